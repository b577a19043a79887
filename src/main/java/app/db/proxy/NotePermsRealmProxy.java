/*
 * Backs a NotePerms object with a Realm table row that holds one float, privateNotes. Reads and
 * writes go through proxyState, which realm$injectObjectContext binds once from the current
 * thread's object context, and through columnInfo, which maps the field to its column index.
 * copyOrUpdate turns a standalone object into a managed row in a given Realm. createDetachedCopy
 * goes the other way and builds a plain NotePerms up to a depth limit. Both use a caller-supplied
 * cache, so each source object is copied once for a shared cache. Equality and hashing depend on
 * the realm file, the table and the row, not on the stored value.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.NotePerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_NotePermsRealmProxyInterface;

public class NotePermsRealmProxy extends NotePerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_NotePermsRealmProxyInterface {

  /**
   * Holds the column index of privateNotes in the NotePerms table, and super(1) sizes it for that
   * one column.
   */
  public static final class NotePermsColumnInfo extends ColumnInfo {
    public long privateNotesIndex;

    public NotePermsColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotePerms");
      this.privateNotesIndex = addColumnDetails("privateNotes", "privateNotes", objectSchemaInfo);
    }

    /**
     * Lets an existing column-info instance take over the index from another instance of the same
     * class, so both casts assume NotePermsColumnInfo on each side.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final NotePermsColumnInfo srcInfo = (NotePermsColumnInfo) src;
      final NotePermsColumnInfo dstInfo = (NotePermsColumnInfo) dst;
      dstInfo.privateNotesIndex = srcInfo.privateNotesIndex;
    }
  }

  /**
   * Built once when the class loads, it describes the table layout this proxy expects.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

  public NotePermsColumnInfo columnInfo;
  public ProxyState<NotePerms> proxyState;

  /**
   * Marks construction as finished, so later calls to realmSet$privateNotes take the normal write
   * path instead of the default-value branch.
   */
  public NotePermsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  public static NotePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NotePermsColumnInfo(schemaInfo);
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // The early return keeps the first binding, so a repeated call leaves the existing proxyState
    // untouched.
    if (this.proxyState != null) {
      return;
    }
    // The realm, row, column info and default-value settings all come from the current thread's
    // context, so this method must run while that context describes this object.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (NotePermsColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<NotePerms>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public float realmGet$privateNotes() {
    // The validity check runs before each read, so an unusable realm raises an error instead of
    // reading the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getFloat(columnInfo.privateNotesIndex);
  }

  @Override
  public void realmSet$privateNotes(float value) {
    // When proxyState.underConstruction is set and proxyState.acceptDefaultValue is not, the value is silently dropped.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // During creation the value goes straight to the table, and the last argument true marks it
      // as a default value rather than an ordinary change.
      final Row row = proxyState.row;
      row.getTable().setFloat(columnInfo.privateNotesIndex, row.getIndex(), value, true);
    } else {
      // Outside construction this is an ordinary write to the row, after a validity check.
      proxyState.realm.checkIfValid();
      proxyState.row.setFloat(columnInfo.privateNotesIndex, value);
    }
  }

  /**
   * Returns a managed NotePerms for object in realm. That is the object itself if the same realm
   * file already manages it, an earlier copy if the cache holds one, or else a new row filled from
   * object.
   */
  @SuppressWarnings("all")
  public static NotePerms copyOrUpdate(Realm realm, NotePerms object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A managed object from a realm on another thread cannot be copied here, so the method throws
    // IllegalArgumentException.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      } else if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return object;
    }
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NotePerms) cachedRealmObject;
    } else {
      NotePerms realmObject = null;
      final RealmObjectProxy proxy = cache.get(object);
      if (proxy != null) {
        return (NotePerms) proxy;
      }
      // The new row goes into the cache before its field is set, so a later request for the same
      // source object with this cache gets this row instead of a second one.
      realmObject = realm.createObjectInternal(NotePerms.class, false, Collections.emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);
      realmObject.realmSet$privateNotes(((NotePerms) object).realmGet$privateNotes());
      return realmObject;
    }
  }

  /**
   * Builds an unmanaged NotePerms from a managed one. It returns null when realmObject is null or
   * when currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
   */
  public static NotePerms createDetachedCopy(NotePerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<NotePerms> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    final NotePerms unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NotePerms();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at this depth or a shallower one is reused as it is. One first
      // copied deeper, say at depth 3 and now reached at depth 1, is filled again and its minDepth
      // is lowered to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (NotePerms) cachedObject.object;
      } else {
        unmanagedObject = (NotePerms) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$privateNotes(realmObject.realmGet$privateNotes());
    return unmanagedObject;
  }

  // Schema of the NotePerms table: a single non-nullable float column.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    // The two false arguments mark the column as neither a primary key nor indexed, and the table
    // has no computed properties.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("privateNotes",
        Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("NotePerms", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // An invalid object's row cannot be read, so it gets fixed text; otherwise the output looks
    // like NotePerms = proxy[{privateNotes:1.5}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NotePerms = proxy[");
    stringBuilder.append("{privateNotes:");
    stringBuilder.append(realmGet$privateNotes());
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
    // The hash comes from where the row lives, not from privateNotes, which keeps it consistent
    // with equals. rowIndex ^ (rowIndex >>> 32) folds the 64-bit index into an int, so row index 5
    // adds 5.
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
    // Only instances of exactly this proxy class can be equal, so subclasses and unmanaged
    // NotePerms objects never are.
    if (o == null || NotePermsRealmProxy.class != o.getClass()) return false;

    NotePermsRealmProxy aNotePerms = (NotePermsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aNotePerms.proxyState.realm.configuration.canonicalPath;
    // Two proxies are equal only when realm path, table name and row index all match, so two rows
    // with the same privateNotes value stay distinct.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aNotePerms.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aNotePerms.proxyState.row.getIndex()) return false;

    return true;
  }
}
