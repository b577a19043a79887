/*
 * Binds ZallaTroFilterItem to a Realm row with four string columns (displayName, key, type and
 * url) and values, a list of links to NameIdModel rows. realm$injectObjectContext must first fill
 * columnInfo and proxyState from the thread's object context. After that, every accessor reads or
 * writes the row through the indices in ZallaTroFilterItemColumnInfo. copyOrUpdate creates a
 * managed row from a plain object and follows values through a shared cache. createDetachedCopy
 * builds a plain copy down to a depth limit, and equals and hashCode identify an object by Realm
 * path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem;
import com.belvinia.belvinia.data.db.NameIdModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_api_zallatro_ZallaTroFilterItemRealmProxyInterface;

/**
 * Managed proxy for ZallaTroFilterItem. Every accessor reads or writes the Realm row this object
 * is bound to, not Java fields.
 */
public class ZallaTroFilterItemRealmProxy extends ZallaTroFilterItem
    implements RealmObjectProxy, com_belvinia_belvinia_data_api_zallatro_ZallaTroFilterItemRealmProxyInterface {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public ZallaTroFilterItemColumnInfo columnInfo;
  public ProxyState<ZallaTroFilterItem> proxyState;
  /**
   * The getter creates this wrapper over the row's link list on first use and keeps it, so later
   * calls return the same RealmList.
   */
  public RealmList<NameIdModel> values;

  static {
    // Expected schema: five persisted columns, with values stored as a list of links to
    // NameIdModel rows. Names and types here must match the ZallaTroFilterItem table.
    long[] persistedProperties = new long[5];
    long[] otherProperties = new long[0];
    // Passing false to convertFromRealmFieldType leaves each string column not required, which is
    // why every string setter can store null. The trailing two false arguments mark the column as
    // neither primary key nor indexed.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("values", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "NameIdModel");
    persistedProperties[4] = Property.nativeCreatePersistedProperty("url", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ZallaTroFilterItem", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, otherProperties);
    expectedObjectSchemaInfo = info;
  }

  public ZallaTroFilterItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once per proxy: after proxyState exists, later calls keep the current realm, row
    // and column indices.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ZallaTroFilterItemColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$displayName() {
    proxyState.realm.checkIfValid();
    // Returns null when the column holds null.
    return proxyState.row.getString(columnInfo.displayNameIndex);
  }

  @Override
  public void realmSet$displayName(String value) {
    // During construction, a write lands only when defaults are accepted. Null goes through
    // setNull and any other value through setString, both on the table with the trailing default
    // flag set to true.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    // Null clears the column instead of storing an empty string.
    if (value == null) {
      proxyState.row.setNull(columnInfo.displayNameIndex);
      return;
    }
    proxyState.row.setString(columnInfo.displayNameIndex, value);
  }

  @Override
  public String realmGet$key() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyIndex);
  }

  @Override
  public void realmSet$key(String value) {
    // The key column follows the same construction and null rules as displayName.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.keyIndex);
      return;
    }
    proxyState.row.setString(columnInfo.keyIndex, value);
  }

  @Override
  public String realmGet$type() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    // The type column follows the same construction and null rules as displayName.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.typeIndex, value);
  }

  @Override
  public RealmList<NameIdModel> realmGet$values() {
    proxyState.realm.checkIfValid();
    // The wrapper is built once from the row's OsList and reused. It reads through to the
    // database, so later changes to the stored list show without rebuilding it.
    if (values != null) {
      return values;
    }
    values = new RealmList<>(NameIdModel.class, proxyState.row.getModelList(columnInfo.valuesIndex), proxyState.realm);
    return values;
  }

  @Override
  public void realmSet$values(RealmList<NameIdModel> values) {
    // This branch does not return after its checks, unlike the string setters. Once unmanaged
    // items are copied, it goes on to the regular write below.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("values")) {
        return;
      }
      // Unmanaged items are copied into the Realm before they are linked.
      if (values != null && !values.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<NameIdModel> original = values;
        values = new RealmList<>();
        for (NameIdModel item : original) {
          // Null entries and already managed items are kept as they are. Only unmanaged items are
          // copied, and the caller's list is not modified because a new list replaces the
          // parameter.
          if (item == null || RealmObject.isManaged(item)) {
            values.add(item);
          } else {
            values.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getModelList(columnInfo.valuesIndex);
    // When the new list has the same length as the stored one, links are handled index by index.
    // For example, three items over a stored list of three take this path, while three items over
    // a stored list of two clear the list and append all three.
    if (values != null && values.size() == osList.size()) {
      int objects = values.size();
      NameIdModel linkedObject;
      // Each item passes checkValidObject. Its row, the OsList and index i then go to
      // AppHelpers.linkRowToList, whose return value becomes the next index.
      for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
        linkedObject = values.get(i);
        proxyState.checkValidObject(linkedObject);
      }
    } else {
      // The stored list is emptied first, so passing null leaves the values list empty instead of
      // keeping the old links.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (values == null) {
        return;
      }
      int objects = values.size();
      for (int i = 0; i < objects; i++) {
        NameIdModel linkedObject = values.get(i);
        proxyState.checkValidObject(linkedObject);
        // Links are appended in list order by each managed item's row index.
        long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
        OsList.nativeAddRow(osList.nativePtr, rowIndex);
      }
    }
  }

  @Override
  public String realmGet$url() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(String value) {
    // The url column follows the same construction and null rules as displayName.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.urlIndex);
      return;
    }
    proxyState.row.setString(columnInfo.urlIndex, value);
  }

  public static ZallaTroFilterItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ZallaTroFilterItemColumnInfo(schemaInfo);
  }

  /**
   * An object already managed by a Realm with the same canonical path on the same thread is
   * returned unchanged, and one from another thread throws IllegalArgumentException. Any other
   * object gets a new row filled from its getters.
   */
  public static ZallaTroFilterItem copyOrUpdate(Realm realm, ZallaTroFilterItem object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ZallaTroFilterItem) cachedProxy;
    }
    cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ZallaTroFilterItem) cachedProxy;
    }
    ZallaTroFilterItem realmObject = realm.createObjectInternal(ZallaTroFilterItem.class, false, Collections.<String>emptyList());
    // The row is cached before values is followed, so a cycle or a shared item resolves to the row
    // created in this pass.
    cache.put(object, (RealmObjectProxy) realmObject);
    realmObject.realmSet$displayName(object.realmGet$displayName());
    realmObject.realmSet$key(object.realmGet$key());
    realmObject.realmSet$type(object.realmGet$type());
    RealmList<NameIdModel> values = object.realmGet$values();
    if (values != null) {
      // Items are appended, in source order, to the new row's own managed list, which is cleared
      // first. A null source list leaves the new row's list as it was created.
      final RealmList<NameIdModel> valuesCopyList = realmObject.realmGet$values();
      valuesCopyList.clear();
      for (int i = 0; i < values.size(); i++) {
        NameIdModel valuesItem = values.get(i);
        // Items already copied in this pass are reused from the cache instead of being copied
        // again.
        NameIdModel cacheitem = (NameIdModel) cache.get(valuesItem);
        if (cacheitem != null) {
          valuesCopyList.add(cacheitem);
        } else {
          valuesCopyList.add(NameIdModelRealmProxy.h(realm, valuesItem, update, cache));
        }
      }
    }
    realmObject.realmSet$url(object.realmGet$url());
    return realmObject;
  }

  public static ZallaTroFilterItem createDetachedCopy(ZallaTroFilterItem realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null for a null object or when currentDepth is past maxDepth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ZallaTroFilterItem standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new ZallaTroFilterItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Cached copies are keyed by the managed object together with the shallowest depth they were
      // made at. A shallower visit lowers minDepth and refills the fields, so that deeper items
      // are copied too.
      if (currentDepth >= cachedObject.minDepth) {
        return (ZallaTroFilterItem) cachedObject.object;
      }
      standaloneObject = (ZallaTroFilterItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$displayName(realmObject.realmGet$displayName());
    standaloneObject.realmSet$key(realmObject.realmGet$key());
    standaloneObject.realmSet$type(realmObject.realmGet$type());
    // A copy made at the depth limit has null values, while a managed list with no items below the
    // limit gives an empty list.
    if (currentDepth == maxDepth) {
      standaloneObject.realmSet$values(null);
    } else {
      final RealmList<NameIdModel> managedvaluesList = realmObject.realmGet$values();
      final RealmList<NameIdModel> standalonevaluesList = new RealmList<NameIdModel>();
      // The new list is attached before it is filled. Each managed entry is then copied at the
      // next depth and appended in order.
      standaloneObject.realmSet$values(standalonevaluesList);
      final int nextDepth = currentDepth + 1;
      final int size = managedvaluesList.size();
      for (int i = 0; i < size; i++) {
        NameIdModel item = NameIdModelRealmProxy.k(managedvaluesList.get(i), nextDepth, maxDepth, cache);
        standalonevaluesList.add(item);
      }
    }
    standaloneObject.realmSet$url(realmObject.realmGet$url());
    return standaloneObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ZallaTroFilterItem = proxy[", "{displayName:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$displayName() != null ? realmGet$displayName() : "null", "}", ",", "{key:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{type:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{values:");
    // Values is shown only by its size, for example RealmList<NameIdModel>[3], and each null
    // string appears as the text null.
    return AppHelpers.appendObjectThree(stringBuilder.append("RealmList<NameIdModel>[").append(realmGet$values().size()).append("]")
        .append("}").append(",").append("{url:"), realmGet$url() != null ? realmGet$url() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Uses the same 17/31 scheme as equals, over path, table name and XOR-folded row index, so two
    // proxies over one row share a hash.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only exact ZallaTroFilterItemRealmProxy instances can be equal, so a plain
    // ZallaTroFilterItem never equals a proxy.
    if (o == null || ZallaTroFilterItemRealmProxy.class != o.getClass()) return false;

    ZallaTroFilterItemRealmProxy aZallaTroFilterItem = (ZallaTroFilterItemRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aZallaTroFilterItem.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aZallaTroFilterItem.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getIndex() == aZallaTroFilterItem.proxyState.row.getIndex();
  }

  /**
   * Holds the five column indices, resolved by name from the live schema and read by every
   * accessor.
   */
  public static final class ZallaTroFilterItemColumnInfo extends ColumnInfo {
    public long displayNameIndex;
    public long keyIndex;
    public long typeIndex;
    public long valuesIndex;
    public long urlIndex;

    public ZallaTroFilterItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity matches the five columns resolved below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZallaTroFilterItem");
      this.displayNameIndex = this.addColumnDetails("displayName", "displayName", objectSchemaInfo);
      this.keyIndex = this.addColumnDetails("key", "key", objectSchemaInfo);
      this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
      this.valuesIndex = this.addColumnDetails("values", "values", objectSchemaInfo);
      this.urlIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be ZallaTroFilterItemColumnInfo, or the casts throw
      // ClassCastException.
      final ZallaTroFilterItemColumnInfo srcInfo = (ZallaTroFilterItemColumnInfo) src;
      final ZallaTroFilterItemColumnInfo dstInfo = (ZallaTroFilterItemColumnInfo) dst;
      dstInfo.displayNameIndex = srcInfo.displayNameIndex;
      dstInfo.keyIndex = srcInfo.keyIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.valuesIndex = srcInfo.valuesIndex;
      dstInfo.urlIndex = srcInfo.urlIndex;
    }
  }
}
