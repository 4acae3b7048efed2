/*
 * Gives typed, direct access to the views of the fragment_choose_bluetooth_device layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind. bind searches for nineteen required child views by
 * ID, starting with edtIP and ending with vToolbar. It constructs the binding only when every one
 * is present. A missing view stops the search and raises an exception naming that view's resource,
 * so no partially filled binding is returned.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MISAAutoCompleteTextView;

/**
 * Holds no state beyond the view references captured at construction, so one instance stays tied
 * to the single tree it was bound to.
 */
public final class FragmentChooseBluetoothDeviceBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the custom autocomplete class from the customview package. The layout must use
   * that class under edtIP, or bind fails when assigning the lookup result.
   */
  @NonNull
  public final MISAAutoCompleteTextView edtIP;

  @NonNull
  public final AppCompatImageView imgConnect;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivLoadingInProgress;

  @NonNull
  public final AppCompatImageView ivNoDevice;

  @NonNull
  public final LinearLayout lnIP;

  @NonNull
  public final LinearLayout lnPrinterType;

  @NonNull
  public final RadioButton rbBluetooth;

  @NonNull
  public final RadioButton rbWifi;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * As with every field here, the binding keeps only the reference; it sets no adapter or listener
   * on the view.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvScanAgain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final LinearLayout vToolbar;

  /**
   * Private, so bind is the single path to an instance, and its null checks always run before
   * these assignments.
   */
  private FragmentChooseBluetoothDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull MISAAutoCompleteTextView edtIP, @NonNull AppCompatImageView imgConnect,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivLoadingInProgress, @NonNull AppCompatImageView ivNoDevice,
      @NonNull LinearLayout lnIP, @NonNull LinearLayout lnPrinterType,
      @NonNull RadioButton rbBluetooth, @NonNull RadioButton rbWifi, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlMessage, @NonNull RecyclerView rvData, @NonNull TextView tvConnect,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvScanAgain,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleToolbar, @NonNull LinearLayout vToolbar) {
    this.rootView = rootView;
    this.edtIP = edtIP;
    this.imgConnect = imgConnect;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivLoadingInProgress = ivLoadingInProgress;
    this.ivNoDevice = ivNoDevice;
    this.lnIP = lnIP;
    this.lnPrinterType = lnPrinterType;
    this.rbBluetooth = rbBluetooth;
    this.rbWifi = rbWifi;
    this.rg = rg;
    this.rlMessage = rlMessage;
    this.rvData = rvData;
    this.tvConnect = tvConnect;
    this.tvMessage = tvMessage;
    this.tvScanAgain = tvScanAgain;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vToolbar = vToolbar;
  }

  /**
   * Returns the same RelativeLayout on each call: the one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is created detached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentChooseBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent. A
    // non-null parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_choose_bluetooth_device, parent, false);
    // Attaching is done by hand here; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if bind throws, the root has still been added to the
    // parent.
    return bind(root);
  }

  /**
   * The passed view is searched for each required ID beneath it and must itself be a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentChooseBluetoothDeviceBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Search order follows the constructor's parameter order. With edtIP absent, id stays
      // R.id.edtIP and none of the other eighteen views is looked up.
      id = R.id.edtIP;
      MISAAutoCompleteTextView edtIP = ViewBindings.findChildViewById(rootView, id);
      if (edtIP == null) {
        break missingId;
      }

      id = R.id.imgConnect;
      AppCompatImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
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

      id = R.id.ivLoadingInProgress;
      AppCompatImageView ivLoadingInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingInProgress == null) {
        break missingId;
      }

      id = R.id.ivNoDevice;
      AppCompatImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.lnIP;
      LinearLayout lnIP = ViewBindings.findChildViewById(rootView, id);
      if (lnIP == null) {
        break missingId;
      }

      id = R.id.lnPrinterType;
      LinearLayout lnPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (lnPrinterType == null) {
        break missingId;
      }

      id = R.id.rbBluetooth;
      RadioButton rbBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rbBluetooth == null) {
        break missingId;
      }

      id = R.id.rbWifi;
      RadioButton rbWifi = ViewBindings.findChildViewById(rootView, id);
      if (rbWifi == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvScanAgain;
      AppCompatTextView tvScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvScanAgain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      LinearLayout vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Only reached once all nineteen variables are non-null; a rootView of another class makes
      // this cast throw ClassCastException.
      return new FragmentChooseBluetoothDeviceBinding((RelativeLayout) rootView, edtIP, imgConnect,
          ivBack, ivLoading, ivLoadingInProgress, ivNoDevice, lnIP, lnPrinterType, rbBluetooth,
          rbWifi, rg, rlMessage, rvData, tvConnect, tvMessage, tvScanAgain, tvTitle, tvTitleToolbar,
          vToolbar);
    }
    // Resolves the ID of the first missing view into its resource name, so the error identifies it
    // by entry, for example package:id/rvData when rvData is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name. Nothing else runs, so a tree attached
    // by inflate remains in its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
