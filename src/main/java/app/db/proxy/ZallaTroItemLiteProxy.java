/*
 * Maps one ZallaTroItemLite object onto a Realm table row, so reads and writes of id,
 * zallaTroShortName and config go straight to stored columns. ZallaTroItemLiteColumnInfo holds the
 * column indices, and the static block builds the schema description the Realm uses to create the
 * table. A proxy gets its realm, row and column info from the thread-local object context, which
 * must be filled before the constructor runs and is read once by realm$injectObjectContext.
 * copyOrUpdate turns an unmanaged object graph into stored rows, matching existing rows by id when
 * asked to update. createDetachedCopy turns a stored object back into a plain one, down to a depth
 * limit.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.ZallaTroItemLite;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy that backs ZallaTroItemLite with a stored row. It holds three persisted properties: id,
 * zallaTroShortName and config.
 */
public class ZallaTroItemLiteProxy extends ZallaTroItemLite
    implements RealmObjectProxy, ZallaTroItemLiteRealmProxyInterface {

  /**
   * Caches where each of the three properties sits in the ZallaTroItemLite table, so accessors
   * index columns without looking them up by name.
   */
  public static final class ZallaTroItemLiteColumnInfo extends ColumnInfo {
    public long idIndex;
    public long zallaTroShortNameIndex;
    public long configIndex;

    /**
     * The 3 passed to super sets the number of columns to be registered, and matches the three
     * addColumnDetails calls; each call returns the index used later by the getters and setters.
     */
    public ZallaTroItemLiteColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZallaTroItemLite");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.zallaTroShortNameIndex = addColumnDetails("zallaTroShortName", "zallaTroShortName", objectSchemaInfo);
      this.configIndex = addColumnDetails("config", "config", objectSchemaInfo);
    }

    /**
     * Moves all three indices from src to dst so an existing proxy can pick up new column
     * positions; both arguments must really be ZallaTroItemLiteColumnInfo, or the casts throw.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ZallaTroItemLiteColumnInfo srcInfo = (ZallaTroItemLiteColumnInfo) src;
      final ZallaTroItemLiteColumnInfo dstInfo = (ZallaTroItemLiteColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.zallaTroShortNameIndex = srcInfo.zallaTroShortNameIndex;
      dstInfo.configIndex = srcInfo.configIndex;
    }
  }

  /**
   * Built once in the static block and describes the table to the Realm schema: three persisted
   * properties and no computed ones.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO;
  public ZallaTroItemLiteColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; every accessor below reads it without a null check.
   */
  public ProxyState<ZallaTroItemLite> proxyState;

  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    // The two booleans mark id as the primary key and as indexed, which is why copyOrUpdate can
    // find rows with findFirstString on this column.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("zallaTroShortName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false),
        false, false);
    // The link names its target table as "ZallaTroConfigLite", which must match that class's
    // schema name.
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("config", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
        "ZallaTroConfigLite");
    // The class name given here has to match the name used with getObjectSchemaInfo in the column
    // info constructor, or the lookup there finds no table.
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ZallaTroItemLite", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    SCHEMA_INFO = schemaInfo;
  }

  /**
   * proxyState must already have been set through realm$injectObjectContext when this runs;
   * otherwise this call throws a NullPointerException. From here on setters write through the row
   * and check the realm.
   */
  public ZallaTroItemLiteProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The early return makes injection happen only once, so a second call cannot swap the row or
    // realm behind a live proxy.
    if (proxyState != null) {
      return;
    }
    // Reads the context that the caller (for example copyOrUpdate) filled just before constructing
    // this proxy; the values are copied into proxyState so later clearing of the context does not
    // affect this object.
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (ZallaTroItemLiteColumnInfo) threadContext.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Throws if the realm is closed or used from another thread, before any column is read.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // During construction the call is silently ignored, because the key is already written when
    // the row is created; once built, any change to the primary key is rejected.
    if (!proxyState.underConstruction) {
      // Primary Key
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$zallaTroShortName() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.zallaTroShortNameIndex);
  }

  @Override
  public void realmSet$zallaTroShortName(String value) {
    // While under construction with acceptDefaultValue false, values set by the class's own
    // initialisers are dropped, so they do not overwrite a row that already holds data.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Under construction the write goes through the table by row index, and without the realm
      // validity check used in the normal path.
      Row row = proxyState.row;

      if (value == null) {
        row.getTable().setNull(columnInfo.zallaTroShortNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.zallaTroShortNameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();

      if (value == null) {
        proxyState.row.setNull(columnInfo.zallaTroShortNameIndex);
      } else {
        proxyState.row.setString(columnInfo.zallaTroShortNameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ZallaTroConfigLite realmGet$config() {
    proxyState.realm.checkIfValid();
    // A null link yields null instead of asking the realm for a row that does not exist.
    if (proxyState.row.isNullLink(columnInfo.configIndex)) {
      return null;
    }
    return proxyState.realm.get(ZallaTroConfigLite.class, proxyState.row.getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$config(ZallaTroConfigLite value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // A field listed in excludeFields keeps its stored link during construction.
      if (proxyState.excludeFields.contains("config")) {
        return;
      }
      // An unmanaged ZallaTroConfigLite is first copied into this realm, since a link can only
      // point at a stored row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }
      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.configIndex);
      } else {
        // Checks that the target belongs to this realm before its row index is used as the link
        // target.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.configIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.configIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.configIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
      }
    }
  }

  public static ZallaTroItemLiteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZallaTroItemLiteColumnInfo(schemaInfo);
  }

  /**
   * Returns the stored object for the given one, reusing cache entries so that shared or cyclic
   * references map to one row each. With update true, an existing row with the same id is
   * overwritten; otherwise a new row is created.
   */
  public static ZallaTroItemLite copyOrUpdate(Realm realm, ZallaTroItemLite object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // An object from a realm on another thread is rejected. One whose realm has the same canonicalPath
        // is returned unchanged.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // This thread-local context is what the proxy constructor reads, so it is filled just before
    // new ZallaTroItemLiteProxy() below.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ZallaTroItemLite) cachedProxy;
    }
    ZallaTroItemLite realmObject;
    boolean canUpdate;
    if (update) {
      Table table = realm.schema.getTable(ZallaTroItemLite.class);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      final long pkColumnIndex = ((ZallaTroItemLiteColumnInfo) schema.columnIndices.getColumnInfo(ZallaTroItemLite.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up as a null key, so one object with a null id can still be found and
      // updated.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row has this id, so the code falls through to creating one even though update
      // was requested.
      if (rowIndex == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema schema1 = realm.schema;
          schema1.checkIndices();
          ColumnInfo rowColumnInfo = schema1.columnIndices.getColumnInfo(ZallaTroItemLite.class);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = rowColumnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new ZallaTroItemLiteProxy();
          // The proxy is cached before its config is copied, so a config graph that leads back to
          // this object reuses it instead of recursing forever.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving stale realm, row or
          // column info for the next proxy built on this thread.
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }
    if (canUpdate) {
      // An object with this primary key exists: update its fields
      realmObject.realmSet$zallaTroShortName(object.realmGet$zallaTroShortName());
      ZallaTroConfigLite configObj = object.realmGet$config();
      if (configObj == null) {
        realmObject.realmSet$config(null);
      } else {
        ZallaTroConfigLite cacheconfig = (ZallaTroConfigLite) cache.get(configObj);
        if (cacheconfig != null) {
          realmObject.realmSet$config(cacheconfig);
        } else {
          // On this branch update is true, so the linked config is also matched by its own key and
          // updated.
          realmObject.realmSet$config(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, configObj, true, cache));
        }
      }
    } else {
      // No object to update: create a new one
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ZallaTroItemLite) cachedCopy;
      } else {
        // The id is passed at creation because realmSet$id ignores it later; for example an object
        // with id "a" gets a new row keyed "a" and then has its other fields set.
        realmObject = realm.createObjectInternal(ZallaTroItemLite.class, object.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.realmSet$zallaTroShortName(object.realmGet$zallaTroShortName());
        ZallaTroConfigLite configObj = object.realmGet$config();
        if (configObj == null) {
          realmObject.realmSet$config(null);
        } else {
          ZallaTroConfigLite cacheconfig = (ZallaTroConfigLite) cache.get(configObj);
          if (cacheconfig != null) {
            realmObject.realmSet$config(cacheconfig);
          } else {
            realmObject.realmSet$config(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, configObj, update, cache));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds a plain ZallaTroItemLite from a stored one. Links deeper than maxDepth become null; for
   * example, with maxDepth 0 the item is copied at depth 0, and config is requested at depth 1,
   * which returns null.
   */
  public static ZallaTroItemLite createDetachedCopy(ZallaTroItemLite realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ZallaTroItemLite unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ZallaTroItemLite();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at this depth or shallower is reused as is, since its links
      // already reach at least as far.
      if (currentDepth >= cachedObject.minDepth) {
        return (ZallaTroItemLite) cachedObject.object;
      } else {
        // Reached earlier at a greater depth, the same copy is reused but refilled from here, so
        // its links can go one level further than before.
        unmanagedObject = (ZallaTroItemLite) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }

    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$zallaTroShortName(realmObject.realmGet$zallaTroShortName());

    // The config copy uses depth + 1 and shares the cache, so a config reached twice becomes one
    // shared plain object.
    unmanagedObject.realmSet$config(ZallaTroConfigLiteRealmProxy.createDetachedCopy(realmObject.realmGet$config(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ZallaTroItemLite = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{zallaTroShortName:");
    stringBuilder.append(realmGet$zallaTroShortName() != null ? realmGet$zallaTroShortName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{config:");
    // Only the linked type name is printed, which keeps toString from walking into the linked
    // object.
    stringBuilder.append(realmGet$config() != null ? "ZallaTroConfigLite" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and row index, the same three things equals compares, so equal
   * proxies get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int; for rowIndex 5 the high half is 0, so 5 is added after
    // 31 times the running result.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain ZallaTroItemLite never equals a proxy.
    if (o == null || ZallaTroItemLiteProxy.class != o.getClass()) return false;

    ZallaTroItemLiteProxy aZallaTroItemLite = (ZallaTroItemLiteProxy)o;

    // Two proxies are equal when they point at the same row of the same table in the same realm
    // file, even if they are different Java objects.
    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aZallaTroItemLite.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aZallaTroItemLite.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aZallaTroItemLite.proxyState.row.getIndex()) return false;

    return true;
  }
}
