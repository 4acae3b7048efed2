/*
 * Binds the views of the layout_custom_edit_text_v2 layout, whose input field is the app's
 * XEditText, to typed fields. inflate produces the root and passes it to bind, and bind may also
 * be given a root inflated elsewhere. Required children are resolved by id one after another, and
 * the first absent one ends bind with a NullPointerException naming that id.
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
import vn.com.cyretro.meticket.customview.xedittext.XEditText;

public final class LayoutCustomEditTextV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText edContent;

  @NonNull
  public final AppCompatImageView ivScanLicensePlate;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleHint;

  private LayoutCustomEditTextV2Binding(@NonNull LinearLayout rootView,
      @NonNull XEditText edContent, @NonNull AppCompatImageView ivScanLicensePlate,
      @NonNull LinearLayout lnMain, @NonNull TextView tvContent, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivScanLicensePlate = ivScanLicensePlate;
    this.lnMain = lnMain;
    this.tvContent = tvContent;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEditTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false applies its layout parameters to the root without
    // adding it; addView then attaches it only when asked, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.layout_custom_edit_text_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEditTextV2Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.edContent;
      // The result is cast to XEditText on assignment, so a view with this id but of another type
      // fails with a ClassCastException rather than yielding null.
      XEditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ivScanLicensePlate;
      AppCompatImageView ivScanLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLicensePlate == null) {
        break missingId;
      }

      // The root LinearLayout is reused as lnMain without a lookup.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new LayoutCustomEditTextV2Binding((LinearLayout) rootView, edContent,
          ivScanLicensePlate, lnMain, tvContent, tvTitleHint);
    }
    // Example: with edContent present but ivScanLicensePlate absent, the break leaves id at
    // R.id.ivScanLicensePlate, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
