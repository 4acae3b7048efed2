/*
 * Wraps the print screen's layout in an object with typed references to its views. inflate builds
 * the tree from activity_print and passes the root to bind. bind requires one child, the Button
 * btnPrint, and fails with its resource name if it is absent. The root LinearLayout is exposed
 * twice, through getRoot and through lnView, so both name the same object.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LinearLayout lnView;

  private ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
      @NonNull LinearLayout lnView) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.lnView = lnView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done after
    // inflating and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Only btnPrint is looked up, so on a miss id is always R.id.btnPrint.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // lnView is the root itself rather than a child, so it needs no lookup and can never be
      // reported missing.
      LinearLayout lnView = (LinearLayout) rootView;

      // Both the private root and the lnView field hold the same view. A root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityPrintBinding((LinearLayout) rootView, btnPrint, lnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
