package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

/**
 * Generic list response. data and errorCode start null and the counts start at 0. The getters
 * apply no defaults.
 */
public class TestEntity {

    /**
     * Tổng số lượng ghi
     */
    private int recordsTotal;

    /**
     * Tổng số lượng sau khi lọc
     */
    private int recordsFiltered;

    /**
     * Dữ liệu trả về
     */
    private ArrayList<InvoiceEntity> data;

    /**
     * Mã lỗi
     */
    private ArrayList<String> errorCode;
    /**
     * Thành công
     */
    private boolean success;

    /**
     * { Thong tin ca the, ten khach hang, email khach hang.....}
     */
    private String content;

    /**
     * Đối tượng trả về cho api VerButtonDraff
     */
    private String newdata;


    /**
     * lỗi dòng lệnh rest, khi lấy danh sách call API
     */
    private String error;

    public String getContent() {
        return content;
    }

    /**
     * Dữ liệu trả về
     */
    public ArrayList<InvoiceEntity> getData() {
        // May return null, because no empty list is ever created here.
        return data;
    }

    /**
     * lỗi dòng lệnh rest
     */
    public String getError() {
        return error;
    }

    /**
     * Lỗi danh sách khi có lỗi
     */
    public ArrayList<String> getErrorCode() {
        // May return null. An empty list and null are not treated alike here.
        return errorCode;
    }

    /**
     * Đối tượng trả về cho api VerButtonDraff
     */
    public String getNewdata() {
        return newdata;
    }

    /**
     * Tổng số lượng sau khi lọc
     */
    public int getRecordsFiltered() {
        // Nothing here keeps recordsFiltered at or below recordsTotal.
        return recordsFiltered;
    }

    /**
     * Tổng số lượng ghi
     */
    public int getRecordsTotal() {
        return recordsTotal;
    }

    /**
     * Thành công
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * content is stored as free text with no parsing.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Dữ liệu trả về
     */
    public void setData(ArrayList<InvoiceEntity> data) {
        this.data = data;
    }

    /**
     * lỗi dòng lệnh rest
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Lỗi danh sách khi có lỗi
     */
    public void setErrorCode(ArrayList<String> errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Đối tượng trả về cho api VerButtonDraff
     */
    public void setNewdata(String newdata) {
        this.newdata = newdata;
    }

    /**
     * Tổng số lượng sau khi lọc
     */
    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    /**
     * Tổng số lượng ghi
     */
    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Thành công
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
