package app.db.proxy;

import com.belvinia.belvinia.data.db.CFLocation;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for CFLocation, which has four boolean columns: list, add, modify and top.
 */
public class CFLocationRealmProxy extends CFLocation
    implements k.c.sa.n_2, PermissionFlagsAccessors {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public CFLocationColumnInfo columnInfo;
  public x<CFLocation> proxyState;

  // Native schema of the "CFLocation" table.
  static {
    // The length 4 must equal the number of properties filled in below. otherProperties stays
    // empty.
    long[] properties = new long[4];
    long[] otherProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("list", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("add", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("modify", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    properties[3] = Property.nativeCreatePersistedProperty("top", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("CFLocation", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, properties, otherProperties);
    expectedObjectSchemaInfo = info;
  }

  public static final class CFLocationColumnInfo extends k.c.sa.c {
    public long listIndex;
    public long addIndex;
    public long modifyIndex;
    public long topIndex;

    public CFLocationColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 must match the four indices resolved below.
      super(4);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CFLocation");
      this.listIndex = this.a("list", "list", objectSchemaInfo);
      this.addIndex = this.a("add", "add", objectSchemaInfo);
      this.modifyIndex = this.a("modify", "modify", objectSchemaInfo);
      this.topIndex = this.a("top", "top", objectSchemaInfo);
    }

    @Override
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final CFLocationColumnInfo srcInfo = (CFLocationColumnInfo) src;
      final CFLocationColumnInfo dstInfo = (CFLocationColumnInfo) dst;
      // All four indices must be copied. A column left out here would keep dst's old index.
      dstInfo.listIndex = srcInfo.listIndex;
      dstInfo.addIndex = srcInfo.addIndex;
      dstInfo.modifyIndex = srcInfo.modifyIndex;
      dstInfo.topIndex = srcInfo.topIndex;
    }
  }

  public CFLocationRealmProxy() {
    proxyState.c();
  }

  @SuppressWarnings("unused")
  @Override
  public void f() {
    // Set up only once per proxy. Later calls keep the state read the first time.
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 realmThreadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    this.columnInfo = (CFLocationColumnInfo) realmThreadContext.c;
    this.proxyState = new x<CFLocation>(this);
    proxyState.e = realmThreadContext.a;
    proxyState.c = realmThreadContext.b;
    proxyState.f = realmThreadContext.d;
    proxyState.g = realmThreadContext.e;
  }

  @SuppressWarnings("cast")
  public boolean realmGet$list() {
    this.proxyState.e.c();
    return (boolean) this.proxyState.c.k(columnInfo.listIndex);
  }

  public void realmSet$list(boolean value) {
    // When proxyState.b is set, the value is dropped unless proxyState.f is set. Unlike the list
    // setter in ZallaTroAddViewRealmProxy, proxyState.g is not checked.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Writes through the table at this row's index and returns, skipping the proxyState.e.c()
      // call below.
      final k.c.sa.p_2 row = this.proxyState.c;
      row.h().t(columnInfo.listIndex, row.J(), value, true);
      return;
    }

    this.proxyState.e.c();
    this.proxyState.c.j(columnInfo.listIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$add() {
    this.proxyState.e.c();
    return (boolean) this.proxyState.c.k(columnInfo.addIndex);
  }

  /**
   * Same rules as realmSet$list, applied to the add column.
   */
  public void realmSet$add(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = this.proxyState.c;
      row.h().t(columnInfo.addIndex, row.J(), value, true);
      return;
    }

    this.proxyState.e.c();
    this.proxyState.c.j(columnInfo.addIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$modify() {
    this.proxyState.e.c();
    return (boolean) this.proxyState.c.k(columnInfo.modifyIndex);
  }

  /**
   * Same rules as realmSet$list, applied to the modify column.
   */
  public void realmSet$modify(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = this.proxyState.c;
      row.h().t(columnInfo.modifyIndex, row.J(), value, true);
      return;
    }

    this.proxyState.e.c();
    this.proxyState.c.j(columnInfo.modifyIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$top() {
    this.proxyState.e.c();
    return (boolean) this.proxyState.c.k(columnInfo.topIndex);
  }

  /**
   * Same rules as realmSet$list, applied to the top column.
   */
  public void realmSet$top(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = this.proxyState.c;
      row.h().t(columnInfo.topIndex, row.J(), value, true);
      return;
    }

    this.proxyState.e.c();
    this.proxyState.c.j(columnInfo.topIndex, value);
  }

  @Override
  public x<?> g() {
    return this.proxyState;
  }

  public static CFLocation copyOrUpdate(z realm, CFLocation object, boolean update,
                                        Map<g0, k.c.sa.n_2> cache) {
    // The source already has a proxyState.e. A different b throws, and an equal path (c.c_4)
    // returns the source unchanged.
    if (object instanceof k.c.sa.n_2 && ((k.c.sa.n_2) object).g().e != null) {
      final k.c.a_2 otherRealm = ((k.c.sa.n_2) object).g().e;
      if (otherRealm.b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }

      if (otherRealm.c.c_4.equals(realm.c.c_4)) {
        return object;
      }
    }
    final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    k.c.sa.n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CFLocation) cachedRealmObject;
    }

    CFLocation realmObject;
    final k.c.sa.n_2 objectProxy = cache.get(object);
    if (objectProxy != null) {
      realmObject = (CFLocation) objectProxy;
    } else {
      realmObject = realm.F(CFLocation.class, false, Collections.<String>emptyList());
      // The new object is cached before its fields are copied, so a later lookup of the same
      // source returns it.
      cache.put(object, (k.c.sa.n_2) realmObject);
      realmObject.realmSet$list(object.realmGet$list());
      realmObject.realmSet$add(object.realmGet$add());
      realmObject.realmSet$modify(object.realmGet$modify());
      realmObject.realmSet$top(object.realmGet$top());
    }
    return realmObject;
  }

  public static CFLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CFLocationColumnInfo(schemaInfo);
  }

  public static CFLocation createDetachedCopy(CFLocation realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    // Returns null past maxDepth or for a null source. For example, with maxDepth 0 only the
    // object at depth 0 is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
    CFLocation standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new CFLocation();
      cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, standaloneObject));
    } else {
      // A copy cached at the same or a shallower depth is reused. A deeper one is refilled, and
      // its depth is lowered to currentDepth.
      if (currentDepth >= cachedObject.a) {
        return (CFLocation) cachedObject.b;
      }
      standaloneObject = (CFLocation) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // All four flags are rewritten, including when a cached copy is refilled.
    standaloneObject.realmSet$list(realmObject.realmGet$list());
    standaloneObject.realmSet$add(realmObject.realmGet$add());
    standaloneObject.realmSet$modify(realmObject.realmGet$modify());
    standaloneObject.realmSet$top(realmObject.realmGet$top());
    return standaloneObject;
  }

  @Override
  public String toString() {
    // An invalid proxy prints fixed text without reading any field.
    if (!i0.isValid(this)) {return "Invalid object";}
    StringBuilder stringBuilder = new StringBuilder("CFLocation = proxy[");
    stringBuilder.append("{list:");
    stringBuilder.append(realmGet$list());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{add:");
    stringBuilder.append(realmGet$add());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modify:");
    stringBuilder.append(realmGet$modify());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{top:");
    stringBuilder.append(realmGet$top());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    // The hash combines path, table name and row index, matching the three checks in equals. For
    // example, rowIndex 5 contributes 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class must match, so a subclass or another proxy type never compares equal.
    if (o == null || CFLocationRealmProxy.class != o.getClass()) return false;

    CFLocationRealmProxy aCFLocation = (CFLocationRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aCFLocation.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aCFLocation.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table, so the row index alone decides.
    if (proxyState.c.J() != aCFLocation.proxyState.c.J()) return false;

    return true;
  }
}
