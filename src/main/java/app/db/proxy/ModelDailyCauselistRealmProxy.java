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
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ModelDailyCauselistRealmProxy extends ModelDailyCauselist
        implements k.c.sa.n_2, ModelDailyCauselistRealmProxyInterface {

    /**
     * Column indexes for the seven ModelDailyCauselist fields, resolved by name. A new field needs
     * an index here, a line in b, and an entry in the static schema block.
     */
    public static final class ModelDailyCauselistColumnInfo extends k.c.sa.c {
        public long idIndex;
        public long statusIndex;
        public long listingIndex;
        public long caseDocIndex;
        public long applicationIndex;
        public long pastDateIndex;
        public long nextDateIndex;

        public ModelDailyCauselistColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 equals the number of columns resolved below and the count given to the schema
            // builder. Change them together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelDailyCauselist");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.listingIndex = a("listing", "listing", objectSchemaInfo);
            this.caseDocIndex = a("caseDoc", "caseDoc", objectSchemaInfo);
            this.applicationIndex = a("application", "application", objectSchemaInfo);
            this.pastDateIndex = a("pastDate", "pastDate", objectSchemaInfo);
            this.nextDateIndex = a("nextDate", "nextDate", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c other, k.c.sa.c dst) {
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

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ModelDailyCauselistColumnInfo columnInfo;
    public x<ModelDailyCauselist> proxyState;

    // Schema the ModelDailyCauselist table is expected to have
    static {
        // id is the only field whose flags begin true, true, and realmSet$id treats it as the
        // primary key. application is the only one ending in true and is read back as a primitive
        // boolean.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("ModelDailyCauselist", 7, 0);
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.a("listing", RealmFieldType.OBJECT, "Listing");
        builder.a("caseDoc", RealmFieldType.OBJECT, "Case");
        builder.b("application", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("pastDate", RealmFieldType.OBJECT, "DateDetails");
        builder.a("nextDate", RealmFieldType.OBJECT, "DateDetails");
        expectedObjectSchemaInfo = builder.d();
    }

    public ModelDailyCauselistRealmProxy() {
        proxyState.c();
    }

    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }

        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (ModelDailyCauselistColumnInfo) context.c;

        this.proxyState = new x<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;

    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter calls c on the Realm before touching the row.
        proxyState.e.c();
        return (java.lang.String) proxyState.c.M(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.M(columnInfo.statusIndex);
    }

    @Override
    public Listing realmGet$listing() {
        proxyState.e.c();
        // An empty link reads as null. Otherwise the linked object is looked up by the row key K
        // returns.
        if (proxyState.c.E(columnInfo.listingIndex)) {
            return null;
        }
        return proxyState.e.g(Listing.class, proxyState.c.K(columnInfo.listingIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public Case realmGet$caseDoc() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.caseDocIndex)) {
            return null;
        }
        return proxyState.e.g(Case.class, proxyState.c.K(columnInfo.caseDocIndex),
                false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$application() {
        proxyState.e.c();
        return (boolean) proxyState.c.k(columnInfo.applicationIndex);
    }

    @Override
    public DateDetails realmGet$pastDate() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.pastDateIndex)) {
            return null;
        }
        return proxyState.e.g(DateDetails.class, proxyState.c.K(columnInfo.pastDateIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    public DateDetails realmGet$nextDate() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.nextDateIndex)) {
            return null;
        }
        return proxyState.e.g(DateDetails.class, proxyState.c.K(columnInfo.nextDateIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.b is set the value is ignored. Otherwise the call throws, because id is the
     * primary key and is fixed when the row is created.
     */
    public void realmSet$id(String value) {
        if (proxyState.b) {
            return;
        }
        throw AppHelpers.t(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * When proxyState.b is set but proxyState.f is not, the write is dropped. When both are set,
     * the value goes through the table at row key J(). Otherwise it is written through the row
     * directly. A null value clears the column in both paths.
     */
    public void realmSet$status(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final k.c.sa.p_2 row = proxyState.c;

            if (value == null) {
                row.h().z(columnInfo.statusIndex, row.J(), true);
            } else {
                row.h().A(columnInfo.statusIndex
                        , row.J(), value, true);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.statusIndex);
        } else {
            proxyState.c.f(columnInfo.statusIndex, value);
        }
    }

    /**
     * Follows the same b/f rule as realmSet$status. Fields named in proxyState.g are also skipped.
     * An unmanaged value is first passed through x on the Realm, so the stored link points at a
     * row of this Realm. a(value) runs before the link is written.
     */
    public void realmSet$listing(Listing value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("listing")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.listingIndex);
            } else {
                proxyState.a(value);
                row.h().x(columnInfo.listingIndex
                        , row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.listingIndex);
        } else {
            proxyState.a(value);
            proxyState.c.n(columnInfo.listingIndex, ((k.c.sa.n_2) value).g().c.J());
        }
    }

    public void realmSet$caseDoc(Case value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("caseDoc")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.caseDocIndex);
            } else {
                proxyState.a(value);
                row.h().x(columnInfo.caseDocIndex
                        , row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.caseDocIndex);
        } else {
            proxyState.a(value);
            proxyState.c.n(columnInfo.caseDocIndex, ((k.c.sa.n_2) value).g().c.J());
        }
    }

    public void realmSet$application(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final k.c.sa.p_2 row = proxyState.c;

            row.h().t(columnInfo.applicationIndex
                    , row.J(), value, true);
            return;
        }
        proxyState.e.c();
        proxyState.c.j(columnInfo.applicationIndex, value);
    }

    public void realmSet$pastDate(DateDetails value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("pastDate")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.pastDateIndex);
            } else {
                proxyState.a(value);
                row.h().x(columnInfo.pastDateIndex
                        , row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.pastDateIndex);
        } else {
            proxyState.a(value);
            proxyState.c.n(columnInfo.pastDateIndex, ((k.c.sa.n_2) value).g().c.J());
        }
    }

    public void realmSet$nextDate(DateDetails value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("nextDate")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.nextDateIndex);
            } else {
                proxyState.a(value);
                row.h().x(columnInfo.nextDateIndex
                        , row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
            return;
        }
        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.nextDateIndex);
        } else {
            proxyState.a(value);
            proxyState.c.n(columnInfo.nextDateIndex, ((k.c.sa.n_2) value).g().c.J());
        }
    }

    public static ModelDailyCauselistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelDailyCauselistColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument unchanged when it already belongs to a Realm with the same path. It
     * throws when the argument belongs to a Realm whose b differs from this one's, with the
     * message saying that instance is on another thread. Otherwise the object is copied, or
     * updated when update is true and a row with its id exists.
     */
    public static ModelDailyCauselist copyOrUpdate(z realm, ModelDailyCauselist object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 objProxy = (k.c.sa.n_2) object;
            if (objProxy.g().e != null) {
                k.c.a_2 otherRealm = objProxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        // The cache maps source objects to their results, so an object reached twice in one graph
        // becomes one row, and cycles end.
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelDailyCauselist) cachedRealmObject;
        }

        ModelDailyCauselist realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.k_3.h(ModelDailyCauselist.class);
            p0 schema = realm.k_3;
            schema.a();
            long pkColumnIndex = ((ModelDailyCauselistColumnInfo) schema.f.a(ModelDailyCauselist.class)).idIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$id();
            // A null id is looked up with c instead of d, so an object with a null key still
            // matches an existing row.
            if (primaryKeyValue == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this id, so the call falls back to copy even though update was
            // requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.n(rowIndex);
                    p0 rowSchema = realm.k_3;
                    rowSchema.a();
                    k.c.sa.c rowColumnInfo = rowSchema.f.a(ModelDailyCauselist.class);
                    List<String> excludeFields = Collections.emptyList();
                    // These five context fields are what f() reads when a proxy attaches. They
                    // must be set before the proxy is built and cleared by a() in the finally
                    // block, even if construction throws.
                    threadContext.a = realm;
                    threadContext.b = row;
                    threadContext.c = rowColumnInfo;
                    threadContext.d = false;
                    threadContext.e = excludeFields;
                    realmObject = new ModelDailyCauselistRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // object resolve to it.
                    cache.put(object, (k.c.sa.n_2) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with newObject's id in one step. realmSet$id ignores the id when
     * proxyState.b is set and throws otherwise, so the key cannot be written later.
     */
    private static ModelDailyCauselist copy(z realm, ModelDailyCauselist newObject, boolean update, Map<g0, k.c.sa.n_2> cache) {
        k.c.sa.n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelDailyCauselist) cachedRealmObject;
        }
        ModelDailyCauselist realmObject = (ModelDailyCauselist) realm.C(ModelDailyCauselist.class,
                newObject.realmGet$id(),
                false, Collections.<String>emptyList());
        // Cached before any link is followed, so a link cycle back to newObject returns this row
        // instead of recursing without end.
        cache.put(newObject, (k.c.sa.n_2) realmObject);

        realmObject.realmSet$status(newObject.realmGet$status());

        Listing listingObj = newObject.realmGet$listing();
        if (listingObj == null) {
            realmObject.realmSet$listing(null);
        } else {
            Listing cachelisting = (Listing) cache.get(listingObj);
            if (cachelisting != null) {
                realmObject.realmSet$listing(cachelisting);
            } else {
                // Only reached on a cache miss. The same update flag is passed down, so linked
                // objects are copied or updated by the same rule.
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
        realmObject.realmSet$application(newObject.realmGet$application());

        DateDetails pastDateObj = newObject.realmGet$pastDate();
        if (pastDateObj == null) {
            realmObject.realmSet$pastDate(null);
        } else {
            DateDetails cachepastDate = (DateDetails) cache.get(pastDateObj);
            if (cachepastDate != null) {
                realmObject.realmSet$pastDate(cachepastDate);
            } else {
                realmObject.realmSet$pastDate(DateDetailsRealmProxy.copyOrUpdate(realm, pastDateObj, update, cache));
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
                realmObject.realmSet$nextDate(DateDetailsRealmProxy.copyOrUpdate(realm, nextDateObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every field except id from newObject. Null links are stored as null, not skipped,
     * and linked objects are always passed down with update set to true.
     */
    private static ModelDailyCauselist update(z realm, ModelDailyCauselist realmObject, ModelDailyCauselist newObject, Map<g0, k.c.sa.n_2> cache) {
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
                realmObject.realmSet$pastDate(DateDetailsRealmProxy.copyOrUpdate(realm, pastDateObj, true, cache));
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
                realmObject.realmSet$nextDate(DateDetailsRealmProxy.copyOrUpdate(realm, nextDateObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Depth counts links followed from the root. Past maxDepth a link becomes null. With maxDepth
     * 0, the root keeps its scalar fields and all four links are null. With maxDepth 1, the root's
     * links are copied, but their links are null.
     */
    public static ModelDailyCauselist createDetachedCopy(ModelDailyCauselist realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ModelDailyCauselist unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is reused as is. If it is
            // reached again at a shallower depth, the same instance is refilled so its links can
            // go deeper. For example, with maxDepth 2, an object first met at depth 2 has no
            // links. When it is met again at depth 1, its links are copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (ModelDailyCauselist) cachedObject.b;
            } else {
                unmanagedObject = (ModelDailyCauselist) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new ModelDailyCauselist();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        unmanagedObject.realmSet$listing(ListingRealmProxy.createDetachedCopy(realmObject.realmGet$listing(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$caseDoc(CaseRealmProxy.createDetachedCopy(realmObject.realmGet$caseDoc(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$application(realmObject.realmGet$application());
        unmanagedObject.realmSet$pastDate(DateDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$pastDate(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$nextDate(DateDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$nextDate(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!i0.isValid(this)) {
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
        // Links print only the target type name, so printing cannot recurse through linked
        // objects.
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
        if (o == null || ModelDailyCauselistRealmProxy.class != o.getClass()) return false;

        ModelDailyCauselistRealmProxy aModelDailyCauselist = (ModelDailyCauselistRealmProxy) o;

        String path = proxyState.e.c.c_4;
        String otherPath = aModelDailyCauselist.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aModelDailyCauselist.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aModelDailyCauselist.proxyState.c.J()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        x<ModelDailyCauselist> proxyState = this.proxyState;
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the row key are folded with XOR. Key 5 gives 5. Key
        // 4294967297 (2^32 + 1) gives 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
