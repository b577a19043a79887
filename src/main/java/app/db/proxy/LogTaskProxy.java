/*
 * Maps LogTask onto a table keyed by a string primary key, id, with a second string column, task,
 * and gives managed instances accessors for both. id can only be set when the row is created: its
 * setter drops the value during construction and throws afterwards. When asked to update,
 * copyOrUpdate finds an existing row by id and overwrites its task; otherwise it creates a row
 * with that id. createDetachedCopy copies both values into a plain LogTask.
 * realm$injectObjectContext takes realm, row and column indexes from the thread's object context,
 * which copyOrUpdate fills itself when it binds a proxy to a row it found.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.LogTask;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_belvinia_belvinia_data_db_LogTaskRealmProxyInterface;

public class LogTaskProxy extends LogTask
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_LogTaskRealmProxyInterface {

    /**
     * Native description of the table with its key and task columns, built once by the static
     * block.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indexes for id and task, taken from the object context.
     */
    public LogTaskColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row. It stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState<LogTask> proxyState;

    public static final class LogTaskColumnInfo extends ColumnInfo {
        public long idIndex;
        public long taskIndex;

        public LogTaskColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LogTask");
            // The idIndex returned here is also what copyOrUpdate uses as the primary key column
            // when searching for an existing row.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.taskIndex = addColumnDetails("task", "task", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be LogTaskColumnInfo, or the casts throw ClassCastException.
            final LogTaskColumnInfo src2 = (LogTaskColumnInfo) src;
            final LogTaskColumnInfo dst2 = (LogTaskColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.taskIndex = src2.taskIndex;
        }
    }

    public LogTaskProxy() {
        // proxyState must be set before this runs; in copyOrUpdate it comes from the context
        // filled just before construction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Because of this early return, an instance binds to a row only once.
        if (this.proxyState != null) {
            return;
        }

        // This reads the context that copyOrUpdate fills before constructing a proxy for a found
        // row.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (LogTaskColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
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
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        // The realm is checked first, and a null key cell comes back as null.
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the value is dropped, because the key is already stored when
        // createObjectInternal receives it.
        if (proxyState.underConstruction) {
            return;
        }

        // After construction any call throws, even one with the current value, since the value is
        // never compared.
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot "
                + "be changed after object was created.");
    }

    @Override
    public String realmGet$task() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.taskIndex);
    }

    @Override
    public void realmSet$task(String value) {
        // A write made during construction is skipped unless acceptDefaultValue is set.
        // copyOrUpdate sets it to false when it binds to a found row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.taskIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the task is written straight to the bound row, and a null value
        // stores a null cell.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taskIndex);
            return;
        }
        proxyState.row.setString(columnInfo.taskIndex, value);
    }

    // Schema of the "LogTask" table: string primary key "id" and a string "task"
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The two true arguments make id the primary key and indexed, which supports the
        // findFirstString lookup in copyOrUpdate.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("task",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LogTask", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static LogTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LogTaskColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself if it already lives in this realm file on this thread, or the copy
     * already cached in this pass. Otherwise it either updates the row that has the same id or
     * creates a new one. A proxy from another thread throws IllegalArgumentException.
     */
    public static com.belvinia.belvinia.data.db.LogTask copyOrUpdate(
            Realm realm, com.belvinia.belvinia.data.db.LogTask object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.LogTask) cachedRealmObject;
        } else {
            com.belvinia.belvinia.data.db.LogTask realmObject = null;
            // canUpdate starts as update and is cleared when no row has this id, which sends the
            // object to the create branch.
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key
                Table table = realm.schema.getTable(com.belvinia.belvinia.data.db.LogTask.class);
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The key column index comes from the realm's current column info, not from this
                // instance's columnInfo.
                long pkColumnIndex = ((LogTaskColumnInfo) schema.columnIndices.getColumnInfo(com.belvinia.belvinia.data.db.LogTask.class)).idIndex;
                String id = object.realmGet$id();
                long rowIndex;
                // A null id is matched against a null key cell, so a row stored with a null id can
                // still be found.
                if (id == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, id);
                }
                // A result of -1 means no row has this key.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        RealmSchema rowSchema = realm.schema;
                        rowSchema.checkIndices();
                        ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(com.belvinia.belvinia.data.db.LogTask.class);
                        List<String> excludeFields = Collections.emptyList();
                        // Fills the thread's context so the proxy built next binds to the found
                        // row. Because acceptDefaultValue is false, setters called during its
                        // construction skip their writes.
                        realmObjectContext.realm = realm;
                        realmObjectContext.row = row;
                        realmObjectContext.columnInfo = rowColumnInfo;
                        realmObjectContext.acceptDefaultValue = false;
                        realmObjectContext.excludeFields = excludeFields;
                        realmObject = new app.db.proxy.LogTaskProxy();
                        // The found row is cached for this source, so later references in the same
                        // pass reuse it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Clearing the context in finally stops this row from leaking into the
                        // next proxy built on this thread, even if construction throws.
                        realmObjectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrites only task on the existing row; id keeps the value it was found by.
                realmObject.realmSet$task(object.realmGet$task());
            } else {
                RealmObjectProxy cachedObject = cache.get(object);
                if (cachedObject != null) {
                    realmObject = (com.belvinia.belvinia.data.db.LogTask) cachedObject;
                } else {
                    // Passing the id here sets the key at creation, which is why realmSet$id can
                    // ignore writes during construction.
                    realmObject = realm.createObjectInternal(LogTask.class,
                            object.realmGet$id(), false, Collections.emptyList());
                    // The new row is cached before task is copied, matching the update branch.
                    cache.put(object, (RealmObjectProxy) realmObject);
                    realmObject.realmSet$task(object.realmGet$task());
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns null for null input or when currentDepth exceeds maxDepth. LogTask has no links, so
     * only the top-level call's depth matters.
     */
    public static com.belvinia.belvinia.data.db.LogTask createDetachedCopy(com.belvinia.belvinia.data.db.LogTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.LogTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LogTask();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper depth returns the cached copy. A shallower
            // one rewrites both values and lowers minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belvinia.belvinia.data.db.LogTask) cachedObject.object;
            }
            unmanagedObject = (com.belvinia.belvinia.data.db.LogTask) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This calls the plain LogTask's own setter, not the proxy's, so the key can be set on the
        // copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$task(realmObject.realmGet$task());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id "a1" and task "sync" the result is LogTask = proxy[{id:a1},{task:sync}]. A null
        // value prints as null.
        StringBuilder stringBuilder = new StringBuilder("LogTask = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? realmGet$task() : "null");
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
        // This folds the 64-bit row index into an int. For example, 4294967297 gives 0 because its
        // high and low words cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact LogTaskProxy can match, never a plain LogTask.
        if (o == null || LogTaskProxy.class != o.getClass()) return false;

        app.db.proxy.LogTaskProxy aLogTask = (app.db.proxy.LogTaskProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aLogTask.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLogTask.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equality compares row identity only; two different rows never match, whatever their
        // stored id and task.
        if (proxyState.row.getIndex() != aLogTask.proxyState.row.getIndex()) return false;

        return true;
    }

}
