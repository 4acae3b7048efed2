/*
 * Lists the history entries of one ticket and opens a detail screen for the entry that is tapped.
 * initView chooses the title from the working mode and attaches an empty InvoiceHistoryAdapter to
 * the RecyclerView. It then asks MeInvoiceService for the history by the ticket's RefID while a
 * progress dialog is shown. The response data is parsed from JSON into InvoiceHistoryEntity
 * objects and handed to the adapter. A row tap goes through itemSelected to
 * MainTicketActivity.addFragment, and the back button pops the back stack.
 */
package vn.com.cyretro.meticket.controller.invoice.add;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.InvoiceHistoryAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.entity.InvoiceHistoryEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.service.MeInvoiceService;

public class InvoiceHistoryFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Created or reused by MeInvoiceCommon.showProgressDialog; dismissed when the request answers,
     * fails, or cannot be started.
     */
    private CustomProgressDialog progressDialog;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    /**
     * Built in initView before the request starts, so the response callback always has an adapter
     * to fill.
     */
    private InvoiceHistoryAdapter adapter;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    /**
     * Gives the RefID for the history request, the invoice label, and is passed on to the detail
     * screen.
     */
    private TicketChecked ticket;
    /**
     * Chooses the screen title; set only by the TicketChecked overload of newInstance.
     */
    private IssueModeTicketEnum workingMode;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    /**
     * Given to the adapter; on a row tap it opens the detail screen for that entry with the same
     * ticket. The cast requires the host activity to be MainTicketActivity, and a failure is sent
     * to handleException.
     */
    private InvoiceHistoryAdapter.ItemListener itemSelected = new InvoiceHistoryAdapter.ItemListener() {
        @Override
        public void onSelect(InvoiceHistoryEntity invoiceHistoryEntity) {
            try {
                InvoiceHistoryDetailFragment fragment = InvoiceHistoryDetailFragment.newInstance(ticket, invoiceHistoryEntity);
                ((MainTicketActivity) getActivity()).addFragment(fragment);
            } catch (Exception e) {
                MISACommon.handleException(e);

            }
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                getFragmentManager().popBackStack();

            } catch (Exception e) {
                MISACommon.handleException(e);

            }
        }
    };

    /**
     * service lấy lịch sử hóa đơn
     */
    private void callServiceGetHistory() {
        try {
            // The current dialog is passed in so the helper can reuse it; the returned one is kept
            // for the later dismiss calls.
            progressDialog = MeInvoiceCommon.showProgressDialog(getActivity(), progressDialog);
            // The subscription is added to BaseFragment's compositeSubscription; the callbacks
            // below close the dialog and either show the list or report an error.
            compositeSubscription.add(MeInvoiceService.getInvoiceHistory(ticket.realmGet$RefID(), new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // A network or service error shows a generic error toast; the list keeps
                        // whatever data it already had.
                        CustomToast.showToast(getContext(), getContext().getString(R.string.error), ToastType.ERROR);
                    } catch (Exception e1) {
                        MISACommon.handleException(e1);
                    }
                }

                @Override
                public <T> void onResponse(T dataResponse) {
                    try {
                        // The dialog is closed before the result is checked. A null result, an
                        // unsuccessful result, or null data therefore leaves the list unchanged
                        // without a message.
                        progressDialog.dismiss();
                        ResultEntityBase result = (ResultEntityBase) dataResponse;
                        if (result != null && result.isSuccess()) {
                            if (result.getData() != null) {
                                // The anonymous TypeToken subclass keeps the full
                                // ArrayList<InvoiceHistoryEntity> type, which erasure would
                                // otherwise hide from the JSON conversion.
                                Type type = new TypeToken<ArrayList<InvoiceHistoryEntity>>() {

                                }.getType();
                                ArrayList<InvoiceHistoryEntity> list = MISACommon.convertJsonToList(result.getData(), type);
                                adapter.setData(list);
                                // The adapter's data is replaced as a whole, so the full-refresh
                                // notification redraws every row.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
            }));
        } catch (Exception e) {
            MISACommon.handleException(e);
            // If the request cannot even be set up, the dialog is closed so it does not stay on
            // screen.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * init listener
     */
    private void initListener() {
        try {
            ivBack.setOnClickListener(backListener);

        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * Returns a fragment with ticket and workingMode both unset; the invoice argument is not
     * stored.
     */
    public static InvoiceHistoryFragment newInstance(InvoiceEntity invoiceEntity) {
        InvoiceHistoryFragment fragment = new InvoiceHistoryFragment();

        return fragment;
    }

    public static InvoiceHistoryFragment newInstance(TicketChecked ticket, IssueModeTicketEnum workingMode) {
        InvoiceHistoryFragment fragment = new InvoiceHistoryFragment();
        fragment.ticket = ticket;
        fragment.workingMode = workingMode;
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        try {
            MISACommon.setFullStatusBar(getActivity());
            // Only the ISSUE_BL51 and ISSUE_BL123 modes get the receipt title; every other mode,
            // null included, gets the ticket title.
            if (workingMode == IssueModeTicketEnum.ISSUE_BL51 || workingMode == IssueModeTicketEnum.ISSUE_BL123) {
                tvTitle.setText(R.string.invoice_history_receipt);
            } else {
                tvTitle.setText(R.string.invoice_history_ticket);
            }
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(linearLayoutManager);
            adapter = new InvoiceHistoryAdapter(getActivity(), itemSelected);
            // Starts from an empty list so the RecyclerView has valid data before the request
            // returns.
            adapter.setData(new ArrayList<>());
            rcvData.setAdapter(adapter);
            initListener();
            // Called after the adapter exists, because onResponse writes straight into it.
            callServiceGetHistory();
            // Under the is123 config the label uses getsetInvTemplateInvSeries before " - " and
            // the number; otherwise it uses the template number.
            if (MEInvoiceApplication.appConfig.is123()) {
                tvInvoice.setText(ticket.getsetInvTemplateInvSeries() + " - " + ticket.realmGet$InvNo());
            } else {
                tvInvoice.setText(ticket.realmGet$InvTemplateNo() + " - " + ticket.realmGet$InvNo());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invoice_history;
    }

    @Override
    public String getTAG() {
        return InvoiceHistoryFragment.class.getSimpleName();
    }

    /**
     * Left empty; leaving the screen is handled by the ivBack listener.
     */
    @Override
    public void onBackPressed() {

    }
}
