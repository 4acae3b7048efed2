/*
 * Current printer configuration: printer, printer type, connection type and bottom line count.
 * setBottomLine and setPrinterType save the whole object through the shared cache instance;
 * setPrinter hands the printer to the application's printerBusiness instead.
 */
package vn.com.cyretro.meticket.entity;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;

public class PrintSetting {
    private Printer printer;
    private int printerType;
    private int connectType;
    private Integer bottomLine;

    public PrintSetting(int connectType, int printerType, Printer printer) {
        this.connectType = connectType;
        this.printerType = printerType;
        this.printer = printer;
    }

    /**
     * Fills a missing value with 2 on first read; that default stays in the field and is not saved
     * to the cache.
     */
    public int getBottomLine() {
        if (bottomLine == null){
            bottomLine = 2;
        }
        return bottomLine;
    }

    public void setBottomLine(int bottomLine) {
        this.bottomLine = bottomLine;
        //save
        MISACache.getInstance().saveCacheSettingPrinter(this);
        
    }

    /**
     * Takes connectType from a non-null printer; with null the old connectType stays, yet null is
     * still passed to printerBusiness.
     */
    public void setPrinter(Printer printer) {
        this.printer = printer;
        if (printer != null) {
            this.connectType = printer.getConnectType();
        }
        MEInvoiceApplication.printerBusiness.setPrinter(printer);
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
        //save
        MISACache.getInstance().saveCacheSettingPrinter(this);
    }

    public int getConnectType() {
        return connectType;
    }

    public Printer getPrinter() {
        return printer;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }
}
