/*
 * Backs a UserAttribute object with a stored row that has two string columns, key and displayName,
 * and two string-list columns, blacklist and requirement. UserAttributeColumnInfo resolves the
 * four column indexes, and realm$injectObjectContext binds proxyState and columnInfo from the
 * thread-local object context. The string accessors read and write the row directly. The list
 * getters wrap each stored list in a RealmList that is cached on the proxy, and the list setters
 * replace a list's whole contents. copyOrUpdate and createDetachedCopy move values between managed
 * and plain objects, while equals and hashCode compare realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttribute;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class UserAttributeProxy extends UserAttribute
        implements RealmObjectProxy, UserAttributeRealmProxyInterface {

    /**
     * Caches the index of each of the four columns, scalar and list alike, for use by the
     * accessors.
     */
    public static final class UserAttributeColumnInfo extends ColumnInfo {
        public long keyIndex;
        public long displayNameIndex;
        public long blacklistIndex;
        public long requirementIndex;

        public UserAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed here is the number of columns tracked, one per addColumnDetails call
            // below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAttribute");
            // Each call finds the named column in the UserAttribute object schema and returns its
            // index, and the Java and column names are identical.
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.blacklistIndex = addColumnDetails("blacklist", "blacklist", objectSchemaInfo);
            this.requirementIndex = addColumnDetails("requirement", "requirement", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException for any other ColumnInfo subclass, and all four
            // indexes are copied.
            final UserAttributeColumnInfo src = (UserAttributeColumnInfo) rawSrc;
            final UserAttributeColumnInfo dst = (UserAttributeColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.blacklistIndex = src.blacklistIndex;
            dst.requirementIndex = src.requirementIndex;
        }
    }

    /**
     * Computed once when the class loads: two STRING and two STRING_LIST properties, with no
     * computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public UserAttributeColumnInfo columnInfo;
    public ProxyState<UserAttribute> proxyState;
    /**
     * Holds the RealmList wrapper built by the first call to realmGet$blacklist. No shown method
     * resets it to null.
     */
    public RealmList<String> blacklistList;
    /**
     * Holds the RealmList wrapper built by the first realmGet$requirement call, reused on later
     * calls.
     */
    public RealmList<String> requirementList;

    public UserAttributeProxy() {
        // proxyState is used without a null check here, so it must already be set when this body
        // runs. After this call the setters write through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext(){
        // A bound proxy keeps its first realm and row, because later calls return at once.
        if (this.proxyState != null) {
            return;
        }


        // The creator must fill this thread-local context on the same thread before the proxy is
        // built.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserAttributeColumnInfo) realmThreadContext.columnInfo;

        this.proxyState = new ProxyState<UserAttribute>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        // excludeFields is read by the list setters during construction to skip named lists.
        proxyState.excludeFields = realmThreadContext.excludeFields;

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // The realm is checked before the row is read, so a read through an unusable realm fails
        // here.
        proxyState.realm.checkIfValid();
        // Unlike the float getters in NotesRPermsProxy and ClientRPermsProxy, no isNull check
        // comes first, and the result of getString is returned directly.
        return (java.lang.String) proxyState.row.getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // When proxyState.underConstruction is set, the write goes through the table with the row index rather
        // than the row itself, and is silently dropped while proxyState.acceptDefaultValue is false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Outside that branch a null value clears the column through setNull instead of storing a
        // string.
        if (value == null) {
            proxyState.row.setNull(columnInfo.keyIndex);
        } else {
            proxyState.row.setString(columnInfo.keyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        // The display name is read in the same way as key, with no separate null check.
        return (java.lang.String) proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, the display name is written directly to the row, and null clears
        // the column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayNameIndex);
        } else {
            proxyState.row.setString(columnInfo.displayNameIndex, value);
        }
    }

    @Override
    public RealmList<String> realmGet$blacklist() {
        proxyState.realm.checkIfValid();
        // Later calls return the same RealmList instance, so a caller holding it sees the stored
        // list and not a copy.
        if (blacklistList != null) {
            return blacklistList;
        } else {
            // The first call fetches the STRING_LIST column as an OsList for the bound row.
            OsList osList = proxyState.row.getValueList(columnInfo.blacklistIndex, RealmFieldType.STRING_LIST);
            // The RealmList wraps that OsList with the proxy's realm, so reading or changing it
            // acts on the stored list.
            blacklistList = new RealmList<String>(String.class, osList, proxyState.realm);
            return blacklistList;
        }
    }

    @Override
    public void realmSet$blacklist(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // With proxyState.underConstruction set, a list whose name is in proxyState.excludeFields is left untouched and
            // the call does nothing.
            if (!proxyState.excludeFields.contains("blacklist")) {
                // Unlike the scalar setters, the construction path for lists also checks the realm
                // before writing.
                proxyState.realm.checkIfValid();
                OsList osList = proxyState.row.getValueList(columnInfo.blacklistIndex, RealmFieldType.STRING_LIST);
                // The stored list is emptied before anything is added, so a set replaces the
                // contents and never appends.
                OsList.nativeRemoveAll(osList.nativePtr);
                // A null value therefore leaves an empty stored list, not a null one.
                if (value == null) {
                    return;
                }
                // Elements are added in order, and null entries are kept. Example: a, null, b
                // stores three entries with null in the middle.
                for (String linkedObject : value) {
                    if (linkedObject == null) {
                        OsList.nativeAddNull(osList.nativePtr);
                    } else {
                        OsList.nativeAddString(osList.nativePtr, linkedObject);
                    }
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.blacklistIndex, RealmFieldType.STRING_LIST);
        // After construction, the stored blacklist is likewise cleared first and then refilled
        // from value.
        OsList.nativeRemoveAll(osList.nativePtr);
        // Setting null after construction also leaves the list empty.
        if (value == null) {
            return;
        }

        // Each element is added in iteration order, and a null element becomes a null entry.
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$requirement() {
        proxyState.realm.checkIfValid();
        // The first wrapper built for requirement is cached in requirementList and returned on
        // each later call.
        if (requirementList != null) {
            return requirementList;
        } else {
            // On the first call, the requirement column is fetched as a STRING_LIST for the bound
            // row.
            OsList osList = proxyState.row.getValueList(columnInfo.requirementIndex, RealmFieldType.STRING_LIST);
            requirementList = new RealmList<String>(String.class, osList, proxyState.realm);
            return requirementList;
        }
    }

    @Override
    public void realmSet$requirement(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Same rule as blacklist: nothing happens when "requirement" is listed in
            // proxyState.excludeFields.
            if (!proxyState.excludeFields.contains("requirement")) {
                // The requirement list gets the same realm check on this path as blacklist does.
                proxyState.realm.checkIfValid();
                OsList osList = proxyState.row.getValueList(columnInfo.requirementIndex, RealmFieldType.STRING_LIST);
                // The existing requirement entries are removed before value is written, so the
                // result holds exactly the elements of value.
                OsList.nativeRemoveAll(osList.nativePtr);
                if (value == null) {
                    return;
                }
                for (String linkedObject : value) {
                    if (linkedObject == null) {
                        OsList.nativeAddNull(osList.nativePtr);
                    } else {
                        OsList.nativeAddString(osList.nativePtr, linkedObject);
                    }
                }
            }
            return;
        }

        // After construction, the realm is checked before the requirement list is rewritten.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.requirementIndex, RealmFieldType.STRING_LIST);
        // Clearing first means a set replaces the whole list.
        OsList.nativeRemoveAll(osList.nativePtr);
        // A null value leaves the requirement list empty.
        if (value == null) {
            return;
        }

        // Entries go in order, and nulls are stored as null entries.
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array length 4 must match the four properties filled in below.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // The two list properties use STRING_LIST, and this must agree with the type the getters
        // and setters pass to getValueList.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("blacklist", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("requirement", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserAttribute", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static UserAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAttributeColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed UserAttribute for newObject. An object from a realm on another thread is
     * rejected with IllegalArgumentException. An object whose realm has the same configuration.canonicalPath string as
     * realm is returned unchanged, with no copy made.
     */
    @SuppressWarnings("cast")
    public static UserAttribute copyOrUpdate(Realm realm, UserAttribute newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain UserAttribute is not a proxy, so it skips these checks and always gets a new
        // row.
        if (newObject instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this pass returns its earlier managed copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAttribute) cachedRealmObject;
        }

        UserAttribute realmObject = null;

        cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            realmObject = (UserAttribute) cachedRealmObject;
        } else {
            // createObjectInternal adds the new row, with false and an empty list as its other
            // arguments.
            realmObject = realm.createObjectInternal(
                    UserAttribute.class,
                    false,
                    Collections.emptyList()
                );
            // The mapping is stored before the values are copied, so the same source found again
            // in this pass maps to this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            UserAttribute source = newObject;
            UserAttribute target = realmObject;
            // The target is managed and past construction, so each setter writes straight to the
            // row.
            target.realmSet$key(source.realmGet$key());
            target.realmSet$displayName(source.realmGet$displayName());
            // The setter clears the target's stored blacklist and then adds each source string in
            // order.
            target.realmSet$blacklist(source.realmGet$blacklist());
            // requirement is copied the same way, with null elements kept as null entries.
            target.realmSet$requirement(source.realmGet$requirement());
        }

        return realmObject;
    }

    public static UserAttribute createDetachedCopy(UserAttribute realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, a call at currentDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAttribute unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached at depth 3, the existing copy is
                // returned with no further copying.
                return (UserAttribute)cachedObject.object;
            } else {
                // Example: cached at minDepth 2 and reached at depth 0, the instance is reused,
                // minDepth becomes 0 and the values are copied again.
                unmanagedObject = (UserAttribute)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        UserAttribute source = realmObject;
        UserAttribute target = unmanagedObject;
        target.realmSet$key(source.realmGet$key());
        target.realmSet$displayName(source.realmGet$displayName());
        // The plain target gets a fresh RealmList, and addAll then fills it with the source's
        // strings, so it does not hold the source's own list instance.
        target.realmSet$blacklist(new RealmList<String>());
        target.realmGet$blacklist().addAll(source.realmGet$blacklist());
        target.realmSet$requirement(new RealmList<String>());
        // requirement gets its own new list in the same way, filled in the source's order.
        target.realmGet$requirement().addAll(source.realmGet$requirement());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text and the row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAttribute = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blacklist:");
        // Lists print only their size. Example: a blacklist with three entries prints
        // RealmList<String>[3] and its strings are not shown.
        stringBuilder.append("RealmList<String>[").append(realmGet$blacklist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requirement:");
        stringBuilder.append("RealmList<String>[").append(realmGet$requirement().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (the canonicalPath string, table name and row index) rather than field
     * values, matching equals. A null string contributes 0.
     */
    @Override
    public int hashCode() {
        // The canonicalPath string, the table name and the row index are the only inputs.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: rowIndex 7 has no upper bits, so 7 ^ 0 gives 7 and that is the final value
        // added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact class, so a subclass instance is never equal. Two separate proxies are
     * equal when they share the canonicalPath string, table name and row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (UserAttributeProxy.class != o.getClass()) return false;

        UserAttributeProxy aUserAttribute = (UserAttributeProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserAttribute.proxyState.realm.configuration.canonicalPath;
        // Paths match when both are null or when the strings are equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserAttribute.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table name match, only the row index decides the result, and key,
        // displayName and the lists are never compared.
        return proxyState.row.getIndex() == aUserAttribute.proxyState.row.getIndex();
    }
}
