/*
 * Holds one push notification: alert text, company and user identifiers, content, a data string, a
 * notification type and an object type. Two constants give the type strings this class defines.
 * Only getters and setters follow.
 */
package vn.com.cyretro.meticket.entity;

public class PushNotificationObject {
    /**
     * Holds the type string for invoice publish notifications; it is a value to compare
     * NotificationType against.
     */
    public static final String TYPE_PUBLISH = "PublishInvoice";
    public static final String TYPE_CHANGE_PASS = "ChangePassword";

    /**
     * Only this field starts with lower case; the others are capitalized, which matters wherever
     * field names become JSON keys.
     */
    private String alert;
    private int CompanyID;
    private String Content;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    private String Data;
    private String NotificationType;
    private int ObjectType;
    private String UserID;

    public String getAlert() {
        return alert;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getContent() {
        return Content;
    }

    public String getData() {
        return Data;
    }

    public String getNotificationType() {
        return NotificationType;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public String getUserID() {
        return UserID;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setNotificationType(String notificationType) {
        NotificationType = notificationType;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
