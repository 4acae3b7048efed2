/*
 * Warns that invoice use is not registered, offering two help links plus a title and link label
 * that depend on the app config's invoice-with-code flag. Each listener reads the flag when
 * tapped, while the texts read it once in initView, so a flag change after creation moves the
 * links but not the texts.
 */
package vn.com.cyretro.meticket.controller.issuetickets.validate;

import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningNoRegistrationFragment extends BaseFragment {

    @Override
    public void initView(View v) {
        v.findViewById(R.id.btnViewHelp).setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);

                // One of two help pages is chosen by the invoice-with-code flag at the moment of
                // the click.
                String url = MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                        "https://help.vendor.example/kb/hoan_thien_to_khai-dang-ky-su-dung-hddt-co-ma-cqt/" :
                        "https://help.vendor.example/kb/dang-ky-su-dung-hoa-don-khong-co-ma-cqt/";
                MISACommon.launchUri(getContext(), url);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        // This link opens one of two pages chosen by the same flag; its label, set below, names
        // the invoice mode other than the one in use.
        v.findViewById(R.id.tvSwitchToInvoiceNoCode).setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);

                String url = MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                        "https://help.vendor.example/kb/chuye%CC%89n-do%CC%89i-hinh-thuc-su%CC%89-du%CC%A3ng-hoa-don-tu-co-ma%CC%83-sang-khong-ma%CC%83/" :
                        "https://help.vendor.example/kb/chuye%CC%89n-do%CC%89i-hinh-thuc-su%CC%89-du%CC%A3ng-hoa-don-tu-khong-co-ma%CC%83-cqt-sang-co-ma%CC%83-cqt/";
                MISACommon.launchUri(getContext(), url);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });

        TextView tvSwitchToInvoiceNoCode = v.findViewById(R.id.tvSwitchToInvoiceNoCode);
        TextView tvTitle = v.findViewById(R.id.tvTitle);

        // With-code and no-code modes each get their own title and switch label, and the label
        // always points to the mode not in use.
        if (MEInvoiceApplication.appConfig.IsInvoiceWithCode) {
            tvTitle.setText(R.string.validate_publish_ticket_no_registration_title);
            tvSwitchToInvoiceNoCode.setText(R.string.validate_publish_ticket_switch_to_invoice_no_code);
        } else {
            tvTitle.setText(R.string.validate_publish_ticket_no_registration_title_no_code);
            tvSwitchToInvoiceNoCode.setText(R.string.validate_publish_ticket_switch_to_invoice_with_code);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_no_registration;
    }

    @Override
    public String getTAG() {
        return null;
    }
}
