/*
 * Carries the company, user and device token for a device registration, plus two fixed values.
 */
package vn.com.cyretro.meticket.entity;

public class DeviceInfo {
    private String CompanyID;
    private String DeviceTokenID;
    private String UserID;
    /**
     * AppCode and DeviceType are final instance fields with no getter or setter, so every object
     * carries the same two values.
     */
    private final String AppCode = "MPNS_MEINVOICE_TICKET";
    private final int DeviceType = 1;

    public String getCompanyID() {
        return CompanyID;
    }

    public String getDeviceTokenID() {
        return DeviceTokenID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setDeviceTokenID(String deviceTokenID) {
        DeviceTokenID = deviceTokenID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
