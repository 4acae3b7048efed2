/*
 * Binds the row and the checkbox of WarningNoTaxcodeDialog, and wires both buttons to
 * onClickDialog when ButterKnife.bind runs in initView. unbind clears the fields, removes both
 * click listeners and drops the button references, so the views no longer reach the dialog. A
 * missing id in the layout makes the constructor throw.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class WarningNoTaxcodeDialog_ViewBinding implements Unbinder {
    private WarningNoTaxcodeDialog target;

    /**
     * Held only so that unbind can detach the listeners.
     */
    private View btnCancelView;
    private View btnConfirmView;

    @UiThread
    public WarningNoTaxcodeDialog_ViewBinding(WarningNoTaxcodeDialog target, View source) {
        this.target = target;

        target.lnAskAgain = Utils.findRequiredViewAsType(source, R.id.lnAskAgain, "field 'lnAskAgain'", LinearLayout.class);
        target.cbNoAsk = Utils.findRequiredViewAsType(source, R.id.cbNoAsk, "field 'cbNoAsk'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickDialog'");
        btnCancelView = view;
        // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on
        // the main thread, so a fast double tap does not run onConfirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickDialog(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickDialog'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickDialog(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WarningNoTaxcodeDialog target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnAskAgain = null;
        target.cbNoAsk = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
