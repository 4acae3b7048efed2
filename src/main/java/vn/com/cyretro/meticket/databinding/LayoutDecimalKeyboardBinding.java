/*
 * Binds the views of the layout_decimal_keyboard layout, a keypad of ten digit keys, a comma key,
 * a done key and a backspace image, to typed fields. inflate creates the keypad root and passes it
 * to bind, and bind can also take a root inflated elsewhere. bind resolves the thirteen child keys
 * by id one after another and throws on the first missing one, while the root LinearLayout is
 * reused as lnKeyboard. No listeners are attached here; callers wire key presses through the
 * fields.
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

public final class LayoutDecimalKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backspace key, held as an image rather than as a TextView like the other keys.
   */
  @NonNull
  public final AppCompatImageView ivBackSpace;

  @NonNull
  public final LinearLayout lnKeyboard;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvDoneKeyBoard;

  /**
   * Digit keys, like the comma and done keys, are plain TextViews, so any TextView subclass with
   * the matching id passes the lookup.
   */
  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  private LayoutDecimalKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBackSpace, @NonNull LinearLayout lnKeyboard,
      @NonNull TextView tvComma, @NonNull TextView tvDoneKeyBoard, @NonNull TextView tvEight,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNine,
      @NonNull TextView tvOne, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.ivBackSpace = ivBackSpace;
    this.lnKeyboard = lnKeyboard;
    this.tvComma = tvComma;
    this.tvDoneKeyBoard = tvDoneKeyBoard;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecimalKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecimalKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout parameters, and addView
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_decimal_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecimalKeyboardBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ivBackSpace;
      AppCompatImageView ivBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSpace == null) {
        break missingId;
      }

      // lnKeyboard is the root itself, so it needs no lookup and cannot be missing; the cast fails
      // if the root is not a LinearLayout.
      LinearLayout lnKeyboard = (LinearLayout) rootView;

      id = R.id.tvComma;
      TextView tvComma = ViewBindings.findChildViewById(rootView, id);
      if (tvComma == null) {
        break missingId;
      }

      id = R.id.tvDoneKeyBoard;
      // The done key is required like any digit, so a layout lacking it cannot be bound even if
      // every digit key exists.
      TextView tvDoneKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneKeyBoard == null) {
        break missingId;
      }

      // From here the digit keys are checked alphabetically by name (eight, five, four, nine, one,
      // seven, six, three, two, zero), not in numeric order.
      id = R.id.tvEight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reaching this return means all thirteen lookups succeeded, so every field of the binding
      // is non-null.
      return new LayoutDecimalKeyboardBinding((LinearLayout) rootView, ivBackSpace, lnKeyboard,
          tvComma, tvDoneKeyBoard, tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree,
          tvTwo, tvZero);
    }
    // Example: if both tvEight and tvTwo are missing, the break at tvEight comes first, so the
    // message names only tvEight and tvTwo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
