/*
 * Maps ClientAlertFor onto a table whose three columns, final_listing, tentative_listing and
 * order, each link to a ClientAlertMode row. Managed instances get accessors that follow or set
 * those links by row index. realm$injectObjectContext fills proxyState and columnInfo from the
 * thread's object context before the constructor ends construction, and the setters behave
 * differently while construction is under way. copyOrUpdate copies an object and, through
 * ClientAlertModeRealmProxy, the modes it links to, sharing one cache so a mode referenced twice
 * becomes one row. createDetachedCopy follows the links back into plain objects under a depth
 * limit.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_belvinia_belvinia_data_db_ClientAlertForRealmProxyInterface;

public class ClientAlertForProxy extends ClientAlertFor
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_ClientAlertForRealmProxyInterface {

    /**
     * Native description of the table with its three link columns, built once by the static block.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Resolved indexes of the three link columns, used by every getter and setter below.
     */
    public ClientAlertForColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row. It stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState<ClientAlertFor> proxyState;

    public static final class ClientAlertForColumnInfo extends ColumnInfo {
        public long final_listingIndex;
        public long tentative_listingIndex;
        public long orderIndex;

        public ClientAlertForColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientAlertFor");
            // Each addColumnDetails call returns that column's index within the "ClientAlertFor"
            // object schema.
            this.final_listingIndex = addColumnDetails("final_listing", "final_listing", objectSchemaInfo);
            this.tentative_listingIndex = addColumnDetails("tentative_listing", "tentative_listing", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ClientAlertForColumnInfo, or the casts throw
            // ClassCastException. All three indexes are copied from src to dst.
            final ClientAlertForColumnInfo src2 = (ClientAlertForColumnInfo) src;
            final ClientAlertForColumnInfo dst2 = (ClientAlertForColumnInfo) dst;
            dst2.final_listingIndex = src2.final_listingIndex;
            dst2.tentative_listingIndex = src2.tentative_listingIndex;
            dst2.orderIndex = src2.orderIndex;
        }
    }

    public ClientAlertForProxy() {
        // proxyState must already be set here, and in this class only realm$injectObjectContext
        // sets it. Setter calls before this point use the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Because of this early return, the context is read only once per instance.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled the thread's context, including excludeFields, which the
        // construction branch of each setter consults.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ClientAlertForColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public com.belvinia.belvinia.data.db.ClientAlertMode realmGet$final_listing() {
        proxyState.realm.checkIfValid();
        // An empty link comes back as null and does not reach realm.get.
        if (proxyState.row.isNullLink(columnInfo.final_listingIndex)) {
            return null;
        }
        // The row index stored in the link is handed to realm.get, which returns a ClientAlertMode
        // bound to that row with no excluded fields.
        return proxyState.realm.get(com.belvinia.belvinia.data.db.ClientAlertMode.class, proxyState.row.getLink(columnInfo.final_listingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$final_listing(com.belvinia.belvinia.data.db.ClientAlertMode value) {
        // While proxyState.underConstruction is set, the write is skipped unless proxyState.acceptDefaultValue is set, and it is
        // also skipped when "final_listing" is in the list proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("final_listing")) {
                return;
            }
            // An unmanaged mode is first copied into this realm so that it has a row index to link
            // to, while a managed mode is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.final_listingIndex);
                return;
            }
            // The target is validated against this proxy's state before its row index is read.
            proxyState.checkValidObject(value);
            // Stores the target's row index in this row's link column, with the final true flag
            // marking a default-value write.
            row.getTable().setLink(columnInfo.final_listingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // A null value clears the link instead of pointing it at any row.
            proxyState.row.nullifyLink(columnInfo.final_listingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // On this path value must already be a RealmObjectProxy instance, because the cast throws
        // ClassCastException for a plain ClientAlertMode.
        proxyState.row.setLink(columnInfo.final_listingIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public com.belvinia.belvinia.data.db.ClientAlertMode realmGet$tentative_listing() {
        // This uses the same lookup as realmGet$final_listing, on the tentative_listing column.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tentative_listingIndex)) {
            return null;
        }
        return proxyState.realm.get(com.belvinia.belvinia.data.db.ClientAlertMode.class, proxyState.row.getLink(columnInfo.tentative_listingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tentative_listing(com.belvinia.belvinia.data.db.ClientAlertMode value) {
        // Same rules as realmSet$final_listing, with "tentative_listing" as the name checked in
        // proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tentative_listing")) {
                return;
            }
            // This is the same copy step as in realmSet$final_listing, so an unmanaged mode gets a
            // row before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.tentative_listingIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tentative_listingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.tentative_listingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The value must be a managed proxy here, because its row index is read through the
        // RealmObjectProxy cast.
        proxyState.row.setLink(columnInfo.tentative_listingIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public com.belvinia.belvinia.data.db.ClientAlertMode realmGet$order() {
        // This uses the same lookup as realmGet$final_listing, on the order column.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.orderIndex)) {
            return null;
        }
        return proxyState.realm.get(com.belvinia.belvinia.data.db.ClientAlertMode.class, proxyState.row.getLink(columnInfo.orderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$order(com.belvinia.belvinia.data.db.ClientAlertMode value) {
        // Same rules as realmSet$final_listing, with "order" as the name checked in proxyState.excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("order")) {
                return;
            }
            // An unmanaged mode is written into the realm first, so the link below always has a
            // row index to store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.orderIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.orderIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.orderIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the linked mode's row index in the order column of this row.
        proxyState.row.setLink(columnInfo.orderIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    // Schema of the "ClientAlertFor" table: three links to "ClientAlertMode"
    static {
        // Three link properties and no computed ones. Each names "ClientAlertMode" as its target,
        // so that table must also be in the schema.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("final_listing",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ClientAlertMode");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("tentative_listing",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ClientAlertMode");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("order",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "ClientAlertMode");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientAlertFor", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * The given schema must contain the "ClientAlertFor" object schema, or the column lookups in
     * the constructor cannot succeed.
     */
    public static ClientAlertForColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientAlertForColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ClientAlertFor in one of three ways: the object itself if it already lives
     * in this realm file on this thread, the copy already cached in this pass, or a new row with
     * each link copied. A proxy from a realm on another thread throws IllegalArgumentException.
     * The update flag is only passed on to the ClientAlertMode copies.
     */
    public static com.belvinia.belvinia.data.db.ClientAlertFor copyOrUpdate(Realm realm, com.belvinia.belvinia.data.db.ClientAlertFor object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is shared by the whole copy pass, including the nested ClientAlertMode copies,
        // so each source object maps to at most one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.ClientAlertFor) cachedRealmObject;
        } else {
            com.belvinia.belvinia.data.db.ClientAlertFor realmObject = (com.belvinia.belvinia.data.db.ClientAlertFor) cache.get(object);
            if (realmObject == null) {
                // Creates an empty row, which is cached before its links are filled so that a link
                // leading back to this source reuses it.
                realmObject = realm.createObjectInternal(com.belvinia.belvinia.data.db.ClientAlertFor.class, false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                com.belvinia.belvinia.data.db.ClientAlertFor finalRealmObject = realmObject;
                com.belvinia.belvinia.data.db.ClientAlertFor finalObject = object;

                // For each link, a null stays null, a mode already copied in this pass is taken
                // from the cache, and any other mode is copied with the same realm, flag and
                // cache.
                com.belvinia.belvinia.data.db.ClientAlertMode finaliclientAlertModeObj = finalObject.realmGet$final_listing();
                if (finaliclientAlertModeObj == null) {
                    finalRealmObject.realmSet$final_listing(null);
                } else {
                    com.belvinia.belvinia.data.db.ClientAlertMode cachefinaliclientAlertModeObj =  (com.belvinia.belvinia.data.db.ClientAlertMode) cache.get(finaliclientAlertModeObj);
                    if (cachefinaliclientAlertModeObj != null) {
                        finalRealmObject.realmSet$final_listing(cachefinaliclientAlertModeObj);
                    } else {
                        // Copies the final_listing mode recursively; that copy adds the mode to
                        // the cache for later links that point at it.
                        finalRealmObject.realmSet$final_listing(app.db.proxy.ClientAlertModeRealmProxy.copyOrUpdate(realm, finaliclientAlertModeObj, update, cache));
                    }
                }
                // Makes the same three-way choice for tentative_listing, so a mode shared with
                // final_listing is taken from the cache rather than copied twice.
                com.belvinia.belvinia.data.db.ClientAlertMode tentativeclientAlertModeObj = finalObject.realmGet$tentative_listing();
                if (tentativeclientAlertModeObj == null) {
                    finalRealmObject.realmSet$tentative_listing(null);
                } else {
                    com.belvinia.belvinia.data.db.ClientAlertMode cachetentativeclientAlertModeObj =  (com.belvinia.belvinia.data.db.ClientAlertMode) cache.get(tentativeclientAlertModeObj);
                    if (cachetentativeclientAlertModeObj != null) {
                        finalRealmObject.realmSet$tentative_listing(cachetentativeclientAlertModeObj);
                    } else {
                        finalRealmObject.realmSet$tentative_listing(app.db.proxy.ClientAlertModeRealmProxy.copyOrUpdate(realm, tentativeclientAlertModeObj, update, cache));
                    }
                }
                // Makes the same three-way choice for order. For example, if all three links point
                // to one mode, that mode is copied once and linked three times.
                com.belvinia.belvinia.data.db.ClientAlertMode orderclientAlertModeObj = finalObject.realmGet$order();
                if (orderclientAlertModeObj == null) {
                    finalRealmObject.realmSet$order(null);
                } else {
                    com.belvinia.belvinia.data.db.ClientAlertMode cacheorderclientAlertModeObj =  (com.belvinia.belvinia.data.db.ClientAlertMode) cache.get(orderclientAlertModeObj);
                    if (cacheorderclientAlertModeObj != null) {
                        finalRealmObject.realmSet$order(cacheorderclientAlertModeObj);
                    } else {
                        finalRealmObject.realmSet$order(app.db.proxy.ClientAlertModeRealmProxy.copyOrUpdate(realm, orderclientAlertModeObj, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged ClientAlertFor whose links hold unmanaged copies of the linked modes,
     * each made one level deeper. With maxDepth 1, the top object at depth 0 and its modes at
     * depth 1 are copied, but links out of those modes, at depth 2, come back null.
     */
    public static com.belvinia.belvinia.data.db.ClientAlertFor createDetachedCopy(com.belvinia.belvinia.data.db.ClientAlertFor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.ClientAlertFor unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached at currentDepth before its links are followed. A link cycle back
            // to this object then returns this copy rather than recursing again.
            unmanagedObject = new ClientAlertFor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level returns the cached copy unchanged. A
            // shallower visit refills it so its links are copied from the new depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.belvinia.belvinia.data.db.ClientAlertFor) cachedObject.object;
            }
            unmanagedObject = (com.belvinia.belvinia.data.db.ClientAlertFor) cachedObject.object;
            // Lowering minDepth records the shallowest visit, so later visits at this depth or
            // deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        // final_listing
        unmanagedObject.realmSet$final_listing(app.db.proxy.ClientAlertModeRealmProxy.createDetachedCopy(realmObject.realmGet$final_listing(), (currentDepth + 1), maxDepth, cache));
        // tentative_listing
        unmanagedObject.realmSet$tentative_listing(app.db.proxy.ClientAlertModeRealmProxy.createDetachedCopy(realmObject.realmGet$tentative_listing(), (currentDepth + 1), maxDepth, cache));
        // order
        unmanagedObject.realmSet$order(app.db.proxy.ClientAlertModeRealmProxy.createDetachedCopy(realmObject.realmGet$order(), (currentDepth + 1), maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // The hash combines the realm path, table name and row index, the same values equals
        // compares.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit row index into an int. For example, index 7 gives 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact ClientAlertForProxy can match, never a plain ClientAlertFor.
        if (o == null || ClientAlertForProxy.class != o.getClass()) return false;

        app.db.proxy.ClientAlertForProxy aClientAlertFor = (app.db.proxy.ClientAlertForProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aClientAlertFor.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aClientAlertFor.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equality means the same row of the same table in the same realm file; linked values are
        // not compared.
        if (proxyState.row.getIndex() != aClientAlertFor.proxyState.row.getIndex()) return false;

        return true;
    }

}
