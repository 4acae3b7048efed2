/*
 * Stores an HTML content string and a template id as a Realm object keyed by InvSeries, so one
 * series maps to at most one stored entry. The public getters and setters go through the realmGet$
 * and realmSet$ methods instead of the fields, so on a managed object they reach the stored data.
 * On a managed object, those setters must run inside a Realm write transaction.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_meticket_entity_TicketTemplateHtmlRealmProxyInterface;

public class TicketTemplateHtml extends RealmObject
        implements vn_com_cyretro_meticket_entity_TicketTemplateHtmlRealmProxyInterface {
    @PrimaryKey
    private String InvSeries;
    private String TemplateID;
    private String HtmlContent;

    public TicketTemplateHtml() {
        // A Realm-managed subclass gets its object context here; an object made with new skips
        // this branch.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getHtmlContent() {
        return realmGet$HtmlContent();
    }

    public void setHtmlContent(String htmlContent) {
        realmSet$HtmlContent(htmlContent);
    }

    public String getInvSeries() {
        return realmGet$InvSeries();
    }

    public void setInvSeries(String invSeries) {
        realmSet$InvSeries(invSeries);
    }

    public String getTemplateID() {
        return realmGet$TemplateID();
    }

    public void setTemplateID(String templateID) {
        realmSet$TemplateID(templateID);
    }

    @Override
    public String realmGet$HtmlContent() {
        return HtmlContent;
    }

    @Override
    public String realmGet$InvSeries() {
        return InvSeries;
    }

    @Override
    public String realmGet$TemplateID() {
        return TemplateID;
    }

    @Override
    public void realmSet$HtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }

    @Override
    public void realmSet$InvSeries(String invSeries) {
        InvSeries = invSeries;
    }

    @Override
    public void realmSet$TemplateID(String templateID) {
        TemplateID = templateID;
    }

}
