package vn.com.cyretro.printerlib.star;

/**
 * Timeouts, in milliseconds, for talking to a Star printer through the SDK.
 */
public class StarPrinterSettings {
    public static final int TIMEOUT = 10000;
    public static final int END_CHECKED_BLOCK_TIMEOUT = 30000;
}
