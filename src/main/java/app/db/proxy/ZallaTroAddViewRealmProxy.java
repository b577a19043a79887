/*
 * Backs ZallaTroAddView objects with a row of the "ZallaTroAddView" table.
 * realm$injectObjectContext fills columnInfo and proxyState from the thread's
 * BaseRealm.objectContext. realmGet$linkedResources wraps the column's native OsList in a
 * RealmList and keeps it in linkedResourcesField, while realmSet$linkedResources replaces the
 * native list's contents element by element. copyOrUpdate copies a source into a new row through
 * that setter, and createDetachedCopy builds a standalone ZallaTroAddView holding a fresh list.
 * equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Proxy for ZallaTroAddView, which has one string-list column, linkedResources.
 */
public class ZallaTroAddViewRealmProxy extends ZallaTroAddView
    implements RealmObjectProxy, LinkedResourcesAccessors {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  public ZallaTroAddViewColumnInfo columnInfo;
  public ProxyState<ZallaTroAddView> proxyState;
  /**
   * Null until the first realmGet$linkedResources call. realmSet$linkedResources never replaces
   * it; it writes through the native list instead.
   */
  public RealmList<String> linkedResourcesField;

  // Native schema of the "ZallaTroAddView" table.
  static {
    long[] properties = new long[1];
    long[] otherProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("linkedResources",
        Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ZallaTroAddView", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, otherProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Holds the native index of the single column, so super(1) is used.
   */
  public static final class ZallaTroAddViewColumnInfo extends ColumnInfo {
    public long linkedResourcesIndex;

    public ZallaTroAddViewColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZallaTroAddView");
      // The same name is passed for both name arguments, and the returned index is kept for the
      // list accessors.
      this.linkedResourcesIndex = this.addColumnDetails("linkedResources", "linkedResources", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ZallaTroAddViewColumnInfo srcInfo = (ZallaTroAddViewColumnInfo) src;
      final ZallaTroAddViewColumnInfo dstInfo = (ZallaTroAddViewColumnInfo) dst;
      dstInfo.linkedResourcesIndex = srcInfo.linkedResourcesIndex;
    }
  }

  public ZallaTroAddViewRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("unused")
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (ZallaTroAddViewColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<ZallaTroAddView>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$linkedResources() {
    this.proxyState.realm.checkIfValid();
    // The RealmList is built once and cached, so every later call returns the same instance.
    if (this.linkedResourcesField != null) {
      return this.linkedResourcesField;
    }

    // Fetches the native list at linkedResourcesIndex and binds the new RealmList to it and to
    // this proxy's realm.
    final OsList osList = proxyState.row.getValueList(columnInfo.linkedResourcesIndex, RealmFieldType.STRING_LIST);
    this.linkedResourcesField = new RealmList<>(String.class, osList, proxyState.realm);
    return linkedResourcesField;
  }

  @Override
  public void realmSet$linkedResources(RealmList<String> value) {
    // Unlike the CFLocation setters, an accepted value during construction does not return early;
    // it falls through to the realm check and the normal write below.
    if (proxyState.underConstruction) {
      // While the object is under construction, only accepted and not excluded fields are written.
      if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("linkedResources")) {
        return;
      }
    }

    this.proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.linkedResourcesIndex, RealmFieldType.STRING_LIST);
    // The list is cleared before the null check, so a null value leaves an empty list rather than
    // the old contents. Example: ["a","b"] set to ["c", null] becomes ["c", null], and set to null
    // becomes [].
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {return;}

    // Elements are added in iteration order, and null elements are kept as native nulls rather
    // than skipped.
    for (String str_value: value) {
      if (str_value == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, str_value);
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return this.proxyState;
  }

  /**
   * Stores the new row in cache before filling it, so a repeated source within one call with the
   * same cache maps to a single row.
   */
  public static ZallaTroAddView copyOrUpdate(Realm realm, ZallaTroAddView object, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache) {
    // The source already has a proxyState.realm. A different threadId throws, and an equal path (configuration.canonicalPath)
    // returns the source unchanged.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }

      if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ZallaTroAddView) cachedRealmObject;
    }

    ZallaTroAddView realmObject;
    final RealmObjectProxy objectProxy = cache.get(object);
    if (objectProxy != null) {
      realmObject = (ZallaTroAddView) objectProxy;
    } else {
      realmObject = realm.createObjectInternal(ZallaTroAddView.class, false, Collections.<String>emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);
      // The source list is copied element by element into the new row's list; a null source list
      // leaves that list empty.
      realmObject.realmSet$linkedResources(object.realmGet$linkedResources());
    }
    return realmObject;
  }

  public static ZallaTroAddViewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZallaTroAddViewColumnInfo(schemaInfo);
  }

  /**
   * Uses the same depth and cache rules as CFLocation: past maxDepth it returns null, and a cached
   * copy is reused unless it is now reached at a shallower depth, in which case it is refilled.
   */
  public static ZallaTroAddView createDetachedCopy(ZallaTroAddView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ZallaTroAddView standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ZallaTroAddView();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (ZallaTroAddView) cachedObject.object;
      }
      standaloneObject = (ZallaTroAddView) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // A new RealmList is set before addAll, so a refill starts from an empty list instead of appending.
    standaloneObject.realmSet$linkedResources(new RealmList<String>());
    standaloneObject.realmGet$linkedResources().addAll(realmObject.realmGet$linkedResources());
    return standaloneObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {return "Invalid object";}
    StringBuilder stringBuilder = new StringBuilder("ZallaTroAddView = proxy[");
    stringBuilder.append("{linkedResources:");
    // Only the element count is shown, for example "ZallaTroAddView =
    // proxy[{linkedResources:RealmList<String>[3]}]".
    stringBuilder.append("RealmList<String>[").append(realmGet$linkedResources().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ZallaTroAddViewRealmProxy.class != o.getClass()) return false;

    ZallaTroAddViewRealmProxy aZallaTroAddView = (ZallaTroAddViewRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aZallaTroAddView.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aZallaTroAddView.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aZallaTroAddView.proxyState.row.getIndex()) return false;

    return true;
  }
}
