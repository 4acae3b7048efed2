package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Thông tin Điều khoản sử dụng và chính sách bảo mật
 */
public class LicenseAndPrivacyEntity {
    /**
     * Builds a fixed sample with type 2, where both documents share one web address. Every other
     * field, including forceAcceptType and acceptUri, stays null.
     */
    public static LicenseAndPrivacyEntity fakeData() {
        LicenseAndPrivacyEntity item = new LicenseAndPrivacyEntity();
        item.type = 2;
        item.termsOfService = new Data();
        item.termsOfService.uri = "https://www.google.com";
        item.privacy = new Data();
        item.privacy.uri = "https://www.google.com";
        return item;
    }

    public static class Data {
        /**
         * @AgreeType : kiểu đồng ý
         * @ChangeSet : bộ dữ liệu thay đổi
         * @Device : thiết bị thực hiện
         * @Email : email đồng ý
         * @FileName : tên trang web hiển thị
         * @FirstName : ho
         * @HistoryUri : đường dẫn đến trang lịch sử
         * @Id : id key thực hiện đồng ý
         * @LastName : ten
         * @MisaIdKey : id
         * @PhoneNumber : sdt đế xác thực OTP
         * @ProductCode : mã sản phẩm
         * @PublishDate : ngầy hiệu lực
         * @Status : kiểu trạng thái
         * @SubAppCode : app code
         * @SubAppName : app name
         * @Uri : đường dẫn đến trang website
         * @Version : phiên bản đồng ý
         *                     end
         */

        @SerializedName("Agreetype")
        private Integer agreeType;
        @SerializedName("Changeset")
        private String changeSet;
        @SerializedName("Device")
        private Device device;
        @SerializedName("Email")
        private String email;
        @SerializedName("FileName")
        private String fileName;
        @SerializedName("FirstName")
        private String firstName;
        @SerializedName("HistoryUri")
        private String historyUri;
        @SerializedName("Id")
        private String id;
        @SerializedName("LastName")
        private String lastName;
        @SerializedName("MisaIdKey")
        private String misaIdKey;
        @SerializedName("PhoneNumber")
        private String phoneNumber;
        @SerializedName("ProductCode")
        private String productCode;
        @SerializedName("PublishDate")
        private String publishDate;
        @SerializedName("Status")
        private Integer status;
        @SerializedName("SubAppCode")
        private String subAppCode;
        @SerializedName("SubAppName")
        private String subAppName;
        @SerializedName("Uri")
        private String uri;
        @SerializedName("Version")
        private String version;

        /**
         * Only id and uri are exposed. The other fields are filled only by deserialization.
         */
        public String getId() {
            return id;
        }

        public String getUri() {
            return uri;
        }
    }

    /**
     * It has no fields, so Gson drops any members found under "Device".
     */
    public static class Device {
    }

    /**
     * @AcceptUri : một trang sinh ra để chấp nhận điều kiện sử dụng
     * @AgreementsUri : đi đến trang terms of service and privacy
     * @ForceAcceptType : kiểu bắt buộc phải chấp nhận, O:không bắt buộc, 1: bắt buộc
     * @Privacy : đối tượng của privacy
     * @TermsOfService : đối tượng của Terms of service
     * @Type : kiểu tài khoản sử dụng
     * end
     */

    @SerializedName("AcceptUri")
    private String acceptUri;
    @SerializedName("AgreementsUri")
    private String agreementsUri;
    /**
     * Boxed Integer: null when the key is absent, which is not the same as 0. Unboxing a null
     * value throws NullPointerException.
     */
    @SerializedName("ForceAcceptType")
    private Integer forceAcceptType;
    @SerializedName("Privacy")
    private Data privacy;
    @SerializedName("TermsOfService")
    private Data termsOfService;
    /**
     * May be null for the same reason, so getType can return null.
     */
    @SerializedName("Type")
    private Integer type;

    public Data getPrivacy() {
        return privacy;
    }

    public Data getTermsOfService() {
        return termsOfService;
    }

    public Integer getType() {
        return type;
    }
}
