/*
 * Binds the item_type_petroleum layout, a FrameLayout root with one required AppCompatTextView,
 * tvType. inflate builds the tree and hands its root to bind. The returned binding's rootView and
 * frmRoot are the same FrameLayout object, and its tvType is found below that root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemTypePetroleumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, not a child, so getRoot and this field return the same object.
   */
  @NonNull
  public final FrameLayout frmRoot;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemTypePetroleumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmRoot,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.frmRoot = frmRoot;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypePetroleumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypePetroleumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_petroleum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypePetroleumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken by casting rootView instead of by lookup, so frmRoot is the root even though the
      // tvType search looks only below it. The cast runs before tvType is checked, so a
      // non-FrameLayout root fails with a ClassCastException even when tvType exists.
      FrameLayout frmRoot = (FrameLayout) rootView;

      id = R.id.tvType;
      // If the view with this id is not an AppCompatTextView, the assignment throws a
      // ClassCastException instead of the missing-view error.
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTypePetroleumBinding((FrameLayout) rootView, frmRoot, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
