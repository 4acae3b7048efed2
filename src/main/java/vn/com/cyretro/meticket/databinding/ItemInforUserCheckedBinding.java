/*
 * Binds the item_infor_user_checked layout: four text views for date, name, checked ticket and
 * time under a ConstraintLayout root. bind finds each child in a fixed order and returns a binding
 * that holds all four, or throws an error naming the first missing id. The inflate overloads build
 * the view tree and then call bind. getRoot returns the same root view that bind received.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemInforUserCheckedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicketChecked;

  @NonNull
  public final TextView tvTime;

  private ItemInforUserCheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTicketChecked,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTicketChecked = tvTicketChecked;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInforUserCheckedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvDate, tvName, tvTicketChecked, tvTime, and each one sets id
    // first. If tvTicketChecked is absent, the break leaves id as R.id.tvTicketChecked and tvTime
    // is not searched.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTicketChecked;
      TextView tvTicketChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketChecked == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once every child is found; another root type throws
      // ClassCastException here.
      return new ItemInforUserCheckedBinding((ConstraintLayout) rootView, tvDate, tvName,
          tvTicketChecked, tvTime);
    }
    // The numeric id is resolved to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInforUserCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInforUserCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below with addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_infor_user_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
