package vn.com.cyretro.printerlib.interfaces;

/**
 * Outcome of a driver's connect; every method receives the printer's address.
 */
public interface IConnectCallback {
    void onStartConnecting(String ipMacPort);

    void onConnectionSuccess(String ipMacPort);

    void onConnectionFailed(String ipMacPort, String message);

    void onConnectionCancelled(String ipMacPort);
}
