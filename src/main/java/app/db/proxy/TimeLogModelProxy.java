/*
 * Maps TimeLogModel objects onto rows of the Realm table "TimeLogModel". Every realmGet$/realmSet$
 * accessor reads or writes one column of the row held in proxyState, using column indices that
 * TimeLogModelColumnInfo resolves once by property name. A proxy is bound to its row through
 * realm$injectObjectContext, which reads the per-thread BaseRealm.objectContext; copyOrUpdate
 * fills that context just before constructing a proxy and clears it afterwards. copyOrUpdate
 * either updates the existing row whose primary key id matches (update) or creates a new row
 * (copy). Both walk every field and recurse into the proxies of linked types, sharing one cache
 * map so each source object is written once. createDetachedCopy goes the other way, building
 * unmanaged TimeLogModel graphs down to a depth limit.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CaseLight;
import com.belvinia.belvinia.data.db.DurationDict;
import com.belvinia.belvinia.data.db.LogTask;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeLogProject;
import com.belvinia.belvinia.data.db.TimeLogTM;
import com.belvinia.belvinia.data.db.TimeSheetNote;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

/**
 * Subclass of TimeLogModel whose field accessors are overridden to read and write a database row
 * instead of Java fields. Two instances count as equal when they point at the same row of the same
 * realm file, regardless of field values.
 */
public class TimeLogModelProxy extends TimeLogModel
    implements RealmObjectProxy, TimeLogModelRealmProxyInterface {

    /**
     * Holds the native column index of each persisted property, looked up by name in the
     * "TimeLogModel" object schema. Every accessor passes one of these indices to Row or Table
     * calls, so an index must match the column the accessor means to touch.
     */
    public static final class TimeLogModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index that addColumnDetails returned for the property of the same
         * name; copy overwrites them all at once when the schema is refreshed.
         */
        public long idColumn;
        public long oneCaseColumn;
        public long taskColumn;
        public long logStartColumn;
        public long logEndColumn;
        public long approvedColumn;
        public long rejectedColumn;
        public long savedColumn;
        public long billableColumn;
        public long durationDictColumn;
        public long descriptionColumn;
        public long createdAtColumn;
        public long updatedAtColumn;
        public long projectColumn;
        public long usertmColumn;
        public long workColumn;
        public long work_nameColumn;
        public long notAvailableColumn;
        public long offlineColumn;
        public long ongoingColumn;
        public long errorMsgColumn;
        public long attendeesColumn;
        public long rejectionsColumn;
        public long checkedColumn;

        /**
         * The 24 given to super equals the number of addColumnDetails calls below and the 24
         * properties declared in expectedSchemaInfo. Adding or removing a property means changing
         * the field list, this constructor, copy and the static schema builder together.
         */
        public TimeLogModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // Looks up the schema entry by the table name "TimeLogModel"; the same name is used by
            // the static builder, so the two must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeLogModel");
            // The Java property name and the schema column name are passed as the same string for
            // every property, including snake_case ones such as log_start and duration_dict, so
            // renaming a column means changing both arguments.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.oneCaseColumn = addColumnDetails("oneCase", "oneCase", objectSchemaInfo);
            this.taskColumn = addColumnDetails("task", "task", objectSchemaInfo);
            this.logStartColumn = addColumnDetails("log_start", "log_start", objectSchemaInfo);
            this.logEndColumn = addColumnDetails("log_end", "log_end", objectSchemaInfo);
            this.approvedColumn = addColumnDetails("approved", "approved", objectSchemaInfo);
            this.rejectedColumn = addColumnDetails("rejected", "rejected", objectSchemaInfo);
            this.savedColumn = addColumnDetails("saved", "saved", objectSchemaInfo);
            this.billableColumn = addColumnDetails("billable", "billable", objectSchemaInfo);
            this.durationDictColumn = addColumnDetails("duration_dict", "duration_dict", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.projectColumn = addColumnDetails("project", "project", objectSchemaInfo);
            this.usertmColumn = addColumnDetails("usertm", "usertm", objectSchemaInfo);
            this.workColumn = addColumnDetails("work", "work", objectSchemaInfo);
            this.work_nameColumn = addColumnDetails("work_name", "work_name", objectSchemaInfo);
            this.notAvailableColumn = addColumnDetails("notAvailable", "notAvailable", objectSchemaInfo);
            this.offlineColumn = addColumnDetails("offline", "offline", objectSchemaInfo);
            this.ongoingColumn = addColumnDetails("ongoing", "ongoing", objectSchemaInfo);
            this.errorMsgColumn = addColumnDetails("errorMsg", "errorMsg", objectSchemaInfo);
            this.attendeesColumn = addColumnDetails("attendees", "attendees", objectSchemaInfo);
            this.rejectionsColumn = addColumnDetails("rejections", "rejections", objectSchemaInfo);
            this.checkedColumn = addColumnDetails("checked", "checked", objectSchemaInfo);
        }

        /**
         * Copies every column index from one info object into another, so a refreshed schema can
         * be applied to an existing instance in place. Both arguments must be
         * TimeLogModelColumnInfo, or the casts throw ClassCastException before any index is
         * copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimeLogModelColumnInfo src = (TimeLogModelColumnInfo) rawSrc;
            final TimeLogModelColumnInfo dst = (TimeLogModelColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.oneCaseColumn = src.oneCaseColumn;
            dst.taskColumn = src.taskColumn;
            dst.logStartColumn = src.logStartColumn;
            dst.logEndColumn = src.logEndColumn;
            dst.approvedColumn = src.approvedColumn;
            dst.rejectedColumn = src.rejectedColumn;
            dst.savedColumn = src.savedColumn;
            dst.billableColumn = src.billableColumn;
            dst.durationDictColumn = src.durationDictColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
            dst.projectColumn = src.projectColumn;
            dst.usertmColumn = src.usertmColumn;
            dst.workColumn = src.workColumn;
            dst.work_nameColumn = src.work_nameColumn;
            dst.notAvailableColumn = src.notAvailableColumn;
            dst.offlineColumn = src.offlineColumn;
            dst.ongoingColumn = src.ongoingColumn;
            dst.errorMsgColumn = src.errorMsgColumn;
            dst.attendeesColumn = src.attendeesColumn;
            dst.rejectionsColumn = src.rejectionsColumn;
            dst.checkedColumn = src.checkedColumn;
        }
    }

    /**
     * Describes the table layout this model needs, built once when the class is loaded; the
     * property order here matches the order used when the column info looks up indices.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;

    static {
        // The arguments give the table name, 24 persisted properties and 0 computed properties;
        // the 24 has to agree with the count in TimeLogModelColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimeLogModel", 24, 0);
        // The flags mark id as primary key and indexed but not required, so a null id is a legal
        // key; copyOrUpdate handles that case by searching with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("oneCase", RealmFieldType.OBJECT, "CaseLight");
        builder.addPersistedLinkProperty("task", RealmFieldType.OBJECT, "LogTask");
        // Date columns are not required, so they can hold null, which is why the date getters test
        // isNull before calling getDate.
        builder.addPersistedProperty("log_start", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("log_end", RealmFieldType.DATE, false, false, false);
        // Boolean columns are required (last flag true), so they never hold null in storage and
        // their getters return a primitive boolean without a null test.
        builder.addPersistedProperty("approved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rejected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("saved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("billable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("duration_dict", RealmFieldType.OBJECT, "DurationDict");
        // String columns here are not required, so description, createdAt, updatedAt, work_name
        // and errorMsg may all be null.
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "TimeLogProject");
        builder.addPersistedLinkProperty("usertm", RealmFieldType.OBJECT, "TimeLogTM");
        // work is a nullable integer column; it surfaces as Integer, and null maps to a null cell
        // rather than to 0.
        builder.addPersistedProperty("work", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("work_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notAvailable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("offline", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ongoing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("errorMsg", RealmFieldType.STRING, false, false, false);
        // attendees is a list of plain strings whose elements are not required, so the list may
        // contain null entries, which its setter writes with nativeAddNull.
        builder.addPersistedValueListProperty("attendees", RealmFieldType.STRING_LIST, false);
        // rejections is a list of links to TimeSheetNote rows rather than a list of values; its
        // setter and the copy methods must make sure every element is a managed object of the same
        // realm.
        builder.addPersistedLinkProperty("rejections", RealmFieldType.LIST, "TimeSheetNote");
        builder.addPersistedProperty("checked", RealmFieldType.BOOLEAN, false, false, true);
        expectedSchemaInfo = builder.build();
    }

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, so no
     * accessor may be called before the proxy has been bound.
     */
    public TimeLogModelColumnInfo columnInfo;
    public ProxyState<TimeLogModel> proxyState;
    /**
     * Lazily created wrappers around the native lists; each getter builds its wrapper on the first
     * call and returns the same instance afterwards.
     */
    public RealmList<String> attendeesList;
    public RealmList<TimeSheetNote> rejectionsList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have bound this
     * proxy when it runs. Marking construction finished switches every setter from its
     * underConstruction branch to the live-object branch, and makes the id setter throw from then
     * on.
     */
    public TimeLogModelProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call cannot swap in a different row, realm or
        // column info.
        if (proxyState != null) {
            return;
        }
        // The context is the per-thread object that copyOrUpdate and other callers fill just
        // before constructing a proxy. The proxy copies its references here, so clearing the
        // context afterwards does not unbind this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TimeLogModelColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TimeLogModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write anything at
        // all; copyOrUpdate sets it to false, so such calls are ignored for proxies it builds.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // excludeFields names link and list properties that construction-time setters must skip;
        // scalar setters do not consult it.
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when the realm is closed or accessed from a thread other than the
        // one that opened it, so every getter fails fast instead of reading a stale row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(String value) {
        // After construction the primary key can never be changed, so any call throws. During
        // construction nothing is written either, because the key was already supplied when the
        // row was created in copy.
        if (!proxyState.underConstruction) {
            throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CaseLight realmGet$oneCase() {
        // The link is tested for null first, so an unlinked row yields null. Otherwise realm.get
        // builds an object for the linked row index, which means each call returns a fresh object
        // for the same row.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.oneCaseColumn)) {
            return null;
        }
        return proxyState.realm.get(CaseLight.class, proxyState.row.getLink(columnInfo.oneCaseColumn), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While under construction the call is skipped if defaults are not accepted or
     * oneCase is excluded; an unmanaged value is first copied into the realm so there is a row to
     * link to. On a live object the value must already be managed by this realm, because
     * checkValidObject rejects anything else before the link is written.
     */
    @Override
    public void realmSet$oneCase(CaseLight value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("oneCase")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast is needed because copyToRealm belongs to Realm rather than BaseRealm;
                // if this proxy belonged to a different BaseRealm subtype the cast would throw
                // ClassCastException.
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.oneCaseColumn);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link through the table with the default-value flag set to true, which
                // marks it as an initial value given during construction rather than a later
                // change.
                row.getTable().setLink(columnInfo.oneCaseColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            // A null value clears the link instead of failing, so an object can be detached from
            // its case at any time.
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.oneCaseColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.oneCaseColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public LogTask realmGet$task() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.taskColumn)) {
            return null;
        }
        return proxyState.realm.get(LogTask.class, proxyState.row.getLink(columnInfo.taskColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$task(LogTask value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("task")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.taskColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.taskColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.taskColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.taskColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$log_start() {
        proxyState.realm.checkIfValid();
        // The date columns are nullable, so the getter checks isNull and returns null instead of
        // asking getDate for an empty cell.
        if (proxyState.row.isNull(columnInfo.logStartColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.logStartColumn);
    }

    @Override
    public void realmSet$log_start(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // During construction a null date is written as an explicit null with the default
                // flag, rather than leaving whatever the row creation put there.
                row.getTable().setNull(columnInfo.logStartColumn, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.logStartColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.logStartColumn);
                return;
            }
            proxyState.row.setDate(columnInfo.logStartColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$log_end() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.logEndColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.logEndColumn);
    }

    @Override
    public void realmSet$log_end(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.logEndColumn, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.logEndColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.logEndColumn);
                return;
            }
            proxyState.row.setDate(columnInfo.logEndColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$approved() {
        proxyState.realm.checkIfValid();
        // No null test is needed because the column is required; a freshly created row holds false
        // until a setter writes a value.
        return (boolean) proxyState.row.getBoolean(columnInfo.approvedColumn);
    }

    @Override
    public void realmSet$approved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.approvedColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.approvedColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$rejected() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.rejectedColumn);
    }

    @Override
    public void realmSet$rejected(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.rejectedColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.rejectedColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$saved() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.savedColumn);
    }

    @Override
    public void realmSet$saved(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.savedColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.savedColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$billable() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.billableColumn);
    }

    @Override
    public void realmSet$billable(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.billableColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.billableColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public DurationDict realmGet$duration_dict() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.durationDictColumn)) {
            return null;
        }
        return proxyState.realm.get(DurationDict.class, proxyState.row.getLink(columnInfo.durationDictColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$duration_dict(DurationDict value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("duration_dict")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.durationDictColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.durationDictColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.durationDictColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.durationDictColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        // getString returns null for a null cell, so unlike the date and integer getters no isNull
        // test is done first.
        return (java.lang.String) proxyState.row.getString(columnInfo.descriptionColumn);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.descriptionColumn);
                return;
            }
            proxyState.row.setString(columnInfo.descriptionColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtColumn);
                return;
            }
            proxyState.row.setString(columnInfo.createdAtColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.updatedAtColumn);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.updatedAtColumn);
                return;
            }
            proxyState.row.setString(columnInfo.updatedAtColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TimeLogProject realmGet$project() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.projectColumn)) {
            return null;
        }
        return proxyState.realm.get(TimeLogProject.class, proxyState.row.getLink(columnInfo.projectColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$project(TimeLogProject value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.projectColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.projectColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.projectColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.projectColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TimeLogTM realmGet$usertm() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.usertmColumn)) {
            return null;
        }
        return proxyState.realm.get(TimeLogTM.class, proxyState.row.getLink(columnInfo.usertmColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$usertm(TimeLogTM value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("usertm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.usertmColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.usertmColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.usertmColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.usertmColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$work() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.workColumn)) {
            return null;
        }
        // The stored long is narrowed to int; values written through realmSet$work come from
        // intValue, so they fit, and a stored 42 is returned as Integer 42.
        return (int) proxyState.row.getLong(columnInfo.workColumn);
    }

    @Override
    public void realmSet$work(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.workColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.workColumn, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.workColumn);
                return;
            }
            proxyState.row.setLong(columnInfo.workColumn, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$work_name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.work_nameColumn);
    }

    @Override
    public void realmSet$work_name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.work_nameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.work_nameColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.work_nameColumn);
                return;
            }
            proxyState.row.setString(columnInfo.work_nameColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$notAvailable() {
        proxyState.realm.checkIfValid();
        // Boolean getters do not distinguish an unset flag from false, because the required column
        // starts out false.
        return (boolean) proxyState.row.getBoolean(columnInfo.notAvailableColumn);
    }

    @Override
    public void realmSet$notAvailable(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.notAvailableColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.notAvailableColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$offline() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.offlineColumn);
    }

    @Override
    public void realmSet$offline(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.offlineColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.offlineColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ongoing() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.ongoingColumn);
    }

    @Override
    public void realmSet$ongoing(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.ongoingColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.ongoingColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMsg() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.errorMsgColumn);
    }

    @Override
    public void realmSet$errorMsg(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMsgColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorMsgColumn, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.errorMsgColumn);
                return;
            }
            proxyState.row.setString(columnInfo.errorMsgColumn, value);
        }
    }

    @Override
    public RealmList<String> realmGet$attendees() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (attendeesList != null) {
            return attendeesList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.attendeesColumn, RealmFieldType.STRING_LIST);
            attendeesList = new RealmList<String>(String.class, osList, proxyState.realm);
            return attendeesList;
        }
    }

    @Override
    public void realmSet$attendees(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("attendees")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        // The native list is fetched again from the row rather than taken from the cached wrapper,
        // so this works even before realmGet$attendees has ever been called.
        OsList osList = proxyState.row.getValueList(columnInfo.attendeesColumn, RealmFieldType.STRING_LIST);
        // All existing entries are removed before the null check, so passing null leaves the
        // column as an empty list rather than a null list.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Appends the elements in order, writing null elements as explicit nulls; for example
        // ["a", null, "b"] is stored as three entries with the middle one null.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, linkedObject);
            }
        }
    }

    @Override
    public RealmList<TimeSheetNote> realmGet$rejections() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (rejectionsList != null) {
            return rejectionsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.rejectionsColumn);
            rejectionsList = new RealmList<TimeSheetNote>(TimeSheetNote.class, osList, proxyState.realm);
            return rejectionsList;
        }
    }

    @Override
    public void realmSet$rejections(RealmList<TimeSheetNote> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("rejections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed for copyToRealm, as in the single-link setters.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<TimeSheetNote> original = value;
                // A new list is built instead of changing the caller's list, so the caller's
                // unmanaged objects are left untouched.
                value = new RealmList<TimeSheetNote>();
                for (TimeSheetNote item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.rejectionsColumn);
        // When the new list has the same length as the stored one, the elements go through the
        // index-by-index loop instead of clearing and re-adding.
        if (value != null && value.size() == osList.size()) {
            // Update all indexes linking to new object.
            int objects = value.size();
            TimeSheetNote linkedObject;
            // The update clause runs after the body, so each object is checked by checkValidObject
            // before its row, the native list and the index are handed to
            // AppHelpers.linkRowToList; the value that call returns becomes the next index.
            for (int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Sizes differ: clear the list and append the row of every object.
            OsList.nativeRemoveAll(osList.nativePtr);

            // A null value therefore ends with an empty list, not a null one.
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Appends each object's row index in input order; for example three notes replacing
            // two stored ones leave exactly those three links. Each element is validated first, so
            // an unmanaged note stops the loop with an exception after the list has already been
            // cleared.
            for (int i = 0; i < objects; i++) {
                final TimeSheetNote linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, linkedRowIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checked() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.checkedColumn);
    }

    @Override
    public void realmSet$checked(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.checkedColumn, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.checkedColumn, value);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeLogModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oneCase:");
        stringBuilder.append(realmGet$oneCase() != null ? "CaseLight" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? "LogTask" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{log_start:");
        stringBuilder.append(realmGet$log_start() != null ? realmGet$log_start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{log_end:");
        stringBuilder.append(realmGet$log_end() != null ? realmGet$log_end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(realmGet$approved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejected:");
        stringBuilder.append(realmGet$rejected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saved:");
        stringBuilder.append(realmGet$saved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billable:");
        stringBuilder.append(realmGet$billable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration_dict:");
        stringBuilder.append(realmGet$duration_dict() != null ? "DurationDict" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "TimeLogProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usertm:");
        stringBuilder.append(realmGet$usertm() != null ? "TimeLogTM" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work:");
        stringBuilder.append(realmGet$work() != null ? realmGet$work() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_name:");
        stringBuilder.append(realmGet$work_name() != null ? realmGet$work_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notAvailable:");
        stringBuilder.append(realmGet$notAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offline:");
        stringBuilder.append(realmGet$offline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ongoing:");
        stringBuilder.append(realmGet$ongoing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMsg:");
        stringBuilder.append(realmGet$errorMsg() != null ? realmGet$errorMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendees:");
        stringBuilder.append("RealmList<String>[").append(realmGet$attendees().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rejections:");
        stringBuilder.append("RealmList<TimeSheetNote>[").append(realmGet$rejections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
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
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; for row index
        // 5 the high half is 0, so 5 is added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TimeLogModelProxy.class != o.getClass()) return false;

        TimeLogModelProxy anotherTimeLogModel = (TimeLogModelProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = anotherTimeLogModel.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; one null and one non-null path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = anotherTimeLogModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after the realm path and table match does the row index decide equality, so rows
        // with equal field values but different indices stay distinct.
        if (proxyState.row.getIndex() != anotherTimeLogModel.proxyState.row.getIndex()) return false;

        return true;
    }

    public static TimeLogModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Called when the schema is set up, so that TimeLogModelColumnInfo resolves its indices
        // against the schema of the open realm.
        return new TimeLogModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given TimeLogModel. An object already managed by a realm
     * with the same canonical path is returned as is. A managed object from another thread throws,
     * and one from a different realm file is copied. With update set, a row with the same id is
     * searched for and overwritten; otherwise, or if none is found, a new row is created.
     */
    public static TimeLogModel copyOrUpdate(Realm realm, TimeLogModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache){
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
                // Realm objects are confined to their thread, so mixing instances across threads
                // is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation;
        // returning the cached proxy keeps a source object that is reached twice from being
        // written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeLogModel) cachedRealmObject;
        }
        TimeLogModel realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with the given id
        // exists, so update=true with a new id still creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(TimeLogModel.class);
            RealmSchema schema = realm.schema;
            // checkIndices makes sure the column indices are current before the primary key column
            // index is read from them.
            schema.checkIndices();
            long pkColumnIndex = ((TimeLogModelColumnInfo) schema.columnIndices.getColumnInfo(TimeLogModel.class)).idColumn;
            String value = ((TimeLogModelRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is a legal primary key value here, so it is searched for as a null cell
            // rather than as a string.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 is the not-found result, which sends this object down the copy path.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TimeLogModel.class);
                    List<String> excludeFields = Collections.<String>emptyList();
                    // Fills the per-thread context that realm$injectObjectContext reads during the
                    // proxy's construction; acceptDefaultValue false makes construction-time
                    // setter calls write nothing, so the existing row is not disturbed before
                    // update runs.
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = rowColumnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    realmObject = new TimeLogModelProxy();
                    // The proxy is cached before update walks the links, so a linked object that
                    // refers back to this TimeLogModel resolves to this proxy instead of starting
                    // another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws, so stale realm and row
                    // references are not picked up by the next proxy built on this thread.
                    threadContext.clear();
                }
            }
        }
        // The existing-row path always goes through update; copy receives the caller's original
        // flag so linked objects are treated the same way as this one.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies every field onto it. The returned
     * object has finished construction, so all setters here take the live path, which only accepts
     * managed linked objects; that is why each link is first resolved from the cache or copied
     * into the realm.
     */
    private static TimeLogModel copy(Realm realm, TimeLogModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here too, so a source object already copied in this operation
        // yields the same managed object.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TimeLogModel) realmObjectProxy;
        }
        // The primary key is supplied at creation because the id setter cannot change it
        // afterwards.
        TimeLogModel realmObject = realm.createObjectInternal(TimeLogModel.class, ((TimeLogModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so cycles through linked objects lead back to this
        // new row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TimeLogModelRealmProxyInterface realmObjectSource = (TimeLogModelRealmProxyInterface) newObject;
        TimeLogModelRealmProxyInterface realmObjectCopy = (TimeLogModelRealmProxyInterface) realmObject;

        // Copy every field; linked objects are taken from the cache or copied into the realm
        CaseLight oneCaseObj = realmObjectSource.realmGet$oneCase();
        // Each link follows the same three cases: a null source clears the link; an already-copied
        // object from the cache is reused; otherwise the linked object is copied or updated
        // recursively with the same update flag and cache.
        if (oneCaseObj == null) {
            realmObjectCopy.realmSet$oneCase(null);
        } else {
            CaseLight cachecaseLight = (CaseLight) cache.get(oneCaseObj);
            if (cachecaseLight != null) {
                realmObjectCopy.realmSet$oneCase(cachecaseLight);
            } else {
                realmObjectCopy.realmSet$oneCase(CaseLightRealmProxy.copyOrUpdate(realm, oneCaseObj, update, cache));
            }
        }
        LogTask taskObj = realmObjectSource.realmGet$task();
        if (taskObj == null) {
            realmObjectCopy.realmSet$task(null);
        } else {
            LogTask cachelogTask = (LogTask) cache.get(taskObj);
            if (cachelogTask != null) {
                realmObjectCopy.realmSet$task(cachelogTask);
            } else {
                realmObjectCopy.realmSet$task(LogTaskProxy.copyOrUpdate(realm, taskObj, update, cache));
            }
        }
        // Scalar values are copied directly; nullable ones carry null over as a null cell.
        realmObjectCopy.realmSet$log_start(realmObjectSource.realmGet$log_start());
        realmObjectCopy.realmSet$log_end(realmObjectSource.realmGet$log_end());
        realmObjectCopy.realmSet$approved(realmObjectSource.realmGet$approved());
        realmObjectCopy.realmSet$rejected(realmObjectSource.realmGet$rejected());
        realmObjectCopy.realmSet$saved(realmObjectSource.realmGet$saved());
        realmObjectCopy.realmSet$billable(realmObjectSource.realmGet$billable());
        DurationDict duration_dictObj = realmObjectSource.realmGet$duration_dict();
        if (duration_dictObj == null) {
            realmObjectCopy.realmSet$duration_dict(null);
        } else {
            DurationDict cacheDurationDict = (DurationDict) cache.get(duration_dictObj);
            if (cacheDurationDict != null) {
                realmObjectCopy.realmSet$duration_dict(cacheDurationDict);
            } else {
                realmObjectCopy.realmSet$duration_dict(DurationDictProxy.copyOrUpdate(realm, duration_dictObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        TimeLogProject projectObj = realmObjectSource.realmGet$project();
        if (projectObj == null) {
            realmObjectCopy.realmSet$project(null);
        } else {
            TimeLogProject cacheProject = (TimeLogProject) cache.get(projectObj);
            if (cacheProject != null) {
                realmObjectCopy.realmSet$project(cacheProject);
            } else {
                realmObjectCopy.realmSet$project(TimeLogProjectRealmProxy.copyOrUpdate(realm, projectObj, update, cache));
            }
        }
        TimeLogTM usertmObj = realmObjectSource.realmGet$usertm();
        if (usertmObj == null) {
            realmObjectCopy.realmSet$usertm(null);
        } else {
            TimeLogTM cacheUsertm = (TimeLogTM) cache.get(usertmObj);
            if (cacheUsertm != null) {
                realmObjectCopy.realmSet$usertm(cacheUsertm);
            } else {
                realmObjectCopy.realmSet$usertm(TimeLogTMRealmProxy.copyOrUpdate(realm, usertmObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$work(realmObjectSource.realmGet$work());
        realmObjectCopy.realmSet$work_name(realmObjectSource.realmGet$work_name());
        realmObjectCopy.realmSet$notAvailable(realmObjectSource.realmGet$notAvailable());
        realmObjectCopy.realmSet$offline(realmObjectSource.realmGet$offline());
        realmObjectCopy.realmSet$ongoing(realmObjectSource.realmGet$ongoing());
        realmObjectCopy.realmSet$errorMsg(realmObjectSource.realmGet$errorMsg());
        // The attendees setter clears the target column and appends the source strings, so the
        // copy ends with the same elements in the same order.
        realmObjectCopy.realmSet$attendees((RealmList<String>) realmObjectSource.realmGet$attendees());
        // A null source list leaves the new object's rejections untouched, which is still the
        // empty list of a fresh row.
        RealmList<TimeSheetNote> rejectionsList = realmObjectSource.realmGet$rejections();
        if (rejectionsList != null) {
            RealmList<TimeSheetNote> rejectionsRealmList = realmObjectCopy.realmGet$rejections();
            // The target list belongs to the row created a moment ago, so clearing it cannot
            // affect the source list.
            rejectionsRealmList.clear();
            for (int i = 0; i < rejectionsList.size(); i++) {
                TimeSheetNote rejectionsItem = rejectionsList.get(i);
                // Each note is taken from the cache when it has already been copied, otherwise
                // copied or updated recursively, so the list ends up holding only managed notes in
                // source order.
                TimeSheetNote cachetimeSheetNote = (TimeSheetNote) cache.get(rejectionsItem);
                if (cachetimeSheetNote != null) {
                    rejectionsRealmList.add(cachetimeSheetNote);
                } else {
                    rejectionsRealmList.add(TimeSheetNoteRealmProxy.copyOrUpdate(realm, rejectionsItem, update, cache));
                }
            }
        }
        // checked is copied last, after the links and lists, but it depends on nothing else, so
        // its position does not matter.
        realmObjectCopy.realmSet$checked(realmObjectSource.realmGet$checked());
        return realmObject;
    }

    /**
     * Overwrites every field of an existing managed row with the source object's values. Linked
     * objects are resolved from the cache or through copyOrUpdate with update forced to true, so
     * linked objects are matched by their own lookup rules instead of being created blindly. The
     * id is not copied because it already matches.
     */
    private static TimeLogModel update(Realm realm, TimeLogModel realmObject, TimeLogModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TimeLogModelRealmProxyInterface realmObjectTarget = (TimeLogModelRealmProxyInterface) realmObject;
        TimeLogModelRealmProxyInterface realmObjectSource = (TimeLogModelRealmProxyInterface) newObject;

        // Overwrite every field; linked objects are taken from the cache or copied/updated in the realm
        CaseLight oneCaseObj = realmObjectSource.realmGet$oneCase();
        if (oneCaseObj == null) {
            realmObjectTarget.realmSet$oneCase(null);
        } else {
            CaseLight cachecaseLight = (CaseLight) cache.get(oneCaseObj);
            if (cachecaseLight != null) {
                realmObjectTarget.realmSet$oneCase(cachecaseLight);
            } else {
                // update is always true in this method, unlike copy, which passes on the caller's
                // flag.
                realmObjectTarget.realmSet$oneCase(CaseLightRealmProxy.copyOrUpdate(realm, oneCaseObj, true, cache));
            }
        }
        LogTask taskObj = realmObjectSource.realmGet$task();
        if (taskObj == null) {
            realmObjectTarget.realmSet$task(null);
        } else {
            LogTask cachelogTask = (LogTask) cache.get(taskObj);
            if (cachelogTask != null) {
                realmObjectTarget.realmSet$task(cachelogTask);
            } else {
                realmObjectTarget.realmSet$task(LogTaskProxy.copyOrUpdate(realm, taskObj, true, cache));
            }
        }
        // Null values in the source overwrite existing values in the row, so an update can clear
        // nullable fields.
        realmObjectTarget.realmSet$log_start(realmObjectSource.realmGet$log_start());
        realmObjectTarget.realmSet$log_end(realmObjectSource.realmGet$log_end());
        realmObjectTarget.realmSet$approved(realmObjectSource.realmGet$approved());
        realmObjectTarget.realmSet$rejected(realmObjectSource.realmGet$rejected());
        realmObjectTarget.realmSet$saved(realmObjectSource.realmGet$saved());
        realmObjectTarget.realmSet$billable(realmObjectSource.realmGet$billable());
        DurationDict duration_dictObj = realmObjectSource.realmGet$duration_dict();
        if (duration_dictObj == null) {
            realmObjectTarget.realmSet$duration_dict(null);
        } else {
            DurationDict cacheDurationDict = (DurationDict) cache.get(duration_dictObj);
            if (cacheDurationDict != null) {
                realmObjectTarget.realmSet$duration_dict(cacheDurationDict);
            } else {
                realmObjectTarget.realmSet$duration_dict(DurationDictProxy.copyOrUpdate(realm, duration_dictObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectTarget.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        TimeLogProject projectObj = realmObjectSource.realmGet$project();
        if (projectObj == null) {
            realmObjectTarget.realmSet$project(null);
        } else {
            TimeLogProject cacheProject = (TimeLogProject) cache.get(projectObj);
            if (cacheProject != null) {
                realmObjectTarget.realmSet$project(cacheProject);
            } else {
                realmObjectTarget.realmSet$project(TimeLogProjectRealmProxy.copyOrUpdate(realm, projectObj, true, cache));
            }
        }
        TimeLogTM usertmObj = realmObjectSource.realmGet$usertm();
        if (usertmObj == null) {
            realmObjectTarget.realmSet$usertm(null);
        } else {
            TimeLogTM cacheUsertm = (TimeLogTM) cache.get(usertmObj);
            if (cacheUsertm != null) {
                realmObjectTarget.realmSet$usertm(cacheUsertm);
            } else {
                realmObjectTarget.realmSet$usertm(TimeLogTMRealmProxy.copyOrUpdate(realm, usertmObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$work(realmObjectSource.realmGet$work());
        realmObjectTarget.realmSet$work_name(realmObjectSource.realmGet$work_name());
        realmObjectTarget.realmSet$notAvailable(realmObjectSource.realmGet$notAvailable());
        realmObjectTarget.realmSet$offline(realmObjectSource.realmGet$offline());
        realmObjectTarget.realmSet$ongoing(realmObjectSource.realmGet$ongoing());
        realmObjectTarget.realmSet$errorMsg(realmObjectSource.realmGet$errorMsg());
        // The whole attendees column is replaced by the source strings, so entries missing from
        // the source are removed.
        realmObjectTarget.realmSet$attendees((RealmList<String>) realmObjectSource.realmGet$attendees());
        RealmList<TimeSheetNote> rejectionsList = realmObjectSource.realmGet$rejections();
        RealmList<TimeSheetNote> rejectionsRealmList = realmObjectTarget.realmGet$rejections();
        // For example, with two stored notes and a source of two, positions 0 and 1 are
        // overwritten in place; with a source of three, or a null source, the else branch clears
        // the list and adds whatever the source holds.
        if (rejectionsList != null && rejectionsList.size() == rejectionsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = rejectionsList.size();
            for (int i = 0; i < objects; i++) {
                TimeSheetNote rejectionsItem = rejectionsList.get(i);
                TimeSheetNote cachetimeSheetNote = (TimeSheetNote) cache.get(rejectionsItem);
                if (cachetimeSheetNote != null) {
                    rejectionsRealmList.set(i, cachetimeSheetNote);
                } else {
                    rejectionsRealmList.set(i, TimeSheetNoteRealmProxy.copyOrUpdate(realm, rejectionsItem, true, cache));
                }
            }
        } else {
            // A null source list leaves rejections empty after this clear, unlike copy, which
            // leaves a null source list alone.
            rejectionsRealmList.clear();
            if (rejectionsList != null) {
                for (int i = 0; i < rejectionsList.size(); i++) {
                    TimeSheetNote rejectionsItem = rejectionsList.get(i);
                    TimeSheetNote cachetimeSheetNote = (TimeSheetNote) cache.get(rejectionsItem);
                    if (cachetimeSheetNote != null) {
                        rejectionsRealmList.add(cachetimeSheetNote);
                    } else {
                        rejectionsRealmList.add(TimeSheetNoteRealmProxy.copyOrUpdate(realm, rejectionsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$checked(realmObjectSource.realmGet$checked());
        return realmObject;
    }

    /**
     * Builds an unmanaged TimeLogModel from a managed one, following links down to maxDepth.
     * Anything deeper comes back as null. The cache remembers each copy with the smallest depth it
     * was reached at, so shared objects are copied once but filled to the deepest level any path
     * allows.
     */
    public static TimeLogModel createDetachedCopy(TimeLogModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the limit the copy is cut off; for example, with maxDepth 1 the top object at depth
        // 0 gets its links at depth 1, but their own links at depth 2 become null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeLogModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeLogModel();
            // The new copy is cached before its fields are filled, so a cycle that leads back to
            // this object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeLogModel)cachedObject.object;
            }
            // For example, an object first copied at depth 3 and now reached at depth 1 is
            // refilled here, with minDepth lowered to 1 so its links can go two levels deeper than
            // before.
            unmanagedObject = (TimeLogModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TimeLogModelRealmProxyInterface unmanagedCopy = (TimeLogModelRealmProxyInterface) unmanagedObject;
        TimeLogModelRealmProxyInterface realmSource = (TimeLogModelRealmProxyInterface) realmObject;
        // The id is copied first; the object being set is an unmanaged TimeLogModel, so this goes
        // to the model's own setter and not to this proxy's throwing one.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of oneCase
        unmanagedCopy.realmSet$oneCase(CaseLightRealmProxy.createDetachedCopy(realmSource.realmGet$oneCase(), currentDepth + 1, maxDepth, cache));

        // Deep copy of task
        unmanagedCopy.realmSet$task(LogTaskProxy.createDetachedCopy(realmSource.realmGet$task(), currentDepth + 1, maxDepth, cache));
        // Scalar and date values are copied as they are; they do not count toward the depth limit.
        unmanagedCopy.realmSet$log_start(realmSource.realmGet$log_start());
        unmanagedCopy.realmSet$log_end(realmSource.realmGet$log_end());
        unmanagedCopy.realmSet$approved(realmSource.realmGet$approved());
        unmanagedCopy.realmSet$rejected(realmSource.realmGet$rejected());
        unmanagedCopy.realmSet$saved(realmSource.realmGet$saved());
        unmanagedCopy.realmSet$billable(realmSource.realmGet$billable());

        // Deep copy of duration_dict
        unmanagedCopy.realmSet$duration_dict(DurationDictProxy.copyWithDepth(realmSource.realmGet$duration_dict(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of project
        unmanagedCopy.realmSet$project(TimeLogProjectRealmProxy.createDetachedCopy(realmSource.realmGet$project(), currentDepth + 1, maxDepth, cache));

        // Deep copy of usertm
        unmanagedCopy.realmSet$usertm(TimeLogTMRealmProxy.createDetachedCopy(realmSource.realmGet$usertm(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$work(realmSource.realmGet$work());
        unmanagedCopy.realmSet$work_name(realmSource.realmGet$work_name());
        unmanagedCopy.realmSet$notAvailable(realmSource.realmGet$notAvailable());
        unmanagedCopy.realmSet$offline(realmSource.realmGet$offline());
        unmanagedCopy.realmSet$ongoing(realmSource.realmGet$ongoing());
        unmanagedCopy.realmSet$errorMsg(realmSource.realmGet$errorMsg());
        // A fresh unmanaged list is installed and then filled, so the detached object does not
        // share the managed attendees list.
        unmanagedCopy.realmSet$attendees(new RealmList<String>());
        unmanagedCopy.realmGet$attendees().addAll(realmSource.realmGet$attendees());

        // Deep copy of rejections
        if (currentDepth == maxDepth) {
            // At the depth limit rejections is set to null rather than an empty list, so code that
            // reads a detached copy must handle a null list.
            unmanagedCopy.realmSet$rejections(null);
        } else {
            RealmList<TimeSheetNote> managedrejectionsList = realmSource.realmGet$rejections();
            // The unmanaged list is attached before it is filled, so the copy already points at it
            // while the notes are being copied.
            RealmList<TimeSheetNote> unmanagedrejectionsList = new RealmList<TimeSheetNote>();
            unmanagedCopy.realmSet$rejections(unmanagedrejectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedrejectionsList.size();
            for (int i = 0; i < size; i++) {
                // Each note is detached one level deeper with the shared cache, so a note that
                // appears twice becomes the same unmanaged object in both places.
                TimeSheetNote item = TimeSheetNoteRealmProxy.createDetachedCopy(managedrejectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrejectionsList.add(item);
            }
        }
        // checked is a required boolean, so it is always copied, even at the depth limit.
        unmanagedCopy.realmSet$checked(realmSource.realmGet$checked());

        // Returns the unmanaged copy, which may be the cached instance refilled at a lower depth
        // rather than a new object.
        return unmanagedObject;
    }
}
