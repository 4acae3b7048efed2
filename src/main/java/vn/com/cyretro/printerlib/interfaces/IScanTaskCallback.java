package vn.com.cyretro.printerlib.interfaces;

/**
 * Receives the printers a scan task found.
 */
public interface IScanTaskCallback<T> {
    void onScanDone(T result);
}
