package k.c;

import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.ProjectStage;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy behind ProjectCategory: every accessor reads or writes the row held in proxyState, using
 * the column indexes in columnInfo, not fields of the base class.
 */
public class u5 extends ProjectCategory implements k.c.sa.n_2, v5 {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public u5.a_2 columnInfo;
  public x<ProjectCategory> proxyState;
  public e0<ProjectStage> stages;

  static {
    // One slot per persisted property. There are six, and none are computed, so the second array
    // stays empty.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    // The two trailing true flags make id the primary key and indexed. Every other field passes
    // false for both.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("team", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("createdAt", Property.a(RealmFieldType.STRING, false), false,
        false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("updatedAt", Property.a(RealmFieldType.STRING, false), false,
        false);
    // The link target must match the schema name of ProjectStage exactly.
    persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("stages", Property.a(RealmFieldType.LIST, false),
        "ProjectStage");
    // a_2 looks this schema up by the same string, so the two names must change together.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ProjectCategory", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public u5() {
    proxyState.c();
  }

  /**
   * Copies object into realm, or reuses an existing row. An object from a realm on another thread
   * throws. One already in a realm with the same path is returned as it is. With update true, a
   * row with the same id is overwritten. Otherwise a new row is created with that id. cache maps
   * each source object to its managed copy, so shared or cyclic references end up on one row.
   */
  @SuppressWarnings("cast")
  public static ProjectCategory copyOrUpdate(z realm, ProjectCategory object, boolean update,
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
  
        // An equal path means the object already lives in this realm, so no copy is made.
        if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    k.c.sa.n_2 cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ProjectCategory) cachedProxy;
    }
    ProjectCategory realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.k_3.h(ProjectCategory.class);
      p0 schema = realm.k_3;
      schema.a();
      long pkColumnIndex = ((u5.a_2) schema.f.a(ProjectCategory.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with table.c and any other id with table.d. If either returns -1,
      // no row has this id, and the code falls through to creating one.
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.n(rowIndex);
          p0 rowSchema = realm.k_3;
          rowSchema.a();
          k.c.sa.c rowColumnInfo = rowSchema.f.a(ProjectCategory.class);
          // f() copies these context fields into the new proxy's state. The finally block runs
          // threadContext.a() even when table.n or the constructor throws.
          threadContext.a = realm;
          threadContext.b = row;
          threadContext.c = rowColumnInfo;
          threadContext.d = false;
          threadContext.e = Collections.<String>emptyList();
          realmObject = new u5();
          // The proxy is cached before its list is filled, so a stage that links back to this
          // category resolves to this proxy instead of starting another copy.
          cache.put(object, (k.c.sa.n_2) realmObject);
        } finally {
          threadContext.a();
        }
      }
    }
    if (canUpdate) {
      // Finally add all fields that are not part of the primary key.
      realmObject.realmSet$name(object.realmGet$name());
      realmObject.realmSet$team(object.realmGet$team());
      realmObject.realmSet$createdAt(object.realmGet$createdAt());
      realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
      e0<ProjectStage> stagesList = object.realmGet$stages();
      e0<ProjectStage> stagesRealmList = realmObject.realmGet$stages();
      if (stagesList != null &&  stagesList.size() == stagesRealmList.size()) {
        // Lists of equal length: set each element in place.
        int objects = stagesList.size();
        for (int i = 0; i < objects; i++) {
          ProjectStage stagesItem = stagesList.get(i);
          ProjectStage cachestages = (ProjectStage) cache.get(stagesItem);
          if (cachestages != null) {
            stagesRealmList.set(i, cachestages);
          } else {
            stagesRealmList.set(i, a6.copyOrUpdate(realm, stagesItem, true, cache));
          }
        }
      } else {
        // Otherwise clear the list and add every element again.
        stagesRealmList.clear();
        // A null source list leaves the stored stages cleared, not untouched.
        if (stagesList != null) {
          for (int i = 0; i < stagesList.size(); i++) {
            ProjectStage stagesItem = stagesList.get(i);
            ProjectStage cachestages = (ProjectStage) cache.get(stagesItem);
            if (cachestages != null) {
              stagesRealmList.add(cachestages);
            } else {
              stagesRealmList.add(a6.copyOrUpdate(realm, stagesItem, true, cache));
            }
          }
        }
      }
    } else {
      k.c.sa.n_2 cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (ProjectCategory) cachedRealmObject;
      } else {
        // The id goes in at creation because realmSet$id throws once construction is over.
        realmObject = realm.C(ProjectCategory.class, object.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(object, (k.c.sa.n_2) realmObject);

        // Finally add all fields that are not part of the primary key.
        realmObject.realmSet$name(object.realmGet$name());
        realmObject.realmSet$team(object.realmGet$team());
        realmObject.realmSet$createdAt(object.realmGet$createdAt());
        realmObject.realmSet$updatedAt(object.realmGet$updatedAt());

        e0<ProjectStage> stagesList = object.realmGet$stages();
        // On this path a null source list leaves the new row's stages empty.
        if (stagesList != null) {
          e0<ProjectStage> stagesRealmList = realmObject.realmGet$stages();
          stagesRealmList.clear();
          for (int i = 0; i < stagesList.size(); i++) {
            ProjectStage stagesItem = stagesList.get(i);
            ProjectStage cachestages = (ProjectStage) cache.get(stagesItem);
            if (cachestages != null) {
              stagesRealmList.add(cachestages);
            } else {
              stagesRealmList.add(a6.copyOrUpdate(realm, stagesItem, update, cache));
            }
          }
        }
      }
    }
    return realmObject;
  }

  public static u5.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new u5.a_2(schemaInfo);
  }

  /**
   * Builds an unmanaged copy. It returns null for a null object or once currentDepth passes
   * maxDepth. With maxDepth 0, only the scalar fields are copied and stages is null. With maxDepth
   * 1, each stage is copied too, at depth 1.
   */
  public static ProjectCategory createDetachedCopy(ProjectCategory realmObject, int currentDepth,
      int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
    ProjectCategory unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProjectCategory();
      cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ProjectCategory) cachedObject.b;
      } else {
        unmanagedObject = (ProjectCategory) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // Shallow copy of ProjectCategory.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$team(realmObject.realmGet$team());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

    // At the limit, stages becomes null rather than an empty list, which marks it as not copied.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$stages(null);
    } else {
      e0<ProjectStage> managedstagesList = realmObject.realmGet$stages();
      e0<ProjectStage> unmanagedstagesList = new e0<ProjectStage>();
      unmanagedObject.realmSet$stages(unmanagedstagesList);
      int nextDepth = currentDepth + 1;
      int size = managedstagesList.size();
      for (int i = 0; i < size; i++) {
        ProjectStage item = a6.createDetachedCopy(managedstagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedstagesList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Equal means same realm path, same table name and same row index. Field values are never
   * compared, and two null paths count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || u5.class != o.getClass()) return false;

    u5 aProjectCategory = (u5) o;

    String path = proxyState.e.c.c_4;
    String otherPath = aProjectCategory.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aProjectCategory.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aProjectCategory.proxyState.c.J()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    // Built from the same three parts as equals, so equal proxies hash alike. The xor with the top
    // 32 bits folds the long row index into an int. Row 5 contributes 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Binds only once. A second call keeps the first row because proxyState is already set.
   */
  @Override
  public void f() {
    if (this.proxyState != null) {
      return;
    }
    final k.c.a_2.b_2 realmThreadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
    this.columnInfo = (u5.a_2) realmThreadContext.c;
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
  public String realmGet$id() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      // Ignored while the object is under construction
      return;
    } else {
      // Any write after construction throws, so id can only be set when the row is created.
      throw app.helpers.AppHelpers.newException((proxyState.e), "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // While proxyState.b is set, the write goes through the table and is dropped unless
    // proxyState.f is set. After that it goes straight to the row, with null routed to F.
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
  public String realmGet$team() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.teamIndex);
  }

  @Override
  public void realmSet$team(String value) {
    // Same rules as realmSet$name.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.teamIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.teamIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.teamIndex);
    } else {
      proxyState.c.f(columnInfo.teamIndex, value);
    }
  }

  @Override
  public String realmGet$createdAt() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.createdAtIndex);
  }

  @Override
  public void realmSet$createdAt(String value) {
    // Same rules as realmSet$name.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = proxyState.c;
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

  @Override
  public String realmGet$updatedAt() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.updatedAtIndex);
  }

  @Override
  public void realmSet$updatedAt(String value) {
    // Same rules as realmSet$name.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      k.c.sa.p_2 row = proxyState.c;
      if (value == null) {
        row.h().z(columnInfo.updatedAtIndex, row.J(), true);
      } else {
        row.h().A(columnInfo.updatedAtIndex, row.J(), value, true);
      }
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.F(columnInfo.updatedAtIndex);
    } else {
      proxyState.c.f(columnInfo.updatedAtIndex, value);
    }
  }

  @Override
  public e0<ProjectStage> realmGet$stages() {
    proxyState.e.c();
    // use the cached value if available
    if (stages != null) {
      return stages;
    } else {
      OsList osList = proxyState.c.p(columnInfo.stagesIndex);
      stages = new e0<ProjectStage>(ProjectStage.class, osList, proxyState.e);
      return stages;
    }
  }

  @Override
  public void realmSet$stages(e0<ProjectStage> value) {
    // While proxyState.b is set, the write is skipped unless proxyState.f is set, or if "stages"
    // is in proxyState.g. Items of an unmanaged list that are neither null nor managed pass
    // through realm.x first, so every element has a row.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("stages")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final z realm = (z) proxyState.e;
        final e0<ProjectStage> managedList = new e0<ProjectStage>();
        for (ProjectStage item : value) {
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
    OsList links = proxyState.c.p(columnInfo.stagesIndex);
    // With three stored links, a value of two removes all three links and adds two. A value of
    // three sets each link in place. A null value just clears the list.
    if (value == null || value.size() != links.e()) {
      // Lengths differ: clear the list and add every element again.
      OsList.nativeRemoveAll(links.b);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProjectStage linkedObject = value.get(i);
        proxyState.a(linkedObject);
        k.c.sa.p_2 row = ((k.c.sa.n_2) linkedObject).g().c;
        OsList.nativeAddRow(links.b, row.J());
      }
      return;
    }
    // Lists of equal length: set each element in place.
    int objects = value.size();
    // i moves only by setListRow's return value, not by i++.
    for (int i = 0; i < objects; ) {
      ProjectStage linkedObject = value.get(i);
      proxyState.a(linkedObject);
      i = app.helpers.AppHelpers.setListRow(((k.c.sa.n_2) linkedObject).g().c, links, i, i, 1);
    }
  }

  @Override
  public String toString() {
    // An invalid object is printed without reading any field.
    if (!i0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = app.helpers.AppHelpers.newBuilder("ProjectCategory = proxy[", "{id:");
    app.helpers.AppHelpers.appendAll(builder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
    app.helpers.AppHelpers.appendAll(builder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{team:");
    app.helpers.AppHelpers.appendAll(builder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{createdAt:");
    app.helpers.AppHelpers.appendAll(builder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
    app.helpers.AppHelpers.appendAll(builder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{stages:");
    return builder.append("RealmList<ProjectStage>[").append(realmGet$stages().size()).append("]").append("}")
        .append("]").toString();
  }

  /**
   * Column indexes of the six fields, looked up by name. super(6) matches that count.
   */
  public static final class a_2 extends k.c.sa.c {
    public long idIndex;
    public long nameIndex;
    public long teamIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long stagesIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProjectCategory");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.teamIndex = a("team", "team", objectSchemaInfo);
      this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
      this.stagesIndex = a("stages", "stages", objectSchemaInfo);
    }

    /**
     * Copies every index. A new field must be added here as well as in the constructor.
     */
    @Override
    public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
      final u5.a_2 src = (u5.a_2) rawSrc;
      final u5.a_2 dst = (u5.a_2) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.teamIndex = src.teamIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.stagesIndex = src.stagesIndex;
    }
  }
}
