/*
 * Binds a TeamClientSettings model object to one row of the "TeamClientSettings" table, which
 * holds six required boolean columns. TeamClientSettingsColumnInfo resolves each column's index
 * from the schema, and realm$injectObjectContext fills proxyState with the realm, row and flags
 * from the thread's object context. All accessors go through those two fields, so injection must
 * come before any read or write. The expected schema is built through native property handles,
 * copyOrUpdate and createDetachedCopy move values into and out of managed rows, and equals and
 * hashCode compare realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamClientSettings;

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
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Proxy subclass that the Realm library stands in for TeamClientSettings, so each realmGet$ and
 * realmSet$ call reads or writes a boolean in the bound row.
 */
@SuppressWarnings("all")
public class TeamClientSettingsRealmProxy extends TeamClientSettings
        implements RealmObjectProxy, RealmNameRequirementsInterface {

    /**
     * Holds the native column index of each of the six boolean settings, looked up once per schema
     * and shared through the injected context.
     */
    public static final class TeamClientSettingsColumnInfo extends ColumnInfo {
        public long contactRequiredIndex;
        public long firstLastNameIndex;
        public long firstMiddleLastNameIndex;
        public long firstNameMandatoryIndex;
        public long lastNameMandatoryIndex;
        public long middleNameMandatoryIndex;

        public TeamClientSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the six addColumnDetails calls, each mapping a Java
            // field name to an identical column name.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamClientSettings");
            this.contactRequiredIndex = addColumnDetails("contact_required", "contact_required", objectSchemaInfo);
            this.firstLastNameIndex = addColumnDetails("first_last_name", "first_last_name", objectSchemaInfo);
            this.firstMiddleLastNameIndex = addColumnDetails("first_middle_last_name", "first_middle_last_name", objectSchemaInfo);
            this.firstNameMandatoryIndex = addColumnDetails("first_name_mandatory", "first_name_mandatory", objectSchemaInfo);
            this.lastNameMandatoryIndex = addColumnDetails("last_name_mandatory", "last_name_mandatory", objectSchemaInfo);
            this.middleNameMandatoryIndex = addColumnDetails("middle_name_mandatory", "middle_name_mandatory", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dest with the one in src; both arguments must be
         * TeamClientSettingsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final TeamClientSettingsColumnInfo src = (TeamClientSettingsColumnInfo) other;
            final TeamClientSettingsColumnInfo dst = (TeamClientSettingsColumnInfo) dest;
            dst.contactRequiredIndex = src.contactRequiredIndex;
            dst.firstLastNameIndex = src.firstLastNameIndex;
            dst.firstMiddleLastNameIndex = src.firstMiddleLastNameIndex;
            dst.firstNameMandatoryIndex = src.firstNameMandatoryIndex;
            dst.lastNameMandatoryIndex = src.lastNameMandatoryIndex;
            dst.middleNameMandatoryIndex = src.middleNameMandatoryIndex;
        }
    }

    /**
     * Column indexes for all six settings; null until injection sets them.
     */
    public TeamClientSettingsColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags that every accessor reads; null until injection.
     */
    public ProxyState<TeamClientSettings> proxyState;

    /**
     * Ends the construction phase, so later setter calls skip the default-value branch and go to
     * the row directly.
     */
    public TeamClientSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState already exists, so the object stays bound to its first realm
     * and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that supplies the realm, row, column info and default-value
        // settings for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TeamClientSettingsColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<TeamClientSettings>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Validates the realm before reading; the result is a primitive, so a required column never
     * has to stand for null.
     */
    public boolean realmGet$contact_required() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.contactRequiredIndex);
    }

    /**
     * With primitive booleans there is no null branch; during construction the value is stored
     * only when defaults are accepted, and then through the table with the trailing true flag
     * marking it a default.
     */
    public void realmSet$contact_required(boolean value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.contactRequiredIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the realm must still be valid before the row is written.
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.contactRequiredIndex, value);
    }

    public boolean realmGet$first_last_name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.firstLastNameIndex);
    }

    /**
     * Same construction rules as realmSet$contact_required, applied to the first_last_name column.
     */
    public void realmSet$first_last_name(boolean value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.firstLastNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.firstLastNameIndex, value);
    }

    public boolean realmGet$first_middle_last_name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.firstMiddleLastNameIndex);
    }

    /**
     * Same construction rules as realmSet$contact_required, applied to the first_middle_last_name
     * column.
     */
    public void realmSet$first_middle_last_name(boolean value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.firstMiddleLastNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.firstMiddleLastNameIndex, value);
    }

    public boolean realmGet$first_name_mandatory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.firstNameMandatoryIndex);
    }

    /**
     * Same construction rules as realmSet$contact_required, applied to the first_name_mandatory
     * column.
     */
    public void realmSet$first_name_mandatory(boolean value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.firstNameMandatoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.firstNameMandatoryIndex, value);
    }

    public boolean realmGet$last_name_mandatory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.lastNameMandatoryIndex);
    }

    /**
     * Same construction rules as realmSet$contact_required, applied to the last_name_mandatory
     * column.
     */
    public void realmSet$last_name_mandatory(boolean value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.lastNameMandatoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.lastNameMandatoryIndex, value);
    }

    public boolean realmGet$middle_name_mandatory() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.middleNameMandatoryIndex);
    }

    /**
     * Same construction rules as realmSet$contact_required, applied to the middle_name_mandatory
     * column.
     */
    public void realmSet$middle_name_mandatory(boolean value) {
        if (proxyState.underConstruction) {
            // Ignore calls made during construction unless default values are accepted.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.middleNameMandatoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.middleNameMandatoryIndex, value);
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Every boolean column is required, neither primary key nor indexed.
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Holds one native property handle per column, in the same order as the column info; there
        // are no computed properties, so the second array stays empty.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // The true passed with BOOLEAN makes the column required, and the two false flags mean it
        // is not a primary key and not indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("contact_required",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("first_last_name",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("first_middle_last_name",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("first_name_mandatory",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("last_name_mandatory",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("middle_name_mandatory",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        // Creates the object schema for "TeamClientSettings" with a null second argument, and only
        // then attaches the six persisted properties to its native pointer.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TeamClientSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Builds a fresh TeamClientSettingsColumnInfo from the given schema each time it is called.
     */
    public static TeamClientSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TeamClientSettingsColumnInfo(schemaInfo);
    }

    // Objects already managed by a Realm with the same path are returned unchanged.
    public static TeamClientSettings copyOrUpdate(Realm realm, TeamClientSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects are checked first: an object from another thread throws, and one already
        // in a realm with the same canonical path is returned as it is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a managed copy already made from this source during the current operation, so one
        // source never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeamClientSettings) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        TeamClientSettings realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (TeamClientSettings) cachedCopy;
        } else {
            // Creates an empty managed row with no primary key value and no excluded columns, then
            // copies the six flags into it.
            realmObjectCopy = realm.createObjectInternal(TeamClientSettings.class, false, Collections.emptyList());
            // Registering the copy before filling it means a repeated source in the same operation
            // maps to this one row.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
            realmObjectCopy.realmSet$contact_required(object.realmGet$contact_required());
            realmObjectCopy.realmSet$first_last_name(object.realmGet$first_last_name());
            realmObjectCopy.realmSet$first_middle_last_name(object.realmGet$first_middle_last_name());
            realmObjectCopy.realmSet$first_name_mandatory(object.realmGet$first_name_mandatory());
            realmObjectCopy.realmSet$last_name_mandatory(object.realmGet$last_name_mandatory());
            realmObjectCopy.realmSet$middle_name_mandatory(object.realmGet$middle_name_mandatory());
        }
        return realmObjectCopy;
    }

    /**
     * Mixes realm path, table name and row index with the 17 and 31 multipliers; the row index is
     * folded by XOR-ing its high 32 bits into its low ones, so index 7 contributes 7.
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact TeamClientSettingsRealmProxy can be equal; plain TeamClientSettings
        // objects always compare unequal here.
        if (o == null || TeamClientSettingsRealmProxy.class != o.getClass()) return false;
        TeamClientSettingsRealmProxy aTeamClientSettings = (TeamClientSettingsRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTeamClientSettings.proxyState.realm.configuration.canonicalPath;
        // Treats two null paths as equal and a null path against a non-null one as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTeamClientSettings.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity rests on the row position alone; equal flag values in different rows do not
        // make two objects equal.
        return proxyState.row.getIndex() == aTeamClientSettings.proxyState.row.getIndex();
    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Produces an unmanaged TeamClientSettings holding the six current flag values, and returns
     * null when the depth limit is exceeded or the source is null.
     */
    @SuppressWarnings("all")
    public static TeamClientSettings createDetachedCopy(TeamClientSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by source object and remembers the shallowest depth at which each
        // copy was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeamClientSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TeamClientSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (TeamClientSettings)cachedObject.object;
            }

            unmanagedObject = (TeamClientSettings) cachedObject.object;
            // When reached from a shallower depth, for example 0 after 2, the existing copy is
            // refilled and its recorded minDepth lowered to 0.
            cachedObject.minDepth = currentDepth;

        }
        // Copies the six booleans by value, so later changes to the row do not reach the detached
        // copy.
        unmanagedObject.realmSet$contact_required(realmObject.realmGet$contact_required());
        unmanagedObject.realmSet$first_last_name(realmObject.realmGet$first_last_name());
        unmanagedObject.realmSet$first_middle_last_name(realmObject.realmGet$first_middle_last_name());
        unmanagedObject.realmSet$first_name_mandatory(realmObject.realmGet$first_name_mandatory());
        unmanagedObject.realmSet$last_name_mandatory(realmObject.realmGet$last_name_mandatory());
        unmanagedObject.realmSet$middle_name_mandatory(realmObject.realmGet$middle_name_mandatory());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reports an invalid object before reading any flag, since the getters would fail the
        // realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TeamClientSettings = proxy[", "{contact_required:");
        // StringBuilder.append writes each primitive as the text true or false, followed by the
        // closing brace, a comma and the next field's label.
        stringBuilder.append(realmGet$contact_required()).append("}").append(",").append("{first_last_name:");
        stringBuilder.append(realmGet$first_last_name()).append("}").append(",").append("{first_middle_last_name:");
        stringBuilder.append(realmGet$first_middle_last_name()).append("}").append(",").append("{first_name_mandatory:");
        stringBuilder.append(realmGet$first_name_mandatory()).append("}").append(",").append("{last_name_mandatory:");
        stringBuilder.append(realmGet$last_name_mandatory()).append("}").append(",").append("{middle_name_mandatory:");
        // The last flag gets no trailing comma; its closing brace and the final bracket are
        // appended by the helper call below.
        stringBuilder.append(realmGet$middle_name_mandatory());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }
}
