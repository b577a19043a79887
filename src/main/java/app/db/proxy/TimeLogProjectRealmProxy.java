/*
 * Maps the stored "TimeLogProject" Realm object onto the TimeLogProject model: a string primary
 * key "id" plus nullable "name" and "description". The proxy binds to its Realm and row through
 * realm$injectObjectContext, and the id cannot be set again once construction ends. copyOrUpdate
 * either inserts a new row keyed by the source's id or, in update mode, finds the row holding that
 * id and overwrites its other fields. To do so it fills the thread-local object context itself,
 * builds a proxy on that row and clears the context afterwards. createDetachedCopy makes plain
 * copies, with a depth-aware cache.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TimeLogProject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.BaseRealm;

public class TimeLogProjectRealmProxy extends TimeLogProject
        implements RealmObjectProxy, DescribedInterface {

    /**
     * Resolves the indices of the "id", "name" and "description" columns in the "TimeLogProject"
     * object schema passed in.
     */
    public static final class TimeLogProjectColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;

        public TimeLogProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The three slots reserved here match the three addColumnDetails calls.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeLogProject");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        /**
         * Copies all three indices. Both arguments must be TimeLogProjectColumnInfo, or the casts
         * throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TimeLogProjectColumnInfo srcInfo = (TimeLogProjectColumnInfo) src;
            final TimeLogProjectColumnInfo dstInfo = (TimeLogProjectColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public TimeLogProjectColumnInfo columnInfo;
    public ProxyState<TimeLogProject> proxyState;

    // Schema of the persisted "TimeLogProject" class; "id" is the primary key
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // Only "id" passes true for both trailing flags, making it the primary key and indexed.
        // All three strings are nullable, since each convertFromRealmFieldType gets false.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("description",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("TimeLogProject", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * proxyState must already have been set by realm$injectObjectContext. After this call,
     * realmSet$id throws and the other setters write through the row.
     */
    public TimeLogProjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Once bound, the proxy keeps its first context even if injection runs again.
        if (this.proxyState != null) {
            return;
        }

        // copyOrUpdate fills this context right before constructing a proxy and clears it
        // afterwards, so the values must be copied into fields now.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (TimeLogProjectColumnInfo) realmObjectContext.columnInfo;

        this.proxyState = new ProxyState<TimeLogProject>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Reads the primary key from the row after checkIfValid.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.underConstruction) {
            // During construction this setter neither writes nor throws, because the key comes
            // from createObjectInternal or from the existing row.
            throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // A stored null comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Under construction, a value is kept only when defaults are accepted, and null becomes
        // setNull.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null is written with setNull and any other value with setString.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Reads "description" in the same way as the name.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Uses the same two-path, null-aware write as realmSet$name.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public int hashCode() {
        // Hashes only the Realm path, the table name and the row index, so it matches equals. The
        // long index is folded with XOR of its two halves.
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match. Plain TimeLogProject objects are never equal to a proxy.
        if (o == null || TimeLogProjectRealmProxy.class != o.getClass()) return false;
        TimeLogProjectRealmProxy aTimeLogProject = (TimeLogProjectRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTimeLogProject.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTimeLogProject.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with the same id in the same table and Realm can only differ here if they
        // hold different row indices.
        if (proxyState.row.getIndex() != aTimeLogProject.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Each call builds new column info from the given schema.
     */
    public static TimeLogProjectRealmProxy.TimeLogProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeLogProjectRealmProxy.TimeLogProjectColumnInfo(schemaInfo);
    }

    public static TimeLogProject createDetachedCopy(TimeLogProject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Reuse a cached copy unless it was made at a greater depth than the current one
        TimeLogProject unmanagedObject;
        // Stops beyond maxDepth, and a null source gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<TimeLogProject> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new TimeLogProject();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy cached at depth 2 but now reached at depth 1 is refilled, and its
                // minDepth becomes 1. One cached at depth 1 is reused as is at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }

                unmanagedObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // The id is copied first, onto a plain object, so the primary-key rule of the proxy setter
        // does not apply.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        return unmanagedObject;
    }

    /**
     * When update is true and a row with the source's id exists, that row's name and description
     * are overwritten. Otherwise a new row is inserted with the source's id. In both cases the
     * result is cached against the source object.
     */
    public static TimeLogProject copyOrUpdate(Realm realm, TimeLogProject object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            // Objects managed on another thread cannot be read here, so the copy is refused up
            // front.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            // An object already stored in this Realm file is returned untouched, even in update
            // mode.
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        TimeLogProject copy;
        if (cachedRealmObject != null) {
            copy = (TimeLogProject) cachedRealmObject;
        } else {
            TimeLogProject realmObject = null;
            if (update) {
                Table table = realm.schema.getTable(TimeLogProject.class);
                RealmSchema realmSchema = realm.schema;
                // The schema is refreshed before its column indices are read, so the primary-key
                // index matches the current table layout.
                realmSchema.refresh();
                final long pkColumnIndex = ((TimeLogProjectColumnInfo) realmSchema.columnIndices.getColumnInfo(TimeLogProject.class)).idIndex;
                String value = object.realmGet$id();
                long rowIndex;
                // A null id is looked up with findFirstNull, because findFirstString is only given
                // non-null values.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // A result of -1 means no row holds this id. Update mode is then dropped, and the
                // code below inserts a new row instead.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                        RealmSchema realmSchema2 = realm.schema;
                        realmSchema2.refresh();
                        ColumnInfo columnInfo = realmSchema2.columnIndices.getColumnInfo(TimeLogProject.class);
                        List<String> emptyList = Collections.emptyList();
                        // These values are staged in the shared thread-local context, and the
                        // TimeLogProjectRealmProxy constructor's injection reads them.
                        // acceptDefaultValue is false, so construction-time assignments leave the
                        // existing row unchanged.
                        threadContext.realm = realm;
                        threadContext.row = uncheckedRow;
                        threadContext.columnInfo = columnInfo;
                        threadContext.acceptDefaultValue = false;
                        threadContext.excludeFields = emptyList;
                        realmObject = new TimeLogProjectRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs even if construction throws, so the staged Realm and row do not
                        // stay in the thread's context.
                        threadContext.clear();
                    }
                }
            }
            if (update) {
                // The id is not written, since it already matches. Only name and description are
                // overwritten on the found row.
                realmObject.realmSet$name(object.realmGet$name());
                realmObject.realmSet$description(object.realmGet$description());
                copy = realmObject;
            } else {

                RealmObjectProxy cacheObject = cache.get(object);
                if (cacheObject != null) {
                    copy = (TimeLogProject) cacheObject;
                } else {
                    // The source's id is passed here so the new row is created with its primary
                    // key. It is cached before name and description are copied in.
                    copy = realm.createObjectInternal(TimeLogProject.class, object.realmGet$id(), false, Collections.<String>emptyList());
                    cache.put(object, (RealmObjectProxy) copy);

                    copy.realmSet$name(object.realmGet$name());

                    copy.realmSet$description(object.realmGet$description());

                }
            }
        }
        // The result is the cached proxy, the updated existing row or the newly inserted one.
        return copy;
    }
}
