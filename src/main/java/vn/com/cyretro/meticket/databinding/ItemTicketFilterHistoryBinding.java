/*
 * Binds the item_ticket_filter_history layout: a LinearLayout root and one AppCompatTextView. Both
 * inflate overloads pass the inflated root to bind. bind reuses the root as lnItem and looks up
 * only tvContent, throwing if it is absent.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemTicketFilterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout lnItem;

  /**
   * Typed as the AppCompat subclass, so the view with this id in the layout must be an
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  private ItemTicketFilterHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnItem, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.lnItem = lnItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned root is the layout's own root, which is what bind expects to cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_ticket_filter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFilterHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any lookup is
      // attempted.
      LinearLayout lnItem = (LinearLayout) rootView;

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTicketFilterHistoryBinding((LinearLayout) rootView, lnItem, tvContent);
    }
    // Reached only when tvContent is missing, so the message always names that id, e.g.
    // "<package>:id/tvContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
