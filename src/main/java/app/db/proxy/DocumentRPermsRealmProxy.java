/*
 * Maps the stored DocumentRPerms object, four float columns named view, add, modify and delete,
 * onto Realm row access. The static block builds the schema the store is expected to match, and
 * DocumentRPermsColumnInfo resolves each column's index from the live schema.
 * realm$injectObjectContext binds an instance to the realm and row placed in the thread's object
 * context, and the getters and setters then read and write that row after checking the realm with
 * checkIfValid. copyOrUpdate writes a plain object into a realm as a new row, createDetachedCopy
 * reads a row back into a plain object, and equality rests on realm path, table name and row
 * index.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Subclasses the model, so callers see an ordinary DocumentRPerms while every field access goes
 * through the bound row.
 */
public class DocumentRPermsRealmProxy extends DocumentRPerms
        implements RealmObjectProxy, DocumentRPermsRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the DocumentRPerms object schema;
     * the accessors address cells through these indices, not through fixed positions.
     */
    public static final class DocumentRPermsColumnInfo extends ColumnInfo {
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;

        public DocumentRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to the superclass matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentRPerms");
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src; both arguments must be
         * DocumentRPermsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DocumentRPermsColumnInfo srcInfo = (DocumentRPermsColumnInfo) src;
            final DocumentRPermsColumnInfo dstInfo = (DocumentRPermsColumnInfo) dst;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.modifyIndex = srcInfo.modifyIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
        }
    }

    /**
     * Schema this class expects in the store: the four float columns in the order view, add,
     * modify, delete, with no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // None of the four properties sets the primary-key or index flag, so there is no key to
        // look a row up by, and copyOrUpdate always makes a new row.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("modify", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("delete", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("DocumentRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Set from the context's column info by realm$injectObjectContext; null until then.
     */
    public DocumentRPermsColumnInfo columnInfo;
    /**
     * Shared by every accessor: the realm, the row, the under-construction flag,
     * acceptDefaultValue and excludeFields. Created on the first realm$injectObjectContext call;
     * later calls leave it as it is.
     */
    public ProxyState<DocumentRPerms> proxyState;


    /**
     * proxyState must already be non-null here, so the object context has to be injected before
     * this body runs. Finishing construction moves the setters off the default-value path and onto
     * direct row writes.
     */
    public DocumentRPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, acceptDefaultValue and excludeFields from the thread-local
     * object context, which the caller fills before constructing the proxy. Returns at once if
     * already bound, so a second call cannot rebind the object to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DocumentRPermsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DocumentRPerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        // The null check runs first, so an empty cell comes back as null rather than as a number;
        // a stored 1.5 comes back boxed as Float 1.5.
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * Same null-then-float read as realmGet$view, applied to the add column; modify and delete
     * below follow the same pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$modify() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.modifyIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    @Override
    public void realmSet$view(Float value) {
        // While the proxy is under construction the realm is not validity-checked. The value is
        // written only when acceptDefaultValue is set, through the table with its trailing flag
        // true; otherwise it is dropped silently.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction the realm is validated first; then a null clears the cell and any
        // other value is stored as a float.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.viewIndex, value);
    }

    /**
     * Same construction and null handling as realmSet$view, applied to the add column; modify and
     * delete below repeat it for their own columns.
     */
    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.addIndex, value);
    }

    @Override
    public void realmSet$modify(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.modifyIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.modifyIndex, value);
    }

    @Override
    public void realmSet$delete(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.deleteIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.deleteIndex, value);
    }

    /**
     * Factory that resolves this model's column indices from the given schema.
     */
    public static DocumentRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentRPermsColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already managed by a realm with the same canonical path
     * on this thread, and throws IllegalArgumentException when its realm belongs to another
     * thread. Otherwise it inserts a new row and copies the four floats into it.
     */
    public static DocumentRPerms copyOrUpdate(Realm realm, DocumentRPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // The thread check comes first, so a managed object from another thread's realm is
                // rejected even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already stored there, so no
                // copy is made; a different path falls through to a full copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for one copy operation; a hit
        // returns the copy made earlier, so one source never yields two rows.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (DocumentRPerms) cachedProxy;
        }

        DocumentRPerms realmObject;
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (DocumentRPerms) cachedRealmObject;
        } else {
            realmObject = realm.createObjectInternal(DocumentRPerms.class, false, Collections.<String> emptyList());
            // The new row is cached before its fields are filled, so any later lookup of the same
            // source during this copy finds it. Null fields pass through the setters as null
            // cells.
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$modify(object.realmGet$modify());
            realmObject.realmSet$delete(object.realmGet$delete());
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a plain DocumentRPerms holding the row's four values, and returns null past maxDepth
     * or for a null object. The cache, keyed by managed object, records the shallowest depth at
     * which each copy was made.
     */
    public static DocumentRPerms createDetachedCopy(DocumentRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DocumentRPerms unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DocumentRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as it is. Reaching
            // the object shallower than before reuses the same instance, refills it and lowers
            // minDepth; for example, an object cached at depth 2 and then reached at depth 1 is
            // refilled, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DocumentRPerms) cachedObject.object;
            }
            unmanagedObject = (DocumentRPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose realm is closed, prints as Invalid object and no fields
        // are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text is built through AppHelpers, and a null field is replaced by the word null.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("DocumentRPerms = proxy[", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{modify:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$modify() != null ? realmGet$modify() : "null", "}", ",", "{delete:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$delete() != null ? realmGet$delete() : "null", "}", "]");
    }


    /**
     * The hash uses realm path, table name and row index, the same three values equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        // Combines the parts with the multiplier 31, counting a null part as 0. The row index is
        // folded to an int by XORing its high and low halves: row 5 contributes 5, and row 2^32
        // contributes 1.
        return ((17 * 31 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass or a plain DocumentRPerms is never equal to
        // a proxy.
        if (o == null || DocumentRPermsRealmProxy.class != o.getClass()) return false;

        DocumentRPermsRealmProxy aDocumentRPerms = (DocumentRPermsRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aDocumentRPerms.proxyState.realm.configuration.canonicalPath;
        // Two proxies are equal when they point at the same row of the same table in the same
        // realm file, whatever their field values or object identity.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDocumentRPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aDocumentRPerms.proxyState.row.getIndex()) return false;

        return true;
    }
}
