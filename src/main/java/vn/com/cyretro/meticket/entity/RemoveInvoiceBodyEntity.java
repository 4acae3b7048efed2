package vn.com.cyretro.meticket.entity;

/**
 * Body of the invoice remove request (SAInvoice/RemoveInvoice). No caller fills it yet.
 */
public class RemoveInvoiceBodyEntity {
}
