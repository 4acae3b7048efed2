/*
 * Binds issued-ticket invoice records to list rows and reports taps and long presses on them.
 * onBindViewHolder hands each record and its position to the ViewHolder, which fills the text
 * views and stores the position as the row view's tag. The shared click listeners later read that
 * tag back to find the record and pass it to ItemListener: onSelect for a tap, onChoose for a long
 * press. The adapter offers no filtering.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketIssued;
import vn.com.cyretro.meticket.enums.ETicketStatusType;

public class ReportTicketIssuedAdapter extends BaseListAdapter<TicketIssued, ReportTicketIssuedAdapter.ViewHolder> {
    private ItemListener itemListener;
    private boolean isSale;

    public ReportTicketIssuedAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is passed along so bind can store it as the row tag, which is the only way
        // the click listeners learn which record was touched.
        holder.bind(mData.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_report_ticket_used, parent, false));
    }


    public void setSale(boolean sale) {
        this.isSale = sale;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvTicketCode;
        private TextView tvTicketName;
        private TextView tvCreateDate;
        private TextView tvPriceWithVAT;
        private TextView tvDelete;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvTicketCode = itemView.findViewById(R.id.tvTicketCode);
                tvTicketName = itemView.findViewById(R.id.tvTicketName);
                tvCreateDate = itemView.findViewById(R.id.tvCreateDate);
                tvPriceWithVAT = itemView.findViewById(R.id.tvPriceWithVAT);
                tvDelete = itemView.findViewById(R.id.tvDelete);
                contentView = itemView;
                // The listeners hold no record of their own; they depend on the position tag that
                // bind writes, so bind must run before a click is handled.
                contentView.setOnClickListener(itemClickListener);
                contentView.setOnLongClickListener(itemLongClickListener);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MISACommon.disableView(view);
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "List_Invoice_Detail");
                    // The tag is the Integer position stored by bind, and getItem turns it back
                    // into the record that was bound to this row.
                    TicketIssued ticketIssued = getItem((Integer) view.getTag());
                    // The analytics event is logged before this check, so it is recorded even when
                    // no listener is set.
                    if (itemListener != null)
                        itemListener.onSelect(ticketIssued);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };


        private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Unlike a tap, a long press logs no analytics event. Returning true consumes it,
                // so no ordinary click fires afterwards.
                TicketIssued item = getItem((Integer) view.getTag());
                if (itemListener != null)
                    itemListener.onChoose(item);
                return true;
            }
        };

        public void bind(TicketIssued ticketIssued, int position) {
            try {
                // The tag is set before the null check, so even a row bound to a null record keeps
                // a current position.
                contentView.setTag(position);
                // For a null record nothing below runs, and a reused holder keeps the text from
                // its previous bind.
                if (ticketIssued != null) {
                    String invTemplateNo = "";
                    String invSeries = "";
                    String invNo = "";
                    if (ticketIssued.getInvTemplateNo() != null) {
                        invTemplateNo = ticketIssued.getInvTemplateNo();
                    }
                    if (ticketIssued.getInvSeries() != null) {
                        invSeries = ticketIssued.getInvSeries();
                    }
                    if (ticketIssued.getInvNo() != null) {
                        invNo = ticketIssued.getInvNo();
                    }
                    // Missing parts become empty strings rather than "null". For example, template
                    // "1", series "C23" and number "0001" give "1C23 - 0001", and all three null
                    // give " - ".
                    String title = invTemplateNo + invSeries + " - " + invNo;
                    tvTitle.setText(title);
                    // The code line appears only when an invoice code exists; it is formatted
                    // through the ticket_code string resource and hidden otherwise.
                    if (!MISACommon.isNullOrEmpty(ticketIssued.getInvoiceCode())) {
                        tvTicketCode.setText((String.format(context.getString(R.string.ticket_code), ticketIssued.getInvoiceCode())));
                        tvTicketCode.setVisibility(View.VISIBLE);
                    } else {
                        tvTicketCode.setVisibility(View.GONE);
                    }
                    if (!MISACommon.isNullOrEmpty(ticketIssued.getTicketName())) {
                        tvTicketName.setText(ticketIssued.getTicketName());
                        tvTicketName.setVisibility(View.VISIBLE);
                    } else
                        tvTicketName.setVisibility(View.GONE);
                    // The invoice date is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern and shown
                    // as dd/MM/yyyy. A null result from the conversion leaves the field blank.
                    String dateStr = DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss", ticketIssued.getInvDate()), "dd/MM/yyyy");
                    tvCreateDate.setText((dateStr != null ? dateStr : ""));
                    tvPriceWithVAT.setText(MISACommon.getFormatTotalAmount(ticketIssued.getAmount()));
                    // The delete marker appears only when the status equals the raw value of
                    // ETicketStatusType.Remove; any other status hides it.
                    if (ticketIssued.getTicketStatus() == ETicketStatusType.Remove.rawValue) {
                        tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvDelete.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * A tap calls onSelect and a long press calls onChoose, each receiving the record at the
     * tagged position.
     */
    public interface ItemListener {
        void onSelect(TicketIssued item);

        void onChoose(TicketIssued item);
    }
}
