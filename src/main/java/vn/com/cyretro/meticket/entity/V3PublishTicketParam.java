/*
 * Bundles a ticket publish request in public fields; each new instance stamps the current time as
 * a string with a zone offset and copies the with-code flag from the application config at that
 * moment.
 */
package vn.com.cyretro.meticket.entity;

import java.util.Date;

import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.DateTimeUtils;

public class V3PublishTicketParam {
    public String CertificateSN;
    public String Data;
    public String ListTicket;
    public String VerifyCode;
    public String InvDateComputer;
    public boolean IsWithCode = MEInvoiceApplication.appConfig.IsInvoiceWithCode;

    public V3PublishTicketParam() {
        InvDateComputer = DateTimeUtils.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
    }
}
