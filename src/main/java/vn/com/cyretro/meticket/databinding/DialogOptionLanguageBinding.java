/*
 * Binds the dialog_option_language layout to two LinearLayouts and two AppCompatRadioButtons.
 * inflate produces the tree and passes its root to bind. bind checks each child in field order and
 * throws on the first one that is absent; otherwise it builds an immutable binding whose root is
 * cast to LinearLayout.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogOptionLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnEng;

  @NonNull
  public final LinearLayout lnVie;

  @NonNull
  public final AppCompatRadioButton rbEng;

  @NonNull
  public final AppCompatRadioButton rbVie;

  /**
   * Private, so every instance comes from bind with all four references already checked for null.
   */
  private DialogOptionLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnEng,
      @NonNull LinearLayout lnVie, @NonNull AppCompatRadioButton rbEng,
      @NonNull AppCompatRadioButton rbVie) {
    this.rootView = rootView;
    this.lnEng = lnEng;
    this.lnVie = lnVie;
    this.rbEng = rbEng;
    this.rbVie = rbVie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the inflater returns this layout's root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_option_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // With id left at the failed ID, a layout missing both lnVie and rbVie reports lnVie, the
    // earlier lookup.
    missingId: {
      id = R.id.lnEng;
      LinearLayout lnEng = ViewBindings.findChildViewById(rootView, id);
      if (lnEng == null) {
        break missingId;
      }

      id = R.id.lnVie;
      LinearLayout lnVie = ViewBindings.findChildViewById(rootView, id);
      if (lnVie == null) {
        break missingId;
      }

      id = R.id.rbEng;
      // The radio buttons must really be AppCompatRadioButton instances, or this assignment throws
      // ClassCastException.
      AppCompatRadioButton rbEng = ViewBindings.findChildViewById(rootView, id);
      if (rbEng == null) {
        break missingId;
      }

      id = R.id.rbVie;
      AppCompatRadioButton rbVie = ViewBindings.findChildViewById(rootView, id);
      if (rbVie == null) {
        break missingId;
      }

      // The root cast runs last, after all four children are found.
      return new DialogOptionLanguageBinding((LinearLayout) rootView, lnEng, lnVie, rbEng, rbVie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
