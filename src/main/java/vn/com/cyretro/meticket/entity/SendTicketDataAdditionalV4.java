/*
 * One flag that Gson reads and writes under the key "EnableSigningSession".
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class SendTicketDataAdditionalV4 {
    @SerializedName("EnableSigningSession")
    public boolean sessionSigningEnabled;
}
