/*
 * Maps a ClientUserCase object onto a Realm table row with two nullable string columns, caseId and
 * id. realm$injectObjectContext fills proxyState and columnInfo from the thread's object context,
 * and the accessors then read and write the row through the indexes in ClientUserCaseColumnInfo.
 * copyOrUpdate creates a managed row from a source object using a per-run cache, and
 * createDetachedCopy produces unmanaged copies bounded by depth. Equality and hashing use realm
 * path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientUserCase;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.com_belvinia_belvinia_data_db_ClientUserCaseRealmProxyInterface;

public class ClientUserCaseRealmProxy extends ClientUserCase
  implements RealmObjectProxy, com_belvinia_belvinia_data_db_ClientUserCaseRealmProxyInterface {

  /**
   * Built once when the class loads, this describes the caseId and id string properties the
   * ClientUserCase table is expected to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column indexes every accessor reads through; it is filled in
   * realm$injectObjectContext.
   */
  public ClientUserCaseColumnInfo columnInfo;
  public ProxyState<ClientUserCase> proxyState;

  public ClientUserCaseRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // An already bound proxy keeps its realm and row; only the first call takes them from the
    // thread context.
    if (this.proxyState != null) {
      return;
    }

    // The thread's object context must already be set up; its columnInfo is cast to
    // ClientUserCaseColumnInfo.
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    ClientUserCaseColumnInfo columnInfo = (ClientUserCaseColumnInfo) threadContext.columnInfo;
    ProxyState<ClientUserCase> proxyState = new ProxyState<ClientUserCase>(this);
    this.columnInfo = columnInfo;
    this.proxyState = proxyState;
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  @Override
  public String realmGet$caseId() {
    // The realm is validated first so reading from a closed realm throws instead of returning
    // data.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.caseIdIndex);
  }

  @Override
  public void realmSet$caseId(String value) {
    // When proxyState.underConstruction is set and proxyState.acceptDefaultValue is not, the value is dropped without being stored.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      // A null string is stored with setNull, since the column is nullable; the trailing true
      // marks a construction-time default write.
      if (value == null) {
        row.getTable().setNull(columnInfo.caseIdIndex,
          row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.caseIdIndex,
          row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      // Outside construction the same null-versus-string split applies, written directly on the
      // row.
      if (value == null) {
        proxyState.row.setNull(columnInfo.caseIdIndex);
      } else {
        proxyState.row.setString(columnInfo.caseIdIndex, value);
      }
    }
  }

  @Override
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // Same rules as realmSet$caseId: a construction-time write is dropped unless
    // acceptDefaultValue is set.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.idIndex,
          row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.idIndex,
          row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.idIndex);
      } else {
        proxyState.row.setString(columnInfo.idIndex, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Two persisted properties and no computed ones, in the order ClientUserCaseColumnInfo
    // registers them.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // The false argument to convertFromRealmFieldType leaves the string column nullable, matching
    // the setNull paths in the setters.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("caseId",
      Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("id",
      Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    // The table name "ClientUserCase" must match the lookup in ClientUserCaseColumnInfo.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientUserCase", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("cast")
  public static ClientUserCase copyOrUpdate(Realm realm, ClientUserCase object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // Returns the object as is when it already belongs to a realm whose configuration.canonicalPath matches this one.
    // Throws IllegalArgumentException when its realm's b differs from this realm's.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      ProxyState<?> realmState = cachedRealmObject.realmGet$proxyState();
      if (realmState.realm != null) {
        BaseRealm otherRealm = realmState.realm;
        // The thread check runs before the path check, so a proxy owned by another thread is
        // rejected even if it uses the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // A source object already copied in this run returns its existing managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ClientUserCase) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    ClientUserCase realmObject;
    if (cachedCopy != null) {
      realmObject = (ClientUserCase) cachedCopy;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      realmObject = realm.createObjectInternal(ClientUserCase.class, false, Collections.<String>emptyList());
      // Recording the new row before copying fields keeps later lookups in the same run on this
      // one row.
      cache.put(object, (RealmObjectProxy) realmObject);

      // Both strings are copied as read, so a null caseId or id stays null in the new row.
      realmObject.realmSet$caseId(object.realmGet$caseId());
      realmObject.realmSet$id(object.realmGet$id());
    }
    return realmObject;
  }

  public static ClientUserCaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ClientUserCaseColumnInfo(schemaInfo);
  }

  public static ClientUserCase createDetachedCopy(ClientUserCase realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Any call deeper than maxDepth yields null; for example, with maxDepth 0 only a root at depth
    // 0 is copied.
    if (currentDepth > maxDepth) {
      return null;
    }
    // A repeat visit at the same or a greater depth returns the earlier copy. A shallower visit
    // lowers minDepth and rewrites the same copy's fields.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ClientUserCase unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ClientUserCase();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (ClientUserCase) cachedObject.object;
    } else {
      unmanagedObject = (ClientUserCase) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Only two plain strings are copied, so depth has no effect beyond deciding whether a copy is
    // made.
    unmanagedObject.realmSet$caseId(realmObject.realmGet$caseId());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row index with the usual 17/31 scheme, consistent with
    // equals.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an exact class match can be equal. Both proxies must share the realm's configuration.canonicalPath string,
    // the table name and the row index.
    if (o == null || ClientUserCaseRealmProxy.class != o.getClass()) return false;

    ClientUserCaseRealmProxy aClientUserCase = (ClientUserCaseRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aClientUserCase.proxyState.realm.configuration.canonicalPath;
    // This is a null-safe comparison of the two realm paths.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aClientUserCase.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aClientUserCase.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Holds the native column index of each ClientUserCase field, resolved by name.
   */
  public static final class ClientUserCaseColumnInfo extends ColumnInfo {
    public long caseIdIndex;
    public long idIndex;

    public ClientUserCaseColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 2 matches the two columns added below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientUserCase");
      // addColumnDetails looks up the column by name in the ClientUserCase schema and returns its
      // index.
      this.caseIdIndex = addColumnDetails("caseId", "caseId", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ClientUserCaseColumnInfo srcInfo = (ClientUserCaseColumnInfo) src;
      final ClientUserCaseColumnInfo dstInfo = (ClientUserCaseColumnInfo) dst;
      dstInfo.caseIdIndex = srcInfo.caseIdIndex;
      dstInfo.idIndex = srcInfo.idIndex;
    }
  }
}
