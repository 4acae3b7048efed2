/*
 * Holds one ticket or invoice record that is stored locally with Realm, read from and written to
 * JSON through Gson, and passed between Android components as a Parcel. TransactionID is the Realm
 * primary key. The Parcel constructor reads values in exactly the order writeToParcel writes them,
 * so the two must always change together. JSON text kept in CheckDetail and CustomData is parsed
 * on first request into cached collections, and CheckedDate is parsed once into a cached Date.
 * Display helpers turn ISO date strings into day, month and year text and map status codes to a
 * drawable and a text color, while a few predicates decide the checked, printed and publishable
 * states.
 */
package vn.com.cyretro.meticket.entity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.vn_com_cyretro_meticket_entity_TicketCheckedRealmProxyInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.common.MeInvoiceCommon;
import vn.com.cyretro.meticket.controller.invoice.petrol.EInvoiceMissingInfo;
import vn.com.cyretro.meticket.controller.ticketsissued.EInvoiceStatus;
import vn.com.cyretro.meticket.enums.EInvoiceType;

/**
 * Cloneable backs clone and Parcelable backs CREATOR and writeToParcel. The Realm proxy interface
 * is met by the realmGet$ and realmSet$ pairs at the end of the class, each of which reads or
 * writes the matching field directly with no conversion or validation.
 */
public class TicketChecked extends RealmObject implements Cloneable, Parcelable,
        vn_com_cyretro_meticket_entity_TicketCheckedRealmProxyInterface {
    /**
     * Tên vé hoặc hoá đơn
     */
    public String TicketName;

    /**
     * tên phiếu thu
     */
    public String InvoiceName;
    /**
     * Tên dịch vụ hoặc hàng hoá
     */
    public String ServiceName;

    /**
     * Mã dịch vụ hoặc hàng hoá
     */
    public String code;
    /**
     * Giá dịch vụ
     */
    public double price;
    /**
     * Ngày mua
     */
    public Date date;
    /**
     * Đã check
     */
    public boolean IsChecked;

    /**
     * Số lượng
     */
    public int Quantity;
    /**
     * Chuỗi refid của vé
     */
    public String RefID;
    /**
     * Lưu mã QRCode
     */
    public String QRCode;
    /**
     * Mẫu phát hành
     */
    public String InvTemplateNo;
    /**
     * kí hiệu hoá đơn
     */
    public String InvSeries;
    /**
     * Số hoá đơn
     */
    public String InvNo;
    /**
     * Mã phát hành
     */
    @PrimaryKey
    public String TransactionID;
    /**
     * Ngày hoá đơn
     */
    public String InvDate;

    /**
     * ERROR DATA
     */
    public String ErrorCode;

    /**
     * Trạng thái hoá đơn
     */
    public int TicketStatus;
    /**
     * toww khai hay ko
     */
    public int DeclarationType;

    /**
     * Loại hoá đơn
     */
    public int InvoiceType;
    /**
     * Initial type
     */
    public int InitType;

    /**
     * ID bên mua hàng
     */
    public String AccountObjectID;
    /**
     * tên bên mua hàng
     */
    public String AccountObjectName;
    /**
     * địa chỉ bên mua hàng
     */
    public String AccountObjectAddress;
    /**
     * Mã bên mua hàng
     */
    public String AccountObjectCode;
    /**
     * Mã số thuế bên mua hàng
     */
    public String AccountObjectTaxCode;

    /**
     * Số tiền bằng cữ
     */
    public String AmountInWords;

    /**
     * Chuỗi người thu tiền
     */
    public String MoneyCollecter;
    /**
     * Thời gian vé
     */
    public String Period;
    /**
     * Id chuyến xe
     */
    public String RouteID;

    /**
     * ID Template vé
     */
    public String TemplateRouteID;

    /**
     * Tên chuyến xe
     */
    public String Route;
    /**
     * Điểm xuất phát trên chuyến xe
     */
    public String From;
    /**
     * Điểm đến trên chuyến xe
     */
    public String Destination;
    /**
     * vị trí ngồi
     */
    public String Seat;
    /**
     * Biển số xe
     */
    public String VehicleNo;
    /**
     * Ngày xuất phát
     */
    public String DepatureDate;
    /**
     * Thờigian xuất phát
     */
    public String DepatureTime;

    /**
     * Ghi chú vé
     */
    public String TicketNote;

    /**
     * ID mẫu vé
     */
    public String TicketTemplateID;

    /**
     * THÔNG TIN PHÁT HÀNH HÓA ĐƠN
     */

    /**
     * Tiền trước thuế
     */
    public double AmountWithoutVAT;
    /**
     * Tỉ lệ thuế
     */
    public double VATRate;

    /**
     * Tiền thuế
     */
    public double VATAmount;
    /**
     * tổng tiền sau thuế
     */
    public double Amount;

    /**
     * Tên người nhận
     */
    public String ReceiverName;
    /**
     * Email người nhận
     */
    public String ReceiverEmail;
    /**
     * Số điện thoại người nhận
     */
    public String ReceiverMobile;

    /**
     * Carried through the Parcel next to ReceiverMobile. The similar SendInvoiceStatus below is
     * not, so that one survives only through Realm or JSON.
     */
    public int SendStatus;

    /**
     * Left out of writeToParcel, so an instance rebuilt from a Parcel holds 0 here whatever the
     * sender held.
     */
    public int SendInvoiceStatus;

    /**
     * Trạng thái phát hành hoá đơn
     */
    public int PublishStatus;
    /**
     * Trang thái luâu vé
     */
    public int TicketSummaryStatus;
    /**
     * trạng thái đã lập hoá đơn cuối chưa
     */
    public boolean IsInvoiceSummary;

    /**
     * Carried through the Parcel and exposed through getEditVersion. No logic in this class
     * compares or increments it.
     */
    public int EditVersion;

    /**
     * Trạng thái check
     */
    public int CheckedStatus;

    /**
     * Thuế suất (8,10,..)
     */
    private double TaxRate;

    /**
     * số tiền đc giảm
     */
    private double TaxReduction43Amount;

    /**
     * Trạng thái là hoá đơn đc giảm thuế hay ko
     */
    private boolean IsTaxReduction43;


    /**
     * The annotation covers both declarators on the next line, so Realm stores neither bitmap.
     * Both are still written to the Parcel with writeParcelable and read back with the Bitmap
     * class loader.
     */
    @Ignore
    public Bitmap imageBitmap, imagePrint;
    /**
     * Unlike the two bitmaps, this HTML text has Realm accessors and also travels in the Parcel.
     */
    public String imageHtml;
    /**
     * Reset to null by setDefault in every constructor, then overwritten by the Parcel constructor
     * if the sender had a value.
     */
    public String extensionDisplayFilter;
    /**
     * Set to false by setDefault and absent from the Parcel, so an unparceled copy always reports
     * false here.
     */
    public boolean isPetrol;

    /**
     * Cờ vé nháp
     */
    public boolean isTicketDraft;
    /**
     * Kept only through its Realm accessors and JSON. It is not written to the Parcel.
     */
    public String TicketData;

    /**
     * Đơn vị liên kết
     */
    public String RelatedUnitCode;

    /**
     * Loại giảm thuế
     */
    public Integer TaxReductionType;
    /**
     * Changed through setIsSyncError. Together with isSyncing and syncRetry it is never parceled,
     * so these sync flags do not cross component boundaries in a Parcel.
     */
    public boolean isSyncError;
    /**
     * Reachable only through its Realm accessors in this class. No method here reads it.
     */
    public boolean isHideError;

    /**
     * Mô tả ghi chú
     */
    public String TaxReductionDescription;


    /**
     * Mã loại chi phí
     */
    public String ReceiptCode;

    /**
     * Tên hoá đơn ( dùng lưu local)
     */
    public String ReceiptName;


    /**
     * Tổng tiền
     */
    public double TotalAmount;


    /**
     * Trạng thái sử dụng layout hiện thị seller
     */
    public boolean IsShowSellerSign;

    /**
     * Persisted through Realm only. None of the display or status helpers consult it.
     */
    public boolean IsReceipt123;

    /**
     * Số lần check
     */
    public int NumberCheck;

    /**
     * Số cccd
     */
    public String CitizenIdentification;
    /**
     * A separate field from CitizenIdentification above. Only CitizenIdentification is written to
     * the Parcel, while this one is kept through Realm and JSON.
     */
    public String CitizenIDNumber;
    /**
     * Số điện thoại nguời mua
     */
    public String BuyerPhone;
    /**
     * Số hộ chiếu
     */
    public String PassportNumber;
    /**
     * Returned by getContactName and not parceled.
     */
    public String ContactName;

    /**
     * Trạng thái hoá đơn -> dùng cho tạo hoá đơn điện tử A5
     */
    @SerializedName("EInvoiceStatus")
    private int eInvoiceStatus;

    /**
     * Trạng thái đang đẩy dữ liệu lên hay ko
     */
    public boolean isSyncing;

    /**
     * Số lần đẩy dữ liệu lên
     */
    public int syncRetry;

    /**
     * Mã loại hoá đơn
     */
    @SerializedName("InvTypeCode")
    private String invTypeCode;

    /**
     * check số lần hoá đơn được in ra hay ko
     */
    public int NumberOfPrints;

    /**
     *  Số lần in A5 của hoá đơn
     */
    public int PrintTime;
    /**
     * check số lần vé chuyển sang hoá đơn
     */
    public int ConvertToPaperTimes;

    /**
     * JSON object text whose values are read as strings. getListCustomData parses it into
     * lstCustomData on first use and then returns the cached map.
     */
    public String CustomData;

    /**
     * người thưc hiện
     */
    public String IssueBy;

    /**
     * id của công ty này
     */
    public int CompanyID;

    /**
     * có phải đang làm việc với công ty mặc định hay ko
     */
    public boolean IsDefault;

    /**
     * ngày tạo
     */
    public String CreatedDate;

    /**
     * date convert từ mẫu hoá đơn lẻ thành mẫu hoá đơn giấy hay ko
     */
    public String ConvertDate;

    /**
     * convert bởi ai
     */
    public String ConvertName;

    /**
     * người tạo
     */
    public String CreatedBy;

    /**
     * ngày cập nhật cuối
     */
    public String ModifiedDate;

    /**
     * người cập nhật cuối
     */
    public String ModifiedBy;

    /**
     * ngày check vé
     */
    public String CheckedDate;
    /**
     * lỗi xuất hoá đơn
     */
    public int IssueErrorType;

    /**
     * List email nhận thông báo phát hành hoá đơn
     */
    public String ListReceiverEmail;
    /**
     * ID mẫu tờ khai 01
     */
    public String OrgRefID;

    /**
     * Số hoá đơn trên tờ khai số 01
     */
    public String OrgInvNo;
    /**
     * Mẫu số tờ khai số 01
     */
    public String OrgInvTemplateNo;

    /**
     * Kí hiệu tờ khai số 01
     */
    public String OrgInvSeries;

    /**
     * ngày trên tờ khai số 01
     */
    public String OrgInvDate;

    /**
     * Trạng thái thanh toán
     */
    public int PaymentStatus;

    /**
     * Written to the Parcel between OrgInvDate and MinutesFileName. No logic in this class reads
     * it.
     */
    public String DeletedRefID;

    /**
     * Tên mẫu biên bản
     */
    public String MinutesFileName;

    /**
     * Trạng thái đẩy tờ khai 01
     */
    public int SendToTaxStatus;

    /**
     * One of the three fields that isChecked ORs together. Any nonzero value here counts the
     * record as checked even when IsChecked is false.
     */
    public int CheckStatus;

    /**
     * JSON array text that getListCheckDetail parses into TicketPositionCheckedDetail items. It is
     * not parceled, so calling the getter on an unparceled copy yields an empty list.
     */
    public String CheckDetail;

    /**
     * Joined with AccountNo by getBankAccountInfo. Neither field is parceled.
     */
    public String BinCode;
    /**
     * Both this field and BinCode must be non-null for getBankAccountInfo to return anything but
     * null.
     */
    public String AccountNo;

    public int SourceType;

    /**
     * Parceled directly after PublishStatus, so its read position in the Parcel constructor is
     * fixed by that neighbour.
     */
    public int TemplateType;


    /**
     * Persisted through Realm and JSON only. It is not written to the Parcel.
     */
    public String PaymentMethod;

    public int SpecificInvoiceType;

    /**
     * Parceled right after CheckStatus, ahead of NumberOfPrints.
     */
    public String CheckedBy;

    public String InvoiceCode;

    /**
     * Loại vé
     */
    public int TicketType;

    /**
     * Đại diện cho 1 đối tựơng value trong metadata của vé
     */
    public OtherInfoTicket OtherInfoData;

    /**
     * Cache that initCheckedDateFormat fills from CheckedDate. Once it is set it is not
     * recomputed, so a later change to CheckedDate is not reflected until this field is cleared,
     * for example through realmSet$CheckedDateFormat(null).
     */
    private Date CheckedDateFormat;

    /**
     * Stamped with the current time by the no-argument constructor and by both ticket-detail
     * constructors. The Parcel and transactionId constructors leave it null, and it is not
     * parceled.
     */
    private Date CreatedLocalDate;

    /**
     * Cache for getListCheckDetail. Realm ignores it, and setDefault clears it, so the first
     * getter call parses CheckDetail.
     */
    @Ignore
    private ArrayList<TicketPositionCheckedDetail> lstCheckDetail;

    /**
     * Cache for getListCustomData, public so callers can read or change the parsed map directly.
     * Changes made here are not written back into CustomData by this class.
     */
    @Ignore
    public LinkedTreeMap<String, String> lstCustomData;

    /**
     * Parcelable factory. It rebuilds one instance through the Parcel constructor and creates
     * correctly sized arrays for bulk reads.
     */
    public static final Creator<TicketChecked> CREATOR = new Creator<TicketChecked>() {
        @Override
        public TicketChecked createFromParcel(Parcel in) {
            return new TicketChecked(in);
        }

        @Override
        public TicketChecked[] newArray(int size) {
            return new TicketChecked[size];
        }
    };

    /**
     * Reads each value in the exact order writeToParcel wrote it. Inserting, removing or
     * reordering a read without the same change there shifts every later value into the wrong
     * field, or into a field of the wrong type. Fields that writeToParcel skips, such as
     * ServiceName, date, InvoiceType, AccountNo and CreatedLocalDate, keep their Java defaults
     * after setDefault.
     */
    public TicketChecked(Parcel in) {
        // Called first so that the reads below overwrite the cleared defaults rather than the
        // other way round.
        setDefault();
        TicketName = in.readString();
        InvoiceName = in.readString();
        code = in.readString();
        price = in.readDouble();
        // Booleans travel as a single byte, and any nonzero byte means true, matching the 1 or 0
        // written by writeToParcel.
        IsChecked = in.readByte() != 0;
        Quantity = in.readInt();
        RefID = in.readString();
        QRCode = in.readString();
        InvTemplateNo = in.readString();
        InvSeries = in.readString();
        InvNo = in.readString();
        TransactionID = in.readString();
        InvDate = in.readString();
        ErrorCode = in.readString();
        TicketStatus = in.readInt();
        PublishStatus = in.readInt();
        TemplateType = in.readInt();
        DeclarationType = in.readInt();
        TicketType = in.readInt();
        InitType = in.readInt();
        AccountObjectID = in.readString();
        AccountObjectName = in.readString();
        AccountObjectAddress = in.readString();
        AccountObjectCode = in.readString();
        AccountObjectTaxCode = in.readString();
        AmountInWords = in.readString();
        MoneyCollecter = in.readString();
        Period = in.readString();
        RouteID = in.readString();
        TemplateRouteID = in.readString();
        Route = in.readString();
        From = in.readString();
        Destination = in.readString();
        Seat = in.readString();
        VehicleNo = in.readString();
        DepatureDate = in.readString();
        DepatureTime = in.readString();
        TicketNote = in.readString();
        TicketTemplateID = in.readString();
        AmountWithoutVAT = in.readDouble();
        VATRate = in.readDouble();
        VATAmount = in.readDouble();
        Amount = in.readDouble();
        ReceiverName = in.readString();
        ReceiverEmail = in.readString();
        ReceiverMobile = in.readString();
        SendStatus = in.readInt();
        CheckedStatus = in.readInt();
        CheckStatus = in.readInt();
        CheckedBy = in.readString();
        NumberOfPrints = in.readInt();
        ConvertToPaperTimes = in.readInt();
        CustomData = in.readString();
        IssueBy = in.readString();
        CompanyID = in.readInt();
        IsDefault = in.readByte() != 0;
        CreatedDate = in.readString();
        ConvertDate = in.readString();
        ConvertName = in.readString();
        CreatedBy = in.readString();
        ModifiedDate = in.readString();
        ModifiedBy = in.readString();
        CheckedDate = in.readString();
        OrgRefID = in.readString();
        OrgInvNo = in.readString();
        OrgInvTemplateNo = in.readString();
        OrgInvSeries = in.readString();
        OrgInvDate = in.readString();
        DeletedRefID = in.readString();
        MinutesFileName = in.readString();
        SendToTaxStatus = in.readInt();
        TicketSummaryStatus = in.readInt();
        IsInvoiceSummary = in.readByte() != 0;
        EditVersion = in.readInt();
        TaxRate = in.readDouble();
        TaxReduction43Amount = in.readDouble();
        IsTaxReduction43 = in.readByte() != 0;
        // A bitmap written as null by writeParcelable comes back as null, so both images are
        // optional across the Parcel.
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        imagePrint = in.readParcelable(Bitmap.class.getClassLoader());
        imageHtml = in.readString();
        extensionDisplayFilter = in.readString();
        // A leading byte says whether TaxReductionType was present. A 0 restores null, and any
        // other byte is followed by the int value; for example a stored 2 arrives as byte 1 then
        // int 2, and is read back as 2.
        if (in.readByte() == 0) {
            TaxReductionType = null;
        } else {
            TaxReductionType = in.readInt();
        }
        TaxReductionDescription = in.readString();
        ReceiptCode = in.readString();
        ReceiptName = in.readString();
        TotalAmount = in.readDouble();
        IsShowSellerSign = in.readByte() != 0;
        NumberCheck = in.readInt();
        CitizenIdentification = in.readString();
        BuyerPhone = in.readString();
        PassportNumber = in.readString();
        eInvoiceStatus = in.readInt();
        invTypeCode = in.readString();
        // NumberChecked and PrintTime are the final two values, read in the same order in which
        // they close writeToParcel.
        NumberChecked = in.readInt();
        PrintTime = in.readInt();
    }

    /**
     * The public no-argument constructor is the one Realm requires. It clears the caches and
     * records the local creation time.
     */
    public TicketChecked() {
        setDefault();
        CreatedLocalDate = new Date();
    }


    /**
     * Builds a record that carries only its primary key, and CreatedLocalDate stays null here.
     * Every other field keeps its Java default.
     */
    public TicketChecked(String transactionId) {
        setDefault();
        TransactionID = transactionId;
    }

    /**
     * Sets the basic ticket fields and stamps CreatedLocalDate. The overload below does the same
     * but leaves IsChecked at false.
     */
    public TicketChecked(String ticketName, String code, Date date, double price, boolean isChecked) {
        setDefault();
        TicketName = ticketName;
        this.code = code;
        this.date = date;
        this.price = price;
        this.IsChecked = isChecked;
        CreatedLocalDate = new Date();
    }

    public TicketChecked(String ticketName, String code, Date date, double price) {
        setDefault();
        TicketName = ticketName;
        this.code = code;
        this.date = date;
        this.price = price;
        CreatedLocalDate = new Date();
    }

    public String getTicketName() {
        return TicketName;
    }

    public void setTicketName(String ticketName) {
        this.TicketName = ticketName;
    }

    /**
     * Hàm set mặc định
     */
    private void setDefault() {
        // Resets the lazily filled caches and two flags. Each constructor calls it before
        // assigning anything else, so the JSON getters start with empty caches and parse on first
        // use.
        IsDefault = false;
        isPetrol = false;
        lstCheckDetail = null;
        extensionDisplayFilter = null;

        lstCustomData = null;
    }

    /**
     * Số lần vé được check
     */
    public int NumberChecked;

    /**
     * Returns BinCode and AccountNo joined by a hyphen: "A1" and "B2" give "A1-B2". If either is
     * null the result is null, but empty strings still join, so an empty BinCode with "B2" gives
     * "-B2".
     */
    public String getBankAccountInfo() {
        if (BinCode != null && AccountNo != null) {
            return BinCode + "-" + AccountNo;
        }
        return null;
    }

    /**
     * Hàm load các dữ liệu từ chuối json xuống object
     * Dữ liệu check detail
     */
    public ArrayList<TicketPositionCheckedDetail> getListCheckDetail() {
        // Parses only when the cache is still null and CheckDetail holds text. After the first
        // call the cached list is returned even if CheckDetail has changed since.
        if (lstCheckDetail == null && CheckDetail != null && !CheckDetail.isEmpty()) {
            try {
                // A new Gson is built on each parse. The anonymous TypeToken carries the ArrayList
                // element type, which Gson cannot recover from the raw class because of erasure.
                lstCheckDetail = new GsonBuilder().create().fromJson(CheckDetail, new TypeToken<ArrayList<TicketPositionCheckedDetail>>() {
                }.getType());
            } catch (Exception ex) {
                // Malformed JSON is only printed. The cache stays null, and the fallback below
                // supplies an empty list.
                ex.printStackTrace();
            }
        }
        // Guarantees a non-null result. The empty list is cached as well, so a CheckDetail filled
        // in later is never parsed by this instance.
        if (lstCheckDetail == null) {
            lstCheckDetail = new ArrayList<>();
        }
        return lstCheckDetail;
    }


    /**
     * Works the same way as getListCheckDetail but builds a string-to-string map from CustomData.
     * Gson's LinkedTreeMap keeps keys in the order in which they appear in the JSON.
     */
    public LinkedTreeMap<String, String> getListCustomData() {
        if (lstCustomData == null && CustomData != null && !CustomData.isEmpty()) {
            try {
                lstCustomData = new GsonBuilder().create().fromJson(CustomData, new TypeToken<LinkedTreeMap<String, String>>() {
                }.getType());
            } catch (Exception ex) {
                // A parse failure is printed and leaves the cache null, so the next step supplies
                // an empty map.
                ex.printStackTrace();
            }
        }
        // The empty map is cached, so entries a caller puts into it persist in memory for this
        // instance but never reach CustomData here.
        if (lstCustomData == null) {
            lstCustomData = new LinkedTreeMap<>();
        }
        return lstCustomData;
    }

    /**
     * TaxRate is private, so outside code reaches it through these getters and setters, the Realm
     * accessors, the Parcel or JSON.
     */
    public double getTaxRate() {
        return TaxRate;
    }

    public void setTaxRate(double taxRate) {
        this.TaxRate = taxRate;
    }

    public double getTaxReduction43Amount() {
        return TaxReduction43Amount;
    }

    public void setTaxReduction43Amount(double taxReduction43Amount) {
        this.TaxReduction43Amount = taxReduction43Amount;
    }

    public boolean isTaxReduction43() {
        // True when the stored flag is set or when VATRate is exactly 8.0. A record with VATRate
        // 8.0 and the flag false still reports true, while VATRate 10.0 with the flag false
        // reports false. The comparison is an exact equality on the double.
        return IsTaxReduction43 || VATRate == 8.0;
    }

    public void setTaxReduction43(boolean taxReduction43) {
        // Sets only the stored flag, so the VATRate rule in isTaxReduction43 still applies on top
        // of it.
        IsTaxReduction43 = taxReduction43;
    }

    public boolean isChecked() {
        // Treats the record as checked if any of three sources says so: the boolean flag, a
        // nonzero CheckedStatus or a nonzero CheckStatus. For example, IsChecked false with
        // CheckStatus 1 still returns true.
        return IsChecked || CheckedStatus != 0 || CheckStatus != 0;
    }

    public void setChecked(boolean iChecked) {
        // Changes only IsChecked, so setChecked(false) leaves isChecked returning true while
        // either status field is nonzero.
        IsChecked = iChecked;
    }

    public boolean isMTT() {
        // Compares InvoiceType against the raw values of two EInvoiceType constants. Any other
        // InvoiceType returns false.
        return InvoiceType == EInvoiceType.gtgtMtt.rawValue || InvoiceType == EInvoiceType.saleMtt.rawValue;
    }

    /**
     * Hàm lấy thời gian khởi hành (dang dd/mm/yyyy)
     */
    public String getDepatureDate() {
        try {
            // Parses DepatureDate as an ISO date-time with offset and reformats it as
            // day/month/year. A null or empty value gives an empty string, as does any exception
            // thrown while parsing or formatting.
            if (!MISACommon.isNullOrEmpty(DepatureDate)) {
                return DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", DepatureDate), "dd/MM/yyyy");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String getCheckedDateFormat() {
        // Relies on initCheckedDateFormat to fill the cached Date first. Any exception raised
        // while formatting is printed, and an empty string is returned.
        try {
            initCheckedDateFormat();
            return DateTimeUtils.convertDateToString(CheckedDateFormat, "dd/MM/yyyy");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String getCheckedTimeFormat() {
        // Shares the cached Date with getCheckedDateFormat, so whichever runs first does the parse
        // and the other reuses it. The output is the time as 24-hour hours and minutes.
        try {
            initCheckedDateFormat();
            return DateTimeUtils.convertDateToString(CheckedDateFormat, "HH:mm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private void initCheckedDateFormat() {
        // Tries the second-precision pattern first, then the millisecond pattern only when the
        // first produced null. Both attempts sit in one try block, so if the first attempt throws
        // instead of returning null, the second is skipped and the cache stays null until the next
        // call.
        try {
            if (CheckedDateFormat == null) {
                CheckedDateFormat = DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", CheckedDate);
            }
            if (CheckedDateFormat == null) {
                CheckedDateFormat = DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", CheckedDate);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hàm lấy thời gian khởi hành (dang dd/MM/yyyy)
     */
    public String getDepartureDateFormat() {
        try {
            // Gives the same result as getDepatureDate for the same DepatureDate, including the
            // empty-string fallback.
            if (!MISACommon.isNullOrEmpty(DepatureDate)) {
                return DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", DepatureDate), "dd/MM/yyyy");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public Date getInvDate() {
        // Parses InvDate on every call, with no caching. An exception is printed and becomes null,
        // and every InvDate helper below builds on this result.
        try {
            return DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", InvDate);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public Calendar getInvDateCalendar() {
        // Calendar.setTime throws on a null Date, and the catch turns that into a null return. A
        // missing or unparsable InvDate therefore yields null here, not the current time.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getInvDate());
            return calendar;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public String getInvDateDay() {
        // The day, month and year helpers each parse InvDate again on their own. Any formatting
        // failure comes back as an empty string.
        try {
            return DateTimeUtils.convertDateToString(getInvDate(), "dd");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String getInvDateFormat() {
        try {
            return DateTimeUtils.convertDateToString(getInvDate(), "dd/MM/yyyy");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String getInvDateMonth() {
        // Two-digit month, so an InvDate in March gives "03".
        try {
            return DateTimeUtils.convertDateToString(getInvDate(), "MM");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String getInvDateYear() {
        // Four-digit year, taken from its own separate parse of InvDate.
        try {
            return DateTimeUtils.convertDateToString(getInvDate(), "yyyy");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String getsetInvTemplateInvSeries() {
        // Builds the label for template number and series. When both are present it returns the
        // template alone if it already contains the series text, else template, hyphen and series:
        // "AB" with "C" gives "AB-C", while "ABC" with "C" gives "ABC". With only the template
        // present it returns the template; with the template null or empty it returns the series
        // as stored, which may itself be null or empty.
        if (InvTemplateNo != null && !InvTemplateNo.isEmpty()) {
            if (InvSeries != null && !InvSeries.isEmpty()) {
                if (InvTemplateNo.contains(InvSeries)) {
                    return InvTemplateNo;
                }
                return InvTemplateNo + "-" + InvSeries;
            } else
                return InvTemplateNo;
        } else
            return InvSeries;
    }

    public String getInvSeriesNo() {
        // Plain concatenation with no separator. Java string concatenation turns a null part into
        // the text "null".
        return InvTemplateNo + InvSeries;
    }

    /**
     * Màu nền theo trạng thái hoá đơn (ký hiệu biên lai) hoặc trạng thái vé
     */
    public int getBackgroundV3() {
        try {
            // Templates that MeInvoiceCommon.isReceiptSeries accepts are colored by
            // eInvoiceStatus, and all others by TicketStatus.
            if (MeInvoiceCommon.isReceiptSeries(InvTemplateNo)) {
                // eInvoiceStatus 2, 3 and 4 each get a fixed dashed border. Any other value falls
                // back to the checked state.
                switch (getEInvoiceStatus()) {
                    case 2:
                        return R.drawable.bg_null_border_dash_red_r8;
                    case 3:
                        return R.drawable.bg_null_border_dash_blue_r8;
                    case 4:
                        return R.drawable.bg_null_border_dash_purple_r8;
                    default:
                        // The fallback uses isChecked, so any of the three checked sources selects
                        // the red border; otherwise the border is green.
                        return isChecked() ? R.drawable.bg_null_border_dash_red_r8
                                : R.drawable.bg_null_border_dash_green_r8;
                }
            } else {
                // TicketStatus 2 and 7 share the red border, 4 and 8 the purple one, and 3 the
                // blue one, and other values fall back on isChecked. For example, TicketStatus 8
                // gives purple whether or not the ticket is checked.
                switch (TicketStatus) {
                    case 2:
                    case 7:
                        return R.drawable.bg_null_border_dash_red_r8;

                    case 4:
                    case 8:
                        return R.drawable.bg_null_border_dash_purple_r8;
                    case 3:
                        return R.drawable.bg_null_border_dash_blue_r8;

                    default:
                        return isChecked() ? R.drawable.bg_null_border_dash_red_r8
                                : R.drawable.bg_null_border_dash_green_r8;
                }
            }

        } catch (Exception e) {
            // Failures go to MISACommon.handleException, and callers receive -1 instead of a
            // drawable id.
            MISACommon.handleException(e);
            return -1;
        }
    }

    /**
     * Màu chữ theo trạng thái hoá đơn (ký hiệu biên lai) hoặc trạng thái vé
     */
    public int getTextColorV3() {
        try {
            // Follows the same branch and groups the same status values in the same way as
            // getBackgroundV3. Keep the two switches in step when a status is added or regrouped.
            if (MeInvoiceCommon.isReceiptSeries(InvTemplateNo)) {
                switch (getEInvoiceStatus()) {
                    case 2:
                        return Color.parseColor("#F02D3C");
                    case 3:
                        return Color.parseColor("#007AFF");
                    case 4:
                        return Color.parseColor("#9C56B2");
                    default:
                        // Color.parseColor parses the hex text on every call. The checked and
                        // unchecked fallbacks use the same two colors in both branches.
                        return isChecked() ? Color.parseColor("#F02D3C") : Color.parseColor("#089D2D");
                }
            } else {
                switch (TicketStatus) {
                    case 3:
                        return Color.parseColor("#007AFF");
                    case 4:
                    case 8:
                        return Color.parseColor("#9C56B2");
                    case 2:
                    case 7:
                        return Color.parseColor("#F02D3C");
                    default:
                        return isChecked() ? Color.parseColor("#F02D3C") : Color.parseColor("#089D2D");
                }
            }


        } catch (Exception e) {
            // Errors are handed to MISACommon.handleException, and the method returns -1.
            MISACommon.handleException(e);
            return -1;
        }
    }

    public boolean isPrint() {

        // Based on NumberOfPrints, so any positive count means printed. PrintTime is tracked
        // separately by isPrintReceipt.
        return getNumberOfPrints() > 0;
    }

    public boolean isReceiptA5() {
        // Matches TicketTemplateID against one fixed template id, ignoring case. A null id gives
        // false.
        return TicketTemplateID != null && TicketTemplateID.equalsIgnoreCase("adcac6ba-147d-47ba-9613-ed5f068b517e");
    }

    public boolean isPrintReceipt() {
        // Counts A5 print runs through PrintTime rather than NumberOfPrints, so a value of 1 or
        // more returns true.
        return getPrintTime() > 0;
    }

    public void setReceiptNameFrom(List<ReceiptFeeEntity> listReceiptFee) {
        // Nothing happens when ReceiptCode is blank or the list is empty. Because of
        // short-circuiting, the list is touched only when ReceiptCode is present, and then it must
        // not be null.
        if (MISACommon.isNullOrEmpty(ReceiptCode) || listReceiptFee.isEmpty()) {
            return;
        }

        // The first entry whose fee code equals ReceiptCode sets ReceiptName and ends the method,
        // so later entries with the same code are ignored. With no match, ReceiptName keeps its
        // earlier value.
        for (ReceiptFeeEntity receiptFeeEntity : listReceiptFee) {
            if (Objects.equals(ReceiptCode, receiptFeeEntity.getFeeCode())) {
                ReceiptName = receiptFeeEntity.getFeeName();
                return;
            }
        }
    }

    public void setTicketPublishSuccess(TicketPublishSuccess ticketSuccess) {
        // Copies the issuing result onto this record, overwriting the reference, QR text,
        // TransactionID, template, series, number, date and error code. Null values in the result
        // replace existing ones, and TransactionID is the Realm primary key.
        RefID = ticketSuccess.getRefID();
        QRCode = ticketSuccess.getQRCode();
        TransactionID = ticketSuccess.getTransactionID();
        setInvTemplateNo(ticketSuccess.getInvTemplateNo());
        setInvSeries(ticketSuccess.getInvSeries());
        InvNo = ticketSuccess.getInvNo();
        InvDate = ticketSuccess.getInvDate();
        ErrorCode = ticketSuccess.getErrorCode();
    }

    public List<EInvoiceMissingInfo> getListMissingCustomerInfo() {
        // Returns the buyer details that are blank, in the fixed order tax code, name, address. An
        // empty list means all three are filled; a buyer with only a name gives [TaxCode,
        // Address].
        List<EInvoiceMissingInfo> listMissingInfo = new ArrayList<>();

        if (MISACommon.isNullOrEmpty(AccountObjectTaxCode)) {
            listMissingInfo.add(EInvoiceMissingInfo.TaxCode);
        }
        if (MISACommon.isNullOrEmpty(AccountObjectName)) {
            listMissingInfo.add(EInvoiceMissingInfo.CustomerName);
        }
        if (MISACommon.isNullOrEmpty(AccountObjectAddress)) {
            listMissingInfo.add(EInvoiceMissingInfo.Address);
        }

        return listMissingInfo;
    }

    public boolean isCanPublishReceiptA5() {
        // Publishable only when never published or the last publish failed, and the e-invoice
        // status is still the original one. A record in ERROR_PUBLISH with a non-origin
        // eInvoiceStatus returns false.
        boolean isInitStatus = PublishStatus == EPublishStatus.NOT_PUBLISH.getValue()
                || PublishStatus == EPublishStatus.ERROR_PUBLISH.getValue();

        //chỉ phát hành lần đầu
        boolean isPublishOnce = getEInvoiceStatus() == EInvoiceStatus.ORIGIN.getValue();
        return isInitStatus && isPublishOnce;
    }

    @Override
    public TicketChecked clone() {
        try {
            // Object.clone makes a shallow copy, so the Date objects, bitmaps, cached list and
            // map, and OtherInfoData are shared with the source rather than duplicated.
            return (TicketChecked) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot occur because the class implements Cloneable. The checked exception is
            // therefore turned into an AssertionError.
            throw new AssertionError();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the byte layout that the Parcel constructor reads back, so the two
        // lists must stay identical in order and in type. Template number and series go through
        // their getters, which return the fields unchanged.
        dest.writeString(TicketName);
        dest.writeString(InvoiceName);
        dest.writeString(code);
        dest.writeDouble(price);
        // Each boolean is written as one byte, 1 or 0.
        dest.writeByte((byte) (IsChecked ? 1 : 0));
        dest.writeInt(Quantity);
        dest.writeString(RefID);
        dest.writeString(QRCode);
        dest.writeString(getInvTemplateNo());
        dest.writeString(getInvSeries());
        dest.writeString(InvNo);
        dest.writeString(TransactionID);
        dest.writeString(InvDate);
        dest.writeString(ErrorCode);
        dest.writeInt(TicketStatus);
        dest.writeInt(PublishStatus);
        dest.writeInt(TemplateType);
        dest.writeInt(DeclarationType);
        dest.writeInt(TicketType);
        dest.writeInt(InitType);
        dest.writeString(AccountObjectID);
        dest.writeString(AccountObjectName);
        dest.writeString(AccountObjectAddress);
        dest.writeString(AccountObjectCode);
        dest.writeString(AccountObjectTaxCode);
        dest.writeString(AmountInWords);
        dest.writeString(MoneyCollecter);
        dest.writeString(Period);
        dest.writeString(RouteID);
        dest.writeString(TemplateRouteID);
        dest.writeString(Route);
        dest.writeString(From);
        dest.writeString(Destination);
        dest.writeString(Seat);
        dest.writeString(VehicleNo);
        dest.writeString(DepatureDate);
        dest.writeString(DepatureTime);
        dest.writeString(TicketNote);
        dest.writeString(TicketTemplateID);
        dest.writeDouble(AmountWithoutVAT);
        dest.writeDouble(VATRate);
        dest.writeDouble(VATAmount);
        dest.writeDouble(Amount);
        dest.writeString(ReceiverName);
        dest.writeString(ReceiverEmail);
        dest.writeString(ReceiverMobile);
        dest.writeInt(SendStatus);
        dest.writeInt(CheckedStatus);
        dest.writeInt(CheckStatus);
        dest.writeString(CheckedBy);
        dest.writeInt(NumberOfPrints);
        dest.writeInt(ConvertToPaperTimes);
        dest.writeString(CustomData);
        dest.writeString(IssueBy);
        dest.writeInt(CompanyID);
        dest.writeByte((byte) (IsDefault ? 1 : 0));
        dest.writeString(CreatedDate);
        dest.writeString(ConvertDate);
        dest.writeString(ConvertName);
        dest.writeString(CreatedBy);
        dest.writeString(ModifiedDate);
        dest.writeString(ModifiedBy);
        dest.writeString(CheckedDate);
        dest.writeString(OrgRefID);
        dest.writeString(OrgInvNo);
        dest.writeString(OrgInvTemplateNo);
        dest.writeString(OrgInvSeries);
        dest.writeString(OrgInvDate);
        dest.writeString(DeletedRefID);
        dest.writeString(MinutesFileName);
        dest.writeInt(SendToTaxStatus);
        dest.writeInt(TicketSummaryStatus);
        dest.writeByte((byte) (IsInvoiceSummary ? 1 : 0));
        dest.writeInt(EditVersion);
        dest.writeDouble(TaxRate);
        dest.writeDouble(TaxReduction43Amount);
        dest.writeByte((byte) (IsTaxReduction43 ? 1 : 0));
        // Passing the caller's flags through lets Bitmap choose how to write itself. A null bitmap
        // is written as a null marker and read back as null.
        dest.writeParcelable(imageBitmap, flags);
        dest.writeParcelable(imagePrint, flags);
        dest.writeString(imageHtml);
        dest.writeString(extensionDisplayFilter);
        // The presence byte lets a null Integer round-trip: null writes only 0, and a value writes
        // 1 followed by the int.
        if (TaxReductionType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(TaxReductionType);
        }
        dest.writeString(TaxReductionDescription);
        dest.writeString(ReceiptCode);
        dest.writeString(ReceiptName);
        dest.writeDouble(TotalAmount);
        dest.writeByte((byte) (IsShowSellerSign ? 1 : 0));
        dest.writeInt(NumberCheck);
        dest.writeString(CitizenIdentification);
        dest.writeString(BuyerPhone);
        dest.writeString(PassportNumber);
        dest.writeInt(eInvoiceStatus);
        dest.writeString(invTypeCode);
        // These two must remain the last writes so that they mirror the final reads in the Parcel
        // constructor.
        dest.writeInt(NumberChecked);
        dest.writeInt(PrintTime);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        this.Quantity = quantity;
    }

    public String getInvTemplateNo() {
        return InvTemplateNo;
    }

    public void setInvTemplateNo(String invTemplateNo) {
        this.InvTemplateNo = invTemplateNo;
    }


    public String getInvSeries() {
        return InvSeries;
    }

    public void setInvSeries(String invSeries) {
        this.InvSeries = invSeries;
    }

    public boolean isNote() {
        // True only for a non-null, non-empty note. A note made of spaces still counts.
        return TicketNote != null && !TicketNote.isEmpty();
    }

    public int getNumberCheck() {
        // Reads NumberCheck, which is a separate field from NumberChecked. Both are parceled, but
        // only this one has a plain getter and setter.
        return NumberCheck;
    }


    public void setNumberCheck(int numberCheck) {
        this.NumberCheck = numberCheck;
    }

    public int getEInvoiceStatus() {
        // Backed by the private eInvoiceStatus, whose JSON key is EInvoiceStatus through
        // @SerializedName. The color helpers and isCanPublishReceiptA5 read it through this
        // getter.
        return eInvoiceStatus;
    }

    public void setEInvoiceStatus(int eInvoiceStatus) {
        this.eInvoiceStatus = eInvoiceStatus;
    }

    public String getInvTypeCode() {
        // Backed by the private invTypeCode, whose JSON key is InvTypeCode.
        return invTypeCode;
    }

    public void setInvTypeCode(String invTypeCode) {
        this.invTypeCode = invTypeCode;
    }

    public int getNumberOfPrints() {
        return NumberOfPrints;
    }

    public void setNumberOfPrints(int numberOfPrints) {
        NumberOfPrints = numberOfPrints;
    }

    public int getPrintTime() {
        // Read by isPrintReceipt. There is no plain setter, so the value changes only through
        // realmSet$PrintTime, the Parcel or JSON.
        return PrintTime;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public String getRefID() {
        return RefID;
    }

    public String getInvNo() {
        return InvNo;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public String getReceiptCode() {
        return ReceiptCode;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public String getCustomData() {
        return CustomData;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getReceiverEmail() {
        return ReceiverEmail;
    }

    public String getListReceiverEmail() {
        return ListReceiverEmail;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public int getEditVersion() {
        return EditVersion;
    }

    public void setIsSyncing(boolean syncing) {
        // These three sync setters are the plain entry points for isSyncing, isSyncError and
        // syncRetry, none of which travel in the Parcel.
        this.isSyncing = syncing;
    }

    public void setIsSyncError(boolean syncError) {
        this.isSyncError = syncError;
    }

    public void setSyncRetry(int syncRetry) {
        this.syncRetry = syncRetry;
    }

    /**
     * The Realm proxy accessors start here, ordered by field name in character-code order, so
     * capitalized names come before lower-case ones. Each one returns or assigns its field with no
     * side effects.
     */
    @Override
    public String realmGet$AccountNo() {
        return AccountNo;
    }

    @Override
    public void realmSet$AccountNo(String value) {
        AccountNo = value;
    }

    @Override
    public String realmGet$AccountObjectAddress() {
        return AccountObjectAddress;
    }

    @Override
    public void realmSet$AccountObjectAddress(String value) {
        AccountObjectAddress = value;
    }

    @Override
    public String realmGet$AccountObjectCode() {
        return AccountObjectCode;
    }

    @Override
    public void realmSet$AccountObjectCode(String value) {
        AccountObjectCode = value;
    }

    @Override
    public String realmGet$AccountObjectID() {
        return AccountObjectID;
    }

    @Override
    public void realmSet$AccountObjectID(String value) {
        AccountObjectID = value;
    }

    @Override
    public String realmGet$AccountObjectName() {
        return AccountObjectName;
    }

    @Override
    public void realmSet$AccountObjectName(String value) {
        AccountObjectName = value;
    }

    @Override
    public String realmGet$AccountObjectTaxCode() {
        return AccountObjectTaxCode;
    }

    @Override
    public void realmSet$AccountObjectTaxCode(String value) {
        AccountObjectTaxCode = value;
    }

    @Override
    public double realmGet$Amount() {
        return Amount;
    }

    @Override
    public void realmSet$Amount(double value) {
        Amount = value;
    }

    @Override
    public String realmGet$AmountInWords() {
        return AmountInWords;
    }

    @Override
    public void realmSet$AmountInWords(String value) {
        AmountInWords = value;
    }

    @Override
    public double realmGet$AmountWithoutVAT() {
        return AmountWithoutVAT;
    }

    @Override
    public void realmSet$AmountWithoutVAT(double value) {
        AmountWithoutVAT = value;
    }

    @Override
    public String realmGet$BinCode() {
        return BinCode;
    }

    @Override
    public void realmSet$BinCode(String value) {
        BinCode = value;
    }

    @Override
    public String realmGet$BuyerPhone() {
        return BuyerPhone;
    }

    @Override
    public void realmSet$BuyerPhone(String value) {
        BuyerPhone = value;
    }

    @Override
    public String realmGet$CheckDetail() {
        return CheckDetail;
    }

    @Override
    public void realmSet$CheckDetail(String value) {
        CheckDetail = value;
    }

    @Override
    public int realmGet$CheckStatus() {
        return CheckStatus;
    }

    @Override
    public void realmSet$CheckStatus(int value) {
        CheckStatus = value;
    }

    @Override
    public String realmGet$CheckedBy() {
        return CheckedBy;
    }

    @Override
    public void realmSet$CheckedBy(String value) {
        CheckedBy = value;
    }

    @Override
    public String realmGet$CheckedDate() {
        return CheckedDate;
    }

    @Override
    public void realmSet$CheckedDate(String value) {
        CheckedDate = value;
    }

    /**
     * Writing this field replaces the cached parse used by getCheckedDateFormat and
     * getCheckedTimeFormat. Setting null makes the next call parse CheckedDate again.
     */
    @Override
    public Date realmGet$CheckedDateFormat() {
        return CheckedDateFormat;
    }

    @Override
    public void realmSet$CheckedDateFormat(Date value) {
        CheckedDateFormat = value;
    }

    @Override
    public int realmGet$CheckedStatus() {
        return CheckedStatus;
    }

    @Override
    public void realmSet$CheckedStatus(int value) {
        CheckedStatus = value;
    }

    @Override
    public String realmGet$CitizenIDNumber() {
        return CitizenIDNumber;
    }

    @Override
    public void realmSet$CitizenIDNumber(String value) {
        CitizenIDNumber = value;
    }

    @Override
    public String realmGet$CitizenIdentification() {
        return CitizenIdentification;
    }

    @Override
    public void realmSet$CitizenIdentification(String value) {
        CitizenIdentification = value;
    }

    @Override
    public int realmGet$CompanyID() {
        return CompanyID;
    }

    @Override
    public void realmSet$CompanyID(int value) {
        CompanyID = value;
    }

    @Override
    public String realmGet$ContactName() {
        return ContactName;
    }

    @Override
    public void realmSet$ContactName(String value) {
        ContactName = value;
    }

    @Override
    public String realmGet$ConvertDate() {
        return ConvertDate;
    }

    @Override
    public void realmSet$ConvertDate(String value) {
        ConvertDate = value;
    }

    @Override
    public String realmGet$ConvertName() {
        return ConvertName;
    }

    @Override
    public void realmSet$ConvertName(String value) {
        ConvertName = value;
    }

    @Override
    public int realmGet$ConvertToPaperTimes() {
        return ConvertToPaperTimes;
    }

    @Override
    public void realmSet$ConvertToPaperTimes(int value) {
        ConvertToPaperTimes = value;
    }

    @Override
    public String realmGet$CreatedBy() {
        return CreatedBy;
    }

    @Override
    public void realmSet$CreatedBy(String value) {
        CreatedBy = value;
    }

    @Override
    public String realmGet$CreatedDate() {
        return CreatedDate;
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        CreatedDate = value;
    }

    /**
     * CreatedLocalDate has no plain getter. These accessors and the stamping constructors are the
     * only ways to reach it.
     */
    @Override
    public Date realmGet$CreatedLocalDate() {
        return CreatedLocalDate;
    }

    @Override
    public void realmSet$CreatedLocalDate(Date value) {
        CreatedLocalDate = value;
    }

    @Override
    public String realmGet$CustomData() {
        return CustomData;
    }

    @Override
    public void realmSet$CustomData(String value) {
        CustomData = value;
    }

    @Override
    public int realmGet$DeclarationType() {
        return DeclarationType;
    }

    @Override
    public void realmSet$DeclarationType(int value) {
        DeclarationType = value;
    }

    @Override
    public String realmGet$DeletedRefID() {
        return DeletedRefID;
    }

    @Override
    public void realmSet$DeletedRefID(String value) {
        DeletedRefID = value;
    }

    @Override
    public String realmGet$DepatureDate() {
        return DepatureDate;
    }

    @Override
    public void realmSet$DepatureDate(String value) {
        DepatureDate = value;
    }

    @Override
    public String realmGet$DepatureTime() {
        return DepatureTime;
    }

    @Override
    public void realmSet$DepatureTime(String value) {
        DepatureTime = value;
    }

    @Override
    public String realmGet$Destination() {
        return Destination;
    }

    @Override
    public void realmSet$Destination(String value) {
        Destination = value;
    }

    @Override
    public int realmGet$EditVersion() {
        return EditVersion;
    }

    @Override
    public void realmSet$EditVersion(int value) {
        EditVersion = value;
    }

    @Override
    public String realmGet$ErrorCode() {
        return ErrorCode;
    }

    @Override
    public void realmSet$ErrorCode(String value) {
        ErrorCode = value;
    }

    @Override
    public String realmGet$From() {
        return From;
    }

    @Override
    public void realmSet$From(String value) {
        From = value;
    }

    @Override
    public int realmGet$InitType() {
        return InitType;
    }

    @Override
    public void realmSet$InitType(int value) {
        InitType = value;
    }

    @Override
    public String realmGet$InvDate() {
        return InvDate;
    }

    @Override
    public void realmSet$InvDate(String value) {
        InvDate = value;
    }

    @Override
    public String realmGet$InvNo() {
        return InvNo;
    }

    @Override
    public void realmSet$InvNo(String value) {
        InvNo = value;
    }

    @Override
    public String realmGet$InvSeries() {
        return InvSeries;
    }

    @Override
    public void realmSet$InvSeries(String value) {
        InvSeries = value;
    }

    @Override
    public String realmGet$InvTemplateNo() {
        return InvTemplateNo;
    }

    @Override
    public void realmSet$InvTemplateNo(String value) {
        InvTemplateNo = value;
    }

    @Override
    public String realmGet$InvoiceCode() {
        return InvoiceCode;
    }

    @Override
    public void realmSet$InvoiceCode(String value) {
        InvoiceCode = value;
    }

    @Override
    public String realmGet$InvoiceName() {
        return InvoiceName;
    }

    @Override
    public void realmSet$InvoiceName(String value) {
        InvoiceName = value;
    }

    @Override
    public int realmGet$InvoiceType() {
        return InvoiceType;
    }

    @Override
    public void realmSet$InvoiceType(int value) {
        InvoiceType = value;
    }

    @Override
    public boolean realmGet$IsChecked() {
        return IsChecked;
    }

    @Override
    public void realmSet$IsChecked(boolean value) {
        IsChecked = value;
    }

    @Override
    public boolean realmGet$IsDefault() {
        return IsDefault;
    }

    @Override
    public void realmSet$IsDefault(boolean value) {
        IsDefault = value;
    }

    @Override
    public boolean realmGet$IsInvoiceSummary() {
        return IsInvoiceSummary;
    }

    @Override
    public void realmSet$IsInvoiceSummary(boolean value) {
        IsInvoiceSummary = value;
    }

    @Override
    public boolean realmGet$IsReceipt123() {
        return IsReceipt123;
    }

    @Override
    public void realmSet$IsReceipt123(boolean value) {
        IsReceipt123 = value;
    }

    @Override
    public boolean realmGet$IsShowSellerSign() {
        return IsShowSellerSign;
    }

    @Override
    public void realmSet$IsShowSellerSign(boolean value) {
        IsShowSellerSign = value;
    }

    @Override
    public boolean realmGet$IsTaxReduction43() {
        return IsTaxReduction43;
    }

    @Override
    public void realmSet$IsTaxReduction43(boolean value) {
        IsTaxReduction43 = value;
    }

    @Override
    public String realmGet$IssueBy() {
        return IssueBy;
    }

    @Override
    public void realmSet$IssueBy(String value) {
        IssueBy = value;
    }

    @Override
    public int realmGet$IssueErrorType() {
        return IssueErrorType;
    }

    @Override
    public void realmSet$IssueErrorType(int value) {
        IssueErrorType = value;
    }

    @Override
    public String realmGet$ListReceiverEmail() {
        return ListReceiverEmail;
    }

    @Override
    public void realmSet$ListReceiverEmail(String value) {
        ListReceiverEmail = value;
    }

    @Override
    public String realmGet$MinutesFileName() {
        return MinutesFileName;
    }

    @Override
    public void realmSet$MinutesFileName(String value) {
        MinutesFileName = value;
    }

    @Override
    public String realmGet$ModifiedBy() {
        return ModifiedBy;
    }

    @Override
    public void realmSet$ModifiedBy(String value) {
        ModifiedBy = value;
    }

    @Override
    public String realmGet$ModifiedDate() {
        return ModifiedDate;
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        ModifiedDate = value;
    }

    @Override
    public String realmGet$MoneyCollecter() {
        return MoneyCollecter;
    }

    @Override
    public void realmSet$MoneyCollecter(String value) {
        MoneyCollecter = value;
    }

    /**
     * NumberCheck and NumberChecked are two distinct counters, each with its own accessor pair, so
     * one must not be read in place of the other.
     */
    @Override
    public int realmGet$NumberCheck() {
        return NumberCheck;
    }

    @Override
    public void realmSet$NumberCheck(int value) {
        NumberCheck = value;
    }

    @Override
    public int realmGet$NumberChecked() {
        return NumberChecked;
    }

    @Override
    public void realmSet$NumberChecked(int value) {
        NumberChecked = value;
    }

    @Override
    public int realmGet$NumberOfPrints() {
        return NumberOfPrints;
    }

    @Override
    public void realmSet$NumberOfPrints(int value) {
        NumberOfPrints = value;
    }

    @Override
    public String realmGet$OrgInvDate() {
        return OrgInvDate;
    }

    @Override
    public void realmSet$OrgInvDate(String value) {
        OrgInvDate = value;
    }

    @Override
    public String realmGet$OrgInvNo() {
        return OrgInvNo;
    }

    @Override
    public void realmSet$OrgInvNo(String value) {
        OrgInvNo = value;
    }

    @Override
    public String realmGet$OrgInvSeries() {
        return OrgInvSeries;
    }

    @Override
    public void realmSet$OrgInvSeries(String value) {
        OrgInvSeries = value;
    }

    @Override
    public String realmGet$OrgInvTemplateNo() {
        return OrgInvTemplateNo;
    }

    @Override
    public void realmSet$OrgInvTemplateNo(String value) {
        OrgInvTemplateNo = value;
    }

    @Override
    public String realmGet$OrgRefID() {
        return OrgRefID;
    }

    @Override
    public void realmSet$OrgRefID(String value) {
        OrgRefID = value;
    }

    /**
     * OtherInfoData holds an object reference rather than a scalar. It is not parceled, and clone
     * shares it between copies.
     */
    @Override
    public OtherInfoTicket realmGet$OtherInfoData() {
        return OtherInfoData;
    }

    @Override
    public void realmSet$OtherInfoData(OtherInfoTicket value) {
        OtherInfoData = value;
    }

    @Override
    public String realmGet$PassportNumber() {
        return PassportNumber;
    }

    @Override
    public void realmSet$PassportNumber(String value) {
        PassportNumber = value;
    }

    @Override
    public String realmGet$PaymentMethod() {
        return PaymentMethod;
    }

    @Override
    public void realmSet$PaymentMethod(String value) {
        PaymentMethod = value;
    }

    @Override
    public int realmGet$PaymentStatus() {
        return PaymentStatus;
    }

    @Override
    public void realmSet$PaymentStatus(int value) {
        PaymentStatus = value;
    }

    @Override
    public String realmGet$Period() {
        return Period;
    }

    @Override
    public void realmSet$Period(String value) {
        Period = value;
    }

    @Override
    public int realmGet$PrintTime() {
        return PrintTime;
    }

    @Override
    public void realmSet$PrintTime(int value) {
        PrintTime = value;
    }

    @Override
    public int realmGet$PublishStatus() {
        return PublishStatus;
    }

    @Override
    public void realmSet$PublishStatus(int value) {
        PublishStatus = value;
    }

    @Override
    public String realmGet$QRCode() {
        return QRCode;
    }

    @Override
    public void realmSet$QRCode(String value) {
        QRCode = value;
    }

    @Override
    public int realmGet$Quantity() {
        return Quantity;
    }

    @Override
    public void realmSet$Quantity(int value) {
        Quantity = value;
    }

    @Override
    public String realmGet$ReceiptCode() {
        return ReceiptCode;
    }

    @Override
    public void realmSet$ReceiptCode(String value) {
        ReceiptCode = value;
    }

    @Override
    public String realmGet$ReceiptName() {
        return ReceiptName;
    }

    @Override
    public void realmSet$ReceiptName(String value) {
        ReceiptName = value;
    }

    @Override
    public String realmGet$ReceiverEmail() {
        return ReceiverEmail;
    }

    @Override
    public void realmSet$ReceiverEmail(String value) {
        ReceiverEmail = value;
    }

    @Override
    public String realmGet$ReceiverMobile() {
        return ReceiverMobile;
    }

    @Override
    public void realmSet$ReceiverMobile(String value) {
        ReceiverMobile = value;
    }

    @Override
    public String realmGet$ReceiverName() {
        return ReceiverName;
    }

    @Override
    public void realmSet$ReceiverName(String value) {
        ReceiverName = value;
    }

    @Override
    public String realmGet$RefID() {
        return RefID;
    }

    @Override
    public void realmSet$RefID(String value) {
        RefID = value;
    }

    @Override
    public String realmGet$RelatedUnitCode() {
        return RelatedUnitCode;
    }

    @Override
    public void realmSet$RelatedUnitCode(String value) {
        RelatedUnitCode = value;
    }

    @Override
    public String realmGet$Route() {
        return Route;
    }

    @Override
    public void realmSet$Route(String value) {
        Route = value;
    }

    @Override
    public String realmGet$RouteID() {
        return RouteID;
    }

    @Override
    public void realmSet$RouteID(String value) {
        RouteID = value;
    }

    @Override
    public String realmGet$Seat() {
        return Seat;
    }

    @Override
    public void realmSet$Seat(String value) {
        Seat = value;
    }

    @Override
    public int realmGet$SendInvoiceStatus() {
        return SendInvoiceStatus;
    }

    @Override
    public void realmSet$SendInvoiceStatus(int value) {
        SendInvoiceStatus = value;
    }

    @Override
    public int realmGet$SendStatus() {
        return SendStatus;
    }

    @Override
    public void realmSet$SendStatus(int value) {
        SendStatus = value;
    }

    @Override
    public int realmGet$SendToTaxStatus() {
        return SendToTaxStatus;
    }

    @Override
    public void realmSet$SendToTaxStatus(int value) {
        SendToTaxStatus = value;
    }

    @Override
    public String realmGet$ServiceName() {
        return ServiceName;
    }

    @Override
    public void realmSet$ServiceName(String value) {
        ServiceName = value;
    }

    @Override
    public int realmGet$SourceType() {
        return SourceType;
    }

    @Override
    public void realmSet$SourceType(int value) {
        SourceType = value;
    }

    @Override
    public int realmGet$SpecificInvoiceType() {
        return SpecificInvoiceType;
    }

    @Override
    public void realmSet$SpecificInvoiceType(int value) {
        SpecificInvoiceType = value;
    }

    @Override
    public double realmGet$TaxRate() {
        return TaxRate;
    }

    @Override
    public void realmSet$TaxRate(double value) {
        TaxRate = value;
    }

    @Override
    public double realmGet$TaxReduction43Amount() {
        return TaxReduction43Amount;
    }

    @Override
    public void realmSet$TaxReduction43Amount(double value) {
        TaxReduction43Amount = value;
    }

    @Override
    public String realmGet$TaxReductionDescription() {
        return TaxReductionDescription;
    }

    @Override
    public void realmSet$TaxReductionDescription(String value) {
        TaxReductionDescription = value;
    }

    /**
     * TaxReductionType is the only boxed Integer among the fields, so it can hold null, matching
     * the presence byte used in the Parcel.
     */
    @Override
    public Integer realmGet$TaxReductionType() {
        return TaxReductionType;
    }

    @Override
    public void realmSet$TaxReductionType(Integer value) {
        TaxReductionType = value;
    }

    @Override
    public String realmGet$TemplateRouteID() {
        return TemplateRouteID;
    }

    @Override
    public void realmSet$TemplateRouteID(String value) {
        TemplateRouteID = value;
    }

    @Override
    public int realmGet$TemplateType() {
        return TemplateType;
    }

    @Override
    public void realmSet$TemplateType(int value) {
        TemplateType = value;
    }

    @Override
    public String realmGet$TicketData() {
        return TicketData;
    }

    @Override
    public void realmSet$TicketData(String value) {
        TicketData = value;
    }

    @Override
    public String realmGet$TicketName() {
        return TicketName;
    }

    @Override
    public void realmSet$TicketName(String value) {
        TicketName = value;
    }

    @Override
    public String realmGet$TicketNote() {
        return TicketNote;
    }

    @Override
    public void realmSet$TicketNote(String value) {
        TicketNote = value;
    }

    @Override
    public int realmGet$TicketStatus() {
        return TicketStatus;
    }

    @Override
    public void realmSet$TicketStatus(int value) {
        TicketStatus = value;
    }

    @Override
    public int realmGet$TicketSummaryStatus() {
        return TicketSummaryStatus;
    }

    @Override
    public void realmSet$TicketSummaryStatus(int value) {
        TicketSummaryStatus = value;
    }

    @Override
    public String realmGet$TicketTemplateID() {
        return TicketTemplateID;
    }

    @Override
    public void realmSet$TicketTemplateID(String value) {
        TicketTemplateID = value;
    }

    @Override
    public int realmGet$TicketType() {
        return TicketType;
    }

    @Override
    public void realmSet$TicketType(int value) {
        TicketType = value;
    }

    @Override
    public double realmGet$TotalAmount() {
        return TotalAmount;
    }

    @Override
    public void realmSet$TotalAmount(double value) {
        TotalAmount = value;
    }

    @Override
    public String realmGet$TransactionID() {
        return TransactionID;
    }

    @Override
    public void realmSet$TransactionID(String value) {
        TransactionID = value;
    }

    @Override
    public double realmGet$VATAmount() {
        return VATAmount;
    }

    @Override
    public void realmSet$VATAmount(double value) {
        VATAmount = value;
    }

    @Override
    public double realmGet$VATRate() {
        return VATRate;
    }

    @Override
    public void realmSet$VATRate(double value) {
        VATRate = value;
    }

    @Override
    public String realmGet$VehicleNo() {
        return VehicleNo;
    }

    @Override
    public void realmSet$VehicleNo(String value) {
        VehicleNo = value;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        code = value;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date value) {
        date = value;
    }

    /**
     * The private eInvoiceStatus can be reached here as well as through getEInvoiceStatus and
     * setEInvoiceStatus.
     */
    @Override
    public int realmGet$eInvoiceStatus() {
        return eInvoiceStatus;
    }

    @Override
    public void realmSet$eInvoiceStatus(int value) {
        eInvoiceStatus = value;
    }

    @Override
    public String realmGet$extensionDisplayFilter() {
        return extensionDisplayFilter;
    }

    @Override
    public void realmSet$extensionDisplayFilter(String value) {
        extensionDisplayFilter = value;
    }

    @Override
    public String realmGet$imageHtml() {
        return imageHtml;
    }

    @Override
    public void realmSet$imageHtml(String value) {
        imageHtml = value;
    }

    @Override
    public String realmGet$invTypeCode() {
        return invTypeCode;
    }

    @Override
    public void realmSet$invTypeCode(String value) {
        invTypeCode = value;
    }

    @Override
    public boolean realmGet$isHideError() {
        return isHideError;
    }

    @Override
    public void realmSet$isHideError(boolean value) {
        isHideError = value;
    }

    @Override
    public boolean realmGet$isPetrol() {
        return isPetrol;
    }

    @Override
    public void realmSet$isPetrol(boolean value) {
        isPetrol = value;
    }

    @Override
    public boolean realmGet$isSyncError() {
        return isSyncError;
    }

    @Override
    public void realmSet$isSyncError(boolean value) {
        isSyncError = value;
    }

    @Override
    public boolean realmGet$isSyncing() {
        return isSyncing;
    }

    @Override
    public void realmSet$isSyncing(boolean value) {
        isSyncing = value;
    }

    @Override
    public boolean realmGet$isTicketDraft() {
        return isTicketDraft;
    }

    @Override
    public void realmSet$isTicketDraft(boolean value) {
        isTicketDraft = value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        price = value;
    }

    /**
     * syncRetry can be changed only through this accessor pair and setSyncRetry. Nothing in this
     * class increments it.
     */
    @Override
    public int realmGet$syncRetry() {
        return syncRetry;
    }

    @Override
    public void realmSet$syncRetry(int value) {
        syncRetry = value;
    }
}
