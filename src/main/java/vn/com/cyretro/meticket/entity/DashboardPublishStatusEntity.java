/*
 * Holds one publish-status entry as three doubles with plain getters and setters, none of which
 * checks or converts a value.
 */
package vn.com.cyretro.meticket.entity;

public class DashboardPublishStatusEntity {
    private double PublishStatusCount;
    /**
     * The type and send status are doubles, not ints, so comparing them with int codes widens the
     * int. For example, a stored 1.0 equals 1 under ==.
     */
    private double PublishStatusType;
    private double SendInvoiceStatus;

    public double getPublishStatusCount() {
        return PublishStatusCount;
    }

    public void setPublishStatusCount(double publishStatusCount) {
        PublishStatusCount = publishStatusCount;
    }

    public double getPublishStatusType() {
        return PublishStatusType;
    }

    public void setPublishStatusType(double publishStatusType) {
        PublishStatusType = publishStatusType;
    }

    public double getSendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    public void setSendInvoiceStatus(double sendInvoiceStatus) {
        SendInvoiceStatus = sendInvoiceStatus;
    }
}
