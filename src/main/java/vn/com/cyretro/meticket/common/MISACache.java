/*
 * Persists app settings, session data and cached objects in two Android SharedPreferences files
 * and exposes them through a lazily created singleton plus many static helpers. The main file is
 * written through one shared Editor, and each put commits synchronously; the per-device file is
 * opened fresh on each call and written with apply. Objects are stored as JSON strings, and many
 * keys are scoped by composing them from the current user id, tax code, user name or issue mode.
 * Keys built with the "PREFIX" marker survive clearAll. The device file is never touched by either
 * clear method.
 */
package vn.com.cyretro.meticket.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.controller.checktickets.filters.models.IssuedTicketListFilterData;
import vn.com.cyretro.meticket.controller.checktickets.models.FilterSearchBLEntity;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.models.PetrolInvoiceDataCache;
import vn.com.cyretro.meticket.customview.dialog.WarningOutOfResourceDialog;
import vn.com.cyretro.meticket.customview.dialog.hsmwarning.HSMWarningCache;
import vn.com.cyretro.meticket.customview.dialog.vnptwarning.VNPTWarningCache;
import vn.com.cyretro.meticket.entity.CheckpointResponse;
import vn.com.cyretro.meticket.entity.FormatOption;
import vn.com.cyretro.meticket.entity.ParamReportPetrolFilter;
import vn.com.cyretro.meticket.entity.PrintSetting;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.entity.UserInfoEntity;
import vn.com.cyretro.meticket.entity.UserOptionTaxResponse;
import vn.com.cyretro.meticket.entity.configs.PublishConfigEntity;

/**
 * Class cache data trong app
 *
 */
public class MISACache {
    /**
     * Name of the second preferences file. Values written here (checkpoint, issue mode, quick
     * scan, tour guide flag) are outside the reach of clear, clearAll and clearAll2, which only
     * edit the main file.
     */
    private static final String PREF_CACHE_BY_DEVICE = "PREF_CACHE_BY_DEVICE";
    /**
     * Public key constant; nothing in this class reads or writes it.
     */
    public static final String KEYPERMISSION = "Key permission";
    /**
     * Handle to the main preferences file, opened once in the constructor and used by every
     * instance getter.
     */
    private SharedPreferences _sharedPreferences;
    /**
     * Single Editor reused by every write on the main file. Each write method commits right after
     * its change, so no pending edits are left behind for later callers.
     */
    private SharedPreferences.Editor _editor;
    private final String PREF_NAME = "Monitor_Cached";

    /**
     * Private so instances come only from getInstance. The application object must already exist,
     * because both fields are derived from it here.
     */
    private MISACache() {
        _sharedPreferences = MEInvoiceApplication.getInstance()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        _editor = _sharedPreferences.edit();
    }

    private static MISACache _Cache;

    /**
     * Opens the device-scoped file on every call instead of caching it. Writers use apply, so
     * those values are persisted asynchronously, unlike the main file's commit.
     */
    private static SharedPreferences getCacheByDevice() {
        return  MEInvoiceApplication.getInstance()
                .getSharedPreferences(PREF_CACHE_BY_DEVICE, Context.MODE_PRIVATE);

    }
    /**
     * Removes one key from the main file and commits synchronously. Device-file keys are
     * unaffected.
     */
    public void clear(String key) {
        _editor.remove(key);
        _editor.commit();
    }

    /**
     * Lazily builds the singleton. Because the method is synchronized, concurrent first calls
     * cannot create two instances with separate editors.
     */
    public static synchronized MISACache getInstance(){
        if(_Cache == null){
            MISACache newCache = new MISACache();
            _Cache = newCache;
        }

        return _Cache;
    }


    public boolean contains(String key) {
        return _sharedPreferences.contains(key);
    }

    /**
     * Removes every key of the main file except those starting with "PREFIX", which is the marker
     * getKeyByUser and getKeyUnClear prepend. User-scoped filters, payment methods, auto-input
     * values and the publish-email flag therefore survive this call. Unprefixed keys such as
     * USER_INFO_CACHE and TAX_CODE do not.
     */
    public void clearAll() {
        // The key set comes from the map returned by getAll, not from the editor, so removing
        // through the editor while looping does not modify the collection being iterated.
        Map<String, ?> all = _sharedPreferences.getAll();
        Set<String> setKey = all.keySet();

        for (String key: setKey) {
            //loại trừ các key giữ lại
            if(!key.startsWith("PREFIX")){
                _editor.remove(key);
            }
        }

        _editor.commit();
    }

    /**
     * Wipes the main file entirely, including "PREFIX" keys. The device file still keeps its
     * values.
     */
    public void clearAll2() {
        _editor.clear();
        _editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        if (key == null)
            return;
        _editor.putBoolean(key, value);
        _editor.commit();
    }

    public void putInt(String key, int value) {
        if (key == null)
            return;
        _editor.putInt(key, value);
        _editor.commit();
    }

    public void putLong(String key, long value) {
        if (key == null)
            return;
        _editor.putLong(key, value);
        _editor.commit();
    }

    /**
     * A null key is ignored. For a null value, the key is removed; SharedPreferences also treats a
     * null string put as a removal, so the stored entry disappears either way.
     */
    public void putString(String key, String value) {
        if (key == null)
            return;

        if (value == null) {
            _editor.remove(key);
        }

        _editor.putString(key, value);
        _editor.commit();
    }

    public boolean getBoolean(String key, boolean defvalue) {

        return _sharedPreferences.getBoolean(key, defvalue);
    }

    public boolean getBoolean(String key) {

        return _sharedPreferences.getBoolean(key, false);
    }

    public int getInt(String key, int defvalue) {

        return _sharedPreferences.getInt(key, defvalue);
    }

    /**
     * Returns -1 when the key is absent. Callers that need to tell "missing" from a real value
     * must use the overload with a default.
     */
    public int getInt(String key) {

        return _sharedPreferences.getInt(key, -1);
    }

    /**
     * Returns -1 when absent, which getNotShowSendDataAlertBefore passes straight through.
     */
    public long getLong(String key) {

        return _sharedPreferences.getLong(key, -1);
    }

    public String getString(String key, String defvalue) {

        return _sharedPreferences.getString(key, defvalue);
    }

    public String getString(String key) {

        return _sharedPreferences.getString(key, null);
    }

    public Map<String, ?> getAll() {

        return _sharedPreferences.getAll();
    }

    /**
     * A missing key is read as "", which is still passed to MISACommon.decrypt. If decryption
     * throws, the exception is handed to handleException and "" is returned, so callers never see
     * an exception from this method.
     */
    public String getStringDecrypt(String key) {
        String encryptValue = _sharedPreferences.getString(key, "");
        String result = "";
        try {
            result = MISACommon.decrypt(encryptValue);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

        return result;
    }

    /**
     * If encryption throws, result stays "" and that empty string is still written, replacing any
     * earlier value for the key.
     */
    public void putStringEncrypt(String key, String value) {//encrypt data, decrypt data
        String result = "";
        try {
            result = MISACommon.encrypt(value);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // The key is removed and committed first, then the new value is put and committed, making
        // two separate disk writes.
        _editor.remove(key);
        _editor.commit();
        _editor.putString(key, result);
        _editor.commit();
    }

    public void setLatestCheckIsTicket(Boolean value) {
        putBoolean("LATEST_CHECK_IS_TICKET", value);
    }

    /**
     * Defaults to true, so before the first setLatestCheckIsTicket call the app treats the latest
     * check as a ticket.
     */
    public Boolean latestCheckIsTicket() {
        return getBoolean("LATEST_CHECK_IS_TICKET", true);
    }

    public String getCacheTokenNPS() {
        return getString("TOKEN_NPS");
    }

    //Them cache cho thong bao NPS
    public void saveCacheTokenNPS(String token) {
        putString("TOKEN_NPS", token);
    }

    public String getCacheRating() {
        return getString("RATING_APP");
    }

    public void saveCacheRating(String rating) {
        putString("RATING_APP", rating);
    }

    /**
     * Returns true until saveVisibleHelpCancelTicket has run once. The save method only ever
     * writes false, so nothing here turns the help back on.
     */
    public Boolean getVisibleHelpCancelTicket() {
        return getBoolean("CACHE_UN_VISIBLE_HELP", true);
    }

    public void saveVisibleHelpCancelTicket() {
        putBoolean("CACHE_UN_VISIBLE_HELP", false);
    }

    public String getDeviceID() {
        return getString("DEVICE_ID");
    }

    public void setDeviceID(String deviceID) {
        putString("DEVICE_ID", deviceID);
    }

    //Luu co khong hien thi lai canh bao tai nguyen
    public void saveNotShowResourceAlertAgain(boolean enable) {
        // The key combines the user id (or "" when no user is cached) with the current issue
        // mode's key. Each user and mode pair keeps its own flag, for example
        // "CACHE_NOT_SHOW_RESOURCE_ALERT" + "u1" + mode key.
        String userID = getUserId();
        if (MISACommon.isNullOrEmpty(userID)){
            userID = "";
        }
        putBoolean("CACHE_NOT_SHOW_RESOURCE_ALERT" +  userID +  getIssueMode().getKey(), enable);
    }

    /**
     * Uses the same composite key as the save method above. When nothing is stored for the current
     * user and mode, it returns false, meaning the alert is shown.
     */
    public boolean getNotShowResourceAlertAgain() {
        String userID = getUserId();
        if (MISACommon.isNullOrEmpty(userID)){
            userID = "";
        }
        return getBoolean("CACHE_NOT_SHOW_RESOURCE_ALERT" +  userID +  getIssueMode().getKey(), false);
    }

    //tình trang tai nguyen
    public void saveResourceStatus(WarningOutOfResourceDialog.ResourceStatus resourceStatus) {
        // Stores the enum constant's name under a key scoped by user and issue mode. Because the
        // key has no "PREFIX", clearAll removes it.
        String userID = getUserId();
        if (MISACommon.isNullOrEmpty(userID)){
            userID = "";
        }
        putString("CACHE_RESOURCE_STATUS" + userID + getIssueMode().getKey(), resourceStatus.name());
    }

    /**
     * Falls back to the REMAIN_RESOURCE name when no status was stored for this user and issue
     * mode.
     */
    public String getResourceStatus() {
        String userID = getUserId();
        if (MISACommon.isNullOrEmpty(userID)){
            userID = "";
        }
        return getString("CACHE_RESOURCE_STATUS" +  userID +  getIssueMode().getKey(), WarningOutOfResourceDialog.ResourceStatus.REMAIN_RESOURCE.name());
    }

    /**
     * Trang thai dang ki device
     */
    public boolean isRegisterDevice() {
        // Uses the one-argument getBoolean, so an absent key reads as false.
        return getBoolean("IS_REGISTER_DEVICE");
    }

    public void setIsRegisterDevice(boolean isRegisterDevice) {
        putBoolean("IS_REGISTER_DEVICE", isRegisterDevice);
    }

    public void saveCacheNoAskTaxCode(boolean enable) {
        putBoolean("ASK_AGAIN_TAX_CODE", enable);
    }

    public boolean getCacheNoAskTaxCode() {
        return getBoolean("ASK_AGAIN_TAX_CODE");
    }

    /**
     * Máy in bill
     */
    public void saveCacheSettingPrinter(PrintSetting printSetting) {
        putString("CACHE_SETTING_PRINTER", new Gson().toJson(printSetting));
    }

    /**
     * Reads through getInstance() rather than this, which is the same singleton. Gson returns null
     * for a null string, so a missing key and malformed JSON (caught here) both yield null.
     */
    public PrintSetting getCacheSettingPrinter() {
        PrintSetting printSetting = null;
        try {
            printSetting = new Gson().fromJson(getInstance().getString("CACHE_SETTING_PRINTER", null), PrintSetting.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return printSetting;
    }

    /**
     * Loads a saved list filter stored under the user-scoped key, but always overwrites its start
     * and end dates with today's date formatted "yyyy-MM-dd", so a restored filter starts on the
     * current day. Any read or parse failure goes to handleException and falls back to the default
     * entity.
     */
    private static FilterSearchBLEntity getFilterSearchBLEntity(String keyStorage) {
        FilterSearchBLEntity result = null;
        String json = getInstance().getString(getKeyByUser(keyStorage));
        try {
            if (!MISACommon.isNullOrEmpty(json)) {
                result = MISACommon.convertJsonToObject(json, FilterSearchBLEntity.class);
                if (result != null) {
                    result.setStartDate(DateTimeUtils.convertDateToString(MISACommon.removeTime(new Date()), "yyyy-MM-dd"));
                    result.setEndDate(DateTimeUtils.convertDateToString(MISACommon.removeTime(new Date()), "yyyy-MM-dd"));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // When nothing is stored, the saved text is "" (see saveFilterSearchBLEntity with null),
        // or parsing failed, the default from createDefault is used. The dates are not overwritten
        // on this path.
        if (result == null) {
            result = FilterSearchBLEntity.Companion.createDefault();
        }
        // K connect thanh toán -> k lấy filter theo trạng thái thanh toán
        if (!getConnectedPayment()) {
            result.setPaymentStatus(new ArrayList<>());
        }
        return result;
    }

    public static FilterSearchBLEntity getFilterSearchBLEntity() {
        return getFilterSearchBLEntity("LIST_FILTER_BL_CACHE");
    }

    public static FilterSearchBLEntity getFilterSearchBLEntity123() {
        return getFilterSearchBLEntity("LIST_FILTER_BL_123_CACHE");
    }

    /**
     * A null filter is stored as "" under the user-scoped key. The getter treats "" as absent and
     * returns the default filter.
     */
    public static void saveFilterSearchBLEntity(FilterSearchBLEntity data, String keyStorage) {
        if (data != null) {
            getInstance().putString(MISACache.getKeyByUser(keyStorage), MISACommon.convertObjectToJson(data));
        } else {
            getInstance().putString(MISACache.getKeyByUser(keyStorage), "");
        }
    }

    public static void saveFilterSearchBLEntity(FilterSearchBLEntity data) {
        saveFilterSearchBLEntity(data, "LIST_FILTER_BL_CACHE");
    }

    public static void saveFilterSearchBLEntity123(FilterSearchBLEntity data) {
        saveFilterSearchBLEntity(data, "LIST_FILTER_BL_123_CACHE");
    }

    /**
     * Returns null when no user JSON is cached. Conversion is left to
     * MISACommon.convertJsonToObject with no local catch.
     */
    public static UserInfoEntity getUserInfo() {
        String jsonCachedUserInfo = MISACache.getInstance().getString("USER_INFO_CACHE");
        return !MISACommon.isNullOrEmpty(jsonCachedUserInfo) ? MISACommon.convertJsonToObject(jsonCachedUserInfo, UserInfoEntity.class) : null;
    }

    /**
     * Returns "" when no user is cached. Every user-scoped key then falls back to its unsuffixed
     * form and is shared by all signed-out sessions.
     */
    public static String getUserId() {
        UserInfoEntity userInfo = MISACache.getInstance().getUserInfo();
        return userInfo == null ? "" : userInfo.getUserID();
    }
    
    // key có tiền tố PREFIX được giữ lại khi clearAll
    public static String getKeyByUser(String key) {
        return "PREFIX" + key + MISACache.getUserId();
    }
    
    /**
     * Same prefix but no user id, so the value survives clearAll and is shared by every user on
     * the device.
     */
    public static String getKeyUnClear(String key) {
        return "PREFIX" + key;
    }
    
    /**
     * Expected format is "HH:mm" entries joined by ";", for example "08:00;17:30", as parsed by
     * getNotifySendDataTime.
     */
    public void setNotifySendDataTime(String value) {
        putString("CACHE_NOTIFY_SEND_DATA_TIME", value);
    }
    
    /**
     * An empty or absent value yields an empty list. Otherwise each ";" token is parsed with the
     * "HH:mm" pattern, so only the hour and minute carry meaning.
     */
    private List<Date> getNotifySendDataTime() {
        String json = getString("CACHE_NOTIFY_SEND_DATA_TIME", "");
        if (MISACommon.isNullOrEmpty(json)) {
            return new ArrayList<>();
        }
        
        List<Date> result = new ArrayList<>();
        String[] dateStr = json.split(";");
        for (String s : dateStr) {
            result.add(DateTimeUtils.getDateFromString(s, "HH:mm"));
        }
        return result;
    }
    
    /**
     * Stores the instant as epoch milliseconds. A null Date throws on getTime before anything is
     * written.
     */
    public void setNotShowSendDataAlertBefore(Date value) {
        putLong("CACHE_NOT_SHOW_SEND_DATA_ALERT_BEFORE", value.getTime());
    }
    
    public long getNotShowSendDataAlertBefore() {
        return getLong("CACHE_NOT_SHOW_SEND_DATA_ALERT_BEFORE");
    }
    
    /**
     * Returns milliseconds from now to the nearest configured send time, or -1 when none is
     * configured. Each time of day is placed on today's date and moved to tomorrow if it has
     * already passed. Example at 23:30 with "08:00;23:45": 23:45 gives 900000 ms and 08:00 becomes
     * tomorrow, 8.5 hours away, so 900000 is returned.
     */
    public long getNearestTimeDiffSendData() {
        List<Date> timeList = getInstance().getNotifySendDataTime();
        if (timeList.isEmpty()) {
            return -1;
        }
        
        Collections.sort(timeList);
        Calendar now = Calendar.getInstance();
        Calendar instance = Calendar.getInstance();
        // Starts one millisecond above a full day (86400000 ms). Every candidate diff is at most
        // 24 hours, so the first entry always replaces this value.
        long minDiff = 86400001L;
        for (Date date : timeList) {
            instance.setTime(date);
            // Fresh Calendar for each entry, so it carries today's date. Only the time-of-day
            // fields copied below come from the configured value.
            Calendar nearestTime = Calendar.getInstance();
            // Config trước 0h nhưng diff time tính trong ngày hôm sau
            nearestTime.set(Calendar.HOUR_OF_DAY, instance.get(Calendar.HOUR_OF_DAY));
            nearestTime.set(Calendar.MINUTE, instance.get(Calendar.MINUTE));
            nearestTime.set(Calendar.SECOND, instance.get(Calendar.SECOND));
            nearestTime.set(Calendar.MILLISECOND, instance.get(Calendar.MILLISECOND));
            // A time exactly equal to now is not after it, so it stays today and produces a diff
            // of 0.
            if (now.after(nearestTime)) {
                // Add thêm 1 ngày vào tính toán diff time
                nearestTime.add(Calendar.HOUR_OF_DAY, 24);
            }
            
            long timeDiff = nearestTime.getTimeInMillis() - now.getTimeInMillis();
            if (minDiff > timeDiff) {
                minDiff = timeDiff;
            }
        }
        return minDiff;
    }

    /**
     * Never returns null. An absent or empty entry, or a null conversion result, gives a new empty
     * PetrolInvoiceDataCache.
     */
    public static PetrolInvoiceDataCache getPetrolInvoiceDataCache() {
        String json = getInstance().getString("PETROL_INVOICE_DATA_CACHE");
        PetrolInvoiceDataCache result = null;
        if (!MISACommon.isNullOrEmpty(json)) {
            result = MISACommon.convertJsonToObject(json, PetrolInvoiceDataCache.class);
        }
        return result == null ? new PetrolInvoiceDataCache() : result;
    }

    /**
     * A null argument stores "", which the getter treats as absent.
     */
    public static void savePetrolInvoiceDataCache(PetrolInvoiceDataCache data) {
        if (data != null) {
            getInstance().putString("PETROL_INVOICE_DATA_CACHE", MISACommon.convertObjectToJson(data));
        } else {
            getInstance().putString("PETROL_INVOICE_DATA_CACHE", "");
        }
    }

    /**
     * With nothing stored, built-in default amounts are used. Each ";" token is parsed with
     * Double.parseDouble and no catch, so a malformed token throws NumberFormatException to the
     * caller.
     */
    public static List<Double> getListPetrolMoneySuggestion() {
        String jsonString = MISACache.getInstance().getString("CACHE_LIST_PETROL_MONEY_SUGGESTION");
        if (jsonString == null || jsonString.isEmpty()) {
            jsonString = "20000;50000;100000;500000;1000000;2000000";
        }
        // The save methods leave a trailing ";". String.split drops trailing empty strings, so
        // "20000.0;50000.0;" yields exactly two tokens.
        String[] value = jsonString.split(";");
        List<Double> result = new ArrayList<>();
        for (String doubleString: value) {
            result.add(Double.parseDouble(doubleString));
        }
        return result;
    }

    /**
     * Same parsing as the money list, under its own key and with its own default quantities.
     */
    public static List<Double> getListPetrolQuantitySuggestion() {
        String jsonString = MISACache.getInstance().getString("CACHE_LIST_PETROL_LITER_SUGGESTION");
        if (jsonString == null || jsonString.isEmpty()) {
            jsonString = "2;3;5;10;50;200";
        }
        String[] value = jsonString.split(";");
        List<Double> result = new ArrayList<>();
        for (String doubleString: value) {
            result.add(Double.parseDouble(doubleString));
        }
        return result;
    }

    /**
     * Example: [2.0, 5.0] is written as "2.0;5.0;". An empty list writes "", and the getter then
     * returns the defaults instead of an empty list.
     */
    public static void saveListPetrolMoneySuggestion(List<Double> data) {
        StringBuilder value = new StringBuilder();
        for (Double e: data) {
            value.append(e).append(";");
        }
        MISACache.getInstance().putString("CACHE_LIST_PETROL_MONEY_SUGGESTION", value.toString());
    }

    public static void saveListPetrolQuantitySuggestion(List<Double> data) {
        StringBuilder value = new StringBuilder();
        for (Double e: data) {
            value.append(e).append(";");
        }
        MISACache.getInstance().putString("CACHE_LIST_PETROL_LITER_SUGGESTION", value.toString());
    }

    public void setSettingDecimal(FormatOption formatOption) {
        putString("CACHE_SETTING_DECIMAL", new Gson().toJson(formatOption));
    }

    /**
     * Gson returns null for a null string, so this returns null until setSettingDecimal has been
     * called. Malformed JSON is not caught here.
     */
    public FormatOption getSettingDecimal() {
        String result = getString("CACHE_SETTING_DECIMAL");
        return new Gson().fromJson(result, FormatOption.class);
    }

    // Danh sach diem ban hang
    public void saveCheckpoints(List<CheckpointResponse> checkpointResponses) {
        putString("CACHE_CHECK_POINT_LIST", new Gson().toJson(checkpointResponses));
    }

    /**
     * Always returns a non-null list. A missing value gives an empty list, and a parse failure is
     * printed and also leaves the list empty.
     */
    public ArrayList<CheckpointResponse> getCheckpoints() {
        ArrayList<CheckpointResponse> result = new ArrayList<>();
        try {
            String jsonCheckpoints =  getString("CACHE_CHECK_POINT_LIST", null);
            if (jsonCheckpoints != null && !jsonCheckpoints.isEmpty()) {
                // A TypeToken carries the generic element type so Gson builds CheckpointResponse
                // objects instead of generic maps.
                Type type = new TypeToken<ArrayList<CheckpointResponse>>() {
                }.getType();
                result.addAll(new Gson().fromJson(jsonCheckpoints, type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Điểm bán hàng
    public static CheckpointResponse getCheckpoint() {
        String taxCode = getInstance().getString("TAX_CODE");
        String key = "CACHE_CHECK_POINT";
        if (!MISACommon.isNullOrEmpty(taxCode)) {
            key += taxCode;
        }
        // Returns null when nothing is stored. Unlike getCheckpoints, malformed JSON is not
        // caught.
        String jsonCheckpoint = getCacheByDevice().getString(key, null);
        if (jsonCheckpoint != null && !jsonCheckpoint.isEmpty()) {
            return new Gson().fromJson(jsonCheckpoint, CheckpointResponse.class);
        }
        return null;
    }

    /**
     * Must build the same key as getCheckpoint. A null checkpoint removes the entry instead of
     * storing "".
     */
    public static void saveCheckpoint(CheckpointResponse chosenCheckpoint) {
        String taxCode = getInstance().getString("TAX_CODE");
        String key = "CACHE_CHECK_POINT";
        if (!MISACommon.isNullOrEmpty(taxCode)) {
            key += taxCode;
        }

        if (chosenCheckpoint != null) {
            getCacheByDevice().edit().putString(key, new Gson().toJson(chosenCheckpoint)).apply();
        } else {
            getCacheByDevice().edit().remove(key).apply();
        }
    }

    public void setSettingDecimal51(FormatOption formatOption) {
        putString("CACHE_SETTING_DECIMAL51", new Gson().toJson(formatOption));
    }

    /**
     * Separate key from getSettingDecimal, with the same null result when unset.
     */
    public FormatOption getSettingDecimal51() {
        String result = getString("CACHE_SETTING_DECIMAL51");
        return new Gson().fromJson(result, FormatOption.class);
    }

    /**
     * Goes through the two-argument saveObject, so the value is stored under a user-scoped,
     * prefixed key.
     */
    public static void saveUserOptionTaxResponse(UserOptionTaxResponse data) {
        saveObject(data, "KEY_USER_OPTION_TAX");

    }
    public static UserOptionTaxResponse getUserOptionTaxResponse() {
        return getObject("KEY_USER_OPTION_TAX", UserOptionTaxResponse.class);
    }

    /**
     * isByUser is unboxed, so passing null throws before any read. Returns null for an absent or
     * empty value, and conversion failures are passed to handleException, also giving null.
     */
    public static <T> T getObject(String key, Boolean isByUser, Class<T> clazz) {
        String cacheKey = isByUser ? MISACache.getKeyByUser(key) : key;
        T result = null;
        String json = MISACache.getInstance().getString(cacheKey);
        try {
            result = !MISACommon.isNullOrEmpty(json) ? MISACommon.convertJsonToObject(json, clazz) : result;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        return getObject(key, true, clazz);
    }

    /**
     * Same key rule as getObject. A null object is stored as "", which getObject reads back as
     * null.
     */
    public static <T> void saveObject(T data, Boolean isByUser, String key) {

        key = isByUser ? getKeyByUser(key) : key;
        if (data != null) {
            getInstance().putString(key, MISACommon.convertObjectToJson(data));
        } else {
            getInstance().putString(key, "");
        }
    }

    public static <T> void saveObject(T data, String key) {
        saveObject(data, true, key);
    }

    /**
     * The flag goes in the device file keyed only by user id. It is written once as true and is
     * never reset by this class.
     */
    public static void saveShowTourGuideR25() {
        String userID = getUserId();
        if (MISACommon.isNullOrEmpty(userID)) {
            userID = "";
        }
        getCacheByDevice().edit().putBoolean("CACHE_TOUR_GUIDE_R25" + userID, true).apply();
    }

    public static boolean getIsShowTourGuideR25() {
        String userID = getUserId();
        if (MISACommon.isNullOrEmpty(userID)) {
            userID = "";
        }
        return getCacheByDevice().getBoolean("CACHE_TOUR_GUIDE_R25" + userID, false);
    }

    /**
     * The issue mode lives in the device file under a key built from the main file's tax code and
     * user name, for example "CACHE_SETTING_ISSUE_MODE" + tax code + user name. An unset mode
     * passes "" to IssueModeTicketEnum.enumOf.
     */
    public static IssueModeTicketEnum getIssueMode(){
        String taxCode = getInstance().getString("TAX_CODE", "");
        String userName = getInstance().getString("USER_NAME", "");
        return IssueModeTicketEnum.enumOf(getCacheByDevice().getString("CACHE_SETTING_ISSUE_MODE" + taxCode + userName, ""));
    }

    /**
     * Must build the same key as getIssueMode and stores the enum's value field, which is the form
     * enumOf reads back.
     */
    public static void saveIssueMode(IssueModeTicketEnum type) {
        String taxCode = getInstance().getString("TAX_CODE", "");
        String userName = getInstance().getString("USER_NAME", "");
        getCacheByDevice().edit().putString("CACHE_SETTING_ISSUE_MODE" + taxCode + userName, type.value).apply();
    }

    public static boolean isBL51() {
        return getIssueMode() == IssueModeTicketEnum.ISSUE_BL51;
    }

    public static boolean getFollowSummaryPetrol() {
        return getInstance().getBoolean("CACHE_FOLLOW_SUMMARY_PETROL", false);
    }

    public static void saveUserOptionFollowSummaryPetrol(boolean value) {
        getInstance().putBoolean("CACHE_FOLLOW_SUMMARY_PETROL", value);
    }

    /**
     * Keyed by issue mode only, not by user. The key has no "PREFIX", so clearAll resets it.
     */
    public static boolean getShowResourceAlertPerSession() {
        return getInstance().getBoolean("CACHE_SHOW_RESOURCE_ALERT_PER_SESSION" + MISACache.getIssueMode().getKey(), false);
    }

    public static void saveShowResourceAlertPerSession(boolean value) {
        getInstance().putBoolean("CACHE_SHOW_RESOURCE_ALERT_PER_SESSION" + MISACache.getIssueMode().getKey(), value);
    }

    /**
     * Lets callers set the flag for a specific mode instead of the currently saved one.
     */
    public static void saveShowResourceAlertPerSession(boolean value, IssueModeTicketEnum type) {
        getInstance().putBoolean("CACHE_SHOW_RESOURCE_ALERT_PER_SESSION" + type.getKey(), value);
    }

    public static void saveConnectedPayment(Boolean value) {
        getInstance().putBoolean("KEY_CONNECTED_PAYMENT", value);
    }

    /**
     * Defaults to false. The filter getters in this class clear payment-status criteria whenever
     * this returns false.
     */
    public static Boolean getConnectedPayment() {
        return getInstance().getBoolean("KEY_CONNECTED_PAYMENT",false);
    }

    public static boolean getCheckAgreement(){
        return getInstance().getBoolean("CACHE_CHECK_AGREEMENT",false);
    }
    public static void setCheckAgreement(boolean isCheckAgreement){
        getInstance().putBoolean("CACHE_CHECK_AGREEMENT",isCheckAgreement);
    }

    /**
     * Stored in the device file, so the setting survives both clear methods and is shared by every
     * account on the device.
     */
    public static boolean getQuickScan() {
        return getCacheByDevice().getBoolean("CACHE_SETTING_QUICK_SCAN", false);
    }

    public static void saveQuickScan(boolean value) {
        getCacheByDevice().edit().putBoolean("CACHE_SETTING_QUICK_SCAN", value).apply();
    }

    /**
     * cấu hình xuất MTT
     */
    public static boolean getUserOptionIssueWithMtt(){
        return getInstance().getBoolean("CACHE_SETTING_USER_OPTION_ISSUE_MTT", false);
    }

    public static void saveUserOptionIssueWithMtt(boolean value) {
        getInstance().putBoolean("CACHE_SETTING_USER_OPTION_ISSUE_MTT", value);
    }

    /**
     * The key is composed as "PREFIX" + action + "PAYMENT_METHOD" + user id, so each action keeps
     * its own method per user, with "TM/CK" as the default.
     */
    public static String getPaymentMethod(String action) {
        return MISACache.getInstance().getString(getKeyByUser(action + "PAYMENT_METHOD"), "TM/CK");
    }

    public static void savePaymentMethod(String paymentMethod, String action) {
        MISACache.getInstance().putString(getKeyByUser(action + "PAYMENT_METHOD"), paymentMethod);
    }

    /**
     * These auto-input texts are stored per user with "PREFIX", so they survive clearAll. Each one
     * returns "" when unset.
     */
    public static String getAutoInputAddress() {
        return MISACache.getInstance().getString(getKeyByUser("CACHE_AUTO_INPUT_ADDRESS"), "");
    }

    public static String getAutoInputAccountObjectName() {
        return MISACache.getInstance().getString(getKeyByUser("CACHE_AUTO_INPUT_ACCOUNT_NAME"), "");
    }

    public static String getAutoInputContactName() {
        return MISACache.getInstance().getString(getKeyByUser("CACHE_AUTO_INPUT_CONTACT_NAME"), "");
    }

    public static void saveAutoInputAddress(String value) {
        MISACache.getInstance().putString(getKeyByUser("CACHE_AUTO_INPUT_ADDRESS"), value);
    }

    public static void saveAutoInputAccountObjectName(String value) {
        MISACache.getInstance().putString(getKeyByUser("CACHE_AUTO_INPUT_ACCOUNT_NAME"), value);
    }

    public static void saveAutoInputContactName(String value) {
        MISACache.getInstance().putString(getKeyByUser("CACHE_AUTO_INPUT_CONTACT_NAME"), value);
    }

    /**
     * These enable flags default to true, so auto-input stays on until a user turns it off.
     */
    public static boolean getEnableAutoInputAddress() {
        return MISACache.getInstance().getBoolean(getKeyByUser("CACHE_ENABLE_AUTO_INPUT_ADDRESS"), true);
    }

    public static boolean getEnableAutoInputAccountObjectName() {
        return MISACache.getInstance().getBoolean(getKeyByUser("CACHE_ENABLE_AUTO_INPUT_ACCOUNT_NAME"), true);
    }

    public static boolean getEnableAutoInputContactName() {
        return MISACache.getInstance().getBoolean(getKeyByUser("CACHE_ENABLE_AUTO_INPUT_CONTACT_NAME"), true);
    }

    public static void saveEnableAutoInputAddress(boolean value) {
        MISACache.getInstance().putBoolean(getKeyByUser("CACHE_ENABLE_AUTO_INPUT_ADDRESS"), value);
    }

    public static void saveEnableAutoInputAccountObjectName(boolean value) {
        MISACache.getInstance().putBoolean(getKeyByUser("CACHE_ENABLE_AUTO_INPUT_ACCOUNT_NAME"), value);
    }

    public static void saveEnableAutoInputContactName(boolean value) {
        MISACache.getInstance().putBoolean(getKeyByUser("CACHE_ENABLE_AUTO_INPUT_CONTACT_NAME"), value);
    }

    public static void savePublishSendEmail(Boolean isChecked) {
        MISACache.getInstance().putBoolean(getKeyUnClear("KEY_PUBLISH_SEND_EMAIL"), isChecked);
    }

    /**
     * Defaults to true and is not user-scoped, so one choice applies to all accounts and survives
     * clearAll.
     */
    public static Boolean isPublishSendEmail() {
        return MISACache.getInstance().getBoolean(getKeyUnClear("KEY_PUBLISH_SEND_EMAIL"), true);
    }

    public static void savePublishConfigEntity(PublishConfigEntity data) {
        saveObject(data, false, "KEY_PUBLISH_CONFIG_ENTITY");
    }

    /**
     * Stored without user scope and without "PREFIX". Returns a new default entity when absent or
     * when it cannot be converted.
     */
    public static PublishConfigEntity getPublishConfigEntity() {
        PublishConfigEntity result = getObject("KEY_PUBLISH_CONFIG_ENTITY", false, PublishConfigEntity.class);
        return result == null ? new PublishConfigEntity() : result;
    }



    public static void saveTicketFilterData(IssuedTicketListFilterData value) {
        saveObject(value, "KEY_TICKET_FILTER_DATA");
    }

    /**
     * Never returns null. The default comes from createDefault, and payment-status criteria are
     * cleared whenever payment is not connected.
     */
    public static IssuedTicketListFilterData getTicketFilterData() {
        IssuedTicketListFilterData result = getObject("KEY_TICKET_FILTER_DATA", IssuedTicketListFilterData.class);
        if (result == null) {
            result = IssuedTicketListFilterData.Companion.createDefault();
        }
        if (!getConnectedPayment()) {
            result.setPaymentStatus(new ArrayList<>());
        }
        return result;
    }

    // lưu bảng lọc dữ liệu trên MTT
    public static void saveTicketMTTFilterData(IssuedTicketListFilterData value) {
        saveObject(value, "KEY_TICKET_MTT_FILTER_DATA");
    }

    /**
     * Same fallback and payment rule as getTicketFilterData, but under its own key so the two
     * lists keep separate filters.
     */
    public static IssuedTicketListFilterData getTicketMTTFilterData() {
        IssuedTicketListFilterData result = getObject("KEY_TICKET_MTT_FILTER_DATA", IssuedTicketListFilterData.class);
        if (result == null) {
            result = IssuedTicketListFilterData.Companion.createDefault();
        }
        if (!getConnectedPayment()) {
            result.setPaymentStatus(new ArrayList<>());
        }
        return result;
    }

    /**
     * Per-user flag that defaults to true until saveUnitPriceAfterTaxOnBill writes false.
     */
    public static boolean getUnitPriceAfterTaxOnBill(){
        return getInstance().getBoolean(getKeyByUser("CACHE_BILL_UNIT_AFTER_TAX"), true);
    }

    public static void saveUnitPriceAfterTaxOnBill(boolean value){
         getInstance().putBoolean(getKeyByUser("CACHE_BILL_UNIT_AFTER_TAX"), value);
    }

    /**
     * Returns an empty list when nothing is stored. There is no catch here, so malformed JSON
     * throws from Gson to the caller.
     */
    public ArrayList<String> getCacheHistoryPeriod() {
        ArrayList<String> result = new ArrayList<>();
        String historyPeriodsJson = getString("CACHE_HISTORY_PERIOD", null);
        if (historyPeriodsJson != null && !historyPeriodsJson.isEmpty()) {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            result.addAll(new Gson().fromJson(historyPeriodsJson, type));
        }
        return result;
    }

    public void saveCacheHistoryPeriod(ArrayList<String> historyPeriods) {
        putString("CACHE_HISTORY_PERIOD", new Gson().toJson(historyPeriods));
    }

    /**
     * Returns null when no warning is cached for the current user or when conversion fails.
     * Failures are sent to handleException instead of being thrown.
     */
    public static HSMWarningCache getHsmWarningCache() {
        HSMWarningCache result = null;
        String json = MISACache.getInstance().getString(MISACache.getKeyByUser("HSM_WARNING_CACHE"));
        try {
            result = !MISACommon.isNullOrEmpty(json) ? MISACommon.convertJsonToObject(json, HSMWarningCache.class) : null;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    /**
     * A null value is stored as "", which the getter reads back as null.
     */
    public static void saveHsmWarningCache(HSMWarningCache data) {
        if (data != null) {
            MISACache.getInstance().putString(MISACache.getKeyByUser("HSM_WARNING_CACHE"), MISACommon.convertObjectToJson(data));
        } else {
            MISACache.getInstance().putString(MISACache.getKeyByUser("HSM_WARNING_CACHE"), "");
        }
    }

    /**
     * Same per-user storage and failure handling as the HSM warning cache, under its own key.
     */
    public static VNPTWarningCache getVNPTWarningCache() {
        VNPTWarningCache result = null;
        String json = MISACache.getInstance().getString(MISACache.getKeyByUser("VNPT_WARNING_CACHE"));
        try {
            result = !MISACommon.isNullOrEmpty(json) ? MISACommon.convertJsonToObject(json, VNPTWarningCache.class) : null;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    public static void saveVNPTWarningCache(VNPTWarningCache data) {
        if (data != null) {
            MISACache.getInstance().putString(MISACache.getKeyByUser("VNPT_WARNING_CACHE"), MISACommon.convertObjectToJson(data));
        } else {
            MISACache.getInstance().putString(MISACache.getKeyByUser("VNPT_WARNING_CACHE"), "");
        }
    }

    // cấu hình ký
    public static SignConfig getSignConfig() {
        return getObject("CACHE_SIGN_CONFIG_SELECTED", false, SignConfig.class);
    }

    public static void saveSignConfig(SignConfig signConfig) {
        saveObject(signConfig, false, "CACHE_SIGN_CONFIG_SELECTED");
    }

    /**
     * Stores whatever convertObjectToJson returns for the value, with no null branch. The getter
     * treats an empty result as absent.
     */
    public static void setSendDataSignConfig(SignConfig value) {
        getInstance().putString("CACHE_SEND_DATA_SIGN_CONFIG", MISACommon.convertObjectToJson(value));
    }

    /**
     * Returns null when absent or empty. Conversion errors go to handleException instead of being
     * thrown.
     */
    public static SignConfig getSendDataSignConfig() {
        SignConfig result = null;
        try {
            String json = MISACache.getInstance().getString("CACHE_SEND_DATA_SIGN_CONFIG");
            result = !MISACommon.isNullOrEmpty(json) ? MISACommon.convertJsonToObject(json, SignConfig.class) : null;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

    /**
     * Global flag, not scoped by user, that defaults to false.
     */
    public static boolean getPublishEInvoiceWarning() {
        return MISACache.getInstance().getBoolean("CACHE_PUBLISH_E_INVOICE_WARNING", false);
    }

    public static void savePublishEInvoiceWarning(boolean value) {
        MISACache.getInstance().putBoolean("CACHE_PUBLISH_E_INVOICE_WARNING", value);
    }

    // luu bo loc bao cao xang dau
    public static void saveParamReportPetrolFilter(ParamReportPetrolFilter data) {
        getInstance().putString(getKeyByUser("CACHE_REPORT_FILTER_PETROL"), MISACommon.convertObjectToJson(data));
    }

    /**
     * Returns null when nothing is stored for the current user or when conversion fails, leaving
     * the caller to supply a default filter.
     */
    public static ParamReportPetrolFilter getParamReportPetrolFilter() {
        ParamReportPetrolFilter result = null;
        try {
            String json = MISACache.getInstance().getString(MISACache.getKeyByUser("CACHE_REPORT_FILTER_PETROL"));
            result = !MISACommon.isNullOrEmpty(json) ? MISACommon.convertJsonToObject(json, ParamReportPetrolFilter.class) : null;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return result;
    }

}
