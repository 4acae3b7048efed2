/*
 * Screen that builds and issues transport tickets from one ticket template passed in the launching
 * intent. The user picks a route, departure date and hour, vehicle plate, seats or quantity,
 * customer, payment method, prices, VAT or 43 reduction rate, and template-defined extension
 * fields, and most of these values are kept on currentTemplate plus a few selection fields. Money
 * fields are chained through TextWatchers that write into the template and refresh one another via
 * setTextNoWatcher, so a programmatic update never re-enters the watcher of the field it sets.
 * Issuing runs validateData and turns the template into TicketChecked objects, then either stores
 * them for offline issue or sends them to the sign-and-publish service. The reply is split into
 * issued and waiting tickets and leads to the e-sign waiting screen, a print flow with HTML
 * previews, or a detail screen.
 */
package vn.com.cyretro.meticket.controller.transporttickets;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.inputmethod.EditorInfo;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import vn.com.cyretro.meticket.Interface.Function1;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.base.BaseMVPActivity;
import vn.com.cyretro.meticket.base.MISASpinner;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MISAUtils;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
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
import vn.com.cyretro.meticket.controller.transporttickets.adapter.HourTransportAdapter;
import vn.com.cyretro.meticket.controller.transporttickets.adapter.LicensePlateAdapter;
import vn.com.cyretro.meticket.controller.transporttickets.adapter.SeatAdapter;
import vn.com.cyretro.meticket.customview.CurrencyEditText;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;
import vn.com.cyretro.meticket.customview.CustomProgressDialog;
import vn.com.cyretro.meticket.customview.CustomToast;
import vn.com.cyretro.meticket.customview.InputFilterMinMax;
import vn.com.cyretro.meticket.customview.dialog.DialogChangeQuantity;
import vn.com.cyretro.meticket.customview.dialog.DialogErrorHsmESign;
import vn.com.cyretro.meticket.customview.dialog.DialogWarning;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.customview.dialog.ListBottomDialog;
import vn.com.cyretro.meticket.customview.dialog.Tax43WarningDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningManager;
import vn.com.cyretro.meticket.customview.xedittext.XEditText;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.HourTransport;
import vn.com.cyretro.meticket.entity.ItemFilter;
import vn.com.cyretro.meticket.entity.LicensePlate;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.OptionRadioInvoice;
import vn.com.cyretro.meticket.entity.OptionTypeInvoice;
import vn.com.cyretro.meticket.entity.PublishTicketDataAdditionalV4;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.PublishTicketResponse;
import vn.com.cyretro.meticket.entity.PublishedTicketData;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.Seat;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.TemplateConfigField;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketPublishSuccess;
import vn.com.cyretro.meticket.entity.TicketRoute;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.TicketTemplateHtml;
import vn.com.cyretro.meticket.entity.TransactionIdEntity;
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
 * Màn hình phát hành phiếu vận chuyển
 */
public class TransportTicketsActivity extends BaseMVPActivity<TransportTicketsPresenter> implements ITransportTicketContract.View {

    /**
     * Holds nearly all editable state of the screen. initData fills it by parsing the intent
     * extra, every watcher and click handler writes prices, quantity, customer and tax choices
     * into it, and createTicketFromTemplate copies it into each ticket. It is replaced by an empty
     * TicketTemplate when parsing fails, so later code can assume it is non-null.
     */
    private TicketTemplate currentTemplate = null;

    /**
     * Container of the route picker. callServiceGetDetailRoute makes it visible only when the
     * template carries no RouteID.
     */
    @BindView(R.id.lnRouter)
    View lnRouter;
    /**
     * Seat section. bindDataRoute hides it when no route is loaded and otherwise shows it
     * according to the template's ExistSeat flag.
     */
    @BindView(R.id.vSeat)
    View vSeat;
    /**
     * Departure-hour section. bindDataRoute hides it without a route and otherwise follows the
     * template's ExistDepatureDateTime flag.
     */
    @BindView(R.id.vHour)
    View vHour;
    /**
     * Vehicle-plate section. Its visibility follows the same route-then-template rule as the hour
     * section.
     */
    @BindView(R.id.vVehicleNo)
    View vVehicleNo;

    @BindView(R.id.rvDataHour)
    RecyclerView rvDataHour;
    /**
     * Receives listHour from bindDataRoute. Its tap callback in initRecyclerViewHour toggles the
     * selection and keeps currentHour in step with it.
     */
    private HourTransportAdapter hourAdapter;

    @BindView(R.id.rvDataLicensePlates)
    RecyclerView rvDataLicensePlates;
    /**
     * Receives listLicense from bindDataRoute. Its tap callback routes through
     * onSelectItemLicensePlate, which keeps currentVehicleNo in step with the selected row.
     */
    private LicensePlateAdapter licenseAdapter;

    @BindView(R.id.rvDataSeats)
    RecyclerView rvDataSeats;
    /**
     * Its data list is the working list of seats. When the template has seats, setViewTotalTicket
     * counts this list to get the ticket quantity, and publishTicket creates one ticket per entry.
     */
    private SeatAdapter seatAdapter;

    /**
     * Route spinner. initRoute gives it an open listener that loads routes lazily, and
     * setDataRouteSpinner gives it the item list and selection callback.
     */
    @BindView(R.id.spSelectRouter)
    MISASpinner spSelectRouter;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvCustomerAddress)
    AppCompatTextView tvCustomerAddress;

    @BindView(R.id.lnTotalAmount)
    View lnTotalAmount;

    @BindView(R.id.lnVatPrice)
    View lnVatPrice;

    @BindView(R.id.lnVatAmount2)
    View lnVatAmount2;

    @BindView(R.id.rlVatRate)
    RelativeLayout rlVatRate;

    @BindView(R.id.lnVatRate2)
    View lnVatRate2;

    @BindView(R.id.vLineRate)
    View vLineRate;
    @BindView(R.id.vLine1)
    View vLine1;
    @BindView(R.id.vLine2)
    View vLine2;
    @BindView(R.id.vLine3)
    View vLine3;

    @BindView(R.id.vLine4)
    View vLine4;

    @BindView(R.id.vLine5)
    View vLine5;

    @BindView(R.id.lnVat)
    View lnVat;

    @BindView(R.id.lnAmount)
    View lnAmount;

    @BindView(R.id.vAmount)
    View vAmount;

    @BindView(R.id.lnAddVehicleNo)
    View lnAddVehicleNo;

    /**
     * Shared by the publish call, the test-result path and the HTML preview. It is reassigned each
     * time one of them starts. onPublishTicketSuccess dismisses it without a null check, so it
     * must be set before that method runs.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Total price including VAT. textWatcherTotalAmount is attached to it only for templates with
     * TemplateType 1.
     */
    @BindView(R.id.edtTotalAmount)
    CurrencyEditText edtTotalAmount;


    @BindView(R.id.edtVatAmount)
    CurrencyEditText edtVatAmount;

    /**
     * Second VAT amount field. setTextByTotal writes it through setTextNoWatcher, and that call
     * also attaches textWatcherVatAmount2 after setting the text.
     */
    @BindView(R.id.edtVatAmount2)
    CurrencyEditText edtVatAmount2;

    @BindView(R.id.edtAmount)
    CurrencyEditText edtAmount;

    @BindView(R.id.edtBuyerPhone)
    CustomEditTextV2 edtBuyerPhone;

    @BindView(R.id.edtCitizenIdentification)
    CustomEditTextV2 edtCitizenIdentification;

    @BindView(R.id.edtPassportNumber)
    CustomEditTextV2 edtPassportNumber;

    @BindView(R.id.tvQuantity)
    AppCompatTextView tvQuantity;
    /**
     * Starts as the template's fixed payment method in initData. It changes when the user picks
     * from the payment bottom sheet and is pushed into the template at the start of
     * createTicketFromTemplate.
     */
    private String currentPaymentMethod = "";
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.llQuantity)
    LinearLayout llQuantity;

    /**
     * Loaded from the cached user JSON in initData and left null when nothing is cached. In that
     * case createTicketFromTemplate writes empty strings for the issuer, collector and creator.
     */
    UserInfoEntity userInfoEntity = null;
    /**
     * Loaded from the cached company JSON and left null when nothing is cached. In that case
     * callServiceGetListRoute asks for routes of company ID 0.
     */
    CompanyInfo companyInfo = null;

    @BindView(R.id.lnExtension)
    LinearLayout lnExtension;
    /**
     * Extension field whose scan button started plate recognition. The activity result callback
     * stores the scanned value into this field.
     */
    private TemplateConfigField mSelectedExtension;
    /**
     * Input view paired with mSelectedExtension. The scan result is written into it, or focus
     * returns to it when the scan gives no text.
     */
    private CustomEditTextV2 mVSelectedExtension;

    @BindView(R.id.rlPaymentMethod)
    View rlPaymentMethod;

    @BindView(R.id.ivDropdown)
    View ivDropdown;

    @BindView(R.id.edAddSeat)
    XEditText edAddSeat;

    @BindView(R.id.ivAddSeat)
    ImageView ivAddSeat;

    @BindView(R.id.edAddVehicleNo)
    XEditText edAddVehicleNo;

    @BindView(R.id.ivAddVehicleNo)
    ImageView ivAddVehicleNo;

    @BindView(R.id.tvDateTransport)
    TextView tvDateTransport;
    @BindView(R.id.lnSelectDate)
    LinearLayout lnSelectDate;

    @BindView(R.id.imgClearDate)
    AppCompatImageView imgClearDate;

    /**
     * Items shown in the route spinner. It is filled from Realm or the route service. While it is
     * empty, opening the spinner triggers a load.
     */
    List<ItemFilter> listRoute = new ArrayList<>();
    @BindView(R.id.clCustomer)
    ConstraintLayout clCustomer;
    @BindView(R.id.lnChooseCustomer)
    LinearLayout lnChooseCustomer;
    @BindView(R.id.tvCustomerName)
    AppCompatTextView tvCustomerName;
    @BindView(R.id.tvCustomerTax)
    AppCompatTextView tvCustomerTax;
    @BindView(R.id.tvAvatar)
    AppCompatTextView tvAvatar;

    @BindView(R.id.ivIncrease)
    AppCompatImageView ivIncrease;
    @BindView(R.id.ivDecrease)
    AppCompatImageView ivDecrease;

    @BindView(R.id.tvEditCustomer)
    AppCompatTextView tvEditCustomer;

    @BindView(R.id.tvRouteName)
    TextView tvRouteName;
    @BindView(R.id.tvStartPlace)
    AppCompatTextView tvStartPlace;
    @BindView(R.id.ivArrowRoute)
    ImageView ivArrowRoute;
    @BindView(R.id.tvEndPlace)
    AppCompatTextView tvEndPlace;
    /**
     * Departure hours of the current route. bindDataRoute rebuilds it, and at most one entry is
     * marked selected.
     */
    ArrayList<HourTransport> listHour = new ArrayList<>();
    /**
     * Vehicle plates of the current route plus any typed in by the user. At most one entry is
     * marked selected.
     */
    ArrayList<LicensePlate> listLicense = new ArrayList<>();
    /**
     * Selected route. It stays null until one is loaded or picked, and validateData refuses to
     * issue while it is null.
     */
    TicketRoute currentRoute = null;
    /**
     * Set to today in initData and set to null by the clear-date button. It is written into
     * tickets only when the template has ExistDepatureDateTime and the value is non-null.
     */
    private Calendar currentDepartureTime;

    /**
     * Hour string of the selected departure time, or null when the user deselects it.
     */
    String currentHour = null;
    /**
     * Plate of the selected vehicle, or null when nothing is selected. validateData first tries
     * addVehicleNo when it is null, so typed but uncommitted text is still picked up.
     */
    String currentVehicleNo = null;

    @BindView(R.id.edtTotalAmountWithoutReduction)
    CurrencyEditText edtTotalAmountWithoutReduction;

    @BindView(R.id.tvVatAmountReduction)
    CurrencyEditText tvVatAmountReduction;

    @BindView(R.id.tvTotalAmount43)
    CurrencyEditText tvTotalAmount43;

    @BindView(R.id.sw43)
    SwitchCompat sw43;

    @BindView(R.id.ln43)
    LinearLayout ln43;

    @BindView(R.id.lnAmount43)
    LinearLayoutCompat lnAmount43;

    @BindView(R.id.rlVatRate43)
    RelativeLayout rlVatRate43;

    @BindView(R.id.tvVatRate43)
    TextView tvVatRate43;

    @BindView(R.id.tvVatRate2)
    TextView tvVatRate2;

    @BindView(R.id.tvVatRate)
    AppCompatTextView tvVatRate;

    @BindView(R.id.tvMainCancel)
    AppCompatTextView tvMainCancel;
    @BindView(R.id.tvMainIssueTicket)
    AppCompatTextView tvMainIssueTicket;
    @BindView(R.id.ivSetting)
    AppCompatImageView ivSetting;
    @BindView(R.id.tvMainQuantityOfTicket)
    AppCompatTextView tvMainQuantityOfTicket;
    @BindView(R.id.tvMainAmountOfTicket)
    AppCompatTextView tvMainAmountOfTicket;

    /**
     * Counts network route fetches. Once it reaches 2, opening an empty spinner shows a setup
     * warning instead of fetching again.
     */
    private int getRouterCount = 0;
    /**
     * Extra key under which newIntent stores the template JSON and initData reads it back.
     */
    private static String KEY_TICKET = "KEY_TICKET";

    /**
     * hàm khởi tạo intent mở activity
     * @param context
     * @param ticketTemplate
     * @return
     */
    public static Intent newIntent(Context context, TicketTemplate ticketTemplate) {
        Intent intent = new Intent(context, TransportTicketsActivity.class);
        // The template travels as a Gson JSON string. initData parses it back, and a missing or
        // unreadable extra leaves an empty TicketTemplate.
        intent.putExtra(KEY_TICKET, new Gson().toJson(ticketTemplate));
        return intent;
    }

    @Override
    public void onLoading(boolean isLoading) {

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_transport_tickets;
    }

    @Override
    public void initView() {
        // Binds every @BindView field. The views used by initData and addEvent are null until this
        // runs.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this, R.color.colorPrimaryTicket);
    }

    @Override
    public void initData() {

        try {
            // Every currency field takes its number of decimal places from the app's price format,
            // so text the user types and text formatted by decimalFormatPrice use the same
            // precision.
            edtTotalAmount.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            edtAmount.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            edtVatAmount2.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            edtVatAmount.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            edtTotalAmountWithoutReduction.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            tvVatAmountReduction.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            tvTotalAmount43.decimalDigits = MEInvoiceApplication.decimalFormatPrice.getMaximumFractionDigits();
            try {
                // Parses the template from the intent. Any failure here, including a null extra,
                // drops to the catch block, which substitutes an empty template.
                currentTemplate = new Gson().fromJson(getIntent().getStringExtra(KEY_TICKET), TicketTemplate.class);
                currentPaymentMethod = currentTemplate.getFixPaymentMethod();
                tvPaymentMethod.setText(currentPaymentMethod);
                // InitType 1 puts the screen in MTT issue mode. That flag later selects the sign
                // config, the HSM warning check, the e-sign requirement and the issue mode passed
                // to the detail and waiting screens.
                isIssueWithMtt = currentTemplate.realmGet$InitType() == 1;
            } catch (Exception e) {
                e.printStackTrace();
                currentTemplate = new TicketTemplate();
            }
            // The quantity is reset to 1 on every open, whatever value the template carried.
            currentTemplate.realmSet$Quantity(1);
            tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(currentTemplate.realmGet$Quantity()));
            // The main button label reflects the cached publish-and-print mode, which the settings
            // bottom sheet can switch.
            if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false)) {
                tvMainIssueTicket.setText(getString(R.string.publish_and_print));
            } else {
                tvMainIssueTicket.setText(getString(R.string.issue_the_ticket));
            }
            // Seatless templates refresh the footer right away. setViewTotalTicket runs again near
            // the end of initData for every template.
            if (currentTemplate.realmGet$ExistSeat() == false) {
                setViewTotalTicket();
            }



            // Thuế 43
            if (MEInvoiceApplication.appConfig != null
                    && MEInvoiceApplication.appConfig.isUsingTaxReduction()
                    && currentTemplate.realmGet$DeclarationType() == 1
                    && currentTemplate.realmGet$TemplateType() != 0

            ) {
                // The 43 reduction block appears only when the app config enables tax reduction,
                // the template's DeclarationType is 1 and its TemplateType is not 0.
                ln43.setVisibility(View.VISIBLE);

                // lấy thuế suất từ cache
                if (MISACommon.isNullOrEmpty(MISACache.getInstance().getString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + currentTemplate.realmGet$TicketTemplateID()))) {
                    // With no cached rate, a default is picked by TicketType: types 0 and 1 use
                    // the label of Tax43Type 2 and type 2 uses Tax43Type 3. Any other type leaves
                    // tax43Selected null, so nothing is computed or cached.
                    if (currentTemplate.realmGet$TicketType() == 0 ||
                            currentTemplate.realmGet$TicketType() == 1
                    ) {
                        tax43Selected = new OptionRadioInvoice(Tax43Type.getStringByType(2) + "%");
                    } else {
                        if (currentTemplate.realmGet$TicketType() == 2) {
                            tax43Selected = new OptionRadioInvoice(Tax43Type.getStringByType(3) + "%");
                        }
                    }
                    if (tax43Selected != null) {
                        // The "%" is stripped so the label can be parsed as a number. A label that
                        // is not numeric leaves the rate at 0.
                        String str = ((OptionRadioInvoice) tax43Selected).getText().replaceAll("%", "");
                        tvVatRate43.setText(((OptionRadioInvoice) tax43Selected).getText());
                        // The cache key is the fixed prefix plus the cached user name plus the
                        // template ID, so each user keeps a separate rate for each template.
                        MISACache.getInstance().putString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + currentTemplate.realmGet$TicketTemplateID(), tvVatRate43.getText().toString());

                        double vatRate = 0;
                        if (MISACommon.isNumber(str)) {
                            vatRate = Double.parseDouble(str);
                        }
                        currentTemplate.setTaxRate(vatRate);
                        // The reduction is 20 percent of the rate applied to the amount before
                        // reduction. For example, 100,000 at a rate of 5 gives 100,000 × 0.2 × 5 /
                        // 100 = 1,000, so the amount becomes 99,000.
                        double total = currentTemplate.getAmountWithoutVAT() * 0.2 * currentTemplate.getTaxRate() / 100;
                        currentTemplate.setTaxReduction43Amount(total);
                        // Both 43 fields are written without their watchers. Otherwise each write
                        // would recompute the other field from partly updated values.
                        setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(total));
                        currentTemplate.setAmount(currentTemplate.getAmountWithoutVAT() - total, false);
                        setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmount()));

                        setViewTotalTicket();
                    }
                } else {
                    // A cached rate only restores the label and the tax rate. The reduction and
                    // the total are recomputed later, when the pre-reduction amount field changes.
                    tvVatRate43.setText(MISACache.getInstance().getString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + currentTemplate.realmGet$TicketTemplateID()));
                    String str = tvVatRate43.getText().toString().replaceAll("%", "");
                    double vatRate = 0;
                    if (MISACommon.isNumber(str)) {
                        vatRate = Double.parseDouble(str);
                    }
                    currentTemplate.setTaxRate(vatRate);
                }

                // The label text comes from a string resource with s inserted. The part from s to
                // the end of the text becomes a blue clickable link that opens the helper link
                // from the app config, and nothing happens when that link is empty.
                String s = "NQ" + MEInvoiceApplication.appConfig.getTaxReductionName();
                String text = getString(R.string.switch_resolution_67, s);
                SpannableString ss = new SpannableString(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        String s = MEInvoiceApplication.appConfig.getHelperLink();
                        if (!s.isEmpty()) {
                            try {
                                MISACommon.launchUri(TransportTicketsActivity.this, s);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }
                    }
                };
                // Both spans start where s first appears in the formatted text and end at the end
                // of the text.
                ss.setSpan(clickableSpan, text.indexOf(s), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), text.indexOf(s), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sw43.setText(ss);
                // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
                // The transparent highlight removes the coloured flash on press.
                sw43.setMovementMethod(LinkMovementMethod.getInstance());
                sw43.setHighlightColor(Color.TRANSPARENT);
            } else {
                ln43.setVisibility(View.GONE);
            }
            // Each focus handler posts the caret move, so the caret lands after the last digit
            // once the focus change has been applied.
            edtTotalAmountWithoutReduction.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    edtTotalAmountWithoutReduction.post(() -> edtTotalAmountWithoutReduction.setSelection(edtTotalAmountWithoutReduction.length()));
                }
            });
            tvVatAmountReduction.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    tvVatAmountReduction.post(() -> tvVatAmountReduction.setSelection(tvVatAmountReduction.length()));
                }
            });
            tvTotalAmount43.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    tvTotalAmount43.post(() -> tvTotalAmount43.setSelection(tvTotalAmount43.length()));
                }
            });
            // Toggling the switch swaps the visible amount block and copies the current amount
            // text across. The receiving field's watcher then recomputes the template. The new
            // state is cached under a per-user, per-template key.
            sw43.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        lnAmount43.setVisibility(View.VISIBLE);
                        lnTotalAmount.setVisibility(View.GONE);
                        currentTemplate.setTaxReduction43(true);
                        // Setting this text fires the pre-reduction watcher registered below,
                        // which derives the reduction and the reduced total from it.
                        edtTotalAmountWithoutReduction.setText(edtTotalAmount.getText());
                    } else {
                        lnAmount43.setVisibility(View.GONE);
                        lnTotalAmount.setVisibility(View.VISIBLE);
                        currentTemplate.setTaxReduction43(false);
                        // Copying the text back fires textWatcherTotalAmount only when that
                        // watcher was attached, which happens only for TemplateType 1 templates.
                        edtTotalAmount.setText(edtTotalAmountWithoutReduction.getText());
                    }
                    MISACache.getInstance().putBoolean("CACHE_IS_43" + MISACache.getInstance().getString("USER_NAME", "") + currentTemplate.realmGet$TicketTemplateID(), isChecked);
                }
            });

            // Opens the 43 rate list. The choice is handled by selectedTax43Listener.
            rlVatRate43.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    showDialogChooseVAT43();
                }
            });

            // Opens the VAT rate list. addEvent assigns the same handler again later.
            rlVatRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISACommon.disableView(view);
                    showDialogChooseVAT();
                }
            });


            // The decrease button only acts above 0. Going from 1 to 0 switches to the disabled
            // icon, and setViewTotalTicket then turns a quantity of 0 back into 1, so the text
            // shows 1.
            ivDecrease.setOnClickListener(view -> {
                try {
                    MISACommon.disableView(view);
                    if (currentTemplate.realmGet$Quantity() > 0) {
                        currentTemplate.realmSet$Quantity(currentTemplate.realmGet$Quantity() - 1);
                        setIconDecrease();
                        tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(currentTemplate.realmGet$Quantity()));
                        setViewTotalTicket();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
            // There is no upper bound here. setViewTotalTicket caps the quantity at
            // MeInvoiceConstant.MAX_ISSUE_TICKET and warns when it is exceeded.
            ivIncrease.setOnClickListener(view -> {
                try {
                    MISACommon.disableView(view);
                    currentTemplate.realmSet$Quantity(currentTemplate.realmGet$Quantity() + 1);
                    tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(currentTemplate.realmGet$Quantity()));
                    setIconDecrease();
                    setViewTotalTicket();

                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Clearing shows a placeholder and drops the date. The ticket then gets an empty
            // departure date even when the template expects one.
            imgClearDate.setOnClickListener(view -> {
                try {
                    MISACommon.disableView(view);
                    tvDateTransport.setText("_ _/_ _/_ _");
                    currentDepartureTime = null;
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }

            });

            // The quantity dialog sets an exact number. The same cap in setViewTotalTicket applies
            // after it.
            llQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MISACommon.disableView(view);
                        new DialogChangeQuantity().setTicket(currentTemplate).setDialogListener(new DialogChangeQuantity.DialogListener() {
                            @Override
                            public void onChangeQuantity(int quantity) {
                                try {
                                    currentTemplate.realmSet$Quantity(quantity);
                                    tvQuantity.setText(MEInvoiceApplication.decimalFormatMoney.format(currentTemplate.realmGet$Quantity()));
                                    setViewTotalTicket();

                                    FirebaseAnalyticsCommon.logKeyEventFirebase(TransportTicketsActivity.this, "Action_Quick_Change_Quantity");
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex);
                                }

                            }

                            private void hideKeyboard() {
                                ContextCommon.hideKeyBoard(TransportTicketsActivity.this);
                            }

                            @Override
                            public void onDismiss() {
                                // The keyboard is hidden 300 ms after the dialog is dismissed, on
                                // the main thread.
                                new Handler().postDelayed(() -> {
                                    hideKeyboard();
                                }, 300);

                            }
                        }).show(getSupportFragmentManager());
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            // Passes false, so choosing a mode here only switches the mode and does not start
            // issuing.
            ivSetting.setOnClickListener(view -> {
                showBottomChooseSetting(false);
            });
            // Cancelling asks for confirmation first. Only the positive button closes the screen,
            // and the negative button keeps all entered data.
            tvMainCancel.setOnClickListener(view -> {
                try {
                    MISACommon.disableView(view);
                    DialogYesNoV2 dialog = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(getString(R.string.warning_clear_choose_ticket)), new DialogYesNoV2.DialogListener() {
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
                    });
                    dialog.setDismissOnlyClickClose(true);
                    dialog.show(getSupportFragmentManager());

                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Every edit of the pre-reduction amount recomputes the 43 values. For example, typing
            // 200,000 with a rate of 5 gives a reduction of 0.2 × 200,000 × 5 / 100 = 2,000 and an
            // amount of 198,000. Both derived fields are written without their watchers.
            edtTotalAmountWithoutReduction.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        addTextChangeMaxPrice(edtTotalAmountWithoutReduction, editable.toString());
                        double newValue = formatMoneyTextChange(this, editable, edtTotalAmountWithoutReduction);

                        currentTemplate.setAmountWithoutVAT(newValue);
                        double total = 0.2 * newValue * currentTemplate.getTaxRate() / 100;
                        currentTemplate.setTaxReduction43Amount(total);
                        setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getTaxReduction43Amount()));
                        currentTemplate.setAmount(newValue - total, false);
                        setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmount()));
                        setViewTotalTicket();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }

                }
            });
            // Removing before adding guarantees each 43 watcher is attached exactly once, even if
            // setTextNoWatcher already attached it while initData ran the tax block above.
            tvVatAmountReduction.removeTextChangedListener(textWatcherReduction43);
            tvVatAmountReduction.addTextChangedListener(textWatcherReduction43);
            tvTotalAmount43.removeTextChangedListener(textWatcherTotalAmount43);
            tvTotalAmount43.addTextChangedListener(textWatcherTotalAmount43);

            // Cached user and company data feed the issuer fields and the route request. Each
            // stays null when its cache entry is empty.
            String strUserInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(strUserInfo)) {
                userInfoEntity = MISACommon.convertJsonToObject(strUserInfo, UserInfoEntity.class);
            }

            String strCompanyInfo = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            if (!MISACommon.isNullOrEmpty(strCompanyInfo)) {
                companyInfo = MISACommon.convertJsonToObject(strCompanyInfo, CompanyInfo.class);
            }


            // Shows the template name until bindDataRoute replaces it with the route name.
            tvRouteName.setText(currentTemplate.realmGet$TemplateName());

            // The adapters must exist before callServiceGetDetailRoute. When the route is already
            // in Realm, bindDataRoute runs synchronously and calls setData on the hour and plate
            // adapters.
            initRoute();
            initRecyclerViewHour();
            initRecyclerViewLicensePlates();
            initRecyclerViewSeat();
            callServiceGetDetailRoute();


            // The departure date defaults to today and is shown as day/month/year.
            currentDepartureTime = Calendar.getInstance();
            tvDateTransport.setText(DateTimeUtils.convertDateToString(currentDepartureTime.getTime(), "dd/MM/yyyy"));

            // Only TemplateType 1 shows the price block. For other types the amount rows stay
            // hidden and no price watcher is attached.
            if (currentTemplate.realmGet$TemplateType() == 1) {
                vAmount.setVisibility(View.VISIBLE);
                // DeclarationType 1 shows only the total row. Any other declaration type also
                // offers VAT amount, VAT rate and amount before VAT, depending on the field
                // config.
                if (currentTemplate.realmGet$DeclarationType() == 1) {
                    lnTotalAmount.setVisibility(View.VISIBLE);
                    vLine3.setVisibility(View.VISIBLE);

                } else {

                    lnTotalAmount.setVisibility(View.VISIBLE);
                    vLine3.setVisibility(View.VISIBLE);
                    TemplateConfigField config1 = currentTemplate.getConfigFieldByType(TemplateTicketFieldNameEnum.VatPrice);
                    // A config field counts as present when it is marked shown or its Config value
                    // is 2. The same rule decides every optional field below.
                    boolean isHasVatPrice = config1 != null && (config1.realmGet$IsShow() || config1.realmGet$Config() == 2);
                    if (isHasVatPrice) {
                        lnVat.setVisibility(View.VISIBLE);
                        vLine1.setVisibility(View.VISIBLE);
                        lnVatPrice.setVisibility(View.VISIBLE);
                        // The field is prefilled before its watcher is attached, so the prefill
                        // does not write back into the template.
                        edtVatAmount.setText(MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getVATAmount()));
                        edtVatAmount.addTextChangedListener(textWatcherVatAmount);

                        rlVatRate.setVisibility(View.VISIBLE);
                        vLineRate.setVisibility(View.VISIBLE);
                    } else {
                        vLine4.setVisibility(View.VISIBLE);
                        lnVatRate2.setVisibility(View.VISIBLE);

                    }
                    // The rate label comes from TaxType's mapping of the template's VAT rate and
                    // is copied to the second rate label.
                    tvVatRate.setText(TaxType.getTaxValue(TaxType.getTypeByValue(currentTemplate.getVATRate())));
                    tvVatRate2.setText(tvVatRate.getText());

                    TemplateConfigField config = currentTemplate.getConfigFieldByType(TemplateTicketFieldNameEnum.TicketPriceBeforeVAT);
                    boolean isHasPriceBeforeVAT = config != null && (config.realmGet$IsShow() || config.realmGet$Config() == 2);
                    if (isHasPriceBeforeVAT) {
                        lnAmount.setVisibility(View.VISIBLE);
                        vLine2.setVisibility(View.VISIBLE);
                        // As with the VAT amount, the text is prefilled first and the watcher
                        // attached afterwards.
                        edtAmount.setText(MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmountWithoutVAT()));
                        edtAmount.addTextChangedListener(textWatcherAmount);
                    }
                }
                // The total watcher is attached after all prefills, so only user edits or later
                // code recompute the split between amount and VAT.
                edtTotalAmount.addTextChangedListener(textWatcherTotalAmount);
            } else {
                vAmount.setVisibility(View.GONE);
            }


            // The citizen ID input is shown only under the same IsShow-or-Config-2 rule.
            TemplateConfigField config = currentTemplate.getConfigFieldByType(TemplateTicketFieldNameEnum.CitizenIdentification);
            boolean citizenIdentification = config != null && (config.realmGet$IsShow() || config.realmGet$Config() == 2);
            if (citizenIdentification) {
                edtCitizenIdentification.setVisibility(View.VISIBLE);
            } else {
                edtCitizenIdentification.setVisibility(View.GONE);
            }

            TemplateConfigField config2 = currentTemplate.getConfigFieldByType(TemplateTicketFieldNameEnum.BuyerPhone);
            boolean isHasBuyerPhone = config2 != null && (config2.realmGet$IsShow() || config2.realmGet$Config() == 2);
            if (isHasBuyerPhone) {
                edtBuyerPhone.setVisibility(View.VISIBLE);
            } else {
                edtBuyerPhone.setVisibility(View.GONE);
            }
            // These watchers are attached whether or not the field is visible. Each one copies the
            // field's content into the matching template property on every change.
            edtBuyerPhone.getEdContent().addTextChangedListener(textWatcherBuyerPhone);
            edtBuyerPhone.getEdContent().setInputType(InputType.TYPE_CLASS_TEXT);
            edtBuyerPhone.setTitle(getString(R.string.buyer_phone));

            edtCitizenIdentification.getEdContent().addTextChangedListener(textWatcherCitizenIdentification);
            edtCitizenIdentification.getEdContent().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            edtCitizenIdentification.setTitle(getString(R.string.citizen_identification));

            TemplateConfigField config3 = currentTemplate.getConfigFieldByType(TemplateTicketFieldNameEnum.PassportNumber);
            boolean isHasPassport = config3 != null && (config3.realmGet$IsShow() || config3.realmGet$Config() == 2);
            if (isHasPassport) {
                edtPassportNumber.setVisibility(View.VISIBLE);
            } else {
                edtPassportNumber.setVisibility(View.GONE);
            }
            edtPassportNumber.getEdContent().addTextChangedListener(textWatcherPassportNumber);
            edtPassportNumber.getEdContent().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            // The passport number is limited to 20 characters.
            edtPassportNumber.getEdContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            edtPassportNumber.setTitle(getString(R.string.passport_number));


            /**
             * Set Data CustomerInfo
             */
            setViewCustomerExtension();


            /**
             * Set data custom field
             */
            setViewCustomField();

            // Click and editor handlers are wired only after the template and views are prepared,
            // because several handlers read currentTemplate directly.
            addEvent();

            // The switch is restored after its listener exists. A cached true changes the default
            // unchecked state, so the listener runs and swaps in the pre-reduction block. A cached
            // false changes nothing.
            sw43.setChecked(MISACache.getInstance().getBoolean("CACHE_IS_43" + MISACache.getInstance().getString("USER_NAME", "") + currentTemplate.realmGet$TicketTemplateID()));
            setViewTotalTicket();
            // The row for typing a new plate appears only when the template has a vehicle number
            // field.
            lnAddVehicleNo.setVisibility(currentTemplate.hasVehicleNo() ? View.VISIBLE : View.GONE);
            // Prefilling the passport fires textWatcherPassportNumber, which writes the same value
            // back into the template.
            if (!MISACommon.isNullOrEmpty(currentTemplate.realmGet$PassportNumber())) {
                edtPassportNumber.setContent(currentTemplate.realmGet$PassportNumber());
            }

        } catch (Exception e) {
            // Any failure stops the rest of initData and is passed to MISACommon.handleException.
            MISACommon.handleException(e);
        }
    }

    /**
     * Gán sự kiện cho các view
     */
    private void addEvent() {
        // Tapping the row focuses the total field, shows the keyboard and places the caret at the
        // end.
        lnTotalAmount.setOnClickListener(view -> {
            MISACommon.disableView(view);
            MISACommon.showKeyboardWithEditText(edtTotalAmount, edtTotalAmount.length());
        });
        // The payment method can be changed only when the template has no payment method config.
        // Otherwise the dropdown icon is hidden and the row gets no click handler.
        if (currentTemplate.getPaymentMethodConfig().isEmpty()) {
            rlPaymentMethod.setOnClickListener(view -> onClickPaymentMethod());
            ivDropdown.setVisibility(View.VISIBLE);
        } else {
            ivDropdown.setVisibility(View.GONE);
        }
        edtTotalAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtTotalAmount.post(() -> edtTotalAmount.setSelection(edtTotalAmount.length()));
            }
        });
        lnVatPrice.setOnClickListener(view -> {
            MISACommon.disableView(view);
            MISACommon.showKeyboardWithEditText(edtVatAmount, edtVatAmount.length());
        });
        edtVatAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtVatAmount.post(() -> edtVatAmount.setSelection(edtVatAmount.length()));
            }
        });
        lnVatAmount2.setOnClickListener(view -> {
            MISACommon.disableView(view);
            MISACommon.showKeyboardWithEditText(edtVatAmount2, edtVatAmount2.length());
        });
        edtVatAmount2.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtVatAmount2.post(() -> edtVatAmount2.setSelection(edtVatAmount2.length()));
            }
        });
        edtAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                edtAmount.post(() -> edtAmount.setSelection(edtAmount.length()));
            }
        });

        // Both VAT rate rows open the same list and share selectedListener.
        rlVatRate.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showDialogChooseVAT();
        });
        lnVatRate2.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showDialogChooseVAT();
        });

        // The empty-customer row and the filled customer card both open the customer list.
        lnChooseCustomer.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showChooseCustomer();
        });
        clCustomer.setOnClickListener(view -> {
            MISACommon.disableView(view);
            showChooseCustomer();
        });
        // Editing opens EditCustomerInfoFragment on the current customer. Its callback replaces
        // the whole customer entity and redraws the card.
        tvEditCustomer.setOnClickListener(view -> {
            MISACommon.disableView(view);
            addFragment(EditCustomerInfoFragment.newInstance(currentTemplate.realmGet$customerEntity(), customer -> {
                currentTemplate.realmSet$customerEntity(customer);
                setTextCustomer();

                FirebaseAnalyticsCommon.logKeyEventFirebase(TransportTicketsActivity.this, "Action_Edit_Customer_Ticket");
            }));

        });


        // A cleared date is reseeded with today before the picker opens. The callback replaces
        // both the label and currentDepartureTime.
        lnSelectDate.setOnClickListener(view -> {
            MISACommon.disableView(view);
            try {
                if (currentDepartureTime == null)
                    currentDepartureTime = Calendar.getInstance();


                DialogSelectDateTransport.newInstance(currentDepartureTime, this, calendar -> {
                    tvDateTransport.setText(DateTimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
                    currentDepartureTime = calendar;
                }).show(getSupportFragmentManager());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        // The Done key commits the seat only when the trimmed text is non-blank. The stored seat
        // keeps the untrimmed text, so " A1 " is stored with its spaces.
        edAddSeat.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && !edAddSeat.getText().toString().trim().isEmpty()) {
                seatAdapter.getData().add(new Seat(edAddSeat.getText().toString()));
                seatAdapter.notifyDataSetChanged();
                edAddSeat.getText().clear();
                setViewTotalTicket();
                return true;
            }
            return false;
        });
        // Khi mất focus cũng thêm ghế đang nhập
        edAddSeat.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus commits pending seat text the same way as the Done key.
            if (!hasFocus && !edAddSeat.getText().toString().trim().isEmpty()) {
                seatAdapter.getData().add(new Seat(edAddSeat.getText().toString()));
                seatAdapter.notifyDataSetChanged();
                edAddSeat.getText().clear();
                setViewTotalTicket();
            }
        });
        // The Done key always commits the typed plate. addVehicleNo returns early when the text is
        // blank.
        edAddVehicleNo.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addVehicleNo();
                return true;
            }
            return false;
        });
        // Runs on any focus change, gaining or losing. Because empty text makes addVehicleNo
        // return early, only a non-empty entry is committed.
        edAddVehicleNo.setOnFocusChangeListener((v, hasFocus) -> {
            addVehicleNo();
        });
        // This check does not trim, so text made only of spaces is added as a seat from this
        // button.
        ivAddSeat.setOnClickListener(view -> {
            MISACommon.disableView(view);
            if (!edAddSeat.getText().toString().isEmpty()) {
                seatAdapter.getData().add(new Seat(edAddSeat.getText().toString()));
                seatAdapter.notifyDataSetChanged();
                edAddSeat.getText().clear();
                setViewTotalTicket();
            }
        });
        ivAddVehicleNo.setOnClickListener(view -> {
            MISACommon.disableView(view);
            addVehicleNo();
        });

        tvMainIssueTicket.setOnClickListener(view -> {
            MISACommon.disableView(view);
            // Issuing stops here when MISACommon.checkAndShowTimeServer returns false.
            if (!MISACommon.checkAndShowTimeServer(this))
                return;

            // When the error handler supplies a test result, that result is processed directly as
            // a server reply with quantity 1 and isTT78 true. Validation and the network are
            // skipped, and a progress dialog is opened first because onPublishTicketSuccess
            // dismisses it.
            ResultEntityBase resultTestSuccess = HandlerPublishTicketError.Companion.getTestErrorResultEntityBase();
            if (resultTestSuccess != null) {
                progressDialog = MeInvoiceCommon.showProgressDialog(this);
                onPublishTicketSuccess(resultTestSuccess, 1, true);
                return;
            }


            // If the seat input still holds text, the first tap only commits that seat, hides the
            // keyboard and returns. A second tap is needed to issue.
            if (edAddSeat.isFocused() && !edAddSeat.getText().toString().trim().isEmpty() && currentTemplate.realmGet$ExistSeat()) {
                seatAdapter.getData().add(new Seat(edAddSeat.getText().toString()));
                seatAdapter.notifyDataSetChanged();
                edAddSeat.getText().clear();
                setViewTotalTicket();
                ContextCommon.hideKeyBoard(this, edAddSeat);
                return;
            }
            // Tải cấu hình ký rồi phát hành
            MEInvoiceApplication.getSignConfig(new Function1<SignConfig>() {
                // publishTicket runs after the sign config load finishes. It does not use the
                // signConfig argument; it reads the sign config from the current session instead.
                @Override
                public void invoke(SignConfig signConfig) {
                    try {
                        publishTicket();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        });

        ivBack.setOnClickListener(view -> {
            MISACommon.disableView(view);
            // The back arrow behaves like the system back action, so added fragments are popped
            // before the activity closes.
            onBackPressed();
        });
    }

    /**
     * Thêm view trường mở rộng
     *
     * @param config
     */
    private void addViewExtension(TemplateConfigField config) {
        try {
            // Inflates one input row per extension field. The row is added to lnExtension and
            // registered in hmExtension at the end.
            View view = LayoutInflater.from(this).inflate(R.layout.view_extension_item, null, false);
            CustomEditTextV2 edtExtension = view.findViewById(R.id.edtExtensionPercent);
            // The scan button and its click handler are present only for fields flagged
            // isHasLicensePlate. A scan result is written back through onScanLicensePlate.
            edtExtension.setOnLicensePlateClickListener(config.isHasLicensePlate ? new CustomEditTextV2.ClickListener() {
                @Override
                public void onClick() {
                    onScanLicensePlate(edtExtension, config);
                }
            } : null);
            edtExtension.setShowScanLicensePlate(config.isHasLicensePlate);
            // PERCENT fields accept digits only, and InputFilterMinMax keeps values within 0 to
            // 100.
            if (config.realmGet$DataType() == CommonEnum.ExtensionFieldnum.PERCENT.getDataType()) {
                edtExtension.setTitle(config.realmGet$Lable() != null ? config.realmGet$Lable() : getString(R.string.percent));
                edtExtension.setContent(config.realmGet$CustomConfigValue() != null ? config.realmGet$CustomConfigValue() : "");
                edtExtension.getEdContent().setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
                edtExtension.getEdContent().setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (config.realmGet$DataType() == CommonEnum.ExtensionFieldnum.AMOUNT.getDataType()) {
                edtExtension.setTitle(config.realmGet$Lable() != null ? config.realmGet$Lable() : getString(R.string.amount));
                if (!MISACommon.isNullOrEmpty(config.realmGet$CustomConfigValue())) {
                    edtExtension.setContent(MEInvoiceApplication.decimalFormatMoney.format(Double.parseDouble(config.realmGet$CustomConfigValue())));
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            // The watcher reformats the whole text with grouping. It detaches
                            // itself while setting text so the setText call does not recurse, then
                            // reattaches itself.
                            String newText = edtExtension.getEdContent().getText().toString();
                            // Text made only of dots or nothing at all is left alone, so clearing
                            // the field does not trigger a format of an empty number.
                            if (!MISACommon.isNullOrEmpty(newText.replaceAll("\\.", ""))) {
                                edtExtension.getEdContent().removeTextChangedListener(this);
                                int selectionIndex = edtExtension.getEdContent().getSelectionStart();
                                String formattedPrice = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(newText));
                                edtExtension.getEdContent().setText(formattedPrice);
                                // The caret shifts by at most one position. For example, four
                                // typed digits that become five characters with one separator move
                                // a caret at 4 to 5. Growth of two characters still moves the
                                // caret by only one.
                                if (formattedPrice.length() > newText.length()) {
                                    selectionIndex++;
                                } else if (formattedPrice.length() < newText.length()) {
                                    selectionIndex--;
                                }
                                // The caret index is clamped at 0 so setSelection never gets a
                                // negative value.
                                if (selectionIndex < 0)
                                    selectionIndex = 0;
                                edtExtension.getEdContent().setSelection(selectionIndex);
                                edtExtension.getEdContent().addTextChangedListener(this);
                            }
                        } catch (Exception e) {
                            // After a failure the watcher is removed and added again. This
                            // restores it even if the failure happened between detaching and
                            // reattaching.
                            MISACommon.handleException(e);
                            edtExtension.getEdContent().removeTextChangedListener(this);
                            edtExtension.getEdContent().addTextChangedListener(this);
                        }
                    }
                };
                edtExtension.getEdContent().addTextChangedListener(textWatcher);
                edtExtension.getEdContent().setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (config.realmGet$DataType() == CommonEnum.ExtensionFieldnum.TEXT.getDataType()) {
                edtExtension.setTitle(config.realmGet$Lable() != null ? config.realmGet$Lable() : getString(R.string.text));
                edtExtension.setContent(config.realmGet$CustomConfigValue() != null ? config.realmGet$CustomConfigValue() : "");
                edtExtension.getEdContent().setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (config.realmGet$DataType() == CommonEnum.ExtensionFieldnum.PRICE.getDataType()) {
                edtExtension.setTitle(config.realmGet$Lable() != null ? config.realmGet$Lable() : getString(R.string.money));
                if (!MISACommon.isNullOrEmpty(config.realmGet$CustomConfigValue())) {
                    edtExtension.setContent(MEInvoiceApplication.decimalFormatMoney.format(Double.parseDouble(config.realmGet$CustomConfigValue())));
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            String newText = edtExtension.getEdContent().getText().toString();
                            if (!MISACommon.isNullOrEmpty(newText.replaceAll("\\.", ""))) {
                                edtExtension.getEdContent().removeTextChangedListener(this);
                                int selectionIndex = edtExtension.getEdContent().getSelectionStart();
                                String formattedPrice = MEInvoiceApplication.decimalFormatMoney.format(MISACommon.formatNumberVN(newText));
                                edtExtension.getEdContent().setText(formattedPrice);
                                if (formattedPrice.length() > newText.length()) {
                                    selectionIndex++;
                                } else if (formattedPrice.length() < newText.length()) {
                                    selectionIndex--;
                                }
                                if (selectionIndex < 0)
                                    selectionIndex = 0;
                                edtExtension.getEdContent().setSelection(selectionIndex);
                                edtExtension.getEdContent().addTextChangedListener(this);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            edtExtension.getEdContent().removeTextChangedListener(this);
                            edtExtension.getEdContent().addTextChangedListener(this);
                        }
                    }
                };
                edtExtension.getEdContent().addTextChangedListener(textWatcher);
                edtExtension.getEdContent().setInputType(InputType.TYPE_CLASS_NUMBER);

            }

            // A single-element list marks a non-date field. genCustomData treats three-element
            // lists as day, month and year.
            List<EditText> listEditText = new ArrayList<>();
            listEditText.add(edtExtension.getEdContent());
            // The key is the field name. A second field with the same name replaces the earlier
            // entry, so only its input is sent.
            hmExtension.put(config.realmGet$FieldName(), listEditText);
            lnExtension.addView(view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps each extension field name to its input views. genCustomData reads it to build
     * CustomData, and isTextExtension checks how the dots in each value are handled.
     */
    private Map<String, List<EditText>> hmExtension = new HashMap<>();

    /**
     * Thêm view trường mở rộng kiểu ngày
     *
     * @param config
     */
    private void addViewExtensionDate(TemplateConfigField config) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.view_extension_date, null, false);
            TextView tvTitleExtensionDate = view.findViewById(R.id.tvTitleExtensionDate);
            EditText edtDay = view.findViewById(R.id.edtDay);
            EditText edtMonth = view.findViewById(R.id.edtMonth);
            EditText edtYear = view.findViewById(R.id.edtYear);
            LinearLayout lnDate = view.findViewById(R.id.lnDate);
            ImageView ivCalendar = view.findViewById(R.id.ivCalendar);
            tvTitleExtensionDate.setText(config.realmGet$Lable() != null ? config.realmGet$Lable() : getString(R.string.date));
            // gán dạng DD/MM/YYYY nếu data khởi tạo có dữ liệu
            if (!MISACommon.isNullOrEmpty(config.realmGet$CustomConfigValue())) {

                // Backslashes are removed and the value is split on "/". A value of the form a/b/c
                // fills day a, month b and year c. With fewer than three parts the inputs stay
                // empty, but the row is still switched to date mode.
                String date = config.realmGet$CustomConfigValue().replaceAll("\\\\", "");
                String[] arr = date.split("/");
                if (arr.length >= 3) {
                    edtDay.setText(arr[0]);
                    edtMonth.setText(arr[1]);
                    edtYear.setText(arr[2]);
                }
                // A prefilled date shows the day/month/year inputs and hides the calendar icon.
                // Without a value, both keep their layout defaults until the user picks from the
                // calendar.
                lnDate.setVisibility(View.VISIBLE);
                ivCalendar.setVisibility(View.GONE);
            }

            addListener(edtDay, edtMonth, edtYear, ivCalendar, lnDate);
            List<EditText> listEditText = new ArrayList<>();
            listEditText.add(edtDay);
            listEditText.add(edtMonth);
            listEditText.add(edtYear);
            // The order day, month, year is relied on by genCustomData when it rebuilds the date
            // string.
            hmExtension.put(config.realmGet$FieldName(), listEditText);
            lnExtension.addView(view);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thêm sự kiện cho các ô nhập ngày
     *
     * @param edtDay
     * @param edtMonth
     * @param edtYear
     * @param ivCalenda
     * @param lnDate
     */
    private void addListener(EditText edtDay, EditText edtMonth, EditText edtYear, ImageView ivCalenda, LinearLayout lnDate) {
        try {
            edtDay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String newText = editable.toString();
                        // Two or more day characters move focus to the month, unless the year
                        // field is focused. A day above 31 is rewritten as "31". For example,
                        // typing "45" moves to the month and leaves "31", and the rewrite runs
                        // this watcher once more on "31".
                        if (newText.length() >= 2 && !edtYear.isFocused()) {
                            edtMonth.requestFocus();
                            // Integer.parseInt throws on non-numeric text, and the catch passes
                            // that to handleException.
                            if (Integer.parseInt(newText) > 31) {
                                edtDay.setText("31");
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }

                }
            });

            edtMonth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        String newText = editable.toString();
                        // The month follows the same rule: it advances to the year unless the day
                        // is focused, and "13" becomes "12".
                        if (newText.length() >= 2 && !edtDay.isFocused()) {
                            edtYear.requestFocus();
                            if (Integer.parseInt(newText) > 12) {
                                edtMonth.setText("12");
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            edtDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        // Leaving the day input pads a single digit, so "7" becomes "07". The
                        // month input below does the same.
                        if (edtDay.getText().length() == 1)
                            edtDay.setText("0" + edtDay.getText().toString());
                    }
                }
            });

            edtMonth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        if (edtMonth.getText().length() == 1)
                            edtMonth.setText("0" + edtMonth.getText().toString());
                    }
                }
            });

            // Year input is limited by InputFilterMinMax to values from 1 to 2099.
            edtYear.setFilters(new InputFilter[]{new InputFilterMinMax(1, 2099)});

            ivCalenda.setOnClickListener(view -> {
                showFormDate(ivCalenda, lnDate, edtDay, edtMonth, edtYear);
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị dialog chọn ngày
     *
     * @param ivCalenda
     * @param lnDate
     * @param edtDay
     * @param edtMonth
     * @param edtYear
     */
    private void showFormDate(ImageView ivCalenda, LinearLayout lnDate, EditText edtDay, EditText edtMonth, EditText edtYear) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(c.getTime());
            // The picker opens on today's date. Calendar months are zero-based, which is why one
            // is added before writing the month.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (datePicker, year, monthOfYear, dayOfMonth) -> {
                ivCalenda.setVisibility(View.GONE);
                lnDate.setVisibility(View.VISIBLE);
                edtDay.setText(String.valueOf(dayOfMonth));
                edtMonth.setText(String.valueOf(monthOfYear + 1));
                edtYear.setText(String.valueOf(year));
                // The picked values run the auto-advance watchers, which may move focus. Clearing
                // focus afterwards runs the pad-on-blur listeners, so a picked single-digit day or
                // month becomes two digits.
                edtDay.clearFocus();
                edtMonth.clearFocus();
                edtYear.clearFocus();
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The current time is saved on every resume. When the previous resume was more than 2
            // × 60 × 60 × 1000 = 7,200,000 ms (two hours) earlier, the app is restarted and a
            // toast is shown. A stored value of 0 means no earlier resume and never triggers a
            // restart.
            long lastTimeOpenApp = MISACache.getInstance().getLong("TIME_LAST_TIME_OPEN_APP");
            MISACache.getInstance().putLong("TIME_LAST_TIME_OPEN_APP", Calendar.getInstance().getTimeInMillis());
            if (lastTimeOpenApp > 0 && (Calendar.getInstance().getTimeInMillis() - lastTimeOpenApp) > 2 * 60 * 60 * 1000) {
                MISACommon.restartApp(MEInvoiceApplication.getInstance(), "");
                CustomToast.showToast(TransportTicketsActivity.this, getString(R.string.restart_app), ToastType.SUCCESS);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public TransportTicketsPresenter createPresenter() {
        return new TransportTicketsPresenter(this);
    }

    /**
     * Bắt sự kiện input tổng tiền có format
     *
     * @param editText
     * @param charSequence
     */
    public void addTextChangeMaxPrice(EditText editText, String charSequence) {
        // Every currency watcher calls this first with the raw text and the field, then parses the
        // number.
        MISACommon.addMaxTextChangeCurrency(editText, charSequence);
    }

    private TextWatcher textWatcherAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Updates only the template's amount before VAT. It does not rewrite the VAT or total
            // fields.
            addTextChangeMaxPrice(edtAmount, editable.toString());
            currentTemplate.setAmountWithoutVAT(formatMoneyTextChange(this, editable, edtAmount));
        }
    };

    private TextWatcher textWatcherVatAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The edited VAT amount goes into the template with the flag true. The
            // amount-before-VAT field is then refreshed, without its watcher, from whatever value
            // the template now reports.
            addTextChangeMaxPrice(edtVatAmount, editable.toString());
            currentTemplate.setVATAmount(formatMoneyTextChange(this, editable, edtVatAmount), true);
            setTextNoWatcher(textWatcherAmount, edtAmount, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmountWithoutVAT()));
        }
    };

    private TextWatcher textWatcherVatAmount2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Mirrors textWatcherVatAmount for the second VAT field. It updates the same template
            // values and the same amount field.
            addTextChangeMaxPrice(edtVatAmount2, editable.toString());
            currentTemplate.setVATAmount(formatMoneyTextChange(this, editable, edtVatAmount2), true);
            setTextNoWatcher(textWatcherAmount, edtAmount, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmountWithoutVAT()));
        }
    };


    private TextWatcher textWatcherBuyerPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Copies the phone text into the template on every change, so the value read at
                // issue time is always the latest input.
                currentTemplate.realmSet$BuyerPhone(edtBuyerPhone.getContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private TextWatcher textWatcherCitizenIdentification = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Copies the citizen ID into the template on every change. validateData checks its
                // format only at issue time.
                currentTemplate.realmSet$CitizenIdentification(edtCitizenIdentification.getContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private TextWatcher textWatcherPassportNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Copies the passport number into the template on every change.
                currentTemplate.realmSet$PassportNumber(edtPassportNumber.getContent());
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    private TextWatcher textWatcherTotalAmount = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The total drives the other prices. setAmount stores it, setTextByTotal redraws
            // amount before VAT and both VAT fields from the template, and the footer is
            // recalculated.
            addTextChangeMaxPrice(edtTotalAmount, editable.toString());
            currentTemplate.setAmount(formatMoneyTextChange(this, editable, edtTotalAmount));
            setTextByTotal();
            setViewTotalTicket();

        }
    };

    private TextWatcher textWatcherReduction43 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // An edited reduction sets the amount to the amount before reduction minus the
                // reduction. For example, 100,000 with 3,000 typed gives 97,000, which is written
                // to the total field without its watcher.
                addTextChangeMaxPrice(tvVatAmountReduction, editable.toString());
                double newValue = formatMoneyTextChange(this, editable, tvVatAmountReduction);
                currentTemplate.setTaxReduction43Amount(newValue);
                currentTemplate.setAmount(currentTemplate.getAmountWithoutVAT() - newValue, false);


                setTextNoWatcher(textWatcherTotalAmount43, tvTotalAmount43, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmount()));
                setViewTotalTicket();

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    private TextWatcher textWatcherTotalAmount43 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // An edited reduced total works backwards. For example, 100,000 before reduction
                // with 98,000 typed gives a reduction of 2,000, which is written without its
                // watcher.
                addTextChangeMaxPrice(tvTotalAmount43, editable.toString());
                double newValue = formatMoneyTextChange(this, editable, tvTotalAmount43);
                currentTemplate.setAmount(newValue, false);
                currentTemplate.setTaxReduction43Amount(currentTemplate.getAmountWithoutVAT() - newValue);

                setTextNoWatcher(textWatcherReduction43, tvVatAmountReduction, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getTaxReduction43Amount()));
                setViewTotalTicket();

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Chuyển chuỗi tiền đã format thành số
     *
     * @param textWatcher
     * @param editable
     * @param editText
     * @return
     */
    private double formatMoneyTextChange(TextWatcher textWatcher, Editable editable, EditText editText) {

        try {
            // Parses formatted text through MISACommon.formatNumberVN. Any parse failure is
            // reported and counted as 0, so the template gets 0 instead of keeping its previous
            // value.
            return MISACommon.formatNumberVN(editable.toString());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            return 0;
        }

    }

    /**
     * Cập nhật các ô tiền theo tổng tiền
     */
    private void setTextByTotal() {
        // All three fields derived from the total are refreshed from the template without their
        // watchers. Otherwise they would write back and overwrite the total just set.
        setTextNoWatcher(textWatcherAmount, edtAmount, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmountWithoutVAT()));
        setTextNoWatcher(textWatcherVatAmount, edtVatAmount, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getVATAmount()));
        setTextNoWatcher(textWatcherVatAmount2, edtVatAmount2, MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getVATAmount()));
    }

    /**
     * Gán text mà không kích hoạt watcher
     *
     * @param textWatcher
     * @param editText
     * @param newText
     */
    private void setTextNoWatcher(TextWatcher textWatcher, EditText editText, String newText) {
        // The watcher is removed, the text set and the watcher added back. Adding happens even if
        // the watcher was not attached before, so this call can also be the first attachment.
        editText.removeTextChangedListener(textWatcher);
        editText.setText(newText);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * customer info
     */
    private void setTextCustomer() {

        try {
            // With a customer set, the card replaces the choose row, and the address and tax code
            // lines are hidden when their text is empty.
            if (currentTemplate.realmGet$customerEntity() != null) {
                clCustomer.setVisibility(View.VISIBLE);
                lnChooseCustomer.setVisibility(View.GONE);
                tvAvatar.setText(MISACommon.getShortName(currentTemplate.realmGet$customerEntity().getAccountObjectName()));
                tvCustomerName.setText(currentTemplate.realmGet$customerEntity().getAccountObjectName());
                tvCustomerAddress.setText(currentTemplate.realmGet$customerEntity().getAccountObjectAddress());
                if (tvCustomerAddress.length() == 0) {
                    tvCustomerAddress.setVisibility(View.GONE);
                } else {
                    tvCustomerAddress.setVisibility(View.VISIBLE);
                }

                tvCustomerTax.setText(currentTemplate.realmGet$customerEntity().getAccountObjectTaxCode());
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
            // Failures here are only printed, so the customer views may stay partly updated.
            ex.printStackTrace();
        }

    }

    /**
     * show list chọn customerInfo
     */
    private void showChooseCustomer() {
        try {
            // giấu bàn phím đi
            ContextCommon.hideKeyBoard(this);
            // Opens the customer list. The selected customer replaces the template's customer and
            // the card is redrawn.
            addFragment(CustomerFragment.newInstance(false, null, customer -> {
                currentTemplate.realmSet$customerEntity(customer);
                setTextCustomer();
                FirebaseAnalyticsCommon.logKeyEventFirebase(TransportTicketsActivity.this, "Action_Choose_Customer_Transport");
            }, true));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Thêm fragment
     *
     * @param baseFragment
     */
    public void addFragment(BaseFragment baseFragment) {
        try {
            // The fragment is added on top of flContainer and put on the back stack. Back removes
            // it and leaves this screen intact. commitAllowingStateLoss does not throw if the
            // activity state was already saved.
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, baseFragment, baseFragment.getClass().getSimpleName()).addToBackStack(null).commitAllowingStateLoss();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Khởi tạo dữ liệu lựa chọn tuyến đường
     */
    private void initRoute() {
        try {
            // The spinner starts blank. Routes are loaded only when it is opened while listRoute
            // is empty.
            spSelectRouter.setText("");
            spSelectRouter.setOpenListener(() -> {
                // Opening an empty spinner fetches routes until two network attempts have been
                // made. After that a setup warning dialog is shown, and closing it does nothing
                // else.
                if (listRoute.isEmpty()) {
                    if (getRouterCount < 2)
                        callServiceGetListRoute();
                    else {
                        DialogWarning warning = DialogWarning.newInstance(new MessageForWarningDialogEntity(getString(R.string.setting_route_template), "https://help.ticketapp.example/kb/khai-bao-tuyen-duong/"));

                        warning.setDismissOnlyClickClose(true);
                        warning.setDialogListener(new DialogWarning.DialogListener() {
                            @Override
                            public void onClose() {
                            }
                        });
                        warning.show(getSupportFragmentManager());
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Khởi tạo RecyclerView hour
     */
    private void initRecyclerViewHour() {
        // Tapping the selected hour deselects it and clears currentHour. Tapping another hour
        // selects every entry with an equal hour string and deselects the rest.
        hourAdapter = new HourTransportAdapter(this, transport -> {
            try {
                if (transport.isSelect()) {
                    transport.setSelect(false);
                    currentHour = null;
                } else {
                    currentHour = transport.getHour();
                    for (HourTransport item : listHour) {
                        if (transport.getHour().equals(item.getHour())) {
                            item.setSelect(true);
                        } else {
                            item.setSelect(false);
                        }
                    }
                }
                hourAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });
        rvDataHour.setAdapter(hourAdapter);
    }

    /**
     * Khởi tạo RecyclerView license plates
     */
    private void initRecyclerViewLicensePlates() {
        // Plate taps go through onSelectItemLicensePlate, which applies the same toggle rule as
        // the hour list.
        licenseAdapter = new LicensePlateAdapter(this, plate -> {
            onSelectItemLicensePlate(plate);
        });
        rvDataLicensePlates.setAdapter(licenseAdapter);
    }

    /**
     * Khởi tạo RecyclerView seat
     */
    private void initRecyclerViewSeat() {
        List<Seat> list = new ArrayList<>();
        // Deleting a seat removes it from the adapter list and recalculates the quantity and total
        // in the footer.
        seatAdapter = new SeatAdapter(this, (seat, position) -> {
            try {
                seatAdapter.getData().remove(seat);
                seatAdapter.notifyDataSetChanged();
                setViewTotalTicket();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });
        seatAdapter.setData(list);
        rvDataSeats.setAdapter(seatAdapter);
        rvDataSeats.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * hiển thị data spinner route
     */
    private void setDataRouteSpinner() {
        try {
            // Picking a route casts the item's data to TicketRoute and rebuilds the hour, plate
            // and seat sections through bindDataRoute.
            spSelectRouter.setData(listRoute, new MISASpinner.IMISASpinner<ItemFilter>() {
                @Override
                public void onItemSelected(ItemFilter itemSelected, int position) {
                    try {
                        currentRoute = (TicketRoute) itemSelected.data;
                        bindDataRoute();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public String onBindTitle(ItemFilter itemSelected) {
                    return itemSelected.getName();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Đổi icon nút giảm khi số lượng bằng 0
     */
    private void setIconDecrease() {
        try {
            // Quantity 0 shows the disabled decrease icon, and any other quantity shows the normal
            // selector.
            if (currentTemplate.realmGet$Quantity() == 0) {
                ivDecrease.setImageResource(R.drawable.ic_giam_so_luong_disable_tk);
            } else {
                ivDecrease.setImageResource(R.drawable.ic_decrease_selector_tk);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hiển thị thông tin khách hàng nếu mẫu có trường khách hàng
     */
    private void setViewCustomerExtension() {
        try {
            // The customer card or choose row is drawn only when the template has a customer
            // field. Otherwise the choose row is hidden.
            if (currentTemplate.hasCustomerField()) {
                setTextCustomer();
            } else {
                lnChooseCustomer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * view total amount ticket
     */
    @SuppressLint("SetTextI18n")
    private void setViewTotalTicket() {
        try {
            // A quantity of 0 is turned into 1, so the footer never shows zero tickets.
            if (currentTemplate.realmGet$Quantity() == 0) {
                currentTemplate.realmSet$Quantity(1);
            }
            int quantity;
            // With seats, the seat count is the quantity and the manual stepper is hidden. For
            // example, three seats at 20,000 give quantity 3 and a total of 60,000. With no seats
            // entered, the stepper reappears and its value is used.
            if (currentTemplate.realmGet$ExistSeat()) {
                quantity = seatAdapter.getData().size();
                if (quantity == 0) {
                    quantity = currentTemplate.realmGet$Quantity();
                    llQuantity.setVisibility(View.VISIBLE);
                } else {
                    llQuantity.setVisibility(View.GONE);
                    currentTemplate.realmSet$Quantity(quantity);
                }

            } else {
                quantity = currentTemplate.realmGet$Quantity();
                llQuantity.setVisibility(View.VISIBLE);
            }
            // Giới hạn tối đa 50 phiếu mỗi lần phát hành
            if (quantity > MeInvoiceConstant.MAX_ISSUE_TICKET) {
                currentTemplate.realmSet$Quantity(MeInvoiceConstant.MAX_ISSUE_TICKET);
                CustomToast.showToast(this, String.format(getString(R.string.you_can_not_issue_more_than_ticket), String.valueOf(MeInvoiceConstant.MAX_ISSUE_TICKET), IssueModeTicketEnum.DEFAULT.getContentMiniText(this)), ToastType.WARNING);
                quantity = MeInvoiceConstant.MAX_ISSUE_TICKET;
            }
            // The footer total is the per-ticket amount times the possibly capped quantity.
            double totalAmount = currentTemplate.getAmount() * quantity;

            tvMainQuantityOfTicket.setText(CurrencyExtensionKt.formatStringNonFraction((double) quantity));

            tvQuantity.setText("" + quantity);
            tvMainAmountOfTicket.setText(MISACommon.getFormatTotalAmount(totalAmount));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lấy chi tiết tuyến đường
     */
    private void callServiceGetDetailRoute() {
        try {
            // A template without a RouteID shows the route picker and starts loading the route
            // list instead of a single route.
            if (currentTemplate == null || currentTemplate.realmGet$RouteID() == null || currentTemplate.realmGet$RouteID().isEmpty()) {
                lnRouter.setVisibility(View.VISIBLE);
                callServiceGetListRoute();
                return;
            }
            // The route is looked up in Realm first, and the service is called only when it is not
            // stored locally.
            currentRoute = RealmDB.getInstance().getTicketRouteById(currentTemplate.realmGet$RouteID());
            if (currentRoute != null) {
                bindDataRoute();
            } else {
                CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(this);
                MeInvoiceService.RouteDetailByID(currentTemplate.realmGet$RouteID(), new MeInvoiceService.OnResponse() {
                    @Override
                    public <T> void onResponse(T data) {
                        try {
                            progressDialog.dismiss();
                            ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                            if (resultEntityBase.isSuccess()) {
                                if (resultEntityBase.getData() != null) {
                                    // currentRoute changes only on a successful reply with data.
                                    // bindDataRoute then either shows the route or, if it is still
                                    // null, hides the route sections.
                                    currentRoute = MISACommon.convertJsonToObject(resultEntityBase.getData(), TicketRoute.class);
                                }
                            }
                            bindDataRoute();
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request only dismisses the progress dialog. The route stays
                        // unloaded, and validateData blocks issuing.
                        progressDialog.dismiss();
                    }
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hiển thị dữ liệu tuyến đường
     */
    private void bindDataRoute() {
        try {
            // Without a route, the spinner is blanked and the hour, plate, seat sections and arrow
            // are hidden.
            if (currentRoute == null) {
                spSelectRouter.setText("");
                vHour.setVisibility(View.GONE);
                vVehicleNo.setVisibility(View.GONE);
                vSeat.setVisibility(View.GONE);
                ivArrowRoute.setVisibility(View.GONE);
                return;
            }
            tvRouteName.setText(currentRoute.realmGet$RouteName());
            tvStartPlace.setText(currentRoute.realmGet$From());
            tvEndPlace.setText(currentRoute.realmGet$Destination());
            vSeat.setVisibility(View.VISIBLE);
            ivArrowRoute.setVisibility(View.VISIBLE);
            spSelectRouter.setText(currentRoute.realmGet$RouteName());
            listHour.clear();

            // Hours are rebuilt from the route's departure times, and the first one is
            // preselected, so currentHour is set whenever the route has any time.
            for (String str : currentRoute.getListDepartureTime()) {
                listHour.add(new HourTransport("", str));
            }
            if (listHour.size() > 0) {
                listHour.get(0).setSelect(true);
                currentHour = listHour.get(0).getHour();
            }
            vHour.setVisibility(View.VISIBLE);
            hourAdapter.setData(listHour);

            listLicense.clear();

            // Plates are rebuilt the same way, and the first one is preselected, so
            // currentVehicleNo is set when the route lists any vehicle.
            for (String str : currentRoute.getListVehicleNo()) {
                listLicense.add(new LicensePlate("", str));
            }
            if (listLicense.size() > 0) {
                listLicense.get(0).setSelect(true);
                currentVehicleNo = listLicense.get(0).getLicense();
            }
            vVehicleNo.setVisibility(View.VISIBLE);
            licenseAdapter.setData(listLicense);

            // The template flags run last and override the visibility just set. For example, a
            // route with hours still hides the hour section when the template has no departure
            // time field.
            if (currentTemplate != null) {
                if (currentTemplate.realmGet$ExistDepatureDateTime()) {
                    vHour.setVisibility(View.VISIBLE);
                } else {
                    vHour.setVisibility(View.GONE);
                }

                // The plate section is shown if either the ExistVehicleNo flag or hasVehicleNo is
                // true.
                if (currentTemplate.realmGet$ExistVehicleNo() || currentTemplate.hasVehicleNo()) {
                    vVehicleNo.setVisibility(View.VISIBLE);
                } else {
                    vVehicleNo.setVisibility(View.GONE);
                }

                // Seat templates show the seat section and hide vLine5. Seatless ones do the
                // reverse.
                if (currentTemplate.realmGet$ExistSeat()) {
                    vSeat.setVisibility(View.VISIBLE);
                    vLine5.setVisibility(View.GONE);
                } else {
                    vSeat.setVisibility(View.GONE);
                    vLine5.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lấy danh sách tuyến đường
     */
    private void callServiceGetListRoute() {
        try {
            // Stored routes are used without a network call. Items are appended to listRoute and
            // the spinner opens 500 ms later.
            List<TicketRoute> listTicketRoute = RealmDB.getInstance().getListTicketRoute();
            if (listTicketRoute != null && listTicketRoute.size() > 0) {
                for (TicketRoute route : listTicketRoute) {
                    listRoute.add(new ItemFilter(route.realmGet$RouteName(), route));
                }
                setDataRouteSpinner();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            spSelectRouter.openSpinner();
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                }, 500);
                return;
            }
            // Only a network attempt counts toward the two-attempt limit checked in initRoute.
            getRouterCount++;
            CustomProgressDialog progressDialog = MeInvoiceCommon.showProgressDialog(this);
            // Company ID 0 is sent when no company info was cached.
            MeInvoiceService.GetRouteByCompany(companyInfo != null ? companyInfo.getCompanyID() : 0, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        progressDialog.dismiss();
                        ResultEntityBase resultEntityBase = (ResultEntityBase) data;
                        if (resultEntityBase.isSuccess() && resultEntityBase.getData() != null) {
                            Type type = new TypeToken<List<TicketRoute>>() {
                            }.getType();
                            List<TicketRoute> itemRouters = MISACommon.convertJsonToList(resultEntityBase.getData(), type);
                            // Fetched routes are saved to Realm, so later openings take the local
                            // path.
                            RealmDB.getInstance().saveTicketRoute(itemRouters);

                            if (itemRouters != null) {
                                for (TicketRoute route : itemRouters) {
                                    listRoute.add(new ItemFilter(route.realmGet$RouteName(), route));
                                }
                            }
                            // The spinner opens right away here, unlike the delayed open used for
                            // local routes.
                            setDataRouteSpinner();
                            spSelectRouter.openSpinner();
                        }

                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    progressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Thêm biển số xe đang nhập
     */
    private void addVehicleNo() {
        // Blank input is ignored. A trimmed plate is used both as ID and label of the new
        // LicensePlate.
        String no = edAddVehicleNo.getText().toString().trim();
        if (no.isEmpty())
            return;
        LicensePlate licensePlate = new LicensePlate(no, no);
        for (LicensePlate licenseItem : listLicense) {
            // Matching ignores case, so "ab" finds an existing "AB". That entry is first marked
            // unselected, so onSelectItemLicensePlate selects it instead of toggling it off.
            if (licenseItem.getLicense().equalsIgnoreCase(licensePlate.getLicense())) {
                licenseItem.setSelect(false);
                onSelectItemLicensePlate(licenseItem);
                return;
            }
        }
        // A new plate is appended to the adapter data and to listLicense, then selected.
        licenseAdapter.getData().add(licensePlate);
        listLicense.add(licensePlate);
        onSelectItemLicensePlate(licensePlate);
    }

    /**
     * Hiển thị view extension
     *
     * @param listFieldInfos
     */
    private void displayExtensionField(ArrayList<TemplateConfigField> listFieldInfos) {
        try {
            // Existing rows are removed first, so rebuilding the fields does not duplicate views.
            lnExtension.removeAllViews();
            for (TemplateConfigField config : listFieldInfos) {
                if (config.realmGet$DataType() == CommonEnum.ExtensionFieldnum.DATE.getDataType()) {
                    addViewExtensionDate(config);
                } else {
                    addViewExtension(config);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Tạo dữ liệu cho custom data
     *
     * @return
     */
    private String genCustomData() {
        try {
            StringBuilder data = new StringBuilder();
            // Each extension entry becomes one key/value pair formatted with the object_json
            // resource and followed by a comma. The format_json resource then wraps the joined
            // pairs.
            for (Map.Entry<String, List<EditText>> entry : hmExtension.entrySet()) {
                String key = entry.getKey();
                List<EditText> editTexts = entry.getValue();
                if (editTexts != null && editTexts.size() > 0) {
                    // A three-view entry is a date field built by addViewExtensionDate.
                    if (editTexts.size() == 3) {
                        EditText edtDay = editTexts.get(0);
                        EditText edtMonth = editTexts.get(1);
                        EditText edtYear = editTexts.get(2);
                        String day = edtDay.getText().toString();
                        String month = edtMonth.getText().toString();
                        String year = edtYear.getText().toString();
                        // If any date part is filled, the parts are joined with "/" even when some
                        // are blank. For example, only the day 7 gives "7//".
                        if (!MISACommon.isNullOrEmpty(day) || !MISACommon.isNullOrEmpty(month) || !MISACommon.isNullOrEmpty(year)) {
                            String date = day + "/" + month + "/" + year;
                            data.append(String.format(getString(R.string.object_json), key, MISACommon.escapeJsonValue(date)));
                            data.append(",");
                            continue;
                        } else {
                            // A date with all three parts empty is sent with an empty value, not
                            // left out.
                            data.append(String.format(getString(R.string.object_json), key, ""));
                            data.append(",");
                            continue;
                        }
                    }
                    String content = editTexts.get(0).getText().toString();
                    // Group separator dots are removed from values other than text, so "1.000" is
                    // sent as "1000".
                    if (!isTextExtension(key)) {
                        content = content.replaceAll("\\.", "");
                    }
                    data.append(String.format(getString(R.string.object_json), key, MISACommon.escapeJsonValue(content)));
                    data.append(",");

                }
            }
            // The comma after the last pair is dropped before wrapping. With no extension fields,
            // format_json receives an empty string.
            String json = data.toString();
            if (!MISACommon.isNullOrEmpty(json)) {
                char lastChar = json.charAt(json.length() - 1);
                if (lastChar == ',') {
                    json = json.substring(0, json.length() - 1);
                }
            }
            json = String.format(getString(R.string.format_json), json);
            return json;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            // On failure, the wrapper with no pairs is returned, so the ticket still gets
            // well-formed CustomData.
            return String.format(getString(R.string.format_json), "");
        }
    }

    /**
     * Looks the field up by name in the template's custom fields. An unknown name counts as not
     * text, so its dots are removed in genCustomData.
     */
    private boolean isTextExtension(String fieldName) {
        for (TemplateConfigField config : currentTemplate.getListCustomField()) {
            if (fieldName.equals(config.realmGet$FieldName())) {
                return config.realmGet$DataType() == CommonEnum.ExtensionFieldnum.TEXT.getDataType();
            }
        }
        return false;
    }

    /**
     * Hiển thị các trường mở rộng của mẫu
     */
    private void setViewCustomField() {
        // The extension area is shown and filled only when the template has at least one custom
        // field.
        if (currentTemplate.getListCustomField() != null && currentTemplate.getListCustomField().size() > 0) {
            lnExtension.setVisibility(View.VISIBLE);
            displayExtensionField(currentTemplate.getListCustomField());
        } else {
            lnExtension.setVisibility(View.GONE);
        }
    }

    /**
     * Tạo dữ liệu phiếu
     *
     * @param numberSeat
     * @param isPublishLocal
     * @param quantity
     * @return
     */
    private TicketChecked createTicketFromTemplate(String numberSeat, boolean isPublishLocal, int quantity) {
        // now is used as both the invoice date and the creation date of the ticket.
        String now = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        TicketChecked ticketChecked = new TicketChecked();
        // The chosen payment method is pushed into the template before the ticket is built. The
        // ticket's PaymentMethod itself comes from getFixPaymentMethod.
        currentTemplate.realmSet$paymentMethod(currentPaymentMethod);
        try {
            // Every ticket gets a random RefID. showDetailTicket and onPublishTicketLocal use it
            // to pair server or local results with these tickets.
            ticketChecked.realmSet$RefID(UUID.randomUUID().toString());
            ticketChecked.realmSet$TicketName(currentTemplate.realmGet$TemplateName());

            ticketChecked.realmSet$SpecificInvoiceType(currentTemplate.realmGet$SpecificInvoiceType());


            ticketChecked.realmSet$Quantity(quantity);

            ticketChecked.realmSet$CitizenIdentification(currentTemplate.realmGet$CitizenIdentification());
            ticketChecked.realmSet$BuyerPhone(currentTemplate.realmGet$BuyerPhone());
            ticketChecked.realmSet$PassportNumber(currentTemplate.realmGet$PassportNumber());
            ticketChecked.realmSet$InitType(currentTemplate.realmGet$InitType());
            ticketChecked.realmSet$InvTemplateNo(currentTemplate.realmGet$InvTemplateNo());
            ticketChecked.realmSet$TicketTemplateID(currentTemplate.realmGet$TicketTemplateID());
            ticketChecked.realmSet$PaymentMethod(currentTemplate.getFixPaymentMethod());
            // For local issue, one stored transaction ID is taken from Realm, marked used and
            // saved back, so the next ticket gets a different one. If none is stored,
            // TransactionID stays unset.
            if (isPublishLocal) {
                TransactionIdEntity transactionIdEntity = RealmDB.getInstance().getTransactionIdEntity();
                if (transactionIdEntity != null) {
                    ticketChecked.realmSet$TransactionID(transactionIdEntity.getTransactionID());
                    transactionIdEntity.setUsed(true);
                    RealmDB.getInstance().saveTransactionId(transactionIdEntity);
                }
            }

            ticketChecked.realmSet$InvSeries(currentTemplate.realmGet$InvSeries());
            ticketChecked.realmSet$ServiceName(currentTemplate.realmGet$ServiceName());
            ticketChecked.realmSet$InvDate(now);
            // A new ticket starts with TicketStatus 1, PublishStatus 0, SendStatus 0, no prints
            // and unchecked.
            ticketChecked.realmSet$TicketStatus(1);
            ticketChecked.realmSet$PublishStatus(0);
            ticketChecked.realmSet$TemplateType(currentTemplate.realmGet$TemplateType());
            ticketChecked.realmSet$DeclarationType(currentTemplate.realmGet$DeclarationType());
            ticketChecked.realmSet$TicketType(currentTemplate.realmGet$TicketType());
            ticketChecked.realmSet$IsShowSellerSign(currentTemplate.realmGet$IsShowSellerSign());
            // Reduction fields are copied in two cases. The first is when the app config uses tax
            // reduction, the switch is on and DeclarationType is 1. The second is when
            // DeclarationType is 0 and the VAT rate is 8. The reduction type and name from the app
            // config are added only for DeclarationType 1.
            if ((MEInvoiceApplication.appConfig != null && MEInvoiceApplication.appConfig.isUsingTaxReduction() && currentTemplate.isTaxReduction43() && currentTemplate.realmGet$DeclarationType() == 1)
                    || (currentTemplate.realmGet$DeclarationType() == 0 && currentTemplate.getVATRate() == 8)
            ) {
                ticketChecked.setTaxRate(currentTemplate.getTaxRate());
                ticketChecked.setTaxReduction43Amount(currentTemplate.getTaxReduction43Amount());
                ticketChecked.setTaxReduction43(currentTemplate.isTaxReduction43());
                if (currentTemplate.realmGet$DeclarationType() == 1) {
                    ticketChecked.realmSet$TaxReductionType(MEInvoiceApplication.appConfig.getTaxReductionType());
                    ticketChecked.realmSet$TaxReductionDescription(MEInvoiceApplication.appConfig.getTaxReductionName());
                }
            }

            // Buyer and receiver fields are filled only when a customer was chosen. Otherwise they
            // keep their defaults.
            if (currentTemplate.realmGet$customerEntity() != null) {
                ticketChecked.realmSet$AccountObjectID(currentTemplate.realmGet$customerEntity().getAccountObjectID());
                ticketChecked.realmSet$AccountObjectTaxCode(currentTemplate.realmGet$customerEntity().getAccountObjectTaxCode());
                ticketChecked.realmSet$AccountObjectCode(currentTemplate.realmGet$customerEntity().getAccountObjectCode());
                ticketChecked.realmSet$AccountObjectName(currentTemplate.realmGet$customerEntity().getAccountObjectName());
                ticketChecked.realmSet$AccountObjectAddress(currentTemplate.realmGet$customerEntity().getAccountObjectAddress());

                ticketChecked.realmSet$ReceiverName(currentTemplate.realmGet$customerEntity().getInvoiceReceiverName());
                ticketChecked.realmSet$ReceiverEmail(currentTemplate.realmGet$customerEntity().getInvoiceReceiverEmail());
            }

            // TicketType 2 carries route data. currentRoute must be non-null here, which
            // validateData ensures before any ticket is built.
            if (currentTemplate.realmGet$TicketType() == 2) {
                ticketChecked.realmSet$RouteID(currentRoute.realmGet$RouteID());
                ticketChecked.realmSet$TemplateRouteID(currentRoute.realmGet$RouteID());
                ticketChecked.realmSet$Route(currentRoute.realmGet$RouteName());
                ticketChecked.realmSet$From(currentRoute.realmGet$From());
                ticketChecked.realmSet$Destination(currentRoute.realmGet$Destination());

                // Seat, vehicle, departure date and hour are written only when the template has
                // the matching field. Otherwise they are empty strings.
                ticketChecked.realmSet$Seat(currentTemplate.realmGet$ExistSeat() ? numberSeat : "");

                ticketChecked.realmSet$VehicleNo(currentTemplate.realmGet$ExistVehicleNo() ? currentVehicleNo : "");
                String strDepatureDate = "";
                // A cleared departure date gives an empty string even when the template has a
                // departure field.
                if (currentTemplate.realmGet$ExistDepatureDateTime() && currentDepartureTime != null) {
                    strDepatureDate = DateTimeUtils.convertDateToString(currentDepartureTime.getTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                }
                ticketChecked.realmSet$DepatureDate(strDepatureDate);
                ticketChecked.realmSet$DepatureTime(currentTemplate.realmGet$ExistDepatureDateTime() ? currentHour : "");
            }


            // Prices are copied from the template as they stand, so every ticket in a batch
            // carries the same per-ticket amount.
            ticketChecked.realmSet$Amount(currentTemplate.getAmount());
            ticketChecked.realmSet$VATRate(currentTemplate.getVATRate());
            ticketChecked.realmSet$AmountWithoutVAT(currentTemplate.getAmountWithoutVAT());
            ticketChecked.realmSet$VATAmount(currentTemplate.getVATAmount());
            ticketChecked.realmSet$SendStatus(0);
            ticketChecked.realmSet$IsChecked(false);
            ticketChecked.realmSet$IssueBy(userInfoEntity != null ? userInfoEntity.getFullName() : "");
            ticketChecked.realmSet$MoneyCollecter(userInfoEntity != null ? userInfoEntity.getFullName() : "");
            ticketChecked.realmSet$NumberOfPrints(0);
            // CustomData is built from the extension inputs at the moment each ticket is created.
            ticketChecked.realmSet$CustomData(genCustomData());
            ticketChecked.realmSet$IsDefault(false);
            ticketChecked.realmSet$CreatedDate(now);
            ticketChecked.realmSet$CreatedBy(userInfoEntity != null ? userInfoEntity.getUserID() : "");

            // With error logging enabled in the cache, a ticket whose amount is 0 is logged with
            // both the template and the ticket as JSON.
            if (MISACache.getInstance().getBoolean("CACHE_LogError", false)) {
                if (ticketChecked.realmGet$Amount() == 0) {
                    Timber.tag("Error_Amount").i("Template: %s - Ticket: %s", new Gson().toJson(currentTemplate), new Gson().toJson(ticketChecked));
                }
            }
        } catch (Exception ex) {
            // A failure part-way is only printed, and the partly filled ticket is still returned.
            ex.printStackTrace();
        }
        return ticketChecked;
    }

    /**
     * Hiển thị dialog chọn thuế suất
     */
    private void showDialogChooseVAT() {
        // The first open preselects an item built from the current rate label. Later opens reuse
        // the last choice stored in chooseItem.
        if (chooseItem == null) {
            chooseItem = new OptionRadioInvoice(tvVatRate.getText().toString());
        }

        ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(chooseItem, selectedListener);
        listBottomDialog.setListData(MISACommon.getListItemTaxInvoice(this));
        listBottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Hiển thị dialog chọn thuế suất giảm trừ
     */
    private void showDialogChooseVAT43() {
        // Same seeding rule as the VAT list, using the 43 rate label and tax43Selected.
        if (tax43Selected == null) {
            tax43Selected = new OptionRadioInvoice(tvVatRate43.getText().toString());
        }

        ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(tax43Selected, selectedTax43Listener);
        listBottomDialog.setListData(MISACommon.getListItemTax43Invoice(this));
        listBottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * validate data
     *
     * @return
     */
    private boolean validateData() {
        // Typed but uncommitted plate text is committed first, so a plate that was only typed
        // still counts.
        if (currentVehicleNo == null) {
            addVehicleNo();
        }
        // The checks run in order and the first failure shows its message and returns false:
        // route, vehicle for specific transport, citizen ID format, negative amounts, quantity,
        // then the tax reduction config.
        if (currentRoute == null) {
            CustomToast.showToast(this, getString(R.string.error_route_empty), ToastType.WARNING);
            return false;
        }
        if (currentTemplate.isSpecificTransport()) {
            if (currentVehicleNo == null || currentVehicleNo.isEmpty()) {
                CustomToast.showToast(this, "Vui lòng nhập số xe", ToastType.ERROR);
                return false;
            }
        }

        // A citizen ID is checked only when its field is visible and not blank. A bad value
        // focuses the field.
        if (edtCitizenIdentification.getVisibility() == View.VISIBLE) {
            String citizenIdentification = edtCitizenIdentification.getContent().trim();
            if (!MISACommon.isNullOrEmpty(citizenIdentification)) {
                if (!MISAUtils.Companion.isValidCCCD(citizenIdentification)) {
                    CustomToast.showToast(this, String.format(getString(R.string.validate_format_error), getString(R.string.citizen_identification)), ToastType.WARNING);
                    edtCitizenIdentification.requestFocus();
                    return false;
                }
            }
        }
        // Negative amounts are rejected. Zero passes this check.
        if (currentTemplate.getAmountWithoutVAT() < 0 || currentTemplate.getTaxReduction43Amount() < 0 || currentTemplate.getAmount() < 0) {
            CustomToast.showToast(this, "Vui lòng nhập số tiền lớn hơn 0", ToastType.ERROR);
            return false;
        }

        // A seatless template needs a positive quantity. Seat templates skip this check.
        if (!currentTemplate.realmGet$ExistSeat() && currentTemplate.realmGet$Quantity() <= 0) {
            CustomToast.showToast(this, getString(R.string.error_seat_empty), ToastType.ERROR);
            return false;
        }
        // For TemplateType 0, a 43 reduction with DeclarationType 1 or an 8 rate with
        // DeclarationType 0 requires the app config to have tax reduction enabled. Otherwise a
        // warning dialog for that declaration type is shown and issuing stops.
        if (currentTemplate.realmGet$TemplateType() == 0 &&
                ((currentTemplate.realmGet$DeclarationType() == 1 && currentTemplate.isTaxReduction43())
                        || (currentTemplate.realmGet$DeclarationType() == 0 && currentTemplate.getVATRate() == 8))
        ) {
            if (MEInvoiceApplication.appConfig == null || !MEInvoiceApplication.appConfig.isUsingTaxReduction()) {
                Tax43WarningDialog warningDialog = Tax43WarningDialog.newInstance(this, currentTemplate.realmGet$DeclarationType());
                warningDialog.show(getSupportFragmentManager());
                return false;
            }
        }
        return true;
    }

    /**
     * Khi publish ticket lên server thì sinh list ticketcheck
     */
    public void publishTicket() {
        // Checks run in this order: server time, validation, seat count and quantity. Tickets are
        // then built, followed by printer, signing, template year and HSM checks, and finally the
        // network decides between local and online issue.
        try {
            if (!MISACommon.checkAndShowTimeServer(this))
                return;
            if (!validateData())
                return;
            // More seats than the limit blocks issuing with the same warning the footer shows.
            if (currentTemplate.realmGet$ExistSeat() && seatAdapter.getData() != null && seatAdapter.getData().size() > MeInvoiceConstant.MAX_ISSUE_TICKET) {
                CustomToast.showToast(this, String.format(getString(R.string.you_can_not_issue_more_than_ticket), String.valueOf(MeInvoiceConstant.MAX_ISSUE_TICKET), IssueModeTicketEnum.DEFAULT.getContentMiniText(this)), ToastType.WARNING);
                return;
            }

            if (currentTemplate.realmGet$Quantity() == 0)
                currentTemplate.realmSet$Quantity(1);

            List<TicketChecked> listTicket = new ArrayList<>();
            // Each seat gets its own ticket with quantity 1. Online-only mode without seats makes
            // one ticket carrying the whole quantity. When offline or temporary issue is allowed,
            // it makes one ticket per unit, so each can take its own local transaction ID. For
            // example, quantity 3 gives one ticket of 3 online-only, or three tickets of 1
            // otherwise.
            if (currentTemplate.realmGet$ExistSeat() &&
                    seatAdapter.getData() != null
                    && seatAdapter.getData().size() > 0) {

                for (Seat seat : seatAdapter.getData()) {
                    if (MISACommon.isAllowOffline() || MISACommon.isAllowTemporary()) {
                        TicketChecked ticketChecked = createTicketFromTemplate(seat.getNumberSeat(), true, 1);
                        listTicket.add(ticketChecked);
                    } else {
                        TicketChecked ticketChecked = createTicketFromTemplate(seat.getNumberSeat(), false, 1);
                        listTicket.add(ticketChecked);
                    }
                }

            } else {
                if (MISACommon.isAllowOffline() || MISACommon.isAllowTemporary()) {
                    for (int i = 0; i < currentTemplate.realmGet$Quantity(); i++) {
                        TicketChecked ticketChecked = createTicketFromTemplate("", true, 1);
                        listTicket.add(ticketChecked);
                    }
                } else {
                    TicketChecked ticketChecked = createTicketFromTemplate("", false, currentTemplate.realmGet$Quantity());
                    listTicket.add(ticketChecked);
                }

            }
            // The shared list is refilled in place. Its reference is later passed to the waiting
            // and detail screens and used for result matching.
            lsTicketCheckedPublish.clear();
            lsTicketCheckedPublish.addAll(listTicket);

            // Publish-and-print mode needs a connected printer. Without one, a dialog offers the
            // printer setup screen and issuing stops.
            if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT") && MEInvoiceApplication.printerBusiness.getPrinter() == null) {
                NotConnectedPrintDialog.newInstance(getString(R.string.content_not_connected_print), () -> startSettingPrint())
                        .show(getSupportFragmentManager());
                return;
            }
            // Outside MTT mode, tickets that need signing cannot go out without a session sign
            // config. The error dialog shown depends on is123.
            if (!isIssueWithMtt && MEInvoiceApplication.currentSession.signConfig == null && MISACommon.checkTicketNeedSign(lsTicketCheckedPublish)) {
                if (MEInvoiceApplication.appConfig.is123()) {
                    ConnectESignErrorDialog.newInstance().show(getSupportFragmentManager(), null);
                } else {
                    new DialogErrorHsmESign().show(getSupportFragmentManager(), null);
                }
                return;
            }

            // MISAUtils.Companion.checkTemplateYears may stop issuing here.
            if (!MISAUtils.Companion.checkTemplateYears(this, lsTicketCheckedPublish, IssueModeTicketEnum.DEFAULT)) {
                return;
            }

            // The HSM warning checks the sign config of the active mode. Showing a warning stops
            // issuing.
            if (!isIssueWithMtt) {
                if (HSMWarningManager.Companion.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfig, this))
                    return;
            } else if (HSMWarningManager.Companion.showHSMWarningFromPublish(MEInvoiceApplication.currentSession.signConfigMtt, this))
                return;

            // Không có kết nối Internet
            if (!MISACommon.checkNetwork(this)) {
                // Without a network, issuing is possible only in offline mode and when
                // canPublishTicketOffline agrees. Otherwise a no-internet toast is shown.
                if (MISACommon.isAllowOffline()) {
                    if (MISACommon.canPublishTicketOffline(this, getSupportFragmentManager(), lsTicketCheckedPublish)) {
                        // The offline warning is shown once while the shared flag is true and the
                        // flag is then cleared. The dialog lets the user open network settings or
                        // continue offline.
                        if (!MainTicketActivity.isNeedShowOfflineWarning)
                            onPublishTicketLocal();
                        else {
                            MainTicketActivity.isNeedShowOfflineWarning = false;
                            WarningOfflineDialog.newInstance(new WarningOfflineDialog.IActionListener() {
                                @Override
                                public void onCheckConnect() {
                                    MISACommon.openNetWordSetting(TransportTicketsActivity.this);
                                }

                                @Override
                                public void onIssueOffline() {
                                    onPublishTicketLocal();
                                }
                            }).show(getSupportFragmentManager());
                        }
                    }
                } else
                    CustomToast.showToast(this, getString(R.string.no_internet), ToastType.WARNING);

            } else {// Có kết nối Internet
                // Temporary mode issues locally even with a network when canPublishTicketOffline
                // agrees and no offline tickets are pending in Realm.
                if (MISACommon.isAllowTemporary()
                        && MISACommon.canPublishTicketOffline(this, getSupportFragmentManager(), lsTicketCheckedPublish)
                        && RealmDB.getInstance().hasTicketOffline() == false) {
                    onPublishTicketLocal();
                    return;
                }

                // The quantity passed on is the seat-ticket count for seat templates and the
                // template quantity otherwise. It goes to the error handler on failure.
                int quantity = currentTemplate.realmGet$Quantity();
                if (currentTemplate.realmGet$ExistSeat() && listTicket.size() > 0)
                    quantity = listTicket.size();
                PublishTicketParam publishTicketParam = MISACommon.createPublishTicketParam(lsTicketCheckedPublish);
                callServicePublishTicket(publishTicketParam, quantity);
                FirebaseAnalyticsCommon.logKeyEventFirebase(TransportTicketsActivity.this, "Action_Publish_Ticket");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Tickets of the current issue attempt. publishTicket fills it, and local save, result
     * matching and the follow-up screens read it.
     */
    private ArrayList<TicketChecked> lsTicketCheckedPublish = new ArrayList<>();

    /**
     * Gọi API ký và phát hành phiếu
     *
     * @param publishTicketParam
     * @param quantity
     */
    private void callServicePublishTicket(PublishTicketParam publishTicketParam, int quantity) {


        try {
            // The network is checked again before the call. Without it, a no-internet toast is
            // shown and the progress dialog is never opened.
            if (MISACommon.checkNetwork(this)) {
                progressDialog = MeInvoiceCommon.showProgressDialog(this);

                // The request subscription is added to compositeSubscription.
                compositeSubscription.add(MeInvoiceService.signandpublish(publishTicketParam, new MeInvoiceService.OnResponse() {
                    @Override
                    public void onError(Throwable throwable) {
                        progressDialog.dismiss();
                        // UnknownHostException shows a no-internet message. Any other failure shows a
                        // general error message.
                        if (throwable instanceof UnknownHostException) {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.no_internet), ToastType.ERROR);
                        } else {
                            CustomToast.showToast(MEInvoiceApplication.getInstance(), getString(R.string.error), ToastType.ERROR);
                        }
                    }

                    @Override
                    public <T> void onResponse(T data) {
                        // isTT78 is true when is123 holds and no ticket needs signing. It later
                        // turns off the e-sign wait.
                        onPublishTicketSuccess((ResultEntityBase) data, quantity,
                                MEInvoiceApplication.appConfig.is123() && !MISACommon.checkTicketNeedSign(publishTicketParam.Data.lstTicket));
                    }
                }));
            } else {
                CustomToast.showToast(this, getString(R.string.no_internet), ToastType.ERROR);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    /**
     * hàm xử lý kết quả phát hành
     */
    private <T> void onPublishTicketSuccess(ResultEntityBase resultEntityBase, int quantity, boolean isTT78) {
        try {
            // The dialog is dismissed first. showDoneStatus below is then called on the same
            // dialog.
            progressDialog.dismiss();
            EPublishViaESignError.fromRawValue(resultEntityBase.getError());
            // A failed reply or one with empty data goes straight to HandlerPublishTicketError.
            if (resultEntityBase.isSuccess() && !MISACommon.isNullOrEmpty(resultEntityBase.getData())) {
                ArrayList<TicketPublishSuccess> lstTicketPublishSuccess = new ArrayList<>();
                // phiếu publish ở trạng thái TBPH
                ArrayList<TicketPublishSuccess> lstWaitingPublish = new ArrayList<>();
                // The reply shape depends on the app config. Without is123 it is a list of
                // PublishTicketResponse wrappers, and with is123 it is a plain list of
                // TicketPublishSuccess.
                if (!MEInvoiceApplication.appConfig.is123()) {

                    Type type = new TypeToken<ArrayList<PublishTicketResponse>>() {
                    }.getType();
                    ArrayList<PublishTicketResponse> lstPublishTicketResponse = MISACommon.convertJsonToList(resultEntityBase.getData(), type);
                    if (lstPublishTicketResponse != null && !lstPublishTicketResponse.isEmpty()) {
                        for (PublishTicketResponse publishTicketResponse : lstPublishTicketResponse) {
                            if (publishTicketResponse != null) {
                                // Status 1033 puts the ticket data in the waiting list. Any other
                                // status counts the ticket as issued when its data is present.
                                if (publishTicketResponse.Status == 1033) {
                                    lstWaitingPublish.add(publishTicketResponse.TicketData);
                                } else {
                                    TicketPublishSuccess ticketPublishSuccess = publishTicketResponse.TicketData;
                                    if (ticketPublishSuccess != null) {
                                        lstTicketPublishSuccess.add(ticketPublishSuccess);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    Type type = new TypeToken<ArrayList<TicketPublishSuccess>>() {
                    }.getType();
                    ArrayList<TicketPublishSuccess> lstResponse = MISACommon.convertJsonToList(resultEntityBase.getData(), type);

                    if (lstResponse != null && !lstResponse.isEmpty()) {
                        // Kiểm tra có phiếu lỗi không
                        for (TicketPublishSuccess ticketPublishSuccess : lstResponse) {
                            if (ticketPublishSuccess != null) {
                                // A single ticket with an error code sends the whole reply to the
                                // error handler and stops. Tickets already collected are not
                                // shown.
                                if (ticketPublishSuccess.getErrorCode() != null && !ticketPublishSuccess.getErrorCode().isEmpty()) {
                                    new HandlerPublishTicketError().handlerTicketError(resultEntityBase.getError(), quantity, resultEntityBase, this, null);
                                    return;
                                }
                                lstTicketPublishSuccess.add(ticketPublishSuccess);
                            }
                        }
                    }
                }

                // When both lists are empty, nothing further happens and the screen stays open.
                if (!lstTicketPublishSuccess.isEmpty() || !lstWaitingPublish.isEmpty()) {
                    progressDialog.showDoneStatus();
                    if (!lstWaitingPublish.isEmpty()) {
                        // Waiting tickets are listed in TBPHDialog first, and the next step runs
                        // from its listener. Otherwise it runs at once.
                        TBPHDialog tbphDialog = new TBPHDialog();
                        tbphDialog.setListener(() -> {
                            showDetailOrWaitEsign(lstTicketPublishSuccess, resultEntityBase, isTT78);
                        }).setTickets(lstWaitingPublish);
                        tbphDialog.show(getSupportFragmentManager());
                    } else {
                        showDetailOrWaitEsign(lstTicketPublishSuccess, resultEntityBase, isTT78);
                    }
                }
            } else {
                new HandlerPublishTicketError().handlerTicketError(resultEntityBase.getError(), quantity, resultEntityBase, this, null);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị chi tiết phiếu hoặc chuyển sang màn chờ ký
     *
     * @param lstTicketPublishSuccess
     * @param resultEntityBase
     * @param isTT78
     */
    private void showDetailOrWaitEsign(ArrayList<TicketPublishSuccess> lstTicketPublishSuccess, ResultEntityBase resultEntityBase, boolean isTT78) {
        // E-sign waiting is required by the session flag of the active mode. isTT78 overrides it
        // to false.
        boolean needSE = isIssueWithMtt ? MEInvoiceApplication.currentSession.isPublishMisaESignMtt() : MEInvoiceApplication.currentSession.isPublishMisaESign();
        if (isTT78)
            needSE = false;
        if (needSE) {
            // When e-sign is required but no ticket was issued, nothing happens.
            if (!lstTicketPublishSuccess.isEmpty()) {
                PublishTicketDataAdditionalV4 publishTicketDataAdditionalV4 = null;
                try {
                    publishTicketDataAdditionalV4 = new Gson().fromJson(resultEntityBase.getDataAdditional(), PublishTicketDataAdditionalV4.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // When the server reports session signing enabled, the screen goes straight to
                // detail or print. Otherwise it opens the waiting screen with the message ID if
                // one was parsed, posts EventTicketIssued and finishes.
                if (publishTicketDataAdditionalV4 != null && publishTicketDataAdditionalV4.sessionSigningEnabled) {
                    showDetailTicket(lstTicketPublishSuccess);
                } else {
                    WaitingForESignActivity.start(TransportTicketsActivity.this, "", lsTicketCheckedPublish, lstTicketPublishSuccess, isIssueWithMtt ? IssueModeTicketEnum.ISSUE_MTT : IssueModeTicketEnum.DEFAULT, publishTicketDataAdditionalV4 != null ? publishTicketDataAdditionalV4.messageId : null);
                    EventBus.getDefault().post(new EventTicketIssued());
                    finish();
                }
            }
        } else {
            showDetailTicket(lstTicketPublishSuccess);
        }
    }

    /**
     * True when the template's InitType is 1. It selects the MTT sign config, HSM check, e-sign
     * flag and issue mode.
     */
    boolean isIssueWithMtt = false;

    /**
     * Hiển thị chi tiết hoặc in phiếu sau khi phát hành
     *
     * @param lstTicketPublishSuccess
     */
    private void showDetailTicket(ArrayList<TicketPublishSuccess> lstTicketPublishSuccess) {
        try {
            // Print mode matches results to local tickets and prints them. Otherwise a success
            // toast is shown, a detail screen opens and this activity finishes.
            if (MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT")) {
                ArrayList<TicketChecked> lstTicketResult = new ArrayList<>();
                if (lstTicketPublishSuccess != null && lstTicketPublishSuccess.size() > 0
                        && lsTicketCheckedPublish != null && lsTicketCheckedPublish.size() > 0) {
                    for (TicketPublishSuccess ticketPublishSuccess : lstTicketPublishSuccess) {
                        for (TicketChecked ticketChecked : lsTicketCheckedPublish) {
                            // Read as (quantity above 1 and same series) or same RefID. A
                            // multi-quantity ticket matches by series, and any ticket matches by
                            // RefID. Only the first match per result is used.
                            if (ticketChecked.getQuantity() > 1
                                    && ticketPublishSuccess.getInvSeriesNo().equalsIgnoreCase(ticketChecked.getInvSeries())
                                    || ticketPublishSuccess.getRefID().equalsIgnoreCase(ticketChecked.realmGet$RefID())) {
                                // Results are attached to a clone, so the tickets in
                                // lsTicketCheckedPublish stay unchanged.
                                TicketChecked ticketResult = ticketChecked.clone();
                                ticketResult.setTicketPublishSuccess(ticketPublishSuccess);
                                lstTicketResult.add(ticketResult);
                                break;
                            }
                        }
                    }
                }
                // Read as (no network and offline allowed) or temporary allowed. In those cases
                // HTML is built from stored templates and printing starts at once. Otherwise
                // previews are fetched online.
                if (MISACommon.checkNetwork(this) == false && MISACommon.isAllowOffline() || MISACommon.isAllowTemporary()) {
                    for (int i = 0; i < lstTicketResult.size(); i++) {
                        TicketTemplateHtml ticketTemplateHtml = RealmDB.getInstance().getTicketTemplateHtml(lstTicketResult.get(i).getInvSeriesNo());
                        if (ticketTemplateHtml != null) {
                            if (!MISACommon.isNullOrEmpty(ticketTemplateHtml.getHtmlContent())) {
                                // Local HTML is built only when a stored template for the ticket's
                                // series has content.
                                TemplateHtml.buildHtmlTicket(ticketTemplateHtml, lstTicketResult.get(i));
                            }
                        }
                    }
                    printingTickets(lstTicketResult);
                } else {
                    loadTicketDataPreview(lstTicketPublishSuccess, lstTicketResult);
                }
            } else {
                CustomToast.showToast(this, getString(R.string.issue_ticket_success), ToastType.SUCCESS);
                if (MISACommon.checkNetwork(this) == false && MISACommon.isAllowOffline() || MISACommon.isAllowTemporary()) {
                    // The offline or temporary detail screen takes the local tickets together with
                    // the results.
                    Intent intent = NewDetailTicketActivity.makeIntentForPublish(this, lsTicketCheckedPublish, lstTicketPublishSuccess, isIssueWithMtt);
                    startActivity(intent);
                } else {
                    Type type = new TypeToken<ArrayList<TicketChecked>>() {
                    }.getType();
                    // Results are converted by a Gson round trip, so fields with the same names in
                    // TicketPublishSuccess and TicketChecked carry over.
                    ArrayList<TicketChecked> ticketCheckedArrayList = MISACommon.convertJsonToList(new Gson().toJson(lstTicketPublishSuccess), type);
                    Intent intent = DetailTicketActivity.makeIntentForPublish(this, ticketCheckedArrayList, isIssueWithMtt ? IssueModeTicketEnum.ISSUE_MTT : IssueModeTicketEnum.DEFAULT);
                    startActivity(intent);
                }
                finish();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hiển thị bottomsheet phát hành có in
     */
    private void showBottomChooseSetting(boolean isCallIssueTicket) {
        // The choice is cached under KEY_PUBLISH_PRINT and relabels the main button. Issuing
        // starts only when isCallIssueTicket is true.
        ListBottomDialog listBottomDialog = ListBottomDialog.newInstance(null, new ListBottomDialog.ISelectedListener() {
            @Override
            public void selectedItem(BaseItem item) {
                try {
                    if (item instanceof OptionTypeInvoice) {
                        if (((OptionTypeInvoice) item).getMode() == CommonEnum.EModePublishTicket.PUBLISH_PRINT_TICKET.getValue()) {
                            tvMainIssueTicket.setText(getString(R.string.publish_and_print));
                            MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", true);
                            if (isCallIssueTicket)
                                publishTicket();
                        } else {
                            MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", false);
                            tvMainIssueTicket.setText(getString(R.string.issue_the_ticket));
                            if (isCallIssueTicket)
                                publishTicket();
                        }
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
        listBottomDialog.setListData(MISACommon.getListItemPublishOrPrint(this));
        listBottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Mở màn cài đặt máy in
     */
    private void startSettingPrint() {
        try {
            startActivity(new Intent(this, PrinterDeviceSetupActivity.class));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * in vé
     *
     * @param listTicket
     */
    private void printingTickets(List<TicketChecked> listTicket) {

        // The screen closes after printing, whether it succeeds or fails.
        PrintTicketDialog printTicketDialog = PrintTicketDialog.newInstance(listTicket, new PrintTicketDialog.CallBack() {
            @Override
            public void printFail() {
                finish();
            }

            @Override
            public void printSuccess() {
                finish();
            }
        });
        printTicketDialog.show(getSupportFragmentManager());
    }

    /**
     * dialog lỗi không lấy được html
     *
     * @param lstTicketPublishSuccess
     * @param lstTicketResult
     * @param message
     */
    private void reloadTicketHtml(ArrayList<TicketPublishSuccess> lstTicketPublishSuccess, ArrayList<TicketChecked> lstTicketResult, String message) {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
            // The retry dialog reruns loadTicketDataPreview on the same lists. The negative button
            // does nothing, so the screen stays open.
            DialogYesNoV2 dialog = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(message), new DialogYesNoV2.DialogListener() {
                @Override
                public void clickPositive() {
                    try {
                        loadTicketDataPreview(lstTicketPublishSuccess, lstTicketResult);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void clickNegative() {

                }
            });
            dialog.setDismissOnlyClickClose(true);
            dialog.show(getSupportFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy data preview khi publish online
     *
     * @param lstTicketPublishSuccess
     * @param lstTicketResult
     */
    private void loadTicketDataPreview(ArrayList<TicketPublishSuccess> lstTicketPublishSuccess, ArrayList<TicketChecked> lstTicketResult) {
        try {
            // One transaction ID per issued ticket, joined with ";" for the request, so "A" and
            // "B" become "A;B". With no IDs, the dialog is dismissed and the screen finishes.
            List<String> transactionIds = new ArrayList<>();

            for (int i = 0; i < lstTicketPublishSuccess.size(); i++) {
                transactionIds.add(lstTicketPublishSuccess.get(i).getTransactionID());
            }

            if (transactionIds.size() > 0) {
                if (MISACommon.checkNetwork(this)) {
                    progressDialog = MeInvoiceCommon.showProgressDialog(this);
                    // This progress dialog can be cancelled by the user.
                    progressDialog.setCancelable(true);
                    compositeSubscription.add(MeInvoiceService.previewTicketHtml(String.join(";", transactionIds), new MeInvoiceService.OnResponse() {
                        @Override
                        public void onError(Throwable throwable) {
                            try {
                                reloadTicketHtml(lstTicketPublishSuccess, lstTicketResult, getString(R.string.error));
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public <T> void onResponse(T data) {
                            try {
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                Type type = new TypeToken<ArrayList<PublishedTicketData>>() {
                                }.getType();
                                ArrayList<PublishedTicketData> listTicketEntity = MISACommon.convertJsonToList(((ResultEntityBase) data).getData(), type);

                                boolean hasError = false;
                                if (listTicketEntity != null && listTicketEntity.size() > 0) {
                                    // The reply is matched by position: entry i is taken to belong
                                    // to transactionIds i, and is written into the result ticket
                                    // with that transaction ID.
                                    for (int i = 0; i < transactionIds.size(); i++) {
                                        for (TicketChecked ticketChecked : lstTicketResult) {
                                            if (ticketChecked.realmGet$TransactionID().equalsIgnoreCase(transactionIds.get(i))) {
                                                ticketChecked.realmSet$imageHtml(listTicketEntity.get(i).Html);
                                                ticketChecked.realmSet$SendToTaxStatus(listTicketEntity.get(i).SendToTaxStatus);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // If any result ticket still has no HTML, the retry dialog is
                                // shown instead of printing.
                                for (TicketChecked ticketItem : lstTicketResult) {
                                    if (MISACommon.isNullOrEmpty(ticketItem.realmGet$imageHtml())) {
                                        hasError = true;
                                        break;
                                    }
                                }
                                if (hasError) {
                                    reloadTicketHtml(lstTicketPublishSuccess, lstTicketResult, getString(R.string.get_ticket_html_error));
                                } else {
                                    printingTickets(lstTicketResult);
                                }

                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                reloadTicketHtml(lstTicketPublishSuccess, lstTicketResult, getString(R.string.get_ticket_html_error));
                            }
                        }
                    }));
                } else {
                    reloadTicketHtml(lstTicketPublishSuccess, lstTicketResult, getString(R.string.no_internet));
                }

            } else {
                if (progressDialog != null)
                    progressDialog.dismiss();
                finish();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Last chosen 43 rate item. showDialogChooseVAT43 seeds it from the label when it is null.
     */
    private BaseItem tax43Selected = null;
    private ListBottomDialog.ISelectedListener selectedTax43Listener = new ListBottomDialog.ISelectedListener() {
        @Override
        public void selectedItem(BaseItem item) {
            try {
                if (item instanceof OptionRadioInvoice) {
                    tax43Selected = item;
                    // Uses the same arithmetic as initData. For example, 100,000 at a rate of 10
                    // gives a reduction of 2,000 and a total of 98,000. The plain setText calls
                    // here run both 43 watchers, which recompute the same values from the written
                    // text.
                    String str = ((OptionRadioInvoice) tax43Selected).getText().replaceAll("%", "");
                    tvVatRate43.setText(((OptionRadioInvoice) tax43Selected).getText());
                    // The chosen rate is cached per user and template, and initData restores it on
                    // the next open.
                    MISACache.getInstance().putString("CACHE_VAT_RATE_43" + MISACache.getInstance().getString("USER_NAME", "") + currentTemplate.realmGet$TicketTemplateID(), tvVatRate43.getText().toString());
                    double vatRate = 0;
                    if (MISACommon.isNumber(str)) {
                        vatRate = Double.parseDouble(str);
                    }
                    currentTemplate.setTaxRate(vatRate);
                    double total = currentTemplate.getAmountWithoutVAT() * 0.2 * currentTemplate.getTaxRate() / 100;
                    currentTemplate.setTaxReduction43Amount(total);
                    tvVatAmountReduction.setText(MEInvoiceApplication.decimalFormatPrice.format(total));
                    currentTemplate.setAmount(currentTemplate.getAmountWithoutVAT() - total, false);
                    tvTotalAmount43.setText(MEInvoiceApplication.decimalFormatPrice.format(currentTemplate.getAmount()));
                    setViewTotalTicket();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    };


    /**
     * Last chosen VAT rate item, seeded from the rate label the first time the list opens.
     */
    private BaseItem chooseItem = null;
    private ListBottomDialog.ISelectedListener selectedListener = new ListBottomDialog.ISelectedListener() {

        @Override
        public void selectedItem(BaseItem item) {
            try {
                if (item instanceof OptionRadioInvoice) {
                    chooseItem = item;
                    // A numeric label sets the rate, so "10%" gives 10. The non_taxable label
                    // gives -1, the kkknt label gives -3, and any other text gives 0. Both rate
                    // labels are updated, then the fields derived from the total and the footer
                    // are recalculated.
                    String str = ((OptionRadioInvoice) chooseItem).getText().replaceAll("%", "");
                    tvVatRate.setText(((OptionRadioInvoice) chooseItem).getText());
                    tvVatRate2.setText(((OptionRadioInvoice) chooseItem).getText());
                    double vatRate = 0;
                    if (MISACommon.isNumber(str)) {
                        vatRate = Double.parseDouble(str);
                    } else if (str.equalsIgnoreCase(getString(R.string.non_taxable))) {
                        vatRate = -1;
                    } else if (str.equalsIgnoreCase(getString(R.string.kkknt))) {
                        vatRate = -3;
                    }
                    currentTemplate.setVATRate(vatRate);
                    setTextByTotal();
                    setViewTotalTicket();
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }
    };

    /**
     * quét biển số
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        // Only a RESULT_OK return reads the scan. An empty "Data" extra refocuses
                        // the field for manual input, and a non-empty one is written into the
                        // config value and the field.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String s = result.getData().getStringExtra("Data");
                            if (MISACommon.isNullOrEmpty(s)) {
                                mVSelectedExtension.requestFocus();
                            } else {
                                mSelectedExtension.realmSet$CustomConfigValue(s);
                                mVSelectedExtension.setContent(s);
                            }
                            FirebaseAnalyticsCommon.logKeyEventFirebase(TransportTicketsActivity.this, "Action_Scan_Plate_Recognition_Success");
                        } else {
                            FirebaseAnalyticsCommon.logKeyEventFirebase(TransportTicketsActivity.this, "Action_Scan_Plate_Recognition_Fail");
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

    /**
     * quét biển số xe
     *
     * @param view
     * @param config
     */
    private void onScanLicensePlate(CustomEditTextV2 view, TemplateConfigField config) {
        try {
            // The field and view are remembered before launching recognition, because the result
            // callback has no other way to know which field asked.
            mSelectedExtension = config;
            mVSelectedExtension = view;
            mStartForResult.launch(new Intent(this, MobileLicensePlateRecognitionActivity.class));
            FirebaseAnalyticsCommon.logScreenFirebase(this, getString(R.string.scan_license_plate), MobileLicensePlateRecognitionActivity.class.getSimpleName());
            FirebaseAnalyticsCommon.logKeyEventFirebase(this, "Action_Scan_Plate_Recognition");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chọn biển số xe
     *
     * @param item
     */
    private void onSelectItemLicensePlate(LicensePlate item) {
        try {
            // Tapping the selected plate deselects it and clears currentVehicleNo. Tapping another
            // plate selects every entry with an equal plate and deselects the rest.
            if (item.isSelect()) {
                item.setSelect(false);
                currentVehicleNo = null;
            } else {
                currentVehicleNo = item.getLicense();
                for (LicensePlate licenseItem : listLicense) {
                    if (item.getLicense().equals(licenseItem.getLicense())) {
                        licenseItem.setSelect(true);
                    } else {
                        licenseItem.setSelect(false);
                    }
                }
            }
            licenseAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * show dialog chọn payment method
     */
    private void onClickPaymentMethod() {
        try {
            // A new payment method updates the label, the field and the template, is saved under
            // the template's save key, and is announced with EventChangePaymentMethod.
            PaymentMethodBottomSheet.Companion.newInstance(currentPaymentMethod, paymentMethod -> {
                currentPaymentMethod = paymentMethod;
                tvPaymentMethod.setText(paymentMethod);
                currentTemplate.realmSet$paymentMethod(paymentMethod);
                MISACache.savePaymentMethod(paymentMethod, currentTemplate.getSaveKey());
                EventBus.getDefault().post(new EventChangePaymentMethod());
                // The callback has a Kotlin function type that returns Unit, so the Java lambda
                // returns null.
                return null;
            }).show(getSupportFragmentManager(), null);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lưu phiếu phát hành offline và hiển thị kết quả
     */
    private void onPublishTicketLocal() {
        try {
            // Tickets are saved to Realm for later sending before any result is shown. Results are
            // then made locally from the saved tickets.
            RealmDB.getInstance().saveListPublishTicketParam(lsTicketCheckedPublish, true);
            ArrayList<TicketPublishSuccess> lstTicketResult = new ArrayList<>();
            if (lsTicketCheckedPublish != null && lsTicketCheckedPublish.size() > 0) {
                for (TicketChecked ticketChecked : lsTicketCheckedPublish) {
                    TicketPublishSuccess ticketPublishSuccess = new TicketPublishSuccess();
                    ticketPublishSuccess.setRefID(ticketChecked.realmGet$RefID());
                    // The QR code is a fixed lookup address with the ticket's transaction ID
                    // appended.
                    ticketPublishSuccess.setQRCode("https://www.ticketapp.example/tra-cuu/?sc=" + ticketChecked.realmGet$TransactionID());
                    ticketPublishSuccess.setTransactionID(ticketChecked.realmGet$TransactionID());
                    ticketPublishSuccess.setInvTemplateNo("");
                    ticketPublishSuccess.setInvSeries(ticketChecked.realmGet$InvSeries());
                    ticketPublishSuccess.setInvNo(ticketChecked.realmGet$InvNo());
                    ticketPublishSuccess.setInvDate(ticketChecked.realmGet$InvDate());
                    lstTicketResult.add(ticketPublishSuccess);
                }
            }
            // Local results go through the same print-or-detail path as server results. Their
            // RefIDs match the local tickets.
            showDetailTicket(lstTicketResult);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
