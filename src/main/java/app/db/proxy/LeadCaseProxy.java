/*
 * Binds a LeadCase to a Realm row whose only persisted column is a list of links to Paper rows,
 * and exposes that list as a lazily built RealmList. SCHEMA_INFO declares this single list column
 * natively. copyOrUpdate creates a new LeadCase row for any source not already in the Realm or the
 * cache, and fills the row's list by passing each Paper through PaperRealmProxy with the shared
 * cache. createDetachedCopy builds an unmanaged LeadCase whose papers are copied one level deeper,
 * and cuts the list off at maxDepth. realmSet$papers writes into the native link list, overwriting
 * it in place when sizes match and rebuilding it otherwise.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.LeadCase;
import com.belvinia.belvinia.data.db.Paper;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface;

@SuppressWarnings("all")
public class LeadCaseProxy extends LeadCase implements RealmObjectProxy, com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface {

    /**
     * Holds the single column index for papers, looked up by name in the "LeadCase" object schema.
     */
    public static final class LeadCaseColumnInfo extends ColumnInfo {
        public long papersIndex;

        public LeadCaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("LeadCase");
            this.papersIndex = this.addColumnDetails("papers", "papers", info);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Only papersIndex exists to transfer, and dst must also be a LeadCaseColumnInfo or
            // the cast throws.
            LeadCaseColumnInfo src1 = (LeadCaseColumnInfo) src;
            ((LeadCaseColumnInfo) dst).papersIndex = src1.papersIndex;
        }
    }

    public LeadCaseColumnInfo columnInfo;
    public ProxyState<LeadCase> proxyState;
    /**
     * Wrapper over the native link list, created by the first realmGet$papers call and returned by
     * later ones.
     */
    public RealmList<Paper> papers;
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // One persisted property, a LIST link to the "Paper" class, and no computed properties;
        // the info is built with a null primary key, so LeadCase rows have no key to match on.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("papers", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "Paper");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LeadCase", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = info;
    }

    public LeadCaseProxy() {
        // proxyState must already be set by realm$injectObjectContext here; afterwards
        // realmSet$papers skips its under-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * With no primary key, update does not change how the LeadCase itself is handled: any source
     * not already managed here or cached gets a new row. update only passes through to
     * PaperRealmProxy.copyOrUpdate for each linked Paper.
     */
    public static LeadCase copyOrUpdate(Realm realm, LeadCase object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm realm0 = proxy.realmGet$proxyState().realm;
                if (realm0.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm0.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LeadCase) cachedRealmObject;
        }

        LeadCase realmObject = null;
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            realmObject = (LeadCase) cachedObject;
        } else {
            realmObject = realm.createObjectInternal(LeadCase.class, false, Collections.emptyList());
            // Registering the new object before walking papers lets a later cache lookup of this
            // source find it instead of creating another row.
            cache.put(object, (RealmObjectProxy) realmObject);
            com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface) object;
            com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface realmObjectCopy = ((com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface) realmObject);
            RealmList<com.belvinia.belvinia.data.db.Paper> papersList = realmObjectSource.realmGet$papers();
            if (papersList != null) {
                RealmList<com.belvinia.belvinia.data.db.Paper> papersRealmList = realmObjectCopy.realmGet$papers();
                // The new row's list is cleared before filling, so it ends up holding the source's
                // papers in source order; a null source list leaves the new list as created.
                papersRealmList.clear();
                for (int i = 0; i < papersList.size(); i++) {
                    com.belvinia.belvinia.data.db.Paper papersItem = papersList.get(i);
                    // A Paper already copied in this call tree is reused from the cache, so one
                    // source Paper listed several times yields one row linked several times.
                    com.belvinia.belvinia.data.db.Paper cachePaper = (com.belvinia.belvinia.data.db.Paper) cache.get(papersItem);
                    if (cachePaper != null) {
                        papersRealmList.add(cachePaper);
                    } else {
                        papersRealmList.add(PaperRealmProxy.copyOrUpdate(realm, papersItem, update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    public static LeadCaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LeadCaseColumnInfo(schemaInfo);
    }

    /**
     * Same null, depth and cache rules as DocumentRealmProxy.createDetachedCopy: too deep or null
     * returns null, a source already copied at this depth or shallower returns that copy, and a
     * shallower revisit refills it.
     */
    public static LeadCase createDetachedCopy(LeadCase realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LeadCase standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LeadCase();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LeadCase) cachedObject.object;
            }
            standaloneObject = (LeadCase) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface standaloneObjectSource;
        com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface standaloneObjectCopy;
        standaloneObjectSource = (com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface) realmObject;
        standaloneObjectCopy = (com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface) standaloneObject;
        // At maxDepth the copy's papers become null, which is distinct from an empty list. Below
        // maxDepth each Paper is copied at currentDepth + 1, e.g. with maxDepth 1, a LeadCase at
        // depth 0 gets a list whose papers are copied at depth 1.
        if (currentDepth == maxDepth) {
            standaloneObjectCopy.realmSet$papers(null);
        } else {
            RealmList<com.belvinia.belvinia.data.db.Paper> papersList = standaloneObjectSource.realmGet$papers();
            RealmList<com.belvinia.belvinia.data.db.Paper> papersRealmList = new RealmList<com.belvinia.belvinia.data.db.Paper>();
            standaloneObjectCopy.realmSet$papers(papersRealmList);
            int nextDepth = currentDepth + 1;
            int size = papersList.size();
            for (int i = 0; i < size; i++) {
                com.belvinia.belvinia.data.db.Paper item = PaperRealmProxy.createDetachedCopy(papersList.get(i), nextDepth, maxDepth, cache);
                papersRealmList.add(item);
            }
        }
        return standaloneObject;
    }

    @Override
    public boolean equals(Object o) {
        // Same identity rule as DocumentRealmProxy: canonical path, table name and row index, with
        // proxyState required on both sides.
        if (this == o) return true;
        if (o == null) return false;
        if (LeadCaseProxy.class != o.getClass()) return false;
        LeadCaseProxy other = (LeadCaseProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) return;

        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (LeadCaseColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<LeadCase>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the three values equals compares, folding the 64-bit row index with its high
        // half.
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.belvinia.belvinia.data.db.Paper> realmGet$papers() {
        proxyState.realm.checkIfValid();
        // The wrapper is built once per proxy from the row's native list, so repeated calls return
        // the same RealmList backed by the stored links.
        if (papers != null) {
            return papers;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.papersIndex);
        papers = new RealmList<com.belvinia.belvinia.data.db.Paper>(com.belvinia.belvinia.data.db.Paper.class, osList, proxyState.realm);
        return papers;
    }

    /**
     * Replaces the stored links with value. During construction nothing is written unless
     * acceptDefaultValue is true and papers is not in excludeFields; an unmanaged list is then
     * rebuilt, with each unmanaged Paper copied in through copyToRealm while null and managed
     * Papers are kept as they are. After that, checkValidObject must accept every Paper in the
     * list.
     */
    @Override
    public void realmSet$papers(RealmList<com.belvinia.belvinia.data.db.Paper> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (!proxyState.excludeFields.contains("papers")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.realm;
                    final RealmList<com.belvinia.belvinia.data.db.Paper> original = value;
                    value = new RealmList<com.belvinia.belvinia.data.db.Paper>();
                    for (com.belvinia.belvinia.data.db.Paper item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.papersIndex);
        int linkCount = value == null ? 0 : value.size();
        int i;
        // Example: with 3 stored links, a 3-item value overwrites positions 0 to 2 in place, while
        // a 2-item value clears the list and appends both in order.
        if (value != null && (value.size() == links.size())) {
            // Same size: overwrite each position in place
            i = 0;
            while (i < linkCount) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The loop advances only through the index that linkRowToList returns, so that
                // call has to return the next position for the loop to end.
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // The list is cleared before the null check, so setting null leaves it empty; a null
            // value also takes this branch when the stored list is already empty.
            OsList.nativeRemoveAll(links.nativePtr);
            if (value == null) {
                return;
            }
            for (i = 0; i < linkCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each link is stored as the Paper's row index in its own table.
                OsList.nativeAddRow(links.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String toString() {
        // Prints the number of linked papers, not their contents, e.g. "LeadCase =
        // proxy[{papers:RealmList<Paper>[3]}]" for three links; an invalid proxy yields "Invalid
        // object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "LeadCase = proxy[" +
                "{papers:" +
                "RealmList<Paper>[" + realmGet$papers().size() + "]" +
                "}]";
    }
}
