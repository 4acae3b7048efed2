/*
 * Maps status code strings to named signing outcomes, and fromRawValue does the reverse lookup
 * from a raw code.
 */
package vn.com.cyretro.meticket.enums;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public enum SignESignStatus {
    SignerCertificateStatusIsExpried ("41139"),
    SignerCertificateStatusIsRevokedOrUnknown("41038"),
    SignerCertificateHasExpried("41027"),
    SignerCertificateIsACACertificate("41028"),
    RequestTimeoutForMobileAuthorisation("58061"),//timeout
    UserCancelledMobileAuthorisation("58062"),//cancel
    Success("-1");

    public final String rawValue;
    SignESignStatus(String raw){
        this.rawValue =raw;
    }
    @Nullable
    public static SignESignStatus fromRawValue(String index){
        for (SignESignStatus value : SignESignStatus.values()) {
            if (TextUtils.equals(value.rawValue,index)){
                return value;
            }
        }
        return null;
    }
}
