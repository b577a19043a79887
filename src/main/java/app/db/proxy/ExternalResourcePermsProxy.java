/*
 * Maps the five nullable float fields of ExternalResourcePerms onto a Realm table row. A static
 * block registers the table schema, and ExternalResourcePermsColumnInfo resolves each field name
 * to a column index. Each getter and setter then goes through proxyState's row at those indexes.
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread's object context
 * before any accessor runs. Two static helpers copy objects: copyOrUpdate copies an unmanaged
 * object into a Realm, and createDetachedCopy copies a managed one back out to a plain object.
 * Both use a cache keyed by the source object, so each source maps to one copy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ExternalResourcePerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class ExternalResourcePermsProxy extends ExternalResourcePerms
        implements RealmObjectProxy, ExternalResourcePermsRealmProxyInterface {

    /**
     * Native schema for the ExternalResourcePerms table, built once when the class loads; no
     * column is flagged as primary key or indexed.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indexes for this object's table. They are set in realm$injectObjectContext from the
     * object context and read by every accessor.
     */
    public ExternalResourcePermsColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<ExternalResourcePerms> proxyState;

    static {
        // One entry per field, in the same order the column info resolves them. Each float is
        // created with required set to false and with neither the primary key nor the index flag,
        // so its cell can hold null, which the getters return as a null Float.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("show", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("modify", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("delete", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExternalResourcePerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Ends construction. Before this call the setters treat writes as default values; after it
     * they check the realm and write straight to the row. proxyState must already be non-null when
     * this body runs.
     */
    public ExternalResourcePermsProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies object into realm and returns the managed result. An object already managed by a
     * Realm with the same canonical path on this thread is returned unchanged, and one managed on
     * another thread throws IllegalArgumentException. Otherwise a new row is created with no
     * primary key and the five values are copied into it.
     */
    public static ExternalResourcePerms copyOrUpdate(Realm realm,
                                                     ExternalResourcePerms object,
                                                     boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObj = (RealmObjectProxy) object;
            // A proxy whose state has no realm is treated like an unmanaged object and falls
            // through to the copy below.
            if (cachedRealmObj.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObj.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Example: a source managed at path A with a target realm at path A returns the
                // object itself; with a target at path B, its five values are copied into a new
                // row of B.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ExternalResourcePerms copiedObj;
        // A source already copied during this operation, for example one reached from several
        // parents, returns the existing copy so it is not added twice.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ExternalResourcePerms) cachedProxy;
        } else {
            RealmObjectProxy realmObject = cache.get(object);
            if (realmObject != null) {
                copiedObj = (ExternalResourcePerms) realmObject;
            } else {
                copiedObj = realm.createObjectInternal(ExternalResourcePerms.class, false, Collections.<String>emptyList());
                // The copy is cached before its fields are set, so any later lookup of the same
                // source during this operation finds it.
                cache.put(object, (RealmObjectProxy) copiedObj);
                // These writes go through the proxy setters after construction, so a null becomes
                // a null cell and a number is stored as a float.
                copiedObj.realmSet$show(object.realmGet$show());
                copiedObj.realmSet$view(object.realmGet$view());
                copiedObj.realmSet$add(object.realmGet$add());
                copiedObj.realmSet$modify(object.realmGet$modify());
                copiedObj.realmSet$delete(object.realmGet$delete());
            }
            return copiedObj;
        }
    }

    public static ExternalResourcePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExternalResourcePermsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged ExternalResourcePerms holding the managed object's current values. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth; for example,
     * currentDepth 3 with maxDepth 2 yields null. The cache pairs each source with its copy and
     * the smallest depth at which that copy was filled.
     */
    public static ExternalResourcePerms createDetachedCopy(ExternalResourcePerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExternalResourcePerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExternalResourcePerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: with a cached minDepth of 1, a second visit at depth 2 returns the cached
            // copy as it is. A visit at depth 0 instead refills the copy and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExternalResourcePerms)cachedObject.object;
            }
            unmanagedObject = (ExternalResourcePerms)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This type has no links, so the five plain floats make the copy complete at any depth.
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        return unmanagedObject;
    }

    /**
     * Equality is row identity, not field values: the proxies must share a canonical path, a table
     * name and a row index. Two rows holding the same five floats are therefore unequal. Both
     * proxies must have proxyState set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExternalResourcePermsProxy aExternalResourcePerms = (ExternalResourcePermsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aExternalResourcePerms.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aExternalResourcePerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aExternalResourcePerms.proxyState.row.getIndex();
    }

    /**
     * Fills proxyState and columnInfo from the current thread's object context, which the caller
     * prepares just before constructing the proxy. A second call returns early, so the first realm
     * and row are kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ExternalResourcePermsColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState<ExternalResourcePerms>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. The row
     * index is folded by XOR-ing its high 32 bits into its low 32 bits. For example, index 5 gives
     * 5, while index 4294967297 (2^32 + 1) gives 4294967296, which casts to the int 0.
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

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$show() {
        // Throws if the realm is closed or used from the wrong thread, before the row is read.
        proxyState.realm.checkIfValid();
        // A null cell comes back as null rather than 0.0f, because the column is nullable.
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(Float value) {
            // During construction no validity check runs. The write is dropped when
            // acceptDefaultValue is false; otherwise it goes through the table, and the trailing
            // true marks it as a default value.
            if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), (float) value, true);
            }
            return;
        }

        // After construction each write is checked against the realm first. A null Float clears
        // the cell, and any other value is unboxed to float.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showIndex);
        } else {
            proxyState.row.setFloat(columnInfo.showIndex, (float) value);
        }
    }

    /**
     * Same null handling as realmGet$show, on the view column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * Same construction and write rules as realmSet$show, on the view column.
     */
    @Override
    public void realmSet$view(Float value) {
            if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), (float) value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewIndex, (float) value);
        }
    }

    /**
     * Same null handling as realmGet$show, on the add column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    /**
     * Same construction and write rules as realmSet$show, on the add column.
     */
    @Override
    public void realmSet$add(Float value) {
            if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), (float) value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addIndex);
        } else {
            proxyState.row.setFloat(columnInfo.addIndex, (float) value);
        }
    }

    /**
     * Same null handling as realmGet$show, on the modify column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$modify() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.modifyIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    /**
     * Same construction and write rules as realmSet$show, on the modify column.
     */
    @Override
    public void realmSet$modify(Float value) {
            if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), (float) value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.modifyIndex);
        } else {
            proxyState.row.setFloat(columnInfo.modifyIndex, (float) value);
        }
    }

    /**
     * Same null handling as realmGet$show, on the delete column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    /**
     * Same construction and write rules as realmSet$show, on the delete column.
     */
    @Override
    public void realmSet$delete(Float value) {
            if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), (float) value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deleteIndex);
        } else {
            proxyState.row.setFloat(columnInfo.deleteIndex, (float) value);
        }
    }

    /**
     * Returns "Invalid object" once the object is deleted or its realm is closed. Otherwise it
     * lists all five fields in schema order and writes the text null for any null field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ExternalResourcePerms = proxy[", "{show:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", ",", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{modify:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$modify() != null ? realmGet$modify() : "null", "}", ",", "{delete:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$delete() != null ? realmGet$delete() : "null", "}", "]");
    }

    /**
     * The five column indexes are looked up by field name in the runtime schema rather than fixed,
     * so the accessors follow wherever each column actually sits.
     */
    public static final class ExternalResourcePermsColumnInfo extends ColumnInfo {

        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;

        /**
         * super(5) sizes the info for five columns. Each addColumnDetails call finds the named
         * field in the ExternalResourcePerms object schema and returns its column index.
         */
        public ExternalResourcePermsColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ExternalResourcePerms");
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from src into dst. Both arguments must be
         * ExternalResourcePermsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExternalResourcePermsColumnInfo src = (ExternalResourcePermsColumnInfo) rawSrc;
            final ExternalResourcePermsColumnInfo dst = (ExternalResourcePermsColumnInfo) rawDst;

            dst.showIndex = src.showIndex;
            dst.viewIndex = src.viewIndex;
            dst.addIndex = src.addIndex;
            dst.modifyIndex = src.modifyIndex;
            dst.deleteIndex = src.deleteIndex;
        }
    }

}
