/*
 * Holds typed references to the views of the fragment_scan_setting layout: a LinearLayout root
 * with a back image, a switch and a description text. Callers get an instance in one of two ways.
 * inflate builds the view tree from the layout resource and then binds it. bind works on a tree
 * they already have, looking each view up by id and throwing a NullPointerException that names the
 * first id it cannot find.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentScanSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final SwitchCompat swChecked;

  @NonNull
  public final AppCompatTextView tvDes;

  private FragmentScanSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull SwitchCompat swChecked,
      @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.swChecked = swChecked;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment turned off, so the root is attached at most
    // once, below. If attachToParent is true, parent must not be null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.fragment_scan_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.swChecked;
      SwitchCompat swChecked = ViewBindings.findChildViewById(rootView, id);
      if (swChecked == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails here with a
      // ClassCastException, even when all three ids are found.
      return new FragmentScanSettingBinding((LinearLayout) rootView, imgBack, swChecked, tvDes);
    }
    // Here id holds the last id tried. If imgBack is found but swChecked is not, the message names
    // swChecked and tvDes is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
