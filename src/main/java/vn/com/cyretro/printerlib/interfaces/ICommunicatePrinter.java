package vn.com.cyretro.printerlib.interfaces;

/**
 * A printer link that can be closed.
 */
public interface ICommunicatePrinter {
    void disconnect();
}
