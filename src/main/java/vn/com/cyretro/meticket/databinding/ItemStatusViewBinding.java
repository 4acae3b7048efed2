/*
 * Binds the item_status_view layout: a LinearLayout root holding the RecyclerView rvStatus and the
 * title text view tvStatusTitle. bind looks up rvStatus and then tvStatusTitle, and the finished
 * binding keeps both, so callers can set an adapter and a title without searching again.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  private ItemStatusViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStatus,
      @NonNull AppCompatTextView tvStatusTitle) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, with layout params taken from the
    // parent. The manual attach that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is reassigned before each lookup, so a null rvStatus stops at the first check and
    // tvStatusTitle is never searched. If rvStatus is found but the title is missing, the message
    // reports R.id.tvStatusTitle.
    missingId: {
      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new ItemStatusViewBinding((LinearLayout) rootView, rvStatus, tvStatusTitle);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
