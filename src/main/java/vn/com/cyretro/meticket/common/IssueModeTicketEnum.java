/*
 * Maps an issue-mode string to one of five modes and supplies, for each mode, localized labels,
 * help links and a short key. enumOf turns a stored value into a mode, and each instance method
 * then chooses its result by switching on the constant. The receipt modes BL51 and BL123 return
 * the same results everywhere except getContentText2 and getKey.
 */
package vn.com.cyretro.meticket.common;

import android.content.Context;

import vn.com.cyretro.meticket.R;

public enum IssueModeTicketEnum {
    DEFAULT("DEFAULT"),
    ISSUE_MTT("ISSUE_MTT"),
    ISSUE_BL51("ISSUE_BL51"),
    ISSUE_BL123("ISSUE_BL123"),
    ISSUE_XD("ISSUE_XD");

    /**
     * Each value string equals its constant's name, so value and name() agree for all five modes.
     */
    public final String value;

    IssueModeTicketEnum(String value) {
        this.value = value;
    }

    /**
     * Checks the modes in declaration order with an exact, case-sensitive equals. A null or
     * unmatched string yields DEFAULT, never null; for example, "issue_mtt" gives DEFAULT.
     */
    public static IssueModeTicketEnum enumOf(String valueOfIssueModeticket) {
        for (int i = 0; i < IssueModeTicketEnum.values().length; i++) {
            if (IssueModeTicketEnum.values()[i].value.equals(valueOfIssueModeticket)) {
                return IssueModeTicketEnum.values()[i];
            }
        }
        return DEFAULT;
    }

    /**
     * Gives the same text as getContentMiniText for DEFAULT and ISSUE_MTT; only the receipt modes
     * and ISSUE_XD use separate tiny strings.
     */
    public String getContentTinyText(Context mContext) {
        switch (this)
        {
            case DEFAULT:
                return mContext.getString(R.string.e_ticket_mini);
            case ISSUE_MTT:
                return mContext.getString(R.string.cash_register_ticket_mini);
            case ISSUE_BL51:
            case ISSUE_BL123:
                return mContext.getString(R.string.receipt_tiny);
            case ISSUE_XD:
                return mContext.getString(R.string.petro_tiny);
        }
        // Reached only if a constant has no case here; Java requires a return after a switch that
        // does not cover every path.
        return "";
    }

    public String getContentText(Context mContext) {
        switch (this)
        {
            case DEFAULT:
                return mContext.getString(R.string.e_ticket_content);
            case ISSUE_MTT:
                return mContext.getString(R.string.cash_register_ticket);
            case ISSUE_BL51:
            case ISSUE_BL123:
                return mContext.getString(R.string.receipt_content);
            case ISSUE_XD:
                return mContext.getString(R.string.petro_content);
        }
        return "";
    }

    /**
     * Same as getContentText, except that BL51 and BL123 each get their own title instead of the
     * shared receipt text.
     */
    public String getContentText2(Context mContext) {
        switch (this)
        {
            case DEFAULT:
                return mContext.getString(R.string.e_ticket_content);
            case ISSUE_MTT:
                return mContext.getString(R.string.cash_register_ticket);
            case ISSUE_BL51:
                return mContext.getString(R.string.title_issue_ticket_bl51);
            case ISSUE_BL123:
                return mContext.getString(R.string.title_issue_ticket_bl123);
            case ISSUE_XD:
                return mContext.getString(R.string.petro_content);
        }
        return "";
    }

    public String getContentMiniText(Context mContext) {
        switch (this)
        {
            case DEFAULT:
                return mContext.getString(R.string.e_ticket_mini);
            case ISSUE_MTT:
                return mContext.getString(R.string.cash_register_ticket_mini);
            case ISSUE_BL51:
            case ISSUE_BL123:
                return mContext.getString(R.string.receipt_mini);
            case ISSUE_XD:
                return mContext.getString(R.string.petro_mini);
        }
        return "";
    }

    /**
     * Mixes the two styles: DEFAULT and ISSUE_MTT get the full text from getContentText, while the
     * receipt modes and ISSUE_XD get the mini text from getContentMiniText.
     */
    public String getContentMixText(Context mContext) {
        switch (this)
        {
            case DEFAULT:
                return mContext.getString(R.string.e_ticket_content);
            case ISSUE_MTT:
                return mContext.getString(R.string.cash_register_ticket);
            case ISSUE_BL51:
            case ISSUE_BL123:
                return mContext.getString(R.string.receipt_mini);
            case ISSUE_XD:
                return mContext.getString(R.string.petro_mini);
        }
        return "";
    }

    public String getResourceText(Context mContext) {
        switch (this)
        {
            case DEFAULT:
                return mContext.getString(R.string.buy_new_resource_ticket);
            case ISSUE_MTT:
                return mContext.getString(R.string.buy_new_resource_cash_register);
            case ISSUE_BL51:
            case ISSUE_BL123:
                return mContext.getString(R.string.buy_new_resource_receipt);
            case ISSUE_XD:
                return mContext.getString(R.string.buy_new_resource_petro);
        }
        return "";
    }

    /**
     * Does not depend on the mode; every constant returns the same link.
     */
    public String getConvertLink() {
        return "https://help.example/kb/chuyen-doi-tai-nguyen-hoa-don-dien-tu-sang-tai-nguyen-hoa-don-khoi-tao-tu-may-tinh-tien/";
    }

    /**
     * DEFAULT, ISSUE_BL51 and ISSUE_BL123 share one link. ISSUE_MTT and ISSUE_XD each return the
     * same link here as in getBuyNewLink.
     */
    public String getBuyMoreLink() {
        switch (this)
        {
            case DEFAULT:
                return "https://help.example/kb/mua-them-tai-nguyen-hoa-don/";
            case ISSUE_MTT:
                return "https://help.example/kb/mua-moi-tai-nguyen-hoa-don-may-tinh-tien/";
            case ISSUE_BL51:
                return "https://help.example/kb/mua-them-tai-nguyen-hoa-don/";
            case ISSUE_BL123:
                return "https://help.example/kb/mua-them-tai-nguyen-hoa-don/";
            case ISSUE_XD:
                return "https://help.example/kb/mua-tai-nguyen-xuat-hoa-don-xang-dau";
        }
        return "";
    }

    /**
     * DEFAULT, ISSUE_BL51 and ISSUE_BL123 share one link here too, and it differs from their
     * getBuyMoreLink.
     */
    public String getBuyNewLink() {
        switch (this)
        {
            case DEFAULT:
                return "https://vimeo.com/817227746";
            case ISSUE_MTT:
                return "https://help.example/kb/mua-moi-tai-nguyen-hoa-don-may-tinh-tien/";
            case ISSUE_BL51:
                return "https://vimeo.com/817227746";
            case ISSUE_BL123:
                return "https://vimeo.com/817227746";
            case ISSUE_XD:
                return "https://help.example/kb/mua-tai-nguyen-xuat-hoa-don-xang-dau";
        }
        return "";
    }

    /**
     * DEFAULT is the only mode with an empty key; each other mode has its own distinct lowercase
     * key.
     */
    public String getKey() {
        switch (this)
        {
            case DEFAULT:
                return "";
            case ISSUE_MTT:
                return "mtt";
            case ISSUE_BL51:
                return "receipt51";
            case ISSUE_BL123:
                return "receipt123";
            case ISSUE_XD:
                return "petroleum";
        }
        return "";
    }
}
