/*
 * Shows one invoice's series and number, and renders that invoice's preview PDF, which it fetches
 * by transaction id. initView binds the views, fills the two labels, and then starts the request.
 * A progress dialog opens before the request and is closed on each path shown: the PDF finishes
 * loading, rendering fails, the body is null, the request errors, or an exception is caught. The
 * three identifiers arrive through the argument constructor and survive recreation through the
 * saved state bundle, so they are in place before initView uses them.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import okhttp3.ResponseBody;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class InvoiceNeedSendPreviewFragment extends BaseFragment {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvInvSeries)
    TextView tvInvSeries;
    @BindView(R.id.tvInvNo)
    TextView tvInvNo;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Bundle keys under which onSaveInstanceState writes the three identifiers and onCreate reads
     * them back.
     */
    private static final String KEY_INV_SERIES = "invSeries";
    private static final String KEY_INV_NO = "invNo";
    private static final String KEY_TRANSACTION_ID = "transactionId";
    /**
     * Set by the constructor and kept across recreation in the saved instance state.
     */
    private String invSeries;
    private String invNo;
    private String transactionId;
    /**
     * Created in callServicePreviewInvoice and shared by all the response callbacks, so whichever
     * callback runs last closes this same dialog.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Used by the system when it recreates the fragment; the fields come back in onCreate.
     */
    public InvoiceNeedSendPreviewFragment() {
    }

    /**
     * The list screen passes the template code joined to the series, with no separator, as
     * invSeries.
     */
    public InvoiceNeedSendPreviewFragment(String invSeries, String invNo, String transactionId) {
        this.invSeries = invSeries;
        this.invNo = invNo;
        this.transactionId = transactionId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the constructor values stay; after recreation
        // the no-argument constructor left the fields null, so they are restored here.
        if (savedInstanceState != null) {
            invSeries = savedInstanceState.getString(KEY_INV_SERIES);
            invNo = savedInstanceState.getString(KEY_INV_NO);
            transactionId = savedInstanceState.getString(KEY_TRANSACTION_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_INV_SERIES, invSeries);
        outState.putString(KEY_INV_NO, invNo);
        outState.putString(KEY_TRANSACTION_ID, transactionId);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invoice_need_send_preview;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            imgBack.setOnClickListener(backListener);
            tvInvSeries.setText(invSeries);
            tvInvNo.setText(invNo);

            // Runs after the labels are set and relies on transactionId having been restored by
            // onCreate.
            callServicePreviewInvoice();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Gọi service lấy lên file xem trước của hóa đơn
     */
    private void callServicePreviewInvoice() {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The subscription is added to the fragment's compositeSubscription, not held in a
            // local.
            compositeSubscription.add(MeInvoiceService.previewInvoiceMtt(transactionId, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        // The service hands back a generic payload, which is cast to the raw HTTP
                        // body because its bytes go straight into the PDF view.
                        ResponseBody responseBody = (ResponseBody) data;
                        if (responseBody != null) {
                            // bytes() reads the whole body into memory; the PDF view then renders
                            // it from the array, opening at page 0.
                            byte[] bytes = responseBody.bytes();
                            pdfView.fromBytes(bytes)
                                    .defaultPage(0)
                                    .onLoad(this::dismissProgress)
                                    .onError(throwable -> dismissProgressOnError(throwable))
                                    .load();
                        } else {
                            // With no body there is nothing to render, so only the dialog is
                            // closed and the PDF area stays empty.
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                }

                // Signature matches the load-complete callback, which supplies the page count; the
                // count is ignored.
                private void dismissProgress(int pageCount) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                // A rendering failure only closes the dialog; the throwable is not passed on.
                private void dismissProgressOnError(Throwable throwable) {
                    progressDialog.dismiss();
                }
            }));
        } catch (Exception e) {
            progressDialog.dismiss();
            MISACommon.handleException(e);
        }
    }

    /**
     * Disables the tapped view, then pops the parent manager's back stack to return to the
     * previous screen.
     */
    private final View.OnClickListener backListener = view -> {
        try {
            MISACommon.disableView(view);
            getParentFragmentManager().popBackStack();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }
}
