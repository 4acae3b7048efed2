/*
 * Maps the error codes returned when publishing through remote signing to constants.
 */
package vn.com.cyretro.meticket.enums;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public enum  EPublishViaESignError {
    NOT_REGISTER("NotRegistrationVerifyDevice"),
    WRONG_PASSWORD("InvalidRemoteSigningToken");

    public final String rawValue;

    EPublishViaESignError(String rawValue) {
        this.rawValue = rawValue;
    }

    @Nullable
    public static EPublishViaESignError fromRawValue(String rawValue) {
        for (EPublishViaESignError value : EPublishViaESignError.values()) {
            if (TextUtils.equals(value.rawValue, rawValue)) {
                return value;
            }
        }
        return null;
    }
}
