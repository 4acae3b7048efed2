/*
 * Declares an empty class with no fields or methods, so only its type matters.
 */
package vn.com.cyretro.meticket.event

class ReloadPublishInvoiceEvent
