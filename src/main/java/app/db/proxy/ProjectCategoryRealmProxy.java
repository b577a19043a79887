/*
 * Binds ProjectCategory objects to rows of a Realm table whose schema the static block builds.
 * Getters and setters read and write the current row through proxyState and the column indices in
 * ProjectCategoryColumnInfo. copyOrUpdate turns a plain or foreign object into a managed one: it
 * either reuses the row whose id matches and overwrites the other fields, or creates a new row.
 * createDetachedCopy goes the other way, building plain ProjectCategory objects down to a depth
 * limit. Both recurse into stages through ProjectStageRealmProxy and share an identity cache, so
 * an object reached twice maps to one copy.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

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
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

public class ProjectCategoryRealmProxy extends ProjectCategory implements RealmObjectProxy, ProjectCategoryRealmProxyInterface {

  /**
   * Describes the six persisted columns this proxy expects; built once in the static block below
   * and never reassigned.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column indices for the current Realm's schema, taken from the thread context in
   * realm$injectObjectContext; every getter and setter addresses the row through it.
   */
  public ProjectCategoryRealmProxy.ProjectCategoryColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It holds the owning Realm, the backing row and the
   * construction flags that the setters consult.
   */
  public ProxyState<ProjectCategory> proxyState;
  /**
   * View of the stages link list, built by realmGet$stages on first use and reused afterwards.
   */
  public RealmList<ProjectStage> stages;

  static {
    // One entry per persisted column, in the order id, name, team, createdAt, updatedAt, stages;
    // the array length must change with that set.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    // id is the primary key that copyOrUpdate searches and realmSet$id guards; the false passed to
    // convertFromRealmFieldType fits the setters and lookups below, which accept null strings.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("team", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
        false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("updatedAt", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
        false);
    // A link list rather than a plain value, whose target is given by table name, so
    // "ProjectStage" has to match that class's schema name.
    persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("stages", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "ProjectStage");
    // ProjectCategoryColumnInfo looks this schema up by the same string, so the two names must change together.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ProjectCategory", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * proxyState must already be set when this body runs, or the call throws NullPointerException.
   * The shown code sets it only in realm$injectObjectContext, which reads the thread context that
   * copyOrUpdate fills just before constructing. Until setConstructionFinished runs, the setters
   * treat writes as construction-time writes.
   */
  public ProjectCategoryRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed ProjectCategory for object in realm. An object already managed by a
   * same-thread Realm with the same canonical path comes back unchanged, and one from another
   * thread's Realm is rejected. With update set and a row whose id matches, that row is reused;
   * otherwise a new row is created with object's id. cache maps source objects to their managed
   * copies across the whole recursive copy.
   */
  @SuppressWarnings("cast")
  public static ProjectCategory copyOrUpdate(Realm realm, ProjectCategory object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy rp = (RealmObjectProxy) object;
      ProxyState<?> objectProxy = rp.realmGet$proxyState();
      // A proxy with no Realm falls through and is copied like a plain object.
      if (objectProxy.realm != null) {
        BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
  
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
  
        // Same thread and same file means it is already managed here, so no copy is made.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // The proxy constructed in the update branch takes its realm, row and column info from this
    // context.
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ProjectCategory) cachedProxy;
    }
    ProjectCategory realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(ProjectCategory.class);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      // Column index of the primary key id in this Realm's schema.
      long pkColumnIndex = ((ProjectCategoryRealmProxy.ProjectCategoryColumnInfo) schema.columnIndices.getColumnInfo(ProjectCategory.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is searched as a null cell, so a row whose id is null can also be matched and
      // updated.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row has this id, so the code falls back to creating a new object.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.checkIndices();
          ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(ProjectCategory.class);
          // These fields must be set before construction so the new proxy binds to the found row;
          // acceptDefaultValue false makes setter calls made during construction skip the write.
          threadContext.realm = realm;
          threadContext.row = row;
          threadContext.columnInfo = rowColumnInfo;
          threadContext.acceptDefaultValue = false;
          threadContext.excludeFields = Collections.<String>emptyList();
          realmObject = new ProjectCategoryRealmProxy();
          // Cached before fields and stages are copied, so nested copies that are given the same
          // cache reach this object instead of copying it again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Runs even when construction throws, so this row and Realm do not linger in the thread
          // context for a later, unrelated construction.
          threadContext.clear();
        }
      }
    }
    // canUpdate is still true only when a row with this id was found; the proxy is fully
    // constructed by now, so the setters below write straight into that row.
    if (canUpdate) {
      // Finally add all fields that are not part of the primary key.
      realmObject.realmSet$name(object.realmGet$name());
      realmObject.realmSet$team(object.realmGet$team());
      realmObject.realmSet$createdAt(object.realmGet$createdAt());
      realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
      RealmList<ProjectStage> stagesList = object.realmGet$stages();
      RealmList<ProjectStage> stagesRealmList = realmObject.realmGet$stages();
      // A null source list goes to the else branch and only empties the stored list. Example: 3
      // source stages over 3 stored links overwrite slots 0 to 2, while 5 stored links are cleared
      // and refilled with 3.
      if (stagesList != null &&  stagesList.size() == stagesRealmList.size()) {
        // Lists of equal length: set each element in place.
        int objects = stagesList.size();
        for (int i = 0; i < objects; i++) {
          ProjectStage stagesItem = stagesList.get(i);
          // Items already copied in this pass come from the cache; the rest are handed to
          // ProjectStageRealmProxy.h with the same cache.
          ProjectStage cachestages = (ProjectStage) cache.get(stagesItem);
          if (cachestages != null) {
            stagesRealmList.set(i, cachestages);
          } else {
            stagesRealmList.set(i, ProjectStageRealmProxy.h(realm, stagesItem, true, cache));
          }
        }
      } else {
        // Otherwise clear the list and add every element again.
        stagesRealmList.clear();
        if (stagesList != null) {
          for (int i = 0; i < stagesList.size(); i++) {
            ProjectStage stagesItem = stagesList.get(i);
            ProjectStage cachestages = (ProjectStage) cache.get(stagesItem);
            if (cachestages != null) {
              stagesRealmList.add(cachestages);
            } else {
              stagesRealmList.add(ProjectStageRealmProxy.h(realm, stagesItem, true, cache));
            }
          }
        }
      }
    } else {
      // Reached when update is false or when no row matched the id.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        realmObject = (ProjectCategory) cachedRealmObject;
      } else {
        // The id goes in at creation, because realmSet$id refuses any change once construction has
        // finished.
        realmObject = realm.createObjectInternal(ProjectCategory.class, object.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the links are copied, for the same reason as in the update branch.
        cache.put(object, (RealmObjectProxy) realmObject);

        // Finally add all fields that are not part of the primary key.
        realmObject.realmSet$name(object.realmGet$name());
        realmObject.realmSet$team(object.realmGet$team());
        realmObject.realmSet$createdAt(object.realmGet$createdAt());
        realmObject.realmSet$updatedAt(object.realmGet$updatedAt());

        RealmList<ProjectStage> stagesList = object.realmGet$stages();
        // A null source list leaves the new row's stages list as it was created.
        if (stagesList != null) {
          RealmList<ProjectStage> stagesRealmList = realmObject.realmGet$stages();
          stagesRealmList.clear();
          for (int i = 0; i < stagesList.size(); i++) {
            ProjectStage stagesItem = stagesList.get(i);
            ProjectStage cachestages = (ProjectStage) cache.get(stagesItem);
            if (cachestages != null) {
              stagesRealmList.add(cachestages);
            } else {
              // Passes the caller's update flag on, whereas the update branch above passes true.
              stagesRealmList.add(ProjectStageRealmProxy.h(realm, stagesItem, update, cache));
            }
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Resolves this class's column indices against schemaInfo; see ProjectCategoryColumnInfo.
   */
  public static ProjectCategoryRealmProxy.ProjectCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProjectCategoryRealmProxy.ProjectCategoryColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged ProjectCategory from a managed one; currentDepth counts the links followed
   * from the top call. Beyond maxDepth the result is null, and at maxDepth stages is set to null
   * rather than followed. Example: with maxDepth 0 the copy keeps the five strings and gets null
   * stages; with maxDepth 1 each stage goes to ProjectStageRealmProxy.k at depth 1.
   */
  public static ProjectCategory createDetachedCopy(ProjectCategory realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProjectCategory unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProjectCategory();
      // Registered before the links are copied, so a path that leads back to this object gets the
      // cached copy instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ProjectCategory) cachedObject.object;
      } else {
        // Example: a category first copied at depth 2 and now reached at depth 1 is refilled in
        // place with minDepth set to 1, so its stages are followed one level further; if it is
        // reached again at depth 2 or more, the cached copy is returned as it is.
        unmanagedObject = (ProjectCategory) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Shallow copy of ProjectCategory.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$team(realmObject.realmGet$team());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$stages(null);
    } else {
      RealmList<ProjectStage> managedstagesList = realmObject.realmGet$stages();
      RealmList<ProjectStage> unmanagedstagesList = new RealmList<ProjectStage>();
      // A fresh list is set even when the managed list is empty, so a copy made below maxDepth
      // never has null stages.
      unmanagedObject.realmSet$stages(unmanagedstagesList);
      int nextDepth = currentDepth + 1;
      int size = managedstagesList.size();
      for (int i = 0; i < size; i++) {
        // Passes nextDepth and the shared cache to ProjectStageRealmProxy.k and adds whatever it
        // returns, null included.
        ProjectStage item = ProjectStageRealmProxy.k(managedstagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedstagesList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Two proxies are equal when they point at the same row index of the same table in a Realm with
   * the same canonical path, even if they are different Java objects. The exact class is required,
   * so a plain ProjectCategory never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ProjectCategoryRealmProxy.class != o.getClass()) return false;

    ProjectCategoryRealmProxy aProjectCategory = (ProjectCategoryRealmProxy) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aProjectCategory.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aProjectCategory.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aProjectCategory.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Hashes the same three values that equals compares, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. Index 5 adds 5, while index 4294967297 (2^32 + 1) XORed
    // with its high word 1 gives 2^32, whose int cast is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (ProjectCategoryRealmProxy.ProjectCategoryColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    // Every getter here checks the Realm before reading the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // Ignored while the object is under construction
      return;
    } else {
      throw app.helpers.AppHelpers.createRealmException((proxyState.realm), "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
    } else {
      proxyState.row.setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String realmGet$team() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.teamIndex);
  }

  @Override
  public void realmSet$team(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.teamIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.teamIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.teamIndex);
    } else {
      proxyState.row.setString(columnInfo.teamIndex, value);
    }
  }

  @Override
  public String realmGet$createdAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.createdAtIndex);
  }

  @Override
  public void realmSet$createdAt(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtIndex);
    } else {
      proxyState.row.setString(columnInfo.createdAtIndex, value);
    }
  }

  @Override
  public String realmGet$updatedAt() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.updatedAtIndex);
  }

  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.updatedAtIndex);
    } else {
      proxyState.row.setString(columnInfo.updatedAtIndex, value);
    }
  }

  @Override
  public RealmList<ProjectStage> realmGet$stages() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (stages != null) {
      return stages;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.stagesIndex);
      stages = new RealmList<ProjectStage>(ProjectStage.class, osList, proxyState.realm);
      return stages;
    }
  }

  @Override
  public void realmSet$stages(RealmList<ProjectStage> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("stages")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<ProjectStage> managedList = new RealmList<ProjectStage>();
        for (ProjectStage item : value) {
          if (item == null || RealmObject.isManaged(item)) {
            managedList.add(item);
          } else {
            managedList.add(realm.copyToRealm(item));
          }
        }
        value = managedList;
      }
    }

    proxyState.realm.checkIfValid();
    OsList links = proxyState.row.getModelList(columnInfo.stagesIndex);
    // A null value clears the stored links and returns, so null empties the list rather than being
    // stored.
    if (value == null || value.size() != links.size()) {
      // Lengths differ: clear the list and add every element again.
      OsList.nativeRemoveAll(links.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProjectStage linkedObject = value.get(i);
        // Each element must pass checkValidObject before its row index is linked.
        proxyState.checkValidObject(linkedObject);
        Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row;
        OsList.nativeAddRow(links.nativePtr, row.getIndex());
      }
      return;
    }
    // Lists of equal length: set each element in place.
    int objects = value.size();
    // i advances only by the value AppHelpers.linkRowToList returns; the loop header does not
    // increment it.
    for (int i = 0; i < objects; ) {
      ProjectStage linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      i = app.helpers.AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
    }
  }

  @Override
  public String toString() {
    // Checked first so the getters below are never called on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = app.helpers.AppHelpers.newBuilderFromString("ProjectCategory = proxy[", "{id:");
    app.helpers.AppHelpers.appendObjectParts(builder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
    app.helpers.AppHelpers.appendObjectParts(builder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{team:");
    app.helpers.AppHelpers.appendObjectParts(builder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{createdAt:");
    app.helpers.AppHelpers.appendObjectParts(builder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
    app.helpers.AppHelpers.appendObjectParts(builder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{stages:");
    // Only the size of stages is printed, for example RealmList<ProjectStage>[3].
    return builder.append("RealmList<ProjectStage>[").append(realmGet$stages().size()).append("]").append("}")
        .append("]").toString();
  }

  /**
   * Holds the column index of each ProjectCategory field as resolved against one schema; the proxy
   * uses these indices instead of looking columns up by name.
   */
  public static final class ProjectCategoryColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long teamIndex;
    public long createdAtIndex;
    public long updatedAtIndex;
    public long stagesIndex;

    public ProjectCategoryColumnInfo(OsSchemaInfo schemaInfo) {
      // 6 matches the number of columns added below.
      super(6);
      // The class name and the column names must match those registered in the static block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectCategory");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.stagesIndex = addColumnDetails("stages", "stages", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProjectCategoryRealmProxy.ProjectCategoryColumnInfo src = (ProjectCategoryRealmProxy.ProjectCategoryColumnInfo) rawSrc;
      final ProjectCategoryRealmProxy.ProjectCategoryColumnInfo dst = (ProjectCategoryRealmProxy.ProjectCategoryColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.teamIndex = src.teamIndex;
      dst.createdAtIndex = src.createdAtIndex;
      dst.updatedAtIndex = src.updatedAtIndex;
      dst.stagesIndex = src.stagesIndex;
    }
  }
}
