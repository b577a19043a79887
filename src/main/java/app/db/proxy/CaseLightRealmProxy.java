/*
 * Maps CaseLight objects onto rows of a Realm table with three string columns: id, the primary
 * key, plus petitioner and respondent. The static block describes the table Realm should find.
 * CaseLightColumnInfo resolves each column's index from the opened schema, and the accessors use
 * those indices on the row that realm$injectObjectContext takes from a thread-local context.
 * copyOrUpdate turns any CaseLight into a managed one, reusing the row with the same id when asked
 * to update, and createDetachedCopy copies a managed one back into a plain object. equals and
 * hashCode depend only on file path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CaseLight;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CaseLightRealmProxy extends CaseLight
        implements RealmObjectProxy, CaseLightRealmProxyInterface {

    /**
     * Native description of the CaseLight table as this proxy expects it, assigned once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The two trailing flags mark primary key and indexed; only id has both set. Passing false
        // to convertFromRealmFieldType marks each string column as not required, which is why
        // every string setter below has a separate null branch.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("petitioner", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("respondent", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // The class name given here has to match the name CaseLightColumnInfo looks up, or the
        // column indices cannot be resolved.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("CaseLight", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor uses them
     * without a null check.
     */
    public CaseLightColumnInfo columnInfo;
    public ProxyState<CaseLight> proxyState;

    /**
     * proxyState must already be set when this runs, which realm$injectObjectContext does. Marking
     * construction finished is what switches the setters from the default-value path to plain row
     * writes and makes realmSet$id throw.
     */
    public CaseLightRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from rebinding this proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this thread-local context just before constructing the proxy.
        // copyOrUpdate sets realm, row and column info in that order and clears the context in a
        // finally block.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CaseLightColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Each getter validates the Realm before reading, so an unusable Realm fails here rather
        // than inside the row read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * With proxyState.underConstruction set, the new id is ignored. Otherwise the call always throws, so an id
     * only comes from creating a row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$petitioner() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.petitionerIndex);
    }

    /**
     * With proxyState.underConstruction set, the value is written only when proxyState.acceptDefaultValue is also set; otherwise it
     * is dropped. Null gets its own call in each branch. realmSet$respondent works the same way.
     */
    @Override
    public void realmSet$petitioner(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    // During construction the write goes through the table by row index, and the
                    // trailing true flags it as a default value.
                    row.getTable().setNull(columnInfo.petitionerIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.petitionerIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // Once construction is over, the Realm is checked and the bound row is written
            // directly.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.petitionerIndex);
            } else {
                proxyState.row.setString(columnInfo.petitionerIndex, value);
            }
        }
    }

    @Override
    public String realmGet$respondent() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.respondentIndex);
    }

    @Override
    public void realmSet$respondent(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.respondentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.respondentIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.respondentIndex);
            } else {
                proxyState.row.setString(columnInfo.respondentIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static CaseLightColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new CaseLightColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed CaseLight for object. Objects already managed in the same file pass
     * through, and objects already in cache are returned from it. With update set, the row holding
     * the same id is wrapped and overwritten; otherwise a row is created. Example: update=true and
     * id "A" with no row for "A" gives rowIndex -1, update becomes false, and a new row is created
     * with id "A".
     */
    public static CaseLight copyOrUpdate(Realm realm, CaseLight object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already managed by the same Realm file are returned as they are.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected before the path comparison,
                // even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to their managed results, so a source met twice during one
        // copy yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CaseLight) cachedRealmObject;
        }
        CaseLight realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(CaseLight.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((CaseLightColumnInfo) schema.columnIndices.getColumnInfo(CaseLight.class)).idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is searched with findFirstNull because the key column accepts null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No row with this primary key yet, so a new one is created below.
                update = false;
            } else {
                // The context is filled immediately before the proxy constructor so that
                // realm$injectObjectContext binds the new proxy to the found row. The finally
                // clears the shared context even if construction throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(CaseLight.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = rowColumnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new CaseLightRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            // Only non-key fields are written. The row already holds this id, and realmSet$id
            // would throw on a finished proxy.
            realmObject.realmSet$petitioner(object.realmGet$petitioner());
            realmObject.realmSet$respondent(object.realmGet$respondent());
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (CaseLight) cachedObject;
            } else {
                // The id is handed to createObjectInternal because the key cannot be set through
                // the proxy later. The false is the acceptDefaultValue flag, and the empty list
                // excludes no fields.
                realmObject = realm.createObjectInternal(CaseLight.class, object.realmGet$id(), false, Collections.emptyList());
                // The result is cached before its fields are filled, in the same order as the
                // update path.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$petitioner(object.realmGet$petitioner());
                realmObject.realmSet$respondent(object.realmGet$respondent());
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged CaseLight holding the row's current values, or returns null for a null
     * object or when currentDepth exceeds maxDepth. The cache keeps the shallowest depth at which
     * each source was copied. Example: first reached at depth 2 and then at depth 1, the same copy
     * is refilled and minDepth drops to 1; a later call at depth 3 returns it untouched.
     */
    public static CaseLight createDetachedCopy(CaseLight realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            CaseLight unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CaseLight();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the earlier copy unless this one is reached at a shallower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (CaseLight) cachedObject.object;
                }
                unmanagedObject = (CaseLight) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // unmanagedObject is a plain CaseLight, so this realmSet$id is not the proxy override
            // that refuses changes.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$petitioner(realmObject.realmGet$petitioner());
            unmanagedObject.realmSet$respondent(realmObject.realmGet$respondent());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Holds each field's column index as found in the opened file's schema, so the accessors need
     * no lookup by name. super(3) sizes it for three columns, and copy overwrites every index in
     * dst with the one from src.
     */
    public static final class CaseLightColumnInfo extends ColumnInfo {

        public long idIndex;
        public long petitionerIndex;
        public long respondentIndex;

        public CaseLightColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CaseLight");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.petitionerIndex = addColumnDetails("petitioner", "petitioner", objectSchemaInfo);
            this.respondentIndex = addColumnDetails("respondent", "respondent", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CaseLightColumnInfo srcInfo = (CaseLightColumnInfo) src;
            final CaseLightColumnInfo dstInfo = (CaseLightColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.petitionerIndex = srcInfo.petitionerIndex;
            dstInfo.respondentIndex = srcInfo.respondentIndex;
        }
    }

    /**
     * An invalid object prints a fixed text without touching its row. Otherwise each field is
     * read, and null is shown as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CaseLight = proxy[", "{id:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{petitioner:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$petitioner() != null ? realmGet$petitioner() : "null", "}", ",",
                "{respondent:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$respondent() != null ? realmGet$respondent() : "null", "}", "]");
    }

    /**
     * Built from the same three parts that equals compares, so equal proxies hash alike. The long
     * row index is folded into an int by xoring its high and low halves; index 5, for example,
     * contributes 5.
     */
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

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != CaseLightRealmProxy.class) return false;

        CaseLightRealmProxy aCaseLight = (CaseLightRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCaseLight.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCaseLight.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.row.getIndex() == aCaseLight.proxyState.row.getIndex();
    }
}
