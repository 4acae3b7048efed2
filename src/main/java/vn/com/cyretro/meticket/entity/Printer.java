/*
 * Printer description holding a name, address, connection type and port, set by the constructor or
 * by the setters.
 */
package vn.com.cyretro.meticket.entity;

public class Printer {
    public int getConnectType() {
        return connectType;
    }

    public int getPort() {
        return port;
    }

    public String getPrinterAddress() {
        return printerAddress;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPrinterAddress(String printerAddress) {
        this.printerAddress = printerAddress;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    private String printerName;

    private String printerAddress;
    /**
     * connectType is read by PrintSetting.setPrinter to set that setting's own connection type.
     */
    private int connectType;
    private int port;


    public Printer(String printerName, String printerAddress, int connectType) {
        this.printerName = printerName;
        this.printerAddress = printerAddress;
        this.connectType = connectType;
        // Every printer built here starts on port 9100, whatever its connection type; setPort
        // changes it afterwards.
        port = 9100;
    }
}
