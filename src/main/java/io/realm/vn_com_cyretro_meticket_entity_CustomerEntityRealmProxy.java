/*
 * Binds the CustomerEntity model to a Realm table of 45 columns and moves its data between plain
 * objects, JSON and that table. The columns are 39 nullable strings, two required booleans and
 * four required ints. Static entry points write rows through native setters (insert,
 * insertOrUpdate), build a row in one step through OsObjectBuilder (copy, copyOrUpdate), read a
 * row back into an unmanaged object (createDetachedCopy), or fill a row from JSON. Each instance
 * is a managed view of one row. newProxyInstance parks the realm, the row and the column keys in
 * the thread-local object context, and realm$injectObjectContext copies them into proxyState
 * during construction. Every realmGet$/realmSet$ override then reads or writes that row using the
 * keys in CustomerEntityColumnInfo, which resolves them by the same 45 names that
 * createExpectedObjectSchemaInfo declares.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vn.com.cyretro.meticket.entity.CustomerEntity;

/**
 * Extends the model so that code holding a CustomerEntity can be given this row-backed instance
 * instead. It keeps no copies of field values and answers every realmGet$/realmSet$ call from the
 * row referenced by proxyState, using the keys in columnInfo.
 */
public class vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy extends CustomerEntity
        implements RealmObjectProxy {

    /**
     * Writes one object as a new row through the static native table setters and returns the new
     * row's object key, recording the object in cache under that key. A managed, unfrozen object
     * already in a Realm at the same file path is not copied: its own key is returned and cache is
     * left as is. Unlike the Iterator overload, this method does not consult cache before
     * inserting, so calling it twice with the same unmanaged object adds two rows.
     */
    public static long insert(Realm realm, CustomerEntity object, Map<RealmModel,Long> cache) {
        // The checks short-circuit left to right, so the instanceof test guards the casts that
        // follow. A proxy whose proxyState has no realm falls through to the copy path, and frozen
        // objects are copied even when the paths match.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, its native pointer and the column keys are looked up once per call. The
        // pointer is what the static nativeSet* calls below take instead of a Table instance.
        Table table = realm.getTable(CustomerEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomerEntityColumnInfo columnInfo = (CustomerEntityColumnInfo) realm.getSchema().getColumnInfo(CustomerEntity.class);
        // A fresh row is created before any value is set. Its key is what every setter below
        // targets and what the method returns.
        long rowIndex = OsObject.createRow(table);
        // The mapping is stored before the columns are filled, so the cache already names this row
        // for the object while its values are being written.
        cache.put(object, rowIndex);
        // Booleans and ints are primitives in the model, so they are written unconditionally. The
        // trailing false marks each write as an ordinary value rather than a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColumn, rowIndex, object.realmGet$isHeader(), false);
        // A null string is skipped rather than written, so that column keeps whatever the newly
        // created row started with. insertOrUpdate writes an explicit null instead.
        String realmGet$companyName = object.realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
        }
        String realmGet$taxCode = object.realmGet$taxCode();
        if (realmGet$taxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, rowIndex, realmGet$taxCode, false);
        }
        // Nothing in insert compares AccountObjectID against existing rows, so two rows may carry
        // the same value.
        String realmGet$AccountObjectID = object.realmGet$AccountObjectID();
        if (realmGet$AccountObjectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectIDColumn, rowIndex, realmGet$AccountObjectID, false);
        }
        // The model's int widens to the long that nativeSetLong takes. realmGet$AccountObjectType
        // narrows it back with an int cast, so any value written from an int reads back unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.accountObjectTypeColumn, rowIndex, object.realmGet$AccountObjectType(), false);
        String realmGet$AccountObjectCode = object.realmGet$AccountObjectCode();
        if (realmGet$AccountObjectCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectCodeColumn, rowIndex, realmGet$AccountObjectCode, false);
        }
        String realmGet$AccountObjectName = object.realmGet$AccountObjectName();
        if (realmGet$AccountObjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectNameColumn, rowIndex, realmGet$AccountObjectName, false);
        }
        String realmGet$AccountObjectAddress = object.realmGet$AccountObjectAddress();
        if (realmGet$AccountObjectAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectAddressColumn, rowIndex, realmGet$AccountObjectAddress, false);
        }
        String realmGet$AccountObjectTaxCode = object.realmGet$AccountObjectTaxCode();
        if (realmGet$AccountObjectTaxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTaxCodeColumn, rowIndex, realmGet$AccountObjectTaxCode, false);
        }
        String realmGet$AccountObjectTel = object.realmGet$AccountObjectTel();
        if (realmGet$AccountObjectTel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTelColumn, rowIndex, realmGet$AccountObjectTel, false);
        }
        String realmGet$AccountObjectFax = object.realmGet$AccountObjectFax();
        if (realmGet$AccountObjectFax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectFaxColumn, rowIndex, realmGet$AccountObjectFax, false);
        }
        String realmGet$AccountObjectEmail = object.realmGet$AccountObjectEmail();
        if (realmGet$AccountObjectEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectEmailColumn, rowIndex, realmGet$AccountObjectEmail, false);
        }
        String realmGet$AccountObjectWebsite = object.realmGet$AccountObjectWebsite();
        if (realmGet$AccountObjectWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectWebsiteColumn, rowIndex, realmGet$AccountObjectWebsite, false);
        }
        String realmGet$AccountObjectBankAccount = object.realmGet$AccountObjectBankAccount();
        if (realmGet$AccountObjectBankAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankAccountColumn, rowIndex, realmGet$AccountObjectBankAccount, false);
        }
        String realmGet$AccountObjectBankName = object.realmGet$AccountObjectBankName();
        if (realmGet$AccountObjectBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankNameColumn, rowIndex, realmGet$AccountObjectBankName, false);
        }
        String realmGet$AccountObjectBankBranchName = object.realmGet$AccountObjectBankBranchName();
        if (realmGet$AccountObjectBankBranchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankBranchNameColumn, rowIndex, realmGet$AccountObjectBankBranchName, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$Description, false);
        }
        String realmGet$IdentificationNumber = object.realmGet$IdentificationNumber();
        if (realmGet$IdentificationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identificationNumberColumn, rowIndex, realmGet$IdentificationNumber, false);
        }
        // IssueDate is a plain string column. No date parsing or format check happens on the way
        // in, so whatever text the model holds is stored as is.
        String realmGet$IssueDate = object.realmGet$IssueDate();
        if (realmGet$IssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColumn, rowIndex, realmGet$IssueDate, false);
        }
        String realmGet$IssueBy = object.realmGet$IssueBy();
        if (realmGet$IssueBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueByColumn, rowIndex, realmGet$IssueBy, false);
        }
        String realmGet$ContactPrefix = object.realmGet$ContactPrefix();
        if (realmGet$ContactPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPrefixColumn, rowIndex, realmGet$ContactPrefix, false);
        }
        String realmGet$ContactName = object.realmGet$ContactName();
        if (realmGet$ContactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColumn, rowIndex, realmGet$ContactName, false);
        }
        String realmGet$ContactTitle = object.realmGet$ContactTitle();
        if (realmGet$ContactTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactTitleColumn, rowIndex, realmGet$ContactTitle, false);
        }
        String realmGet$ContactMobile = object.realmGet$ContactMobile();
        if (realmGet$ContactMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactMobileColumn, rowIndex, realmGet$ContactMobile, false);
        }
        String realmGet$ContactOtherMobile = object.realmGet$ContactOtherMobile();
        if (realmGet$ContactOtherMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactOtherMobileColumn, rowIndex, realmGet$ContactOtherMobile, false);
        }
        String realmGet$ContactEmail = object.realmGet$ContactEmail();
        if (realmGet$ContactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColumn, rowIndex, realmGet$ContactEmail, false);
        }
        String realmGet$InvoiceReceiverName = object.realmGet$InvoiceReceiverName();
        if (realmGet$InvoiceReceiverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverNameColumn, rowIndex, realmGet$InvoiceReceiverName, false);
        }
        String realmGet$InvoiceReceiverAddress = object.realmGet$InvoiceReceiverAddress();
        if (realmGet$InvoiceReceiverAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverAddressColumn, rowIndex, realmGet$InvoiceReceiverAddress, false);
        }
        String realmGet$InvoiceReceiverMobile = object.realmGet$InvoiceReceiverMobile();
        if (realmGet$InvoiceReceiverMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverMobileColumn, rowIndex, realmGet$InvoiceReceiverMobile, false);
        }
        String realmGet$InvoiceReceiverEmail = object.realmGet$InvoiceReceiverEmail();
        if (realmGet$InvoiceReceiverEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverEmailColumn, rowIndex, realmGet$InvoiceReceiverEmail, false);
        }
        String realmGet$ShippingAddress = object.realmGet$ShippingAddress();
        if (realmGet$ShippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColumn, rowIndex, realmGet$ShippingAddress, false);
        }
        // Inactive is the second required boolean and is written unconditionally, like isHeader.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
        String realmGet$CreatedDate = object.realmGet$CreatedDate();
        if (realmGet$CreatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumn, rowIndex, realmGet$CreatedDate, false);
        }
        String realmGet$CreatedBy = object.realmGet$CreatedBy();
        if (realmGet$CreatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$CreatedBy, false);
        }
        String realmGet$ModifiedDate = object.realmGet$ModifiedDate();
        if (realmGet$ModifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColumn, rowIndex, realmGet$ModifiedDate, false);
        }
        String realmGet$ModifiedBy = object.realmGet$ModifiedBy();
        if (realmGet$ModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColumn, rowIndex, realmGet$ModifiedBy, false);
        }
        // CompanyID, EntityState and EditVersion are written back to back as longs. Each is
        // required in the schema, so none of them has a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIDColumn, rowIndex, object.realmGet$CompanyID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityStateColumn, rowIndex, object.realmGet$EntityState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editVersionColumn, rowIndex, object.realmGet$EditVersion(), false);
        String realmGet$BuyerName = object.realmGet$BuyerName();
        if (realmGet$BuyerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyerNameColumn, rowIndex, realmGet$BuyerName, false);
        }
        String realmGet$BuyerEmail = object.realmGet$BuyerEmail();
        if (realmGet$BuyerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyerEmailColumn, rowIndex, realmGet$BuyerEmail, false);
        }
        String realmGet$BuyerMobile = object.realmGet$BuyerMobile();
        if (realmGet$BuyerMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyerMobileColumn, rowIndex, realmGet$BuyerMobile, false);
        }
        String realmGet$CitizenIDNumber = object.realmGet$CitizenIDNumber();
        if (realmGet$CitizenIDNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.citizenIDNumberColumn, rowIndex, realmGet$CitizenIDNumber, false);
        }
        String realmGet$RelatedUnitCode = object.realmGet$RelatedUnitCode();
        if (realmGet$RelatedUnitCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relatedUnitCodeColumn, rowIndex, realmGet$RelatedUnitCode, false);
        }
        String realmGet$PassportNumber = object.realmGet$PassportNumber();
        if (realmGet$PassportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, rowIndex, realmGet$PassportNumber, false);
        }
        // The returned key is the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. It iterates once and skips objects already in cache, so an Iterator
     * yielding a, a, b creates rows only for a and b. The table, pointer and column keys are
     * resolved once before the loop and reused for every element. Every element must be a
     * CustomerEntity, or the cast inside the loop throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomerEntityColumnInfo columnInfo = (CustomerEntityColumnInfo) realm.getSchema().getColumnInfo(CustomerEntity.class);
        while (objects.hasNext()) {
            CustomerEntity object = (CustomerEntity) objects.next();
            // cache is both the duplicate filter and the result. Every element processed, whether
            // copied or not, ends up mapped to a row key.
            if(!cache.containsKey(object)) {
                // Same-realm managed objects are not copied again. Only their existing key is
                // recorded before the loop moves to the next element.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the body follows the single-object insert: new row, cache entry, then
                // every column, with null strings left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColumn, rowIndex, object.realmGet$isHeader(), false);
                String realmGet$companyName = object.realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
                }
                String realmGet$taxCode = object.realmGet$taxCode();
                if (realmGet$taxCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, rowIndex, realmGet$taxCode, false);
                }
                String realmGet$AccountObjectID = object.realmGet$AccountObjectID();
                if (realmGet$AccountObjectID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectIDColumn, rowIndex, realmGet$AccountObjectID, false);
                }
                // The int column sits between two string columns in write order. The write order
                // has no effect on the result, because each call names its column key.
                Table.nativeSetLong(tableNativePtr, columnInfo.accountObjectTypeColumn, rowIndex, object.realmGet$AccountObjectType(), false);
                String realmGet$AccountObjectCode = object.realmGet$AccountObjectCode();
                if (realmGet$AccountObjectCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectCodeColumn, rowIndex, realmGet$AccountObjectCode, false);
                }
                String realmGet$AccountObjectName = object.realmGet$AccountObjectName();
                if (realmGet$AccountObjectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectNameColumn, rowIndex, realmGet$AccountObjectName, false);
                }
                String realmGet$AccountObjectAddress = object.realmGet$AccountObjectAddress();
                if (realmGet$AccountObjectAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectAddressColumn, rowIndex, realmGet$AccountObjectAddress, false);
                }
                String realmGet$AccountObjectTaxCode = object.realmGet$AccountObjectTaxCode();
                if (realmGet$AccountObjectTaxCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTaxCodeColumn, rowIndex, realmGet$AccountObjectTaxCode, false);
                }
                String realmGet$AccountObjectTel = object.realmGet$AccountObjectTel();
                if (realmGet$AccountObjectTel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTelColumn, rowIndex, realmGet$AccountObjectTel, false);
                }
                String realmGet$AccountObjectFax = object.realmGet$AccountObjectFax();
                if (realmGet$AccountObjectFax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectFaxColumn, rowIndex, realmGet$AccountObjectFax, false);
                }
                String realmGet$AccountObjectEmail = object.realmGet$AccountObjectEmail();
                if (realmGet$AccountObjectEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectEmailColumn, rowIndex, realmGet$AccountObjectEmail, false);
                }
                String realmGet$AccountObjectWebsite = object.realmGet$AccountObjectWebsite();
                if (realmGet$AccountObjectWebsite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectWebsiteColumn, rowIndex, realmGet$AccountObjectWebsite, false);
                }
                String realmGet$AccountObjectBankAccount = object.realmGet$AccountObjectBankAccount();
                if (realmGet$AccountObjectBankAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankAccountColumn, rowIndex, realmGet$AccountObjectBankAccount, false);
                }
                String realmGet$AccountObjectBankName = object.realmGet$AccountObjectBankName();
                if (realmGet$AccountObjectBankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankNameColumn, rowIndex, realmGet$AccountObjectBankName, false);
                }
                String realmGet$AccountObjectBankBranchName = object.realmGet$AccountObjectBankBranchName();
                if (realmGet$AccountObjectBankBranchName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankBranchNameColumn, rowIndex, realmGet$AccountObjectBankBranchName, false);
                }
                String realmGet$Description = object.realmGet$Description();
                if (realmGet$Description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$Description, false);
                }
                String realmGet$IdentificationNumber = object.realmGet$IdentificationNumber();
                if (realmGet$IdentificationNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identificationNumberColumn, rowIndex, realmGet$IdentificationNumber, false);
                }
                String realmGet$IssueDate = object.realmGet$IssueDate();
                if (realmGet$IssueDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueDateColumn, rowIndex, realmGet$IssueDate, false);
                }
                String realmGet$IssueBy = object.realmGet$IssueBy();
                if (realmGet$IssueBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueByColumn, rowIndex, realmGet$IssueBy, false);
                }
                String realmGet$ContactPrefix = object.realmGet$ContactPrefix();
                if (realmGet$ContactPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPrefixColumn, rowIndex, realmGet$ContactPrefix, false);
                }
                String realmGet$ContactName = object.realmGet$ContactName();
                if (realmGet$ContactName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameColumn, rowIndex, realmGet$ContactName, false);
                }
                String realmGet$ContactTitle = object.realmGet$ContactTitle();
                if (realmGet$ContactTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactTitleColumn, rowIndex, realmGet$ContactTitle, false);
                }
                String realmGet$ContactMobile = object.realmGet$ContactMobile();
                if (realmGet$ContactMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactMobileColumn, rowIndex, realmGet$ContactMobile, false);
                }
                String realmGet$ContactOtherMobile = object.realmGet$ContactOtherMobile();
                if (realmGet$ContactOtherMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactOtherMobileColumn, rowIndex, realmGet$ContactOtherMobile, false);
                }
                String realmGet$ContactEmail = object.realmGet$ContactEmail();
                if (realmGet$ContactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColumn, rowIndex, realmGet$ContactEmail, false);
                }
                String realmGet$InvoiceReceiverName = object.realmGet$InvoiceReceiverName();
                if (realmGet$InvoiceReceiverName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverNameColumn, rowIndex, realmGet$InvoiceReceiverName, false);
                }
                String realmGet$InvoiceReceiverAddress = object.realmGet$InvoiceReceiverAddress();
                if (realmGet$InvoiceReceiverAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverAddressColumn, rowIndex, realmGet$InvoiceReceiverAddress, false);
                }
                String realmGet$InvoiceReceiverMobile = object.realmGet$InvoiceReceiverMobile();
                if (realmGet$InvoiceReceiverMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverMobileColumn, rowIndex, realmGet$InvoiceReceiverMobile, false);
                }
                String realmGet$InvoiceReceiverEmail = object.realmGet$InvoiceReceiverEmail();
                if (realmGet$InvoiceReceiverEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverEmailColumn, rowIndex, realmGet$InvoiceReceiverEmail, false);
                }
                String realmGet$ShippingAddress = object.realmGet$ShippingAddress();
                if (realmGet$ShippingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColumn, rowIndex, realmGet$ShippingAddress, false);
                }
                // Written unconditionally, like the other primitive columns, so a row created here
                // always carries an explicit Inactive value.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
                String realmGet$CreatedDate = object.realmGet$CreatedDate();
                if (realmGet$CreatedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumn, rowIndex, realmGet$CreatedDate, false);
                }
                String realmGet$CreatedBy = object.realmGet$CreatedBy();
                if (realmGet$CreatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$CreatedBy, false);
                }
                String realmGet$ModifiedDate = object.realmGet$ModifiedDate();
                if (realmGet$ModifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColumn, rowIndex, realmGet$ModifiedDate, false);
                }
                String realmGet$ModifiedBy = object.realmGet$ModifiedBy();
                if (realmGet$ModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColumn, rowIndex, realmGet$ModifiedBy, false);
                }
                // These three int columns are never skipped, so a model value of 0 is stored as 0
                // rather than left at the row's starting value.
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIDColumn, rowIndex, object.realmGet$CompanyID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.entityStateColumn, rowIndex, object.realmGet$EntityState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editVersionColumn, rowIndex, object.realmGet$EditVersion(), false);
                String realmGet$BuyerName = object.realmGet$BuyerName();
                if (realmGet$BuyerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buyerNameColumn, rowIndex, realmGet$BuyerName, false);
                }
                String realmGet$BuyerEmail = object.realmGet$BuyerEmail();
                if (realmGet$BuyerEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buyerEmailColumn, rowIndex, realmGet$BuyerEmail, false);
                }
                String realmGet$BuyerMobile = object.realmGet$BuyerMobile();
                if (realmGet$BuyerMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buyerMobileColumn, rowIndex, realmGet$BuyerMobile, false);
                }
                String realmGet$CitizenIDNumber = object.realmGet$CitizenIDNumber();
                if (realmGet$CitizenIDNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.citizenIDNumberColumn, rowIndex, realmGet$CitizenIDNumber, false);
                }
                String realmGet$RelatedUnitCode = object.realmGet$RelatedUnitCode();
                if (realmGet$RelatedUnitCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relatedUnitCodeColumn, rowIndex, realmGet$RelatedUnitCode, false);
                }
                String realmGet$PassportNumber = object.realmGet$PassportNumber();
                if (realmGet$PassportNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, rowIndex, realmGet$PassportNumber, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except every nullable string column gets an explicit write: the value
     * when present, setNull when absent. Nothing in this method looks up an existing row, so every
     * object that fails the same-realm check becomes a new row.
     */
    public static long insertOrUpdate(Realm realm, CustomerEntity object, Map<RealmModel,Long> cache) {
        // A managed object already living in this realm file returns its own key without any write
        // to its row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomerEntityColumnInfo columnInfo = (CustomerEntityColumnInfo) realm.getSchema().getColumnInfo(CustomerEntity.class);
        // The row is new, so the explicit null writes below fill a fresh row rather than clearing
        // earlier data.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The boolean and int writes are identical to insert; only the string handling differs.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColumn, rowIndex, object.realmGet$isHeader(), false);
        String realmGet$companyName = object.realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
        } else {
            // An explicit null write where insert skips the column. Its trailing false again marks
            // the write as not a default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowIndex, false);
        }
        String realmGet$taxCode = object.realmGet$taxCode();
        if (realmGet$taxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, rowIndex, realmGet$taxCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxCodeColumn, rowIndex, false);
        }
        String realmGet$AccountObjectID = object.realmGet$AccountObjectID();
        if (realmGet$AccountObjectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectIDColumn, rowIndex, realmGet$AccountObjectID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectIDColumn, rowIndex, false);
        }
        // A required column, so it gets one unconditional write and never an else branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.accountObjectTypeColumn, rowIndex, object.realmGet$AccountObjectType(), false);
        String realmGet$AccountObjectCode = object.realmGet$AccountObjectCode();
        if (realmGet$AccountObjectCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectCodeColumn, rowIndex, realmGet$AccountObjectCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectCodeColumn, rowIndex, false);
        }
        String realmGet$AccountObjectName = object.realmGet$AccountObjectName();
        if (realmGet$AccountObjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectNameColumn, rowIndex, realmGet$AccountObjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectNameColumn, rowIndex, false);
        }
        String realmGet$AccountObjectAddress = object.realmGet$AccountObjectAddress();
        if (realmGet$AccountObjectAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectAddressColumn, rowIndex, realmGet$AccountObjectAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectAddressColumn, rowIndex, false);
        }
        String realmGet$AccountObjectTaxCode = object.realmGet$AccountObjectTaxCode();
        if (realmGet$AccountObjectTaxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTaxCodeColumn, rowIndex, realmGet$AccountObjectTaxCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectTaxCodeColumn, rowIndex, false);
        }
        String realmGet$AccountObjectTel = object.realmGet$AccountObjectTel();
        if (realmGet$AccountObjectTel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTelColumn, rowIndex, realmGet$AccountObjectTel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectTelColumn, rowIndex, false);
        }
        String realmGet$AccountObjectFax = object.realmGet$AccountObjectFax();
        if (realmGet$AccountObjectFax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectFaxColumn, rowIndex, realmGet$AccountObjectFax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectFaxColumn, rowIndex, false);
        }
        String realmGet$AccountObjectEmail = object.realmGet$AccountObjectEmail();
        if (realmGet$AccountObjectEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectEmailColumn, rowIndex, realmGet$AccountObjectEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectEmailColumn, rowIndex, false);
        }
        String realmGet$AccountObjectWebsite = object.realmGet$AccountObjectWebsite();
        if (realmGet$AccountObjectWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectWebsiteColumn, rowIndex, realmGet$AccountObjectWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectWebsiteColumn, rowIndex, false);
        }
        String realmGet$AccountObjectBankAccount = object.realmGet$AccountObjectBankAccount();
        if (realmGet$AccountObjectBankAccount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankAccountColumn, rowIndex, realmGet$AccountObjectBankAccount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectBankAccountColumn, rowIndex, false);
        }
        String realmGet$AccountObjectBankName = object.realmGet$AccountObjectBankName();
        if (realmGet$AccountObjectBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankNameColumn, rowIndex, realmGet$AccountObjectBankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectBankNameColumn, rowIndex, false);
        }
        String realmGet$AccountObjectBankBranchName = object.realmGet$AccountObjectBankBranchName();
        if (realmGet$AccountObjectBankBranchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankBranchNameColumn, rowIndex, realmGet$AccountObjectBankBranchName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectBankBranchNameColumn, rowIndex, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$Description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$IdentificationNumber = object.realmGet$IdentificationNumber();
        if (realmGet$IdentificationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identificationNumberColumn, rowIndex, realmGet$IdentificationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identificationNumberColumn, rowIndex, false);
        }
        String realmGet$IssueDate = object.realmGet$IssueDate();
        if (realmGet$IssueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueDateColumn, rowIndex, realmGet$IssueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColumn, rowIndex, false);
        }
        String realmGet$IssueBy = object.realmGet$IssueBy();
        if (realmGet$IssueBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueByColumn, rowIndex, realmGet$IssueBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueByColumn, rowIndex, false);
        }
        String realmGet$ContactPrefix = object.realmGet$ContactPrefix();
        if (realmGet$ContactPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPrefixColumn, rowIndex, realmGet$ContactPrefix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPrefixColumn, rowIndex, false);
        }
        String realmGet$ContactName = object.realmGet$ContactName();
        if (realmGet$ContactName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNameColumn, rowIndex, realmGet$ContactName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColumn, rowIndex, false);
        }
        String realmGet$ContactTitle = object.realmGet$ContactTitle();
        if (realmGet$ContactTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactTitleColumn, rowIndex, realmGet$ContactTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactTitleColumn, rowIndex, false);
        }
        String realmGet$ContactMobile = object.realmGet$ContactMobile();
        if (realmGet$ContactMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactMobileColumn, rowIndex, realmGet$ContactMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactMobileColumn, rowIndex, false);
        }
        String realmGet$ContactOtherMobile = object.realmGet$ContactOtherMobile();
        if (realmGet$ContactOtherMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactOtherMobileColumn, rowIndex, realmGet$ContactOtherMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactOtherMobileColumn, rowIndex, false);
        }
        String realmGet$ContactEmail = object.realmGet$ContactEmail();
        if (realmGet$ContactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColumn, rowIndex, realmGet$ContactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailColumn, rowIndex, false);
        }
        String realmGet$InvoiceReceiverName = object.realmGet$InvoiceReceiverName();
        if (realmGet$InvoiceReceiverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverNameColumn, rowIndex, realmGet$InvoiceReceiverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverNameColumn, rowIndex, false);
        }
        String realmGet$InvoiceReceiverAddress = object.realmGet$InvoiceReceiverAddress();
        if (realmGet$InvoiceReceiverAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverAddressColumn, rowIndex, realmGet$InvoiceReceiverAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverAddressColumn, rowIndex, false);
        }
        String realmGet$InvoiceReceiverMobile = object.realmGet$InvoiceReceiverMobile();
        if (realmGet$InvoiceReceiverMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverMobileColumn, rowIndex, realmGet$InvoiceReceiverMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverMobileColumn, rowIndex, false);
        }
        String realmGet$InvoiceReceiverEmail = object.realmGet$InvoiceReceiverEmail();
        if (realmGet$InvoiceReceiverEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverEmailColumn, rowIndex, realmGet$InvoiceReceiverEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverEmailColumn, rowIndex, false);
        }
        String realmGet$ShippingAddress = object.realmGet$ShippingAddress();
        if (realmGet$ShippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColumn, rowIndex, realmGet$ShippingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColumn, rowIndex, false);
        }
        // Inactive has no null branch because the model holds it as a primitive boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
        String realmGet$CreatedDate = object.realmGet$CreatedDate();
        if (realmGet$CreatedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumn, rowIndex, realmGet$CreatedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColumn, rowIndex, false);
        }
        String realmGet$CreatedBy = object.realmGet$CreatedBy();
        if (realmGet$CreatedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$CreatedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
        }
        String realmGet$ModifiedDate = object.realmGet$ModifiedDate();
        if (realmGet$ModifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColumn, rowIndex, realmGet$ModifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColumn, rowIndex, false);
        }
        String realmGet$ModifiedBy = object.realmGet$ModifiedBy();
        if (realmGet$ModifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColumn, rowIndex, realmGet$ModifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedByColumn, rowIndex, false);
        }
        // Each of these three ints is written even when it is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIDColumn, rowIndex, object.realmGet$CompanyID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityStateColumn, rowIndex, object.realmGet$EntityState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.editVersionColumn, rowIndex, object.realmGet$EditVersion(), false);
        String realmGet$BuyerName = object.realmGet$BuyerName();
        if (realmGet$BuyerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyerNameColumn, rowIndex, realmGet$BuyerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buyerNameColumn, rowIndex, false);
        }
        String realmGet$BuyerEmail = object.realmGet$BuyerEmail();
        if (realmGet$BuyerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyerEmailColumn, rowIndex, realmGet$BuyerEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buyerEmailColumn, rowIndex, false);
        }
        String realmGet$BuyerMobile = object.realmGet$BuyerMobile();
        if (realmGet$BuyerMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buyerMobileColumn, rowIndex, realmGet$BuyerMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buyerMobileColumn, rowIndex, false);
        }
        String realmGet$CitizenIDNumber = object.realmGet$CitizenIDNumber();
        if (realmGet$CitizenIDNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.citizenIDNumberColumn, rowIndex, realmGet$CitizenIDNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.citizenIDNumberColumn, rowIndex, false);
        }
        String realmGet$RelatedUnitCode = object.realmGet$RelatedUnitCode();
        if (realmGet$RelatedUnitCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relatedUnitCodeColumn, rowIndex, realmGet$RelatedUnitCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relatedUnitCodeColumn, rowIndex, false);
        }
        String realmGet$PassportNumber = object.realmGet$PassportNumber();
        if (realmGet$PassportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, rowIndex, realmGet$PassportNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberColumn, rowIndex, false);
        }
        // The returned key equals the value put into cache above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache-driven skipping as the batch insert,
     * and each new element gets a new row with every column written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerEntity.class);
        long tableNativePtr = table.getNativePtr();
        CustomerEntityColumnInfo columnInfo = (CustomerEntityColumnInfo) realm.getSchema().getColumnInfo(CustomerEntity.class);
        while (objects.hasNext()) {
            CustomerEntity object = (CustomerEntity) objects.next();
            // An object already in cache is not written again, even if its fields changed since it
            // was first recorded.
            if(!cache.containsKey(object)) {
                // Objects managed by a Realm at this path only have their existing key recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row for every element that reaches this point; its key goes into cache
                // before the columns are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderColumn, rowIndex, object.realmGet$isHeader(), false);
                String realmGet$companyName = object.realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColumn, rowIndex, realmGet$companyName, false);
                } else {
                    // The else branch keeps every string column explicitly set, whether or not the
                    // model holds a value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColumn, rowIndex, false);
                }
                String realmGet$taxCode = object.realmGet$taxCode();
                if (realmGet$taxCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taxCodeColumn, rowIndex, realmGet$taxCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxCodeColumn, rowIndex, false);
                }
                String realmGet$AccountObjectID = object.realmGet$AccountObjectID();
                if (realmGet$AccountObjectID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectIDColumn, rowIndex, realmGet$AccountObjectID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectIDColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.accountObjectTypeColumn, rowIndex, object.realmGet$AccountObjectType(), false);
                String realmGet$AccountObjectCode = object.realmGet$AccountObjectCode();
                if (realmGet$AccountObjectCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectCodeColumn, rowIndex, realmGet$AccountObjectCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectCodeColumn, rowIndex, false);
                }
                String realmGet$AccountObjectName = object.realmGet$AccountObjectName();
                if (realmGet$AccountObjectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectNameColumn, rowIndex, realmGet$AccountObjectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectNameColumn, rowIndex, false);
                }
                String realmGet$AccountObjectAddress = object.realmGet$AccountObjectAddress();
                if (realmGet$AccountObjectAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectAddressColumn, rowIndex, realmGet$AccountObjectAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectAddressColumn, rowIndex, false);
                }
                String realmGet$AccountObjectTaxCode = object.realmGet$AccountObjectTaxCode();
                if (realmGet$AccountObjectTaxCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTaxCodeColumn, rowIndex, realmGet$AccountObjectTaxCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectTaxCodeColumn, rowIndex, false);
                }
                String realmGet$AccountObjectTel = object.realmGet$AccountObjectTel();
                if (realmGet$AccountObjectTel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectTelColumn, rowIndex, realmGet$AccountObjectTel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectTelColumn, rowIndex, false);
                }
                String realmGet$AccountObjectFax = object.realmGet$AccountObjectFax();
                if (realmGet$AccountObjectFax != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectFaxColumn, rowIndex, realmGet$AccountObjectFax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectFaxColumn, rowIndex, false);
                }
                String realmGet$AccountObjectEmail = object.realmGet$AccountObjectEmail();
                if (realmGet$AccountObjectEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectEmailColumn, rowIndex, realmGet$AccountObjectEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectEmailColumn, rowIndex, false);
                }
                String realmGet$AccountObjectWebsite = object.realmGet$AccountObjectWebsite();
                if (realmGet$AccountObjectWebsite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectWebsiteColumn, rowIndex, realmGet$AccountObjectWebsite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectWebsiteColumn, rowIndex, false);
                }
                String realmGet$AccountObjectBankAccount = object.realmGet$AccountObjectBankAccount();
                if (realmGet$AccountObjectBankAccount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankAccountColumn, rowIndex, realmGet$AccountObjectBankAccount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectBankAccountColumn, rowIndex, false);
                }
                String realmGet$AccountObjectBankName = object.realmGet$AccountObjectBankName();
                if (realmGet$AccountObjectBankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankNameColumn, rowIndex, realmGet$AccountObjectBankName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectBankNameColumn, rowIndex, false);
                }
                String realmGet$AccountObjectBankBranchName = object.realmGet$AccountObjectBankBranchName();
                if (realmGet$AccountObjectBankBranchName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountObjectBankBranchNameColumn, rowIndex, realmGet$AccountObjectBankBranchName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountObjectBankBranchNameColumn, rowIndex, false);
                }
                String realmGet$Description = object.realmGet$Description();
                if (realmGet$Description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$Description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                String realmGet$IdentificationNumber = object.realmGet$IdentificationNumber();
                if (realmGet$IdentificationNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identificationNumberColumn, rowIndex, realmGet$IdentificationNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identificationNumberColumn, rowIndex, false);
                }
                String realmGet$IssueDate = object.realmGet$IssueDate();
                if (realmGet$IssueDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueDateColumn, rowIndex, realmGet$IssueDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueDateColumn, rowIndex, false);
                }
                String realmGet$IssueBy = object.realmGet$IssueBy();
                if (realmGet$IssueBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueByColumn, rowIndex, realmGet$IssueBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueByColumn, rowIndex, false);
                }
                String realmGet$ContactPrefix = object.realmGet$ContactPrefix();
                if (realmGet$ContactPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPrefixColumn, rowIndex, realmGet$ContactPrefix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactPrefixColumn, rowIndex, false);
                }
                String realmGet$ContactName = object.realmGet$ContactName();
                if (realmGet$ContactName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNameColumn, rowIndex, realmGet$ContactName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNameColumn, rowIndex, false);
                }
                String realmGet$ContactTitle = object.realmGet$ContactTitle();
                if (realmGet$ContactTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactTitleColumn, rowIndex, realmGet$ContactTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactTitleColumn, rowIndex, false);
                }
                String realmGet$ContactMobile = object.realmGet$ContactMobile();
                if (realmGet$ContactMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactMobileColumn, rowIndex, realmGet$ContactMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactMobileColumn, rowIndex, false);
                }
                String realmGet$ContactOtherMobile = object.realmGet$ContactOtherMobile();
                if (realmGet$ContactOtherMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactOtherMobileColumn, rowIndex, realmGet$ContactOtherMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactOtherMobileColumn, rowIndex, false);
                }
                String realmGet$ContactEmail = object.realmGet$ContactEmail();
                if (realmGet$ContactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailColumn, rowIndex, realmGet$ContactEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailColumn, rowIndex, false);
                }
                String realmGet$InvoiceReceiverName = object.realmGet$InvoiceReceiverName();
                if (realmGet$InvoiceReceiverName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverNameColumn, rowIndex, realmGet$InvoiceReceiverName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverNameColumn, rowIndex, false);
                }
                String realmGet$InvoiceReceiverAddress = object.realmGet$InvoiceReceiverAddress();
                if (realmGet$InvoiceReceiverAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverAddressColumn, rowIndex, realmGet$InvoiceReceiverAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverAddressColumn, rowIndex, false);
                }
                String realmGet$InvoiceReceiverMobile = object.realmGet$InvoiceReceiverMobile();
                if (realmGet$InvoiceReceiverMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverMobileColumn, rowIndex, realmGet$InvoiceReceiverMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverMobileColumn, rowIndex, false);
                }
                String realmGet$InvoiceReceiverEmail = object.realmGet$InvoiceReceiverEmail();
                if (realmGet$InvoiceReceiverEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceReceiverEmailColumn, rowIndex, realmGet$InvoiceReceiverEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceReceiverEmailColumn, rowIndex, false);
                }
                String realmGet$ShippingAddress = object.realmGet$ShippingAddress();
                if (realmGet$ShippingAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColumn, rowIndex, realmGet$ShippingAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
                String realmGet$CreatedDate = object.realmGet$CreatedDate();
                if (realmGet$CreatedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumn, rowIndex, realmGet$CreatedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColumn, rowIndex, false);
                }
                String realmGet$CreatedBy = object.realmGet$CreatedBy();
                if (realmGet$CreatedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, rowIndex, realmGet$CreatedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, rowIndex, false);
                }
                String realmGet$ModifiedDate = object.realmGet$ModifiedDate();
                if (realmGet$ModifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColumn, rowIndex, realmGet$ModifiedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColumn, rowIndex, false);
                }
                String realmGet$ModifiedBy = object.realmGet$ModifiedBy();
                if (realmGet$ModifiedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColumn, rowIndex, realmGet$ModifiedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedByColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIDColumn, rowIndex, object.realmGet$CompanyID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.entityStateColumn, rowIndex, object.realmGet$EntityState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.editVersionColumn, rowIndex, object.realmGet$EditVersion(), false);
                String realmGet$BuyerName = object.realmGet$BuyerName();
                if (realmGet$BuyerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buyerNameColumn, rowIndex, realmGet$BuyerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buyerNameColumn, rowIndex, false);
                }
                String realmGet$BuyerEmail = object.realmGet$BuyerEmail();
                if (realmGet$BuyerEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buyerEmailColumn, rowIndex, realmGet$BuyerEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buyerEmailColumn, rowIndex, false);
                }
                String realmGet$BuyerMobile = object.realmGet$BuyerMobile();
                if (realmGet$BuyerMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buyerMobileColumn, rowIndex, realmGet$BuyerMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buyerMobileColumn, rowIndex, false);
                }
                String realmGet$CitizenIDNumber = object.realmGet$CitizenIDNumber();
                if (realmGet$CitizenIDNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.citizenIDNumberColumn, rowIndex, realmGet$CitizenIDNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.citizenIDNumberColumn, rowIndex, false);
                }
                String realmGet$RelatedUnitCode = object.realmGet$RelatedUnitCode();
                if (realmGet$RelatedUnitCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relatedUnitCodeColumn, rowIndex, realmGet$RelatedUnitCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relatedUnitCodeColumn, rowIndex, false);
                }
                String realmGet$PassportNumber = object.realmGet$PassportNumber();
                if (realmGet$PassportNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, rowIndex, realmGet$PassportNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The constructor takes no arguments, so the realm, the row
     * and the column keys travel through the thread-local object context, which is set just before
     * construction and cleared just after.
     */
    public static vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread, so concurrent constructions on other threads cannot see these
        // values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any realmSet$ call made while the proxy is still under
        // construction returns without writing, and the wrapped row keeps its stored values. The
        // empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerEntity.class), false, Collections.<String> emptyList());
        // During construction, realm$injectObjectContext reads the context set on the previous
        // line to fill columnInfo and proxyState.
        vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy obj = new vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy();
        // Clearing the context keeps the next object constructed on this thread from picking up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves this class's column keys from a schema. The per-name lookup happens in the
     * CustomerEntityColumnInfo constructor.
     */
    public static CustomerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns an instance that belongs to realm for object. That is the object itself when a Realm
     * at the same path on the same thread already manages it, the proxy in cache when this
     * operation already made one, and otherwise a fresh copy from copy.
     */
    public static CustomerEntity copyOrUpdate(Realm realm, CustomerEntityColumnInfo columnInfo, CustomerEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and proxies without a realm skip the thread and path checks and go on to
        // the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already in this realm, so it is
            // returned untouched and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache holds proxies created earlier in the same copy operation. Reusing one avoids
        // writing the same source object twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerEntity) cachedRealmObject;
        }
        // Reached by unmanaged objects, frozen objects, and managed objects from another file.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject into a new row in a single create step. Values for all 45 columns are
     * collected in an OsObjectBuilder, the row is created with them, and the result is wrapped in
     * a proxy and cached against the source object. A cache hit returns the earlier proxy and
     * writes nothing.
     */
    public static CustomerEntity copy(Realm realm, CustomerEntityColumnInfo columnInfo, CustomerEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This repeats the cache test in copyOrUpdate, so direct callers of copy get the same
        // protection against duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerEntity) cachedRealmObject;
        }

        // Only the table is needed here; the column keys come in through columnInfo.
        Table table = realm.getTable(CustomerEntity.class);
        // flags go to the builder, where the import options are applied. This method does not
        // inspect them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder is filled one column at a time, and each value carries its column key, so
        // the order of these calls does not decide which column gets which value.
        builder.addBoolean(columnInfo.isHeaderColumn, newObject.realmGet$isHeader());
        // Strings go in exactly as read, null included; every string column is nullable in the
        // schema.
        builder.addString(columnInfo.companyNameColumn, newObject.realmGet$companyName());
        builder.addString(columnInfo.taxCodeColumn, newObject.realmGet$taxCode());
        builder.addString(columnInfo.accountObjectIDColumn, newObject.realmGet$AccountObjectID());
        // The int getter's value is handed to addInteger for the integer column.
        builder.addInteger(columnInfo.accountObjectTypeColumn, newObject.realmGet$AccountObjectType());
        builder.addString(columnInfo.accountObjectCodeColumn, newObject.realmGet$AccountObjectCode());
        builder.addString(columnInfo.accountObjectNameColumn, newObject.realmGet$AccountObjectName());
        builder.addString(columnInfo.accountObjectAddressColumn, newObject.realmGet$AccountObjectAddress());
        builder.addString(columnInfo.accountObjectTaxCodeColumn, newObject.realmGet$AccountObjectTaxCode());
        builder.addString(columnInfo.accountObjectTelColumn, newObject.realmGet$AccountObjectTel());
        builder.addString(columnInfo.accountObjectFaxColumn, newObject.realmGet$AccountObjectFax());
        builder.addString(columnInfo.accountObjectEmailColumn, newObject.realmGet$AccountObjectEmail());
        builder.addString(columnInfo.accountObjectWebsiteColumn, newObject.realmGet$AccountObjectWebsite());
        builder.addString(columnInfo.accountObjectBankAccountColumn, newObject.realmGet$AccountObjectBankAccount());
        builder.addString(columnInfo.accountObjectBankNameColumn, newObject.realmGet$AccountObjectBankName());
        builder.addString(columnInfo.accountObjectBankBranchNameColumn, newObject.realmGet$AccountObjectBankBranchName());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$Description());
        builder.addString(columnInfo.identificationNumberColumn, newObject.realmGet$IdentificationNumber());
        builder.addString(columnInfo.issueDateColumn, newObject.realmGet$IssueDate());
        builder.addString(columnInfo.issueByColumn, newObject.realmGet$IssueBy());
        builder.addString(columnInfo.contactPrefixColumn, newObject.realmGet$ContactPrefix());
        builder.addString(columnInfo.contactNameColumn, newObject.realmGet$ContactName());
        builder.addString(columnInfo.contactTitleColumn, newObject.realmGet$ContactTitle());
        builder.addString(columnInfo.contactMobileColumn, newObject.realmGet$ContactMobile());
        builder.addString(columnInfo.contactOtherMobileColumn, newObject.realmGet$ContactOtherMobile());
        builder.addString(columnInfo.contactEmailColumn, newObject.realmGet$ContactEmail());
        builder.addString(columnInfo.invoiceReceiverNameColumn, newObject.realmGet$InvoiceReceiverName());
        builder.addString(columnInfo.invoiceReceiverAddressColumn, newObject.realmGet$InvoiceReceiverAddress());
        builder.addString(columnInfo.invoiceReceiverMobileColumn, newObject.realmGet$InvoiceReceiverMobile());
        builder.addString(columnInfo.invoiceReceiverEmailColumn, newObject.realmGet$InvoiceReceiverEmail());
        builder.addString(columnInfo.shippingAddressColumn, newObject.realmGet$ShippingAddress());
        // Inactive goes through addBoolean like isHeader; both are primitive booleans in the
        // model.
        builder.addBoolean(columnInfo.inactiveColumn, newObject.realmGet$Inactive());
        builder.addString(columnInfo.createdDateColumn, newObject.realmGet$CreatedDate());
        builder.addString(columnInfo.createdByColumn, newObject.realmGet$CreatedBy());
        builder.addString(columnInfo.modifiedDateColumn, newObject.realmGet$ModifiedDate());
        builder.addString(columnInfo.modifiedByColumn, newObject.realmGet$ModifiedBy());
        // CompanyID, EntityState and EditVersion follow the same addInteger path as
        // AccountObjectType.
        builder.addInteger(columnInfo.companyIDColumn, newObject.realmGet$CompanyID());
        builder.addInteger(columnInfo.entityStateColumn, newObject.realmGet$EntityState());
        builder.addInteger(columnInfo.editVersionColumn, newObject.realmGet$EditVersion());
        builder.addString(columnInfo.buyerNameColumn, newObject.realmGet$BuyerName());
        builder.addString(columnInfo.buyerEmailColumn, newObject.realmGet$BuyerEmail());
        builder.addString(columnInfo.buyerMobileColumn, newObject.realmGet$BuyerMobile());
        builder.addString(columnInfo.citizenIDNumberColumn, newObject.realmGet$CitizenIDNumber());
        builder.addString(columnInfo.relatedUnitCodeColumn, newObject.realmGet$RelatedUnitCode());
        builder.addString(columnInfo.passportNumberColumn, newObject.realmGet$PassportNumber());

        // createNewObject writes the row with every collected value at once. newProxyInstance then
        // wraps that row, so later reads and writes go through the proxy.
        io.realm.vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is keyed by the source object, so a second copy request for it returns
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        // The caller receives the managed proxy, not newObject; newObject itself is left
        // unmanaged.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged CustomerEntity holding a snapshot of realmObject's current column
     * values. Past maxDepth, or for a null input, the result is null. cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so an object met again is
     * reused unless it now appears at a shallower depth. The schema has no link columns, so depth
     * only affects the cutoff and the cache bookkeeping here.
     */
    public static CustomerEntity createDetachedCopy(CustomerEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, currentDepth 0 still copies, while currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is by the managed object, so repeated requests for the same row share one
        // unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerEntity unmanagedObject;
        if (cachedObject == null) {
            // A fresh unmanaged instance is cached before its fields are filled, with currentDepth
            // recorded as its minimum depth.
            unmanagedObject = new CustomerEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so that copy is
                // returned as it is. Example: a cached minDepth of 1 and a currentDepth of 2
                // return the cached copy without reading the row again.
                return (CustomerEntity)cachedObject.object;
            }
            // The object is now reached at a shallower depth than before, so the same cached
            // instance is refilled from the row below.
            unmanagedObject = (CustomerEntity)cachedObject.object;
            // The entry now records the shallowest depth seen; for example, 2 becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy whose realm is a Realm. An unmanaged CustomerEntity
        // fails the RealmObjectProxy cast with ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getter and written through the unmanaged object's
        // setter. Strings pass through as returned, null included.
        unmanagedObject.realmSet$isHeader(realmObject.realmGet$isHeader());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$taxCode(realmObject.realmGet$taxCode());
        unmanagedObject.realmSet$AccountObjectID(realmObject.realmGet$AccountObjectID());
        // Ints are copied as the getter returns them, already narrowed from the stored long.
        unmanagedObject.realmSet$AccountObjectType(realmObject.realmGet$AccountObjectType());
        unmanagedObject.realmSet$AccountObjectCode(realmObject.realmGet$AccountObjectCode());
        unmanagedObject.realmSet$AccountObjectName(realmObject.realmGet$AccountObjectName());
        unmanagedObject.realmSet$AccountObjectAddress(realmObject.realmGet$AccountObjectAddress());
        unmanagedObject.realmSet$AccountObjectTaxCode(realmObject.realmGet$AccountObjectTaxCode());
        unmanagedObject.realmSet$AccountObjectTel(realmObject.realmGet$AccountObjectTel());
        unmanagedObject.realmSet$AccountObjectFax(realmObject.realmGet$AccountObjectFax());
        unmanagedObject.realmSet$AccountObjectEmail(realmObject.realmGet$AccountObjectEmail());
        unmanagedObject.realmSet$AccountObjectWebsite(realmObject.realmGet$AccountObjectWebsite());
        unmanagedObject.realmSet$AccountObjectBankAccount(realmObject.realmGet$AccountObjectBankAccount());
        unmanagedObject.realmSet$AccountObjectBankName(realmObject.realmGet$AccountObjectBankName());
        unmanagedObject.realmSet$AccountObjectBankBranchName(realmObject.realmGet$AccountObjectBankBranchName());
        unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
        unmanagedObject.realmSet$IdentificationNumber(realmObject.realmGet$IdentificationNumber());
        unmanagedObject.realmSet$IssueDate(realmObject.realmGet$IssueDate());
        unmanagedObject.realmSet$IssueBy(realmObject.realmGet$IssueBy());
        unmanagedObject.realmSet$ContactPrefix(realmObject.realmGet$ContactPrefix());
        unmanagedObject.realmSet$ContactName(realmObject.realmGet$ContactName());
        unmanagedObject.realmSet$ContactTitle(realmObject.realmGet$ContactTitle());
        unmanagedObject.realmSet$ContactMobile(realmObject.realmGet$ContactMobile());
        unmanagedObject.realmSet$ContactOtherMobile(realmObject.realmGet$ContactOtherMobile());
        unmanagedObject.realmSet$ContactEmail(realmObject.realmGet$ContactEmail());
        unmanagedObject.realmSet$InvoiceReceiverName(realmObject.realmGet$InvoiceReceiverName());
        unmanagedObject.realmSet$InvoiceReceiverAddress(realmObject.realmGet$InvoiceReceiverAddress());
        unmanagedObject.realmSet$InvoiceReceiverMobile(realmObject.realmGet$InvoiceReceiverMobile());
        unmanagedObject.realmSet$InvoiceReceiverEmail(realmObject.realmGet$InvoiceReceiverEmail());
        unmanagedObject.realmSet$ShippingAddress(realmObject.realmGet$ShippingAddress());
        unmanagedObject.realmSet$Inactive(realmObject.realmGet$Inactive());
        unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
        unmanagedObject.realmSet$CreatedBy(realmObject.realmGet$CreatedBy());
        unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
        unmanagedObject.realmSet$ModifiedBy(realmObject.realmGet$ModifiedBy());
        // The int columns are read at this moment. Later writes to the row are not reflected in
        // the copy.
        unmanagedObject.realmSet$CompanyID(realmObject.realmGet$CompanyID());
        unmanagedObject.realmSet$EntityState(realmObject.realmGet$EntityState());
        unmanagedObject.realmSet$EditVersion(realmObject.realmGet$EditVersion());
        unmanagedObject.realmSet$BuyerName(realmObject.realmGet$BuyerName());
        unmanagedObject.realmSet$BuyerEmail(realmObject.realmGet$BuyerEmail());
        unmanagedObject.realmSet$BuyerMobile(realmObject.realmGet$BuyerMobile());
        unmanagedObject.realmSet$CitizenIDNumber(realmObject.realmGet$CitizenIDNumber());
        unmanagedObject.realmSet$RelatedUnitCode(realmObject.realmGet$RelatedUnitCode());
        unmanagedObject.realmSet$PassportNumber(realmObject.realmGet$PassportNumber());

        // Values are copied at this point, and nothing here ties the result to the row afterwards.
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of every column as {Name:value} pairs inside CustomerEntity =
     * proxy[...], separated by commas. For example, output begins CustomerEntity =
     * proxy[{isHeader:false},{companyName:null}, and so on. Each nullable string getter runs
     * twice: once for the null test and once for the append.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object, such as a deleted row or a closed realm, returns fixed text instead
        // of touching the row, because the getters would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the schema property names, such as AccountObjectID, not the column-key field
        // names.
        StringBuilder stringBuilder = new StringBuilder("CustomerEntity = proxy[");
        stringBuilder.append("{isHeader:");
        // Booleans and ints are appended directly; only strings need a null substitute.
        stringBuilder.append(realmGet$isHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        // A null column prints as the text null.
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxCode:");
        stringBuilder.append(realmGet$taxCode() != null ? realmGet$taxCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectID:");
        stringBuilder.append(realmGet$AccountObjectID() != null ? realmGet$AccountObjectID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectType:");
        stringBuilder.append(realmGet$AccountObjectType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectCode:");
        stringBuilder.append(realmGet$AccountObjectCode() != null ? realmGet$AccountObjectCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectName:");
        stringBuilder.append(realmGet$AccountObjectName() != null ? realmGet$AccountObjectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectAddress:");
        stringBuilder.append(realmGet$AccountObjectAddress() != null ? realmGet$AccountObjectAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectTaxCode:");
        stringBuilder.append(realmGet$AccountObjectTaxCode() != null ? realmGet$AccountObjectTaxCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectTel:");
        stringBuilder.append(realmGet$AccountObjectTel() != null ? realmGet$AccountObjectTel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectFax:");
        stringBuilder.append(realmGet$AccountObjectFax() != null ? realmGet$AccountObjectFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectEmail:");
        stringBuilder.append(realmGet$AccountObjectEmail() != null ? realmGet$AccountObjectEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectWebsite:");
        stringBuilder.append(realmGet$AccountObjectWebsite() != null ? realmGet$AccountObjectWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectBankAccount:");
        stringBuilder.append(realmGet$AccountObjectBankAccount() != null ? realmGet$AccountObjectBankAccount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectBankName:");
        stringBuilder.append(realmGet$AccountObjectBankName() != null ? realmGet$AccountObjectBankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccountObjectBankBranchName:");
        stringBuilder.append(realmGet$AccountObjectBankBranchName() != null ? realmGet$AccountObjectBankBranchName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IdentificationNumber:");
        stringBuilder.append(realmGet$IdentificationNumber() != null ? realmGet$IdentificationNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IssueDate:");
        stringBuilder.append(realmGet$IssueDate() != null ? realmGet$IssueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IssueBy:");
        stringBuilder.append(realmGet$IssueBy() != null ? realmGet$IssueBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContactPrefix:");
        stringBuilder.append(realmGet$ContactPrefix() != null ? realmGet$ContactPrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContactName:");
        stringBuilder.append(realmGet$ContactName() != null ? realmGet$ContactName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContactTitle:");
        stringBuilder.append(realmGet$ContactTitle() != null ? realmGet$ContactTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContactMobile:");
        stringBuilder.append(realmGet$ContactMobile() != null ? realmGet$ContactMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContactOtherMobile:");
        stringBuilder.append(realmGet$ContactOtherMobile() != null ? realmGet$ContactOtherMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContactEmail:");
        stringBuilder.append(realmGet$ContactEmail() != null ? realmGet$ContactEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InvoiceReceiverName:");
        stringBuilder.append(realmGet$InvoiceReceiverName() != null ? realmGet$InvoiceReceiverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InvoiceReceiverAddress:");
        stringBuilder.append(realmGet$InvoiceReceiverAddress() != null ? realmGet$InvoiceReceiverAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InvoiceReceiverMobile:");
        stringBuilder.append(realmGet$InvoiceReceiverMobile() != null ? realmGet$InvoiceReceiverMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{InvoiceReceiverEmail:");
        stringBuilder.append(realmGet$InvoiceReceiverEmail() != null ? realmGet$InvoiceReceiverEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShippingAddress:");
        stringBuilder.append(realmGet$ShippingAddress() != null ? realmGet$ShippingAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Inactive:");
        stringBuilder.append(realmGet$Inactive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedDate:");
        stringBuilder.append(realmGet$CreatedDate() != null ? realmGet$CreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedBy:");
        stringBuilder.append(realmGet$CreatedBy() != null ? realmGet$CreatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedDate:");
        stringBuilder.append(realmGet$ModifiedDate() != null ? realmGet$ModifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedBy:");
        stringBuilder.append(realmGet$ModifiedBy() != null ? realmGet$ModifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CompanyID:");
        stringBuilder.append(realmGet$CompanyID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EntityState:");
        stringBuilder.append(realmGet$EntityState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EditVersion:");
        stringBuilder.append(realmGet$EditVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BuyerName:");
        stringBuilder.append(realmGet$BuyerName() != null ? realmGet$BuyerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BuyerEmail:");
        stringBuilder.append(realmGet$BuyerEmail() != null ? realmGet$BuyerEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BuyerMobile:");
        stringBuilder.append(realmGet$BuyerMobile() != null ? realmGet$BuyerMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CitizenIDNumber:");
        stringBuilder.append(realmGet$CitizenIDNumber() != null ? realmGet$CitizenIDNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RelatedUnitCode:");
        stringBuilder.append(realmGet$RelatedUnitCode() != null ? realmGet$RelatedUnitCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PassportNumber:");
        stringBuilder.append(realmGet$PassportNumber() != null ? realmGet$PassportNumber() : "null");
        stringBuilder.append("}");
        // No comma follows the last pair, so the closing bracket ends the list.
        stringBuilder.append("]");
        // The whole string is built fresh on every call; nothing is cached.
        return stringBuilder.toString();
    }

    /**
     * Gives the library access to this instance's realm and row binding. It is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the object key, three of the parts equals
     * compares, so equal proxies always hash equally. The realm version and frozen state are not
     * mixed in, so views of the same row from different versions share a hash even when equals
     * reports them different.
     */
    @Override
    public int hashCode() {
        // This dereferences proxyState, so hashing requires a fully built proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation, in which a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297 (2^32 + 1) gives
        // (int)(4294967297 ^ 1), which is (int)4294967296, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, frozen state,
     * realm version, table name and object key. Field values are never compared. An unmanaged
     * CustomerEntity never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without reading proxyState.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only proxies of exactly this class can match.
        if (o == null || getClass() != o.getClass()) return false;

        vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy aCustomerEntity = (vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy)o;

        // Both proxies must have a realm set, because the path comparison dereferences both.
        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerEntity.proxyState.getRealm$realm();
        String realmPath = thisRealm.getPath();
        String otherRealmPath = otherRealm.getPath();
        // A null-safe path comparison in which two null paths count as equal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // This keeps a frozen view and a live view of the same row apart.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the same file differ even when they point at the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared because object keys are only unique within a table.
        String className = proxyState.getRow$realm().getTable().getName();
        String otherClassName = aCustomerEntity.proxyState.getRow$realm().getTable().getName();
        // A null-safe comparison, like the path check above.
        if (className != null ? !className.equals(otherClassName) : otherClassName != null) return false;

        // The last check is the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema built once at class initialization; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the class name used for the table and schema lookups; getSimpleClassName returns it.
     */
    public static final class ClassNameHelper {
        /**
         * This must match the name passed to getObjectSchemaInfo in CustomerEntityColumnInfo and
         * to the schema builder below.
         */
        public static final String INTERNAL_CLASS_NAME = "CustomerEntity";
    }

    private static final String NO_ALIAS = "";
    /**
     * Declares the 45 persisted properties this class expects in the CustomerEntity table. The
     * count given to the builder and the super(45) in CustomerEntityColumnInfo must match the
     * number of addPersistedProperty calls. Adding a field therefore touches this method, the
     * column-key fields, their constructor lookup, copy, the accessors and every writer above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 45 persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerEntity", false, 45, 0);
        // The final flag is true only for the two booleans and the four ints. These are exactly
        // the fields whose JSON readers throw on null.
        builder.addPersistedProperty(NO_ALIAS, "isHeader", RealmFieldType.BOOLEAN, false, false, true);
        // The final flag is false for every string property, which is why the setters route null
        // to setNull instead of rejecting it.
        builder.addPersistedProperty(NO_ALIAS, "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "taxCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectID", RealmFieldType.STRING, false, false, false);
        // AccountObjectType is declared INTEGER, which the accessors read as a long and cast to
        // int.
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectTaxCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectTel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectFax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectWebsite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectBankAccount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectBankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AccountObjectBankBranchName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "Description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "IdentificationNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "IssueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "IssueBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ContactPrefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ContactName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ContactTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ContactMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ContactOtherMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ContactEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "InvoiceReceiverName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "InvoiceReceiverAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "InvoiceReceiverMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "InvoiceReceiverEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ShippingAddress", RealmFieldType.STRING, false, false, false);
        // Inactive is the second required boolean in the schema.
        builder.addPersistedProperty(NO_ALIAS, "Inactive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "CreatedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "CreatedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ModifiedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ModifiedBy", RealmFieldType.STRING, false, false, false);
        // CompanyID, EntityState and EditVersion are required INTEGER properties, like
        // AccountObjectType.
        builder.addPersistedProperty(NO_ALIAS, "CompanyID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "EntityState", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "EditVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "BuyerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "BuyerEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "BuyerMobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "CitizenIDNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "RelatedUnitCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "PassportNumber", RealmFieldType.STRING, false, false, false);
        // build() returns the schema held in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Creates a managed CustomerEntity and fills it from a JSONObject. A key absent from json
     * leaves that column as the new row has it. A JSON null sets a string column to null but
     * throws IllegalArgumentException for isHeader, Inactive, AccountObjectType, CompanyID,
     * EntityState and EditVersion. Keys are matched by exact, case-sensitive name, and keys that
     * match no property are ignored.
     */
    public static CustomerEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The object is created managed before any key is read, with acceptDefaultValue true and
        // no excluded fields. If a later key throws, the new row and the fields already set stay
        // in the caller's write transaction.
        final CustomerEntity obj = realm.createObjectInternal(CustomerEntity.class, true, Collections.<String> emptyList());
        // has is true for a key that is present with a JSON null value, which is why isNull is
        // checked next.
        if (json.has("isHeader")) {
            // A null for a required boolean cannot be stored, so the import stops here.
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                // getBoolean also accepts the strings true and false; any other value makes it
                // throw JSONException.
                obj.realmSet$isHeader(json.getBoolean("isHeader"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                // An explicit JSON null is stored, which clears the column through setNull in
                // realmSet$companyName.
                obj.realmSet$companyName(null);
            } else {
                // getString returns non-string values in text form, so a numeric value 12 is
                // stored as the string 12.
                obj.realmSet$companyName(json.getString("companyName"));
            }
        }
        if (json.has("taxCode")) {
            if (json.isNull("taxCode")) {
                obj.realmSet$taxCode(null);
            } else {
                obj.realmSet$taxCode(json.getString("taxCode"));
            }
        }
        if (json.has("AccountObjectID")) {
            if (json.isNull("AccountObjectID")) {
                obj.realmSet$AccountObjectID(null);
            } else {
                obj.realmSet$AccountObjectID(json.getString("AccountObjectID"));
            }
        }
        // Required ints follow the same pattern as the required booleans: present and null throws,
        // absent is left alone.
        if (json.has("AccountObjectType")) {
            if (json.isNull("AccountObjectType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccountObjectType' to null.");
            } else {
                // getInt takes the integer part of a fractional number and parses a numeric
                // string, so both 7 and the string 7 store 7. Non-numeric text throws
                // JSONException.
                obj.realmSet$AccountObjectType(json.getInt("AccountObjectType"));
            }
        }
        if (json.has("AccountObjectCode")) {
            if (json.isNull("AccountObjectCode")) {
                obj.realmSet$AccountObjectCode(null);
            } else {
                obj.realmSet$AccountObjectCode(json.getString("AccountObjectCode"));
            }
        }
        if (json.has("AccountObjectName")) {
            if (json.isNull("AccountObjectName")) {
                obj.realmSet$AccountObjectName(null);
            } else {
                obj.realmSet$AccountObjectName(json.getString("AccountObjectName"));
            }
        }
        if (json.has("AccountObjectAddress")) {
            if (json.isNull("AccountObjectAddress")) {
                obj.realmSet$AccountObjectAddress(null);
            } else {
                obj.realmSet$AccountObjectAddress(json.getString("AccountObjectAddress"));
            }
        }
        if (json.has("AccountObjectTaxCode")) {
            if (json.isNull("AccountObjectTaxCode")) {
                obj.realmSet$AccountObjectTaxCode(null);
            } else {
                obj.realmSet$AccountObjectTaxCode(json.getString("AccountObjectTaxCode"));
            }
        }
        if (json.has("AccountObjectTel")) {
            if (json.isNull("AccountObjectTel")) {
                obj.realmSet$AccountObjectTel(null);
            } else {
                obj.realmSet$AccountObjectTel(json.getString("AccountObjectTel"));
            }
        }
        if (json.has("AccountObjectFax")) {
            if (json.isNull("AccountObjectFax")) {
                obj.realmSet$AccountObjectFax(null);
            } else {
                obj.realmSet$AccountObjectFax(json.getString("AccountObjectFax"));
            }
        }
        if (json.has("AccountObjectEmail")) {
            if (json.isNull("AccountObjectEmail")) {
                obj.realmSet$AccountObjectEmail(null);
            } else {
                obj.realmSet$AccountObjectEmail(json.getString("AccountObjectEmail"));
            }
        }
        if (json.has("AccountObjectWebsite")) {
            if (json.isNull("AccountObjectWebsite")) {
                obj.realmSet$AccountObjectWebsite(null);
            } else {
                obj.realmSet$AccountObjectWebsite(json.getString("AccountObjectWebsite"));
            }
        }
        if (json.has("AccountObjectBankAccount")) {
            if (json.isNull("AccountObjectBankAccount")) {
                obj.realmSet$AccountObjectBankAccount(null);
            } else {
                obj.realmSet$AccountObjectBankAccount(json.getString("AccountObjectBankAccount"));
            }
        }
        if (json.has("AccountObjectBankName")) {
            if (json.isNull("AccountObjectBankName")) {
                obj.realmSet$AccountObjectBankName(null);
            } else {
                obj.realmSet$AccountObjectBankName(json.getString("AccountObjectBankName"));
            }
        }
        if (json.has("AccountObjectBankBranchName")) {
            if (json.isNull("AccountObjectBankBranchName")) {
                obj.realmSet$AccountObjectBankBranchName(null);
            } else {
                obj.realmSet$AccountObjectBankBranchName(json.getString("AccountObjectBankBranchName"));
            }
        }
        if (json.has("Description")) {
            if (json.isNull("Description")) {
                obj.realmSet$Description(null);
            } else {
                obj.realmSet$Description(json.getString("Description"));
            }
        }
        if (json.has("IdentificationNumber")) {
            if (json.isNull("IdentificationNumber")) {
                obj.realmSet$IdentificationNumber(null);
            } else {
                obj.realmSet$IdentificationNumber(json.getString("IdentificationNumber"));
            }
        }
        if (json.has("IssueDate")) {
            if (json.isNull("IssueDate")) {
                obj.realmSet$IssueDate(null);
            } else {
                obj.realmSet$IssueDate(json.getString("IssueDate"));
            }
        }
        if (json.has("IssueBy")) {
            if (json.isNull("IssueBy")) {
                obj.realmSet$IssueBy(null);
            } else {
                obj.realmSet$IssueBy(json.getString("IssueBy"));
            }
        }
        if (json.has("ContactPrefix")) {
            if (json.isNull("ContactPrefix")) {
                obj.realmSet$ContactPrefix(null);
            } else {
                obj.realmSet$ContactPrefix(json.getString("ContactPrefix"));
            }
        }
        if (json.has("ContactName")) {
            if (json.isNull("ContactName")) {
                obj.realmSet$ContactName(null);
            } else {
                obj.realmSet$ContactName(json.getString("ContactName"));
            }
        }
        if (json.has("ContactTitle")) {
            if (json.isNull("ContactTitle")) {
                obj.realmSet$ContactTitle(null);
            } else {
                obj.realmSet$ContactTitle(json.getString("ContactTitle"));
            }
        }
        if (json.has("ContactMobile")) {
            if (json.isNull("ContactMobile")) {
                obj.realmSet$ContactMobile(null);
            } else {
                obj.realmSet$ContactMobile(json.getString("ContactMobile"));
            }
        }
        if (json.has("ContactOtherMobile")) {
            if (json.isNull("ContactOtherMobile")) {
                obj.realmSet$ContactOtherMobile(null);
            } else {
                obj.realmSet$ContactOtherMobile(json.getString("ContactOtherMobile"));
            }
        }
        if (json.has("ContactEmail")) {
            if (json.isNull("ContactEmail")) {
                obj.realmSet$ContactEmail(null);
            } else {
                obj.realmSet$ContactEmail(json.getString("ContactEmail"));
            }
        }
        if (json.has("InvoiceReceiverName")) {
            if (json.isNull("InvoiceReceiverName")) {
                obj.realmSet$InvoiceReceiverName(null);
            } else {
                obj.realmSet$InvoiceReceiverName(json.getString("InvoiceReceiverName"));
            }
        }
        if (json.has("InvoiceReceiverAddress")) {
            if (json.isNull("InvoiceReceiverAddress")) {
                obj.realmSet$InvoiceReceiverAddress(null);
            } else {
                obj.realmSet$InvoiceReceiverAddress(json.getString("InvoiceReceiverAddress"));
            }
        }
        if (json.has("InvoiceReceiverMobile")) {
            if (json.isNull("InvoiceReceiverMobile")) {
                obj.realmSet$InvoiceReceiverMobile(null);
            } else {
                obj.realmSet$InvoiceReceiverMobile(json.getString("InvoiceReceiverMobile"));
            }
        }
        if (json.has("InvoiceReceiverEmail")) {
            if (json.isNull("InvoiceReceiverEmail")) {
                obj.realmSet$InvoiceReceiverEmail(null);
            } else {
                obj.realmSet$InvoiceReceiverEmail(json.getString("InvoiceReceiverEmail"));
            }
        }
        if (json.has("ShippingAddress")) {
            if (json.isNull("ShippingAddress")) {
                obj.realmSet$ShippingAddress(null);
            } else {
                obj.realmSet$ShippingAddress(json.getString("ShippingAddress"));
            }
        }
        // Inactive is handled like isHeader, and a null here throws after the earlier keys were
        // already written to the row.
        if (json.has("Inactive")) {
            if (json.isNull("Inactive")) {
                // By this point the string and int fields read above are already set on the
                // managed row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'Inactive' to null.");
            } else {
                obj.realmSet$Inactive(json.getBoolean("Inactive"));
            }
        }
        if (json.has("CreatedDate")) {
            if (json.isNull("CreatedDate")) {
                obj.realmSet$CreatedDate(null);
            } else {
                obj.realmSet$CreatedDate(json.getString("CreatedDate"));
            }
        }
        if (json.has("CreatedBy")) {
            if (json.isNull("CreatedBy")) {
                obj.realmSet$CreatedBy(null);
            } else {
                obj.realmSet$CreatedBy(json.getString("CreatedBy"));
            }
        }
        if (json.has("ModifiedDate")) {
            if (json.isNull("ModifiedDate")) {
                obj.realmSet$ModifiedDate(null);
            } else {
                obj.realmSet$ModifiedDate(json.getString("ModifiedDate"));
            }
        }
        if (json.has("ModifiedBy")) {
            if (json.isNull("ModifiedBy")) {
                obj.realmSet$ModifiedBy(null);
            } else {
                obj.realmSet$ModifiedBy(json.getString("ModifiedBy"));
            }
        }
        // CompanyID, EntityState and EditVersion each reject null with their own message naming
        // the field.
        if (json.has("CompanyID")) {
            if (json.isNull("CompanyID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CompanyID' to null.");
            } else {
                // The value passes through getInt, so the same conversions as AccountObjectType
                // apply.
                obj.realmSet$CompanyID(json.getInt("CompanyID"));
            }
        }
        if (json.has("EntityState")) {
            if (json.isNull("EntityState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EntityState' to null.");
            } else {
                obj.realmSet$EntityState(json.getInt("EntityState"));
            }
        }
        if (json.has("EditVersion")) {
            if (json.isNull("EditVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EditVersion' to null.");
            } else {
                obj.realmSet$EditVersion(json.getInt("EditVersion"));
            }
        }
        if (json.has("BuyerName")) {
            if (json.isNull("BuyerName")) {
                obj.realmSet$BuyerName(null);
            } else {
                obj.realmSet$BuyerName(json.getString("BuyerName"));
            }
        }
        if (json.has("BuyerEmail")) {
            if (json.isNull("BuyerEmail")) {
                obj.realmSet$BuyerEmail(null);
            } else {
                obj.realmSet$BuyerEmail(json.getString("BuyerEmail"));
            }
        }
        if (json.has("BuyerMobile")) {
            if (json.isNull("BuyerMobile")) {
                obj.realmSet$BuyerMobile(null);
            } else {
                obj.realmSet$BuyerMobile(json.getString("BuyerMobile"));
            }
        }
        if (json.has("CitizenIDNumber")) {
            if (json.isNull("CitizenIDNumber")) {
                obj.realmSet$CitizenIDNumber(null);
            } else {
                obj.realmSet$CitizenIDNumber(json.getString("CitizenIDNumber"));
            }
        }
        if (json.has("RelatedUnitCode")) {
            if (json.isNull("RelatedUnitCode")) {
                obj.realmSet$RelatedUnitCode(null);
            } else {
                obj.realmSet$RelatedUnitCode(json.getString("RelatedUnitCode"));
            }
        }
        if (json.has("PassportNumber")) {
            if (json.isNull("PassportNumber")) {
                obj.realmSet$PassportNumber(null);
            } else {
                obj.realmSet$PassportNumber(json.getString("PassportNumber"));
            }
        }
        // The managed object is returned; it is the same instance the setters above wrote through.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CustomerEntity, then copies it into
     * realm with copyToRealm and returns the managed copy. Nothing touches the database until the
     * whole object has been read, so a throw part way through leaves no row behind. Keys are
     * matched case-sensitively and unknown keys are skipped. A key repeated in the stream is
     * applied twice, with the last value winning. JsonReader needs API level 11, hence the
     * annotation.
     */
    @TargetApi(11)
    public static CustomerEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Plain model instance, so this class's realmSet$ overrides are not involved while
        // parsing.
        final CustomerEntity obj = new CustomerEntity();
        // Consumes the opening brace. A stream not positioned at an object makes beginObject
        // throw.
        reader.beginObject();
        // The loop ends at the closing brace of this object, so the fields of nested objects are
        // never mistaken for top-level keys.
        while (reader.hasNext()) {
            // Each iteration must consume exactly one value after the name. Every branch below
            // reads the value, skips it, or skips it and then throws, which keeps the reader
            // aligned.
            String name = reader.nextName();
            if (name.equals("isHeader")) {
                // peek checks for a JSON null without consuming it, so a non-null value can still
                // be read by type.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isHeader(reader.nextBoolean());
                } else {
                    // The null token is consumed before the throw, so the reader is left past the
                    // value.
                    reader.skipValue();
                    // Required boolean: null is refused before any database work has started.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns numbers in text form, so a numeric companyName is
                    // stored as its digits.
                    obj.realmSet$companyName(reader.nextString());
                } else {
                    reader.skipValue();
                    // For nullable strings the null token is skipped and null is stored on the
                    // unmanaged object.
                    obj.realmSet$companyName(null);
                }
            } else if (name.equals("taxCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$taxCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$taxCode(null);
                }
            } else if (name.equals("AccountObjectID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectID(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectID(null);
                }
            } else if (name.equals("AccountObjectType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also parses a quoted number, and throws NumberFormatException for a
                    // value such as 1.5 that is not exactly an int.
                    obj.realmSet$AccountObjectType(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'AccountObjectType' to null.");
                }
            } else if (name.equals("AccountObjectCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectCode(null);
                }
            } else if (name.equals("AccountObjectName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectName(null);
                }
            } else if (name.equals("AccountObjectAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectAddress(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectAddress(null);
                }
            } else if (name.equals("AccountObjectTaxCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectTaxCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectTaxCode(null);
                }
            } else if (name.equals("AccountObjectTel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectTel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectTel(null);
                }
            } else if (name.equals("AccountObjectFax")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectFax(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectFax(null);
                }
            } else if (name.equals("AccountObjectEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectEmail(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectEmail(null);
                }
            } else if (name.equals("AccountObjectWebsite")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectWebsite(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectWebsite(null);
                }
            } else if (name.equals("AccountObjectBankAccount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectBankAccount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectBankAccount(null);
                }
            } else if (name.equals("AccountObjectBankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectBankName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectBankName(null);
                }
            } else if (name.equals("AccountObjectBankBranchName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$AccountObjectBankBranchName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$AccountObjectBankBranchName(null);
                }
            } else if (name.equals("Description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$Description(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$Description(null);
                }
            } else if (name.equals("IdentificationNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$IdentificationNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$IdentificationNumber(null);
                }
            } else if (name.equals("IssueDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$IssueDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$IssueDate(null);
                }
            } else if (name.equals("IssueBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$IssueBy(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$IssueBy(null);
                }
            } else if (name.equals("ContactPrefix")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ContactPrefix(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ContactPrefix(null);
                }
            } else if (name.equals("ContactName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ContactName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ContactName(null);
                }
            } else if (name.equals("ContactTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ContactTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ContactTitle(null);
                }
            } else if (name.equals("ContactMobile")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ContactMobile(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ContactMobile(null);
                }
            } else if (name.equals("ContactOtherMobile")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ContactOtherMobile(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ContactOtherMobile(null);
                }
            } else if (name.equals("ContactEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ContactEmail(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ContactEmail(null);
                }
            } else if (name.equals("InvoiceReceiverName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$InvoiceReceiverName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$InvoiceReceiverName(null);
                }
            } else if (name.equals("InvoiceReceiverAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$InvoiceReceiverAddress(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$InvoiceReceiverAddress(null);
                }
            } else if (name.equals("InvoiceReceiverMobile")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$InvoiceReceiverMobile(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$InvoiceReceiverMobile(null);
                }
            } else if (name.equals("InvoiceReceiverEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$InvoiceReceiverEmail(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$InvoiceReceiverEmail(null);
                }
            } else if (name.equals("ShippingAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ShippingAddress(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ShippingAddress(null);
                }
            } else if (name.equals("Inactive")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same boolean handling as isHeader: nextBoolean for a value, a throw for
                    // null.
                    obj.realmSet$Inactive(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Inactive' to null.");
                }
            } else if (name.equals("CreatedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$CreatedDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$CreatedDate(null);
                }
            } else if (name.equals("CreatedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$CreatedBy(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$CreatedBy(null);
                }
            } else if (name.equals("ModifiedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ModifiedDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ModifiedDate(null);
                }
            } else if (name.equals("ModifiedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ModifiedBy(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ModifiedBy(null);
                }
            } else if (name.equals("CompanyID")) {
                if (reader.peek() != JsonToken.NULL) {
                    // CompanyID, EntityState and EditVersion all read with nextInt and reject
                    // null.
                    obj.realmSet$CompanyID(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'CompanyID' to null.");
                }
            } else if (name.equals("EntityState")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$EntityState(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EntityState' to null.");
                }
            } else if (name.equals("EditVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$EditVersion(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'EditVersion' to null.");
                }
            } else if (name.equals("BuyerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$BuyerName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$BuyerName(null);
                }
            } else if (name.equals("BuyerEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$BuyerEmail(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$BuyerEmail(null);
                }
            } else if (name.equals("BuyerMobile")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$BuyerMobile(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$BuyerMobile(null);
                }
            } else if (name.equals("CitizenIDNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$CitizenIDNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$CitizenIDNumber(null);
                }
            } else if (name.equals("RelatedUnitCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$RelatedUnitCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$RelatedUnitCode(null);
                }
            } else if (name.equals("PassportNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$PassportNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$PassportNumber(null);
                }
            } else {
                // Any name not matched above is skipped together with its whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader after this object.
        reader.endObject();
        // The copy into realm happens only after parsing succeeded, and it needs an open write
        // transaction on realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same name the table and schema lookups use.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the column key of each CustomerEntity property, resolved by name from the schema, so
     * no column position is hard-coded. Each proxy reads its keys from the instance it received
     * through the object context.
     */
    public static final class CustomerEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key for the property of the matching name. The field name
         * lowercases the property's first letter, so AccountObjectID maps to
         * accountObjectIDColumn.
         */
        public long isHeaderColumn;
        public long companyNameColumn;
        public long taxCodeColumn;
        public long accountObjectIDColumn;
        public long accountObjectTypeColumn;
        public long accountObjectCodeColumn;
        public long accountObjectNameColumn;
        public long accountObjectAddressColumn;
        public long accountObjectTaxCodeColumn;
        public long accountObjectTelColumn;
        public long accountObjectFaxColumn;
        public long accountObjectEmailColumn;
        public long accountObjectWebsiteColumn;
        public long accountObjectBankAccountColumn;
        public long accountObjectBankNameColumn;
        public long accountObjectBankBranchNameColumn;
        public long descriptionColumn;
        public long identificationNumberColumn;
        public long issueDateColumn;
        public long issueByColumn;
        public long contactPrefixColumn;
        public long contactNameColumn;
        public long contactTitleColumn;
        public long contactMobileColumn;
        public long contactOtherMobileColumn;
        public long contactEmailColumn;
        public long invoiceReceiverNameColumn;
        public long invoiceReceiverAddressColumn;
        public long invoiceReceiverMobileColumn;
        public long invoiceReceiverEmailColumn;
        public long shippingAddressColumn;
        public long inactiveColumn;
        public long createdDateColumn;
        public long createdByColumn;
        public long modifiedDateColumn;
        public long modifiedByColumn;
        public long companyIDColumn;
        public long entityStateColumn;
        public long editVersionColumn;
        public long buyerNameColumn;
        public long buyerEmailColumn;
        public long buyerMobileColumn;
        public long citizenIDNumberColumn;
        public long relatedUnitCodeColumn;
        public long passportNumberColumn;

        /**
         * Looks up the CustomerEntity object schema and asks addColumnDetails for each property's
         * key. Each key is registered under both its Java name and its internal name, which are
         * identical here.
         */
        public CustomerEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 45 is the property count, and it matches the count given to the schema builder.
            super(45);
            // The class name must equal the name used in createExpectedObjectSchemaInfo and
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerEntity");
            // Each key is looked up by name, so the order of these lines need not follow the
            // schema order.
            this.isHeaderColumn = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
            this.companyNameColumn = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.taxCodeColumn = addColumnDetails("taxCode", "taxCode", objectSchemaInfo);
            this.accountObjectIDColumn = addColumnDetails("AccountObjectID", "AccountObjectID", objectSchemaInfo);
            this.accountObjectTypeColumn = addColumnDetails("AccountObjectType", "AccountObjectType", objectSchemaInfo);
            this.accountObjectCodeColumn = addColumnDetails("AccountObjectCode", "AccountObjectCode", objectSchemaInfo);
            this.accountObjectNameColumn = addColumnDetails("AccountObjectName", "AccountObjectName", objectSchemaInfo);
            this.accountObjectAddressColumn = addColumnDetails("AccountObjectAddress", "AccountObjectAddress", objectSchemaInfo);
            this.accountObjectTaxCodeColumn = addColumnDetails("AccountObjectTaxCode", "AccountObjectTaxCode", objectSchemaInfo);
            this.accountObjectTelColumn = addColumnDetails("AccountObjectTel", "AccountObjectTel", objectSchemaInfo);
            this.accountObjectFaxColumn = addColumnDetails("AccountObjectFax", "AccountObjectFax", objectSchemaInfo);
            this.accountObjectEmailColumn = addColumnDetails("AccountObjectEmail", "AccountObjectEmail", objectSchemaInfo);
            this.accountObjectWebsiteColumn = addColumnDetails("AccountObjectWebsite", "AccountObjectWebsite", objectSchemaInfo);
            this.accountObjectBankAccountColumn = addColumnDetails("AccountObjectBankAccount", "AccountObjectBankAccount", objectSchemaInfo);
            this.accountObjectBankNameColumn = addColumnDetails("AccountObjectBankName", "AccountObjectBankName", objectSchemaInfo);
            this.accountObjectBankBranchNameColumn = addColumnDetails("AccountObjectBankBranchName", "AccountObjectBankBranchName", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("Description", "Description", objectSchemaInfo);
            this.identificationNumberColumn = addColumnDetails("IdentificationNumber", "IdentificationNumber", objectSchemaInfo);
            this.issueDateColumn = addColumnDetails("IssueDate", "IssueDate", objectSchemaInfo);
            this.issueByColumn = addColumnDetails("IssueBy", "IssueBy", objectSchemaInfo);
            this.contactPrefixColumn = addColumnDetails("ContactPrefix", "ContactPrefix", objectSchemaInfo);
            this.contactNameColumn = addColumnDetails("ContactName", "ContactName", objectSchemaInfo);
            this.contactTitleColumn = addColumnDetails("ContactTitle", "ContactTitle", objectSchemaInfo);
            this.contactMobileColumn = addColumnDetails("ContactMobile", "ContactMobile", objectSchemaInfo);
            this.contactOtherMobileColumn = addColumnDetails("ContactOtherMobile", "ContactOtherMobile", objectSchemaInfo);
            this.contactEmailColumn = addColumnDetails("ContactEmail", "ContactEmail", objectSchemaInfo);
            this.invoiceReceiverNameColumn = addColumnDetails("InvoiceReceiverName", "InvoiceReceiverName", objectSchemaInfo);
            this.invoiceReceiverAddressColumn = addColumnDetails("InvoiceReceiverAddress", "InvoiceReceiverAddress", objectSchemaInfo);
            this.invoiceReceiverMobileColumn = addColumnDetails("InvoiceReceiverMobile", "InvoiceReceiverMobile", objectSchemaInfo);
            this.invoiceReceiverEmailColumn = addColumnDetails("InvoiceReceiverEmail", "InvoiceReceiverEmail", objectSchemaInfo);
            this.shippingAddressColumn = addColumnDetails("ShippingAddress", "ShippingAddress", objectSchemaInfo);
            this.inactiveColumn = addColumnDetails("Inactive", "Inactive", objectSchemaInfo);
            this.createdDateColumn = addColumnDetails("CreatedDate", "CreatedDate", objectSchemaInfo);
            this.createdByColumn = addColumnDetails("CreatedBy", "CreatedBy", objectSchemaInfo);
            this.modifiedDateColumn = addColumnDetails("ModifiedDate", "ModifiedDate", objectSchemaInfo);
            this.modifiedByColumn = addColumnDetails("ModifiedBy", "ModifiedBy", objectSchemaInfo);
            this.companyIDColumn = addColumnDetails("CompanyID", "CompanyID", objectSchemaInfo);
            this.entityStateColumn = addColumnDetails("EntityState", "EntityState", objectSchemaInfo);
            this.editVersionColumn = addColumnDetails("EditVersion", "EditVersion", objectSchemaInfo);
            this.buyerNameColumn = addColumnDetails("BuyerName", "BuyerName", objectSchemaInfo);
            this.buyerEmailColumn = addColumnDetails("BuyerEmail", "BuyerEmail", objectSchemaInfo);
            this.buyerMobileColumn = addColumnDetails("BuyerMobile", "BuyerMobile", objectSchemaInfo);
            this.citizenIDNumberColumn = addColumnDetails("CitizenIDNumber", "CitizenIDNumber", objectSchemaInfo);
            this.relatedUnitCodeColumn = addColumnDetails("RelatedUnitCode", "RelatedUnitCode", objectSchemaInfo);
            this.passportNumberColumn = addColumnDetails("PassportNumber", "PassportNumber", objectSchemaInfo);
        }

        /**
         * Copy constructor: super sets up the base state from src, and copy then fills the 45 key
         * fields that the base class does not hold.
         */
        public CustomerEntityColumnInfo(ColumnInfo src, boolean mutable) {
            // mutable is passed to the base class, which owns that setting.
            super(src, mutable);
            // copy runs after super, so the key fields are written into an already initialized
            // base.
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys; whether it may later be changed is given by
         * mutable.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerEntityColumnInfo(this, mutable);
        }

        /**
         * Copies all 45 keys from one instance to another. Both arguments must be
         * CustomerEntityColumnInfo, or the casts throw ClassCastException. A key field added to
         * the class but not listed here would keep its default 0 in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts come first, so a wrong argument type fails before any field is assigned.
            final CustomerEntityColumnInfo src = (CustomerEntityColumnInfo) rawSrc;
            final CustomerEntityColumnInfo dst = (CustomerEntityColumnInfo) rawDst;
            // Plain field-by-field assignment, with no lookup against the schema.
            dst.isHeaderColumn = src.isHeaderColumn;
            dst.companyNameColumn = src.companyNameColumn;
            dst.taxCodeColumn = src.taxCodeColumn;
            dst.accountObjectIDColumn = src.accountObjectIDColumn;
            dst.accountObjectTypeColumn = src.accountObjectTypeColumn;
            dst.accountObjectCodeColumn = src.accountObjectCodeColumn;
            dst.accountObjectNameColumn = src.accountObjectNameColumn;
            dst.accountObjectAddressColumn = src.accountObjectAddressColumn;
            dst.accountObjectTaxCodeColumn = src.accountObjectTaxCodeColumn;
            dst.accountObjectTelColumn = src.accountObjectTelColumn;
            dst.accountObjectFaxColumn = src.accountObjectFaxColumn;
            dst.accountObjectEmailColumn = src.accountObjectEmailColumn;
            dst.accountObjectWebsiteColumn = src.accountObjectWebsiteColumn;
            dst.accountObjectBankAccountColumn = src.accountObjectBankAccountColumn;
            dst.accountObjectBankNameColumn = src.accountObjectBankNameColumn;
            dst.accountObjectBankBranchNameColumn = src.accountObjectBankBranchNameColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.identificationNumberColumn = src.identificationNumberColumn;
            dst.issueDateColumn = src.issueDateColumn;
            dst.issueByColumn = src.issueByColumn;
            dst.contactPrefixColumn = src.contactPrefixColumn;
            dst.contactNameColumn = src.contactNameColumn;
            dst.contactTitleColumn = src.contactTitleColumn;
            dst.contactMobileColumn = src.contactMobileColumn;
            dst.contactOtherMobileColumn = src.contactOtherMobileColumn;
            dst.contactEmailColumn = src.contactEmailColumn;
            dst.invoiceReceiverNameColumn = src.invoiceReceiverNameColumn;
            dst.invoiceReceiverAddressColumn = src.invoiceReceiverAddressColumn;
            dst.invoiceReceiverMobileColumn = src.invoiceReceiverMobileColumn;
            dst.invoiceReceiverEmailColumn = src.invoiceReceiverEmailColumn;
            dst.shippingAddressColumn = src.shippingAddressColumn;
            dst.inactiveColumn = src.inactiveColumn;
            dst.createdDateColumn = src.createdDateColumn;
            dst.createdByColumn = src.createdByColumn;
            dst.modifiedDateColumn = src.modifiedDateColumn;
            dst.modifiedByColumn = src.modifiedByColumn;
            dst.companyIDColumn = src.companyIDColumn;
            dst.entityStateColumn = src.entityStateColumn;
            dst.editVersionColumn = src.editVersionColumn;
            dst.buyerNameColumn = src.buyerNameColumn;
            dst.buyerEmailColumn = src.buyerEmailColumn;
            dst.buyerMobileColumn = src.buyerMobileColumn;
            dst.citizenIDNumberColumn = src.citizenIDNumberColumn;
            dst.relatedUnitCodeColumn = src.relatedUnitCodeColumn;
            dst.passportNumberColumn = src.passportNumberColumn;
        }
    }

    /**
     * Column keys this proxy uses. It is set once by realm$injectObjectContext and, like
     * proxyState, has no initializer, so a value stored before this class's own field initializers
     * run is not overwritten.
     */
    private CustomerEntityColumnInfo columnInfo;
    /**
     * Link between this instance and its realm, row and construction flags. It is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<CustomerEntity> proxyState;
    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo returns this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Relies on proxyState already being set when this body runs, so realm$injectObjectContext
     * must have been called during superclass construction.
     */
    public vn_com_cyretro_meticket_entity_CustomerEntityRealmProxy() {
        // After this call, the setters stop taking the under-construction branch and write through
        // the Row with a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column keys, default-value flag and excluded fields out of the
     * thread-local context set by newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op once proxyState exists, so the first context seen wins.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set on this thread beforehand, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info, which newProxyInstance
        // arranges by passing getColumnInfo(CustomerEntity.class).
        this.columnInfo = (CustomerEntityColumnInfo) context.getColumnInfo();
        // proxyState is marked finished later, by the constructor's setConstructionFinished call.
        this.proxyState = new ProxyState<CustomerEntity>(this);
        // The realm and row are copied into proxyState before construction ends, so the
        // under-construction branch of each setter has a row to write to.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that setters can tell, during construction, whether to write a value or ignore
        // it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is kept with the other context values in proxyState.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter runs checkIfValid before reading, so a read after the realm is closed, or from
     * the wrong thread, throws instead of returning stale data.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHeader() {
        // The validity check guards the row access on the next line.
        proxyState.getRealm$realm().checkIfValid();
        // Returns the boolean stored in the row; the column is required, so there is no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderColumn);
    }

    /**
     * A setter has two paths. During construction, a write is either dropped (acceptDefaultValue
     * false, as with newProxyInstance) or written through the Table with the default flag set to
     * true. After construction, it goes through the Row after a validity check.
     */
    @Override
    public void realmSet$isHeader(boolean value) {
        // The construction branch is tested first and skips checkIfValid.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is discarded and the row keeps its stored
            // value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes via the Table and object key rather than the Row, passing true as the
            // default-value flag.
            row.getTable().setBoolean(columnInfo.isHeaderColumn, row.getObjectKey(), value, true);
            return;
        }

        // Normal path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHeaderColumn, value);
    }

    /**
     * Strings come back as stored, null included, since the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameColumn);
    }

    /**
     * Nullable string setter: on both paths null is routed to setNull instead of being passed to
     * setString.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test comes before setString on the construction path as well as on the
            // normal path.
            if (value == null) {
                // The default flag is true here too, so a null during construction counts as a
                // default value.
                row.getTable().setNull(columnInfo.companyNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameColumn, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the validity check runs before either write.
        proxyState.getRealm$realm().checkIfValid();
        // On the normal path null goes to Row.setNull, with no default flag.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameColumn, value);
    }

    /**
     * Same read path as companyName; taxCode is stored separately from AccountObjectTaxCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taxCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxCodeColumn);
    }

    /**
     * As in every setter, the construction check runs before the validity check, so writes during
     * construction are not validated against the realm state.
     */
    @Override
    public void realmSet$taxCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.taxCodeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taxCodeColumn, value);
    }

    /**
     * Stored as text, not as a link. Nothing here checks that the value refers to another object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectIDColumn);
    }

    /**
     * Setting null clears the column; no other value is substituted.
     */
    @Override
    public void realmSet$AccountObjectID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectIDColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectIDColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectIDColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectIDColumn, value);
    }

    /**
     * The column is read as a long and narrowed with an int cast. Values written through this
     * class come from ints, so the cast keeps them intact.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$AccountObjectType() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored long outside int range would be truncated by this cast; every writer in this
        // class stores ints only.
        return (int) proxyState.getRow$realm().getLong(columnInfo.accountObjectTypeColumn);
    }

    /**
     * Primitive int setter with no null branch, since the schema marks this column required.
     */
    @Override
    public void realmSet$AccountObjectType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Widened to long for setLong, matching how insert writes the same column with
            // nativeSetLong.
            row.getTable().setLong(columnInfo.accountObjectTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.accountObjectTypeColumn, value);
    }

    /**
     * The property name AccountObjectCode keeps its capital letter in JSON and in the schema,
     * while the key field is accountObjectCodeColumn.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectCodeColumn);
    }

    /**
     * Writes reach the row only through accountObjectCodeColumn. Renaming the schema property
     * therefore means changing the name strings, not this setter.
     */
    @Override
    public void realmSet$AccountObjectCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectCodeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectCodeColumn, value);
    }

    /**
     * Any string is accepted and returned unchanged; no trimming or length limit is applied here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectNameColumn);
    }

    @Override
    public void realmSet$AccountObjectName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectNameColumn, value);
    }

    /**
     * Read straight from its own column; it is independent of InvoiceReceiverAddress and
     * ShippingAddress, which have separate columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectAddressColumn);
    }

    @Override
    public void realmSet$AccountObjectAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectAddressColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectAddressColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectAddressColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectAddressColumn, value);
    }

    /**
     * Stored separately from taxCode; nothing in this class keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectTaxCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectTaxCodeColumn);
    }

    @Override
    public void realmSet$AccountObjectTaxCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectTaxCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectTaxCodeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectTaxCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectTaxCodeColumn, value);
    }

    /**
     * Phone text is stored without any format check in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectTel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectTelColumn);
    }

    @Override
    public void realmSet$AccountObjectTel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectTelColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectTelColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectTelColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectTelColumn, value);
    }

    /**
     * Like Tel, a nullable free-text column with no validation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectFax() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectFaxColumn);
    }

    @Override
    public void realmSet$AccountObjectFax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectFaxColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectFaxColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectFaxColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectFaxColumn, value);
    }

    /**
     * The email text is stored as given; no method here checks its form.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectEmailColumn);
    }

    @Override
    public void realmSet$AccountObjectEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectEmailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectEmailColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectEmailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectEmailColumn, value);
    }

    /**
     * A nullable string; toString prints it under the label AccountObjectWebsite.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectWebsiteColumn);
    }

    @Override
    public void realmSet$AccountObjectWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectWebsiteColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectWebsiteColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectWebsiteColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectWebsiteColumn, value);
    }

    /**
     * Three bank columns follow. They are independent nullable strings, so any subset may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectBankAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectBankAccountColumn);
    }

    @Override
    public void realmSet$AccountObjectBankAccount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectBankAccountColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectBankAccountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectBankAccountColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectBankAccountColumn, value);
    }

    /**
     * Read through its own column key with the same validity check as every getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectBankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectBankNameColumn);
    }

    @Override
    public void realmSet$AccountObjectBankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectBankNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectBankNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectBankNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectBankNameColumn, value);
    }

    /**
     * The last of the bank-related columns; a null here does not affect the other two.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$AccountObjectBankBranchName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountObjectBankBranchNameColumn);
    }

    @Override
    public void realmSet$AccountObjectBankBranchName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountObjectBankBranchNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountObjectBankBranchNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountObjectBankBranchNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountObjectBankBranchNameColumn, value);
    }

    /**
     * Description is nullable, and the JSON readers store a JSON null here as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    @Override
    public void realmSet$Description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
    }

    /**
     * Kept as a string, so an identifier given as a JSON string keeps its leading zeros. A JSON
     * number becomes its decimal text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$IdentificationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identificationNumberColumn);
    }

    @Override
    public void realmSet$IdentificationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identificationNumberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identificationNumberColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identificationNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identificationNumberColumn, value);
    }

    /**
     * IssueDate is text and is returned exactly as stored; callers must parse it themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$IssueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueDateColumn);
    }

    @Override
    public void realmSet$IssueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issueDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issueDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issueDateColumn, value);
    }

    /**
     * A nullable string paired by name with IssueDate, though nothing ties their values together.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$IssueBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueByColumn);
    }

    @Override
    public void realmSet$IssueBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issueByColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issueByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issueByColumn, value);
    }

    /**
     * ContactPrefix is stored on its own, not joined with ContactName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContactPrefix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactPrefixColumn);
    }

    @Override
    public void realmSet$ContactPrefix(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactPrefixColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactPrefixColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactPrefixColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactPrefixColumn, value);
    }

    /**
     * Read with the same checkIfValid-then-getString pattern as the other string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContactName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNameColumn);
    }

    @Override
    public void realmSet$ContactName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNameColumn, value);
    }

    /**
     * A nullable string; insert skips it when null and insertOrUpdate writes null explicitly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContactTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactTitleColumn);
    }

    @Override
    public void realmSet$ContactTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactTitleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactTitleColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactTitleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactTitleColumn, value);
    }

    /**
     * Two separate mobile columns exist, this one and ContactOtherMobile; neither is required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContactMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactMobileColumn);
    }

    @Override
    public void realmSet$ContactMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactMobileColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactMobileColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactMobileColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactMobileColumn, value);
    }

    /**
     * Independent of ContactMobile; setting one never changes the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContactOtherMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactOtherMobileColumn);
    }

    @Override
    public void realmSet$ContactOtherMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactOtherMobileColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactOtherMobileColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactOtherMobileColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactOtherMobileColumn, value);
    }

    /**
     * A contact address distinct from AccountObjectEmail, InvoiceReceiverEmail and BuyerEmail,
     * each stored in its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ContactEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactEmailColumn);
    }

    @Override
    public void realmSet$ContactEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactEmailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactEmailColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactEmailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactEmailColumn, value);
    }

    /**
     * Four invoice-receiver columns follow, all nullable strings resolved by their own keys.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$InvoiceReceiverName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceReceiverNameColumn);
    }

    @Override
    public void realmSet$InvoiceReceiverName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceReceiverNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invoiceReceiverNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceReceiverNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invoiceReceiverNameColumn, value);
    }

    /**
     * Read from invoiceReceiverAddressColumn; ShippingAddress has a separate column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$InvoiceReceiverAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceReceiverAddressColumn);
    }

    @Override
    public void realmSet$InvoiceReceiverAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceReceiverAddressColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invoiceReceiverAddressColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceReceiverAddressColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invoiceReceiverAddressColumn, value);
    }

    /**
     * The stored text is returned as is, including null when never set.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$InvoiceReceiverMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceReceiverMobileColumn);
    }

    @Override
    public void realmSet$InvoiceReceiverMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceReceiverMobileColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invoiceReceiverMobileColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceReceiverMobileColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invoiceReceiverMobileColumn, value);
    }

    /**
     * Last of the invoice-receiver group, with the same null handling as the others.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$InvoiceReceiverEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceReceiverEmailColumn);
    }

    @Override
    public void realmSet$InvoiceReceiverEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceReceiverEmailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invoiceReceiverEmailColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceReceiverEmailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invoiceReceiverEmailColumn, value);
    }

    /**
     * ShippingAddress is the last string column before the Inactive boolean in the schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ShippingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingAddressColumn);
    }

    @Override
    public void realmSet$ShippingAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingAddressColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shippingAddressColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingAddressColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingAddressColumn, value);
    }

    /**
     * Required boolean read directly from the row, like isHeader.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$Inactive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inactiveColumn);
    }

    /**
     * No null branch: a primitive boolean always has a value to write.
     */
    @Override
    public void realmSet$Inactive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inactiveColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.inactiveColumn, value);
    }

    /**
     * Another date held as text; no conversion happens on read or write.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CreatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColumn);
    }

    @Override
    public void realmSet$CreatedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdDateColumn, value);
    }

    /**
     * A nullable string, written explicitly by insertOrUpdate even when null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CreatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColumn);
    }

    @Override
    public void realmSet$CreatedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColumn, value);
    }

    /**
     * Like CreatedDate, free text with no parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ModifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateColumn);
    }

    @Override
    public void realmSet$ModifiedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifiedDateColumn, value);
    }

    /**
     * ModifiedBy is the last string before the three required ints in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ModifiedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedByColumn);
    }

    @Override
    public void realmSet$ModifiedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedByColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifiedByColumn, value);
    }

    /**
     * Narrowed from the stored long exactly as realmGet$AccountObjectType is.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$CompanyID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyIDColumn);
    }

    /**
     * The JSON readers refuse null for CompanyID before this setter is reached, and the int
     * parameter cannot be null.
     */
    @Override
    public void realmSet$CompanyID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.companyIDColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIDColumn, value);
    }

    /**
     * Any int is accepted and returned; no method here restricts its range.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$EntityState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.entityStateColumn);
    }

    /**
     * Written through setLong like the other int columns, with no range check.
     */
    @Override
    public void realmSet$EntityState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.entityStateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.entityStateColumn, value);
    }

    /**
     * Read as a long and cast to int. insert writes it unconditionally, so a row created there
     * always holds a value.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$EditVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.editVersionColumn);
    }

    /**
     * Changing this value does not touch any other column or trigger any comparison in this class.
     */
    @Override
    public void realmSet$EditVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.editVersionColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.editVersionColumn, value);
    }

    /**
     * Four buyer-related string columns follow; none is required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BuyerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buyerNameColumn);
    }

    @Override
    public void realmSet$BuyerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buyerNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buyerNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buyerNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buyerNameColumn, value);
    }

    /**
     * Stored separately from the other email columns and returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BuyerEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buyerEmailColumn);
    }

    @Override
    public void realmSet$BuyerEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buyerEmailColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buyerEmailColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buyerEmailColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buyerEmailColumn, value);
    }

    /**
     * A nullable phone string with no format check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BuyerMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buyerMobileColumn);
    }

    @Override
    public void realmSet$BuyerMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buyerMobileColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buyerMobileColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buyerMobileColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buyerMobileColumn, value);
    }

    /**
     * Kept as text, like IdentificationNumber and PassportNumber, so leading zeros survive when
     * the value is given as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$CitizenIDNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.citizenIDNumberColumn);
    }

    @Override
    public void realmSet$CitizenIDNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.citizenIDNumberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.citizenIDNumberColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.citizenIDNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.citizenIDNumberColumn, value);
    }

    /**
     * A nullable code string read through its own column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$RelatedUnitCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.relatedUnitCodeColumn);
    }

    @Override
    public void realmSet$RelatedUnitCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relatedUnitCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.relatedUnitCodeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relatedUnitCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.relatedUnitCodeColumn, value);
    }

    /**
     * The last property in the schema order, which ends every list of columns in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$PassportNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passportNumberColumn);
    }

    /**
     * Same two-path setter as the other nullable strings: construction writes use the default
     * flag, and later writes are validity-checked.
     */
    @Override
    public void realmSet$PassportNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passportNumberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passportNumberColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column on the normal path, completing the setter set for all 45 columns.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passportNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passportNumberColumn, value);
    }
}
