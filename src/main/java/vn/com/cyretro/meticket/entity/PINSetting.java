/*
 * Serializable pair of a pass code and a requirement flag, set only through the constructor and
 * with no accessors.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class PINSetting implements Serializable {
    private String passCode;
    private boolean passCodeRequiration;

    public PINSetting(String passCode, boolean passCodeRequiration) {
        this.passCode = passCode;
        this.passCodeRequiration = passCodeRequiration;
    }
}
