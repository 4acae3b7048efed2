/*
 * Wraps up to three string payloads, data, detail and invoiceDelivery, which a caller fills
 * through one of the constructors or through the setters. Any payload that is not passed in stays
 * null.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.Gson;

public class AddObjectEntity {
    private String data;
    private String detail;
    private String invoiceDelivery;


    public AddObjectEntity() {
    }

    public AddObjectEntity(String data) {
        this.data = data;
    }

    public AddObjectEntity(String data, String detail) {
        this.data = data;
        this.detail = detail;
    }

    public AddObjectEntity(String data, String detail, String invoiceDelivery) {
        this.data = data;
        this.detail = detail;
        this.invoiceDelivery = invoiceDelivery;
    }

    /**
     * Serializes the inventory item with a fresh Gson instance and stores the JSON as data,
     * leaving detail and invoiceDelivery null. A null item gives the text "null".
     */
    public static AddObjectEntity create(InventoryItemEntity invItem) {
        return new AddObjectEntity(new Gson().toJson(invItem));
    }

    public String getData() {
        return data;
    }

    public String getDetail() {
        return detail;
    }

    public String getInvoiceDelivery() {
        return invoiceDelivery;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setInvoiceDelivery(String invoiceDelivery) {
        this.invoiceDelivery = invoiceDelivery;
    }
}
