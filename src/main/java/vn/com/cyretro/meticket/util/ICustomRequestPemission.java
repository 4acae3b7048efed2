package vn.com.cyretro.meticket.util;

/**
 * A permission request of a screen: what to ask, why, under which code, and what to do once
 * granted.
 */
public interface ICustomRequestPemission {
    String[] getPermission();

    String getPermissionNotifyString();

    int getRequestCode();

    void onContinueAfterRequest();
}
