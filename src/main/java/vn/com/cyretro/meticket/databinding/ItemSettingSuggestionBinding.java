/*
 * Holds the views of one item_setting_suggestion row: a drag-handle image, a money text view and
 * the row container itself. inflate builds the tree and passes its root to bind. bind checks the
 * two children found by id and throws naming the first one that is missing.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemSettingSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ItemSettingSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrag, @NonNull LinearLayout lnItem,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.lnItem = lnItem;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, while the
    // parent still supplies layout params. The attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSuggestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // ivDrag is checked before tvMoney, and each id is set before its lookup. A break therefore
    // leaves id naming the view that failed.
    missingId: {
      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      // lnItem is not looked up by id: it is the root itself cast to LinearLayout, so lnItem and
      // getRoot() return the same view.
      LinearLayout lnItem = (LinearLayout) rootView;

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemSettingSuggestionBinding((LinearLayout) rootView, ivDrag, lnItem, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
