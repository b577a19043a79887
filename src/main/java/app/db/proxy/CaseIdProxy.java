/*
 * Maps the CaseId model onto a table with one string primary key column, id. copyOrUpdate returns
 * an existing proxy or a cached copy. When update is set, it looks up a row by id and wraps it in
 * a new proxy through the thread-local object context. Otherwise it creates a new row with the id
 * given at creation. createDetachedCopy copies the id into an unmanaged CaseId, and equals and
 * hashCode both identify a proxy by realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CaseId;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;

public class CaseIdProxy extends CaseId
  implements RealmObjectProxy, CaseIdRealmProxyInterface
{
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Holds the id column index; it is assigned from the object context in
   * realm$injectObjectContext.
   */
  public CaseIdColumnInfo columnInfo;
  public ProxyState<CaseId> proxyState;

  static
  {
    long[] persistedProperties = new long[1];
    long[] emptyProperties = new long[0];
    // The single id property is a nullable string (the false given to convertFromRealmFieldType is
    // the required flag). The two trues mark it as primary key and indexed.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("CaseId", null);
    // Attaches the one persisted property and an empty array of computed properties to the native
    // schema object.
    OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, emptyProperties);
    expectedObjectSchemaInfo = objectSchemaInfo;
  }

  public CaseIdProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  public static CaseId copyOrUpdate(Realm realm, CaseId object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    if ((object instanceof RealmObjectProxy))
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().realm != null)
      {
        BaseRealm proxyRealm = proxy.realmGet$proxyState().realm;
        if (proxyRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm, nothing to copy.
        if (proxyRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // Fetched up front because the update path below fills it, so the proxy it builds can pick up
    // the row that was found.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CaseId)cachedRealmObject;
    }
    CaseId realmObject = null;
    // With update set, a row that already has this id is reused instead of creating a second row
    // with the same primary key. A null id is searched as a null key.
    if (update)
    {
      Table table = realm.schema.getTable(CaseId.class);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      long idIndex = ((CaseIdColumnInfo)schema.columnIndices.getColumnInfo(CaseId.class)).idIndex;
      String id = object.realmGet$id();
      long rowIndex;
      // Look up an existing row by primary key.
      if (id == null) {
        rowIndex = table.findFirstNull(idIndex);
      } else {
        rowIndex = table.findFirstString(idIndex, id);
      }
      // -1 means no row has that id, so update is cleared and the creation branch below runs.
      if (rowIndex == -1L)
      {
        update = false;
      }
      else
      {
        try
        {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.checkIndices();
          ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(CaseId.class);
          List<String> excludeFields = Collections.emptyList();
          // The new CaseIdProxy reads these values in realm$injectObjectContext. Because
          // acceptDefaultValue is false, any setter called during its construction leaves the
          // found row unchanged.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = rowColumnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new CaseIdProxy();
          ((Map)cache).put(object, realmObject);
        }
        finally
        {
          // Clearing in finally keeps this row and realm from reaching the next proxy built on
          // this thread, even when construction throws.
          objectContext.clear();
        }
      }
    }
    if (!update)
    {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null)
      {
        realmObject = (CaseId)cachedObject;
      }
      else
      {
        // The id is passed at creation because realmSet$id throws once proxyState.underConstruction is clear, so
        // the id cannot be set afterwards.
        realmObject = realm.createObjectInternal(CaseId.class, object.realmGet$id(), false, Collections.emptyList());
        cache.put(object, (RealmObjectProxy)realmObject);
      }
    }
    return realmObject;
  }

  public static CaseIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new CaseIdColumnInfo(schemaInfo);
  }

  /**
   * Uses the same depth-aware cache as other models. For example, with maxDepth 0 a call at depth
   * 1 returns null. A copy cached at depth 2 and met again at depth 0 is refilled, and its
   * minDepth drops to 0.
   */
  public static CaseId createDetachedCopy(CaseId realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if (currentDepth > maxDepth) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    CaseId unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new CaseId();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    else
    {
      // Reuse the cached copy unless it was made at a deeper level.
      if (currentDepth >= cachedObject.minDepth) {
        return (CaseId)cachedObject.object;
      }
      unmanagedObject = (CaseId)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // id is the only field, so the copy holds nothing but the primary key.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    return unmanagedObject;
  }

  /**
   * Two proxies are equal when they share the realm path, table name and row index getIndex(). Objects of
   * any other class, subclasses included, are never equal. A null on both sides counts as equal.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o != null)
    {
      Class otherClass = o.getClass();
      if (CaseIdProxy.class == otherClass)
      {
        CaseIdProxy other = (CaseIdProxy)o;
        String realmPath = this.proxyState.realm.configuration.canonicalPath;
        String otherRealmPath = other.proxyState.realm.configuration.canonicalPath;
        // Paths are compared first; a mismatch returns false before the table and row are checked.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
          return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
      }
    }
    return false;
  }

  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((CaseIdColumnInfo)objectContext.columnInfo);
    this.proxyState = new ProxyState<>(this);
    this.proxyState.realm = objectContext.realm;
    this.proxyState.row = objectContext.row;
    this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
    this.proxyState.excludeFields = objectContext.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Combines the same three values that equals compares, so equal proxies hash alike. It starts
   * from 527 plus the path hash, multiplies by 31 and adds the table-name hash, then multiplies by
   * 31 again and adds the row index folded to 32 bits by XOR of its halves. For example, the row
   * index 0x100000002 folds to 2 ^ 1 = 3.
   */
  @Override
  public int hashCode()
  {
    String realmPath = this.proxyState.realm.configuration.canonicalPath;
    String tableName = this.proxyState.row.getTable().getName();
    long rowIndex = this.proxyState.row.getIndex();
    return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int)(rowIndex >>> 32 ^ rowIndex);
  }

  @Override
  public String realmGet$id()
  {
    this.proxyState.realm.checkIfValid();
    // Reads the primary key through the index resolved in CaseIdColumnInfo; a null id comes back
    // as null.
    return this.proxyState.row.getString(this.columnInfo.idIndex);
  }

  /**
   * While under construction the call returns without writing anything, because the id arrives
   * through createObjectInternal in copyOrUpdate.
   */
  @Override
  public void realmSet$id(String value)
  {
    // The primary key can only be set while the object is being constructed.
    if (!this.proxyState.underConstruction) {
      throw AppHelpers.createRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Resolves the id column index by name from the CaseId schema; the 1 passed to super is the
   * column count.
   */
  public static final class CaseIdColumnInfo
    extends ColumnInfo
  {
    public long idIndex;

    public CaseIdColumnInfo(OsSchemaInfo schemaInfo)
    {
      super(1);
      this.idIndex = addColumnDetails("id", "id", schemaInfo.getObjectSchemaInfo("CaseId"));
    }

    /**
     * Both arguments must be CaseIdColumnInfo, or the casts throw ClassCastException; only idIndex
     * is copied across.
     */
    @Override
    public final void copy(ColumnInfo source, ColumnInfo target)
    {
      CaseIdColumnInfo sourceInfo = (CaseIdColumnInfo)source;
      ((CaseIdColumnInfo)target).idIndex = sourceInfo.idIndex;
    }
  }
}
