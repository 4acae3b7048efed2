package vn.com.cyretro.meticket.entity;

/**
 * Body of the request that deletes tickets (tickets/delete); nothing in the app builds one yet.
 */
public class DeleteTicketParam {
}
