/*
 * Holds direct references to the views of the fragment_choose_template layout: a close frame, one
 * image, four linear rows and one text. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an existing root to bind. Both paths end in the private
 * constructor, which only stores the views that were found.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentChooseTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmClose;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout lnSelect1;

  @NonNull
  public final LinearLayout lnSelect2;

  @NonNull
  public final LinearLayout lnSelect3;

  @NonNull
  public final LinearLayout lnSelect4;

  @NonNull
  public final TextView tvSelect;

  private FragmentChooseTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frmClose, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout lnSelect1, @NonNull LinearLayout lnSelect2,
      @NonNull LinearLayout lnSelect3, @NonNull LinearLayout lnSelect4,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.frmClose = frmClose;
    this.ivSelect = ivSelect;
    this.lnSelect1 = lnSelect1;
    this.lnSelect2 = lnSelect2;
    this.lnSelect3 = lnSelect3;
    this.lnSelect4 = lnSelect4;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent instead. The
    // root is added by hand so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_choose_template, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are searched among the root's descendants, not the root itself, in field order. If
    // lnSelect3 is the first one absent, id holds R.id.lnSelect3 when the block is left.
    missingId: {
      id = R.id.frmClose;
      FrameLayout frmClose = ViewBindings.findChildViewById(rootView, id);
      if (frmClose == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lnSelect1;
      LinearLayout lnSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (lnSelect1 == null) {
        break missingId;
      }

      id = R.id.lnSelect2;
      LinearLayout lnSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (lnSelect2 == null) {
        break missingId;
      }

      id = R.id.lnSelect3;
      LinearLayout lnSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (lnSelect3 == null) {
        break missingId;
      }

      id = R.id.lnSelect4;
      LinearLayout lnSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (lnSelect4 == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new FragmentChooseTemplateBinding((RelativeLayout) rootView, frmClose, ivSelect,
          lnSelect1, lnSelect2, lnSelect3, lnSelect4, tvSelect);
    }
    // Only reached through a break. The message carries the full resource name of the missing id,
    // which ends in id/lnSelect3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
