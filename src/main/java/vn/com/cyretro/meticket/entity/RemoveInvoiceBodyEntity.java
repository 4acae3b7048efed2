package vn.com.cyretro.meticket.entity;

/**
 * Body of the request that removes an invoice (SAInvoice/RemoveInvoice); nothing in the app builds one yet.
 */
public class RemoveInvoiceBodyEntity {
}
