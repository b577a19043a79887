/*
 * Maps a TimeLogWorkType model onto one ten-column Realm table and routes every field read and
 * write through the current row. The static block describes the expected table layout.
 * TimeLogWorkTypeColumnInfo resolves each column's index from the live schema.
 * realm$injectObjectContext must attach that column info, the Realm and the row before any getter
 * or setter runs, because all of them dereference proxyState and columnInfo. Setters take one of
 * two paths: while proxyState is under construction they write defaults straight into the table,
 * and afterwards they validate the Realm and write through the row. copyOrUpdate turns a plain
 * object into a managed row, createDetachedCopy turns a managed row back into a plain object up to
 * a depth limit, both recurse into the linked DurationDict through DurationDictProxy, and equals
 * and hashCode identify an instance by Realm path, table name and row index rather than by field
 * values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.DurationDict;
import com.belvinia.belvinia.data.db.TimeLogWorkType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Subclasses the model so that code holding a TimeLogWorkType gets row-backed fields; each
 * realmGet$/realmSet$ override replaces the model's accessor with a column access.
 */
public class TimeLogWorkTypeProxy extends com.belvinia.belvinia.data.db.TimeLogWorkType
                implements RealmObjectProxy, TimeEntryProxy {

    /**
     * Describes the table this class expects: ten persisted properties and no computed ones, built
     * once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this table, set by realm$injectObjectContext; each accessor takes its
     * index from here, so the indexes must match the table that the row belongs to.
     */
    public TimeLogWorkTypeColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this instance; it is null until
     * realm$injectObjectContext runs, and that method uses the null check so that it runs only
     * once.
     */
    public ProxyState<com.belvinia.belvinia.data.db.TimeLogWorkType> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimeLogWorkType", 10, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // The last flag is true only here and for billable, the two primitive fields, so only
        // these two columns are required and cannot hold null; the others are nullable.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("billable", RealmFieldType.BOOLEAN, false, false, true);
        // durationDict is a single-object link into the DurationDict table, not a stored value;
        // reads and writes go by the target's row index.
        builder.addPersistedLinkProperty("durationDict", RealmFieldType.OBJECT, "DurationDict");
        builder.addPersistedProperty("resourceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("descriptionId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Keeps the column index of each property so that accessors don't look columns up by name on
     * every access.
     */
    public static final class TimeLogWorkTypeColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long idIndex;
        public long billableIndex;
        public long durationDictIndex;
        public long resourceTypeIndex;
        public long resourceIdIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long descriptionIdIndex;
        public long descriptionIndex;

        public TimeLogWorkTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for ten columns, one per persisted property; each addColumnDetails
            // call records the Java name against the schema name (identical here) and returns the
            // column index stored in the matching field.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeLogWorkType");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.billableIndex = addColumnDetails("billable", "billable", objectSchemaInfo);
            this.durationDictIndex = addColumnDetails("durationDict", "durationDict", objectSchemaInfo);
            this.resourceTypeIndex = addColumnDetails("resourceType", "resourceType", objectSchemaInfo);
            this.resourceIdIndex = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.descriptionIdIndex = addColumnDetails("descriptionId", "descriptionId", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TimeLogWorkTypeColumnInfo or the casts throw
            // ClassCastException; all ten indexes are copied from src into dst, so dst then points
            // at the same columns.
            final TimeLogWorkTypeColumnInfo src = (TimeLogWorkTypeColumnInfo) rawSrc;
            final TimeLogWorkTypeColumnInfo dst = (TimeLogWorkTypeColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.idIndex = src.idIndex;
            dst.billableIndex = src.billableIndex;
            dst.durationDictIndex = src.durationDictIndex;
            dst.resourceTypeIndex = src.resourceTypeIndex;
            dst.resourceIdIndex = src.resourceIdIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.descriptionIdIndex = src.descriptionIdIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    /**
     * Marks construction as finished, which moves every setter from the default-value path to the
     * checked row-write path; proxyState must already be set when this runs.
     */
    public TimeLogWorkTypeProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected context, so a second call cannot rebind the
        // instance to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context comes from BaseRealm.objectContext, so whoever creates the proxy must fill
        // it on this thread with the realm, row, column info and flags first; the cast fails if
        // the context carries column info for another table.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimeLogWorkTypeColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<com.belvinia.belvinia.data.db.TimeLogWorkType>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields only affect the under-construction branch of the
        // setters.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // Each getter validates the Realm instance first, then reads the column at the index
        // cached in columnInfo; a null string column yields null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction, the value goes straight to the table with the last argument
        // true, which marks it as a default; when acceptDefaultValue is false the value is dropped
        // and the row is not written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                return;
            }
        }
        // After construction, a write requires a valid Realm instance; a null value clears the
        // column, which the schema allows because name is nullable.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.realm.checkIfValid();
        // The column is a 64-bit integer but the field is an int, so the cast keeps only the low
        // 32 bits: a stored 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Follows the same two-path rule as realmSet$name but has no null branch, since an int
        // cannot be null, matching the required id column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.idIndex, value);
    }

    @Override
    public boolean realmGet$billable() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.billableIndex);
    }

    @Override
    public void realmSet$billable(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.billableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.billableIndex, value);
    }

    @Override
    public com.belvinia.belvinia.data.db.DurationDict realmGet$durationDict() {
        proxyState.realm.checkIfValid();
        // A null link returns null instead of asking the Realm for a row; otherwise the row index
        // from getLink goes to realm.get, which builds a DurationDict for that row with no
        // excluded fields.
        if (proxyState.row.isNullLink(columnInfo.durationDictIndex)) {
            return null;
        }
        return proxyState.realm.get(com.belvinia.belvinia.data.db.DurationDict.class, proxyState.row.getLink(columnInfo.durationDictIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$durationDict(com.belvinia.belvinia.data.db.DurationDict value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched during construction, so the link
            // keeps whatever the row already holds.
            if (proxyState.excludeFields.contains("durationDict")) {
                return;
            }
            // An unmanaged DurationDict is first copied into this Realm, because a link can only
            // point at an existing row; an already managed value is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm)proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.durationDictIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, taken from the target's own proxy state,
                // and the final true marks it as a default like the other construction-time
                // writes.
                row.getTable().setLink(columnInfo.durationDictIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        // After construction, no copy is made: the value must be a managed object that
        // checkValidObject accepts before its row index is read, and null clears the link.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.durationDictIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.durationDictIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public String realmGet$resourceType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.resourceTypeIndex);
    }

    /**
     * Uses the same pattern as realmSet$name: a construction-time default write or a dropped
     * value, then a checked write in which null clears the column.
     */
    @Override
    public void realmSet$resourceType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceTypeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.resourceTypeIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.resourceTypeIndex);
        } else {
            proxyState.row.setString(columnInfo.resourceTypeIndex, value);
        }
    }

    @Override
    public String realmGet$resourceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.resourceIdIndex);
    }

    @Override
    public void realmSet$resourceId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceIdIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.resourceIdIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.resourceIdIndex);
        } else {
            proxyState.row.setString(columnInfo.resourceIdIndex, value);
        }
    }

    /**
     * startTime and endTime are stored as plain strings; this class neither parses them nor checks
     * their order.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.startTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.startTimeIndex, value);
        }
    }

    @Override
    public String realmGet$endTime() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.endTimeIndex);
        } else {
            proxyState.row.setString(columnInfo.endTimeIndex, value);
        }
    }

    @Override
    public Integer realmGet$descriptionId() {
        proxyState.realm.checkIfValid();
        // descriptionId is the one nullable number, so the null state is checked first and only a
        // non-null column is read as a long and narrowed to int.
        if (proxyState.row.isNull(columnInfo.descriptionIdIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.descriptionIdIndex);
    }

    @Override
    public void realmSet$descriptionId(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIdIndex, row.getIndex(), true);
                return;
            } else {
                // The Integer unboxes to a long for the column; realmGet$descriptionId narrows it
                // back to int when reading.
                row.getTable().setLong(columnInfo.descriptionIdIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIdIndex);
        } else {
            proxyState.row.setLong(columnInfo.descriptionIdIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.row.setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Builds the index map against the given schema; the schema must contain a TimeLogWorkType
     * table, because the constructor looks it up by that name.
     */
    public static TimeLogWorkTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeLogWorkTypeColumnInfo(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed result; cache maps each source object to
     * its managed copy, so an object reached twice in one call tree is copied once. The update
     * flag is only passed on to the DurationDict copy.
     */
    public static com.belvinia.belvinia.data.db.TimeLogWorkType copyOrUpdate(Realm realm, com.belvinia.belvinia.data.db.TimeLogWorkType object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realmA = proxy.realmGet$proxyState().realm;
            if (realmA != null) {
                // A managed object from a Realm on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (realmA.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same file path is returned as it
                // is; one from a different file falls through and is copied.
                if (realmA.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed copy made earlier in this call tree instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.TimeLogWorkType) cachedRealmObject;
        }
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (com.belvinia.belvinia.data.db.TimeLogWorkType) cachedRealmObject2;
        }
        // A new row is created with no excluded fields and is registered in the cache before its
        // fields are copied, so a link cycle that leads back to object resolves to this row
        // instead of recursing without end.
        com.belvinia.belvinia.data.db.TimeLogWorkType realmObject = realm.createObjectInternal(com.belvinia.belvinia.data.db.TimeLogWorkType.class, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        // Fields are copied through the new object's setters, which take the construction path or
        // the checked path depending on its proxy state.
        realmObject.realmSet$name(object.realmGet$name());
        realmObject.realmSet$id(object.realmGet$id());
        realmObject.realmSet$billable(object.realmGet$billable());
        // The linked DurationDict reuses a managed copy from the cache when one exists; otherwise
        // it is copied recursively with the same update flag and cache, and a null link stays
        // null.
        com.belvinia.belvinia.data.db.DurationDict durationDict = object.realmGet$durationDict();
        if (durationDict == null) {
            realmObject.realmSet$durationDict(null);
        } else {
            com.belvinia.belvinia.data.db.DurationDict cachedFavoriteField = (com.belvinia.belvinia.data.db.DurationDict) cache.get(durationDict);
            if (cachedFavoriteField != null) {
                realmObject.realmSet$durationDict(cachedFavoriteField);
            } else {
                realmObject.realmSet$durationDict(DurationDictProxy.copyOrUpdate(realm, durationDict, update, cache));
            }
        }
        realmObject.realmSet$resourceType(object.realmGet$resourceType());
        realmObject.realmSet$resourceId(object.realmGet$resourceId());
        realmObject.realmSet$startTime(object.realmGet$startTime());
        realmObject.realmSet$endTime(object.realmGet$endTime());
        realmObject.realmSet$descriptionId(object.realmGet$descriptionId());
        realmObject.realmSet$description(object.realmGet$description());
        return realmObject;
    }

    /**
     * Builds an unmanaged TimeLogWorkType from a managed one, following links up to maxDepth
     * levels; cache maps each source to its copy and to the shallowest depth at which that copy
     * was filled.
     */
    public static com.belvinia.belvinia.data.db.TimeLogWorkType createDetachedCopy(com.belvinia.belvinia.data.db.TimeLogWorkType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.TimeLogWorkType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.belvinia.belvinia.data.db.TimeLogWorkType();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused as it stands. If
            // the object is reached again at a shallower depth, the copy is refilled and its
            // minDepth lowered: with maxDepth 2, first seen at depth 2 and then at depth 1, its
            // DurationDict is requested again at depth 2 instead of 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belvinia.belvinia.data.db.TimeLogWorkType) cachedObject.object;
            }
            unmanagedObject = (com.belvinia.belvinia.data.db.TimeLogWorkType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$billable(realmObject.realmGet$billable());
        // The link is passed one level deeper, so DurationDictProxy.copyWithDepth applies the
        // depth check with currentDepth + 1.
        unmanagedObject.realmSet$durationDict(DurationDictProxy.copyWithDepth(realmObject.realmGet$durationDict(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$resourceType(realmObject.realmGet$resourceType());
        unmanagedObject.realmSet$resourceId(realmObject.realmGet$resourceId());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$descriptionId(realmObject.realmGet$descriptionId());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text is built from a header, then each field's value followed by "}", "," and the
        // next field's label, as the calls below pass them; a null string field prints the text
        // null.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TimeLogWorkType = proxy[", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billable:");
        stringBuilder.append(realmGet$billable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationDict:");
        // Only the presence of the link is shown, as the literal DurationDict or null; the linked
        // row's fields are never read.
        AppHelpers.appendFourParts(stringBuilder, realmGet$durationDict() != null ? "DurationDict" : "null", "}", ",", "{resourceType:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$resourceType() != null ? realmGet$resourceType() : "null", "}", ",", "{resourceId:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$resourceId() != null ? realmGet$resourceId() : "null", "}", ",", "{startTime:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$startTime() != null ? realmGet$startTime() : "null", "}", ",", "{endTime:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$endTime() != null ? realmGet$endTime() : "null", "}", ",", "{descriptionId:");
        // descriptionId goes through appendObjectParts because the value is either an Integer or
        // the string null, not always a String.
        AppHelpers.appendObjectParts(stringBuilder, realmGet$descriptionId() != null ? realmGet$descriptionId() : "null", "}", ",", "{description:");
        // The description, the closing brace and the final bracket finish the text, and the result
        // of this call is returned.
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", "]");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // The classes are compared exactly, so only another TimeLogWorkTypeProxy can be equal; an
        // unmanaged TimeLogWorkType never equals a proxy.
        if (TimeLogWorkTypeProxy.class != o.getClass()) {
            return false;
        }

        TimeLogWorkTypeProxy object = (TimeLogWorkTypeProxy)o;

        // Equality means the same stored row: same Realm file path, same table name and same row
        // index. Two proxies obtained separately for one row are equal, while two rows with
        // identical field values are not.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = object.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = object.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != object.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to 32 bits by an XOR of its high and low halves: index 5
        // contributes 5, and index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
