/*
 * Binds the dialog_select_date_transport layout, a CardView root holding the app's
 * MaterialCalendarView and a TextView, to typed fields. inflate builds the view tree and passes it
 * to bind. bind finds both children by id and either constructs the binding or throws, naming the
 * missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.calendar.MaterialCalendarView;

public final class DialogSelectDateTransportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCalendarView materialCalendarView;

  @NonNull
  public final TextView tvConfirm;

  private DialogSelectDateTransportBinding(@NonNull CardView rootView,
      @NonNull MaterialCalendarView materialCalendarView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.materialCalendarView = materialCalendarView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens separately so
    // that root stays the inflated CardView.
    View root = inflater.inflate(R.layout.dialog_select_date_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateTransportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.materialCalendarView;
      // If the view under this id is not a MaterialCalendarView or a subclass, the assignment
      // throws ClassCastException before the null check.
      MaterialCalendarView materialCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both children must be found before the root is cast to CardView. A non-CardView root fails
      // only at this point.
      return new DialogSelectDateTransportBinding((CardView) rootView, materialCalendarView,
          tvConfirm);
    }
    // If only tvConfirm is missing, id equals R.id.tvConfirm here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
