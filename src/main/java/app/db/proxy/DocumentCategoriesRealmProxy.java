/*
 * Backs a DocumentCategories record stored in a Realm database, whose two columns are ordered
 * lists of links to DocumentCategory rows. Accessors use column indices from
 * DocumentCategoriesColumnInfo and the row held by ProxyState, and each list getter caches the
 * RealmList it builds. Setters rewrite the stored link list to match the given list, first copying
 * unmanaged items into the Realm while the object is under construction. The static helpers
 * describe the schema, make a managed copy by handing each list item to DocumentCategoryProxy, and
 * build depth-limited detached copies.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.DocumentCategories;
import com.belvinia.belvinia.data.db.DocumentCategory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmFieldType;
import io.realm.RealmObject;

public class DocumentCategoriesRealmProxy extends DocumentCategories  implements RealmObjectProxy, DocumentCategoriesRealmInterface {

  /**
   * Built once at class load: two persisted link-list properties pointing to DocumentCategory,
   * with no inverse links.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

  public DocumentCategoriesColumnInfo columnInfo;
  public ProxyState<DocumentCategories> proxyState;
  /**
   * Wrappers returned by the list getters; null until the first get, then returned by every later
   * get of that list.
   */
  public RealmList<DocumentCategory> caseCategoriesList;
  public RealmList<DocumentCategory> projectCategoriesList;

  /**
   * Holds the column index of each list property, resolved once by name from the
   * DocumentCategories object schema.
   */
  public static final class DocumentCategoriesColumnInfo extends ColumnInfo {

    public long caseCategoriesIndex;
    public long projectCategoriesIndex;

    public DocumentCategoriesColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns resolved below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentCategories");
      this.caseCategoriesIndex = addColumnDetails("caseCategories", "caseCategories", objectSchemaInfo);
      this.projectCategoriesIndex = addColumnDetails("projectCategories", "projectCategories", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final DocumentCategoriesColumnInfo srcInfo = (DocumentCategoriesColumnInfo) src;
      final DocumentCategoriesColumnInfo dstInfo = (DocumentCategoriesColumnInfo) dst;
      dstInfo.caseCategoriesIndex = srcInfo.caseCategoriesIndex;
      dstInfo.projectCategoriesIndex = srcInfo.projectCategoriesIndex;
    }
  }

  /**
   * Requires proxyState to be set already. Once construction is marked finished, the setters no
   * longer treat writes as defaults and no longer copy unmanaged items in.
   */
  public DocumentCategoriesRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
    this.columnInfo = (DocumentCategoriesColumnInfo) realmThreadContext.getColumnInfo();
    this.proxyState = new ProxyState<DocumentCategories>( this );
    proxyState.setRealm$realm(realmThreadContext.getRealm());
    proxyState.setRow$realm(realmThreadContext.getRow());
    proxyState.setAcceptDefaultValue$realm(realmThreadContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmThreadContext.getExcludeFields());
  }

  @Override
  public RealmList<DocumentCategory> realmGet$caseCategories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (caseCategoriesList != null) {
      return caseCategoriesList;
    } else {
      OsList linkView = proxyState.getRow$realm().getModelList(columnInfo.caseCategoriesIndex);
      caseCategoriesList = new RealmList<DocumentCategory>(DocumentCategory.class, linkView, proxyState.getRealm$realm());
      return caseCategoriesList;
    }
  }

  @Override
  public RealmList<DocumentCategory> realmGet$projectCategories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (projectCategoriesList != null) {
      return projectCategoriesList;
    } else {
      OsList linkView = proxyState.getRow$realm().getModelList(columnInfo.projectCategoriesIndex);
      projectCategoriesList = new RealmList<DocumentCategory>(DocumentCategory.class, linkView, proxyState.getRealm$realm());
      return projectCategoriesList;
    }
  }

  @Override
  public void realmSet$caseCategories(RealmList<DocumentCategory> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("caseCategories")) {
        return;
      }
      // Unmanaged items are copied into the Realm first
      if (value != null && !value.isManaged()) {
        // Builds a fresh list, so the caller's list is not modified. Null and already managed
        // items are kept, and each other item is replaced by its copy from realm.copyToRealm. The
        // cast requires this object's Realm to be a Realm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DocumentCategory> original = value;
        value = new RealmList<DocumentCategory>();
        for (DocumentCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.caseCategoriesIndex);
    // When the sizes match, each slot is overwritten in place; otherwise the list is cleared and
    // rebuilt. For example, 3 stored links and a 2-item value take the rebuild path: removeAll,
    // then two addRow calls.
    if (value != null && value.size() == links.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each item goes through checkValidObject before its row index is read, and the cast
        // requires the item to be a RealmObjectProxy.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Also the path for a null value: the stored list is emptied and nothing is added.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public void realmSet$projectCategories(RealmList<DocumentCategory> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("projectCategories")) {
        return;
      }
      // Unmanaged items are copied into the Realm first
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<DocumentCategory> original = value;
        value = new RealmList<DocumentCategory>();
        for (DocumentCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.projectCategoriesIndex);
    if (value != null && value.size() == links.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Each slot of persistedLinks holds the native handle of one LIST property linking to
   * DocumentCategory. Both are attached to a new DocumentCategories schema, and the empty array
   * means no inverse links.
   */
  private static OsObjectSchemaInfo createSchemaInfo() {
    long[] persistedLinks = new long[2];
    long[] persistedInverseLinks = new long[0];
    persistedLinks[0] = Property.nativeCreatePersistedLinkProperty("caseCategories", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "DocumentCategory");
    persistedLinks[1] = Property.nativeCreatePersistedLinkProperty("projectCategories", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "DocumentCategory");

    OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("DocumentCategories", null);
    OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr,
        persistedLinks, persistedInverseLinks);
    return objectSchemaInfo;
  }

  /**
   * Resolves both list columns against the live schema.
   */
  public static DocumentCategoriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DocumentCategoriesColumnInfo(schemaInfo);
  }

  /**
   * An object managed on another thread throws IllegalArgumentException, and one already in a
   * Realm with this path is returned unchanged. A cached source returns its earlier copy. A new
   * managed object is put in the cache before its lists are filled, so cache lookups during the
   * nested item copies find it.
   */
  public static DocumentCategories copyOrUpdate(Realm realm, DocumentCategories object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DocumentCategories) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    DocumentCategories realmObject;
    if (cachedCopy != null) {
      realmObject = (DocumentCategories) cachedCopy;
    } else {
      realmObject = realm.createObjectInternal(DocumentCategories.class, false, Collections.<String>emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);

    // Lists are copied only for a freshly created object. The target list is cleared, then each
    // item is added either as its cached managed copy or as the result of
    // DocumentCategoryProxy.copyOrUpdate with the same cache and update flag.
    RealmList<DocumentCategory> caseCategoriesList = object.realmGet$caseCategories();
    if (caseCategoriesList != null) {
      RealmList<DocumentCategory> caseCategoriesRealmList = realmObject.realmGet$caseCategories();
      caseCategoriesRealmList.clear();
      for (int i = 0; i < caseCategoriesList.size(); i++) {
        DocumentCategory caseCategoriesItem = caseCategoriesList.get(i);
        DocumentCategory cachecaseCategories = (DocumentCategory) cache.get(caseCategoriesItem);
        if (cachecaseCategories != null) {
          caseCategoriesRealmList.add(cachecaseCategories);
        } else {
          caseCategoriesRealmList.add(DocumentCategoryProxy.copyOrUpdate(realm, caseCategoriesItem, update, cache));
        }
      }
    }

    // Copied the same way as caseCategories, into the new object's projectCategories list.
    RealmList<DocumentCategory> projectCategoriesList = object.realmGet$projectCategories();
    if (projectCategoriesList != null) {
      RealmList<DocumentCategory> projectCategoriesRealmList = realmObject.realmGet$projectCategories();
      projectCategoriesRealmList.clear();
      for (int i = 0; i < projectCategoriesList.size(); i++) {
        DocumentCategory projectCategoriesItem = projectCategoriesList.get(i);
        DocumentCategory cacheprojectCategories = (DocumentCategory) cache.get(projectCategoriesItem);
        if (cacheprojectCategories != null) {
          projectCategoriesRealmList.add(cacheprojectCategories);
        } else {
          projectCategoriesRealmList.add(DocumentCategoryProxy.copyOrUpdate(realm, projectCategoriesItem, update, cache));
        }
      }
    }
    }
    return realmObject;
  }

  /**
   * Returns null for a null input or when currentDepth exceeds maxDepth. At currentDepth equal to
   * maxDepth both lists are set to null instead of copied; below it, each item is detached at
   * currentDepth + 1. With maxDepth 1 and currentDepth 0, the lists are filled with
   * DocumentCategory copies made at depth 1.
   */
  public static DocumentCategories createDetachedCopy(DocumentCategories realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DocumentCategories unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DocumentCategories();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused. Reaching it at a shallower depth
      // lowers minDepth and refills its lists, so they can go one level deeper.
      if (currentDepth >= cachedObject.minDepth) {
        return (DocumentCategories) cachedObject.object;
      }
      cachedObject.minDepth = currentDepth;
      unmanagedObject = (DocumentCategories) cachedObject.object;
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$caseCategories(null);
    } else {
      RealmList<DocumentCategory> managedcaseCategoriesList = realmObject.realmGet$caseCategories();
      RealmList<DocumentCategory> unmanagedcaseCategoriesList = new RealmList<DocumentCategory>();
      // The new list is attached before it is filled, and the loop adds items to that same list
      // instance.
      unmanagedObject.realmSet$caseCategories(unmanagedcaseCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedcaseCategoriesList.size();
      for (int i = 0; i < size; i++) {
        DocumentCategory item = DocumentCategoryProxy.createDetachedCopy(managedcaseCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedcaseCategoriesList.add(item);
      }
    }
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$projectCategories(null);
    } else {
      RealmList<DocumentCategory> managedprojectCategoriesList = realmObject.realmGet$projectCategories();
      RealmList<DocumentCategory> unmanagedprojectCategoriesList = new RealmList<DocumentCategory>();
      unmanagedObject.realmSet$projectCategories(unmanagedprojectCategoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedprojectCategoriesList.size();
      for (int i = 0; i < size; i++) {
        DocumentCategory item = DocumentCategoryProxy.createDetachedCopy(managedprojectCategoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedprojectCategoriesList.add(item);
      }
    }
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DocumentCategories = proxy[");
    stringBuilder.append("{caseCategories:");
    stringBuilder.append("RealmList<DocumentCategory>[").append(realmGet$caseCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectCategories:");
    stringBuilder.append("RealmList<DocumentCategory>[").append(realmGet$projectCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || DocumentCategoriesRealmProxy.class != o.getClass()) return false;

    DocumentCategoriesRealmProxy aDocumentCategories = (DocumentCategoriesRealmProxy)o;

    String realmName = proxyState.getRealm$realm().getPath();
    String otherRealmName = aDocumentCategories.proxyState.getRealm$realm().getPath();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDocumentCategories.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aDocumentCategories.proxyState.getRow$realm().getIndex()) return false;
    return true;
  }

}
