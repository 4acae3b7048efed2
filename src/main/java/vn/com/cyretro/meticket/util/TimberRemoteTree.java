package vn.com.cyretro.meticket.util;

import android.util.Log;

import timber.log.Timber;

/**
 * Stand-in for the remote log sink: the app's tagged Timber records (amount mismatches,
 * exceptions, restarts) go to the device log, each labelled with the app version and build that
 * wrote it. resetRef starts a new labelled session (after logout).
 */
public class TimberRemoteTree extends Timber.Tree {
    private final String version;
    private final String versionCode;
    private final String buildInfo;
    private String ref;

    public TimberRemoteTree(String version, String versionCode, String buildInfo) {
        this.version = version;
        this.versionCode = versionCode;
        this.buildInfo = buildInfo;
    }

    public void resetRef() {
        ref = null;
    }

    private String getRef() {
        if (ref == null) {
            ref = version + "(" + versionCode + ")/" + buildInfo + "/" + System.currentTimeMillis();
        }
        return ref;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : "TimberRemoteTree", getRef() + ": " + message);
    }
}
