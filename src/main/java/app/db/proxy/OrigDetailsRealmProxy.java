package app.db.proxy;

import com.belvinia.belvinia.data.db.OrigDetails;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for OrigDetails. Its petitioner and respondent accessors go to the backing row
 * instead of the inherited fields, and equality is by row identity.
 */
public class OrigDetailsRealmProxy extends OrigDetails
        implements k.c.sa.n_2, PartiesRealmInterface {

    /**
     * Indices of the "petitioner" and "respondent" columns in the "OrigDetails" schema. super(2)
     * must stay equal to the number of columns resolved below.
     */
    public static final class OrigDetailsColumnInfo extends k.c.sa.c {
        public long petitionerIndex;
        public long respondentIndex;

        public OrigDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OrigDetails");
            this.petitionerIndex = this.a("petitioner", "petitioner", objectSchemaInfo);
            this.respondentIndex = this.a("respondent", "respondent", objectSchemaInfo);
        }

        /**
         * Every index field must be copied here. A column missed in this method keeps its old
         * index in the destination.
         */
        @Override
        public final void b(k.c.sa.c __src, k.c.sa.c __dst) {
            final OrigDetailsColumnInfo src = (OrigDetailsColumnInfo) __src;
            final OrigDetailsColumnInfo dst = (OrigDetailsColumnInfo) __dst;
            dst.petitionerIndex = src.petitionerIndex;
            dst.respondentIndex = src.respondentIndex;
        }
    }

    public OrigDetailsColumnInfo columnInfo;
    public x<OrigDetails> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public OrigDetailsRealmProxy() {
        proxyState.c();
    }

    /**
     * Runs its setup once; a proxy that already has proxyState returns immediately. The
     * thread-local context must hold the realm, row, column info and excluded fields before this
     * runs.
     */
    @Override
    public void f() {
        if (this.proxyState != null) { return; }
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (OrigDetailsColumnInfo) context.c;
        this.proxyState = new x<OrigDetails>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$petitioner() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.petitionerIndex);
    }

    /**
     * With proxyState.b set, the write is skipped unless proxyState.f is also set. Otherwise
     * proxyState.e.c() runs before the row is written. Null is written through its own call, not
     * as a string.
     */
    @Override
    public void realmSet$petitioner(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final k.c.sa.p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.petitionerIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.petitionerIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.petitionerIndex);
            } else {
                proxyState.c.f(columnInfo.petitionerIndex, value);
            }
        }
    }

    @Override
    public String realmGet$respondent() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.respondentIndex);
    }

    /**
     * Mirrors realmSet$petitioner for the respondent column, including the null and proxyState.b
     * branches.
     */
    @Override
    public void realmSet$respondent(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final k.c.sa.p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.respondentIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.respondentIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.respondentIndex);
            } else {
                proxyState.c.f(columnInfo.respondentIndex, value);
            }
        }
    }

    /**
     * Two string properties, neither primary key nor indexed, so the schema never rejects
     * duplicate petitioner or respondent values.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("petitioner", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("respondent", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("OrigDetails", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static OrigDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrigDetailsColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, otherwise a managed copy
    public static OrigDetails copyOrUpdate(z realm, OrigDetails object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        // An object managed by a Realm whose b differs is refused, which the message ties to
        // another thread. One with the same c.c_4 is already stored here and comes back unchanged.
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                k.c.a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        // A source seen earlier in this call returns its cached copy, so one source never produces
        // two rows.
        k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrigDetails) cachedRealmObject;
        }
        k.c.sa.n_2 cachedCopy = cache.get(object);
        OrigDetails realmObject;
        if (cachedCopy != null) {
            realmObject = (OrigDetails) cachedCopy;
        } else {
            realmObject = realm.F(OrigDetails.class, false, Collections.emptyList());
            // The cache entry is added before the fields are copied, so any nested copy reaching
            // the same source reuses this row.
            cache.put(object, (k.c.sa.n_2) realmObject);
            realmObject.realmSet$petitioner(object.realmGet$petitioner());
            realmObject.realmSet$respondent(object.realmGet$respondent());
        }
        return realmObject;
    }

    /**
     * Null input or a depth beyond maxDepth gives null. A copy cached at the same or a shallower
     * depth is returned untouched. One reached now at a shallower depth is refreshed and given the
     * lower depth; for example, cached at 3 and reached at 1, it is refilled and recorded as 1.
     */
    public static OrigDetails createDetachedCopy(OrigDetails realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        final OrigDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrigDetails();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (OrigDetails)cachedObject.b;
            }
            unmanagedObject = (OrigDetails) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$petitioner(realmObject.realmGet$petitioner());
        unmanagedObject.realmSet$respondent(realmObject.realmGet$respondent());
        return unmanagedObject;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Tested first, so an invalid object yields a fixed text and no column is read.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.startBuilder("OrigDetails = proxy[", "{petitioner:");
        AppHelpers.appendStrings(stringBuilder, realmGet$petitioner() != null ? realmGet$petitioner() : "null", "}", ",",
                "{respondent:");
        return AppHelpers.appendAndBuild(stringBuilder, realmGet$respondent() != null ? realmGet$respondent() : "null", "}", "]");
    }

    /**
     * Uses the realm c.c_4, the table name and the row index, the same values equals compares.
     * With null strings and row index 1L << 32, the XOR folds the index to 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when c.c_4, table name and row index all match. Equal petitioner
     * and respondent on different rows do not make them equal, and subclasses never match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (OrigDetailsRealmProxy.class != o.getClass()) return false;
        OrigDetailsRealmProxy aOrigDetails = (OrigDetailsRealmProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aOrigDetails.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aOrigDetails.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aOrigDetails.proxyState.c.J()) return false;

        return true;
    }

}
