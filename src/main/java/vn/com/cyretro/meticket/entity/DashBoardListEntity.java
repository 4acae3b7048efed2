/*
 * Describes one section of a dashboard list. An int type code picks the kind of section, and up to
 * four payloads, a resource entity and three typed lists, hold its data, with a loading flag that
 * starts true. Nothing ties the type to which payload is filled, so callers must set the payload
 * that matches.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;

public class DashBoardListEntity {
    /**
     * Section codes 0 to 4 stored in type; no check rejects other ints.
     */
    public static final int TYPE_STATUS_OVERVIEW = 0;
    public static final int TYPE_PUBLIC_STATUS = 1;
    public static final int TYPE_INVOICE_REPORT = 2;
    public static final int TYPE_INVOICE_STATUS = 3;
    public static final int TYPE_INVOICE_USED = 4;


    /**
     * Package-private, so classes in the same package can change it without going through setType.
     */
    int type;

    private DashboardResourceEntity resourceEntity;

    /**
     * Every list stays null until its setter runs. The getters return the stored reference, so
     * changes to that list are seen through this entity.
     */
    private ArrayList<DashboardPublishStatusEntity>dataPublicStatus;

    private ArrayList<DashBoardReportEntity>dataReport;

    private ArrayList<DashboardInvoiceStatusEntity>dataStatus;

    /**
     * Set to true by the constructor; only setLoading clears it.
     */
    private boolean loading;

    public ArrayList<DashboardPublishStatusEntity> getDataPublicStatus() {
        return dataPublicStatus;
    }

    public void setDataPublicStatus(ArrayList<DashboardPublishStatusEntity> dataPublicStatus) {
        this.dataPublicStatus = dataPublicStatus;
    }

    public ArrayList<DashBoardReportEntity> getDataReport() {
        return dataReport;
    }

    public void setDataReport(ArrayList<DashBoardReportEntity> dataReport) {
        this.dataReport = dataReport;
    }

    public ArrayList<DashboardInvoiceStatusEntity> getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(ArrayList<DashboardInvoiceStatusEntity> dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * For example, new DashBoardListEntity(TYPE_INVOICE_REPORT) gives getType() == 2 and
     * isLoading() == true, with every payload still null.
     */
    public DashBoardListEntity(int type) {
        this.type = type;
        loading = true;
    }

    public DashboardResourceEntity getResourceEntity() {
        return resourceEntity;
    }

    public void setResourceEntity(DashboardResourceEntity resourceEntity) {
        this.resourceEntity = resourceEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
