/*
 * Shows each ticket template as a list row with its name, price, quantity stepper, invoice series
 * data, transport preview and payment method label. onCreateViewHolder inflates the row, the
 * holder fills its views through ButterKnife, and onBindViewHolder calls bindData to set texts,
 * visibilities and click listeners from the TicketTemplate. User actions go to an
 * IOnClickItemAdapter, which may be null; every handler checks it before calling. The stepper
 * changes the template's Quantity in place and updates the row's quantity text and icons itself,
 * without rebinding the row.
 */
package vn.com.cyretro.meticket.controller.issuetickets.binders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.entity.TicketTemplate;

public class ItemIssueTicketBinder extends ItemViewBinder<TicketTemplate, ItemIssueTicketBinder.ItemTicketTemplateViewHolder> {

    /**
     * Used for resources and strings in bindData; passed to every holder at bind time rather than
     * kept in the holder.
     */
    private Context context;
    private IOnClickItemAdapter clickItemAdapter;

    /**
     * A null clickItemAdapter is allowed: clicks still run their local effects, but no callback
     * fires.
     */
    public ItemIssueTicketBinder(Context mContext, IOnClickItemAdapter clickItemAdapter) {
        this.context = mContext;
        this.clickItemAdapter = clickItemAdapter;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemTicketTemplateViewHolder holder, @NonNull TicketTemplate ticketTemplate) {
        // Any exception in bindData goes to handleException so that one bad template does not stop
        // the list from binding. A null or unknown issue mode, or a null InvSeries, are examples.
        // The row may then be left partly bound with values from its previous item.
        try {
            holder.bindData(context, ticketTemplate, clickItemAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @NonNull
    @Override
    public ItemTicketTemplateViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_issue_ticket_main, parent, false);
        return new ItemTicketTemplateViewHolder(view);
    }

    /**
     * Static, so it holds no reference to the binder; the context and callback arrive as bindData
     * arguments.
     */
    public static class ItemTicketTemplateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTicketName)
        AppCompatTextView tvTicketName;
        @BindView(R.id.clPreviewTransport)
        View clPreviewTransport;

        @BindView(R.id.tvPrice)
        AppCompatTextView tvPrice;
        @BindView(R.id.tvQuantity)
        AppCompatTextView tvQuantity;
        @BindView(R.id.tvTemplateNo)
        AppCompatTextView tvTemplateNo;
        @BindView(R.id.tvSymbol)
        AppCompatTextView tvSymbol;
        @BindView(R.id.ivDecrease)
        AppCompatImageView ivDecrease;
        @BindView(R.id.ivIncrease)
        AppCompatImageView ivIncrease;
        @BindView(R.id.ivSelected)
        AppCompatImageView ivSelected;
        @BindView(R.id.lnItem)
        LinearLayout lnItem;
        @BindView(R.id.llQuantity)
        LinearLayout llQuantity;
        @BindView(R.id.lnNo)
        LinearLayout lnNo;
        @BindView(R.id.lnVehicle)
        LinearLayout lnVehicle;
        @BindView(R.id.lnTime)
        LinearLayout lnTime;
        @BindView(R.id.lnDate)
        LinearLayout lnDate;
        @BindView(R.id.ivPrinter)
        AppCompatImageView ivPrinter;
        @BindView(R.id.ivScanLicensePlate)
        AppCompatImageView ivScanLicensePlate;
        @BindView(R.id.clPaymentMethod)
        View clPaymentMethod;
        @BindView(R.id.tvPaymentMethod)
        TextView tvPaymentMethod;
        @BindView(R.id.ivPaymentMethod)
        View ivPaymentMethod;


        public ItemTicketTemplateViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and must run before bindData, which uses all of them.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(Context context, final TicketTemplate ticketTemplate, IOnClickItemAdapter clickItemAdapter) {
            // Enum valueOf throws on a null or unmatched name; the caller catches this.
            IssueModeTicketEnum mode = IssueModeTicketEnum.valueOf(ticketTemplate.getIssueMode());
            // The payment method row is shown only outside ISSUE_XD mode, without required info, and when a method is set
            boolean _isReceipt = mode != IssueModeTicketEnum.ISSUE_XD;
            // Either kind of required info makes the row count as an info row.
            boolean _isInfo = ticketTemplate.isTransportRequiredInfo() || ticketTemplate.hasRequiredInfo();
            boolean _hasPaymentMethod = (ticketTemplate.realmGet$paymentMethod() != null
                    && !ticketTemplate.realmGet$paymentMethod().isEmpty());
            // For example, mode ISSUE_BL51 with no required info and paymentMethod "X" shows the
            // row, while ISSUE_XD hides it whatever the other values are.
            boolean _showPaymentMethod = _isReceipt && !_isInfo && _hasPaymentMethod;

            Log.d("isTicket", mode.value);
            clPaymentMethod.setVisibility(_showPaymentMethod ? View.VISIBLE : View.GONE);

            // The two BL modes read the BL variant of the fixed payment method text, and every
            // other mode reads the plain one.
            boolean _isBL = mode == IssueModeTicketEnum.ISSUE_BL51 || mode == IssueModeTicketEnum.ISSUE_BL123;

            String displayPaymentMethod = _isBL
                    ? ticketTemplate.getFixPaymentMethodBL()
                    : ticketTemplate.getFixPaymentMethod();

            String resultPM = MISAUtils.Companion.getValidString(displayPaymentMethod);

            // The label text is set even when the row is hidden, so it is current if the row is
            // shown later.
            tvPaymentMethod.setText(resultPM);
            tvPaymentMethod.invalidate();

            _hasPaymentMethod = (ticketTemplate.realmGet$paymentMethod() != null
                    && !ticketTemplate.realmGet$paymentMethod().isEmpty());

            // Blue marks a label with a payment method set; text_black is used otherwise.
            if (_hasPaymentMethod) {
                tvPaymentMethod.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                tvPaymentMethod.setTextColor(context.getResources().getColor(R.color.text_black));
            }

            // A final copy is needed because the lambda cannot capture _hasPaymentMethod, which is
            // reassigned above.
            final boolean finalHasPaymentMethod = _hasPaymentMethod;
            tvPaymentMethod.setOnClickListener(view -> ItemTicketTemplateViewHolder.onClickPaymentMethodLabel(
                    clickItemAdapter,
                    finalHasPaymentMethod,
                    ticketTemplate,
                    view));

            // The icon's visibility follows only whether a payment method is set, not the
            // row-level checks used at 192.
            ivPaymentMethod.setVisibility(_hasPaymentMethod ? View.VISIBLE : View.GONE);
            ivPaymentMethod.setOnClickListener(view -> ItemTicketTemplateViewHolder
                    .onClickPaymentMethodIcon(clickItemAdapter, ticketTemplate, view));


            tvPrice.setText(ticketTemplate.getPriceDisplay(context));
            // The quantity uses the app-wide money decimal format.
            tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticketTemplate.realmGet$Quantity()));
            // The template number is hidden when there is no IP template id or the template is a
            // petro invoice, but its text is still set below.
            if (MISACommon.isNullOrEmpty(ticketTemplate.getIPTemplateID()) || ticketTemplate.isPetroInvoice()) {
                tvTemplateNo.setVisibility(View.GONE);
            } else {
                tvTemplateNo.setVisibility(View.VISIBLE);
            }
            tvTemplateNo.setText(context.getString(R.string.template_no) + "\n" + ticketTemplate.realmGet$InvTemplateNo());
            // Only the first ';'-separated series is shown; for example, "AB/23E;CD/23E" shows
            // "AB/23E".
            tvSymbol.setText(context.getString(R.string.symbol) + "\n" + ticketTemplate.realmGet$InvSeries().split(";")[0]);
            // Templates that need required info hide both the quantity stepper and the printer
            // button.
            if (ticketTemplate.hasRequiredInfo()) {
                llQuantity.setVisibility(View.GONE);
                ivPrinter.setVisibility(View.GONE);
            } else {
                llQuantity.setVisibility(View.VISIBLE);
                ivPrinter.setVisibility(View.VISIBLE);
            }

            if (ticketTemplate.isHasLicensePlate) {
                ivScanLicensePlate.setVisibility(View.VISIBLE);
            } else {
                ivScanLicensePlate.setVisibility(View.GONE);
            }
            tvTicketName.setText(ticketTemplate.realmGet$TemplateName());

            // The transport preview appears only for TicketType 2 with at least one of the seat,
            // vehicle or departure flags set. Missing fields use INVISIBLE rather than GONE, so
            // the fields that are present keep their positions in the preview.
            if (ticketTemplate.realmGet$TicketType() == 2) {
                if (ticketTemplate.realmGet$ExistSeat() || ticketTemplate.realmGet$ExistVehicleNo() || ticketTemplate.realmGet$ExistDepatureDateTime()) {
                    clPreviewTransport.setVisibility(View.VISIBLE);
                    if (ticketTemplate.realmGet$ExistSeat()) {
                        lnNo.setVisibility(View.VISIBLE);
                    } else {
                        lnNo.setVisibility(View.INVISIBLE);
                    }
                    if (ticketTemplate.realmGet$ExistVehicleNo()) {
                        lnVehicle.setVisibility(View.VISIBLE);
                    } else {
                        lnVehicle.setVisibility(View.INVISIBLE);
                    }
                    if (ticketTemplate.realmGet$ExistDepatureDateTime()) {
                        lnDate.setVisibility(View.VISIBLE);
                        lnTime.setVisibility(View.VISIBLE);
                    } else {
                        lnDate.setVisibility(View.INVISIBLE);
                        lnTime.setVisibility(View.INVISIBLE);
                    }
                } else {
                    clPreviewTransport.setVisibility(View.GONE);
                }
            } else {
                clPreviewTransport.setVisibility(View.GONE);
            }

            // Must run after the blocks above because it overrides their visibility choices. Each
            // view hidden here is set again earlier in every bind, so a recycled row does not keep
            // a petro row's hidden state; only tvPrice has to be restored here.
            if (ticketTemplate.isPetroInvoice()) {
                clPreviewTransport.setVisibility(View.GONE);
                ivPrinter.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                ivScanLicensePlate.setVisibility(View.GONE);
                clPreviewTransport.setVisibility(View.GONE);
                llQuantity.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
            }


            // The icons are set from the bound quantity so that a recycled row does not show the
            // previous item's state.
            updateQuantityIcons(ticketTemplate);

            // Listeners are replaced on each bind so they capture this template and not one from
            // an earlier use of the holder.
            ivDecrease.setOnClickListener(v -> {
                decreaseQuantity(ticketTemplate, clickItemAdapter, v);
            });

            ivIncrease.setOnClickListener(v -> {
                increaseQuantity(ticketTemplate, clickItemAdapter, v);
            });

            lnItem.setOnClickListener(v -> {
                ItemTicketTemplateViewHolder.onItemClicked(clickItemAdapter, ticketTemplate, v);
            });
            ivPrinter.setOnClickListener(v -> ItemTicketTemplateViewHolder.onPrintClicked(clickItemAdapter, ticketTemplate,
                    v));

            ivScanLicensePlate.setOnClickListener(v -> ItemTicketTemplateViewHolder
                    .onScanLicensePlateClicked(clickItemAdapter, ticketTemplate, v));
        }

        /**
         * Disables the clicked view first, then calls back only when a payment method was set at
         * bind time. A label without a method is inert.
         */
        public static void onClickPaymentMethodLabel(IOnClickItemAdapter clickItemAdapter,
                                                      boolean hasPaymentMethod,
                                                      TicketTemplate ticketTemplate,
                                                      View v) {
            MISACommon.disableView(v);
            if (clickItemAdapter == null) return;
            if (hasPaymentMethod) {
                clickItemAdapter.onChangePaymentMethod(ticketTemplate);
            }
        }

        /**
         * Unlike the label, the icon calls back with no payment method check; it is only visible
         * when a method is set.
         */
        public static void onClickPaymentMethodIcon(IOnClickItemAdapter clickItemAdapter,
                                                    TicketTemplate ticketTemplate,
                                                    View v) {
            MISACommon.disableView(v);
            if (clickItemAdapter == null) return;
            clickItemAdapter.onChangePaymentMethod(ticketTemplate);
        }

        /**
         * A quantity of 0 shows the disabled decrease icon and the grey corner; any other value
         * shows the enabled decrease icon and the green selected corner.
         */
        public final void updateQuantityIcons(TicketTemplate ticketTemplate) {
            if (ticketTemplate.realmGet$Quantity() == 0) {
                // Set the disabled icon when quantity is 0
                ivDecrease.setImageResource(R.drawable.ic_giam_so_luong_disable_tk);
                ivSelected.setImageResource(R.drawable.ic_corner_grey_tk);
            } else {
                // Set the enabled icon when quantity is greater than 0
                ivDecrease.setImageResource(R.drawable.ic_decrease_selector_tk);
                ivSelected.setImageResource(R.drawable.ic_corner_green_selected_tk);
            }
        }

        /**
         * Does nothing at quantity 0, so this button never makes the quantity negative. The
         * template is changed before the callback, so the callback sees the new value; icons and
         * text are refreshed after it.
         */
        private void decreaseQuantity(TicketTemplate ticketTemplate, IOnClickItemAdapter clickItemAdapter, View v) {
            if (ticketTemplate.realmGet$Quantity() > 0) {
                ticketTemplate.realmSet$Quantity(ticketTemplate.realmGet$Quantity() - 1);
                if (clickItemAdapter != null) {
                    clickItemAdapter.onClickDecrease(ticketTemplate);
                }
                updateQuantityIcons(ticketTemplate);  // Update icons based on the new quantity
                tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticketTemplate.realmGet$Quantity()));
            }
        }

        /**
         * Has no upper bound. The value passed is the on-screen y of the icon's bottom edge; for
         * example, an icon with its top at 800 px and a height of 48 gives 848. Unlike decrease,
         * the text is updated before the icons.
         */
        private void increaseQuantity(TicketTemplate ticketTemplate, IOnClickItemAdapter clickItemAdapter, View v) {
            ticketTemplate.realmSet$Quantity(ticketTemplate.realmGet$Quantity() + 1);
            final int[] locationInWindow = new int[2];
            ivIncrease.getLocationOnScreen(locationInWindow);
            if (clickItemAdapter != null) {
                clickItemAdapter.onClickIncrease(ticketTemplate, locationInWindow[1] + ivIncrease.getHeight());
            }
            tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticketTemplate.realmGet$Quantity()));
            updateQuantityIcons(ticketTemplate);  // Update icons based on the new quantity
        }

        /**
         * Disables the view, then forwards the whole-row click when a callback is present.
         */
        public static void onItemClicked(IOnClickItemAdapter clickItemAdapter,
                                          TicketTemplate ticketTemplate,
                                          View v) {
            MISACommon.disableView(v);
            if (clickItemAdapter != null) {
                clickItemAdapter.onClickItem(ticketTemplate);
            }
        }

        /**
         * Raises a quantity of 0 or less to 1 before asking for a print, so at least one ticket is
         * requested; for example, 0 becomes 1 and 3 stays 3. The quantity is left unchanged when
         * there is no callback.
         */
        public static void onPrintClicked(IOnClickItemAdapter clickItemAdapter,
                                           TicketTemplate ticketTemplate,
                                           View v) {
            MISACommon.disableView(v);
            if (clickItemAdapter != null) {
                if (ticketTemplate.realmGet$Quantity() <= 0) {
                    ticketTemplate.realmSet$Quantity(1);
                }
                clickItemAdapter.onClickPrint(ticketTemplate);
            }
        }

        /**
         * Disables the view; without a callback the click only disables it.
         */
        public static void onScanLicensePlateClicked(IOnClickItemAdapter clickItemAdapter,
                                                      TicketTemplate template,
                                                      View v) {
            MISACommon.disableView(v);
            if (clickItemAdapter == null) return;
            clickItemAdapter.onClickScanLicensePlate(template);
        }
    }

    /**
     * Receives every user action from the row. Each method gets the same TicketTemplate instance
     * the row changes in place.
     */
    public interface IOnClickItemAdapter {

        void onClickPrint(TicketTemplate ticketTemplate);

        void onClickDecrease(TicketTemplate ticketTemplate);

        /**
         * The second argument is the on-screen y of the increase icon's bottom edge, not an
         * adapter position.
         */
        void onClickIncrease(TicketTemplate ticketTemplate, int position);

        void onClickItem(TicketTemplate ticketTemplate);

        void onClickScanLicensePlate(TicketTemplate ticketTemplate);

        void onChangePaymentMethod(TicketTemplate ticketTemplate);

    }
}
