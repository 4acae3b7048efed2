package vn.com.cyretro.printerlib.interfaces;

/**
 * Progress of one print job; every method receives the printer's address.
 */
public interface IPrintCallback {
    void prePrint(String ipMacPort);

    void printSuccess(String ipMacPort);

    void printError(String ipMacPort, String message);
}
