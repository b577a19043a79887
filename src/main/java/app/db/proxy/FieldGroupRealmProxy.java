/*
 * Maps a FieldGroup object onto a row of the "FieldGroup" table, with three string columns, a
 * required boolean and a list of links to NewCustomField rows. The static block declares that
 * schema, and FieldGroupColumnInfo resolves the column indexes at runtime.
 * realm$injectObjectContext must bind each instance to its realm and row before any accessor runs.
 * copyOrUpdate copies a plain object into the Realm and createDetachedCopy copies a managed one
 * back out to a depth limit; each recurses into the list items through NewCustomFieldRealmProxy
 * with a shared identity cache. The list getter keeps one RealmList per instance.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.NewCustomField;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Extends FieldGroup so a managed instance can stand in for the model, with every accessor
 * redirected to the row in proxyState.
 */
public class FieldGroupRealmProxy extends FieldGroup
        implements RealmObjectProxy, CustomFieldSet {

    /**
     * Schema declared for the FieldGroup table, built once by the static block from its five
     * persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes used by the accessors; set only in realm$injectObjectContext.
     */
    public FieldGroupColumnInfo columnInfo;
    /**
     * Realm, row and construction flags; null until realm$injectObjectContext runs.
     */
    public ProxyState<FieldGroup> proxyState;
    /**
     * List view of the fields column, created on the first realmGet$fields call and returned again
     * on every later call.
     */
    public RealmList<NewCustomField> fieldsList;

    // Persisted columns of the FieldGroup table.
    static {
        // Five slots for the five persisted properties; nothing is computed.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("resource", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
                false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // modify is declared required (true), so its column holds no null, while the string
        // columns above are nullable.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("modify", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        // A LIST link property whose items live in the "NewCustomField" table, which must be part
        // of the same schema.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("fields", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
                "NewCustomField");
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("FieldGroup", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public FieldGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed FieldGroup for the given object. That is the object itself when it is
     * already a proxy in the same Realm file, the copy recorded in cache, or otherwise a new row
     * with its fields copied. The update flag is passed only to the item copies. The new row is
     * cached before its list is filled, so a chain of items leading back to this group reuses that
     * row.
     */
    public static FieldGroup copyOrUpdate(Realm realm, FieldGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy1 = (RealmObjectProxy) object;
            if (proxy1.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy1.realmGet$proxyState().realm;
                // This check runs before the configuration.canonicalPath comparison, so an object from another BaseRealm
                // instance throws even when both point at the same Realm.
                if (((BaseRealm) baseRealm).threadId != realm.threadId) {
                    // An object that references the Realm instance of a different thread.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object is already stored here, so it is
                // returned unchanged.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this call chain returns its earlier managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FieldGroup) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        FieldGroup realmObject;
        if (cachedCopy != null) {
            realmObject = (FieldGroup) cachedCopy;
        } else {
            // Default values are not written during construction (false), and no fields are
            // excluded.
            realmObject = (FieldGroup) realm.createObjectInternal(FieldGroup.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            FieldGroup realmObjectSource = object;
            FieldGroup realmObjectCopy = realmObject;


            realmObjectCopy.realmSet$resource(realmObjectSource.realmGet$resource());
            realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
            realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
            // modify is a primitive, so it is copied on every path with no null case.
            realmObjectCopy.realmSet$modify(realmObjectSource.realmGet$modify());

            RealmList<NewCustomField> fieldsList = realmObjectSource.realmGet$fields();
            // A null source list leaves the new row's list untouched; otherwise the target is
            // cleared and refilled in source order.
            if (fieldsList != null) {

                RealmList<NewCustomField> fieldsRealmList = realmObjectCopy.realmGet$fields();
                // Clearing first makes the copy match the source list's length and order exactly.
                fieldsRealmList.clear();
                for (int i = 0; i < fieldsList.size(); i++) {
                    NewCustomField item = fieldsList.get(i);
                    // An item already in cache reuses its recorded managed copy instead of being
                    // copied again.
                    NewCustomField cachefields = (NewCustomField) cache.get(item);
                    if (cachefields != null) {
                        fieldsRealmList.add(cachefields);
                    } else {
                        fieldsRealmList.add(NewCustomFieldRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    public static FieldGroupRealmProxy.FieldGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FieldGroupRealmProxy.FieldGroupColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged FieldGroup that mirrors a managed one; a null input, or a currentDepth
     * beyond maxDepth, returns null. The cache keeps each source's copy and the shallowest depth
     * it was filled at. A revisit at the same or a deeper level reuses the copy, and a shallower
     * revisit refills it.
     */
    public static FieldGroup createDetachedCopy(FieldGroup fieldGroup, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && fieldGroup != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(fieldGroup);
            FieldGroup unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FieldGroup();
                cache.put(fieldGroup, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Example: an entry cached at minDepth 3 and reached now at depth 3 or 4 is
                // returned as is; reached at depth 1, it is refilled with more levels.
                if (currentDepth >= cachedObject.minDepth) {
                    return (FieldGroup) cachedObject.object;
                }

                unmanagedObject = (FieldGroup) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$resource(fieldGroup.realmGet$resource());
            unmanagedObject.realmSet$displayName(fieldGroup.realmGet$displayName());
            unmanagedObject.realmSet$key(fieldGroup.realmGet$key());
            unmanagedObject.realmSet$modify(fieldGroup.realmGet$modify());

            // At the depth limit the list is set to null, not to an empty list, so a cut-off list
            // reads as null while an empty source list copies as empty. With maxDepth 0 the group
            // keeps its scalar fields and fields is null; with maxDepth 1 each item is also copied
            // at depth 1.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$fields(null);
            } else {
                RealmList<NewCustomField> managedfieldsList = fieldGroup.realmGet$fields();
                RealmList<NewCustomField> unmanagedfieldsList = new RealmList<NewCustomField>();
                // The new list is attached before it is filled, so the items are added into the
                // object's own list.
                unmanagedObject.realmSet$fields(unmanagedfieldsList);
                int nextDepth = currentDepth + 1;
                int size = managedfieldsList.size();
                for (int i = 0; i < size; i++) {
                    // Each item is copied one level deeper with the shared cache; currentDepth is
                    // below maxDepth here, so nextDepth never exceeds it, and items keep their
                    // source order.
                    NewCustomField item = NewCustomFieldRealmProxy.createDetachedCopy(managedfieldsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedfieldsList.add(item);
                }
            }


            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Runs once per instance: a second call finds proxyState set and returns.
        if (this.proxyState != null) {
            return;
        }
        // Reads the calling thread's object context, so this binds whatever realm, row and column
        // info it holds at this moment; the cast assumes this table's column info.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (FieldGroupRealmProxy.FieldGroupColumnInfo) realmObjectContext.columnInfo;


        this.proxyState = new ProxyState<FieldGroup>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }


    @Override
    public String realmGet$resource() {
        // checkIfValid throws when the Realm is closed or used from another thread, before the
        // column is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.resourceIndex);
    }

    @Override
    public void realmSet$resource(String value) {
        // When proxyState.underConstruction is set, the value goes through the row's table only if proxyState.acceptDefaultValue is
        // set, and is dropped otherwise. In the other case proxyState.realm.checkIfValid() runs first, and null
        // goes through setNull.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    // The final true marks this as a default-value write on a row under
                    // construction.
                    row.getTable().setNull(columnInfo.resourceIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.resourceIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.resourceIndex);
            } else {
                proxyState.row.setString(columnInfo.resourceIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same construction and null rules as realmSet$resource, applied to displayName.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.displayNameIndex);
            } else {
                proxyState.row.setString(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$key() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // Same construction and null rules as realmSet$resource, applied to key.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.keyIndex);
            } else {
                proxyState.row.setString(columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$modify() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.modifyIndex);
    }

    @Override
    public void realmSet$modify(boolean value) {
        // There is no null branch, because the column is required and the value is a primitive.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // true marks a default-value write during construction.
                row.getTable().setBoolean(columnInfo.modifyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.modifyIndex, value);
        }
    }

    @Override
    public RealmList<NewCustomField> realmGet$fields() {
        proxyState.realm.checkIfValid();

        // The first call wraps the row's native list in a RealmList and stores it in fieldsList;
        // later calls return that same object without touching the row.
        if (fieldsList != null) {
            return fieldsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.fieldsIndex);
            fieldsList = new RealmList<NewCustomField>(NewCustomField.class, osList, proxyState.realm);
            return fieldsList;
        }
    }

    @Override
    public void realmSet$fields(RealmList<NewCustomField> value) {

        // When proxyState.underConstruction is set, nothing is written if proxyState.acceptDefaultValue is false or if "fields" is
        // listed in proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (proxyState.excludeFields.contains("fields")) {
                    return;
                }
            } else {
                return;
            }

            // During construction an unmanaged list is rebuilt: null and already managed items are
            // kept, and each unmanaged item is copied into this Realm, so that every non-null
            // entry has a row to link to below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<NewCustomField> original = value;
                value = new RealmList<NewCustomField>();
                for (NewCustomField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, the construction path and the normal path share one write, so the list is
        // written directly rather than as a default value.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.fieldsIndex);
        // When the sizes match, each slot is overwritten in place; otherwise the list is emptied
        // and rebuilt by appending. Example: a stored list of 3 and a new value of 3 items
        // overwrites slots 0 to 2, while a new value of 2 items removes all 3 and appends 2.
        if (value != null && value.size() == osList.size()) {

            int objects = value.size();
            for (int i = 0; i < objects; ) {
                NewCustomField linkedObject = value.get(i);
                // Throws for an item that is not a valid managed object of this Realm, before that
                // item's slot is changed.
                proxyState.checkValidObject(linkedObject);
                // Points list slot i at the linked row and returns the next index.
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Everything is removed before the null check, so a null value leaves an empty list.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NewCustomField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends by the linked row's index, so the item order in value becomes the list
                // order.
                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, rowIndex);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the storage location: the Realm path, the table name and the row index, the same
        // three values equals compares.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to an int by xoring its halves; index 7 has a zero high half and
        // adds 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can be equal; a plain FieldGroup never is.
        if (o == null || FieldGroupRealmProxy.class != o.getClass()) return false;

        FieldGroupRealmProxy aFieldGroup = (FieldGroupRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aFieldGroup.proxyState.realm.configuration.canonicalPath;
        // Two null paths match; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aFieldGroup.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The same path, table and row index mean the same stored object, whatever the field
        // values.
        if (proxyState.row.getIndex() != aFieldGroup.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    /**
     * Column indexes for the five FieldGroup properties, resolved by name from the runtime schema.
     */
    public static final class FieldGroupColumnInfo extends ColumnInfo {

        public long resourceIndex;
        public long displayNameIndex;
        public long keyIndex;
        public long modifyIndex;
        public long fieldsIndex;

        public FieldGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base map for the five columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FieldGroup");
            // Each call maps the field name to the schema column of the same name and returns that
            // column's index.
            this.resourceIndex = addColumnDetails("resource", "resource", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.fieldsIndex = addColumnDetails("fields", "fields", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final FieldGroupRealmProxy.FieldGroupColumnInfo src1 = (FieldGroupRealmProxy.FieldGroupColumnInfo) src;
            final FieldGroupRealmProxy.FieldGroupColumnInfo dst1 = (FieldGroupRealmProxy.FieldGroupColumnInfo) dst;
            dst1.resourceIndex = src1.resourceIndex;
            dst1.displayNameIndex = src1.displayNameIndex;
            dst1.keyIndex = src1.keyIndex;
            dst1.modifyIndex = src1.modifyIndex;
            dst1.fieldsIndex = src1.fieldsIndex;
        }
    }
}
