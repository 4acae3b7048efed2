/*
 * Binds the views of the printer-choosing screen into fields of a ChoosePrinterDeviceFragment and
 * releases them again. The constructor resolves each view by resource id under the given root and
 * writes it into the fragment. The views include a device list, message and loading views, Wi-Fi
 * and Bluetooth radio buttons, and an IP entry with a connect control. unbind nulls the same
 * fields and forgets the fragment. It must follow the constructor and may be called only once.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MISAAutoCompleteTextView;

public class ChoosePrinterDeviceFragment_ViewBinding implements Unbinder {
  private ChoosePrinterDeviceFragment target;

  @UiThread
  public ChoosePrinterDeviceFragment_ViewBinding(ChoosePrinterDeviceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not an instance of the
    // requested class, so a layout change surfaces when the fragment binds rather than later.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvScanAgain = Utils.findRequiredViewAsType(source, R.id.tvScanAgain, "field 'tvScanAgain'", AppCompatTextView.class);
    target.ivNoDevice = Utils.findRequiredViewAsType(source, R.id.ivNoDevice, "field 'ivNoDevice'", AppCompatImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", AppCompatImageView.class);
    target.ivLoadingInProgress = Utils.findRequiredViewAsType(source, R.id.ivLoadingInProgress, "field 'ivLoadingInProgress'", AppCompatImageView.class);
    // rlMessage is fetched without a class check, so it is stored as a plain View whatever
    // container the layout uses.
    target.rlMessage = Utils.findRequiredView(source, R.id.rlMessage, "field 'rlMessage'");
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    target.rbWifi = Utils.findRequiredViewAsType(source, R.id.rbWifi, "field 'rbWifi'", RadioButton.class);
    target.rbBluetooth = Utils.findRequiredViewAsType(source, R.id.rbBluetooth, "field 'rbBluetooth'", RadioButton.class);
    // The IP field must be the project's MISAAutoCompleteTextView, not a stock widget, or the type
    // check fails.
    target.edtIP = Utils.findRequiredViewAsType(source, R.id.edtIP, "field 'edtIP'", MISAAutoCompleteTextView.class);
    target.imgConnect = Utils.findRequiredViewAsType(source, R.id.imgConnect, "field 'imgConnect'", ImageView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tvConnect, "field 'tvConnect'", TextView.class);
    target.lnIP = Utils.findRequiredViewAsType(source, R.id.lnIP, "field 'lnIP'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePrinterDeviceFragment target = this.target;
    // Nulling target first makes any second unbind throw here instead of clearing an unrelated
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields mirror the bound ones one for one; keeping both lists in step avoids a
    // stale view reference surviving unbind.
    target.rvData = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvScanAgain = null;
    target.ivNoDevice = null;
    target.ivBack = null;
    target.ivLoading = null;
    target.ivLoadingInProgress = null;
    target.rlMessage = null;
    target.tvTitleToolbar = null;
    target.rbWifi = null;
    target.rbBluetooth = null;
    target.edtIP = null;
    target.imgConnect = null;
    target.tvConnect = null;
    target.lnIP = null;
  }
}
