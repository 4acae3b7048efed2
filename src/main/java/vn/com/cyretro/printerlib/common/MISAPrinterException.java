package vn.com.cyretro.printerlib.common;

/**
 * Thrown by the drivers when a printer operation cannot be carried out.
 */
public class MISAPrinterException extends Exception {
    public MISAPrinterException(String message) {
        super(message);
    }
}
