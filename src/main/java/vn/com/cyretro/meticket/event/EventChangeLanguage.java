/*
 * An empty class, so the type alone carries the message.
 */
package vn.com.cyretro.meticket.event;

public class EventChangeLanguage {
}
