/*
 * Maps TMSettings objects onto a Realm table whose single column links to a ZallaTroAddView row.
 * realm$injectObjectContext takes the realm, row and column index from the thread's
 * BaseRealm.objectContext, and the addSettings accessors read or write the link through
 * proxyState.row. The table has no primary key, so copyOrUpdate never searches for an existing
 * row. It returns objects already in this realm, reuses cached copies, and otherwise creates a new
 * row whose link is copied recursively through ZallaTroAddViewRealmProxy. createDetachedCopy
 * builds unmanaged copies down to maxDepth and shares one cache with the linked class.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;
import com.belvinia.belvinia.data.db.TMSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Realm proxy for TMSettings. Its only field is a link to an ZallaTroAddView, stored through the
 * linked object's row getIndex().
 */
public class TMSettingsRealmProxy extends TMSettings
    implements RealmObjectProxy, ZallaTroSettingsProxy {

  /**
   * Built once when the class loads, from the single link property declared in
   * createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; both accessors take the link column index from it.
   */
  public TMSettingsColumnInfo columnInfo;
  public ProxyState<TMSettings> proxyState;

  public TMSettingsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the proxy keeps the realm and row it was first given.
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TMSettingsColumnInfo) context.columnInfo;
    proxyState = new ProxyState<TMSettings>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public ZallaTroAddView realmGet$addSettings() {
    proxyState.realm.checkIfValid();
    // When E reports the link column empty, null is returned without fetching anything. Otherwise
    // the target is fetched through proxyState.realm.g by K.
    if (proxyState.row.isNullLink(columnInfo.addSettingsIndex)) {
      return null;
    }
    return proxyState.realm.get(ZallaTroAddView.class, proxyState.row.getLink(columnInfo.addSettingsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$addSettings(ZallaTroAddView value) {
    if (proxyState.underConstruction) {
      // While proxyState.underConstruction is set, the write is skipped unless proxyState.acceptDefaultValue is set. It is also
      // skipped when "addSettings" appears in proxyState.excludeFields.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("addSettings")) {
        return;
      }
      // An unmanaged value is first copied into this realm, so the link points at the new managed
      // copy, and later edits to the original object do not reach the stored row.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.realm;
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.addSettingsIndex);
      } else {
        // The stored value is the linked object's own row index, so the value must be a proxy
        // bound to a row before setLink runs.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.addSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
    } else {
      // After construction an unmanaged value is not copied in first; it goes straight to
      // checkValidObject.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.nullifyLink(columnInfo.addSettingsIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.addSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The length of 1 and the "ZallaTroAddView" target name must match TMSettingsColumnInfo and
    // the schema name of the linked class.
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    // The third argument names the target class, which ties this column to rows of the
    // ZallaTroAddView table.
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("addSettings", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
        "ZallaTroAddView");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TMSettings", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  public static TMSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TMSettingsColumnInfo(schemaInfo);
  }

  /**
   * Holds the one resolved column index; super(1) sizes it for that single column.
   */
  public static final class TMSettingsColumnInfo extends ColumnInfo {
    public long addSettingsIndex;

    public TMSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TMSettings");
      this.addSettingsIndex = this.addColumnDetails("addSettings", "addSettings", objectSchemaInfo);
    }
    
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be TMSettingsColumnInfo, or these casts throw ClassCastException.
      final TMSettingsColumnInfo srcInfo = (TMSettingsColumnInfo) src;
      final TMSettingsColumnInfo dstInfo = (TMSettingsColumnInfo) dst;
      dstInfo.addSettingsIndex = srcInfo.addSettingsIndex;
    }
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TMSettings = proxy[", "{addSettings:");
    // Only whether a link exists is shown, as the class name or null; none of the linked object's
    // fields are printed.
    return AppHelpers.appendThreeStrings(stringBuilder, realmGet$addSettings() != null ? "ZallaTroAddView" : "null", "}", "]");
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // As with PaperMetaData, identity is the configuration.canonicalPath value, the table name and the row index, not
    // field contents.
    if (o == null || TMSettingsRealmProxy.class != o.getClass()) return false;

    TMSettingsRealmProxy aTMSettings = (TMSettingsRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTMSettings.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTMSettings.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aTMSettings.proxyState.row.getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // Same formula as PaperMetaData: start at 17, then for each of the path hash, the table hash
    // and the folded row index, multiply by 31 and add.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static TMSettings copyOrUpdate(Realm realm, TMSettings object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy tied to a realm with a different threadId is rejected. One whose configuration.canonicalPath matches this realm
    // is returned unchanged.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      if (cachedProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // Without a primary key, update cannot match an existing row, so after this cache check every
    // remaining object goes to copy, which always creates a new row.
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (TMSettings) realmObject;
    }

    return copy(realm, object, update, cache);
  }

  public static TMSettings copy(Realm realm, TMSettings newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (TMSettings) realmObjectProxy;
    }
    
    // No key is passed here, unlike PaperMetaData, because this table has no primary key.
    TMSettings realmObject = realm.createObjectInternal(TMSettings.class, false, Collections.emptyList());
    // Cached before the link is followed, so a cycle back to this source resolves from the cache
    // instead of recursing again.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    TMSettings realmObjectSource = newObject;
    TMSettings realmObjectCopy = realmObject;

    // A null link stays null, and a linked object already copied in this pass is reused. Any other
    // object goes to ZallaTroAddViewRealmProxy.copyOrUpdate with the same update flag and cache.
    ZallaTroAddView addSettingsObj = realmObjectSource.realmGet$addSettings();
    if (addSettingsObj == null) {
      realmObjectCopy.realmSet$addSettings(null);
    } else {
      ZallaTroAddView cacheaddSettings = (ZallaTroAddView) cache.get(addSettingsObj);
      if (cacheaddSettings != null) {
        realmObjectCopy.realmSet$addSettings(cacheaddSettings);
      } else {
        realmObjectCopy.realmSet$addSettings(ZallaTroAddViewRealmProxy.copyOrUpdate(realm, addSettingsObj, update, cache));
      }
    }
    return realmObject;
  }

  public static TMSettings createDetachedCopy(TMSettings realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Unlike PaperMetaData, a null object also returns null here; that is the value an empty link
    // produces when a parent recurses into it.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    TMSettings unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> realmObjectCache = cache.get(realmObject);
    if (realmObjectCache == null) {
      unmanagedObject = new TMSettings();
      // Records the depth at which the object was first reached, so a later, shallower visit can
      // refill it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= realmObjectCache.minDepth) {
        return (TMSettings) realmObjectCache.object;
      } else {
        unmanagedObject = (TMSettings) realmObjectCache.object;
        realmObjectCache.minDepth = currentDepth;
      }
    }
    // Deep copy of addSettings.
    unmanagedObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.createDetachedCopy(realmObject.realmGet$addSettings(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

}
