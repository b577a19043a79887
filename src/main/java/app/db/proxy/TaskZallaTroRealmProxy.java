/*
 * Binds the TaskZallaTro model to a database row whose id column is the nullable primary key.
 * TaskZallaTroColumnInfo resolves the column indexes, realm$injectObjectContext takes realm, row
 * and column info from the thread-local BaseRealm.objectContext, and the accessors read and write
 * the row through proxyState. copyOrUpdate copies an unmanaged object into a realm, reusing the
 * row with the same id when update is true, and createDetachedCopy makes an unmanaged copy back
 * out. equals and hashCode go by realm path, table name and row index.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.TaskZallaTro;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;

/**
 * Managed proxy for TaskZallaTro. It has two String properties, key and id.
 */
public class TaskZallaTroRealmProxy extends TaskZallaTro
    implements RealmObjectProxy, TaskZallaTroRealmProxyInterface {

  /**
   * Column indexes for key and id, looked up by name in the "TaskZallaTro" object schema. The 2
   * passed to super matches the two addColumnDetails calls.
   */
  public static final class TaskZallaTroColumnInfo extends ColumnInfo {
    public long keyIndex;
    public long idIndex;

    public TaskZallaTroColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskZallaTro");
      this.keyIndex = this.addColumnDetails("key", "key", objectSchemaInfo);
      this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
    }

    /**
     * Copies both indexes. Both arguments must be TaskZallaTroColumnInfo or the casts throw.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TaskZallaTroColumnInfo src = (TaskZallaTroColumnInfo) rawSrc;
      final TaskZallaTroColumnInfo dst = (TaskZallaTroColumnInfo) rawDst;
      dst.keyIndex = src.keyIndex;
      dst.idIndex = src.idIndex;
    }
  }

  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext and null until then, so any accessor called first throws
   * NullPointerException.
   */
  public TaskZallaTroColumnInfo columnInfo;
  public ProxyState<TaskZallaTro> proxyState;

  /**
   * Needs proxyState to be set by realm$injectObjectContext before this body runs; otherwise this
   * line throws NullPointerException.
   */
  public TaskZallaTroRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy takes its context only once, so later calls keep the first row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context that copyOrUpdate fills just before it constructs a proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (TaskZallaTroColumnInfo) context.columnInfo;
    proxyState = new ProxyState<TaskZallaTro>((TaskZallaTro)this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$key() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyIndex);
  }

  /**
   * When proxyState.underConstruction is set, writes go through the row's table and are dropped unless
   * proxyState.acceptDefaultValue is true. Otherwise proxyState.realm.checkIfValid() runs first. Null takes a separate call.
   */
  @Override
  public void realmSet$key(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.keyIndex);
        return;
      }
      proxyState.row.setString(columnInfo.keyIndex, value);
    }
  }

  @Override
  public String realmGet$id() {
    // checkIfValid makes reads through a closed realm or from the wrong thread throw before the
    // row is read.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * Ignored when proxyState.underConstruction is set. Otherwise it always throws, so id cannot change here.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      return;
    }
    throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Builds the schema from native property handles: two persisted properties and no computed ones.
   * The two booleans after the type are primary key and indexed, so id is both and key neither.
   * convertFromRealmFieldType(STRING, false) marks both columns as not required, so both accept
   * null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[2];
    long[] extraProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskZallaTro", null);
    // The property handles reach the schema only through this native call; info holds no
    // properties before it.
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, extraProperties);
    return info;
  }

  public static TaskZallaTroColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TaskZallaTroColumnInfo(schemaInfo);
  }

  /**
   * Turns object into a managed TaskZallaTro. A managed object from the same realm path comes back
   * unchanged, and a cache hit returns the earlier copy. When update is true, the row whose id
   * matches is reused; otherwise a new row is created with the id of object.
   */
  public static TaskZallaTro copyOrUpdate(Realm realm, TaskZallaTro object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        // A different threadId field throws. An equal realm path returns the object unchanged.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TaskZallaTro) cachedRealmObject;
    }

    TaskZallaTro realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(TaskZallaTro.class);
      RealmSchema realmSchema = realm.schema;
      realmSchema.checkIndices();
      long pkColumnIndex = ((TaskZallaTroColumnInfo) realmSchema.columnIndices.getColumnInfo(TaskZallaTro.class)).idIndex;
      long rowIndex;
      // A null id matches the first row whose id is null; any other id, say "t7", matches the
      // first row with id "t7".
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row holds this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled just before the proxy is built so that realm$injectObjectContext
        // can read it. The finally clears it even if construction throws.
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema realmSchema2 = realm.schema;
          realmSchema2.checkIndices();
          ColumnInfo columnInfo = realmSchema2.columnIndices.getColumnInfo(TaskZallaTro.class);
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          // With acceptDefaultValue false, setter calls made during construction are dropped, so
          // the stored row keeps its values.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = Collections.emptyList();
          realmObject = new TaskZallaTroRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      // Only key is written: id already equals the looked-up value, and realmSet$id throws on a
      // finished proxy.
      realmObject.realmSet$key(object.realmGet$key());
      return realmObject;
    }
    // No existing row to update: create a new managed object
    RealmObjectProxy proxy = cache.get(object);
    if (proxy != null) {
      return (TaskZallaTro) proxy;
    } else {
      // The id goes in when the row is created, because it can't be set later through realmSet$id.
      TaskZallaTro copy = realm.createObjectInternal(TaskZallaTro.class, object.realmGet$id(), false, Collections.emptyList());
      cache.put(object, (RealmObjectProxy) copy);

      copy.realmSet$key(object.realmGet$key());
      return copy;
    }
  }

  /**
   * Returns null for a null object or when currentDepth exceeds maxDepth, for example 3 over a max
   * of 2. The cache keeps each copy with the shallowest depth it was reached at.
   */
  public static TaskZallaTro createDetachedCopy(TaskZallaTro realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TaskZallaTro standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new TaskZallaTro();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reused if already copied at this depth or a shallower one. Reached shallower, for example
      // cached at 2 and now at 0, the same copy is refilled and minDepth becomes 0.
      if (currentDepth >= cachedObject.minDepth) {
        return (TaskZallaTro) cachedObject.object;
      } else {
        standaloneObject = (TaskZallaTro) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }

    standaloneObject.realmSet$key(realmObject.realmGet$key());
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    return standaloneObject;
  }

  @Override
  public String toString() {
    // A deleted row or a closed realm prints "Invalid object" rather than reaching getters that
    // would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form "TaskZallaTro = proxy[{key:...},{id:...}]", with a null String shown as
    // the text "null".
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TaskZallaTro = proxy[", "{key:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{id:");
    return AppHelpers.appendObjectThree(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    // Hashes the same three things equals compares, realm path, table name and row index, so equal
    // proxies hash alike. The row index's two 32-bit halves are xored.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires this exact class, so an unmanaged TaskZallaTro never compares equal.
    if (TaskZallaTroRealmProxy.class != o.getClass()) return false;

    TaskZallaTroRealmProxy aTaskZallaTro = (TaskZallaTroRealmProxy)o;

    // Compared in order: realm paths, then table names, then row indexes. A null path or table
    // name matches only another null.
    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTaskZallaTro.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTaskZallaTro.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aTaskZallaTro.proxyState.row.getIndex()) return false;

    return true;
  }
}
