/*
 * Maps a CompanyLite entity onto a Realm table row with three string columns, where id is an
 * indexed primary key and file_number and name are nullable values. ColumnInfo and the static
 * schema builder describe and locate the columns, and realm$injectObjectContext binds a proxy to
 * its row by reading the per-thread object context. copyOrUpdate is the path into the database:
 * with update set it finds an existing row by id and overwrites the other fields, otherwise it
 * creates a row keyed by id. copy goes the other way into a detached CompanyLite under a depth
 * limit, and equals and hashCode identify an object by Realm path, table and row.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.CompanyLite;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.internal.RealmObjectProxy;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

public class CompanyLiteRealmProxy extends CompanyLite
        implements RealmObjectProxy, NamedFileRealmInterface {

    /**
     * Built once at class load; the same native schema object serves every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices, set only by realm$injectObjectContext.
     */
    public CompanyLiteRealmProxy.ColumnInfo columnInfo;
    /**
     * Bound Realm, row and construction flags; null until the context is injected.
     */
    public ProxyState<CompanyLite> proxyState;

    /**
     * Looks up each column's index by name in the CompanyLite object schema; the stored column
     * name for fileNumberIndex is file_number.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long fileNumberIndex;
        public long nameIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered next.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompanyLite");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.fileNumberIndex = this.addColumnDetails("file_number", "file_number", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            CompanyLiteRealmProxy.ColumnInfo src1 = (CompanyLiteRealmProxy.ColumnInfo)src;
            CompanyLiteRealmProxy.ColumnInfo dst1 = (CompanyLiteRealmProxy.ColumnInfo)dst;
            dst1.idIndex = src1.idIndex;
            dst1.fileNumberIndex = src1.fileNumberIndex;
            dst1.nameIndex = src1.nameIndex;
        }
    }

    /**
     * proxyState must be non-null here; copyOrUpdate fills the thread's object context before
     * calling this constructor so that realm$injectObjectContext can supply it.
     */
    public CompanyLiteRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * A null source or a depth past maxDepth returns null. A source already copied at an equal or
     * shallower depth returns its cached copy; one now reached at a shallower depth is refilled
     * and its minDepth lowered, for example from 2 to 1.
     */
    public static CompanyLite copy(CompanyLite object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)cache.get(object);
            CompanyLite unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new CompanyLite();
                cache.put(object, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cacheData.minDepth) {
                    return (CompanyLite)cacheData.object;
                }

                unmanagedObject = (CompanyLite)cacheData.object;
                cacheData.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$id(object.realmGet$id());
            unmanagedObject.realmSet$file_number(object.realmGet$file_number());
            unmanagedObject.realmSet$name(object.realmGet$name());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * A source already managed on this thread by a Realm at the same canonical path comes back
     * unchanged, and one from another thread's Realm is rejected with IllegalArgumentException.
     */
    public static CompanyLite copyOrUpdate(Realm realm, CompanyLite object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> state = proxy.realmGet$proxyState();
            if (state.realm != null) {
                BaseRealm realmOfObject = state.realm;
                if (realmOfObject.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (realmOfObject.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // A cache hit returns the managed copy already made for this source, so a source reached
        // twice maps to one row.
        RealmObjectProxy cachedRealmObject =  cache.get(object);
        if (cachedRealmObject != null) {
            return (CompanyLite)cachedRealmObject;
        } else {
            CompanyLite realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is searched by primary key: a null id is matched with
            // findFirstNull and any other id with findFirstString.
            if (update) {
                Table table = realm.schema.getTable(CompanyLite.class);
                RealmSchema schema = realm.schema;
                // checkIndices is called before columnIndices is read, both here and for the
                // ColumnInfo handed to the new proxy.
                schema.checkIndices();
                long pkColumnIndex = ((CompanyLiteRealmProxy.ColumnInfo) schema.columnIndices.getColumnInfo(CompanyLite.class)).idIndex;
                String value = object.realmGet$id();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }

                // -1 means no row holds this id, so canUpdate drops to false and a new row is
                // created below. Example: if id "A7" is found at row 4, a proxy is bound to row 4
                // and its other fields are overwritten; an unknown id creates a fresh row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        RealmSchema schema1 = realm.schema;
                        schema1.checkIndices();
                        io.realm.internal.ColumnInfo columnInfo = schema1.columnIndices.getColumnInfo(CompanyLite.class);
                        List<String> excludeFields = Collections.emptyList();
                        // These context fields are what realm$injectObjectContext reads during
                        // construction; with acceptDefaultValue false, setters called before
                        // construction finishes are ignored.
                        threadContext.realm = realm;
                        threadContext.row = row;
                        threadContext.columnInfo = columnInfo;
                        threadContext.acceptDefaultValue = false;
                        threadContext.excludeFields = excludeFields;
                        realmObject = new CompanyLiteRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Clearing in finally keeps this realm and row from leaking into the next
                        // proxy built on this thread, even if construction throws.
                        threadContext.clear();
                    }
                }
            }

            // Only file_number and name are written on update; the id already matches the found
            // row, and its setter throws once construction is finished.
            if (canUpdate) {
                realmObject.realmSet$file_number(object.realmGet$file_number());
                realmObject.realmSet$name(object.realmGet$name());
            } else {
                RealmObjectProxy existing = cache.get(object);
                if (existing != null) {
                    realmObject = (CompanyLite) existing;
                } else {
                    // The id is passed in as the primary key when the row is created, since
                    // realmSet$id cannot write it afterwards.
                    realmObject = realm.createObjectInternal(CompanyLite.class, object.realmGet$id(), false, Collections.emptyList());
                    cache.put(object, (RealmObjectProxy) realmObject);
                    realmObject.realmSet$file_number(object.realmGet$file_number());
                    realmObject.realmSet$name(object.realmGet$name());
                }
            }

            return realmObject;
        }
    }

    public static CompanyLiteRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyLiteRealmProxy.ColumnInfo(schemaInfo);
    }

    /**
     * id is created with both flags true, making it the primary key and indexed; all three use
     * false for convertFromRealmFieldType, so all are nullable, which is why copyOrUpdate can look
     * up a null id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("file_number", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("CompanyLite", null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        return objectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // The body runs only once per proxy, and the context must have been filled on this thread
        // beforehand.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            this.columnInfo = (CompanyLiteRealmProxy.ColumnInfo)context.columnInfo;
            this.proxyState = new ProxyState(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same row: same canonical Realm path, same table name and same row
        // index, with nulls matching only nulls.
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (CompanyLiteRealmProxy.class != o.getClass()) {
            return false;
        } else {
            CompanyLiteRealmProxy aCompanyLite = (CompanyLiteRealmProxy)o;
            String path = this.proxyState.realm.configuration.canonicalPath;
            String otherPath = aCompanyLite.proxyState.realm.configuration.canonicalPath;
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            } else {
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = aCompanyLite.proxyState.row.getTable().getName();

                return (!(tableName == null ? otherTableName != null : !tableName.equals(otherTableName))) && (this.proxyState.row.getIndex() == aCompanyLite.proxyState.row.getIndex());
            }
        }
    }

    @Override
    public int hashCode() {
        ProxyState<CompanyLite> state = this.proxyState;
        String realmName = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public String realmGet$file_number() {
        // checkIfValid runs first so a read through a closed Realm fails there rather than inside
        // the row access.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.fileNumberIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$file_number(String value) {
        // After construction the value goes to the row after a validity check; during construction
        // it is written, marked as a default, only when acceptDefaultValue is set; otherwise it is
        // dropped.
        ProxyState<CompanyLite> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            // A null value clears the column, which the nullable schema allows.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.fileNumberIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.fileNumberIndex, value);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.fileNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.fileNumberIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call does nothing, so the id a proxy reports comes only from its
        // row, set when createObjectInternal created it.
        ProxyState<CompanyLite> state = this.proxyState;
        // The primary key may only be written while the object is being built.
        if (!state.underConstruction) {
            throw AppHelpers.createRealmException(state.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$name(String value) {
        // Same three cases as realmSet$file_number, applied to the name column.
        ProxyState<CompanyLite> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // Returns early for a deleted or closed object, because the getters below would fail in
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CompanyLite = proxy[", "{id:");
            // A null field is printed as the text "null".
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$id() != null ? this.realmGet$id() : "null", "}", ",", "{file_number:");
            AppHelpers.appendObjectParts(stringBuilder, this.realmGet$file_number() != null ? this.realmGet$file_number() : "null", "}", ",", "{name:");
            return AppHelpers.appendObjectThree(stringBuilder, this.realmGet$name() != null ? this.realmGet$name() : "null", "}", "]");
        }
    }
}
