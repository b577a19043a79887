/*
 * Backs a record that holds four links to AutoFName objects (project, client, company and
 * companygroup) and one string, auto_generate, with a row in a Realm table, using column indices
 * from FileNumColumnInfo. realm$injectObjectContext takes the realm, row and column info from the
 * thread-local BaseRealm.objectContext. Link getters turn the stored link into a managed AutoFName
 * through the realm, and link setters store the target's row index. copyOrUpdate copies a source
 * graph into the realm and hands each linked AutoFName to AutoFNameProxy.copyOrUpdate;
 * createDetachedCopy goes the other way with a depth limit. hashCode and equals identify a proxy
 * by its realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AutoFName;
import com.belvinia.belvinia.data.db.FileNum;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class FileNumRealmProxy extends FileNum implements RealmObjectProxy, AutoGenerateInterface {

    /**
     * Built once at class load; it describes a table named FileNum with four link columns to
     * AutoFName and then the auto_generate string column.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext; every row access in this class uses one of its five
     * indices.
     */
    public FileNumColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it holds the realm, the row, the
     * construction flags and the excludeFields set read by the link setters.
     */
    public ProxyState<FileNum> proxyState;

    @SuppressWarnings("all")
    public FileNumRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this body, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so the proxy stays bound to its first row.
        if (proxyState != null) {
            return;
        }

        // The context is read from a thread-local, so this must run on the thread that filled it
        // in and before any field access.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FileNumColumnInfo) context.columnInfo;
        proxyState = new ProxyState<FileNum>(this);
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
    public AutoFName realmGet$project() {
        proxyState.realm.checkIfValid();
        // An empty link reads back as null, not as an object.
        if (proxyState.row.isNullLink(columnInfo.projectIndex)) {
            return null;
        }
        // The row index stored in the link column is turned into an AutoFName through realm.get,
        // so the result is a managed object of this same realm.
        return proxyState.realm.get(AutoFName.class, proxyState.row.getLink(columnInfo.projectIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$project(AutoFName value) {
        // state and proxyState refer to the same object here; the body uses both names.
        ProxyState<FileNum> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            // During construction, a field named in excludeFields is left alone, so the context
            // can keep chosen links out of a default-value write.
            if (state.excludeFields.contains("project")) {
                return;
            }
            // A link has to point at a row, so an unmanaged target is first copied into this realm
            // with copyToRealm, and the link then points at the copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.projectIndex);
                return;
            }
            // checkValidObject runs before the target's row index is read, since that index is
            // what the link column stores.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.projectIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        // After construction there is no excludeFields check and no copyToRealm step, so value
        // must already be a managed proxy for the cast below to work.
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.projectIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.projectIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public AutoFName realmGet$client() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.clientIndex)) {
            return null;
        }
        return proxyState.realm.get(AutoFName.class, proxyState.row.getLink(columnInfo.clientIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$client(AutoFName value) {
        // Same steps as realmSet$project, on the client column, with client as the excluded-field
        // name.
        ProxyState<FileNum> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("client")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.clientIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clientIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.clientIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.clientIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public AutoFName realmGet$company() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.companyIndex)) {
            return null;
        }
        return proxyState.realm.get(AutoFName.class, proxyState.row.getLink(columnInfo.companyIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$company(AutoFName value) {
        // Same steps as realmSet$project, on the company column, with company as the
        // excluded-field name.
        ProxyState<FileNum> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("company")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.companyIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.companyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.companyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.companyIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public AutoFName realmGet$companygroup() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.companygroupIndex)) {
            return null;
        }
        return proxyState.realm.get(AutoFName.class, proxyState.row.getLink(columnInfo.companygroupIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$companygroup(AutoFName value) {
        // Same steps as realmSet$project, on the companygroup column, with companygroup as the
        // excluded-field name.
        ProxyState<FileNum> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("companygroup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.companygroupIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.companygroupIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.companygroupIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.companygroupIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public String realmGet$auto_generate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.autoGenerateIndex);
    }

    @Override
    public void realmSet$auto_generate(String value) {
        // Unlike the link setters, this does not consult proxyState.excludeFields. A null value stores null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.autoGenerateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.autoGenerateIndex, row.getIndex(), value, true);
            return;
        }

        // After construction each write first checks that the realm is still valid.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.autoGenerateIndex);
            return;
        }
        proxyState.row.setString(columnInfo.autoGenerateIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones: four object links whose target class is
        // AutoFName, then one string, matching the five columns that FileNumColumnInfo registers.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("project", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "AutoFName");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("client", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "AutoFName");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("company", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "AutoFName");
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("companygroup", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "AutoFName");
        persistedProperties[4] = Property.nativeCreatePersistedProperty("auto_generate", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("FileNum", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static FileNumColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FileNumColumnInfo(schemaInfo);
    }

    public static FileNum copyOrUpdate(Realm realm, FileNum object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy target = (RealmObjectProxy) object;
            if (target.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = target.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when its realm uses the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made for it in this copy run; the same map
        // is passed down to AutoFNameProxy, so a shared AutoFName is copied only once.
        RealmObjectProxy realmModelObject = cache.get(object);
        if (realmModelObject != null) {
            return (FileNum) realmModelObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        FileNum realmObject;
        if (cachedCopy != null) {
            realmObject = (FileNum) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(FileNum.class, false, Collections.emptyList());
            // The copy goes into the cache before its links are followed, so the cache already
            // holds it while the linked AutoFName objects are being copied.
            cache.put(object, (RealmObjectProxy) realmObject);

            // Each link is handled in one of three ways: a null link stays null, a source already
            // in the cache reuses its copy, and anything else is copied by
            // AutoFNameProxy.copyOrUpdate with the same realm, update flag and cache.
            AutoFName projectObj = object.realmGet$project();
            if (projectObj == null) {
                realmObject.realmSet$project(null);
            } else {
                // Cache values are proxies of any model type; this cast relies on an AutoFName key
                // always mapping to an AutoFName copy.
                AutoFName cacheproject = (AutoFName) cache.get(projectObj);
                if (cacheproject != null) {
                    realmObject.realmSet$project(cacheproject);
                } else {
                    realmObject.realmSet$project(AutoFNameProxy.copyOrUpdate(realm, projectObj, update, cache));
                }
            }

            AutoFName clientObj = object.realmGet$client();
            if (clientObj == null) {
                realmObject.realmSet$client(null);
            } else {
                AutoFName cacheclient = (AutoFName) cache.get(clientObj);
                if (cacheclient != null) {
                    realmObject.realmSet$client(cacheclient);
                } else {
                    realmObject.realmSet$client(AutoFNameProxy.copyOrUpdate(realm, clientObj, update, cache));
                }
            }

            AutoFName companyObj = object.realmGet$company();
            if (companyObj == null) {
                realmObject.realmSet$company(null);
            } else {
                AutoFName cachecompany = (AutoFName) cache.get(companyObj);
                if (cachecompany != null) {
                    realmObject.realmSet$company(cachecompany);
                } else {
                    realmObject.realmSet$company(AutoFNameProxy.copyOrUpdate(realm, companyObj, update, cache));
                }
            }

            AutoFName companygroupObj = object.realmGet$companygroup();
            if (companygroupObj == null) {
                realmObject.realmSet$companygroup(null);
            } else {
                AutoFName cachecompanygroup = (AutoFName) cache.get(companygroupObj);
                if (cachecompanygroup != null) {
                    realmObject.realmSet$companygroup(cachecompanygroup);
                } else {
                    realmObject.realmSet$companygroup(AutoFNameProxy.copyOrUpdate(realm, companygroupObj, update, cache));
                }
            }

            // The string is copied last, after the four links; a null stores null.
            realmObject.realmSet$auto_generate(object.realmGet$auto_generate());
        }
        return realmObject;
    }

    public static FileNum createDetachedCopy(FileNum realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The null check matters because the links passed down from a parent copy may be empty.
        // With maxDepth 0, a FileNum at depth 0 is filled, and its links are requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FileNum unmanagedObject;
        // The first visit stores the new object together with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new FileNum();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a FileNum cached at minDepth 2 and reached again at depth 3 returns the
            // earlier copy unchanged; if it is reached again at depth 1, the same instance is
            // reused, minDepth drops to 1, and its fields are copied again so its links get one
            // more level of budget.
            if (currentDepth >= cachedObject.minDepth) {
                return (FileNum) cachedObject.object;
            }
            unmanagedObject = (FileNum) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Each link is copied one level deeper with the same maxDepth and cache, so the AutoFName
        // copies share this call's depth budget and identity map.
        unmanagedObject.realmSet$project(AutoFNameProxy.createDetachedCopy(realmObject.realmGet$project(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$client(AutoFNameProxy.createDetachedCopy(realmObject.realmGet$client(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$company(AutoFNameProxy.createDetachedCopy(realmObject.realmGet$company(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$companygroup(AutoFNameProxy.createDetachedCopy(realmObject.realmGet$companygroup(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$auto_generate(realmObject.realmGet$auto_generate());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text and no link or column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FileNum = proxy[");
        stringBuilder.append("{project:");
        // A link prints only as the type name or the word null, so the output never follows the
        // link into the AutoFName object.
        stringBuilder.append(realmGet$project() != null ? "AutoFName" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client:");
        stringBuilder.append(realmGet$client() != null ? "AutoFName" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? "AutoFName" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companygroup:");
        stringBuilder.append(realmGet$companygroup() != null ? "AutoFName" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auto_generate:");
        stringBuilder.append(realmGet$auto_generate() != null ? realmGet$auto_generate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row is (realm file, table, row index), not on field
        // contents, which matches the rules in equals.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while index 4294967297 gives
        // 4294967297 XOR 1 = 4294967296, which becomes 0 after the cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, so a plain FileNum or a subclass never equals a proxy.
        if (FileNumRealmProxy.class != o.getClass()) return false;

        FileNumRealmProxy aFileNum = (FileNumRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aFileNum.proxyState.realm.configuration.canonicalPath;
        // A null path on both sides counts as a match, and so do two equal paths; the same rule is
        // then used for the table names.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aFileNum.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; two proxies for the same row of the same table in the
        // same file are equal whatever their fields hold.
        if (proxyState.row.getIndex() != aFileNum.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each field, looked up by name in the FileNum schema, so the
     * indices follow the real table layout.
     */
    public static final class FileNumColumnInfo extends ColumnInfo {
        public long projectIndex;
        public long clientIndex;
        public long companyIndex;
        public long companygroupIndex;
        public long autoGenerateIndex;

        public FileNumColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five columns added below.
            super(5);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FileNum");
            this.projectIndex = addColumnDetails("project", "project", objectSchemaInfo);
            this.clientIndex = addColumnDetails("client", "client", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.companygroupIndex = addColumnDetails("companygroup", "companygroup", objectSchemaInfo);
            this.autoGenerateIndex = addColumnDetails("auto_generate", "auto_generate", objectSchemaInfo);
        }

        // Copies the column indices from src into dst.
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final FileNumColumnInfo sourceInfo = (FileNumColumnInfo) src;
            final FileNumColumnInfo dstInfo = (FileNumColumnInfo) dst;
            dstInfo.projectIndex = sourceInfo.projectIndex;
            dstInfo.clientIndex = sourceInfo.clientIndex;
            dstInfo.companyIndex = sourceInfo.companyIndex;
            dstInfo.companygroupIndex = sourceInfo.companygroupIndex;
            dstInfo.autoGenerateIndex = sourceInfo.autoGenerateIndex;
        }
    }
}
