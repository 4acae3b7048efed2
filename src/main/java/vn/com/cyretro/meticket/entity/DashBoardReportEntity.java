/*
 * Holds one report data point: a quantity paired with a period name, with the quantity kept as a
 * double.
 */
package vn.com.cyretro.meticket.entity;

public class DashBoardReportEntity {
    /**
     * A double, so fractional values are stored as given.
     */
    private double InvoiceQuantity;
    private String PeriodName;

    public double getInvoiceQuantity() {
        return InvoiceQuantity;
    }

    public void setInvoiceQuantity(double invoiceQuantity) {
        InvoiceQuantity = invoiceQuantity;
    }

    public String getPeriodName() {
        return PeriodName;
    }

    public void setPeriodName(String periodName) {
        PeriodName = periodName;
    }
}
