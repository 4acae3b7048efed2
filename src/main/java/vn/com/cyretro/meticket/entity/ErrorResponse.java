package vn.com.cyretro.meticket.entity;

/**
 * Body of a refused login (JSON keys error, error_description, cccdUpdated).
 */
public class ErrorResponse {
    private String error;
    private String error_description;
    private String cccdUpdated;

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getCccdUpdated() {
        return cccdUpdated;
    }
}
