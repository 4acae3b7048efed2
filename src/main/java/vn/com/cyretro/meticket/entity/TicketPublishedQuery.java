/*
 * Gathers nineteen query values into one object, set through one of two constructors. Afterwards
 * only initType, searchField and sendToTaxStatus can be changed, and sendToTaxStatus is the only
 * one read back here. Nothing is validated: dates stay strings and start and length get no range
 * check.
 */
package vn.com.cyretro.meticket.entity;

public class TicketPublishedQuery {
    private int start;
    private int length;
    private String fromDate;
    private String toDate;
    private String usedBy;
    private int sendTicketStatus;
    private String sendToTaxStatus;
    private int initType;
    private int isUsed;
    private String ticketStatus;
    private int paymentStatus;
    private String searchKey;
    private String routeName;
    private String vehicleNo;
    private String searchField;
    private boolean issuedByCurrentUser;
    private String invTemplates;
    private String userInfos;
    private boolean isTempPetrol;

    /**
     * Takes paymentStatus but not isTempPetrol, so isTempPetrol stays false.
     */
    public TicketPublishedQuery(int start, int length, String fromDate, String toDate, String usedBy, int sendTicketStatus,
                                String sendToTaxStatus, int initType, int isUsed, String ticketStatus, int paymentStatus,
                                String searchKey, String routeName, String vehicleNo, String searchField, boolean issuedByCurrentUser,
                                String invTemplates, String userInfos) {
        this.start = start;
        this.length = length;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.usedBy = usedBy;
        this.sendTicketStatus = sendTicketStatus;
        this.sendToTaxStatus = sendToTaxStatus;
        this.initType = initType;
        this.isUsed = isUsed;
        this.ticketStatus = ticketStatus;
        this.paymentStatus = paymentStatus;
        this.searchKey = searchKey;
        this.routeName = routeName;
        this.vehicleNo = vehicleNo;
        this.searchField = searchField;
        this.issuedByCurrentUser = issuedByCurrentUser;
        this.invTemplates = invTemplates;
        this.userInfos = userInfos;
    }

    /**
     * Takes isTempPetrol but not paymentStatus, so paymentStatus stays 0. Both constructors take
     * 18 arguments; Java tells them apart by the eleventh argument (String searchKey here, int
     * paymentStatus there) and the last one (boolean here, String there).
     */
    public TicketPublishedQuery(int start, int length, String fromDate, String toDate, String usedBy, int sendTicketStatus,
                                String sendToTaxStatus, int initType, int isUsed, String ticketStatus,
                                String searchKey, String routeName, String vehicleNo, String searchField,
                                boolean issuedByCurrentUser, String invTemplates, String userInfos, boolean isTempPetrol) {
        this.start = start;
        this.length = length;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.usedBy = usedBy;
        this.sendTicketStatus = sendTicketStatus;
        this.sendToTaxStatus = sendToTaxStatus;
        this.initType = initType;
        this.isUsed = isUsed;
        this.ticketStatus = ticketStatus;
        this.searchKey = searchKey;
        this.routeName = routeName;
        this.vehicleNo = vehicleNo;
        this.searchField = searchField;
        this.issuedByCurrentUser = issuedByCurrentUser;
        this.invTemplates = invTemplates;
        this.userInfos = userInfos;
        this.isTempPetrol = isTempPetrol;
    }

    public String getSendToTaxStatus() {
        return sendToTaxStatus;
    }

    public void setInitType(int initType) {
        this.initType = initType;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public void setSendToTaxStatus(String sendToTaxStatus) {
        this.sendToTaxStatus = sendToTaxStatus;
    }
}
