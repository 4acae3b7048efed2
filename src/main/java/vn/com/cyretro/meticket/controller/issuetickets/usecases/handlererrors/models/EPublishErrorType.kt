/*
 * Maps error code strings received from publishing onto enum constants. Each constant's value is
 * the exact code text, and the texts are compared case-sensitively. typeFrom keeps only the part
 * before the first ";" and returns UNKNOWN when nothing matches. All values are distinct, so at
 * most one constant can match a given code.
 */
package vn.com.cyretro.meticket.controller.issuetickets.usecases.handlererrors.models

enum class EPublishErrorType(val value: String) {
    /**
     * UNKNOWN is the fallback for unmatched input, and the literal code "Unknown" also maps to it.
     */
    UNKNOWN("Unknown"),
    NOT_REGISTRATION_VERIFY_DEVICE("NotRegistrationVerifyDevice"),
    INVALID_REMOTE_SIGNING_TOKEN("InvalidRemoteSigningToken"),
    ERROR_104("104"),
    ERROR_105("105"),
    ERROR_106("106"),
    ERROR_107("107"),
    ERROR_110("110"),
    LICENSE_INFO_NOT_BUY("LicenseInfo_NotBuy"),
    LICENSE_INFO_NOT_BUY_CASH_REGISTER("LicenseInfo_NotBuyCashRegister"),
    LICENSE_INFO_NOT_BUY_PETROL("LicenseInfo_NotBuyPetrol"),
    LICENSE_INFO_OUT_OF_INVOICE("LicenseInfo_OutOfInvoice"),
    LICENSE_INFO_OUT_OF_PETROL("LicenseInfo_OutOfPetrol"),
    LICENSE_INFO_OUT_OF_INVOICE_CASH_REGISTER("LicenseInfo_OutOfInvoiceCashRegister"),
    E2004("e2004"),
    E4016("e401.6"),
    E2003("e2003"),
    E2002("e2002"),
    FORBIDDEN("fobidden"),
    CERT_NOT_TRUE("CertNotTrue"),
    VERIFY_REMOTE_SIGNING_TOKEN_EXCEPTION("VerifyRemoteSigningTokenException"),
    INVALID_PROVIDER("InvalidProvider"),
    E10061("e1006.1"),
    E41018("41018"),
    E41027("41027"),
    E41028("41028"),
    E41038("41038"),
    E1013("e1013"),
    INVALID_LOGIN_PARAM("InvalidLoginParam"),
    INVALID_CERT_BY_REGISTRATION("InvalidCertByRegistration"),
    INVALID_CERT_STOP_USING("InvalidCertStopUsing"),
    LICENSE_INFO_EXPIRED("LicenseInfo_Expired"),
    INVALID_INVOICE_DATE("InvalidInvoiceDate"),
    INVALID_DECLARATION("InvalidDeclaration"),
    EXIST_DECLARATION_NOT_RECEIVE("ExistDeclarationNotReceive"),
    INVOICE_TEMPLATE_NOT_VALID_IN_DECLARATION("InvoiceTemplateNotValidInDeclaration"),
    NOT_CHANGE_INFO("notChangeInfo"),
    TAX_REDUCTION_DATE_INVALID("TaxReductionDateInValid"),
    INVOICE_DETAIL_VAT_RATE_NAME("InvoiceDetail_VATRateName"),
    INV_DATE_GREATER_THAN_SERVER_DATE("InvDateGreaterThanServerDate"),
    INVOICE_SUSPENDED_BY_TAX("InvoiceSuspendedByTax"),
    SIGN_CYBER_78_ERROR_STATUS_2("SignCyber78ErrorStatus_2"),
    SIGN_CYBER_78_ERROR_STATUS_1004("SignCyber78ErrorStatus_1004"),
    SIGNATURE_EMPTY("SignatureEmpty"),
    INVALID_TAX_CODE("InvalidTaxCode"),
    TAX_CODE_INVALID("TaxCodeInvalid"),
    SIGN_SOFT_DREAM_78_EXCEPTION("SignSoftDream78Exception"),
    CALL_SIGN_SERVICE_FAIL("CallSignServiceFail"),
    DATA_HAS_CHANGED("DataHasChanged"),
    INVALID_BUYER_EMAIL("InvalidBuyerEmail"),
    INVALID_XML_CONTAIN_EMOJI("InvalidXMLContainEmoji"),
    X509_SUBJECT_NAME("X509SubjectName"),
    X509_CERTIFICATE("X509Certificate"),
    CERT_REVOCATION("CertRevocation"),
    TAX_CODE_EMPTY("TaxCodeEmpty"),
    E1028("1028"),
    EXISTS_INVOICE_NEXT_YEAR("ExistsInvoiceNextYear"),
    DECLARATION_STOP_USE_INVOICE("DeclarationStopUseInvoice"),
    TOKEN_EXPIRED_CODE("TokenExpiredCode")
    ;

    companion object {
        /**
         * Traced examples: "e2004;extra" becomes "e2004" and gives E2004. "E2004" gives UNKNOWN
         * because matching is case-sensitive. null skips the split, equals no value and gives
         * UNKNOWN.
         */
        fun typeFrom(error: String?): EPublishErrorType {
            var errorValue = error

            // Note: only the part before the first ";" is the error code
            if (errorValue?.contains(";") == true) {
                // Only the first piece is kept, so ";e2004" becomes "" and resolves to UNKNOWN.
                errorValue = errorValue.split(";").first()
            }

            // This is a linear scan over all constants on every call. Numeric-looking codes such
            // as "104" are matched as strings, not numbers.
            return values().firstOrNull { it.value == errorValue } ?: UNKNOWN
        }
    }
}
