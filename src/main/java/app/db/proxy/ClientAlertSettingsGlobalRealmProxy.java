package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Proxy subclass of ClientAlertSettingsGlobal whose accessors read and write the row held in
 * proxyState instead of the inherited fields.
 */
public class ClientAlertSettingsGlobalRealmProxy extends ClientAlertSettingsGlobal
    implements n_2, RealmClientAlertInterface {

  /**
   * Holds one column key for each of the four properties, looked up by name in the
   * "ClientAlertSettingsGlobal" object schema; super(4) matches the four lookups below.
   */
  public static final class ClientAlertSettingsGlobalColumnInfo extends k.c.sa.c {
    public long globalIndex;
    public long alertForIndex;
    public long editIndex;
    public long inactiveIndex;

    public ClientAlertSettingsGlobalColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClientAlertSettingsGlobal");
      this.globalIndex = a("global", "global", objectSchemaInfo);
      this.alertForIndex = a("alert_for", "alert_for", objectSchemaInfo);
      this.editIndex = a("edit", "edit", objectSchemaInfo);
      this.inactiveIndex = a("inactive", "inactive", objectSchemaInfo);
    }

    @Override
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final ClientAlertSettingsGlobalColumnInfo rawSrc = (ClientAlertSettingsGlobalColumnInfo) src;
      final ClientAlertSettingsGlobalColumnInfo rawDst = (ClientAlertSettingsGlobalColumnInfo) dst;
      rawDst.globalIndex = rawSrc.globalIndex;
      rawDst.alertForIndex = rawSrc.alertForIndex;
      rawDst.editIndex = rawSrc.editIndex;
      rawDst.inactiveIndex = rawSrc.inactiveIndex;
    }
  }

  public ClientAlertSettingsGlobalColumnInfo columnInfo;
  public x<ClientAlertSettingsGlobal> proxyState;

  public ClientAlertSettingsGlobalRealmProxy() {
    proxyState.c();
  }

  @Override
  public void f() {
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 realmThreadContext = k.c.a_2.j.get();
    this.columnInfo = (ClientAlertSettingsGlobalColumnInfo) realmThreadContext.c;

    this.proxyState = new x<>(this);
    proxyState.e = realmThreadContext.a;
    proxyState.c = realmThreadContext.b;
    proxyState.f = realmThreadContext.d;
    proxyState.g = realmThreadContext.e;
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$global() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.globalIndex)) {
      return null;
    }
    return (boolean) proxyState.c.k(columnInfo.globalIndex);
  }

  @SuppressWarnings("cast")
  public void realmSet$global(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.globalIndex, row.J(), true);
      } else {
        row.h().t(columnInfo.globalIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.globalIndex);
    } else {
      proxyState.c.j(columnInfo.globalIndex, value);
    }
  }

  public ClientAlertFor realmGet$alert_for() {
    // Null when the link is empty; otherwise a new object for the linked row, built with no
    // excluded fields.
    proxyState.e.c();
    if (proxyState.c.E(columnInfo.alertForIndex)) {
      return null;
    }
    return proxyState.e.g(ClientAlertFor.class,
        proxyState.c.K(columnInfo.alertForIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$alert_for(ClientAlertFor value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // While proxyState.b is set, a field named in proxyState.g is skipped entirely.
      if (proxyState.g.contains("alert_for")) {
        return;
      }
      // An object that is not managed is first copied in through proxyState.e cast to z, so the
      // link always stores the row index J() of a managed object. The cast throws if proxyState.e
      // is not a z.
      if (value != null && !i0.isManaged(value)) {
        value = ((z) proxyState.e).x(value);
      }

      p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.alertForIndex);
      } else {
        // proxyState.a(value) runs before the link is stored on both paths.
        proxyState.a(value);
        row.h().x(columnInfo.alertForIndex, row.J(), ((n_2) value).g().c.J(), true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.alertForIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.alertForIndex, ((n_2) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$edit() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.editIndex)) {
      return null;
    }
    return (boolean) proxyState.c.k(columnInfo.editIndex);
  }

  @SuppressWarnings("cast")
  public void realmSet$edit(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.editIndex, row.J(), true);
      } else {
        row.h().t(columnInfo.editIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.editIndex);
    } else {
      proxyState.c.j(columnInfo.editIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Boolean realmGet$inactive() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.inactiveIndex)) {
      return null;
    }
    return (boolean) proxyState.c.k(columnInfo.inactiveIndex);
  }

  @SuppressWarnings("cast")
  public void realmSet$inactive(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.inactiveIndex, row.J(), true);
      } else {
        row.h().t(columnInfo.inactiveIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.inactiveIndex);
    } else {
      proxyState.c.j(columnInfo.inactiveIndex, value);
    }
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  @SuppressWarnings("ConstantConditions")
  public static ClientAlertSettingsGlobal copyOrUpdate(z realm, ClientAlertSettingsGlobal object, boolean update, Map<g0, n_2> cache) {
    if (object instanceof n_2) {
      n_2 proxy = (n_2) object;
      x<?> state = proxy.g();
      if (state.e != null) {
        if (state.e.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (state.e.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 objectContext = k.c.a_2.j.get();
    n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ClientAlertSettingsGlobal) cachedRealmObject;
    } else {
      ClientAlertSettingsGlobal realmObject;
      n_2 cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (ClientAlertSettingsGlobal) cachedObject;
      } else {
        realmObject = realm.F(ClientAlertSettingsGlobal.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so the nested alert_for copy sharing this cache
        // maps this source to the same result instead of copying it again.
        cache.put(object, (n_2) realmObject);
        ClientAlertSettingsGlobal unmanagedObject = object;
        realmObject.realmSet$global(unmanagedObject.realmGet$global());

        ClientAlertFor alert_forObj = unmanagedObject.realmGet$alert_for();
        if (alert_forObj == null) {
          realmObject.realmSet$alert_for(null);
        } else {
          // An alert_for already copied earlier in this call tree is reused.
          ClientAlertFor cachealert_for = (ClientAlertFor) cache.get(alert_forObj);
          if (cachealert_for != null) {
            realmObject.realmSet$alert_for(cachealert_for);
          } else {
            realmObject.realmSet$alert_for(ClientAlertForRealmProxy.copyOrUpdate(realm, alert_forObj, update, cache));
          }
        }

        realmObject.realmSet$edit(unmanagedObject.realmGet$edit());
        realmObject.realmSet$inactive(unmanagedObject.realmGet$inactive());
      }
      return realmObject;
    }
  }

  /**
   * Returns null past maxDepth or for null input. Each cache entry keeps the shallowest depth at
   * which its object was filled. Example with maxDepth 1: first reached at depth 1, alert_for
   * would be at depth 2 and is set to null. Reached again at depth 0, the same copy is refilled
   * and alert_for is copied at depth 1.
   */
  public static ClientAlertSettingsGlobal createDetachedCopy(ClientAlertSettingsGlobal realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n_2.a_2<g0> cachedObject = cache.get(realmObject);
    ClientAlertSettingsGlobal unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ClientAlertSettingsGlobal();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // A visit at the same or a deeper depth adds nothing, so the cached copy is returned
      // unchanged.
      if (currentDepth >= cachedObject.a) {
        return (ClientAlertSettingsGlobal) cachedObject.b;
      } else {
        unmanagedObject = (ClientAlertSettingsGlobal) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$global(realmObject.realmGet$global());
    unmanagedObject.realmSet$alert_for(ClientAlertForRealmProxy.createDetachedCopy(realmObject.realmGet$alert_for(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$edit(realmObject.realmGet$edit());
    unmanagedObject.realmSet$inactive(realmObject.realmGet$inactive());
    return unmanagedObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ClientAlertSettingsGlobalRealmProxy.class != o.getClass()) return false;
    ClientAlertSettingsGlobalRealmProxy other = (ClientAlertSettingsGlobalRealmProxy) o;

    String path = proxyState.e.c.c_4;
    String otherPath = other.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.c.h().l();
    String otherTableName = other.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

    if (proxyState.c.J() != other.proxyState.c.J()) return  false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Slots 0 to 3 hold the persisted properties; the array size must match the properties added.
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("global", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    // The last argument must equal the schema name of the linked class.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("alert_for", Property.a(RealmFieldType.OBJECT, false), "ClientAlertFor");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("edit", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("inactive", Property.a(RealmFieldType.BOOLEAN, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientAlertSettingsGlobal", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("hiding")
  public static ClientAlertSettingsGlobalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ClientAlertSettingsGlobalColumnInfo(schemaInfo);
  }
}
