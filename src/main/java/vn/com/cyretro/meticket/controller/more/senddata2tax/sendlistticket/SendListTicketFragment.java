/*
 * Shows a paged list of cash-register invoices that still need sending, with a count badge and a
 * back button. The load-more base class calls getData for each page and passes each result to
 * setDataToView. That method parses the JSON payload, updates the badge and appends the invoices
 * to the shared items list behind mAdapter. Shimmer placeholders are added to the same list when
 * loading starts. Tapping a row opens the ticket detail screen, and the back button pops this
 * fragment.
 */
package vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistticket;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import rx.Observable;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseLoadMoreMVPFragment;
import vn.com.cyretro.meticket.common.DateTimeHelper;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTicketsCheckedShimmerBinder;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.more.senddata2tax.sendlistinvoice.ItemSendInvoice2TaxBinder;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.CashRegisterInvoiceEntity;
import vn.com.cyretro.meticket.entity.CashRegisterInvoiceNeedSendEntity;
import vn.com.cyretro.meticket.entity.ItemShimmerTicketChecked;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class SendListTicketFragment extends BaseLoadMoreMVPFragment<SendListTicketPresenter, ResultEntityBase>
        implements ISendListTicketContract.View {

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    @Override
    public void initShimmer() {
        try {
            // Fills the visible area below an assumed 150dp header with placeholder rows, plus one
            // extra so the screen is never short. For example, with a 2000px screen, a 450px
            // header and a 100px row, round(15.5) + 1 gives 17 placeholders.
            float heightToolBarPx = MISACommon.convertDpToPixel(150);
            int heightItemTicketPx = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            float heightScreen = MISACommon.getScreenHeight(requireActivity()) - heightToolBarPx;
            int quantityItem = Math.round(heightScreen / heightItemTicketPx) + 1;
            for (int i = 0; i < quantityItem; i++) {
                items.add(new ItemShimmerTicketChecked());
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initView(View rootView) {
        try {
            ButterKnife.bind(this, rootView);
            imgBack.setOnClickListener(backListener);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void registerAdapter(MultiTypeAdapter adapter) {
        // Invoice rows are drawn by ItemSendInvoice2TaxBinder from the sendlistinvoice package,
        // not by ItemSendTicket2TaxBinder from this package. Shimmer items reuse the
        // checked-tickets placeholder binder.
        adapter.register(CashRegisterInvoiceEntity.class, new ItemSendInvoice2TaxBinder(itemClickListener));
        adapter.register(ItemShimmerTicketChecked.class, new ItemTicketsCheckedShimmerBinder());
    }

    @Override
    public SendListTicketPresenter createPresenter() {
        return new SendListTicketPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setDataToView(ResultEntityBase openSellResultEntity, int nextPage) {
        try {
            if (openSellResultEntity != null && openSellResultEntity.getData() != null) {
                // The payload arrives as JSON inside ResultEntityBase and is converted to the
                // need-send entity. A null result or null data skips all updates, including the
                // no-data view.
                CashRegisterInvoiceNeedSendEntity entity = MISACommon.convertJsonToObject(openSellResultEntity.getData(), CashRegisterInvoiceNeedSendEntity.class);
                // The total is floored before display, so 12.7 shows as "(12)". The badge is
                // hidden when the total is zero or negative.
                int totalQuantityNeedSend = (int) Math.floor(entity.getTotalQuantity());
                if(totalQuantityNeedSend > 0){
                    tvTotalAmount.setVisibility(View.VISIBLE);
                    tvTotalAmount.setText("(" +totalQuantityNeedSend +")");
                }else {
                    tvTotalAmount.setVisibility(View.GONE);
                }
                if (entity.getListCashRegisterInvoice() != null){
                    // Each page is appended without clearing items, so later pages add to earlier
                    // ones. A null invoice list adds nothing but still refreshes the no-data
                    // state.
                    items.addAll(entity.getListCashRegisterInvoice());
                }
                // The empty check runs on the whole accumulated list, not only on this page, so
                // one non-empty page keeps the no-data view hidden.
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

    @Override
    public void getDataFromLocal() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_send_list_ticket;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public Observable<ResultEntityBase> getData(int page, int size, String keyword) {
        // Page size comes before page number in the service call. The last argument is the end of
        // today, formatted with milliseconds and a zone offset, which sets the query's time
        // cutoff.
        return MeInvoiceService.getMeInvoiceService().getInvoiceCashRegister(size,page,1,
                DateTimeUtils.convertDateToString(DateTimeHelper.getEndOfToday(),"yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
    }

    @Override
    public Object getShimmerLoading() {
        return null;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    private final View.OnClickListener backListener = v -> {
        try {
            // The view is disabled first so that repeated taps cannot pop the back stack more than
            // once.
            MISACommon.disableView(v);
            getParentFragmentManager().popBackStack();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };


    @Override
    public void onLoading(boolean isLoading) {

    }

    /**
     * The detail screen takes a list of TicketChecked. It therefore receives a one-element list
     * whose only field set is the tapped invoice's transaction id.
     */
    private final ItemSendInvoice2TaxBinder.ItemClickListener itemClickListener = (CashRegisterInvoiceEntity entity) -> {
        try {
            FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(),"Action_View_Detail_Ticket_Need_Send_2_CQT");
            ArrayList<TicketChecked> items = new ArrayList<>();
            TicketChecked d = new TicketChecked();
            d.realmSet$TransactionID(entity.getTransactionID());
            items.add(d);
            startActivity(DetailTicketActivity.makeIntentForCashRegister(getContext(),items));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    };
}
