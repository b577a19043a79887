/*
 * Binds a model holding a single nullable float, view, to a native database row.
 * realm$injectObjectContext copies the realm, row and column indices from the thread's object
 * context into proxyState and columnInfo, and it has to run before any accessor, because every
 * getter and setter dereferences those two fields. copyOrUpdate turns a plain source into a
 * managed row, and createDetachedCopy turns a managed row back into a plain object; both move the
 * data only through the view accessors. Equality and hashing identify the row, not its contents.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.InventoryRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class InventoryRPermsRealmProxy extends InventoryRPerms
    implements RealmObjectProxy, ViewPermissionProxy {

  /**
   * Built once when the class loads; it describes the one column this proxy expects the stored
   * table to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * Both this field and proxyState stay null until realm$injectObjectContext fills them in.
   */
  public InventoryRPermsColumnInfo columnInfo;
  public ProxyState<InventoryRPerms> proxyState;

  public InventoryRPermsRealmProxy() {
    // Ends the construction phase, so later realmSet$view calls skip the default-value branch and
    // write through the row after a validity check.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when already bound, so a second call never replaces the row or column info.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    columnInfo = (InventoryRPermsColumnInfo)threadContext.columnInfo;
    proxyState = new ProxyState<InventoryRPerms>(this);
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
  public Float realmGet$view() {
    // Throws if the realm is closed or used from another thread, before any row access.
    proxyState.realm.checkIfValid();
    // A null column reads as null rather than 0.0, which is why the getter returns a boxed Float.
    if (proxyState.row.isNull(columnInfo.viewIndex)) {
      return null;
    }
    return (float) proxyState.row.getFloat(columnInfo.viewIndex);
  }

  @Override
  public void realmSet$view(Float value) {
    // While the object is still being created only default values are written.
    if (proxyState.underConstruction) {
      // With defaults rejected, the value is dropped without error and the column keeps what the
      // new row already holds.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        // Writes through the table by row index, with a trailing true that marks the write as a
        // default value, unlike the row-level setters used after construction.
        row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.viewIndex);
    } else {
      proxyState.row.setFloat(columnInfo.viewIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Registers the nullable float column "view" with the native schema.
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    // FLOAT with required set to false makes the column nullable; the two trailing false flags
    // leave it neither a primary key nor indexed.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("view",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("InventoryRPerms", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
    return schemaInfo;
  }

  public static InventoryRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new InventoryRPermsColumnInfo(schemaInfo);
  }

  public static InventoryRPerms copyOrUpdate(Realm realm, InventoryRPerms newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // A source already managed on this thread and in the same file is returned unchanged; one
    // managed on another thread is rejected with an exception.
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) newObject;
      if (objectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Canonical paths are compared rather than Realm instances, so two instances opened on one
        // file count as the same realm.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
    // The cache maps each source to its managed copy, so a source met twice in one copy operation
    // yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (InventoryRPerms) cachedRealmObject;
    }
    RealmObjectProxy copiedRealmObject = cache.get(newObject);
    InventoryRPerms realmObject;
    if (copiedRealmObject != null) {
      realmObject = (InventoryRPerms) copiedRealmObject;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      realmObject = realm.createObjectInternal(InventoryRPerms.class, false, Collections.<String>emptyList());
      // Cached before the value is copied, so any later lookup of this source in the same
      // operation finds the new row.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      realmObject.realmSet$view(newObject.realmGet$view());
    }
    return realmObject;
  }

  public static InventoryRPerms createDetachedCopy(InventoryRPerms realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, the result is null. Example: with maxDepth 1, depths 0
    // and 1 are copied and depth 2 returns null.
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
      InventoryRPerms unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new InventoryRPerms();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // A copy made at the same or a shallower depth can be reused as is.
        if (currentDepth >= cachedObject.minDepth) {
          return (InventoryRPerms) cachedObject.object;
        }
        // Reached at a shallower depth than before, so the existing copy is refilled and its
        // minDepth lowered. Example: cached at depth 2, requested at depth 1, minDepth becomes 1.
        unmanagedObject = (InventoryRPerms) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      unmanagedObject.realmSet$view(realmObject.realmGet$view());
      return unmanagedObject;
    }
    return null;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or a closed realm would make the getter throw, so a fixed placeholder is
    // returned instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InventoryRPerms = proxy[");
    stringBuilder.append("{view:");
    // Output looks like InventoryRPerms = proxy[{view:1.5}], or {view:null} when the column is
    // null.
    stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Only the row's location is hashed: file path, table name and row index. Changing view leaves
    // the hash unchanged, which keeps it consistent with equals.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the index into the low bits before the cast. Example: index 5
    // contributes 5, and index 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || InventoryRPermsRealmProxy.class != o.getClass()) return false;

    InventoryRPermsRealmProxy aInventoryRPerms = (InventoryRPermsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aInventoryRPerms.proxyState.realm.configuration.canonicalPath;
    // Proxies are equal only when they point at the same row index of the same table in the same
    // file; the view values are never compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aInventoryRPerms.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aInventoryRPerms.proxyState.row.getIndex()) return false;

    return true;
  }

  public static final class InventoryRPermsColumnInfo extends ColumnInfo {

    public long viewIndex;

    public InventoryRPermsColumnInfo(OsSchemaInfo osSchemaInfo) {
      // Reserves one column, matching the single property that createExpectedObjectSchemaInfo
      // registers.
      super(1);
      // Resolves the index by name from the InventoryRPerms schema; every accessor passes this
      // number to the row.
      viewIndex = addColumnDetails("view", "view", osSchemaInfo.getObjectSchemaInfo("InventoryRPerms"));
    }

    @Override
    public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
      // Both arguments must be InventoryRPermsColumnInfo, or the casts throw ClassCastException.
      final InventoryRPermsColumnInfo source = (InventoryRPermsColumnInfo) rawSource;
      ((InventoryRPermsColumnInfo) rawTarget).viewIndex = source.viewIndex;
    }
  }
}
