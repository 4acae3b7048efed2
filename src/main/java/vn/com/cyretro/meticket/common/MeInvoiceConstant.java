/*
 * Holds app-wide constants. Most are string keys with CACHE_, KEY_, IS_ or similar prefixes; the
 * rest are numeric batch limits and a page size, a restart interval in milliseconds, two store
 * link prefixes, app package ids and language codes. It declares values only and has no behaviour.
 * DEFAULT_LENGTH is read by the tax code check in MeInvoiceCommon. Code comparing against a key
 * sees only its string value, not the field name, so a value must stay distinct unless two fields
 * are meant to be the same entry.
 */
package vn.com.cyretro.meticket.common;

/**
 * <b>Mô tả:</b><br>
 * Các hằng số sử dụng trong đối tượng
 * 
 */
public class MeInvoiceConstant {

    public static final String VERSION = "RC2";

    /**
     * Count limit of 1000, ten times MAX_TEMPORARY_TICKET and MAX_SEND_INVOICE below.
     */
    public static final int MAX_OFFLINE_TICKET = 1000;
    // chứng thư số VNPT
    public static final String VNPT_WARNING_CACHE = "VNPT_WARNING_CACHE";
    // cảnh báo chứng thư số HSM
    public static final String HSM_WARNING_CACHE = "HSM_WARNING_CACHE";
    // bộ lọc bán vé lẻ
    public static final String LIST_FILTER_BL_CACHE = "LIST_FILTER_BL_CACHE";
    /**
     * The value differs from LIST_FILTER_BL_CACHE only by the _123 suffix. Both must stay distinct
     * or the two filters resolve to one key.
     */
    public static final String LIST_FILTER_BL_123_CACHE = "LIST_FILTER_BL_123_CACHE";
    /**
     * The dashboard and overview period keys are separate, so a value under one is never read
     * through the other.
     */
    public static final String DASHBOARD_PERIOD_TYPE = "DASHBOARD_PERIOD_TYPE";
    public static final String OVERVIEW_PERIOD_TYPE = "OVERVIEW_PERIOD_TYPE";

    // cấu hình chứng thư số
    public static final String CACHE_LIST_SIGN_CONFIG = "CACHE_LIST_SIGN_CONFIG";
    /**
     * The selected entry has its own key, apart from the full list under CACHE_LIST_SIGN_CONFIG.
     * TIME_GET_SIGN_CONFIG is a third, separate key.
     */
    public static final String CACHE_SIGN_CONFIG_SELECTED = "CACHE_SIGN_CONFIG_SELECTED";
    public static final String TIME_GET_SIGN_CONFIG = "TIME_GET_SIGN_CONFIG";

    // cấu hình ủy nhiệm lập hóa đơn
    public static final String CACHE_SEND_DATA_SIGN_CONFIG = "CACHE_SEND_DATA_SIGN_CONFIG";
    public static final String CACHE_NOTIFY_SEND_DATA_TIME = "CACHE_NOTIFY_SEND_DATA_TIME";
    public static final String CACHE_CHECK_AGREEMENT = "CACHE_CHECK_AGREEMENT";
    /**
     * The MTT selection and the MTT manual setting use two separate keys.
     */
    public static final String CACHE_SIGN_CONFIG_MTT_SELECTED = "CACHE_SIGN_CONFIG_MTT_SELECTED";
    public static final String CACHE_SIGN_CONFIG_MTT_MANUAL_SETTING = "CACHE_SIGN_CONFIG_MTT_MANUAL_SETTING";
    public static final String CACHE_NOT_SHOW_SEND_DATA_ALERT_BEFORE = "CACHE_NOT_SHOW_SEND_DATA_ALERT_BEFORE";

    // lưu setting user in hóa đơn
    public static final String CACHE_SETTING_USER_OPTION_ISSUE_MTT = "CACHE_SETTING_USER_OPTION_ISSUE_MTT";
    public static final String CACHE_SETTING_USER_OPTION_ISSUE_RECEIPT = "CACHE_SETTING_USER_OPTION_ISSUE_RECEIPT";
    // lưu setting cấu hình in
    public static final String CACHE_SETTING_PRINTER = "CACHE_SETTING_PRINTER";
    // số lần hiện update
    public static final String CACHE_SAVE_COUNT_SHOW_UPDATE = "CACHE_SAVE_COUNT_SHOW_UPDATE";

    /**
     * Both store prefixes end with "id=", so only a package name is appended, with no separator,
     * e.g. prefix + "com.example.app".
     */
    public static final String APP_GOOGLE_PLAY_STORE_SCHEMA = "market://details?id=";
    public static final String ANDROID_GOOGLE_PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=";

    public static final String CACHE_TOUR_GUIDE_R25 = "CACHE_TOUR_GUIDE_R25";

    public static final String USER_NAME = "USER_NAME";
    public static final String USER_INFO_CACHE = "USER_INFO_CACHE";
    /**
     * These are exact package ids, so matching them is case sensitive and dot for dot.
     */
    public static final String VNPT_SMART_CA_PACKAGE = "com.vnptit.vnpt_kyso_v2";
    public static final String MISA_ESIGN_PACKAGE = "vn.com.cyretro.esignrm";
    public static final String IS_CALLING_REFRESH_TOKEN = "IS_CALLING_REFRESH_TOKEN";
    /**
     * These are key names only. No credential value is held in this class.
     */
    public static final String PASSWORD = "PASSWORD";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";

    // trạng thái điều khiển
    public static final String CACHE_RESOURCE_STATUS = "CACHE_RESOURCE_STATUS";
    /**
     * The per-session key and the not-show key are independent, so setting one does not change the
     * other.
     */
    public static final String CACHE_SHOW_RESOURCE_ALERT_PER_SESSION = "CACHE_SHOW_RESOURCE_ALERT_PER_SESSION";
    public static final String CACHE_NOT_SHOW_RESOURCE_ALERT = "CACHE_NOT_SHOW_RESOURCE_ALERT";
    // cấu hình phát hành
    public static final String CACHE_BILL_UNIT_PRICE_AFTER_TAX = "CACHE_BILL_UNIT_AFTER_TAX";

    public final static String CACHE_PUBLISH_E_INVOICE_WARNING = "CACHE_PUBLISH_E_INVOICE_WARNING";

    public static final String KEY_TICKET_FILTER_DATA = "KEY_TICKET_FILTER_DATA";
    public static final String KEY_TICKET_MTT_FILTER_DATA = "KEY_TICKET_MTT_FILTER_DATA";

    // yêu cầu đăng nhập lại
    public static final String NEED_LOGOUT = "NEED_LOGOUT";

    /**
     * After CACHE_, these values are mixed case, unlike most keys here. String comparison is case
     * sensitive, so the exact casing is part of each key.
     */
    public static final String CACHE_LOG_HTTP_TRANSACTION = "CACHE_LogHttpTransaction";
    public static final String CACHE_LOG_ERROR = "CACHE_LogError";

    public static final String INVOICE_FILTER_CACHE = "INVOICE_FILTER_CACHE";
    public static final String INVOICE_STOCK_FILTER_CACHE = "INVOICE_STOCK_FILTER_CACHE";
    /**
     * TICKET_FILTER_CACHE_USED and TICKET_ISSUED_FILTER_CACHE_USED differ only by ISSUED_ and must
     * stay distinct.
     */
    public static final String TICKET_FILTER_CACHE_USED = "TICKET_FILTER_CACHE_USED";
    public static final String TICKET_FILTER_MTT_CACHE = "TICKET_FILTER_MTT_CACHE";
    public static final String TICKET_ISSUED_FILTER_CACHE_USED = "TICKET_ISSUED_FILTER_CACHE_USED";
    public static final String TICKET_ISSUED_FILTER_TEMPLATE_CHOOSE = "TICKET_ISSUED_FILTER_TEMPLATE_CHOOSE";
    public static final String SEND_DATA_MTT = "SEND_DATA_MTT";

    public static final String LATEST_CHECK_IS_TICKET = "LATEST_CHECK_IS_TICKET";

    // mã tổ chức to hóa đơn
    public static final String TAX_CODE = "TAX_CODE";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String TIME_LAST_TIME_OPEN_APP = "TIME_LAST_TIME_OPEN_APP";
    public static final String NEED_SHOW_TOAST = "NEED_SHOW_TOAST";
    /**
     * 120 * 60 * 1000 = 7,200,000 ms, two hours. The product is computed in int and then widened
     * to long, which fits here. Factors giving more than about 596 hours would overflow int unless
     * one of them is written as a long literal.
     */
    public static final long TIME_RESTART_APP = 120 * 60 * 1000;


    /**
     * The batch limits are 100 for temporary tickets, sending, converting and HSM publishing, and
     * 50 for issuing and ESIGN publishing.
     */
    public static final int MAX_TEMPORARY_TICKET = 100;
    public static final int MAX_SEND_INVOICE = 100;
    public static final int MAX_ISSUE_TICKET = 50;
    public static final int MAX_CONVERT_INVOICE = 100;
    public static final int MAX_PUBLISH_INVOICE_ESIGN = 50;
    public static final int MAX_PUBLISH_INVOICE_HSM = 100;


    /**
     * With a page size of 10, a list of 25 items fills two pages and leaves 5 for a third.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Each CACHE_ENABLE_ key here has a matching value key below with the same name minus ENABLE_,
     * six pairs in all, e.g. CACHE_ENABLE_WARNING_AMOUNT_CUSTOMER with
     * CACHE_WARNING_AMOUNT_CUSTOMER.
     */
    public static final String CACHE_ENABLE_WARNING_AMOUNT_CUSTOMER = "CACHE_ENABLE_WARNING_AMOUNT_CUSTOMER";
    public static final String CACHE_ENABLE_WARNING_AMOUNT_MIN_CUSTOMER = "CACHE_ENABLE_WARNING_AMOUNT_MIN_CUSTOMER";
    public static final String CACHE_ENABLE_WARNING_AMOUNT_COMPANY = "CACHE_ENABLE_WARNING_AMOUNT_COMPANY";
    public static final String CACHE_ENABLE_WARNING_QUANTITY_CUSTOMER = "CACHE_ENABLE_WARNING_QUANTITY_CUSTOMER";
    public static final String CACHE_ENABLE_WARNING_AMOUNT_MIN_COMPANY = "CACHE_ENABLE_WARNING_AMOUNT_MIN_COMPANY";
    public static final String CACHE_ENABLE_WARNING_QUANTITY_COMPANY = "CACHE_ENABLE_WARNING_QUANTITY_COMPANY";
    public static final String CACHE_WARNING_AMOUNT_CUSTOMER = "CACHE_WARNING_AMOUNT_CUSTOMER";
    public static final String CACHE_WARNING_QUANTITY_CUSTOMER = "CACHE_WARNING_QUANTITY_CUSTOMER";
    public static final String CACHE_WARNING_AMOUNT_COMPANY = "CACHE_WARNING_AMOUNT_COMPANY";
    public static final String CACHE_WARNING_AMOUNT_MIN_COMPANY = "CACHE_WARNING_AMOUNT_MIN_COMPANY";
    public static final String CACHE_WARNING_AMOUNT_MIN_CUSTOMER = "CACHE_WARNING_AMOUNT_MIN_CUSTOMER";
    public static final String CACHE_WARNING_QUANTITY_COMPANY = "CACHE_WARNING_QUANTITY_COMPANY";

    public static final String SYSTEM_ERROR_APPID = "YOUR_SYSTEM_ERROR_APP_ID";
    public static final String TEST_SYSTEM_ERROR_APPID = "YOUR_TEST_SYSTEM_ERROR_APP_ID";

    public static final String TOKEN_NPS = "TOKEN_NPS";

    /**
     * "final static" means the same as "static final" in Java; the order of modifiers makes no
     * difference.
     */
    public final static String IS_LOGIN = "IS_LOGIN";
    public final static String IS_PROCESS_CHANGE_PASS = "IS_PROCESS_CHANGE_PASS";

    public static final String INVOICE_TEMPLATE = "INVOICE_TEMPLATE";

    public static final String KEY_TICKETS_CHECKED = "KEY_TICKETS_CHECKED";
    /**
     * The value "KEY_TICKETS" differs from KEY_TICKET further down only by the trailing S, so the
     * two must not be swapped.
     */
    public static final String KEY_TICKETS_SUCCESS = "KEY_TICKETS";

    public static final String KEY_PUBLISH_PRINT = "KEY_PUBLISH_PRINT";
    public static final String KEY_PUBLISH_SEND_EMAIL = "KEY_PUBLISH_SEND_EMAIL";

    public static String KEY_LST_RECEIPT_FEE = "KEY_LST_RECEIPT_FEE";

    public static final String KEY_PARAM = "KEY_PARAM";
    public static final String KEY_PUBLISH_CONFIG_ENTITY = "KEY_PUBLISH_CONFIG_ENTITY";


    public static final String RATING_APP = "RATING_APP";

    public static final String KEY_NEED_REGISTER_DEVICE = "KEY_NEED_REGISTER_DEVICE";
    public static final String IS_REGISTER_DEVICE = "IS_REGISTER_DEVICE";
    public static final String IS_HAS_PAYMENT_CONFIG = "IS_HAS_PAYMENT_CONFIG";
    /**
     * KEY_VALIDATE_TEMPLATE and its _BL and _MTT variants are three separate keys.
     */
    public static final String KEY_VALIDATE_TEMPLATE = "KEY_VALIDATE_TEMPLATE";
    public static final String KEY_VALIDATE_TEMPLATE_BL = "KEY_VALIDATE_TEMPLATE_BL";
    public static final String KEY_VALIDATE_TEMPLATE_MTT = "KEY_VALIDATE_TEMPLATE_MTT";

    public final static String IS_ALLWAY_ASK_PIN = "IS_ALLWAY_ASK_PIN";

    public static final String CACHE_FIRST_AND_LAST_NAME = "CACHE_FIRST_AND_LAST_NAME";
    public static final String INVOICE_TEMPLATE_HELP = "INVOICE_TEMPLATE_HELP";
    public static final String ADD_INVOICE_NEED_FIRST_HELP = "ADD_INVOICE_NEED_FIRST_HELP";
    /**
     * The first-help and second-help keys are separate, so each is set and read on its own.
     */
    public static final String ADD_INVOICE_NEED_SECOND_HELP = "ADD_INVOICE_NEED_SECOND_HELP";
    public static final String CACHE_UN_VISIBLE_HELP = "CACHE_UN_VISIBLE_HELP";

    public static final String ASK_AGAIN_TAX_CODE = "ASK_AGAIN_TAX_CODE";

    /**
     * validateTaxCode accepts this length for digit-only codes but always checks only their first
     * ten digits, and validatePosition10 requires exactly ten, so this value and those literals go
     * together.
     */
    public static final int DEFAULT_LENGTH = 10;
    public static final String PAYMENT_METHOD = "PAYMENT_METHOD";
    public static final String KEY_PETROL_INVOICE = "KEY_PETROL_INVOICE";
    public static final String KEY_PETROL_SIGN_CONFIG = "KEY_PETROL_SIGN_CONFIG";
    public static final String CACHE_CHECK_POINT_LIST = "CACHE_CHECK_POINT_LIST";
    public static final String CACHE_CHECK_POINT = "CACHE_CHECK_POINT";
    public static final String CACHE_FOLLOW_SUMMARY_PETROL = "CACHE_FOLLOW_SUMMARY_PETROL";
    public static final String CACHE_REPORT_FILTER_PETROL = "CACHE_REPORT_FILTER_PETROL";
    public static final String PERMISSION_CACHE = "PERMISSION_CACHE";
    public static final String HAS_PERMISSION_PUBLISH_VIEW_CACHE = "HAS_PERMISSION_PUBLISH_VIEW_CACHE";
    /**
     * The numeric suffix is part of both the name and the value, so this key is distinct from
     * PERMISSION_CACHE.
     */
    public static final String PERMISSION_CACHE_51 = "PERMISSION_CACHE_51";
    public static final String PETROL_INVOICE_DATA_CACHE = "PETROL_INVOICE_DATA_CACHE";
    public static final String APP_CONFIG_CACHE = "APP_CONFIG_CACHE";
    public static final String COMPANY_INFO_CACHE = "COMPANY_INFO_CACHE";

    /**
     * This is a full address rather than a prefix, so unlike the two store prefixes nothing is
     * appended to it.
     */
    public static final String LINK_SEARCHING_INVOICE = "http://www.tracuuhoadon.gdt.gov.vn/tbphtc.html";
    public final static String TICKET_TEMPLATE_INFO_CACHE = "TICKET_TEMPLATE_INFO_CACHE";

    public static final String CACHED_LIST_IP_ADDRESS_PRINTER = "CACHED_LIST_IP_ADDRESS_PRINTER";
    public static final String CACHE_FILTER_PETROL = "CACHE_FILTER_PETROL";
    /**
     * CACHE_SETTING_DECIMAL51 and CACHE_SETTING_DECIMAL share a stem but are separate keys.
     */
    public static final String CACHE_SETTING_DECIMAL51 = "CACHE_SETTING_DECIMAL51";
    public static final String CACHE_SETTING_DECIMAL = "CACHE_SETTING_DECIMAL";
    public static final String CACHE_HISTORY_PERIOD = "CACHE_HISTORY_PERIOD";

    /**
     * These two values drop the TAG_ prefix and the H from the field names, while
     * TAG_NOTIFY_SEND_DATA_2_CQT keeps its full name as its value.
     */
    public static final String TAG_NOTIFY_23H00 = "NOTIFY_2300";
    public static final String TAG_NOTIFY_23H30 = "NOTIFY_2330";
    public static final String TAG_NOTIFY_SEND_DATA_2_CQT = "TAG_NOTIFY_SEND_DATA_2_CQT";
    public final static String PREFIX = "PREFIX";
    public final static String KEY_SIGN_CONFIG = "KEY_SIGN_CONFIG";

    public final static String CACHE_INVENTORY_SETTING = "CACHE_INVENTORY_SETTING";
    public static final String CACHE_IS_BLOCK_OFFLINE_TICKET = "CACHE_IS_BLOCK_OFFLINE_TICKET";

    public static final String CACHE_INPUT_PAYMENT_METHOD = "CACHE_INPUT_PAYMENT_METHOD";

    /**
     * Each auto-input value key (address, account name, contact name) is followed by its matching
     * CACHE_ENABLE_ key.
     */
    public static final String CACHE_AUTO_INPUT_ADDRESS = "CACHE_AUTO_INPUT_ADDRESS";
    public static final String CACHE_ENABLE_AUTO_INPUT_ADDRESS = "CACHE_ENABLE_AUTO_INPUT_ADDRESS";
    public static final String CACHE_AUTO_INPUT_ACCOUNT_NAME = "CACHE_AUTO_INPUT_ACCOUNT_NAME";
    public static final String CACHE_ENABLE_AUTO_INPUT_ACCOUNT_NAME = "CACHE_ENABLE_AUTO_INPUT_ACCOUNT_NAME";
    public static final String CACHE_AUTO_INPUT_CONTACT_NAME = "CACHE_AUTO_INPUT_CONTACT_NAME";
    public static final String CACHE_ENABLE_AUTO_INPUT_CONTACT_NAME = "CACHE_ENABLE_AUTO_INPUT_CONTACT_NAME";
    public static final String CACHE_NAME_GUEST = "CACHE_NAME_GUEST";
    public final static String CACHE_IS_43 = "CACHE_IS_43";
    public final static String CACHE_ADDRESS_PETROL = "CACHE_ADDRESS_PETROL";
    public final static String CACHE_SETTING_QUICK_SCAN = "CACHE_SETTING_QUICK_SCAN";
    public final static String CACHE_VAT_RATE_43 = "CACHE_VAT_RATE_43";
    public final static String CACHE_LANGUAGE = "CACHE_LANGUAGE";
    public final static String CACHE_SETTING_ISSUE_MODE = "CACHE_SETTING_ISSUE_MODE";
    public final static String CACHE_SETTING_CUSTOM_FIELD = "CACHE_SETTING_CUSTOM_FIELD";
    /**
     * The value keeps the mixed-case EnvironmentType exactly, and that casing is part of the key.
     */
    public final static String CACHE_EnvironmentType = "CACHE_EnvironmentType";

    // tên các trường tùy chỉnh
    public static final String CustomField1 = "CustomField1";
    public static final String CustomField2 = "CustomField2";
    public static final String CustomField3 = "CustomField3";
    public static final String CustomField4 = "CustomField4";
    public static final String CustomField5 = "CustomField5";
    public static final String CustomField6 = "CustomField6";
    public static final String CustomField7 = "CustomField7";
    public static final String CustomField8 = "CustomField8";
    public static final String CustomField9 = "CustomField9";
    /**
     * Values equal the field names, numbered 1 to 10 with no zero padding, so in plain string
     * order CustomField10 sorts before CustomField2.
     */
    public static final String CustomField10 = "CustomField10";

    /**
     * These are two-letter ISO 639-1 codes: LANGUAGE_DEFAULT is Vietnamese and LANGUAGE_ENG is
     * English.
     */
    public static final String LANGUAGE_DEFAULT = "vi";
    public final static String LANGUAGE_ENG = "en";
    /**
     * PREF_LANGUAGE_NAME and CACHE_LANGUAGE are different keys, so a value set under one is not
     * found under the other.
     */
    public static final String PREF_LANGUAGE_NAME = "PREF_LANGUAGE_NAME";


    public static String IS_USE_PETROLEUM = "IS_USE_PETROLEUM";
    public static String KEY_TICKET = "KEY_TICKET";

    /**
     * Distinct from KEY_PETROL_INVOICE above, which has the same stem but no _PARAM suffix.
     */
    public static final String KEY_PETROL_INVOICE_PARAM = "KEY_PETROL_INVOICE_PARAM";
    public static final String KEY_USER_OPTION_TAX = "KEY_USER_OPTION_TAX";

    public static final String KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN";

    public static final String KEY_IS_FORCE_ADD = "KEY_IS_FORCE_ADD";

    public static final String NOT_SHOW_CONFIG_ESIGN = "NOT_SHOW_CONFIG_ESIGN";
    /**
     * The two NOT_SHOW_ keys are independent of each other and of the other alert keys above.
     */
    public static final String NOT_SHOW_REMOVE_INVOICE_SUCCESS = "NOT_SHOW_REMOVE_INVOICE_SUCCESS";

    public static final String KEY_TRANS_ID = "KEY_TRANS_ID";
    public static final String KEY_CONNECTED_PAYMENT = "KEY_CONNECTED_PAYMENT";
    public static final String KEY_LIST_PETROL = "KEY_LIST_PETROL";
    public static final String WARNING_PETROL_ENTITY = "WARNING_PETROL_ENTITY";
}
