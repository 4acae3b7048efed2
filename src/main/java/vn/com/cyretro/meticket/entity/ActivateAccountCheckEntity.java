/*
 * Carries a tax code and a user name, which Gson writes and reads under the keys TaxCode and
 * UserName whatever the Java fields are called.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class ActivateAccountCheckEntity {
    @SerializedName("TaxCode")
    private String taxCode;
    @SerializedName("UserName")
    private String username;

    public String getTaxCode() {
        return taxCode;
    }

    public String getUsername() {
        return username;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
