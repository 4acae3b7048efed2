/*
 * Binds R.layout.view_misa_spinner to final fields for its dropdown icon, left icon, text and
 * separator, so a binding reflects one view tree for its whole life. Both inflate overloads funnel
 * into bind, which finds each child by id and throws as soon as one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Class sinh từ layout view_misa_spinner.xml
 *
 * <p>
 * LayoutId: R.layout.view_misa_spinner
 */
public final class ViewMisaSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final AppCompatImageView ivLeftDrawAble;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vSeparate;

  private ViewMisaSpinnerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDropdown,
      @NonNull AppCompatImageView ivLeftDrawAble, @NonNull LinearLayout llSpinner,
      @NonNull TextView tvContent, @NonNull View vSeparate) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.ivLeftDrawAble = ivLeftDrawAble;
    this.llSpinner = llSpinner;
    this.tvContent = tvContent;
    this.vSeparate = vSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMisaSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMisaSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching is left to addView, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.view_misa_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMisaSpinnerBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; id still holds the id that was not found, e.g. if ivDropdown is found but
    // ivLeftDrawAble is not, the message names ivLeftDrawAble.
    missingId: {
      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivLeftDrawAble;
      AppCompatImageView ivLeftDrawAble = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDrawAble == null) {
        break missingId;
      }

      // llSpinner is the root itself, not a looked-up child, so llSpinner and getRoot() return the
      // same object.
      LinearLayout llSpinner = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vSeparate;
      View vSeparate = ViewBindings.findChildViewById(rootView, id);
      if (vSeparate == null) {
        break missingId;
      }

      return new ViewMisaSpinnerBinding((LinearLayout) rootView, ivDropdown, ivLeftDrawAble,
          llSpinner, tvContent, vSeparate);
    }
    // getResourceName turns the numeric id into its resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
