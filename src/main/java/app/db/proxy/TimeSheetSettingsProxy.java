/*
 * Binds the TimeSheetSettings model to one row of a Realm table. Each realmGet$/realmSet$ pair
 * reads or writes one column of the row held in proxyState, using the column indexes cached in
 * TimeSheetSettingsColumnInfo. realm$injectObjectContext must run before any accessor, because it
 * is what fills columnInfo and proxyState from the current object context.
 * createExpectedObjectSchemaInfo declares the twelve persisted properties, copyOrUpdate turns an
 * unmanaged object into a managed row, and createDetachedCopy goes the other way under a depth
 * limit. equals and hashCode identify an object by Realm path, table name and row index, not by
 * field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TimeFrame;
import com.belvinia.belvinia.data.db.TimeLogWorkType;
import com.belvinia.belvinia.data.db.TimeSheetSettings;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class TimeSheetSettingsProxy extends TimeSheetSettings
        implements RealmObjectProxy, TimeSheetSettingsRealmProxyInterface {

    /**
     * Holds the column index of every TimeSheetSettings property, resolved once from the schema,
     * so that each accessor can address its cell by number instead of looking the name up on every
     * call.
     */
    public static final class TimeSheetSettingsColumnInfo extends ColumnInfo {
        public long maxLogTimeIndex;
        public long minLogTimeIndex;
        public long time_log_durationIndex;
        public long start_of_weekIndex;
        public long end_of_weekIndex;
        public long workTypesIndex;
        public long future_logIndex;
        public long canViewUnsubmittedLogsIndex;
        public long add_on_or_beforeIndex;
        public long no_approvalIndex;
        public long optionalDescriptionIndex;
        public long description_templatesIndex;

        public TimeSheetSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 reserved here matches the twelve addColumnDetails calls below and the twelve
            // properties declared in createExpectedObjectSchemaInfo.
            super(12);
            // Columns are resolved against the "TimeSheetSettings" object schema, which is the
            // same class name the builder in createExpectedObjectSchemaInfo uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeSheetSettings");
            // The Java name and the stored name are the same string for every property, so a
            // renamed field needs both arguments changed together.
            this.maxLogTimeIndex = addColumnDetails("maxLogTime", "maxLogTime", objectSchemaInfo);
            this.minLogTimeIndex = addColumnDetails("minLogTime", "minLogTime", objectSchemaInfo);
            this.time_log_durationIndex = addColumnDetails("time_log_duration", "time_log_duration", objectSchemaInfo);
            this.start_of_weekIndex = addColumnDetails("start_of_week", "start_of_week", objectSchemaInfo);
            this.end_of_weekIndex = addColumnDetails("end_of_week", "end_of_week", objectSchemaInfo);
            this.workTypesIndex = addColumnDetails("workTypes", "workTypes", objectSchemaInfo);
            this.future_logIndex = addColumnDetails("future_log", "future_log", objectSchemaInfo);
            this.canViewUnsubmittedLogsIndex = addColumnDetails("canViewUnsubmittedLogs", "canViewUnsubmittedLogs", objectSchemaInfo);
            this.add_on_or_beforeIndex = addColumnDetails("add_on_or_before", "add_on_or_before", objectSchemaInfo);
            this.no_approvalIndex = addColumnDetails("no_approval", "no_approval", objectSchemaInfo);
            this.optionalDescriptionIndex = addColumnDetails("optionalDescription", "optionalDescription", objectSchemaInfo);
            this.description_templatesIndex = addColumnDetails("description_templates", "description_templates", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimeSheetSettingsColumnInfo src = (TimeSheetSettingsColumnInfo) rawSrc;
            final TimeSheetSettingsColumnInfo dst = (TimeSheetSettingsColumnInfo) rawDst;
            dst.maxLogTimeIndex = src.maxLogTimeIndex;
            dst.minLogTimeIndex = src.minLogTimeIndex;
            dst.time_log_durationIndex = src.time_log_durationIndex;
            dst.start_of_weekIndex = src.start_of_weekIndex;
            dst.end_of_weekIndex = src.end_of_weekIndex;
            dst.workTypesIndex = src.workTypesIndex;
            dst.future_logIndex = src.future_logIndex;
            dst.canViewUnsubmittedLogsIndex = src.canViewUnsubmittedLogsIndex;
            dst.add_on_or_beforeIndex = src.add_on_or_beforeIndex;
            dst.no_approvalIndex = src.no_approvalIndex;
            dst.optionalDescriptionIndex = src.optionalDescriptionIndex;
            dst.description_templatesIndex = src.description_templatesIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext has run, and every
     * accessor dereferences them.
     */
    public TimeSheetSettingsColumnInfo columnInfo;
    public ProxyState<TimeSheetSettings> proxyState;
    /**
     * Lazily created wrappers around the native lists, kept so that repeated getter calls return
     * the same RealmList instance.
     */
    public RealmList<TimeLogWorkType> workTypesList;
    public RealmList<NameIdModel> description_templatesList;

    /**
     * Ends the construction phase. After this, setters skip their isUnderConstruction branch and
     * write through the validated managed path.
     */
    public TimeSheetSettingsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen only once per object. A second call keeps the row and Realm bound
        // the first time.
        if (this.proxyState != null) {
            return;
        }
        // Every piece of state is pulled from the object context that the creating code prepared.
        // Realm, row, column info and the default/exclude settings all come from that one place.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimeSheetSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimeSheetSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write anything at
        // all. excludeFields lists link properties those setters must leave untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$maxLogTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxLogTimeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxLogTimeIndex);
    }

    /**
     * During construction the write goes straight to the table with its default flag set, or is
     * skipped entirely when defaults are not accepted. Afterwards the Realm is validated and the
     * cell is set, with null clearing it.
     */
    public void realmSet$maxLogTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxLogTimeIndex, row.getIndex(), true);
            } else {
                // The final true marks the write as a default value, which is how
                // construction-time writes are distinguished from ordinary updates.
                row.getTable().setLong(columnInfo.maxLogTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxLogTimeIndex);
        } else {
            // Widening to long is needed because the row stores every integer column as a long.
            proxyState.getRow$realm().setLong(columnInfo.maxLogTimeIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$minLogTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minLogTimeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.minLogTimeIndex);
    }

    /**
     * Same two-path write as realmSet$maxLogTime: a table write flagged as default during
     * construction, and a validated row write afterwards.
     */
    public void realmSet$minLogTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minLogTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.minLogTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minLogTimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.minLogTimeIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$time_log_duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.time_log_durationIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.time_log_durationIndex);
    }

    /**
     * Nullable integer write, following the same construction and managed branches as the other
     * Integer setters.
     */
    public void realmSet$time_log_duration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.time_log_durationIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.time_log_durationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.time_log_durationIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.time_log_durationIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$start_of_week() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.start_of_weekIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.start_of_weekIndex);
    }

    /**
     * Writes start_of_week, which null clears, through the default-flagged path during
     * construction or the validated row path afterwards.
     */
    public void realmSet$start_of_week(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_of_weekIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.start_of_weekIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_of_weekIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.start_of_weekIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$end_of_week() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.end_of_weekIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.end_of_weekIndex);
    }

    /**
     * Writes end_of_week with the same construction and managed branches as start_of_week.
     */
    public void realmSet$end_of_week(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_of_weekIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.end_of_weekIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_of_weekIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.end_of_weekIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<TimeLogWorkType> realmGet$workTypes() {
        proxyState.getRealm$realm().checkIfValid();
        if (workTypesList != null) {
            return workTypesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workTypesIndex);
            workTypesList = new RealmList<TimeLogWorkType>(TimeLogWorkType.class, osList, proxyState.getRealm$realm());
            return workTypesList;
        }
    }

    /**
     * During construction, an excluded field or a refusal of defaults skips the write. An
     * unmanaged input list is rebuilt first so that every item is a managed object. Outside
     * construction no copying happens, so every item must already belong to this Realm.
     */
    public void realmSet$workTypes(RealmList<TimeLogWorkType> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclusion is checked by the literal property name, which must match the schema name
            // "workTypes".
            if (proxyState.getExcludeFields$realm().contains("workTypes")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                RealmList<TimeLogWorkType> original = value;
                RealmList<TimeLogWorkType> detachedCopy = new RealmList<TimeLogWorkType>();
                for (TimeLogWorkType item : original) {
                    // Null items and items already managed are kept as they are. Only unmanaged
                    // items are copied in with copyToRealm, so the final list refers to rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.add(item);
                    } else {
                        TimeLogWorkType copy = ((Realm) proxyState.getRealm$realm()).copyToRealm(item);
                        detachedCopy.add(copy);
                    }
                }
                value = detachedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.workTypesIndex);
        // The current length decides the strategy below. The cast to int assumes the list holds no
        // more than Integer.MAX_VALUE links.
        int originalObjects = (int) osList.size();

        // Same size: overwrite rows in place instead of rebuilding the list
        if (value != null && value.size() == originalObjects) {
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject rejects an object that is not managed by this Realm before its
                // row index is linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first means the new list replaces the old contents entirely rather than
            // being appended to them.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$future_log() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.future_logIndex);
    }

    /**
     * A boolean needs no null branch; otherwise it follows the same construction-time default
     * write as the integer setters.
     */
    public void realmSet$future_log(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.future_logIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.future_logIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$canViewUnsubmittedLogs() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canViewUnsubmittedLogsIndex);
    }

    /**
     * Writes canViewUnsubmittedLogs directly, with no null case, during construction or
     * afterwards.
     */
    public void realmSet$canViewUnsubmittedLogs(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canViewUnsubmittedLogsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canViewUnsubmittedLogsIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public TimeFrame realmGet$add_on_or_before() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.add_on_or_beforeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimeFrame.class, proxyState.getRow$realm().getLink(columnInfo.add_on_or_beforeIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged TimeFrame is first copied into the Realm, so a plain object
     * can be assigned. Outside construction the value must already be managed here, or
     * checkValidObject rejects it. Null clears the link on either path.
     */
    public void realmSet$add_on_or_before(TimeFrame value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("add_on_or_before")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.add_on_or_beforeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by the target's row index, taken from the target proxy's own state, with the
            // default flag set as in the other construction-time writes.
            row.getTable().setLink(columnInfo.add_on_or_beforeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.add_on_or_beforeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.add_on_or_beforeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$no_approval() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.no_approvalIndex);
    }

    /**
     * Boolean write for no_approval, using the same two paths as the other boolean setters.
     */
    public void realmSet$no_approval(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.no_approvalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.no_approvalIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$optionalDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.optionalDescriptionIndex);
    }

    /**
     * Boolean write for optionalDescription, skipped during construction when defaults are not
     * accepted.
     */
    public void realmSet$optionalDescription(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.optionalDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optionalDescriptionIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public RealmList<NameIdModel> realmGet$description_templates() {
        proxyState.getRealm$realm().checkIfValid();
        if (description_templatesList != null) {
            return description_templatesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.description_templatesIndex);
            description_templatesList = new RealmList<NameIdModel>(NameIdModel.class, osList, proxyState.getRealm$realm());
            return description_templatesList;
        }
    }

    /**
     * Mirrors realmSet$workTypes for NameIdModel items. An unmanaged list is rebuilt with copied
     * items during construction. An equal-sized list is overwritten position by position, and any
     * other size, or null, clears the list before refilling it.
     */
    public void realmSet$description_templates(RealmList<NameIdModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description_templates")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                RealmList<NameIdModel> original = value;
                RealmList<NameIdModel> detachedCopy = new RealmList<NameIdModel>();
                for (NameIdModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.add(item);
                    } else {
                        NameIdModel copy = ((Realm) proxyState.getRealm$realm()).copyToRealm(item);
                        detachedCopy.add(copy);
                    }
                }
                value = detachedCopy;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.description_templatesIndex);
        // For example, 4 stored templates and 4 new ones give in-place setRow calls, while 5 new
        // ones clear the list and add all five.
        int originalObjects = (int) osList.size();

        // Same size: overwrite rows in place instead of rebuilding the list
        if (value != null && value.size() == originalObjects) {
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }

            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 12 persisted and 0 computed properties for the "TimeSheetSettings" class.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimeSheetSettings", 12, 0);
        // The three flags are primary key, indexed and required. Integers are not required, which
        // is what lets their getters return null.
        builder.addPersistedProperty("maxLogTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("minLogTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("time_log_duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("start_of_week", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("end_of_week", RealmFieldType.INTEGER, false, false, false);
        // List links name the target class by its schema name, here "TimeLogWorkType".
        builder.addPersistedLinkProperty("workTypes", RealmFieldType.LIST, "TimeLogWorkType");
        // Booleans are required, which matches the primitive boolean getters that never return
        // null.
        builder.addPersistedProperty("future_log", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("canViewUnsubmittedLogs", RealmFieldType.BOOLEAN, false, false, true);
        // Single-object link to a TimeFrame row; unlike the required booleans it can be empty,
        // which the getter reports as null.
        builder.addPersistedLinkProperty("add_on_or_before", RealmFieldType.OBJECT, "TimeFrame");
        builder.addPersistedProperty("no_approval", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("optionalDescription", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("description_templates", RealmFieldType.LIST, "NameIdModel");
        return builder.build();
    }

    public static TimeSheetSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeSheetSettingsColumnInfo(schemaInfo);
    }

    /**
     * An object already managed by a Realm with the same path is returned as-is, and one from a
     * Realm on another thread is rejected. Otherwise a new row is created and filled field by
     * field. The cache maps each source object to its copy in this run, so shared or cyclic links
     * resolve to one row. The update flag is only passed on to nested copies.
     */
    public static TimeSheetSettings copyOrUpdate(Realm realm, TimeSheetSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to the thread of their Realm, so copying across
                // threads throws instead of reading foreign rows.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means this object was already copied earlier in the same run, so the earlier row
        // is reused instead of a duplicate being made.
        if (cachedRealmObject != null) {
            return (TimeSheetSettings) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        TimeSheetSettings realmObject;
        if (cachedCopy != null) {
            realmObject = (TimeSheetSettings) cachedCopy;
        } else {
            // createObjectInternal is called with acceptDefaultValue false, so any writes during
            // the new proxy's construction are skipped and the fields are set only by the explicit
            // calls below.
            realmObject = realm.createObjectInternal(TimeSheetSettings.class, false, Collections.<String>emptyList());
            // The new row is registered before any field is copied, so a link that leads back to
            // this object during recursion finds the row instead of copying again.
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.realmSet$maxLogTime(object.realmGet$maxLogTime());
            realmObject.realmSet$minLogTime(object.realmGet$minLogTime());
            realmObject.realmSet$time_log_duration(object.realmGet$time_log_duration());
            realmObject.realmSet$start_of_week(object.realmGet$start_of_week());
            realmObject.realmSet$end_of_week(object.realmGet$end_of_week());
            RealmList<TimeLogWorkType> workTypesList = object.realmGet$workTypes();
            if (workTypesList != null) {
                RealmList<TimeLogWorkType> workTypesRealmList = realmObject.realmGet$workTypes();
                // The fresh row's list is cleared before the source items are appended one by one.
                workTypesRealmList.clear();
                for (int i = 0; i < workTypesList.size(); i++) {
                    TimeLogWorkType workTypesItem = workTypesList.get(i);
                    // Each item is looked up in the cache first, and only uncached items are
                    // copied through TimeLogWorkTypeProxy.copyOrUpdate with the same cache.
                    TimeLogWorkType cachetimeLogWorkType = (TimeLogWorkType) cache.get(workTypesItem);
                    if (cachetimeLogWorkType != null) {
                        workTypesRealmList.add(cachetimeLogWorkType);
                    } else {
                        workTypesRealmList.add(TimeLogWorkTypeProxy.copyOrUpdate(realm, workTypesItem, update, cache));
                    }
                }
            }
            realmObject.realmSet$future_log(object.realmGet$future_log());
            realmObject.realmSet$canViewUnsubmittedLogs(object.realmGet$canViewUnsubmittedLogs());
            TimeFrame add_on_or_beforeObj = object.realmGet$add_on_or_before();
            // A null link is written as an empty link. A non-null one reuses a cached copy or is
            // copied recursively with the same cache.
            if (add_on_or_beforeObj == null) {
                realmObject.realmSet$add_on_or_before(null);
            } else {
                TimeFrame cacheadd_on_or_before = (TimeFrame) cache.get(add_on_or_beforeObj);
                if (cacheadd_on_or_before != null) {
                    realmObject.realmSet$add_on_or_before(cacheadd_on_or_before);
                } else {
                    realmObject.realmSet$add_on_or_before(TimeFrameProxy.copyOrUpdate(realm, add_on_or_beforeObj, update, cache));
                }
            }
            realmObject.realmSet$no_approval(object.realmGet$no_approval());
            realmObject.realmSet$optionalDescription(object.realmGet$optionalDescription());
            RealmList<NameIdModel> description_templatesList = object.realmGet$description_templates();
            if (description_templatesList != null) {
                RealmList<NameIdModel> description_templatesRealmList = realmObject.realmGet$description_templates();
                description_templatesRealmList.clear();
                // Same cache-first loop as for workTypes, applied to the description templates.
                for (int i = 0; i < description_templatesList.size(); i++) {
                    NameIdModel description_templatesItem = description_templatesList.get(i);
                    NameIdModel cachenameIdModel = (NameIdModel) cache.get(description_templatesItem);
                    if (cachenameIdModel != null) {
                        description_templatesRealmList.add(cachenameIdModel);
                    } else {
                        description_templatesRealmList.add(NameIdModelRealmProxy.h(realm, description_templatesItem, update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth, and returns null past
     * that depth or for null input. The cache records each copy with the shallowest depth it was
     * reached at.
     */
    public static TimeSheetSettings createDetachedCopy(TimeSheetSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeSheetSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeSheetSettings();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth: the existing copy already holds at
            // least as much, so it is returned. Reached at a shallower depth: the same instance is
            // refilled below, so links that were cut off before are now copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeSheetSettings) cachedObject.object;
            }
            unmanagedObject = (TimeSheetSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$maxLogTime(realmObject.realmGet$maxLogTime());
        unmanagedObject.realmSet$minLogTime(realmObject.realmGet$minLogTime());
        unmanagedObject.realmSet$time_log_duration(realmObject.realmGet$time_log_duration());
        unmanagedObject.realmSet$start_of_week(realmObject.realmGet$start_of_week());
        unmanagedObject.realmSet$end_of_week(realmObject.realmGet$end_of_week());

        // At the depth limit the list is set to null, not to an empty list. For example, with
        // maxDepth 1, a root at depth 0 gets its items copied at depth 1, and those items get no
        // lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workTypes(null);
        } else {
            RealmList<TimeLogWorkType> managedworkTypesList = realmObject.realmGet$workTypes();
            RealmList<TimeLogWorkType> unmanagedworkTypesList = new RealmList<TimeLogWorkType>();
            // The unmanaged list is attached before it is filled; items are appended afterwards in
            // the same order as the managed list.
            unmanagedObject.realmSet$workTypes(unmanagedworkTypesList);
            int nextDepth = currentDepth + 1;

            int size = managedworkTypesList.size();
            for (int i = 0; i < size; i++) {
                TimeLogWorkType item = TimeLogWorkTypeProxy.createDetachedCopy(managedworkTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkTypesList.add(item);
            }
        }

        unmanagedObject.realmSet$future_log(realmObject.realmGet$future_log());
        unmanagedObject.realmSet$canViewUnsubmittedLogs(realmObject.realmGet$canViewUnsubmittedLogs());
        // This nextDepth is also the one used by the description_templates loop further down.
        int nextDepth = currentDepth + 1;
        // Whatever TimeFrameProxy.createDetachedCopy returns for depth currentDepth + 1 becomes
        // the link, with the same cache shared.
        unmanagedObject.realmSet$add_on_or_before(TimeFrameProxy.createDetachedCopy(realmObject.realmGet$add_on_or_before(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$no_approval(realmObject.realmGet$no_approval());
        unmanagedObject.realmSet$optionalDescription(realmObject.realmGet$optionalDescription());

        // Applies the same depth cut-off to description_templates as to workTypes above.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$description_templates(null);
        } else {
            RealmList<NameIdModel> manageddescription_templatesList = realmObject.realmGet$description_templates();
            RealmList<NameIdModel> unmanageddescription_templatesList = new RealmList<NameIdModel>();
            unmanagedObject.realmSet$description_templates(unmanageddescription_templatesList);

            int size = manageddescription_templatesList.size();
            for (int i = 0; i < size; i++) {
                NameIdModel item = NameIdModelRealmProxy.k(manageddescription_templatesList.get(i), nextDepth, maxDepth, cache);
                unmanageddescription_templatesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as "Invalid object" instead of
        // reading its cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeSheetSettings = proxy[");
        stringBuilder.append("{maxLogTime:");
        stringBuilder.append(realmGet$maxLogTime() != null ? realmGet$maxLogTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minLogTime:");
        stringBuilder.append(realmGet$minLogTime() != null ? realmGet$minLogTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_log_duration:");
        stringBuilder.append(realmGet$time_log_duration() != null ? realmGet$time_log_duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_of_week:");
        stringBuilder.append(realmGet$start_of_week() != null ? realmGet$start_of_week() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_of_week:");
        stringBuilder.append(realmGet$end_of_week() != null ? realmGet$end_of_week() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Lists appear only as their size, and the TimeFrame link only as its type name or null,
        // so printing never recurses into linked objects.
        stringBuilder.append("{workTypes:");
        stringBuilder.append("RealmList<TimeLogWorkType>[").append(realmGet$workTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{future_log:");
        stringBuilder.append(realmGet$future_log());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canViewUnsubmittedLogs:");
        stringBuilder.append(realmGet$canViewUnsubmittedLogs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{add_on_or_before:");
        stringBuilder.append(realmGet$add_on_or_before() != null ? "TimeFrame" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_approval:");
        stringBuilder.append(realmGet$no_approval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalDescription:");
        stringBuilder.append(realmGet$optionalDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description_templates:");
        stringBuilder.append("RealmList<NameIdModel>[").append(realmGet$description_templates().size()).append("]");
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
        // Hashes the same three values that equals compares, so equal proxies always get equal
        // hash codes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves. For example,
        // row index 5 contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain TimeSheetSettings object never equals a
        // proxy, even with identical field values.
        if (o == null || TimeSheetSettingsProxy.class != o.getClass()) return false;

        TimeSheetSettingsProxy aTimeSheetSettings = (TimeSheetSettingsProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTimeSheetSettings.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and a null path against a
        // non-null one as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimeSheetSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // Realm file.
        if (proxyState.getRow$realm().getIndex() != aTimeSheetSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
