/*
 * Holds one snapshot of invoice-quota figures for a dashboard: issued, used and remaining invoice
 * counts, amounts, and the start, current and expiry dates, each behind a plain getter and setter.
 * Nothing is computed or checked here; every value is whatever the filling code set, and unset
 * fields stay at null, 0, 0.0 or false.
 */
package vn.com.cyretro.meticket.entity;

public class DashboardResourceEntity {
	/**
	 * Dates and the remaining time are kept as raw strings with no parsing, so their format is
	 * decided entirely by whoever sets them.
	 */
	private String CurrentDate;
	/**
	 * Invoice quantities are stored as double although they count invoices, so a count of 5 is
	 * held as 5.0.
	 */
	private double CurrentInvoiceQuantity;
	private int CurrentYear;
	private String ExpiredDate;
	/**
	 * Read through isHasSumanResource, following the bean rule that a boolean getter starts with
	 * "is".
	 */
	private boolean HasSumanResource;
	private double OpeningInvoiceQuantity;
	private double RemainInvoiceQuantity;
	private String RemainTime;
	private String StartDate;
	private double TotalAmount;
	private double TotalInvoiceQuantity;
	/**
	 * The totals are not tied to each other: setting TotalUsedInvoiceQuantity does not change
	 * TotalRemainInvoiceQuantity, so a caller that needs total = used + remain must set all three
	 * itself.
	 */
	private double TotalRemainInvoiceQuantity;
	private double TotalUsedInvoiceQuantity;
	private double UsedInvoiceQuantity;

	public String getCurrentDate() {
		return CurrentDate;
	}

	public double getCurrentInvoiceQuantity() {
		return CurrentInvoiceQuantity;
	}

	public int getCurrentYear() {
		return CurrentYear;
	}

	public String getExpiredDate() {
		return ExpiredDate;
	}

	public double getOpeningInvoiceQuantity() {
		return OpeningInvoiceQuantity;
	}

	public double getRemainInvoiceQuantity() {
		return RemainInvoiceQuantity;
	}

	public String getRemainTime() {
		return RemainTime;
	}

	public String getStartDate() {
		return StartDate;
	}

	public double getTotalAmount() {
		return TotalAmount;
	}

	public double getTotalInvoiceQuantity() {
		return TotalInvoiceQuantity;
	}

	public double getTotalRemainInvoiceQuantity() {
		return TotalRemainInvoiceQuantity;
	}

	public double getTotalUsedInvoiceQuantity() {
		return TotalUsedInvoiceQuantity;
	}

	public double getUsedInvoiceQuantity() {
		return UsedInvoiceQuantity;
	}

	public boolean isHasSumanResource() {
		return HasSumanResource;
	}

	public void setCurrentDate(String CurrentDate) {
		this.CurrentDate = CurrentDate;
	}

	public void setCurrentInvoiceQuantity(double CurrentInvoiceQuantity) {
		this.CurrentInvoiceQuantity = CurrentInvoiceQuantity;
	}

	public void setCurrentYear(int CurrentYear) {
		this.CurrentYear = CurrentYear;
	}

	public void setExpiredDate(String ExpiredDate) {
		this.ExpiredDate = ExpiredDate;
	}

	public void setHasSumanResource(boolean HasSumanResource) {
		this.HasSumanResource = HasSumanResource;
	}

	public void setOpeningInvoiceQuantity(double OpeningInvoiceQuantity) {
		this.OpeningInvoiceQuantity = OpeningInvoiceQuantity;
	}

	public void setRemainInvoiceQuantity(double RemainInvoiceQuantity) {
		this.RemainInvoiceQuantity = RemainInvoiceQuantity;
	}

	public void setRemainTime(String RemainTime) {
		this.RemainTime = RemainTime;
	}

	public void setStartDate(String StartDate) {
		this.StartDate = StartDate;
	}

	public void setTotalAmount(double TotalAmount) {
		this.TotalAmount = TotalAmount;
	}

	public void setTotalInvoiceQuantity(double TotalInvoiceQuantity) {
		this.TotalInvoiceQuantity = TotalInvoiceQuantity;
	}

	public void setTotalRemainInvoiceQuantity(double TotalRemainInvoiceQuantity) {
		this.TotalRemainInvoiceQuantity = TotalRemainInvoiceQuantity;
	}

	public void setTotalUsedInvoiceQuantity(double TotalUsedInvoiceQuantity) {
		this.TotalUsedInvoiceQuantity = TotalUsedInvoiceQuantity;
	}

	public void setUsedInvoiceQuantity(double UsedInvoiceQuantity) {
		this.UsedInvoiceQuantity = UsedInvoiceQuantity;
	}
}
