/*
 * Maps ModelDailyCauselist objects onto rows of a Realm table: ModelDailyCauselistColumnInfo
 * resolves the column index of each of the seven fields from the schema, and the
 * realmGet$/realmSet$ accessors read and write the bound row through those indices instead of Java
 * fields. A managed instance takes its realm, row and column info from the thread's object
 * context, which copyOrUpdate fills just before constructing a proxy and clears right after.
 * copyOrUpdate either returns an object already in this Realm, reuses the row found by the id
 * primary key and overwrites it through update, or creates a new row through copy. Linked Listing,
 * Case and DateDetails objects are copied recursively, with a cache map shared across the
 * recursion so a source object reached twice maps to one row. createDetachedCopy builds plain
 * unmanaged objects down to a chosen depth, and equals and hashCode compare by Realm path, table
 * name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.DateDetails;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class ModelDailyCauselistRealmProxy extends ModelDailyCauselist
        implements RealmObjectProxy, ModelDailyCauselistRealmProxyInterface {

    /**
     * Holds the table column index of each ModelDailyCauselist property, looked up by name when
     * the schema is read rather than fixed in code, so accessors never assume a column position.
     */
    public static final class ModelDailyCauselistColumnInfo extends ColumnInfo {
        public long idIndex;
        public long statusIndex;
        public long listingIndex;
        public long caseDocIndex;
        public long applicationIndex;
        public long pastDateIndex;
        public long nextDateIndex;

        public ModelDailyCauselistColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 given to the superclass is the column count and matches the seven
            // addColumnDetails calls below; adding or removing a property means changing both.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelDailyCauselist");
            // Both name arguments are the same string for every property here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.listingIndex = addColumnDetails("listing", "listing", objectSchemaInfo);
            this.caseDocIndex = addColumnDetails("caseDoc", "caseDoc", objectSchemaInfo);
            this.applicationIndex = addColumnDetails("application", "application", objectSchemaInfo);
            this.pastDateIndex = addColumnDetails("pastDate", "pastDate", objectSchemaInfo);
            this.nextDateIndex = addColumnDetails("nextDate", "nextDate", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; only the index fields are copied, so afterwards dst addresses exactly the
            // same columns as other.
            final ModelDailyCauselistColumnInfo src = (ModelDailyCauselistColumnInfo) other;
            final ModelDailyCauselistColumnInfo dstInfo = (ModelDailyCauselistColumnInfo) dst;
            dstInfo.idIndex = src.idIndex;
            dstInfo.statusIndex = src.statusIndex;
            dstInfo.listingIndex = src.listingIndex;
            dstInfo.caseDocIndex = src.caseDocIndex;
            dstInfo.applicationIndex = src.applicationIndex;
            dstInfo.pastDateIndex = src.pastDateIndex;
            dstInfo.nextDateIndex = src.nextDateIndex;
        }
    }

    /**
     * Filled once by the static block below and describes the table layout the rest of this class
     * depends on.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in realm$injectObjectContext; until then it is null and any accessor that
     * reads an index would throw.
     */
    public ModelDailyCauselistColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, the construction flag, acceptDefaultValue and
     * excludeFields that every setter branches on.
     */
    public ProxyState<ModelDailyCauselist> proxyState;

    // Schema the ModelDailyCauselist table is expected to have
    static {
        // Seven persisted properties and zero computed ones, matching the count passed to
        // ModelDailyCauselistColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelDailyCauselist", 7, 0);
        // id is the primary key and indexed; its required flag is false, so it may hold null,
        // which is why copyOrUpdate looks a null id up with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        // Each link column names its target class and holds at most one row of that table, or
        // none.
        builder.addPersistedLinkProperty("listing", RealmFieldType.OBJECT, "Listing");
        builder.addPersistedLinkProperty("caseDoc", RealmFieldType.OBJECT, "Case");
        // application is the only required property, so it can never be null, which fits the
        // primitive boolean getter and setter.
        builder.addPersistedProperty("application", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("pastDate", RealmFieldType.OBJECT, "DateDetails");
        builder.addPersistedLinkProperty("nextDate", RealmFieldType.OBJECT, "DateDetails");
        expectedObjectSchemaInfo = builder.build();
    }

    public ModelDailyCauselistRealmProxy() {
        // proxyState has no initializer, so it is non-null here only if realm$injectObjectContext
        // already ran while the superclass constructor executed; ending construction switches
        // every setter from the construction branch to the managed write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected state, so a repeated call cannot rebind the
        // proxy to another row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is a per-thread holder that copyOrUpdate fills just before calling new
        // ModelDailyCauselistRealmProxy(); reading it at any other time picks up whatever the
        // thread last stored or cleared.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ModelDailyCauselistColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from another thread, which is why
        // every getter starts with it.
        proxyState.realm.checkIfValid();
        // The cast is a no-op on a String, hence the @SuppressWarnings("cast") above the method.
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.statusIndex);
    }

    @Override
    public Listing realmGet$listing() {
        proxyState.realm.checkIfValid();
        // A null link means no target row; the getter returns null instead of building a proxy.
        if (proxyState.row.isNullLink(columnInfo.listingIndex)) {
            return null;
        }
        // The proxy returned for the stored row index is built with acceptDefaultValue false and
        // no excluded fields; because equals compares path, table and row index, two reads of the
        // same link compare equal.
        return proxyState.realm.get(Listing.class, proxyState.row.getLink(columnInfo.listingIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public Case realmGet$caseDoc() {
        proxyState.realm.checkIfValid();
        // Same null-link handling as realmGet$listing, for the caseDoc column.
        if (proxyState.row.isNullLink(columnInfo.caseDocIndex)) {
            return null;
        }
        return proxyState.realm.get(Case.class, proxyState.row.getLink(columnInfo.caseDocIndex),
                false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$application() {
        proxyState.realm.checkIfValid();
        // application is a required column, so there is no null case to handle.
        return (boolean) proxyState.row.getBoolean(columnInfo.applicationIndex);
    }

    @Override
    public DateDetails realmGet$pastDate() {
        proxyState.realm.checkIfValid();
        // pastDate and nextDate are separate columns that both link to the DateDetails table and
        // are read the same way.
        if (proxyState.row.isNullLink(columnInfo.pastDateIndex)) {
            return null;
        }
        return proxyState.realm.get(DateDetails.class, proxyState.row.getLink(columnInfo.pastDateIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public DateDetails realmGet$nextDate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.nextDateIndex)) {
            return null;
        }
        return proxyState.realm.get(DateDetails.class, proxyState.row.getLink(columnInfo.nextDateIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.underConstruction is set the value is ignored. Otherwise the call throws, because id is the
     * primary key and is fixed when the row is created.
     */
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            return;
        }
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * When proxyState.underConstruction is set but proxyState.acceptDefaultValue is not, the write is dropped. When both are set,
     * the value goes through the table at row key getIndex(). Otherwise it is written through the row
     * directly. A null value clears the column in both paths.
     */
    public void realmSet$status(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;

            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex
                        , row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, writes need an open Realm on its own thread; Realm also requires
        // an active write transaction for them.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.statusIndex);
        } else {
            proxyState.row.setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Follows the same b/f rule as realmSet$status. Fields named in proxyState.excludeFields are also skipped.
     * An unmanaged value is first passed through x on the Realm, so the stored link points at a
     * row of this Realm. a(value) runs before the link is written.
     */
    public void realmSet$listing(Listing value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // excludeFields is consulted only during construction; after it the link is written
            // whatever that list holds.
            if (proxyState.excludeFields.contains("listing")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.listingIndex);
            } else {
                // checkValidObject vets the linked object against this proxy's state; by this
                // point an unmanaged value has already been replaced by its managed copy.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.listingIndex
                        , row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // Clearing the link leaves the previously linked Listing row in its own table.
            proxyState.row.nullifyLink(columnInfo.listingIndex);
        } else {
            proxyState.checkValidObject(value);
            // Unlike the construction branch, an unmanaged value is not copied into the Realm
            // here; checkValidObject is the only check it passes through.
            proxyState.row.setLink(columnInfo.listingIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Same shape as realmSet$listing for the caseDoc column: during construction the write happens
     * only if acceptDefaultValue is set and "caseDoc" is not excluded, an unmanaged Case is copied
     * in first, and null clears the link.
     */
    public void realmSet$caseDoc(Case value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("caseDoc")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.caseDocIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.caseDocIndex
                        , row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.caseDocIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.caseDocIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * The construction branch has no null case and no excludeFields check, so acceptDefaultValue
     * alone decides whether the boolean is written.
     */
    public void realmSet$application(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;

            row.getTable().setBoolean(columnInfo.applicationIndex
                    , row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.applicationIndex, value);
    }

    /**
     * Same rules as realmSet$listing for the pastDate column, including the "pastDate" exclusion
     * check during construction.
     */
    public void realmSet$pastDate(DateDetails value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("pastDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.pastDateIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pastDateIndex
                        , row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.pastDateIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.pastDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Same as realmSet$pastDate but for the separate nextDate column; the two are independent, so
     * one DateDetails row may be linked from both.
     */
    public void realmSet$nextDate(DateDetails value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("nextDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.nextDateIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nextDateIndex
                        , row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.nextDateIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.nextDateIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Indices are read once in the constructor, so a fresh instance is needed for each schema it
     * must reflect.
     */
    public static ModelDailyCauselistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelDailyCauselistColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelDailyCauselist for object: the object itself if it already lives in
     * this Realm, the existing row with the same id overwritten when update is true, or a newly
     * created row otherwise.
     */
    public static ModelDailyCauselist copyOrUpdate(Realm realm, ModelDailyCauselist object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A proxy whose realm is null gets no thread or path check and is copied like an
            // unmanaged object.
            if (objProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // Managed objects are bound to their thread, so one from another thread is
                // rejected before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this Realm file, so it is
                // returned untouched with no copy and no update; a proxy from another file on this
                // thread falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole recursive
        // copy; a hit here stops link cycles and keeps a source reached along two paths from
        // producing two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelDailyCauselist) cachedRealmObject;
        }

        ModelDailyCauselist realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(ModelDailyCauselist.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((ModelDailyCauselistColumnInfo) schema.columnIndices.getColumnInfo(ModelDailyCauselist.class)).idIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$id();
            // id is nullable, so a null key is searched with findFirstNull; being the primary key,
            // at most one row can match either search.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this key; canUpdate turns false and the call falls through to
            // copy, so update=true still inserts objects that are missing.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(ModelDailyCauselist.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These five values are exactly what realm$injectObjectContext reads while the
                    // proxy constructor runs; acceptDefaultValue false means any setter called
                    // during construction drops its write.
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = rowColumnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    realmObject = new ModelDailyCauselistRealmProxy();
                    // Caching before update runs lets nested copies that reach this same source
                    // object link to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally resets the thread's context even if construction throws,
                    // so a later proxy on this thread cannot pick up this row.
                    threadContext.clear();
                }
            }
        }
        // With canUpdate true, realmObject is the proxy built above for the matching row;
        // otherwise a new row is created.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with newObject's id in one step. realmSet$id ignores the id when
     * proxyState.underConstruction is set and throws otherwise, so the key cannot be written later.
     */
    private static ModelDailyCauselist copy(Realm realm, ModelDailyCauselist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelDailyCauselist) cachedRealmObject;
        }
        // The proxy constructor ends construction before createObjectInternal returns, so the
        // realmSet$ calls below take the managed write path instead of being dropped.
        ModelDailyCauselist realmObject = (ModelDailyCauselist) realm.createObjectInternal(ModelDailyCauselist.class,
                newObject.realmGet$id(),
                false, Collections.<String>emptyList());
        // Caching before the links are copied lets a nested object that links back to newObject
        // resolve to this row rather than starting a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$status(newObject.realmGet$status());

        // Every link follows one pattern: null clears it, a source already copied in this run
        // reuses its managed row, otherwise the target's proxy class copies or updates it with the
        // same update flag and the returned managed object is linked.
        Listing listingObj = newObject.realmGet$listing();
        if (listingObj == null) {
            realmObject.realmSet$listing(null);
        } else {
            Listing cachelisting = (Listing) cache.get(listingObj);
            if (cachelisting != null) {
                realmObject.realmSet$listing(cachelisting);
            } else {
                realmObject.realmSet$listing(ListingRealmProxy.copyOrUpdate(realm, listingObj, update, cache));
            }
        }

        Case caseDocObj = newObject.realmGet$caseDoc();
        if (caseDocObj == null) {
            realmObject.realmSet$caseDoc(null);
        } else {
            Case cachecaseDoc = (Case) cache.get(caseDocObj);
            if (cachecaseDoc != null) {
                realmObject.realmSet$caseDoc(cachecaseDoc);
            } else {
                realmObject.realmSet$caseDoc(CaseRealmProxy.copyOrUpdate(realm, caseDocObj, update, cache));
            }
        }
        // application has no null case, so its value is copied straight across.
        realmObject.realmSet$application(newObject.realmGet$application());

        DateDetails pastDateObj = newObject.realmGet$pastDate();
        if (pastDateObj == null) {
            realmObject.realmSet$pastDate(null);
        } else {
            DateDetails cachepastDate = (DateDetails) cache.get(pastDateObj);
            if (cachepastDate != null) {
                realmObject.realmSet$pastDate(cachepastDate);
            } else {
                realmObject.realmSet$pastDate(DateDetailsProxy.copyOrUpdate(realm, pastDateObj, update, cache));
            }
        }

        DateDetails nextDateObj = newObject.realmGet$nextDate();
        if (nextDateObj == null) {
            realmObject.realmSet$nextDate(null);
        } else {
            DateDetails cachenextDate = (DateDetails) cache.get(nextDateObj);
            if (cachenextDate != null) {
                realmObject.realmSet$nextDate(cachenextDate);
            } else {
                realmObject.realmSet$nextDate(DateDetailsProxy.copyOrUpdate(realm, nextDateObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every field except id on an existing row, in the same order as copy; nested
     * objects not yet cached go to copyOrUpdate with update fixed to true, since this path is
     * reached only when update was requested.
     */
    private static ModelDailyCauselist update(Realm realm, ModelDailyCauselist realmObject, ModelDailyCauselist newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$status(newObject.realmGet$status());

        Listing listingObj = newObject.realmGet$listing();
        if (listingObj == null) {
            realmObject.realmSet$listing(null);
        } else {
            Listing cachelisting = (Listing) cache.get(listingObj);
            if (cachelisting != null) {
                realmObject.realmSet$listing(cachelisting);
            } else {
                realmObject.realmSet$listing(ListingRealmProxy.copyOrUpdate(realm, listingObj, true, cache));
            }
        }

        Case caseDocObj = newObject.realmGet$caseDoc();
        if (caseDocObj == null) {
            realmObject.realmSet$caseDoc(null);
        } else {
            Case cachecaseDoc = (Case) cache.get(caseDocObj);
            if (cachecaseDoc != null) {
                realmObject.realmSet$caseDoc(cachecaseDoc);
            } else {
                realmObject.realmSet$caseDoc(CaseRealmProxy.copyOrUpdate(realm, caseDocObj, true, cache));
            }
        }
        realmObject.realmSet$application(newObject.realmGet$application());

        DateDetails pastDateObj = newObject.realmGet$pastDate();
        if (pastDateObj == null) {
            realmObject.realmSet$pastDate(null);
        } else {
            DateDetails cachepastDate = (DateDetails) cache.get(pastDateObj);
            if (cachepastDate != null) {
                realmObject.realmSet$pastDate(cachepastDate);
            } else {
                realmObject.realmSet$pastDate(DateDetailsProxy.copyOrUpdate(realm, pastDateObj, true, cache));
            }
        }

        DateDetails nextDateObj = newObject.realmGet$nextDate();
        if (nextDateObj == null) {
            realmObject.realmSet$nextDate(null);
        } else {
            DateDetails cachenextDate = (DateDetails) cache.get(nextDateObj);
            if (cachenextDate != null) {
                realmObject.realmSet$nextDate(cachenextDate);
            } else {
                realmObject.realmSet$nextDate(DateDetailsProxy.copyOrUpdate(realm, nextDateObj, true, cache));
            }
        }
        return realmObject;
    }

    public static ModelDailyCauselist createDetachedCopy(ModelDailyCauselist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Any call deeper than maxDepth yields null, which the caller stores as the link; with
        // maxDepth 1, a ModelDailyCauselist reached at depth 2 comes back as null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelDailyCauselist unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is returned as is; if it was first
            // made deeper, say at depth 3, and is now reached at depth 1, it is refilled and
            // minDepth drops to 1, so its links get two more levels before maxDepth cuts them off.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelDailyCauselist) cachedObject.object;
            } else {
                unmanagedObject = (ModelDailyCauselist) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ModelDailyCauselist();
            // Caching before the fields are filled lets link cycles end at this same unmanaged
            // object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // unmanagedObject is a plain ModelDailyCauselist, not this proxy, so its realmSet$id is
        // not the override above that throws on a primary key change.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Each link is copied one level deeper, so maxDepth limits how far the graph is walked.
        unmanagedObject.realmSet$listing(ListingRealmProxy.createDetachedCopy(realmObject.realmGet$listing(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$caseDoc(CaseRealmProxy.createDetachedCopy(realmObject.realmGet$caseDoc(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$application(realmObject.realmGet$application());
        unmanagedObject.realmSet$pastDate(DateDetailsProxy.createDetachedCopy(realmObject.realmGet$pastDate(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$nextDate(DateDetailsProxy.createDetachedCopy(realmObject.realmGet$nextDate(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Without this check the getters below would throw on a deleted object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelDailyCauselist = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listing:");
        // Link fields print only the target class name or "null"; linked rows are not printed.
        stringBuilder.append(realmGet$listing() != null ? "Listing" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caseDoc:");
        stringBuilder.append(realmGet$caseDoc() != null ? "Case" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{application:");
        stringBuilder.append(realmGet$application());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pastDate:");
        stringBuilder.append(realmGet$pastDate() != null ? "DateDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDate:");
        stringBuilder.append(realmGet$nextDate() != null ? "DateDetails" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged ModelDailyCauselist never equals a proxy,
        // even one with the same field values.
        if (o == null || ModelDailyCauselistRealmProxy.class != o.getClass()) return false;

        ModelDailyCauselistRealmProxy aModelDailyCauselist = (ModelDailyCauselistRealmProxy) o;

        // Equality is row identity, meaning same Realm file, same table and same row index; field
        // values are never compared.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aModelDailyCauselist.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aModelDailyCauselist.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aModelDailyCauselist.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A local copy reads the field once for the three lookups below; the result depends only
        // on the values equals compares, keeping the two consistent.
        ProxyState<ModelDailyCauselist> proxyState = this.proxyState;
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the long into an int; row index 5 contributes 5, while
        // 4294967297 gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
