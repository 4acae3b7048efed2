/*
 * Binds the fragment_intro_child layout, a FrameLayout root holding two required image views, to
 * final fields. Both inflate overloads delegate to bind, which returns a full binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentIntroChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIntro;

  @NonNull
  public final AppCompatImageView ivIntro2;

  /**
   * Only bind calls this, after both views are known to be non-null.
   */
  private FragmentIntroChildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivIntro, @NonNull AppCompatImageView ivIntro2) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.ivIntro2 = ivIntro2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout root itself is returned. When
    // attachToParent is true, the caller must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_intro_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // ivIntro is checked before ivIntro2, so if both are missing only ivIntro is named in the
    // exception.
    missingId: {
      id = R.id.ivIntro;
      AppCompatImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivIntro2;
      AppCompatImageView ivIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentIntroChildBinding((FrameLayout) rootView, ivIntro, ivIntro2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
