/*
 * Binds a TimeLogTM to a row of the "TimeLogTM" table, which has a string primary key id and a
 * link to a TrademarkLite row. Accessors go through proxyState: id can only be read once
 * construction is over, and the trademark link is stored as the target's row index. In update
 * mode, copyOrUpdate first looks for a row with the same id and binds a new proxy to it. To do so
 * it fills the thread's object context before construction and clears it afterwards; otherwise it
 * creates a row with the id set at creation. createDetachedCopy copies id and follows the link one
 * level deeper, and equals and hashCode compare Realm path, table and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TimeLogTM;
import com.belvinia.belvinia.data.db.TrademarkLite;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class TimeLogTMRealmProxy extends TimeLogTM
        implements RealmObjectProxy, TrademarkRealmInterface {

    /**
     * Holds the indices of the id and trademark columns; copyOrUpdate also reads idIndex directly
     * as the primary-key column for its lookup.
     */
    public static final class TimeLogTMColumnInfo extends ColumnInfo {
        public long idIndex;
        public long trademarkIndex;

        public TimeLogTMColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeLogTM");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            // trademark is a link column, so the row stores a target row index rather than a
            // value.
            this.trademarkIndex = this.addColumnDetails("trademark", "trademark", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo __src, ColumnInfo __dst) {
            // The casts mean this only copies between two TimeLogTMColumnInfo instances.
            final TimeLogTMColumnInfo src = (TimeLogTMColumnInfo) __src;
            final TimeLogTMColumnInfo dst = (TimeLogTMColumnInfo) __dst;
            dst.idIndex = src.idIndex;
            dst.trademarkIndex = src.trademarkIndex;
        }
    }

    /**
     * Taken from the thread's context; in the update path of copyOrUpdate that context carries the
     * column info read from realm.schema.
     */
    public TimeLogTMColumnInfo columnInfo;
    public ProxyState<TimeLogTM> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public TimeLogTMRealmProxy() {
        // proxyState must be set before this body runs; once construction is finished, realmSet$id
        // throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeat call, so the first binding is kept.
        if (this.proxyState != null) { return; }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context carries a TimeLogTMColumnInfo, which copyOrUpdate fills
        // from the schema's info for TimeLogTM.
        this.columnInfo = (TimeLogTMColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TimeLogTM>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Reads the primary key after the validity check; copyOrUpdate also searches for a null
        // id, so null can come back here.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Without proxyState.underConstruction the primary key can never be changed and the call always throws.
        // With proxyState.underConstruction the call does nothing, because the id is fixed when the row is created
        // through realm.C in copyOrUpdate.
        if (!proxyState.underConstruction) {
            throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public TrademarkLite realmGet$trademark() {
        proxyState.realm.checkIfValid();
        // A null link returns null without touching the TrademarkLite table.
        if (proxyState.row.isNullLink(columnInfo.trademarkIndex)) {
            return null;
        }
        // The stored row index is resolved through the same Realm into a TrademarkLite.
        return proxyState.realm.get(TrademarkLite.class, proxyState.row.getLink(columnInfo.trademarkIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the proxyState.underConstruction case, nothing is written unless proxyState.acceptDefaultValue is set, or when "trademark"
     * is in the excluded list taken from the context. An unmanaged value is first copied into this
     * Realm with realm.x, because the link stores the target's row index from realmGet$proxyState().row.getIndex(), which
     * only a managed object has.
     */
    @Override
    public void realmSet$trademark(TrademarkLite value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("trademark")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.trademarkIndex);
            } else {
                // checkValidObject rejects a target that is not a usable object of this Realm
                // before its row index is read.
                proxyState.checkValidObject(value);
                // Written at table level with the final flag true, the same form the string
                // setters in this package use during construction.
                row.getTable().setLink(columnInfo.trademarkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            // Outside construction nothing is copied: the value must already be managed, or the
            // validity check below rejects it.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.trademarkIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.trademarkIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties, one string and one link, and no computed ones.
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        // The two true flags make id the primary key and indexed, which is what copyOrUpdate
        // relies on when it finds rows with findFirstString.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        // A link property naming "TrademarkLite" as its target class, so the column holds row
        // indices into that table.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("trademark", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "TrademarkLite");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TimeLogTM", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static TimeLogTMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeLogTMColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, otherwise an existing row
    // with the same primary key (when updating) or a new managed copy
    public static TimeLogTM copyOrUpdate(Realm realm, TimeLogTM object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeLogTM) cachedRealmObject;
        }
        TimeLogTM realmObject;
        boolean canUpdate;
        if (update) {
            Table table = realm.schema.getTable(TimeLogTM.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            // The primary-key column index comes from the schema's current column info, not from
            // SCHEMA_INFO.
            long pkColumnIndex = ((TimeLogTMColumnInfo) schema.columnIndices.getColumnInfo(TimeLogTM.class)).idIndex;
            String primaryKey = object.realmGet$id();
            long rowIndex;
            // A null id is matched with findFirstNull; both finders return -1 when no row matches.
            if (primaryKey == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKey);
            }
            // Example: an id "A" that no row holds gives -1, canUpdate stays false, and the create
            // branch below makes a new row with id "A".
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TimeLogTM.class);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled field by field just before construction so the new
                    // proxy binds to the found row, with no excluded fields.
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = rowColumnInfo;
                    // With acceptDefaultValue false, setter calls made during construction write
                    // nothing, so the stored row is not overwritten before the link is set below.
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    realmObject = new TimeLogTMRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Cleared in finally so that, even if construction throws, the found row does
                    // not stay in the thread's context for the next proxy.
                    context.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // Only the trademark is refreshed here; id already equals the source's id, because the row
        // was found by it.
        if (canUpdate) {
            TrademarkLite trademarkObj = object.realmGet$trademark();
            if (trademarkObj == null) {
                realmObject.realmSet$trademark(null);
            } else {
                // A trademark already copied earlier in this operation is reused from the cache.
                TrademarkLite cachedTrademark = (TrademarkLite) cache.get(trademarkObj);
                if (cachedTrademark != null) {
                    realmObject.realmSet$trademark(cachedTrademark);
                } else {
                    // The target is copied in update mode; the create branch below passes the
                    // caller's flag instead.
                    realmObject.realmSet$trademark(TrademarkLiteProxy.copyOrUpdate(realm, trademarkObj, true, cache));
                }
            }
        } else {
            // Create path: reached when update is false or no row holds the id.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TimeLogTM) cachedCopy;
            } else {
                // The id is set at creation because realmSet$id refuses changes once the proxy is
                // built; the new proxy is cached before the link is copied.
                realmObject = realm.createObjectInternal(TimeLogTM.class, object.realmGet$id(), false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                TrademarkLite trademarkObj = object.realmGet$trademark();
                if (trademarkObj == null) {
                    realmObject.realmSet$trademark(null);
                } else {
                    TrademarkLite cachedTrademark = (TrademarkLite) cache.get(trademarkObj);
                    if (cachedTrademark != null) {
                        realmObject.realmSet$trademark(cachedTrademark);
                    } else {
                        realmObject.realmSet$trademark(TrademarkLiteProxy.copyOrUpdate(realm, trademarkObj, update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    public static TimeLogTM createDetachedCopy(TimeLogTM realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null; the trademark is requested at
        // currentDepth + 1, so maxDepth bounds how far the link is followed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final TimeLogTM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeLogTM();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already detached at this depth or a shallower one, the cached copy is returned
            // without recopying.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeLogTM)cachedObject.object;
            }
            // Reached only at a shallower depth than before: the copy is refilled and minDepth
            // lowered, so the trademark can be followed one level further under maxDepth.
            unmanagedObject = (TimeLogTM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The target is a plain TimeLogTM, not this proxy, so the primary-key check in realmSet$id
        // above does not run here.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of trademark
        unmanagedObject.realmSet$trademark(TrademarkLiteProxy.createDetachedCopy(realmObject.realmGet$trademark(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TimeLogTM = proxy[", "{id:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{trademark:");
        // The link prints only as the text TrademarkLite or null, so toString never reads the
        // linked object's fields.
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$trademark() != null ? "TrademarkLite" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Same formula as the other proxies: start at 17, then for each of the path hash, the
        // table hash and the folded row index, multiply the running value by 31 and add it.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Row identity: same configuration.canonicalPath, same table name, same row index. The exact class test keeps
     * subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TimeLogTMRealmProxy.class != o.getClass()) return false;
        TimeLogTMRealmProxy aTimeLogTM = (TimeLogTMRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTimeLogTM.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTimeLogTM.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aTimeLogTM.proxyState.row.getIndex()) return false;

        return true;
    }

}
