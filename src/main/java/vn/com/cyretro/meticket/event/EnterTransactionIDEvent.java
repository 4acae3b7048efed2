/*
 * Carries a transaction ID string to event subscribers in a public, mutable field.
 */
package vn.com.cyretro.meticket.event;

public class EnterTransactionIDEvent {
    public String trans;
    public EnterTransactionIDEvent(String trans) {
        this.trans = trans;
    }
}
