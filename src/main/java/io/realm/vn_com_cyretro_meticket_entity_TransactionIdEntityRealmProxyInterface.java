/*
 * Realm accessor contract for a transaction ID record: a String ID, a primitive boolean used flag
 * and a java.util.Date creation time.
 */
package io.realm;

import java.util.Date;

public interface vn_com_cyretro_meticket_entity_TransactionIdEntityRealmProxyInterface {
    public String realmGet$TransactionID();
    public void realmSet$TransactionID(String value);
    public boolean realmGet$IsUsed();
    public void realmSet$IsUsed(boolean value);
    public Date realmGet$CreateDate();
    public void realmSet$CreateDate(Date value);
}
