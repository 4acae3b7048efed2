/*
 * View binding for dialog_enter_bank_branch_name. inflate creates the layout, and bind looks up
 * the three required views by id and keeps them, with the LinearLayout root, in final fields.
 * Every route to a binding goes through bind, so an instance always holds all three views. A
 * layout missing one fails at once with an exception that names the id.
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

public final class DialogEnterBankBranchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBankBranch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogEnterBankBranchNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edBankBranch, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edBankBranch = edBankBranch;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterBankBranchNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterBankBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so the inflater can build the root's layout
    // params from it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_bank_branch_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterBankBranchNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.edBankBranch;
      EditText edBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (edBankBranch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new DialogEnterBankBranchNameBinding((LinearLayout) rootView, edBankBranch, tvCancel, tvSave);
    }
    // Turns the numeric id into its full resource name for the message, so the error shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
