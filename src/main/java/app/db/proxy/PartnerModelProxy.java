package app.db.proxy;

import com.belvinia.belvinia.data.db.PartnerModel;

import app.db.proxy.realmcore.ColumnInfo;
import app.db.proxy.realmcore.RealmObjectProxy;
import app.db.proxy.realmcore.RealmObjectProxy.CacheData;
import app.db.proxy.realmcore.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed view of a PartnerModel row, keyed by the string primary key id.
 */
public class PartnerModelProxy extends PartnerModel
        implements RealmObjectProxy, TeamUser2RealmProxyInterface {

    public static final class PartnerModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long teamIndex;
        public long emailIndex;

        public PartnerModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 equals the number of columns looked up below, so change both together when a
            // field is added.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("PartnerModel");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.teamIndex = a("team", "team", objectSchemaInfo);
            this.emailIndex = a("email", "email", objectSchemaInfo);
        }

        /**
         * Copies all four keys. A new field needs its own line here. Both arguments must be
         * PartnerModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            PartnerModelColumnInfo src = (PartnerModelColumnInfo) from;
            PartnerModelColumnInfo dst = (PartnerModelColumnInfo) to;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.teamIndex = src.teamIndex;
            dst.emailIndex = src.emailIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ProxyState<PartnerModel> proxyState;
    public PartnerModelColumnInfo columnInfo;

    public PartnerModelProxy() {
        this.proxyState.c();
    }

    /**
     * Only the first call does anything. It takes the Realm, row, flag and excluded-field list
     * that copyOrUpdate places in the RealmThreadContext before it constructs the proxy.
     */
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.j.get();
        this.columnInfo = (PartnerModelColumnInfo) context.c;
        this.proxyState = new ProxyState<PartnerModel>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> g() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.idIndex);
    }

    /**
     * Even when the call is allowed, the value is never stored. A row's id is fixed when realm.C
     * creates the row in copyOrUpdate.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is being created.
        if (!this.proxyState.b) {
            throw AppHelpers.createRealmException(this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.nameIndex);
    }

    /**
     * null and non-null values take separate calls (z or F, against A or f). With b set and f
     * false, the value is dropped.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.h().z(this.columnInfo.nameIndex, row.J(), true);
                } else {
                    row.h().A(this.columnInfo.nameIndex, row.J(), value, true);
                }
            }
        } else {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.nameIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$team() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.teamIndex);
    }

    @Override
    public void realmSet$team(String value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.h().z(this.columnInfo.teamIndex, row.J(), true);
                } else {
                    row.h().A(this.columnInfo.teamIndex, row.J(), value, true);
                }
            }
        } else {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.teamIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.teamIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.h().z(this.columnInfo.emailIndex, row.J(), true);
                } else {
                    row.h().A(this.columnInfo.emailIndex, row.J(), value, true);
                }
            }
        } else {
            this.proxyState.e.c();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.emailIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.emailIndex, value);
            }
        }
    }

    /**
     * With update true, an existing row with the same id is overwritten in place. Otherwise, or
     * when no such row exists, a new row is created with object's id.
     */
    public static PartnerModel copyOrUpdate(Realm realm, PartnerModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the same-Realm shortcut, so an object from another
        // thread's instance is refused instead of being returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).g().e != null
                && ((RealmObjectProxy) object).g().e.b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same c_4 is returned as is.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).g().e != null
                && ((RealmObjectProxy) object).g().e.c.c_4.equals(realm.c.c_4)) {
            return object;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.j.get();
        // Each source object maps to at most one copy per call.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerModel) cachedRealmObject;
        } else {
            PartnerModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key to update it in place.
                Table table = realm.k_3.h(PartnerModel.class);
                realm.k_3.a();
                long pkColumnIndex = ((PartnerModelColumnInfo) realm.k_3.f.a(PartnerModel.class)).idIndex;
                String primaryKey = object.realmGet$id();
                long rowIndex;
                // A null key is searched with table.c and any other with table.d. Either gives -1
                // when no row holds that key.
                if (primaryKey == null) {
                    rowIndex = table.c(pkColumnIndex);
                } else {
                    rowIndex = table.d(pkColumnIndex, primaryKey);
                }
                // With no matching row, the method falls through to creating one, as if update
                // were false.
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.n(rowIndex);
                        realm.k_3.a();
                        ColumnInfo rowColumnInfo = realm.k_3.f.a(PartnerModel.class);
                        // These five fields are what f() copies into the new proxy's state. d is
                        // false here, so that proxy's f flag starts false.
                        context.a = realm;
                        context.b = row;
                        context.c = rowColumnInfo;
                        context.d = false;
                        context.e = Collections.emptyList();
                        realmObject = new PartnerModelProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }
            // Only the non-key fields are copied, because the found row already has this id.
            if (canUpdate) {
                realmObject.realmSet$name(object.realmGet$name());
                realmObject.realmSet$team(object.realmGet$team());
                realmObject.realmSet$email(object.realmGet$email());
            } else {
                RealmObjectProxy cachedRealmObject1 = cache.get(object);
                if (cachedRealmObject1 != null) {
                    realmObject = (PartnerModel) cachedRealmObject1;
                } else {
                    List<String> excludedFields = Collections.emptyList();
                    // The id is passed to realm.C so the row is created with its key. The proxy's
                    // realmSet$id never stores it.
                    realmObject = realm.C(PartnerModel.class, object.realmGet$id(), false, excludedFields);
                    cache.put(object, (RealmObjectProxy) realmObject);
                    realmObject.realmSet$name(object.realmGet$name());
                    realmObject.realmSet$team(object.realmGet$team());
                    realmObject.realmSet$email(object.realmGet$email());
                }
            }
            return realmObject;
        }
    }

    @Override
    public String toString() {
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilder("PartnerModel = proxy[", "{id:");
        // Null strings are printed as "null".
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{team:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{email:");
        return AppHelpers.appendThreeAndBuild(stringBuilder, realmGet$email() != null ? realmGet$email() : "null", "}", "]");
    }

    /**
     * Uses row identity (c_4, table name, row index), as equals does, not field values.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.c.c_4;
        String tableName = this.proxyState.c.h().l();
        long rowIndex = this.proxyState.c.J();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class must match exactly, so an unmanaged PartnerModel never equals a proxy.
        if (PartnerModelProxy.class != obj.getClass()) {
            return false;
        }
        PartnerModelProxy other = (PartnerModelProxy) obj;
        String path = this.proxyState.e.c.c_4;
        String otherPath = other.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.c.h().l();
        String otherTableName = other.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.J() == other.proxyState.c.J();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // The two booleans are Realm's primary-key and indexed flags. Only id sets them; the other
        // three strings set neither.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("team", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("email", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PartnerModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static PartnerModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PartnerModelColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged PartnerModel, or null past maxDepth or for a null input. A copy met
     * again at a shallower depth is refilled and its recorded depth lowered.
     */
    public static PartnerModel copyWithDepth(PartnerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartnerModel u;
        if (cachedObject == null) {
            u = new PartnerModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, u));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (PartnerModel) cachedObject.b;
            }
            u = (PartnerModel) (cachedObject.b);
            cachedObject.a = currentDepth;
        }
        // u is a plain PartnerModel, so its own setter runs here, not the proxy's guarded one.
        u.realmSet$id(realmObject.realmGet$id());
        u.realmSet$name(realmObject.realmGet$name());
        u.realmSet$team(realmObject.realmGet$team());
        u.realmSet$email(realmObject.realmGet$email());
        return u;
    }
}
