/*
 * Gson fills this result from JSON: a success flag, a string payload, an error code, a list of
 * error messages and an untyped custom part. Fields missing from the JSON stay null, or false for
 * Success.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultCapEntityBase {
    /**
     * Typed Object, so Gson fills it with generic maps, lists, strings, numbers or booleans, and
     * callers must cast or convert it.
     */
    @SerializedName("CustomData")
    private Object customData;
    /**
     * Typed String, so the Data value must arrive as a JSON string; a nested object under this key
     * makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("Data")
    private String data;
    @SerializedName("ErrorCode")
    private String errorCode;
    /**
     * Null, not empty, when the JSON has no Errors key, so callers must check before iterating.
     */
    @SerializedName("Errors")
    private List<String> errors;
    @SerializedName("Success")
    private boolean success;

    public Object getCustomData() {
        return customData;
    }

    public String getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<String> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
