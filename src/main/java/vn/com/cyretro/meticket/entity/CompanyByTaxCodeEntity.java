/*
 * Holds a company's registration and contact details looked up by tax code, grouped into owner,
 * location, identity and contact fields. It is a plain mutable bean: every field is a String with
 * a matching getter and setter, nothing is validated or derived, and any field that was never set
 * reads back as null.
 */
package vn.com.cyretro.meticket.entity;

public class CompanyByTaxCodeEntity {

    private String owner;
    private String address;
    private String businessResistration;
    private String province;
    private String ownerEmail;
    private String district;

    /**
     * Location and classification fields. The address above is kept apart from province, district
     * and ward, with nothing checking that they agree.
     */
    private String ward;
    private String companyType;
    private String companyName;
    private String shortName;
    private String businessType;

    private String email;
    private String fax;
    private String website;
    private String ownerPhoneNumber;
    private String ownerPosition;
    /**
     * The tax code is stored as text, so any leading zeros in it are kept.
     */
    private String taxCode;
    private String registedLocation;

    /**
     * Getters return the stored reference unchanged, and null for any field that was never set.
     */
    public String getAddress() {
        return address;
    }

    public String getBusinessResistration() {
        return businessResistration;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getOwner() {
        return owner;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public String getOwnerPosition() {
        return ownerPosition;
    }

    public String getProvince() {
        return province;
    }

    public String getRegistedLocation() {
        return registedLocation;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getWard() {
        return ward;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters overwrite without trimming or validation, so empty or null values are accepted and
     * replace earlier ones.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessResistration(String businessResistration) {
        this.businessResistration = businessResistration;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    public void setOwnerPosition(String ownerPosition) {
        this.ownerPosition = ownerPosition;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegistedLocation(String registedLocation) {
        this.registedLocation = registedLocation;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
