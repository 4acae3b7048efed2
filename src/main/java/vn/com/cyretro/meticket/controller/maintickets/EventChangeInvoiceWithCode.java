/*
 * Declares an empty public class with no fields or methods, so its instances carry only their
 * type.
 */
package vn.com.cyretro.meticket.controller.maintickets;

public class EventChangeInvoiceWithCode {
}
