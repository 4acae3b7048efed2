/*
 * Stores a transaction id as a Realm object keyed by that id, with a used flag and a creation
 * time. Both constructors start the entry as unused and stamp it with the current time. The
 * getters and setters go through the realmGet$ and realmSet$ methods, so a managed object reads
 * and writes stored data.
 */
package vn.com.cyretro.meticket.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_meticket_entity_TransactionIdEntityRealmProxyInterface;

import java.util.Date;

public class TransactionIdEntity extends RealmObject
        implements vn_com_cyretro_meticket_entity_TransactionIdEntityRealmProxyInterface {
    @PrimaryKey
    private String TransactionID;// mã nội bộ giao dịch
    private boolean IsUsed;
    private Date CreateDate;

    public TransactionIdEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are set after the proxy check and through the setters; new Date() records
        // when the object was constructed, not when it was saved.
        setUsed(false);
        setCreateDate(new Date());
    }

    /**
     * Applies the same defaults as the no-argument constructor and also sets the id. The id is the
     * primary key, so a second entry with an equal id cannot be added to the same Realm.
     */
    public TransactionIdEntity(String transactionID) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTransactionID(transactionID);
        setUsed(false);
        setCreateDate(new Date());
    }

    public Date getCreateDate() {
        return realmGet$CreateDate();
    }

    public void setCreateDate(Date createDate) {
        realmSet$CreateDate(createDate);
    }

    public String getTransactionID() {
        return realmGet$TransactionID();
    }

    public void setTransactionID(String transactionID) {
        realmSet$TransactionID(transactionID);
    }

    public boolean isUsed() {
        return realmGet$IsUsed();
    }

    public void setUsed(boolean used) {
        realmSet$IsUsed(used);
    }

    @Override
    public Date realmGet$CreateDate() {
        return CreateDate;
    }

    @Override
    public boolean realmGet$IsUsed() {
        return IsUsed;
    }

    @Override
    public String realmGet$TransactionID() {
        return TransactionID;
    }

    @Override
    public void realmSet$CreateDate(Date createDate) {
        CreateDate = createDate;
    }

    @Override
    public void realmSet$IsUsed(boolean used) {
        IsUsed = used;
    }

    @Override
    public void realmSet$TransactionID(String transactionID) {
        TransactionID = transactionID;
    }

}
