/*
 * Gives typed access to the views of the fragment_warning_out_of_resource layout: a FrameLayout
 * root holding one AppCompatImageView, two LinearLayouts and six TextViews. Both inflate overloads
 * end in bind. bind looks up each child by id and calls the private constructor only if all nine
 * are found, so every public field of a returned object is non-null. A missing id makes bind throw
 * instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentWarningOutOfResourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivOutOfResource;

  @NonNull
  public final LinearLayout llBuyNewOutOfResource;

  @NonNull
  public final LinearLayout llConvertOutOfResource;

  @NonNull
  public final TextView tvBuyMoreOutOfResource;

  @NonNull
  public final TextView tvBuyNewOutOfResource;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpBuyNew;

  @NonNull
  public final TextView tvHelpConvertResource;

  @NonNull
  public final TextView tvTitleOutOfResource;

  /**
   * Private, so instances come only from bind, after bind has checked each argument for null.
   */
  private FragmentWarningOutOfResourceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivOutOfResource, @NonNull LinearLayout llBuyNewOutOfResource,
      @NonNull LinearLayout llConvertOutOfResource, @NonNull TextView tvBuyMoreOutOfResource,
      @NonNull TextView tvBuyNewOutOfResource, @NonNull TextView tvHelp,
      @NonNull TextView tvHelpBuyNew, @NonNull TextView tvHelpConvertResource,
      @NonNull TextView tvTitleOutOfResource) {
    this.rootView = rootView;
    this.ivOutOfResource = ivOutOfResource;
    this.llBuyNewOutOfResource = llBuyNewOutOfResource;
    this.llConvertOutOfResource = llConvertOutOfResource;
    this.tvBuyMoreOutOfResource = tvBuyMoreOutOfResource;
    this.tvBuyNewOutOfResource = tvBuyNewOutOfResource;
    this.tvHelp = tvHelp;
    this.tvHelpBuyNew = tvHelpBuyNew;
    this.tvHelpConvertResource = tvHelpConvertResource;
    this.tvTitleOutOfResource = tvTitleOutOfResource;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningOutOfResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningOutOfResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false whatever attachToParent is. Here the parent
    // only supplies layout params, and the root is attached separately below.
    View root = inflater.inflate(R.layout.fragment_warning_out_of_resource, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningOutOfResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The labeled block lets a failed lookup skip the constructor and jump to the error code after
    // the block, with id still holding the failing lookup's id. The order is fixed. If tvHelp is
    // missing, the first five lookups succeed, id becomes R.id.tvHelp, the block is left, and
    // tvHelpBuyNew and the views after it are never searched.
    missingId: {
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

      id = R.id.tvBuyMoreOutOfResource;
      TextView tvBuyMoreOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMoreOutOfResource == null) {
        break missingId;
      }

      id = R.id.tvBuyNewOutOfResource;
      TextView tvBuyNewOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNewOutOfResource == null) {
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

      id = R.id.tvTitleOutOfResource;
      TextView tvTitleOutOfResource = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutOfResource == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; all nine children are known to be
      // non-null at this point.
      return new FragmentWarningOutOfResourceBinding((FrameLayout) rootView, ivOutOfResource,
          llBuyNewOutOfResource, llConvertOutOfResource, tvBuyMoreOutOfResource,
          tvBuyNewOutOfResource, tvHelp, tvHelpBuyNew, tvHelpConvertResource,
          tvTitleOutOfResource);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
