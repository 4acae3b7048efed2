/*
 * Binds the item_feedback_nps layout to typed fields: an EditText for feedback plus tvNext and
 * tvTitle, under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds
 * edtFeedback, tvNext and tvTitle in that order and throws for the first one missing. After
 * binding, callers reach the entered text through edtFeedback.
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

public final class ItemFeedbackNpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackNpsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFeedback,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackNpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false sizes the root for that parent without
    // adding it; addView below adds it only when asked.
    View root = inflater.inflate(R.layout.item_feedback_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackNpsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if edtFeedback and tvNext exist but tvTitle does not, the block is left with id
    // equal to R.id.tvTitle and the exception names tvTitle.
    missingId: {
      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFeedbackNpsBinding((LinearLayout) rootView, edtFeedback, tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
