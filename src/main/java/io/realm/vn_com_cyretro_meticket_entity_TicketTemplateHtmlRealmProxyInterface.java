/*
 * Declares the Realm accessor pairs for a ticket template's HTML content, keyed by template ID and
 * series, with every value held as a string.
 */
package io.realm;

public interface vn_com_cyretro_meticket_entity_TicketTemplateHtmlRealmProxyInterface {
    public String realmGet$HtmlContent();
    public void realmSet$HtmlContent(String value);
    public String realmGet$InvSeries();
    public void realmSet$InvSeries(String value);
    public String realmGet$TemplateID();
    public void realmSet$TemplateID(String value);
}
