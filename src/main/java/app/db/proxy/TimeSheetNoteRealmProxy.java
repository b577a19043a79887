package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TimeSheetNote;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.db.proxy.e0;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;

public class TimeSheetNoteRealmProxy
    extends TimeSheetNote
    implements k.c.sa.n_2, NoteInterface {

  /**
   * Column indexes of the five TimeSheetNote properties, looked up by property name in the schema
   * rather than assumed from declaration order.
   */
  public static final class TimeSheetNoteColumnInfo extends k.c.sa.c {
    public long idIndex;
    public long addedByIndex;
    public long contentIndex;
    public long createdAtIndex;
    public long logsIdsIndex;

    public TimeSheetNoteColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to super matches the five index fields assigned below; raise it when a
      // property is added.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeSheetNote");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.addedByIndex = a("addedBy", "addedBy", objectSchemaInfo);
      this.contentIndex = a("content", "content", objectSchemaInfo);
      this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
      this.logsIdsIndex = a("logsIds", "logsIds", objectSchemaInfo);
    }

    @Override
    public final void b(k.c.sa.c src, k.c.sa.c dst) {
      final TimeSheetNoteColumnInfo src1 = (TimeSheetNoteColumnInfo) src;
      final TimeSheetNoteColumnInfo dst1 = (TimeSheetNoteColumnInfo) dst;
      dst1.idIndex = src1.idIndex;
      dst1.addedByIndex = src1.addedByIndex;
      dst1.contentIndex = src1.contentIndex;
      dst1.createdAtIndex = src1.createdAtIndex;
      dst1.logsIdsIndex = src1.logsIdsIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Schema of the "TimeSheetNote" table: five persisted properties, no computed ones.
  static {
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    // Property order here matches the index fields above. id is the only property created with
    // both flags true, and it is the primary key that realmSet$id refuses to change.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    // addedBy is a link column pointing at the "TeamMembersModel" table.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("addedBy", Property.a(RealmFieldType.OBJECT, false),
        "TeamMembersModel");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("content", Property.a(RealmFieldType.STRING, false), false,
        false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("createdAt", Property.a(RealmFieldType.STRING, false), false,
        false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("logsIds", Property.a(RealmFieldType.STRING_LIST, false), false,
        false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TimeSheetNote", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public TimeSheetNoteColumnInfo columnInfo;
  public x<TimeSheetNote> proxyState;
  public e0<String> logsIdsRealmList;

  public TimeSheetNoteRealmProxy() {
    proxyState.c();
  }

  @Override
  public void f() {
    if (proxyState != null) {
      return;
    }
    k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
    columnInfo = (TimeSheetNoteColumnInfo) context.c;
    proxyState = new x<TimeSheetNote>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.M(columnInfo.idIndex);
  }

  public void realmSet$id(String value) {
    // The early return happens only while proxyState.b is set; otherwise the id can never be
    // written and the call always throws.
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.e.c();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public TeamMembersModel realmGet$addedBy() {
    proxyState.e.c();
    // A row with no link stored in addedBy reads as null.
    if (proxyState.c.E(columnInfo.addedByIndex)) {
      return null;
    }
    return (TeamMembersModel) proxyState.e.g(TeamMembersModel.class, proxyState.c.K(columnInfo.addedByIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$addedBy(TeamMembersModel value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // Fields named in proxyState.g are left as they are.
      if (proxyState.g.contains("addedBy")) {
        return;
      }
      // An object that i0.isManaged rejects is first passed through x, so that it has a row key
      // J() to link to.
      if (value != null && !i0.isManaged(value)) {
        value = ((z) proxyState.e).x(value);
      }

      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.z(columnInfo.addedByIndex);
      } else {
        proxyState.a(value);
        row.h().x(columnInfo.addedByIndex, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.z(columnInfo.addedByIndex);
    } else {
      proxyState.a(value);
      proxyState.c.n(columnInfo.addedByIndex, ((k.c.sa.n_2) value).g().c.J());
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$content() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.M(columnInfo.contentIndex);
  }

  public void realmSet$content(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.contentIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.contentIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.contentIndex);
    } else {
      proxyState.c.f(columnInfo.contentIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$createdAt() {
    proxyState.e.c();
    return (java.lang.String) proxyState.c.M(columnInfo.createdAtIndex);
  }

  public void realmSet$createdAt(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.createdAtIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.createdAtIndex, row.J(), value, true);
      }
      return;
    }

    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.createdAtIndex);
    } else {
      proxyState.c.f(columnInfo.createdAtIndex, value);
    }
  }

  public e0<String> realmGet$logsIds() {
    proxyState.e.c();
    // use the cached value if available
    if (logsIdsRealmList != null) {
      return logsIdsRealmList;
    } else {
      OsList osList = proxyState.c.N(columnInfo.logsIdsIndex, RealmFieldType.STRING_LIST);
      logsIdsRealmList = new e0<String>(java.lang.String.class, osList, proxyState.e);
      return logsIdsRealmList;
    }
  }

  public void realmSet$logsIds(e0<String> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("logsIds")) {
        return;
      }
    }

    // When proxyState.b is set and the field is not excluded, control falls through to the write
    // below.
    proxyState.e.c();
    OsList osList = proxyState.c.N(columnInfo.logsIdsIndex, RealmFieldType.STRING_LIST);
    // The stored list is emptied first, so the result replaces the old contents rather than
    // appending to them. A null value leaves the list empty.
    OsList.nativeRemoveAll(osList.b);
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      // Null elements are kept as null entries, and the order follows iteration over value.
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.b);
      } else {
        OsList.nativeAddString(osList.b, linkedObject);
      }
    }
  }

  public static TimeSheetNoteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimeSheetNoteColumnInfo(schemaInfo);
  }

  public static TimeSheetNote copyOrUpdate(z realm, TimeSheetNote object, boolean update, Map<g0, k.c.sa.n_2> cache) {
    // An object already bound to a Realm on the same thread with the same path is returned
    // unchanged. One bound to a Realm on another thread is rejected.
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
    // The cache maps source objects to their copies, so an object reached twice in one copy is
    // written only once.
    k.c.sa.n_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TimeSheetNote) cachedRealmObject;
    }

    TimeSheetNote realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k_3.h(TimeSheetNote.class);
      p0 schema = realm.k_3;
      schema.a();
      long pkColumnIndex = ((TimeSheetNoteColumnInfo) schema.f.a(TimeSheetNote.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with findFirstNull; any other value uses findFirstString.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row has this id, so the copy falls back to creating a new row.
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          p0 rowSchema = realm.k_3;
          rowSchema.a();
          k.c.sa.c rowColumnInfo = rowSchema.f.a(TimeSheetNote.class);
          List<String> excludeFields = Collections.emptyList();
          // The context is filled just before the constructor because f() reads it. The finally
          // block runs realmThreadContext.a() even if construction throws.
          realmThreadContext.a = realm;
          realmThreadContext.b = row;
          realmThreadContext.c = rowColumnInfo;
          realmThreadContext.d = false;
          realmThreadContext.e = excludeFields;
          realmObject = new TimeSheetNoteRealmProxy();
          // The object is cached before its links are copied, so a nested copy that meets the same
          // source reuses this row instead of recursing.
          cache.put(object, (k.c.sa.n_2) realmObject);
        } finally {
          realmThreadContext.a();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      TeamMembersModel realmGet$addedBy = object.realmGet$addedBy();
      if (realmGet$addedBy == null) {
        realmObject.realmSet$addedBy(null);
      } else {
        TeamMembersModel cacheaddedBy = (TeamMembersModel) cache.get(realmGet$addedBy);
        if (cacheaddedBy != null) {
          realmObject.realmSet$addedBy(cacheaddedBy);
        } else {
          // The linked member is copied in update mode here.
          realmObject.realmSet$addedBy(TeamMembersModelRealmProxy.copyOrUpdate(realm, realmGet$addedBy, true, cache));
        }
      }
      realmObject.realmSet$content(object.realmGet$content());
      realmObject.realmSet$createdAt(object.realmGet$createdAt());
      realmObject.realmSet$logsIds(object.realmGet$logsIds());
    } else {
      k.c.sa.n_2 cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (TimeSheetNote) cachedObject;
      } else {
        // A new row is created under the source's id, then cached before any fields are copied,
        // for the same reason as above.
        realmObject = realm.C(TimeSheetNote.class, object.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (k.c.sa.n_2) realmObject);

        TeamMembersModel realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy == null) {
          realmObject.realmSet$addedBy(null);
        } else {
          TeamMembersModel cacheaddedBy = (TeamMembersModel) cache.get(realmGet$addedBy);
          if (cacheaddedBy != null) {
            realmObject.realmSet$addedBy(cacheaddedBy);
          } else {
            // The caller's update flag is passed on; it can be true here when no row with this id
            // existed.
            realmObject.realmSet$addedBy(TeamMembersModelRealmProxy.copyOrUpdate(realm, realmGet$addedBy, update, cache));
          }
        }

        realmObject.realmSet$content(object.realmGet$content());
        realmObject.realmSet$createdAt(object.realmGet$createdAt());
        realmObject.realmSet$logsIds(object.realmGet$logsIds());
      }
    }

    return realmObject;
  }

  public static TimeSheetNote createDetachedCopy(TimeSheetNote realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    // Depth bounds the copy. With maxDepth 1, the note at depth 0 and addedBy at depth 1 are
    // copied, and anything addedBy links to at depth 2 comes back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
    TimeSheetNote unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TimeSheetNote();
      cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (TimeSheetNote) cachedObject.b;
      } else {
        unmanagedObject = (TimeSheetNote) cachedObject.b;
        // The cached copy is refilled and its stored depth lowered, so that the levels below it
        // are copied again from the shallower depth.
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of addedBy
    unmanagedObject.realmSet$addedBy(TeamMembersModelRealmProxy.createDetachedCopy(realmObject.realmGet$addedBy(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$content(realmObject.realmGet$content());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

    // Deep copy of logsIds
    unmanagedObject.realmSet$logsIds(new e0<String>());
    // A fresh e0 is filled with the elements instead of handing over the managed list itself.
    unmanagedObject.realmGet$logsIds().addAll(realmObject.realmGet$logsIds());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TimeSheetNote = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedBy:");
    // Only the type name is printed for addedBy, so printing never walks into the linked object.
    stringBuilder.append(realmGet$addedBy() != null ? "TeamMembersModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{logsIds:");
    // Only the size of logsIds is printed, not its elements.
    stringBuilder.append("RealmList<String>[").append(realmGet$logsIds().size()).append("]");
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
    // The hash is built from the Realm path, the table name and the row key, the same three values
    // equals compares, so equal proxies hash alike. (int)(rowIndex ^ (rowIndex >>> 32)) folds the
    // 64-bit key; for example, 0x100000002 gives 3.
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
    // Only another TimeSheetNoteRealmProxy can be equal. An unmanaged TimeSheetNote never is, even
    // with the same id.
    if (o == null || TimeSheetNoteRealmProxy.class != o.getClass()) return false;

    TimeSheetNoteRealmProxy aTimeSheetNote = (TimeSheetNoteRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aTimeSheetNote.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aTimeSheetNote.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxy instances on the same row of the same table and Realm path compare equal.
    if (proxyState.c.J() != aTimeSheetNote.proxyState.c.J()) return false;

    return true;
  }

}
