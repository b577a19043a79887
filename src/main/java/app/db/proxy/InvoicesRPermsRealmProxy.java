/*
 * Maps the InvoicesRPerms model onto a Realm table with three nullable Float fields, "view", "add"
 * and "raise". The static block builds the table schema, and j turns a schema into column keys d,
 * e and f. Before any accessor runs, realm$injectObjectContext must store those keys in field b
 * and a proxy state in c, both taken from the thread's object context. Getters and setters then
 * read or write the current row, with null stored as a null cell. k makes an unmanaged copy of an
 * object and h makes a managed one; equals and hashCode identify a proxy by Realm path, table name
 * and row index.
 */
package app.db.proxy;


import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;

import app.helpers.AppHelpers;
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

public class InvoicesRPermsRealmProxy extends InvoicesRPerms
        implements RealmObjectProxy, InvoicesRPermsRealmProxyInterface {

    // Binds this proxy to the Realm, row and column info of the current thread's object context.
    @Override
    public void realm$injectObjectContext() {
        // Returns early once c is set, so each proxy takes its context only once and later calls
        // keep the first Realm and row.
        if (this.c != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so the context read here is the one the
        // creating code prepared on this thread; its columnInfo must be an
        // InvoicesRPermsColumnInfo or the cast throws.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo) threadContext.columnInfo;

        this.c = new ProxyState<InvoicesRPerms>(this);
        c.realm = threadContext.realm;
        c.row = threadContext.row;
        c.acceptDefaultValue = threadContext.acceptDefaultValue;
        c.excludeFields = threadContext.excludeFields;
    }

    // Column keys of the "view", "add" and "raise" fields.
    public static final class InvoicesRPermsColumnInfo extends ColumnInfo {
        /**
         * Column keys: d for "view", e for "add", f for "raise"; the accessors pass them to Row
         * calls through the proxy's field b.
         */
        public long d;
        public long e;
        public long f;

        public InvoicesRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            // Looks up the schema under the same table name that the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvoicesRPerms");
            this.d = addColumnDetails("view", "view", objectSchemaInfo);
            this.e = addColumnDetails("add", "add", objectSchemaInfo);
            this.f = addColumnDetails("raise", "raise", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be InvoicesRPermsColumnInfo instances, or the cast throws ClassCastException.
            final InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo src = (InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo) rawSrc;
            final InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo dst = (InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo) rawDst;
            // Only the three keys are copied, so afterwards dst addresses the same columns as src.
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * b holds the column keys and c holds the Realm, row and construction flags; both stay null
     * until realm$injectObjectContext runs.
     */
    public InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo b;
    public ProxyState<InvoicesRPerms> c;

    public InvoicesRPermsRealmProxy() {
        c.setConstructionFinished();
    }

    /**
     * Built once by the static block and shared by every instance of the class.
     */
    public static final OsObjectSchemaInfo d;

    // Native schema of the InvoicesRPerms table: three nullable float properties, no links.
    static {
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("InvoicesRPerms", null);

        // One slot per persisted property, and an empty link array because none of the fields
        // refers to another object.
        long[] nativePropertyKeys = new long[3];
        long[] nativeLinkKeys = new long[0];

        // The false passed to convertFromRealmFieldType makes the FLOAT column optional, which
        // lets the setters store null; the last two falses mark it as neither a primary key nor
        // indexed.
        nativePropertyKeys[0] = Property.nativeCreatePersistedProperty("view",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        nativePropertyKeys[1] = Property.nativeCreatePersistedProperty("add",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        nativePropertyKeys[2] = Property.nativeCreatePersistedProperty("raise",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);

        long[] nativePropertyKeysAllValues = nativePropertyKeys;
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, nativePropertyKeysAllValues,
                nativeLinkKeys);

        // Assigned only after all three properties are added, so readers of d see the complete
        // schema.
        d = osObjectSchemaInfo;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public Float realmGet$view() {
        // Checks that the Realm can still be read before the row is touched.
        c.realm.checkIfValid();
        // The null test comes first because getFloat returns a primitive float, which cannot
        // represent a null cell.
        if (c.row.isNull(b.d)) {
            return null;
        }
        return c.row.getFloat(b.d);
    }

    @Override
    public Float realmGet$add() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.e)) {
            return null;
        }
        return c.row.getFloat(b.e);
    }

    @Override
    public Float realmGet$raise() {
        c.realm.checkIfValid();
        if (c.row.isNull(b.f)) {
            return null;
        }
        return c.row.getFloat(b.f);
    }

    @Override
    public void realmSet$view(Float value) {
        // Writes through the row's table when the flag b of the proxy state is set.
        if (c.underConstruction) {
            // While the object is under construction, the write is dropped unless
            // acceptDefaultValue is set; otherwise it goes straight to the table by row index and
            // skips checkIfValid.
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            // A null value goes through setNull and any other value through setFloat, both with a trailing
            // true.
            if (value == null) {
                row.getTable().setNull(b.d, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.d, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, the Realm is checked before the row is changed.
        c.realm.checkIfValid();

        if (value == null) {
            c.row.setNull(b.d);
        } else {
            c.row.setFloat(b.d, value);
        }
    }

    @Override
    public void realmSet$add(Float value) {
        // Writes through the row's table when the flag b of the proxy state is set.
        if (c.underConstruction) {
            // Follows the same construction rules as realmSet$view, applied to the "add" column
            // key e.
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.e, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.e, row.getIndex(), value, true);
            }
            return;
        }

        c.realm.checkIfValid();

        if (value == null) {
            c.row.setNull(b.e);
        } else {
            c.row.setFloat(b.e, value);
        }
    }

    @Override
    public void realmSet$raise(Float value) {
        // Writes through the row's table when the flag b of the proxy state is set.
        if (c.underConstruction) {
            // Follows the same construction rules as realmSet$view, applied to the "raise" column
            // key f.
            if (!c.acceptDefaultValue) {
                return;
            }
            final Row row = c.row;
            if (value == null) {
                row.getTable().setNull(b.f, row.getIndex(), true);
            } else {
                row.getTable().setFloat(b.f, row.getIndex(), value, true);
            }
            return;
        }

        c.realm.checkIfValid();

        if (value == null) {
            c.row.setNull(b.f);
        } else {
            c.row.setFloat(b.f, value);
        }
    }

    /**
     * Each call reads the column keys afresh from the given schema, so the result matches that
     * schema and no other.
     */
    public static InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo j(OsSchemaInfo schemaInfo) {
        return new InvoicesRPermsRealmProxy.InvoicesRPermsColumnInfo(schemaInfo);
    }

    // Builds an unmanaged copy, reusing cached copies made at the same or a shallower depth.
    public static InvoicesRPerms k(InvoicesRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; with maxDepth 0, the top object at depth 0 is copied,
        // but a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object, so several references to one managed object
        // share a single unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvoicesRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvoicesRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at minDepth 1 is reused for a request at depth 2; a request at depth 0
            // refills it and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (InvoicesRPerms) cachedObject.object;
            } else {
                unmanagedObject = (InvoicesRPerms) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Each value comes from the source's getter, so a managed source is read from its row at
        // this moment.
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$raise(realmObject.realmGet$raise());

        return unmanagedObject;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static InvoicesRPerms h(Realm realm, InvoicesRPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies that are bound to a Realm take part in the thread and path checks below.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.realm != null) {
                final BaseRealm otherBaseRealm = proxyState.realm;
                // Objects from a base Realm with a different threadId are rejected with
                // IllegalArgumentException rather than copied.
                if (otherBaseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the same Realm file, so the object is returned as
                // is instead of being copied.
                if (otherBaseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied in this operation maps to its earlier managed copy, so it
        // gets no second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoicesRPerms) cachedRealmObject;
        }

        RealmObjectProxy realmObjectProxy = cache.get(object);
        InvoicesRPerms realmObject;
        if (realmObjectProxy != null) {
            realmObject = (InvoicesRPerms) realmObjectProxy;
        } else {
            // Adds a new row; the source is cached before its three values are written.
            realmObject = realm.createObjectInternal(InvoicesRPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$add(object.realmGet$add());
            realmObject.realmSet$raise(object.realmGet$raise());
        }
        return realmObject;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // An object that is deleted or whose Realm is closed prints "Invalid object" instead of
        // reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("InvoicesRPerms = proxy[", "{view:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // value prints as the text "null".
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{raise:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$raise() != null ? realmGet$raise() : "null", "}", "]");
    }

    // Two proxies are equal when they point at the same row of the same table in the same Realm.
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared exactly, so an instance of a subclass never equals a InvoicesRPermsRealmProxy.
        if (o == null || InvoicesRPermsRealmProxy.class != o.getClass()) {
            return false;
        }

        InvoicesRPermsRealmProxy aInvoicesRPerms = (InvoicesRPermsRealmProxy) o;

        // Compares the paths in a null-safe way: two null paths count as equal, and one null path
        // does not match a non-null one.
        String path = c.realm.configuration.canonicalPath;
        String otherPath = aInvoicesRPerms.c.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // Table names are compared in the same null-safe way, so proxies of different models never
        // match.
        String tableName = c.row.getTable().getName();
        String otherTableName = aInvoicesRPerms.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Rows match only when getIndex() returns the same key for both.
        if (c.row.getIndex() != aInvoicesRPerms.c.row.getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so two proxies that are equal also have equal hash
        // codes.
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for example,
        // index 5 adds 5, while 2^32 + 5 adds 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
