/*
 * Maps the OtherInfoTicket model onto a Realm table of five nullable string columns, with RefID as
 * the primary key. OtherInfoTicketColumnInfo resolves each column's key from the schema, and the
 * instance accessors read and write those columns through the Row held in proxyState. The static
 * helpers build objects from a JSONObject or a JsonReader stream, copy unmanaged objects into a
 * Realm, write rows directly with native table calls, and make detached unmanaged copies; in the
 * copy, insert and update paths, RefID decides whether an existing row is reused. A proxy may only
 * be constructed while the thread-local object context holds its Realm, row and column info, so
 * every construction site here sets that context first and clears it afterward.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vn.com.cyretro.meticket.entity.OtherInfoTicket;

/**
 * Managed view of an OtherInfoTicket: every accessor is overridden so that values come from the
 * bound table row rather than from anything inherited from OtherInfoTicket.
 */
@SuppressWarnings("all")
public class vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy extends OtherInfoTicket
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the five properties, looked up by name in the "OtherInfoTicket"
     * object schema; Row and Table calls in this class take these keys, not names.
     */
    public static final class OtherInfoTicketColumnInfo extends ColumnInfo {
        public long amountOCDecimalDigitsCol;
        public long amountDecimalDigitsCol;
        public long transactionIDCol;
        public long refIDCol;
        public long ticketTemplateIDCol;

        public OtherInfoTicketColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the base must match the number of addColumnDetails calls below.
            super(5);
            // The class name looked up here must match the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // lookup and the schema disagree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OtherInfoTicket");
            // Field name and column name are passed as the same string, so no property is stored
            // under a different column name.
            this.amountOCDecimalDigitsCol = addColumnDetails("AmountOCDecimalDigits", "AmountOCDecimalDigits", objectSchemaInfo);
            this.amountDecimalDigitsCol = addColumnDetails("AmountDecimalDigits", "AmountDecimalDigits", objectSchemaInfo);
            this.transactionIDCol = addColumnDetails("TransactionID", "TransactionID", objectSchemaInfo);
            this.refIDCol = addColumnDetails("RefID", "RefID", objectSchemaInfo);
            this.ticketTemplateIDCol = addColumnDetails("TicketTemplateID", "TicketTemplateID", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base receives the source and the mutable
         * flag, then copy(src, this) fills in the five keys.
         */
        public OtherInfoTicketColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OtherInfoTicketColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to OtherInfoTicketColumnInfo, so passing any other ColumnInfo
         * subtype throws ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OtherInfoTicketColumnInfo src = (OtherInfoTicketColumnInfo) rawSrc;
            final OtherInfoTicketColumnInfo dst = (OtherInfoTicketColumnInfo) rawDst;
            dst.amountOCDecimalDigitsCol = src.amountOCDecimalDigitsCol;
            dst.amountDecimalDigitsCol = src.amountDecimalDigitsCol;
            dst.transactionIDCol = src.transactionIDCol;
            dst.refIDCol = src.refIDCol;
            dst.ticketTemplateIDCol = src.ticketTemplateIDCol;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; it is declared after NO_ALIAS, which
     * createExpectedObjectSchemaInfo reads, so that constant is already set when the builder runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so an uninjected
     * proxy cannot read or write.
     */
    private OtherInfoTicketColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; also null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<OtherInfoTicket> proxyState;

    /**
     * proxyState has no initializer, so it must already be set, through realm$injectObjectContext,
     * by the time this body runs; marking construction finished switches the setters from their
     * construction branch to normal writes.
     */
    public vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the thread-local object context holds at the moment of
     * construction; construction sites set that context just before calling new and clear it right
     * after.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of reading a context that may already have
        // been cleared.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy has to be constructed on the thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OtherInfoTicketColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OtherInfoTicket>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while construction is still under way write to
        // the row; every context set in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AmountDecimalDigits() {
        // The Realm is validated before the row is touched, so a failed check stops the read
        // before any cell is accessed.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell comes back as null rather than as an empty
        // string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountDecimalDigitsCol);
    }

    @Override
    public void realmSet$AmountDecimalDigits(String value) {
        // This branch covers setters that run after injection but before the constructor marks
        // construction finished.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, the value is dropped, so a proxy wrapped around an
            // existing row keeps that row's stored value rather than taking a default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through the Table with the row's object key
            // instead of through Row's own setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDecimalDigitsCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountDecimalDigitsCol, row.getObjectKey(), value, true);
            return;
        }
        // From here on this is an ordinary write, so the Realm is validated first, just as the
        // getter does.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell, which the nullable string column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDecimalDigitsCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountDecimalDigitsCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$AmountOCDecimalDigits() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountOCDecimalDigitsCol);
    }

    @Override
    public void realmSet$AmountOCDecimalDigits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountOCDecimalDigitsCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountOCDecimalDigitsCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountOCDecimalDigitsCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountOCDecimalDigitsCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$RefID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refIDCol);
    }

    @Override
    public void realmSet$RefID(String value) {
        // RefID is fixed when the row is created, so during construction any value, null included,
        // is ignored whatever acceptDefaultValue says.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the value already stored; to
        // change RefID, create a new object instead.
        throw new RealmException("Primary key field 'RefID' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TicketTemplateID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketTemplateIDCol);
    }

    @Override
    public void realmSet$TicketTemplateID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketTemplateIDCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticketTemplateIDCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketTemplateIDCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticketTemplateIDCol, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TransactionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionIDCol);
    }

    @Override
    public void realmSet$TransactionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionIDCol, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transactionIDCol, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionIDCol);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionIDCol, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must equal the number of addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OtherInfoTicket", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "AmountOCDecimalDigits", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "AmountDecimalDigits", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "TransactionID", RealmFieldType.STRING, false, false, false);
        // RefID is the only property with the first flag set to true, and the rest of this class
        // treats it as the primary key; all five columns are written as null somewhere in this
        // class.
        builder.addPersistedProperty(NO_ALIAS, "RefID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "TicketTemplateID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh schema for each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the keys can differ from one schema to
     * another, so callers pass the schema in use.
     */
    public static OtherInfoTicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OtherInfoTicketColumnInfo(schemaInfo);
    }

    /**
     * Same name as the one used in the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "OtherInfoTicket";
    }

    /**
     * Holds the same class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OtherInfoTicket";
    }

    /**
     * With update true, an existing row whose RefID matches the JSON value is wrapped and then
     * modified; otherwise a new row is created with that RefID. After that, only the keys present
     * in the JSON are written: an absent key leaves the column untouched, and an explicit null
     * clears it. Example: {"RefID":"A","TransactionID":null} with update true and an existing row
     * "A" clears TransactionID and keeps the other three columns.
     */
    @SuppressWarnings("cast")
    public static OtherInfoTicket createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        OtherInfoTicket obj = null;
        if (update) {
            Table table = realm.getTable(OtherInfoTicket.class);
            final OtherInfoTicketColumnInfo columnInfo = (OtherInfoTicketColumnInfo) realm.getSchema().getColumnInfo(OtherInfoTicket.class);
            long pkColumnIndex = columnInfo.refIDCol;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so in update mode a JSON
            // without RefID looks for the first row whose RefID is null.
            if (json.isNull("RefID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("RefID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so that defaults applied while the proxy is
                    // being constructed do not overwrite the row that was found.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OtherInfoTicket.class), false, Collections.<String> emptyList());
                    obj = new vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy();
                } finally {
                    // Clearing in finally stops a later construction on this thread from picking
                    // up this row, even when the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached only when no row was found or update was false; a JSON without a RefID key
            // fails here, but with update true and an existing null-key row, the branch above
            // already matched and no exception is thrown.
            if (!json.has("RefID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RefID'.");
            }
            if (json.isNull("RefID")) {
                // The primary key goes into the creation call itself, because realmSet$RefID
                // throws once construction is over.
                obj = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy) realm.createObjectInternal(OtherInfoTicket.class, null, true, excludeFields);
            } else {
                obj = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy) realm.createObjectInternal(OtherInfoTicket.class, json.getString("RefID"), true, excludeFields);
            }
        }

        // RefID has no such block: it was set at creation, and setting it again would throw.
        if (json.has("AmountOCDecimalDigits")) {
            if (json.isNull("AmountOCDecimalDigits")) {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountOCDecimalDigits(null);
            } else {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountOCDecimalDigits((String) json.getString("AmountOCDecimalDigits"));
            }
        }
        if (json.has("AmountDecimalDigits")) {
            if (json.isNull("AmountDecimalDigits")) {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountDecimalDigits(null);
            } else {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountDecimalDigits((String) json.getString("AmountDecimalDigits"));
            }
        }
        if (json.has("TransactionID")) {
            if (json.isNull("TransactionID")) {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TransactionID(null);
            } else {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TransactionID((String) json.getString("TransactionID"));
            }
        }
        if (json.has("TicketTemplateID")) {
            if (json.isNull("TicketTemplateID")) {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TicketTemplateID(null);
            } else {
                ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TicketTemplateID((String) json.getString("TicketTemplateID"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged OtherInfoTicket, then hands it to
     * copyToRealmOrUpdate, so a row with the same RefID is updated and otherwise a new one is
     * inserted. Names that match no property are skipped, and a field given as null is stored as
     * null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static OtherInfoTicket createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain unmanaged instance, so the setters below only fill in its values and
        // touch no table row.
        final OtherInfoTicket obj = new OtherInfoTicket();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("AmountOCDecimalDigits")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountOCDecimalDigits((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the reader is positioned at the
                    // next name before the field is set to null.
                    reader.skipValue();
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountOCDecimalDigits(null);
                }
            } else if (name.equals("AmountDecimalDigits")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountDecimalDigits((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$AmountDecimalDigits(null);
                }
            } else if (name.equals("TransactionID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TransactionID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TransactionID(null);
                }
            } else if (name.equals("RefID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$RefID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$RefID(null);
                }
                // The flag is set even for an explicit null, so {"RefID":null} passes the check
                // below with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("TicketTemplateID")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TicketTemplateID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) obj).realmSet$TicketTemplateID(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the entire object has been read before a missing
        // RefID is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RefID'.");
        }
        // copyToRealmOrUpdate matches on RefID, so a stream whose RefID is already stored
        // overwrites that row's columns instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context around the
     * constructor and clearing it once the proxy has bound itself.
     */
    public static vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OtherInfoTicket.class), false, Collections.<String>emptyList());
        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy proxyObject = new vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Proxies that are not frozen and already belong to a Realm at the same path are returned
     * unchanged. Otherwise, with update true and a row holding the same RefID, that row is
     * overwritten through update; in every other case, including update true with no matching row,
     * copy makes a new row. The cache maps each source object to its managed result, so a source
     * reached twice yields one managed object.
     */
    public static OtherInfoTicket copyOrUpdate(Realm realm, OtherInfoTicketColumnInfo columnInfo, OtherInfoTicket object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was already copied in this same operation returns its earlier result
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OtherInfoTicket) cachedRealmObject;
        }

        OtherInfoTicket realmObject = null;
        boolean canUpdate = update;
        // The lookup uses the RefID read from the source; a null RefID matches the first row with
        // a null key.
        if (canUpdate) {
            Table table = realm.getTable(OtherInfoTicket.class);
            long pkColumnIndex = columnInfo.refIDCol;
            String value = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$RefID();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // Example: update true with RefID "B" when no row "B" exists sets canUpdate false, so
            // copy creates the row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy();
                    // The found row is cached against the source before update runs, so later
                    // references to the same source resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the proxy made above; copy returns a proxy for the newly created row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's five values in one builder pass, RefID included, and
     * returns a proxy for it; the update flag is not read here.
     */
    public static OtherInfoTicket copy(Realm realm, OtherInfoTicketColumnInfo columnInfo, OtherInfoTicket newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Re-checked here because copy can also be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OtherInfoTicket) cachedRealmObject;
        }

        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface realmObjectSource = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) newObject;

        Table table = realm.getTable(OtherInfoTicket.class);
        // The import flags go to the builder, which applies them when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.amountOCDecimalDigitsCol, realmObjectSource.realmGet$AmountOCDecimalDigits());
        builder.addString(columnInfo.amountDecimalDigitsCol, realmObjectSource.realmGet$AmountDecimalDigits());
        builder.addString(columnInfo.transactionIDCol, realmObjectSource.realmGet$TransactionID());
        builder.addString(columnInfo.refIDCol, realmObjectSource.realmGet$RefID());
        builder.addString(columnInfo.ticketTemplateIDCol, realmObjectSource.realmGet$TicketTemplateID());

        // createNewObject makes the row; newProxyInstance then sets and clears the object context
        // around constructing its proxy.
        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added only after the row exists, so a source that fails here leaves
        // no cache entry.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns the row's object key. A
     * stored RefID that is already present makes the call throw, and null fields are not written
     * at all.
     */
    public static long insert(Realm realm, OtherInfoTicket object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate there is no thread check here: an unfrozen proxy at the same
            // path just returns its existing key.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OtherInfoTicket.class);
        long tableNativePtr = table.getNativePtr();
        OtherInfoTicketColumnInfo columnInfo = (OtherInfoTicketColumnInfo) realm.getSchema().getColumnInfo(OtherInfoTicket.class);
        long pkColumnIndex = columnInfo.refIDCol;
        String primaryKeyValue = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$RefID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null RefID looks for an existing null key, so only one row with a null RefID can
            // be inserted.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != Table.NO_MATCH) {
            // Any existing row with this RefID ends the insert before a row is created.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is created with its primary key already set, so RefID is never written in the
        // steps below.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The key is cached before the remaining fields are written, so the cache already holds it
        // if a later write fails.
        cache.put(object, rowIndex);
        String realmGet$AmountOCDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountOCDecimalDigits();
        // A null value is skipped, leaving that cell as the new row was created.
        if (realmGet$AmountOCDecimalDigits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountOCDecimalDigitsCol, rowIndex, realmGet$AmountOCDecimalDigits, false);
        }
        String realmGet$AmountDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountDecimalDigits();
        if (realmGet$AmountDecimalDigits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountDecimalDigitsCol, rowIndex, realmGet$AmountDecimalDigits, false);
        }
        String realmGet$TransactionID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TransactionID();
        if (realmGet$TransactionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIDCol, rowIndex, realmGet$TransactionID, false);
        }
        String realmGet$TicketTemplateID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TicketTemplateID();
        if (realmGet$TicketTemplateID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketTemplateIDCol, rowIndex, realmGet$TicketTemplateID, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator. An object already in the cache, or one that is already a proxy of this
     * Realm, creates no row; a proxy of this Realm is only recorded with its key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OtherInfoTicket.class);
        long tableNativePtr = table.getNativePtr();
        OtherInfoTicketColumnInfo columnInfo = (OtherInfoTicketColumnInfo) realm.getSchema().getColumnInfo(OtherInfoTicket.class);
        long pkColumnIndex = columnInfo.refIDCol;
        OtherInfoTicket object = null;
        while (objects.hasNext()) {
            object = (OtherInfoTicket) objects.next();
            // The same instance appearing twice in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$RefID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    // RefIDs that repeat within one batch also throw: the earlier object's row is
                    // already in the table when the later one is looked up, so two distinct
                    // objects with RefID "A" fail on the second.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                cache.put(object, rowIndex);
                String realmGet$AmountOCDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountOCDecimalDigits();
                if (realmGet$AmountOCDecimalDigits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountOCDecimalDigitsCol, rowIndex, realmGet$AmountOCDecimalDigits, false);
                }
                String realmGet$AmountDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountDecimalDigits();
                if (realmGet$AmountDecimalDigits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountDecimalDigitsCol, rowIndex, realmGet$AmountDecimalDigits, false);
                }
                String realmGet$TransactionID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TransactionID();
                if (realmGet$TransactionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIDCol, rowIndex, realmGet$TransactionID, false);
                }
                String realmGet$TicketTemplateID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TicketTemplateID();
                if (realmGet$TicketTemplateID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketTemplateIDCol, rowIndex, realmGet$TicketTemplateID, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this RefID is reused instead of causing an error,
     * and all four non-key columns are written, nulls included, so the row ends up matching the
     * object. Returns the object key of the row that was reused or created.
     */
    public static long insertOrUpdate(Realm realm, OtherInfoTicket object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OtherInfoTicket.class);
        long tableNativePtr = table.getNativePtr();
        OtherInfoTicketColumnInfo columnInfo = (OtherInfoTicketColumnInfo) realm.getSchema().getColumnInfo(OtherInfoTicket.class);
        long pkColumnIndex = columnInfo.refIDCol;
        String primaryKeyValue = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$RefID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing RefID leads to a new row; a match is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$AmountOCDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountOCDecimalDigits();
        if (realmGet$AmountOCDecimalDigits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountOCDecimalDigitsCol, rowIndex, realmGet$AmountOCDecimalDigits, false);
        } else {
            // Unlike insert, null is written explicitly, because a reused row may still hold an
            // older non-null value here.
            Table.nativeSetNull(tableNativePtr, columnInfo.amountOCDecimalDigitsCol, rowIndex, false);
        }
        String realmGet$AmountDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountDecimalDigits();
        if (realmGet$AmountDecimalDigits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountDecimalDigitsCol, rowIndex, realmGet$AmountDecimalDigits, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDecimalDigitsCol, rowIndex, false);
        }
        String realmGet$TransactionID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TransactionID();
        if (realmGet$TransactionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIDCol, rowIndex, realmGet$TransactionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionIDCol, rowIndex, false);
        }
        String realmGet$TicketTemplateID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TicketTemplateID();
        if (realmGet$TicketTemplateID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketTemplateIDCol, rowIndex, realmGet$TicketTemplateID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketTemplateIDCol, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-Realm skips as the bulk insert;
     * here a repeated RefID overwrites the row instead of throwing, so the last object with that
     * RefID wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OtherInfoTicket.class);
        long tableNativePtr = table.getNativePtr();
        OtherInfoTicketColumnInfo columnInfo = (OtherInfoTicketColumnInfo) realm.getSchema().getColumnInfo(OtherInfoTicket.class);
        long pkColumnIndex = columnInfo.refIDCol;
        OtherInfoTicket object = null;
        while (objects.hasNext()) {
            object = (OtherInfoTicket) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$RefID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The key is recorded whether the row was found or created.
                cache.put(object, rowIndex);
                String realmGet$AmountOCDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountOCDecimalDigits();
                if (realmGet$AmountOCDecimalDigits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountOCDecimalDigitsCol, rowIndex, realmGet$AmountOCDecimalDigits, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountOCDecimalDigitsCol, rowIndex, false);
                }
                String realmGet$AmountDecimalDigits = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$AmountDecimalDigits();
                if (realmGet$AmountDecimalDigits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountDecimalDigitsCol, rowIndex, realmGet$AmountDecimalDigits, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountDecimalDigitsCol, rowIndex, false);
                }
                String realmGet$TransactionID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TransactionID();
                if (realmGet$TransactionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIDCol, rowIndex, realmGet$TransactionID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionIDCol, rowIndex, false);
                }
                String realmGet$TicketTemplateID = ((vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) object).realmGet$TicketTemplateID();
                if (realmGet$TicketTemplateID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ticketTemplateIDCol, rowIndex, realmGet$TicketTemplateID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ticketTemplateIDCol, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged OtherInfoTicket holding the managed object's five values, or null when
     * currentDepth exceeds maxDepth or the input is null. The cache keeps one copy per managed
     * object together with the shallowest depth at which it was filled. Example: first reached at
     * depth 2, then at depth 1, the second visit sees 1 < minDepth 2, fills the same instance
     * again and lowers minDepth to 1; a later visit at depth 3 just returns it.
     */
    public static OtherInfoTicket createDetachedCopy(OtherInfoTicket realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        OtherInfoTicket unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OtherInfoTicket();
            // The new copy goes into the cache before its fields are filled, so a repeat visit
            // finds it at once.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a deeper depth reuses the copy as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (OtherInfoTicket) cachedObject.object;
            }
            unmanagedObject = (OtherInfoTicket) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface unmanagedCopy = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) unmanagedObject;
        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface realmSource = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed proxy's getter, which validates the Realm on
        // every read.
        unmanagedCopy.realmSet$AmountOCDecimalDigits(realmSource.realmGet$AmountOCDecimalDigits());
        unmanagedCopy.realmSet$AmountDecimalDigits(realmSource.realmGet$AmountDecimalDigits());
        unmanagedCopy.realmSet$TransactionID(realmSource.realmGet$TransactionID());
        // unmanagedCopy is a plain OtherInfoTicket, so this goes to the model's own setter rather
        // than to the proxy's RefID setter, which throws.
        unmanagedCopy.realmSet$RefID(realmSource.realmGet$RefID());
        unmanagedCopy.realmSet$TicketTemplateID(realmSource.realmGet$TicketTemplateID());
        return unmanagedObject;
    }

    /**
     * Writes all five source values onto the stored row and returns the realmObject passed in, now
     * showing the new values. The builder is given no object key, only the values, RefID among
     * them, so the source's RefID must match the row that copyOrUpdate found.
     */
    public static OtherInfoTicket update(Realm realm, OtherInfoTicketColumnInfo columnInfo, OtherInfoTicket realmObject, OtherInfoTicket newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface realmObjectSource = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxyInterface) newObject;
        Table table = realm.getTable(OtherInfoTicket.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.amountOCDecimalDigitsCol, realmObjectSource.realmGet$AmountOCDecimalDigits());
        builder.addString(columnInfo.amountDecimalDigitsCol, realmObjectSource.realmGet$AmountDecimalDigits());
        builder.addString(columnInfo.transactionIDCol, realmObjectSource.realmGet$TransactionID());
        builder.addString(columnInfo.refIDCol, realmObjectSource.realmGet$RefID());
        builder.addString(columnInfo.ticketTemplateIDCol, realmObjectSource.realmGet$TicketTemplateID());
        // Values not yet written are held in the builder; this call applies them all to the stored
        // object at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid yields "Invalid object" and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: OtherInfoTicket =
        // proxy[{AmountOCDecimalDigits:2},{AmountDecimalDigits:null},{TransactionID:T1},{RefID:A},{TicketTemplateID:null}],
        // where null columns appear as the text null.
        StringBuilder stringBuilder = new StringBuilder("OtherInfoTicket = proxy[");
        stringBuilder.append("{AmountOCDecimalDigits:");
        stringBuilder.append(realmGet$AmountOCDecimalDigits() != null ? realmGet$AmountOCDecimalDigits() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AmountDecimalDigits:");
        stringBuilder.append(realmGet$AmountDecimalDigits() != null ? realmGet$AmountDecimalDigits() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TransactionID:");
        stringBuilder.append(realmGet$TransactionID() != null ? realmGet$TransactionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RefID:");
        stringBuilder.append(realmGet$RefID() != null ? realmGet$RefID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TicketTemplateID:");
        stringBuilder.append(realmGet$TicketTemplateID() != null ? realmGet$TicketTemplateID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach this proxy's Realm and row, for example to compare Realm paths
     * or to read the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17/31 scheme;
     * equals also compares these three, so proxies that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its high half into its low half; key 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share Realm path, frozen state,
     * Realm version, table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy aOtherInfoTicket = (vn_com_cyretro_meticket_entity_OtherInfoTicketRealmProxy)o;

        BaseRealm otherRealm = aOtherInfoTicket.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row taken from different Realm versions are unequal, even though hashCode
        // ignores the version and gives them the same hash.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aOtherInfoTicket.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last, once path, version and table are known to agree.
        if (proxyState.getRow$realm().getObjectKey() != aOtherInfoTicket.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
