/*
 * Maps one Usercase record between Java objects and a Realm table that has eight scalar columns,
 * five link-list columns and two single-object links. Each getter and setter first checks that the
 * Realm is valid, then reads or writes the bound row at the column index held in
 * UsercaseColumnInfo. The static copyOrUpdate, copy and update methods move an unmanaged object
 * graph into a Realm, looking rows up by the "id" primary key. createDetachedCopy builds a
 * depth-limited unmanaged copy. Both paths share an identity cache, so an object reached twice
 * maps to one result. The proxy needs realm$injectObjectContext to populate proxyState and
 * columnInfo from the thread's object context before any accessor runs.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.DateDetails;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ProjectLight;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.Usercase;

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
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import io.realm.com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface;

/**
 * Subclass of Usercase that redirects every realmGet$ and realmSet$ accessor to a database row. It
 * also carries the static schema, copy and detach helpers for the Usercase table.
 */
public class UsercaseRealmProxy extends Usercase
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface {

    //region region snippet:modelFields
    public static final class UsercaseColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the column index that addColumnDetails returned for one persisted
         * property. Accessors pass these values to Row and Table calls, so they must stay in step
         * with the property names registered in the constructor.
         */
        public long idColumnIndex;
        public long casesColumnIndex;
        public long createdAtColumnIndex;
        public long localCreatedAtColumnIndex;
        public long caseFnumColumnIndex;
        public long locationColumnIndex;
        public long subscribersCsvColumnIndex;
        public long trackingColumnIndex;
        public long clientsColumnIndex;
        public long labelsColumnIndex;
        public long projectsColumnIndex;
        public long invoicesColumnIndex;
        public long usergroupsColumnIndex;
        public long pastDateColumnIndex;
        public long futureDateColumnIndex;

        /**
         * Resolves all fifteen column indices against the "Usercase" object schema that the
         * running Realm actually holds. The indices come from that schema, not from the order of
         * declaration here.
         */
        public UsercaseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 15 passed to the superclass matches the number of addColumnDetails calls below
            // and the property count given to the schema builder.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Usercase");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.casesColumnIndex = addColumnDetails("cases", "cases", objectSchemaInfo);
            this.createdAtColumnIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.localCreatedAtColumnIndex = addColumnDetails("localCreatedAt", "localCreatedAt", objectSchemaInfo);
            this.caseFnumColumnIndex = addColumnDetails("case_fnum", "case_fnum", objectSchemaInfo);
            this.locationColumnIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.subscribersCsvColumnIndex = addColumnDetails("subscribers_csv", "subscribers_csv", objectSchemaInfo);
            this.trackingColumnIndex = addColumnDetails("tracking", "tracking", objectSchemaInfo);
            this.clientsColumnIndex = addColumnDetails("clients", "clients", objectSchemaInfo);
            this.labelsColumnIndex = addColumnDetails("labels", "labels", objectSchemaInfo);
            this.projectsColumnIndex = addColumnDetails("projects", "projects", objectSchemaInfo);
            // The Java field is named invoicesColumnIndex, but it resolves the stored property
            // "invoicesto". That property name is also what realmSet$invoicesto checks in the
            // exclude-fields set.
            this.invoicesColumnIndex = addColumnDetails("invoicesto", "invoicesto", objectSchemaInfo);
            this.usergroupsColumnIndex = addColumnDetails("usergroups", "usergroups", objectSchemaInfo);
            this.pastDateColumnIndex = addColumnDetails("pastDate", "pastDate", objectSchemaInfo);
            this.futureDateColumnIndex = addColumnDetails("futureDate", "futureDate", objectSchemaInfo);
        }

        /**
         * Copies every column index from one UsercaseColumnInfo into another. Both arguments are
         * cast to UsercaseColumnInfo, so passing any other ColumnInfo subtype throws
         * ClassCastException. Any new column field must be added here, or a copied info keeps a
         * stale index for it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UsercaseColumnInfo src1 = (UsercaseColumnInfo) src;
            final UsercaseColumnInfo dst1 = (UsercaseColumnInfo) dst;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.casesColumnIndex = src1.casesColumnIndex;
            dst1.createdAtColumnIndex = src1.createdAtColumnIndex;
            dst1.localCreatedAtColumnIndex = src1.localCreatedAtColumnIndex;
            dst1.caseFnumColumnIndex = src1.caseFnumColumnIndex;
            dst1.locationColumnIndex = src1.locationColumnIndex;
            dst1.subscribersCsvColumnIndex = src1.subscribersCsvColumnIndex;
            dst1.trackingColumnIndex = src1.trackingColumnIndex;
            dst1.clientsColumnIndex = src1.clientsColumnIndex;
            dst1.labelsColumnIndex = src1.labelsColumnIndex;
            dst1.projectsColumnIndex = src1.projectsColumnIndex;
            dst1.invoicesColumnIndex = src1.invoicesColumnIndex;
            dst1.usergroupsColumnIndex = src1.usergroupsColumnIndex;
            dst1.pastDateColumnIndex = src1.pastDateColumnIndex;
            dst1.futureDateColumnIndex = src1.futureDateColumnIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context. All accessors read column
     * positions through this reference.
     */
    public UsercaseColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and records whether the object is still under
     * construction. It stays null until realm$injectObjectContext runs, and that method uses the
     * null value to detect the first call.
     */
    public ProxyState<Usercase> proxyState;
    /**
     * Lazily built wrappers over the five link-list columns. Each is created on the first
     * realmGet$ call for its column and returned unchanged afterwards.
     */
    public RealmList<ContactLight> clientsList;
    public RealmList<LabelModel> labelsList;
    public RealmList<ProjectLight> projectsList;
    public RealmList<InvoiceLiteModel> invoicesList;
    public RealmList<UserGroup> usergroupsList;
    //endregion

    //region snippet:finals
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // Declares the table shape this class expects: the "Usercase" class with 15 persisted
        // properties and 0 computed ones. The order of the add calls here is the property order
        // the schema records.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Usercase", 15, 0);
        // The three flags are primary key, indexed and required. "id" is a primary-key, indexed
        // string that is not required, which is why copyOrUpdate can search for a null key with
        // findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("cases", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localCreatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("case_fnum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subscribers_csv", RealmFieldType.STRING, false, false, false);
        // "tracking" is the only property marked required. It backs a primitive boolean, so the
        // column can never hold null, and realmSet$tracking has no null branch.
        builder.addPersistedProperty("tracking", RealmFieldType.BOOLEAN, false, false, true);
        // Link lists name their target class only. A list stores references to rows of that class,
        // never copies of them.
        builder.addPersistedLinkProperty("clients", RealmFieldType.LIST, "ContactLight");
        builder.addPersistedLinkProperty("labels", RealmFieldType.LIST, "LabelModel");
        builder.addPersistedLinkProperty("projects", RealmFieldType.LIST, "ProjectLight");
        builder.addPersistedLinkProperty("invoicesto", RealmFieldType.LIST, "InvoiceLiteModel");
        builder.addPersistedLinkProperty("usergroups", RealmFieldType.LIST, "UserGroup");
        // pastDate and futureDate are single-object links to DateDetails. A null link reads back
        // as null in the matching getter.
        builder.addPersistedLinkProperty("pastDate", RealmFieldType.OBJECT, "DateDetails");
        builder.addPersistedLinkProperty("futureDate", RealmFieldType.OBJECT, "DateDetails");
        expectedObjectSchemaInfo = builder.build();
    }
    //endregion

    public UsercaseRealmProxy() {
        // Ends the construction phase. After this, realmSet$ calls are treated as normal writes
        // instead of default-value writes. The call expects proxyState to be non-null at this
        // point, so the object context must already have been injected.
        proxyState.setConstructionFinished();
    }

    //region snippet:injectObjectContext
    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy. A non-null proxyState means the context is already set, and a
        // second call must not replace the row binding.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the caller filled before constructing this proxy.
        // copyOrUpdate, for example, calls objectContext.set just before new UsercaseRealmProxy().
        // The realm, row, default-value flag and exclude list are all copied from that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UsercaseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Usercase>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }
    //endregion

    //region snippet:get
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the Realm has been closed or is being used from the wrong thread,
        // before any row access happens. Every getter and setter starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$cases() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.casesColumnIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColumnIndex);
    }

    @SuppressWarnings("cast")
    public Date realmGet$localCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is tested explicitly before getDate, so an empty date column comes back as null
        // rather than a Date value.
        if (proxyState.getRow$realm().isNull(columnInfo.localCreatedAtColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.localCreatedAtColumnIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$case_fnum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.caseFnumColumnIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColumnIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$subscribers_csv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscribersCsvColumnIndex);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$tracking() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so a boolean is always present and no null test is needed.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.trackingColumnIndex);
    }

    /**
     * Returns the same RealmList instance on every call after the first. That list is a live view
     * of the row's link list, so callers see changes made through any path without calling the
     * getter again.
     */
    public RealmList<ContactLight> realmGet$clients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (clientsList != null) {
            return clientsList;
        } else {
            // getModelList returns the native link list for this row and column. The RealmList
            // wraps it together with the element class and the Realm that owns it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.clientsColumnIndex);
            clientsList = new RealmList<ContactLight>(ContactLight.class, osList, proxyState.getRealm$realm());
            return clientsList;
        }
    }

    public RealmList<LabelModel> realmGet$labels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (labelsList != null) {
            return labelsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.labelsColumnIndex);
            labelsList = new RealmList<LabelModel>(LabelModel.class, osList, proxyState.getRealm$realm());
            return labelsList;
        }
    }

    public RealmList<ProjectLight> realmGet$projects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (projectsList != null) {
            return projectsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectsColumnIndex);
            projectsList = new RealmList<ProjectLight>(ProjectLight.class, osList, proxyState.getRealm$realm());
            return projectsList;
        }
    }

    public RealmList<InvoiceLiteModel> realmGet$invoicesto() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invoicesList != null) {
            return invoicesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invoicesColumnIndex);
            invoicesList = new RealmList<InvoiceLiteModel>(InvoiceLiteModel.class, osList, proxyState.getRealm$realm());
            return invoicesList;
        }
    }

    public RealmList<UserGroup> realmGet$usergroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (usergroupsList != null) {
            return usergroupsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.usergroupsColumnIndex);
            usergroupsList = new RealmList<UserGroup>(UserGroup.class, osList, proxyState.getRealm$realm());
            return usergroupsList;
        }
    }

    public DateDetails realmGet$pastDate() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink distinguishes an unset link from a linked row. Without this check, getLink
        // would have no valid row index to return.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pastDateColumnIndex)) {
            return null;
        }
        // Builds a DateDetails accessor for the linked row index. It is created with default
        // values turned off and no excluded fields, so its own setters behave as normal writes.
        return proxyState.getRealm$realm().get(DateDetails.class, proxyState.getRow$realm().getLink(columnInfo.pastDateColumnIndex), false, Collections.<String>emptyList());
    }

    public DateDetails realmGet$futureDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.futureDateColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DateDetails.class, proxyState.getRow$realm().getLink(columnInfo.futureDateColumnIndex), false, Collections.<String>emptyList());
    }
    //endregion

    //region snippet:set
    public void realmSet$id(String value) {
        // While the object is still under construction, a value for the primary key is ignored
        // without error, because the key was already fixed when createObjectInternal made the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, it cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Any later attempt to change the key throws, even when the new value equals the current
        // one.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public void realmSet$cases(String value) {
        // Construction-phase writes only happen when the context accepts default values. Otherwise
        // the call is ignored, so field initialisers in the model class do not overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, as opposed to the direct
                // Row.setNull and Row.setString calls made after construction.
                row.getTable().setNull(columnInfo.casesColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.casesColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction. A null value clears the column, and any other value is
        // stored as-is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.casesColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.casesColumnIndex, value);
        }
    }

    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColumnIndex, value);
        }
    }

    public void realmSet$localCreatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localCreatedAtColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.localCreatedAtColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localCreatedAtColumnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.localCreatedAtColumnIndex, value);
        }
    }

    public void realmSet$case_fnum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.caseFnumColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.caseFnumColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.caseFnumColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.caseFnumColumnIndex, value);
        }
    }

    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationColumnIndex, value);
        }
    }

    public void realmSet$subscribers_csv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribersCsvColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subscribersCsvColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribersCsvColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscribersCsvColumnIndex, value);
        }
    }

    /**
     * Same two-phase pattern as the string setters, without a null branch because a primitive
     * boolean cannot be null.
     */
    public void realmSet$tracking(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.trackingColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.trackingColumnIndex, value);
    }

    /**
     * Replaces the contents of the "clients" link list with the elements of value. During
     * construction the write is ignored when defaults are not accepted or when "clients" is in the
     * exclude set.
     */
    public void realmSet$clients(RealmList<ContactLight> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("clients")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into
            // this Realm. Managed and null elements are kept as they are, because links can only
            // point at rows that already exist.
            if (value != null && !value.isManaged()) {
                final Realm realm2 = (Realm) proxyState.getRealm$realm();
                final RealmList<ContactLight> original = new RealmList<ContactLight>();
                for (ContactLight item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm2.copyToRealm(item));
                    }
                }
                value = original;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links  = proxyState.getRow$realm().getModelList(columnInfo.clientsColumnIndex);
        int objects = 0;
        // Example: the row holds 3 links and value has 3 elements, so each slot i is repointed
        // with setRow. If value has 2 elements, or is null, every link is removed and the elements
        // are appended with addRow.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths the existing rows are repointed.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an element that is not valid for this proxy's Realm
                // before its row index is read. The cast to RealmObjectProxy assumes that check
                // has passed.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For all other modifications (removals, additions, reordering) we re-create the entire list.
            links.removeAll();
            if (value != null) {
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Same list-replacement rules as realmSet$clients, applied to the "labels" column and its
     * exclude-set entry.
     */
    public void realmSet$labels(RealmList<LabelModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("labels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm2 = (Realm) proxyState.getRealm$realm();
                final RealmList<LabelModel> original = new RealmList<LabelModel>();
                for (LabelModel item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm2.copyToRealm(item));
                    }
                }
                value = original;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links  = proxyState.getRow$realm().getModelList(columnInfo.labelsColumnIndex);
        int objects = 0;
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths the existing rows are repointed.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For all other modifications (removals, additions, reordering) we re-create the entire list.
            links.removeAll();
            if (value != null) {
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Same list-replacement rules as realmSet$clients, applied to the "projects" column.
     */
    public void realmSet$projects(RealmList<ProjectLight> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("projects")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm2 = (Realm) proxyState.getRealm$realm();
                final RealmList<ProjectLight> original = new RealmList<ProjectLight>();
                for (ProjectLight item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm2.copyToRealm(item));
                    }
                }
                value = original;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links  = proxyState.getRow$realm().getModelList(columnInfo.projectsColumnIndex);
        int objects = 0;
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths the existing rows are repointed.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For all other modifications (removals, additions, reordering) we re-create the entire list.
            links.removeAll();
            if (value != null) {
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Same list-replacement rules as realmSet$clients. The column is the one mapped as
     * "invoicesto", and that name is also the key checked in the exclude set.
     */
    public void realmSet$invoicesto(RealmList<InvoiceLiteModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invoicesto")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm2 = (Realm) proxyState.getRealm$realm();
                final RealmList<InvoiceLiteModel> original = new RealmList<InvoiceLiteModel>();
                for (InvoiceLiteModel item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm2.copyToRealm(item));
                    }
                }
                value = original;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links  = proxyState.getRow$realm().getModelList(columnInfo.invoicesColumnIndex);
        int objects = 0;
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths the existing rows are repointed.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For all other modifications (removals, additions, reordering) we re-create the entire list.
            links.removeAll();
            if (value != null) {
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Same list-replacement rules as realmSet$clients, applied to the "usergroups" column.
     */
    public void realmSet$usergroups(RealmList<UserGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("usergroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm2 = (Realm) proxyState.getRealm$realm();
                final RealmList<UserGroup> original = new RealmList<UserGroup>();
                for (UserGroup item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        original.add(item);
                    } else {
                        original.add(realm2.copyToRealm(item));
                    }
                }
                value = original;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links  = proxyState.getRow$realm().getModelList(columnInfo.usergroupsColumnIndex);
        int objects = 0;
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths the existing rows are repointed.
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // For all other modifications (removals, additions, reordering) we re-create the entire list.
            links.removeAll();
            if (value != null) {
                objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Points the pastDate link at a DateDetails row, or clears it when value is null. During
     * construction an unmanaged value is first copied into the Realm so that there is a row index
     * to link to.
     */
    public void realmSet$pastDate(DateDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pastDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value removes the link, and the method returns before checkValidObject,
                // which needs a real object.
                row.nullifyLink(columnInfo.pastDateColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // setLink on the Table, with the default flag set to true, mirrors the
            // construction-phase scalar writes. The row index comes from the managed DateDetails
            // proxy.
            row.getTable().setLink(columnInfo.pastDateColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pastDateColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction no copy is made, so value must already be a managed object that
        // passes checkValidObject.
        proxyState.getRow$realm().setLink(columnInfo.pastDateColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same behaviour as realmSet$pastDate, applied to the futureDate link column.
     */
    public void realmSet$futureDate(DateDetails value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("futureDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.futureDateColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.futureDateColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.futureDateColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.futureDateColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
    //endregion

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to framework code and to other proxies, for example setters that
        // read a linked object's row index.
        return proxyState;
    }

    /**
     * Returns a managed Usercase for object, copying a new row or updating an existing one. A
     * managed object from the same Realm file is returned unchanged, and one already in cache
     * returns the cached proxy. With update set, an existing row with the same id is overwritten
     * through update(). Otherwise, or when no row matches, copy() inserts a new row.
     */
    @SuppressWarnings("cast")
    public static Usercase copyOrUpdate(Realm realm, Usercase object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects can only be transferred within the thread that owns the target
            // Realm, so an object from another thread throws IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // If both Realms point at the same file, the object is already stored there and no
            // copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results. It stops a graph that reaches
        // the same object twice, including cycles, from creating duplicate rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Usercase) cachedRealmObject;
        }

        Usercase realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Usercase.class);
            final long pkColumnIndex = ((UsercaseColumnInfo) realm.getSchema().getColumnInfo(Usercase.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with findFirstNull, because the key column is nullable. Any
            // other value is searched as a string.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The thread-local context is filled so that the new UsercaseRealmProxy binds
                    // to the matching row through realm$injectObjectContext. The finally block
                    // clears it even if construction throws, so no later proxy picks up this row
                    // by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Usercase.class), false, Collections.<String> emptyList());
                    realmObject = new UsercaseRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row has this key, so the method falls back to inserting a new object
                // even though an update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            realmObject = update(realm, realmObject, object, cache);
        } else {
            // The caller's update flag is passed on unchanged, so nested objects inside copy() can
            // still be updated by their own primary keys.
            realmObject = copy(realm, object, update, cache);
        }

        return realmObject;
    }

    /**
     * Inserts a new row for newObject and copies every field into it. Each scalar is set directly.
     * Each link is resolved to a managed object, taken from the cache when present or produced by
     * the target class's static copy method.
     */
    @SuppressWarnings("cast")
    public static Usercase copy(Realm realm, Usercase newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Usercase) cachedRealmObject;
        }

        // The primary key goes into createObjectInternal, because realmSet$id refuses changes once
        // the row exists. Default values are disabled here, so the setters below act as normal
        // writes.
        Usercase realmObject = realm.createObjectInternal(Usercase.class, ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new object is registered before any links are followed. A link that leads back to
        // newObject then resolves to this same row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$cases(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$cases());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$createdAt(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$createdAt());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$localCreatedAt(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$localCreatedAt());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$case_fnum(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$case_fnum());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$location(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$location());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$subscribers_csv(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$subscribers_csv());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$tracking(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$tracking());

        // A null source list leaves the new row's list untouched. A non-null list is cleared first
        // and then filled in source order.
        RealmList<ContactLight> clientsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$clients();
        if (clientsList != null) {
            RealmList<ContactLight> clientsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$clients();
            clientsRealmList.clear();
            for (int i = 0; i < clientsList.size(); i++) {
                ContactLight clientsItem = clientsList.get(i);
                ContactLight cachecontactlight = (ContactLight) cache.get(clientsItem);
                if (cachecontactlight != null) {
                    clientsRealmList.add(cachecontactlight);
                } else {
                    // An element not yet in the cache is copied or updated through its own proxy.
                    // That call also adds it to the shared cache.
                    clientsRealmList.add(ContactLightRealmProxy.copyOrUpdate(realm, (ContactLight) clientsItem, update, cache));
                }
            }
        }

        RealmList<LabelModel> labelsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$labels();
        if (labelsList != null) {
            RealmList<LabelModel> labelsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$labels();
            labelsRealmList.clear();
            for (int i = 0; i < labelsList.size(); i++) {
                LabelModel labelsItem = labelsList.get(i);
                LabelModel cachelabelmodel = (LabelModel) cache.get(labelsItem);
                if (cachelabelmodel != null) {
                    labelsRealmList.add(cachelabelmodel);
                } else {
                    // Elements not found in the cache are passed, with the same realm, update flag
                    // and cache, to LabelModelRealmProxy.h, and its result is appended.
                    labelsRealmList.add(LabelModelRealmProxy.h(realm, (LabelModel) labelsItem, update, cache));
                }
            }
        }

        RealmList<ProjectLight> projectsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$projects();
        if (projectsList != null) {
            RealmList<ProjectLight> projectsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$projects();
            projectsRealmList.clear();
            for (int i = 0; i < projectsList.size(); i++) {
                ProjectLight projectsItem = projectsList.get(i);
                ProjectLight cacheprojectlight = (ProjectLight) cache.get(projectsItem);
                if (cacheprojectlight != null) {
                    projectsRealmList.add(cacheprojectlight);
                } else {
                    projectsRealmList.add(ProjectLightRealmProxy.copyOrUpdate(realm, (ProjectLight) projectsItem, update, cache));
                }
            }
        }

        RealmList<InvoiceLiteModel> invoicesList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$invoicesto();
        if (invoicesList != null) {
            RealmList<InvoiceLiteModel> invoicesRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$invoicesto();
            invoicesRealmList.clear();
            for (int i = 0; i < invoicesList.size(); i++) {
                InvoiceLiteModel invoicesItem = invoicesList.get(i);
                InvoiceLiteModel cacheinvoicelitemodel = (InvoiceLiteModel) cache.get(invoicesItem);
                if (cacheinvoicelitemodel != null) {
                    invoicesRealmList.add(cacheinvoicelitemodel);
                } else {
                    invoicesRealmList.add(InvoiceLiteModelRealmProxy.copyOrUpdate(realm, (InvoiceLiteModel) invoicesItem, update, cache));
                }
            }
        }

        RealmList<UserGroup> usergroupsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$usergroups();
        if (usergroupsList != null) {
            RealmList<UserGroup> usergroupsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$usergroups();
            usergroupsRealmList.clear();
            for (int i = 0; i < usergroupsList.size(); i++) {
                UserGroup usergroupsItem = usergroupsList.get(i);
                UserGroup cacheusergroup = (UserGroup) cache.get(usergroupsItem);
                if (cacheusergroup != null) {
                    usergroupsRealmList.add(cacheusergroup);
                } else {
                    usergroupsRealmList.add(UserGroupRealmProxy.copyOrUpdate(realm, (UserGroup) usergroupsItem, update, cache));
                }
            }
        }

        // A null source link is written as null, which clears the link. Otherwise the cached
        // managed DateDetails is reused, or one is produced by DateDetailsProxy.copyOrUpdate.
        DateDetails pastDateObj = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$pastDate();
        if (pastDateObj == null) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$pastDate(null);
        } else {
            DateDetails cacheddatedetails = (DateDetails) cache.get(pastDateObj);
            if (cacheddatedetails != null) {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$pastDate(cacheddatedetails);
            } else {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$pastDate(DateDetailsProxy.copyOrUpdate(realm, pastDateObj, update, cache));
            }
        }

        DateDetails futureDateObj = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$futureDate();
        if (futureDateObj == null) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$futureDate(null);
        } else {
            DateDetails cacheddatedetails = (DateDetails) cache.get(futureDateObj);
            if (cacheddatedetails != null) {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$futureDate(cacheddatedetails);
            } else {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$futureDate(DateDetailsProxy.copyOrUpdate(realm, futureDateObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every non-key field of an existing managed realmObject with the values from
     * newObject, and returns realmObject. Nested objects are always resolved with update set to
     * true, so linked rows that share a key are updated as well.
     */
    public static Usercase update(Realm realm, Usercase realmObject, Usercase newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$cases(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$cases());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$createdAt(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$createdAt());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$localCreatedAt(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$localCreatedAt());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$case_fnum(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$case_fnum());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$location(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$location());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$subscribers_csv(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$subscribers_csv());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$tracking(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$tracking());
        RealmList<ContactLight> clientsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$clients();
        RealmList<ContactLight> clientsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$clients();
        // When the source list has the same length as the stored one, each slot is replaced in
        // place with set(i, ...). Example: stored [a, b] and source [c, d] give set(0, c) and
        // set(1, d). Any other length, or a null source, clears the list and appends the elements
        // one by one.
        if (clientsList != null && clientsList.size() == clientsRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            for (int i = 0; i < clientsList.size(); i++) {
                ContactLight clientsItem = clientsList.get(i);
                ContactLight cachecontactlight = (ContactLight) cache.get(clientsItem);
                if (cachecontactlight != null) {
                    clientsRealmList.set(i, cachecontactlight);
                } else {
                    clientsRealmList.set(i, ContactLightRealmProxy.copyOrUpdate(realm, (ContactLight) clientsItem, true, cache));
                }
            }
        } else {
            clientsRealmList.clear();
            if (clientsList != null) {
                for (int i = 0; i < clientsList.size(); i++) {
                    ContactLight clientsItem = clientsList.get(i);
                    ContactLight cachecontactlight = (ContactLight) cache.get(clientsItem);
                    if (cachecontactlight != null) {
                        clientsRealmList.add(cachecontactlight);
                    } else {
                        clientsRealmList.add(ContactLightRealmProxy.copyOrUpdate(realm, (ContactLight) clientsItem, true, cache));
                    }
                }
            }
        }
        RealmList<LabelModel> labelsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$labels();
        RealmList<LabelModel> labelsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$labels();
        if (labelsList != null && labelsList.size() == labelsRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            for (int i = 0; i < labelsList.size(); i++) {
                LabelModel labelsItem = labelsList.get(i);
                LabelModel cachelabelmodel = (LabelModel) cache.get(labelsItem);
                if (cachelabelmodel != null) {
                    labelsRealmList.set(i, cachelabelmodel);
                } else {
                    labelsRealmList.set(i, LabelModelRealmProxy.h(realm, (LabelModel) labelsItem, true, cache));
                }
            }
        } else {
            labelsRealmList.clear();
            if (labelsList != null) {
                for (int i = 0; i < labelsList.size(); i++) {
                    LabelModel labelsItem = labelsList.get(i);
                    LabelModel cachelabelmodel = (LabelModel) cache.get(labelsItem);
                    if (cachelabelmodel != null) {
                        labelsRealmList.add(cachelabelmodel);
                    } else {
                        labelsRealmList.add(LabelModelRealmProxy.h(realm, (LabelModel) labelsItem, true, cache));
                    }
                }
            }
        }
        RealmList<ProjectLight> projectsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$projects();
        RealmList<ProjectLight> projectsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$projects();
        if (projectsList != null && projectsList.size() == projectsRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            for (int i = 0; i < projectsList.size(); i++) {
                ProjectLight projectsItem = projectsList.get(i);
                ProjectLight cacheprojectlight = (ProjectLight) cache.get(projectsItem);
                if (cacheprojectlight != null) {
                    projectsRealmList.set(i, cacheprojectlight);
                } else {
                    projectsRealmList.set(i, ProjectLightRealmProxy.copyOrUpdate(realm, (ProjectLight) projectsItem, true, cache));
                }
            }
        } else {
            projectsRealmList.clear();
            if (projectsList != null) {
                for (int i = 0; i < projectsList.size(); i++) {
                    ProjectLight projectsItem = projectsList.get(i);
                    ProjectLight cacheprojectlight = (ProjectLight) cache.get(projectsItem);
                    if (cacheprojectlight != null) {
                        projectsRealmList.add(cacheprojectlight);
                    } else {
                        projectsRealmList.add(ProjectLightRealmProxy.copyOrUpdate(realm, (ProjectLight) projectsItem, true, cache));
                    }
                }
            }
        }
        RealmList<InvoiceLiteModel> invoicesList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$invoicesto();
        RealmList<InvoiceLiteModel> invoicesRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$invoicesto();
        if (invoicesList != null && invoicesList.size() == invoicesRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            for (int i = 0; i < invoicesList.size(); i++) {
                InvoiceLiteModel invoicesItem = invoicesList.get(i);
                InvoiceLiteModel cacheinvoicelitemodel = (InvoiceLiteModel) cache.get(invoicesItem);
                if (cacheinvoicelitemodel != null) {
                    invoicesRealmList.set(i, cacheinvoicelitemodel);
                } else {
                    invoicesRealmList.set(i, InvoiceLiteModelRealmProxy.copyOrUpdate(realm, (InvoiceLiteModel) invoicesItem, true, cache));
                }
            }
        } else {
            invoicesRealmList.clear();
            if (invoicesList != null) {
                for (int i = 0; i < invoicesList.size(); i++) {
                    InvoiceLiteModel invoicesItem = invoicesList.get(i);
                    InvoiceLiteModel cacheinvoicelitemodel = (InvoiceLiteModel) cache.get(invoicesItem);
                    if (cacheinvoicelitemodel != null) {
                        invoicesRealmList.add(cacheinvoicelitemodel);
                    } else {
                        invoicesRealmList.add(InvoiceLiteModelRealmProxy.copyOrUpdate(realm, (InvoiceLiteModel) invoicesItem, true, cache));
                    }
                }
            }
        }
        RealmList<UserGroup> usergroupsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$usergroups();
        RealmList<UserGroup> usergroupsRealmList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$usergroups();
        if (usergroupsList != null && usergroupsList.size() == usergroupsRealmList.size()) {
            // For lists of equal lengths, each element is set directly.
            for (int i = 0; i < usergroupsList.size(); i++) {
                UserGroup usergroupsItem = usergroupsList.get(i);
                UserGroup cacheusergroup = (UserGroup) cache.get(usergroupsItem);
                if (cacheusergroup != null) {
                    usergroupsRealmList.set(i, cacheusergroup);
                } else {
                    usergroupsRealmList.set(i, UserGroupRealmProxy.copyOrUpdate(realm, (UserGroup) usergroupsItem, true, cache));
                }
            }
        } else {
            usergroupsRealmList.clear();
            if (usergroupsList != null) {
                for (int i = 0; i < usergroupsList.size(); i++) {
                    UserGroup usergroupsItem = usergroupsList.get(i);
                    UserGroup cacheusergroup = (UserGroup) cache.get(usergroupsItem);
                    if (cacheusergroup != null) {
                        usergroupsRealmList.add(cacheusergroup);
                    } else {
                        usergroupsRealmList.add(UserGroupRealmProxy.copyOrUpdate(realm, (UserGroup) usergroupsItem, true, cache));
                    }
                }
            }
        }
        // pastDate and futureDate follow the same rules as in copy(), except that nested
        // copyOrUpdate always receives true.
        DateDetails pastDateObj = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$pastDate();
        if (pastDateObj == null) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$pastDate(null);
        } else {
            DateDetails cacheddatedetails = (DateDetails) cache.get(pastDateObj);
            if (cacheddatedetails != null) {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$pastDate(cacheddatedetails);
            } else {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$pastDate(DateDetailsProxy.copyOrUpdate(realm, pastDateObj, true, cache));
            }
        }
        DateDetails futureDateObj = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) newObject).realmGet$futureDate();
        if (futureDateObj == null) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$futureDate(null);
        } else {
            DateDetails cacheddatedetails = (DateDetails) cache.get(futureDateObj);
            if (cacheddatedetails != null) {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$futureDate(cacheddatedetails);
            } else {
                ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmSet$futureDate(DateDetailsProxy.copyOrUpdate(realm, futureDateObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Builds the column-index table for a given schema. Each call produces a fresh
     * UsercaseColumnInfo from the schema passed in.
     */
    public static UsercaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UsercaseColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged copy of realmObject, following links down to maxDepth. The cache is
     * keyed by the managed object and records the shallowest depth at which each copy was built.
     */
    public static Usercase createDetachedCopy(Usercase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. A caller that asks for depth
        // beyond maxDepth therefore gets null back, not a partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Usercase unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Usercase();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Usercase)cachedObject.object;
            }
            // The object was seen before, but deeper than now. Its fields are filled again from
            // this shallower level so that links cut off earlier can now be copied, and minDepth
            // records the new level.
            unmanagedObject = (Usercase)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$id(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$id());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$cases(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$cases());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$createdAt(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$createdAt());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$localCreatedAt(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$localCreatedAt());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$case_fnum(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$case_fnum());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$location(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$location());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$subscribers_csv(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$subscribers_csv());
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$tracking(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$tracking());

        // Deep copy of clients
        if (currentDepth == maxDepth) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$clients(null);
        } else {
            // Example with maxDepth 2 at currentDepth 0: each ContactLight is detached at depth 1.
            // At depth 2 this branch is skipped, and the list is set to null instead of empty.
            RealmList<ContactLight> managedclientsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$clients();
            RealmList<ContactLight> unmanagedclientsList = new RealmList<ContactLight>();
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$clients(unmanagedclientsList);
            // The unmanaged list is attached to the copy before it is filled. Elements added
            // afterwards appear in the copy through that same list reference.
            int nextDepth = currentDepth + 1;
            int size = managedclientsList.size();
            for (int i = 0; i < size; i++) {
                ContactLight item = ContactLightRealmProxy.createDetachedCopy(managedclientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedclientsList.add(item);
            }
        }

        // Deep copy of labels
        if (currentDepth == maxDepth) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$labels(null);
        } else {
            RealmList<LabelModel> managedlabelsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$labels();
            RealmList<LabelModel> unmanagedlabelsList = new RealmList<LabelModel>();
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$labels(unmanagedlabelsList);
            int nextDepth = currentDepth + 1;
            int size = managedlabelsList.size();
            for (int i = 0; i < size; i++) {
                // Each label element is passed to LabelModelRealmProxy.k with the next depth, the
                // same limit and the same cache, and whatever it returns is appended.
                LabelModel item = LabelModelRealmProxy.k(managedlabelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlabelsList.add(item);
            }
        }

        // Deep copy of projects
        if (currentDepth == maxDepth) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$projects(null);
        } else {
            RealmList<ProjectLight> managedprojectsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$projects();
            RealmList<ProjectLight> unmanagedprojectsList = new RealmList<ProjectLight>();
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$projects(unmanagedprojectsList);
            int nextDepth = currentDepth + 1;
            int size = managedprojectsList.size();
            for (int i = 0; i < size; i++) {
                ProjectLight item = ProjectLightRealmProxy.createDetachedCopy(managedprojectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedprojectsList.add(item);
            }
        }

        // Deep copy of invoicesto
        if (currentDepth == maxDepth) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$invoicesto(null);
        } else {
            RealmList<InvoiceLiteModel> managedinvoicesList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$invoicesto();
            RealmList<InvoiceLiteModel> unmanagedinvoicesList = new RealmList<InvoiceLiteModel>();
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$invoicesto(unmanagedinvoicesList);
            int nextDepth = currentDepth + 1;
            int size = managedinvoicesList.size();
            for (int i = 0; i < size; i++) {
                InvoiceLiteModel item = InvoiceLiteModelRealmProxy.createDetachedCopy(managedinvoicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvoicesList.add(item);
            }
        }

        // Deep copy of usergroups
        if (currentDepth == maxDepth) {
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$usergroups(null);
        } else {
            RealmList<UserGroup> managedusergroupsList = ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$usergroups();
            RealmList<UserGroup> unmanagedusergroupsList = new RealmList<UserGroup>();
            ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$usergroups(unmanagedusergroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedusergroupsList.size();
            for (int i = 0; i < size; i++) {
                UserGroup item = UserGroupRealmProxy.createDetachedCopy(managedusergroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedusergroupsList.add(item);
            }
        }

        // Deep copy of pastDate
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$pastDate(DateDetailsProxy.createDetachedCopy(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$pastDate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of futureDate
        ((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) unmanagedObject).realmSet$futureDate(DateDetailsProxy.createDetachedCopy(((com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface) realmObject).realmGet$futureDate(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    //region snippet:toString
    @Override
    public String toString() {
        // An invalid object, meaning deleted or in a closed Realm, prints a fixed marker. The
        // accessors below would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output lists scalars by value and null as the text "null". Lists show only their
        // element count, for example "RealmList<ContactLight>[3]", and object links show just
        // "DateDetails" or "null".
        StringBuilder stringBuilder = new StringBuilder("Usercase = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cases:");
        stringBuilder.append(realmGet$cases() != null ? realmGet$cases() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localCreatedAt:");
        stringBuilder.append(realmGet$localCreatedAt() != null ? realmGet$localCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_fnum:");
        stringBuilder.append(realmGet$case_fnum() != null ? realmGet$case_fnum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscribers_csv:");
        stringBuilder.append(realmGet$subscribers_csv() != null ? realmGet$subscribers_csv() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracking:");
        stringBuilder.append(realmGet$tracking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clients:");
        // Calling realmGet$clients here also creates and caches clientsList, if it was not built
        // before.
        stringBuilder.append("RealmList<ContactLight>[").append(realmGet$clients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labels:");
        stringBuilder.append("RealmList<LabelModel>[").append(realmGet$labels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projects:");
        stringBuilder.append("RealmList<ProjectLight>[").append(realmGet$projects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoicesto:");
        stringBuilder.append("RealmList<InvoiceLiteModel>[").append(realmGet$invoicesto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usergroups:");
        stringBuilder.append("RealmList<UserGroup>[").append(realmGet$usergroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pastDate:");
        stringBuilder.append(realmGet$pastDate() != null ? "DateDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{futureDate:");
        stringBuilder.append(realmGet$futureDate() != null ? "DateDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    //endregion

    //region snippet:boilerplate
    @Override
    public int hashCode() {
        // The hash combines the Realm file path, the table name and the row index. Two proxies for
        // the same row in the same file therefore hash alike, which matches equals below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Example:
        // index 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another UsercaseRealmProxy can be equal, so a plain unmanaged Usercase never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        UsercaseRealmProxy aUsercase = (UsercaseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUsercase.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and a single null as unequal.
        // The table name comparison below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsercase.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means both proxies refer to one stored record,
        // whatever their field values are.
        if (proxyState.getRow$realm().getIndex() != aUsercase.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
    //endregion
}
