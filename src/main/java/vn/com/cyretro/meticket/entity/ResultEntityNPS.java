/*
 * Holds a minimal NPS result, a success flag and a string payload, under capitalized field names.
 */
package vn.com.cyretro.meticket.entity;

public class ResultEntityNPS {
    private boolean Success;
    private String Data;

    public String getData() {
        return Data;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setData(String data) {
        this.Data = data;
    }

    public void setSuccess(boolean success) {
        this.Success = success;
    }
}
