// Stand-in for PRDownloader's Error (not served by any Maven registry): why a download failed, an
// HTTP error status (server error) or an I/O failure (connection error).
package com.downloader;

public class Error {
    private final boolean serverError;
    private final int responseCode;
    private final String message;

    public Error(boolean serverError, int responseCode, String message) {
        this.serverError = serverError;
        this.responseCode = responseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return (serverError ? "server error " + responseCode : "connection error") + ": " + message;
    }
}
