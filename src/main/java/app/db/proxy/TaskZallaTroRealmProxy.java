package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.TaskZallaTro;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Managed proxy for TaskZallaTro. It has two String properties, key and id.
 */
public class TaskZallaTroRealmProxy extends TaskZallaTro
    implements n_2, TaskZallaTroRealmInterface {

  /**
   * Indexes for key and id. The count passed to super, the constructor and b must stay in step.
   */
  public static final class TaskZallaTroColumnInfo extends k.c.sa.c {
    public long keyIndex;
    public long idIndex;

    public TaskZallaTroColumnInfo(OsSchemaInfo schemaInfo) {
      // Must equal the two indexes set below.
      super(2);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskZallaTro");
      this.keyIndex = this.a("key", "key", objectSchemaInfo);
      this.idIndex = this.a("id", "id", objectSchemaInfo);
    }

    /**
     * Copies both indexes. Both arguments must be TaskZallaTroColumnInfo or the casts throw.
     */
    @Override
    public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
      final TaskZallaTroColumnInfo src = (TaskZallaTroColumnInfo) rawSrc;
      final TaskZallaTroColumnInfo dst = (TaskZallaTroColumnInfo) rawDst;
      dst.keyIndex = src.keyIndex;
      dst.idIndex = src.idIndex;
    }
  }

  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public TaskZallaTroColumnInfo columnInfo;
  public x<TaskZallaTro> proxyState;

  public TaskZallaTroRealmProxy() {
    proxyState.c();
  }

  /**
   * Sets proxyState only once, from the context filled by copyOrUpdate.
   */
  @Override
  public void f() {
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    columnInfo = (TaskZallaTroColumnInfo) context.c;
    proxyState = new x<TaskZallaTro>((TaskZallaTro)this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public x<?> g() {
    return proxyState;
  }

  @Override
  public String realmGet$key() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.keyIndex);
  }

  /**
   * When proxyState.b is set, writes go through the row's table and are dropped unless
   * proxyState.f is true. Otherwise proxyState.e.c() runs first. Null takes a separate call.
   */
  @Override
  public void realmSet$key(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.keyIndex, row.J(), true);
        return;
      }
      row.h().A(columnInfo.keyIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.keyIndex);
        return;
      }
      proxyState.c.f(columnInfo.keyIndex, value);
    }
  }

  @Override
  public String realmGet$id() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.idIndex);
  }

  /**
   * Ignored when proxyState.b is set. Otherwise it always throws, so id cannot change here.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      return;
    }
    throw AppHelpers.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Schema built from native property handles. The array size must match the number of properties
   * filled in.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[2];
    long[] extraProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, false), false, false);
    // id is flagged differently from key. copyOrUpdate treats it as the primary key.
    persistedProperties[1] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskZallaTro", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, extraProperties);
    return info;
  }

  public static TaskZallaTroColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TaskZallaTroColumnInfo(schemaInfo);
  }

  /**
   * Same flow as Paper's copyOrUpdate. Only key is copied onto an existing row, because id is the
   * value that matched it.
   */
  public static TaskZallaTro copyOrUpdate(z realm, TaskZallaTro object, boolean update,
      Map<g0, n_2> cache) {
    if (object instanceof n_2) {
      n_2 cachedRealmObject = (n_2) object;
      if (cachedRealmObject.g().e != null) {
        final k.c.a_2 otherRealm = cachedRealmObject.g().e;
        // A different b field throws. An equal realm path returns the object unchanged.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    final k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TaskZallaTro) cachedRealmObject;
    }

    TaskZallaTro realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k_3.h(TaskZallaTro.class);
      p0 realmSchema = realm.k_3;
      realmSchema.a();
      long pkColumnIndex = ((TaskZallaTroColumnInfo) realmSchema.f.a(TaskZallaTro.class)).idIndex;
      long rowIndex;
      String primaryKeyValue = object.realmGet$id();
      // A null id uses its own lookup call.
      if (primaryKeyValue == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row holds this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.n(rowIndex);
          p0 realmSchema2 = realm.k_3;
          realmSchema2.a();
          k.c.sa.c columnInfo = realmSchema2.f.a(TaskZallaTro.class);
          // The context is filled only for the constructor call. The finally resets it whether or
          // not construction succeeds.
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = Collections.emptyList();
          realmObject = new TaskZallaTroRealmProxy();
          cache.put(object, (n_2) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      realmObject.realmSet$key(object.realmGet$key());
      return realmObject;
    }
    // No existing row to update: create a new managed object
    n_2 proxy = cache.get(object);
    if (proxy != null) {
      return (TaskZallaTro) proxy;
    } else {
      // The id is given at row creation, since the id setter cannot set it later.
      TaskZallaTro copy = realm.C(TaskZallaTro.class, object.realmGet$id(), false, Collections.emptyList());
      cache.put(object, (n_2) copy);

      copy.realmSet$key(object.realmGet$key());
      return copy;
    }
  }

  /**
   * Returns null past maxDepth or for null. A copy made at the same or a shallower depth is
   * reused.
   */
  public static TaskZallaTro createDetachedCopy(TaskZallaTro realmObject, int currentDepth, int maxDepth,
      Map<g0, n_2.a_2<g0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    n_2.a_2<g0> cachedObject = cache.get(realmObject);
    TaskZallaTro standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new TaskZallaTro();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, standaloneObject));
    } else {
      // Only a shallower visit refills the cached copy and lowers its recorded depth.
      if (currentDepth >= cachedObject.a) {
        return (TaskZallaTro) cachedObject.b;
      } else {
        standaloneObject = (TaskZallaTro) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }

    standaloneObject.realmSet$key(realmObject.realmGet$key());
    standaloneObject.realmSet$id(realmObject.realmGet$id());
    return standaloneObject;
  }

  @Override
  public String toString() {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TaskZallaTro = proxy[", "{key:");
    AppHelpers.appendParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{id:");
    return AppHelpers.appendAndBuild(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", "]");
  }

  /**
   * Hash built from realm path, table name and row index, matching equals.
   */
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

  /**
   * Equality means the same row in a realm with an equal path, not equal key and id values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires this exact class, so an unmanaged TaskZallaTro never compares equal.
    if (TaskZallaTroRealmProxy.class != o.getClass()) return false;

    TaskZallaTroRealmProxy aTaskZallaTro = (TaskZallaTroRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aTaskZallaTro.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aTaskZallaTro.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aTaskZallaTro.proxyState.c.J()) return false;

    return true;
  }
}
