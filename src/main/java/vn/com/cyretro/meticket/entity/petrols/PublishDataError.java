/*
 * Holds one publish error as three plain strings, an error code, its data and the reference id of
 * the affected record; with no constructor logic, all three start null until set.
 */
package vn.com.cyretro.meticket.entity.petrols;

public class PublishDataError {
    private String ErrorCode;
    private String ErrorData;
    private String RefID;

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getErrorData() {
        return ErrorData;
    }

    public String getRefID() {
        return RefID;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorData(String errorData) {
        ErrorData = errorData;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }
}
