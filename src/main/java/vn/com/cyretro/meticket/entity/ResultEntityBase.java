/*
 * Holds a generic service result: a success flag, several string payloads, error details and
 * record counts for paged lists. No annotations are present, so a field-based mapper uses the
 * lowercase field names, such as recordsTotal, as keys.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

public class ResultEntityBase {
    private String content;
    private String data;
    /**
     * data, dataAdditional and newdata are separate strings, with content as a fourth; none of
     * them is parsed here.
     */
    private String dataAdditional;
    /**
     * Typed Object, so its shape depends on whatever fills it, and callers must check its type
     * before casting.
     */
    private Object dataError;
    private String error;
    /**
     * A list of codes kept alongside the single error string; it stays null, not empty, until set.
     */
    private ArrayList<String> errorCode;
    private String newdata;
    /**
     * Paging counts, 0 until set; nothing here keeps recordsFiltered at or below recordsTotal.
     */
    private int recordsFiltered;
    private int recordsTotal;
    /**
     * Server time is a raw string and is never parsed here.
     */
    private String serverTime;
    /**
     * Defaults to false, so a result that never had it set reads as a failure.
     */
    private boolean success;

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    public String getDataAdditional() {
        return dataAdditional;
    }

    public Object getDataError() {
        return dataError;
    }

    public String getError() {
        return error;
    }

    public ArrayList<String> getErrorCode() {
        return errorCode;
    }

    public String getNewdata() {
        return newdata;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public String getServerTime() {
        return serverTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataAdditional(String dataAdditional) {
        this.dataAdditional = dataAdditional;
    }

    public void setDataError(Object dataError) {
        this.dataError = dataError;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorCode(ArrayList<String> errorCode) {
        this.errorCode = errorCode;
    }

    public void setNewdata(String newdata) {
        this.newdata = newdata;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
