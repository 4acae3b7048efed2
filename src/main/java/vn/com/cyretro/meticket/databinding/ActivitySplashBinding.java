/*
 * Holds the views of the activity_splash layout: a ConstraintLayout root and one
 * AppCompatImageView with the id ivMisa. inflate builds the tree and hands it to bind, which finds
 * the image or throws with its resource name, so any instance has both views set.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMisa;

  /**
   * The constructor is private, so it is only reached from bind after the image lookup succeeds.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMisa) {
    this.rootView = rootView;
    this.ivMisa = ivMisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, which is wider than the View that
    // ViewBinding requires, so no cast is needed by callers.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below by addView. A null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivMisa;
      AppCompatImageView ivMisa = ViewBindings.findChildViewById(rootView, id);
      if (ivMisa == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException unless the bound root is a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivMisa);
    }
    // getResourceName yields a name like "package:id/entry" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
