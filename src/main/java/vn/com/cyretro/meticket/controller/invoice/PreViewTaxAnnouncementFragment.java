/*
 * Shows one ticket's document as a PDF fetched from the server. initView calls
 * callServiceGetDataPreview, which sends the ticket's RefID to MeInvoiceService, reads the
 * response body into bytes, keeps them in the data field and passes them to the PDFView. The
 * progress dialog is shown before the request and is dismissed on load completion, load error,
 * service error, a null body, or a caught exception. newInstance sets the ticket entity, and the
 * saved-state bundle carries it across recreation. saveFile writes a byte array into the Download
 * folder of external storage.
 */
package vn.com.cyretro.meticket.controller.invoice;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Màn hình xem trước Bảng thông báo sai sót
 */
public class PreViewTaxAnnouncementFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.fViewStatusBar)
    View viewStatusBar;

    /**
     * Bundle key for the ticket entity. onCreate and onSaveInstanceState must use the same key, or
     * a recreated fragment comes back with a null entity.
     */
    private static final String KEY_INVOICE_ENTITY = "invoiceEntity";
    /*
     * đối tượng dữ liệu vé
     * */
    private TicketChecked invoiceEntity;
    /*
     * dữ liệu trả về
     * */
    private byte[] data;

    /**
     * One dialog is shared by the preview request and saveFile. Each call replaces the reference,
     * so a callback dismisses whichever dialog was shown last.
     */
    private CustomProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state. A new one keeps the entity that newInstance
        // assigned directly to the field.
        if (savedInstanceState != null) {
            invoiceEntity = savedInstanceState.getParcelable(KEY_INVOICE_ENTITY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_INVOICE_ENTITY, invoiceEntity);
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(view);
            // Sets the placeholder view to the device's status bar height so the content below it
            // is not covered.
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getActivity());

            tvInvoice.setVisibility(View.GONE);
            ivBack.setOnClickListener(backListener);
            // The request reads invoiceEntity, so the fragment must have been built through
            // newInstance with a non-null entity before this runs; a recreated fragment gets it
            // back from the saved instance state in onCreate.
            callServiceGetDataPreview();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_tax_announcement_preview;
    }

    @Override
    public String getTAG() {
        return PreViewTaxAnnouncementFragment.class.getSimpleName();
    }

    @Override
    public void onBackPressed() {

    }


    /**
     * Back button handler. It disables the tapped view, then pops the back stack to return to the
     * previous screen. Any exception goes to the shared handler.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                MISACommon.disableView(v);
                getFragmentManager().popBackStack();

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    };

    /*
     * Api lấy xem trước Bảng thông báo sai sót
     * **/
    private void callServiceGetDataPreview() {
        try {
            // The dialog is created before the request is registered so that every response path
            // can dismiss it.
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The subscription is added to compositeSubscription from BaseFragment. The request is
            // keyed by the ticket's RefID.
            compositeSubscription.add(MeInvoiceService.previewTaxErrorAnnouncement(invoiceEntity.realmGet$RefID(), new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        // The response is cast to ResponseBody. Any other type throws, and the
                        // catch below handles it and dismisses the dialog.
                        ResponseBody responseBody = (ResponseBody) data;
                        if (responseBody != null) {
                            // bytes() reads the whole body into memory at once. The result is kept
                            // so the same PDF bytes stay available after display.
                            PreViewTaxAnnouncementFragment.this.data = responseBody.bytes();
                            // defaultPage(0) opens the document on its first page. The dialog
                            // stays up until one of the two callbacks below runs.
                            pdfView.fromBytes(PreViewTaxAnnouncementFragment.this.data)
                                    .defaultPage(0)
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int nbPages) {
                                            // The download icon is shown only after the PDF has
                                            // loaded successfully, so it never appears for a
                                            // failed or empty response.
                                            ivDownload.setVisibility(View.VISIBLE);
                                            progressDialog.dismiss();
                                        }
                                    })
                                    .onError(new OnErrorListener() {
                                        @Override
                                        public void onError(Throwable t) {
                                            progressDialog.dismiss();
                                        }
                                    })
                                    .load();
                        } else {
                            // A null body gives nothing to render, so the dialog is closed and the
                            // view stays blank.
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // A service failure only closes the dialog. No message is shown to the user.
                    progressDialog.dismiss();
                }
            }));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * khởi tạo đối tượng
     * @param entity
     * */
    public static PreViewTaxAnnouncementFragment newInstance(TicketChecked entity) {
        // The entity goes straight into the field instead of into fragment arguments. Only
        // onSaveInstanceState preserves it.
        PreViewTaxAnnouncementFragment fragment = new PreViewTaxAnnouncementFragment();
        fragment.invoiceEntity = entity;
        return fragment;
    }

    /*
     * lưu file
     * @param data
     * @param fileName
     * */
    private void saveFile(byte[] data, String fileName) {
        try {
            progressDialog = MeInvoiceCommon.showProgressDialog(getContext());
            // The path is the external storage root plus "/Download/" plus fileName. For example,
            // fileName "a.pdf" gives <root>/Download/a.pdf.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + fileName);
            // If the file already exists it is deleted and created again, so the write always
            // starts from an empty file.
            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.close();
            // On success the dialog switches to its done status. Any I/O failure instead dismisses
            // it in the catch.
            progressDialog.showDoneStatus();
        } catch (Exception e) {
            progressDialog.dismiss();
            MISACommon.handleException(e);
        }

    }
}
