/*
 * Maps ProjectStage objects onto rows of a Realm table with two nullable string columns, name and
 * event. The static block builds the schema once into d, j derives column indices from a schema,
 * and realm$injectObjectContext stores those indices in b and the realm and row in c. Getters and
 * setters read and write that row, k makes a plain copy of a managed object, and h inserts a plain
 * object as a new row. Two proxies are equal, and hash alike, when they share realm path, table
 * name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ProjectStage;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * A proxy instance is bound to one row through c and reads column positions from b; both are
 * filled by realm$injectObjectContext.
 */
public class ProjectStageRealmProxy extends ProjectStage
        implements RealmObjectProxy, ProjectStageRealmProxyInterface {

    // Column indices of the ProjectStage table.
    public static final class ProjectStageColumnInfo extends ColumnInfo {
        /**
         * Index of the name column.
         */
        public long d;
        /**
         * Index of the event column.
         */
        public long e;

        /**
         * Records the index of each ProjectStage column; Java and stored names match, so each name
         * is passed twice.
         */
        public ProjectStageColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectStage");
            this.d = addColumnDetails("name", "name", objectSchemaInfo);
            this.e = addColumnDetails("event", "event", objectSchemaInfo);
        }

        /**
         * Replaces both indices in rawDst with those from rawSrc, so every proxy sharing rawDst
         * uses the new positions.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ProjectStageRealmProxy.ProjectStageColumnInfo, or the casts throw ClassCastException.
            final ProjectStageRealmProxy.ProjectStageColumnInfo src = (ProjectStageRealmProxy.ProjectStageColumnInfo) rawSrc;
            final ProjectStageRealmProxy.ProjectStageColumnInfo dst = (ProjectStageRealmProxy.ProjectStageColumnInfo) rawDst;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * ProjectStage table schema, created once at class load.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column indices for all accessors; stays null until realm$injectObjectContext is called.
     */
    public ProjectStageRealmProxy.ProjectStageColumnInfo b;
    /**
     * Holds realm, row and the underConstruction and acceptDefaultValue flags; realmGet$proxyState
     * hands it out.
     */
    public ProxyState<ProjectStage> c;

    static {
        String className = "ProjectStage";
        // Two stored columns, name then event, and no computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Both columns are strings made nullable by the false argument, with no primary key and no
        // index, so h can only insert new rows.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("event", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public ProjectStageRealmProxy() {
        // Relies on c being bound beforehand; after this call setters no longer use the
        // underConstruction branch.
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding untouched.
        if (this.c != null) {
            return;
        }
        // The context object is filled per thread by whoever creates the proxy, just before the
        // constructor runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (ProjectStageRealmProxy.ProjectStageColumnInfo) context.columnInfo;
        this.c = new ProxyState<ProjectStage>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludeFields;
    }

    /**
     * Returns new column indices computed from the given schema.
     */
    public static ProjectStageRealmProxy.ProjectStageColumnInfo j(OsSchemaInfo schemaInfo) {
        return new ProjectStageRealmProxy.ProjectStageColumnInfo(schemaInfo);
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static ProjectStage k(ProjectStage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source gives null, for example currentDepth 3 with
        // maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up the plain copy already made for this managed source, keyed by the source
        // object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectStage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectStage();
            // Stores the new copy with the depth it was made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the earlier copy is reused; at a
            // shallower level it is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectStage) cachedObject.object;
            }
            unmanagedObject = (ProjectStage) cachedObject.object;
            // Records the shallower depth so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        // Both getters check the source realm is valid before reading.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$event(realmObject.realmGet$event());
        return unmanagedObject;
    }

    // Copies the object into the given realm unless it is already managed by it or cached.
    public static ProjectStage h(Realm realm, ProjectStage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from another thread throw; those already in this Realm file come back
        // unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Managed objects from a different file on the same thread are copied as new rows.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reuses a row already created for this source within the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectStage) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ProjectStage realmObject;
        if (cachedCopy != null) {
            realmObject = (ProjectStage) cachedCopy;
        } else {
            // Adds an empty row with acceptDefaultValue false and no excluded fields.
            realmObject = realm.createObjectInternal(ProjectStage.class, false, Collections.emptyList());
            // Cached before the values are written so the source maps to this row from now on.
            cache.put(object, (RealmObjectProxy) realmObject);
            // The returned proxy is fully constructed, so these writes go through the checked row
            // setters.
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$event(object.realmGet$event());
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm gives the fixed text without touching columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectStage = proxy[");
        stringBuilder.append("{name:");
        // Missing values appear as null, for example ProjectStage =
        // proxy[{name:Design},{event:null}].
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? realmGet$event() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, keeping both methods consistent.
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Row index 5 adds 5; an index of 4294967296 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ProjectStageRealmProxy can be equal, never a plain ProjectStage.
        if (o == null || ProjectStageRealmProxy.class != o.getClass()) return false;

        ProjectStageRealmProxy aProjectStage = (ProjectStageRealmProxy) o;

        String path = c.realm.configuration.canonicalPath;
        String otherPath = aProjectStage.c.realm.configuration.canonicalPath;
        // Paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.row.getTable().getName();
        String otherTableName = aProjectStage.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching file and table are not enough; the row index must match too.
        if (c.row.getIndex() != aProjectStage.c.row.getIndex()) return false;

        return true;
    }

    @Override
    public String realmGet$name() {
        c.realm.checkIfValid();
        // Reads the name cell at index d of b.
        return c.row.getString(b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // While c.underConstruction is set, the write goes directly to the table, or is dropped when c.acceptDefaultValue is false.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                // Under construction a null clears the cell through the table, marked as a default
                // write.
                row.getTable().setNull(b.d, row.getIndex(), true);
            } else {
                row.getTable().setString(b.d, row.getIndex(), value, true);
            }
            return;
        }

        // c.realm.checkIfValid() is called before each row access.
        c.realm.checkIfValid();
        // Null is stored as an empty cell, allowed because the column is nullable.
        if (value == null) {
            c.row.setNull(b.d);
            return;
        }
        c.row.setString(b.d, value);
    }

    @Override
    public String realmGet$event() {
        c.realm.checkIfValid();
        // Reads the event cell at index e of b.
        return c.row.getString(b.e);
    }

    @Override
    public void realmSet$event(String value) {
        // Same construction rules as realmSet$name: dropped when acceptDefaultValue is false,
        // otherwise written to the table as a default.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
            } else {
                row.getTable().setString(b.e, row.getIndex(), value, true);
            }
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            c.row.setNull(b.e);
            return;
        }
        // Outside construction, non-null values go straight to the bound row.
        c.row.setString(b.e, value);
    }
}
