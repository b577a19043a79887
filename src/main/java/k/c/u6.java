package k.c;

import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TaskTeamPref;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy behind TaskTeamPref. It has no primary key, only name and a link list to NameIdModel.
 */
public class u6 extends TaskTeamPref implements k.c.sa.n_2, v6 {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public u6.a_2 columnInfo;
  public x<TaskTeamPref> proxyState;
  public e0<NameIdModel> values;

  static {
    // Two persisted properties, neither one a primary key, and no computed ones.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("values", Property.a(RealmFieldType.LIST, false),
        "NameIdModel");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskTeamPref", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public u6() {
    proxyState.c();
  }

  /**
   * Without a primary key there is no row to update, so every object not yet cached gets a new
   * row. update is only passed on to the NameIdModel copies. An object from another thread's realm
   * throws, and one already in a realm with this path is returned unchanged.
   */
  @SuppressWarnings("cast")
  public static TaskTeamPref copyOrUpdate(z realm, TaskTeamPref object, boolean update,
      Map<g0, k.c.sa.n_2> cache) {
    if (object instanceof k.c.sa.n_2) {
      k.c.sa.n_2 rp = (k.c.sa.n_2) object;
      x<?> objectProxy = rp.g();
      if (objectProxy.e != null) {
        k.c.a_2 otherRealm = ((k.c.sa.n_2) object).g().e;
  
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
  
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    k.c.sa.n_2 cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (TaskTeamPref) cachedProxy;
    }
    k.c.sa.n_2 cachedRealmObject = cache.get(object);
    TaskTeamPref realmObject;
    if (cachedRealmObject != null) {
      realmObject = (TaskTeamPref) cachedRealmObject;
    } else {
      realmObject = (TaskTeamPref) realm.F(TaskTeamPref.class, false, Collections.<String>emptyList());
      // Cached before values is filled, so repeated or cyclic references reuse this row.
      cache.put(object, (k.c.sa.n_2) realmObject);

      realmObject.realmSet$name(object.realmGet$name());

      e0<NameIdModel> valuesList = object.realmGet$values();
      // A null source list leaves the new row's values empty.
      if (valuesList != null) {
        e0<NameIdModel> valuesRealmList = realmObject.realmGet$values();
        valuesRealmList.clear();
        for (int i = 0; i < valuesList.size(); i++) {
          NameIdModel valuesItem = valuesList.get(i);
          NameIdModel cachevalues = (NameIdModel) cache.get(valuesItem);
          if (cachevalues != null) {
            valuesRealmList.add(cachevalues);
          } else {
            valuesRealmList.add(a5.copyOrUpdate(realm, valuesItem, update, cache));
          }
        }
      }
    }

    return realmObject;
  }

  public static u6.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new u6.a_2(schemaInfo);
  }

  /**
   * Same depth rules as for ProjectCategory. With maxDepth 0, values is null. With maxDepth 1,
   * each item is copied at depth 1.
   */
  public static TaskTeamPref createDetachedCopy(TaskTeamPref realmObject, int currentDepth,
      int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
    TaskTeamPref unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TaskTeamPref();
      cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (TaskTeamPref) cachedObject.b;
      } else {
        unmanagedObject = (TaskTeamPref) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // Shallow copy of TaskTeamPref.
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$values(null);
    } else {
      e0<NameIdModel> managedvaluesList = realmObject.realmGet$values();
      e0<NameIdModel> unmanagedvaluesList = new e0<NameIdModel>();
      unmanagedObject.realmSet$values(unmanagedvaluesList);
      int nextDepth = currentDepth + 1;
      int size = managedvaluesList.size();
      for (int i = 0; i < size; i++) {
        NameIdModel item = a5.createDetachedCopy(managedvaluesList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaluesList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Identity is realm path, table name and row index, never field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || u6.class != o.getClass()) return false;

    u6 aTaskTeamPref = (u6) o;

    String path = proxyState.e.c.c_4;
    String otherPath = aTaskTeamPref.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aTaskTeamPref.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aTaskTeamPref.proxyState.c.J()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    // Uses the same parts as equals. The long row index is folded to an int by xor with its top
    // half.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public void f() {
    // A second call keeps the first binding.
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 realmThreadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    this.columnInfo = (u6.a_2) realmThreadContext.c;
    this.proxyState = new x<>(this);
    proxyState.e = realmThreadContext.a;
    proxyState.c = realmThreadContext.b;
    proxyState.f = realmThreadContext.d;
    proxyState.g = realmThreadContext.e;
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  @Override
  public String realmGet$name() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // While proxyState.b is set, writes go through the table and are dropped unless proxyState.f
    // is set.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.nameIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.nameIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.nameIndex);
    } else {
      proxyState.c.f(columnInfo.nameIndex, value);
    }
  }

  @Override
  public e0<NameIdModel> realmGet$values() {
    proxyState.e.c();
    // use the cached value if available
    if (values != null) {
      return values;
    } else {
      OsList osList = proxyState.c.p(columnInfo.valuesIndex);
      values = new e0<NameIdModel>(NameIdModel.class, osList, proxyState.e);
      return values;
    }
  }

  @Override
  public void realmSet$values(e0<NameIdModel> value) {
    // While proxyState.b is set, the write is skipped unless proxyState.f is set, or if "values"
    // is in proxyState.g. Unmanaged items that are not null pass through realm.x first.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("values")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<NameIdModel> managedList = new e0<NameIdModel>();
        for (NameIdModel item : value) {
          if (item == null || i0.isManaged(item)) {
            managedList.add(item);
          } else {
            managedList.add(realm.x(item));
          }
        }
        value = managedList;
      }
    }

    proxyState.e.c();
    OsList links = proxyState.c.p(columnInfo.valuesIndex);
    // A list of a different length or a null value clears all links first. A null value stops
    // there.
    if (value == null || value.size() != links.e()) {
      // Lengths differ: clear the list and add every element again.
      OsList.nativeRemoveAll(links.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        NameIdModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        k.c.sa.p_2 row = ((k.c.sa.n_2) linkedObject).g().c;
        OsList.nativeAddRow(links.b, row.J());
      }
      return;
    }
    // Lists of equal length: set each element in place.
    int objects = value.size();
    // i moves only by setListRow's return value.
    for (int i = 0; i < objects; ) {
      NameIdModel linkedObject = value.get(i);
      proxyState.a(linkedObject);
      i = app.helpers.AppHelpers.setListRow(((k.c.sa.n_2) linkedObject).g().c, links, i, i, 1);
    }
  }

  @Override
  public String toString() {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = app.helpers.AppHelpers.newBuilder("TaskTeamPref = proxy[", "{name:");
    app.helpers.AppHelpers.appendAll(builder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{values:");
    return builder.append("RealmList<NameIdModel>[").append(realmGet$values().size()).append("]").append("}")
        .append("]").toString();
  }

  public static final class a_2 extends k.c.sa.c {
    public long nameIndex;
    public long valuesIndex;

    /**
     * super(2) matches the two indexes looked up from the "TaskTeamPref" schema.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskTeamPref");
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.valuesIndex = a("values", "values", objectSchemaInfo);
    }

    /**
     * Every index must be copied here, or the destination keeps stale columns.
     */
    @Override
    public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
      final u6.a_2 src = (u6.a_2) rawSrc;
      final u6.a_2 dst = (u6.a_2) rawDst;
      dst.nameIndex = src.nameIndex;
      dst.valuesIndex = src.valuesIndex;
    }
  }
}
