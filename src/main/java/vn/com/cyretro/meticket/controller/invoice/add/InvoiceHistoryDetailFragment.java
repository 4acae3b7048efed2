/*
 * Shows one history entry of a ticket or invoice: its action title, user, formatted time,
 * description, an icon picked from the action, and the invoice label. A caller builds it with one
 * of the two newInstance overloads, which store the history entry plus either an InvoiceEntity or
 * a TicketChecked in plain fields. initView then copies those values into the bound views and
 * wires the back button, which pops the fragment back stack. Each method catches its own
 * exceptions and passes them to MISACommon.handleException instead of letting them propagate.
 */
package vn.com.cyretro.meticket.controller.invoice.add;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InvoiceEntity;
import vn.com.cyretro.meticket.entity.InvoiceHistoryEntity;
import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * lịch sử của item
 */
public class InvoiceHistoryDetailFragment extends BaseFragment {
    /**
     * These view fields are assigned by InvoiceHistoryDetailFragment_ViewBinding from the inflated
     * layout and set back to null on unbind, so they are only usable while bound.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEmployee)
    TextView tvEmployee;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    private InvoiceEntity invoiceEntity;
    /**
     * Source of the invoice label in initView; only the TicketChecked overload of newInstance sets
     * it.
     */
    private TicketChecked ticket;
    /**
     * The history entry whose fields fill every text view and choose the icon; both overloads set
     * it.
     */
    private InvoiceHistoryEntity invoiceHistoryEntity;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    /***
     * ivBack Listener
     */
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
     * init Listener
     */
    private void initListener() {
        try {
            ivBack.setOnClickListener(backListener);

        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * Keeps the invoice and the history entry in plain fields; ticket is left null by this
     * overload.
     */
    public static InvoiceHistoryDetailFragment newInstance(InvoiceEntity invoiceEntity, InvoiceHistoryEntity invoiceHistoryEntity) {
        InvoiceHistoryDetailFragment fragment = new InvoiceHistoryDetailFragment();
        fragment.invoiceEntity = invoiceEntity;
        fragment.invoiceHistoryEntity = invoiceHistoryEntity;
        return fragment;
    }

    /**
     * Overload used by InvoiceHistoryFragment when a row is tapped; invoiceEntity is left null
     * here.
     */
    public static InvoiceHistoryDetailFragment newInstance(TicketChecked ticket, InvoiceHistoryEntity invoiceHistoryEntity) {
        InvoiceHistoryDetailFragment fragment = new InvoiceHistoryDetailFragment();
        fragment.ticket = ticket;
        fragment.invoiceHistoryEntity = invoiceHistoryEntity;
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        try {
            MISACommon.setFullStatusBar(getActivity());
            // Sizes the spacer view to the status bar height reported by MISACommon, so the header
            // sits below the status bar.
            viewStatusBar.getLayoutParams().height = MISACommon.getHeightStatusBar(getActivity());
            tvTitle.setText(MISACommon.getStringData(invoiceHistoryEntity.getActionName()));
            tvEmployee.setText(MISACommon.getStringData(invoiceHistoryEntity.getUserName()));
            // Parses the log time string, converts the result to a java.util.Date, then formats it
            // as two-digit day and month, four-digit year and 24-hour time. If parsing throws, the
            // catch block is reached and the icon, the back listener and the invoice label are not
            // set.
            String time = DateTimeUtils.convertDateToString(DateTimeUtils.getDateFromString(invoiceHistoryEntity.getAuditingLogTime()).toDate(), "dd/MM/yyyy HH:mm");
            tvTime.setText(MISACommon.getStringData(time));
            tvContent.setText(MISACommon.getStringData(invoiceHistoryEntity.getDescription()));
            // The icon is picked by a case-insensitive match on the action name. EXCHANGE and EDIT
            // share an icon, as do DELETE and DELETE_INVOICE. Any other action gets the default
            // icon. A null action name also gets the default icon.
            if (InvoiceHistoryEntity.ADD.equalsIgnoreCase(invoiceHistoryEntity.getActionName())) {
                ivIcon.setImageResource(R.drawable.ic_history_add);
            } else if (InvoiceHistoryEntity.PUBLISH.equalsIgnoreCase(invoiceHistoryEntity.getActionName())) {
                ivIcon.setImageResource(R.drawable.ic_history_publish);
            } else if (InvoiceHistoryEntity.EXCHANGE.equalsIgnoreCase(invoiceHistoryEntity.getActionName())
                    || InvoiceHistoryEntity.EDIT.equalsIgnoreCase(invoiceHistoryEntity.getActionName())) {
                ivIcon.setImageResource(R.drawable.ic_history_exchange);
            } else if (InvoiceHistoryEntity.DELETE.equalsIgnoreCase(invoiceHistoryEntity.getActionName())
                    || InvoiceHistoryEntity.DELETE_INVOICE.equalsIgnoreCase(invoiceHistoryEntity.getActionName())) {
                ivIcon.setImageResource(R.drawable.ic_history_delete);
            } else if (InvoiceHistoryEntity.REPLACE.equalsIgnoreCase(invoiceHistoryEntity.getActionName())) {
                ivIcon.setImageResource(R.drawable.ic_history_replace);
            } else if (InvoiceHistoryEntity.SEND.equalsIgnoreCase(invoiceHistoryEntity.getActionName())) {
                ivIcon.setImageResource(R.drawable.ic_history_send);
            } else {
                ivIcon.setImageResource(R.drawable.ic_history_default);
            }
            // The back listener is attached only after every step above succeeds, because an
            // earlier exception jumps straight to the catch block.
            initListener();
            // Builds the label as "<first part> - <number>". Under the is123 config the first part
            // is the series; otherwise it is the template number. For example, a series of X and a
            // number of 7 give "X - 7".
            if (MEInvoiceApplication.appConfig.is123()) {
                tvInvoice.setText(ticket.realmGet$InvSeries() + " - " + ticket.realmGet$InvNo());
            } else {
                tvInvoice.setText(ticket.realmGet$InvTemplateNo() + " - " + ticket.realmGet$InvNo());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invoice_history_detail;
    }

    @Override
    public String getTAG() {
        // Yields "InvoiceHistoryDetailFragment", the simple class name used as this fragment's
        // tag.
        return InvoiceHistoryDetailFragment.class.getSimpleName();
    }

    /**
     * Left empty, so this hook does nothing and the ivBack listener is the in-screen way back.
     */
    @Override
    public void onBackPressed() {

    }
}
