/*
 * Warns that no invoice template exists, with a help button whose page depends on the
 * invoice-with-code flag and a message filled from two settings.
 */
package vn.com.cyretro.meticket.controller.issuetickets.validate;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;

public class WarningNoTemplateFragment extends BaseFragment {

    @Override
    public void initView(View v) {
        v.findViewById(R.id.btnViewHelp).setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);

                // The flag is read when the button is tapped, so the page follows its value at
                // that moment.
                String url = MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                        "https://help.vendor.example/kb/khoi-tao-mau-hoa-don-co-ma/" :
                        "https://help.vendor.example/kb/khoi-tao-mau-hoa-don-khong-co-ma-cua-co-quan-thue/";
                MISACommon.launchUri(getContext(), url);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        TextView tvContent = v.findViewById(R.id.tvContent);
        // The message string takes two arguments: first whether invoices carry a tax authority
        // code, then which transfer method the current session uses, full content of each invoice
        // or a summary table. The result is parsed as HTML, so tags in the string render as
        // formatting.
        tvContent.setText(
                Html.fromHtml(getString(R.string.validate_publish_ticket_no_template_content,
                        getString(MEInvoiceApplication.appConfig.IsInvoiceWithCode ?
                                R.string.has_tax_authority_code :
                                R.string.no_tax_authority_code),
                        getString(MEInvoiceApplication.currentSession.isSendFullInvoice ?
                                R.string.transfer_full_content_of_each_invoice : R.string.transfer_according_to_the_invoice_data_summary_table))));
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_no_template;
    }

    @Override
    public String getTAG() {
        return null;
    }
}
