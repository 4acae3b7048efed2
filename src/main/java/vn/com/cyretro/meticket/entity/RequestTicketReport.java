/*
 * Carries the filter and paging values for a ticket report query as a plain holder with no logic.
 * Values go in either all at once through the sixteen-argument constructor, or one by one through
 * setters after the no-arg constructor. Nothing checks or normalizes them.
 */
package vn.com.cyretro.meticket.entity;

import java.io.Serializable;

public class RequestTicketReport implements Serializable {

    /**
     * start and length are plain ints with no bounds check, so negative or zero values pass
     * through unchanged to whatever reads the request.
     */
    private int start;
    private int length;
    /**
     * Dates are held as strings, so the caller fixes their format; they are never parsed or
     * compared here, and a fromDate later than toDate is accepted as is.
     */
    private String fromDate;
    private String toDate;
    private String usedBy;
    /**
     * sendTicketStatus, isUsed and initType are ints, and ticketStatus is a string; none is
     * checked against a set of allowed values.
     */
    private int sendTicketStatus;
    private int isUsed;
    private String ticketStatus;
    private String searchKey;
    private String routeName;
    private String vehicleNo;
    private String searchField;
    /**
     * The only boolean. Its getter is isIssuedByCurrentUser, so bean tools see the property as
     * issuedByCurrentUser.
     */
    private boolean issuedByCurrentUser;
    private String invTemplates;
    private String userInfos;
    private int initType;

    /**
     * Arguments are stored in declaration order. Several neighbours share a type: fromDate and
     * toDate, sendTicketStatus and isUsed, and the run of strings from searchKey to searchField.
     * Swapping two of them at a call site still compiles and silently misfiles a filter.
     */
    public RequestTicketReport(int start, int length, String fromDate, String toDate, String usedBy,
                               int sendTicketStatus, int isUsed, String ticketStatus, String searchKey,
                               String routeName, String vehicleNo, String searchField, boolean issuedByCurrentUser,
                               String invTemplates, String userInfos, int initType) {
        this.start = start;
        this.length = length;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.usedBy = usedBy;
        this.sendTicketStatus = sendTicketStatus;
        this.isUsed = isUsed;
        this.ticketStatus = ticketStatus;
        this.searchKey = searchKey;
        this.routeName = routeName;
        this.vehicleNo = vehicleNo;
        this.searchField = searchField;
        this.issuedByCurrentUser = issuedByCurrentUser;
        this.invTemplates = invTemplates;
        this.userInfos = userInfos;
        this.initType = initType;
    }

    /**
     * Leaves every int at 0, issuedByCurrentUser false and every string null until the matching
     * setter runs.
     */
    public RequestTicketReport() {
    }

    public String getFromDate() {
        return fromDate;
    }

    public int getInitType() {
        return initType;
    }

    public String getInvTemplates() {
        return invTemplates;
    }

    /**
     * Named getIsUsed, so bean tools see the property as isUsed. The boolean accessor
     * isIssuedByCurrentUser, by contrast, yields a property name without the is.
     */
    public int getIsUsed() {
        return isUsed;
    }

    public int getLength() {
        return length;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSearchField() {
        return searchField;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getSendTicketStatus() {
        return sendTicketStatus;
    }

    public int getStart() {
        return start;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUsedBy() {
        return usedBy;
    }

    public String getUserInfos() {
        return userInfos;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public boolean isIssuedByCurrentUser(){ return issuedByCurrentUser;}

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setInitType(int initType) {
        this.initType = initType;
    }

    public void setInvTemplates(String invTemplates) {
        this.invTemplates = invTemplates;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setIssuedByCurrentUser(boolean issuedByCurrentUser) {
        this.issuedByCurrentUser = issuedByCurrentUser;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSendTicketStatus(int sendTicketStatus) {
        this.sendTicketStatus = sendTicketStatus;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUsedBy(String usedBy) {
        this.usedBy = usedBy;
    }

    public void setUserInfos(String userInfos) {
        this.userInfos = userInfos;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
