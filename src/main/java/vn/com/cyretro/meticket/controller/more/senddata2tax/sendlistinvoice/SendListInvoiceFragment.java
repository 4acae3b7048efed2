/*
 * Lists cash-register invoices fetched up to the end of today, one page at a time, and shows their
 * total count in the header. The base load-more fragment drives paging: it calls getData for a
 * page and then setDataToView, which parses the payload, updates the count, appends the page's
 * invoices to the shared items list and toggles the empty view. registerAdapter maps invoice
 * entities and shimmer placeholders to their row binders, and initShimmer fills the list with
 * placeholders sized to the screen. Tapping a row opens the invoice preview inside the hosting
 * activity, which has to be SendData2TaxActivity.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.common.DateTimeHelper;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxActivity;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.CashRegisterInvoiceEntity;
import vn.com.cyretro.meticket.entity.CashRegisterInvoiceNeedSendEntity;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class SendListInvoiceFragment extends BaseLoadMoreMVPFragment<SendListInvoicePresenter, ResultEntityBase> implements ISendListInvoiceContract.View {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Despite its name, this shows the invoice count in parentheses, not a money total.
     */
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    @Override
    public int getLayout() {
        return R.layout.fragment_send_list_invoice;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            imgBack.setOnClickListener(backListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private final View.OnClickListener backListener = view -> {
        try {
            MISACommon.disableView(view);
            getParentFragmentManager().popBackStack();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };

    @Override
    public void registerAdapter(MultiTypeAdapter mAdapter) {
        // Shimmer placeholders and real invoices live in one list, and each class is mapped to its
        // own row binder here.
        mAdapter.register(CashRegisterInvoiceEntity.class, new ItemSendInvoice2TaxBinder(itemClickListener));
        mAdapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onLoading(boolean isLoading) {

    }

    @Override
    public Observable<ResultEntityBase> getData(int pageSize, int page, String keySearch) {
        // Passes page before pageSize, the reverse of this method's parameter order. It then sends
        // a fixed 0 and the end of today, formatted with milliseconds and a zone offset.
        return MeInvoiceService.getMeInvoiceService().getInvoiceCashRegister(page, pageSize,
                0, DateTimeUtils.convertDateToString(DateTimeHelper.getEndOfToday(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
    }

    @Override
    public void getDataFromLocal() {

    }

    @Override
    public SendListInvoicePresenter createPresenter() {
        // Hands this fragment to the presenter as its view.
        return new SendListInvoicePresenter(this);
    }

    @Override
    public Object getShimmerLoading() {
        return null;
    }

    @Override
    public void initShimmer() {
        try {
            // Example: with about 1470 px left after subtracting 150 dp, and a 200 px dimension,
            // the quotient is 7 and one more is added, giving 8 placeholders.
            int count = Math.round((MISACommon.getScreenHeight(requireActivity()) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < count; i++) {
                // Placeholders go into the same items list that setDataToView later appends to.
                items.add(new ItemShimmerTicketChecked());
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setDataToView(ResultEntityBase dataResponse, int page) {
        try {
            // A null response or null data leaves the list, the count and the empty view
            // unchanged.
            if (dataResponse != null && dataResponse.getData() != null) {
                CashRegisterInvoiceNeedSendEntity cashRegisterInvoiceNeedSendEntity =
                        MISACommon.convertJsonToObject(dataResponse.getData(), CashRegisterInvoiceNeedSendEntity.class);
                //tong so luong
                double totalQuantity = Math.floor(cashRegisterInvoiceNeedSendEntity.getTotalQuantity());
                if (totalQuantity > 0) {
                    tvTotalAmount.setVisibility(View.VISIBLE);
                    tvTotalAmount.setText("(" + (int) totalQuantity + ")");
                } else {
                    tvTotalAmount.setVisibility(View.GONE);
                }

                if (cashRegisterInvoiceNeedSendEntity.getListCashRegisterInvoice() != null) {
                    // Appends instead of replacing, so successive pages build up in items.
                    items.addAll(cashRegisterInvoiceNeedSendEntity.getListCashRegisterInvoice());
                }
                // Checked after appending, so the empty view appears only when items holds nothing
                // at all.
                if (items.isEmpty()) {
                    viewNoData.setVisibility(View.VISIBLE);
                } else {
                    viewNoData.setVisibility(View.GONE);
                }

                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sự kiện click vào 1 item
     */
    private final ItemSendInvoice2TaxBinder.ItemClickListener itemClickListener = item -> {
        try {
            // Logs the event and then navigates. If the host is not SendData2TaxActivity the cast
            // throws, and the catch passes the exception to the common handler.
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_View_Detail_Invoice_Need_Send_2_CQT");
            ((SendData2TaxActivity) requireActivity())
                    .addFragment(new InvoiceNeedSendPreviewFragment(item.getInvoiceTemplate() + item.getInvoiceSeries(),
                            item.getInvoiceNo(), item.getTransactionID()), true);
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
