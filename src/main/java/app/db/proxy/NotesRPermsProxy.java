/*
 * Backs a NotesRPerms object with a stored row that has three nullable float columns, view, add
 * and delete, so field access goes to the database. NotesRPermsColumnInfo resolves the three
 * column indexes from the schema, and realm$injectObjectContext binds the proxy to its realm and
 * row through the thread-local object context. The three getter and setter pairs follow one
 * pattern and read only columnInfo and proxyState. copyOrUpdate copies an outside object into a
 * new managed row, and createDetachedCopy builds a plain NotesRPerms from a managed one. equals
 * and hashCode rely only on realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_NotesRPermsRealmProxyInterface;

public class NotesRPermsProxy extends NotesRPerms
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_NotesRPermsRealmProxyInterface {

    /**
     * Caches the index of each of the three columns so that the getters and setters never look a
     * column up by name.
     */
    public static final class NotesRPermsColumnInfo extends ColumnInfo {
        public long viewIndex;
        public long addIndex;
        public long deleteIndex;

        public NotesRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The constructor argument 3 is the number of columns tracked and matches the three
            // addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotesRPerms");
            // Each call finds the named column in the NotesRPerms object schema and returns its
            // index. Here the Java field name and the column name are the same string.
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // A ColumnInfo of any other subclass makes these casts throw ClassCastException, and
            // all three indexes are copied from src to dst.
            final NotesRPermsColumnInfo src = (NotesRPermsColumnInfo) rawSrc;
            final NotesRPermsColumnInfo dst = (NotesRPermsColumnInfo) rawDst;
            dst.viewIndex = src.viewIndex;
            dst.addIndex = src.addIndex;
            dst.deleteIndex = src.deleteIndex;
        }
    }

    /**
     * Computed once when the class loads and describes the three FLOAT properties this proxy
     * expects to find in the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public NotesRPermsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor, equals, hashCode and
     * the constructor read it.
     */
    public ProxyState<NotesRPerms> proxyState;

    public NotesRPermsProxy() {
        // No null check is made on proxyState here, so it must already be set when this body runs.
        // After this call the setters write through the row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext(){
        // A bound proxy keeps its first realm and row, because later calls return at once.
        if (this.proxyState != null) {
            return;
        }


        // The creator must have filled this thread-local context on the current thread, since
        // nothing else supplies the realm, row and column info.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (NotesRPermsColumnInfo) realmThreadContext.columnInfo;

        this.proxyState = new ProxyState<NotesRPerms>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        // The default-value flag and excluded field names are kept because the setters check them
        // while construction is under way.
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;

    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        // Each getter checks the realm before reading, so a proxy whose realm can no longer be
        // used fails at this point.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        // A non-null column value is read as a primitive float and boxed, so 0.5 comes back as
        // Float 0.5 and a null column comes back as null.
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    @Override
    public void realmSet$view(Float value) {
        // Under proxyState.underConstruction the write goes to the table by row index, and is dropped without
        // error while proxyState.acceptDefaultValue is false. The same rule applies to add and delete.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, the setter checks the realm and then writes directly to the bound
        // row, with null clearing the column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        // As with view, a null stored in add is reported as null and not as 0.0.
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Past construction, add is written straight to the row once the realm is confirmed valid.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addIndex);
        } else {
            proxyState.row.setFloat(columnInfo.addIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        // A null in delete is returned as null, so callers must handle a missing value as well as
        // a number.
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    @Override
    public void realmSet$delete(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Writes to delete after construction go directly to the row, with null stored through
        // setNull.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deleteIndex);
        } else {
            proxyState.row.setFloat(columnInfo.deleteIndex, value);
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array length 3 must match the three properties filled in at indexes 0 to 2, and
        // there are no computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // All three properties are declared as FLOAT with the same false flags, which differ only
        // in name.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("delete", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("NotesRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static NotesRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotesRPermsColumnInfo(schemaInfo);
    }

    /**
     * Rejects objects from a realm on another thread and returns newObject unchanged when its
     * realm has the same canonicalPath string as realm. Otherwise it creates a new row and copies all three
     * values.
     */
    @SuppressWarnings("cast")
    public static NotesRPerms copyOrUpdate(Realm realm, NotesRPerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain, unmanaged NotesRPerms is not a proxy, so it skips both checks and always gets a
        // new row.
        if (newObject instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this pass returns its earlier managed copy, so repeated
        // references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotesRPerms) cachedRealmObject;
        }

        NotesRPerms realmObject = null;

        cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            realmObject = (NotesRPerms) cachedRealmObject;
        } else {
            // createObjectInternal adds the new row, with false and an empty list as its other
            // arguments.
            realmObject = realm.createObjectInternal(
                    NotesRPerms.class,
                    false,
                    Collections.emptyList()
                );
            // The mapping is stored before the values are copied, so a repeat of the same source
            // in this pass finds the new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            NotesRPerms source = newObject;
            NotesRPerms target = realmObject;
            // The target is already managed, so each setter writes directly to the row, and null
            // values are kept as nulls.
            target.realmSet$view(source.realmGet$view());
            target.realmSet$add(source.realmGet$add());
            target.realmSet$delete(source.realmGet$delete());
        }

        return realmObject;
    }

    public static NotesRPerms createDetachedCopy(NotesRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, a call at currentDepth 3 returns null, and so does a null
        // realmObject at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotesRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NotesRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 2, the existing copy is
                // returned unchanged.
                return (NotesRPerms)cachedObject.object;
            } else {
                // Example: cached at minDepth 2 and reached at depth 1, the same instance is
                // reused, minDepth becomes 1 and the three values are copied again.
                unmanagedObject = (NotesRPerms)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        NotesRPerms source = realmObject;
        NotesRPerms target = unmanagedObject;
        // The plain target receives the source's current values, nulls included.
        target.realmSet$view(source.realmGet$view());
        target.realmSet$add(source.realmGet$add());
        target.realmSet$delete(source.realmGet$delete());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy yields fixed text and its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example with view 1.0, a null add and delete 0.0: NotesRPerms =
        // proxy[{view:1.0},{add:null},{delete:0.0}].
        StringBuilder stringBuilder = new StringBuilder("NotesRPerms = proxy[");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{add:");
        stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delete:");
        stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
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
        // The hash uses only the canonicalPath string, the table name and the row index, so it
        // stays stable when field values change and agrees with equals.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: rowIndex 5 has no upper bits, so 5 ^ 0 gives 5 and that is the last value
        // added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exact class only. Proxies are equal when they share the canonicalPath string, table name and row
     * index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (NotesRPermsProxy.class != o.getClass()) return false;

        NotesRPermsProxy aNotesRPerms = (NotesRPermsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aNotesRPerms.proxyState.realm.configuration.canonicalPath;
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aNotesRPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The check ends with the row index, once path and table name already match.
        return proxyState.row.getIndex() == aNotesRPerms.proxyState.row.getIndex();
    }
}
