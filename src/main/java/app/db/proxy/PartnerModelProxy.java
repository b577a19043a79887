/*
 * Maps a PartnerModel onto a database row with four string columns, where id is the primary key
 * and name, team and email are plain values. The nested column info holds each column's index, and
 * realm$injectObjectContext copies the column info, realm and row from the thread's object context
 * into proxyState, which every accessor uses. copyOrUpdate either finds the row whose id matches
 * the source object and overwrites its other three fields, or creates a new row keyed by that id;
 * copyWithDepth builds a plain PartnerModel from a managed one. equals and hashCode compare the
 * row's location, not its values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.PartnerModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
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
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.com_belvinia_belvinia_data_db_PartnerModelRealmProxyInterface;

public class PartnerModelProxy extends PartnerModel
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_PartnerModelRealmProxyInterface {

    /**
     * Holds the column index for id, name, team and email, looked up by name in the "PartnerModel"
     * object schema; the accessors and copyOrUpdate's key lookup read these.
     */
    public static final class PartnerModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long teamIndex;
        public long emailIndex;

        public PartnerModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 must match the number of addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PartnerModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.teamIndex = addColumnDetails("team", "team", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            // Both arguments must be PartnerModelColumnInfo, or these casts throw
            // ClassCastException.
            PartnerModelColumnInfo src = (PartnerModelColumnInfo) from;
            PartnerModelColumnInfo dst = (PartnerModelColumnInfo) to;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.teamIndex = src.teamIndex;
            dst.emailIndex = src.emailIndex;
        }
    }

    /**
     * Built once at class load from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ProxyState<PartnerModel> proxyState;
    public PartnerModelColumnInfo columnInfo;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * when the constructor body runs.
     */
    public PartnerModelProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps the state taken from the first context if this runs again.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is filled just before construction in copyOrUpdate and cleared
        // right after it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (PartnerModelColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<PartnerModel>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        // getString can return null, since the id column is nullable.
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key may only be set while the object is being created.
        if (!this.proxyState.underConstruction) {
            // The key's value reaches the row through createObjectInternal's primary-key argument
            // in copyOrUpdate, not through this setter.
            throw AppHelpers.createRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction, a value is written only when acceptDefaultValue is true, with
        // null stored through setNull; otherwise it is dropped.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // After construction the realm is checked, then a null goes through setNull and any
            // other value through setString.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$team() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.teamIndex);
    }

    @Override
    public void realmSet$team(String value) {
        // Same three-way rule as realmSet$name: dropped during construction unless
        // acceptDefaultValue, otherwise null or string written to the row.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.teamIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.teamIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.teamIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.teamIndex, value);
            }
        }
    }

    @Override
    public String realmGet$email() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // Same write rule as realmSet$name, applied to the email column.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.emailIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.emailIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.emailIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.emailIndex, value);
            }
        }
    }

    /**
     * Converts a plain PartnerModel into a managed one. With update true it looks up a row whose
     * id equals the source's id and overwrites name, team and email there; if no row matches, or
     * update is false, it creates a row with that id and copies the three values. cache makes a
     * source seen earlier in the same run return its stored proxy.
     */
    public static PartnerModel copyOrUpdate(Realm realm, PartnerModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a realm running on a different thread id is rejected first.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same canonicalPath is returned as is.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerModel) cachedRealmObject;
        } else {
            PartnerModel realmObject = null;
            // canUpdate starts as update and becomes false when no row has the id, sending control
            // to the create path.
            boolean canUpdate = update;
            if (canUpdate) {
                // Look up an existing row by primary key to update it in place.
                Table table = realm.schema.getTable(PartnerModel.class);
                // The column indices are checked before idIndex is read from them.
                realm.schema.checkIndices();
                long pkColumnIndex = ((PartnerModelColumnInfo) realm.schema.columnIndices.getColumnInfo(PartnerModel.class)).idIndex;
                String primaryKey = object.realmGet$id();
                long rowIndex;
                if (primaryKey == null) {
                    // The id column is nullable, so a null id is searched as a null value; a
                    // result of -1 means no row has it.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, primaryKey);
                }
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        realm.schema.checkIndices();
                        ColumnInfo rowColumnInfo = realm.schema.columnIndices.getColumnInfo(PartnerModel.class);
                        // These context fields are what realm$injectObjectContext copies into the
                        // new proxy; acceptDefaultValue false makes any setter call made during
                        // construction drop its value.
                        context.realm = realm;
                        context.row = row;
                        context.columnInfo = rowColumnInfo;
                        context.acceptDefaultValue = false;
                        context.excludeFields = Collections.emptyList();
                        realmObject = new PartnerModelProxy();
                        // Cached before the fields are copied, so a later lookup of the same
                        // source in this run finds this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is cleared whether or not construction threw, so the next
                        // proxy built on this thread does not pick up this row.
                        context.clear();
                    }
                }
            }
            // id is not written on the update path because it is the key the row was found by;
            // construction is finished, so these setters write straight to the row.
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
                    // The source's id is passed as the new row's primary key; the other fields
                    // follow through the setters after the object is cached.
                    realmObject = realm.createObjectInternal(PartnerModel.class, object.realmGet$id(), false, excludedFields);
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
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is read once for the null check and again for its value; a null field appears
        // as the literal text "null".
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("PartnerModel = proxy[", "{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{team:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{email:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$email() != null ? realmGet$email() : "null", "}", "]");
    }

    /**
     * Uses row identity (canonicalPath, table name, row index), as equals does, not field values.
     */
    @Override
    public int hashCode() {
        // Same scheme as equals: canonicalPath, table name and row index, so two proxies of one
        // row hash alike whatever their field values.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XOR of its halves; index 7 adds 7, since
        // its upper half is 0.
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
        // Exact class comparison, so subclasses and plain PartnerModel objects are never equal to
        // a proxy.
        if (PartnerModelProxy.class != obj.getClass()) {
            return false;
        }
        PartnerModelProxy other = (PartnerModelProxy) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Null-safe comparison: both paths null counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // With path and table equal, the row index alone decides equality.
        return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // id is an optional string that is primary key and indexed; name, team and email are
        // optional strings with neither flag.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("team", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("email", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PartnerModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static PartnerModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PartnerModelColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed PartnerModel into a plain one; cache records each source's copy and the
     * shallowest depth it was reached at. Reached again at the same or a deeper depth, the copy is
     * returned as is; at a shallower depth, for example 0 after 2, minDepth becomes 0 and all four
     * fields are copied again. Null input or a depth past maxDepth gives null.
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
            if (currentDepth >= cachedObject.minDepth) {
                return (PartnerModel) cachedObject.object;
            }
            u = (PartnerModel) (cachedObject.object);
            cachedObject.minDepth = currentDepth;
        }
        // u is a plain PartnerModel, not a proxy, so these calls go to PartnerModel's own setters
        // rather than the row-writing ones above.
        u.realmSet$id(realmObject.realmGet$id());
        u.realmSet$name(realmObject.realmGet$name());
        u.realmSet$team(realmObject.realmGet$team());
        u.realmSet$email(realmObject.realmGet$email());
        return u;
    }
}
