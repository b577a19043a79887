/*
 * Maps a CabinetSettings object onto a Realm table row that holds a boolean column
 * contact_required and a nullable link addSettings to a ZallaTroAddView row.
 * realm$injectObjectContext fills proxyState and columnInfo from the thread's current object
 * context. After that, each getter and setter reads or writes the row through the column indexes
 * that CabinetSettingsColumnInfo resolved from the schema. copyOrUpdate turns a source object into
 * a managed row and recurses into the linked object through a shared cache, while
 * createDetachedCopy builds unmanaged copies down to a depth limit. equals and hashCode identify
 * an object by realm path, table name and row index rather than by field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;
import com.belvinia.belvinia.data.db.CabinetSettings;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class CabinetSettingsRealmProxy extends CabinetSettings
  implements RealmObjectProxy, CabinetSettingsRealmProxyInterface {

  /**
   * Built once when the class loads, this describes the two persisted properties the
   * CabinetSettings table is expected to have.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column indexes used by every accessor; it is filled by realm$injectObjectContext
   * together with proxyState.
   */
  public CabinetSettingsColumnInfo columnInfo;
  public ProxyState<CabinetSettings> proxyState;

  public CabinetSettingsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps an already bound proxy from being rebound to whatever context the
    // thread holds at a later call.
    if (this.proxyState != null) {
      return;
    }

    // The thread's object context must be prepared before this call; the cast assumes its
    // columnInfo is a CabinetSettingsColumnInfo and throws ClassCastException otherwise.
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    CabinetSettingsColumnInfo columnInfo = (CabinetSettingsColumnInfo) threadContext.columnInfo;
    ProxyState<CabinetSettings> proxyState = new ProxyState<CabinetSettings>(this);
    this.columnInfo = columnInfo;
    this.proxyState = proxyState;
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  @Override
  public boolean realmGet$contact_required() {
    // checkIfValid runs before the row is touched, so a closed or wrong-thread realm fails with an
    // exception instead of reading stale data.
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.contactRequiredIndex);
  }

  @Override
  public void realmSet$contact_required(boolean value) {
    // When proxyState.underConstruction is set and proxyState.acceptDefaultValue is not, the write is dropped without being stored.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // During construction the write goes through the table by row index, and the trailing true
      // flags it as a default value.
      Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.contactRequiredIndex, row.getIndex(),
        value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.contactRequiredIndex, value);
    }
  }

  @Override
  public ZallaTroAddView realmGet$addSettings() {
    proxyState.realm.checkIfValid();
    // A null link short-circuits to null, so realm.get is only asked for rows that exist.
    if (proxyState.row.isNullLink(columnInfo.addSettingsIndex)) {
      return null;
    }
    // realm.get builds a new ZallaTroAddView proxy for the linked row index on each call; nothing
    // is cached on this object.
    return proxyState.realm.get(ZallaTroAddView.class, proxyState.row.getLink(columnInfo.addSettingsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$addSettings(ZallaTroAddView value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // A field named in proxyState.excludeFields is skipped, so the link keeps what it already holds.
      if (proxyState.excludeFields.contains("addSettings")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged value is copied in first; the cast
      // requires proxyState.realm to be a Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.addSettingsIndex);
      } else {
        proxyState.checkValidObject(value);
        // The link target is the row index of the value's own proxy, which is why value must be
        // managed at this point.
        row.getTable().setLink(columnInfo.addSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      proxyState.realm.checkIfValid();
      // Null clears the link and returns before checkValidObject, which only runs for a non-null
      // value.
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.addSettingsIndex);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.addSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Two persisted properties and no computed ones, in the same order that
    // CabinetSettingsColumnInfo registers its columns.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // The true argument marks contact_required as a required, non-nullable boolean; the two false
    // arguments leave it neither primary key nor indexed.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("contact_required",
      Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("addSettings",
      Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ZallaTroAddView");
    // The table name "CabinetSettings" must match the name CabinetSettingsColumnInfo looks up, or
    // the index lookups fail.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("CabinetSettings", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  /**
   * An object already bound to a realm whose configuration.canonicalPath equals this one is returned unchanged. One
   * bound to a realm with a different threadId throws IllegalArgumentException. The update flag is only
   * forwarded to the linked ZallaTroAddView copy.
   */
  @SuppressWarnings("cast")
  public static CabinetSettings copyOrUpdate(Realm realm, CabinetSettings object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // Only proxies can already be managed; a plain unmanaged object falls straight through to the
    // copy below.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      ProxyState<?> realmState = cachedRealmObject.realmGet$proxyState();
      if (realmState.realm != null) {
        BaseRealm otherRealm = realmState.realm;
        // The thread check comes before the path check, so a proxy from another thread throws even
        // when it points at the same realm file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // Within one copy run each source object maps to a single managed row, and a hit returns that
    // row without copying again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CabinetSettings) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    CabinetSettings realmObject;
    if (cachedCopy != null) {
      realmObject = (CabinetSettings) cachedCopy;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      realmObject = realm.createObjectInternal(CabinetSettings.class, false, Collections.<String>emptyList());
      // The mapping is stored before any field is copied, so a cycle that leads back to this
      // object through addSettings finds the new row instead of recursing forever.
      cache.put(object, (RealmObjectProxy) realmObject);

      // Finally add all fields that are not Objects.
      realmObject.realmSet$contact_required(object.realmGet$contact_required());

      ZallaTroAddView addSettingsObj = object.realmGet$addSettings();
      if (addSettingsObj == null) {
        realmObject.realmSet$addSettings(null);
      } else {
        // Reusing a cached ZallaTroAddView makes two references to the same source object share
        // one managed row.
        ZallaTroAddView cacheaddSettings = (ZallaTroAddView) cache.get(addSettingsObj);
        if (cacheaddSettings != null) {
          realmObject.realmSet$addSettings(cacheaddSettings);
        } else {
          realmObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.copyOrUpdate(realm, addSettingsObj, update, cache));
        }
      }
    }
    return realmObject;
  }

  public static CabinetSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CabinetSettingsColumnInfo(schemaInfo);
  }

  public static CabinetSettings createDetachedCopy(CabinetSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth counts link hops from the root; with maxDepth 0 the root is copied at depth 0 and
    // addSettings, reached at depth 1, becomes null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CabinetSettings unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CabinetSettings();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (CabinetSettings) cachedObject.object;
    } else {
      unmanagedObject = (CabinetSettings) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$contact_required(realmObject.realmGet$contact_required());
    unmanagedObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.createDetachedCopy(realmObject.realmGet$addSettings(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object gets fixed text, so toString never reads a row that is gone.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CabinetSettings = proxy[");
    stringBuilder.append("{contact_required:");
    stringBuilder.append(realmGet$contact_required());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addSettings:");
    // The linked object is printed only as its type name or null, which keeps the output from
    // following links.
    stringBuilder.append(realmGet$addSettings() != null ? "ZallaTroAddView" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash uses the same three parts as equals, so equal proxies hash equally.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR-ing the high and low halves folds the long index into an int; row index 5 contributes 5,
    // and 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an exact CabinetSettingsRealmProxy can be equal. Identity is the realm's configuration.canonicalPath string,
    // the table name and the row index, not the field values.
    if (o == null || CabinetSettingsRealmProxy.class != o.getClass()) return false;

    CabinetSettingsRealmProxy aCabinetSettings = (CabinetSettingsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aCabinetSettings.proxyState.realm.configuration.canonicalPath;
    // This is a null-safe string comparison: two null paths count as equal, and one null path does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aCabinetSettings.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aCabinetSettings.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Holds the native column index for each CabinetSettings field, looked up by name from the
   * realm's schema.
   */
  public static final class CabinetSettingsColumnInfo extends ColumnInfo {
    public long contactRequiredIndex;
    public long addSettingsIndex;

    public CabinetSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 2 matches the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CabinetSettings");
      // addColumnDetails resolves the column by name in the CabinetSettings object schema and
      // returns its index.
      this.contactRequiredIndex = addColumnDetails("contact_required", "contact_required", objectSchemaInfo);
      this.addSettingsIndex = addColumnDetails("addSettings", "addSettings", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final CabinetSettingsColumnInfo srcInfo = (CabinetSettingsColumnInfo) src;
      final CabinetSettingsColumnInfo dstInfo = (CabinetSettingsColumnInfo) dst;
      dstInfo.contactRequiredIndex = srcInfo.contactRequiredIndex;
      dstInfo.addSettingsIndex = srcInfo.addSettingsIndex;
    }
  }
}
