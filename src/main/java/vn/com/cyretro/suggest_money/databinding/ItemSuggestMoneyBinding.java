/*
 * Binds the item_suggest_money layout to typed fields: inflate builds the view tree, optionally
 * adds it to a parent, and passes it to bind, which finds the tvMoney child and wraps it with the
 * root FrameLayout.
 */
package vn.com.cyretro.suggest_money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.suggest_money.R;

public final class ItemSuggestMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMoney;

  private ItemSuggestMoneyBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root rather than
    // the parent; when attachToParent is true, parent must be non-null for the manual addView
    // below.
    View root = inflater.inflate(R.layout.item_suggest_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestMoneyBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still set, so the error path can
    // name the absent resource.
    missingId: {
      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemSuggestMoneyBinding((FrameLayout) rootView, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
