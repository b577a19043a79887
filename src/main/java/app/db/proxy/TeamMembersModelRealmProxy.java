/*
 * Maps TeamMembersModel objects onto rows of a Realm table keyed by a nullable, indexed string id,
 * with a nullable string name and a non-nullable boolean partner. Like the other proxies it builds
 * its schema into d once, binds each instance to a row through realm$injectObjectContext and reads
 * or writes that row in its accessors. h differs: when asked to update, it looks up a row with the
 * same id and binds a proxy to it through the thread context, overwriting name and partner instead
 * of inserting. The id can be set only when a row is created and is refused by its setter
 * afterwards.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Each instance is bound to one row: c keeps the realm and row, b the column positions.
 */
public class TeamMembersModelRealmProxy extends TeamMembersModel
        implements RealmObjectProxy, TeamMembersModelRealmProxyInterface {

    // Column indices of the TeamMembersModel table.
    public static final class TeamMembersModelColumnInfo extends ColumnInfo {
        /**
         * Index of the id column, also used by h as the primary key column.
         */
        public long d;
        /**
         * Index of the name column.
         */
        public long e;
        /**
         * Index of the partner column.
         */
        public long f;

        /**
         * Records each column's index for the TeamMembersModel table, passing the same name as
         * Java and stored name.
         */
        public TeamMembersModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the three columns added below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TeamMembersModel");
            this.d = addColumnDetails("id", "id", objectSchemaInfo);
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("partner", "partner", objectSchemaInfo);
        }

        /**
         * Copies all three indices from rawSrc into rawDst so proxies sharing rawDst follow the
         * new layout.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TeamMembersModelRealmProxy.TeamMembersModelColumnInfo, or the casts throw ClassCastException.
            final TeamMembersModelRealmProxy.TeamMembersModelColumnInfo src = (TeamMembersModelRealmProxy.TeamMembersModelColumnInfo) rawSrc;
            final TeamMembersModelRealmProxy.TeamMembersModelColumnInfo dst = (TeamMembersModelRealmProxy.TeamMembersModelColumnInfo) rawDst;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Schema of the TeamMembersModel table, created once when the class loads.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column indices for accessors and for the primary key lookup in h.
     */
    public TeamMembersModelRealmProxy.TeamMembersModelColumnInfo b;
    /**
     * Realm, row and construction flags; realmGet$proxyState returns it.
     */
    public ProxyState<TeamMembersModel> c;

    static {
        String className = "TeamMembersModel";
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The two true flags make id the primary key and indexed, while the false to
        // convertFromRealmFieldType keeps it nullable, which is why h searches for a null id.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // partner is required, as the true passed to convertFromRealmFieldType shows, matching the
        // primitive boolean accessors.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("partner", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo(className, null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        d = schemaInfo;
    }

    public TeamMembersModelRealmProxy() {
        // c must be bound before this line; afterwards setters leave the underConstruction branch
        // and realmSet$id starts throwing.
        c.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Keeps the first binding if called again.
        if (this.c != null) {
            return;
        }
        // In h the context fields are set just before the constructor, so this picks up the row
        // that was found by id.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (TeamMembersModelRealmProxy.TeamMembersModelColumnInfo) context.columnInfo;
        this.c = new ProxyState<TeamMembersModel>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludeFields;
    }

    /**
     * Builds column indices from the given schema.
     */
    public static TeamMembersModelRealmProxy.TeamMembersModelColumnInfo j(OsSchemaInfo schemaInfo) {
        return new TeamMembersModelRealmProxy.TeamMembersModelColumnInfo(schemaInfo);
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static TeamMembersModel k(TeamMembersModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, for example depth 2 with
        // maxDepth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeamMembersModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TeamMembersModel();
            // New copies are cached with the depth they were made at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at depth 2 is reused at depth 2 or deeper, but a visit at depth 1
            // refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TeamMembersModel) cachedObject.object;
            }
            unmanagedObject = (TeamMembersModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain object has no proxy state, so setting id here does not reach the throwing
        // proxy setter.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$partner(realmObject.realmGet$partner());
        return unmanagedObject;
    }

    // Copies the object into the given realm; with update set, an existing row with the same id is updated instead.
    public static TeamMembersModel h(Realm realm, TeamMembersModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Refuses managed objects from another thread and returns those already in this Realm file
        // as they are.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reuses the row already handled for this source during the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeamMembersModel) cachedRealmObject;
        }

        TeamMembersModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Update mode starts by finding a row whose id equals the source's id.
            Table table = realm.schema.getTable(TeamMembersModel.class);
            realm.schema.checkIndices();
            // The primary key column is read from the realm's current column info, not from this
            // proxy's b.
            long pkColumnIndex = ((TeamMembersModelRealmProxy.TeamMembersModelColumnInfo) realm.schema.columnIndices.getColumnInfo(TeamMembersModel.class)).d;
            long rowIndex;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                // A null id matches the first row whose id is null, which the nullable key
                // permits.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this id, so the object falls back to insertion below.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    realm.schema.checkIndices();
                    ColumnInfo columnInfo = realm.schema.columnIndices.getColumnInfo(TeamMembersModel.class);
                    List<String> fieldNames = Collections.emptyList();
                    // The context is set just before new TeamMembersModelRealmProxy() so that f() binds the proxy to the
                    // found row. threadContext.a() runs in finally, even if construction throws.
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    // With d false, setters called while c.underConstruction is set drop their values instead of
                    // writing them.
                    threadContext.acceptDefaultValue = false;
                    // No fields are excluded from the rebound proxy.
                    threadContext.excludeFields = fieldNames;
                    realmObject = new TeamMembersModelRealmProxy();
                    // Caches the proxy for the existing row so repeated references to this source
                    // reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clears the shared thread context so a later construction on this thread does
                    // not inherit this row.
                    threadContext.clear();
                }
            }

        }
        // The found row already has the right id, so only name and partner are overwritten,
        // through the checked setters because construction has finished.
        if (canUpdate) {
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$partner(object.realmGet$partner());
        } else {
            // Reached with update false or with no matching id.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TeamMembersModel) cachedCopy;
            } else {
                // Creates the row with the source's id as its primary key value, since the id
                // setter cannot set it afterwards.
                realmObject = realm.createObjectInternal(TeamMembersModel.class, object.realmGet$id(), false, Collections.emptyList());
                // Cached before the other fields are written, mapping the source to this row for
                // the rest of the pass.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$name(object.realmGet$name());
                realmObject.realmSet$partner(object.realmGet$partner());
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeamMembersModel = proxy[");
        stringBuilder.append("{id:");
        // A null id prints as null, for example TeamMembersModel =
        // proxy[{id:null},{name:Ana},{partner:true}].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partner:");
        // partner is a primitive and is printed as true or false, never null.
        stringBuilder.append(realmGet$partner());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public String realmGet$id() {
        c.realm.checkIfValid();
        // Reads the id cell at index d of b.
        return c.row.getString(b.d);
    }

    @Override
    public void realmSet$id(String value) {
        // The rule holds for any value, even the current id: ignored during construction, refused
        // after it.
        if (c.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw AppHelpers.createRealmException(c.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.realm.checkIfValid();
        // Reads the name cell at index e of b.
        return c.row.getString(b.e);
    }

    @Override
    public void realmSet$name(String value) {
        if (c.underConstruction) {
            // The write is dropped when c.acceptDefaultValue is false, which is the case for proxies created by
            // h()'s update path.
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            if (value == null) {
                // During construction a null clears the cell through the table, marked as a
                // default write.
                row.getTable().setNull(b.e, row.getIndex(), true);
            } else {
                row.getTable().setString(b.e, row.getIndex(), value, true);
            }
            return;
        }

        c.realm.checkIfValid();
        if (value == null) {
            // Null empties the cell, which the nullable name column allows.
            c.row.setNull(b.e);
            return;
        }
        c.row.setString(b.e, value);
    }

    @Override
    public boolean realmGet$partner() {
        c.realm.checkIfValid();
        // No null check is needed because the partner column is required.
        return c.row.getBoolean(b.f);
    }

    @Override
    public void realmSet$partner(boolean value) {
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            Row row = c.row;
            // There is no null branch here, since a primitive boolean always carries a value.
            row.getTable().setBoolean(b.f, row.getIndex(), value, true);
            return;
        }
        c.realm.checkIfValid();
        // Writes the new value to the bound row after the validity check.
        c.row.setBoolean(b.f, value);
    }
}
