/*
 * Builds the invoice action menu: a full-width dropdown whose rows, and height in rows, depend on
 * the invoice's currency, publish status, e-invoice status and whether the template is a stock
 * template. The constructor inflates the menu layout and then sizes the window in onCreate. It
 * then calls onViewCreated, which binds the views, hides rows in initView and attaches one shared
 * click listener. A tapped row logs an analytics event and passes its TYPE_ code to the caller's
 * PopupMenuListener. Sizing and visibility repeat the same status tests separately, so a change to
 * which rows show usually needs a matching change to the row count in onCreate.
 */
package vn.com.cyretro.meticket.customview.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.entity.InvoiceTemplateEntity;

public class RightPopupWindow extends PopupWindow {

    /**
     * Used for resources, strings and analytics, and cast to Activity in onCreate to read the
     * screen width.
     */
    private Context context;

    /**
     * Read only during construction; every visibility and height choice comes from its currency,
     * publish status, e-invoice status and haveInvNo.
     */
    private InvoiceEntity invoiceEntity;
    /**
     * biến dùng để phân biệt hóa đơn điện tử và hóa đơn ma trận
     */
    private InvoiceTemplateEntity templateEntity;

    /**
     * Obtained from the context's layout inflater service and used once, to inflate the content
     * view.
     */
    private LayoutInflater inflater;
    /**
     * Called from the click listener with no null check.
     */
    private PopupMenuListener listener;

    /**
     * Filled by ButterKnife.bind in initView; null until then, so no row can be touched earlier in
     * the constructor.
     */
    @BindView(R.id.lnView)
    LinearLayout lnView;
    @BindView(R.id.lnCopy)
    LinearLayout lnCopy;
    @BindView(R.id.lnDelete)
    LinearLayout lnDelete;
    @BindView(R.id.lnHistory)
    LinearLayout lnHistory;
    @BindView(R.id.lnDownload)
    LinearLayout lnDownload;
    @BindView(R.id.lnSend)
    LinearLayout lnSend;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.lnMoreAction)
    LinearLayout lnMoreAction;
    @BindView(R.id.lnRemove)
    LinearLayout lnRemove;
    @BindView(R.id.lnReplace)
    LinearLayout lnReplace;
    @BindView(R.id.lnUpdate)
    LinearLayout lnUpdate;
    @BindView(R.id.lnConvert)
    LinearLayout lnConvert;

    /**
     * Each menu row maps to exactly one of these distinct codes, which is the value passed to
     * PopupMenuListener.onClick.
     */
    public static final int TYPE_VIEW = 0;
    public static final int TYPE_COPY = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_HISTORY = 3;
    public static final int TYPE_SEND = 4;

    public static final int TYPE_REMOVE = 5;
    public static final int TYPE_REPLACE = 6;
    public static final int TYPE_UPDATE = 7;
    public static final int TYPE_CONVERT = 8;
    public static final int TYPE_DOWNLOAD = 9;

    /**
     * The inflated content view, kept so it can be handed to onViewCreated for binding.
     */
    private View rootView;

    /**
     * The order matters: content is set first, onCreate fixes the width and height, then
     * onViewCreated binds the views and hides rows. Because initView runs last, its setHeight call
     * overrides the height chosen in onCreate.
     */
    public RightPopupWindow(Context context, InvoiceEntity invoiceEntity,InvoiceTemplateEntity templateEntity, PopupMenuListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.invoiceEntity = invoiceEntity;
        this.templateEntity = templateEntity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is inflated with no parent, so the window size comes from setWidth and
        // setHeight rather than from the layout's root attributes.
        rootView = inflater.inflate(getLayout(), null, false);
        setContentView(rootView);

        onCreate();
        onViewCreated(rootView);
        // Applied after the content is built, so the popup accepts outside touches and takes focus
        // while it is shown.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    /**
     * The callback receives one of the TYPE_ codes, not a list position, despite the parameter
     * name.
     */
    public interface PopupMenuListener {
        void onClick(int position);
    }

    /**
     * Hides rows for the current invoice and sets the send row last. Example: a non-VND invoice
     * with publish status 3 keeps view, history, download and convert, and loses delete, copy and
     * more actions. If binding or any step throws, the remaining rows keep their layout visibility
     * and the exception goes to MISACommon.handleException.
     */
    private void initView(View rootView) {
        try {
            // Must come before any field access; it fills the annotated fields through
            // RightPopupWindow_ViewBinding.
            ButterKnife.bind(this, rootView);
            //non-VND invoice
            if (!MeInvoiceCommon.isVNDCurrency(invoiceEntity)) {
                // Any non-zero publish status hides delete; statuses 1 and 2 also hide download,
                // although the check at 116 hides download for every status except 3 anyway.
                if (this.invoiceEntity.getPublishStatus() != 0) {
                    lnDelete.setVisibility(View.GONE);
                    if (this.invoiceEntity.getPublishStatus() == 1 || this.invoiceEntity.getPublishStatus() == 2) {
                        lnDownload.setVisibility(View.GONE);
                    }
                } else {
                    // With publish status 0, delete stays visible only while haveInvNo returns
                    // false.
                    if (invoiceEntity.haveInvNo(invoiceEntity)) {
                        lnDelete.setVisibility(View.GONE);
                    }
                }
                // For a non-VND invoice, convert and download survive only at publish status 3.
                if (this.invoiceEntity.getPublishStatus() != 3) {
                    lnConvert.setVisibility(View.GONE);
                    lnDownload.setVisibility(View.GONE);
                }
                lnCopy.setVisibility(View.GONE);
                lnMoreAction.setVisibility(View.GONE);
            }
            //invoice vnd
            else {
                // At publish status 0 the VND menu keeps view, copy, history and, unless haveInvNo
                // returns true, delete.
                if (this.invoiceEntity.getPublishStatus() == 0) {
                    lnMoreAction.setVisibility(View.GONE);
                    lnConvert.setVisibility(View.GONE);
                    lnDownload.setVisibility(View.GONE);
                    if (invoiceEntity.haveInvNo(invoiceEntity)) {
                        lnDelete.setVisibility(View.GONE);
                    }
                } else {
                    lnDelete.setVisibility(View.GONE);
                    lnMoreAction.setVisibility(View.VISIBLE);

                    // The e-invoice status chooses the extra actions. Stock templates lose replace
                    // and update at status 1, and lose the whole more-actions group at statuses 2,
                    // 3 and 4.
                    if (this.invoiceEntity.getEInvoiceStatus() == 1) {
                        if (InvoiceTemplateEntity.isStockInvoice(templateEntity)) {
                            lnReplace.setVisibility(View.GONE);
                            lnUpdate.setVisibility(View.GONE);
                        }
                    } else if (this.invoiceEntity.getEInvoiceStatus() == 2) {
                        if (InvoiceTemplateEntity.isStockInvoice(templateEntity)) {
                            lnMoreAction.setVisibility(View.GONE);
                        } else {
                            lnRemove.setVisibility(View.GONE);
                            lnUpdate.setVisibility(View.GONE);
                        }
                        tvSend.setText(context.getString(R.string.invoice_detail_send_deleted));
                        ivSend.setImageResource(R.drawable.ic_tab_notification_disable);
                        lnConvert.setVisibility(View.GONE);
                    } else if (this.invoiceEntity.getEInvoiceStatus() == 4 || this.invoiceEntity.getEInvoiceStatus() == 3) {
                        if (InvoiceTemplateEntity.isStockInvoice(templateEntity)) {
                            lnMoreAction.setVisibility(View.GONE);
                        }
                    } else {
                        // Runs after onCreate set six rows for this same case at 222, so the final
                        // height here is five rows.
                        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 5);
                        lnMoreAction.setVisibility(View.GONE);
                    }


                    // Applies after whichever e-invoice branch ran above, so statuses 1 and 2
                    // always drop download and convert.
                    if (this.invoiceEntity.getPublishStatus() == 1 || this.invoiceEntity.getPublishStatus() == 2) {
                        lnDownload.setVisibility(View.GONE);
                        lnConvert.setVisibility(View.GONE);
                    }
                }
            }

            // Runs for both currencies. Example: publish status 3 with e-invoice status 1 shows
            // send; publish status 3 with e-invoice status 2 hides it.
            if (this.invoiceEntity.getPublishStatus() == 3 && this.invoiceEntity.getEInvoiceStatus() != 2) {
                lnSend.setVisibility(View.VISIBLE);
            } else {
                lnSend.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sets the width to the screen width and the height to toolbar_min_height times a row count
     * that mirrors the rows initView leaves. Example: a VND invoice past publish status 0 with
     * e-invoice status 1 gets 7 rows on a stock template and 9 otherwise. The context must be an
     * Activity; if it is not, the cast throws, the exception is handled, and no size or background
     * is set.
     */
    private void onCreate() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            setWidth(displayMetrics.widthPixels);
            //non-VND invoice
            if (!MeInvoiceCommon.isVNDCurrency(invoiceEntity)) {

                if (this.invoiceEntity.getPublishStatus() == 0) {
                    // The five-row height is set first and then replaced by four rows when
                    // haveInvNo returns true, matching the hidden delete row.
                    setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 5);
                    if (invoiceEntity.haveInvNo(invoiceEntity)) {
                        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 4);
                    }
                } else if (this.invoiceEntity.getPublishStatus() == 3) {
                    setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 5);
                } else {
                    setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 4);
                }
            } else {
                if (this.invoiceEntity.getPublishStatus() == 0) {
                    setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 5);
                    if (invoiceEntity.haveInvNo(invoiceEntity)) {
                        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 4);
                    }
                } else {
                    if (this.invoiceEntity.getEInvoiceStatus() == 1) {
                        if (InvoiceTemplateEntity.isStockInvoice(templateEntity)) {
                            setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 7);
                        } else {
                            setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 9);
                        }
                    } else if (this.invoiceEntity.getEInvoiceStatus() == 2) {
                        if (InvoiceTemplateEntity.isStockInvoice(templateEntity)) {
                            setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 5);
                        } else {
                            setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 6);
                        }
                    } else if (this.invoiceEntity.getEInvoiceStatus() == 4 || this.invoiceEntity.getEInvoiceStatus() == 3) {
                        if (InvoiceTemplateEntity.isStockInvoice(templateEntity)) {
                            setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 6);
                        } else {
                            setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 9);
                        }
                    } else {
                        setHeight(context.getResources().getDimensionPixelOffset(R.dimen.toolbar_min_height) * 6);
                    }
                }
            }
            // Reached only if no earlier step threw, since it sits inside the same try block.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Row listeners are attached only after initView, and hidden rows get listeners too; hidden
     * rows simply cannot be tapped.
     */
    private void onViewCreated(View rootView) {
        try {
            initView(rootView);
            lnView.setOnClickListener(clickListener);
            lnCopy.setOnClickListener(clickListener);
            lnDelete.setOnClickListener(clickListener);
            lnHistory.setOnClickListener(clickListener);
            lnSend.setOnClickListener(clickListener);

            lnRemove.setOnClickListener(clickListener);
            lnReplace.setOnClickListener(clickListener);
            lnUpdate.setOnClickListener(clickListener);

            lnConvert.setOnClickListener(clickListener);
            lnDownload.setOnClickListener(clickListener);

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * As a field initializer, this runs before the constructor body, so it is already set when the
     * constructor calls onViewCreated.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each case logs a fixed analytics event name and then forwards its TYPE_ code. An id
            // not listed here does nothing.
            switch (v.getId()) {
                case R.id.lnView:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_View");
                    listener.onClick(TYPE_VIEW);
                    break;
                case R.id.lnCopy:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Copy");
                    listener.onClick(TYPE_COPY);
                    break;
                case R.id.lnDelete:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Delete");
                    listener.onClick(TYPE_DELETE);
                    break;
                case R.id.lnHistory:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_History");
                    listener.onClick(TYPE_HISTORY);
                    break;
                case R.id.lnSend:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Sent");
                    listener.onClick(TYPE_SEND);
                    break;
                case R.id.lnRemove:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Remove");
                    listener.onClick(TYPE_REMOVE);
                    break;
                case R.id.lnReplace:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Replace");
                    listener.onClick(TYPE_REPLACE);
                    break;
                case R.id.lnUpdate:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Edit");
                    listener.onClick(TYPE_UPDATE);
                    break;
                case R.id.lnConvert:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_ConvertToPaper");
                    listener.onClick(TYPE_CONVERT);
                    break;
                case R.id.lnDownload:
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Invoice_Detail_Download");
                    listener.onClick(TYPE_DOWNLOAD);
                    break;
            }
        }
    };

    //layout root
    private int getLayout() {
        // This layout must contain every id bound in RightPopupWindow_ViewBinding, or binding
        // fails in initView.
        return R.layout.popup_menu_invoice;
    }

}
