/*
 * Shows the checked tickets and receipts for a date range as two child list pages in a pager that
 * cannot be swiped, with a header total, tab labels with counts and a bottom summary line. Each
 * child reports its count and money total through a callback given to it in initView, and each
 * callback calls setInitTab. setInitTab waits until both children have reported, then decides
 * whether the tab bar is shown and which page is visible. Picking a new range in the filter dialog
 * clears both load flags and refilters both children, so the layout is decided again only after
 * both new results arrive.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.ViewPagerBaseAdapter;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.PermissionUtil;
import vn.com.cyretro.meticket.customview.MISAViewPager;
import vn.com.cyretro.meticket.customview.SwipeDirection;

public class TicketsCheckedFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.lnFilter)
    LinearLayout lnFilter;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.lnHasPermission)
    View lnHasPermission;
    @BindView(R.id.lnNoPermission)
    View lnNoPermission;
    @BindView(R.id.lnTab)
    LinearLayout lnTab;
    @BindView(R.id.rbTicket)
    RadioButton rbTicket;
    @BindView(R.id.rbReceipt)
    RadioButton rbReceipt;
    @BindView(R.id.ticketViewPager)
    MISAViewPager ticketViewPager;
    @BindView(R.id.tvTotalAmountBottom)
    TextView tvTotalAmountBottom;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;

    private ListTicketCheckedFragment listTicketCheckedFragment;
    private ListReceiptCheckedFragment listReceiptCheckedFragment;
    private ViewPagerBaseAdapter mainPagerAdapter;

    /**
     * The order of adding in initView fixes the pager positions (ticket page first, receipt page
     * second), and every page switch looks its position up here with indexOf.
     */
    List<BaseFragment> listFragment = new ArrayList<>();

    /**
     * Both ends start as today with the time removed, are passed to the filter dialog as its
     * starting range, and are replaced by the range the dialog returns.
     */
    private Date startDateSelect = MISACommon.removeTime(new Date());
    private Date endDateSelect = MISACommon.removeTime(new Date());

    /**
     * Decides the page only when both lists have items. It is seeded from the cache in initView
     * and changed by the radio buttons.
     */
    private TabMode tabMode = TabMode.TICKET;

    /**
     * Each flag is set by one child's callback. setInitTab acts only when both are true and then
     * clears them.
     */
    private Boolean loadTicketDataSuccess = false;
    private Boolean loadReceiptDataSuccess = false;
    @BindView(R.id.tvTicketCount)
    TextView tvTicketCount;

    /**
     * These hold the latest values reported by the children and are read by updateUIAmount.
     */
    private int ticketCheckedTime = 0;
    private int amountTicket = 0;
    private int amountReceipt = 0;

    private double totalTicketMoney = 0.0;
    private double totalReceiptMoney = 0.0;

    /**
     * Example: with amountTicket 0 and amountReceipt 3, the tab bar is hidden and the receipt page
     * and summary are shown. With both zero, the bar is hidden, the page is left as it is and the
     * ticket summary is shown. With both nonzero, the bar is shown and tabMode picks the page.
     */
    private void setInitTab() {
        Log.e(getTAG(), loadTicketDataSuccess + "-" + loadReceiptDataSuccess);
        if (loadTicketDataSuccess && loadReceiptDataSuccess) {
            if (amountReceipt == 0 || amountTicket == 0) {
                if (amountReceipt != 0) {
                    lnTab.setVisibility(View.GONE);
                    ticketViewPager.setCurrentItem(listFragment.indexOf(listReceiptCheckedFragment), false);
                    updateUIAmount(false);
                } else if (amountTicket != 0) {
                    lnTab.setVisibility(View.GONE);
                    ticketViewPager.setCurrentItem(listFragment.indexOf(listTicketCheckedFragment), false);
                    updateUIAmount(true);
                } else {
                    lnTab.setVisibility(View.GONE);
                    updateUIAmount(true);
                }
            } else {
                lnTab.setVisibility(View.VISIBLE);
                if (tabMode == TabMode.TICKET) {
                    ticketViewPager.setCurrentItem(listFragment.indexOf(listTicketCheckedFragment), false);
                    updateUIAmount(true);
                } else {
                    ticketViewPager.setCurrentItem(listFragment.indexOf(listReceiptCheckedFragment), false);
                    updateUIAmount(false);
                }
            }
            // Clearing both flags means a later result from only one child cannot redo the layout
            // without the other.
            loadTicketDataSuccess = loadReceiptDataSuccess = false;
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void updateUIAmount(boolean isTicket) {
        tvTotalAmount.setVisibility(View.VISIBLE);
        tvTotalAmount.setText(String.format("(%s)", MEInvoiceApplication.decimalFormatCount.format(amountTicket + amountReceipt)));
        rbTicket.setText(getString(R.string.ticket_1) + " (" + MEInvoiceApplication.decimalFormatCount.format(amountTicket) + ")");
        rbReceipt.setText(getString(R.string.receipt) + " (" + MEInvoiceApplication.decimalFormatCount.format(amountReceipt) + ")");
        if (isTicket) {
            tvTotalAmountBottom.setText(String.format("%s %s", MEInvoiceApplication.decimalFormatCount.format(ticketCheckedTime), getString(R.string.title_scan_times).toLowerCase()));
            tvTotalMoney.setText(MISACommon.getFormatTotalAmount(totalTicketMoney) + "đ");
        } else {
            // On the receipt side, the receipt count itself is shown as the number of scan times.
            tvTotalAmountBottom.setText(String.format("%s %s", MEInvoiceApplication.decimalFormatCount.format(amountReceipt), getString(R.string.title_scan_times).toLowerCase()));
            tvTotalMoney.setText(MISACommon.getFormatTotalAmount(totalReceiptMoney) + "đ");
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);

            // On the first call both child fields are null, so both children are created, each
            // with a callback that stores its results and tries setInitTab.
            if (listReceiptCheckedFragment == null) {
                listTicketCheckedFragment = ListTicketCheckedFragment.newInstance((amountTicketTmp, totalAmountTmp, checkedTime) -> {
                    loadTicketDataSuccess = true;
                    amountTicket = amountTicketTmp;
                    totalTicketMoney = totalAmountTmp;
                    ticketCheckedTime = checkedTime;
                    setInitTab();
                });
            }

            if (listReceiptCheckedFragment == null) {
                listReceiptCheckedFragment = ListReceiptCheckedFragment.newInstance((amountReceiptTmp, totalMoney) -> {
                    loadReceiptDataSuccess = true;
                    amountReceipt = amountReceiptTmp;
                    totalReceiptMoney = totalMoney;
                    setInitTab();
                });
            }

            // The hidden panel is set INVISIBLE rather than GONE, so it keeps its space in the
            // layout. The child pages are created either way.
            if (PermissionUtil.isViewListInvoice(getActivity(), false)) {
                lnHasPermission.setVisibility(View.VISIBLE);
                lnNoPermission.setVisibility(View.INVISIBLE);
            } else {
                lnHasPermission.setVisibility(View.INVISIBLE);
                lnNoPermission.setVisibility(View.VISIBLE);
            }

            lnFilter.setOnClickListener(v -> {
                // Of the values the dialog returns, only the start and end dates are used here.
                FilterSearchFragment dialogFragment = FilterSearchFragment.newInstance(startDateSelect, endDateSelect, (startDate, endDate, ticketRoute, keyword, itemIdSelected, paymentMethodIdSelected, statusSelected, sortedListInvoice) -> {
                    startDateSelect = startDate;
                    endDateSelect = endDate;
                    // Both flags are cleared before refiltering, so the layout waits for both new
                    // results.
                    loadTicketDataSuccess = loadReceiptDataSuccess = false;
                    listTicketCheckedFragment.filter(startDate, endDate);
                    listReceiptCheckedFragment.filter(startDate, endDate);
                    tvFilter.setText(MISACommon.checkTypeFromDateToDate(startDate, endDate, getContext()));
                    FirebaseAnalyticsCommon.logKeyEventFirebase(getContext(), "Action_Filter_Ticket_Checked");
                });
                dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
            });

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });

            // The starting tab follows whether the last check recorded in the cache was a ticket.
            tabMode = MISACache.getInstance().latestCheckIsTicket() ? TabMode.TICKET : TabMode.RECEIPT;

            listFragment.add(listTicketCheckedFragment);
            listFragment.add(listReceiptCheckedFragment);

            mainPagerAdapter = new ViewPagerBaseAdapter(getChildFragmentManager(), listFragment);
            ticketViewPager.setAdapter(mainPagerAdapter);
            // With swiping turned off, only the radio buttons and setInitTab change the visible
            // page.
            ticketViewPager.setAllowedSwipeDirection(SwipeDirection.NONE);
            // The ticket page is shown first whatever tabMode is. setInitTab moves to the receipt
            // page later if needed.
            ticketViewPager.setCurrentItem(listFragment.indexOf(listTicketCheckedFragment), false);

            // The starting checked state is set before the listener is attached, so it neither
            // moves the pager nor redraws the totals.
            rbTicket.setChecked(tabMode == TabMode.TICKET);
            rbTicket.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    // Each button unchecks the other itself. That call reaches the other listener
                    // with false, which does nothing.
                    rbReceipt.setChecked(false);
                    tabMode = TabMode.TICKET;
                    ticketViewPager.setCurrentItem(listFragment.indexOf(listTicketCheckedFragment), false);
                    updateUIAmount(true);
                }
            });

            rbReceipt.setChecked(tabMode == TabMode.RECEIPT);
            rbReceipt.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    rbTicket.setChecked(false);
                    tabMode = TabMode.RECEIPT;
                    ticketViewPager.setCurrentItem(listFragment.indexOf(listReceiptCheckedFragment), false);
                    updateUIAmount(false);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ticket_checked;
    }

    @Override
    public String getTAG() {
        return getClass().getSimpleName();
    }

    /**
     * Carries a ticket count, a money total and a checked-time count, matching the three values
     * the ticket callback in initView stores.
     */
    public interface IUpdateTabTicket {
        void loadTicketDataSuccess(int count, double totalAmount, int checkedTimeTmp);
    }

    /**
     * Carries a receipt count and a money total, matching the values the receipt callback in
     * initView stores.
     */
    public interface IUpdateTabReceipt {
        void loadReceiptDataSuccess(int count, double totalAmount);
    }

    public enum TabMode {
        TICKET,
        RECEIPT,
        SINGLE
    }
}
