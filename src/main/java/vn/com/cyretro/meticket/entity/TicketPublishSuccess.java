/*
 * Holds eleven string fields and lets an instance move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel stores no field names and is read back by position. LastInvNo and LastInvDate are not
 * part of the parcel, so a copy rebuilt through CREATOR has them null even when the sender set
 * them.
 */
package vn.com.cyretro.meticket.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketPublishSuccess implements Parcelable {
    private String RefID;
    private String QRCode;
    private String TransactionID;
    private String InvTemplateNo;
    private String InvSeries;
    private String InvNo;
    private String InvDate;
    private String ErrorCode;
    private String CustomData;
    private String LastInvNo;
    private String LastInvDate;

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public TicketPublishSuccess() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings are written in this exact order and read back in the same order, so adding,
        // removing or reordering one means changing both places together, or every later field
        // shifts. writeString accepts null, and readString returns null for it.
        dest.writeString(this.RefID);
        dest.writeString(this.QRCode);
        dest.writeString(this.TransactionID);
        dest.writeString(this.InvTemplateNo);
        dest.writeString(this.InvSeries);
        dest.writeString(this.InvNo);
        dest.writeString(this.InvDate);
        dest.writeString(this.ErrorCode);
        dest.writeString(this.CustomData);
    }

    /**
     * Rebuilds an instance by reading the nine strings in write order; CREATOR calls it.
     */
    public TicketPublishSuccess(Parcel in) {
        this.RefID = in.readString();
        this.QRCode = in.readString();
        this.TransactionID = in.readString();
        this.InvTemplateNo = in.readString();
        this.InvSeries = in.readString();
        this.InvNo = in.readString();
        this.InvDate = in.readString();
        this.ErrorCode = in.readString();
        this.CustomData = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel;
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<TicketPublishSuccess> CREATOR = new Parcelable.Creator<TicketPublishSuccess>() {
        @Override
        public TicketPublishSuccess createFromParcel(Parcel source) {
            return new TicketPublishSuccess(source);
        }

        @Override
        public TicketPublishSuccess[] newArray(int size) {
            return new TicketPublishSuccess[size];
        }
    };

    public String getRefID() {
        return RefID;
    }

    public void setRefID(String refID) {
        RefID = refID;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public void setTransactionID(String transactionID) {
        TransactionID = transactionID;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        InvTemplateNo = invTemplateNo;
    }

    public String getInvSeries() {
        return InvSeries;
    }

    // get templateNo + invSeries
    public String getInvSeriesNo() {
        // Joins the two with no separator, so "01" and "AB" give "01AB"; a null part appears as
        // the text "null", so a null template number with "AB" gives "nullAB".
        return (InvTemplateNo + InvSeries);
    }

    public void setInvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }

    public String getInvDate() {
        return InvDate;
    }

    public void setInvDate(String invDate) {
        InvDate = invDate;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public String getCustomData() {
        return CustomData;
    }

    public void setCustomData(String customData) {
        CustomData = customData;
    }

    public String getLastInvNo() {
        return LastInvNo;
    }

    public void setLastInvNo(String lastInvNo) {
        LastInvNo = lastInvNo;
    }

    public String getLastInvDate() {
        return LastInvDate;
    }

    public void setLastInvDate(String lastInvDate) {
        LastInvDate = lastInvDate;
    }
}
