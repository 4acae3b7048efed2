/*
 * Sets up process-wide state when the Android application starts and keeps it in static fields for
 * the rest of the app. onCreate builds the Realm configuration, starts the downloader, Firebase,
 * the cache and the Timber remote logging tree, then gives the shared DecimalFormat instances
 * Vietnamese symbols and their own digit and rounding rules. It then restores cached custom
 * fields, decimal settings, printer settings and app config, in that order, and creates the shared
 * PrinterBusiness from the restored printer. Later printer changes update the instance's
 * PrintSetting, persist it through MISACache and, in setSettingPrinter, pass the printer on to
 * PrinterBusiness.
 */
package vn.com.cyretro.meticket.application;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.firebase.FirebaseApp;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import vn.com.cyretro.meticket.Interface.Function1;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.printbluetooths.ConnectType;
import vn.com.cyretro.meticket.controller.printbluetooths.PrinterBusiness;
import vn.com.cyretro.meticket.db.DBMigrationHelper;
import vn.com.cyretro.meticket.entity.AppConfigEntity;
import vn.com.cyretro.meticket.entity.Extension;
import vn.com.cyretro.meticket.entity.MeInvoiceSession;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.Printer;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.SunmiPrintHelper;
import vn.com.cyretro.meticket.util.TimberRemoteTree;
import vn.com.cyretro.printerlib.enums.EPrinterType;
import vn.com.cyretro.printerlib.sunmi.SunMiPrintDriver;

public class MEInvoiceApplication extends MultiDexApplication {
    public static final String TAG = "MEInvoiceApplication";
    /**
     * Thông tin về app
     */
    public static AppConfigEntity appConfig = new AppConfigEntity();
    /**
     * Shared session object; getSignConfig treats a null signConfig here as not yet loaded.
     */
    public static MeInvoiceSession currentSession = new MeInvoiceSession();
    /**
     * Assigned at the start of onCreate, so getInstance returns null before the application has
     * been created.
     */
    private static MEInvoiceApplication mInstance;
    public ArrayList<String> lstPetroleumTemplates = new ArrayList<>();
    public ArrayList<TicketTemplate> receiptTemplates = new ArrayList<>();
    public ArrayList<TicketTemplate> receiptTemplate123s = new ArrayList<>();
    public ArrayList<TicketTemplate> petrolTemplates = new ArrayList<>();
    public ArrayList<TicketTemplate> ticketTemplates = new ArrayList<>();
    public ArrayList<String> lstReportPetroleumTemplates = new ArrayList<>();
    public static boolean hasBeenCheckedUpdate = false;
    /**
     * onCreate replaces the symbols of most of these formats with Vietnamese ones, where '.'
     * groups and ',' marks decimals, so 1234567 prints as 1.234.567.
     */
    public static DecimalFormat decimalFormatCount = new DecimalFormat("###,###");
    public static DecimalFormat decimalFormatMoney = new DecimalFormat("###,###");
    /**
     * The pattern asks for at least one decimal, but onCreate later sets the minimum to 0 and the
     * maximum to 10.
     */
    public static DecimalFormat decimalFormatMoneySuggestion = new DecimalFormat("###,###.0#");
    public static DecimalFormat decimalFormatPercent = new DecimalFormat("###,###.##");
    /**
     * Percent51 and Quantity51 get no setup in onCreate, so they keep the default-locale symbols
     * and the pattern's zero to two decimals.
     */
    public static DecimalFormat decimalFormatPercent51 = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatQuantity = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatQuantity51 = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatUnitPrice = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatPrice = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatPrice51 = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatDiscountRate = new DecimalFormat("###,###.##");
    /**
     * đơn vị tiền nước ngoài
     */
    public static DecimalFormat decimalFormatForeignUnitPrice = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatForeignPrice = new DecimalFormat("###,###.##");
    public static DecimalFormat decimalFormatForeignPrice51 = new DecimalFormat("###,###.##");
    /**
     * Not configured in onCreate; the 0 before the decimal point makes zero print as 0 rather than
     * an empty string.
     */
    public static DecimalFormat decimalFormatReplaceZero = new DecimalFormat("#,###,##0.#");
    /**
     * Created once, in setSettingPrinter or at the end of onCreate, whichever finds it null first,
     * then reused.
     */
    public static PrinterBusiness printerBusiness;
    public static boolean isNotShowWarningPetrol = false;
    public static final String defaultAmountCustomer = "3000000";
    public static final String defaultAmountCompany = "5000000";
    private PrintSetting printSetting;
    public static String htmlTicketConvert;
    /**
     * Final list whose contents getCacheCustomField replaces in place, so references held
     * elsewhere see the restored entries.
     */
    public static final ArrayList<Extension> lstExtension = new ArrayList<>();
    public static String serverTime = null;
    public static Date deviceTime = null;
    /**
     * Stays null if building the tree in onCreate throws.
     */
    public static TimberRemoteTree remoteTree;

    /**
     * lấy cấu hình ký, nạp từ DB nếu phiên chưa có
     */
    public static void getSignConfig(final Function1<SignConfig> callback) {
        // A loaded config is handed to the callback at once, on the calling thread.
        if (currentSession.signConfig != null) {
            callback.invoke(currentSession.signConfig);
        } else {
            MeInvoiceService.getListSignConfigFromDB(new MeInvoiceService.OnResponse() {
                @Override
                public void onError(Throwable throwable) {
                    // Load errors reach the caller as null, so callers must handle a null config.
                    callback.invoke(null);
                }

                @Override
                public <T> void onResponse(T response) {
                    // Reads the session field rather than the response object, so the callback
                    // gets whatever the load left in the session, which may still be null.
                    callback.invoke(MEInvoiceApplication.currentSession.signConfig);

                }
            });

        }

    }

    /**
     * Replaces appConfig only when the cached JSON is non-empty and parses to a non-null object;
     * any exception keeps the current AppConfigEntity.
     */
    private void getCacheAppConfig() {
        try {
            String appConfigCache = MISACache.getInstance().getString("APP_CONFIG_CACHE", null);
            if (appConfigCache != null && !appConfigCache.isEmpty()) {
                AppConfigEntity appConfigCacheEntity = MISACommon.convertJsonToObject(appConfigCache, AppConfigEntity.class);
                if (appConfigCacheEntity != null) {
                    appConfig = appConfigCacheEntity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores custom field settings from cached JSON; a missing, empty or unparseable value
     * leaves lstExtension unchanged.
     */
    private void getCacheCustomField() {
        try {
            String lstSettingCustomField = MISACache.getInstance().getString("CACHE_SETTING_CUSTOM_FIELD", null);
            if (lstSettingCustomField != null && !lstSettingCustomField.isEmpty()) {
                List<Extension> lstExtensionCache = MISACommon.convertJsonToList(lstSettingCustomField, new TypeToken<List<Extension>>() {
                }.getType());
                if (lstExtensionCache != null) {
                    // Clear and refill happen only after a successful parse, so a failed read
                    // never empties the list.
                    lstExtension.clear();
                    lstExtension.addAll(lstExtensionCache);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the cached decimal settings through MISACommon; exceptions are only printed so
     * startup continues.
     */
    private void getConfigDecimal() {
        try {
            MISACommon.configDecimal(MISACache.getInstance().getSettingDecimal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the printer setting from cache, or builds a default: Sunmi devices get the Sunmi
     * connection with a fixed Sunmi printer entry, other devices Bluetooth with no printer, both
     * with type K58.
     */
    private void getConfigSettingPrinter() {
        printSetting = MISACache.getInstance().getCacheSettingPrinter();
        if (printSetting == null) {
            if (SunMiPrintDriver.isSunMiDevice(this)) {
                printSetting = new PrintSetting(ConnectType.SUNMI.codeInt, EPrinterType.K58.codeInt, new Printer("Sunmi", "00:11:22:33:44:55", ConnectType.SUNMI.codeInt));
            } else {
                printSetting = new PrintSetting(ConnectType.BLUETOOTH.codeInt, EPrinterType.K58.codeInt, null);
            }
            // On first run this saves the default and, since printerBusiness is still null here,
            // creates it, so the null check at the end of onCreate skips creating it again.
            setSettingPrinter(printSetting);
        }
    }

    public static synchronized MEInvoiceApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Realm must be initialised before the builder below is used.
        Realm.init(this);
        // Schema version 1 with DBMigrationHelper as migration; reads and writes are allowed on
        // the UI thread.
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .schemaVersion(1)
                .migration(new DBMigrationHelper())
                .build();

        // Also applied to the base context in attachBaseContext.
        MISACommon.updateLanguageConfig(this);

        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        // From here on Realm.getDefaultInstance() uses this configuration.
        Realm.setDefaultConfiguration(configuration);

        /*
         * Initialize firebase
         * */
        FirebaseApp.initializeApp(this);
        // The result is discarded; only any side effect of getInstance matters here.
        MISACache.getInstance();
        MeInvoiceService.initEnvironmentType();
        try {
            String version = "49.1.0";
            String versionCode = String.valueOf(202507101);
            // Yields a string of the form Android-<release>-<brand>-<model>.
            String buildInfor = "Android-" + Build.VERSION.RELEASE + "-" + Build.BRAND + "-" + Build.MODEL;
            remoteTree = new TimberRemoteTree(version, versionCode, buildInfor);
            Timber.plant(remoteTree);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // One try covers every format, so an exception stops the remaining formats from being
        // configured.
        try {
            decimalFormatMoney.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatUnitPrice.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatForeignUnitPrice.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatQuantity.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatMoneySuggestion.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatCount.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatPercent.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            // Two decimals always shown: 12.5 prints as 12,50 and 3 as 3,00.
            decimalFormatPercent.setMinimumFractionDigits(2);
            decimalFormatPercent.setDecimalSeparatorAlwaysShown(true);
            decimalFormatPercent.setMaximumFractionDigits(2);
            // The pattern has no decimals; HALF_UP makes 1234.5 print as 1.235, where the default
            // HALF_EVEN would give 1.234.
            decimalFormatMoney.setRoundingMode(RoundingMode.HALF_UP);

            // Up to two decimals, none forced: 2 prints as 2 and 0.125 as 0,13.
            decimalFormatQuantity.setMinimumFractionDigits(0);
            decimalFormatQuantity.setDecimalSeparatorAlwaysShown(false);
            decimalFormatQuantity.setMaximumFractionDigits(2);
            decimalFormatQuantity.setRoundingMode(RoundingMode.HALF_UP);

            // Unit prices keep up to ten decimals and drop trailing zeros.
            decimalFormatUnitPrice.setMinimumFractionDigits(0);
            decimalFormatUnitPrice.setDecimalSeparatorAlwaysShown(false);
            decimalFormatUnitPrice.setMaximumFractionDigits(10);
            decimalFormatUnitPrice.setRoundingMode(RoundingMode.HALF_UP);

            // Overrides the pattern's forced decimal, so 5000 prints as 5.000 rather than 5.000,0.
            decimalFormatMoneySuggestion.setMinimumFractionDigits(0);
            decimalFormatMoneySuggestion.setDecimalSeparatorAlwaysShown(false);
            decimalFormatMoneySuggestion.setMaximumFractionDigits(10);
            decimalFormatMoneySuggestion.setRoundingMode(RoundingMode.HALF_UP);

            // Foreign unit prices keep at most four decimals.
            decimalFormatForeignUnitPrice.setMinimumFractionDigits(0);
            decimalFormatForeignUnitPrice.setDecimalSeparatorAlwaysShown(false);
            decimalFormatForeignUnitPrice.setMaximumFractionDigits(4);
            decimalFormatForeignUnitPrice.setRoundingMode(RoundingMode.HALF_UP);

            // Price, Price51, ForeignPrice and ForeignPrice51 all get the same setup: Vietnamese
            // symbols, zero to three decimals, HALF_UP.
            decimalFormatPrice.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatPrice.setMinimumFractionDigits(0);
            decimalFormatPrice.setDecimalSeparatorAlwaysShown(false);
            decimalFormatPrice.setMaximumFractionDigits(3);
            decimalFormatPrice.setRoundingMode(RoundingMode.HALF_UP);

            decimalFormatPrice51.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatPrice51.setMinimumFractionDigits(0);
            decimalFormatPrice51.setDecimalSeparatorAlwaysShown(false);
            decimalFormatPrice51.setMaximumFractionDigits(3);
            decimalFormatPrice51.setRoundingMode(RoundingMode.HALF_UP);

            decimalFormatForeignPrice.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatForeignPrice.setMinimumFractionDigits(0);
            decimalFormatForeignPrice.setDecimalSeparatorAlwaysShown(false);
            decimalFormatForeignPrice.setMaximumFractionDigits(3);
            decimalFormatForeignPrice.setRoundingMode(RoundingMode.HALF_UP);

            decimalFormatForeignPrice51.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatForeignPrice51.setMinimumFractionDigits(0);
            decimalFormatForeignPrice51.setDecimalSeparatorAlwaysShown(false);
            decimalFormatForeignPrice51.setMaximumFractionDigits(3);
            decimalFormatForeignPrice51.setRoundingMode(RoundingMode.HALF_UP);

            // Same rules as the percent format plus HALF_UP, so 0.125 prints as 0,13.
            decimalFormatDiscountRate.setDecimalFormatSymbols(new DecimalFormatSymbols(new Locale("vi")));
            decimalFormatDiscountRate.setMinimumFractionDigits(2);
            decimalFormatDiscountRate.setDecimalSeparatorAlwaysShown(true);
            decimalFormatDiscountRate.setMaximumFractionDigits(2);
            decimalFormatDiscountRate.setRoundingMode(RoundingMode.HALF_UP);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // getConfigSettingPrinter must run before the check below, because that check reads
        // printSetting, which it leaves set from cache or from the default.
        getCacheCustomField();
        getConfigDecimal();
        getConfigSettingPrinter();
        getCacheAppConfig();
        if (printerBusiness == null) {
            printerBusiness = new PrinterBusiness(getApplicationContext(), printSetting.getPrinter());
        }
        // Called on every device, Sunmi or not, with a null second argument.
        SunmiPrintHelper.getInstance().initSunmiPrinterService(this, null);
    }

    /**
     * Persists the new printer but does not pass it to printerBusiness; setSettingPrinter does
     * both.
     */
    public void setPrinter(Printer printer) {
        printSetting.setPrinter(printer);
        MISACache.getInstance().saveCacheSettingPrinter(printSetting);
    }

    /**
     * The Sunmi branch changes only the in-memory setting and returns before the save, leaving the
     * connect type as it was; the Bluetooth branch sets the connect type, clears the printer and
     * saves.
     */
    public void setPrinterSunmiOrBluetooth(boolean isSun) {
        if (isSun) {
            printSetting.setPrinter(new Printer("Sunmi", "00:11:22:33:44:55", ConnectType.SUNMI.codeInt));
            printSetting.setPrinterType(EPrinterType.K58.codeInt);
            return;
        }
        printSetting.setConnectType(ConnectType.BLUETOOTH.codeInt);
        printSetting.setPrinter(null);
        MISACache.getInstance().saveCacheSettingPrinter(printSetting);
    }

    /**
     * Replaces the setting, saves it, makes sure printerBusiness exists and gives it the new
     * printer; any exception goes to handleException.
     */
    public void setSettingPrinter(PrintSetting printSetting) {
        try {
            this.printSetting = printSetting;
            MISACache.getInstance().saveCacheSettingPrinter(this.printSetting);
            if (printerBusiness == null) {
                printerBusiness = new PrinterBusiness(getApplicationContext(), this.printSetting.getPrinter());
            }
            printerBusiness.setPrinter(printSetting.getPrinter());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The language-adjusted context is passed to super, so resources use the chosen language
        // from the start.
        Context contex = MISACommon.updateLanguageConfig(base);
        super.attachBaseContext(contex);
    }

    /**
     * Returns the live object held by this instance, so changes made by callers are not saved
     * until one of the setters runs.
     */
    public PrintSetting getPrintSetting() {
        return printSetting;
    }
}
