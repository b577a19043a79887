/*
 * Backs a managed AppealAlertPerms with a database row that holds four floats: show, view, add and
 * delete. The static block describes the table schema this class expects.
 * AppealAlertPermsColumnInfo resolves the column keys that the getters and setters read through
 * columnInfo. realm$injectObjectContext is the only method in this class that assigns columnInfo
 * and proxyState, taking both from BaseRealm.objectContext; the constructor body already
 * dereferences proxyState, so that binding has to come first. copyOrUpdate turns any
 * AppealAlertPerms into a row of a given Realm, and createDetachedCopy turns a row back into a
 * plain object. equals and hashCode identify a proxy by file path, table name and row index, not
 * by its field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.AppealAlertPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy for AppealAlertPerms. Every accessor works on the row in proxyState.row rather than on
 * fields of the superclass.
 */
public class AppealAlertPermsRealmProxy
    extends AppealAlertPerms
    implements RealmObjectProxy, ViewCountInterface {

  /**
   * Holds the column key of each of the four properties, looked up by property name in the
   * "AppealAlertPerms" object schema when an instance is constructed.
   */
  public static final class AppealAlertPermsColumnInfo extends ColumnInfo {
    public long showIndex;
    public long viewIndex;
    public long addIndex;
    public long deleteIndex;

    public AppealAlertPermsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 given to the superclass matches the four addColumnDetails calls below; adding or
      // removing a property means changing the count and the calls together.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppealAlertPerms");
      this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
      this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
      this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
      this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
    }

    /**
     * Both arguments must be AppealAlertPermsColumnInfo, or the casts throw ClassCastException;
     * the four keys are copied from src into dst.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final AppealAlertPermsColumnInfo src1 = (AppealAlertPermsColumnInfo) src;
      final AppealAlertPermsColumnInfo dst1 = (AppealAlertPermsColumnInfo) dst;
      dst1.showIndex = src1.showIndex;
      dst1.viewIndex = src1.viewIndex;
      dst1.addIndex = src1.addIndex;
      dst1.deleteIndex = src1.deleteIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Schema of the "AppealAlertPerms" table: four nullable float properties, no computed ones.
  static {
    // The array length must equal the number of entries filled below, because nativeAddProperties
    // receives every slot; each slot holds the long handle returned for one property.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    // The two false flags after the type mark the property as neither primary key nor indexed, and
    // false in convertFromRealmFieldType leaves it not required; the same settings are used for
    // all four.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("show", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("delete", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("AppealAlertPerms", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Both stay null until realm$injectObjectContext fills them, and every getter and setter
   * dereferences them.
   */
  public AppealAlertPermsColumnInfo columnInfo;
  public ProxyState<AppealAlertPerms> proxyState;

  public AppealAlertPermsRealmProxy() {
    // proxyState must already be non-null when this body runs, or this line throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Any later call returns here, so the first context read from BaseRealm.objectContext stays
    // bound to this proxy.
    if (proxyState != null) {
      return;
    }
    // The context is only read here, not cleared. The caller fills realm, row, columnInfo,
    // acceptDefaultValue and excludeFields beforehand, as TimeSheetNoteRealmProxy.copyOrUpdate
    // does.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (AppealAlertPermsColumnInfo) context.columnInfo;
    proxyState = new ProxyState<AppealAlertPerms>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @SuppressWarnings("cast")
  public Float realmGet$show() {
    // The realm is checked before the row is read, and a null column comes back as null rather
    // than as a float; a stored 2.5f comes back boxed as Float 2.5.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.showIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.row.getFloat(columnInfo.showIndex);
  }

  public void realmSet$show(Float value) {
    // All four setters share two paths. While proxyState.underConstruction is set, the value is written through
    // the table by row key, and only if proxyState.acceptDefaultValue is true. Otherwise it is written to the row
    // directly.
    if (proxyState.underConstruction) {
      // With acceptDefaultValue false the call returns without writing anything, whatever value
      // was passed.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      // Null goes through setNull, and any other value goes through g; the same split applies to every
      // float setter.
      proxyState.row.setNull(columnInfo.showIndex);
    } else {
      proxyState.row.setFloat(columnInfo.showIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Float realmGet$view() {
    // Same read as realmGet$show, on viewIndex: a null column yields null.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.viewIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.row.getFloat(columnInfo.viewIndex);
  }

  public void realmSet$view(Float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.viewIndex);
    } else {
      proxyState.row.setFloat(columnInfo.viewIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Float realmGet$add() {
    // Same read as realmGet$show, on addIndex.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.addIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.row.getFloat(columnInfo.addIndex);
  }

  public void realmSet$add(Float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.addIndex);
    } else {
      proxyState.row.setFloat(columnInfo.addIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Float realmGet$delete() {
    // Same read as realmGet$show, on deleteIndex.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.deleteIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.row.getFloat(columnInfo.deleteIndex);
  }

  public void realmSet$delete(Float value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.deleteIndex);
    } else {
      proxyState.row.setFloat(columnInfo.deleteIndex, value);
    }
  }

  public static AppealAlertPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AppealAlertPermsColumnInfo(schemaInfo);
  }

  public static AppealAlertPerms copyOrUpdate(Realm realm, AppealAlertPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy already bound to a Realm on this thread with the same canonical path is returned
    // unchanged. One bound to a Realm on another thread throws IllegalArgumentException. One bound
    // to a different file on this thread falls through and is copied like an unmanaged object.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // cache maps each source object to the row made for it during one copy, so reaching the same
    // source twice returns the first result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppealAlertPerms) cachedRealmObject;
    }

    AppealAlertPerms realmObject;
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      realmObject = (AppealAlertPerms) cachedObject;
    } else {
      // Every call not answered by the cache creates a new row, since AppealAlertPerms has no
      // primary key by which an existing row could be found.
      realmObject = realm.createObjectInternal(AppealAlertPerms.class, false, Collections.<String>emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);

      // The values pass through the new object's setters, so a null float in the source stays null
      // in the row.
      realmObject.realmSet$show(object.realmGet$show());

      realmObject.realmSet$view(object.realmGet$view());

      realmObject.realmSet$add(object.realmGet$add());

      realmObject.realmSet$delete(object.realmGet$delete());
    }

    return realmObject;
  }

  public static AppealAlertPerms createDetachedCopy(AppealAlertPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth bounds the copy: with maxDepth 0, a call at depth 0 copies the object and a call at
    // depth 1 returns null. A null realmObject also yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AppealAlertPerms unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AppealAlertPerms();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AppealAlertPerms) cachedObject.object;
      } else {
        unmanagedObject = (AppealAlertPerms) cachedObject.object;
        // Example: an object first copied at depth 2 and met again at depth 1 keeps its unmanaged
        // instance, has minDepth lowered to 1 and has its fields refilled below. Met again at
        // depth 3, it is returned as it is.
        cachedObject.minDepth = currentDepth;
      }
    }
    // Each getter checks that the realm is valid before reading, so copying from a closed realm
    // fails here rather than producing a partial object.
    unmanagedObject.realmSet$show(realmObject.realmGet$show());
    unmanagedObject.realmSet$view(realmObject.realmGet$view());
    unmanagedObject.realmSet$add(realmObject.realmGet$add());
    unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints "Invalid object" without touching its row. A valid one prints, for
    // example, AppealAlertPerms = proxy[{show:1.5},{view:null},{add:0.0},{delete:null}], and each
    // non-null getter is called twice.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AppealAlertPerms = proxy[");
    stringBuilder.append("{show:");
    stringBuilder.append(realmGet$show() != null ? realmGet$show() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{view:");
    stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{add:");
    stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{delete:");
    stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash is built from the same three parts that equals compares, so equal proxies hash
    // alike; a null path or table name adds 0.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR of its high and low halves. Index 5 adds 5,
    // while index 4294967297 (2^32 + 1) gives 2^32 ^ ... = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an object of exactly this class can be equal, so a plain AppealAlertPerms with the same
    // four values never is.
    if (o == null || AppealAlertPermsRealmProxy.class != o.getClass()) return false;

    AppealAlertPermsRealmProxy aAppealAlertPerms = (AppealAlertPermsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aAppealAlertPerms.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aAppealAlertPerms.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they point at the same row index of the same table in the same
    // file; the float values themselves are not compared.
    if (proxyState.row.getIndex() != aAppealAlertPerms.proxyState.row.getIndex()) return false;

    return true;
  }

}
