/*
 * Binds the dialog_send_data_2_cqt layout, a LinearLayout root holding a CheckBox and three
 * TextViews, to typed fields. Both inflate overloads build the tree and delegate to bind. bind
 * resolves the four children by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class DialogSendData2CqtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNotShowAgain;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, after null-checking every argument, so each field of a returned binding
   * refers to a view.
   */
  private DialogSendData2CqtBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNotShowAgain, @NonNull TextView tvHelp, @NonNull TextView tvSend,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.cbNotShowAgain = cbNotShowAgain;
    this.tvHelp = tvHelp;
    this.tvSend = tvSend;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendData2CqtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendData2CqtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is left to addView, so the binding's
    // root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.dialog_send_data_2_cqt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendData2CqtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is cbNotShowAgain, tvHelp, tvSend, tvSkip. With tvSend and tvSkip both
      // absent, the exception names tvSend.
      id = R.id.cbNotShowAgain;
      CheckBox cbNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new DialogSendData2CqtBinding((LinearLayout) rootView, cbNotShowAgain, tvHelp, tvSend,
          tvSkip);
    }
    // id here is always one of the four R.id constants assigned above, so getResourceName is given
    // a declared resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
