/*
 * Binds item_infor_user_checked_v3, which holds name, place, checked ticket and time text views
 * under a ConstraintLayout root. Unlike the other children, the place field is an
 * AppCompatTextView. bind looks up each child in turn and either builds the binding or throws with
 * the name of the first absent id. The inflate overloads create the tree and pass it to bind.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemInforUserCheckedV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPlace;

  @NonNull
  public final TextView tvTicketChecked;

  @NonNull
  public final TextView tvTime;

  private ItemInforUserCheckedV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvPlace,
      @NonNull TextView tvTicketChecked, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvTicketChecked = tvTicketChecked;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInforUserCheckedV3Binding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is tvName, tvPlace, tvTicketChecked, tvTime. id is set before each search,
    // so a break leaves it naming the child that was missing.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a view with this
      // id but another class throws ClassCastException rather than the missing-id error.
      AppCompatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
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

      // The root cast runs only after all four children exist.
      return new ItemInforUserCheckedV3Binding((ConstraintLayout) rootView, tvName, tvPlace,
          tvTicketChecked, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInforUserCheckedV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInforUserCheckedV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only gives it matching layout params.
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_infor_user_checked_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
