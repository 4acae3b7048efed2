/*
 * Binds the layout activity_detail_ticket_new to typed references for twenty-five of its views
 * plus its ConstraintLayout root. Either inflate method builds the view tree from that layout and
 * hands it to bind. bind looks up each view by its R.id value in a fixed order and passes them all
 * to the private constructor. Callers may also call bind directly on a tree they inflated
 * themselves. Once an instance exists every field is final and non-null; if any lookup fails, no
 * instance is created and a NullPointerException names the missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.meticket.R;

/**
 * An object containing a references to all top-level views of a layout.
 * <p>
 * It also has <code>inflate</code> methods to inflate the correct layout for a root ViewGroup.
 * The root object that is always associated with the layout as the <code>getRoot()</code> method.
 */
public final class ActivityDetailTicketNewBinding  implements ViewBinding {
  /**
   * Each public field is assigned once, from a lookup in bind that was already checked for null,
   * so code using the binding can read these views without null checks.
   */
  @NonNull public final LinearLayoutCompat csToolbar;

  @NonNull public final FrameLayout frmContainer;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final AppCompatImageView ivCodeEmpty;

  @NonNull public final AppCompatImageView ivNextLeft;

  @NonNull public final AppCompatImageView ivNextRight;

  @NonNull public final AppCompatImageView ivReload;

  @NonNull public final AppCompatImageView ivShare;

  @NonNull public final LinearLayout llTaxAnnouncementPreView;

  @NonNull public final LinearLayout llTaxCodeError;

  @NonNull public final LinearLayout lnAction;

  @NonNull public final LinearLayout lnCodeEmpty;

  @NonNull public final LinearLayout lnOfflineError;

  @NonNull public final TextView tvIssueError;

  @NonNull public final TextView tvNote;

  @NonNull public final TextView tvPrintTicket;

  @NonNull public final TextView tvReIssueTicket;

  @NonNull public final TextView tvSendToTaxStatus;

  @NonNull public final AppCompatTextView tvShowDetail;

  @NonNull public final AppCompatTextView tvSubTitle;

  @NonNull public final TextView tvTaxCodeError;

  @NonNull public final AppCompatTextView tvTitle;

  @NonNull public final TextView tvTitleDetail;

  /**
   * Declared as plain View, so whatever widget class carries this id in the layout is accepted by
   * the lookup in bind.
   */
  @NonNull public final View viewStatusBar;

  /**
   * The lookup in bind casts to androidx ViewPager, so the layout must use that class or a
   * subclass under this id.
   */
  @NonNull public final ViewPager vpData;

  /**
   * The same object bind received, cast to ConstraintLayout, and reachable only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only caller, and it calls this only after all twenty-five lookups
   * succeeded; the arguments are stored without further checks.
   */
  private ActivityDetailTicketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat csToolbar, @NonNull FrameLayout frmContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCodeEmpty,
      @NonNull AppCompatImageView ivNextLeft, @NonNull AppCompatImageView ivNextRight,
      @NonNull AppCompatImageView ivReload, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llTaxAnnouncementPreView, @NonNull LinearLayout llTaxCodeError,
      @NonNull LinearLayout lnAction, @NonNull LinearLayout lnCodeEmpty,
      @NonNull LinearLayout lnOfflineError, @NonNull TextView tvIssueError,
      @NonNull TextView tvNote, @NonNull TextView tvPrintTicket, @NonNull TextView tvReIssueTicket,
      @NonNull TextView tvSendToTaxStatus, @NonNull AppCompatTextView tvShowDetail,
      @NonNull AppCompatTextView tvSubTitle, @NonNull TextView tvTaxCodeError,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTitleDetail,
      @NonNull View viewStatusBar, @NonNull ViewPager vpData) {
    this.rootView = rootView;
    this.csToolbar = csToolbar;
    this.frmContainer = frmContainer;
    this.ivBack = ivBack;
    this.ivCodeEmpty = ivCodeEmpty;
    this.ivNextLeft = ivNextLeft;
    this.ivNextRight = ivNextRight;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.llTaxAnnouncementPreView = llTaxAnnouncementPreView;
    this.llTaxCodeError = llTaxCodeError;
    this.lnAction = lnAction;
    this.lnCodeEmpty = lnCodeEmpty;
    this.lnOfflineError = lnOfflineError;
    this.tvIssueError = tvIssueError;
    this.tvNote = tvNote;
    this.tvPrintTicket = tvPrintTicket;
    this.tvReIssueTicket = tvReIssueTicket;
    this.tvSendToTaxStatus = tvSendToTaxStatus;
    this.tvShowDetail = tvShowDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTaxCodeError = tvTaxCodeError;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
    this.viewStatusBar = viewStatusBar;
    this.vpData = vpData;
  }

  /**
   * Returns the layout's top view; the views in the public fields all lie beneath it, so attaching
   * this root shows them.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityDetailTicketNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here: the parent, if given, still supplies LayoutParams, but
    // the inflater then returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_detail_ticket_new, parent, false);
    // With attachToParent true, a null parent fails with a NullPointerException at addView, so
    // that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout makes this call throw, and by then the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one already set as an activity's
   * content, as long as rootView is the layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityDetailTicketNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. Only when
    // all checks pass does control reach the return, so falling out of the block means id still
    // holds the failing lookup's id.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported, csToolbar before frmContainer and so on.
      id = R.id.csToolbar;
      // findChildViewById is generic, so assigning its result to LinearLayoutCompat casts it; a
      // view of another class under this id throws ClassCastException instead of returning null.
      LinearLayoutCompat csToolbar = ViewBindings.findChildViewById(rootView, id);
      if (csToolbar == null) {
        break missingId;
      }

      id = R.id.frmContainer;
      FrameLayout frmContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCodeEmpty;
      AppCompatImageView ivCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeEmpty == null) {
        break missingId;
      }

      id = R.id.ivNextLeft;
      AppCompatImageView ivNextLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLeft == null) {
        break missingId;
      }

      id = R.id.ivNextRight;
      AppCompatImageView ivNextRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNextRight == null) {
        break missingId;
      }

      id = R.id.ivReload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llTaxAnnouncementPreView;
      LinearLayout llTaxAnnouncementPreView = ViewBindings.findChildViewById(rootView, id);
      if (llTaxAnnouncementPreView == null) {
        break missingId;
      }

      id = R.id.llTaxCodeError;
      LinearLayout llTaxCodeError = ViewBindings.findChildViewById(rootView, id);
      if (llTaxCodeError == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnCodeEmpty;
      LinearLayout lnCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnCodeEmpty == null) {
        break missingId;
      }

      id = R.id.lnOfflineError;
      LinearLayout lnOfflineError = ViewBindings.findChildViewById(rootView, id);
      if (lnOfflineError == null) {
        break missingId;
      }

      id = R.id.tvIssueError;
      TextView tvIssueError = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueError == null) {
        break missingId;
      }

      // Example: if tvNote is the first missing view, id equals R.id.tvNote when the break runs,
      // and the message below ends with that id's resource name.
      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPrintTicket;
      TextView tvPrintTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTicket == null) {
        break missingId;
      }

      id = R.id.tvReIssueTicket;
      TextView tvReIssueTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvReIssueTicket == null) {
        break missingId;
      }

      id = R.id.tvSendToTaxStatus;
      TextView tvSendToTaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTaxStatus == null) {
        break missingId;
      }

      id = R.id.tvShowDetail;
      AppCompatTextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxCodeError;
      TextView tvTaxCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCodeError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpData;
      ViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // Reached only with all twenty-five views found; the cast throws ClassCastException if the
      // root of the given tree is not a ConstraintLayout.
      return new ActivityDetailTicketNewBinding((ConstraintLayout) rootView, csToolbar,
          frmContainer, ivBack, ivCodeEmpty, ivNextLeft, ivNextRight, ivReload, ivShare,
          llTaxAnnouncementPreView, llTaxCodeError, lnAction, lnCodeEmpty, lnOfflineError,
          tvIssueError, tvNote, tvPrintTicket, tvReIssueTicket, tvSendToTaxStatus,
          tvShowDetail, tvSubTitle, tvTaxCodeError, tvTitle, tvTitleDetail, viewStatusBar,
          vpData);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // instance ending in id/tvNote, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A partially filled binding is never returned; a layout lacking any of these views fails here
    // every time bind is called with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
