/*
 * Maps the dialog_warning_out_of_resource layout onto sixteen typed fields under a LinearLayout
 * root: two images, three nested LinearLayouts, a SwitchCompat and ten TextViews. The inflate
 * overloads create the view tree and always finish through bind. bind looks up the sixteen IDs one
 * by one, in the same order as the constructor parameters, and breaks out at the first miss. Only
 * when all are present does it call the private constructor, so a returned object never holds a
 * null field. A missing or renamed view in the layout surfaces as a NullPointerException carrying
 * that view's resource name.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarningOutOfResourceBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while the children are public final
   * fields read directly by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared class must match the layout element with the same ID. A mismatch fails
   * in bind with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView ivFewResource;

  @NonNull
  public final AppCompatImageView ivOutOfResource;

  @NonNull
  public final LinearLayout llBuyNewOutOfResource;

  @NonNull
  public final LinearLayout llConvertOutOfResource;

  @NonNull
  public final LinearLayout llNotShowAgainFewResource;

  /**
   * Exposed as a SwitchCompat, so callers read or set its checked state through this reference.
   * Its value is not copied or saved anywhere in this class.
   */
  @NonNull
  public final SwitchCompat swNotShowAgain;

  @NonNull
  public final TextView tvBuyMoreFewResource;

  @NonNull
  public final TextView tvBuyMoreOutOfResource;

  @NonNull
  public final TextView tvBuyNewDialog;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpBuyNew;

  @NonNull
  public final TextView tvHelpConvertResource;

  @NonNull
  public final TextView tvNotifyFewResource;

  @NonNull
  public final TextView tvTitleFewResource;

  @NonNull
  public final TextView tvTitleOutOfResource;

  /**
   * Private, so instances come only from bind. The parameter order here must stay aligned with the
   * argument list in bind; several neighbours share the TextView type, so a swap would still
   * compile and wire the wrong views.
   */
  private DialogWarningOutOfResourceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFewResource, @NonNull AppCompatImageView ivOutOfResource,
      @NonNull LinearLayout llBuyNewOutOfResource, @NonNull LinearLayout llConvertOutOfResource,
      @NonNull LinearLayout llNotShowAgainFewResource, @NonNull SwitchCompat swNotShowAgain,
      @NonNull TextView tvBuyMoreFewResource, @NonNull TextView tvBuyMoreOutOfResource,
      @NonNull TextView tvBuyNewDialog, @NonNull TextView tvClose, @NonNull TextView tvHelp,
      @NonNull TextView tvHelpBuyNew, @NonNull TextView tvHelpConvertResource,
      @NonNull TextView tvNotifyFewResource, @NonNull TextView tvTitleFewResource,
      @NonNull TextView tvTitleOutOfResource) {
    this.rootView = rootView;
    this.ivFewResource = ivFewResource;
    this.ivOutOfResource = ivOutOfResource;
    this.llBuyNewOutOfResource = llBuyNewOutOfResource;
    this.llConvertOutOfResource = llConvertOutOfResource;
    this.llNotShowAgainFewResource = llNotShowAgainFewResource;
    this.swNotShowAgain = swNotShowAgain;
    this.tvBuyMoreFewResource = tvBuyMoreFewResource;
    this.tvBuyMoreOutOfResource = tvBuyMoreOutOfResource;
    this.tvBuyNewDialog = tvBuyNewDialog;
    this.tvClose = tvClose;
    this.tvHelp = tvHelp;
    this.tvHelpBuyNew = tvHelpBuyNew;
    this.tvHelpConvertResource = tvHelpConvertResource;
    this.tvNotifyFewResource = tvNotifyFewResource;
    this.tvTitleFewResource = tvTitleFewResource;
    this.tvTitleOutOfResource = tvTitleOutOfResource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningOutOfResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningOutOfResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching happens separately below, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_warning_out_of_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningOutOfResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. For instance, if ivOutOfResource and tvHelp were both missing,
      // the break happens at ivOutOfResource, and tvHelp is never searched for.
      id = R.id.ivFewResource;
      AppCompatImageView ivFewResource = ViewBindings.findChildViewById(rootView, id);
      if (ivFewResource == null) {
        break missingId;
      }

      id = R.id.ivOutOfResource;
      AppCompatImageView ivOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfResource == null) {
        break missingId;
      }

      id = R.id.llBuyNewOutOfResource;
      LinearLayout llBuyNewOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNewOutOfResource == null) {
        break missingId;
      }

      id = R.id.llConvertOutOfResource;
      LinearLayout llConvertOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (llConvertOutOfResource == null) {
        break missingId;
      }

      id = R.id.llNotShowAgainFewResource;
      LinearLayout llNotShowAgainFewResource = ViewBindings.findChildViewById(rootView, id);
      if (llNotShowAgainFewResource == null) {
        break missingId;
      }

      // The assignment casts the generic lookup result to SwitchCompat. A plain Switch in the
      // layout with this ID would make this line throw.
      id = R.id.swNotShowAgain;
      SwitchCompat swNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (swNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvBuyMoreFewResource;
      TextView tvBuyMoreFewResource = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMoreFewResource == null) {
        break missingId;
      }

      id = R.id.tvBuyMoreOutOfResource;
      TextView tvBuyMoreOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMoreOutOfResource == null) {
        break missingId;
      }

      id = R.id.tvBuyNewDialog;
      TextView tvBuyNewDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNewDialog == null) {
        break missingId;
      }

      // This ID is shared in name with tvClose in DialogWarningBinding. Each lookup still resolves
      // only within the rootView passed to this bind call.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpBuyNew;
      TextView tvHelpBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpBuyNew == null) {
        break missingId;
      }

      id = R.id.tvHelpConvertResource;
      TextView tvHelpConvertResource = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpConvertResource == null) {
        break missingId;
      }

      id = R.id.tvNotifyFewResource;
      TextView tvNotifyFewResource = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyFewResource == null) {
        break missingId;
      }

      id = R.id.tvTitleFewResource;
      TextView tvTitleFewResource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFewResource == null) {
        break missingId;
      }

      id = R.id.tvTitleOutOfResource;
      TextView tvTitleOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutOfResource == null) {
        break missingId;
      }

      // Argument order matches the constructor exactly. The cast to LinearLayout also requires the
      // layout's outermost element to be a LinearLayout.
      return new DialogWarningOutOfResourceBinding((LinearLayout) rootView, ivFewResource,
          ivOutOfResource, llBuyNewOutOfResource, llConvertOutOfResource,
          llNotShowAgainFewResource, swNotShowAgain, tvBuyMoreFewResource, tvBuyMoreOutOfResource,
          tvBuyNewDialog, tvClose, tvHelp, tvHelpBuyNew, tvHelpConvertResource, tvNotifyFewResource,
          tvTitleFewResource, tvTitleOutOfResource);
    }
    // Here id is whichever of the sixteen IDs was assigned last before the break, which is always
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
