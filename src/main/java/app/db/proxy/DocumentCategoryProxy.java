/*
 * Backs a self-referencing category record: id and name are nullable strings, and sub_categories
 * is an ordered list of links to other rows of the same table. The static block registers the
 * schema, and realm$injectObjectContext binds an instance to its row before the constructor
 * completes. Accessors then go through column indices. copyOrUpdate and createDetachedCopy follow
 * the sub_categories links recursively, using caches to stop at rows already visited and, for
 * detached copies, a depth limit. The list getter wraps the native link list once and keeps that
 * wrapper in a field.
 */
package app.db.proxy;

import io.realm.com_belvinia_belvinia_data_db_DocumentCategoryRealmProxyInterface;
import com.belvinia.belvinia.data.db.DocumentCategory;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Managed view of DocumentCategory whose string accessors go to the native row and whose list
 * accessor goes to the row's link list.
 */
public class DocumentCategoryProxy extends DocumentCategory implements RealmObjectProxy, com_belvinia_belvinia_data_db_DocumentCategoryRealmProxyInterface {
    public static final OsObjectSchemaInfo schemaInfo;
    public DocumentCategoryProxy.DocumentCategoryColumnInfo columnInfo;
    public ProxyState<DocumentCategory> proxyState;
    /**
     * Lazily built wrapper over the native link list; it is created on the first
     * realmGet$sub_categories call and reused after that.
     */
    public RealmList<DocumentCategory> subCategoriesList;

    public static final class DocumentCategoryColumnInfo extends ColumnInfo {
        public long  idIndex;
        public long  nameIndex;
        public long  subCategoriesIndex;

        public DocumentCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // Three columns, matching the three properties registered in the static block.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo =  schemaInfo.getObjectSchemaInfo("DocumentCategory");
            this.idIndex =  this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex =  this.addColumnDetails("name", "name", objectSchemaInfo);
            this.subCategoriesIndex =  this.addColumnDetails("sub_categories", "sub_categories", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DocumentCategoryProxy.DocumentCategoryColumnInfo src = (DocumentCategoryProxy.DocumentCategoryColumnInfo)rawSrc;
            DocumentCategoryProxy.DocumentCategoryColumnInfo dst = (DocumentCategoryProxy.DocumentCategoryColumnInfo)rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            // All three indices must be carried over, including the list column, or a refreshed
            // ColumnInfo would point sub_categories at a stale index.
            dst.subCategoriesIndex = src.subCategoriesIndex;
        }
    }

    // Registers the persisted properties of the "DocumentCategory" schema, including the self-referencing list.
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // A LIST link whose target class is DocumentCategory itself, so categories can nest to any
        // depth and a category can even contain itself.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("sub_categories",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "DocumentCategory");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DocumentCategory", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public DocumentCategoryProxy() {
        // Depends on realm$injectObjectContext having already set proxyState; otherwise this
        // throws a NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies a category into realm and, recursively, every category reachable through
     * sub_categories. A managed object from the same Realm path is returned unchanged, and one
     * from another thread throws IllegalArgumentException.
     */
    public static DocumentCategory copyOrUpdate(Realm realm, DocumentCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentCategory)  cachedRealmObject;
        } else {
            DocumentCategory realmObject;
            cachedRealmObject = (RealmObjectProxy)cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (DocumentCategory)cachedRealmObject;
            } else {
                realmObject = (DocumentCategory)realm.createObjectInternal(DocumentCategory.class, false,  Collections .emptyList() );
                // Caching before the list is copied lets cycles close: if category A lists itself,
                // the recursive lookup of A finds this row and links it instead of recursing
                // without end.
                cache.put(object, (RealmObjectProxy)realmObject);

                realmObject .realmSet$id(object . realmGet$id() );
                realmObject .realmSet$name(object . realmGet$name() );
                // A null source list leaves the new row's list as created.
                RealmList subCategoriesList = object . realmGet$sub_categories() ;
                if (subCategoriesList != null) {
                    RealmList realmlistSubCategories = (RealmList) realmObject . realmGet$sub_categories() ;
                    // The managed list is cleared and then rebuilt in source order, so a category
                    // listed twice in the source is linked twice.
                    realmlistSubCategories.clear();

                    for(int i = 0; i < subCategoriesList.size(); ++i) {
                        DocumentCategory subCategoriesItem = (DocumentCategory) subCategoriesList.get(i);
                        // Items already copied in this call tree are linked to their existing
                        // copy; all others are copied recursively with the same cache and update
                        // flag.
                        DocumentCategory cacheSubCategories = (DocumentCategory) cache.get(subCategoriesItem);
                        if (cacheSubCategories != null) {
                            realmlistSubCategories.add(cacheSubCategories);
                        } else {
                            realmlistSubCategories.add(copyOrUpdate(realm, subCategoriesItem, update, cache));
                        }
                    }
                }
            }

            return realmObject;
        }
    }


    public static DocumentCategoryProxy.DocumentCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentCategoryProxy.DocumentCategoryColumnInfo(schemaInfo);
    }

    /**
     * Depth is counted in link hops from the starting object. With maxDepth 1, the root (depth 0)
     * gets a new list of copies of its children; the children (depth 1, equal to maxDepth) get a
     * null sub_categories; and nothing at depth 2 is visited. The cache reuses copies already made
     * at the same depth or shallower.
     */
    public static DocumentCategory createDetachedCopy(DocumentCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            DocumentCategory unmanagedObject;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            // A copy made at depth 1 is returned unchanged on a later visit at depth 2; a visit at
            // depth 0 refills it so its list can reach one hop further.
            if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
                return  (DocumentCategory)cachedObject.object;
            } else if (cachedObject == null) {
                unmanagedObject = new DocumentCategory();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                unmanagedObject = (DocumentCategory)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            ( unmanagedObject ).realmSet$id( realmObject . realmGet$id() );
            ( unmanagedObject ).realmSet$name( realmObject . realmGet$name() );
            // At the depth limit the list is null, not empty, which tells a cut-off list apart
            // from a category with no children.
            if (currentDepth == maxDepth) {
                ( unmanagedObject ).realmSet$sub_categories( null);
            } else {
                RealmList< DocumentCategory > managedSubCategories =  realmObject . realmGet$sub_categories() ;
                // The new list is attached before the children are copied, so a cycle back to this
                // object finds it in the cache with its list already set.
                RealmList< DocumentCategory > unmanagedSubCategories = new RealmList();
                ( unmanagedObject ).realmSet$sub_categories(unmanagedSubCategories);
                int nextDepth = currentDepth + 1;
                int size = managedSubCategories.size();

                for(int i = 0; i < size; ++i) {
                    DocumentCategory item = (DocumentCategory)managedSubCategories.get(i);
                    // nextDepth never exceeds maxDepth here, because the list is walked only when
                    // currentDepth is below the limit.
                    DocumentCategory unmanagedChild = createDetachedCopy(item, nextDepth, maxDepth, cache);
                    unmanagedSubCategories.add(unmanagedChild);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.idIndex, value);
            }
        }

    }

    @Override
    public String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        ProxyState proxyState = this.proxyState;
        Row row;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }

    }

    @Override
    public RealmList<DocumentCategory> realmGet$sub_categories() {
        this.proxyState.realm.checkIfValid();
        if (this.subCategoriesList != null) {
            return this.subCategoriesList;
        } else {
            Class clazz = DocumentCategory.class;
            OsList linkList = this.proxyState.row.getModelList(this.columnInfo.subCategoriesIndex );
            this.subCategoriesList = new RealmList(clazz, linkList, this.proxyState.realm);
            return this.subCategoriesList;
        }
    }

    @Override
    public void realmSet$sub_categories(RealmList<DocumentCategory> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            // A field that the creating call asked to exclude keeps the links the new row was
            // created with.
            if (this.proxyState.excludeFields.contains("sub_categories")) {
                return;
            }

            // Unmanaged items are copied into the realm before being linked.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.realm;
                RealmList<DocumentCategory> original = value;
                // The caller's list is left as given: a fresh list collects the items, with
                // unmanaged ones replaced by their managed copies and nulls added unchanged.
                value = new RealmList();
                Iterator<DocumentCategory> iterator = original.iterator();

                while(iterator.hasNext()) {
                    DocumentCategory item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }

                    value.add(item);
                }
            }
        }

        // Both paths reach this point, after construction and for accepted defaults during
        // construction, and either way the row's link list is rewritten below.
        this.proxyState.realm.checkIfValid();
        OsList linkList = this.proxyState.row.getModelList(this.columnInfo.subCategoriesIndex );
        int objects;
        // Same size: links are replaced in place; otherwise the list is cleared and rebuilt.
        if (value != null && value.size() == linkList.size()) {
            // For a stored list of 3 links and a value of 3 items, each position is overwritten in
            // place; a value of 2 or 4 items instead clears all 3 links and appends the new ones.
            objects = value.size();

            DocumentCategory linkedObject;
            // The index advances by the value AppHelpers.linkRowToList returns, which is given the
            // linked row, the list, the current index twice and 1; checkValidObject runs on each
            // item before its row is read.
            for(int i = 0; i < objects; i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, linkList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Clearing happens before the null test, so a null value leaves the list empty.
            OsList.nativeRemoveAll(linkList.nativePtr);
            if (value == null) {
                return;
            }

            objects = value.size();

            for(int i = 0; i < objects; ++i) {
                DocumentCategory linkedObject = value.get(i);
                // checkValidObject rejects an item that is not valid for this Realm before its row
                // index is used.
                this.proxyState.checkValidObject(linkedObject);
                Row linkedRow = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row;
                long rowIndex = linkedRow.getIndex();
                // Links are appended by row index, in the order of value.
                OsList.nativeAddRow(linkList.nativePtr, rowIndex);
            }
        }

    }

    @Override
    public int hashCode() {
        String realmName = this. proxyState . realm .configuration. canonicalPath;
        String tableName =  this . proxyState. row. getTable () .getName();
        long rowIndex =  this . proxyState. row. getIndex ();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && DocumentCategoryProxy.class == obj.getClass()) {
            DocumentCategoryProxy aRealmDocumentObject = (DocumentCategoryProxy)obj;
            String path = this. proxyState .realm .configuration .canonicalPath ;
            String otherPath = aRealmDocumentObject. proxyState . realm .configuration .canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName =    this. proxyState . row .getTable() .getName();
            String otherTableName = aRealmDocumentObject. proxyState . row .getTable() .getName();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            if (    this. proxyState . row. getIndex() != aRealmDocumentObject. proxyState. row. getIndex()) {
                return false;
            }
            return true;
        }else  return false;
    }


    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = AppHelpers . newBuilderFromString("DocumentCategory = proxy[", "{id:");
            AppHelpers.appendObjectParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
            AppHelpers.appendObjectParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{sub_categories:");
            stringBuilder .append("RealmList<DocumentCategory>[") .append(realmGet$sub_categories() .size()) .append( "]").append("}");
            stringBuilder . append("]");
            return stringBuilder.toString() ;
        }
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState==null) {

            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this .columnInfo =  (DocumentCategoryProxy.DocumentCategoryColumnInfo ) context.columnInfo;
            this .proxyState =  new ProxyState<DocumentCategory >( this);
            this. proxyState . realm = context.realm;
            this. proxyState . row = context.row;
            this. proxyState . acceptDefaultValue = context.acceptDefaultValue;
            this. proxyState . excludeFields = context.excludeFields;
        }
    }

}
