/*
 * Registration flags with defaults, plus one JSON-mapped boolean.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.annotations.SerializedName;

public class Registration {
    public boolean IsSendFullInvoice = false;
    public String RefNo = "";

    /**
     * The JSON key differs in spelling from the Java field and getter, which keep "Calcutating" as
     * written.
     */
    @SerializedName("IsInvoiceCalculatingMachine")
    private boolean isInvoiceCalcutatingMachine;

    public boolean isInvoiceCalcutatingMachine() {
        return isInvoiceCalcutatingMachine;
    }
}
