/*
 * Maps error strings returned by a service onto a fixed set of ticket resource error kinds.
 * getErrorType tests its input against a chain of rules in a fixed order: first substring matches,
 * then exact case-insensitive names, then numeric codes. It returns null when nothing fits, so
 * callers must handle a null result.
 */
package vn.com.cyretro.meticket.enums;

public enum TicketResourceErrorEnum {
    InvalidResource, Resource_Expired, Resource_NotBuy, Resource_NotEnough, Resource_OutOfQuantity,
    InvalidCertByRegistration, InvalidCertStopUsing, NotChangeInfo, InvalidDeclaration,
    InvoiceTemplateNotValidInDeclaration, Esign_e2004, SignCyber78ErrorStatus_2, SignCyber78ErrorStatus_1004, SignatureEmpty,
    InvalidTaxCode, InvalidProvider, InvalidLoginParam, e41027, e41028, e41038, e1013;

    /**
     * errorType must not be null, because the first check calls toUpperCase on it. The substring
     * checks make a code such as "LICENSEINFO_EXPIRED_2" map to Resource_Expired. Because they run
     * first, any text containing "INVALIDRESOURCE" wins over every later rule.
     */
    public static TicketResourceErrorEnum getErrorType(String errorType) {
        if (errorType.toUpperCase().contains("INVALIDRESOURCE")) {
            return InvalidResource;
        } else if (errorType.toUpperCase().contains("RESOURCE_EXPIRED") || errorType.toUpperCase().contains("LICENSEINFO_EXPIRED")) {
            return Resource_Expired;
        } else if (errorType.toUpperCase().contains("RESOURCE_NOTBUY") || errorType.toUpperCase().contains("LICENSEINFO_NOTBUY")) {
            return Resource_NotBuy;
        } else if (errorType.toUpperCase().contains("RESOURCE_NOTENOUGH")) {
            return Resource_NotEnough;
        } else if (errorType.toUpperCase().contains("RESOURCE_OUTOFQUANTITY") || errorType.toUpperCase().contains("LICENSEINFO_OUTOFINVOICE")) {
            return Resource_OutOfQuantity;
        } else if (errorType.toUpperCase().contains("INVALIDCERTBYREGISTRATION")) {
            return InvalidCertByRegistration;
        } else if (errorType.toUpperCase().contains("INVALIDCERTSTOPUSING")) {
            return InvalidCertStopUsing;
        } else if (errorType.equalsIgnoreCase("InvoiceTemplateNotValidInDeclaration")) {
            return InvoiceTemplateNotValidInDeclaration;
        } else if (errorType.equalsIgnoreCase("NotChangeInfo")) {
            return NotChangeInfo;
        } else if (errorType.equalsIgnoreCase("InvalidDeclaration")) {
            return InvalidDeclaration;
        } else if (errorType.equalsIgnoreCase("VerifyRemoteSigningTokenException") || errorType.equalsIgnoreCase("InvalidRemoteSigningToken")) {
            return Esign_e2004;
        } else if (errorType.equalsIgnoreCase("SignCyber78ErrorStatus_2")) {
            return SignCyber78ErrorStatus_2;
        } else if (errorType.equalsIgnoreCase("SignCyber78ErrorStatus_1004")) {
            return SignCyber78ErrorStatus_1004;
        } else if (errorType.equalsIgnoreCase("SignatureEmpty")) {
            return SignatureEmpty;
        } else if (errorType.equalsIgnoreCase("InvalidTaxCode")) {
            return TicketResourceErrorEnum.InvalidTaxCode;
        } else if (errorType.equalsIgnoreCase("InvalidProvider")) {
            return InvalidProvider;
        } else if (errorType.equalsIgnoreCase("InvalidLoginParam")) {
            return InvalidLoginParam;
        } else if (errorType.equalsIgnoreCase("-1")) {
            return Resource_OutOfQuantity;
        } else {
            try {
                // Every positive integer except "1028" maps to Resource_OutOfQuantity. For
                // example, "5" returns it, while "1028", "0" and "-7" fall through. Non-numeric or
                // overflowing text throws NumberFormatException, which is caught and ignored.
                if (errorType.equalsIgnoreCase("1028")) {
                    // 1028 is not treated as out of quantity
                } else if (Integer.parseInt(errorType) > 0) {
                    return Resource_OutOfQuantity;
                }
            } catch (Exception ex) {
                // not a numeric code
            }
        }
        // Reached for every input that no rule above matches.
        return null;
    }
}
