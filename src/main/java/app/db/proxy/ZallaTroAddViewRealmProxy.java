package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import app.db.proxy.e0;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for ZallaTroAddView, which has one string-list column, linkedResources.
 */
public class ZallaTroAddViewRealmProxy extends ZallaTroAddView
    implements k.c.sa.n_2, LinkedResourcesAccessors {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public ZallaTroAddViewColumnInfo columnInfo;
  public x<ZallaTroAddView> proxyState;
  public e0<String> linkedResourcesField;

  // Native schema of the "ZallaTroAddView" table.
  static {
    // The array length must equal the number of properties filled in: one here, and none in
    // otherProperties.
    long[] properties = new long[1];
    long[] otherProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("linkedResources",
        Property.a(RealmFieldType.STRING_LIST, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ZallaTroAddView", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, properties, otherProperties);
    expectedObjectSchemaInfo = info;
  }

  public static final class ZallaTroAddViewColumnInfo extends k.c.sa.c {
    public long linkedResourcesIndex;

    public ZallaTroAddViewColumnInfo(OsSchemaInfo schemaInfo) {
      // The 1 must match the one column index resolved below.
      super(1);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ZallaTroAddView");
      this.linkedResourcesIndex = this.a("linkedResources", "linkedResources", objectSchemaInfo);
    }

    @Override
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final ZallaTroAddViewColumnInfo srcInfo = (ZallaTroAddViewColumnInfo) src;
      final ZallaTroAddViewColumnInfo dstInfo = (ZallaTroAddViewColumnInfo) dst;
      // Every index field must be copied here. An index left out would keep dst's old value.
      dstInfo.linkedResourcesIndex = srcInfo.linkedResourcesIndex;
    }
  }

  public ZallaTroAddViewRealmProxy() {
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
    this.columnInfo = (ZallaTroAddViewColumnInfo) realmThreadContext.c;
    this.proxyState = new x<ZallaTroAddView>(this);
    proxyState.e = realmThreadContext.a;
    proxyState.c = realmThreadContext.b;
    proxyState.f = realmThreadContext.d;
    proxyState.g = realmThreadContext.e;
  }

  @SuppressWarnings("cast")
  @Override
  public e0<String> realmGet$linkedResources() {
    this.proxyState.e.c();
    // The e0 is built once and cached, so every later call returns the same instance.
    if (this.linkedResourcesField != null) {
      return this.linkedResourcesField;
    }

    final OsList osList = proxyState.c.N(columnInfo.linkedResourcesIndex, RealmFieldType.STRING_LIST);
    this.linkedResourcesField = new e0<>(String.class, osList, proxyState.e);
    return linkedResourcesField;
  }

  @Override
  public void realmSet$linkedResources(e0<String> value) {
    if (proxyState.b) {
      // While the object is under construction, only accepted and not excluded fields are written.
      if (!proxyState.f || proxyState.g.contains("linkedResources")) {
        return;
      }
    }

    this.proxyState.e.c();
    OsList osList = proxyState.c.N(columnInfo.linkedResourcesIndex, RealmFieldType.STRING_LIST);
    // Old entries are removed first, so a null value leaves an empty list instead of the previous
    // contents.
    OsList.nativeRemoveAll(osList.b);
    if (value == null) {return;}

    for (String str_value: value) {
      // Null elements are written as nulls, so the stored list keeps the input's size and order.
      if (str_value == null) {
        OsList.nativeAddNull(osList.b);
      } else {
        OsList.nativeAddString(osList.b, str_value);
      }
    }
  }

  @Override
  public x<?> g() {
    return this.proxyState;
  }

  public static ZallaTroAddView copyOrUpdate(z realm, ZallaTroAddView object, boolean update,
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
      return (ZallaTroAddView) cachedRealmObject;
    }

    ZallaTroAddView realmObject;
    final k.c.sa.n_2 objectProxy = cache.get(object);
    if (objectProxy != null) {
      realmObject = (ZallaTroAddView) objectProxy;
    } else {
      realmObject = realm.F(ZallaTroAddView.class, false, Collections.<String>emptyList());
      // The new object is cached before its field is copied, so a later lookup of the same source
      // returns it.
      cache.put(object, (k.c.sa.n_2) realmObject);
      realmObject.realmSet$linkedResources(object.realmGet$linkedResources());
    }
    return realmObject;
  }

  public static ZallaTroAddViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZallaTroAddViewColumnInfo(schemaInfo);
  }

  public static ZallaTroAddView createDetachedCopy(ZallaTroAddView realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    // Returns null past maxDepth or for a null source. For example, with maxDepth 0 only the
    // object at depth 0 is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
    ZallaTroAddView standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ZallaTroAddView();
      cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, standaloneObject));
    } else {
      // A copy cached at the same or a shallower depth is reused as is. A deeper one is refilled,
      // and its recorded depth is lowered. For example, cached at 3 and reached at 1, it is
      // refilled and recorded as 1.
      if (currentDepth >= cachedObject.a) {
        return (ZallaTroAddView) cachedObject.b;
      }
      standaloneObject = (ZallaTroAddView) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // A new e0 is set before addAll, so a refill starts from an empty list instead of appending.
    standaloneObject.realmSet$linkedResources(new e0<String>());
    standaloneObject.realmGet$linkedResources().addAll(realmObject.realmGet$linkedResources());
    return standaloneObject;
  }

  @Override
  public String toString() {
    // An invalid proxy prints fixed text without reading any field.
    if (!i0.isValid(this)) {return "Invalid object";}
    StringBuilder stringBuilder = new StringBuilder("ZallaTroAddView = proxy[");
    stringBuilder.append("{linkedResources:");
    // Only the list's size is printed, never its elements.
    stringBuilder.append("RealmList<String>[").append(realmGet$linkedResources().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    // The hash combines path, table name and row index, the same three things equals compares. The
    // XOR folds the high 32 bits of the row index into the int. For example, rowIndex 5
    // contributes 5.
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
    if (o == null || ZallaTroAddViewRealmProxy.class != o.getClass()) return false;

    ZallaTroAddViewRealmProxy aZallaTroAddView = (ZallaTroAddViewRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aZallaTroAddView.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aZallaTroAddView.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Same path and table, so the row index alone decides.
    if (proxyState.c.J() != aZallaTroAddView.proxyState.c.J()) return false;

    return true;
  }
}
