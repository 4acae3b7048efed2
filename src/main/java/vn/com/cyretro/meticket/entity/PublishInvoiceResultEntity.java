/*
 * Mutable result of a publish request: a success flag, returned data and content strings, two
 * record counts, an error message and a list of error codes.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

public class PublishInvoiceResultEntity {
    private boolean success;

    private String newdata;

    /**
     * Both counts default to 0 when never set.
     */
    private int recordsTotal;

    private int recordsFiltered;

    private String content;

    private String error;

    /**
     * Stays null unless setErrorCode is called, so callers should check for null before iterating.
     */
    private ArrayList<String> errorCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getNewdata() {
        return newdata;
    }

    public void setNewdata(String newdata) {
        this.newdata = newdata;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<String> getErrorCode() {
        return errorCode;
    }

    /**
     * Stores the given list itself, so later changes to it show through getErrorCode.
     */
    public void setErrorCode(ArrayList<String> errorCode) {
        this.errorCode = errorCode;
    }
}
