/*
 * Maps the TicketRoute model onto a Realm table named "TicketRoute" with thirteen columns, keyed
 * by the string column RouteID. The proxy class reads and writes one bound Row through column keys
 * that TicketRouteColumnInfo resolves from the schema. The static helpers bring data into the
 * table in several ways: from a JSONObject, from a streaming JsonReader, by copying or updating
 * from another TicketRoute through OsObjectBuilder, or by bulk insert through native table calls.
 * createDetachedCopy goes the other way and copies a managed row out into a plain object. Each
 * proxy is bound to its row through the shared BaseRealm.objectContext, which callers fill just
 * before constructing a proxy and clear afterwards. Once construction is finished, the primary key
 * can't be changed through the proxy.
 */
package io.realm;

import android.annotation.TargetApi;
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

import vn.com.cyretro.meticket.entity.TicketRoute;

/**
 * Extends the model so a proxy can stand wherever a TicketRoute is expected. Each realmGet$ and
 * realmSet$ override reads or writes the row in proxyState through the keys in columnInfo, not
 * through Java fields.
 */
public class vn_com_cyretro_meticket_entity_TicketRouteRealmProxy extends TicketRoute
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted property, all resolved from the schema of the open realm.
   * Every accessor and static helper indexes rows with these longs, so they are only meaningful
   * for the realm whose schema produced them.
   */
  public static final class TicketRouteColumnInfo extends ColumnInfo {
    /**
     * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject, copyOrUpdate,
     * insert and insertOrUpdate all search this column.
     */
    public long routeIdColumn;
    public long routeNameColumn;
    public long fromColumn;
    public long destinationColumn;
    public long departureTimeColumn;
    public long vehicleNoColumn;
    public long createdDateColumn;
    public long createdByColumn;
    public long modifiedDateColumn;
    public long modifiedByColumn;
    public long companyIdColumn;
    public long inactiveColumn;
    public long isIncurredColumn;

    /**
     * super(13) sizes the base class for thirteen columns, one per addColumnDetails call below, so
     * adding a column means raising this count as well. Each call passes the property name twice
     * and gets back the key of that column in the "TicketRoute" object schema.
     */
    public TicketRouteColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      // The name looked up here must match INTERNAL_CLASS_NAME and the name given to the schema
      // builder in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketRoute");
      this.routeIdColumn = addColumnDetails("RouteID", "RouteID", objectSchemaInfo);
      this.routeNameColumn = addColumnDetails("RouteName", "RouteName", objectSchemaInfo);
      this.fromColumn = addColumnDetails("From", "From", objectSchemaInfo);
      this.destinationColumn = addColumnDetails("Destination", "Destination", objectSchemaInfo);
      this.departureTimeColumn = addColumnDetails("DepartureTime", "DepartureTime", objectSchemaInfo);
      this.vehicleNoColumn = addColumnDetails("VehicleNo", "VehicleNo", objectSchemaInfo);
      this.createdDateColumn = addColumnDetails("CreatedDate", "CreatedDate", objectSchemaInfo);
      this.createdByColumn = addColumnDetails("CreatedBy", "CreatedBy", objectSchemaInfo);
      this.modifiedDateColumn = addColumnDetails("ModifiedDate", "ModifiedDate", objectSchemaInfo);
      this.modifiedByColumn = addColumnDetails("ModifiedBy", "ModifiedBy", objectSchemaInfo);
      this.companyIdColumn = addColumnDetails("CompanyID", "CompanyID", objectSchemaInfo);
      this.inactiveColumn = addColumnDetails("Inactive", "Inactive", objectSchemaInfo);
      this.isIncurredColumn = addColumnDetails("IsIncurred", "IsIncurred", objectSchemaInfo);
    }

    /**
     * The base constructor copies the shared state and applies the mutability flag. The base class
     * knows nothing of the thirteen subclass fields, so copy(src, this) then fills them in.
     */
    public TicketRouteColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new TicketRouteColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TicketRouteColumnInfo src = (TicketRouteColumnInfo) rawSrc;
      final TicketRouteColumnInfo dst = (TicketRouteColumnInfo) rawDst;
      dst.routeIdColumn = src.routeIdColumn;
      dst.routeNameColumn = src.routeNameColumn;
      dst.fromColumn = src.fromColumn;
      dst.destinationColumn = src.destinationColumn;
      dst.departureTimeColumn = src.departureTimeColumn;
      dst.vehicleNoColumn = src.vehicleNoColumn;
      dst.createdDateColumn = src.createdDateColumn;
      dst.createdByColumn = src.createdByColumn;
      dst.modifiedDateColumn = src.modifiedDateColumn;
      dst.modifiedByColumn = src.modifiedByColumn;
      dst.companyIdColumn = src.companyIdColumn;
      dst.inactiveColumn = src.inactiveColumn;
      dst.isIncurredColumn = src.isIncurredColumn;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once at class initialisation and returned as the same instance by every
   * getExpectedObjectSchemaInfo call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Stays null until realm$injectObjectContext runs. It then holds the realm, the bound row, the
   * default-value flag and the excluded fields, and every accessor dereferences it.
   */
  private ProxyState<TicketRoute> proxyState;
  /**
   * Taken from the object context at injection time, so it always matches the realm the row came
   * from.
   */
  private TicketRouteColumnInfo columnInfo;

  /**
   * proxyState has to be set already when this body runs, through realm$injectObjectContext, or
   * this call throws NullPointerException. Setters called before this line see isUnderConstruction
   * as true; after it they write straight to the row.
   */
  public vn_com_cyretro_meticket_entity_TicketRouteRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the existing binding alone, so a proxy can never be moved to another
    // row or realm once it has been bound.
    if (this.proxyState != null) {
      return;
    }

    // The context must have been filled by the caller. The three values copied below decide how
    // the setters behave while construction is still running.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TicketRouteColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TicketRoute>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$RouteID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeIdColumn);
  }

  @Override
  public void realmSet$RouteID(String value) {
    // While construction is running, the key value is dropped. A new row gets its key when it is
    // created, through createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey, not
    // through this setter.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    // Once construction is finished this always throws, even when value equals the current key.
    // The validity check above runs first, so an invalid realm reports its own exception instead.
    throw new RealmException("Primary key field 'RouteID' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$RouteName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeNameColumn);
  }

  @Override
  public void realmSet$RouteName(String value) {
    // The same two-phase pattern is used by every non-key setter below. During construction the
    // write is dropped unless the context allowed default values; otherwise it goes through the
    // table with a final true argument, which marks it as a default write.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      // RouteName is nullable in the schema (isRequired is false), so null is stored as a real
      // null and not as an empty string.
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.routeNameColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.routeNameColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    // After construction this is an ordinary write to the bound row, after the same validity check
    // the getters use.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.routeNameColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.routeNameColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$From() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromColumn);
  }

  @Override
  public void realmSet$From(String value) {
    // Same pattern as realmSet$RouteName, targeting the From column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.fromColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.fromColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fromColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.fromColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$Destination() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationColumn);
  }

  @Override
  public void realmSet$Destination(String value) {
    // Same pattern as realmSet$RouteName, targeting the Destination column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.destinationColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.destinationColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.destinationColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.destinationColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$DepartureTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureTimeColumn);
  }

  @Override
  public void realmSet$DepartureTime(String value) {
    // Same pattern as realmSet$RouteName. The value is stored as a plain string, and nothing here
    // parses or checks it as a time.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.departureTimeColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.departureTimeColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.departureTimeColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.departureTimeColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$VehicleNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleNoColumn);
  }

  @Override
  public void realmSet$VehicleNo(String value) {
    // Same pattern as realmSet$RouteName, targeting the VehicleNo column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.vehicleNoColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.vehicleNoColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.vehicleNoColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.vehicleNoColumn, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$CreatedDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColumn);
  }

  @Override
  public void realmSet$CreatedDate(String value) {
    // Same pattern as realmSet$RouteName. The date is kept as text, exactly as given.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.createdDateColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.createdDateColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdDateColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.createdDateColumn, value);
    }
  }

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
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.createdByColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.createdByColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdByColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.createdByColumn, value);
    }
  }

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
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.modifiedDateColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.modifiedDateColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.modifiedDateColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.modifiedDateColumn, value);
    }
  }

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
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.modifiedByColumn, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.modifiedByColumn, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.modifiedByColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.modifiedByColumn, value);
    }
  }

  @Override
  public int realmGet$CompanyID() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long, and the cast keeps only its low 32 bits. A stored 4294967297 (2^32
    // + 1) would read back as 1. Values written through realmSet$CompanyID always fit, since they
    // start as int.
    return (int) proxyState.getRow$realm().getLong(columnInfo.companyIdColumn);
  }

  @Override
  public void realmSet$CompanyID(int value) {
    // There is no null branch because the value is a primitive and the column is required. The int
    // is widened to long for setLong without loss.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.companyIdColumn, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.companyIdColumn, value);
  }

  @Override
  public boolean realmGet$Inactive() {
    proxyState.getRealm$realm().checkIfValid();
    // The Inactive column is required, so getBoolean always has a real value to return and there
    // is no null case to handle.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inactiveColumn);
  }

  @Override
  public void realmSet$Inactive(boolean value) {
    // Same two-phase pattern as the string setters, minus the null branch.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setBoolean(columnInfo.inactiveColumn, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.inactiveColumn, value);
  }

  @Override
  public boolean realmGet$IsIncurred() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIncurredColumn);
  }

  @Override
  public void realmSet$IsIncurred(boolean value) {
    // Same pattern as realmSet$Inactive, targeting the IsIncurred column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setBoolean(columnInfo.isIncurredColumn, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isIncurredColumn, value);
  }

  /**
   * Describes the table shape this proxy expects. The realm uses it when it creates or checks the
   * "TicketRoute" table.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 13 passed here equals the number of addPersistedProperty calls below, and the 0 matches
    // the absence of any other property calls.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TicketRoute", false, 13, 0);
    // arguments after the type: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "RouteID", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "RouteName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "From", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "Destination", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "DepartureTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "VehicleNo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "CreatedDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "CreatedBy", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ModifiedDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ModifiedBy", RealmFieldType.STRING, false, false, false);
    // These three columns are required. This matches the JSON readers, which reject null for
    // CompanyID, Inactive and IsIncurred instead of storing it.
    builder.addPersistedProperty("", "CompanyID", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "Inactive", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "IsIncurred", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single instance built at class initialisation, so all callers share one schema
   * description.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column keys against the given schema. The result is what
   * realm$injectObjectContext later receives through the object context.
   */
  public static TicketRouteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TicketRouteColumnInfo(schemaInfo);
  }

  /**
   * Returns the same name as INTERNAL_CLASS_NAME and the table name used in the schema lookup.
   */
  public static String getSimpleClassName() {
    return "TicketRoute";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "TicketRoute";
  }

  /**
   * Fills a TicketRoute row from a JSONObject. With update true, an existing row with the same key
   * is reused; otherwise a new row is created. Only keys present in the JSON are written, so on
   * update any absent property keeps its stored value.
   */
  @SuppressWarnings("cast")
  public static TicketRoute createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    vn_com_cyretro_meticket_entity_TicketRouteRealmProxy obj = null;
    // Looks up an existing row by key before deciding whether to create a new one.
    if (update) {
      Table table = realm.getTable(TicketRoute.class);
      TicketRouteColumnInfo columnInfo = (TicketRouteColumnInfo) realm.getSchema().getColumnInfo(TicketRoute.class);
      long pkColumnIndex = columnInfo.routeIdColumn;
      long rowIndex = io.realm.internal.Table.NO_MATCH;
      // JSONObject.isNull also returns true when the key is missing. So with update true and no
      // RouteID in the JSON, this searches for a row whose key is null.
      if (json.isNull("RouteID")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("RouteID"));
      }
      if (rowIndex != io.realm.internal.Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is filled just long enough for the constructor to bind the proxy to the
          // found row. The finally block clears it even if construction throws, so no stale
          // binding is left for the next proxy built from this context.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TicketRoute.class), false, Collections.<String> emptyList());
          obj = new io.realm.vn_com_cyretro_meticket_entity_TicketRouteRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. For example, {"RouteName":"A"} with update
    // false throws here, while with update true it updates an existing row whose key is null, if
    // one exists.
    if (obj == null) {
      if (!json.has("RouteID")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RouteID'.");
      }
      // An explicit JSON null creates a row whose key is null. This is allowed because RouteID is
      // not required.
      if (json.isNull("RouteID")) {
        obj = (io.realm.vn_com_cyretro_meticket_entity_TicketRouteRealmProxy) realm.createObjectInternal(TicketRoute.class, null, true, excludeFields);
      } else {
        obj = (io.realm.vn_com_cyretro_meticket_entity_TicketRouteRealmProxy) realm.createObjectInternal(TicketRoute.class, json.getString("RouteID"), true, excludeFields);
      }
    }

    // An absent key leaves the column untouched, while an explicit null clears it. The same rule
    // applies to each string property below.
    if (json.has("RouteName")) {
      if (json.isNull("RouteName")) {
        obj.realmSet$RouteName(null);
      } else {
        obj.realmSet$RouteName((String) json.getString("RouteName"));
      }
    }
    if (json.has("From")) {
      if (json.isNull("From")) {
        obj.realmSet$From(null);
      } else {
        obj.realmSet$From((String) json.getString("From"));
      }
    }
    if (json.has("Destination")) {
      if (json.isNull("Destination")) {
        obj.realmSet$Destination(null);
      } else {
        obj.realmSet$Destination((String) json.getString("Destination"));
      }
    }
    if (json.has("DepartureTime")) {
      if (json.isNull("DepartureTime")) {
        obj.realmSet$DepartureTime(null);
      } else {
        obj.realmSet$DepartureTime((String) json.getString("DepartureTime"));
      }
    }
    if (json.has("VehicleNo")) {
      if (json.isNull("VehicleNo")) {
        obj.realmSet$VehicleNo(null);
      } else {
        obj.realmSet$VehicleNo((String) json.getString("VehicleNo"));
      }
    }
    if (json.has("CreatedDate")) {
      if (json.isNull("CreatedDate")) {
        obj.realmSet$CreatedDate(null);
      } else {
        obj.realmSet$CreatedDate((String) json.getString("CreatedDate"));
      }
    }
    if (json.has("CreatedBy")) {
      if (json.isNull("CreatedBy")) {
        obj.realmSet$CreatedBy(null);
      } else {
        obj.realmSet$CreatedBy((String) json.getString("CreatedBy"));
      }
    }
    if (json.has("ModifiedDate")) {
      if (json.isNull("ModifiedDate")) {
        obj.realmSet$ModifiedDate(null);
      } else {
        obj.realmSet$ModifiedDate((String) json.getString("ModifiedDate"));
      }
    }
    if (json.has("ModifiedBy")) {
      if (json.isNull("ModifiedBy")) {
        obj.realmSet$ModifiedBy(null);
      } else {
        obj.realmSet$ModifiedBy((String) json.getString("ModifiedBy"));
      }
    }
    // The properties handled above have already been written to obj by the time this throws.
    if (json.has("CompanyID")) {
      if (json.isNull("CompanyID")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'CompanyID' to null.");
      } else {
        // getInt throws JSONException when the value can't be read as a number. Because the setter
        // takes an int, the column never receives a value outside int range.
        obj.realmSet$CompanyID((int) json.getInt("CompanyID"));
      }
    }
    if (json.has("Inactive")) {
      if (json.isNull("Inactive")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'Inactive' to null.");
      } else {
        obj.realmSet$Inactive((boolean) json.getBoolean("Inactive"));
      }
    }
    if (json.has("IsIncurred")) {
      if (json.isNull("IsIncurred")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'IsIncurred' to null.");
      } else {
        obj.realmSet$IsIncurred((boolean) json.getBoolean("IsIncurred"));
      }
    }
    // The returned object is the managed proxy, so reads from it go straight to the row.
    return obj;
  }

  /**
   * Reads one JSON object token by token into a plain TicketRoute, then hands it to
   * copyToRealmOrUpdate. That means the row is created or updated by key only after the whole
   * object has been parsed.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static TicketRoute createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is a plain TicketRoute, not a proxy, so these setter calls don't use this class's
    // overrides and can hold RouteID like any other value. Nothing reaches the realm until the
    // call at the end.
    final TicketRoute obj = new TicketRoute();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("RouteID")) {
        // For a null token, skipValue consumes it before null is stored. This keeps the reader
        // positioned on the next name for the following loop pass.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$RouteID((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$RouteID(null);
        }
        // Set for both null and non-null values, so {"RouteID":null} passes the check after the
        // loop and is stored with a null key.
        jsonHasPrimaryKey = true;
      } else if (name.equals("RouteName")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$RouteName((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$RouteName(null);
        }
      } else if (name.equals("From")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$From((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$From(null);
        }
      } else if (name.equals("Destination")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$Destination((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$Destination(null);
        }
      } else if (name.equals("DepartureTime")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$DepartureTime((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$DepartureTime(null);
        }
      } else if (name.equals("VehicleNo")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$VehicleNo((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$VehicleNo(null);
        }
      } else if (name.equals("CreatedDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$CreatedDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$CreatedDate(null);
        }
      } else if (name.equals("CreatedBy")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$CreatedBy((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$CreatedBy(null);
        }
      } else if (name.equals("ModifiedDate")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$ModifiedDate((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$ModifiedDate(null);
        }
      } else if (name.equals("ModifiedBy")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$ModifiedBy((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$ModifiedBy(null);
        }
      } else if (name.equals("CompanyID")) {
        // The null token is consumed and then parsing stops. Since obj is still unmanaged at this
        // point, no row has been written yet.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'CompanyID' to null.");
        } else {
          // nextInt fails with an exception when the token can't be read as an int, so the whole
          // import stops there as well.
          obj.realmSet$CompanyID((int) reader.nextInt());
        }
      } else if (name.equals("Inactive")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'Inactive' to null.");
        } else {
          obj.realmSet$Inactive((boolean) reader.nextBoolean());
        }
      } else if (name.equals("IsIncurred")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'IsIncurred' to null.");
        } else {
          obj.realmSet$IsIncurred((boolean) reader.nextBoolean());
        }
      } else {
        // Names the loop does not know are skipped together with their whole value, including
        // nested objects and arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key is checked only after the whole object has been read, so RouteID may appear anywhere
    // among the properties.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'RouteID'.");
    }
    // Copies obj into the realm by key and returns the managed result, not the local object built
    // above.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Brings object into realm, reusing a matching row when update is true and creating a new one
   * otherwise. The cache maps each source object to the proxy made for it, so repeated references
   * in one operation resolve to the same managed object.
   */
  public static TicketRoute copyOrUpdate(Realm realm, TicketRouteColumnInfo columnInfo, TicketRoute object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Applies only to a source that is already managed and not frozen.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A managed object from another thread is refused outright.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // An object already in this same file is returned as it is. One from a different file on the
      // same thread falls through and is copied like an unmanaged object.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already handled earlier in this operation gets back the proxy created for it then.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TicketRoute) cachedRealmObject;
    }

    TicketRoute realmObject = null;
    boolean canUpdate = update;
    // With update true, the key decides between updating an existing row and creating a new one.
    if (canUpdate) {
      Table table = realm.getTable(TicketRoute.class);
      long pkColumnIndex = columnInfo.routeIdColumn;
      String value = object.realmGet$RouteID();
      long rowIndex = io.realm.internal.Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No row carries this key, so the call falls back to creating one through copy.
      if (rowIndex == io.realm.internal.Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Binds a proxy to the found row. It is cached before update runs, so the source maps to
          // this proxy from here on; the finally block clears the context whether or not
          // construction succeeds.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.vn_com_cyretro_meticket_entity_TicketRouteRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update rewrites the found row; copy creates a new row from the source values.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's values, unless the cache already holds a proxy for that
   * object.
   */
  public static TicketRoute copy(Realm realm, TicketRouteColumnInfo columnInfo, TicketRoute newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TicketRoute) cachedRealmObject;
    }

    // Collects all thirteen values, including the key, and creates the row in a single call. The
    // flags are passed straight through to the builder.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TicketRoute.class), flags);
    builder.addString(columnInfo.routeIdColumn, newObject.realmGet$RouteID());
    builder.addString(columnInfo.routeNameColumn, newObject.realmGet$RouteName());
    builder.addString(columnInfo.fromColumn, newObject.realmGet$From());
    builder.addString(columnInfo.destinationColumn, newObject.realmGet$Destination());
    builder.addString(columnInfo.departureTimeColumn, newObject.realmGet$DepartureTime());
    builder.addString(columnInfo.vehicleNoColumn, newObject.realmGet$VehicleNo());
    builder.addString(columnInfo.createdDateColumn, newObject.realmGet$CreatedDate());
    builder.addString(columnInfo.createdByColumn, newObject.realmGet$CreatedBy());
    builder.addString(columnInfo.modifiedDateColumn, newObject.realmGet$ModifiedDate());
    builder.addString(columnInfo.modifiedByColumn, newObject.realmGet$ModifiedBy());
    builder.addInteger(columnInfo.companyIdColumn, newObject.realmGet$CompanyID());
    builder.addBoolean(columnInfo.inactiveColumn, newObject.realmGet$Inactive());
    builder.addBoolean(columnInfo.isIncurredColumn, newObject.realmGet$IsIncurred());

    vn_com_cyretro_meticket_entity_TicketRouteRealmProxy realmObject;
    // createNewObject returns the new row, and newProxyInstance binds a proxy to it.
    realmObject = newProxyInstance(realm, builder.createNewObject());
    // Keyed by the source object, so a later lookup of the same instance returns this proxy
    // instead of creating a second row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Writes object as a new row and returns that row's object key. A key that already exists makes
   * the call throw instead of overwriting the row.
   */
  public static long insert(Realm realm, TicketRoute object, Map<RealmModel,Long> cache) {
    // An object already managed by this same file is not written again; its existing object key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TicketRoute.class);
    long tableNativePtr = table.getNativePtr();
    TicketRouteColumnInfo columnInfo = (TicketRouteColumnInfo) realm.getSchema().getColumnInfo(TicketRoute.class);
    long pkColumnIndex = columnInfo.routeIdColumn;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.realmGet$RouteID();
    // A null key is looked up with the null search, because the key column allows null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // For example, inserting RouteID "R1" when a row with "R1" already exists ends in
    // throwDuplicatePrimaryKeyException, before anything is cached or written.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the properties are written, keyed by the source object, with the new row's key
    // as the value.
    cache.put(object, rowIndex);
    String realmGet$RouteName = object.realmGet$RouteName();
    // Null strings are simply not written here. The row is always new at this point, unlike in
    // insertOrUpdate, which must clear old values.
    if (realmGet$RouteName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.routeNameColumn, rowIndex, realmGet$RouteName, false);
    }
    String realmGet$From = object.realmGet$From();
    if (realmGet$From != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromColumn, rowIndex, realmGet$From, false);
    }
    String realmGet$Destination = object.realmGet$Destination();
    if (realmGet$Destination != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$Destination, false);
    }
    String realmGet$DepartureTime = object.realmGet$DepartureTime();
    if (realmGet$DepartureTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColumn, rowIndex, realmGet$DepartureTime, false);
    }
    String realmGet$VehicleNo = object.realmGet$VehicleNo();
    if (realmGet$VehicleNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColumn, rowIndex, realmGet$VehicleNo, false);
    }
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
    // The primitive columns are always written, since they can't be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColumn, rowIndex, object.realmGet$CompanyID(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncurredColumn, rowIndex, object.realmGet$IsIncurred(), false);
    // This is the same kind of value as the early return above: the row's object key.
    return rowIndex;
  }

  /**
   * The batch form of insert. The table, its native pointer and the column keys are fetched once,
   * outside the loop.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TicketRoute.class);
    long tableNativePtr = table.getNativePtr();
    TicketRouteColumnInfo columnInfo = (TicketRouteColumnInfo) realm.getSchema().getColumnInfo(TicketRoute.class);
    long pkColumnIndex = columnInfo.routeIdColumn;
    TicketRoute object = null;
    while (objects.hasNext()) {
      object = (TicketRoute) objects.next();
      // An object already in the cache is skipped. The same instance listed twice is written once,
      // but two distinct instances with the same key make the second one throw.
      if (cache.containsKey(object)) {
        continue;
      }
      // Objects already managed by this file are only recorded in the cache under their existing
      // key.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = object.realmGet$RouteID();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // A duplicate key throws and ends the loop, and the rows written by earlier passes stay in
        // the table.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$RouteName = object.realmGet$RouteName();
      if (realmGet$RouteName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.routeNameColumn, rowIndex, realmGet$RouteName, false);
      }
      String realmGet$From = object.realmGet$From();
      if (realmGet$From != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fromColumn, rowIndex, realmGet$From, false);
      }
      String realmGet$Destination = object.realmGet$Destination();
      if (realmGet$Destination != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$Destination, false);
      }
      String realmGet$DepartureTime = object.realmGet$DepartureTime();
      if (realmGet$DepartureTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColumn, rowIndex, realmGet$DepartureTime, false);
      }
      String realmGet$VehicleNo = object.realmGet$VehicleNo();
      if (realmGet$VehicleNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColumn, rowIndex, realmGet$VehicleNo, false);
      }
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
      Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColumn, rowIndex, object.realmGet$CompanyID(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncurredColumn, rowIndex, object.realmGet$IsIncurred(), false);
    }
  }

  /**
   * Like insert, but a row with a matching key is reused instead of causing an error, and every
   * column is then overwritten from object.
   */
  public static long insertOrUpdate(Realm realm, TicketRoute object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TicketRoute.class);
    long tableNativePtr = table.getNativePtr();
    TicketRouteColumnInfo columnInfo = (TicketRouteColumnInfo) realm.getSchema().getColumnInfo(TicketRoute.class);
    long pkColumnIndex = columnInfo.routeIdColumn;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.realmGet$RouteID();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // When a row already has this key, it is reused instead of throwing.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // The null branch explicitly clears the column, because the row may already hold data. For
    // example, a stored VehicleNo of "X" becomes null when object's VehicleNo is null.
    String realmGet$RouteName = object.realmGet$RouteName();
    if (realmGet$RouteName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.routeNameColumn, rowIndex, realmGet$RouteName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.routeNameColumn, rowIndex, false);
    }
    String realmGet$From = object.realmGet$From();
    if (realmGet$From != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromColumn, rowIndex, realmGet$From, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fromColumn, rowIndex, false);
    }
    String realmGet$Destination = object.realmGet$Destination();
    if (realmGet$Destination != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$Destination, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.destinationColumn, rowIndex, false);
    }
    String realmGet$DepartureTime = object.realmGet$DepartureTime();
    if (realmGet$DepartureTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColumn, rowIndex, realmGet$DepartureTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColumn, rowIndex, false);
    }
    String realmGet$VehicleNo = object.realmGet$VehicleNo();
    if (realmGet$VehicleNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColumn, rowIndex, realmGet$VehicleNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vehicleNoColumn, rowIndex, false);
    }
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
    // The primitive columns are always overwritten, so an update can't keep their old values.
    Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColumn, rowIndex, object.realmGet$CompanyID(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncurredColumn, rowIndex, object.realmGet$IsIncurred(), false);
    return rowIndex;
  }

  /**
   * The batch form of insertOrUpdate, with the same per-object steps and the cache used to skip
   * repeats.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TicketRoute.class);
    long tableNativePtr = table.getNativePtr();
    TicketRouteColumnInfo columnInfo = (TicketRouteColumnInfo) realm.getSchema().getColumnInfo(TicketRoute.class);
    long pkColumnIndex = columnInfo.routeIdColumn;
    TicketRoute object = null;
    while (objects.hasNext()) {
      object = (TicketRoute) objects.next();
      // An instance already processed, or recorded as managed, in this batch is not written a
      // second time.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = object.realmGet$RouteID();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // A new row is created only when the key is absent; a matching row is updated in place.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$RouteName = object.realmGet$RouteName();
      if (realmGet$RouteName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.routeNameColumn, rowIndex, realmGet$RouteName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.routeNameColumn, rowIndex, false);
      }
      String realmGet$From = object.realmGet$From();
      if (realmGet$From != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.fromColumn, rowIndex, realmGet$From, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.fromColumn, rowIndex, false);
      }
      String realmGet$Destination = object.realmGet$Destination();
      if (realmGet$Destination != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$Destination, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.destinationColumn, rowIndex, false);
      }
      String realmGet$DepartureTime = object.realmGet$DepartureTime();
      if (realmGet$DepartureTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.departureTimeColumn, rowIndex, realmGet$DepartureTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.departureTimeColumn, rowIndex, false);
      }
      String realmGet$VehicleNo = object.realmGet$VehicleNo();
      if (realmGet$VehicleNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.vehicleNoColumn, rowIndex, realmGet$VehicleNo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.vehicleNoColumn, rowIndex, false);
      }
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
      Table.nativeSetLong(tableNativePtr, columnInfo.companyIdColumn, rowIndex, object.realmGet$CompanyID(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.inactiveColumn, rowIndex, object.realmGet$Inactive(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncurredColumn, rowIndex, object.realmGet$IsIncurred(), false);
    }
  }

  /**
   * The context has to be set before the constructor runs, because realm$injectObjectContext reads
   * it, and cleared afterwards so no later proxy picks up this row.
   */
  public static vn_com_cyretro_meticket_entity_TicketRouteRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TicketRoute.class), false, Collections.<String> emptyList());
    vn_com_cyretro_meticket_entity_TicketRouteRealmProxy obj = new vn_com_cyretro_meticket_entity_TicketRouteRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Writes every column from newObject, including the unchanged key, to the existing row, then
   * returns realmObject as the handle to that row.
   */
  public static TicketRoute update(Realm realm, TicketRouteColumnInfo columnInfo, TicketRoute realmObject, TicketRoute newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(TicketRoute.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.routeIdColumn, newObject.realmGet$RouteID());
    builder.addString(columnInfo.routeNameColumn, newObject.realmGet$RouteName());
    builder.addString(columnInfo.fromColumn, newObject.realmGet$From());
    builder.addString(columnInfo.destinationColumn, newObject.realmGet$Destination());
    builder.addString(columnInfo.departureTimeColumn, newObject.realmGet$DepartureTime());
    builder.addString(columnInfo.vehicleNoColumn, newObject.realmGet$VehicleNo());
    builder.addString(columnInfo.createdDateColumn, newObject.realmGet$CreatedDate());
    builder.addString(columnInfo.createdByColumn, newObject.realmGet$CreatedBy());
    builder.addString(columnInfo.modifiedDateColumn, newObject.realmGet$ModifiedDate());
    builder.addString(columnInfo.modifiedByColumn, newObject.realmGet$ModifiedBy());
    builder.addInteger(columnInfo.companyIdColumn, newObject.realmGet$CompanyID());
    builder.addBoolean(columnInfo.inactiveColumn, newObject.realmGet$Inactive());
    builder.addBoolean(columnInfo.isIncurredColumn, newObject.realmGet$IsIncurred());

    // Runs after all thirteen values have been added, so the row is rewritten in a single call.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @SuppressWarnings("ArrayToString")
  public static TicketRoute createDetachedCopy(TicketRoute realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // For example, with maxDepth 0, a call at depth 0 produces a copy while a call at depth 1
    // returns null. A null input also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TicketRoute unmanagedObject;
    // A copy made at depth 2 is reused as it is for a request at depth 2 or deeper. For a request
    // at depth 1 it is refilled, and its minDepth is lowered to 1.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TicketRoute) cachedObject.object;
      }
      unmanagedObject = (TicketRoute) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new TicketRoute();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of RouteID
    unmanagedObject.realmSet$RouteID(realmObject.realmGet$RouteID());
    // Deep copy of RouteName
    unmanagedObject.realmSet$RouteName(realmObject.realmGet$RouteName());
    // Deep copy of From
    unmanagedObject.realmSet$From(realmObject.realmGet$From());
    // Deep copy of Destination
    unmanagedObject.realmSet$Destination(realmObject.realmGet$Destination());
    // Deep copy of DepartureTime
    unmanagedObject.realmSet$DepartureTime(realmObject.realmGet$DepartureTime());
    // Deep copy of VehicleNo
    unmanagedObject.realmSet$VehicleNo(realmObject.realmGet$VehicleNo());
    // Deep copy of CreatedDate
    unmanagedObject.realmSet$CreatedDate(realmObject.realmGet$CreatedDate());
    // Deep copy of CreatedBy
    unmanagedObject.realmSet$CreatedBy(realmObject.realmGet$CreatedBy());
    // Deep copy of ModifiedDate
    unmanagedObject.realmSet$ModifiedDate(realmObject.realmGet$ModifiedDate());
    // Deep copy of ModifiedBy
    unmanagedObject.realmSet$ModifiedBy(realmObject.realmGet$ModifiedBy());
    // Deep copy of CompanyID
    unmanagedObject.realmSet$CompanyID(realmObject.realmGet$CompanyID());
    // Deep copy of Inactive
    unmanagedObject.realmSet$Inactive(realmObject.realmGet$Inactive());
    // Deep copy of IsIncurred
    unmanagedObject.realmSet$IsIncurred(realmObject.realmGet$IsIncurred());
    // The result is a plain instance, so edits to it don't reach the row unless it is copied back,
    // for example through copyOrUpdate.
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    vn_com_cyretro_meticket_entity_TicketRouteRealmProxy aTicketRoute = (vn_com_cyretro_meticket_entity_TicketRouteRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aTicketRoute.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The path comparison is null-safe: two null paths count as equal, while null against a
    // non-null path does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // A frozen snapshot and a live object of the same row differ here, and so do two snapshots
    // taken at different versions.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTicketRoute.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row inside its table, so this decides between two rows that
    // passed every check above.
    if (proxyState.getRow$realm().getObjectKey() != aTicketRoute.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    // With both names null and an object key of 5, the steps give 17, then 527, then 16337, then
    // 31 * 16337 + 5 = 506452.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR-ing the high half of the key into the low half lets both halves affect the int result.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TicketRoute = proxy[");
    stringBuilder.append("{RouteID:");
    // The null check yields the literal text "null". Each getter is called twice here, once for
    // the check and once for the value.
    stringBuilder.append(realmGet$RouteID() != null ? realmGet$RouteID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{RouteName:");
    stringBuilder.append(realmGet$RouteName() != null ? realmGet$RouteName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{From:");
    stringBuilder.append(realmGet$From() != null ? realmGet$From() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Destination:");
    stringBuilder.append(realmGet$Destination() != null ? realmGet$Destination() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{DepartureTime:");
    stringBuilder.append(realmGet$DepartureTime() != null ? realmGet$DepartureTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{VehicleNo:");
    stringBuilder.append(realmGet$VehicleNo() != null ? realmGet$VehicleNo() : "null");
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
    stringBuilder.append("{Inactive:");
    stringBuilder.append(realmGet$Inactive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{IsIncurred:");
    stringBuilder.append(realmGet$IsIncurred());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
