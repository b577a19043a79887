/*
 * Maps the stored "ActiveAlertPerms" Realm object, five required float columns, onto the
 * ActiveAlertPerms model. The static block builds the schema this proxy expects, and
 * ActiveAlertPermsColumnInfo looks up where each column sits in a given schema.
 * realm$injectObjectContext takes the Realm, row and column info from the thread-local object
 * context, and every getter and setter then goes through them, so it must run before any accessor
 * is used. createDetachedCopy copies a stored row into a plain object, and copyOrUpdate goes the
 * other way, inserting a new row. Equality and hashing depend on where the row lives, not on its
 * values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ActiveAlertPerms;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;

public class ActiveAlertPermsRealmProxy extends ActiveAlertPerms
        implements RealmObjectProxy, PermissionsInterface {

    /**
     * Holds the column index of each of the five fields, found by name in the "ActiveAlertPerms"
     * object schema. The indices come from the schema passed in, so they are not fixed constants.
     */
    public static final class ActiveAlertPermsColumnInfo extends ColumnInfo {
        public long addIndex;
        public long deleteIndex;
        public long modifyIndex;
        public long showIndex;
        public long viewIndex;

        public ActiveAlertPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of five must match the number of addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActiveAlertPerms");
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src. Both arguments are cast, so passing a
         * ColumnInfo of another class throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ActiveAlertPermsColumnInfo srcInfo = (ActiveAlertPermsColumnInfo) src;
            final ActiveAlertPermsColumnInfo dstInfo = (ActiveAlertPermsColumnInfo) dst;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
            dstInfo.modifyIndex = srcInfo.modifyIndex;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
        }
    }

    /**
     * Built once in the static block and never reassigned; it describes the table layout this
     * proxy reads and writes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both fields are null until realm$injectObjectContext fills them. Accessors dereference them
     * without a check.
     */
    public ActiveAlertPermsColumnInfo columnInfo;
    public ProxyState<ActiveAlertPerms> proxyState;

    // Schema of the persisted "ActiveAlertPerms" class, all fields required floats
    static {
        // Slots 0 to 4 follow the column order that toString and the copy methods also use. The
        // two trailing false flags leave each float neither a primary key nor indexed. There are
        // no computed properties.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("add",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("delete",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("modify",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("show",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("view",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ActiveAlertPerms", null);
        // The property handles are attached to the native schema object before it is published in
        // the static field, so readers never see a partial schema.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it by
     * the time this body runs. After this call, setters stop taking their under-construction
     * branch.
     */
    public ActiveAlertPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the first context, which makes injection idempotent.
        if (this.proxyState != null) {
            return;
        }

        // The caller fills this thread-local context just before constructing the proxy. Its
        // values are copied into fields here because the context can be cleared afterwards, as
        // TimeLogProjectRealmProxy.copyOrUpdate does in its finally block.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ActiveAlertPermsColumnInfo) realmObjectContext.columnInfo;

        this.proxyState = new ProxyState<ActiveAlertPerms>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * checkIfValid stops the read when the Realm can no longer be used. Only then is the float
     * read straight from the row at the cached column index.
     */
    @Override
    public float realmGet$add() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.addIndex);
    }

    @Override
    public void realmSet$add(float value) {
        // While the object is still being built, an assignment such as a field initializer reaches
        // this setter. When acceptDefaultValue is false the value is dropped and the row keeps
        // what it holds. Otherwise it is written through the table, with the final true marking it
        // as a default.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            return;
        }

        // This is the normal path once construction has finished: validate the Realm, then write
        // through the row.
        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.addIndex, value);
    }

    @Override
    public float realmGet$delete() {
        // Reads the "delete" column the same way realmGet$add reads "add".
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    @Override
    public void realmSet$delete(float value) {
        // Follows the same construction and default rules as realmSet$add, applied to the "delete"
        // column.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.deleteIndex, value);
    }

    @Override
    public float realmGet$modify() {
        // Reads the "modify" column in the same way as the other float getters.
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    @Override
    public void realmSet$modify(float value) {
        // Under construction, the value is kept only when defaults are accepted, and it is written
        // with the default flag set.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.modifyIndex, value);
    }

    @Override
    public float realmGet$show() {
        // Reads the "show" column from the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(float value) {
        // Follows the same two-path write as the other setters, for the "show" column.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.showIndex, value);
    }

    @Override
    public float realmGet$view() {
        // Reads the "view" column, the last of the five.
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.viewIndex);
    }

    @Override
    public void realmSet$view(float value) {
        // Follows the same construction and default handling as the other setters, for the "view"
        // column.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.viewIndex, value);
    }

    @Override
    public int hashCode() {
        // Hashes the row's location rather than its values, so it agrees with equals. The path and
        // table name are each hashed, treating null as 0, then combined as 17 and 31 times the
        // running result.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its upper and lower halves. Row 5 gives 5
        // ^ 0 = 5, so it adds 5 to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Calling the getters on an invalid object would fail in checkIfValid, so a fixed text is
        // returned first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, each in braces and separated by commas. The last
        // field's closing "}" and the outer "]" are passed to AppHelpers.appendTwoStrings.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ActiveAlertPerms = proxy[", "{add:")
                .append(realmGet$add())
                .append("}")
                .append(",")
                .append("{delete:")
                .append(realmGet$delete())
                .append("}")
                .append(",")
                .append("{modify:")
                .append(realmGet$modify())
                .append("}")
                .append(",")
                .append("{show:")
                .append(realmGet$show())
                .append("}")
                .append(",")
                .append("{view:")
                .append(realmGet$view());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row index, in the same table, of the
     * Realm file with the same canonical path. Float values are never compared, so two rows
     * holding identical floats are unequal. The exact class test means a plain ActiveAlertPerms
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ActiveAlertPermsRealmProxy.class != o.getClass()) return false;
        ActiveAlertPermsRealmProxy aActiveAlertPerms = (ActiveAlertPermsRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aActiveAlertPerms.proxyState.realm.configuration.canonicalPath;
        // This comparison also treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aActiveAlertPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aActiveAlertPerms.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * This is a factory used to resolve column indices for a given schema. Each call builds a new
     * ActiveAlertPermsColumnInfo.
     */
    public static ActiveAlertPermsRealmProxy.ActiveAlertPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActiveAlertPermsRealmProxy.ActiveAlertPermsColumnInfo(schemaInfo);
    }

    public static ActiveAlertPerms createDetachedCopy(ActiveAlertPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Reuse a cached copy unless it was made at a greater depth than the current one
        ActiveAlertPerms unmanagedObject;
        // Returns null past the depth limit, and also for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<ActiveAlertPerms> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new ActiveAlertPerms();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at depth 1 is reused at depth 2. One made at depth 2 and now
                // reached at depth 1 is refilled, and its minDepth drops to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }

                unmanagedObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        // The floats are read through the source's accessors, so a managed source must still be
        // valid here.
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        return unmanagedObject;
    }

    /**
     * Returns a managed ActiveAlertPerms in the given Realm for the given object. An object from
     * another thread's Realm is rejected, and one already stored in a Realm at the same canonical
     * path is returned as is. Otherwise the cache is checked, and if it holds nothing a new row is
     * inserted with the five floats copied in.
     */
    public static ActiveAlertPerms copyOrUpdate(Realm realm, ActiveAlertPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            // Objects managed on another thread cannot be read here, so the copy is refused before
            // any field is touched.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Matching canonical paths mean the object already lives in this Realm file, so no copy is
        // made.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        ActiveAlertPerms copy;
        if (cachedRealmObject != null) {
            copy = (ActiveAlertPerms) cachedRealmObject;
        } else {

            RealmObjectProxy cacheObject = cache.get(object);
            if (cacheObject != null) {
                copy = (ActiveAlertPerms) cacheObject;
            } else {
                // The new row is put in the cache before its fields are copied. A later lookup of
                // the same source in this copy pass then returns this row instead of inserting
                // another.
                copy = realm.createObjectInternal(ActiveAlertPerms.class, false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) copy);

                // Each setter runs on a proxy whose construction has finished, so it writes
                // through the row after checkIfValid.
                copy.realmSet$add(object.realmGet$add());

                copy.realmSet$delete(object.realmGet$delete());

                copy.realmSet$modify(object.realmGet$modify());

                copy.realmSet$show(object.realmGet$show());

                copy.realmSet$view(object.realmGet$view());

            }
        }
        // The result is either the cached proxy or the newly inserted one.
        return copy;
    }

}
