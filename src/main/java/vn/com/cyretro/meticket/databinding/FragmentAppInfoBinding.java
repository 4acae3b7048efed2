/*
 * Binds the view tree of R.layout.fragment_app_info to six child-view fields and its LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind finds each child by id in a
 * fixed order and either returns a populated instance or throws for the first id it cannot find.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Instances come only from bind, through the private constructor, so no field of a returned
 * binding is null.
 */
public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnHelp;

  @NonNull
  public final LinearLayout lnWebsite;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvVersion;

  private FragmentAppInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout lnHelp, @NonNull LinearLayout lnWebsite, @NonNull TextView tvCopyRight,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.lnHelp = lnHelp;
    this.lnWebsite = lnWebsite;
    this.tvCopyRight = tvCopyRight;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any container; the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attaching, which needs a
    // non-null parent, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivAvatar, ivBack, lnHelp, lnWebsite, tvCopyRight, tvVersion. Example:
   * with both lnHelp and tvVersion absent, only lnHelp is reported. A root that is not a
   * LinearLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lnHelp;
      LinearLayout lnHelp = ViewBindings.findChildViewById(rootView, id);
      if (lnHelp == null) {
        break missingId;
      }

      id = R.id.lnWebsite;
      LinearLayout lnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (lnWebsite == null) {
        break missingId;
      }

      id = R.id.tvCopyRight;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Only reached once all six children have been found.
      return new FragmentAppInfoBinding((LinearLayout) rootView, ivAvatar, ivBack, lnHelp,
          lnWebsite, tvCopyRight, tvVersion);
    }
    // The id still in the variable is the one whose lookup failed, because each step sets it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
