/*
 * Binds the item_suggest_period_tk layout, whose root is itself an AppCompatTextView, so bind
 * needs no child lookup.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import vn.com.cyretro.meticket.R;

public final class ItemSuggestPeriodTkBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvPeriod;

  private ItemSuggestPeriodTkBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPeriod) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestPeriodTkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestPeriodTkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_period_tk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestPeriodTkBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvPeriod is the root view, not a child, so both fields hold the same object. A root of any
    // other type fails this cast with ClassCastException.
    AppCompatTextView tvPeriod = (AppCompatTextView) rootView;
    return new ItemSuggestPeriodTkBinding((AppCompatTextView) rootView, tvPeriod);
  }
}
