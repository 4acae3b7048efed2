package vn.com.cyretro.meticket;

import vn.com.cyretro.meticket.enums.EnvironmentType;

/**
 * Backend environment of this run; read from the cache at start, switched from the login screen.
 */
public class APIConfig {
    public static EnvironmentType environmentType = EnvironmentType.RELEASE;
}
