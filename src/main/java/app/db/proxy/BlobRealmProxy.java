/*
 * Maps a Blob entity onto a Realm table row with two nullable string columns, id and blob. The
 * static schema builder and ColumnInfo describe and locate those columns.
 * realm$injectObjectContext pulls the Realm, row and column indices from the per-thread object
 * context into proxyState, and every getter and setter then reads or writes that row. copyOrUpdate
 * turns a plain Blob into a managed one by adding a row, while copy goes the other way into a
 * detached Blob under a depth-bounded cache. equals and hashCode identify an object by Realm path,
 * table name and row index, not by field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Blob;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.internal.RealmObjectProxy;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class BlobRealmProxy extends Blob implements RealmObjectProxy, BlobRealmInterface {

    /**
     * Built once at class load from createExpectedObjectSchemaInfo, so every instance shares the
     * same native schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this table; assigned only in realm$injectObjectContext, so the accessors
     * cannot work until that has run.
     */
    public BlobRealmProxy.ColumnInfo columnInfo;
    /**
     * Holds the bound Realm, row and construction flags; null until the object context is
     * injected.
     */
    public ProxyState<Blob> proxyState;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The body runs only while proxyState is null, so a second call cannot replace state already
     * set for this object. The context is read per thread, so it must have been filled on the same
     * thread just before.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            columnInfo = (BlobRealmProxy.ColumnInfo)context.columnInfo;
            proxyState = new ProxyState(this);
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row: same canonical Realm path,
        // same table name and same row index, where a null path or name matches only another null.
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (BlobRealmProxy.class != o.getClass()) {
            return false;
        } else {
            BlobRealmProxy aBlob = (BlobRealmProxy)o;
            String path = this.proxyState.realm.configuration.canonicalPath;
            String otherPath = aBlob.proxyState.realm.configuration.canonicalPath;
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            } else {
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = aBlob.proxyState.row.getTable().getName();

                return (!(tableName == null ? otherTableName != null : !tableName.equals(otherTableName))) && (proxyState.row.getIndex() == aBlob.proxyState.row.getIndex());
            }
        }
    }

    @Override
    public int hashCode() {
        ProxyState<Blob> state = this.proxyState;
        String realmName = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // rowIndex >>> 32 folds the high half of the long into the low half before the cast to int
        // drops the high bits.
        return 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public String toString() {
        // Returns early for a deleted or closed object, because the getters below would otherwise
        // fail in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = AppHelpers.newBuilderFromString("Blob = proxy[", "{id:");
            // A null field is printed as the text "null".
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$id() != null ? this.realmGet$id() : "null", "}", ",", "{blob:");
            return AppHelpers.appendObjectThree(stringBuilder, this.realmGet$blob() != null ? this.realmGet$blob() : "null", "}", "]");
        }
    }

    /**
     * proxyState must already be set when this body runs, so whoever constructs a proxy has to
     * fill the thread's object context first; once construction is finished, setters write
     * straight to the row.
     */
    public BlobRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static Blob copyOrUpdate(Realm realm, Blob newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed on this thread by a Realm at the same canonical path is
        // returned unchanged; one owned by a Realm on another thread is rejected with
        // IllegalArgumentException.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)newObject;
            ProxyState<?> state = proxy.realmGet$proxyState();
            if (state.realm != null) {
                BaseRealm realmOfObject = state.realm;
                if (realmOfObject.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (realmOfObject.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so a source reached twice yields
        // one row.
        RealmObjectProxy cachedRealmObject =  cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Blob)cachedRealmObject;
        } else {
            Blob realmObject = null;
            RealmObjectProxy existing = cache.get(newObject);
            if (existing != null) {
                realmObject = (Blob) existing;
            } else {
                // No existing row is looked up by key here, so each uncached source adds a new row
                // whatever update says; the new object is cached before its fields are copied.
                realmObject = realm.createObjectInternal(Blob.class, false, Collections.emptyList());
                cache.put(newObject, (RealmObjectProxy) realmObject);
                realmObject.realmSet$id(newObject.realmGet$id());
                realmObject.realmSet$blob(newObject.realmGet$blob());
            }

            return realmObject;
        }
    }

    /**
     * Produces a detached Blob, returning null once currentDepth exceeds maxDepth. minDepth
     * records the shallowest depth a source was copied at: first seen at depth 2 and then at depth
     * 1, it is refilled and minDepth becomes 1; seen again at depth 3, the cached copy is returned
     * as is.
     */
    public static Blob copy(Blob newObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)cache.get(newObject);
            Blob unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new Blob();
                cache.put(newObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cacheData.minDepth) {
                    return (Blob)cacheData.object;
                }

                unmanagedObject = (Blob)cacheData.object;
                cacheData.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$id(newObject.realmGet$id());
            unmanagedObject.realmSet$blob(newObject.realmGet$blob());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs first so a read through a closed Realm fails there rather than inside
        // the row access.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$blob() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.blobIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Three cases: after construction the value goes straight to the row after a validity
        // check; during construction it is written only when acceptDefaultValue is set, through
        // the table with the trailing true marking it as a default value; otherwise the value is
        // dropped.
        ProxyState<Blob> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            // A null value clears the column with setNull, which the nullable schema for this
            // column allows.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.idIndex, value);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$blob(String value) {
        // Same three cases as realmSet$id, applied to the blob column.
        ProxyState<Blob> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.blobIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.blobIndex, value);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.blobIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.blobIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Declares two string properties; the false passed to convertFromRealmFieldType leaves both
     * nullable, and the two false flags make neither a primary key nor indexed. The array size has
     * to match the number of properties filled in.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("blob", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("Blob", null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        return objectSchemaInfo;
    }

    public static BlobRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BlobRealmProxy.ColumnInfo(schemaInfo);
    }

    /**
     * Resolves each column's index by name in the Blob object schema when built, so accessors use
     * a stored long instead of a name lookup per call.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long blobIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Blob");
            idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            blobIndex = addColumnDetails("blob", "blob", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            BlobRealmProxy.ColumnInfo src1 = (BlobRealmProxy.ColumnInfo)src;
            BlobRealmProxy.ColumnInfo dst1 = (BlobRealmProxy.ColumnInfo)dst;
            dst1.idIndex = src1.idIndex;
            dst1.blobIndex = src1.blobIndex;
        }
    }
}
