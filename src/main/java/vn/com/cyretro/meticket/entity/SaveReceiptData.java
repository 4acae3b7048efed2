/*
 * Packs one invoice master record with its list of detail lines for saving a receipt. It is built
 * either from parts the caller supplies or from a single checked ticket. The ticket path yields a
 * master and exactly one detail line, each marked with entity state 1.
 */
package vn.com.cyretro.meticket.entity;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.common.MISACommon;

public class SaveReceiptData {
    /**
     * Stores both references as given: the list is not copied and null is accepted.
     */
    public SaveReceiptData(Einvoice master, List<EInvoiceDetail> detail) {
        super();
        Master = master;
        Detail = detail;
    }

    /**
     * Builds the master and detail first and assigns the fields only afterwards. So if either
     * constructor or setter throws, MISACommon.handleException receives the exception and both
     * Master and Detail stay null; callers must check for that.
     */
    public SaveReceiptData(TicketChecked ticketChecked) {
        try {
            Einvoice einvoice = new Einvoice(ticketChecked);
            einvoice.setEntityState(1);

            EInvoiceDetail einvoiceDetail = new EInvoiceDetail(ticketChecked);
            einvoiceDetail.setEntityState(1);

            this.Master = einvoice;
            this.Detail = new ArrayList<>();
            this.Detail.add(einvoiceDetail);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Set only by the constructors or the setters; the capitalized names are the keys a
     * field-based serializer would emit.
     */
    private Einvoice Master;
    private List<EInvoiceDetail> Detail;

    public List<EInvoiceDetail> getDetail() {
        return Detail;
    }

    public Einvoice getMaster() {
        return Master;
    }

    public void setDetail(List<EInvoiceDetail> detail) {
        Detail = detail;
    }

    public void setMaster(Einvoice master) {
        Master = master;
    }
}
