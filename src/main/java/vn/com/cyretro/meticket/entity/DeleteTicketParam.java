package vn.com.cyretro.meticket.entity;

/**
 * Body of the ticket delete request (tickets/delete). No caller fills it yet.
 */
public class DeleteTicketParam {
}
