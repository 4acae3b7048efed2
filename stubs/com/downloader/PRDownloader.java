// Stand-in for PRDownloader (com.downloader, not served by any Maven registry): downloads a URL to a
// file over HTTP on a background thread and reports the result on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PRDownloader {
    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
