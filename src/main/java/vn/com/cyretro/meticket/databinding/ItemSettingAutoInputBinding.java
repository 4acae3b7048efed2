/*
 * Holds direct references to the views of one inflated item_setting_auto_input layout: a swipe
 * layout, three linear containers and three text views, all under a LinearLayout root. Either
 * inflate overload builds the tree and hands its root to bind, which looks up each required child
 * in a fixed order and either returns a binding or throws naming the first missing view. Every
 * field is final and set once in the private constructor, the only way a binding is made.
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

import com.daimajia.swipe.SwipeLayout;

import vn.com.cyretro.meticket.R;

public final class ItemSettingAutoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnDescription;

  @NonNull
  public final LinearLayout lnRight;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemSettingAutoInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnDescription, @NonNull LinearLayout lnRight,
      @NonNull SwipeLayout swipe, @NonNull TextView tvDelete, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lnContent = lnContent;
    this.lnDescription = lnDescription;
    this.lnRight = lnRight;
    this.swipe = swipe;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingAutoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingAutoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent still supplies layout params but the
    // returned view is the layout root rather than the parent. Attaching is then done by hand, and
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_setting_auto_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingAutoInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if tvDelete is
    // absent, id holds R.id.tvDelete, and tvDescription and tvName are never searched.
    missingId: {
      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnDescription;
      LinearLayout lnDescription = ViewBindings.findChildViewById(rootView, id);
      if (lnDescription == null) {
        break missingId;
      }

      id = R.id.lnRight;
      LinearLayout lnRight = ViewBindings.findChildViewById(rootView, id);
      if (lnRight == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast with ClassCastException.
      return new ItemSettingAutoInputBinding((LinearLayout) rootView, lnContent, lnDescription,
          lnRight, swipe, tvDelete, tvDescription, tvName);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
