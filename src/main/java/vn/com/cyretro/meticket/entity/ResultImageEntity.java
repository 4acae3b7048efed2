/*
 * Carries a result whose payload is a local File rather than text. It has the same error, paging
 * and success fields as ResultEntityBase, minus dataAdditional, dataError and serverTime.
 */
package vn.com.cyretro.meticket.entity;

import java.io.File;
import java.util.ArrayList;

public class ResultImageEntity {
    private String content;
    /**
     * A File only names a path; holding it here neither opens nor checks the file, so the file may
     * not exist.
     */
    private File data;
    private String error;
    /**
     * The codes list and the single error string are separate, and both stay null until set.
     */
    private ArrayList<String> errorCode;
    private String newdata;
    /**
     * The counts default to 0 and are not checked against each other.
     */
    private int recordsFiltered;
    private int recordsTotal;
    private boolean success;

    public String getContent() {
        return content;
    }

    public File getData() {
        return data;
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

    public boolean isSuccess() {
        return success;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(File data) {
        this.data = data;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
