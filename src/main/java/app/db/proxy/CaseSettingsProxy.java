/*
 * Stores a CaseSettings as a Realm row with one link column, addSettings, and turns that link into
 * a ZallaTroAddView object on read. The static block declares the expected table schema,
 * CaseSettingsColumnInfo finds the link's column key, and the accessors read and write through the
 * bound proxyState. Copying into a realm and detaching out of it both hand the linked object to
 * ZallaTroAddViewRealmProxy and pass along the same cache, so a linked object already visited in
 * that pass is reused. Equality and hashing use realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;
import com.belvinia.belvinia.data.db.CaseSettings;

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
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for CaseSettings; its only field is a link to an ZallaTroAddView row. columnInfo
 * and proxyState must be bound by realm$injectObjectContext before any accessor runs.
 */
public class CaseSettingsProxy extends CaseSettings
    implements RealmObjectProxy, CaseSettingsRealmProxyInterface {

    /**
     * Holds the column index of addSettings; null until realm$injectObjectContext sets it.
     */
    public CaseSettingsColumnInfo columnInfo;
    public ProxyState<CaseSettings> proxyState;

    /**
     * Looks up the addSettings column key by name from the CaseSettings table schema; super(1)
     * sizes it for that single column.
     */
    public static final class CaseSettingsColumnInfo extends ColumnInfo {
        public long addSettingsIndex;

        public CaseSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CaseSettings");
            this.addSettingsIndex = this.addColumnDetails("addSettings", "addSettings", objectSchemaInfo);
        }

        /**
         * Transfers the single column index from src to dst; both must be CaseSettingsColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            CaseSettingsColumnInfo srcInfo = (CaseSettingsColumnInfo) src;
            CaseSettingsColumnInfo dstInfo = (CaseSettingsColumnInfo) dst;
            dstInfo.addSettingsIndex = srcInfo.addSettingsIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    // Schema of the CaseSettings table: a single link to an ZallaTroAddView
    static {
        // A single key for the link property; the second array passed to nativeAddProperties stays
        // empty.
        long[] tempKeys = new long[1];
        long[] tempIndices = new long[0];

        // An OBJECT link property, so the column stores a reference to a row of the
        // ZallaTroAddView table.
        int propInfo = Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false);
        tempKeys[0] = Property.nativeCreatePersistedLinkProperty("addSettings", propInfo,
                "ZallaTroAddView");

        expectedObjectSchemaInfo = new OsObjectSchemaInfo("CaseSettings", null);

        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.nativePtr, tempKeys, tempIndices);
    }

    public CaseSettingsProxy() {
        proxyState.setConstructionFinished();
    }

    public static CaseSettingsColumnInfo createCaseSettingsColumnInfo(OsSchemaInfo schemaInfo) {
        return new CaseSettingsColumnInfo(schemaInfo);
    }

    /**
     * Creates the row and caches it before following the link, so a link path back to this object
     * reuses the new row. A linked view already copied in this pass is reused; any other view goes
     * through ZallaTroAddViewRealmProxy.copyOrUpdate.
     */
    private static CaseSettings copy(Realm realm, CaseSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CaseSettings) cachedRealmObject;
        }

        CaseSettings realmObject = realm.createObjectInternal(CaseSettings.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ZallaTroAddView addSettingsObj = newObject.realmGet$addSettings();
        // A source with no linked view yields a row whose link is cleared.
        if (addSettingsObj == null) {
            realmObject.realmSet$addSettings(null);
        } else {
            ZallaTroAddView cachedaddSettings = (ZallaTroAddView) cache.get(addSettingsObj);
            if (cachedaddSettings != null) {
                realmObject.realmSet$addSettings(cachedaddSettings);
            } else {
                realmObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.copyOrUpdate(realm, addSettingsObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Throws IllegalArgumentException for an object whose realm runs on another thread, and
     * returns the object unchanged when a realm at the same canonical path already manages it.
     * Otherwise it reuses a copy cached in this pass or calls copy.
     */
    public static CaseSettings copyOrUpdate(Realm realm, CaseSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
        BaseRealm.RealmObjectContext rtc = BaseRealm.objectContext.get();

        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CaseSettings) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Detaches a CaseSettings, returning null for a null input or when currentDepth is past
     * maxDepth. The link is detached at currentDepth + 1, so each link that is followed counts
     * against maxDepth. A revisit at a shallower depth than recorded refills the cached copy and
     * lowers minDepth, and a revisit at the same or deeper level returns the copy unchanged.
     */
    public static CaseSettings createDetachedCopy(CaseSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CaseSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CaseSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else{
            if (currentDepth >= cachedObject.minDepth) {
                return  (CaseSettings) cachedObject.object;
            }
            unmanagedObject = (CaseSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
            unmanagedObject.realmSet$addSettings(ZallaTroAddViewRealmProxy.createDetachedCopy(realmObject.realmGet$addSettings(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first context; later calls return at once.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext rtc = BaseRealm.objectContext.get();
        columnInfo = (CaseSettingsColumnInfo) rtc.columnInfo;
        proxyState = new ProxyState<CaseSettings>(this);
        proxyState.realm = rtc.realm;
        proxyState.row = rtc.row;
        proxyState.acceptDefaultValue = rtc.acceptDefaultValue;
        proxyState.excludeFields = rtc.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public ZallaTroAddView realmGet$addSettings() {
        proxyState.realm.checkIfValid();
        // A null link reads as null; otherwise the realm turns the stored row index into a
        // ZallaTroAddView object.
        if (proxyState.row.isNullLink(columnInfo.addSettingsIndex)) {
            return null;
        }
        return proxyState.realm.get(ZallaTroAddView.class, proxyState.row.getLink(columnInfo.addSettingsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$addSettings(ZallaTroAddView value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("addSettings")) {
                return;
            }
            // During construction, an unmanaged view is first copied into this realm with
            // copyToRealm, because the link is written as a row index that only a managed object
            // has.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                ZallaTroAddView realmObjectcopy = realm.copyToRealm(value);
                value = realmObjectcopy;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.addSettingsIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // The linked row index is written at table level with the default flag set, as the
                // other construction-time writes are.
                row.getTable().setLink(columnInfo.addSettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            // No copy is made after construction, so the value has to be a RealmObjectProxy for
            // the cast that reads its row index.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.addSettingsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.addSettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CaseSettings = proxy[");
        stringBuilder.append("{addSettings:");
        // The linked view is shown only by its type name, or as null when there is no link, never
        // by its contents.
        stringBuilder.append(realmGet$addSettings() != null ? "ZallaTroAddView" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and row index, the same values equals compares, so
        // proxies that are equal hash alike.
        String realmName =proxyState.realm.configuration.canonicalPath;
        String tableName =proxyState.row.getTable().getName();
        long rowIndex =proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Only proxies of exactly this class can be equal; path, table name and row index must
        // then all match, with a null matching only a null.
        if (obj == null || getClass() != obj.getClass()) return false;
        CaseSettingsProxy aCaseSettings = (CaseSettingsProxy)obj;

        String path =proxyState.realm.configuration.canonicalPath;
        String otherPath =aCaseSettings.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName =proxyState.row.getTable().getName();
        String otherTableName =aCaseSettings.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aCaseSettings.proxyState.row.getIndex()) return false;

        return true;
    }

}
