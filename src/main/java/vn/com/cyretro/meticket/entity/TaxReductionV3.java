/*
 * Tax reduction settings held as public fields: type, on/off flag, description, and start and end
 * dates kept as strings.
 */
package vn.com.cyretro.meticket.entity;

public class TaxReductionV3 {
    public int TaxReductionType;
    public boolean TaxReductionEnable;
    public String TaxReductionDescription; // chú thích
    public String StartDate;
    public String EndDate;

}
