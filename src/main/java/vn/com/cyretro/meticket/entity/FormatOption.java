package vn.com.cyretro.meticket.entity;

/**
 * Number of decimal digits the company shows for each kind of number.
 */
public class FormatOption {
    public int DecimalDigitCurrency;
    public int DecimalDigitCurrencyOC;
    public int DecimalDigitPercent;
    public int DecimalDigitQuantity;
    public int DecimalDigitUnitPrice;
    public int DecimalDigitUnitPriceOC;
}
