/*
 * Pairs a PosistionCheck string with a NumberCheck count as two public mutable fields, with no
 * methods or checks.
 */
package vn.com.cyretro.meticket.entity;

public class TicketPositionCheckedDetail {

    public String PosistionCheck;
    public int NumberCheck;
}
