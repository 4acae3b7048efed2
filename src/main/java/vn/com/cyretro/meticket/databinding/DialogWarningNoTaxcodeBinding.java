/*
 * Binds the dialog_warning_no_taxcode layout to fields: two TextViews used as cancel and confirm
 * controls, a CheckBox, and the LinearLayout lnAskAgain, all under a LinearLayout root. Inflation
 * always ends in bind. bind checks the four IDs in the order btnCancel, btnConfirm, cbNoAsk,
 * lnAskAgain and stops at the first one not found. Only a complete set reaches the private
 * constructor.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogWarningNoTaxcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The checkbox is exposed directly. Reading or changing its checked state goes through this
   * reference, and nothing here keeps it or restores it.
   */
  @NonNull
  public final CheckBox cbNoAsk;

  /**
   * A nested LinearLayout of its own, separate from the root, found by ID like the other children.
   */
  @NonNull
  public final LinearLayout lnAskAgain;

  private DialogWarningNoTaxcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull CheckBox cbNoAsk,
      @NonNull LinearLayout lnAskAgain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbNoAsk = cbNoAsk;
    this.lnAskAgain = lnAskAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningNoTaxcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningNoTaxcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Whether the view is
    // added is decided by the flag below, and addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_warning_no_taxcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningNoTaxcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if both btnCancel and cbNoAsk were absent, the exception
      // would name btnCancel because it is checked first.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbNoAsk;
      CheckBox cbNoAsk = ViewBindings.findChildViewById(rootView, id);
      if (cbNoAsk == null) {
        break missingId;
      }

      id = R.id.lnAskAgain;
      LinearLayout lnAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (lnAskAgain == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast is unchecked until this point, after all child
      // lookups have already succeeded.
      return new DialogWarningNoTaxcodeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cbNoAsk, lnAskAgain);
    }
    // Converts the numeric ID into a readable resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
