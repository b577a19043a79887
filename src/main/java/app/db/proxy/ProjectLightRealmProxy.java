/*
 * Binds a ProjectLight model object to one row of the "ProjectLight" table, whose eight string
 * columns may each hold null. ProjectLightColumnInfo resolves each column's index from the schema,
 * and realm$injectObjectContext copies the realm, row and flags from the thread's object context
 * into proxyState. Every accessor then works through those two fields, so injection has to happen
 * before any getter or setter is used. copyOrUpdate turns an object into a managed copy field by
 * field, and createDetachedCopy does the reverse. equals and hashCode identify an object by its
 * realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ProjectLight;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Proxy subclass that the Realm library stands in for ProjectLight, so every realmGet$ and
 * realmSet$ call reads or writes the bound row instead of plain Java fields.
 */
@SuppressWarnings("all")
public class ProjectLightRealmProxy extends ProjectLight
        implements RealmObjectProxy, RealmProjectInterface {

    /**
     * Holds the native column index of each ProjectLight property, looked up once per schema and
     * shared by all proxies of this type through the injected context.
     */
    public static final class ProjectLightColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long descriptionIndex;
        public long projectCategoryIndex;
        public long teamIndex;
        public long createdAtIndex;
        public long partnerIndex;
        public long updatedAtIndex;
        public long idIndex;

        /**
         * Looks up the "ProjectLight" object schema and records each column's index, with the Java
         * field name and the column name identical for all eight properties.
         */
        public ProjectLightColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of eight matches the eight addColumnDetails calls below, one per
            // persisted property.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectLight");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.projectCategoryIndex = addColumnDetails("project_category", "project_category", objectSchemaInfo);
            this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.partnerIndex = addColumnDetails("partner", "partner", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dest with the one in src, so an existing instance can take on
         * another schema's indexes; both arguments must really be ProjectLightColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final ProjectLightColumnInfo src = (ProjectLightColumnInfo) other;
            final ProjectLightColumnInfo dst = (ProjectLightColumnInfo) dest;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.projectCategoryIndex = src.projectCategoryIndex;
            dst.teamIndex = src.teamIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.partnerIndex = src.partnerIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Column indexes used by every accessor; null until realm$injectObjectContext fills it from
     * the object context.
     */
    public ProjectLightColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; null until injection, and every accessor
     * dereferences it.
     */
    public ProxyState<ProjectLight> proxyState;

    /**
     * Ends the construction phase, after which the setters skip their under-construction branch
     * and write straight through the row.
     */
    public ProjectLightRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes injection a one-time step: once proxyState exists, a second call
     * leaves the realm, row and column indexes untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that set it up for this
        // object; it supplies the realm, row, column info and default-value settings.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectLightColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<ProjectLight>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks that the realm is still open and valid before reading, so a closed realm fails here
     * instead of inside the row read.
     */
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * During construction the value is written only when default values are accepted, and then
     * straight through the table with the trailing true flag that marks it a default; afterwards
     * the realm is validated and the row written normally.
     */
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            // Null goes through setNull because setString takes no null; this works only because
            // the schema declares the column as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm must still be valid before any write to the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads the description column through the injected column index after the validity check.
     */
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    /**
     * Same construction and null rules as realmSet$name, applied to the description column.
     */
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    public String realmGet$project_category() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.projectCategoryIndex);
    }

    /**
     * Same construction and null rules as realmSet$name, applied to the project_category column.
     */
    public void realmSet$project_category(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.projectCategoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.projectCategoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.projectCategoryIndex);
            return;
        }
        proxyState.row.setString(columnInfo.projectCategoryIndex, value);
    }

    public String realmGet$team() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.teamIndex);
    }

    /**
     * Same construction and null rules as realmSet$name, applied to the team column.
     */
    public void realmSet$team(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.teamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.teamIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.teamIndex);
            return;
        }
        proxyState.row.setString(columnInfo.teamIndex, value);
    }

    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdAtIndex);
    }

    /**
     * Stores createdAt as a plain string column; no date parsing or checking happens here.
     */
    public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.row.setString(columnInfo.createdAtIndex, value);
    }

    public String realmGet$partner() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.partnerIndex);
    }

    /**
     * Same construction and null rules as realmSet$name, applied to the partner column.
     */
    public void realmSet$partner(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.partnerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.partnerIndex);
            return;
        }
        proxyState.row.setString(columnInfo.partnerIndex, value);
    }

    public String realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.updatedAtIndex);
    }

    /**
     * Stores updatedAt as a plain string, like createdAt, with the same null handling.
     */
    public void realmSet$updatedAt(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.row.setString(columnInfo.updatedAtIndex, value);
    }

    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The id column is a plain string that is neither primary key nor indexed, so nothing here
     * stops two rows from sharing an id.
     */
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    /**
     * Built once when the class loads, describing the table layout that this proxy expects to
     * find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted and zero computed properties for the "ProjectLight" class; the
        // count must match the addPersistedProperty calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectLight", 8, 0);
        // The three false flags make each column neither primary key, indexed nor required, so
        // every column accepts null, which the setters' setNull branches depend on.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("project_category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("partner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds a fresh ProjectLightColumnInfo from the given schema and does no caching of its own.
     */
    public static ProjectLightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectLightColumnInfo(schemaInfo);
    }

    // Objects already managed by a Realm with the same path are returned unchanged.
    public static ProjectLight copyOrUpdate(Realm realm, ProjectLight object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already bound to a realm is checked first: objects from another thread are
        // rejected, and objects in a realm with the same canonical path are returned as they are.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Compares thread ids so that a managed object is never copied across threads; the
                // exception stops the copy before anything is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied during the current operation, so its
        // managed copy is reused instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectLight) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        ProjectLight realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (ProjectLight) cachedCopy;
        } else {
            // Creates a new managed row with no primary key value and no excluded columns, then
            // fills it column by column from the source.
            realmObjectCopy = realm.createObjectInternal(ProjectLight.class, false, Collections.emptyList());
            // The copy is put in the cache before its fields are copied, so a later lookup of the
            // same source during this operation finds it.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
            realmObjectCopy.realmSet$name(object.realmGet$name());
            realmObjectCopy.realmSet$description(object.realmGet$description());
            realmObjectCopy.realmSet$project_category(object.realmGet$project_category());
            realmObjectCopy.realmSet$team(object.realmGet$team());
            realmObjectCopy.realmSet$createdAt(object.realmGet$createdAt());
            realmObjectCopy.realmSet$partner(object.realmGet$partner());
            realmObjectCopy.realmSet$updatedAt(object.realmGet$updatedAt());
            realmObjectCopy.realmSet$id(object.realmGet$id());
        }
        return realmObjectCopy;
    }

    /**
     * Combines the realm path, table name and row index with the usual 17 and 31 multipliers,
     * matching the three things equals compares.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: row 5 gives 5, while row 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0, the same as row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain ProjectLight or a subclass is never equal to
        // a proxy, even with identical field values.
        if (o == null || ProjectLightRealmProxy.class != o.getClass()) return false;
        ProjectLightRealmProxy aProjectLight = (ProjectLightRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aProjectLight.proxyState.realm.configuration.canonicalPath;
        // Null-aware comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aProjectLight.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides identity; field values
        // are never compared.
        return proxyState.row.getIndex() == aProjectLight.proxyState.row.getIndex();
    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Makes an unmanaged ProjectLight holding the managed object's current values, with cache
     * entries keyed by source object so each source yields one copy per call.
     */
    @SuppressWarnings("all")
    public static ProjectLight createDetachedCopy(ProjectLight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source the result is null, so a copy that starts
        // deeper than maxDepth yields nothing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the smallest depth at which this source was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectLight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectLight();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as it is; for example, an entry
            // with minDepth 1 is returned unchanged when reached again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectLight)cachedObject.object;
            }

            unmanagedObject = (ProjectLight) cachedObject.object;
            // Reached from a shallower depth than before (say depth 1 after 3), the copy is
            // refilled and minDepth lowered to 1.
            cachedObject.minDepth = currentDepth;

        }
        // Copies each of the eight string values across, so the unmanaged copy no longer depends
        // on the realm.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$project_category(realmObject.realmGet$project_category());
        unmanagedObject.realmSet$team(realmObject.realmGet$team());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$partner(realmObject.realmGet$partner());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Reports an invalid object without reading any field, because the getters would fail their
     * validity checks on a closed or deleted row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Starts the text with the class label and the first field's label; each later call passes
        // a value, or the word "null" for a null value, then the closing brace, a comma and the
        // next label.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ProjectLight = proxy[", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{description:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", ",", "{project_category:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$project_category() != null ? realmGet$project_category() : "null", "}", ",", "{team:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{createdAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{partner:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$partner() != null ? realmGet$partner() : "null", "}", ",", "{updatedAt:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{id:");
        // The id value comes last, followed by the closing brace and the closing bracket instead
        // of a comma and another label.
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", "]");
    }
}
