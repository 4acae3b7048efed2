/*
 * Ties the views of the fragment_main_ticket layout to typed final fields, so callers use them
 * without repeated id lookups. Both inflate overloads end in bind, which resolves each required
 * child by id and only then calls the private constructor. As a result, a binding either holds a
 * non-null view in every field or is never created. The layout's outermost view must be a
 * LinearLayout, since bind casts it to one. Each field is set once and keeps the same view for the
 * life of the binding.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.issuetickets.TourGuideV1View;
import vn.com.cyretro.meticket.customview.CustomBottomTab;
import vn.com.cyretro.meticket.customview.MISAViewPager;

public final class FragmentMainTicketBinding implements ViewBinding {
  /**
   * The outer view passed to bind and returned by getRoot. It is a different object from the child
   * FrameLayout stored in rootView, despite that field's name.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clChooseTicket;

  @NonNull
  public final FrameLayout frmMainContainer;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout lnMainIssueTicket;

  @NonNull
  public final MISAViewPager mainViewPager;

  /**
   * A FrameLayout found below the outer root under the id rootView. It is not the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The five CustomBottomTab fields are each bound to their own id, so each tab can be configured
   * separately.
   */
  @NonNull
  public final CustomBottomTab tabChecked;

  @NonNull
  public final CustomBottomTab tabIssue;

  @NonNull
  public final CustomBottomTab tabIssued;

  @NonNull
  public final CustomBottomTab tabMore;

  @NonNull
  public final CustomBottomTab tabScan;

  /**
   * Bound through R.id.top_coordinator. That id is snake case, unlike the field name.
   */
  @NonNull
  public final CoordinatorLayout topCoordinator;

  @NonNull
  public final TourGuideV1View tourGuide;

  @NonNull
  public final AppCompatTextView tvMainAmountOfTicket;

  @NonNull
  public final AppCompatTextView tvMainCancel;

  @NonNull
  public final AppCompatTextView tvMainIssueTicket;

  @NonNull
  public final AppCompatTextView tvMainQuantityOfTicket;

  @NonNull
  public final AppCompatTextView tvMainTitleAmountOfTicket;

  @NonNull
  public final AppCompatTextView tvMainTitleQuantityOfTicket;

  @NonNull
  public final AppCompatTextView tvUnderstand;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLineButton;

  private FragmentMainTicketBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clChooseTicket, @NonNull FrameLayout frmMainContainer,
      @NonNull AppCompatImageView ivSetting, @NonNull LinearLayout lnMainIssueTicket,
      @NonNull MISAViewPager mainViewPager, @NonNull FrameLayout rootView,
      @NonNull CustomBottomTab tabChecked, @NonNull CustomBottomTab tabIssue,
      @NonNull CustomBottomTab tabIssued, @NonNull CustomBottomTab tabMore,
      @NonNull CustomBottomTab tabScan, @NonNull CoordinatorLayout topCoordinator,
      @NonNull TourGuideV1View tourGuide, @NonNull AppCompatTextView tvMainAmountOfTicket,
      @NonNull AppCompatTextView tvMainCancel, @NonNull AppCompatTextView tvMainIssueTicket,
      @NonNull AppCompatTextView tvMainQuantityOfTicket,
      @NonNull AppCompatTextView tvMainTitleAmountOfTicket,
      @NonNull AppCompatTextView tvMainTitleQuantityOfTicket,
      @NonNull AppCompatTextView tvUnderstand, @NonNull View vBottom, @NonNull View vLineButton) {
    this.rootLayout = rootLayout;
    this.clChooseTicket = clChooseTicket;
    this.frmMainContainer = frmMainContainer;
    this.ivSetting = ivSetting;
    this.lnMainIssueTicket = lnMainIssueTicket;
    this.mainViewPager = mainViewPager;
    this.rootView = rootView;
    this.tabChecked = tabChecked;
    this.tabIssue = tabIssue;
    this.tabIssued = tabIssued;
    this.tabMore = tabMore;
    this.tabScan = tabScan;
    this.topCoordinator = topCoordinator;
    this.tourGuide = tourGuide;
    this.tvMainAmountOfTicket = tvMainAmountOfTicket;
    this.tvMainCancel = tvMainCancel;
    this.tvMainIssueTicket = tvMainIssueTicket;
    this.tvMainQuantityOfTicket = tvMainQuantityOfTicket;
    this.tvMainTitleAmountOfTicket = tvMainTitleAmountOfTicket;
    this.tvMainTitleQuantityOfTicket = tvMainTitleQuantityOfTicket;
    this.tvUnderstand = tvUnderstand;
    this.vBottom = vBottom;
    this.vLineButton = vLineButton;
  }

  /**
   * Returns the same instance bind received, which for the inflate overloads is the inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, since
   * LayoutInflater needs a parent to build them.
   */
  @NonNull
  public static FragmentMainTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentMainTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects. A non-null parent still supplies LayoutParams of the right type.
    // Attaching is done separately by the addView call below.
    View root = inflater.inflate(R.layout.fragment_main_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each break jumps past the return to the code after the block, and id still holds the lookup
    // that failed. For example, if tabIssue is absent, id equals R.id.tabIssue at the break, and
    // the lookups from tabIssued onward never run.
    missingId: {
      id = R.id.clChooseTicket;
      // The result type is taken from the variable being assigned. A view that exists but has a
      // different class therefore fails here with a ClassCastException rather than reaching the
      // null check and the break.
      ConstraintLayout clChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (clChooseTicket == null) {
        break missingId;
      }

      id = R.id.frmMainContainer;
      FrameLayout frmMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmMainContainer == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lnMainIssueTicket;
      LinearLayout lnMainIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnMainIssueTicket == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      MISAViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The trailing underscore keeps this local from shadowing the method's rootView parameter,
      // which is still needed for the remaining lookups and the final cast.
      id = R.id.rootView;
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tabChecked;
      CustomBottomTab tabChecked = ViewBindings.findChildViewById(rootView, id);
      if (tabChecked == null) {
        break missingId;
      }

      id = R.id.tabIssue;
      CustomBottomTab tabIssue = ViewBindings.findChildViewById(rootView, id);
      if (tabIssue == null) {
        break missingId;
      }

      id = R.id.tabIssued;
      CustomBottomTab tabIssued = ViewBindings.findChildViewById(rootView, id);
      if (tabIssued == null) {
        break missingId;
      }

      id = R.id.tabMore;
      CustomBottomTab tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.tabScan;
      CustomBottomTab tabScan = ViewBindings.findChildViewById(rootView, id);
      if (tabScan == null) {
        break missingId;
      }

      id = R.id.top_coordinator;
      CoordinatorLayout topCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (topCoordinator == null) {
        break missingId;
      }

      id = R.id.tourGuide;
      TourGuideV1View tourGuide = ViewBindings.findChildViewById(rootView, id);
      if (tourGuide == null) {
        break missingId;
      }

      id = R.id.tvMainAmountOfTicket;
      AppCompatTextView tvMainAmountOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAmountOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainCancel;
      AppCompatTextView tvMainCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCancel == null) {
        break missingId;
      }

      id = R.id.tvMainIssueTicket;
      AppCompatTextView tvMainIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIssueTicket == null) {
        break missingId;
      }

      id = R.id.tvMainQuantityOfTicket;
      AppCompatTextView tvMainQuantityOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainQuantityOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainTitleAmountOfTicket;
      AppCompatTextView tvMainTitleAmountOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitleAmountOfTicket == null) {
        break missingId;
      }

      id = R.id.tvMainTitleQuantityOfTicket;
      AppCompatTextView tvMainTitleQuantityOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitleQuantityOfTicket == null) {
        break missingId;
      }

      id = R.id.tvUnderstand;
      AppCompatTextView tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLineButton;
      View vLineButton = ViewBindings.findChildViewById(rootView, id);
      if (vLineButton == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout's root is some other type; it does not produce the
      // missing-view message below.
      return new FragmentMainTicketBinding((LinearLayout) rootView, clChooseTicket, frmMainContainer,
          ivSetting, lnMainIssueTicket, mainViewPager, rootView_, tabChecked, tabIssue, tabIssued,
          tabMore, tabScan, topCoordinator, tourGuide, tvMainAmountOfTicket, tvMainCancel,
          tvMainIssueTicket, tvMainQuantityOfTicket, tvMainTitleAmountOfTicket,
          tvMainTitleQuantityOfTicket, tvUnderstand, vBottom, vLineButton);
    }
    // The message carries the full resource name of the first id not found, such as
    // "vn.com.cyretro.meticket:id/tvUnderstand". Only that one is reported, even if later ones are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The String named missingId shares its name with the block label. Java keeps labels and
    // variables in separate namespaces, so both compile. The concat result is the only detail the
    // exception carries about which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
