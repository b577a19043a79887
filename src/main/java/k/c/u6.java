/*
 * Binds TaskTeamPref objects, which hold a name and a link list of NameIdModel values, to rows of
 * a Realm table. Getters and setters work on the row through proxyState and the column indices in
 * a_2, and realm$injectObjectContext fills proxyState from the per-thread context. copyOrUpdate
 * does no lookup of an existing row; it creates a new one and copies values through
 * NameIdModelRealmProxy.h. createDetachedCopy builds unmanaged copies down to a depth limit
 * through NameIdModelRealmProxy.k, and both methods share a cache so an object reached twice is
 * copied once.
 */
package k.c;

import app.db.proxy.NameIdModelRealmProxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TaskTeamPref;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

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
import io.realm.RealmObject;
import app.db.proxy.TaskTeamPrefRealmProxyInterface;

public class u6 extends TaskTeamPref implements RealmObjectProxy, TaskTeamPrefRealmProxyInterface {

  /**
   * The two columns this proxy expects, name and values; set once in the static block.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public u6.a_2 columnInfo;
  public ProxyState<TaskTeamPref> proxyState;
  /**
   * View of the values link list, built on the first read and reused afterwards.
   */
  public RealmList<NameIdModel> values;

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // Nullable string column; the setters store null as a null cell.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    // Links to the table named NameIdModel, which must match that class's schema name.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("values", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
        "NameIdModel");
    // a_2 looks this schema up by the same table name, so both must change together.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskTeamPref", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * proxyState is set only in realm$injectObjectContext, which must have run before this body, or
   * the call throws NullPointerException.
   */
  public u6() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns object unchanged when a same-thread Realm with the same canonical path already manages
   * it, and rejects objects from another thread's Realm. Otherwise it creates a new row and copies
   * name and values into it. update is never used to find an existing row; it is only passed on to
   * NameIdModelRealmProxy.h.
   */
  @SuppressWarnings("cast")
  public static TaskTeamPref copyOrUpdate(Realm realm, TaskTeamPref object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy rp = (RealmObjectProxy) object;
      ProxyState<?> objectProxy = rp.realmGet$proxyState();
      if (objectProxy.realm != null) {
        BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
  
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
  
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (TaskTeamPref) cachedProxy;
    }
    RealmObjectProxy cachedRealmObject = cache.get(object);
    TaskTeamPref realmObject;
    if (cachedRealmObject != null) {
      realmObject = (TaskTeamPref) cachedRealmObject;
    } else {
      // Created without a key; the setters called afterwards write straight to the new row.
      realmObject = (TaskTeamPref) realm.createObjectInternal(TaskTeamPref.class, false, Collections.<String>emptyList());
      // Cached before values are copied, so nested copies that reach this object through the same
      // cache reuse it.
      cache.put(object, (RealmObjectProxy) realmObject);

      realmObject.realmSet$name(object.realmGet$name());

      RealmList<NameIdModel> valuesList = object.realmGet$values();
      // A null source list leaves the new row's values list as it was created; otherwise the list
      // is cleared and filled in source order.
      if (valuesList != null) {
        RealmList<NameIdModel> valuesRealmList = realmObject.realmGet$values();
        valuesRealmList.clear();
        for (int i = 0; i < valuesList.size(); i++) {
          NameIdModel valuesItem = valuesList.get(i);
          // Items already copied in this pass come from the cache; the rest are handed to
          // NameIdModelRealmProxy.h with the same cache.
          NameIdModel cachevalues = (NameIdModel) cache.get(valuesItem);
          if (cachevalues != null) {
            valuesRealmList.add(cachevalues);
          } else {
            valuesRealmList.add(NameIdModelRealmProxy.h(realm, valuesItem, update, cache));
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
   * Makes an unmanaged copy down to maxDepth. Past maxDepth the result is null, at maxDepth values
   * is set to null, and below it each value goes to NameIdModelRealmProxy.k at currentDepth + 1.
   * Example: maxDepth 0 gives a copy that holds only name, with null values.
   */
  public static TaskTeamPref createDetachedCopy(TaskTeamPref realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TaskTeamPref unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TaskTeamPref();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TaskTeamPref) cachedObject.object;
      } else {
        // Example: an object cached at depth 3 and now reached at depth 1 is refilled in place and
        // minDepth drops to 1, so its values are followed two levels further.
        unmanagedObject = (TaskTeamPref) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Shallow copy of TaskTeamPref.
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$values(null);
    } else {
      RealmList<NameIdModel> managedvaluesList = realmObject.realmGet$values();
      RealmList<NameIdModel> unmanagedvaluesList = new RealmList<NameIdModel>();
      // An empty managed list still yields an empty, non-null list on the copy.
      unmanagedObject.realmSet$values(unmanagedvaluesList);
      int nextDepth = currentDepth + 1;
      int size = managedvaluesList.size();
      for (int i = 0; i < size; i++) {
        NameIdModel item = NameIdModelRealmProxy.k(managedvaluesList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaluesList.add(item);
      }
    }
    return unmanagedObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || u6.class != o.getClass()) return false;

    u6 aTaskTeamPref = (u6) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTaskTeamPref.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTaskTeamPref.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aTaskTeamPref.proxyState.row.getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (u6.a_2) realmThreadContext.columnInfo;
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
  public String realmGet$name() {
    // Checks the Realm before reading the row.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // While proxyState.underConstruction is set, writes go through the table and are dropped unless proxyState.acceptDefaultValue
    // is set.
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
    // After construction the Realm is checked and the row written directly, with null stored as a
    // null cell.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
    } else {
      proxyState.row.setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  public RealmList<NameIdModel> realmGet$values() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (values != null) {
      return values;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.valuesIndex);
      values = new RealmList<NameIdModel>(NameIdModel.class, osList, proxyState.realm);
      return values;
    }
  }

  @Override
  public void realmSet$values(RealmList<NameIdModel> value) {
    // While proxyState.underConstruction is set, the write is skipped unless proxyState.acceptDefaultValue is set, or if "values"
    // is in proxyState.excludeFields. Unmanaged items that are not null pass through realm.x first.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("values")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<NameIdModel> managedList = new RealmList<NameIdModel>();
        for (NameIdModel item : value) {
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
    OsList links = proxyState.row.getModelList(columnInfo.valuesIndex);
    // A null value clears every link and returns. Example: 2 stored links and a 3-item value are
    // cleared and relinked in order, while 3 stored links are reset slot by slot below.
    if (value == null || value.size() != links.size()) {
      // Lengths differ: clear the list and add every element again.
      OsList.nativeRemoveAll(links.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        NameIdModel linkedObject = value.get(i);
        // Each linked object must pass checkValidObject before its row index is added.
        proxyState.checkValidObject(linkedObject);
        Row row = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row;
        OsList.nativeAddRow(links.nativePtr, row.getIndex());
      }
      return;
    }
    // Lists of equal length: set each element in place.
    int objects = value.size();
    // i moves forward only by the value AppHelpers.linkRowToList returns.
    for (int i = 0; i < objects; ) {
      NameIdModel linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      i = app.helpers.AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
    }
  }

  @Override
  public String toString() {
    // Keeps the getters below from being called on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = app.helpers.AppHelpers.newBuilderFromString("TaskTeamPref = proxy[", "{name:");
    app.helpers.AppHelpers.appendObjectParts(builder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{values:");
    // values is shown only by its size, for example RealmList<NameIdModel>[2].
    return builder.append("RealmList<NameIdModel>[").append(realmGet$values().size()).append("]").append("}")
        .append("]").toString();
  }

  /**
   * Holds the column indices of name and values for one schema; the proxy addresses its row
   * through them.
   */
  public static final class a_2 extends ColumnInfo {
    public long nameIndex;
    public long valuesIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // 2 matches the two columns added below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskTeamPref");
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.valuesIndex = addColumnDetails("values", "values", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final u6.a_2 src = (u6.a_2) rawSrc;
      final u6.a_2 dst = (u6.a_2) rawDst;
      dst.nameIndex = src.nameIndex;
      dst.valuesIndex = src.valuesIndex;
    }
  }
}
