/*
 * Lists the error kinds used for invoice publishing, each paired with a fixed type string. Many
 * strings equal the constant name, but others are bare numbers, lower-case codes or differently
 * spelled text. So any comparison with a string must use type rather than name.
 */
package vn.com.cyretro.meticket.controller.petrols.usecases

enum class EErrorPublishInvoiceType(val type: String) {
    NotRegistrationVerifyDevice("NotRegistrationVerifyDevice"),
    InvalidRemoteSigningToken("InvalidRemoteSigningToken"),
    /**
     * For these entries, type holds the bare number ("104") while the constant name adds an Error
     * prefix.
     */
    Error104("104"),
    Error105("105"),
    Error106("106"),
    Error107("107"),
    Error110("110"),
    /**
     * The type string adds a Petrol suffix that the constant name leaves out.
     */
    LicenseInfoNotBuy("LicenseInfo_NotBuyPetrol"),
    LicenseInfoOutOfInvoice("LicenseInfo_OutOfInvoice"),
    LicenseInfoOutOfPetrol("LicenseInfo_OutOfPetrol"),

    LicenseInfoNotBuyCashRegister("LicenseInfo_NotBuyCashRegister"),
    LicenseInfoOutOfInvoiceCashRegister("LicenseInfo_OutOfInvoiceCashRegister"),

    InvalidCertByRegistration("InvalidCertByRegistration"),
    InvalidCertStopUsing("InvalidCertStopUsing"),

    /**
     * These codes are lower case with an "e" prefix; E10061 maps to "e1006.1", which includes a
     * dot.
     */
    E2004("e2004"),
    E2002("e2002"),

    E2003("e2003"),


    /**
     * The constant name and its string are both spelled this way, in different case.
     */
    Fobidden("fobidden"),
    CertNotTrue("CertNotTrue"),
    VerifyRemoteSigningTokenException("VerifyRemoteSigningTokenException"),
    InvalidProvider("InvalidProvider"),
    E10061("e1006.1"),
    Error41018("41018"),
    Error41027("41027"),
    Error41028("41028"),
    Error41038("41038"),
    E1013("e1013"),

    InvalidLoginParam("InvalidLoginParam"),
    /**
     * The name drops the dot: Error4016 maps to "e401.6".
     */
    Error4016("e401.6"),
    LicenseInfoExpired("LicenseInfo_ExpiredPetrol"),

    InvalidInvoiceDate("InvalidInvoiceDate"),

    InvalidDeclaration("InvalidDeclaration"),
    InvDateGreaterThanServerDate("InvDateGreaterThanServerDate"),
    TaxReductionDateInValid("TaxReductionDateInValid"),
    /**
     * The type starts with a lower-case letter, so an exact match against "NotChangeInfo" fails.
     */
    NotChangeInfo("notChangeInfo"),
    SignCyber78ErrorStatus2("SignCyber78ErrorStatus_2"),

    SignCyber78ErrorStatus1004("SignCyber78ErrorStatus_1004"),

    InvoiceTemplateNotValidInDeclaration("InvoiceTemplateNotValidInDeclaration"),

    SignatureEmpty("SignatureEmpty"),

    InvalidTaxCode("InvalidTaxCode"),

    TaxCodeInvalid("TaxCodeInvalid"),

    ExistDeclarationNotReceive("ExistDeclarationNotReceive"),

    InvoiceDetailVATRateName("InvoiceDetail_VATRateName"),

    SignSoftDream78Exception("SignSoftDream78Exception"),

    DataHasChanged("DataHasChanged"),

    InvalidBuyerEmail("InvalidBuyerEmail"),

    InvalidXMLContainEmoji("InvalidXMLContainEmoji"),

    /**
     * Fallback kind with the lower-case string "unknown".
     */
    Unknown("unknown"),

    X509SubjectName("X509SubjectName"),

    X509Certificate("X509Certificate"),
    TaxCodeEmpty("TaxCodeEmpty"),
    /**
     * Unlike E2004 and the other E-prefixed entries, this type has no "e" prefix: "1028".
     */
    E1028("1028"),

    CertRevocation("CertRevocation"),
    TokenExpiredCode("TokenExpiredCode")

}
