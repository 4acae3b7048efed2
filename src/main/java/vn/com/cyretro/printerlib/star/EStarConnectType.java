package vn.com.cyretro.printerlib.star;

/**
 * How a Star printer is searched for: over Bluetooth, on the local network or on USB.
 */
public enum EStarConnectType {
    BLUETOOTH, LAN, USB
}
