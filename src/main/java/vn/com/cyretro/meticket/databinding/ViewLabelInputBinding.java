/*
 * Exposes the view_label_input layout through typed fields: an EditText, a title row, label and
 * required text views, and a divider. The inflate overloads build the tree and then bind. bind
 * looks up every child by id in field order and passes them with the root to the private
 * constructor. The first missing child stops bind with an exception naming that child's id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ViewLabelInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final View viewDivider;

  private ViewLabelInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull LinearLayout lnTitle, @NonNull TextView tvLabel, @NonNull TextView tvRequired,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.lnTitle = lnTitle;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached so parent only shapes its layout parameters; addView
    // attaches it afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_label_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelInputBinding bind(@NonNull View rootView) {
    // Holds whichever id is being searched for, so the exception after the block names the missing
    // child.
    int id;
    missingId: {
      // Each lookup depends on the ones before it succeeding. For example, a tree without
      // tvRequired breaks here with id set to R.id.tvRequired, and viewDivider is never searched.
      id = R.id.edtInput;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new ViewLabelInputBinding((LinearLayout) rootView, edtInput, lnTitle, tvLabel,
          tvRequired, viewDivider);
    }
    // Converts the remembered id into its resource name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
