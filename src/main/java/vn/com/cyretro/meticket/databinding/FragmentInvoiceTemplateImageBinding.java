/*
 * Binds the fragment_invoice_template_image layout, whose LinearLayout root holds one required
 * AppCompatImageView; inflate creates the tree and bind checks for that view before building the
 * binding.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentInvoiceTemplateImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTemplateImage;

  private FragmentInvoiceTemplateImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTemplateImage) {
    this.rootView = rootView;
    this.ivTemplateImage = ivTemplateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceTemplateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceTemplateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachment, when
    // asked for, happens once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_template_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceTemplateImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTemplateImage;
      // With only one lookup, the failure path can only report R.id.ivTemplateImage, which is
      // searched for among the root's descendants.
      AppCompatImageView ivTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateImage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the inflated root has another
      // type, so no binding is returned in that case.
      return new FragmentInvoiceTemplateImageBinding((LinearLayout) rootView, ivTemplateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
