/*
 * Links each @BindView field of PrinterDeviceSettingFragment to its view in the inflated layout by
 * id, and clears those links again. The constructor looks up, casts and assigns every field.
 * unbind nulls every one of those fields and can run only once per binding.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

/**
 * Class binding cho fragment {@link PrinterDeviceSettingFragment}
 */
public class PrinterDeviceSettingFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the binding as already cleared.
     */
    private PrinterDeviceSettingFragment target;

    /**
     * Every lookup is required: a missing id or wrong type makes ButterKnife throw an exception
     * whose message uses the given field description.
     */
    @UiThread
    public PrinterDeviceSettingFragment_ViewBinding(PrinterDeviceSettingFragment target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        target.tvPrintDemo = Utils.findRequiredViewAsType(source, R.id.tvPrintDemo, "field 'tvPrintDemo'", AppCompatTextView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", AppCompatImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", AppCompatTextView.class);
        target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tvDeviceType, "field 'tvDeviceType'", AppCompatTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
        target.rbK58 = Utils.findRequiredViewAsType(source, R.id.rbK58, "field 'rbK58'", RadioButton.class);
        target.rbK80 = Utils.findRequiredViewAsType(source, R.id.rbK80, "field 'rbK80'", RadioButton.class);
        // These three rows are bound as plain View, so no cast is applied.
        target.lnPrintDemo = Utils.findRequiredView(source, R.id.lnPrintDemo, "field 'lnPrintDemo'");
        target.lnAddPrint = Utils.findRequiredView(source, R.id.lnAddPrint, "field 'lnAddPrint'");
        target.lnDevice = Utils.findRequiredView(source, R.id.lnDevice, "field 'lnDevice'");
        target.lnSettingTemplate = Utils.findRequiredViewAsType(source, R.id.lnSettingTemplate, "field 'lnSettingTemplate'", LinearLayout.class);
        target.tvSettingTemplateTitle = Utils.findRequiredViewAsType(source, R.id.tvSettingTemplateTitle, "field 'tvSettingTemplateTitle'", TextView.class);
        target.ivDecrease = Utils.findRequiredViewAsType(source, R.id.ivDecrease, "field 'ivDecrease'", AppCompatImageView.class);
        target.ivIncrease = Utils.findRequiredViewAsType(source, R.id.ivIncrease, "field 'ivIncrease'", AppCompatImageView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    }

    /**
     * The target is cleared before the fields, and a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        PrinterDeviceSettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling each field means the fragment no longer holds any view after unbind.
        target.ivBack = null;
        target.tvPrintDemo = null;
        target.ivLoading = null;
        target.tvDeviceName = null;
        target.tvDeviceType = null;
        target.tvStatus = null;
        target.rbK58 = null;
        target.rbK80 = null;
        target.lnPrintDemo = null;
        target.lnAddPrint = null;
        target.lnDevice = null;
        target.lnSettingTemplate = null;
        target.tvSettingTemplateTitle = null;
        target.ivDecrease = null;
        target.ivIncrease = null;
        target.tvQuantity = null;
    }
}
