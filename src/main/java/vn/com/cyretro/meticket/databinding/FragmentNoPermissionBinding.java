/*
 * Binds the fragment_no_permission layout, with a ConstraintLayout root, to final fields for four
 * required child views. The inflate overloads create the tree and hand it to bind. bind resolves
 * each child by id and either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.com.cyretro.meticket.R;

public final class FragmentNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only from bind's null-checked lookups, like the other three public views, so none of
   * them is null after construction.
   */
  @NonNull
  public final MaterialButton btnViewHelp;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitle;

  /**
   * textView2 and tvTitle share the TextView type, so swapping them in the call at the end of bind
   * would compile yet bind each field to the other's view.
   */
  private FragmentNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewHelp, @NonNull AppCompatImageView imageView,
      @NonNull TextView textView2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewHelp = btnViewHelp;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Order is btnViewHelp, imageView, textView2, tvTitle. With imageView and tvTitle both
      // absent, the exception names imageView only.
      id = R.id.btnViewHelp;
      MaterialButton btnViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHelp == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ViewGroup root that is not a ConstraintLayout passes every lookup and then throws
      // ClassCastException at this cast.
      return new FragmentNoPermissionBinding((ConstraintLayout) rootView, btnViewHelp, imageView,
          textView2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
