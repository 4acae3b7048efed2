/*
 * Shows the result of scanning a ticket or receipt QR code as a full-width dialog. It fills the
 * detail rows, the amount and the payment tag from a TicketChecked, then decides a verdict for the
 * title banner. The verdict comes from the ticket state, the check settings and the current
 * checkpoint, or from a quick-scan result. That verdict sets canCheckTicket and
 * warningPlaceChecked, which in turn pick the button labels and what each click does through
 * IActionListener. setNewSettingPlace and reBindChecked let the host recompute or lock that
 * verdict while the dialog stays open.
 */
package vn.com.cyretro.meticket.controller.qrcode;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.customview.MSTag;
import vn.com.cyretro.meticket.entity.CheckpointResponse;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPositionCheckedDetail;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;
import vn.com.cyretro.meticket.enums.ETicketStatusType;
import vn.com.cyretro.meticket.enums.TicketPaymentStatus;

public class DialogScanQRCode extends BaseDialogFragment {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvVehicle)
    TextView tvVehicle;
    @BindView(R.id.tvNumberTicket)
    TextView tvNumberTicket;
    @BindView(R.id.tvCodeTicket)
    TextView tvCodeTicket;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTiTle)
    TextView tvTiTle;
    @BindView(R.id.tvActionRight)
    TextView tvActionRight;
    @BindView(R.id.tvActionLeft)
    TextView tvActionLeft;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.tvTitleTime)
    TextView tvTitleTime;
    @BindView(R.id.lnTime)
    LinearLayout lnTime;
    @BindView(R.id.tvTitleVehicle)
    TextView tvTitleVehicle;
    @BindView(R.id.lnVehicle)
    LinearLayout lnVehicle;
    @BindView(R.id.tvTitleDate)
    TextView tvTitleDate;
    @BindView(R.id.lnDate)
    LinearLayout lnDate;
    @BindView(R.id.lnNo)
    LinearLayout lnNo;
    @BindView(R.id.lnScanTimes)
    View lnScanTimes;
    @BindView(R.id.tvScanTimes)
    AppCompatTextView tvScanTimes;
    @BindView(R.id.vSpaceEnd)
    View vSpaceEnd;
    @BindView(R.id.tvSearchCode)
    TextView tvSearchCode;

    @BindView(R.id.lnQuickScanSuccess)
    View lnQuickScanSuccess;

    @BindView(R.id.lnQuickScanFailed)
    View lnQuickScanFailed;

    @BindView(R.id.vSpaceDeparture)
    View vSpaceDeparture;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.llPaymentStatus)
    View llPaymentStatus;

    @BindView(R.id.tagPayment)
    MSTag tagPayment;


    /**
     * Gets onCheck from the right button, onHistory from the left button, and onBack from
     * onDismiss on every close, including closes the buttons trigger.
     */
    private IActionListener iActionListener;
    private TicketChecked ticket;
    /**
     * Stays null when the two-argument factory is used, so the scan-count column is hidden and the
     * status logic skips the expiry and checkpoint rules.
     */
    private TicketTemplateSettingCheck setting;
    //nếu có giá trị true: qr tĩnh nhận vé, false là vé không nhận, null là qr động.
    private Boolean quickScanStatus = null;
    /**
     * Starts true and is rewritten by the status methods; it decides both the button labels in
     * setTextButton and whether the buttons check, close or open history.
     */
    private boolean canCheckTicket = true;
    /**
     * Passed to onCheck; it is set to true only when checkpoints are on, this checkpoint already
     * has a check count, and the ticket remains checkable.
     */
    private boolean warningPlaceChecked = false;

    /**
     * Its CheckPointID is matched against setting.ListCheckPointID and against the ticket's
     * per-position check details.
     */
    private CheckpointResponse currentCheckpoint;

    /**
     * Leaves setting, currentCheckpoint and quickScanStatus null, so the verdict comes only from
     * the ticket status and its isChecked flag.
     */
    public static DialogScanQRCode newInstance(TicketChecked ticket, IActionListener iActionListener) {
        DialogScanQRCode dialogScanQRCode = new DialogScanQRCode();
        dialogScanQRCode.iActionListener = iActionListener;
        dialogScanQRCode.ticket = ticket;
        return dialogScanQRCode;
    }

    /**
     * dành cho scan qr configChecker
     *
     * @param ticket            ticket được scan
     * @param ticketSetting     cài đặt kiểm vé
     * @param currentCheckpoint placeCheckPointId
     * @param quickScanStatus   Boolean
     * @param iActionFailed     xử lý trường hợp khi action
     */

    public static DialogScanQRCode newInstance(TicketChecked ticket, TicketTemplateSettingCheck ticketSetting, CheckpointResponse currentCheckpoint, Boolean quickScanStatus, IActionListener iActionFailed) {
        DialogScanQRCode dialogScanQRCode = new DialogScanQRCode();
        dialogScanQRCode.iActionListener = iActionFailed;
        dialogScanQRCode.ticket = ticket;
        dialogScanQRCode.setting = ticketSetting;
        dialogScanQRCode.currentCheckpoint = currentCheckpoint;
        dialogScanQRCode.quickScanStatus = quickScanStatus;
        return dialogScanQRCode;
    }

    @Override
    public String getTAG() {
        return DialogScanQRCode.class.getSimpleName();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_scan_qrcode;
    }

    /**
     * Hiển thị số lần đã kiểm
     */
    private void setViewCheckPointTime() {
        // The count column shows only for TicketType 0 with a setting whose NumberUseCheckPoint is
        // above -2. So -2 hides it, while -1 and 0 show a bare count.
        if (!(ticket.realmGet$TicketType() == 0 && setting != null && setting.NumberUseCheckPoint > -2)) {
            vSpaceEnd.setVisibility(View.GONE);
            lnScanTimes.setVisibility(View.GONE);
            lnDate.setGravity(Gravity.END);
        } else {
            vSpaceEnd.setVisibility(View.VISIBLE);
            lnScanTimes.setVisibility(View.VISIBLE);
            StringBuilder builder;
            // Receipt series read NumberChecked and other series read NumberCheck, the same split
            // the checkStatus methods use.
            if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                builder = new StringBuilder(String.valueOf(ticket.realmGet$NumberChecked()));
            } else {
                builder = new StringBuilder(String.valueOf(ticket.realmGet$NumberCheck()));
            }
            // A positive limit is shown as a fraction, e.g. count 2 with limit 5 gives "2/5"; with
            // limit 0 the text is just "2".
            if (setting.NumberUseCheckPoint > 0) {
                builder.append("/").append(setting.NumberUseCheckPoint);
            }
            tvScanTimes.setText(builder);
            // With the count column visible the date column is centred; without it the date moves
            // to the end of the row.
            lnDate.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Returns the NumberCheck of the first detail whose PosistionCheck equals the current
     * CheckPointID. It returns 0 when there is no checkpoint, no details, or no match, and callers
     * treat any value above 0 as already checked here.
     */
    private int checkedTimes() {
        int timesChecked = 0;
        if (this.currentCheckpoint != null && !ticket.getListCheckDetail().isEmpty()) {
            for (TicketPositionCheckedDetail detail : ticket.getListCheckDetail()) {
                if (detail != null && detail.PosistionCheck != null && detail.PosistionCheck.equals(currentCheckpoint.CheckPointID)) {
                    timesChecked = detail.NumberCheck;
                    break;
                }
            }
        }
        return timesChecked;
    }

    @Override
    public void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            if (ticket == null) {
                dismissAllowingStateLoss();
            }
            // Taps outside the dialog don't close it, so the verdict stays up until the user picks
            // a button or the close view.
            getDialog().setCanceledOnTouchOutside(false);
            // TicketType 2 uses the departure layout: seat number instead of invoice number,
            // departure date, route as the name, and optional time and vehicle rows. No scan count
            // is shown in this layout.
            if (ticket.realmGet$TicketType() == 2) {
                vSpaceDeparture.setVisibility(View.VISIBLE);
                tvTitleDate.setText(getString(R.string.date_departure));
                tvNumberTicket.setText(getString(R.string.seat_no));
                tvSearchCode.setText(ticket.realmGet$TransactionID());
                if (!MISACommon.isNullOrEmpty(ticket.realmGet$Seat())) {
                    lnNo.setVisibility(View.VISIBLE);
                    tvCodeTicket.setText(ticket.realmGet$Seat());
                } else {
                    // INVISIBLE keeps the column's space in the row, unlike GONE, so the remaining
                    // columns don't shift when a value is empty.
                    lnNo.setVisibility(View.INVISIBLE);
                }
                if (!MISACommon.isNullOrEmpty(ticket.realmGet$DepatureDate())) {
                    tvDate.setText(ticket.getDepartureDateFormat());
                    lnDate.setVisibility(View.VISIBLE);
                } else {
                    tvDate.setText("");
                    lnDate.setVisibility(View.INVISIBLE);
                }
                tvName.setText(ticket.realmGet$Route());
                if (!MISACommon.isNullOrEmpty(ticket.realmGet$DepatureTime())) {
                    lnTime.setVisibility(View.VISIBLE);
                    tvTime.setText(ticket.realmGet$DepatureTime());
                } else {
                    lnTime.setVisibility(View.INVISIBLE);
                }
                if (!MISACommon.isNullOrEmpty(ticket.realmGet$VehicleNo())) {
                    lnVehicle.setVisibility(View.VISIBLE);
                    tvVehicle.setText(ticket.realmGet$VehicleNo());
                } else {
                    lnVehicle.setVisibility(View.INVISIBLE);
                }
                // The end spacer and centred date are used only when a time or vehicle column is
                // on screen; otherwise the date sits at the end, as in setViewCheckPointTime.
                if (lnTime.getVisibility() == View.VISIBLE || lnVehicle.getVisibility() == View.VISIBLE) {
                    vSpaceEnd.setVisibility(View.VISIBLE);
                    lnDate.setGravity(Gravity.CENTER_HORIZONTAL);
                } else {
                    lnDate.setGravity(Gravity.END);
                    vSpaceEnd.setVisibility(View.GONE);
                }
            } else {
                // Other ticket types show the invoice date and number, hide the time and vehicle
                // rows, and take the name from ReceiptName or TicketName depending on the series.
                lnDate.setVisibility(View.VISIBLE);
                lnNo.setVisibility(View.VISIBLE);
                lnTime.setVisibility(View.GONE);
                lnVehicle.setVisibility(View.GONE);
                vSpaceDeparture.setVisibility(View.GONE);
                tvTime.setText("");
                tvVehicle.setText("");
                tvDate.setText(ticket.getInvDateFormat());
                tvCodeTicket.setText(ticket.realmGet$InvNo());
                if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                    tvName.setText(ticket.realmGet$ReceiptName());
                } else {
                    tvName.setText(ticket.realmGet$TicketName());
                }
                tvSearchCode.setText(ticket.realmGet$TransactionID());
                // Only this branch shows the scan-count column; the departure branch handles its
                // own spacer and gravity above.
                setViewCheckPointTime();
            }
            // Receipt series show TotalAmount and other series show Amount, formatted by
            // MISACommon.getFormatTotalAmount.
            tvMoney.setText(MISACommon.getFormatTotalAmount(MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo()) ? ticket.realmGet$TotalAmount() : ticket.realmGet$Amount()));
            // A true quick-scan result goes straight to the count check with isNormalCheck false,
            // which allows one check past the configured limit. It skips the removed, expired and
            // checkpoint rules.
            if (quickScanStatus != null && quickScanStatus) {
                if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                    checkStatusByNumberCheckReceipt(false, false);
                } else {
                    checkStatusByNumberCheck(false, false);
                }
            } else {
                // A null or false quick-scan result runs the full status rules, and the series
                // decides which rule set is used.
                if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                    setViewReceiptStatus();
                } else {
                    setViewStatus();
                }
            }
            // When checkable, the right button starts the check and passes the warning flag.
            // Otherwise, labelled Close, it just dismisses. In quick-scan mode this button is
            // hidden.
            tvActionRight.setOnClickListener(v -> {
                if (canCheckTicket) {
                    iActionListener.onCheck(warningPlaceChecked);
                } else {
                    dismissAllowingStateLoss();
                }
            });
            ivClose.setOnClickListener(view1 -> {
                dismissAllowingStateLoss();
            });
            // Opens history when the ticket can't be checked or in quick-scan mode, matching the
            // history label setTextButton gives it. Otherwise, labelled Back, it dismisses.
            tvActionLeft.setOnClickListener(v -> {
                if (!canCheckTicket || quickScanStatus != null) {
                    iActionListener.onHistory();
                } else {
                    dismissAllowingStateLoss();
                }
            });

            // A null result from fromValue and any status other than unpaid or paid both hide the
            // payment tag row.
            TicketPaymentStatus paymentStatus = TicketPaymentStatus.fromValue(ticket.realmGet$PaymentStatus());
            if (paymentStatus != null) {
                switch (paymentStatus) {
                    case UN_PAYMENT:
                        llPaymentStatus.setVisibility(View.VISIBLE);
                        tagPayment.setText(getString(R.string.pay_status_not_paid));
                        tagPayment.setColor(getResources().getColor(R.color.gray_dark));
                        break;
                    case PAID:
                        llPaymentStatus.setVisibility(View.VISIBLE);
                        tagPayment.setText(getString(R.string.pay_status_paid));
                        tagPayment.setColor(getResources().getColor(R.color.blue));
                        break;
                    default:
                        llPaymentStatus.setVisibility(View.GONE);
                        break;
                }
            } else {
                llPaymentStatus.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Every dismissal reports onBack, whether from a button, the close view or dialog cancel.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        this.iActionListener.onBack();
    }

    @Override
    public int getDialogWidth() {
        return ContextCommon.getScreenWidth(getActivity());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sets the window to the full screen width from getDialogWidth and to full height. This runs
     * on each start, after the dialog window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        int width = getDialogWidth();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public interface IActionListener {
        /**
         * Thực hiện kiểm vé
         *
         * @param warning false - vé tươi, true - vé chưa kiểm tra nhưng có cảnh báo?
         */

        void onCheck(boolean warning);

        /**
         * Called from onDismiss on every close of the dialog.
         */
        void onBack();

        /**
         * Called from the left button when it is labelled as check history.
         */
        void onHistory();
    }

    /**
     * Sets the banner for non-receipt tickets from NumberCheck. isCheckedHere marks a prior check
     * at this checkpoint. isNormalCheck false is used for quick scans, which allow one extra count
     * over the limit.
     */
    private void checkStatusByNumberCheck(boolean isCheckedHere, boolean isNormalCheck) {
        StringBuilder timeChecked = new StringBuilder(String.valueOf(ticket.realmGet$NumberCheck()));
        if (setting != null && setting.NumberUseCheckPoint > 0) {
            timeChecked.append("/").append(setting.NumberUseCheckPoint);
            // With a limit of 3, a normal check gives maximum 3, so a count of 3 blocks with
            // "3/3". A quick scan gives maximum 4, so a count of 3 still passes and shows "3/3" as
            // checked.
            int maximumTime = setting.NumberUseCheckPoint + (isNormalCheck ? 0 : 1);
            if (ticket.realmGet$NumberCheck() >= maximumTime) {
                tvTiTle.setText(getString(R.string.template_out_of_number_check_time, timeChecked));
                setViewBySettingStatus(false);
            } else if ((quickScanStatus != null && quickScanStatus) ||
                    isCheckedHere || !setting.UseCheckPoint) {
                // Under the limit, the "checked N/limit" text shows for quick scans, checks
                // already made here, or when checkpoints are off. Otherwise the ticket shows as
                // untested. Both stay checkable.
                setViewBySettingStatus(true);
                tvTiTle.setText(getString(R.string.template_checked_time_2, timeChecked));
            } else {
                setViewBySettingStatus(true);
                tvTiTle.setText(getString(R.string.untested_tickets));
            }
        } else {
            // With no setting or no positive limit the ticket is always checkable, and only the
            // banner text varies.
            setViewBySettingStatus(true);
            //nếu là có quick static thì giá trị ko null
            if (quickScanStatus != null && quickScanStatus || isCheckedHere) {
                // Receipt-series tickets reached here by quick scan get the plain valid text
                // instead of a count.
                if (!isCheckedHere && MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
                    tvTiTle.setText(getString(R.string.ticket_valid));
                } else {
                    tvTiTle.setText(getString(R.string.template_checked_time_2, timeChecked));
                }
            } else {
                tvTiTle.setText(getString(R.string.untested_tickets));
            }
        }
    }

    /**
     * Mirrors checkStatusByNumberCheck for receipts, reading NumberChecked and using the receipt
     * strings. A quick scan with no limit always shows the receipt-valid text.
     */
    private void checkStatusByNumberCheckReceipt(boolean isCheckedHere, boolean isNormalCheck) {
        StringBuilder timeChecked = new StringBuilder(String.valueOf(ticket.realmGet$NumberChecked()));
        if (setting != null && setting.NumberUseCheckPoint > 0) {
            timeChecked.append("/").append(setting.NumberUseCheckPoint);
            int maximumTime = setting.NumberUseCheckPoint + (isNormalCheck ? 0 : 1);
            if (ticket.realmGet$NumberChecked() >= maximumTime) {
                tvTiTle.setText(getString(R.string.template_out_of_number_check_time, timeChecked));
                setViewBySettingStatus(false);
            } else if ((quickScanStatus != null && quickScanStatus) ||
                    isCheckedHere || !setting.UseCheckPoint) {
                setViewBySettingStatus(true);
                tvTiTle.setText(getString(R.string.template_checked_time_2_receipt, timeChecked));
            } else {
                setViewBySettingStatus(true);
                tvTiTle.setText(getString(R.string.untested_receipts));
            }
        } else {
            setViewBySettingStatus(true);
            //nếu là có quick static thì giá trị ko null
            if (quickScanStatus != null && quickScanStatus || isCheckedHere) {
                if (!isCheckedHere) {
                    tvTiTle.setText(getString(R.string.receipt_valid));
                } else {
                    tvTiTle.setText(getString(R.string.template_checked_time_2_receipt, timeChecked));
                }
            } else {
                tvTiTle.setText(getString(R.string.untested_receipts));
            }
        }
    }

    /**
     * Stores the flag before setTextButton because that method reads the field, then paints the
     * banner green when checkable or red when not.
     */
    private void setViewBySettingStatus(boolean canCheckTicket) {
        this.canCheckTicket = canCheckTicket;
        setTextButton();
        setBackgroundStatus(canCheckTicket);
    }

    /**
     * Rules run in order: removed or replaced status, then expiry, then checkpoint and count
     * rules, then the isChecked flag, then other ticket statuses. Each rule that blocks the ticket
     * sets the banner and returns or falls through to the final button refresh.
     */
    private void setViewStatus() {
        // Removed and replaced tickets take the ticket's own banner colours and can never be
        // checked, whatever the settings say.
        if (ticket.realmGet$TicketStatus() == ETicketStatusType.Remove.rawValue || ticket.realmGet$TicketStatus() == ETicketStatusType.BeReplace.rawValue) {
            tvTiTle.setBackgroundResource(ticket.getBackgroundV3());
            tvTiTle.setTextColor(ticket.getTextColorV3());
            if (ticket.realmGet$TicketStatus() == ETicketStatusType.Remove.rawValue) {
                tvTiTle.setText(R.string.ticket_remove);
            } else if (ticket.realmGet$TicketStatus() == ETicketStatusType.BeReplace.rawValue) {
                tvTiTle.setText(R.string.ticket_be_replace);
            }
            canCheckTicket = false;
            setTextButton();
        } else {
            // A positive NumberDayAvailable gives a validity window from the invoice date, and -1
            // compares against the invoice date itself. Other values skip expiry.
            if (setting != null && (setting.NumberDayAvailable > 0 || setting.NumberDayAvailable == -1)) {
                Calendar calInvDate = ticket.getInvDateCalendar();
                Date currentDate = MISACommon.formatDate(Calendar.getInstance());
                if (setting.NumberDayAvailable > 0) {
                    // Adds the days minus one, so 3 days from the 10th gives a last valid day of
                    // the 12th and the 13th is expired. A value of 1 adds nothing and behaves like
                    // -1.
                    calInvDate.add(Calendar.DAY_OF_MONTH, setting.NumberDayAvailable - 1);
                }
                Date dateCheck = MISACommon.formatDate(calInvDate);
                // Both dates pass through MISACommon.formatDate before the comparison. The expired
                // text shows the last valid date as dd/MM/yyyy.
                if (currentDate.after(dateCheck)) {
                    setViewBySettingStatus(false);
                    String invoiceDateFormatted = DateTimeUtils.convertDateToString(dateCheck, "dd/MM/yyyy");
                    tvTiTle.setText(getString(R.string.ticket_expired, invoiceDateFormatted));
                    return;
                }
            }
            // Checkpoint and count rules apply when checkpoints are on or when NumberUseCheckPoint
            // is anything but -2. A null setting, or checkpoints off with -2, falls to the
            // isChecked flag.
            if (setting != null && (setting.UseCheckPoint || setting.NumberUseCheckPoint != -2)) {
                if (!setting.UseCheckPoint) {
                    // With checkpoints off, only the total NumberCheck against the limit matters,
                    // and isCheckedHere is always false.
                    checkStatusByNumberCheck(false, true);
                } else {
                    //cần check placeALert
                    String[] pointChecks = new String[0];
                    // ListCheckPointID is a ";"-separated list, e.g. "A;B" allows checkpoint ids
                    // "A" and "B".
                    if (setting.ListCheckPointID != null) {
                        pointChecks = setting.ListCheckPointID.split(";");
                    }
                    boolean isAvailableCheckPoint = true;
                    // With no list or no current checkpoint the location is accepted. Otherwise
                    // the current CheckPointID must match one entry exactly.
                    if (setting.ListCheckPointID != null && currentCheckpoint != null) {
                        isAvailableCheckPoint = false;
                        for (String pointCheck : pointChecks) {
                            if (pointCheck != null && pointCheck.equals(currentCheckpoint.CheckPointID)) {
                                isAvailableCheckPoint = true;
                                break;
                            }
                        }
                    }
                    if (!isAvailableCheckPoint) {
                        setViewBySettingStatus(false);
                        tvTiTle.setText(getString(R.string.wrong_check_point));
                        return;
                    }
                    // A positive count at this checkpoint from checkedTimes means the ticket was
                    // already checked here.
                    boolean isCheckedHere = checkedTimes() > 0;
                    // With checkpoints on and NumberUseCheckPoint -2, the ticket may be checked
                    // once per checkpoint. A count above zero here blocks it. Otherwise it stays
                    // checkable.
                    if (setting.NumberUseCheckPoint == -2) {
                        if (isCheckedHere) {
                            setViewBySettingStatus(false);
                            tvTiTle.setText(getString(R.string.ticket_checked2));
                        } else {
                            setViewBySettingStatus(true);
                            tvTiTle.setText(getString(R.string.untested_tickets));
                            return;
                        }
                    } else if (setting.NumberUseCheckPoint > 0) {
                        // The limit decides first. If the ticket is still checkable, a prior check
                        // here turns on the warning passed to onCheck.
                        checkStatusByNumberCheck(isCheckedHere, true);
                        if (canCheckTicket) {
                            warningPlaceChecked = isCheckedHere;
                        }
                    } else {
                        // With no positive limit the count method always leaves the ticket
                        // checkable. Setting it again here keeps it checkable, and a prior check
                        // here only raises the warning.
                        checkStatusByNumberCheck(isCheckedHere, true);
                        setViewBySettingStatus(true);
                        warningPlaceChecked = isCheckedHere;
                    }
                }
            } else if (ticket.isChecked()) {
                // Reached with no setting, or with checkpoints off and NumberUseCheckPoint -2. An
                // already-checked ticket is then blocked and the banner is red.
                tvTiTle.setText(getString(R.string.ticket_checked2));
                canCheckTicket = false;
                setBackgroundStatus(canCheckTicket);
            } else {
                // Unchecked tickets take the ticket's own banner colours, and the text follows the
                // replace or change status. Any other status leaves the title text as it was.
                tvTiTle.setBackgroundResource(ticket.getBackgroundV3());
                tvTiTle.setTextColor(ticket.getTextColorV3());
                if (ticket.realmGet$TicketStatus() == ETicketStatusType.Replace.rawValue) {
                    tvTiTle.setText(R.string.ticket_replace);
                } else if (ticket.realmGet$TicketStatus() ==
                        ETicketStatusType.Change.rawValue) {
                    tvTiTle.setText(R.string.ticket_change);
                } else if (ticket.realmGet$TicketStatus() == ETicketStatusType.BeChange.rawValue) {
                    tvTiTle.setText(R.string.ticket_be_change);
                }
            }
            // Refreshes the buttons for the branches above that change canCheckTicket without
            // calling setViewBySettingStatus.
            setTextButton();
        }
    }

    /**
     * Receipt version of setViewStatus. It keys on getEInvoiceStatus instead of TicketStatus and
     * uses the receipt strings, while the expiry and checkpoint rules are the same.
     */
    private void setViewReceiptStatus() {
        // EInvoiceStatus 2 shows the removed-receipt text and locks checking, before any setting
        // rule runs.
        if (ticket.getEInvoiceStatus() == 2) {
            tvTiTle.setBackgroundResource(ticket.getBackgroundV3());
            tvTiTle.setTextColor(ticket.getTextColorV3());
            tvTiTle.setText(R.string.receipt_remove);
            canCheckTicket = false;
            setTextButton();
        } else {
            // Same validity window as setViewStatus: the last valid day is the invoice date plus
            // NumberDayAvailable minus one.
            if (setting != null && (setting.NumberDayAvailable > 0 || setting.NumberDayAvailable == -1)) {
                Calendar calInvDate = ticket.getInvDateCalendar();
                Date currentDate = MISACommon.formatDate(Calendar.getInstance());
                if (setting.NumberDayAvailable > 0) {
                    calInvDate.add(Calendar.DAY_OF_MONTH, setting.NumberDayAvailable - 1);
                }
                Date dateCheck = MISACommon.formatDate(calInvDate);
                if (currentDate.after(dateCheck)) {
                    setViewBySettingStatus(false);
                    String invoiceDateFormatted = DateTimeUtils.convertDateToString(dateCheck, "dd/MM/yyyy");
                    tvTiTle.setText(getString(R.string.ticket_expired, invoiceDateFormatted));
                    return;
                }
            }
            // Same gate as setViewStatus, but the count rules read NumberChecked through
            // checkStatusByNumberCheckReceipt.
            if (setting != null && (setting.UseCheckPoint || setting.NumberUseCheckPoint != -2)) {
                if (!setting.UseCheckPoint) {
                    checkStatusByNumberCheckReceipt(false, true);
                } else {
                    //cần check placeALert
                    String[] pointChecks = new String[0];
                    if (setting.ListCheckPointID != null) {
                        pointChecks = setting.ListCheckPointID.split(";");
                    }
                    boolean isAvailableCheckPoint = true;
                    if (setting.ListCheckPointID != null && currentCheckpoint != null) {
                        isAvailableCheckPoint = false;
                        for (String pointCheck : pointChecks) {
                            if (pointCheck != null && pointCheck.equals(currentCheckpoint.CheckPointID)) {
                                isAvailableCheckPoint = true;
                                break;
                            }
                        }
                    }
                    if (!isAvailableCheckPoint) {
                        setViewBySettingStatus(false);
                        tvTiTle.setText(getString(R.string.wrong_check_point));
                        return;
                    }
                    // As in setViewStatus, -2 with checkpoints on allows one check per checkpoint,
                    // a positive limit caps the total, and other values only raise the warning.
                    boolean isCheckedHere = checkedTimes() > 0;
                    if (setting.NumberUseCheckPoint == -2) {
                        if (isCheckedHere) {
                            setViewBySettingStatus(false);
                            tvTiTle.setText(getString(R.string.receipt_checked2));
                        } else {
                            setViewBySettingStatus(true);
                            tvTiTle.setText(getString(R.string.untested_receipts));
                            return;
                        }
                    } else if (setting.NumberUseCheckPoint > 0) {
                        checkStatusByNumberCheckReceipt(isCheckedHere, true);
                        if (canCheckTicket) {
                            warningPlaceChecked = isCheckedHere;
                        }
                    } else {
                        checkStatusByNumberCheckReceipt(isCheckedHere, true);
                        setViewBySettingStatus(true);
                        warningPlaceChecked = isCheckedHere;
                    }
                }
            } else if (ticket.isChecked()) {
                // With no setting, or with checkpoints off and -2, an already-checked receipt is
                // blocked and the banner is red.
                tvTiTle.setText(getString(R.string.receipt_checked2));
                canCheckTicket = false;
                setBackgroundStatus(canCheckTicket);
            } else {
                tvTiTle.setBackgroundResource(ticket.getBackgroundV3());
                tvTiTle.setTextColor(ticket.getTextColorV3());
                // Status 3 and 4 pick the replace and change texts. Unlike the ticket path, any
                // other status falls back to the untested-receipt text.
                if (ticket.getEInvoiceStatus() == 3) {
                    tvTiTle.setText(R.string.receipt_replace);
                } else if (ticket.getEInvoiceStatus() ==
                        4) {
                    tvTiTle.setText(R.string.receipt_change);
                } else {
                    tvTiTle.setText(R.string.untested_receipts);
                }
            }
            setTextButton();
        }

    }

    /**
     * In quick-scan mode the check button is hidden, the success or failed panel follows
     * quickScanStatus, and only history is offered. Otherwise the labels follow canCheckTicket.
     */
    private void setTextButton() {
        if (quickScanStatus != null) {
            tvActionRight.setVisibility(View.GONE);
            if (quickScanStatus) {
                lnQuickScanSuccess.setVisibility(View.VISIBLE);
                lnQuickScanFailed.setVisibility(View.GONE);
            } else {
                lnQuickScanSuccess.setVisibility(View.GONE);
                lnQuickScanFailed.setVisibility(View.VISIBLE);
            }
            tvActionLeft.setText(R.string.history_check_ticket2);
        } else {
            lnQuickScanFailed.setVisibility(View.GONE);
            lnQuickScanSuccess.setVisibility(View.GONE);
            tvActionRight.setVisibility(View.VISIBLE);
            // These labels must match the click handlers set in initView: "check"/"back" when
            // checkable, and "close"/"history" when not.
            if (canCheckTicket) {
                tvActionRight.setText(R.string.bottom_ticket_check);
                tvActionLeft.setText(R.string.back);
            } else {
                tvActionRight.setText(R.string.close);
                tvActionLeft.setText(R.string.history_check_ticket2);
            }
        }
    }

    /**
     * The flag means checkable: true gives the green dashed banner and false gives the red one.
     */
    private void setBackgroundStatus(boolean isNormalCheck) {
        if (isNormalCheck) {
            tvTiTle.setBackgroundResource(R.drawable.bg_null_border_dash_green_r8);
            tvTiTle.setTextColor(Color.parseColor("#089D2D"));
        } else {
            tvTiTle.setBackgroundResource(R.drawable.bg_null_border_dash_red_r8);
            tvTiTle.setTextColor(Color.parseColor("#F02D3C"));
        }
    }

    /**
     * Locks the open dialog into the checked state: the banner turns red with the checked text,
     * and the buttons become close and history. Exceptions are only printed.
     */
    public void reBindChecked() {
        try {
            // Marks the ticket entity itself as checked, so later reads of isChecked on the same
            // object see true.
            ticket.realmSet$IsChecked(true);
            canCheckTicket = false;
            tvTiTle.setText(getString(R.string.ticket_checked2));
            setBackgroundStatus(canCheckTicket);
            setTextButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in a new setting and checkpoint, then recomputes the scan count and verdict without
     * rebuilding the detail rows. It always uses the full status rules, never the quick-scan count
     * path.
     */
    public void setNewSettingPlace(TicketTemplateSettingCheck newSettingUpdate, CheckpointResponse currentCheckpoint) {
        this.setting = newSettingUpdate;
        this.currentCheckpoint = currentCheckpoint;
        // Resets both flags to their defaults first, so a block or warning from the previous
        // setting can't carry into the new verdict, since some rule paths never assign them.
        warningPlaceChecked = false;
        canCheckTicket = true;
        setViewCheckPointTime();
        if (MeInvoiceCommon.isReceiptSeries(ticket.realmGet$InvTemplateNo())) {
            setViewReceiptStatus();
        } else {
            setViewStatus();
        }
    }
}
