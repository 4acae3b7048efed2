/*
 * Binds the fragment_setting_print layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves each child by ID in a fixed order and calls the private constructor only after all
 * fourteen were found, so an instance never holds a null view. A missing view ends binding with a
 * NullPointerException naming its ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentSettingPrintBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAddPrinter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final LinearLayout lnChoosePrint;

  @NonNull
  public final LinearLayout lnDevice;

  @NonNull
  public final LinearLayout lnPrintSunmi;

  @NonNull
  public final SwitchCompat swPrintSunmi;

  @NonNull
  public final TextView tvAddPrinter;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View vBlur;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout vToolbar;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null and the final
   * fields never change afterwards.
   */
  private FragmentSettingPrintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAddPrinter, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLoading, @NonNull LinearLayout lnChoosePrint,
      @NonNull LinearLayout lnDevice, @NonNull LinearLayout lnPrintSunmi,
      @NonNull SwitchCompat swPrintSunmi, @NonNull TextView tvAddPrinter,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceType,
      @NonNull AppCompatTextView tvStatus, @NonNull View vBlur, @NonNull View vLine,
      @NonNull LinearLayout vToolbar) {
    this.rootView = rootView;
    this.imgAddPrinter = imgAddPrinter;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.lnChoosePrint = lnChoosePrint;
    this.lnDevice = lnDevice;
    this.lnPrintSunmi = lnPrintSunmi;
    this.swPrintSunmi = swPrintSunmi;
    this.tvAddPrinter = tvAddPrinter;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvStatus = tvStatus;
    this.vBlur = vBlur;
    this.vLine = vLine;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops the
    // inflater from attaching. With attaching it would return the parent instead of the layout
    // root. Attaching is done below by hand, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_setting_print, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPrintBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out and is reported by ID.
    int id;
    // id is assigned before each lookup, so on a break it still holds the ID that failed, and the
    // code after the block names it.
    missingId: {
      id = R.id.imgAddPrinter;
      AppCompatImageView imgAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPrinter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.lnChoosePrint;
      LinearLayout lnChoosePrint = ViewBindings.findChildViewById(rootView, id);
      if (lnChoosePrint == null) {
        break missingId;
      }

      id = R.id.lnDevice;
      LinearLayout lnDevice = ViewBindings.findChildViewById(rootView, id);
      if (lnDevice == null) {
        break missingId;
      }

      id = R.id.lnPrintSunmi;
      LinearLayout lnPrintSunmi = ViewBindings.findChildViewById(rootView, id);
      if (lnPrintSunmi == null) {
        break missingId;
      }

      id = R.id.swPrintSunmi;
      SwitchCompat swPrintSunmi = ViewBindings.findChildViewById(rootView, id);
      if (swPrintSunmi == null) {
        break missingId;
      }

      id = R.id.tvAddPrinter;
      TextView tvAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrinter == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vBlur;
      View vBlur = ViewBindings.findChildViewById(rootView, id);
      if (vBlur == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      LinearLayout vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. A wrong root is only
      // noticed here, after all child lookups passed.
      return new FragmentSettingPrintBinding((LinearLayout) rootView, imgAddPrinter, ivBack,
          ivLoading, lnChoosePrint, lnDevice, lnPrintSunmi, swPrintSunmi, tvAddPrinter,
          tvDeviceName, tvDeviceType, tvStatus, vBlur, vLine, vToolbar);
    }
    // Example: if tvDeviceName is absent, the break leaves id at R.id.tvDeviceName.
    // getResourceName turns it into the full resource name ending in id/tvDeviceName, which the
    // message carries. tvDeviceType and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
