/*
 * Gives typed, direct access to the views of the fragment_bluetooth_device_setting layout. Both
 * inflate overloads build the view tree from that layout and hand its root to bind. bind looks up
 * eighteen required child views by ID in a fixed order. If all are found, bind passes them to the
 * private constructor; otherwise it throws, naming the first ID that was absent. Since bind is the
 * only caller of the constructor, every instance holds non-null views from one inflated tree, and
 * getRoot returns that tree's LinearLayout root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Instances are created only through bind or the inflate overloads; after construction the object
 * just holds references and performs no further lookups.
 */
public final class FragmentBluetoothDeviceSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor. Its declared type must
   * match the view class used under the same ID in the layout, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDecrease;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final LinearLayout lnAddPrint;

  @NonNull
  public final LinearLayout lnDevice;

  @NonNull
  public final LinearLayout lnPrintDemo;

  @NonNull
  public final LinearLayout lnSettingTemplate;

  @NonNull
  public final RadioButton rbK58;

  @NonNull
  public final RadioButton rbK80;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  @NonNull
  public final AppCompatTextView tvPrintDemo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSettingTemplateTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTitleConnected;

  @NonNull
  public final LinearLayout vToolbar;

  private FragmentBluetoothDeviceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDecrease,
      @NonNull AppCompatImageView ivIncrease, @NonNull AppCompatImageView ivLoading,
      @NonNull LinearLayout lnAddPrint, @NonNull LinearLayout lnDevice,
      @NonNull LinearLayout lnPrintDemo, @NonNull LinearLayout lnSettingTemplate,
      @NonNull RadioButton rbK58, @NonNull RadioButton rbK80, @NonNull AppCompatTextView tvDeviceName,
      @NonNull AppCompatTextView tvDeviceType, @NonNull AppCompatTextView tvPrintDemo,
      @NonNull TextView tvQuantity, @NonNull TextView tvSettingTemplateTitle,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTitleConnected,
      @NonNull LinearLayout vToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.ivLoading = ivLoading;
    this.lnAddPrint = lnAddPrint;
    this.lnDevice = lnDevice;
    this.lnPrintDemo = lnPrintDemo;
    this.lnSettingTemplate = lnSettingTemplate;
    this.rbK58 = rbK58;
    this.rbK80 = rbK80;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvPrintDemo = tvPrintDemo;
    this.tvQuantity = tvQuantity;
    this.tvSettingTemplateTitle = tvSettingTemplateTitle;
    this.tvStatus = tvStatus;
    this.tvTitleConnected = tvTitleConnected;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout parameters built
   * from a container.
   */
  @NonNull
  public static FragmentBluetoothDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make the inflater
    // return the parent instead of the layout's own root. A given parent still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_bluetooth_device_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, but the view itself must be a
   * LinearLayout for the cast at construction.
   */
  @NonNull
  public static FragmentBluetoothDeviceSettingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if ivIncrease is
      // absent, ivBack and ivDecrease are found, id is left as R.id.ivIncrease, and later views
      // are never searched.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDecrease;
      AppCompatImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.ivIncrease;
      AppCompatImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.lnAddPrint;
      LinearLayout lnAddPrint = ViewBindings.findChildViewById(rootView, id);
      if (lnAddPrint == null) {
        break missingId;
      }

      id = R.id.lnDevice;
      LinearLayout lnDevice = ViewBindings.findChildViewById(rootView, id);
      if (lnDevice == null) {
        break missingId;
      }

      id = R.id.lnPrintDemo;
      LinearLayout lnPrintDemo = ViewBindings.findChildViewById(rootView, id);
      if (lnPrintDemo == null) {
        break missingId;
      }

      id = R.id.lnSettingTemplate;
      LinearLayout lnSettingTemplate = ViewBindings.findChildViewById(rootView, id);
      if (lnSettingTemplate == null) {
        break missingId;
      }

      id = R.id.rbK58;
      RadioButton rbK58 = ViewBindings.findChildViewById(rootView, id);
      if (rbK58 == null) {
        break missingId;
      }

      id = R.id.rbK80;
      RadioButton rbK80 = ViewBindings.findChildViewById(rootView, id);
      if (rbK80 == null) {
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

      id = R.id.tvPrintDemo;
      AppCompatTextView tvPrintDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintDemo == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSettingTemplateTitle;
      TextView tvSettingTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleConnected;
      TextView tvTitleConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConnected == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      LinearLayout vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentBluetoothDeviceSettingBinding((LinearLayout) rootView, ivBack, ivDecrease,
          ivIncrease, ivLoading, lnAddPrint, lnDevice, lnPrintDemo, lnSettingTemplate, rbK58, rbK80,
          tvDeviceName, tvDeviceType, tvPrintDemo, tvQuantity, tvSettingTemplateTitle, tvStatus,
          tvTitleConnected, vToolbar);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, for example "Missing required view with
    // ID: package:id/ivIncrease".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
