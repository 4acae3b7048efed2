package printer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for a network (Wi-Fi/LAN) receipt printer: a raw TCP printer on this machine's
 * loopback address that keeps every byte it receives, one connection after another. It is not a
 * real printer and answers nothing. The app reaches it only through its own printer setting (the
 * saved printer's address and port; 9100 is the port the app gives a typed address).
 */
public class LanPrinterStandIn implements Closeable {
    private final ServerSocket mServer;
    private final ByteArrayOutputStream mReceived = new ByteArrayOutputStream();

    public LanPrinterStandIn(int port) throws IOException {
        mServer = new ServerSocket();
        mServer.setReuseAddress(true);
        mServer.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::serve, "lan-printer-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] buffer = new byte[4096];
        while (!mServer.isClosed()) {
            try (Socket socket = mServer.accept(); InputStream in = socket.getInputStream()) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    synchronized (mReceived) {
                        mReceived.write(buffer, 0, len);
                        mReceived.notifyAll();
                    }
                }
            } catch (IOException ignored) {
                // closed, or the app dropped the link: wait for the next connection
            }
        }
    }

    /** The address to type or save in the app's printer setting. */
    public String getAddress() {
        return mServer.getInetAddress().getHostAddress();
    }

    public int getPort() {
        return mServer.getLocalPort();
    }

    /** Everything received so far. */
    public byte[] received() {
        synchronized (mReceived) {
            return mReceived.toByteArray();
        }
    }

    /** Waits until at least count bytes have arrived or timeoutMillis has passed; returns them. */
    public byte[] awaitBytes(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (mReceived) {
            while (mReceived.size() < count && System.currentTimeMillis() < end) {
                mReceived.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return mReceived.toByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        mServer.close();
    }
}
