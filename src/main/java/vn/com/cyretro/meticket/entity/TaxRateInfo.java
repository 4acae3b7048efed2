/*
 * Private VAT rate name, with the amount before VAT and the VAT amount as doubles.
 */
package vn.com.cyretro.meticket.entity;

public class TaxRateInfo {
    private String VATRateName;
    private double AmountWithoutVATOC;
    private double VATAmountOC;
}
