/*
 * Binds the fragment_no_template layout to a ConstraintLayout root and four required child views
 * held in final fields. Both inflate overloads end in bind, which looks up each child by id. bind
 * stops at the first missing child and throws with that resource's name, so only a fully resolved
 * tree reaches the private constructor.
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

public final class FragmentNoTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance, because bind passes the constructor only views it has found.
   */
  @NonNull
  public final MaterialButton btnViewHelp;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  /**
   * textView3 and tvContent are both TextView, so only the argument order in bind's final call
   * keeps each field on its own view.
   */
  private FragmentNoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnViewHelp, @NonNull AppCompatImageView imageView,
      @NonNull TextView textView3, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnViewHelp = btnViewHelp;
    this.imageView = imageView;
    this.textView3 = textView3;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped and nothing is attached;
    // the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentNoTemplateBinding((ConstraintLayout) rootView, btnViewHelp, imageView,
          textView3, tvContent);
    }
    // The name comes from the id left by the break; for example, a missing tvContent gives a
    // message ending in :id/tvContent. A ViewGroup root of a class other than ConstraintLayout
    // does not get here, but fails at the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
