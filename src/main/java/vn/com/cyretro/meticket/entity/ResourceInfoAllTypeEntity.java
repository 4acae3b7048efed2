/*
 * Gson fills this from JSON with resource quota counts (total, latest, used and remaining) plus
 * remaining percentages for tickets, cash registers, invoices and petrol. Callers then pick the
 * latest or remaining count for an issue mode. The two switch methods map each IssueModeTicketEnum
 * case to its matching field, so a new issue mode needs a case in both.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

import vn.com.cyretro.meticket.common.IssueModeTicketEnum;

public class ResourceInfoAllTypeEntity {

    @SerializedName("ExpiredDate")
    private String expiredDate;

    /**
     * Several JSON keys spell Lastest while the Java fields say latest. The annotations bridge the
     * two, so a Java name can change but the key must not.
     */
    @SerializedName("LastestCashRegisterQuantity")
    private int latestCashRegisterQuantity;

    @SerializedName("LastestInvoiceQuantity")
    private int latestInvoiceQuantity;

    @SerializedName("LastestTicketQuantity")
    private int latestTicketQuantity;

    @SerializedName("NumberOfCashRegister")
    private int numberOfCashRegister;

    @SerializedName("NumberOfInvoice")
    private int numberOfInvoice;

    @SerializedName("NumberOfTicket")
    private int numberOfTicket;

    @SerializedName("PercentRemainCashQuantity")
    private double percentRemainCashQuantity;

    @SerializedName("PercentRemainInvQuantity")
    private double percentRemainInvQuantity;

    @SerializedName("PercentRemainTicketQuantity")
    private double percentRemainTicketQuantity;

    @SerializedName("RemainCashRegisterQuantity")
    private int remainCashRegisterQuantity;

    @SerializedName("RemainInvoiceQuantity")
    private int remainInvoiceQuantity;

    @SerializedName("RemainTicketQuantity")
    private int remainTicketQuantity;

    @SerializedName("TotalUsedCashRegister")
    private int totalUsedCashRegister;

    @SerializedName("TotalUsedInvoice")
    private int totalUsedInvoice;

    @SerializedName("TotalUsedTicket")
    private int totalUsedTicket;

    @SerializedName("HasOrderNotPayment")
    private boolean hasOrderNotPayment;

    @SerializedName("RemainTime")
    private String remainTime;

    /**
     * The petrol fields are public, so callers may read them directly as well as through the two
     * switch methods.
     */
    @SerializedName("TotalUsedPetrol")
    public int totalUsedPetrol;

    @SerializedName("NumberOfPetrol")
    public int numberOfPetrol;

    @SerializedName("LastestPetrolQuantity")
    public int lastestPetrolQuantity;

    @SerializedName("RemainPetrolQuantity")
    public int remainPetrolQuantity;

    @SerializedName("PercentRemainPetrolQuantity")
    public double percentRemainPetrolQuantity;

    /**
     * Picks the latest quantity for the mode. ISSUE_MTT gives latestCashRegisterQuantity,
     * ISSUE_BL51 and ISSUE_BL123 share latestInvoiceQuantity, and ISSUE_XD gives the petrol count.
     * A null mode throws NullPointerException at the switch.
     */
    public int getLatestQuantity(IssueModeTicketEnum issueMode) {
        switch (issueMode) {
            case DEFAULT:
                return latestTicketQuantity;
            case ISSUE_MTT:
                return latestCashRegisterQuantity;
            case ISSUE_BL51:
            case ISSUE_BL123:
                return latestInvoiceQuantity;
            case ISSUE_XD:
                return lastestPetrolQuantity;
        }
        // Reached only by an enum constant with no case above, and reads as a quantity of zero.
        return 0;
    }

    /**
     * Same mapping as getLatestQuantity, but over the remaining counts. With remainTicketQuantity
     * of 5 and mode DEFAULT, the result is 5; a null mode throws NullPointerException.
     */
    public int getRemainQuantity(IssueModeTicketEnum issueMode) {
        switch (issueMode) {
            case DEFAULT:
                return remainTicketQuantity;
            case ISSUE_MTT:
                return remainCashRegisterQuantity;
            case ISSUE_BL51:
            case ISSUE_BL123:
                return remainInvoiceQuantity;
            case ISSUE_XD:
                return remainPetrolQuantity;
        }
        return 0;
    }

    /**
     * Returns the invoice remainder regardless of issue mode, the same value getRemainQuantity
     * gives for ISSUE_BL51 or ISSUE_BL123.
     */
    public int getRemainInvoiceQuantity() {
        return this.remainInvoiceQuantity;
    }

}
