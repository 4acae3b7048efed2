/*
 * Gives typed access to the avatar_view layout: a ConstraintLayout root holding a CircleImageView
 * and a TextView. inflate and bind follow one path. The layout is inflated without attaching and
 * optionally added to the parent. Then both children are looked up, and bind either constructs the
 * binding or throws naming the missing id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CircleImageView;

public final class AvatarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final TextView tvTextName;

  private AvatarViewBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civImage,
      @NonNull TextView tvTextName) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.tvTextName = tvTextName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // civImage is checked before tvTextName, so when both are absent the message names civImage.
    missingId: {
      id = R.id.civImage;
      CircleImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.tvTextName;
      TextView tvTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextName == null) {
        break missingId;
      }

      return new AvatarViewBinding((ConstraintLayout) rootView, civImage, tvTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
