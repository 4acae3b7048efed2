/*
 * Binds the item_seat layout, a LinearLayout holding a seat label and a remove icon, and exposes
 * both children as typed fields. Both inflate overloads end in bind, which looks up the two
 * children by id and throws at once if either is absent.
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

public final class ItemSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRemoveSeat;

  @NonNull
  public final TextView tvSeat;

  private ItemSeatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRemoveSeat, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.ivRemoveSeat = ivRemoveSeat;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when asked, so bind always receives the
    // row and not its parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched, so a break leaves it on the first missing child. For
    // example, with ivRemoveSeat absent, the block stops before tvSeat is looked up and the error
    // names ivRemoveSeat.
    missingId: {
      id = R.id.ivRemoveSeat;
      AppCompatImageView ivRemoveSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveSeat == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      return new ItemSeatBinding((LinearLayout) rootView, ivRemoveSeat, tvSeat);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
