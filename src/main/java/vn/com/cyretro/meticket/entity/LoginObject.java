/*
 * Bundles the tax code, user name and password entered at login into one Serializable object built
 * by its three-argument constructor; setters allow each part to be replaced later.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

/**
 * password: mật khẩu của người dùng lúc đăng nhập
 */
public class LoginObject implements Serializable {
    private String taxCode;
    private String userName;
    private String password;

    /**
     * There is no no-argument constructor, so every instance starts with all three values
     * supplied, possibly null.
     */
    public LoginObject(String taxCode, String userName, String password) {
        this.taxCode = taxCode;
        this.userName = userName;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
