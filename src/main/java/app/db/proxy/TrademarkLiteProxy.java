/*
 * Maps TrademarkLite onto a Realm table whose string "id" column is the indexed primary key,
 * alongside four nullable string columns. The column-info class resolves column indices,
 * realm$injectObjectContext binds a proxy to the Realm and row held in the thread-local context,
 * and accessors read and write that row. copyOrUpdate either reuses the row whose id matches the
 * source, filling that context itself before constructing a proxy, or creates a new row keyed by
 * the source's id. createDetachedCopy copies a managed object back into a plain one. The key is
 * fixed when its row is created, and equality, hashing and toString all go through the bound row.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TrademarkLite;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

public class TrademarkLiteProxy extends TrademarkLite
    implements RealmObjectProxy, TrademarkLiteRealmProxyInterface {

  /**
   * Caches the native column index of each of the five fields so accessors address cells directly;
   * values come from the schema passed in.
   */
  public static final class TrademarkLiteColumnInfo extends ColumnInfo {
    public long idIndex;
    public long tmApplicationNoIndex;
    public long tmTypeIndex;
    public long tmClassIndex;
    public long tmWordIndex;

    public TrademarkLiteColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 is the tracked column count and must match the addColumnDetails calls that follow.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrademarkLite");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      // Java and column names are the same underscore form here; each index is looked up in the
      // "TrademarkLite" object schema.
      this.tmApplicationNoIndex = addColumnDetails("tm_application_no", "tm_application_no", objectSchemaInfo);
      this.tmTypeIndex = addColumnDetails("tm_type", "tm_type", objectSchemaInfo);
      this.tmClassIndex = addColumnDetails("tm_class", "tm_class", objectSchemaInfo);
      this.tmWordIndex = addColumnDetails("tm_word", "tm_word", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be this concrete type or the casts throw ClassCastException; all five
      // of dst's indices take src's values.
      final TrademarkLiteColumnInfo src = (TrademarkLiteColumnInfo) rawSrc;
      final TrademarkLiteColumnInfo dst = (TrademarkLiteColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.tmApplicationNoIndex = src.tmApplicationNoIndex;
      dst.tmTypeIndex = src.tmTypeIndex;
      dst.tmClassIndex = src.tmClassIndex;
      dst.tmWordIndex = src.tmWordIndex;
    }
  }

  /**
   * Built once at class load to describe the expected table shape, independent of any open Realm.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Null until realm$injectObjectContext runs; accessors, toString, hashCode and equals all
   * dereference them.
   */
  public TrademarkLiteColumnInfo columnInfo;
  public ProxyState<TrademarkLite> proxyState;

  // Schema of the TrademarkLite table: "id" is the indexed primary key, the rest are optional strings.
  static {
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    // The two true flags make "id" the primary key and indexed, while the false given to
    // convertFromRealmFieldType keeps it nullable, so a null id is a possible key that
    // copyOrUpdate searches with findFirstNull.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("tm_application_no",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("tm_type",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("tm_class",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("tm_word",
        Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TrademarkLite", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public TrademarkLiteProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Idempotent: an already bound proxy ignores the current thread context.
    if (this.proxyState != null) {
      return;
    }

    // Requires the caller to have filled the thread-local context first, as copyOrUpdate does
    // before constructing a proxy; the values are copied in, so clearing the context later leaves
    // this proxy bound.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TrademarkLiteColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<TrademarkLite>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid rejects a closed Realm or wrong-thread access before reading; a null key reads
    // back as null.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // Any id assigned during construction is ignored whatever acceptDefaultValue says, because the
    // key is supplied when the row is created, as copyOrUpdate does through createObjectInternal.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // After construction every call throws, even one passing the current value; the exception
    // object is built by AppHelpers.createRealmException.
    throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tm_application_no() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.tmApplicationNoIndex);
  }

  @Override
  public void realmSet$tm_application_no(String value) {
    // During construction, initializer values are dropped unless the context accepted defaults, in
    // which case the trailing true flag stores them as defaults; afterwards the row is written
    // directly.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // Null gets its own native call, so it is stored as a null cell rather than converted to a
      // string.
      if (value == null) {
        row.getTable().setNull(columnInfo.tmApplicationNoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tmApplicationNoIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.tmApplicationNoIndex);
    } else {
      proxyState.row.setString(columnInfo.tmApplicationNoIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tm_type() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.tmTypeIndex);
  }

  @Override
  public void realmSet$tm_type(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.tmTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tmTypeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.tmTypeIndex);
    } else {
      proxyState.row.setString(columnInfo.tmTypeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tm_class() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.tmClassIndex);
  }

  @Override
  public void realmSet$tm_class(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.tmClassIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tmClassIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.tmClassIndex);
    } else {
      proxyState.row.setString(columnInfo.tmClassIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tm_word() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.tmWordIndex);
  }

  @Override
  public void realmSet$tm_word(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.tmWordIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.tmWordIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.tmWordIndex);
    } else {
      proxyState.row.setString(columnInfo.tmWordIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static TrademarkLiteColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new TrademarkLiteColumnInfo(osSchemaInfo);
  }

  /**
   * Returns a same-path managed source unchanged and throws for one from another thread.
   * Otherwise, when reQuery is true it looks up a row by id and overwrites that row's non-key
   * fields, and when reQuery is false or no row matches it creates a new row. For example, source
   * id "A1" with a matching row at index 7 updates row 7, while id "B2" with no match adds a row.
   */
  public static TrademarkLite copyOrUpdate(Realm realm, TrademarkLite object, boolean reQuery, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm != null && otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm != null && otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // The cache maps each source to its managed copy for this operation, so a source reached twice
    // is written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TrademarkLite) cachedRealmObject;
    }
    TrademarkLite realmObject = null;
    boolean canUpdate = reQuery;
    final Class<TrademarkLite> clazz = TrademarkLite.class;
    if (canUpdate) {
      // Look for an existing row with the same primary key.
      Table table = realm.schema.getTable(clazz);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      final long pkColumnIndex = ((TrademarkLiteColumnInfo) schema.columnIndices.getColumnInfo(clazz)).idIndex;
      long rowIndex;
      String primaryKeyValue = object.realmGet$id();
      // A null key is searched with findFirstNull, since findFirstString takes a non-null value.
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row holds this key; setting canUpdate to false sends control to the creation
      // branch below.
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema schema2 = realm.schema;
          schema2.checkIndices();
          ColumnInfo columnInfo = schema2.columnIndices.getColumnInfo(clazz);
          List<String> excludeFields = Collections.emptyList();
          // Fills the thread-local context that realm$injectObjectContext reads while the proxy
          // below is constructed; acceptDefaultValue false keeps field initializers from
          // overwriting the existing row.
          threadContext.realm = realm;
          threadContext.row = row;
          threadContext.columnInfo = columnInfo;
          threadContext.acceptDefaultValue = false;
          threadContext.excludeFields = excludeFields;

          realmObject = new TrademarkLiteProxy();

          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally, even if construction throws, so a later proxy built on this thread
          // cannot pick up this row.
          threadContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Only non-key fields are copied onto the found row, whose id already equals the source's.
      realmObject.realmSet$tm_application_no(object.realmGet$tm_application_no());
      realmObject.realmSet$tm_type(object.realmGet$tm_type());
      realmObject.realmSet$tm_class(object.realmGet$tm_class());
      realmObject.realmSet$tm_word(object.realmGet$tm_word());
    } else {
      RealmObjectProxy proxyObject = cache.get(object);
      if (proxyObject != null) {
        realmObject = (TrademarkLite) proxyObject;
      } else {
        // The key is passed at creation because realmSet$id refuses it afterwards; the new row is
        // cached before its other fields are copied.
        realmObject = realm.createObjectInternal(clazz, object.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.realmSet$tm_application_no(object.realmGet$tm_application_no());
        realmObject.realmSet$tm_type(object.realmGet$tm_type());
        realmObject.realmSet$tm_class(object.realmGet$tm_class());
        realmObject.realmSet$tm_word(object.realmGet$tm_word());
      }
    }
    return realmObject;
  }

  public static TrademarkLite createDetachedCopy(TrademarkLite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null beyond maxDepth or for a null object; with maxDepth 0, a call at currentDepth 1
    // returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TrademarkLite unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TrademarkLite();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuses a copy made at the same or a shallower depth; if reached shallower, e.g. cached at
      // 3 and reached at 1, the same instance is refilled and minDepth becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (TrademarkLite) cachedObject.object;
      }
      unmanagedObject = (TrademarkLite) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    TrademarkLite source = realmObject;
    TrademarkLite sink = unmanagedObject;
    // Unlike the update path, id is copied too, since the sink is a new plain object rather than
    // an existing keyed row.
    sink.realmSet$id(source.realmGet$id());
    sink.realmSet$tm_application_no(source.realmGet$tm_application_no());
    sink.realmSet$tm_type(source.realmGet$tm_type());
    sink.realmSet$tm_class(source.realmGet$tm_class());
    sink.realmSet$tm_word(source.realmGet$tm_word());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // RealmObject.isValid is false for a deleted object or a closed Realm, so fixed text is
    // returned instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Fields are printed in declaration order, each null value as the text "null"; the joining of
    // the pieces is left to AppHelpers.
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TrademarkLite = proxy[", "{id:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",",
        "{tm_application_no:");
    AppHelpers.appendObjectParts(stringBuilder,
        realmGet$tm_application_no() != null ? realmGet$tm_application_no() : "null", "}", ",", "{tm_type:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$tm_type() != null ? realmGet$tm_type() : "null", "}", ",",
        "{tm_class:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$tm_class() != null ? realmGet$tm_class() : "null", "}", ",",
        "{tm_word:");
    return AppHelpers.appendObjectThree(stringBuilder, realmGet$tm_word() != null ? realmGet$tm_word() : "null",
        "}", "]");
  }

  @Override
  public int hashCode() {
    // Combines canonical path, table name and row index in the 17/31 pattern, with a null path or
    // name adding 0.
    ProxyState<TrademarkLite> state = proxyState;
    String realmName = state.realm.configuration.canonicalPath;
    String tableName = state.row.getTable().getName();
    long index = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR folds the high 32 bits of the index into the low 32: index 7 adds 7, and index 2^32 + 1
    // folds to 0.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so an unmanaged TrademarkLite never equals a proxy.
    if (o == null || TrademarkLiteProxy.class != o.getClass()) return false;

    TrademarkLiteProxy aTrademarkLite = (TrademarkLiteProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTrademarkLite.proxyState.realm.configuration.canonicalPath;
    // Equal only for the same row index of the same table in the same Realm file; ids and other
    // field values are not compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTrademarkLite.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getIndex() == aTrademarkLite.proxyState.row.getIndex();
  }

}
