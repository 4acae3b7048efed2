/*
 * Binds the item_hours_start layout to typed fields under a LinearLayout root: the imgClearDate
 * image, the lnSelectDate layout, the rvDataHour RecyclerView and the tvDateTransport text view.
 * inflate creates the tree and calls bind, which checks these four children in order and throws
 * naming the first missing one. vHour is not looked up but taken as the root itself, so vHour and
 * getRoot refer to the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemHoursStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClearDate;

  @NonNull
  public final LinearLayout lnSelectDate;

  @NonNull
  public final RecyclerView rvDataHour;

  @NonNull
  public final TextView tvDateTransport;

  /**
   * The same object as rootView, assigned in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout vHour;

  private ItemHoursStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClearDate, @NonNull LinearLayout lnSelectDate,
      @NonNull RecyclerView rvDataHour, @NonNull TextView tvDateTransport,
      @NonNull LinearLayout vHour) {
    this.rootView = rootView;
    this.imgClearDate = imgClearDate;
    this.lnSelectDate = lnSelectDate;
    this.rvDataHour = rvDataHour;
    this.tvDateTransport = tvDateTransport;
    this.vHour = vHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoursStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; addView attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hours_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClearDate;
      AppCompatImageView imgClearDate = ViewBindings.findChildViewById(rootView, id);
      if (imgClearDate == null) {
        break missingId;
      }

      // The lookup result is assigned to LinearLayout, so a view of another class under this ID
      // would throw ClassCastException rather than produce the missing-view error.
      id = R.id.lnSelectDate;
      LinearLayout lnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectDate == null) {
        break missingId;
      }

      id = R.id.rvDataHour;
      RecyclerView rvDataHour = ViewBindings.findChildViewById(rootView, id);
      if (rvDataHour == null) {
        break missingId;
      }

      id = R.id.tvDateTransport;
      TextView tvDateTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTransport == null) {
        break missingId;
      }

      // Assigned only after all four lookups succeed; it aliases the root, so no ID is checked for
      // it.
      LinearLayout vHour = (LinearLayout) rootView;

      return new ItemHoursStartBinding((LinearLayout) rootView, imgClearDate, lnSelectDate,
          rvDataHour, tvDateTransport, vHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
