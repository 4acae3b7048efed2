/*
 * Holds one audit-log entry for an invoice change: plain fields set and read through accessors, a
 * set of action labels read from the app's string resources, and a Date derived from
 * AuditingLogTime. Both display getters call initCheckedDateFormat first, which parses the raw
 * timestamp once and caches it, and then format that cached Date either as a date or as a time.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.DateTimeUtils;

/**
 * Lịch sử lịch sử chỉnh sửa hóa đơn
 */
public class InvoiceHistoryEntity {
    /**
     * @ActionName : Hành động
     * @CheckedDateFormat : Ngày thực hiện
     * @AuditingLogTime : Thời gian thực hiện
     * @CompanyID : ID của công ty
     * @Description : Mô tả của thay đổi
     * @IPAddress : Mô tả địa chỉ của thay đổi
     * @ObjectID : ID của đối tượng thay đổi
     * @ObjectName : Tên của đối tượng thay đổi
     * @TypeAuditingLog : Loại thay đổi
     * @UserID : Mã người đổi
     * @UserName : Tên người đổi
     */
    public static final String DELETE_INVOICE = MEInvoiceApplication.getInstance().getString(R.string.invoice_detail_remove);
    /**
     * These labels are read from the application's string resources during static initialization,
     * so the class can only load once MEInvoiceApplication.getInstance() returns a usable
     * instance; the text follows the locale active at that moment and, being static final, stays
     * fixed afterwards.
     */
    public static final String DELETE = MEInvoiceApplication.getInstance().getString(R.string.delete);
    public static final String ADD = MEInvoiceApplication.getInstance().getString(R.string.add);
    public static final String REPLACE = MEInvoiceApplication.getInstance().getString(R.string.invoice_detail_replace);
    public static final String PUBLISH = MEInvoiceApplication.getInstance().getString(R.string.invoice_entity_publish);
    public static final String SEND = MEInvoiceApplication.getInstance().getString(R.string.invoice_entity_send_invoice_to_customer);
    public static final String EXCHANGE = MEInvoiceApplication.getInstance().getString(R.string.invoice_detail_update);
    public static final String EDIT = MEInvoiceApplication.getInstance().getString(R.string.edit);
    private String ActionName;
    private String AuditingLogTime;
    /**
     * Cache of the parsed AuditingLogTime, filled only by initCheckedDateFormat; it has no setter
     * and setAuditingLogTime does not clear it, so once parsed it keeps its first value even if
     * the raw time is replaced.
     */
    private Date CheckedDateFormat;
    private int CompanyID;
    private String Description;
    private String EventID;
    private String IPAddress;
    private String ObjectID;
    private String ObjectName;
    private String ObjectReference;
    private String TypeAuditingLog;
    private String UserID;
    private String UserName;


    /**
     * Parses AuditingLogTime into CheckedDateFormat only while the cache is null, trying a pattern
     * without fractional seconds first and one with three-digit milliseconds second; if both give
     * null the cache stays null and the next call tries again. Exceptions are printed and
     * swallowed, so callers never see a parse failure from here.
     */
    private void initCheckedDateFormat() {
        try {
            if (CheckedDateFormat == null) {
                CheckedDateFormat = DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                        AuditingLogTime);
            }
            // Second attempt, for timestamps that carry milliseconds before the zone offset; it
            // runs only if the first pattern left the cache null.
            if (CheckedDateFormat == null) {
                CheckedDateFormat = DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                        AuditingLogTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the audit date as day/month/year after making sure the cache has been parsed; any
     * exception along the way yields an empty string instead.
     */
    public String getCheckedDateFormat() {
        try {
            initCheckedDateFormat();
            return DateTimeUtils.convertDateToString(CheckedDateFormat, "dd/MM/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same path as getCheckedDateFormat but formats only the 24-hour hour and minute, so the two
     * getters share one parse of AuditingLogTime.
     */
    public String getCheckedTimeFormat() {
        try {
            initCheckedDateFormat();
            return DateTimeUtils.convertDateToString(CheckedDateFormat, "HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getActionName() {
        return ActionName;
    }

    public String getAuditingLogTime() {
        return AuditingLogTime;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getDescription() {
        return Description;
    }

    public String getEventID() {
        return EventID;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public String getObjectReference() {
        return ObjectReference;
    }

    public String getTypeAuditingLog() {
        return TypeAuditingLog;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public void setAuditingLogTime(String auditingLogTime) {
        AuditingLogTime = auditingLogTime;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setObjectName(String objectName) {
        ObjectName = objectName;
    }

    public void setObjectReference(String objectReference) {
        ObjectReference = objectReference;
    }

    public void setTypeAuditingLog(String typeAuditingLog) {
        TypeAuditingLog = typeAuditingLog;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
