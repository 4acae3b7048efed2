/*
 * Summary totals, kept as public fields: a record count and a summed amount.
 */
package vn.com.cyretro.meticket.entity;

public class SummaryDataAdditionalEntity {
    public int TotalCount;
    public double TotalAmount;
}
