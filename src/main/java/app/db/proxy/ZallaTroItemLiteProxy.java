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

import app.db.proxy.a_2;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Proxy that backs ZallaTroItemLite with a stored row. It holds three persisted properties: id,
 * zallaTroShortName and config.
 */
public class ZallaTroItemLiteProxy extends ZallaTroItemLite
    implements n_2, ZallaTroItemLiteRealmProxyInterface {

  public static final class ZallaTroItemLiteColumnInfo extends c {
    public long idIndex;
    public long zallaTroShortNameIndex;
    public long configIndex;

    public ZallaTroItemLiteColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three columns resolved below and the three persisted properties in the
      // static block. Change all of them together.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ZallaTroItemLite");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.zallaTroShortNameIndex = a("zallaTroShortName", "zallaTroShortName", objectSchemaInfo);
      this.configIndex = a("config", "config", objectSchemaInfo);
    }

    /**
     * Copies every column index from src into dst. A new column must be copied here too, or dst
     * keeps its old index.
     */
    @Override
    public final void b(c src, c dst) {
      final ZallaTroItemLiteColumnInfo srcInfo = (ZallaTroItemLiteColumnInfo) src;
      final ZallaTroItemLiteColumnInfo dstInfo = (ZallaTroItemLiteColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.zallaTroShortNameIndex = srcInfo.zallaTroShortNameIndex;
      dstInfo.configIndex = srcInfo.configIndex;
    }
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO;
  public ZallaTroItemLiteColumnInfo columnInfo;
  public x<ZallaTroItemLite> proxyState;

  static {
    long[] persistedProperties = new long[3];
    long[] computedProperties = new long[0];
    // id is the primary key (see realmSet$id). It is the only property created with both trailing
    // flags true, and copyOrUpdate looks rows up by it.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("zallaTroShortName", Property.a(RealmFieldType.STRING, false),
        false, false);
    // The link names its target table as "ZallaTroConfigLite", which must match that class's
    // schema name.
    persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("config", Property.a(RealmFieldType.OBJECT, false),
        "ZallaTroConfigLite");
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ZallaTroItemLite", null);
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
    SCHEMA_INFO = schemaInfo;
  }

  public ZallaTroItemLiteProxy() {
    proxyState.c();
  }

  @Override
  public void f() {
    // Only the first call fills the state. Later calls keep it. The values come from the
    // per-thread context that copyOrUpdate fills just before constructing a proxy.
    if (proxyState != null) {
      return;
    }
    final a_2.b_2 threadContext = (a_2.b_2) a_2.j.get();
    columnInfo = (ZallaTroItemLiteColumnInfo) threadContext.c;
    proxyState = new x<>(this);
    proxyState.e = threadContext.a;
    proxyState.c = threadContext.b;
    proxyState.f = threadContext.d;
    proxyState.g = threadContext.e;
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.M(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // When the flag is set, the value is ignored. Otherwise the setter always throws, so id cannot
    // change once the row exists.
    if (!proxyState.b) {
      // Primary Key
      proxyState.e.c();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$zallaTroShortName() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.M(columnInfo.zallaTroShortNameIndex);
  }

  @Override
  public void realmSet$zallaTroShortName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      p_2 row = proxyState.c;

      // A null value clears the stored name rather than leaving the old one.
      if (value == null) {
        row.h().z(columnInfo.zallaTroShortNameIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.zallaTroShortNameIndex, row.J(), value, true);
      }
    } else {
      proxyState.e.c();

      if (value == null) {
        proxyState.c.F(columnInfo.zallaTroShortNameIndex);
      } else {
        proxyState.c.f(columnInfo.zallaTroShortNameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ZallaTroConfigLite realmGet$config() {
    proxyState.e.c();
    // A null link gives null instead of a proxy.
    if (proxyState.c.E(columnInfo.configIndex)) {
      return null;
    }
    return proxyState.e.g(ZallaTroConfigLite.class, proxyState.c.K(columnInfo.configIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$config(ZallaTroConfigLite value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Names in this list are skipped. copyOrUpdate passes an empty list, so nothing is skipped
      // on that path.
      if (proxyState.g.contains("config")) {
        return;
      }
      // The link is written from the value's own row. An unmanaged value is first swapped for what
      // the realm returns for it.
      if (value != null && !i0.isManaged(value)) {
        value = ((z) proxyState.e).x(value);
      }
      p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.configIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.configIndex, row.J(), ((n_2) value).g().c.J(), true);
      }
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.z(columnInfo.configIndex);
      } else {
        proxyState.a(value);
        proxyState.c.n(columnInfo.configIndex, ((n_2) value).g().c.J());
      }
    }
  }

  public static ZallaTroItemLiteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZallaTroItemLiteColumnInfo(schemaInfo);
  }

  public static ZallaTroItemLite copyOrUpdate(z realm, ZallaTroItemLite object,
      boolean update, Map<g0, n_2> cache) {
    if (object instanceof n_2) {
      n_2 objectProxy = (n_2) object;
      if (objectProxy.g().e != null) {
        a_2 otherRealm = objectProxy.g().e;
        // An object from a realm on another thread is rejected. One whose realm has the same c_4
        // is returned unchanged.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    final a_2.b_2 objectContext = (a_2.b_2) a_2.j.get();
    // The same source object reached twice, for example through a cycle of links, yields the copy
    // already made rather than a second row.
    n_2 cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ZallaTroItemLite) cachedProxy;
    }
    ZallaTroItemLite realmObject;
    boolean canUpdate;
    if (update) {
      Table table = realm.k_3.h(ZallaTroItemLite.class);
      p0 schema = realm.k_3;
      schema.a();
      final long pkColumnIndex = ((ZallaTroItemLiteColumnInfo) schema.f.a(ZallaTroItemLite.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up by its own call. Either way, -1 means no row matched and a new
      // object is created.
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.n(rowIndex);
          p0 schema1 = realm.k_3;
          schema1.a();
          c rowColumnInfo = schema1.f.a(ZallaTroItemLite.class);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = rowColumnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new ZallaTroItemLiteProxy();
          // The copy is cached before its fields are filled, so a link leading back to this object
          // during the nested copy finds it.
          cache.put(object, (n_2) realmObject);
        } finally {
          objectContext.a();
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
          // On the update path, the linked config is always copied with update set to true. On the
          // create path, it follows the caller's flag.
          realmObject.realmSet$config(ZallaTroConfigLiteRealmProxy.copyOrUpdate(realm, configObj, true, cache));
        }
      }
    } else {
      // No object to update: create a new one
      n_2 cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ZallaTroItemLite) cachedCopy;
      } else {
        // The id is set when the row is created, because realmSet$id refuses changes afterwards.
        realmObject = realm.C(ZallaTroItemLite.class, object.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (n_2) realmObject);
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

  public static ZallaTroItemLite createDetachedCopy(ZallaTroItemLite realmObject,
      int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
    // Links deeper than maxDepth come back null. For example, with maxDepth 0 this object is
    // copied, but config is requested at depth 1 and is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n_2.a_2<g0> cachedObject = cache.get(realmObject);
    ZallaTroItemLite unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ZallaTroItemLite();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is reused. If the object is reached again
      // at a shallower depth, the copy is refilled and its depth lowered. For example, first
      // reached at depth 2 and then at 1, it gains one more level of links.
      if (currentDepth >= cachedObject.a) {
        return (ZallaTroItemLite) cachedObject.b;
      } else {
        unmanagedObject = (ZallaTroItemLite) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }

    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$zallaTroShortName(realmObject.realmGet$zallaTroShortName());

    unmanagedObject.realmSet$config(ZallaTroConfigLiteRealmProxy.createDetachedCopy(realmObject.realmGet$config(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!i0.isValid(this)) {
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
    // Only the type name of config is printed, so linked objects are not walked.
    stringBuilder.append(realmGet$config() != null ? "ZallaTroConfigLite" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Uses the same three values that equals compares, so equal proxies hash alike.
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For example, row
    // 5 gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain ZallaTroItemLite never equals a proxy.
    if (o == null || ZallaTroItemLiteProxy.class != o.getClass()) return false;

    ZallaTroItemLiteProxy aZallaTroItemLite = (ZallaTroItemLiteProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aZallaTroItemLite.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aZallaTroItemLite.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aZallaTroItemLite.proxyState.c.J()) return false;

    return true;
  }
}
