package app.db.proxy;

import com.belvinia.belvinia.data.db.CaseLight;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import app.db.proxy.a_2;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for CaseLight with three string fields. "id" is the primary key and the only field
 * copyOrUpdate matches on.
 */
public class CaseLightRealmProxy extends CaseLight
        implements n_2, CaseLightRealmProxyInterface {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three slots, one per property below. The count must also match super(3) in
        // CaseLightColumnInfo.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("petitioner", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("respondent", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("CaseLight", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public CaseLightColumnInfo columnInfo;
    public x<CaseLight> proxyState;

    public CaseLightRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy once, from the context copyOrUpdate fills before constructing it. A second
     * call returns without touching the bound row.
     */
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }
        final a_2.b_2 context = (a_2.b_2) a_2.j.get();
        this.columnInfo = (CaseLightColumnInfo) context.c;
        this.proxyState = new x<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$id() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.idIndex);
    }

    /**
     * With proxyState.b set, the new id is ignored. Otherwise the call always throws, so an id
     * only comes from creating a row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        throw AppHelpers.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$petitioner() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.petitionerIndex);
    }

    /**
     * With proxyState.b set, the value is written only when proxyState.f is also set; otherwise it
     * is dropped. Null gets its own call in each branch. realmSet$respondent works the same way.
     */
    @Override
    public void realmSet$petitioner(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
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

    @Override
    public void realmSet$respondent(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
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

    @Override
    public x<?> g() {
        return proxyState;
    }

    public static CaseLightColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new CaseLightColumnInfo(schemaInfo);
    }

    /**
     * With update set, a CaseLight whose id already has a row overwrites petitioner and respondent
     * there. With no match, or update unset, a new row is created. Objects from a realm on another
     * thread are rejected.
     */
    public static CaseLight copyOrUpdate(z realm, CaseLight object, boolean update, Map<g0, n_2> cache) {
        // Objects already managed by the same Realm file are returned as they are.
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.g().e != null) {
                a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final a_2.b_2 objectContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CaseLight) cachedRealmObject;
        }
        CaseLight realmObject = null;
        if (update) {
            Table table = realm.k_3.h(CaseLight.class);
            p0 schema = realm.k_3;
            schema.a();
            long pkColumnIndex = ((CaseLightColumnInfo) schema.f.a(CaseLight.class)).idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                // A null id is looked up with a separate call. -1 means no row has it.
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No row with this primary key yet, so a new one is created below.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.n(rowIndex);
                    p0 rowSchema = realm.k_3;
                    rowSchema.a();
                    c rowColumnInfo = rowSchema.f.a(CaseLight.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = rowColumnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    // Cached before the fields are written, so later references to the same source
                    // get this row.
                    realmObject = new CaseLightRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Runs even if building the proxy throws, so the context never stays filled
                    // with this row.
                    objectContext.a();
                }
            }
        }
        if (update) {
            realmObject.realmSet$petitioner(object.realmGet$petitioner());
            realmObject.realmSet$respondent(object.realmGet$respondent());
        } else {
            n_2 cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (CaseLight) cachedObject;
            } else {
                // The id is given at creation because realmSet$id cannot set it later.
                realmObject = realm.C(CaseLight.class, object.realmGet$id(), false, Collections.emptyList());
                cache.put(object, (n_2) realmObject);
                realmObject.realmSet$petitioner(object.realmGet$petitioner());
                realmObject.realmSet$respondent(object.realmGet$respondent());
            }
        }
        return realmObject;
    }

    public static CaseLight createDetachedCopy(CaseLight realmObject, int currentDepth, int maxDepth,
            Map<g0, n_2.a_2<g0>> cache) {
        // Returns null for null input or past maxDepth. A cached copy reached again at a shallower
        // depth is refilled and its depth lowered.
        if (currentDepth <= maxDepth && realmObject != null) {
            n_2.a_2 cachedObject = cache.get(realmObject);
            CaseLight unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CaseLight();
                cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the earlier copy unless this one is reached at a shallower depth.
                if (currentDepth >= cachedObject.a) {
                    return (CaseLight) cachedObject.b;
                }
                unmanagedObject = (CaseLight) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$petitioner(realmObject.realmGet$petitioner());
            unmanagedObject.realmSet$respondent(realmObject.realmGet$respondent());
            return unmanagedObject;
        }
        return null;
    }

    public static final class CaseLightColumnInfo extends c {

        public long idIndex;
        public long petitionerIndex;
        public long respondentIndex;

        public CaseLightColumnInfo(OsSchemaInfo schemaInfo) {
            // Must equal the three indexes resolved below.
            super(3);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CaseLight");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.petitionerIndex = a("petitioner", "petitioner", objectSchemaInfo);
            this.respondentIndex = a("respondent", "respondent", objectSchemaInfo);
        }

        /**
         * Every index must be copied. One left out keeps its old value in dst.
         */
        @Override
        public final void b(c src, c dst) {
            final CaseLightColumnInfo srcInfo = (CaseLightColumnInfo) src;
            final CaseLightColumnInfo dstInfo = (CaseLightColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.petitionerIndex = srcInfo.petitionerIndex;
            dstInfo.respondentIndex = srcInfo.respondentIndex;
        }
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CaseLight = proxy[", "{id:");
        AppHelpers.appendParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{petitioner:");
        AppHelpers.appendParts(stringBuilder, realmGet$petitioner() != null ? realmGet$petitioner() : "null", "}", ",",
                "{respondent:");
        return AppHelpers.appendPartsAndBuild(stringBuilder, realmGet$respondent() != null ? realmGet$respondent() : "null", "}", "]");
    }

    /**
     * Uses the same three parts equals compares, so equal proxies share a hash. Row index
     * 4294967297 folds to 0, the same as row 0; equals still tells them apart.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a plain CaseLight with identical fields is never equal to a proxy.
        if (o == null || o.getClass() != CaseLightRealmProxy.class) return false;

        CaseLightRealmProxy aCaseLight = (CaseLightRealmProxy) o;

        String path = proxyState.e.c.c_4;
        String otherPath = aCaseLight.proxyState.e.c.c_4;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aCaseLight.proxyState.c.h().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.c.J() == aCaseLight.proxyState.c.J();
    }
}
