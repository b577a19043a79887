/*
 * Binds the stored UserGroup object to Realm row access: a string id that is the primary key, name
 * and description strings, and a list of links to TeamMembersModel rows. A static block builds the
 * expected schema, UserGroupColumnInfo resolves the column indices, and realm$injectObjectContext
 * binds an instance to the realm and row placed in the thread's object context. The accessors read
 * and write that row. The id cannot be changed after construction, and the link list is wrapped
 * once and kept in userlistList. copyOrUpdate either finds the row with the same id and overwrites
 * it or creates a new row, and createDetachedCopy builds a plain copy down to a chosen depth.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserGroup;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

/**
 * Subclasses the model, so callers handle an ordinary UserGroup while every field access goes
 * through the bound row.
 */
public class UserGroupRealmProxy extends UserGroup
        implements RealmObjectProxy, UserGroupRealmProxyInterface {

    /**
     * Column indices for the four fields, resolved by name from the UserGroup object schema;
     * userlistIndex addresses the link-list column.
     */
    public static final class UserGroupColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long userlistIndex;

        public UserGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserGroup");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.userlistIndex = addColumnDetails("userlist", "userlist", objectSchemaInfo);
        }

        /**
         * Overwrites all four indices in dst with those from src; both arguments must be
         * UserGroupColumnInfo or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserGroupColumnInfo srcInfo = (UserGroupColumnInfo) src;
            final UserGroupColumnInfo dstInfo = (UserGroupColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.userlistIndex = srcInfo.userlistIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // Only id sets both trailing flags to true, making it the primary key that copyOrUpdate
        // searches by and that realmSet$id refuses to change.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // userlist is a LIST link property whose targets live in the TeamMembersModel table.
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("userlist", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "TeamMembersModel");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("UserGroup", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public UserGroupColumnInfo columnInfo;
    public ProxyState<UserGroup> proxyState;
    /**
     * Wrapper around this row's link list, built by the first realmGet$userlist call and returned
     * by every later one.
     */
    public RealmList<TeamMembersModel> userlistList;

    /**
     * proxyState must already be non-null here, bound from the object context that copyOrUpdate
     * fills before constructing. Finishing construction moves the setters off the default-value
     * path and onto direct row writes.
     */
    public UserGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if already bound, so a repeated call cannot move the proxy to another row;
        // otherwise it takes realm, row, column info, acceptDefaultValue and excludeFields from
        // the thread-local context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserGroupColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserGroup>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Each string getter validates the realm and then reads the cell at its column index with no
     * conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<TeamMembersModel> realmGet$userlist() {
        // The realm is validated even when the wrapper is cached, so a stale object still fails
        // here.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (userlistList != null) {
            return userlistList;
        } else {
            // The first call wraps the native link list in a RealmList of TeamMembersModel bound
            // to this realm; because the wrapper stays tied to this row, changes made through it
            // write into the stored list.
            OsList osList = proxyState.row.getModelList(columnInfo.userlistIndex);
            userlistList = new RealmList<TeamMembersModel>(TeamMembersModel.class, osList, proxyState.realm);
            return userlistList;
        }
    }

    @Override
    public void realmSet$id(String value) {
        // The id is supplied when the row is created (createObjectInternal in copyOrUpdate), so a
        // value set during construction is discarded.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any call throws the exception built by
        // AppHelpers.createRealmException, even one that passes the current id.
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(String value) {
        // Under construction the realm is not checked, and the value is written through the table
        // with its trailing flag true, or dropped when acceptDefaultValue is false. After
        // construction a null clears the cell and any other value is stored as a string.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public void realmSet$description(String value) {
        // Same construction and null handling as realmSet$name, applied to the description column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public void realmSet$userlist(RealmList<TeamMembersModel> value) {
        // During construction the list is written only when acceptDefaultValue is set and userlist
        // is not in excludeFields. Unlike the scalar setters, this path does not return but falls
        // through to the write below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userlist")) {
                return;
            }
            // An unmanaged incoming list is rebuilt item by item: null and already managed items
            // are kept as they are, and the rest are copied into this realm with copyToRealm, so
            // each element has a row to link.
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
        // The realm is validated before the native list is fetched and changed.
        OsList osList = proxyState.row.getModelList(columnInfo.userlistIndex);
        int objects = (value != null) ? value.size() : 0;
        // When the sizes are equal each position is relinked in place. The loop has no increment
        // of its own, so the index returned by AppHelpers.linkRowToList decides the next position.
        if (value != null && value.size() == osList.size()) {
            // Same length: replace the linked rows in place.
            for (int i = 0; i < objects; ) {
                final RealmModel linkedObject = value.get(i);
                // Each item passes proxyState.checkValidObject before its row is used.
                proxyState.checkValidObject(linkedObject);
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // When the sizes differ or the value is null, the stored list is emptied first, so a
            // null value leaves an empty list rather than the old links. Otherwise each item's row
            // index is appended in order; for example, a 3-item value over a 5-item list clears
            // all 5 and adds 3.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                final RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, rowIndex);
            }
        }
    }

    public static UserGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserGroupColumnInfo(schemaInfo);
    }

    /**
     * Writes a plain or foreign UserGroup into realm. With update true, the row that has the same
     * id is reused and overwritten; otherwise, or when no row has that id, a new row is created
     * with that id. cache maps each source object to its managed result for the whole operation,
     * so a source reached more than once resolves to one row.
     */
    public static UserGroup copyOrUpdate(Realm realm, UserGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from another thread's realm is rejected before the paths are
                // compared; one already in this realm's file is returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the earlier result before any lookup
        // or write.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (UserGroup) cachedProxy;
        }

        UserGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(UserGroup.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((UserGroupColumnInfo) schema.columnIndices.getColumnInfo(UserGroup.class)).idIndex;
            long rowIndex;
            String value = ((java.lang.String) object.realmGet$id());
            // A null id is matched by searching for a null key cell and any other id by string
            // equality. A result of -1 means no match, and the code drops to the create branch as
            // if update were false.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The thread's object context is filled with the found row, its column info,
                // acceptDefaultValue false and no excluded fields just before the proxy is
                // constructed. The finally block clears it even if construction throws, so a later
                // construction on this thread cannot pick up this row.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(UserGroup.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = rowColumnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new UserGroupRealmProxy();
                    // The proxy is cached before any field is copied, so a list item that refers
                    // back to this group resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Name and description are overwritten with the source values, nulls included.
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$description(object.realmGet$description());
            RealmList<TeamMembersModel> userlistlist = object.realmGet$userlist();
            RealmList<TeamMembersModel> userlistRealmList = realmObject.realmGet$userlist();
            int userlistNewSize = (userlistlist != null) ? userlistlist.size() : 0;
            // With equal lengths each position is overwritten with set, and the list length stays
            // the same. An item already in the cache is reused; any other item goes to
            // TeamMembersModelRealmProxy.h with true as its update argument.
            if (userlistlist != null && userlistlist.size() == userlistRealmList.size()) {
                // Same length: replace the elements in place.
                for (int i = 0; i < userlistNewSize; i++) {
                    TeamMembersModel userlistItem = userlistlist.get(i);
                    TeamMembersModel cacheuserlist = (TeamMembersModel) cache.get(userlistItem);
                    if (cacheuserlist != null) {
                        userlistRealmList.set(i, cacheuserlist);
                    } else {
                        userlistRealmList.set(i, TeamMembersModelRealmProxy.h(realm, userlistItem, true, cache));
                    }
                }
            } else {
                // Otherwise we have to clear the entire list and recreate it.
                userlistRealmList.clear();
                // A null source list ends as an empty stored list. For example, 4 stored items and
                // 2 new ones clear the list to 0 and then add 2.
                if (userlistlist != null) {
                    for (int i = 0; i < userlistNewSize; i++) {
                        TeamMembersModel userlistItem = userlistlist.get(i);
                        TeamMembersModel cacheuserlist = (TeamMembersModel) cache.get(userlistItem);
                        if (cacheuserlist != null) {
                            userlistRealmList.add(cacheuserlist);
                        } else {
                            userlistRealmList.add(TeamMembersModelRealmProxy.h(realm, userlistItem, true, cache));
                        }
                    }
                }
            }
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (UserGroup) cachedRealmObject;
            } else {
                // The row is created with the source id as its key, so the id never goes through
                // realmSet$id, which would throw after construction.
                realmObject = realm.createObjectInternal(UserGroup.class, ((java.lang.String) object.realmGet$id()), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$name(object.realmGet$name());
                realmObject.realmSet$description(object.realmGet$description());

                RealmList<TeamMembersModel> userlistlist = object.realmGet$userlist();
                // A null source list leaves the new row's list untouched; otherwise the list is
                // cleared and refilled in source order. The caller's update flag is passed on, and
                // it can still be true here when the id search found nothing.
                if (userlistlist != null) {
                    RealmList<TeamMembersModel> userlistRealmList = realmObject.realmGet$userlist();
                    userlistRealmList.clear();
                    for (int i = 0; i < userlistlist.size(); i++) {
                        TeamMembersModel item = userlistlist.get(i);
                        TeamMembersModel cacheuserlist = (TeamMembersModel) cache.get(item);
                        if (cacheuserlist != null) {
                            userlistRealmList.add(cacheuserlist);
                        } else {
                            userlistRealmList.add(TeamMembersModelRealmProxy.h(realm, item, update, cache));
                        }
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static UserGroup createDetachedCopy(UserGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserGroup unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new UserGroup();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as it is. A
            // shallower visit reuses the same instance, refills it and lowers minDepth, so its
            // list can now be copied one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserGroup) cachedObject.object;
            }
            unmanagedObject = (UserGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        // At the depth limit the list is set to null, not to an empty list, which tells a cut-off
        // list apart from one that was really empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userlist(null);
        } else {
            RealmList<TeamMembersModel> manageduserlistList = realmObject.realmGet$userlist();
            RealmList<TeamMembersModel> unmanageduserlistList = new RealmList<TeamMembersModel>();
            // The empty list is attached before the loop fills it, so the copy ends up holding the
            // filled list.
            unmanagedObject.realmSet$userlist(unmanageduserlistList);
            int nextDepth = currentDepth + 1;
            int size = manageduserlistList.size();
            for (int i = 0; i < size; i++) {
                TeamMembersModel item = TeamMembersModelRealmProxy.k(manageduserlistList.get(i), nextDepth, maxDepth, cache);
                unmanageduserlistList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("UserGroup = proxy[", "{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{description:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$description() != null ? realmGet$description() : "null", "}", ",", "{userlist:");
        // The link list is shown only by its size, for example RealmList<TeamMembersModel>[3], and
        // its members are not printed.
        stringBuilder.append("RealmList<TeamMembersModel>[").append(realmGet$userlist().size()).append("]");
        stringBuilder.append("}").append("]");
        return stringBuilder.toString();
    }


    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        // Uses the same three values equals compares. The row index is folded by XORing its high
        // and low halves, so row 7 contributes 7 and a null path or table name contributes 0.
        return ((17 * 31 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain UserGroup or a subclass never equals a proxy.
        if (o == null || UserGroupRealmProxy.class != o.getClass()) return false;

        UserGroupRealmProxy aUserGroup = (UserGroupRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserGroup.proxyState.realm.configuration.canonicalPath;
        // Equality needs the same realm file, the same table and the same row index; field values
        // are not compared, so two proxies of one row are equal even as separate instances.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserGroup.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aUserGroup.proxyState.row.getIndex()) return false;

        return true;
    }
}
