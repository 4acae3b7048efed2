package vn.com.cyretro.meticket.entity;

/**
 * Placeholder row shown with a shimmer while a list loads.
 */
public class ItemShimmerTicketChecked {
}
