// Generated-code proxy for ProjectModel, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.PartnerModel;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.Usercase;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Persistence proxy for ProjectModel. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class ProjectModelRealmProxy extends ProjectModel
    implements RealmObjectProxy, ProjectModelRealmProxyInterface {

    /**
     * Holds the column index that the shared schema assigns to each persisted ProjectModel
     * property. Every accessor of the proxy reads or writes its cell through one of these fields.
     * The names given to addColumnDetails must therefore match the names declared in
     * expectedObjectSchemaInfo.
     */
    public static final class ProjectModelColumnInfo extends ColumnInfo {
        /**
         * Each field is set once by the constructor and changed afterwards only by copy. The 39
         * fields pair one-to-one with the 39 properties of the static schema block, in the same
         * order.
         */
        public long approval_statusColumn;
        public long file_numberColumn;
        public long invoicestoColumn;
        public long local_start_dateColumn;
        public long local_end_dateColumn;
        public long usergroupsColumn;
        public long createdAtColumn;
        public long updatedAtColumn;
        public long teamColumn;
        /**
         * Like every field here, this holds only the position of a column, not its data. For list
         * relations such as attributeHierarchies, the row hands back a separate native list for
         * this column.
         */
        public long attributeHierarchiesColumn;
        public long users_csvColumn;
        public long added_byColumn;
        public long usersColumn;
        public long descriptionColumn;
        public long allSubscribersCsvColumn;
        public long usercasesColumn;
        public long companiesColumn;
        public long clientsColumn;
        public long partnerColumn;
        public long project_categoryColumn;
        public long statusColumn;
        public long status_indexColumn;
        public long expensesColumn;
        public long labelsColumn;
        public long notesColumn;
        public long fieldGroupsColumn;
        public long documentsColumn;
        public long tasks_csvColumn;
        public long archivedColumn;
        public long isArchivedColumn;
        public long archivedForMeColumn;
        public long existedColumn;
        /**
         * Index of the primary-key column. copyOrUpdate reads it from the schema's column info to
         * find an existing row with the same id.
         */
        public long idColumn;
        public long nameColumn;
        public long end_dateColumn;
        public long start_dateColumn;
        public long timeLoggedColumn;
        public long tasksColumn;
        public long billableColumn;

        /**
         * The 39 passed to ColumnInfo equals the number of addColumnDetails calls below. A new
         * property needs this count, the builder count and a new field to change together.
         */
        public ProjectModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(39);
            // The object schema is looked up by the string "ProjectModel". This must equal the
            // class name used by the builder in the static block, or the lookup has no matching
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectModel");
            // addColumnDetails takes the Java field name and the stored column name, which are the
            // same for every property here. It returns the index that the row getters and setters
            // are later called with.
            this.approval_statusColumn = addColumnDetails("approval_status", "approval_status", objectSchemaInfo);
            this.file_numberColumn = addColumnDetails("file_number", "file_number", objectSchemaInfo);
            this.invoicestoColumn = addColumnDetails("invoicesto", "invoicesto", objectSchemaInfo);
            this.local_start_dateColumn = addColumnDetails("local_start_date", "local_start_date", objectSchemaInfo);
            this.local_end_dateColumn = addColumnDetails("local_end_date", "local_end_date", objectSchemaInfo);
            this.usergroupsColumn = addColumnDetails("usergroups", "usergroups", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColumn = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.teamColumn = addColumnDetails("team", "team", objectSchemaInfo);
            this.attributeHierarchiesColumn = addColumnDetails("attributeHierarchies", "attributeHierarchies", objectSchemaInfo);
            this.users_csvColumn = addColumnDetails("users_csv", "users_csv", objectSchemaInfo);
            this.added_byColumn = addColumnDetails("added_by", "added_by", objectSchemaInfo);
            this.usersColumn = addColumnDetails("users", "users", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.allSubscribersCsvColumn = addColumnDetails("allSubscribersCsv", "allSubscribersCsv", objectSchemaInfo);
            this.usercasesColumn = addColumnDetails("usercases", "usercases", objectSchemaInfo);
            this.companiesColumn = addColumnDetails("companies", "companies", objectSchemaInfo);
            this.clientsColumn = addColumnDetails("clients", "clients", objectSchemaInfo);
            this.partnerColumn = addColumnDetails("partner", "partner", objectSchemaInfo);
            this.project_categoryColumn = addColumnDetails("project_category", "project_category", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.status_indexColumn = addColumnDetails("status_index", "status_index", objectSchemaInfo);
            this.expensesColumn = addColumnDetails("expenses", "expenses", objectSchemaInfo);
            this.labelsColumn = addColumnDetails("labels", "labels", objectSchemaInfo);
            this.notesColumn = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.fieldGroupsColumn = addColumnDetails("fieldGroups", "fieldGroups", objectSchemaInfo);
            this.documentsColumn = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.tasks_csvColumn = addColumnDetails("tasks_csv", "tasks_csv", objectSchemaInfo);
            this.archivedColumn = addColumnDetails("archived", "archived", objectSchemaInfo);
            this.isArchivedColumn = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.archivedForMeColumn = addColumnDetails("archivedForMe", "archivedForMe", objectSchemaInfo);
            this.existedColumn = addColumnDetails("existed", "existed", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.end_dateColumn = addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.start_dateColumn = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.timeLoggedColumn = addColumnDetails("timeLogged", "timeLogged", objectSchemaInfo);
            this.tasksColumn = addColumnDetails("tasks", "tasks", objectSchemaInfo);
            this.billableColumn = addColumnDetails("billable", "billable", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the matching one from src, so anything holding dst
         * sees src's indices afterwards. Both arguments must really be ProjectModelColumnInfo,
         * otherwise the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectModelColumnInfo src = (ProjectModelColumnInfo) rawSrc;
            final ProjectModelColumnInfo dst = (ProjectModelColumnInfo) rawDst;
            dst.approval_statusColumn = src.approval_statusColumn;
            dst.file_numberColumn = src.file_numberColumn;
            dst.invoicestoColumn = src.invoicestoColumn;
            dst.local_start_dateColumn = src.local_start_dateColumn;
            dst.local_end_dateColumn = src.local_end_dateColumn;
            dst.usergroupsColumn = src.usergroupsColumn;
            dst.createdAtColumn = src.createdAtColumn;
            dst.updatedAtColumn = src.updatedAtColumn;
            dst.teamColumn = src.teamColumn;
            dst.attributeHierarchiesColumn = src.attributeHierarchiesColumn;
            dst.users_csvColumn = src.users_csvColumn;
            dst.added_byColumn = src.added_byColumn;
            dst.usersColumn = src.usersColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.allSubscribersCsvColumn = src.allSubscribersCsvColumn;
            dst.usercasesColumn = src.usercasesColumn;
            dst.companiesColumn = src.companiesColumn;
            dst.clientsColumn = src.clientsColumn;
            dst.partnerColumn = src.partnerColumn;
            dst.project_categoryColumn = src.project_categoryColumn;
            dst.statusColumn = src.statusColumn;
            dst.status_indexColumn = src.status_indexColumn;
            dst.expensesColumn = src.expensesColumn;
            dst.labelsColumn = src.labelsColumn;
            dst.notesColumn = src.notesColumn;
            dst.fieldGroupsColumn = src.fieldGroupsColumn;
            dst.documentsColumn = src.documentsColumn;
            dst.tasks_csvColumn = src.tasks_csvColumn;
            dst.archivedColumn = src.archivedColumn;
            dst.isArchivedColumn = src.isArchivedColumn;
            dst.archivedForMeColumn = src.archivedForMeColumn;
            dst.existedColumn = src.existedColumn;
            dst.idColumn = src.idColumn;
            dst.nameColumn = src.nameColumn;
            dst.end_dateColumn = src.end_dateColumn;
            dst.start_dateColumn = src.start_dateColumn;
            dst.timeLoggedColumn = src.timeLoggedColumn;
            dst.tasksColumn = src.tasksColumn;
            dst.billableColumn = src.billableColumn;
        }
    }

    /**
     * The schema this class expects for ProjectModel, built once when the class is loaded. It
     * lists 39 persisted properties and no computed ones, matching the ProjectModelColumnInfo
     * fields one for one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder's arguments are the class name, the count of persisted properties and the
        // count of computed properties. The 39 must stay equal to the number of add calls that
        // follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectModel", 39, 0);
        // The three flags of addPersistedProperty are primary key, indexed and required. Passing
        // false for required, as here, makes approval_status a nullable column, which is why its
        // setter stores null with setNull.
        builder.addPersistedProperty("approval_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("file_number", RealmFieldType.STRING, false, false, false);
        // A LIST link holds an ordered list of rows of the named class, here InvoiceLiteModel. The
        // matching getter and setter reach it through getModelList on this object's row.
        builder.addPersistedLinkProperty("invoicesto", RealmFieldType.LIST, "InvoiceLiteModel");
        // Both DATE columns are nullable. For that reason the date getters test isNull before they
        // call getDate.
        builder.addPersistedProperty("local_start_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("local_end_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("usergroups", RealmFieldType.LIST, "UserGroup");
        // createdAt and updatedAt are declared STRING, not DATE, so their values are stored and
        // returned as text with no date conversion.
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("team", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("attributeHierarchies", RealmFieldType.LIST, "UserAttributeHierarchy");
        builder.addPersistedProperty("users_csv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("added_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("users", RealmFieldType.LIST, "TeamMembersModel");
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allSubscribersCsv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("usercases", RealmFieldType.LIST, "Usercase");
        builder.addPersistedLinkProperty("companies", RealmFieldType.LIST, "CompanyLite");
        builder.addPersistedLinkProperty("clients", RealmFieldType.LIST, "ContactLight");
        // partner and project_category are single OBJECT links rather than lists. They are read
        // through isNullLink and getLink, and written with setLink or nullifyLink.
        builder.addPersistedLinkProperty("partner", RealmFieldType.OBJECT, "PartnerModel");
        builder.addPersistedLinkProperty("project_category", RealmFieldType.OBJECT, "ProjectCategory");
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        // status_index is an optional INTEGER, matching the Integer accessors that turn null into
        // an empty cell and back. timeLogged further down is required, matching its primitive long
        // accessors.
        builder.addPersistedProperty("status_index", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("expenses", RealmFieldType.LIST, "ExpenseLite");
        builder.addPersistedLinkProperty("labels", RealmFieldType.LIST, "LabelModel");
        builder.addPersistedLinkProperty("notes", RealmFieldType.LIST, "NotesModel");
        builder.addPersistedLinkProperty("fieldGroups", RealmFieldType.LIST, "FieldGroup");
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("tasks_csv", RealmFieldType.STRING, false, false, false);
        // archived, isArchived, archivedForMe, existed and billable are required BOOLEAN columns.
        // Their setters take a primitive and have no null branch.
        builder.addPersistedProperty("archived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("archivedForMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("existed", RealmFieldType.BOOLEAN, false, false, true);
        // id is the only property flagged as primary key and indexed. It is not required, so a
        // null id is a possible key, and copyOrUpdate searches for that case with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("end_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("start_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeLogged", RealmFieldType.INTEGER, false, false, true);
        // tasks is a LIST of Task rows, stored apart from the tasks_csv string column above.
        // Nothing in this class keeps the two in step.
        builder.addPersistedLinkProperty("tasks", RealmFieldType.LIST, "Task");
        builder.addPersistedProperty("billable", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * columnInfo and proxyState are filled by realm$injectObjectContext and are not final. Neither
     * they nor any field below may get an initializer. Java runs field initializers after the
     * superclass constructor, so an initializer would wipe values injected during that
     * constructor.
     */
    public ProjectModelColumnInfo columnInfo;
    /**
     * Shared by every accessor. It holds the realm, the bound row, the construction flag and the
     * default-value settings that the setters branch on.
     */
    public ProxyState<ProjectModel> proxyState;
    /**
     * Wrappers over the list columns, one per list relation. Each is null until its getter first
     * runs, and the same instance is reused after that.
     */
    public RealmList<InvoiceLiteModel> invoicestoRealmList;
    public RealmList<UserGroup> usergroupsRealmList;
    public RealmList<UserAttributeHierarchy> attributeHierarchiesRealmList;
    public RealmList<TeamMembersModel> usersRealmList;
    public RealmList<Usercase> usercasesRealmList;
    public RealmList<CompanyLite> companiesRealmList;
    public RealmList<ContactLight> clientsRealmList;
    public RealmList<ExpenseLite> expensesRealmList;
    public RealmList<LabelModel> labelsRealmList;
    public RealmList<NotesModel> notesRealmList;
    public RealmList<FieldGroup> fieldGroupsRealmList;
    public RealmList<Document> documentsRealmList;
    public RealmList<Task> tasksRealmList;

    /**
     * proxyState is already set when this body runs; with no field initializers, it can only have
     * been injected during the ProjectModel constructor. Marking construction finished moves every
     * setter from the default-value branch to the direct write branch, and a null proxyState here
     * would throw NullPointerException.
     */
    public ProjectModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Returns early if already bound, so a second call cannot swap the realm, row or column
        // info of a proxy in use.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this per-thread context just before it constructs a proxy and clears
        // it in a finally block. The values copied below therefore describe the row that call
        // chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry ProjectModel's column info. copyOrUpdate takes
        // that from schema.columnIndices for ProjectModel.class.
        columnInfo = (ProjectModelColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ProjectModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields matter only while under construction. They decide
        // whether setter calls made by the model's own initialisation are written to the row.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each getter checks the realm before touching the row, so a closed realm or a call from the
     * wrong thread fails before the native row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$approval_status() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.approval_statusColumn);
    }

    /**
     * Setters have two paths. While under construction, the value comes from the model's
     * initialisation and is written as a default only if acceptDefaultValue allows it. After
     * construction, every call writes straight to the row.
     */
    @Override
    public void realmSet$approval_status(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it when binding to an existing
            // row, the call is dropped, so the stored value survives the constructor.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction the write goes through the Table with the row index, and the
            // trailing true flags the value as a default.
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.approval_statusColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.approval_statusColumn, row.getIndex(), value, true);
            return;
        }

        // After construction, the realm check runs first so an invalid realm fails before anything
        // is written.
        proxyState.realm.checkIfValid();
        // A null value clears the cell with setNull; the column was declared nullable in the
        // schema.
        if (value == null) {
            proxyState.row.setNull(columnInfo.approval_statusColumn);
            return;
        }
        proxyState.row.setString(columnInfo.approval_statusColumn, value);
    }

    /**
     * file_number is an optional string read exactly as stored, with the same validity check as
     * every getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$file_number() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.file_numberColumn);
    }

    /**
     * Follows the same construction and direct-write paths as realmSet$approval_status, applied to
     * file_numberColumn.
     */
    @Override
    public void realmSet$file_number(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.file_numberColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_numberColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.file_numberColumn);
            return;
        }
        proxyState.row.setString(columnInfo.file_numberColumn, value);
    }

    /**
     * The validity check runs even when a cached wrapper exists, so a closed realm still fails
     * here. The wrapper is built once over the column's native list, and later calls return that
     * same live list.
     */
    @Override
    public RealmList realmGet$invoicesto() {
        proxyState.realm.checkIfValid();
        if (invoicestoRealmList != null) {
            return invoicestoRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.invoicestoColumn);
        invoicestoRealmList = new RealmList<InvoiceLiteModel>(InvoiceLiteModel.class, osList, proxyState.realm);
        return invoicestoRealmList;
    }

    /**
     * Replaces the whole stored list with the items of value. During construction the call can be
     * skipped entirely by acceptDefaultValue or excludeFields, and an unmanaged list is first
     * turned into managed items.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$invoicesto(RealmList<InvoiceLiteModel> rawValue) {
        RealmList<InvoiceLiteModel> value = (RealmList<InvoiceLiteModel>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // excludeFields names relations that the caller fills in some other way. Only list and
            // link setters consult it; plain column setters never do.
            if (proxyState.excludeFields.contains("invoicesto")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<InvoiceLiteModel> original = value;
                value = new RealmList<InvoiceLiteModel>();
                for (InvoiceLiteModel item : original) {
                    // Null entries and items already managed are carried over unchanged. Only
                    // unmanaged items are passed to copyToRealm, which needs proxyState.realm to
                    // be a Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch also reaches this point whenever it does not return, so both
        // paths end in this write loop.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.invoicestoColumn);
        // The old contents are removed first, so the stored list ends up exactly equal to value.
        // For example, a stored [A, B] set to [C] becomes [C].
        OsList.nativeRemoveAll(osList.nativePtr);
        // A null value leaves the list column empty rather than absent.
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final InvoiceLiteModel linkedObject = value.get(i);
            // Outside construction nothing is copied, so every item must already be a valid
            // managed object. checkValidObject rejects any other item.
            proxyState.checkValidObject(linkedObject);
            // Each item is linked by the row index read from its own proxy state, so the order of
            // value is kept.
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Tests isNull first and returns null for an empty cell instead of calling getDate on it.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$local_start_date() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.local_start_dateColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.local_start_dateColumn);
    }

    /**
     * Same two paths as the string setters, using setDate; a null Date clears the cell.
     */
    @Override
    public void realmSet$local_start_date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.local_start_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.local_start_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.local_start_dateColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.local_start_dateColumn, value);
    }

    /**
     * Mirrors realmGet$local_start_date for the end date, including the null check before getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$local_end_date() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.local_end_dateColumn)) {
            return null;
        }
        return (Date) proxyState.row.getDate(columnInfo.local_end_dateColumn);
    }

    /**
     * Writes local_end_dateColumn through the same construction and direct paths as
     * realmSet$local_start_date. Nothing here compares the end date with the start date.
     */
    @Override
    public void realmSet$local_end_date(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.local_end_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.local_end_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.local_end_dateColumn);
            return;
        }
        proxyState.row.setDate(columnInfo.local_end_dateColumn, value);
    }

    /**
     * A lazy live wrapper over the UserGroup list column, built the same way as in
     * realmGet$invoicesto.
     */
    @Override
    public RealmList realmGet$usergroups() {
        proxyState.realm.checkIfValid();
        if (usergroupsRealmList != null) {
            return usergroupsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.usergroupsColumn);
        usergroupsRealmList = new RealmList<UserGroup>(UserGroup.class, osList, proxyState.realm);
        return usergroupsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$usergroups(RealmList<UserGroup> rawValue) {
        RealmList<UserGroup> value = (RealmList<UserGroup>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The string passed to contains must equal the property name "usergroups". Otherwise
            // an exclusion meant for this relation is not noticed.
            if (proxyState.excludeFields.contains("usergroups")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserGroup> original = value;
                value = new RealmList<UserGroup>();
                for (UserGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.usergroupsColumn);
        // Clearing before re-adding makes each call a full replacement; calling it with an empty
        // list leaves no UserGroup links.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final UserGroup linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * createdAt is plain text in a STRING column; no timestamp is parsed or formatted here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdAtColumn);
    }

    /**
     * Same paths as the other nullable string setters. During construction a null is stored only
     * when acceptDefaultValue is true.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.row.setString(columnInfo.createdAtColumn, value);
    }

    /**
     * updatedAt is plain text, like createdAt. No code in this class refreshes it when other
     * fields change.
     */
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
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.row.setString(columnInfo.updatedAtColumn, value);
    }

    /**
     * team is stored as a string value, not as a link to another object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$team() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.teamColumn);
    }

    @Override
    public void realmSet$team(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.teamColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.teamColumn);
            return;
        }
        proxyState.row.setString(columnInfo.teamColumn, value);
    }

    /**
     * A lazy live wrapper over the UserAttributeHierarchy list column, cached after the first
     * call.
     */
    @Override
    public RealmList realmGet$attributeHierarchies() {
        proxyState.realm.checkIfValid();
        if (attributeHierarchiesRealmList != null) {
            return attributeHierarchiesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.attributeHierarchiesColumn);
        attributeHierarchiesRealmList = new RealmList<UserAttributeHierarchy>(UserAttributeHierarchy.class, osList, proxyState.realm);
        return attributeHierarchiesRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$attributeHierarchies(RealmList<UserAttributeHierarchy> rawValue) {
        RealmList<UserAttributeHierarchy> value = (RealmList<UserAttributeHierarchy>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // "attributeHierarchies" must match the property name exactly for an exclusion to take
            // effect.
            if (proxyState.excludeFields.contains("attributeHierarchies")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserAttributeHierarchy> original = value;
                value = new RealmList<UserAttributeHierarchy>();
                for (UserAttributeHierarchy item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.attributeHierarchiesColumn);
        // The old links are removed first; only the list entries go, not the linked
        // UserAttributeHierarchy rows themselves.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final UserAttributeHierarchy linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * users_csv is kept as one string. It is separate from the users list relation, and nothing
     * here keeps the two consistent.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$users_csv() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.users_csvColumn);
    }

    @Override
    public void realmSet$users_csv(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.users_csvColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.users_csvColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.users_csvColumn);
            return;
        }
        proxyState.row.setString(columnInfo.users_csvColumn, value);
    }

    /**
     * added_by is a plain nullable string read as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$added_by() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.added_byColumn);
    }

    @Override
    public void realmSet$added_by(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.added_byColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.added_byColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.added_byColumn);
            return;
        }
        proxyState.row.setString(columnInfo.added_byColumn, value);
    }

    /**
     * A lazy live wrapper over the TeamMembersModel list column stored under the name "users".
     */
    @Override
    public RealmList realmGet$users() {
        proxyState.realm.checkIfValid();
        if (usersRealmList != null) {
            return usersRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.usersColumn);
        usersRealmList = new RealmList<TeamMembersModel>(TeamMembersModel.class, osList, proxyState.realm);
        return usersRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$users(RealmList<TeamMembersModel> rawValue) {
        RealmList<TeamMembersModel> value = (RealmList<TeamMembersModel>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The excluded-field check uses "users", the stored property name, which differs from
            // the element class name TeamMembersModel.
            if (proxyState.excludeFields.contains("users")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<TeamMembersModel> original = value;
                value = new RealmList<TeamMembersModel>();
                for (TeamMembersModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.usersColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final TeamMembersModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * description is an optional string; null and empty text are kept as different values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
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
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionColumn, value);
    }

    /**
     * allSubscribersCsv is one stored string; no splitting into separate values happens in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$allSubscribersCsv() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.allSubscribersCsvColumn);
    }

    @Override
    public void realmSet$allSubscribersCsv(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.allSubscribersCsvColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.allSubscribersCsvColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.allSubscribersCsvColumn);
            return;
        }
        proxyState.row.setString(columnInfo.allSubscribersCsvColumn, value);
    }

    /**
     * A lazy live wrapper over the Usercase list column, created once per proxy.
     */
    @Override
    public RealmList realmGet$usercases() {
        proxyState.realm.checkIfValid();
        if (usercasesRealmList != null) {
            return usercasesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.usercasesColumn);
        usercasesRealmList = new RealmList<Usercase>(Usercase.class, osList, proxyState.realm);
        return usercasesRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$usercases(RealmList<Usercase> rawValue) {
        RealmList<Usercase> value = (RealmList<Usercase>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Skips the write during construction when "usercases" is excluded, before any copying
            // of unmanaged items.
            if (proxyState.excludeFields.contains("usercases")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Usercase> original = value;
                value = new RealmList<Usercase>();
                for (Usercase item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.usercasesColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Usercase linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A lazy live wrapper over the CompanyLite list column.
     */
    @Override
    public RealmList realmGet$companies() {
        proxyState.realm.checkIfValid();
        if (companiesRealmList != null) {
            return companiesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.companiesColumn);
        companiesRealmList = new RealmList<CompanyLite>(CompanyLite.class, osList, proxyState.realm);
        return companiesRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$companies(RealmList<CompanyLite> rawValue) {
        RealmList<CompanyLite> value = (RealmList<CompanyLite>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // With "companies" excluded, nothing is written during construction, so the list keeps
            // whatever it held.
            if (proxyState.excludeFields.contains("companies")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<CompanyLite> original = value;
                value = new RealmList<CompanyLite>();
                for (CompanyLite item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.companiesColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final CompanyLite linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A lazy live wrapper over the ContactLight list column stored under "clients".
     */
    @Override
    public RealmList realmGet$clients() {
        proxyState.realm.checkIfValid();
        if (clientsRealmList != null) {
            return clientsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.clientsColumn);
        clientsRealmList = new RealmList<ContactLight>(ContactLight.class, osList, proxyState.realm);
        return clientsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$clients(RealmList<ContactLight> rawValue) {
        RealmList<ContactLight> value = (RealmList<ContactLight>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // "clients" must match the property name used in excludeFields for the skip to apply.
            if (proxyState.excludeFields.contains("clients")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ContactLight> original = value;
                value = new RealmList<ContactLight>();
                for (ContactLight item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.clientsColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final ContactLight linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A null link returns null. Otherwise the linked row is resolved through realm.get on every
     * call; unlike the list getters, nothing is cached.
     */
    @Override
    public PartnerModel realmGet$partner() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.partnerColumn)) {
            return null;
        }
        return proxyState.realm.get(PartnerModel.class, proxyState.row.getLink(columnInfo.partnerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Stores or clears the single partner link. During construction it honours acceptDefaultValue
     * and excludeFields, and it copies an unmanaged value into the realm before linking it.
     */
    @Override
    public void realmSet$partner(PartnerModel value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("partner")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                // nullifyLink clears only this row's link; the PartnerModel row it pointed to is
                // left in place.
                row.nullifyLink(columnInfo.partnerColumn);
                return;
            }
            // checkValidObject must pass before the row index is read from the value's proxy state
            // and stored as the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.partnerColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        // After construction no copying takes place, so value must already be a managed
        // PartnerModel of this realm.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.partnerColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.partnerColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Resolves the project_category link the same way as realmGet$partner, returning null when the
     * link is empty.
     */
    @Override
    public ProjectCategory realmGet$project_category() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.project_categoryColumn)) {
            return null;
        }
        return proxyState.realm.get(ProjectCategory.class, proxyState.row.getLink(columnInfo.project_categoryColumn), false, Collections.<String>emptyList());
    }

    /**
     * Single-link setter for project_category, with the same construction rules and unmanaged copy
     * as realmSet$partner.
     */
    @Override
    public void realmSet$project_category(ProjectCategory value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // "project_category" must match the property name for an exclusion during construction
            // to skip this link.
            if (proxyState.excludeFields.contains("project_category")) {
                return;
            }
            // A link is stored by row index, so an unmanaged value is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.project_categoryColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.project_categoryColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // Setting null clears the link; the ProjectCategory row itself is kept.
            proxyState.row.nullifyLink(columnInfo.project_categoryColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.project_categoryColumn, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * status is a plain string column, separate from status_index. Writing one never changes the
     * other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.statusColumn);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusColumn);
            return;
        }
        proxyState.row.setString(columnInfo.statusColumn, value);
    }

    /**
     * A null cell maps to null. Otherwise the stored long is narrowed to int, which loses nothing
     * for values the setter wrote: storing 7 writes 7L and reads back 7.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$status_index() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.status_indexColumn)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.status_indexColumn);
    }

    /**
     * Nullable Integer setter. A null value clears the cell; any other value is stored as a long.
     */
    @Override
    public void realmSet$status_index(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.status_indexColumn, row.getIndex(), true);
                return;
            }
            // value.intValue() is widened to long for storage. A null Integer never reaches this
            // line because of the branch above.
            row.getTable().setLong(columnInfo.status_indexColumn, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.status_indexColumn);
            return;
        }
        proxyState.row.setLong(columnInfo.status_indexColumn, value.intValue());
    }

    /**
     * A lazy live wrapper over the ExpenseLite list column.
     */
    @Override
    public RealmList realmGet$expenses() {
        proxyState.realm.checkIfValid();
        if (expensesRealmList != null) {
            return expensesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.expensesColumn);
        expensesRealmList = new RealmList<ExpenseLite>(ExpenseLite.class, osList, proxyState.realm);
        return expensesRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$expenses(RealmList<ExpenseLite> rawValue) {
        RealmList<ExpenseLite> value = (RealmList<ExpenseLite>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // With "expenses" excluded during construction, the setter returns before copying any
            // unmanaged items.
            if (proxyState.excludeFields.contains("expenses")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ExpenseLite> original = value;
                value = new RealmList<ExpenseLite>();
                for (ExpenseLite item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.expensesColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final ExpenseLite linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A lazy live wrapper over the LabelModel list column.
     */
    @Override
    public RealmList realmGet$labels() {
        proxyState.realm.checkIfValid();
        if (labelsRealmList != null) {
            return labelsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.labelsColumn);
        labelsRealmList = new RealmList<LabelModel>(LabelModel.class, osList, proxyState.realm);
        return labelsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$labels(RealmList<LabelModel> rawValue) {
        RealmList<LabelModel> value = (RealmList<LabelModel>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The check uses the property name "labels"; the exclusion list holds property names,
            // not class names.
            if (proxyState.excludeFields.contains("labels")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<LabelModel> original = value;
                value = new RealmList<LabelModel>();
                for (LabelModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.labelsColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final LabelModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A lazy live wrapper over the NotesModel list column.
     */
    @Override
    public RealmList realmGet$notes() {
        proxyState.realm.checkIfValid();
        if (notesRealmList != null) {
            return notesRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.notesColumn);
        notesRealmList = new RealmList<NotesModel>(NotesModel.class, osList, proxyState.realm);
        return notesRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$notes(RealmList<NotesModel> rawValue) {
        RealmList<NotesModel> value = (RealmList<NotesModel>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Honours "notes" in excludeFields only while under construction.
            if (proxyState.excludeFields.contains("notes")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<NotesModel> original = value;
                value = new RealmList<NotesModel>();
                for (NotesModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.notesColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final NotesModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A lazy live wrapper over the FieldGroup list column.
     */
    @Override
    public RealmList realmGet$fieldGroups() {
        proxyState.realm.checkIfValid();
        if (fieldGroupsRealmList != null) {
            return fieldGroupsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsColumn);
        fieldGroupsRealmList = new RealmList<FieldGroup>(FieldGroup.class, osList, proxyState.realm);
        return fieldGroupsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$fieldGroups(RealmList<FieldGroup> rawValue) {
        RealmList<FieldGroup> value = (RealmList<FieldGroup>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Returns during construction when "fieldGroups" is listed in excludeFields, leaving
            // the stored list as it was.
            if (proxyState.excludeFields.contains("fieldGroups")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<FieldGroup> original = value;
                value = new RealmList<FieldGroup>();
                for (FieldGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.fieldGroupsColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final FieldGroup linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * A lazy live wrapper over the Document list column.
     */
    @Override
    public RealmList realmGet$documents() {
        proxyState.realm.checkIfValid();
        if (documentsRealmList != null) {
            return documentsRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.documentsColumn);
        documentsRealmList = new RealmList<Document>(Document.class, osList, proxyState.realm);
        return documentsRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$documents(RealmList<Document> rawValue) {
        RealmList<Document> value = (RealmList<Document>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // An exclusion needs the exact name "documents" to take effect.
            if (proxyState.excludeFields.contains("documents")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.documentsColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Document linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * tasks_csv is one stored string, independent of the tasks list relation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tasks_csv() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.tasks_csvColumn);
    }

    @Override
    public void realmSet$tasks_csv(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tasks_csvColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tasks_csvColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tasks_csvColumn);
            return;
        }
        proxyState.row.setString(columnInfo.tasks_csvColumn, value);
    }

    /**
     * Required BOOLEAN column, so the getter has no null check and returns a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$archived() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.archivedColumn);
    }

    /**
     * A primitive parameter and a required column mean there is no null branch; during
     * construction the value is still dropped when acceptDefaultValue is false.
     */
    @Override
    public void realmSet$archived(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.archivedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.archivedColumn, value);
    }

    /**
     * isArchived is a separate required column from archived. Reading one never consults the
     * other.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isArchived() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isArchivedColumn);
    }

    /**
     * Writes only isArchivedColumn; archived and archivedForMe are not touched, so the three flags
     * can differ.
     */
    @Override
    public void realmSet$isArchived(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isArchivedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isArchivedColumn, value);
    }

    /**
     * archivedForMe is a required boolean read straight from its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$archivedForMe() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.archivedForMeColumn);
    }

    @Override
    public void realmSet$archivedForMe(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.archivedForMeColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.archivedForMeColumn, value);
    }

    /**
     * existed is a required boolean read as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$existed() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.existedColumn);
    }

    @Override
    public void realmSet$existed(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.existedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.existedColumn, value);
    }

    /**
     * Reads the primary-key column, which may hold null because id is not a required property.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColumn);
    }

    /**
     * During construction the call is ignored, because copy passes the id to createObjectInternal
     * when it creates the row. That keeps initialisation in the model's constructor from touching
     * the key.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key is fixed once the object exists.
        if (!proxyState.underConstruction) {
            // Thrown for any value once construction has finished, even a value equal to the
            // current key.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * name is an optional string read as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.row.setString(columnInfo.nameColumn, value);
    }

    /**
     * end_date is stored as text, unlike the DATE column local_end_date. Nothing in this class
     * keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$end_date() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.end_dateColumn);
    }

    @Override
    public void realmSet$end_date(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.end_dateColumn);
            return;
        }
        proxyState.row.setString(columnInfo.end_dateColumn, value);
    }

    /**
     * start_date is text in a STRING column, independent of the DATE column local_start_date.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$start_date() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.start_dateColumn);
    }

    @Override
    public void realmSet$start_date(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.start_dateColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.start_dateColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.start_dateColumn);
            return;
        }
        proxyState.row.setString(columnInfo.start_dateColumn, value);
    }

    /**
     * Required INTEGER column read as a full long. Unlike status_index, it has no null state and
     * no narrowing to int.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeLogged() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.timeLoggedColumn);
    }

    /**
     * The value is written as a long without change, so any long value fits the column.
     */
    @Override
    public void realmSet$timeLogged(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.timeLoggedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.timeLoggedColumn, value);
    }

    /**
     * A lazy live wrapper over the Task list column, built once and reused.
     */
    @Override
    public RealmList realmGet$tasks() {
        proxyState.realm.checkIfValid();
        if (tasksRealmList != null) {
            return tasksRealmList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.tasksColumn);
        tasksRealmList = new RealmList<Task>(Task.class, osList, proxyState.realm);
        return tasksRealmList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$tasks(RealmList<Task> rawValue) {
        RealmList<Task> value = (RealmList<Task>) rawValue;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // "tasks" in excludeFields skips this relation during construction.
            if (proxyState.excludeFields.contains("tasks")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items, so the caller's list is not changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Task> original = value;
                value = new RealmList<Task>();
                for (Task item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.tasksColumn);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            final Task linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * billable is a required boolean read from its own column.
     */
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
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.billableColumn, value);
    }

    /**
     * Gives other proxies and the copy helpers this object's row, for example so they can read its
     * row index when they link to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from where the object is stored, not from its field values. It combines the
     * realm file path, the table name and the row index with the factors 17 and 31.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits in the same way as Long.hashCode. Row index 5
        // gives 5, and row index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are exactly this class and point at the same row index
     * of the same table in the same realm file. An unmanaged ProjectModel holding identical values
     * is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ProjectModelRealmProxy.class != o.getClass()) return false;
        ProjectModelRealmProxy other = (ProjectModelRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // The path comparison handles null: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Returns a new column-index object built from schemaInfo each time it is called.
     */
    public static ProjectModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectModelColumnInfo(schemaInfo);
    }

    /**
     * Puts object into realm. It returns object unchanged if it is already managed by this file,
     * returns an earlier copy found in cache, updates an existing row with the same id when update
     * is true and such a row exists, and otherwise inserts a new row through copy.
     */
    public static ProjectModel copyOrUpdate(Realm realm, ProjectModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object whose realm belongs to another thread is refused with
            // IllegalArgumentException rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this realm. A
            // managed object from a different file falls through and is copied like an unmanaged
            // one.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // The cache maps source objects to the managed objects already made from them in this call
        // tree, so shared or cyclic references are copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectModel) cachedRealmObject;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        ProjectModel realmObject = null;
        boolean canUpdate = update;
        // The primary key is looked up only when update is true; with update false, copy always
        // creates a new row.
        if (canUpdate) {
            Table table = realm.schema.getTable(ProjectModel.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((ProjectModelColumnInfo) schema.columnIndices.getColumnInfo(ProjectModel.class)).idColumn;
            String value = ((ProjectModelRealmProxyInterface) object).realmGet$id();
            // A null id is searched with findFirstNull because id is nullable. A result of -1
            // means no row has this key.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            // No existing row was found, so the upsert falls back to inserting through copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // The context is filled so that the injection running inside the proxy's
                    // construction binds to the row that was found.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = schema.columnIndices.getColumnInfo(ProjectModel.class);
                    // acceptDefaultValue false stops ProjectModel's constructor from overwriting
                    // the stored columns with its own initial values; update writes the real
                    // values afterwards.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new ProjectModelRealmProxy();
                    // The proxy is cached before update runs, so a nested object that refers back
                    // to object resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that a failing constructor cannot leave this row in
                    // the per-thread context for the next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }
        // copy receives the original update flag, so the related objects it reaches are upserted
        // or inserted the same way.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id, then copies every other property into it through
     * the proxy setters. Relations are copied recursively with the same update flag.
     */
    @SuppressWarnings("unchecked")
    private static ProjectModel copy(Realm realm, ProjectModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectModel) cachedRealmObject;
        }
        // The id is given at creation because the proxy's id setter refuses changes later. Passing
        // false for acceptDefaultValue keeps the constructor's initial values out of the new row.
        ProjectModel realmObject = realm.createObjectInternal(ProjectModel.class, ((ProjectModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any field is copied, so a cycle that leads back to newObject during the
        // list and link copies below reuses this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ProjectModelRealmProxyInterface realmObjectSource = (ProjectModelRealmProxyInterface) newObject;
        ProjectModelRealmProxyInterface realmObjectCopy = (ProjectModelRealmProxyInterface) realmObject;
        // The copy is a fully constructed proxy, so every setter here takes the direct write path
        // rather than the default-value branch.
        realmObjectCopy.realmSet$approval_status(realmObjectSource.realmGet$approval_status());
        realmObjectCopy.realmSet$file_number(realmObjectSource.realmGet$file_number());
        // Each list is copied by clearing the target and then adding one managed item per source
        // item. A cached item is reused, and any other item goes through its own proxy's
        // copyOrUpdate.
        RealmList<InvoiceLiteModel> invoicestoSource = (RealmList<InvoiceLiteModel>) realmObjectSource.realmGet$invoicesto();
        RealmList<InvoiceLiteModel> invoicestoTarget = (RealmList<InvoiceLiteModel>) realmObjectCopy.realmGet$invoicesto();
        invoicestoTarget.clear();
        // A null source list leaves the target list empty.
        if (invoicestoSource != null) {
            for (int i = 0; i < invoicestoSource.size(); i++) {
                InvoiceLiteModel item = invoicestoSource.get(i);
                InvoiceLiteModel cachedItem = (InvoiceLiteModel) cache.get(item);
                invoicestoTarget.add(cachedItem != null ? cachedItem : InvoiceLiteModelRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        realmObjectCopy.realmSet$local_start_date(realmObjectSource.realmGet$local_start_date());
        realmObjectCopy.realmSet$local_end_date(realmObjectSource.realmGet$local_end_date());
        RealmList<UserGroup> usergroupsSource = (RealmList<UserGroup>) realmObjectSource.realmGet$usergroups();
        RealmList<UserGroup> usergroupsTarget = (RealmList<UserGroup>) realmObjectCopy.realmGet$usergroups();
        usergroupsTarget.clear();
        if (usergroupsSource != null) {
            for (int i = 0; i < usergroupsSource.size(); i++) {
                UserGroup item = usergroupsSource.get(i);
                UserGroup cachedItem = (UserGroup) cache.get(item);
                usergroupsTarget.add(cachedItem != null ? cachedItem : UserGroupRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        realmObjectCopy.realmSet$team(realmObjectSource.realmGet$team());
        RealmList<UserAttributeHierarchy> attributeHierarchiesSource = (RealmList<UserAttributeHierarchy>) realmObjectSource.realmGet$attributeHierarchies();
        RealmList<UserAttributeHierarchy> attributeHierarchiesTarget = (RealmList<UserAttributeHierarchy>) realmObjectCopy.realmGet$attributeHierarchies();
        attributeHierarchiesTarget.clear();
        if (attributeHierarchiesSource != null) {
            for (int i = 0; i < attributeHierarchiesSource.size(); i++) {
                UserAttributeHierarchy item = attributeHierarchiesSource.get(i);
                UserAttributeHierarchy cachedItem = (UserAttributeHierarchy) cache.get(item);
                attributeHierarchiesTarget.add(cachedItem != null ? cachedItem : UserAttributeHierarchyRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        realmObjectCopy.realmSet$users_csv(realmObjectSource.realmGet$users_csv());
        realmObjectCopy.realmSet$added_by(realmObjectSource.realmGet$added_by());
        RealmList<TeamMembersModel> usersSource = (RealmList<TeamMembersModel>) realmObjectSource.realmGet$users();
        RealmList<TeamMembersModel> usersTarget = (RealmList<TeamMembersModel>) realmObjectCopy.realmGet$users();
        usersTarget.clear();
        if (usersSource != null) {
            for (int i = 0; i < usersSource.size(); i++) {
                TeamMembersModel item = usersSource.get(i);
                TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                usersTarget.add(cachedItem != null ? cachedItem : TeamMembersModelRealmProxy.h(realm, item, update, cache));
            }
        }
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$allSubscribersCsv(realmObjectSource.realmGet$allSubscribersCsv());
        RealmList<Usercase> usercasesSource = (RealmList<Usercase>) realmObjectSource.realmGet$usercases();
        RealmList<Usercase> usercasesTarget = (RealmList<Usercase>) realmObjectCopy.realmGet$usercases();
        usercasesTarget.clear();
        if (usercasesSource != null) {
            for (int i = 0; i < usercasesSource.size(); i++) {
                Usercase item = usercasesSource.get(i);
                Usercase cachedItem = (Usercase) cache.get(item);
                usercasesTarget.add(cachedItem != null ? cachedItem : UsercaseRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<CompanyLite> companiesSource = (RealmList<CompanyLite>) realmObjectSource.realmGet$companies();
        RealmList<CompanyLite> companiesTarget = (RealmList<CompanyLite>) realmObjectCopy.realmGet$companies();
        companiesTarget.clear();
        if (companiesSource != null) {
            for (int i = 0; i < companiesSource.size(); i++) {
                CompanyLite item = companiesSource.get(i);
                CompanyLite cachedItem = (CompanyLite) cache.get(item);
                companiesTarget.add(cachedItem != null ? cachedItem : CompanyLiteRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<ContactLight> clientsSource = (RealmList<ContactLight>) realmObjectSource.realmGet$clients();
        RealmList<ContactLight> clientsTarget = (RealmList<ContactLight>) realmObjectCopy.realmGet$clients();
        clientsTarget.clear();
        if (clientsSource != null) {
            for (int i = 0; i < clientsSource.size(); i++) {
                ContactLight item = clientsSource.get(i);
                ContactLight cachedItem = (ContactLight) cache.get(item);
                clientsTarget.add(cachedItem != null ? cachedItem : ContactLightRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // A link is copied like a list item: null stays null, a cached object is reused, and
        // anything else is copied or upserted first.
        PartnerModel partnerObj = realmObjectSource.realmGet$partner();
        if (partnerObj == null) {
            realmObjectCopy.realmSet$partner(null);
        } else {
            PartnerModel cachedpartner = (PartnerModel) cache.get(partnerObj);
            realmObjectCopy.realmSet$partner(cachedpartner != null ? cachedpartner : PartnerModelProxy.copyOrUpdate(realm, partnerObj, update, cache));
        }
        ProjectCategory project_categoryObj = realmObjectSource.realmGet$project_category();
        if (project_categoryObj == null) {
            realmObjectCopy.realmSet$project_category(null);
        } else {
            ProjectCategory cachedproject_category = (ProjectCategory) cache.get(project_categoryObj);
            realmObjectCopy.realmSet$project_category(cachedproject_category != null ? cachedproject_category : ProjectCategoryRealmProxy.copyOrUpdate(realm, project_categoryObj, update, cache));
        }
        // status and status_index are copied as two separate values; a null status_index stays
        // null.
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$status_index(realmObjectSource.realmGet$status_index());
        RealmList<ExpenseLite> expensesSource = (RealmList<ExpenseLite>) realmObjectSource.realmGet$expenses();
        RealmList<ExpenseLite> expensesTarget = (RealmList<ExpenseLite>) realmObjectCopy.realmGet$expenses();
        expensesTarget.clear();
        if (expensesSource != null) {
            for (int i = 0; i < expensesSource.size(); i++) {
                ExpenseLite item = expensesSource.get(i);
                ExpenseLite cachedItem = (ExpenseLite) cache.get(item);
                expensesTarget.add(cachedItem != null ? cachedItem : ExpenseLiteRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<LabelModel> labelsSource = (RealmList<LabelModel>) realmObjectSource.realmGet$labels();
        RealmList<LabelModel> labelsTarget = (RealmList<LabelModel>) realmObjectCopy.realmGet$labels();
        labelsTarget.clear();
        if (labelsSource != null) {
            for (int i = 0; i < labelsSource.size(); i++) {
                LabelModel item = labelsSource.get(i);
                LabelModel cachedItem = (LabelModel) cache.get(item);
                labelsTarget.add(cachedItem != null ? cachedItem : LabelModelRealmProxy.h(realm, item, update, cache));
            }
        }
        RealmList<NotesModel> notesSource = (RealmList<NotesModel>) realmObjectSource.realmGet$notes();
        RealmList<NotesModel> notesTarget = (RealmList<NotesModel>) realmObjectCopy.realmGet$notes();
        notesTarget.clear();
        if (notesSource != null) {
            for (int i = 0; i < notesSource.size(); i++) {
                NotesModel item = notesSource.get(i);
                NotesModel cachedItem = (NotesModel) cache.get(item);
                notesTarget.add(cachedItem != null ? cachedItem : NotesModelRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<FieldGroup> fieldGroupsSource = (RealmList<FieldGroup>) realmObjectSource.realmGet$fieldGroups();
        RealmList<FieldGroup> fieldGroupsTarget = (RealmList<FieldGroup>) realmObjectCopy.realmGet$fieldGroups();
        fieldGroupsTarget.clear();
        if (fieldGroupsSource != null) {
            for (int i = 0; i < fieldGroupsSource.size(); i++) {
                FieldGroup item = fieldGroupsSource.get(i);
                FieldGroup cachedItem = (FieldGroup) cache.get(item);
                fieldGroupsTarget.add(cachedItem != null ? cachedItem : FieldGroupRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        RealmList<Document> documentsSource = (RealmList<Document>) realmObjectSource.realmGet$documents();
        RealmList<Document> documentsTarget = (RealmList<Document>) realmObjectCopy.realmGet$documents();
        documentsTarget.clear();
        if (documentsSource != null) {
            for (int i = 0; i < documentsSource.size(); i++) {
                Document item = documentsSource.get(i);
                Document cachedItem = (Document) cache.get(item);
                documentsTarget.add(cachedItem != null ? cachedItem : DocumentRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        // The remaining scalar fields are copied after the relations. id is not among them because
        // it was set when the row was created.
        realmObjectCopy.realmSet$tasks_csv(realmObjectSource.realmGet$tasks_csv());
        realmObjectCopy.realmSet$archived(realmObjectSource.realmGet$archived());
        realmObjectCopy.realmSet$isArchived(realmObjectSource.realmGet$isArchived());
        realmObjectCopy.realmSet$archivedForMe(realmObjectSource.realmGet$archivedForMe());
        realmObjectCopy.realmSet$existed(realmObjectSource.realmGet$existed());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$end_date(realmObjectSource.realmGet$end_date());
        realmObjectCopy.realmSet$start_date(realmObjectSource.realmGet$start_date());
        realmObjectCopy.realmSet$timeLogged(realmObjectSource.realmGet$timeLogged());
        RealmList<Task> tasksSource = (RealmList<Task>) realmObjectSource.realmGet$tasks();
        RealmList<Task> tasksTarget = (RealmList<Task>) realmObjectCopy.realmGet$tasks();
        tasksTarget.clear();
        if (tasksSource != null) {
            for (int i = 0; i < tasksSource.size(); i++) {
                Task item = tasksSource.get(i);
                Task cachedItem = (Task) cache.get(item);
                tasksTarget.add(cachedItem != null ? cachedItem : TaskRealmProxy.copyOrUpdate(realm, item, update, cache));
            }
        }
        realmObjectCopy.realmSet$billable(realmObjectSource.realmGet$billable());
        // Returns the managed copy, which cache now also holds under newObject.
        return realmObject;
    }

    /**
     * Overwrites every property except id on an existing managed row with the source's values.
     * Nested objects are always passed on with update true, so they too are upserted by their own
     * keys.
     */
    @SuppressWarnings("unchecked")
    private static ProjectModel update(Realm realm, ProjectModel realmObject, ProjectModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProjectModelRealmProxyInterface realmObjectTarget = (ProjectModelRealmProxyInterface) realmObject;
        ProjectModelRealmProxyInterface realmObjectSource = (ProjectModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$approval_status(realmObjectSource.realmGet$approval_status());
        realmObjectTarget.realmSet$file_number(realmObjectSource.realmGet$file_number());
        RealmList<InvoiceLiteModel> invoicestoSource = (RealmList<InvoiceLiteModel>) realmObjectSource.realmGet$invoicesto();
        RealmList<InvoiceLiteModel> invoicestoTarget = (RealmList<InvoiceLiteModel>) realmObjectTarget.realmGet$invoicesto();
        // Lists are replaced, not merged. Items stored before but missing from the source are
        // dropped from this row's list, though their own rows stay in the realm.
        invoicestoTarget.clear();
        if (invoicestoSource != null) {
            for (int i = 0; i < invoicestoSource.size(); i++) {
                InvoiceLiteModel item = invoicestoSource.get(i);
                InvoiceLiteModel cachedItem = (InvoiceLiteModel) cache.get(item);
                // true is passed whatever flag the caller of copyOrUpdate gave, since update is
                // reached only on the upsert path.
                invoicestoTarget.add(cachedItem != null ? cachedItem : InvoiceLiteModelRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        realmObjectTarget.realmSet$local_start_date(realmObjectSource.realmGet$local_start_date());
        realmObjectTarget.realmSet$local_end_date(realmObjectSource.realmGet$local_end_date());
        RealmList<UserGroup> usergroupsSource = (RealmList<UserGroup>) realmObjectSource.realmGet$usergroups();
        RealmList<UserGroup> usergroupsTarget = (RealmList<UserGroup>) realmObjectTarget.realmGet$usergroups();
        usergroupsTarget.clear();
        if (usergroupsSource != null) {
            for (int i = 0; i < usergroupsSource.size(); i++) {
                UserGroup item = usergroupsSource.get(i);
                UserGroup cachedItem = (UserGroup) cache.get(item);
                usergroupsTarget.add(cachedItem != null ? cachedItem : UserGroupRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        realmObjectTarget.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectTarget.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        realmObjectTarget.realmSet$team(realmObjectSource.realmGet$team());
        RealmList<UserAttributeHierarchy> attributeHierarchiesSource = (RealmList<UserAttributeHierarchy>) realmObjectSource.realmGet$attributeHierarchies();
        RealmList<UserAttributeHierarchy> attributeHierarchiesTarget = (RealmList<UserAttributeHierarchy>) realmObjectTarget.realmGet$attributeHierarchies();
        attributeHierarchiesTarget.clear();
        if (attributeHierarchiesSource != null) {
            for (int i = 0; i < attributeHierarchiesSource.size(); i++) {
                UserAttributeHierarchy item = attributeHierarchiesSource.get(i);
                UserAttributeHierarchy cachedItem = (UserAttributeHierarchy) cache.get(item);
                attributeHierarchiesTarget.add(cachedItem != null ? cachedItem : UserAttributeHierarchyRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        realmObjectTarget.realmSet$users_csv(realmObjectSource.realmGet$users_csv());
        realmObjectTarget.realmSet$added_by(realmObjectSource.realmGet$added_by());
        RealmList<TeamMembersModel> usersSource = (RealmList<TeamMembersModel>) realmObjectSource.realmGet$users();
        RealmList<TeamMembersModel> usersTarget = (RealmList<TeamMembersModel>) realmObjectTarget.realmGet$users();
        usersTarget.clear();
        if (usersSource != null) {
            for (int i = 0; i < usersSource.size(); i++) {
                TeamMembersModel item = usersSource.get(i);
                TeamMembersModel cachedItem = (TeamMembersModel) cache.get(item);
                usersTarget.add(cachedItem != null ? cachedItem : TeamMembersModelRealmProxy.h(realm, item, true, cache));
            }
        }
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$allSubscribersCsv(realmObjectSource.realmGet$allSubscribersCsv());
        RealmList<Usercase> usercasesSource = (RealmList<Usercase>) realmObjectSource.realmGet$usercases();
        RealmList<Usercase> usercasesTarget = (RealmList<Usercase>) realmObjectTarget.realmGet$usercases();
        usercasesTarget.clear();
        if (usercasesSource != null) {
            for (int i = 0; i < usercasesSource.size(); i++) {
                Usercase item = usercasesSource.get(i);
                Usercase cachedItem = (Usercase) cache.get(item);
                usercasesTarget.add(cachedItem != null ? cachedItem : UsercaseRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<CompanyLite> companiesSource = (RealmList<CompanyLite>) realmObjectSource.realmGet$companies();
        RealmList<CompanyLite> companiesTarget = (RealmList<CompanyLite>) realmObjectTarget.realmGet$companies();
        companiesTarget.clear();
        if (companiesSource != null) {
            for (int i = 0; i < companiesSource.size(); i++) {
                CompanyLite item = companiesSource.get(i);
                CompanyLite cachedItem = (CompanyLite) cache.get(item);
                companiesTarget.add(cachedItem != null ? cachedItem : CompanyLiteRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<ContactLight> clientsSource = (RealmList<ContactLight>) realmObjectSource.realmGet$clients();
        RealmList<ContactLight> clientsTarget = (RealmList<ContactLight>) realmObjectTarget.realmGet$clients();
        clientsTarget.clear();
        if (clientsSource != null) {
            for (int i = 0; i < clientsSource.size(); i++) {
                ContactLight item = clientsSource.get(i);
                ContactLight cachedItem = (ContactLight) cache.get(item);
                clientsTarget.add(cachedItem != null ? cachedItem : ContactLightRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        PartnerModel partnerObj = realmObjectSource.realmGet$partner();
        if (partnerObj == null) {
            // A null source link clears the stored link, so an update can remove the partner.
            realmObjectTarget.realmSet$partner(null);
        } else {
            PartnerModel cachedpartner = (PartnerModel) cache.get(partnerObj);
            realmObjectTarget.realmSet$partner(cachedpartner != null ? cachedpartner : PartnerModelProxy.copyOrUpdate(realm, partnerObj, true, cache));
        }
        ProjectCategory project_categoryObj = realmObjectSource.realmGet$project_category();
        if (project_categoryObj == null) {
            realmObjectTarget.realmSet$project_category(null);
        } else {
            ProjectCategory cachedproject_category = (ProjectCategory) cache.get(project_categoryObj);
            realmObjectTarget.realmSet$project_category(cachedproject_category != null ? cachedproject_category : ProjectCategoryRealmProxy.copyOrUpdate(realm, project_categoryObj, true, cache));
        }
        // Scalars are overwritten unconditionally; a null in the source replaces any stored value
        // for nullable columns.
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$status_index(realmObjectSource.realmGet$status_index());
        RealmList<ExpenseLite> expensesSource = (RealmList<ExpenseLite>) realmObjectSource.realmGet$expenses();
        RealmList<ExpenseLite> expensesTarget = (RealmList<ExpenseLite>) realmObjectTarget.realmGet$expenses();
        expensesTarget.clear();
        if (expensesSource != null) {
            for (int i = 0; i < expensesSource.size(); i++) {
                ExpenseLite item = expensesSource.get(i);
                ExpenseLite cachedItem = (ExpenseLite) cache.get(item);
                expensesTarget.add(cachedItem != null ? cachedItem : ExpenseLiteRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<LabelModel> labelsSource = (RealmList<LabelModel>) realmObjectSource.realmGet$labels();
        RealmList<LabelModel> labelsTarget = (RealmList<LabelModel>) realmObjectTarget.realmGet$labels();
        labelsTarget.clear();
        if (labelsSource != null) {
            for (int i = 0; i < labelsSource.size(); i++) {
                LabelModel item = labelsSource.get(i);
                LabelModel cachedItem = (LabelModel) cache.get(item);
                labelsTarget.add(cachedItem != null ? cachedItem : LabelModelRealmProxy.h(realm, item, true, cache));
            }
        }
        RealmList<NotesModel> notesSource = (RealmList<NotesModel>) realmObjectSource.realmGet$notes();
        RealmList<NotesModel> notesTarget = (RealmList<NotesModel>) realmObjectTarget.realmGet$notes();
        notesTarget.clear();
        if (notesSource != null) {
            for (int i = 0; i < notesSource.size(); i++) {
                NotesModel item = notesSource.get(i);
                NotesModel cachedItem = (NotesModel) cache.get(item);
                notesTarget.add(cachedItem != null ? cachedItem : NotesModelRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<FieldGroup> fieldGroupsSource = (RealmList<FieldGroup>) realmObjectSource.realmGet$fieldGroups();
        RealmList<FieldGroup> fieldGroupsTarget = (RealmList<FieldGroup>) realmObjectTarget.realmGet$fieldGroups();
        fieldGroupsTarget.clear();
        if (fieldGroupsSource != null) {
            for (int i = 0; i < fieldGroupsSource.size(); i++) {
                FieldGroup item = fieldGroupsSource.get(i);
                FieldGroup cachedItem = (FieldGroup) cache.get(item);
                fieldGroupsTarget.add(cachedItem != null ? cachedItem : FieldGroupRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        RealmList<Document> documentsSource = (RealmList<Document>) realmObjectSource.realmGet$documents();
        RealmList<Document> documentsTarget = (RealmList<Document>) realmObjectTarget.realmGet$documents();
        documentsTarget.clear();
        if (documentsSource != null) {
            for (int i = 0; i < documentsSource.size(); i++) {
                Document item = documentsSource.get(i);
                Document cachedItem = (Document) cache.get(item);
                documentsTarget.add(cachedItem != null ? cachedItem : DocumentRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        realmObjectTarget.realmSet$tasks_csv(realmObjectSource.realmGet$tasks_csv());
        realmObjectTarget.realmSet$archived(realmObjectSource.realmGet$archived());
        realmObjectTarget.realmSet$isArchived(realmObjectSource.realmGet$isArchived());
        realmObjectTarget.realmSet$archivedForMe(realmObjectSource.realmGet$archivedForMe());
        realmObjectTarget.realmSet$existed(realmObjectSource.realmGet$existed());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$end_date(realmObjectSource.realmGet$end_date());
        realmObjectTarget.realmSet$start_date(realmObjectSource.realmGet$start_date());
        realmObjectTarget.realmSet$timeLogged(realmObjectSource.realmGet$timeLogged());
        RealmList<Task> tasksSource = (RealmList<Task>) realmObjectSource.realmGet$tasks();
        RealmList<Task> tasksTarget = (RealmList<Task>) realmObjectTarget.realmGet$tasks();
        tasksTarget.clear();
        if (tasksSource != null) {
            for (int i = 0; i < tasksSource.size(); i++) {
                Task item = tasksSource.get(i);
                Task cachedItem = (Task) cache.get(item);
                tasksTarget.add(cachedItem != null ? cachedItem : TaskRealmProxy.copyOrUpdate(realm, item, true, cache));
            }
        }
        realmObjectTarget.realmSet$billable(realmObjectSource.realmGet$billable());
        // Returns the same managed object that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Builds an unmanaged ProjectModel holding the values of a managed one, following relations
     * down to maxDepth. cache holds the copies already made in this call tree, each with the
     * shallowest depth at which it was filled.
     */
    @SuppressWarnings("unchecked")
    public static ProjectModel createDetachedCopy(ProjectModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the caller receives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectModel();
            // The copy is cached at the depth of this first visit, so later visits can tell
            // whether they reach it from higher up.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectModel) cachedObject.object;
            }
            unmanagedObject = (ProjectModel) cachedObject.object;
            // Example: with maxDepth 2, an object first reached at depth 2 had its lists set to
            // null. Reached again at depth 1, minDepth drops to 1 and the code below refills the
            // same object, this time with lists.
            cachedObject.minDepth = currentDepth;
        }
        ProjectModelRealmProxyInterface unmanagedCopy = (ProjectModelRealmProxyInterface) unmanagedObject;
        ProjectModelRealmProxyInterface realmSource = (ProjectModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$approval_status(realmSource.realmGet$approval_status());
        unmanagedCopy.realmSet$file_number(realmSource.realmGet$file_number());
        // At the last allowed depth, list fields are set to null rather than to empty lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$invoicesto(null);
        } else {
            RealmList<InvoiceLiteModel> managedinvoicesto = (RealmList<InvoiceLiteModel>) realmSource.realmGet$invoicesto();
            RealmList<InvoiceLiteModel> unmanagedinvoicesto = new RealmList<InvoiceLiteModel>();
            unmanagedCopy.realmSet$invoicesto(unmanagedinvoicesto);
            for (int i = 0; i < managedinvoicesto.size(); i++) {
                // Children are copied at currentDepth + 1, so each level of nesting uses one step
                // of the depth budget.
                unmanagedinvoicesto.add(InvoiceLiteModelRealmProxy.createDetachedCopy(managedinvoicesto.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$local_start_date(realmSource.realmGet$local_start_date());
        unmanagedCopy.realmSet$local_end_date(realmSource.realmGet$local_end_date());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$usergroups(null);
        } else {
            RealmList<UserGroup> managedusergroups = (RealmList<UserGroup>) realmSource.realmGet$usergroups();
            RealmList<UserGroup> unmanagedusergroups = new RealmList<UserGroup>();
            unmanagedCopy.realmSet$usergroups(unmanagedusergroups);
            for (int i = 0; i < managedusergroups.size(); i++) {
                unmanagedusergroups.add(UserGroupRealmProxy.createDetachedCopy(managedusergroups.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$team(realmSource.realmGet$team());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attributeHierarchies(null);
        } else {
            RealmList<UserAttributeHierarchy> managedattributeHierarchies = (RealmList<UserAttributeHierarchy>) realmSource.realmGet$attributeHierarchies();
            RealmList<UserAttributeHierarchy> unmanagedattributeHierarchies = new RealmList<UserAttributeHierarchy>();
            unmanagedCopy.realmSet$attributeHierarchies(unmanagedattributeHierarchies);
            for (int i = 0; i < managedattributeHierarchies.size(); i++) {
                unmanagedattributeHierarchies.add(UserAttributeHierarchyRealmProxy.createDetachedCopy(managedattributeHierarchies.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$users_csv(realmSource.realmGet$users_csv());
        unmanagedCopy.realmSet$added_by(realmSource.realmGet$added_by());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$users(null);
        } else {
            RealmList<TeamMembersModel> managedusers = (RealmList<TeamMembersModel>) realmSource.realmGet$users();
            RealmList<TeamMembersModel> unmanagedusers = new RealmList<TeamMembersModel>();
            unmanagedCopy.realmSet$users(unmanagedusers);
            for (int i = 0; i < managedusers.size(); i++) {
                unmanagedusers.add(TeamMembersModelRealmProxy.k(managedusers.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$allSubscribersCsv(realmSource.realmGet$allSubscribersCsv());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$usercases(null);
        } else {
            RealmList<Usercase> managedusercases = (RealmList<Usercase>) realmSource.realmGet$usercases();
            RealmList<Usercase> unmanagedusercases = new RealmList<Usercase>();
            unmanagedCopy.realmSet$usercases(unmanagedusercases);
            for (int i = 0; i < managedusercases.size(); i++) {
                unmanagedusercases.add(UsercaseRealmProxy.createDetachedCopy(managedusercases.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$companies(null);
        } else {
            RealmList<CompanyLite> managedcompanies = (RealmList<CompanyLite>) realmSource.realmGet$companies();
            RealmList<CompanyLite> unmanagedcompanies = new RealmList<CompanyLite>();
            unmanagedCopy.realmSet$companies(unmanagedcompanies);
            for (int i = 0; i < managedcompanies.size(); i++) {
                unmanagedcompanies.add(CompanyLiteRealmProxy.copy(managedcompanies.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$clients(null);
        } else {
            RealmList<ContactLight> managedclients = (RealmList<ContactLight>) realmSource.realmGet$clients();
            RealmList<ContactLight> unmanagedclients = new RealmList<ContactLight>();
            unmanagedCopy.realmSet$clients(unmanagedclients);
            for (int i = 0; i < managedclients.size(); i++) {
                unmanagedclients.add(ContactLightRealmProxy.createDetachedCopy(managedclients.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // Single links are not gated by a currentDepth == maxDepth test. How deep they go rests on
        // the depth passed to the nested call, which is one past the current depth.
        unmanagedCopy.realmSet$partner(PartnerModelProxy.copyWithDepth(realmSource.realmGet$partner(), currentDepth + 1, maxDepth, cache));
        // project_category is detached through its own proxy with the same shared cache, so a
        // category reached twice in this tree maps to one copy.
        unmanagedCopy.realmSet$project_category(ProjectCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$project_category(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$status_index(realmSource.realmGet$status_index());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$expenses(null);
        } else {
            RealmList<ExpenseLite> managedexpenses = (RealmList<ExpenseLite>) realmSource.realmGet$expenses();
            RealmList<ExpenseLite> unmanagedexpenses = new RealmList<ExpenseLite>();
            unmanagedCopy.realmSet$expenses(unmanagedexpenses);
            for (int i = 0; i < managedexpenses.size(); i++) {
                unmanagedexpenses.add(ExpenseLiteRealmProxy.createDetachedCopy(managedexpenses.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$labels(null);
        } else {
            RealmList<LabelModel> managedlabels = (RealmList<LabelModel>) realmSource.realmGet$labels();
            RealmList<LabelModel> unmanagedlabels = new RealmList<LabelModel>();
            unmanagedCopy.realmSet$labels(unmanagedlabels);
            for (int i = 0; i < managedlabels.size(); i++) {
                unmanagedlabels.add(LabelModelRealmProxy.k(managedlabels.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$notes(null);
        } else {
            RealmList<NotesModel> managednotes = (RealmList<NotesModel>) realmSource.realmGet$notes();
            RealmList<NotesModel> unmanagednotes = new RealmList<NotesModel>();
            unmanagedCopy.realmSet$notes(unmanagednotes);
            for (int i = 0; i < managednotes.size(); i++) {
                unmanagednotes.add(NotesModelRealmProxy.createDetachedCopy(managednotes.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fieldGroups(null);
        } else {
            RealmList<FieldGroup> managedfieldGroups = (RealmList<FieldGroup>) realmSource.realmGet$fieldGroups();
            RealmList<FieldGroup> unmanagedfieldGroups = new RealmList<FieldGroup>();
            unmanagedCopy.realmSet$fieldGroups(unmanagedfieldGroups);
            for (int i = 0; i < managedfieldGroups.size(); i++) {
                unmanagedfieldGroups.add(FieldGroupRealmProxy.createDetachedCopy(managedfieldGroups.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$documents(null);
        } else {
            RealmList<Document> manageddocuments = (RealmList<Document>) realmSource.realmGet$documents();
            RealmList<Document> unmanageddocuments = new RealmList<Document>();
            unmanagedCopy.realmSet$documents(unmanageddocuments);
            for (int i = 0; i < manageddocuments.size(); i++) {
                unmanageddocuments.add(DocumentRealmProxy.createDetachedCopy(manageddocuments.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        // Scalar values are copied at every depth, including maxDepth; only relations are cut off.
        unmanagedCopy.realmSet$tasks_csv(realmSource.realmGet$tasks_csv());
        unmanagedCopy.realmSet$archived(realmSource.realmGet$archived());
        unmanagedCopy.realmSet$isArchived(realmSource.realmGet$isArchived());
        unmanagedCopy.realmSet$archivedForMe(realmSource.realmGet$archivedForMe());
        unmanagedCopy.realmSet$existed(realmSource.realmGet$existed());
        // Unlike copy and update, the detached copy does set id. Its target is a new plain
        // ProjectModel, so this class's refusing id setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());
        unmanagedCopy.realmSet$timeLogged(realmSource.realmGet$timeLogged());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tasks(null);
        } else {
            RealmList<Task> managedtasks = (RealmList<Task>) realmSource.realmGet$tasks();
            RealmList<Task> unmanagedtasks = new RealmList<Task>();
            unmanagedCopy.realmSet$tasks(unmanagedtasks);
            for (int i = 0; i < managedtasks.size(); i++) {
                unmanagedtasks.add(TaskRealmProxy.createDetachedCopy(managedtasks.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$billable(realmSource.realmGet$billable());
        // Returns the cached object, which other copies made in this call tree may already
        // reference.
        return unmanagedObject;
    }
}
