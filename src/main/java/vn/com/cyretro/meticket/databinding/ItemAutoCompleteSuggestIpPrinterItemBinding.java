/*
 * Binds the item_auto_complete_suggest_ip_printer_item layout: a LinearLayout root and one
 * TextView. inflate creates the view tree and bind finds tvIpAddress by id. The root itself is
 * reached by a cast, not a lookup.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemAutoCompleteSuggestIpPrinterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, assigned from the same cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvIpAddress;

  private ItemAutoCompleteSuggestIpPrinterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvIpAddress) {
    this.rootView = rootView;
    this.root = root;
    this.tvIpAddress = tvIpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteSuggestIpPrinterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteSuggestIpPrinterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the returned view is this layout's root, which bind
    // must cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_auto_complete_suggest_ip_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteSuggestIpPrinterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById looks only among the root's children.
      // If the root is not a LinearLayout, this throws ClassCastException before any id lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      return new ItemAutoCompleteSuggestIpPrinterItemBinding((LinearLayout) rootView, root,
          tvIpAddress);
    }
    // id can only be R.id.tvIpAddress here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
