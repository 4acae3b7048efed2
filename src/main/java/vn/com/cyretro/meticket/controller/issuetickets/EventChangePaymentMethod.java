/*
 * Declares an empty class, so an instance carries nothing beyond its type.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

public class EventChangePaymentMethod {
}
