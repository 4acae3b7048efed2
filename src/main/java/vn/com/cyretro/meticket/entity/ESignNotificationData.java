/*
 * Holds one signing notification whose status comes from ErrorCode, not from SigningStatus or
 * SigningStatusCode, through SignESignStatus.fromRawValue, which may return null.
 */
package vn.com.cyretro.meticket.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import vn.com.cyretro.meticket.enums.SignESignStatus;

public class ESignNotificationData {
    public String ErrorCode;
    public String RefId;
    public Integer SigningStatus;
    public String SigningStatusCode;
    @SerializedName("ListKey")
    private String listKey;

    public String getListKey() {
        return listKey;
    }

    @Nullable
    public SignESignStatus getSignESignStatus() {
        return  SignESignStatus.fromRawValue(ErrorCode);
    }
}
