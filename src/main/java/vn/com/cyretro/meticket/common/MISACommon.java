/*
 * Shared static helpers for an Android ticket and receipt issuing app. They fall into a few
 * groups: number and currency formatting through DecimalFormat objects held as static fields on
 * the application class, date-range arithmetic on Calendar, and Gson conversion between JSON and
 * entities. Other helpers build issue and draft requests from selected tickets, render ticket HTML
 * to bitmaps through off-screen WebViews, and handle window, keyboard, notification and locale
 * setup. Most methods catch every exception, pass it to handleException and return a fallback
 * value. State shared across calls lives in the application class (appConfig, currentSession, the
 * format objects, the extension list) and in a key-value cache reached through a singleton.
 * configDecimal and configDecimal51 must run before the matching getFormat and roundFormat helpers
 * give the server-configured digit counts.
 */
package vn.com.cyretro.meticket.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.RawRes;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import vn.com.cyretro.meticket.APIConfig;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.dialog.MessageDialog;
import vn.com.cyretro.meticket.controller.login.IntroActivity;
import vn.com.cyretro.meticket.controller.login.LoginActivity;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.controller.more.WebViewActivity;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.CustomerEntity;
import vn.com.cyretro.meticket.entity.EPaymentStatusV2;
import vn.com.cyretro.meticket.entity.Extension;
import vn.com.cyretro.meticket.entity.FeedbackNPS;
import vn.com.cyretro.meticket.entity.FeedbackNPSSuccess;
import vn.com.cyretro.meticket.entity.FormatOption;
import vn.com.cyretro.meticket.entity.InvoiceTemplateEntity;
import vn.com.cyretro.meticket.entity.MeInvoiceSession;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;
import vn.com.cyretro.meticket.entity.OptionRadioInvoice;
import vn.com.cyretro.meticket.entity.OptionTypeInvoice;
import vn.com.cyretro.meticket.entity.PermissionEntity;
import vn.com.cyretro.meticket.entity.PublishInvoiceDataParam;
import vn.com.cyretro.meticket.entity.PublishReceiptParam;
import vn.com.cyretro.meticket.entity.PublishSignatureParam;
import vn.com.cyretro.meticket.entity.PublishTicketParam;
import vn.com.cyretro.meticket.entity.RatingNPS;
import vn.com.cyretro.meticket.entity.ReceiptFeeEntity;
import vn.com.cyretro.meticket.entity.ReceiptTemplateSettingCheck;
import vn.com.cyretro.meticket.entity.ResponseFormatOption;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.SaveReceiptData;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketDraft;
import vn.com.cyretro.meticket.entity.TicketRoute;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.TicketTemplateSettingCheck;
import vn.com.cyretro.meticket.entity.TitleBottomSheet;
import vn.com.cyretro.meticket.entity.TransactionIdEntity;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.enums.EnvironmentType;
import vn.com.cyretro.meticket.enums.Tax43Type;
import vn.com.cyretro.meticket.enums.TaxType;
import vn.com.cyretro.meticket.enums.TemplateTicketFieldNameEnum;
import vn.com.cyretro.meticket.event.EventChangeLanguage;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;
import vn.com.cyretro.meticket.extensions.CurrencyExtensionKt;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.ms_system_error_notification_library.SystemErrorNotification;
import vn.com.cyretro.printerlib.enums.EPrinterType;

public class MISACommon {
    public final static int TIME_DELAY_2000 = 2000;
    public final static int TIME_DELAY_100 = 100;
    public final static int TIME_DELAY_50 = 50;
    public final static int TIME_DELAY_150 = 150;
    public final static int TIME_DELAY_250 = 250;
    public final static int TIME_DELAY_300 = 300;
    public final static int TIME_DELAY_500 = 500;
    public final static int TIME_DELAY_1000 = 1000;
    public final static int TIME_DELAY_1500 = 1500;
    public static boolean isShowingDialog = false;
    /**
     * HTML block that replaces the KEY_PRINT_STYLE marker on a reprint: %d takes the print number
     * about to be made and %s the current time as dd/MM/yyyy HH:mm.
     */
    public static final String PRINT_STYLE = "<div class=\"text-center\" style=\"padding-top: 20px\"><div>In lần thứ %d</div><div>Lúc: %s</div></div>";
    /**
     * Empty marker div inside a ticket's stored HTML, keyed by the ticket's TransactionID;
     * generateBitmapForTickets formats this with the same ID and swaps it for PRINT_STYLE.
     */
    public static final String KEY_PRINT_STYLE = "<div class=\"print-time\" transid=\"%s\"></div>";
    /**
     * Working language code returned by getLanguage; null until setLanguage or getLanguage first
     * fills it.
     */
    public static String Language;
    public static boolean isFixBLND70 = true;

    public MISACommon() {
    }

    /**
     * Dims the screen behind an already-shown popup by setting FLAG_DIM_BEHIND and dimAmount 0.5
     * on the popup window's root view. Only that root carries WindowManager.LayoutParams, so the
     * code climbs to it from the content view. On API 23 and later the content is wrapped in one
     * extra decor view, and a set background adds one more wrapper. The popup must already be
     * showing, because updateViewLayout needs a view that is attached to the window manager.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        // Without a background there is no background wrapper: the root is the content's parent on
        // API 23+, or the content view itself below that.
        if (popupWindow.getBackground() == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                container = (View) popupWindow.getContentView().getParent();
            } else {
                container = popupWindow.getContentView();
            }
        } else {
            // With a background the wrapper adds one level, so the root is the grandparent on API
            // 23+ and the parent below it.
            if (Build.VERSION.SDK_INT >= 23) {
                container = (View) popupWindow.getContentView().getParent().getParent();
            } else {
                container = (View) popupWindow.getContentView().getParent();
            }
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // OR-ing keeps every flag the popup already had and adds only the dim flag.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        wm.updateViewLayout(container, p);
    }


    /**
     * giới hạn giá trị tiền tệ trong editText không vượt quá 999.999.999.999.999
     *
     * @param editText editText cần set text
     * @param value    giá trị người dùng nhập vào
     */
    public static void addMaxTextChangeCurrency(EditText editText, String value) {
        // Empty input is left alone. Otherwise the value is parsed with reverseSettingCurrency,
        // and a null result counts as 0, so text that cannot be parsed is never clamped.
        if (!value.isEmpty()) {
            double balance;
            // The limit is 10^15, so the largest accepted amount is 999,999,999,999,999 plus any
            // fraction.
            long maxMoney = 1000000000000000L;
            if (CurrencyExtensionKt.reverseSettingCurrency(value) != null) {
                balance = CurrencyExtensionKt.reverseSettingCurrency(value);
            } else {
                balance = 0.0;
            }
            if (balance >= maxMoney) {
                String tempInput;
                // The fraction after the comma decimal separator is kept on the clamped value. For
                // example, "1.234.567.890.123.456,5" splits into two parts and becomes
                // "999.999.999.999.999,5", which is then parsed and reformatted for display.
                String[] arrSplit = value.split(",");
                if (arrSplit.length > 1) {
                    tempInput = "999.999.999.999.999,".concat(arrSplit[1]);
                } else {
                    tempInput = "999.999.999.999.999";
                }
                double temp = 0;
                if (!tempInput.isEmpty() && CurrencyExtensionKt.reverseSettingCurrency(tempInput) != null) {
                    temp = CurrencyExtensionKt.reverseSettingCurrency(tempInput).doubleValue();
                }
                editText.setText(CurrencyExtensionKt.formatDisplayCurrency(temp));
            }
        }
    }

    /**
     * cache cac ip address printer
     *
     * @param ipAddress
     */
    public static void cacheListIpAddressPrinter(String ipAddress) {
        // Appends a printer IP address to the cached JSON list unless an equal entry is already
        // there, then writes the whole list back under CACHED_LIST_IP_ADDRESS_PRINTER.
        // getListIpAddressPrinter always returns a mutable list, so the add works even when
        // nothing was cached. Order of first use is kept.
        try {
            Type lstProductType = new TypeToken<ArrayList<String>>() {
            }.getType();
            List<String> lstIpAddressPrinter = getListIpAddressPrinter();
            boolean isExists = false;
            // TextUtils.equals is null-safe, so a null address is deduplicated against a stored
            // null as well.
            for (String address : lstIpAddressPrinter) {
                if (TextUtils.equals(address, ipAddress)) {
                    isExists = true;
                    break;
                }
            }
            if (!isExists) {
                lstIpAddressPrinter.add(ipAddress);
            }
            String lstProductStr = new Gson().toJson(lstIpAddressPrinter, lstProductType);
            MISACache.getInstance().putString("CACHED_LIST_IP_ADDRESS_PRINTER", lstProductStr);
        } catch (Exception ex) {
            handleException(ex);
        }
    }


    /**
     * goi service lay ds truong mo rong
     */
    public static void callServiceGetCustomField() {
        try {
            // Fire-and-forget request: a failed call is ignored in onError, and the cache and
            // shared list keep their earlier contents.
            MeInvoiceService.getCustomField(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        if (resultEntityBase.isSuccess()) {
                            // The raw JSON is cached before parsing, so the cache holds the server
                            // text even if parsing below fails.
                            MISACache.getInstance().putString("CACHE_SETTING_CUSTOM_FIELD", resultEntityBase.getData());
                            ArrayList<Extension> lstExtension = MEInvoiceApplication.lstExtension;
                            // The shared list on the application class is cleared and refilled in
                            // place, so holders of the same list reference see the new contents.
                            // Because the clear happens before parsing, malformed data leaves the
                            // list empty.
                            lstExtension.clear();
                            Type listType = new TypeToken<List<Extension>>() {
                            }.getType();
                            List<Extension> listExtension = convertJsonToList(resultEntityBase.getData(), listType);
                            if (listExtension != null) {
                                lstExtension.addAll(listExtension);
                            }
                        }
                    } catch (Exception ex) {
                        handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            });
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Check xem co the phat hanh bang phat hanh tam hay offline
     *
     * @param lstTempSelected
     */
    public static boolean canPublishTicketOffline(Context context, FragmentManager fragmentManager, ArrayList<TicketChecked> lstTempSelected) {
        // Decides whether the selected tickets may be issued in temporary or offline mode. result
        // starts true and any failing check turns it false; when several checks fail, the last one
        // to run supplies the message. When result is false, the user is either prompted to open
        // network settings or a sync event is posted. An exception part way through returns
        // whatever result was reached by then.
        boolean result = true;
        String message = "";
        try {
            // A null or empty selection skips the per-ticket checks, so only the time and
            // past-offline checks below apply.
            if (lstTempSelected != null && lstTempSelected.size() > 0) {
                for (TicketChecked ticketTempSelected : lstTempSelected) {
                    // A ticket needs a TransactionID, a locally stored template for its InvSeries
                    // and that template's HTML; missing any of these gives the no-transaction-ID
                    // message.
                    if (isNullOrEmpty(ticketTempSelected.realmGet$TransactionID()) || RealmDB.getInstance().getTicketTemplate(ticketTempSelected.getInvSeries()) == null) {
                        message = context.getString(R.string.no_transaction_id);
                        result = false;
                    }
                    if (RealmDB.getInstance().getTicketTemplateHtml(ticketTempSelected.getInvSeries()) == null) {
                        result = false;
                        message = context.getString(R.string.no_transaction_id);
                    }
                    // Any recorded sync error for the ticket's series blocks offline issuing with
                    // its own message, which overrides the earlier ones for this ticket.
                    if (RealmDB.getInstance().getTicketSyncErrorByInvSeries(ticketTempSelected.getInvSeries()) != null) {
                        message = context.getString(R.string.offline_ticket_temp_sync_error);
                        result = false;
                    }
                }
            }
            // Cut-off is 23:30:00.000 today in the device's local time zone; from then on offline
            // issuing is refused for the rest of the day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Date now = new Date();
            // After the cut-off the message depends on whether unsynced offline tickets still
            // exist locally.
            if (now.after(calendar.getTime())) {
                result = false;
                if (RealmDB.getInstance().hasTicketOffline()) {
                    message = context.getString(R.string.offline_ticket_not_sync);
                } else {
                    message = context.getString(R.string.issue_ticket_offline_23h30);
                }
            }
            // Unsynced offline tickets from an earlier day block issuing at any hour, and this
            // message overrides every message set above.
            if (RealmDB.getInstance().hasPastTicketOffline()) {
                result = false;
                message = context.getString(R.string.offline_ticket_not_sync);
            }
            // khong phat hanh offline duoc: mat mang thi nhac mo mang, con mang thi dong bo tem
            if (!result) {
                // Without a network the dialog's positive button opens the network settings; with
                // a network, listeners of EventNeedSyncTicket are asked to sync instead.
                if (!checkNetwork(context)) {
                    DialogYesNoV2 diaMes = DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(message), new DialogYesNoV2.DialogListener() {
                        @Override
                        public void clickPositive() {
                            MISACommon.openNetWordSetting(context);
                        }

                        @Override
                        public void clickNegative() {
                        }
                    });
                    diaMes.setDismissOnlyClickClose(true);
                    diaMes.show(fragmentManager);
                } else {
                    EventBus.getDefault().post(new EventNeedSyncTicket());
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * ep kieu doi tuong
     *
     * @param object
     * @param classOfT
     * @param <T>
     * @return
     */
    public static <T> T castObject(Object object, Class<T> classOfT) {
        // Converts a loosely typed value into classOfT. A LinkedTreeMap, which is what Gson yields
        // for an untyped object, is turned back into JSON and parsed as classOfT. An object of
        // exactly classOfT is cast, and a String is parsed as JSON. Anything else, a subclass of
        // classOfT included, returns null, as do null input and parse failures.
        try {
            if (object != null) {
                if (object instanceof LinkedTreeMap) {
                    Gson gson = new Gson();
                    return gson.fromJson(gson.toJson(gson.toJsonTree(object).getAsJsonObject()), classOfT);
                } else if (object.getClass() == classOfT) {
                    return (T) object;
                } else if (object instanceof String) {
                    return new Gson().fromJson((String) object, classOfT);
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return null;
    }

    /**
     * Returns false and shows a notice dialog when the device date disagrees with the server date,
     * as judged by checkTimeServer; otherwise returns true. The server date is shown as dd/MM/yyyy
     * in one of two string resources chosen by showErrorWithDate. Any exception is logged and
     * counts as a pass.
     */
    public static boolean checkAndShowTimeServer(FragmentActivity activity, boolean showErrorWithDate) {
        try {
            if (!checkTimeServer()) {
                Date serverDate = DateTimeUtils.convertISOStringToDate(MEInvoiceApplication.serverTime);
                String serverTime = DateTimeUtils.convertServerTime(serverDate, "dd/MM/yyyy");
                String message;
                if (showErrorWithDate) {
                    message = String.format(activity.getString(R.string.time_server_error), serverTime);
                } else {
                    message = activity.getString(R.string.time_server_error_invoice, serverTime);
                }
                MessageDialog messageDialog = MessageDialog.Companion.newInstance(message, activity.getString(R.string.notification), false, null);
                messageDialog.show(activity.getSupportFragmentManager(), null);
                return false;
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return true;
    }

    /**
     * Same as the two-argument form with the date-bearing message; on an exception it logs and
     * lets the caller go on.
     */
    public static boolean checkAndShowTimeServer(FragmentActivity activity) {
        try {
            return checkAndShowTimeServer(activity, true);
        } catch (Exception ex) {
            handleException(ex);
            return true;
        }
    }

    /**
     * kiem tra bitmap empty hay ko
     *
     * @param bitmap
     * @return
     */
    public static boolean checkBitmapEmpty(Bitmap bitmap) {
        // A null bitmap counts as empty. Otherwise the bitmap is compared with a freshly created
        // one of the same size and config, whose pixels are all zero, so only a fully blank bitmap
        // matches. A failure in the comparison returns false.
        if (bitmap == null) {
            return true;
        }
        try {
            Bitmap blank = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            return bitmap.sameAs(blank);
        } catch (Exception ex) {
            handleException(ex);
        }
        return false;
    }

    /**
     * kiem tra may co ket noi mang hay ko
     *
     * @return
     */
    public static boolean checkNetwork(Context context) {
        // A null context is treated as connected (true). A failure while querying
        // ConnectivityManager is treated as not connected (false).
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception ex) {
            handleException(ex);
        }
        return false;
    }

    public static void checkSystemErrorNotification(FragmentActivity activity) {
        // The test environment uses the test app ID key and sandbox flag; every other environment
        // uses the release key.
        boolean isSandBox = APIConfig.environmentType == EnvironmentType.TEST;
        SystemErrorNotification.Companion.checkSystemErrorNotification(
                activity,
                isSandBox ? "SYSTEM_ERROR_APP_ID_TEST" : "SYSTEM_ERROR_APP_ID_RELEASE",
                isSandBox
        );
    }

    /**
     * kiem tran xem cac tem co can ky mcc hay ko
     *
     * @param lstTempSelected
     * @return true- can ky mcc
     */
    public static boolean checkTicketNeedSign(List<TicketChecked> lstTempSelected) {
        // Returns false only when the app config says invoices are issued without a code, the list
        // is non-empty and no ticket has IsShowSellerSign set. In every other case, including a
        // null or empty list, a config with codes, or an exception, it returns true.
        try {
            if (!MEInvoiceApplication.appConfig.IsInvoiceWithCode && lstTempSelected != null && !lstTempSelected.isEmpty()) {
                boolean canSign = false;
                for (TicketChecked lstTempSelected1 : lstTempSelected) {
                    if (lstTempSelected1.realmGet$IsShowSellerSign()) {
                        canSign = true;
                        break;
                    }
                }
                return canSign;
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return true;
    }

    /**
     * Passes when either the app's current clock or the stored device time falls on the same
     * calendar day as the server time. If the device time or server time is missing, or parsing
     * fails, the check passes.
     */
    public static boolean checkTimeServer() {
        try {
            Date deviceTime = MEInvoiceApplication.deviceTime; //thoi gian thiet lap tren dien thoai
            Date now = new Date();//thoi gian app
            Date serverDate = DateTimeUtils.convertISOStringToDate(MEInvoiceApplication.serverTime);//thoi gian server
            if (deviceTime != null && serverDate != null) {
                return (MISAUtils.Companion.compareDateByDay(now, serverDate) == 0 || MISAUtils.Companion.compareDateByDay(deviceTime, serverDate) == 0);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return true;
    }

    /**
     * kiem tra ngay bat dau ngay ket thuc
     *
     * @param dateFrom
     * @param dateTo
     * @param context
     * @return
     */
    public static String checkTypeFromDateToDate(Date dateFrom, Date dateTo, Context context) {
        // Maps a from/to pair to the label of a preset range, ignoring time of day, and returns
        // the custom label when nothing matches. Presets are tested in order: today, this month,
        // this quarter, this year, last month, last quarter, last year. Both dates must be
        // non-null, since removeTime returns null for null and equals is then called on it.
        Date fromDate = removeTime(dateFrom);
        Date toDate = removeTime(dateTo);
        //hom nay
        Date currentDay = removeTime(new Date());
        // Example: a from and to both on today's date give the today label even when their times
        // differ, because removeTime set both to midnight.
        if (fromDate.equals(currentDay) && toDate.equals(currentDay)) {
            return context.getString(R.string.today);
        }
        //thang nay
        Date startDateOfCurrentMonth = removeTime(getStartDateOfCurrentMonth());
        // The month-end helper keeps the current time of day, so removeTime is needed before
        // comparing with a midnight date.
        Date endDateOfCurrentMonth = removeTime(getEndDateOfCurrentMonth());
        if (fromDate.equals(startDateOfCurrentMonth) && toDate.equals(endDateOfCurrentMonth)) {
            return context.getString(R.string.this_month);
        }
        //quy nay
        Date startDateOfThisQuarter = removeTime(MISACommon.getStartDateOfThisQuarter());
        Date endDateOfThisQuarter = removeTime(MISACommon.getEndDateOfThisQuarter());
        if (fromDate.equals(startDateOfThisQuarter) && toDate.equals(endDateOfThisQuarter)) {
            return context.getString(R.string.this_quarter);
        }

        Date startDateThisYear = removeTime(MISACommon.getStartDateThisYear());
        Date endDateThisYear = removeTime(MISACommon.getEndDateThisYear());
        if (fromDate.equals(startDateThisYear) && toDate.equals(endDateThisYear)) {
            return context.getString(R.string.this_year);
        }

        Date startDateOfLastMonth = removeTime(MISACommon.getStartDateOfLastMonth());
        Date endDateOfLastMonth = removeTime(MISACommon.getEndDateOfLastMonth());
        if (fromDate.equals(startDateOfLastMonth) && toDate.equals(endDateOfLastMonth)) {
            return context.getString(R.string.last_month);
        }

        Date startDateOfLastQuater = removeTime(MISACommon.getStartDateOfLastQuater());
        Date endDateOfLastQuarter = removeTime(MISACommon.getEndDateOfLastQuarter());
        if (fromDate.equals(startDateOfLastQuater) && toDate.equals(endDateOfLastQuarter)) {
            return context.getString(R.string.last_quarter);
        }
        Date startDateOfLastYear = removeTime(MISACommon.getStartDateOfLastYear());
        Date endDateOfLastYear = removeTime(MISACommon.getEndDateOfLastYear());
        if (fromDate.equals(startDateOfLastYear) && toDate.equals(endDateOfLastYear)) {
            return context.getString(R.string.last_year);
        }
        return context.getString(R.string.custom);
    }

    /**
     * xoa cache khi dk logout
     */
    public static void clearCache0nLogout() {
        // Logout wipes the whole cache but keeps a set of values that must survive it. Each kept
        // value is read first, then clearAll runs, then each is written back. Resource-status
        // strings and do-not-show-again flags are kept by key prefix, so any number of such keys
        // survive. The petroleum template lists held on the application instance are also cleared.
        try {
            //luu cac thong tin can thiet
            String taxCode = MISACache.getInstance().getString("TAX_CODE", "");
            String userName = MISACache.getInstance().getString("USER_NAME", "");
            int environmentType = MISACache.getInstance().getInt("CACHE_EnvironmentType", EnvironmentType.RELEASE.rawValue);
            boolean needHelpIssueInvoice = MISACache.getInstance().getBoolean("ADD_INVOICE_NEED_FIRST_HELP", true);
            boolean canPrint = MISACache.getInstance().getBoolean("KEY_PUBLISH_PRINT", false);

            String firstAndLastNameBuyer = MISACache.getInstance().getString("CACHE_FIRST_AND_LAST_NAME");
            String nameGuest = MISACache.getInstance().getString("CACHE_NAME_GUEST");
            String cacheAddressPetrol = MISACache.getInstance().getString("CACHE_ADDRESS_PETROL");
            String cacheInventorySetting = MISACache.getInstance().getString("CACHE_INVENTORY_SETTING");
            String cachePetrolInvoice = MISACache.getInstance().getString("PETROL_INVOICE_DATA_CACHE");

            // The prefix filters must run before clearAll, since they read the full preference map
            // that clearAll empties.
            Map<String, ?> allSharePrefs = MISACache.getInstance().getAll();
            Map<String, String> resourceStatusMap = filterResourceStatus(allSharePrefs);
            Map<String, Boolean> resourceUseDefaultMap = filterNotShowResourceAlertAgain(allSharePrefs);
            // Everything not read above is lost from here on, so a new value that must outlive
            // logout needs its own read before this line and a write after it.
            MISACache.getInstance().clearAll();
            MISACache.getInstance().putString("TAX_CODE", taxCode);
            MISACache.getInstance().putString("USER_NAME", userName);
            //giu thong bao lan dau issue phay
            MISACache.getInstance().putBoolean("ADD_INVOICE_NEED_FIRST_HELP", needHelpIssueInvoice);
            //giu luon key canPrint
            MISACache.getInstance().putBoolean("KEY_PUBLISH_PRINT", canPrint);
            //giu mo truong moi truong
            MISACache.getInstance().putInt("CACHE_EnvironmentType", environmentType);

            //giu lich su khach hang
            MISACache.getInstance().putString("CACHE_FIRST_AND_LAST_NAME", firstAndLastNameBuyer);
            MISACache.getInstance().putString("CACHE_NAME_GUEST", nameGuest);
            MISACache.getInstance().putString("CACHE_ADDRESS_PETROL", cacheAddressPetrol);
            //cache thiet lap hang hoa
            MISACache.getInstance().putString("CACHE_INVENTORY_SETTING", cacheInventorySetting);

            //cache hoa don xang dau
            MISACache.getInstance().putString("PETROL_INVOICE_DATA_CACHE", cachePetrolInvoice);

            for (Map.Entry<String, String> entry : resourceStatusMap.entrySet()) {
                MISACache.getInstance().putString(entry.getKey(), entry.getValue());
            }

            for (Map.Entry<String, Boolean> entry : resourceUseDefaultMap.entrySet()) {
                MISACache.getInstance().putBoolean(entry.getKey(), entry.getValue());
            }

            MEInvoiceApplication.getInstance().lstPetroleumTemplates.clear();
            MEInvoiceApplication.getInstance().lstReportPetroleumTemplates.clear();
        } catch (Exception ex) {
            handleException(ex);
        }
    }


    /**
     * Applies the server's digit settings to the shared formatters used by the getFormat and
     * roundFormat helpers. Each formatter gets equal minimum and maximum fraction digits, so
     * values always show exactly that many decimals; with 2, the value 3 is shown with two zero
     * decimals. A null formatOption raises on the first access and is only logged, leaving the
     * formatters unchanged.
     */
    public static void configDecimal(FormatOption formatOption) {
        try {
            // Cấu hình số lượng (Quantity)
            MEInvoiceApplication.decimalFormatQuantity.setMinimumFractionDigits(formatOption.DecimalDigitQuantity);
            MEInvoiceApplication.decimalFormatQuantity.setMaximumFractionDigits(formatOption.DecimalDigitQuantity);

            // Cấu hình phần trăm giảm giá (Discount Rate)
            MEInvoiceApplication.decimalFormatDiscountRate.setMinimumFractionDigits(formatOption.DecimalDigitPercent);
            MEInvoiceApplication.decimalFormatDiscountRate.setMaximumFractionDigits(formatOption.DecimalDigitPercent);

            // Cấu hình giá tiền (Price)
            MEInvoiceApplication.decimalFormatPrice.setMinimumFractionDigits(formatOption.DecimalDigitCurrency);
            MEInvoiceApplication.decimalFormatPrice.setMaximumFractionDigits(formatOption.DecimalDigitCurrency);
            // With zero currency digits the decimal separator is hidden, so whole amounts print
            // with no trailing separator.
            if (formatOption.DecimalDigitCurrency == 0) {
                MEInvoiceApplication.decimalFormatPrice.setDecimalSeparatorAlwaysShown(false);
            }

            // Cấu hình giá đơn vị (Unit Price)
            MEInvoiceApplication.decimalFormatUnitPrice.setMinimumFractionDigits(formatOption.DecimalDigitUnitPrice);
            MEInvoiceApplication.decimalFormatUnitPrice.setMaximumFractionDigits(formatOption.DecimalDigitUnitPrice);
            if (formatOption.DecimalDigitUnitPrice == 0) {
                MEInvoiceApplication.decimalFormatUnitPrice.setDecimalSeparatorAlwaysShown(false);
            }

            // Cấu hình giá tiền nước ngoài (Foreign Price)
            MEInvoiceApplication.decimalFormatForeignPrice.setMinimumFractionDigits(formatOption.DecimalDigitCurrencyOC);
            MEInvoiceApplication.decimalFormatForeignPrice.setMaximumFractionDigits(formatOption.DecimalDigitCurrencyOC);

            // Cấu hình giá đơn vị nước ngoài (Foreign Unit Price)
            MEInvoiceApplication.decimalFormatForeignUnitPrice.setMinimumFractionDigits(formatOption.DecimalDigitUnitPriceOC);
            MEInvoiceApplication.decimalFormatForeignUnitPrice.setMaximumFractionDigits(formatOption.DecimalDigitUnitPriceOC);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Same digit rules as configDecimal, applied to the separate set of formatters with the 51
     * suffix; none of these has its separator visibility changed here.
     */
    public static void configDecimal51(FormatOption formatOption) {
        try {
            // Cấu hình số lượng (Quantity)
            MEInvoiceApplication.decimalFormatQuantity51.setMinimumFractionDigits(formatOption.DecimalDigitQuantity);
            MEInvoiceApplication.decimalFormatQuantity51.setMaximumFractionDigits(formatOption.DecimalDigitQuantity);

            // Cấu hình phần trăm (Percent)
            MEInvoiceApplication.decimalFormatPercent51.setMinimumFractionDigits(formatOption.DecimalDigitPercent);
            MEInvoiceApplication.decimalFormatPercent51.setMaximumFractionDigits(formatOption.DecimalDigitPercent);

            // Cấu hình giá tiền (Price)
            MEInvoiceApplication.decimalFormatPrice51.setMinimumFractionDigits(formatOption.DecimalDigitCurrency);
            MEInvoiceApplication.decimalFormatPrice51.setMaximumFractionDigits(formatOption.DecimalDigitCurrency);

            // Cấu hình giá tiền nước ngoài (Foreign Price)
            MEInvoiceApplication.decimalFormatForeignPrice51.setMinimumFractionDigits(formatOption.DecimalDigitCurrencyOC);
            MEInvoiceApplication.decimalFormatForeignPrice51.setMaximumFractionDigits(formatOption.DecimalDigitCurrencyOC);

        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * convert tu chuoi dang currency VN sang kieu double
     *
     * @param strPrice
     * @return
     */
    public static double convertCurrencyToDouble(String strPrice) {
        // Parses a number written with '.' thousands separators and a ',' decimal separator. Blank
        // or unparsable input gives 0.
        double price = 0;
        try {
            if (!isNullOrEmpty(strPrice)) {
                // Dots are removed before commas become dots. Example: "1.234,5" becomes "1234,5",
                // then "1234.5", which parses to 1234.5.
                strPrice = strPrice.replaceAll("\\.", "");
                strPrice = strPrice.replaceAll(",", ".");
                price = Double.parseDouble(strPrice);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return price;

    }

    /**
     * doi dp sang pixel
     *
     * @param dp
     * @return
     */
    public static int convertDpToPixel(int dp) {
        // Resources.getSystem() gives the device's display metrics without needing a Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The factor densityDpi / 160 is kept fractional and the result rounded; at 420 dpi, 10 dp gives 26 px.
        return Math.round(dp * (metrics.densityDpi / 160f));
    }


    /**
     * ep kieu Json thanh list
     *
     * @param jsonData
     * @param typesetter
     * @return
     */
    public static <I> ArrayList<I> convertJsonToList(String jsonData, Type typesetter) {
        // Parses JSON into the list type described by typesetter, for example a TypeToken of
        // List<Extension>. Malformed JSON is caught and gives null, and null JSON also yields null
        // from Gson, so callers must check for null.
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            return gson.fromJson(jsonData, typesetter);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }


    /**
     * ep kieu json thanh object
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> T convertJsonToObject(String json, Class<T> cls) {
        // Gson parse of one object; malformed JSON is logged and gives null.
        T result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(json, cls);
        } catch (Exception ex) {
            handleException(ex);
        }
        return result;
    }

    /**
     * Builds minimal TicketChecked entries that carry only RefID, InvNo and InvSeries from each
     * petrol invoice, in input order. A null or empty input gives an empty list, never null.
     */
    public static ArrayList<TicketChecked> convertPetrolInvoiceToListTicketChecked(Context context, List<PetrolInvoiceEntity> lstPetrolInvoiceData) {
        ArrayList<TicketChecked> lstTicketCheckeds = new ArrayList<>();
        try {
            if (lstPetrolInvoiceData != null && lstPetrolInvoiceData.size() > 0) {
                for (PetrolInvoiceEntity rs : lstPetrolInvoiceData) {
                    TicketChecked tempChecked = new TicketChecked();
                    tempChecked.realmSet$RefID(rs.getRefID());
                    tempChecked.realmSet$InvNo(rs.getInvNo());
                    tempChecked.realmSet$InvSeries(rs.getInvSeries());
                    lstTicketCheckeds.add(tempChecked);
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return lstTicketCheckeds;
    }

    /**
     * show countdown time
     *
     * @param timeMillis
     * @return
     */
    public static String countDownTimeInMillis(Context context, long timeMillis) {
        // Splits milliseconds into hours, minutes and seconds by integer division. Example:
        // 3,725,000 ms gives 1 h, 2 min, 5 s and uses the hour string; 125,000 ms gives 0 h, 2
        // min, 5 s and uses the minute-only string. Remainder milliseconds are dropped.
        try {
            int hour = (int) (timeMillis / (60 * 60 * 1000));
            int minute = (int) ((timeMillis - (hour * 60 * 60 * 1000)) / (60 * 1000));
            int second = (int) ((timeMillis - (hour * 60 * 60 * 1000) - (minute * 60 * 1000)) / 1000);
            if (hour > 0) {
                return String.format(context.getString(R.string.count_down_hour), String.valueOf(hour), String.valueOf(minute), String.valueOf(second));
            }
            return String.format(context.getString(R.string.count_down_minute), String.valueOf(minute), String.valueOf(second));

        } catch (Exception ex) {
            handleException(ex);
        }
        return "";
    }

    /**
     * khoi tao request Param cho phieu thu
     *
     * @param listTicketChecked
     */
    public static PublishReceiptParam createPublishReceiptParam(List<TicketChecked> listTicketChecked) {
        // Builds the receipt publish request from the selected tickets. Each ticket contributes
        // one SaveReceiptData and one PublishInvoiceDataParam, and the two lists are serialized to
        // JSON in the same order. The request is stamped with the current time in ISO form with
        // offset. A null or empty list, or any failure, returns null.
        try {
            if (listTicketChecked != null && listTicketChecked.size() > 0) {
                String currentDate = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                List<SaveReceiptData> listsaveReceiptData = new ArrayList<>();
                List<PublishInvoiceDataParam> listPublishInvoiceDataParam = new ArrayList<>();
                String companyInfoJson = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
                CompanyInfo companyInfo = null;
                if (!isNullOrEmpty(companyInfoJson)) {
                    companyInfo = convertJsonToObject(companyInfoJson, CompanyInfo.class);
                }
                String userInfoJson = MISACache.getInstance().getString("USER_INFO_CACHE");
                UserInfoEntity userInfo = null;
                if (!isNullOrEmpty(userInfoJson)) {
                    userInfo = convertJsonToObject(userInfoJson, UserInfoEntity.class);
                }
                PublishReceiptParam result = new PublishReceiptParam();
                for (TicketChecked tempSelected : listTicketChecked) {
                    listsaveReceiptData.add(new SaveReceiptData(tempSelected));
                    listPublishInvoiceDataParam.add(new PublishInvoiceDataParam(tempSelected));
                }
                result.setSaveReceiptData(new Gson().toJson(listsaveReceiptData));
                result.setData(new Gson().toJson(listPublishInvoiceDataParam));
                result.setInvDateComputer(currentDate);
                result.setCertificateSN("");
                // UUID text is 8-4-4-4-12 hex characters, so characters 9 through 22 give a
                // 14-character code of the form XXXX-XXXX-XXXX, uppercased.
                String verifyCode = UUID.randomUUID().toString().substring(9, 23).toUpperCase();
                result.setVerifyCode(verifyCode);
                // Signature provider 3 is used unless the current session carries a sign config,
                // whose provider then replaces it.
                int regardless = 3;
                if (MEInvoiceApplication.currentSession.signConfig != null) {
                    regardless = MEInvoiceApplication.currentSession.signConfig.getProvider();
                }
                result.setSignConfig(new PublishSignatureParam(regardless));
                return result;
            }
        } catch (Exception e) {
            handleException(e);
        }
        return null;
    }

    /**
     * tao ban nhap
     *
     * @param selectedTickets
     * @return
     */
    public static PublishTicketParam createPublishTicketParam(ArrayList<TicketChecked> selectedTickets) {
        // Wraps the selected tickets into a draft and then into a publish request. The draft holds
        // the tickets both as a JSON string and as a list, along with count, total amount, user
        // and company IDs, and timestamps. Missing cached company or user info gives 0 or empty
        // strings instead of failing. A null or empty list, or any exception, returns null.
        try {
            if (selectedTickets != null && selectedTickets.size() > 0) {
                String currentDate = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                String companyInfoJson = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
                CompanyInfo companyInfo = null;
                if (!isNullOrEmpty(companyInfoJson)) {
                    companyInfo = convertJsonToObject(companyInfoJson, CompanyInfo.class);
                }
                String userInfoJson = MISACache.getInstance().getString("USER_INFO_CACHE");
                UserInfoEntity userInfo = null;
                if (!isNullOrEmpty(userInfoJson)) {
                    userInfo = convertJsonToObject(userInfoJson, UserInfoEntity.class);
                }
                // Type-0 tickets are priced as quantity times price; all others use their stored
                // Amount. Example: one type-0 ticket with quantity 2 at 10,000 plus one other
                // ticket with Amount 5,000 gives a total of 25,000.
                double amount = 0;
                for (TicketChecked ticketChecked : selectedTickets) {
                    // Nếu là tem SL*DG thì tính lại amount
                    amount += ticketChecked.realmGet$TemplateType() == 0
                            ? ticketChecked.realmGet$Quantity() * ticketChecked.getPrice()
                            : ticketChecked.realmGet$Amount();
                }
                // tao ban nhap request
                TicketDraft newTicketDraft = new TicketDraft();
                newTicketDraft.RefID = UUID.randomUUID().toString();
                newTicketDraft.DraffName = "";
                newTicketDraft.TicketData = new Gson().toJson(selectedTickets);
                newTicketDraft.lstTicket = selectedTickets;
                newTicketDraft.TotalTicket = selectedTickets.size();
                newTicketDraft.TotalAmount = amount;
                newTicketDraft.CompanyID = companyInfo != null ? companyInfo.getCompanyID() : 0;
                newTicketDraft.UserID = userInfo != null ? userInfo.getUserID() : "";
                newTicketDraft.CreatedBy = newTicketDraft.UserID;
                newTicketDraft.EntityState = 0;
                newTicketDraft.saveMode = 1;
                newTicketDraft.IssueBy = userInfo != null ? userInfo.getFullName() : "";
                newTicketDraft.MoneyCollecter = userInfo != null ? userInfo.getFullName() : "";
                newTicketDraft.ModifiedBy = newTicketDraft.UserID;
                newTicketDraft.ModifiedDate = currentDate;
                newTicketDraft.CreatedDate = currentDate;
                // InitType is taken from the first ticket only, so the selection is expected to
                // share one InitType.
                newTicketDraft.InitType = selectedTickets.get(0).realmGet$InitType();
                PublishTicketParam result;
                // One configuration mode passes the draft object itself; the other serializes it
                // to JSON and passes the creation time alongside.
                if (MEInvoiceApplication.appConfig.is123()) {
                    result = new PublishTicketParam(newTicketDraft);
                } else {
                    result = new PublishTicketParam(new Gson().toJson(newTicketDraft), currentDate);
                }
                // The sign data is fixed to provider 3 here regardless of the session's sign
                // config.
                result.signData = "{\"SignProvider\":3}";
                result.EntityState = 0;
                return result;
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return null;
    }

    /**
     * Tạo ra một TicketChecked từ TicketTemplate
     *
     * @param ticketTemplate
     * @return
     */
    public static TicketChecked createTicketFromTemplate(TicketTemplate ticketTemplate, List<ReceiptFeeEntity> lstAllReceiptFees, UserInfoEntity userInfo, boolean singleTicket) {
        // Creates a new unsaved ticket from a template. The ticket gets a fresh RefID, the current
        // time as InvDate and CreatedDate, status 1, PublishStatus 0 and SourceType 8. It copies
        // the template's customer, amount, tax, route, series and fee fields, and fills the issuer
        // from userInfo. Exceptions in the main block are logged and the partly filled ticket is
        // still returned, never null.
        String currentDate = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        TicketChecked ticketCheck = new TicketChecked();
        try {
            CustomerEntity entity = ticketTemplate.realmGet$customerEntity();

            ticketCheck.realmSet$RefID(UUID.randomUUID().toString());
            ticketCheck.realmSet$PaymentMethod(ticketTemplate.getFixPaymentMethod());
            ticketCheck.realmSet$TicketName(ticketTemplate.realmGet$TemplateName());
            ticketCheck.realmSet$ServiceName(ticketTemplate.realmGet$ServiceName());

            ticketCheck.realmSet$AccountNo(ticketTemplate.realmGet$AccountNo());
            ticketCheck.realmSet$BinCode(ticketTemplate.realmGet$BinCode());

            // Customer fields set here are partly overwritten by the second customer block further
            // down, which runs whenever the same entity is non-null. The final AccountObjectName,
            // address, tax code, receiver name and receiver email therefore come from that later
            // block.
            if (entity != null) {
                ticketCheck.realmSet$RelatedUnitCode(entity.getRelatedUnitCode());
                ticketCheck.realmSet$AccountObjectName(entity.getAccountObjectName());
                ticketCheck.realmSet$AccountObjectAddress(entity.getAccountObjectAddress());
                ticketCheck.realmSet$AccountObjectTaxCode(entity.getAccountObjectTaxCode());

                ticketCheck.realmSet$CitizenIDNumber(MISAUtils.Companion.getValidString(entity.getCitizenIDNumber(), entity.getIdentificationNumber()));
                ticketCheck.realmSet$ContactName(MISAUtils.Companion.getValidString(entity.getContactName()));

                ticketCheck.realmSet$ReceiverEmail(MISAUtils.Companion.getValidString(entity.getBuyerEmail(), entity.getInvoiceReceiverEmail()));
                ticketCheck.realmSet$ReceiverName(ticketCheck.realmGet$ContactName());

                ticketCheck.realmSet$AccountObjectID(entity.getAccountObjectID());
                // A blank customer name falls back to the contact name, but the later block writes
                // the entity's name again.
                if (ticketCheck.realmGet$AccountObjectName() == null || ticketCheck.realmGet$AccountObjectName().isEmpty()) {
                    ticketCheck.realmSet$AccountObjectName(entity.getContactName());
                }
            }
            // A single ticket always gets quantity 1; otherwise the template's quantity is copied.
            ticketCheck.realmSet$Quantity(singleTicket ? 1 : ticketTemplate.realmGet$Quantity());

            ticketCheck.realmSet$IsReceipt123(MISAUtils.Companion.isBL123());
            // Only with a connected payment and a bank BIN code on the template does the ticket
            // start as not paid; otherwise PaymentStatus keeps its default.
            if (MISACache.getConnectedPayment() && !isNullOrEmpty(ticketTemplate.realmGet$BinCode())) {
                ticketCheck.realmSet$PaymentStatus(EPaymentStatusV2.NOT_PAID.getValue());
            }
            //123
            ticketCheck.realmSet$InvTemplateNo(ticketTemplate.realmGet$InvTemplateNo());
            ticketCheck.realmSet$TicketTemplateID(ticketTemplate.realmGet$TicketTemplateID());
            ticketCheck.realmSet$InitType(ticketTemplate.realmGet$InitType());

            ticketCheck.realmSet$InvDate(currentDate);
            ticketCheck.realmSet$TicketStatus(1);

            // A single ticket takes one pooled transaction ID from the local database and marks it
            // used right away, so the same ID is not handed to another ticket. If the pool is
            // empty, the ticket is left without one.
            if (singleTicket) {
                TransactionIdEntity transactionIdEntity = RealmDB.getInstance().getTransactionIdEntity();
                if (transactionIdEntity != null) {
                    ticketCheck.realmSet$TransactionID(transactionIdEntity.getTransactionID());
                    transactionIdEntity.setUsed(true);
                    RealmDB.getInstance().saveTransactionId(transactionIdEntity);
                }
            }
            ticketCheck.realmSet$PublishStatus(0);
            ticketCheck.realmSet$SourceType(8);
            ticketCheck.realmSet$TemplateType(ticketTemplate.realmGet$TemplateType());
            ticketCheck.realmSet$DeclarationType(ticketTemplate.realmGet$DeclarationType());
            ticketCheck.realmSet$TicketType(ticketTemplate.realmGet$TicketType());
            // With a customer attached, the customer's identity fields win; citizen ID, passport
            // and related unit are copied only in the mode checked by isPublishInvoiceModify123.
            // Without a customer, passport and citizen ID come from the template, and the same
            // citizen value fills both citizen fields.
            if (ticketTemplate.realmGet$customerEntity() != null) {
                ticketCheck.realmSet$AccountObjectID(ticketTemplate.realmGet$customerEntity().getAccountObjectID());
                ticketCheck.realmSet$AccountObjectTaxCode(ticketTemplate.realmGet$customerEntity().getAccountObjectTaxCode());
                ticketCheck.realmSet$AccountObjectCode(ticketTemplate.realmGet$customerEntity().getAccountObjectCode());
                ticketCheck.realmSet$AccountObjectName(ticketTemplate.realmGet$customerEntity().getAccountObjectName());
                ticketCheck.realmSet$AccountObjectAddress(ticketTemplate.realmGet$customerEntity().getAccountObjectAddress());
                ticketCheck.realmSet$ReceiverName(ticketTemplate.realmGet$customerEntity().getInvoiceReceiverName());
                ticketCheck.realmSet$ReceiverEmail(ticketTemplate.realmGet$customerEntity().getInvoiceReceiverEmail());
                if (MISAUtils.Companion.isPublishInvoiceModify123()) {
                    ticketCheck.realmSet$CitizenIDNumber(ticketTemplate.realmGet$customerEntity().getCitizenIDNumber());
                    ticketCheck.realmSet$PassportNumber(ticketTemplate.realmGet$customerEntity().getPassportNumber());
                    ticketCheck.realmSet$RelatedUnitCode(ticketTemplate.realmGet$customerEntity().getRelatedUnitCode());
                }
            } else {
                ticketCheck.realmSet$PassportNumber(ticketTemplate.realmGet$PassportNumber());
                ticketCheck.realmSet$CitizenIdentification(ticketTemplate.realmGet$CitizenIdentification());
                ticketCheck.realmSet$CitizenIDNumber(ticketTemplate.realmGet$CitizenIdentification());
            }
            // Ticket type 2 carries a route: the route ID fills both route ID fields, and From and
            // Destination are read from the stored route when it exists.
            if (ticketTemplate.realmGet$TicketType() == 2) {
                ticketCheck.realmSet$RouteID(ticketTemplate.realmGet$RouteID());
                ticketCheck.realmSet$TemplateRouteID(ticketTemplate.realmGet$RouteID());
                ticketCheck.realmSet$Route(ticketTemplate.getRouteName());
                TicketRoute ticketRoute = RealmDB.getInstance().getTicketRouteById(ticketTemplate.realmGet$RouteID());
                if (ticketRoute != null) {
                    ticketCheck.realmSet$From(ticketRoute.realmGet$From());
                    ticketCheck.realmSet$Destination(ticketRoute.realmGet$Destination());
                }
            }
            ticketCheck.realmSet$Amount(ticketTemplate.getAmount());
            ticketCheck.realmSet$VATRate(ticketTemplate.getVATRate());// ghi vao cac GTGT nay
            ticketCheck.realmSet$MoneyCollecter(userInfo != null ? userInfo.getFullName() : "");
            ticketCheck.realmSet$AmountWithoutVAT(ticketTemplate.getAmountWithoutVAT());
            ticketCheck.realmSet$VATAmount(ticketTemplate.getVATAmount());
            ticketCheck.realmSet$SendStatus(0);
            ticketCheck.realmSet$IsChecked(false);
            ticketCheck.realmSet$IssueBy(userInfo != null ? userInfo.getFullName() : "");
            ticketCheck.realmSet$NumberOfPrints(0);

            ticketCheck.realmSet$Period(ticketTemplate.realmGet$Period());
            ticketCheck.realmSet$IsInvoiceSummary(ticketTemplate.realmGet$IsSendSummary());
            ticketCheck.realmSet$IsShowSellerSign(ticketTemplate.realmGet$IsShowSellerSign());
            ticketCheck.realmSet$BuyerPhone(ticketTemplate.realmGet$BuyerPhone());
            // Summary tickets start at status 0; -1 marks a ticket that is never sent in a
            // summary.
            if (ticketCheck.realmGet$IsInvoiceSummary()) {
                ticketCheck.realmSet$TicketSummaryStatus(0);// mặc định nếu gửi tổng hợp thì set là chưa gửi
            } else {
                ticketCheck.realmSet$TicketSummaryStatus(-1);// không gửi tổng hợp
            }

            ticketCheck.realmSet$IsDefault(false);
            ticketCheck.realmSet$CreatedDate(currentDate);
            ticketCheck.realmSet$CreatedBy(userInfo != null ? userInfo.getUserID() : "");
            AppConfigEntity appConfigEntity = MEInvoiceApplication.appConfig;
            // Tax reduction fields are copied only when the app uses tax reduction and one of two
            // cases holds: the template is flagged for reduction 43 with declaration type 1, or it
            // has declaration type 0 and a VAT rate of exactly 8.0. && binds tighter than ||, so
            // the second case is the pair of conditions after the ||.
            if (appConfigEntity != null
                    && appConfigEntity.isUsingTaxReduction()
                    && ((ticketTemplate.isTaxReduction43() && ticketTemplate.realmGet$DeclarationType() == 1) ||
                    ticketTemplate.realmGet$DeclarationType() == 0
                            && ticketTemplate.getVATRate() == 8.0
            )) {
                ticketCheck.setTaxReduction43Amount(ticketTemplate.getTaxReduction43Amount());
                ticketCheck.setTaxRate(ticketTemplate.getTaxRate());
                ticketCheck.setTaxReduction43(ticketTemplate.isTaxReduction43());

                if (ticketTemplate.realmGet$DeclarationType() == 1) {
                    ticketCheck.realmSet$TaxReductionType(MEInvoiceApplication.appConfig.getTaxReductionType());
                    ticketCheck.realmSet$TaxReductionDescription(MEInvoiceApplication.appConfig.getTaxReductionName());
                }
            }
            // Series parsing and fee naming have their own try, so a failure here leaves those
            // fields unset but still lets the amount fields below be filled.
            try {
                // lấy invSeries đầu tiên
                String[] arrInvSeries = ticketTemplate.realmGet$InvSeries().split(";");
                ticketCheck.realmSet$InvSeries(arrInvSeries[0]);
                String feeNameCustom = null;
                if (ticketTemplate.getCustomDataByType(TemplateTicketFieldNameEnum.FeeName) != null) {
                    feeNameCustom = ticketTemplate.getCustomDataByType(TemplateTicketFieldNameEnum.FeeName).realmGet$CustomConfigValue();
                }
                // A custom FeeName value becomes the receipt code, and the display name is then
                // resolved from the full fee list. Without one, the template's own code and name
                // are used.
                if (!isNullOrEmpty(feeNameCustom)) {
                    ticketCheck.realmSet$ReceiptCode(feeNameCustom);
                    List<ReceiptFeeEntity> lstReceiptFees = lstAllReceiptFees;
                    ticketCheck.setReceiptNameFrom(lstReceiptFees);
                } else {
                    String receiptCode = ticketTemplate.getReceiptCode();
                    ticketCheck.realmSet$ReceiptCode(receiptCode);
                    ticketCheck.realmSet$ReceiptName(ticketTemplate.getReceiptName());
                }
            } catch (Exception ex) {
                handleException(ex);
            }
            // A numeric TotalAmountWithVAT custom value, such as "110000", sets TotalAmount
            // directly. When it is missing or not a number, the template's Amount is used instead.
            String totalAmountWithVATStr = ticketTemplate.getCustomDataByType(TemplateTicketFieldNameEnum.TotalAmountWithVAT) != null
                    ? ticketTemplate.getCustomDataByType(TemplateTicketFieldNameEnum.TotalAmountWithVAT).realmGet$CustomConfigValue() : null;
            if (!isNullOrEmpty(totalAmountWithVATStr)) {
                double totalAmountWithVAT;
                try {
                    totalAmountWithVAT = Double.parseDouble(totalAmountWithVATStr);
                    ticketCheck.realmSet$TotalAmount(totalAmountWithVAT);
                } catch (Exception ex) {
                    ticketCheck.realmSet$TotalAmount(ticketTemplate.getAmount());
                    handleException(ex);
                }
            } else {
                ticketCheck.realmSet$TotalAmount(ticketTemplate.getAmount());
            }
            ticketCheck.setEInvoiceStatus(1);
            ticketCheck.setInvTypeCode(ticketTemplate.getEInvoiceInvTypeCode());
            ticketCheck.realmSet$CustomData(ticketTemplate.realmGet$TempCustomData());

            // With error logging switched on, a ticket whose Amount came out as 0 is logged
            // together with its template as JSON.
            if (MISACache.getInstance().getBoolean("CACHE_LogError", false)) {
                if (ticketCheck.realmGet$Amount() == 0) {
                    Timber.tag("Error_Amount").i("Template: %s - Ticket: %s", new Gson().toJson(ticketTemplate), new Gson().toJson(ticketCheck));
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return ticketCheck;
    }

    /**
     * giai ma mot chuoi base64
     *
     * @param encodedString
     * @return
     */
    public static String decrypt(String encodedString) {
        // Decodes Base64 text into a UTF-8 string; blank input or invalid Base64 gives "".
        String decoded = "";
        try {
            if (!isNullOrEmpty(encodedString)) {
                byte[] data = android.util.Base64.decode(encodedString, Base64.DEFAULT);
                decoded = new String(data, StandardCharsets.UTF_8);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return decoded;
    }

    /**
     * chong bam nhieu lan: khoa click cua view trong 500ms
     *
     * @param view
     */
    public static void disableView(View view) {
        // Guards against double taps: the view is made unclickable now, and a runnable posted for
        // 500 ms later makes it clickable again. Both calls run on the caller's thread, and the
        // posted runnable cannot run before this method returns, so their order here does not
        // matter.
        try {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setClickable(true);
                }
            }, 500L);
            view.setClickable(false);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * ma hoa chuoi sang base64
     *
     * @param input
     * @return
     */
    public static String encrypt(String input) {
        // Encodes a string's UTF-8 bytes as Base64 and returns "" for blank input. The DEFAULT
        // flag wraps output lines and ends with a line break, so the result is not a single
        // unbroken token.
        String encoded = "";
        try {
            if (!isNullOrEmpty(input)) {
                byte[] data = input.getBytes(StandardCharsets.UTF_8);
                encoded = Base64.encodeToString(data, Base64.DEFAULT);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return encoded;
    }

    /**
     * Keeps only entries whose key starts with CACHE_NOT_SHOW_RESOURCE_ALERT and whose value is a
     * Boolean; other value types under that prefix are dropped. On failure it returns an empty
     * map.
     */
    private static Map<String, Boolean> filterNotShowResourceAlertAgain(Map<String, ?> allSharePrefs) {
        try {
            Map<String, Boolean> result = new HashMap<>();
            for (Map.Entry<String, ?> entry : allSharePrefs.entrySet()) {
                if (entry.getKey().startsWith("CACHE_NOT_SHOW_RESOURCE_ALERT")) {
                    // Đảm bảo giá trị là Boolean trước khi thêm vào kết quả
                    if (entry.getValue() instanceof Boolean) {
                        result.put(entry.getKey(), (Boolean) entry.getValue());
                    }
                }
            }
            return result;
        } catch (Exception e) {
            handleException(e);
        }
        return new HashMap<>();
    }

    /**
     * Keeps only entries whose key starts with CACHE_RESOURCE_STATUS and whose value is a String.
     * On failure it returns an empty map.
     */
    private static Map<String, String> filterResourceStatus(Map<String, ?> allSharePrefs) {
        try {
            Map<String, String> result = new HashMap<>();
            for (Map.Entry<String, ?> entry : allSharePrefs.entrySet()) {
                if (entry.getKey().startsWith("CACHE_RESOURCE_STATUS")) {
                    // Đảm bảo giá trị là String trước khi thêm vào kết quả
                    if (entry.getValue() instanceof String) {
                        result.put(entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            return result;
        } catch (Exception e) {
            handleException(e);
        }
        return new HashMap<>();
    }

    /**
     * Sets the given Calendar itself to midnight and returns that instant, so the caller's
     * Calendar is changed. A null Calendar gives the current moment, with its time left as is.
     */
    public static Date formatDate(Calendar cal) {
        if (cal != null) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal.getTime();
        } else return new Date();
    }

    /**
     * Formats a decimal string with Vietnamese grouping: "1234567.5" gives "1.234.567,5". The
     * default NumberFormat keeps at most three fraction digits. Null or non-numeric input gives
     * "".
     */
    public static String formatMoney(String strPrice) {
        String strValue = "";
        if (strPrice != null) {
            try {
                NumberFormat nf = NumberFormat.getInstance(new Locale("vi", "VN"));
                strValue = nf.format(Double.valueOf(strPrice));

            } catch (NumberFormatException e) {
                strValue = "";
                e.printStackTrace();
            }

        }
        return strValue;
    }

    /**
     * Same parsing as convertCurrencyToDouble: "2.500,75" gives 2500.75. A null string throws
     * inside the try and returns 0 after logging.
     */
    public static double formatNumberVN(String str) {
        double number = 0;
        try {
            str = str.replaceAll("\\.", "");
            str = str.replaceAll(",", ".");
            number = Double.parseDouble(str);
        } catch (Exception e) {
            handleException(e);
        }
        return number;
    }

    /**
     * lay ra image Html
     *
     * @param lstTemp
     * @return
     */
    @SuppressLint({"CheckResult", "DefaultLocale"})
    public static void generateBitmapForTickets(Context context, List<TicketChecked> lstTemp, boolean canPrint, MeInvoiceService.OnResponse callBack) {
        // Renders each ticket's HTML into an off-screen WebView so a PageLoadClient can capture a
        // bitmap. The array state and the ticket-to-WebView map are shared with every client, and
        // the callback fires once both counters reach the list size. Tickets whose cached bitmap
        // is reused bump both counters here instead. With an empty list nothing is created and the
        // callback is not called from this method.
        try {
            int[] state = {0, 0};
            Map<TicketChecked, WebView> mapTicketAndWebView = new HashMap<>();
            String currentTime = DateTimeUtils.convertDateToString(new Date(), "dd/MM/yyyy HH:mm");
            for (int i = 0; i < lstTemp.size(); i++) {
                TicketChecked ticket = lstTemp.get(i);
                String imageHtml = ticket.realmGet$imageHtml();
                // When printing, a ticket printed before gets a reprint banner; a first print can
                // reuse the bitmap already loaded for display.
                if (canPrint) {
                    // Nếu hoa don đã được in trước đó
                    if (ticket.realmGet$NumberOfPrints() > 0) {
                        // The banner shows NumberOfPrints + 1; a ticket printed twice before is
                        // labelled as print number 3.
                        String printStr = String.format(PRINT_STYLE, ticket.realmGet$NumberOfPrints() + 1, currentTime);
                        if (!isNullOrEmpty(imageHtml)) {
                            String keyPrintStr = String.format(KEY_PRINT_STYLE, ticket.realmGet$TransactionID());
                            imageHtml = imageHtml.replace(keyPrintStr, printStr);
                        }
                        FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Action_Print_Ticket_Again");
                    } else {
                        // Reuse counts the ticket as both loaded and captured. If it is the last
                        // one outstanding, the callback fires at once and no WebView is built for
                        // it.
                        if (ticket.imageBitmap != null) {
                            // neu khong tao moi mot webview, dung dung img vua moi load ve
                            ticket.imagePrint = ticket.imageBitmap;
                            state[0]++;
                            state[1]++;
                            if (state[0] == lstTemp.size() && state[1] == lstTemp.size() && callBack != null) {
                                callBack.onResponse(null);
                            }
                            continue;
                        }
                    }
                }
                if (!isNullOrEmpty(imageHtml)) {
                    // Injected CSS draws links as plain black text so they print like the rest of
                    // the ticket.
                    imageHtml = imageHtml.replace("<style>", "<style> \n a {color:black; text-decoration:none}");
                }
                // enableSlowWholeDocumentDraw must run before any WebView is created for drawing
                // to cover the whole page rather than only the visible part.
                WebView.enableSlowWholeDocumentDraw();
                WebView webView = new WebView(context);
                webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // No cache, JavaScript off and network loads blocked: the HTML renders only from
                // the string passed in.
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setBlockNetworkLoads(true);
                webView.setNetworkAvailable(false);

                // Zoom is chosen per printer: 190 for the K80 printer type, 130 for the special
                // connection type, 120 for all others.
                if (MEInvoiceApplication.getInstance().getPrintSetting().getPrinterType() == EPrinterType.K80.codeInt) {
                    webView.setInitialScale(190);
                } else if (MEInvoiceApplication.getInstance().getPrintSetting().getConnectType() == ConnectType.SUNMI.codeInt) {
                    webView.setInitialScale(130);
                } else {
                    webView.setInitialScale(120);
                }
                webView.loadDataWithBaseURL(null, imageHtml, "text/html; charset=utf-8", "UTF-8", null);
                mapTicketAndWebView.put(ticket, webView);
                webView.setWebViewClient(new PageLoadClient(state, lstTemp, canPrint, mapTicketAndWebView, callBack));
            }
        } catch (Exception ex) {
            handleException(ex);
            if (callBack != null) {
                callBack.onError(ex);
            }
        }
    }

    /**
     * lay ra chuoi baseString64 cua qr Code
     *
     * @param content
     * @return
     */
    public static String generateQRCode(String content) {
        // Encodes content as a 320 x 320 QR code, compresses it to PNG and returns the bytes as
        // line-wrapped Base64 text. Null content or an encoding error is logged and gives "".
        String result = "";
        try {
            int width = 320;
            int height = 320;
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, width, height);
            Bitmap bitmap = new BarcodeEncoder().createBitmap(bitMatrix);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            result = Base64.encodeToString(byteArray, Base64.DEFAULT);

        } catch (Exception ex) {
            handleException(ex);
        }
        return result;
    }

    /**
     * lat ma UUID
     *
     * @return
     */
    public static String generateUID() {
        // Returns the stored DEVICE_ID. On first use it takes the platform's ANDROID_ID, falls
        // back to a random UUID when that is blank, and stores the value so later calls return the
        // same ID.
        String uuID;
        MISACache misaCache = MISACache.getInstance();
        if (isNullOrEmpty(misaCache.getString("DEVICE_ID"))) {
            uuID = Settings.Secure.getString(MEInvoiceApplication.getInstance()
                    .getContentResolver(), Settings.Secure.ANDROID_ID);
            if (isNullOrEmpty(uuID))
                uuID = UUID.randomUUID().toString();
            misaCache.putString("DEVICE_ID", uuID);
        } else
            uuID = misaCache.getString("DEVICE_ID");
        return uuID;
    }

    /**
     * lay tat ca danh sach quyen
     */
    public static void getAllPermission(CompositeSubscription mCompositeSubscription) {
        try {
            // The subscription is added to the caller's composite, so unsubscribing it cancels the
            // request.
            mCompositeSubscription.add(MeInvoiceService.getPermission(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        if (resultEntityBase.isSuccess()) {
                            if (!isNullOrEmpty(resultEntityBase.getData())) {
                                Type listType = new TypeToken<List<PermissionEntity>>() {
                                }.getType();
                                List<PermissionEntity> listPermission = convertJsonToList(resultEntityBase.getData(), listType);
                                // Only a non-empty parsed list replaces PERMISSION_CACHE; an empty
                                // or unparsable reply keeps the earlier permissions.
                                if (listPermission != null && listPermission.size() > 0) {

                                    MISACache.getInstance().putString("PERMISSION_CACHE", convertObjectToJson(listPermission));
                                }
                            }

                        }
                    } catch (Exception ex) {
                        handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable error) {
                }
            }));
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * lay ra hinh anh tu view
     *
     * @param view
     * @return
     */
    public static Bitmap getBitmapFromView(View view) {
        // Draws the view at its measured size into an RGB_565 bitmap, which has no alpha. The view
        // must already be measured, since a zero width or height makes createBitmap throw. A null
        // view returns null.
        Bitmap returnedBitmap = null;
        if (view != null) {
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.RGB_565);

            // Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            // draw the view on the canvas
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        //return the bitmap
        return returnedBitmap;


    }

    /**
     * Measures the WebView with UNSPECIFIED specs so it reports its full content size, then lays
     * it out at that size and draws it. A zero size in either direction returns null.
     */
    public static Bitmap getBitmapFromWebView(WebView view) {
        if (view == null) return null;
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0)
                return null;

            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // The 200 ms sleep blocks the calling thread before drawing.
            Thread.sleep(200);
            view.draw(canvas);

            return bitmap;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return null;
    }

    /**
     * capturePicture records the whole content. The bitmap is filled white first because RGB_565
     * has no alpha, so any area the picture leaves undrawn prints white.
     */
    public static Bitmap getBitmapOfWebView(WebView webView) {
        Picture picture = webView.capturePicture();
        Bitmap b = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        picture.draw(c);
        return b;
    }

    /**
     * lay ra gia tri tu string
     *
     * @param strData
     * @return
     */
    public static boolean getBooleanFromString(String strData) {
        // Only "1", compared ignoring case, is true; null, "true" and anything else are false.
        boolean value = false;
        try {
            value = "1".equalsIgnoreCase(strData);
        } catch (Exception ex) {
            handleException(ex);
        }
        return value;

    }

    /**
     * lấy data cache language
     *
     * @return
     */
    public static String getCacheLanguage(Context context) {
        // Language lives in its own preferences file, apart from the main cache, so
        // clearCache0nLogout does not reset it. A missing or empty stored value gives "vi".
        SharedPreferences mPreference = context.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
        String language = mPreference.getString("CACHE_LANGUAGE", "vi");
        if (!language.isEmpty()) {
            return language;
        }
        return "vi";
    }

    /**
     * Midnight of today in local time, returned as a new Date.
     */
    public static Date getCurrentDay() {
        Calendar cal = Calendar.getInstance();
        try {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal.getTime();
        } catch (Exception ex) {
            handleException(ex);
        }
        return cal.getTime();
    }

    /**
     * get ngay cuoi cung cua thang
     *
     * @return
     */
    public static Date getEndDateOfCurrentMonth() {
        // Last day of this month, keeping the current time of day; callers compare it through
        // removeTime.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DATE));
        return c.getTime();
    }

    /**
     * tinh toan ngay cuoi cung cua thang truoc
     *
     * @return
     */
    public static Date getEndDateOfLastMonth() {
        // Moving to day 1 and then back one day lands on the last day of the previous month.
        // Example: March 15 goes to March 1, then to February 28 or 29.
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.set(Calendar.DATE, 1);
        // substract one day to end date of previous month
        aCalendar.add(Calendar.DATE, -1);
        return aCalendar.getTime();
    }

    /**
     * tinh toan ngay cuoi cung cua quy truoc
     *
     * @return
     */
    public static Date getEndDateOfLastQuarter() {
        // Quarter start month of the previous quarter plus 2, then the last day of that month.
        // Example: in May (month 4), 4/3 = 1, then 0, 0 and 2 give March 31. In February it gives
        // -1, which the lenient Calendar rolls to December of last year, so the result is December
        // 31.
        Calendar cal = Calendar.getInstance();
        int quarter = cal.get(Calendar.MONTH) / 3;
        quarter--;
        quarter *= 3;
        quarter += 2;
        // The day is set to 1 before the month so that a day such as 31 cannot spill into the next
        // month when the new month is shorter.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, quarter);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * tinh toan ngay cuoi cung cua nam truoc
     *
     * @return
     */
    public static Date getEndDateOfLastYear() {
        // Moves back one year, then to that year's last day, 365 or 366; the time of day is kept.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -1);
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        return cal.getTime();
    }

    /**
     * Example: in August (month 7), 7/3 = 2, 2*3 = 6, 6+2 = 8, so the result is September 30. The
     * day is set to 1 before the month to stop a day such as 31 overflowing.
     */
    public static Date getEndDateOfThisQuarter() {
        Calendar cal = Calendar.getInstance();
        int quarter = Calendar.getInstance().get(Calendar.MONTH) / 3;
        quarter *= 3;
        quarter += 2;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, quarter);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * Last day of the current year, keeping the current time of day.
     */
    public static Date getEndDateThisYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        return cal.getTime();
    }

    /**
     * Formats with the shared suggestion formatter held on the application class.
     */
    public static String getFormatCurrencySuggestion(double d) {
        return MEInvoiceApplication.decimalFormatMoneySuggestion.format(d);
    }

    /**
     * ke toan co quy dinh hien dau .
     * Len mac dinh la khong hien
     *
     * @param number         tham so can format
     * @param isDecimalPoint show dau . hay ko
     */
    public static String getFormatDiscountRate(double number, boolean isDecimalPoint) {
        // This changes a formatter shared by every caller, so the separator setting chosen here
        // stays in effect for later calls that do not set it.
        if (isDecimalPoint) {
            MEInvoiceApplication.decimalFormatDiscountRate.setDecimalSeparatorAlwaysShown(true);
        } else {
            MEInvoiceApplication.decimalFormatDiscountRate.setDecimalSeparatorAlwaysShown(false);
        }
        return MEInvoiceApplication.decimalFormatDiscountRate.format(number);
    }

    /**
     * ke toan co quy dinh hien dau .
     * Len mac dinh la khong hien
     *
     * @param number         tham so can format
     * @param isDecimalPoint show dau . hay ko
     */
    public static String getFormatQuantity(double number, boolean isDecimalPoint) {
        // Like getFormatDiscountRate, this switches separator visibility on the shared quantity
        // formatter, and the change lasts beyond this call.
        if (isDecimalPoint) {
            MEInvoiceApplication.decimalFormatQuantity.setDecimalSeparatorAlwaysShown(true);
        } else {
            MEInvoiceApplication.decimalFormatQuantity.setDecimalSeparatorAlwaysShown(false);
        }
        return MEInvoiceApplication.decimalFormatQuantity.format(number);
    }

    /**
     * lay ra phan thap phan
     *
     * @param str
     * @return
     */
    public static String getFractional(String str) {
        // Returns the text after the first '.'. "12.345" gives "345"; with no dot, indexOf returns
        // -1, so the whole string comes back. Null input is logged and gives null.
        try {
            return str.substring(str.indexOf('.') + 1);
        } catch (Exception ex) {
            handleException(ex);
        }
        return null;
    }

    /**
     * lấy chiều cao statusBar
     *
     * @return
     */
    public static int getHeightStatusBar(Context context) {
        // Looks up the platform's status_bar_height dimension by name; if it is not found or the
        // lookup fails, the result is 0.
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return result;
    }

    /**
     * lay ngon ngu lam viec
     * mac dinh la Viet Nam
     *
     * @return
     */
    public static String getLanguage() {
        // Fills a null language with "vi-VN" on first read. setLanguage uses "VN" as its default
        // instead.
        if (Language == null) {
            Language = "vi-VN";
        }
        return Language;
    }


    /**
     * Single-item list holding the feedback entry for the given rating.
     */
    public static List<BaseItem> getListCommentNPS(int rating) {
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new FeedbackNPS(rating));

        } catch (Exception e) {
            handleException(e);
        }
        return list;
    }

    /**
     * Reads the cached IP list and always returns a mutable list: nothing cached, a JSON null or a
     * parse failure all give a new empty list.
     */
    public static List<String> getListIpAddressPrinter() {
        List<String> listIPAddressPrinter;
        try {
            Type lstProductType = new TypeToken<ArrayList<String>>() {
            }.getType();
            listIPAddressPrinter = null;
            String productStr = MISACache.getInstance().getString("CACHED_LIST_IP_ADDRESS_PRINTER");
            if (!TextUtils.isEmpty(productStr)) {
                listIPAddressPrinter = new Gson().fromJson(productStr, lstProductType);
            }
            if (listIPAddressPrinter == null) {
                listIPAddressPrinter = new ArrayList<>();
            }
        } catch (Exception ex) {
            listIPAddressPrinter = new ArrayList<>();
            handleException(ex);
        }
        return listIPAddressPrinter;
    }


    /**
     * lay danh sach hien thi khi phat hanh tem
     *
     * @param context
     * @return
     */
    public static List<BaseItem> getListItemPublishOrPrint(Context context) {
        // Two issue options, plain and issue-and-print, with one set of labels in the isBL mode
        // and another otherwise.
        List<BaseItem> lstItems = new ArrayList<>();
        try {
            if (MISAUtils.Companion.isBL()) {
                lstItems.add(new OptionTypeInvoice(CommonEnum.EModePublishTicket.PUBLISH_TICKET.getValue(), context.getString(R.string.issue_the_ticket_bl), 0));
                lstItems.add(new OptionTypeInvoice(CommonEnum.EModePublishTicket.PUBLISH_PRINT_TICKET.getValue(), context.getString(R.string.publish_and_print_bl), 0));
            } else {
                lstItems.add(new OptionTypeInvoice(CommonEnum.EModePublishTicket.PUBLISH_TICKET.getValue(), context.getString(R.string.issue_the_ticket), 0));
                lstItems.add(new OptionTypeInvoice(CommonEnum.EModePublishTicket.PUBLISH_PRINT_TICKET.getValue(), context.getString(R.string.publish_and_print), 0));
            }
        } catch (Exception e) {
            handleException(e);
        }
        return lstItems;
    }

    /**
     * danh sach option lua chon hoa don giam 43
     *
     * @param context
     * @return
     */
    public static List<BaseItem> getListItemTax43Invoice(Context context) {
        // Title followed by the rate options of Tax43Type codes 0, 1, 5, 3 and 2 in that display
        // order, each with a "%" suffix.
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new TitleBottomSheet(context.getString(R.string.inventory_item_choose_tax43)));
            list.add(new OptionRadioInvoice(Tax43Type.getStringByType(0) + "%"));
            list.add(new OptionRadioInvoice(Tax43Type.getStringByType(1) + "%"));
            list.add(new OptionRadioInvoice(Tax43Type.getStringByType(5) + "%"));
            list.add(new OptionRadioInvoice(Tax43Type.getStringByType(3) + "%"));
            list.add(new OptionRadioInvoice(Tax43Type.getStringByType(2) + "%"));
        } catch (Exception e) {
            handleException(e);
        }
        return list;
    }

    /**
     * danh sach option lua chon GTGT
     *
     * @param context
     * @return
     */
    public static List<BaseItem> getListItemTaxInvoice(Context context) {
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new TitleBottomSheet(context.getString(R.string.inventory_item_choose_tax)));
            list.add(new OptionRadioInvoice(TaxType.getStringByType(0) + "%"));
            list.add(new OptionRadioInvoice(TaxType.getStringByType(5) + "%"));
            // The type-8 rate is offered only when the app config uses tax reduction.
            if (MEInvoiceApplication.appConfig != null && MEInvoiceApplication.appConfig.isUsingTaxReduction()) {
                list.add(new OptionRadioInvoice(TaxType.getStringByType(8) + "%"));
            }
            list.add(new OptionRadioInvoice(TaxType.getStringByType(10) + "%"));
            // The codes -1 and -3 get no "%" suffix, unlike the numeric rates above.
            list.add(new OptionRadioInvoice(TaxType.getStringByType(-1)));
            list.add(new OptionRadioInvoice(TaxType.getStringByType(-3)));
        } catch (Exception e) {
            handleException(e);
        }
        return list;
    }

    /**
     * Single-item list with the rating entry.
     */
    public static List<BaseItem> getListRateNPS() {
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new RatingNPS());
        } catch (Exception e) {
            handleException(e);
        }
        return list;
    }

    /**
     * Single-item list with the feedback-success entry.
     */
    public static List<BaseItem> getListRateSuccess() {
        List<BaseItem> list = new ArrayList<>();
        try {
            list.add(new FeedbackNPSSuccess());
        } catch (Exception e) {
            handleException(e);
        }
        return list;
    }

    /**
     * get tháng hiện tại
     *
     * @return
     */
    public static int getMonthOfYear() {
        // Zero-based month as Calendar gives it: January is 0 and December is 11.
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH);
    }

    /**
     * Sends two separate requests, one for the main format settings and one for the 51 settings.
     * Each reply nests JSON twice: the data string parses to a ResponseFormatOption whose option
     * value is itself a JSON string holding the FormatOption. A parsed option is cached and then
     * applied to the matching formatters. Failures leave the current formatters as they are.
     */
    public static void getNumberFormatOption() {
        try {
            MeInvoiceService.getNumberFormatOption(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        if (resultEntityBase.isSuccess()) {
                            if (resultEntityBase.getData() != null) {
                                Gson gson = new Gson();
                                ResponseFormatOption responseFormatOption =
                                        gson.fromJson(resultEntityBase.getData(), ResponseFormatOption.class);
                                FormatOption formatOption = null;
                                if (responseFormatOption != null && responseFormatOption.getOptionValue() != null) {
                                    formatOption = gson.fromJson(responseFormatOption.getOptionValue(), FormatOption.class);
                                    if (formatOption != null) {
                                        MISACache.getInstance().setSettingDecimal(formatOption);
                                    }
                                    // This runs even when the inner parse gives null;
                                    // configDecimal then fails on the null and only logs it.
                                    MISACommon.configDecimal(formatOption);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            });

            // The 51 request is independent of the first; its reply may arrive in either order and
            // only touches the 51 formatters.
            MeInvoiceService.getNumberFormatOption51(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T result) {
                    try {
                        ResultEntityBase resultEntityBase = (ResultEntityBase) result;
                        if (resultEntityBase.isSuccess()) {
                            if (resultEntityBase.getData() != null) {
                                Gson gson = new Gson();
                                ResponseFormatOption responseFormatOption =
                                        gson.fromJson(resultEntityBase.getData(), ResponseFormatOption.class);
                                FormatOption formatOption = null;
                                if (responseFormatOption != null && responseFormatOption.getOptionValue() != null) {
                                    formatOption = gson.fromJson(responseFormatOption.getOptionValue(), FormatOption.class);
                                    if (formatOption != null) {
                                        MISACache.getInstance().setSettingDecimal51(formatOption);
                                    }
                                    MISACommon.configDecimal51(formatOption);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            });
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Full display height in pixels from the activity's default display metrics.
     */
    public static int getScreenHeight(Activity a) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Full display width in pixels from the activity's default display metrics.
     */
    public static int getScreenWidth(Activity a) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Returns the uppercased first letter of the last space-separated word. Example: "ab cd" gives
     * "C". Blank or null input gives "". Repeated spaces still work, since the last split element
     * is the final word after trimming.
     */
    public static String getShortName(String strName) {
        try {
            if (strName != null && !isNullOrEmpty(strName.trim())) {
                strName = strName.trim();
                strName = " ".concat(strName);
                String[] arr = strName.split(" ");
                String last = arr[arr.length - 1];
                return String.valueOf(last.toCharArray()[0]).toUpperCase();
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        return "";
    }

    /**
     * First day of this month, keeping the current time of day.
     */
    public static Date getStartDateOfCurrentMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DATE));
        return c.getTime();
    }

    /**
     * tinh toan ngay dau tien cua thang truoc
     *
     * @return
     */
    public static Date getStartDateOfLastMonth() {
        // Month is stepped back before the day is set to 1, so the result always lands in the
        // previous month. Example: March 31 goes to February 28 or 29, then to February 1.
        Calendar aCalendar = Calendar.getInstance();
        // add -1 month to current month
        aCalendar.add(Calendar.MONTH, -1);
        // set DATE to 1, so first date of previous month
        aCalendar.set(Calendar.DATE, 1);
        return aCalendar.getTime();
    }

    /**
     * tinh toan ngay dau cua quy truoc
     *
     * @return
     */
    public static Date getStartDateOfLastQuater() {
        Calendar cal = Calendar.getInstance();
        // Steps back to the start month of this quarter and then three more months. Example: May
        // (4) moves back 4 + 3 = 7 months? No: 4 % 3 = 1, so it moves back 1 + 3 = 4 months, to
        // January, and then day 1. In February it moves back 4 months to October of last year.
        cal.add(Calendar.MONTH, -(cal.get(Calendar.MONTH) % 3) - 3);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * tinh toan ngay dau cua nam truoc
     *
     * @return
     */
    public static Date getStartDateOfLastYear() {
        // January 1 of last year, keeping the current time of day.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -1);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return cal.getTime();
    }

    /**
     * lay ngay bat dau cua quy hien tai
     *
     * @return
     */
    public static Date getStartDateOfThisQuarter() {
        // Quarter start month is (month / 3) * 3: May (4) gives 3, April, and the result is April
        // 1 with the current time of day.
        Calendar cal = Calendar.getInstance();
        int quarter = Calendar.getInstance().get(Calendar.MONTH) / 3;
        quarter *= 3;
        cal.set(Calendar.MONTH, quarter);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * January 1 of this year, keeping the current time of day.
     */
    public static Date getStartDateThisYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return cal.getTime();
    }

    /**
     * html trả về kiểu string=> ta dùng hàm này để chuyển về dạng spanned
     *
     * @param content
     * @return
     */
    @SuppressLint("ObsoleteSdkInt")
    public static Spanned getTextHtml(String content) {
        // On API 24 and later the legacy mode is passed explicitly; older APIs use the
        // one-argument form, which behaves that way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(content);
        }
    }

    /**
     * lay ma UUID
     *
     * @return
     */
    public static String getUUID() {
        // Returns the same ID source as generateUID, but never writes to the cache, so without a
        // stored DEVICE_ID a random fallback can differ between calls.
        String uuID;
        MISACache misaCache = MISACache.getInstance();
        if (isNullOrEmpty(misaCache.getString("DEVICE_ID"))) {
            uuID = Settings.Secure.getString(MEInvoiceApplication.getInstance()
                    .getContentResolver(), Settings.Secure.ANDROID_ID);
            if (isNullOrEmpty(uuID))
                uuID = UUID.randomUUID().toString();
        } else
            uuID = misaCache.getString("DEVICE_ID");
        return uuID;
    }

    /**
     * đi đến màn hình login
     */
    public static void goToLogin() {
        // Clears the cache first and replaces the current session with a fresh one. It also resets
        // the remote tree reference if one exists, then starts the login screen.
        try {
            MISACommon.clearCache0nLogout();
            Intent intent = new Intent(MEInvoiceApplication.getInstance(), LoginActivity.class);
            // NEW_TASK is needed because the start comes from the application context; CLEAR_TASK
            // removes every activity left over from the old session.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MEInvoiceApplication.currentSession = new MeInvoiceSession();
            if (MEInvoiceApplication.remoteTree != null) {
                MEInvoiceApplication.remoteTree.resetRef();
            }
            MEInvoiceApplication.getInstance().startActivity(intent);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * xử lý ngoại lệ
     *
     * @param e
     */
    public static void handleException(Exception e) {
        // Central exception sink used by most helpers here. It always writes to logcat under the
        // tag "Error", and with the CACHE_LogError flag on it also sends the message and stack
        // trace through Timber. A failure while logging is caught and written under a second tag,
        // so this method does not throw.
        try {
            String TAG = "Error";
            Log.e(TAG, e.getMessage());
            //nếu flag CACHE_LogError bật => ghi log qua Timber
            if (MISACache.getInstance().getBoolean("CACHE_LogError", false)) {
                Timber.tag("Error_Exception").i("%s - %s", e.getMessage(), Log.getStackTraceString(e));
            }
        } catch (Exception ex) {
            Log.e("Error Exception", ex.getMessage());
        }
    }

    /**
     * Ẩn chuỗi
     *
     * @param str
     * @return
     */
    public static String hideString(String str) {
        // Masks all but the first three and last two characters with six asterisks: "0912345678"
        // gives "091******78". Strings of five characters or fewer come back unchanged. Null input
        // throws before the try block.
        StringBuilder strReturn = new StringBuilder();
        int len = str.length();
        try {
            if (str.length() > 5) {
                strReturn.append(str, 0, 3);
                strReturn.append("******");
                strReturn.append(str, len - 2, len);
                return strReturn.toString();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return str;
    }

    public static String hideStringEmail(String str) {
        StringBuilder strReturn = new StringBuilder();
        try {
            String[] arrStr = str.split("@");
            if (arrStr.length >= 2 && arrStr[0].length() > 3) {
                strReturn.append(arrStr[0], 0, 3);
                strReturn.append("******");
                strReturn.append("@");
                strReturn.append(arrStr[1]);
            }
            return strReturn.toString();
        } catch (Exception e) {
            MISACommon.handleException(e);
            return str;
        }
    }

    /**
     * Offline issuing needs all of the following: the config allows it, and signing for the
     * current issue mode is not set in the session (MTT signing in MTT mode, the other signing
     * otherwise). The block flag in the cache must also be off, and the mode must be neither BL51
     * nor BL123. A missing config or an exception gives false.
     */
    public static boolean isAllowOffline() {
        try {
            boolean isPublishMTT = MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_MTT;
            return MEInvoiceApplication.appConfig != null
                    && MEInvoiceApplication.appConfig.AllowIssueOfflineTicket
                    && (
                    (isPublishMTT && !MEInvoiceApplication.currentSession.isPublishMisaESignMtt())
                            || (!isPublishMTT && !MEInvoiceApplication.currentSession.isPublishMisaESign())
            )
                    && !MISACache.getInstance().getBoolean("CACHE_IS_BLOCK_OFFLINE_TICKET", false)
                    && MISACache.getIssueMode() != IssueModeTicketEnum.ISSUE_BL51
                    && MISACache.getIssueMode() != IssueModeTicketEnum.ISSUE_BL123;
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

    /**
     * config này cho thấy có được bật tính năng kiểm tra tem hay ko
     *
     * @return
     */
    public static boolean isAllowScan() {
        // Scanning is allowed unless the config explicitly sets UseCheckingTicket to false; a
        // missing config or a null flag allows it.
        return MEInvoiceApplication.appConfig == null || MEInvoiceApplication.appConfig.UseCheckingTicket == null || MEInvoiceApplication.appConfig.UseCheckingTicket;
    }

    /**
     * Same conditions as isAllowOffline, except that AllowIssueTemporaryTicket is checked in place
     * of AllowIssueOfflineTicket; the same block flag stops both.
     */
    public static boolean isAllowTemporary() {
        try {
            boolean isPublishMTT = MISACache.getIssueMode() == IssueModeTicketEnum.ISSUE_MTT;
            return MEInvoiceApplication.appConfig != null
                    && MEInvoiceApplication.appConfig.AllowIssueTemporaryTicket
                    && (
                    (isPublishMTT && !MEInvoiceApplication.currentSession.isPublishMisaESignMtt())
                            || (!isPublishMTT && !MEInvoiceApplication.currentSession.isPublishMisaESign())
            )
                    && !MISACache.getInstance().getBoolean("CACHE_IS_BLOCK_OFFLINE_TICKET", false)
                    && MISACache.getIssueMode() != IssueModeTicketEnum.ISSUE_BL51
                    && MISACache.getIssueMode() != IssueModeTicketEnum.ISSUE_BL123;
        } catch (Exception e) {
            handleException(e);
        }
        return false;
    }

    /**
     * kiem tra chuoi rong
     */
    public static boolean isNullOrEmpty(String strValue) {
        // Whitespace-only strings count as empty because of the trim.
        return strValue == null || strValue.trim().isEmpty();
    }

    /**
     * Null or zero-size lists count as empty.
     */
    public static <T> boolean isNullOrEmpty(List<T> strValue) {
        return strValue == null || strValue.isEmpty();
    }


    /**
     * Kiểm tra chuỗi có phải là số
     *
     * @param value
     * @return
     */
    public static boolean isNumber(String value) {
        // True only for ASCII digits after trimming: " 42 " is true; "-1", "1.5" and "" are false.
        boolean isNumber = false;
        try {
            if (isNullOrEmpty(value)) return false;
            value = value.trim();
            isNumber = value.matches("^[0-9]*$");
        } catch (Exception ex) {
            handleException(ex);
        }
        return isNumber;
    }

    /**
     * Kiểm tra có đúng format số thập phân không
     *
     * @return Có đúng định dạng không
     */
    public static boolean isRightFormatDecimal(String strValue) {
        // Only counts commas: fewer than two is treated as a valid decimal. "1,5" is true and
        // "1,2,3" is false. Digits are not checked, and null input throws inside the try, leaving
        // the count at 0, so it gives true.
        boolean isRightFormat = false;
        int countCharComma = 0;
        try {
            for (int i = 0; i < strValue.length(); i++) {
                if (strValue.charAt(i) == ',') {
                    countCharComma++;
                }
            }
        } catch (Exception ex) {
            handleException(ex);
        }
        if (countCharComma < 2) {
            isRightFormat = true;
        }
        return isRightFormat;
    }

    /**
     * Any SIM state other than absent, unknown included, gives true; a failure gives false.
     */
    public static boolean isSimSupport(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    /**
     * Returns getLocalVisibleRect's answer on whether any part of the view is visible on screen; a
     * failure is treated as visible (true).
     */
    public static boolean isVisibleViewInScrollview(NestedScrollView edtNear, View view) {
        try {
            Rect r = new Rect();
            edtNear.getHitRect(r);
            return view.getLocalVisibleRect(r);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return true;
    }

    /**
     * weekdaySelection lists working-day digits using Calendar's numbering, except that Sunday is
     * written as 8 instead of 1. The date counts as a weekend when its digit is absent. Example:
     * "23456" with a Saturday (7) gives true. Blank selection or a null date gives false.
     */
    public static boolean isWeekend(String weekdaySelection, Date today) {
        try {
            if (!MISACommon.isNullOrEmpty(weekdaySelection) && today != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(today);
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                if (dayOfWeek == 1) {
                    dayOfWeek = 8;
                }
                return !weekdaySelection.contains(dayOfWeek + "");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Lệnh gọi mở trình duyệt
     *
     * @param context
     * @param stringURL
     */
    public static void launchUri(Context context, String stringURL) {
        // Opens the URL in a Custom Tab coloured with the primary colour. If that fails, it falls
        // back to the in-app web view screen with the URL passed under KEY_URL.
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(context.getResources().getColor(R.color.colorPrimary));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(stringURL));
        } catch (Exception e) {
            e.printStackTrace();
            // NEW_TASK lets the fallback start from a non-activity context.
            try {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("KEY_URL", stringURL);
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void logFireBaseError() {
    }

    /**
     * uu tien thiet lap cua tem, neu khong co thi lay thiet lap cua bien lai
     *
     * @param ticketSetting
     * @param receiptSetting
     * @return
     */
    public static TicketTemplateSettingCheck mergeSetting(TicketTemplateSettingCheck ticketSetting, ReceiptTemplateSettingCheck receiptSetting) {
        // Returns null when both are null, and the ticket setting when it has a non-blank
        // TicketTemplateID. In every other case the receipt setting is converted into ticket form.
        if (ticketSetting == null && receiptSetting == null) {
            return null;
        }
        if (ticketSetting != null && !isNullOrEmpty(ticketSetting.TicketTemplateID)) {
            return ticketSetting;
        }
        return receiptSetting.asTicketSetting();
    }

    /**
     * mở ứng dụng khác, nếu chưa cài thì mở trang ứng dụng trên cửa hàng
     *
     * @param context
     * @param packageName
     */
    public static void openAnotherApp(Context context, String packageName) {
        // Launches the installed app if it has a launcher entry. Otherwise it opens the store
        // listing through the market scheme, and if that cannot be started it opens the store's
        // web page for the same package.
        String marketUri = "market://details?id=" + packageName;
        String webUri = "https://play.google.com/store/apps/details?id=" + packageName;
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
            }
        } catch (Exception e) {
            handleException(e);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
            } catch (Exception ex) {
                handleException(ex);
            }
        }
    }

    /**
     * lấy quyền mở setting mạng của điện thoại
     *
     * @param context
     */
    public static void openNetWordSetting(Context context) {
        // API 29 and later shows the internet connectivity panel. Older devices open data roaming
        // settings when a SIM is present, else Wi-Fi settings.
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else if (isSimSupport(context)) {
                context.startActivity(
                        new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS, null));
            } else {
                context.startActivity(
                        new Intent(Settings.ACTION_WIFI_SETTINGS, null));
            }
        } catch (Exception ignored) {
            handleException(ignored);
        }
    }

    /**
     * Custom parseColor vì hiện tại đang dùng gradien phải chuyển sang color
     * Có thể update nâng cấp để support thêm theo nhu cầu
     *
     * @param color
     * @return color
     */

    @ColorInt
    public static int parseColor(String color) throws Exception {
        // Accepts "#" hex colours through Color.parseColor and "rgba(r, g, b, a)" with channels 0
        // to 255 and alpha 0 to 1. Every other input, including "rgb(...)" and out-of-range
        // values, throws. Blank input throws a separate message.
        if (isNullOrEmpty(color)) {
            throw new Exception("MISACommon::parseColor NullOrEmpty");
        }
        try {
            if (color.startsWith("#")) {
                return Color.parseColor(color);
            } else if (color.startsWith("rgba")) {
                // substring(5, length - 1) removes "rgba(" and ")": "rgba(255, 0, 0, 0.5)" leaves
                // "255, 0, 0, 0.5".
                String colorValues = color.substring(5, color.length() - 1); // Bỏ "rgba(" và ")"
                String[] values = colorValues.split(",");

                if (values.length == 4) {
                    int r = Integer.parseInt(values[0].trim());
                    int g = Integer.parseInt(values[1].trim());
                    int b = Integer.parseInt(values[2].trim());
                    float alpha = Float.parseFloat(values[3].trim());

                    if (0 <= r && r <= 255 && 0 <= g && g <= 255 && 0 <= b && b <= 255 && 0 <= alpha && alpha <= 1) {
                        // Alpha is scaled and truncated: 0.5 * 255 = 127.5, giving 127.
                        return Color.argb((int) (alpha * 255), r, g, b);
                    }
                }
            }
        } catch (Exception e) {
            throw e;
        }
        throw new Exception("MISACommon::parseColor Fail");
    }

    /**
     * MediaPlayer creation runs on a new thread. The player is released when playback completes; a
     * resource that cannot be opened returns null, and nothing plays.
     */
    public static void playSound(Context context, @RawRes int rawId) {
        new Thread(() -> {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
            if (mediaPlayer == null) return;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }).start();
    }

    /**
     * Xoá bỏ thời gian
     * Chuyển date type về ngày tháng năm, thời gian 00:00:000
     *
     * @param date
     * @return
     */
    public static Date removeTime(Date date) {
        // Returns a new Date at local midnight of the same day, leaving the argument unchanged;
        // null gives null.
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            date = cal.getTime();
            return date;
        }
        return null;
    }

    /**
     * bỏ dấu chuỗi
     *
     * @param content
     * @return
     */
    public static String removeVietnameseSign(String content) {
        // NFD splits accented letters into base letter and combining marks, and the marks are then
        // removed. "Đ" and "đ" are separate letters with no decomposition, so they are replaced by
        // hand. Blank input gives "".
        try {
            if (!isNullOrEmpty(content)) {
                String temp = Normalizer.normalize(content, Normalizer.Form.NFD);
                Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
                String unaccented = pattern.matcher(temp).replaceAll("");
                return unaccented.replace("Đ", "D").replace("đ", "d");

            }

        } catch (Exception e) {
            handleException(e);
        }
        return "";
    }

    /**
     * restart lại app nếu cần
     *
     * @param context
     */
    public static void restartApp(Context context, String message) {
        // A null context falls back to the application instance. The logged-in flag chooses
        // between the main ticket screen and the intro screen. The restart is recorded as an
        // analytics event, and a given message is also written through Timber.
        try {
            Intent mainIntent;
            if (context == null)
                context = MEInvoiceApplication.getInstance();
            if (MISACache.getInstance().getBoolean("IS_LOGIN"))
                mainIntent = new Intent(context, MainTicketActivity.class);
            else
                mainIntent = new Intent(context, IntroActivity.class);

            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
            FirebaseAnalyticsCommon.logKeyEventFirebase(context, "Action_RestartApp");
            if (!isNullOrEmpty(message)) {
                Timber.tag("Error_restartApp").i("%s - %s", "restartApp", message);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * lưu thông tin cache ngôn ngữ
     */
    public static void saveCacheLanguage(Context context, String language) {
        // Saving the same language, ignoring case, does nothing. Otherwise the code stores it,
        // applies it to the application context's resources and posts EventChangeLanguage so open
        // screens can reload.
        SharedPreferences mPreference = context.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
        if (getCacheLanguage(context).equalsIgnoreCase(language)) {
            return;
        }
        // apply updates the in-memory preferences at once, so the updateLanguageConfig call below
        // already reads the new value through getCacheLanguage.
        mPreference.edit().putString("CACHE_LANGUAGE", language).apply();
        MISACommon.updateLanguageConfig(context.getApplicationContext());
        EventBus.getDefault().post(new EventChangeLanguage());
    }

    /**
     * Search text is the template number and series joined by "-", for example "No-Series".
     */
    public static String buildTextSearchTemplate(InvoiceTemplateEntity invoiceTemplateEntity) {
        return invoiceTemplateEntity.getInvTemplateNo() + "-" + invoiceTemplateEntity.getInvSeries();
    }

    /**
     * so sanh hai ngay (bo qua thoi gian)
     *
     * @param first
     * @param second
     * @return
     */
    public static boolean compareDate(Calendar first, Calendar second) {
        // formatDate resets both calendars to midnight in place, so the caller's calendars lose
        // their time of day. A null on either side gives false.
        return first != null && second != null
                && formatDate(first).getTime() == formatDate(second).getTime();
    }

    /**
     * Hiển thị textView báo lỗi
     *
     * @param edtError    là textInputLayout
     * @param textError   là textView báo error tuỳ chỉnh
     * @param strMsgError là chuỗi lỗi
     */
    public static void setEditTextError(TextInputLayout edtError, TextView textError, String strMsgError) {
        // A single space as the layout error switches the TextInputLayout into its error look
        // while the separate TextView shows the real message; an empty error clears both.
        try {
            if (isNullOrEmpty(strMsgError)) {
                edtError.setError("");
                textError.setVisibility(View.GONE);
            } else {
                edtError.setError(" ");
                textError.setVisibility(View.VISIBLE);
                textError.setText(strMsgError);
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Lets content draw behind the status bar, clears the translucent-status flag and sets a
     * transparent status bar colour.
     */
    public static void setFullStatusBar(Activity activity) {
        if (activity != null) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                // The translucent flag must be off, or the platform ignores the colour set on the
                // next line.
                MISACommon.setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
    }

    /**
     * Full-bleed layout like setFullStatusBar, but with a white status bar. On API 23 and later
     * the light-status-bar flag is added so the icons are drawn dark enough to see on white.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void setFullStatusBarLight(Activity activity) {
        if (activity != null) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    );
                }
                activity.getWindow().setStatusBarColor(Color.WHITE);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
    }

    /**
     * thiết lập dữ liệu cho biến language
     *
     * @param language
     */
    public static void setLanguage(String language) {
        // Null or empty input stores "VN"; any other value is kept as given.
        Language = language == null || language.length() == 0 ? "VN" : language;
    }

    public static void setMaxLengthEdittxt(EditText edt, int maxLength) {
        try {
            // Replaces every existing input filter with a single length filter.
            edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * thiết lập flag statusbar
     *
     * @param activity
     * @param on
     */
    private static void setWindowFlag(Activity activity, final boolean on) {
        // Sets or clears FLAG_TRANSLUCENT_STATUS while leaving all other window flags unchanged.
        if (activity != null) {
            try {
                Window win = activity.getWindow();
                WindowManager.LayoutParams winParams = win.getAttributes();
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                if (on) {
                    winParams.flags |= bits;
                } else {
                    winParams.flags &= ~bits;
                }
                win.setAttributes(winParams);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    /**
     * Resources are updated in place on the given context, and that same context is returned; a
     * failure is logged and the context comes back unchanged.
     */
    public static Context updateLanguageConfig(Context context) {
        Locale locale = null;
        Configuration config = null;
        try {
            // Applies the cached language (vi_VN for "vi") to the context's resources.
            String language = getCacheLanguage(context);
            locale = "vi".equals(language) ? new Locale("vi", "VN") : new Locale(language);
            config = context.getResources().getConfiguration();
            config.setLocale(locale);
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return context;
    }

    /**
     * A string made only of letters is rejected. Any other string passes when its length is 7 to
     * 13: "0912345678" (10) passes and "ab12" (4) fails. Null input throws.
     */
    public boolean isValidMobile (String phone){
        boolean check;
        if (!Pattern.matches("[a-zA-Z]+", phone)) {
            check = phone.length() > 6 && phone.length() <= 13;
        } else {
            check = false;
        }

        return check;
    }

    /**
     * Parses the string with Double.parseDouble first; non-numeric or null input throws to the
     * caller, since nothing is caught here.
     */
    public static String getFormatCurrencySuggestion (String d){
        return MEInvoiceApplication.decimalFormatMoneySuggestion.format(Double.parseDouble(d));
    }

    /**
     * kiem tra ky tu null
     *
     * @param strValue
     * @return
     */
    public static boolean isNullString (String strValue){
        // Only null counts; "" and whitespace are not null.
        return strValue == null;
    }

    /**
     * Same as setFullStatusBar but takes the status bar colour from a colour resource.
     */
    public static void setFullStatusBar (Activity activity, @ColorRes int colorRes){
        if (activity != null) {
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                MISACommon.setWindowFlag(activity, false);
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
            } catch (Exception ex) {
                handleException(ex);
            }
        }
    }

    /**
     * chạy callBack trên UI thread sau timeMillis
     *
     * @param activity
     * @param timeMillis
     * @param callBack
     */
    public static void delay (Activity activity,int timeMillis, Runnable callBack){
        // The Handler is bound to the calling thread's Looper, so the caller needs one.
        // runOnUiThread then moves the callback to the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(callBack);
            }
        }, timeMillis);
    }


    /**
     * True when the value has a fractional part: 2.5 and -2.5 are true, 3.0 is false.
     */
    public static boolean isDecimalNumber ( double number){
        return (number > Math.floor(number));
    }


    /**
     * Uses the platform's PHONE pattern on the whole string; empty or null gives false.
     */
    public static boolean isValidPhoneNumber (String phoneNumber){
        return !TextUtils.isEmpty(phoneNumber) && android.util.Patterns.PHONE.matcher(phoneNumber).matches();
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern on the whole string; empty or null gives false.
     */
    public static boolean isValidEmail (String email){
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Null or whitespace-only input becomes ""; anything else is returned as is.
     */
    public static String getStringData (String data){
        return (isNullOrEmpty(data)) ? "" : data;
    }

    /**
     * Escapes backslashes and double quotes so the value can stand inside the quotes of
     * R.string.object_json.
     */
    public static String escapeJsonValue(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. For example, a"b\c becomes a\"b\\c.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static void showKeyboardWithEditText (EditText editText,int index){
        try {
            editText.requestFocus();
            // A synthetic down and up touch at (0, 0) makes the field act as if tapped, which
            // brings up the keyboard; the caret is then placed at index. An index past the text
            // length throws and is logged.
            editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            editText.setSelection(index);
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Posts a high-priority, auto-cancelling notification with the default notification sound,
     * expandable text and the given tap intent. Blank content or a null context posts nothing.
     */
    public static void showNotificationWarningTicket (Context context,int notificationID, String
        content, PendingIntent pendingIntent){
        try {
            if (!isNullOrEmpty(content) && context != null) {
                //Âm thông báo
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                // Tạo đối tượng notification
                NotificationCompat.Builder mBuilder;
                // Android 8 and later need a channel; creating a channel whose ID already exists
                // does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel("Channel_MeInvoice", "meInvoice Mobile", importance);
                    mNotificationManager.createNotificationChannel(mChannel);
                    mBuilder = new NotificationCompat.Builder(context, mChannel.getId());
                } else {
                    mBuilder = new NotificationCompat.Builder(context);
                }
                mBuilder.setSmallIcon(R.drawable.ic_push_notification);
                mBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));
                mBuilder.setPriority(Notification.PRIORITY_MAX);
                mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
                mBuilder.setContentTitle(context.getString(R.string.app_name));
                mBuilder.setContentText(content);
                mBuilder.setAutoCancel(true);
                mBuilder.setSound(soundUri);
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
                mNotificationManager.notify(notificationID, mBuilder.build());
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Same accent stripping as removeVietnameseSign, except that null gives "" here and the two
     * replaceAll patterns have no regex metacharacters.
     */
    public static String stripAcents (String value){
        if (value == null)
            return "";
        try {
            String temp = Normalizer.normalize(value, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            return pattern.matcher(temp).replaceAll("").replaceAll("Đ", "D").replaceAll("đ", "d");
        } catch (Exception ex) {
            handleException(ex);
        }
        return "";
    }

    /**
     * hien thi lai EditText len va ban phim
     *
     * @param editText
     */
    public static void showKeyboardWithEditText (EditText editText){
        // Same tap simulation as the two-argument form, placing the caret at the end of the text.
        try {
            editText.requestFocus();
            editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            editText.setSelection(editText.length());
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Serializes with a default Gson instance.
     */
    public static String convertObjectToJson (Object object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * MULTIPLY blends the colour with the image's own pixels, while setTintColorVector replaces
     * them with SRC_IN.
     */
    public static void setTintColor (ImageView imageView, Context context,int colorRes){
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Formats with the shared price formatter, whose digit count is set by configDecimal.
     */
    public static String getFormatTotalAmount (Double d){
        return MEInvoiceApplication.decimalFormatPrice.format(d);
    }


    public static String getFormatTotalAmount51 (Double d){
        return MEInvoiceApplication.decimalFormatPrice51.format(d);
    }
    /**
     * Formats with the shared unit price formatter, set by configDecimal.
     */
    public static String getFormatUnitPrice ( double d){
        return MEInvoiceApplication.decimalFormatUnitPrice.format(d);
    }


    public static String getFormatTotalAmountForeign ( double d){
        return MEInvoiceApplication.decimalFormatForeignPrice.format(d);
    }


    public static String getFormatTotalAmountForeign51 ( double d){
        return MEInvoiceApplication.decimalFormatForeignPrice51.format(d);
    }

    public static String getFormatUnitPriceForeign ( double d){
        return MEInvoiceApplication.decimalFormatForeignUnitPrice.format(d);
    }

    /**
     * Rounds by formatting and parsing back. With 2 quantity digits, 1234.567 formats as 1.234,57
     * and convertCurrencyToDouble turns it into 1234.57. This needs the formatter to use '.' for
     * grouping and ',' for decimals.
     */
    public static double roundFormatQuantity ( double d){
        return convertCurrencyToDouble(getFormatQuantity(d, false));
    }

    public static double roundFormatUnitPrice ( double d){
        return convertCurrencyToDouble(getFormatUnitPrice(d));
    }

    /**
     * Rounds to the configured currency digits the same way. With 0 digits, 1500.6 formats as
     * 1.501 and parses back to 1501.
     */
    public static double roundFormatTotalAmount ( double d){
        return convertCurrencyToDouble(getFormatTotalAmount(d));
    }

    public static double roundFormatDiscountRate ( double d) {
        return convertCurrencyToDouble(getFormatDiscountRate(d, false));
    }


    /**
     * SRC_IN keeps the image's shape and replaces every drawn pixel with the colour, as suits
     * single-colour vector icons.
     */
    public static void setTintColorVector (ImageView imageView, Context context,int colorRes){
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
    }
}
