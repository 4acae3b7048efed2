/*
 * Maps an announcement record with its detail rows, using @SerializedName to fix the JSON keys.
 * Each detail turns its usage start text into a Date when asked.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import vn.com.cyretro.meticket.common.DateTimeUtils;

public class ReceiptAnnouncementEntity {
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("RefID")
    private String refId;
    @SerializedName("IPPublishAnnouncementDetail")
    private List<ReceiptAnnouncementDetailEntity> details;

    public List<ReceiptAnnouncementDetailEntity> getDetails() {
        return details;
    }

    public static final class ReceiptAnnouncementDetailEntity {
        @SerializedName("RefDetailID")
        private String refDetailId;
        @SerializedName("UsingStartedDate")
        private String usingStartedDate;

        /**
         * Parses usingStartedDate with the same offset pattern used elsewhere. When the parse
         * gives null, the current time is returned instead, so callers never receive null.
         */
        public Date getUsingStartedDate() {
            Date date = DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", usingStartedDate);
            return date != null ? date : new Date();
        }
    }
}
