package vn.com.cyretro.printerlib.interfaces;

/**
 * The print callback the app hands to PrinterBusiness.
 */
public interface IPrintTextCallback extends IPrintCallback {
}
