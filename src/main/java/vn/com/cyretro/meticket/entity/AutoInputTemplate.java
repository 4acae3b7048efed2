/*
 * Persists an auto-input template as a Realm object whose extension fields are kept as a JSON
 * string in OtherInfo and exposed as a list of TemplateAutoInputExtension. getListOtherInfo lazily
 * parses that JSON into lstOtherInfo, which is not persisted, and setLstOtherInfo writes a list
 * back into OtherInfo. Both sides must be changed through these methods to stay in step.
 */
package vn.com.cyretro.meticket.entity;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_meticket_entity_AutoInputTemplateRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.common.MISACommon;

public class AutoInputTemplate extends RealmObject
        implements vn_com_cyretro_meticket_entity_AutoInputTemplateRealmProxyInterface {

    /**
     * Primary key, so two templates with the same series are one stored record.
     */
    @PrimaryKey
    public String InvSeries;
    public String TemplateID;
    public String TemplateName;
    public int SortOrder;
    public String OtherInfo;

    public AutoInputTemplate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Ignored by Realm and never stored; it only caches the parsed OtherInfo.
     */
    @Ignore
    private List<TemplateAutoInputExtension> lstOtherInfo;

    /**
     * Parses again whenever the cached list is null or empty, so a template with no extensions is
     * parsed on every call. If parsing throws before the list is created, the stack trace is
     * printed and the previous value, which may be null, is returned.
     */
    public List<TemplateAutoInputExtension> getListOtherInfo() {
        if (this.lstOtherInfo == null || this.lstOtherInfo.size() == 0)
            try {

                ArrayList<TemplateAutoInputExtension> getLstOtherInfo = MISACommon.convertJsonToList(this.realmGet$OtherInfo(), new TypeToken<ArrayList<TemplateAutoInputExtension>>() {
                }.getType());

                // A RealmList created with new is unmanaged and acts as an ordinary list.
                lstOtherInfo = new RealmList<>();

                if (getLstOtherInfo != null) {
                    lstOtherInfo.addAll(getLstOtherInfo);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        return lstOtherInfo;
    }

    /**
     * Passing null only clears the cache. OtherInfo keeps its old JSON, and the next
     * getListOtherInfo call parses that JSON again.
     */
    public void setLstOtherInfo(List<TemplateAutoInputExtension> lstOtherInfo) {
        this.lstOtherInfo = lstOtherInfo;
        if (lstOtherInfo != null)
            realmSet$OtherInfo(MISACommon.convertObjectToJson(lstOtherInfo));
    }

    /**
     * Copies TemplateName and InvSeries from the ticket template, turns each custom field into an
     * extension and serializes the extensions into OtherInfo. TemplateID and SortOrder stay null
     * and 0.
     */
    public AutoInputTemplate(TicketTemplate ticketTemplate) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$TemplateName(ticketTemplate.realmGet$TemplateName());
        realmSet$InvSeries(ticketTemplate.realmGet$InvSeries());

        lstOtherInfo = new RealmList<>();
        for (TemplateConfigField customField : ticketTemplate.getListCustomField()) {
            lstOtherInfo.add(new TemplateAutoInputExtension(customField));
        }

        setLstOtherInfo(lstOtherInfo);

    }

    /**
     * The code in this class reads and writes fields through these proxy interface accessors
     * rather than touching the fields directly.
     */
    @Override
    public String realmGet$InvSeries() {
        return InvSeries;
    }

    @Override
    public String realmGet$OtherInfo() {
        return OtherInfo;
    }

    @Override
    public int realmGet$SortOrder() {
        return SortOrder;
    }

    @Override
    public String realmGet$TemplateID() {
        return TemplateID;
    }

    @Override
    public String realmGet$TemplateName() {
        return TemplateName;
    }

    @Override
    public void realmSet$InvSeries(String InvSeries) {
        this.InvSeries = InvSeries;
    }

    @Override
    public void realmSet$OtherInfo(String OtherInfo) {
        this.OtherInfo = OtherInfo;
    }

    @Override
    public void realmSet$SortOrder(int SortOrder) {
        this.SortOrder = SortOrder;
    }

    @Override
    public void realmSet$TemplateID(String TemplateID) {
        this.TemplateID = TemplateID;
    }

    @Override
    public void realmSet$TemplateName(String TemplateName) {
        this.TemplateName = TemplateName;
    }
}
