package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.NotePerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.db.proxy.a_2;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Proxy subclass of NotePerms whose field reads and writes go through proxyState; equality and
 * hash use realm path, table name and row index.
 */
public class NotePermsRealmProxy extends NotePerms
    implements n_2, RealmPrivateNotesFields {

  /**
   * Holds the column index of privateNotes, the only persisted field; b copies it and throws
   * ClassCastException unless both sides are NotePermsColumnInfo.
   */
  public static final class NotePermsColumnInfo extends c {
    public long privateNotesIndex;

    public NotePermsColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NotePerms");
      this.privateNotesIndex = a("privateNotes", "privateNotes", objectSchemaInfo);
    }

    @Override
    public final void b(c src, c dst) {
      final NotePermsColumnInfo srcInfo = (NotePermsColumnInfo) src;
      final NotePermsColumnInfo dstInfo = (NotePermsColumnInfo) dst;
      dstInfo.privateNotesIndex = srcInfo.privateNotesIndex;
    }
  }

  public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

  public NotePermsColumnInfo columnInfo;
  public x<NotePerms> proxyState;

  public NotePermsRealmProxy() {
    proxyState.c();
  }

  public static NotePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NotePermsColumnInfo(schemaInfo);
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void f() {
    // Returns early, so a second call leaves the first bound state in place.
    if (this.proxyState != null) {
      return;
    }
    final a_2.b_2 context = (a_2.b_2) a_2.j.get();
    this.columnInfo = (NotePermsColumnInfo) context.c;
    this.proxyState = new x<NotePerms>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public float realmGet$privateNotes() {
    proxyState.e.c();
    return proxyState.c.L(columnInfo.privateNotesIndex);
  }

  @Override
  public void realmSet$privateNotes(float value) {
    // When proxyState.b is set and proxyState.f is not, the value is silently dropped.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final p_2 row = proxyState.c;
      row.h().w(columnInfo.privateNotesIndex, row.J(), value, true);
    } else {
      proxyState.e.c();
      proxyState.c.g(columnInfo.privateNotesIndex, value);
    }
  }

  @SuppressWarnings("all")
  public static NotePerms copyOrUpdate(z realm, NotePerms object, boolean update,
      Map<g0, n_2> cache) {
    // Throws if the object's g().e.b differs from realm.b; returns the object unchanged if its
    // realm path already matches.
    if (object instanceof n_2
        && ((n_2)object).g().e != null
        && ((n_2)object).g().e.b != realm.b) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      } else if (object instanceof n_2
        && ((n_2)object).g().e != null
        && ((n_2)object).g().e.c.c_4.equals(realm.c.c_4)) {
      return object;
    }
    a_2.b_2 threadContext = (a_2.b_2) a_2.j.get();
    // Each source object is copied once per cache; later lookups return the same copy.
    n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NotePerms) cachedRealmObject;
    } else {
      NotePerms realmObject = null;
      final n_2 proxy = cache.get(object);
      if (proxy != null) {
        return (NotePerms) proxy;
      }
      realmObject = realm.F(NotePerms.class, false, Collections.emptyList());
      // Cached before the field copy, so a repeat lookup finds the copy already made.
      cache.put(object, (n_2) realmObject);
      realmObject.realmSet$privateNotes(((NotePerms) object).realmGet$privateNotes());
      return realmObject;
    }
  }

  public static NotePerms createDetachedCopy(NotePerms realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
    // Null input, or depth past maxDepth, yields null rather than a partial copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final n_2.a_2<NotePerms> cachedObject = (n_2.a_2) cache.get(realmObject);
    final NotePerms unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NotePerms();
      cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // A copy made at this depth or shallower is reused; otherwise its recorded depth is lowered
      // and the field copied again, e.g. cached at 2, reached at 1, so the record becomes 1.
      if (currentDepth >= cachedObject.a) {
        return (NotePerms) cachedObject.b;
      } else {
        unmanagedObject = (NotePerms) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$privateNotes(realmObject.realmGet$privateNotes());
    return unmanagedObject;
  }

  // Schema of the NotePerms table: a single non-nullable float column.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("privateNotes",
        Property.a(RealmFieldType.FLOAT, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("NotePerms", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // Answers without reading the field, so an invalid object still prints.
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NotePerms = proxy[");
    stringBuilder.append("{privateNotes:");
    stringBuilder.append(realmGet$privateNotes());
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
    // Uses the same three values equals compares, so equal proxies hash equally.
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row index to an int by XOR of its high and low halves, e.g. row 5 gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Needs the exact proxy class, so a plain NotePerms or a subclass is never equal.
    if (o == null || NotePermsRealmProxy.class != o.getClass()) return false;

    NotePermsRealmProxy aNotePerms = (NotePermsRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aNotePerms.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aNotePerms.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aNotePerms.proxyState.c.J()) return false;

    return true;
  }
}
