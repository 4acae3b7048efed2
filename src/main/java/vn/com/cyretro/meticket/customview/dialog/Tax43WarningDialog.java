/*
 * Shows a warning whose body depends on declarationType. A value of 0 fills
 * ticket_deduct_43_warning_description with today's date, the last tax reduction name from the app
 * config and the literal "8%". Any other value fills ticket_direct_43_warning_description with
 * just the date and that name. Instances come from newInstance, which sets the context and the
 * type before initView runs. tvClose and ivCancel both dismiss the dialog through onClick.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;

public class Tax43WarningDialog extends BaseDialogFragment {

    private Context mContext;

    private TextView tvClose;
    private TextView tvContent;
    private ImageView ivCancel;

    /**
     * Hình thức khai báo:
     * 0: Thuế suất giảm
     * 1: Trực tiếp
     */
    private int declarationType;

    public static Tax43WarningDialog newInstance(Context mContext, int declarationType) {
        Tax43WarningDialog instance = new Tax43WarningDialog();
        instance.mContext = mContext;
        instance.declarationType = declarationType;
        return instance;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_tax_43_warning;
    }

    @Override
    public String getTAG() {
        return Tax43WarningDialog.class.getSimpleName();
    }

    @Override
    public void initView(View view) {
        try {
            tvClose = view.findViewById(R.id.tvClose);
            tvContent = view.findViewById(R.id.tvContent);
            ivCancel = view.findViewById(R.id.ivCancel);
            // The fragment itself is the click listener, so these taps arrive at onClick below.
            tvClose.setOnClickListener(this);
            ivCancel.setOnClickListener(this);
            if(declarationType == 0) {
                // String.format fills the placeholders, and Html.fromHtml then renders any markup
                // in the result. Any exception here is caught below and leaves tvContent with its
                // layout text.
                tvContent.setText(Html.fromHtml(String.format(getString(R.string.ticket_deduct_43_warning_description),
                        DateTimeUtils.convertDateToString(new Date(), "dd/MM/yyyy"),
                        MEInvoiceApplication.appConfig.getLastTaxReductionName(), "8%")));
            } else {
                tvContent.setText(Html.fromHtml(String.format(getString(R.string.ticket_direct_43_warning_description),
                        DateTimeUtils.convertDateToString(new Date(), "dd/MM/yyyy"),
                        MEInvoiceApplication.appConfig.getLastTaxReductionName())));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClose:
                dismiss();

            case R.id.ivCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getDialogWidth() {
        // The multiplication happens before the integer division: a 1080 px screen gives 1080 * 4
        // / 5 = 864 px.
        return ContextCommon.getScreenWidth(getActivity()) * 4 / 5;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Exceptions from the base dismissal go to handleException instead of propagating.
        try {
            super.onDismiss(dialog);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
