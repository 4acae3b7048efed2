/*
 * Connects the views of the fragment_auto_input_petrol layout to typed, final fields, so callers
 * read each view without looking it up by id. Either inflate overload inflates the layout and
 * calls bind. Bind looks up fifteen required children by id and passes them, with the root, to the
 * private constructor. The resulting object keeps only these view references, and getRoot hands
 * back the RelativeLayout root for a fragment or activity to show.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import vn.com.cyretro.meticket.R;

public final class FragmentAutoInputPetrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText edAccountObjectName;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edContactName;

  @NonNull
  public final FrameLayout frmBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnAccountObjectName;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnContact;

  @NonNull
  public final NestedScrollView nestedScorllView;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * Public alias of the layout root rather than a child found by id, so the root can be reached
   * like the other views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchButton swAccountObjectName;

  @NonNull
  public final SwitchButton swAddress;

  @NonNull
  public final SwitchButton swContact;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private FragmentAutoInputPetrolBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText edAccountObjectName, @NonNull EditText edAddress,
      @NonNull EditText edContactName, @NonNull FrameLayout frmBottom,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout lnAccountObjectName,
      @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnContact,
      @NonNull NestedScrollView nestedScorllView, @NonNull RelativeLayout rlToolBar,
      @NonNull RelativeLayout rootView, @NonNull SwitchButton swAccountObjectName,
      @NonNull SwitchButton swAddress, @NonNull SwitchButton swContact,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSave) {
    this.rootView_ = rootView_;
    this.edAccountObjectName = edAccountObjectName;
    this.edAddress = edAddress;
    this.edContactName = edContactName;
    this.frmBottom = frmBottom;
    this.ivBack = ivBack;
    this.lnAccountObjectName = lnAccountObjectName;
    this.lnAddress = lnAddress;
    this.lnContact = lnContact;
    this.nestedScorllView = nestedScorllView;
    this.rlToolBar = rlToolBar;
    this.rootView = rootView;
    this.swAccountObjectName = swAccountObjectName;
    this.swAddress = swAddress;
    this.swContact = swContact;
    this.tvDescription = tvDescription;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAutoInputPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoInputPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params, and any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_auto_input_petrol, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoInputPetrolBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // For example, if edContactName is absent, the first two lookups succeed, id becomes
    // R.id.edContactName, and the break skips every later lookup, so the exception names
    // edContactName.
    missingId: {
      id = R.id.edAccountObjectName;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. A view with the id but of another class fails the typed assignment with
      // ClassCastException.
      EditText edAccountObjectName = ViewBindings.findChildViewById(rootView, id);
      if (edAccountObjectName == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edContactName;
      EditText edContactName = ViewBindings.findChildViewById(rootView, id);
      if (edContactName == null) {
        break missingId;
      }

      id = R.id.frmBottom;
      FrameLayout frmBottom = ViewBindings.findChildViewById(rootView, id);
      if (frmBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnAccountObjectName;
      LinearLayout lnAccountObjectName = ViewBindings.findChildViewById(rootView, id);
      if (lnAccountObjectName == null) {
        break missingId;
      }

      id = R.id.lnAddress;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnContact;
      LinearLayout lnContact = ViewBindings.findChildViewById(rootView, id);
      if (lnContact == null) {
        break missingId;
      }

      id = R.id.nestedScorllView;
      NestedScrollView nestedScorllView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScorllView == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // The root itself backs the rootView field. This cast throws ClassCastException if the
      // layout root is not a RelativeLayout, but only after the ten lookups above have all
      // succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.swAccountObjectName;
      SwitchButton swAccountObjectName = ViewBindings.findChildViewById(rootView, id);
      if (swAccountObjectName == null) {
        break missingId;
      }

      id = R.id.swAddress;
      SwitchButton swAddress = ViewBindings.findChildViewById(rootView, id);
      if (swAddress == null) {
        break missingId;
      }

      id = R.id.swContact;
      SwitchButton swContact = ViewBindings.findChildViewById(rootView, id);
      if (swContact == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views. The root is cast again here for
      // rootView_.
      return new FragmentAutoInputPetrolBinding((RelativeLayout) rootView, edAccountObjectName,
          edAddress, edContactName, frmBottom, ivBack, lnAccountObjectName, lnAddress, lnContact,
          nestedScorllView, rlToolBar, rootView1, swAccountObjectName, swAddress, swContact,
          tvDescription, tvSave);
    }
    // Turns the id of the first missing view into its resource name so the message says which view
    // the layout lacks. Binding fails with an exception instead of returning a partly filled
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
