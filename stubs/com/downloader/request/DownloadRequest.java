// Stand-in for PRDownloader's DownloadRequest (not served by any Maven registry): runs the download
// with HttpURLConnection into a temporary file, renames it to the target on success and calls the
// listener on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, String> headers;

    DownloadRequest(String url, String dirPath, String fileName, Map<String, String> headers) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.headers = headers;
    }

    /** Starts the download; returns its id. */
    public int start(OnDownloadListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        PRDownloader.getExecutor().execute(() -> {
            Error error = download();
            mainHandler.post(() -> {
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(error);
                }
            });
        });
        return nextId.getAndIncrement();
    }

    private Error download() {
        PRDownloaderConfig config = PRDownloader.getConfig();
        File target = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                return new Error(true, code, connection.getResponseMessage());
            }
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return new Error(false, 0, "cannot create " + dirPath);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                return new Error(false, 0, "cannot write " + target);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return new Error(false, 0, e.toString());
        } finally {
            temp.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
