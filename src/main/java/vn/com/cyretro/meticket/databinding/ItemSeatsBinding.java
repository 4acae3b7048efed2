/*
 * Binds the item_seats layout: a LinearLayout root holding an XEditText for entering a seat, an
 * add icon and a RecyclerView of seats. bind looks up the three children in a fixed order,
 * requires each of them, and uses the root itself for vSeat, so the holder it returns has every
 * field set.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;

public final class ItemSeatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText edAddSeat;

  @NonNull
  public final AppCompatImageView ivAddSeat;

  @NonNull
  public final RecyclerView rvDataSeats;

  @NonNull
  public final LinearLayout vSeat;

  private ItemSeatsBinding(@NonNull LinearLayout rootView, @NonNull XEditText edAddSeat,
      @NonNull AppCompatImageView ivAddSeat, @NonNull RecyclerView rvDataSeats,
      @NonNull LinearLayout vSeat) {
    this.rootView = rootView;
    this.edAddSeat = edAddSeat;
    this.ivAddSeat = ivAddSeat;
    this.rvDataSeats = rvDataSeats;
    this.vSeat = vSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the view given to bind is always the inflated
    // row. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order edAddSeat, ivAddSeat, rvDataSeats. The first null one
    // breaks out with id still set to it, so only that child is reported, even when later ones are
    // missing as well.
    missingId: {
      id = R.id.edAddSeat;
      XEditText edAddSeat = ViewBindings.findChildViewById(rootView, id);
      if (edAddSeat == null) {
        break missingId;
      }

      id = R.id.ivAddSeat;
      AppCompatImageView ivAddSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSeat == null) {
        break missingId;
      }

      id = R.id.rvDataSeats;
      RecyclerView rvDataSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvDataSeats == null) {
        break missingId;
      }

      // vSeat needs no lookup because it is the root. vSeat and getRoot() return the same
      // LinearLayout, and a root of any other type throws ClassCastException here.
      LinearLayout vSeat = (LinearLayout) rootView;

      return new ItemSeatsBinding((LinearLayout) rootView, edAddSeat, ivAddSeat, rvDataSeats,
          vSeat);
    }
    // Reached only through a break, so id is the missing child's id; it is turned into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
