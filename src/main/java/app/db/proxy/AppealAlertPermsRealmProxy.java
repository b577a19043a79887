package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.AppealAlertPerms;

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

/**
 * Proxy for AppealAlertPerms. Every accessor works on the row in proxyState.c rather than on
 * fields of the superclass.
 */
public class AppealAlertPermsRealmProxy
    extends AppealAlertPerms
    implements k.c.sa.n_2, ViewCountInterface {

  /**
   * Column indexes of the four properties, looked up by name in the "AppealAlertPerms" schema.
   */
  public static final class AppealAlertPermsColumnInfo extends k.c.sa.c {
    public long showIndex;
    public long viewIndex;
    public long addIndex;
    public long deleteIndex;

    public AppealAlertPermsColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to super matches the four index fields assigned below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppealAlertPerms");
      this.showIndex = a("show", "show", objectSchemaInfo);
      this.viewIndex = a("view", "view", objectSchemaInfo);
      this.addIndex = a("add", "add", objectSchemaInfo);
      this.deleteIndex = a("delete", "delete", objectSchemaInfo);
    }

    @Override
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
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
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    // None of the four properties is created with both flags true, so this table has no primary
    // key and copyOrUpdate cannot match existing rows.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("show", Property.a(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("add", Property.a(RealmFieldType.FLOAT, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("delete", Property.a(RealmFieldType.FLOAT, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("AppealAlertPerms", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public AppealAlertPermsColumnInfo columnInfo;
  public x<AppealAlertPerms> proxyState;

  public AppealAlertPermsRealmProxy() {
    proxyState.c();
  }

  @Override
  public void f() {
    if (proxyState != null) {
      return;
    }
    k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    columnInfo = (AppealAlertPermsColumnInfo) context.c;
    proxyState = new x<AppealAlertPerms>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @SuppressWarnings("cast")
  public Float realmGet$show() {
    proxyState.e.c();
    // This check comes before L is read, so a null cell yields null instead of a Float.
    if (proxyState.c.w(columnInfo.showIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.c.L(columnInfo.showIndex);
  }

  public void realmSet$show(Float value) {
    // All four setters share two paths. While proxyState.b is set, the value is written through
    // the table by row key, and only if proxyState.f is true. Otherwise it is written to the row
    // directly.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.showIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.showIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      // Null goes through F, and any other value goes through g; the same split applies to every
      // float setter.
      proxyState.c.F(columnInfo.showIndex);
    } else {
      proxyState.c.g(columnInfo.showIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Float realmGet$view() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.viewIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.c.L(columnInfo.viewIndex);
  }

  public void realmSet$view(Float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.viewIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.viewIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.viewIndex);
    } else {
      proxyState.c.g(columnInfo.viewIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Float realmGet$add() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.addIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.c.L(columnInfo.addIndex);
  }

  public void realmSet$add(Float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.addIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.addIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.addIndex);
    } else {
      proxyState.c.g(columnInfo.addIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Float realmGet$delete() {
    proxyState.e.c();
    if (proxyState.c.w(columnInfo.deleteIndex)) {
      return null;
    }
    return (java.lang.Float) proxyState.c.L(columnInfo.deleteIndex);
  }

  public void realmSet$delete(Float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.deleteIndex, row.J(), true);
      } else {
        row.h().w(columnInfo.deleteIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.deleteIndex);
    } else {
      proxyState.c.g(columnInfo.deleteIndex, value);
    }
  }

  public static AppealAlertPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AppealAlertPermsColumnInfo(schemaInfo);
  }

  public static AppealAlertPerms copyOrUpdate(z realm, AppealAlertPerms object, boolean update, Map<g0, k.c.sa.n_2> cache) {
    // An object already bound to a Realm on this thread with the same path is returned as is. One
    // bound to another thread's Realm is rejected.
    if (object instanceof k.c.sa.n_2) {
      k.c.sa.n_2 realmObjectProxy = (k.c.sa.n_2) object;
      if (realmObjectProxy.g().e != null) {
        k.c.a_2 otherRealm = realmObjectProxy.g().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 realmThreadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    // A source already copied during this pass returns its earlier copy.
    k.c.sa.n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppealAlertPerms) cachedRealmObject;
    }

    AppealAlertPerms realmObject;
    k.c.sa.n_2 cachedObject = cache.get(object);
    if (cachedObject != null) {
      realmObject = (AppealAlertPerms) cachedObject;
    } else {
      // With no primary key, the update flag is never consulted, and every call that gets this far
      // creates a new row.
      realmObject = realm.F(AppealAlertPerms.class, false, Collections.<String>emptyList());
      // The object is cached before its fields are copied, so a repeat of the same source maps to
      // this row.
      cache.put(object, (k.c.sa.n_2) realmObject);

      realmObject.realmSet$show(object.realmGet$show());

      realmObject.realmSet$view(object.realmGet$view());

      realmObject.realmSet$add(object.realmGet$add());

      realmObject.realmSet$delete(object.realmGet$delete());
    }

    return realmObject;
  }

  public static AppealAlertPerms createDetachedCopy(AppealAlertPerms realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    // Beyond maxDepth, or for a null source, the result is null. With no links in this class,
    // depth only decides whether the object is copied at all.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
    AppealAlertPerms unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AppealAlertPerms();
      cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AppealAlertPerms) cachedObject.b;
      } else {
        unmanagedObject = (AppealAlertPerms) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$show(realmObject.realmGet$show());
    unmanagedObject.realmSet$view(realmObject.realmGet$view());
    unmanagedObject.realmSet$add(realmObject.realmGet$add());
    unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!i0.isValid(this)) {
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
  public x<?> g() {
    return proxyState;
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another AppealAlertPermsRealmProxy can be equal. Equality goes by Realm path, table and
    // row key, never by the four float values.
    if (o == null || AppealAlertPermsRealmProxy.class != o.getClass()) return false;

    AppealAlertPermsRealmProxy aAppealAlertPerms = (AppealAlertPermsRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aAppealAlertPerms.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aAppealAlertPerms.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aAppealAlertPerms.proxyState.c.J()) return false;

    return true;
  }

}
