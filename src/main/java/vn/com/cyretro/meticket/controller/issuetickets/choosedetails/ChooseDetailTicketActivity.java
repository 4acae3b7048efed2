/*
 * Collects the details of one ticket or receipt template before it is issued: quantity, amounts
 * and VAT, an optional 43 tax reduction, customer, period, payment method and template extension
 * fields. initData rebuilds the template and receipt fees from intent JSON, and onViewCreated
 * shows only the views the template config enables and attaches text watchers that keep the
 * ticket's amount fields and the edit boxes in step. The issue button runs validateData, saves the
 * period history, packs the extension fields with genCustomData and calls publishTicket, which
 * either stores tickets locally or calls a publish service. Responses pass through
 * onPublishTicketSuccess and showDetailOrWaitEsign to showDetailTicket, which opens a detail
 * screen or fetches HTML and prints before finishing. The mutable ticket field is the state that
 * every watcher, dialog callback and publish step reads and writes.
 */
package vn.com.cyretro.meticket.controller.issuetickets.choosedetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.Interface.Function1;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseActivity;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.common.SignConfigUtils;
import vn.com.cyretro.meticket.common.TemplateHtml;
import vn.com.cyretro.meticket.controller.detailticket.DetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NewDetailTicketActivity;
import vn.com.cyretro.meticket.controller.detailticket.NotConnectedPrintDialog;
import vn.com.cyretro.meticket.controller.detailticket.TBPHDialog;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.controller.esign.WaitingForESignActivity;
import vn.com.cyretro.meticket.controller.invoice.add.EditCustomerInfoFragment;
import vn.com.cyretro.meticket.controller.issuetickets.EventChangePaymentMethod;
import vn.com.cyretro.meticket.controller.issuetickets.PrintTicketDialog;
import vn.com.cyretro.meticket.controller.issuetickets.WarningOfflineDialog;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.bottomsheet.PaymentMethodBottomSheet;
import vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.HandlerPublishTicketError;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.customer.CustomerFragment;
import vn.com.cyretro.meticket.controller.more.printseting.PrinterDeviceSetupActivity;
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.InputFilterMinMax;
import vn.com.cyretro.meticket.customview.dialog.DialogChangeQuantity;
import vn.com.cyretro.meticket.customview.dialog.DialogErrorHsmESign;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.customview.dialog.ListBottomDialog;
import vn.com.cyretro.meticket.customview.dialog.Tax43WarningDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.EPublishStatus;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.OptionRadioInvoice;
import vn.com.cyretro.meticket.entity.OptionTypeInvoice;
import vn.com.cyretro.meticket.entity.PublishReceiptParam;
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.PublishTicketResponse;
import vn.com.cyretro.meticket.entity.PublishedTicketData;
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity;
import vn.com.cyretro.meticket.entity.ReceiptHSMPublishResponse;
import vn.com.cyretro.meticket.entity.Registration;
import vn.com.cyretro.meticket.entity.ResourceInfoAllTypeWrapperEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TemplateConfigField;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.TicketTemplateHtml;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.enums.EPublishViaESignError;
import vn.com.cyretro.meticket.enums.Tax43Type;
import vn.com.cyretro.meticket.enums.TaxType;
import vn.com.cyretro.meticket.enums.TemplateTicketFieldNameEnum;
import vn.com.cyretro.meticket.enums.ToastType;
import vn.com.cyretro.meticket.event.EventTicketIssued;
import vn.com.cyretro.meticket.extensions.CurrencyExtensionKt;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.mlpr.MobileLicensePlateRecognitionActivity;

/**
 * initData writes to bound views such as tvPaymentMethod and edtPassportNumber, so it needs
 * ButterKnife.bind from initView to have run; if it throws after ticket is set, the catch replaces
 * ticket with an empty TicketTemplate and any fields already parsed are lost.
 */
public class ChooseDetailTicketActivity extends BaseActivity {

    @BindView(R.id.clCustomer)
    ConstraintLayout clCustomer;
    @BindView(R.id.edtAmount)
    CurrencyEditText edtAmount;
    @BindView(R.id.edtBuyerPhone)
    CustomEditTextV2 edtBuyerPhone;
    @BindView(R.id.edtCitizenIdentification)
    CustomEditTextV2 edtCitizenIdentification;
    @BindView(R.id.edtPassportNumber)
    CustomEditTextV2 edtPassportNumber;
    @BindView(R.id.edtPeriod)
    XEditText edtPeriod;
    @BindView(R.id.edtTotalAmount)
    CurrencyEditText edtTotalAmount;
    @BindView(R.id.edtTotalAmountWithoutReduction)
    CurrencyEditText edtTotalAmountWithoutReduction;
    @BindView(R.id.edtVatAmount)
    CurrencyEditText edtVatAmount;
    @BindView(R.id.edtVatAmount2)
    CurrencyEditText edtVatAmount2;
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.ivDecrease)
    AppCompatImageView ivDecrease;
    @BindView(R.id.ivDropdown)
    View ivDropdown;
    @BindView(R.id.ivIncrease)
    AppCompatImageView ivIncrease;
    @BindView(R.id.ivSetting)
    AppCompatImageView ivSetting;
    @BindView(R.id.llQuantity)
    LinearLayout llQuantity;
    @BindView(R.id.ln43)
    LinearLayout ln43;
    @BindView(R.id.lnAmount)
    View lnAmount;
    @BindView(R.id.lnAmount43)
    LinearLayoutCompat lnAmount43;
    @BindView(R.id.lnChooseCustomer)
    LinearLayout lnChooseCustomer;
    @BindView(R.id.lnExtension)
    LinearLayout lnExtension;
    @BindView(R.id.lnTotalAmount)
    View lnTotalAmount;
    @BindView(R.id.lnVat)
    View lnVat;
    @BindView(R.id.lnVatAmount2)
    View lnVatAmount2;
    @BindView(R.id.lnVatPrice)
    View lnVatPrice;
    @BindView(R.id.lnVatRate2)
    View lnVatRate2;
    @BindView(R.id.rlPaymentMethod)
    View rlPaymentMethod;
    @BindView(R.id.rlVatRate)
    RelativeLayout rlVatRate;
    @BindView(R.id.rlVatRate43)
    RelativeLayout rlVatRate43;
    @BindView(R.id.rvSuggestMoney)
    RecyclerView rvSuggest;
    @BindView(R.id.sw43)
    SwitchCompat sw43;
    @BindView(R.id.tvAvatar)
    AppCompatTextView tvAvatar;
    @BindView(R.id.tvCustomerAddress)
    AppCompatTextView tvCustomerAddress;
    @BindView(R.id.tvCustomerName)
    AppCompatTextView tvCustomerName;
    @BindView(R.id.tvCustomerTax)
    AppCompatTextView tvCustomerTax;
    @BindView(R.id.tvEditCustomer)
    AppCompatTextView tvEditCustomer;
    @BindView(R.id.tvMainAmountOfTicket)
    AppCompatTextView tvMainAmountOfTicket;
    @BindView(R.id.tvMainCancel)
    AppCompatTextView tvMainCancel;
    @BindView(R.id.tvMainIssueTicket)
    AppCompatTextView tvMainIssueTicket;
    @BindView(R.id.tvMainQuantityOfTicket)
    AppCompatTextView tvMainQuantityOfTicket;
    @BindView(R.id.tvMainTitleQuantityOfTicket)
    AppCompatTextView tvMainTitleQuantityOfTicket;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.tvQuantity)
    AppCompatTextView tvQuantity;
    @BindView(R.id.tvTicketName)
    AppCompatTextView tvTicketName;
    @BindView(R.id.tvTicketQuantity)
    TextView tvTicketQuantity;
    @BindView(R.id.tvTitlePeriod)
    TextView tvTitlePeriod;
    @BindView(R.id.tvTotalAmount43)
    CurrencyEditText tvTotalAmount43;
    @BindView(R.id.tvVatAmountReduction)
    CurrencyEditText tvVatAmountReduction;
    @BindView(R.id.tvVatRate)
    AppCompatTextView tvVatRate;
    @BindView(R.id.tvVatRate2)
    TextView tvVatRate2;
    @BindView(R.id.tvVatRate43)
    TextView tvVatRate43;
    @BindView(R.id.vAmount)
    LinearLayout vAmount;
    @BindView(R.id.vLine1)
    View vLine1;
    @BindView(R.id.vLine2)
    View vLine2;
    @BindView(R.id.vLine3)
    View vLine3;
    @BindView(R.id.vLine4)
    View vLine4;
    @BindView(R.id.vLineCustomer)
    View vLineCustomer;
    @BindView(R.id.vLinePeriod)
    View vLinePeriod;
    @BindView(R.id.vLineRate)
    View vLineRate;
    /**
     * Adapter for the horizontal list of past periods under edtPeriod; its click callback fills
     * the period box and clears focus.
     */
    private HistoryAdapter adapter;
    /**
     * Newest-first list of previously used periods, loaded from the cache in onViewCreated and
     * rewritten by saveCacheHistoryPeriod before each publish.
     */
    private ArrayList<String> cacheHistory;

    /**
     * Read once when the activity object is built; isBL, the button labels, the sign checks and
     * the preview endpoint choice all branch on this value.
     */
    IssueModeTicketEnum currentIssueMode = MISACache.getIssueMode();
    /**
     * Last VAT option picked in the list dialog; when null, showDialogChooseVAT seeds it from the
     * current tvVatRate text so the dialog opens with the rate shown on screen.
     */
    private BaseItem chooseItem = null;
    /**
     * Option chosen for the 43 reduction rate; set by the default chosen in onViewCreated or by
     * selectedTax43Listener, and seeded from tvVatRate43 when still null.
     */
    private BaseItem tax43Selected = null;
    /**
     * Shared by every network call here; each call replaces it with a new dialog and the success
     * and error handlers dismiss whichever one is current.
     */
    private CustomProgressDialog progressDialog;
    private TicketTemplate ticket = null;
    UserInfoEntity userInfoEntity = null;
    /**
     * Set to true when the user confirms publishing with a reduction amount that differs from the
     * computed one; validateData then skips that comparison. Nothing here resets it, so it stays
     * true for the life of this screen.
     */
    private boolean isIgnoreValidateTaxReduction43Amount = false;

    /**
     * Payment method shown in tvPaymentMethod; copied into the ticket in publishTicket just before
     * the tickets are built, so the latest selection is what gets published.
     */
    private String currentPaymentMethod = "";

    /**
     * Filled in place from the intent so the final reference never changes; passed to
     * createTicketFromTemplate for each ticket built in publishTicket, and stays empty when the
     * one-argument newIntent was used.
     */
    private final List<ReceiptFeeEntity> lstReceiptFee = new ArrayList<>();

    /**
     * Serializes the template to JSON under KEY_TICKET; initData reads it back with Gson, so this
     * screen edits its own copy and changes here never reach the caller's object.
     */
    public static Intent newIntent(Context context, TicketTemplate ticket) {
        Intent intent = new Intent(context, ChooseDetailTicketActivity.class);
        intent.putExtra(MeInvoiceConstant.KEY_TICKET, new Gson().toJson(ticket));
        return intent;
    }

    /**
     * Same as the other overload but also passes the receipt fee list as JSON under
     * KEY_LST_RECEIPT_FEE, which initData copies into lstReceiptFee.
     */
    public static Intent newIntent(Context context, TicketTemplate ticket, List<ReceiptFeeEntity> lstReceiptFee) {
        Intent intent = new Intent(context, ChooseDetailTicketActivity.class);
        intent.putExtra(MeInvoiceConstant.KEY_TICKET, new Gson().toJson(ticket));
        intent.putExtra(MeInvoiceConstant.KEY_LST_RECEIPT_FEE, new Gson().toJson(lstReceiptFee));
        return intent;
    }
    @Override

    public int getLayout() {
        return R.layout.activity_issue_ticket_choose_detail;
    }

    /**
     * Maps each extension field name to its input boxes: three boxes (day, month, year) for date
     * fields and one box for the others. genCustomData tells the kinds apart by list size; a
     * repeated field name replaces the earlier entry, so only the last box with that name is sent.
     */
    private Map<String, List<EditText>> hmExtension = new HashMap<>();
    /**
     * Extension field waiting for a license plate scan result; set in onScanLicensePlate and read
     * when mStartForResult delivers the result.
     */
    private TemplateConfigField mSelectedExtension;
    /**
     * Input box of the extension field being scanned, kept alongside mSelectedExtension so the
     * callback can write the plate text or refocus it.
     */
    private CustomEditTextV2 mVSelectedExtension;

    @Override
    public void initData() {
        // If KEY_TICKET is missing, Gson returns null for the null string, the Quantity read below
        // throws, and the catch substitutes a blank TicketTemplate so later view setup still has
        // an object to read.
        try {
            String serializeListReceiptFee = getIntent().getStringExtra(MeInvoiceConstant.KEY_LST_RECEIPT_FEE);
            // Receipt fees are replaced only when the extra is present and parses to a non-null
            // list; otherwise lstReceiptFee keeps its empty contents.
            if (!MISACommon.isNullOrEmpty(serializeListReceiptFee)) {
                List<ReceiptFeeEntity> receiptFeeList = MISACommon.convertJsonToList(serializeListReceiptFee, new TypeToken<List<ReceiptFeeEntity>>() {
                }.getType());
                if (receiptFeeList != null) {
                    lstReceiptFee.clear();
                    lstReceiptFee.addAll(receiptFeeList);
                }
            }

            String data = getIntent().getStringExtra(MeInvoiceConstant.KEY_TICKET);
            TicketTemplate ticketTemplate = new Gson().fromJson(data, TicketTemplate.class);
            ticket = ticketTemplate;
            // A stored quantity of 0 is raised to 1 so the quantity label, the decrease icon and
            // the totals start from a valid count.
            if (ticket.realmGet$Quantity() == 0) {
                ticket.realmSet$Quantity(1);
            }

            // User info comes from the JSON cache entry and stays null when the entry is empty; it
            // is passed to createTicketFromTemplate for every ticket built in publishTicket.
            String userInfoString = MISACache.getInstance().getString("USER_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(userInfoString)) {
                userInfoEntity = MISACommon.convertJsonToObject(userInfoString, UserInfoEntity.class);
            }
            // The starting payment method comes from the template's fixed method;
            // onClickPaymentMethodSelected and publishTicket later overwrite the ticket's copy.
            currentPaymentMethod = ticket.getFixPaymentMethod();
            tvPaymentMethod.setText(currentPaymentMethod);

            // A passport number already on the template is shown; the passport watcher is attached
            // later in onViewCreated, so this setContent does not fire it.
            if (!MISACommon.isNullOrEmpty(ticket.realmGet$PassportNumber())) {
                edtPassportNumber.setContent(ticket.realmGet$PassportNumber());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ticket = new TicketTemplate();
        }
    }

    @Override
    public void initView() {
        // Binding must come first because every bound view field is null until this call.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The previous resume time is read before the current one is stored, so the gap
            // measures time since the last resume that wrote this key. For example a stored
            // 1,000,000 ms and a current 8,300,000 ms give 7,300,000 ms, above the 7,200,000 ms
            // limit, so the app restarts.
            long timeTmpRestartApp = MISACache.getInstance().getLong("TIME_LAST_TIME_OPEN_APP");
            MISACache.getInstance().putLong("TIME_LAST_TIME_OPEN_APP", Calendar.getInstance().getTimeInMillis());
            // A stored value of 0 or less skips the check, which covers the first resume when
            // nothing has been stored yet.
            if (timeTmpRestartApp > 0) {
                // restart the app after more than two hours in the background
                if (Calendar.getInstance().getTimeInMillis() - timeTmpRestartApp > 7200000L) {
                    MISACommon.restartApp(MEInvoiceApplication.getInstance(), "");
                    CustomToast.showToast(this, getString(R.string.restart_app), ToastType.SUCCESS);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated() {
        // Listeners are wired first so decimalDigits on the currency boxes is set before any
        // amount text is written below, and so the sw43 listener exists before setChecked at the
        // end of this method.
        initListener();
        // The issue button label follows the cached KEY_PUBLISH_PRINT mode and whether the current
        // mode is a BL mode.
        if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false)) {
            tvMainIssueTicket.setText(getString(isBL() ? R.string.publish_and_print_bl : R.string.publish_and_print));
        } else {
            tvMainIssueTicket.setText(getString(isBL() ? R.string.issue_the_ticket_bl : R.string.issue_the_ticket));
        }
        setIconDecrease();
        tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticket.realmGet$Quantity()));
        tvMainTitleQuantityOfTicket.setText(isBL() ? R.string.quantity_of_receipt : R.string.quantity_of_ticket);
        tvTicketQuantity.setText(isBL() ? R.string.quantity_of_receipt : R.string.quantity_of_ticket);
        setViewTotalTicket();
        // The 43 reduction section appears only when app config allows tax reduction, the template
        // has DeclarationType 1 and TemplateType is not 0; otherwise ln43 is hidden and
        // tax43Selected stays null.
        if (MEInvoiceApplication.appConfig != null && MEInvoiceApplication.appConfig.isUsingTaxReduction() && ticket.realmGet$DeclarationType() == 1 && ticket.realmGet$TemplateType() != 0) {
            ln43.setVisibility(View.VISIBLE);
            // The rate is cached per user and template under CACHE_VAT_RATE_43 plus the user name
            // plus the template id. With no cached rate, TicketType 0 or 1 defaults to Tax43Type 2
            // and TicketType 2 to Tax43Type 3; any other type leaves tax43Selected null and
            // computes nothing.
            if (MISACommon.isNullOrEmpty(MISACache.getInstance().getString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + ticket.realmGet$TicketTemplateID()))) {
                if (ticket.realmGet$TicketType() == 0 || ticket.realmGet$TicketType() == 1) {
                    tax43Selected = new OptionRadioInvoice(Tax43Type.getStringByType(2) + "%");
                } else if (ticket.realmGet$TicketType() == 2) {
                    tax43Selected = new OptionRadioInvoice(Tax43Type.getStringByType(3) + "%");
                }
                if (tax43Selected != null) {
                    // The option text is stored with a percent sign; stripping it leaves the
                    // number, and any text that is not a number gives a rate of 0.
                    String vatRate = ((OptionRadioInvoice) tax43Selected).getText().replaceAll("%", "");
                    tvVatRate43.setText(((OptionRadioInvoice) tax43Selected).getText());
                    // The default is cached right away so the next visit to this template takes
                    // the else branch and reuses it.
                    MISACache.getInstance().putString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + ticket.realmGet$TicketTemplateID(), tvVatRate43.getText().toString());
                    double vatRateVal = 0;
                    if (MISACommon.isNumber(vatRate)) {
                        vatRateVal = Double.parseDouble(vatRate);
                    }
                    ticket.setTaxRate(vatRateVal);

                    // Reduction is AmountWithoutVAT × 0.2 × TaxRate / 100. For example an amount
                    // of 100,000 at a rate of 5 gives 100,000 × 0.2 × 5 / 100 = 1,000, and the
                    // reduced amount set below becomes 99,000.
                    double reductionAmount = ticket.getAmountWithoutVAT() * 0.2 * ticket.getTaxRate() / 100;
                    ticket.setTaxReduction43Amount(reductionAmount);
                    // Written with its watcher detached; otherwise textWatcherReduction43 would
                    // fire and recompute the amount a second time from the formatted text.
                    setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(reductionAmount));

                    // Each 43 path here uses the two-argument setAmount with false, while
                    // textWatcherTotalAmount uses the one-argument form.
                    ticket.setAmount(ticket.getAmountWithoutVAT() - reductionAmount, false);
                    setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmount()));
                }
            } else {
                // A cached rate is restored into the label and TaxRate only; the reduction and
                // reduced total boxes are not recomputed here and get filled when the switch
                // copies the total into edtTotalAmountWithoutReduction.
                tvVatRate43.setText(MISACache.getInstance().getString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + ticket.realmGet$TicketTemplateID()));
                String vatRate = tvVatRate43.getText().toString().replaceAll("%", "");
                double vatRateVal = 0;
                if (MISACommon.isNumber(vatRate)) {
                    vatRateVal = Double.parseDouble(vatRate);
                }
                ticket.setTaxRate(vatRateVal);
            }

            // The switch label embeds "NQ" plus the configured name; the clickable and blue spans
            // both run from where that name first appears in the text to the end of the text.
            String reName = "NQ" + MEInvoiceApplication.appConfig.getTaxReductionName();
            String result = getString(R.string.switch_resolution_67, reName);
            SpannableString spannableString = new SpannableString(result);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // An empty helper link makes the tap do nothing; launch errors are logged
                    // rather than thrown.
                    String link = MEInvoiceApplication.appConfig.getHelperLink();
                    if (!link.isEmpty()) {
                        try {
                            MISACommon.launchUri(ChooseDetailTicketActivity.this, link);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                }
            }, result.indexOf(reName), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.blue)), result.indexOf(reName), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sw43.setText(spannableString);

            // LinkMovementMethod is what lets the ClickableSpan inside the switch text receive
            // taps, and the transparent highlight hides the press color on the link.
            sw43.setMovementMethod(LinkMovementMethod.getInstance());
            sw43.setHighlightColor(Color.TRANSPARENT);
        } else {
            ln43.setVisibility(View.GONE);
        }

        // Tapping a suggestion fills the period, hides the keyboard and clears focus, which makes
        // the focus listener on edtPeriod hide the suggestion list again.
        cacheHistory = misaCache.getCacheHistoryPeriod();
        adapter = new HistoryAdapter(this, period -> {
            edtPeriod.setText(period);
            ContextCommon.hideKeyBoard(ChooseDetailTicketActivity.this, edtPeriod);
            edtPeriod.clearFocus();
            FirebaseAnalyticsCommon.logKeyEventFirebase(ChooseDetailTicketActivity.this, "Action_Choose_Period_Suggestion");
        });
        rvSuggest.setAdapter(adapter);
        rvSuggest.addItemDecoration(new HorizontalDecoration(getResources().getDimensionPixelSize(R.dimen.size_12dp)));
        adapter.setData(cacheHistory);

        tvTicketName.setText(ticket.realmGet$TemplateName());

        // Only TemplateType 1 templates get editable amounts; with DeclarationType 1 just the
        // total row is shown, and other declaration types also show VAT and pre-VAT rows depending
        // on field config.
        if (ticket.realmGet$TemplateType() == 1) {
            if (ticket.realmGet$DeclarationType() == 1) {
                lnTotalAmount.setVisibility(View.VISIBLE);
                vLine3.setVisibility(View.VISIBLE);
            } else {
                lnTotalAmount.setVisibility(View.VISIBLE);
                vLine3.setVisibility(View.VISIBLE);
                final TemplateConfigField vatPriceField = ticket.getConfigFieldByType(TemplateTicketFieldNameEnum.VatPrice);
                // A config field counts as shown when IsShow is true or Config equals 2; the same
                // rule is used for every optional field in this method.
                final boolean isShowVatPrice = vatPriceField != null &&
                        (vatPriceField.realmGet$IsShow() || vatPriceField.realmGet$Config() == 2);
                if (isShowVatPrice) {
                    lnVat.setVisibility(View.VISIBLE);
                    vLine1.setVisibility(View.VISIBLE);
                    lnVatPrice.setVisibility(View.VISIBLE);
                    edtVatAmount.setText(MEInvoiceApplication.decimalFormatPrice.format(ticket.getVATAmount()));
                    // The watcher is attached after the initial setText so filling the box at
                    // startup does not write the formatted value back into the ticket.
                    edtVatAmount.addTextChangedListener(textWatcherVatAmount);

                    rlVatRate.setVisibility(View.VISIBLE);
                    vLineRate.setVisibility(View.VISIBLE);
                } else {
                    // When the VAT amount field is hidden, only the compact rate row is shown, and
                    // it opens the same VAT dialog through lnVatRate2 and tvVatRate2.
                    vLine4.setVisibility(View.VISIBLE);
                    lnVatRate2.setVisibility(View.VISIBLE);
                }

                // The label shows the rate name mapped from the ticket's numeric VAT rate; the
                // second label copies it so both rows show the same text.
                tvVatRate.setText(TaxType.getTaxValue(TaxType.getTypeByValue(ticket.getVATRate())));
                tvVatRate2.setText(tvVatRate.getText());
                final TemplateConfigField beforeVatPriceField = ticket.getConfigFieldByType(TemplateTicketFieldNameEnum.TicketPriceBeforeVAT);
                final boolean isShowAmountOutVatField = beforeVatPriceField != null && (beforeVatPriceField.realmGet$IsShow() || beforeVatPriceField.realmGet$Config() == 2);
                if (isShowAmountOutVatField) {
                    lnAmount.setVisibility(View.VISIBLE);
                    vLine2.setVisibility(View.VISIBLE);
                    edtAmount.setText(MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmountWithoutVAT()));
                    edtAmount.addTextChangedListener(textWatcherAmount);
                }
            }
            // The total watcher is attached for every TemplateType 1 template; other template
            // types have no editable amount and setViewTotalTicket uses getPrice for them.
            edtTotalAmount.addTextChangedListener(textWatcherTotalAmount);
        }

        final TemplateConfigField citizenIdentificationField = ticket.getConfigFieldByType(TemplateTicketFieldNameEnum.CitizenIdentification);
        final boolean isShowCardIdentificationNumField = citizenIdentificationField != null && (citizenIdentificationField.realmGet$IsShow() || citizenIdentificationField.realmGet$Config() == 2);
        if (isShowCardIdentificationNumField) {
            edtCitizenIdentification.setVisibility(View.VISIBLE);
        } else {
            edtCitizenIdentification.setVisibility(View.GONE);
        }

        final TemplateConfigField buyerPhoneField = ticket.getConfigFieldByType(TemplateTicketFieldNameEnum.BuyerPhone);
        final boolean isShowBuyerPhoneField = buyerPhoneField != null && (buyerPhoneField.realmGet$IsShow() || buyerPhoneField.realmGet$Config() == 2);
        if (isShowBuyerPhoneField) {
            edtBuyerPhone.setVisibility(View.VISIBLE);
        } else {
            edtBuyerPhone.setVisibility(View.GONE);
        }
        // Each identity watcher copies the box content into the ticket on every change, so the
        // ticket holds the latest value without a separate read at publish time.
        edtBuyerPhone.getEdContent().addTextChangedListener(textWatcherBuyerPhone);
        edtBuyerPhone.getEdContent().setInputType(InputType.TYPE_CLASS_TEXT);
        edtBuyerPhone.setTitle(getString(R.string.buyer_phone));

        edtCitizenIdentification.getEdContent().addTextChangedListener(textWatcherCitizenIdentification);
        // Citizen identification is entered as visible text with the password variation, which
        // keeps the keyboard from offering word suggestions; format is checked only at publish in
        // validateData.
        edtCitizenIdentification.getEdContent().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        edtCitizenIdentification.setTitle(getString(R.string.citizen_identification));

        final TemplateConfigField passportNumberField = ticket.getConfigFieldByType(TemplateTicketFieldNameEnum.PassportNumber);
        final boolean isShowPassportNumberField = passportNumberField != null && (passportNumberField.realmGet$IsShow() || passportNumberField.realmGet$Config() == 2);
        if (isShowPassportNumberField) {
            edtPassportNumber.setVisibility(View.VISIBLE);
        } else {
            edtPassportNumber.setVisibility(View.GONE);
        }
        edtPassportNumber.getEdContent().addTextChangedListener(textWatcherPassportNumber);
        // Passport input capitalizes words and is capped at 20 characters.
        edtPassportNumber.getEdContent().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        edtPassportNumber.getEdContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        edtPassportNumber.setTitle(getString(R.string.passport_number));

        // Customer, period and extension rows are built before totals are refreshed, and the 43
        // switch is restored last so its listener sees the final amounts. CompoundButton only
        // calls the listener when the checked state actually changes.
        setViewCustomerAndPeriod();
        setViewCustomField();
        setViewTotalTicket();
        sw43.setChecked(MISACache.getInstance().getBoolean("CACHE_IS_43" + MISACache.getInstance().getString("USER_NAME", "") + ticket.realmGet$TicketTemplateID()));
    }

    /**
     * The extension area is shown only when the template has at least one custom field;
     * displayExtensionField builds one row per field.
     */
    private void setViewCustomField() {
        if (ticket.getListCustomField() != null && ticket.getListCustomField().size() > 0) {
            lnExtension.setVisibility(View.VISIBLE);
            displayExtensionField(ticket.getListCustomField());
        } else {
            lnExtension.setVisibility(View.GONE);
        }
    }


    /**
     * With a customer field, setTextCustomer decides between the filled customer card and the
     * choose row; without one, both the choose row and its divider are hidden.
     */
    private void setViewCustomerAndPeriod() {
        try {
            if (ticket.hasCustomerField()) {
                vLineCustomer.setVisibility(View.VISIBLE);
                setTextCustomer();
            } else {
                lnChooseCustomer.setVisibility(View.GONE);
                vLineCustomer.setVisibility(View.GONE);
            }

            if (ticket.hasPeriodField()) {
                tvTitlePeriod.setVisibility(View.VISIBLE);
                edtPeriod.setVisibility(View.VISIBLE);
                vLinePeriod.setVisibility(View.VISIBLE);
            } else {
                tvTitlePeriod.setVisibility(View.GONE);
                edtPeriod.setVisibility(View.GONE);
                vLinePeriod.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback for PaymentMethodBottomSheet; it updates the label and ticket, saves the method
     * under the ticket's save key, and posts EventChangePaymentMethod to EventBus subscribers. It
     * returns null because the caller expects a Kotlin Unit result.
     */
    private Unit onClickPaymentMethodSelected(String paymentMethod) {
        currentPaymentMethod = paymentMethod;
        tvPaymentMethod.setText(currentPaymentMethod);
        ticket.realmSet$paymentMethod(paymentMethod);
        MISACache.savePaymentMethod(currentPaymentMethod, ticket.getSaveKey());
        EventBus.getDefault().post(new EventChangePaymentMethod());
        return null;
    }

    private void initListener() {
        // Every currency box uses the maximum fraction digits of the shared price format, so typed
        // precision matches how the same values are formatted back into the boxes.
        edtTotalAmount.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
        edtAmount.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
        edtVatAmount.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
        edtVatAmount2.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
        edtTotalAmountWithoutReduction.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
        tvTotalAmount43.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
        tvVatAmountReduction.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();

        ivDecrease.setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);
                // Decrease stops at 1, so a zero quantity cannot reach publish from here.
                if (ticket.realmGet$Quantity() > 1) {
                    ticket.realmSet$Quantity(ticket.realmGet$Quantity() - 1);
                    setIconDecrease();
                    tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticket.realmGet$Quantity()));
                    setViewTotalTicket();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });
        // Increase has no upper limit here; publishTicket rejects quantities above 50 with a
        // warning toast.
        ivIncrease.setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);
                ticket.realmSet$Quantity(ticket.realmGet$Quantity() + 1);
                tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticket.realmGet$Quantity()));
                setIconDecrease();

                setViewTotalTicket();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });
        // Tapping the row opens the keyboard on the total box with the cursor placed at the end of
        // the current text.
        lnTotalAmount.setOnClickListener(view -> {
            MISACommon.disableView(view);
            MISACommon.showKeyboardWithEditText(edtTotalAmount, edtTotalAmount.length());
        });
        // Moving the cursor is posted so it runs after the current focus event rather than inside
        // it.
        edtTotalAmount.setOnFocusChangeListener((view, b) -> {
            if (b) {
                edtTotalAmount.post(() -> edtTotalAmount.setSelection(edtTotalAmount.length()));
            }
        });
        edtTotalAmountWithoutReduction.setOnFocusChangeListener((view, b) -> {
            if (b) {
                edtTotalAmountWithoutReduction.post(() -> edtTotalAmountWithoutReduction.setSelection(edtTotalAmountWithoutReduction.length()));
            }
        });
        tvVatAmountReduction.setOnFocusChangeListener((view, b) -> {
            if (b) {
                tvVatAmountReduction.post(() -> tvVatAmountReduction.setSelection(tvVatAmountReduction.length()));
            }
        });
        tvTotalAmount43.setOnFocusChangeListener((view, b) -> {
            if (b) {
                tvTotalAmount43.post(() -> tvTotalAmount43.setSelection(tvTotalAmount43.length()));
            }
        });
        lnVatPrice.setOnClickListener(view -> {
            MISACommon.disableView(view);
            MISACommon.showKeyboardWithEditText(edtVatAmount, edtVatAmount.length());
        });
        edtVatAmount.setOnFocusChangeListener((view, b) -> {
            if (b) {
                edtVatAmount.post(() -> edtVatAmount.setSelection(edtVatAmount.length()));
            }
        });
        lnVatAmount2.setOnClickListener(view -> {
            MISACommon.disableView(view);
            MISACommon.showKeyboardWithEditText(edtVatAmount2, edtVatAmount2.length());
        });
        edtVatAmount2.setOnFocusChangeListener((view, b) -> {
            if (b) {
                edtVatAmount2.post(() -> edtVatAmount2.setSelection(edtVatAmount2.length()));
            }
        });
        // The payment method row opens the picker only when the template has no payment method
        // config; with a config the row is not clickable and the dropdown arrow is hidden.
        if(ticket.getPaymentMethodConfig().isEmpty()) {
            rlPaymentMethod.setOnClickListener(view -> onClickPaymentMethod());
            ivDropdown.setVisibility(View.VISIBLE);
        } else {
            ivDropdown.setVisibility(View.GONE);
        }
        edtAmount.setOnFocusChangeListener((view, b) -> {
            if (b) {
                edtAmount.post(() -> edtAmount.setSelection(edtAmount.length()));
            }
        });
        ivBack.setOnClickListener(view -> {
            MISACommon.disableView(view);
            finish();
        });
        lnChooseCustomer.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showChooseCustomer();
        });

        clCustomer.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showChooseCustomer();
        });

        tvEditCustomer.setOnClickListener(view -> {
            MISACommon.disableView(view);
            // The edit fragment receives the current customer, and its result replaces the
            // ticket's customer before the card is redrawn.
            BaseFragment addBusinessFragment = EditCustomerInfoFragment.newInstance(ticket.realmGet$customerEntity(), customerEntity -> {
                ticket.realmSet$customerEntity(customerEntity);
                setTextCustomer();
                FirebaseAnalyticsCommon.logKeyEventFirebase(ChooseDetailTicketActivity.this, "Action_Edit_Customer_Ticket");
            });
            addFragment(addBusinessFragment);
        });

        lnVatRate2.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showDialogChooseVAT();
        });

        tvVatRate2.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showDialogChooseVAT();
        });

        tvMainIssueTicket.setOnClickListener(view -> {
            // Publishing stops when the server time check fails; that helper is also what shows
            // any message to the user.
            if (!MISACommon.checkAndShowTimeServer(ChooseDetailTicketActivity.this)) {
                return;
            }

            // When the error handler supplies a test result, it goes straight into
            // onPublishTicketSuccess and no service is called.
            ResultEntityBase test = HandlerPublishTicketError.Companion.getTestErrorResultEntityBase();
            if (test != null) {
                onPublishTicketSuccess(test, MEInvoiceApplication.appConfig.is123());
            } else {
                MISACommon.disableView(view);
                onClickPublishTicket();
            }
        });

        tvMainCancel.setOnClickListener(view -> {
            try {
                MISACommon.disableView(view);
                // Cancel asks for confirmation first; only the positive button closes the screen
                // and drops the entered details.
                DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(getString(isBL() ? R.string.warning_clear_choose_receipt : R.string.warning_clear_choose_ticket)), new DialogYesNoV2.DialogListener() {
                    @Override
                    public void clickPositive() {
                        try {
                            finish();
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void clickNegative() {

                    }
                }).setDismissOnlyClickClose(true).show(getSupportFragmentManager());
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });

        // Suggestions show only while the period box has focus and the history has entries.
        edtPeriod.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !cacheHistory.isEmpty()) {
                rvSuggest.setVisibility(View.VISIBLE);
            } else {
                rvSuggest.setVisibility(View.GONE);
            }
        });

        // Turning the switch on shows the 43 rows and copies the current total into
        // edtTotalAmountWithoutReduction, whose watcher recomputes the reduction and reduced
        // total. Turning it off copies the pre-reduction value back into the total box so
        // textWatcherTotalAmount restores the amount. Either way the state is cached per user and
        // template.
        sw43.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    lnAmount43.setVisibility(View.VISIBLE);
                    lnTotalAmount.setVisibility(View.GONE);
                    ticket.setTaxReduction43(true);
                    edtTotalAmountWithoutReduction.setText(edtTotalAmount.getText());
                } else {
                    lnAmount43.setVisibility(View.GONE);
                    lnTotalAmount.setVisibility(View.VISIBLE);
                    ticket.setTaxReduction43(false);
                    edtTotalAmount.setText(edtTotalAmountWithoutReduction.getText());
                }
                MISACache.getInstance().putBoolean("CACHE_IS_43" + MISACache.getInstance().getString("USER_NAME", "") + ticket.realmGet$TicketTemplateID(), b);
            }
        });
        rlVatRate43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MISACommon.disableView(view);
                showDialogChooseVAT43();
            }
        });
        rlVatRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogChooseVAT();
            }
        });
        // Watcher for the pre-reduction amount. For example typing 200,000 with a TaxRate of 10
        // gives a reduction of 200,000 × 0.2 × 10 / 100 = 4,000 and a reduced amount of 196,000;
        // both result boxes are written with their watchers detached.
        edtTotalAmountWithoutReduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    MISACommon.addMaxTextChangeCurrency(edtTotalAmountWithoutReduction, s.toString());

                    double totalAmount = formatMoneyTextChange(this, s, edtTotalAmountWithoutReduction);
                    ticket.setAmountWithoutVAT(totalAmount);
                    double reductionAmount = totalAmount * 0.2 * ticket.getTaxRate() / 100;
                    ticket.setTaxReduction43Amount(reductionAmount);
                    setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(ticket.getTaxReduction43Amount()));

                    ticket.setAmount(totalAmount - reductionAmount, false);
                    setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmount()));

                    setViewTotalTicket();
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
        // These exact watcher instances are the ones setTextNoWatcher later removes and re-adds,
        // so they must stay the same field objects.
        tvVatAmountReduction.addTextChangedListener(textWatcherReduction43);
        tvTotalAmount43.addTextChangedListener(textWatcherTotalAmount43);
        // The settings sheet is opened with isPublish false, so picking an option only changes the
        // stored mode and the button label.
        ivSetting.setOnClickListener(view -> {
            showBottomChooseSetting(false);
        });
        llQuantity.setOnClickListener(view -> {
            DialogChangeQuantity dialogChangeQuantity = new DialogChangeQuantity().setTicket(ticket).setDialogListener(new DialogChangeQuantity.DialogListener() {
                @Override
                public void onChangeQuantity(int quantity) {
                    // Values below 1 from the dialog are clamped, so a quantity of 0 or less
                    // becomes 1.
                    ticket.realmSet$Quantity(Math.max(quantity, 1));
                    setIconDecrease();
                    tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(ticket.realmGet$Quantity()));
                    setViewTotalTicket();
                }

                @Override
                public void onDismiss() {
                    // The keyboard is hidden 300 ms after the dialog closes, using the window
                    // token of llQuantity.
                    new Handler().postDelayed(this::hideKeyboard, 300);
                }

                private void hideKeyboard() {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(llQuantity.getWindowToken(), 0);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
            dialogChangeQuantity.show(getSupportFragmentManager());
        });
    }

    /**
     * The bottom sheet receives the current method so it can mark it, and reports the choice
     * through onClickPaymentMethodSelected.
     */
    private void onClickPaymentMethod() {
        try {
            PaymentMethodBottomSheet.Companion.newInstance(currentPaymentMethod, this::onClickPaymentMethodSelected).show(getSupportFragmentManager(), null);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The disabled icon is shown at a quantity of 1 or below, the same bound at which the decrease
     * button stops changing the quantity.
     */
    private void setIconDecrease() {
        try {
            if (ticket.realmGet$Quantity() <= 1) {
                ivDecrease.setImageResource(R.drawable.ic_giam_so_luong_disable_tk);
            } else {
                ivDecrease.setImageResource(R.drawable.ic_decrease_selector_tk);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The avatar text comes from the customer's name; the address and tax code rows are hidden
     * when their text is empty, so the card only shows filled details.
     */
    private void setTextCustomer() {
        try {
            if (ticket.realmGet$customerEntity() != null) {
                clCustomer.setVisibility(View.VISIBLE);
                lnChooseCustomer.setVisibility(View.GONE);
                String avatar = MISACommon.getShortName(ticket.realmGet$customerEntity().getAccountObjectName());
                tvAvatar.setText(avatar);
                tvCustomerName.setText(ticket.realmGet$customerEntity().getAccountObjectName());
                tvCustomerAddress.setText(ticket.realmGet$customerEntity().getAccountObjectAddress());
                if (tvCustomerAddress.length() == 0) {
                    tvCustomerAddress.setVisibility(View.GONE);
                } else {
                    tvCustomerAddress.setVisibility(View.VISIBLE);
                }
                tvCustomerTax.setText(ticket.realmGet$customerEntity().getAccountObjectTaxCode());
                if (tvCustomerTax.length() == 0) {
                    tvCustomerTax.setVisibility(View.GONE);
                } else {
                    tvCustomerTax.setVisibility(View.VISIBLE);
                }
            } else {
                clCustomer.setVisibility(View.GONE);
                lnChooseCustomer.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses the box text with formatNumberVN; on any exception it logs and returns 0, so an
     * unparsable box counts as zero.
     */
    private double formatMoneyTextChange(TextWatcher textWatcher, Editable s, EditText editText) {
        try {
            return MISACommon.formatNumberVN(s.toString());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return 0;
    }

    /**
     * When tax reduction is enabled on a DeclarationType 1 template, the current total text is
     * copied into the pre-reduction field so its watcher recomputes the 4.3 reduction from the new
     * amount.
     */
    private TextWatcher textWatcherAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MISACommon.addMaxTextChangeCurrency(edtAmount, s.toString());
            // The parsed value becomes AmountWithoutVAT; with tax reduction enabled on a
            // DeclarationType 1 template, the total is then pushed into the pre-reduction box.
            ticket.setAmountWithoutVAT(formatMoneyTextChange(this, s, edtAmount));
            if (MEInvoiceApplication.appConfig != null && MEInvoiceApplication.appConfig.isUsingTaxReduction() && ticket.realmGet$DeclarationType() == 1)
                edtTotalAmountWithoutReduction.setText(edtTotalAmount.getText());
            setViewTotalTicket();
        }
    };


    /**
     * Edits to the VAT amount set the ticket's VAT with the true flag, then rewrite the pre-VAT
     * box with textWatcherAmount detached so the derived amount is not written back as a new
     * input.
     */
    private TextWatcher textWatcherVatAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MISACommon.addMaxTextChangeCurrency(edtVatAmount, s.toString());
            ticket.setVATAmount(formatMoneyTextChange(this, s, edtVatAmount), true);
            setTextNoWatcher(textWatcherAmount, edtAmount, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmountWithoutVAT()));
            setViewTotalTicket();
        }
    };


    /**
     * Same as textWatcherVatAmount but for edtVatAmount2; setTextNoWatcher in setTextByTotal
     * attaches it, since it re-adds the watcher after each write.
     */
    private TextWatcher textWatcherVatAmount2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MISACommon.addMaxTextChangeCurrency(edtVatAmount2, s.toString());
            ticket.setVATAmount(formatMoneyTextChange(this, s, edtVatAmount2), true);
            setTextNoWatcher(textWatcherAmount, edtAmount, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmountWithoutVAT()));
            setViewTotalTicket();
        }
    };

    private TextWatcher textWatcherBuyerPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The field content, not the raw Editable, is stored, so any handling
                // CustomEditTextV2 applies in getContent is kept.
                ticket.realmSet$BuyerPhone(edtBuyerPhone.getContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private TextWatcher textWatcherCitizenIdentification = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                ticket.realmSet$CitizenIdentification(edtCitizenIdentification.getContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private TextWatcher textWatcherPassportNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                ticket.realmSet$PassportNumber(edtPassportNumber.getContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Edits to the total set the ticket amount, and setTextByTotal then refreshes the pre-VAT and
     * VAT boxes with their watchers detached so they do not feed back into the amount.
     */
    private TextWatcher textWatcherTotalAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MISACommon.addMaxTextChangeCurrency(edtTotalAmount, s.toString());
            ticket.setAmount(formatMoneyTextChange(this, s, edtTotalAmount));
            setTextByTotal();
        }
    };
    /**
     * Editing the reduction derives the reduced total. For example an AmountWithoutVAT of 100,000
     * and a typed reduction of 1,500 set the amount to 98,500, written into tvTotalAmount43 with
     * its own watcher detached.
     */
    private TextWatcher textWatcherReduction43 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                double reductionAmount = formatMoneyTextChange(this, s, tvVatAmountReduction);
                ticket.setTaxReduction43Amount(reductionAmount);
                ticket.setAmount(ticket.getAmountWithoutVAT() - reductionAmount, false);
                setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmount()));

                setViewTotalTicket();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };


    /**
     * The inverse of textWatcherReduction43: the typed reduced total sets the amount and the
     * reduction becomes AmountWithoutVAT minus that total. For example 100,000 and a typed 97,000
     * give a reduction of 3,000.
     */
    private TextWatcher textWatcherTotalAmount43 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                MISACommon.addMaxTextChangeCurrency(tvTotalAmount43, s.toString());

                double totalAmount = formatMoneyTextChange(this, s, tvTotalAmount43);
                ticket.setAmount(totalAmount, false);
                ticket.setTaxReduction43Amount(ticket.getAmountWithoutVAT() - totalAmount);
                setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(ticket.getTaxReduction43Amount()));

                setViewTotalTicket();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * All three derived boxes are written with their own watchers detached so the values computed
     * by the ticket are not parsed back as new user input.
     */
    private void setTextByTotal() {
        setTextNoWatcher(textWatcherAmount, edtAmount, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmountWithoutVAT()));
        setTextNoWatcher(textWatcherVatAmount, edtVatAmount, MEInvoiceApplication.decimalFormatPrice.format(ticket.getVATAmount()));
        setTextNoWatcher(textWatcherVatAmount2, edtVatAmount2, MEInvoiceApplication.decimalFormatPrice.format(ticket.getVATAmount()));

        setViewTotalTicket();
    }

    /**
     * The watcher is removed, the text set and the watcher added again; the add happens even if
     * the box had no such watcher before, so after one call that watcher stays attached to the
     * box.
     */
    private void setTextNoWatcher(TextWatcher textWatcher, EditText edtAmount, String amount) {
        edtAmount.removeTextChangedListener(textWatcher);
        edtAmount.setText(amount);
        edtAmount.addTextChangedListener(textWatcher);
    }

    /**
     * Maps the chosen VAT label to a number: "10%" becomes 10.0, the non-taxable label −1.0 and
     * the kkknt label −3.0; any other text leaves 0. Both rate labels are updated before the
     * derived boxes are refreshed.
     */
    private ListBottomDialog.ISelectedListener selectedListener = new ListBottomDialog.ISelectedListener() {
        @Override
        public void selectedItem(BaseItem baseItem) {
            try {
                if (baseItem instanceof OptionRadioInvoice) {
                    chooseItem = baseItem;
                    String vatRate = ((OptionRadioInvoice) baseItem).getText().replaceAll("%", "");
                    tvVatRate.setText(((OptionRadioInvoice) baseItem).getText());
                    tvVatRate2.setText(((OptionRadioInvoice) baseItem).getText());
                    double vatRateVal = 0;

                    if (MISACommon.isNumber(vatRate)) {
                        vatRateVal = Double.parseDouble(vatRate);
                    } else if (vatRate.equalsIgnoreCase(getString(R.string.non_taxable))) {
                        vatRateVal = -1.0;
                    } else if (vatRate.equalsIgnoreCase(getString(R.string.kkknt))) {
                        vatRateVal = -3.0;
                    }
                    ticket.setVATRate(vatRateVal);
                    setTextByTotal();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Picking a 43 rate caches it per user and template, recomputes the reduction from
     * AmountWithoutVAT and updates both 43 boxes without firing their watchers.
     */
    private ListBottomDialog.ISelectedListener selectedTax43Listener = new ListBottomDialog.ISelectedListener() {
        @Override
        public void selectedItem(BaseItem baseItem) {
            try {
                if (baseItem instanceof OptionRadioInvoice) {
                    tax43Selected = baseItem;
                    String vatRate = ((OptionRadioInvoice) baseItem).getText().replaceAll("%", "");
                    tvVatRate43.setText(((OptionRadioInvoice) baseItem).getText());
                    MISACache.getInstance().putString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + ticket.realmGet$TicketTemplateID(), tvVatRate43.getText().toString());
                    double vatRateVal = 0;
                    if (MISACommon.isNumber(vatRate)) {
                        vatRateVal = Double.parseDouble(vatRate);
                    }
                    ticket.setTaxRate(vatRateVal);

                    double reductionAmount = ticket.getAmountWithoutVAT() * 0.2 * ticket.getTaxRate() / 100;
                    ticket.setTaxReduction43Amount(reductionAmount);
                    setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(reductionAmount));

                    ticket.setAmount(ticket.getAmountWithoutVAT() - reductionAmount, false);
                    setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(ticket.getAmount()));

                    setViewTotalTicket();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * TemplateType 0 multiplies quantity by the template price and other types by the editable
     * amount. For example a quantity of 3 and an amount of 15,000 show 45,000.
     */
    private void setViewTotalTicket() {
        try {
            int quantity = ticket.realmGet$Quantity();
            double totalAmount = 0;
            if (ticket.realmGet$TemplateType() == 0) {
                totalAmount = ticket.realmGet$Quantity() * ticket.getPrice();
            } else {
                totalAmount = ticket.realmGet$Quantity() * ticket.getAmount();
            }

            tvMainQuantityOfTicket.setText(CurrencyExtensionKt.formatStringNonFraction(quantity));
            tvMainAmountOfTicket.setText(MISACommon.getFormatTotalAmount(totalAmount));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Picking the publish-and-print option stores KEY_PUBLISH_PRINT as true and any other option
     * stores false; when isPublish is true the choice is followed straight away by publishTicket.
     */
    private void showBottomChooseSetting(boolean isPublish) {
        ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(null, new ListBottomDialog.ISelectedListener() {
            @Override
            public void selectedItem(BaseItem baseItem) {
                try {
                    if (baseItem instanceof OptionTypeInvoice) {
                        if (((OptionTypeInvoice) baseItem).getMode() == CommonEnum.EModePublishTicket.PUBLISH_PRINT_TICKET.getValue()) {
                            tvMainIssueTicket.setText(getString((currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) ? R.string.publish_and_print_bl : R.string.publish_and_print));
                            MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", true);
                            if (isPublish) {
                                publishTicket();
                            }
                        } else {
                            MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", false);
                            tvMainIssueTicket.setText(getString((currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123) ? R.string.issue_the_ticket_bl : R.string.issue_the_ticket));
                            if (isPublish) {
                                publishTicket();
                            }
                        }
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
        listBottomDialog.setListData(MISACommon.getListItemPublishOrPrint(ChooseDetailTicketActivity.this));
        listBottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The list dialog is opened with the current choice and reports the new one to
     * selectedListener.
     */
    private void showDialogChooseVAT() {
        if (this.chooseItem == null) {
            chooseItem = new OptionRadioInvoice(tvVatRate.getText().toString());
        }
        ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(chooseItem, selectedListener);
        listBottomDialog.setListData(MISACommon.getListItemTaxInvoice(this));
        listBottomDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * Like showDialogChooseVAT but with the 43 rate list and selectedTax43Listener.
     */
    private void showDialogChooseVAT43() {
        if (this.tax43Selected == null) {
            tax43Selected = new OptionRadioInvoice(tvVatRate43.getText().toString());
        }
        ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(tax43Selected, selectedTax43Listener);
        listBottomDialog.setListData(MISACommon.getListItemTax43Invoice(this));
        listBottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Fragments are added over flContainer and pushed on the back stack so Back returns here;
     * commitAllowingStateLoss avoids the exception a normal commit throws after the activity state
     * is saved.
     */
    public void addFragment(BaseFragment baseFragment) {
        try {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContainer, baseFragment, baseFragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Old rows are removed first so a repeated call does not duplicate them; hmExtension is not
     * cleared, but the new rows replace entries under the same field names.
     */
    private void displayExtensionField(ArrayList<TemplateConfigField> lst) {
        try {
            lnExtension.removeAllViews();
            for (TemplateConfigField extension : lst) {
                if (extension.realmGet$DataType() == CommonEnum.ExtensionFieldnum.DATE.getDataType()) {
                    addViewExtensionDate(extension);
                } else {
                    addViewExtension(extension);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Date fields use three boxes; a stored value has backslashes removed and is split on "/", and
     * at least three parts are needed. For example "1\/2\/3" fills day "1", month "2" and year
     * "3".
     */
    private void addViewExtensionDate(TemplateConfigField extension) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.view_extension_date, null, false);
            TextView tvTitleExtensionDate = view.findViewById(R.id.tvTitleExtensionDate);
            EditText edtDay = view.findViewById(R.id.edtDay);
            EditText edtMonth = view.findViewById(R.id.edtMonth);
            EditText edtYear = view.findViewById(R.id.edtYear);
            LinearLayout lnDate = view.findViewById(R.id.lnDate);
            ImageView ivCalendar = view.findViewById(R.id.ivCalendar);
            tvTitleExtensionDate.setText(extension.realmGet$Lable() != null ? extension.realmGet$Lable() : getString(R.string.date));
            if (!MISACommon.isNullOrEmpty(extension.realmGet$CustomConfigValue())) {
                String dateString = extension.realmGet$CustomConfigValue().replaceAll("\\\\", "");
                String[] arr = dateString.split("/");
                if (arr.length >= 3) {
                    edtDay.setText(arr[0]);
                    edtMonth.setText(arr[1]);
                    edtYear.setText(arr[2]);
                }
                // With a stored value, the date boxes are shown and the calendar icon hidden;
                // without one only the icon shows until a date is picked.
                lnDate.setVisibility(View.VISIBLE);
                ivCalendar.setVisibility(View.GONE);
            }
            addListener(edtDay, edtMonth, edtYear, ivCalendar, lnDate);
            List<EditText> lstEdExtension = new ArrayList<>();
            lstEdExtension.add(edtDay);
            lstEdExtension.add(edtMonth);
            lstEdExtension.add(edtYear);
            hmExtension.put(extension.realmGet$FieldName(), lstEdExtension);
            lnExtension.addView(view);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void addViewExtension(TemplateConfigField extension) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.view_extension_item, null, false);
            CustomEditTextV2 edtExtensionPercent = view.findViewById(R.id.edtExtensionPercent);

            // thiết lập sự kiện quét biển số xe
            edtExtensionPercent.setOnLicensePlateClickListener(extension.isHasLicensePlate ? new CustomEditTextV2.ClickListener() {
                @Override
                public void onClick() {
                    // thực hiện quét biển số xe
                    onScanLicensePlate(edtExtensionPercent, extension);
                }
            } : null);
            edtExtensionPercent.setShowScanLicensePlate(extension.isHasLicensePlate);

            if (extension.realmGet$DataType() == CommonEnum.ExtensionFieldnum.PERCENT.getDataType()) {
                edtExtensionPercent.setTitle(extension.realmGet$Lable() != null ? extension.realmGet$Lable() : getString(R.string.percent));
                edtExtensionPercent.setContent(extension.realmGet$CustomConfigValue() != null ? extension.realmGet$CustomConfigValue() : "");
                // Percent input accepts whole numbers from 0 to 100 through InputFilterMinMax.
                edtExtensionPercent.getEdContent().setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
                edtExtensionPercent.getEdContent().setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (extension.realmGet$DataType() == CommonEnum.ExtensionFieldnum.AMOUNT.getDataType()) {
                edtExtensionPercent.setTitle(extension.realmGet$Lable() != null ? extension.realmGet$Lable() : getString(R.string.amount));
                edtExtensionPercent.getEdContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                if (!MISACommon.isNullOrEmpty(extension.realmGet$CustomConfigValue())) {
                    edtExtensionPercent.setContent(MEInvoiceApplication.decimalFormatMoney.format(Double.parseDouble(extension.realmGet$CustomConfigValue())));
                }
                // Reformats the whole text on each change and moves the cursor one place right
                // when the result grew, for example when a separator was added, or one place left
                // when it shrank, never below 0.
                TextWatcher textWatcherMoney = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            String newText = edtExtensionPercent.getEdContent().getText().toString();
                            // Text that is empty once dots are removed is left alone, so clearing
                            // the box does not reformat it into a number.
                            if (!MISACommon.isNullOrEmpty(newText.replaceAll("\\.", ""))) {
                                // The watcher detaches itself before setText so the rewrite does
                                // not call it again; the catch removes and adds it so it ends up
                                // attached exactly once.
                                edtExtensionPercent.getEdContent().removeTextChangedListener(this);
                                int cPos = edtExtensionPercent.getEdContent().getSelectionStart();
                                String result = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(newText));
                                edtExtensionPercent.getEdContent().setText(result);

                                if (result.length() > newText.length()) {
                                    cPos++;
                                } else if (result.length() < newText.length()) {
                                    cPos--;
                                }
                                if (cPos < 0) {
                                    cPos = 0;
                                }
                                edtExtensionPercent.getEdContent().setSelection(cPos);

                                edtExtensionPercent.getEdContent().addTextChangedListener(this);
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                            edtExtensionPercent.getEdContent().removeTextChangedListener(this);
                            edtExtensionPercent.getEdContent().addTextChangedListener(this);
                        }
                    }
                };
                edtExtensionPercent.getEdContent().addTextChangedListener(textWatcherMoney);
                edtExtensionPercent.getEdContent().setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (extension.realmGet$DataType() == CommonEnum.ExtensionFieldnum.TEXT.getDataType()) {
                edtExtensionPercent.setTitle(extension.realmGet$Lable() != null ? extension.realmGet$Lable() : getString(R.string.text));
                edtExtensionPercent.setContent(extension.realmGet$CustomConfigValue() != null ? extension.realmGet$CustomConfigValue() : "");
                edtExtensionPercent.getEdContent().setInputType(InputType.TYPE_CLASS_TEXT);
                edtExtensionPercent.getEdContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            } else if (extension.realmGet$DataType() == CommonEnum.ExtensionFieldnum.PRICE.getDataType()) {
                edtExtensionPercent.setTitle(extension.realmGet$Lable() != null ? extension.realmGet$Lable() : getString(R.string.money));
                edtExtensionPercent.getEdContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                if (!MISACommon.isNullOrEmpty(extension.realmGet$CustomConfigValue())) {
                    edtExtensionPercent.setContent(MEInvoiceApplication.decimalFormatMoney.format(Double.parseDouble(extension.realmGet$CustomConfigValue())));
                }
                // Same reformatting as the money watcher, for PRICE fields.
                TextWatcher textWatcherPrice = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            String newText = edtExtensionPercent.getEdContent().getText().toString();
                            if (!MISACommon.isNullOrEmpty(newText.replaceAll("\\.", ""))) {
                                edtExtensionPercent.getEdContent().removeTextChangedListener(this);
                                int cPos = edtExtensionPercent.getEdContent().getSelectionStart();
                                String result = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(newText));
                                edtExtensionPercent.getEdContent().setText(result);

                                if (result.length() > newText.length()) {
                                    cPos++;
                                } else if (result.length() < newText.length()) {
                                    cPos--;
                                }
                                if (cPos < 0) {
                                    cPos = 0;
                                }
                                edtExtensionPercent.getEdContent().setSelection(cPos);

                                edtExtensionPercent.getEdContent().addTextChangedListener(this);
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                            edtExtensionPercent.getEdContent().removeTextChangedListener(this);
                            edtExtensionPercent.getEdContent().addTextChangedListener(this);
                        }
                    }
                };
                edtExtensionPercent.getEdContent().addTextChangedListener(textWatcherPrice);
                edtExtensionPercent.getEdContent().setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // Non-date fields store a single box, which genCustomData reads as a plain value.
            List<EditText> lstEdExtension = new ArrayList<>();
            lstEdExtension.add(edtExtensionPercent.getEdContent());
            hmExtension.put(extension.realmGet$FieldName(), lstEdExtension);
            lnExtension.addView(view);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Mở màn hình quét biển số xe cho trường mở rộng được chọn
     */
    private void onScanLicensePlate(CustomEditTextV2 edtExtensionPercent, TemplateConfigField extension) {
        try {
            // The target field and box are kept in fields because the scan result arrives later in
            // the separate mStartForResult callback.
            mSelectedExtension = extension;
            mVSelectedExtension = edtExtensionPercent;
            mStartForResult.launch(new Intent(this, MobileLicensePlateRecognitionActivity.class));
            FirebaseAnalyticsCommon.logScreenFirebase(this, getString(R.string.scan_license_plate), MobileLicensePlateRecognitionActivity.class.getSimpleName());
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Scan_Plate_Recognition");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * registerForActivityResult must be called before the activity is started, which this field
     * initializer does. On RESULT_OK, empty Data refocuses the box, while text is written into
     * both the field config and the box; a missing result intent throws inside the try and is
     * logged.
     */
    ActivityResultLauncher<Intent> mStartForResult
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            String data = result.getData().getStringExtra("Data");
                            if (MISACommon.isNullOrEmpty(data)) {
                                mVSelectedExtension.requestFocus();
                            } else {
                                mSelectedExtension.realmSet$CustomConfigValue(data);
                                mVSelectedExtension.setContent(data);
                            }
                            FirebaseAnalyticsCommon.logKeyEventFirebase(ChooseDetailTicketActivity.this, "Action_Scan_Plate_Recognition_Success");
                        } else {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(ChooseDetailTicketActivity.this, "Action_Scan_Plate_Recognition_Fail");
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });


    /**
     * Two digits in the day box move focus to month and clamp values above 31 to "31"; two digits
     * in month move to year and clamp above 12 to "12". Losing focus pads one digit, so "4"
     * becomes "04", and year accepts 1 to 2099.
     */
    private void addListener(EditText day, EditText month, EditText year, ImageView iv, LinearLayout lnDate) {
        try {
            day.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String strDay = editable.toString();
                        if (strDay.length() >= 2 && !year.isFocused()) {
                            month.requestFocus();
                            if (Integer.parseInt(strDay) > 31) {
                                day.setText("31");
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            month.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String strMonth = editable.toString();
                        if (strMonth.length() >= 2 && !day.isFocused()) {
                            year.requestFocus();
                            if (Integer.parseInt(strMonth) > 12) {
                                month.setText("12");
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            day.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b && day.getText().length() == 1) {
                        day.setText("0" + day.getText().toString());
                    }
                }
            });

            month.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b && month.getText().length() == 1) {
                        month.setText("0" + month.getText().toString());
                    }
                }
            });

            year.setFilters(new InputFilter[]{new InputFilterMinMax(1, 2099)});

            iv.setOnClickListener(view -> {
                showFormDate(iv, lnDate, day, month, year);
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The picker opens on today; its month is zero-based, hence the +1. Clearing focus lets any
     * box that had focus run its padding listener.
     */
    private void showFormDate(ImageView iv, LinearLayout lnDate, EditText edtDay, EditText edtMonth, EditText edtYear) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendar.getTime());
            DatePickerDialog datePickerDialog = new DatePickerDialog(ChooseDetailTicketActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, (datePicker, year, month, day) -> {
                iv.setVisibility(View.GONE);
                lnDate.setVisibility(View.VISIBLE);
                edtDay.setText(String.valueOf(day));
                edtMonth.setText(String.valueOf(month + 1));
                edtYear.setText(String.valueOf(year));

                edtDay.clearFocus();
                edtMonth.clearFocus();
                edtYear.clearFocus();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void showChooseCustomer() {
        try {
            // The keyboard is hidden before the customer list covers the screen; the chosen
            // customer replaces the ticket's customer.
            ContextCommon.hideKeyBoard(ChooseDetailTicketActivity.this);
            BaseFragment addBusinessFragment = CustomerFragment.newInstance(false, ticket.realmGet$customerEntity(), customerEntity -> {
                ticket.realmSet$customerEntity(customerEntity);
                setTextCustomer();
                FirebaseAnalyticsCommon.logKeyEventFirebase(ChooseDetailTicketActivity.this, "Action_Choose_Customer_Ticket");
            }, true);
            addFragment(addBusinessFragment);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Publishing only runs after validation passes; the period history is saved and the period and
     * packed custom data are copied into the ticket first.
     */
    private void onClickPublishTicket() {
        if (validateData()) {
            saveCacheHistoryPeriod();
            ticket.realmSet$Period(edtPeriod.getText().toString());
            ticket.realmSet$TempCustomData(genCustomData());
            publishTicket();
        }
    }

    /**
     * Example: history [A,B,C,D,E,F] and period "b" becomes [b,A,B,C,D,E,F], then the backward
     * loop removes F (index 6) and B (equal ignoring case), leaving [b,A,C,D,E]. Walking backward
     * keeps removals from shifting unvisited entries.
     */
    private void saveCacheHistoryPeriod() {
        try {
            String period = edtPeriod.getText().toString();
            if (!period.isEmpty()) {
                cacheHistory.add(0, period);
                if (cacheHistory.size() > 1) {
                    // drop duplicates of the new period and anything past the sixth entry
                    for (int i = cacheHistory.size() - 1; i > 0; i--) {
                        if (i > 5 || cacheHistory.get(i).equalsIgnoreCase(period)) {
                            cacheHistory.remove(i);
                        }
                    }
                }
                misaCache.saveCacheHistoryPeriod(cacheHistory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the custom data JSON by formatting R.string.object_json once per extension field,
     * joining the entries with commas and wrapping them in R.string.format_json. Entry order
     * follows HashMap iteration, not screen order. Any exception drops every field and returns the
     * wrapper with no entries.
     */
    private String genCustomData() {
        try {
            StringBuilder customData = new StringBuilder();
            for (Map.Entry<String, List<EditText>> entry : hmExtension.entrySet()) {
                String fieldName = entry.getKey();
                List<EditText> lstEdExtension = entry.getValue();
                if (lstEdExtension != null && lstEdExtension.size() > 0) {
                    // date fields hold day, month and year inputs
                    if (lstEdExtension.size() == 3) {
                        EditText edtDay = lstEdExtension.get(0);
                        EditText edtMonth = lstEdExtension.get(1);
                        EditText edtYear = lstEdExtension.get(2);
                        String strDay = edtDay.getText().toString();
                        String strMonth = edtMonth.getText().toString();
                        String strYear = edtYear.getText().toString();
                        // A date with any part empty is sent as an empty value.
                        if (MISACommon.isNullOrEmpty(strDay) || MISACommon.isNullOrEmpty(strMonth) || MISACommon.isNullOrEmpty(strYear)) {
                            customData.append(String.format(getString(R.string.object_json), fieldName, ""));
                            customData.append(",");
                            continue;
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, Integer.parseInt(strYear));
                        calendar.set(Calendar.MONTH, Integer.parseInt(strMonth) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(strDay));
                        String date = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                        customData.append(String.format(getString(R.string.object_json), fieldName, date));
                        customData.append(",");
                        continue;
                    }
                    // Dots are removed only from numeric inputs (AMOUNT, PRICE and PERCENT). This
                    // turns grouped money such as "1.000" into "1000" and leaves free text as typed.
                    EditText edtValue = lstEdExtension.get(0);
                    String value = edtValue.getText().toString();
                    if ((edtValue.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
                        value = value.replaceAll("\\.", "");
                    }
                    customData.append(String.format(getString(R.string.object_json), fieldName, MISACommon.escapeJsonValue(value)));
                    customData.append(",");
                }
            }
            String content = customData.toString();
            // The trailing comma after the last entry is cut so the wrapped JSON list is well
            // formed.
            String result = !MISACommon.isNullOrEmpty(content) && content.charAt(content.length() - 1) == ','
                    ? content.substring(0, content.length() - 1) : content;
            return String.format(getString(R.string.format_json), result);
        } catch (Exception ex) {
            ex.printStackTrace();
            return String.format(getString(R.string.format_json), "");
        }
    }

    private boolean validateData() {
        try {
            // The period is required when the template has a period field, unless
            // isPublishInvoiceModify123 is true.
            if (!MISAUtils.Companion.isPublishInvoiceModify123() &&
                    ticket.hasPeriodField()
                    && edtPeriod.getText().length() == 0) {
                CustomToast.showToast(this,
                        getString(R.string.template_error_required_text_empty,
                                ticket.getPeriodField().realmGet$Lable()),
                        ToastType.WARNING);
                return false;
            }

            // Citizen identification is checked only when its box is visible and non-empty; a
            // blank value passes.
            if (edtCitizenIdentification.getVisibility() == View.VISIBLE) {
                String cccd = edtCitizenIdentification.getContent().trim();
                if (!MISACommon.isNullOrEmpty(cccd) && !MISAUtils.Companion.isValidCCCD(cccd)) {
                    CustomToast.showToast(this, String.format(getString(R.string.validate_format_error), getString(R.string.citizen_identification)), ToastType.WARNING);
                    edtCitizenIdentification.requestFocus();
                    return false;
                }
            }

            // Negative pre-VAT, reduction or total amounts stop publishing with a warning toast;
            // zero passes.
            if (ticket.getAmountWithoutVAT() < 0 || ticket.getTaxReduction43Amount() < 0 || ticket.getAmount() < 0) {
                CustomToast.showToast(this, "Vui lòng nhập số tiền lớn hơn 0", ToastType.WARNING);
                return false;
            }

            // A ticket using the 43 reduction (DeclarationType 1) or a VAT rate of 8.0
            // (DeclarationType 0) cannot be published while app config has tax reduction off;
            // Tax43WarningDialog is shown instead.
            if ((ticket.realmGet$DeclarationType() == 1 && ticket.isTaxReduction43()) || (ticket.realmGet$DeclarationType() == 0 && ticket.getVATRate() == 8.0)) {
                if (MEInvoiceApplication.appConfig == null || !MEInvoiceApplication.appConfig.isUsingTaxReduction()) {
                    Tax43WarningDialog.newInstance(this, ticket.realmGet$DeclarationType()).show(getSupportFragmentManager());
                    return false;
                }
            }

            if (ticket.realmGet$DeclarationType() == 1 && ticket.isTaxReduction43() && !isIgnoreValidateTaxReduction43Amount) {
                // Example: AmountWithoutVAT 100,000 at TaxRate 5 expects 1,000; a typed 1,200
                // differs, so the dialog shows both values and any difference blocks publishing
                // until confirmed.
                double valueVat = ticket.getAmountWithoutVAT() * 0.2 * ticket.getTaxRate() / 100;

                if (ticket.getTaxReduction43Amount() != valueVat) {
                    String content = String.format(getString(R.string.validate_tax_reduce_amount_message), MISACommon.getFormatTotalAmount(ticket.getTaxReduction43Amount()), "%", "%", MISACommon.getFormatTotalAmount(valueVat));
                    DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(content), new DialogYesNoV2.DialogListener() {
                        @Override
                        public void clickPositive() {
                            try {
                                // Confirming sets the ignore flag and runs onClickPublishTicket
                                // again, which repeats validation and skips only this comparison.
                                isIgnoreValidateTaxReduction43Amount = true;
                                onClickPublishTicket();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void clickNegative() {

                        }
                    }).setDismissOnlyClickClose(true).show(getSupportFragmentManager());
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Built by publishTicket and kept as a field because the asynchronous response handlers
     * compare results against it and pass it on to later screens.
     */
    ArrayList<TicketChecked> lsTicketCheckedPublish;

    private boolean isBL() {
        // BL51 and BL123 issue receipts rather than tickets; this drives the labels, receipt
        // endpoints and per-unit ticket building.
        return currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 || currentIssueMode == IssueModeTicketEnum.ISSUE_BL123;
    }

    public void publishTicket() {
        try {
            lsTicketCheckedPublish = new ArrayList<>();
            boolean hasNQ = false;
            if (ticket != null) {
                // The same 43 or 8.0 tax-reduction check as validateData, applied here only to
                // TemplateType 0 templates.
                if (ticket.realmGet$TemplateType() == 0 && ((ticket.realmGet$DeclarationType() == 1 && ticket.isTaxReduction43()) || (ticket.realmGet$DeclarationType() == 0 && ticket.getVATRate() == 8.0))) {
                    if (MEInvoiceApplication.appConfig == null || !MEInvoiceApplication.appConfig.isUsingTaxReduction()) {
                        Tax43WarningDialog.newInstance(this, ticket.realmGet$DeclarationType()).show(getSupportFragmentManager());
                        hasNQ = true;
                    }
                }
                if (hasNQ)
                    return;
                // More than 50 units is refused with a toast naming the limit and the mode's short
                // text.
                if (ticket.realmGet$Quantity() > 50) {
                    CustomToast.showToast(this, String.format(getString(R.string.you_can_not_issue_more_than_ticket), String.valueOf(50), currentIssueMode.getContentMiniText(this)), ToastType.WARNING);
                    return;
                } else {
                    ticket.realmSet$paymentMethod(currentPaymentMethod);
                    // Offline, temporary or BL issuing builds one TicketChecked per unit with the
                    // last flag true, so a quantity of 3 gives three items; otherwise one
                    // TicketChecked built with false covers all units.
                    if (MISACommon.isAllowOffline() || MISACommon.isAllowTemporary() || isBL()) {
                        for (int i = 0; i < ticket.realmGet$Quantity(); i++) {
                            lsTicketCheckedPublish.add(MISACommon.createTicketFromTemplate(ticket, lstReceiptFee, userInfoEntity, true));
                        }
                    } else {
                        TicketChecked ticketChecked = MISACommon.createTicketFromTemplate(ticket, lstReceiptFee, userInfoEntity, false);
                        lsTicketCheckedPublish.add(ticketChecked);
                    }
                }
            }
            // The summed quantities of the built tickets must also stay within 50 before any
            // dialog or service call.
            if (CollectionsKt.sumBy(lsTicketCheckedPublish, TicketChecked::getQuantity) <= 50) {
                // Print mode without a connected printer shows a dialog whose action opens printer
                // setup instead of publishing.
                if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT") && MEInvoiceApplication.printerBusiness.getPrinter() == null) {
                    NotConnectedPrintDialog.newInstance(getString(R.string.content_not_connected_print), () -> {
                        startSettingPrint();
                    }).show(getSupportFragmentManager());
                } else if (currentIssueMode != IssueModeTicketEnum.ISSUE_MTT && MEInvoiceApplication.currentSession.signConfig == null && MISACommon.checkTicketNeedSign(lsTicketCheckedPublish)) {
                    if (MEInvoiceApplication.appConfig.is123()) {
                        ConnectESignErrorDialog dialog = ConnectESignErrorDialog.newInstance();
                        dialog.show(getSupportFragmentManager(), null);
                    } else {
                        new DialogErrorHsmESign().show(getSupportFragmentManager(), null);
                    }
                } else {
                    // checkTemplateYears and the sign-config and HSM warnings each may show their
                    // own dialog and stop publishing; MTT mode checks the MTT sign config instead.
                    if (!MISAUtils.Companion.checkTemplateYears(this, lsTicketCheckedPublish, currentIssueMode)) {
                        return;
                    }
                    if (currentIssueMode != IssueModeTicketEnum.ISSUE_MTT) {
                        if (SignConfigUtils.Companion.showNotSupportPublishVNPTIfNeed(this, MEInvoiceApplication.currentSession.signConfig)) {
                            return;
                        }
                        if (HSMWarningManager.Companion.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfig, this))
                            return;
                    } else {
                        if (HSMWarningManager.Companion.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfigMtt, this))
                            return;
                    }


                    if (!MISACommon.checkNetwork(this)) {
                        if (MISACommon.isAllowOffline()) {
                            if (MISACommon.canPublishTicketOffline(this, getSupportFragmentManager(), lsTicketCheckedPublish)) {
                                // The offline warning is shown once: the static flag is cleared
                                // before the dialog so later offline publishes go straight to
                                // local saving.
                                if (!MainTicketActivity.isNeedShowOfflineWarning) {
                                    onPublishTicketLocal(lsTicketCheckedPublish);
                                } else {
                                    MainTicketActivity.isNeedShowOfflineWarning = false;
                                    WarningOfflineDialog.newInstance(new WarningOfflineDialog.IActionListener() {
                                        @Override
                                        public void onCheckConnect() {
                                            MISACommon.openNetWordSetting(ChooseDetailTicketActivity.this);
                                        }

                                        @Override
                                        public void onIssueOffline() {
                                            onPublishTicketLocal(lsTicketCheckedPublish);
                                        }
                                    }).show(getSupportFragmentManager());
                                }
                            }
                        } else {
                            CustomToast.showToast(this, getString(R.string.no_internet), ToastType.WARNING);
                        }
                    } else {
                        // With a connection, temporary mode still saves locally when offline
                        // publishing is allowed and no offline tickets are waiting in Realm;
                        // otherwise the receipt or ticket service is called.
                        if (MISACommon.isAllowTemporary() && MISACommon.canPublishTicketOffline(this, getSupportFragmentManager(), lsTicketCheckedPublish) && !RealmDB.getInstance().hasTicketOffline()) {
                            onPublishTicketLocal(lsTicketCheckedPublish);
                        } else {
                            // xử lý phát hành hóa đơn online
                            if (isBL()) {
                                callServicePublishReceipt(MISACommon.createPublishReceiptParam(lsTicketCheckedPublish));
                            } else {
                                callServicePublishTicket(MISACommon.createPublishTicketParam(lsTicketCheckedPublish));
                            }
                            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Publish_Ticket");
                        }
                    }
                }
            } else {
                CustomToast.showToast(this, String.format(getString(R.string.you_can_not_issue_more_than_ticket), String.valueOf(50), currentIssueMode.getContentMiniText(this)), ToastType.WARNING);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    private void onPublishTicketLocal(ArrayList<TicketChecked> tickets) {
        try {
            // Tickets are saved to Realm first, then success entries are built from their local
            // ids, series, numbers and dates, with an empty template number and a lookup QR value
            // made from a fixed prefix plus the transaction id.
            RealmDB.getInstance().saveListPublishTicketParam(tickets, true);
            ArrayList<TicketPublishSuccess> listResultTicket = new ArrayList<>();
            if (tickets != null && tickets.size() > 0) {
                for (TicketChecked ticketChecked : tickets) {
                    TicketPublishSuccess ticketPublishSuccess = new TicketPublishSuccess();
                    ticketPublishSuccess.setRefID(ticketChecked.realmGet$RefID());
                    ticketPublishSuccess.setQRCode("https://lookup.example/tra-cuu/?sc=" + ticketChecked.realmGet$TransactionID());
                    ticketPublishSuccess.setTransactionID(ticketChecked.realmGet$TransactionID());
                    ticketPublishSuccess.setInvTemplateNo("");
                    ticketPublishSuccess.setInvSeries(ticketChecked.realmGet$InvSeries());
                    ticketPublishSuccess.setInvNo(ticketChecked.realmGet$InvNo());
                    ticketPublishSuccess.setInvDate(ticketChecked.realmGet$InvDate());
                    listResultTicket.add(ticketPublishSuccess);
                }
            }
            showDetailTicket(listResultTicket, tickets);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private <T> void onPublishTicketSuccess(T response, boolean isUsingPluginSign) {
        try {
            // The progress dialog is dismissed before parsing, so every early return below leaves
            // no spinner behind.
            if (progressDialog != null) {
                progressDialog.dismiss(); }
            ResultEntityBase resultEntity = (ResultEntityBase) response;
            EPublishViaESignError.fromRawValue(resultEntity.getError());

            if (resultEntity.isSuccess() && !MISACommon.isNullOrEmpty(resultEntity.getData())) {
                ArrayList<TicketPublishSuccess> listResultTicket = new ArrayList<>();
                ArrayList<TicketPublishSuccess> listTBPHData = new ArrayList<>();
                if (MEInvoiceApplication.appConfig.is123()) {
                    // In 123 mode, receipts published without the ESign session are parsed as HSM
                    // responses and only PUBLISHED items count. If 2 of 3 succeed, an alert
                    // reports 2 and 3 and its accept button still continues with the 2 successes.
                    if (isBL() && !MEInvoiceApplication.currentSession.isPublishMisaESign()) {
                        TypeToken<ArrayList<ReceiptHSMPublishResponse>> t = new TypeToken<ArrayList<ReceiptHSMPublishResponse>>() {
                        };
                        List<ReceiptHSMPublishResponse> listResultTemp = MISACommon.convertJsonToList(resultEntity.getData(), t.getType());
                        if (listResultTemp == null) {
                            listResultTemp = new ArrayList<>();
                        }

                        ArrayList<TicketPublishSuccess> successPublishReceipts = new ArrayList<>();

                        for (ReceiptHSMPublishResponse responseItem : listResultTemp) {
                            if (responseItem.getPublishStatus() == EPublishStatus.PUBLISHED.getValue()) {
                                successPublishReceipts.add(responseItem.convertToTicketPublish());
                            }
                        }

                        if (lsTicketCheckedPublish.size() > 0) {
                            if (successPublishReceipts.size() == lsTicketCheckedPublish.size()) {
                                showDetailOrWaitEsign(successPublishReceipts, lsTicketCheckedPublish, resultEntity, isUsingPluginSign);
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle("");
                                builder.setMessage(String.format(getString(R.string.publish_receipt_half_success), successPublishReceipts.size(), lsTicketCheckedPublish.size()));
                                builder.setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                                    if (successPublishReceipts.size() > 0) {
                                        showDetailOrWaitEsign(successPublishReceipts, lsTicketCheckedPublish, resultEntity, isUsingPluginSign);
                                    }
                                    dialog.cancel();
                                });
                                android.app.AlertDialog alert2 = builder.create();
                                alert2.show();
                            }
                        }
                        return;
                    }
                    TypeToken<ArrayList<TicketPublishSuccess>> t = new TypeToken<ArrayList<TicketPublishSuccess>>() {
                    };
                    ArrayList<TicketPublishSuccess> listResultTemp = MISACommon.convertJsonToList(resultEntity.getData(), t.getType());
                    // Empty or unparsable data ends the flow silently, with the screen left open.
                    if (listResultTemp == null || listResultTemp.isEmpty())
                        return;

                    // The first item carrying an error code goes to HandlerPublishTicketError and
                    // stops processing, so successes listed before it are not shown.
                    for (TicketPublishSuccess item : listResultTemp)
                        if (item != null) {
                            if (item.getErrorCode() == null || item.getErrorCode().isEmpty())
                                listResultTicket.add(item);
                            else {
                                new HandlerPublishTicketError().handlerTicketError(item.getErrorCode(), ticket.getQuantity(), resultEntity, this, null);
                                return;
                            }
                        }
                } else {
                    TypeToken<ArrayList<PublishTicketResponse>> t = new TypeToken<ArrayList<PublishTicketResponse>>() {
                    };

                    ArrayList<PublishTicketResponse> responseList = MISACommon.convertJsonToList(resultEntity.getData(), t.getType());

                    if (responseList == null || responseList.isEmpty())
                        return;

                    for (PublishTicketResponse responseItem : responseList) {
                        if (responseItem != null) {
                            // Items with Status 1033 are collected for TBPHDialog; other items
                            // with ticket data are treated as issued.
                            if (responseItem.Status == 1033) {
                                listTBPHData.add(responseItem.TicketData);
                            } else if (responseItem.TicketData != null) {
                                listResultTicket.add(responseItem.TicketData);
                            }
                        }

                    }
                }
                if (listResultTicket.isEmpty() && listTBPHData.isEmpty()) {
                    return;
                }
                // With TBPH items, the dialog is shown first and its listener continues to
                // showDetailOrWaitEsign with the issued tickets.
                if (!listTBPHData.isEmpty()) {
                    TBPHDialog tbphDialog = new TBPHDialog();
                    tbphDialog.setListener(() -> showDetailOrWaitEsign(listResultTicket, lsTicketCheckedPublish, resultEntity, isUsingPluginSign));
                    tbphDialog.setTickets(listTBPHData);
                    tbphDialog.show(getSupportFragmentManager());
                } else {
                    showDetailOrWaitEsign(listResultTicket, lsTicketCheckedPublish, resultEntity, isUsingPluginSign);
                }
            } else {
                // An unsuccessful result or empty data goes to the error handler with the ticket
                // quantity.
                new HandlerPublishTicketError().handlerTicketError(resultEntity.getError(), ticket.getQuantity(), resultEntity, this, null);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void showDetailOrWaitEsign(ArrayList<TicketPublishSuccess> listResultTicket, ArrayList<TicketChecked> lsTicketCheckedPublish, ResultEntityBase resultEntity, boolean isUsingPluginSign) {
        // Sign with MISA ESign
        if (!isUsingPluginSign && ((currentIssueMode != IssueModeTicketEnum.ISSUE_MTT && MEInvoiceApplication.currentSession.isPublishMisaESign()) || currentIssueMode == IssueModeTicketEnum.ISSUE_MTT && MEInvoiceApplication.currentSession.isPublishMisaESignMtt())) {
            if (!listResultTicket.isEmpty()) {
                PublishTicketDataAdditionalV4 additional = null;
                try {
                    additional = new Gson().fromJson(resultEntity.getDataAdditional(), PublishTicketDataAdditionalV4.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When session signing is off or the extra data cannot be parsed,
                // WaitingForESignActivity gets the tickets and message id, EventTicketIssued is
                // posted and this screen finishes.
                if (additional != null && additional.sessionSigningEnabled) {
                    // Session signing is enabled: show the issued tickets directly
                    showDetailTicket(listResultTicket, lsTicketCheckedPublish);
                } else {
                    WaitingForESignActivity.start(this, "", lsTicketCheckedPublish, listResultTicket, currentIssueMode, additional != null ? additional.messageId : null);
                    EventBus.getDefault().post(new EventTicketIssued());
                    finish();
                }
            }
        } else {
            showDetailTicket(listResultTicket, lsTicketCheckedPublish);
        }
    }

    /**
     * Any error dismisses the progress and shows a toast: no internet for an UnknownHostException,
     * a general error otherwise.
     */
    private void callServicePublishTicket(PublishTicketParam publishTicketParam) {
        try {
            if (MISACommon.checkNetwork(this)) {
                progressDialog = MeInvoiceCommon.showProgressDialog(this);
                compositeSubscription.add(MeInvoiceService.signandpublish(publishTicketParam, new MeInvoiceService.OnResponse() {
                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (e instanceof UnknownHostException) {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.no_internet), ToastType.ERROR);
                        } else {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.error), ToastType.ERROR);
                        }
                    }

                    @Override
                    public <T> void onResponse(T response) {
                        // Plugin signing counts as used only in 123 mode when none of the
                        // published tickets needs signing.
                        onPublishTicketSuccess(response, MEInvoiceApplication.appConfig.is123() && !MISACommon.checkTicketNeedSign(publishTicketParam.Data.lstTicket));
                    }
                }));
            } else {
                CustomToast.showToast(this, this.getString(R.string.no_internet), ToastType.ERROR);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Receipts call the receipt endpoint and pass false for plugin signing; errors are reported
     * the same way as ticket publishing.
     */
    private void callServicePublishReceipt(PublishReceiptParam publishReceipt) {
        try {
            if (MISACommon.checkNetwork(this)) {
                progressDialog = MeInvoiceCommon.showProgressDialog(this);
                compositeSubscription.add(MeInvoiceService.publishReceipt(publishReceipt, new MeInvoiceService.OnResponse() {
                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (e instanceof UnknownHostException) {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.no_internet), ToastType.ERROR);
                        } else {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.error), ToastType.ERROR);
                        }
                    }

                    @Override
                    public <T> void onResponse(T response) {
                        onPublishTicketSuccess(response, false);
                    }
                }));
            } else {
                CustomToast.showToast(this, this.getString(R.string.no_internet), ToastType.ERROR);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Chains two calls: when the remaining invoice quantity is above 0 it asks for registration
     * and reports true only for a registration with isInvoiceCalcutatingMachine; any failure,
     * exception or zero quantity reports false.
     */
    private void callServiceCheckCanConvertResource(Function1<Boolean> callback) {
        try {
            compositeSubscription.add(MeInvoiceService.getAllResourceInfo(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T response) {
                    try {
                        ResultEntityBase resultEntity = (ResultEntityBase) response;
                        if (resultEntity.isSuccess() && resultEntity.getData() != null && MISACommon.convertJsonToObject(resultEntity.getData(),
                                ResourceInfoAllTypeWrapperEntity.class).getResource().getRemainInvoiceQuantity() > 0) {
                            callServiceCheckConfigInvoiceRegistration(registration ->
                                    callback.invoke(registration != null && registration.isInvoiceCalcutatingMachine()));
                            return;
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                    callback.invoke(Boolean.FALSE);
                }

                @Override
                public void onError(Throwable e) {
                    callback.invoke(Boolean.FALSE);
                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void callServiceCheckConfigInvoiceRegistration(Function1<Registration> callback) {
        try {
            compositeSubscription.add(MeInvoiceService.getConfigInvoiceRegistration(new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable e) {
                    // Both outcomes report the session's stored registration; the response body is
                    // not read here.
                    callback.invoke(MEInvoiceApplication.currentSession.registration);
                }

                @Override
                public <T> void onResponse(T response) {
                    callback.invoke(MEInvoiceApplication.currentSession.registration);
                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void startSettingPrint() {
        try {
            // Opens printer setup from the not-connected dialog; publishing does not resume
            // afterwards on its own.
            Intent intent = new Intent(this, PrinterDeviceSetupActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * An empty result list finishes the screen. In print mode each result is paired with the first
     * checked ticket where quantity is above 1 and the series matches, or the RefID matches, since
     * && binds tighter than ||; the match is cloned and given the result.
     */
    private void showDetailTicket(ArrayList<TicketPublishSuccess> listResultTicket, ArrayList<TicketChecked> listTicketCheckedPublish) {
        try {
            if (!listResultTicket.isEmpty()) {
                if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false)) {
                    ArrayList<TicketChecked> listPrint = new ArrayList<>();
                    if (listResultTicket != null && listResultTicket.size() > 0) {
                        if (listTicketCheckedPublish != null && listTicketCheckedPublish.size() > 0) {
                            for (TicketPublishSuccess ticketPublishSuccess : listResultTicket) {
                                for (TicketChecked ticketChecked : listTicketCheckedPublish) {
                                    if (ticketChecked.getQuantity() > 1 && ticketPublishSuccess.getInvSeriesNo().equalsIgnoreCase(ticketChecked.getInvSeries())
                                            || ticketPublishSuccess.getRefID().equalsIgnoreCase(ticketChecked.realmGet$RefID())) {
                                        TicketChecked ticket = ticketChecked.clone();
                                        ticket.setTicketPublishSuccess(ticketPublishSuccess);
                                        listPrint.add(ticket);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // With network or no offline mode, and temporary mode off, printable HTML is
                    // fetched from the service; otherwise it is built locally from the stored
                    // template HTML for each ticket's series before printing.
                    if ((MISACommon.checkNetwork(this) || !MISACommon.isAllowOffline()) && !MISACommon.isAllowTemporary()) {
                        loadTicketDataPreview(listResultTicket, listPrint);
                    } else {
                        for (int i = 0; i < listPrint.size(); i++) {
                            TicketTemplateHtml templateHtml = RealmDB.getInstance().getTicketTemplateHtml(listPrint.get(i).getInvSeriesNo());
                            if (templateHtml != null && !MISACommon.isNullOrEmpty(templateHtml.getHtmlContent())) {
                                TemplateHtml.buildHtmlTicket(templateHtml, listPrint.get(i));
                            }
                        }
                        printingTickets(listPrint);
                    }
                    EventBus.getDefault().post(new EventTicketIssued());
                    CustomToast.showToast(this, getString(!isBL() ? R.string.issue_ticket_success : R.string.issue_receipt_success), ToastType.SUCCESS);
                } else {
                    EventBus.getDefault().post(new EventTicketIssued());
                    CustomToast.showToast(this, getString(!isBL() ? R.string.issue_ticket_success : R.string.issue_receipt_success), ToastType.SUCCESS);
                    // On the same condition as the print branch, results are turned into
                    // TicketChecked by a JSON round trip, and payment fields are copied from the
                    // published ticket whose InvSeries ends with the result's series.
                    if ((MISACommon.checkNetwork(this) || !MISACommon.isAllowOffline()) && !MISACommon.isAllowTemporary()) {
                        TypeToken<ArrayList<TicketChecked>> token = new TypeToken<ArrayList<TicketChecked>>() {
                        };
                        ArrayList<TicketChecked> list = MISACommon.convertJsonToList(new Gson().toJson(listResultTicket), token.getType());
                        if (list != null && !list.isEmpty()) {
                            for (TicketChecked ticketChecked : list) {
                                for (TicketChecked ticketChoosed : listTicketCheckedPublish) {
                                    if (ticketChoosed.realmGet$InvSeries().endsWith(ticketChecked.realmGet$InvSeries())) {
                                        ticketChecked.realmSet$BinCode(ticketChoosed.realmGet$BinCode());
                                        ticketChecked.realmSet$AccountNo(ticketChoosed.realmGet$AccountNo());
                                        ticketChecked.realmSet$TotalAmount(ticketChoosed.realmGet$TotalAmount());
                                        ticketChecked.realmSet$PaymentStatus(ticketChoosed.realmGet$PaymentStatus());
                                        ticketChecked.realmSet$Amount(ticketChoosed.realmGet$Amount());
                                        break;
                                    }
                                }
                            }
                            startActivity(DetailTicketActivity.makeIntentForPublish(this, list, currentIssueMode));
                        }
                    } else {
                        // Local, offline or temporary results open NewDetailTicketActivity with
                        // both the published tickets and the results instead.
                        startActivity(NewDetailTicketActivity.makeIntentForPublish(this, listTicketCheckedPublish, listResultTicket, currentIssueMode == IssueModeTicketEnum.ISSUE_MTT));
                    }
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Gathers the transaction ids of the results and asks for preview HTML; with no ids it
     * dismisses progress and finishes, and with no network it offers a retry.
     */
    private void loadTicketDataPreview(ArrayList<TicketPublishSuccess> listResultTicket, ArrayList<TicketChecked> listPrint) {
        try {
            List<String> transactionIds = new ArrayList<>();
            for (int i = 0; i < listResultTicket.size(); i++) {
                transactionIds.add(listResultTicket.get(i).getTransactionID());
            }
            if (transactionIds.size() > 0) {
                if (MISACommon.checkNetwork(this)) {
                    progressDialog = MeInvoiceCommon.showProgressDialog(this);
                    progressDialog.setCancelable(true);
                    MeInvoiceService.OnResponse onResponse = new MeInvoiceService.OnResponse() {
                        @Override
                        public void onError(Throwable e) {
                            try {
                                reloadTicketHtml(listResultTicket, listPrint, getString(R.string.no_internet));
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public <T> void onResponse(T response) {
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                ArrayList<PublishedTicketData> listTicketData = MISACommon.convertJsonToList(((ResultEntityBase) response).getData(),
                                        new TypeToken<ArrayList<PublishedTicketData>>() {
                                        }.getType());
                                if (listTicketData != null && listTicketData.size() > 0) {
                                    // Entries are matched by position: the i-th response item goes
                                    // to the printable ticket whose TransactionID equals the i-th
                                    // id. A shorter response throws inside the try, and the catch
                                    // offers a retry.
                                    for (int i = 0; i < transactionIds.size(); i++) {
                                        for (TicketChecked ticketChecked : listPrint) {
                                            if (ticketChecked.realmGet$TransactionID().equalsIgnoreCase(transactionIds.get(i))) {
                                                ticketChecked.realmSet$imageHtml(listTicketData.get(i).Html);
                                                ticketChecked.realmSet$SendToTaxStatus(listTicketData.get(i).SendToTaxStatus);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Printing waits until every printable ticket has HTML; any empty
                                // one opens the retry dialog instead of printing part of the list.
                                boolean hasEmptyHtml = false;
                                for (TicketChecked ticketChecked : listPrint) {
                                    if (MISACommon.isNullOrEmpty(ticketChecked.realmGet$imageHtml())) {
                                        hasEmptyHtml = true;
                                        break;
                                    }
                                }
                                if (hasEmptyHtml) {
                                    reloadTicketHtml(listResultTicket, listPrint, getString(R.string.get_ticket_html_error));
                                    return;
                                }
                                printingTickets(listPrint);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                reloadTicketHtml(listResultTicket, listPrint, getString(R.string.get_ticket_html_error));
                            }
                        }
                    };
                    // BL modes send the id list to the receipt preview, while MTT and other modes
                    // send the ids joined with ";" to their own endpoints.
                    if (isBL()) {
                        compositeSubscription.add(MeInvoiceService.previewReceiptTicket(transactionIds, onResponse));
                    } else if (currentIssueMode == IssueModeTicketEnum.ISSUE_MTT) {
                        compositeSubscription.add(MeInvoiceService.previewCashRegisterTicket(String.join(";", transactionIds), onResponse));
                    } else {
                        compositeSubscription.add(MeInvoiceService.previewTicketHtml(String.join(";", transactionIds), onResponse));
                    }
                } else {
                    reloadTicketHtml(listResultTicket, listPrint, getString(R.string.no_internet));
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void printingTickets(List<TicketChecked> listPrint) {
        // The screen finishes after printing whether it succeeded or failed.
        PrintTicketDialog.newInstance(listPrint, new PrintTicketDialog.CallBack() {
            @Override
            public void printFail() {
                finish();
            }

            @Override
            public void printSuccess() {
                finish();
            }
        }).show(getSupportFragmentManager());
    }

    private void reloadTicketHtml(ArrayList<TicketPublishSuccess> listResultTicket, ArrayList<TicketChecked> listPrint, String message) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The positive button repeats loadTicketDataPreview with the same lists; the negative
            // button only closes the dialog and leaves this screen open.
            DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(message), new DialogYesNoV2.DialogListener() {
                @Override
                public void clickPositive() {
                    try {
                        loadTicketDataPreview(listResultTicket, listPrint);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void clickNegative() {

                }
            }).setDismissOnlyClickClose(true).show(getSupportFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
