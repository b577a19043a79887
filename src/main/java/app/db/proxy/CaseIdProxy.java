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

/**
 * Persistence proxy for CaseId, whose only field is the string primary key id.
 */
public class CaseIdProxy extends CaseId
  implements k.c.sa.n_2, CaseIdRealmInterface
{
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public CaseIdColumnInfo columnInfo;
  public x<CaseId> proxyState;

  static
  {
    long[] persistedProperties = new long[1];
    long[] emptyProperties = new long[0];
    // This is the single persisted property. The second array passed below stays empty.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("CaseId", null);
    OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.b, persistedProperties, emptyProperties);
    expectedObjectSchemaInfo = objectSchemaInfo;
  }

  public CaseIdProxy()
  {
    this.proxyState.c();
  }

  public static CaseId copyOrUpdate(z realm, CaseId object, boolean update, Map<g0, k.c.sa.n_2> cache)
  {
    if ((object instanceof k.c.sa.n_2))
    {
      k.c.sa.n_2 proxy = (k.c.sa.n_2)object;
      if (proxy.g().e != null)
      {
        k.c.a_2 proxyRealm = proxy.g().e;
        if (proxyRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm, nothing to copy.
        if (proxyRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 objectContext = (k.c.a_2.b_2)k.c.a_2.j.get();
    k.c.sa.n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CaseId)cachedRealmObject;
    }
    CaseId realmObject = null;
    // With update set, an existing row whose id matches is reused instead of a new one being
    // created. A null id is looked up through its own call.
    if (update)
    {
      Table table = realm.k_3.h(CaseId.class);
      p0 schema = realm.k_3;
      schema.a();
      long idIndex = ((CaseIdColumnInfo)schema.f.a(CaseId.class)).idIndex;
      String id = object.realmGet$id();
      long rowIndex;
      // Look up an existing row by primary key.
      if (id == null) {
        rowIndex = table.c(idIndex);
      } else {
        rowIndex = table.d(idIndex, id);
      }
      if (rowIndex == -1L)
      {
        // No row has this id, so control falls through to the create path below.
        update = false;
      }
      else
      {
        try
        {
          UncheckedRow row = table.n(rowIndex);
          p0 rowSchema = realm.k_3;
          rowSchema.a();
          k.c.sa.c rowColumnInfo = rowSchema.f.a(CaseId.class);
          List<String> excludeFields = Collections.emptyList();
          // objectContext is filled before the proxy is built, and a() runs in finally even if
          // construction throws. No fields are copied, since id already matches the row.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = rowColumnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new CaseIdProxy();
          ((Map)cache).put(object, realmObject);
        }
        finally
        {
          objectContext.a();
        }
      }
    }
    if (!update)
    {
      k.c.sa.n_2 cachedObject = cache.get(object);
      if (cachedObject != null)
      {
        realmObject = (CaseId)cachedObject;
      }
      else
      {
        // The id is passed at creation because realmSet$id throws once proxyState.b is clear, so
        // the id cannot be set afterwards.
        realmObject = realm.C(CaseId.class, object.realmGet$id(), false, Collections.emptyList());
        cache.put(object, (k.c.sa.n_2)realmObject);
      }
    }
    return realmObject;
  }

  public static CaseIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new CaseIdColumnInfo(schemaInfo);
  }

  /**
   * Only id is copied. Depth handling matches AddressProxy.createDetachedCopy.
   */
  public static CaseId createDetachedCopy(CaseId realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache)
  {
    if (currentDepth > maxDepth) {
      return null;
    }
    k.c.sa.n_2.a_2 cachedObject = cache.get(realmObject);
    CaseId unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new CaseId();
      cache.put(realmObject, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedObject));
    }
    else
    {
      // Reuse the cached copy unless it was made at a deeper level.
      if (currentDepth >= cachedObject.a) {
        return (CaseId)cachedObject.b;
      }
      unmanagedObject = (CaseId)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    return unmanagedObject;
  }

  /**
   * Two proxies are equal when they share the realm path, table name and row index J(). Objects of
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
        String realmPath = this.proxyState.e.c.c_4;
        String otherRealmPath = other.proxyState.e.c.c_4;
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
          return false;
        }
        String tableName = this.proxyState.c.h().l();
        String otherTableName = other.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return this.proxyState.c.J() == other.proxyState.c.J();
      }
    }
    return false;
  }

  @Override
  public void f()
  {
    if (this.proxyState != null) {
      return;
    }
    k.c.a_2.b_2 objectContext = (k.c.a_2.b_2)k.c.a_2.j.get();
    this.columnInfo = ((CaseIdColumnInfo)objectContext.c);
    this.proxyState = new x<>(this);
    this.proxyState.e = objectContext.a;
    this.proxyState.c = objectContext.b;
    this.proxyState.f = objectContext.d;
    this.proxyState.g = objectContext.e;
  }

  @Override
  public x<?> g()
  {
    return this.proxyState;
  }

  /**
   * Built from the same three values as equals, so equal proxies hash alike. The row index folds
   * its high half into the low half: 0x100000002 gives 3.
   */
  @Override
  public int hashCode()
  {
    String realmPath = this.proxyState.e.c.c_4;
    String tableName = this.proxyState.c.h().l();
    long rowIndex = this.proxyState.c.J();
    return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int)(rowIndex >>> 32 ^ rowIndex);
  }

  @Override
  public String realmGet$id()
  {
    this.proxyState.e.c();
    return this.proxyState.c.M(this.columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value)
  {
    // The primary key can only be set while the object is being constructed.
    if (!this.proxyState.b) {
      throw AppHelpers.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  public static final class CaseIdColumnInfo
    extends k.c.sa.c
  {
    public long idIndex;

    public CaseIdColumnInfo(OsSchemaInfo schemaInfo)
    {
      // The count 1 matches the single id property in the static schema.
      super(1);
      this.idIndex = a("id", "id", schemaInfo.a("CaseId"));
    }

    @Override
    public final void b(k.c.sa.c source, k.c.sa.c target)
    {
      CaseIdColumnInfo sourceInfo = (CaseIdColumnInfo)source;
      ((CaseIdColumnInfo)target).idIndex = sourceInfo.idIndex;
    }
  }
}
