/*
 * Collects enums that pair named constants with the numeric or string codes stored for them, each
 * exposing its code through a getter. ExtensionFieldnum and TimeTypeEnum also map a code back to a
 * constant, falling back to TEXT and Today for codes they do not know. TimeTypeEnum additionally
 * turns a code into a localized label read from the app's string resources.
 */
package vn.com.cyretro.meticket.common;

import android.content.Context;

import vn.com.cyretro.meticket.R;

public class CommonEnum {

    public CommonEnum() {
    }

    /**
     * Codes 1 to 3; there is no lookup from a code back to a constant, so callers compare
     * getValue.
     */
    public enum AuthMethodEnum {
        HasAuthenticator(1),
        Email(2),
        PhoneNumber(3);

        int value;

        AuthMethodEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ValidateTaxCodeEnum {
        NoValidate(0),       // Không kiểm tra
        ValidateAndPromp(1),    // Kiểm tra và cảnh báo
        ValidateAndPrevent(2);      // Kiểm tra và ngăn chặn

        int value;

        ValidateTaxCodeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * These codes are strings rather than ints, so they must be compared with equals against
     * getValue.
     */
    public enum ApprovedStatusEnum {
        Undentified("0"),    //hóa đơn Dự báo
        Awaiting("1"),     //hóa đơn Chuẩn bị phát hành
        Approval("2");    // hóa đơn phát hành

        String value;

        ApprovedStatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Codes are not contiguous and include a negative one, and there is no reverse lookup, so
     * callers match on getValue.
     */
    public enum PublishEsignErrorCode {

        PIN_UNCORRECT(155), //Mã pin không chính xác
        OUT_OF_DATE(-2), //Token out out of date
        ERROR_SYSTEM(2), //System error
        ACCOUNT_CHANGED(248),   //TOKEN MÃ PIN KHÔNG ĐÚNG,ACCOUNT KÝ ĐÃ THAY ĐỔI
        NOT_FINDING_DEVICE(336), //thiết bị chưa kết nối
        NOT_APPROVED(337);

        int value;

        PublishEsignErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ExtensionFieldnum {
        /**
         * The leading zeros make 04, 00, 02 and 01 octal literals; each is below 8, so they equal
         * the decimal 4, 0, 2 and 1 that getEnum matches.
         */
        DATE(04),
        PERCENT(9),
        TEXT(00),
        AMOUNT(02),
        PRICE(01);

        int dataType;

        ExtensionFieldnum(int dataType) {
            this.dataType = dataType;
        }

        /**
         * Any type without a case falls back to TEXT, e.g. getEnum(3) returns TEXT, the same as
         * getEnum(0).
         */
        public static ExtensionFieldnum getEnum(int type) {
            switch (type) {
                case 0:
                    return TEXT;
                case 1:
                    return PRICE;
                case 2:
                    return AMOUNT;
                case 4:
                    return DATE;
                case 9:
                    return PERCENT;
                default:
                    return TEXT;
            }
        }

        public int getDataType() {
            return dataType;
        }
    }

    public enum NPSDeviceTypeEnum {
        PC_POS(1),
        Android_Table(2),
        iPad(3),
        /**
         * Android_Phone, iPhone and WebBECore all carry 4, so a value of 4 alone does not show
         * which of the three was meant.
         */
        Android_Phone(4),
        iPhone(4),
        WebBECore(4);

        /**
         * The constructor always overwrites this initial 0.
         */
        int value =0;


        NPSDeviceTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ModeOptionEnum{
        EDIT(1),
        DELETE(2),
        SAVE(3),
        SAVE_AND_PUBLISH(4);

        int value;
        ModeOptionEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum EModePublishTicket {
        PUBLISH_TICKET(1),
        PUBLISH_PRINT_TICKET(2);

        int value;

        EModePublishTicket(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run 0 to 7 in declaration order.
     */
    public enum TimeTypeEnum {
        Today(0),
        ThisMonth(1),
        ThisQuarter(2),
        ThisYear(3),
        LastMonth(4),
        LastQuarter(5),
        LastYear(6),
        Option(7);

        private final int value;

        TimeTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Reverse of getValue; any code outside 0 to 7 gives Today, e.g. getBuildType(9) returns
         * Today.
         */
        public static TimeTypeEnum getBuildType(int code) {
            switch (code) {
                case 0:
                    return Today;
                case 1:
                    return ThisMonth;
                case 2:
                    return ThisQuarter;
                case 3:
                    return ThisYear;
                case 4:
                    return LastMonth;
                case 5:
                    return LastQuarter;
                case 6:
                    return LastYear;
                case 7:
                    return Option;
                default:
                    return Today;
            }
        }

        /**
         * Each case reads its own string resource; a failing read goes to
         * MISACommon.handleException and leaves the initial empty result, which is also what codes
         * outside 0 to 7 return.
         */
        public static String getStringValue(int code, Context subContext) {

            String result = "";

            switch (code) {
                case 0:
                    try {
                        result = subContext.getString(R.string.today);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 1:
                    try {
                        result = subContext.getString(R.string.this_month);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 2:
                    try {
                        result = subContext.getString(R.string.this_quarter);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 3:
                    try {
                        result = subContext.getString(R.string.this_year);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 4:
                    try {
                        result = subContext.getString(R.string.last_month);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 5:
                    try {
                        result = subContext.getString(R.string.last_quarter);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 6:
                    try {
                        result = subContext.getString(R.string.last_year);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                case 7:
                    try {
                        result = subContext.getString(R.string.custom);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    break;
                default:
                    break;
            }

            return result;
        }
    }

}
