/*
 * Maps a HistoryEntry object onto a Realm table row whose only column, entry, is a list of links
 * to KeyValEntry rows. After realm$injectObjectContext binds proxyState and columnInfo from the
 * thread context, realmGet$entry wraps the native list once and keeps that wrapper in entryList.
 * realmSet$entry rewrites the native list, either in place or by clearing it and appending.
 * copyOrUpdate fills a new managed row's list by copying each item through KeyValEntryRealmProxy
 * with a shared cache, and createDetachedCopy does the reverse down to a depth limit. Equality
 * uses realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.data.db.KeyValEntry;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import java.util.Collections;
import java.util.Map;

public class HistoryEntryRealmProxy extends HistoryEntry
  implements RealmObjectProxy, HistoryEntryRealmProxyInterface {

  /**
   * Built once when the class loads, this describes the single list property entry, which links to
   * the KeyValEntry table.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public HistoryEntryColumnInfo columnInfo;
  public ProxyState<HistoryEntry> proxyState;
  /**
   * The lazily created RealmList wrapper over the native list; once set, realmGet$entry returns
   * this same instance.
   */
  public RealmList<KeyValEntry> entryList;

  public HistoryEntryRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Binds this proxy to the realm, row and column info of the current object context.
  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps an already bound proxy tied to its first realm and row.
    if (this.proxyState != null) {
      return;
    }

    // The thread's object context must already hold this row's realm, row and
    // HistoryEntryColumnInfo.
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    HistoryEntryColumnInfo columnInfo = (HistoryEntryColumnInfo) threadContext.columnInfo;
    ProxyState<HistoryEntry> proxyState = new ProxyState<HistoryEntry>(this);
    this.columnInfo = columnInfo;
    this.proxyState = proxyState;
    proxyState.realm = threadContext.realm;
    proxyState.row = threadContext.row;
    proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
    proxyState.excludeFields = threadContext.excludeFields;
  }

  @Override
  public RealmList<KeyValEntry> realmGet$entry() {
    proxyState.realm.checkIfValid();
    // A wrapper built by an earlier call is returned directly, so each caller sees the same live
    // list.
    if (entryList != null) {
      return entryList;
    }
    OsList osList = proxyState.row.getModelList(columnInfo.entryIndex);
    // The RealmList wraps the native OsList for this row, so changes through it write straight to
    // the stored list.
    entryList = new RealmList<KeyValEntry>(KeyValEntry.class, osList, proxyState.realm);
    return entryList;
  }

  @Override
  public void realmSet$entry(RealmList<KeyValEntry> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }

      // Excluded fields keep whatever list the row already has.
      if (proxyState.excludeFields.contains("entry")) {
        return;
      }

      // An unmanaged list is rebuilt with each unmanaged item copied into the realm, since the
      // stored list can only link to existing rows; null and already managed items are added
      // unchanged.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.realm;
        final RealmList<KeyValEntry> original = value;
        value = new RealmList<KeyValEntry>();
        for (KeyValEntry item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Unlike the single-field setters, this part also runs after the proxyState.underConstruction branch, so the
    // rebuilt list is written here.
    proxyState.realm.checkIfValid();
    // The native list is fetched fresh here rather than through entryList, so this write does not
    // depend on the cached wrapper.
    OsList osList = proxyState.row.getModelList(columnInfo.entryIndex);
    // When the sizes match, each slot is overwritten in place. For example, a stored list of 3 and
    // a new list of 3 set rows 0, 1 and 2 without removing anything.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        KeyValEntry linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        OsList.nativeSetRow(osList.nativePtr, i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    } else {
      // For differing sizes the stored list is emptied first. A stored list of 3 and a new list of
      // 2 end with exactly the 2 new rows, and a null value leaves the list empty.
      OsList.nativeRemoveAll(osList.nativePtr);
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        KeyValEntry linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Items are appended in order, each by its own proxy's row index after checkValidObject.
        OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // One persisted property and no computed ones.
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    // A LIST link property named entry whose target table is "KeyValEntry".
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("entry",
      Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "KeyValEntry");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("HistoryEntry", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("cast")
  public static HistoryEntry copyOrUpdate(Realm realm, HistoryEntry object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      ProxyState<?> realmState = cachedRealmObject.realmGet$proxyState();
      if (realmState.realm != null) {
        BaseRealm otherRealm = realmState.realm;
        // The thread check runs before the path check, so a proxy from another thread is rejected
        // even if its path matches.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // Within one copy run, a source object already mapped returns its existing managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HistoryEntry) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    HistoryEntry realmObject;
    if (cachedCopy != null) {
      realmObject = (HistoryEntry) cachedCopy;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
      realmObject = realm.createObjectInternal(HistoryEntry.class, false, Collections.<String>emptyList());
      // The mapping is stored before the list is filled, so a KeyValEntry that leads back to this
      // object finds the new row.
      cache.put(object, (RealmObjectProxy) realmObject);

      {
        RealmList<KeyValEntry> entryList = object.realmGet$entry();
        if (entryList != null) {
          RealmList<KeyValEntry> entryRealmList = realmObject.realmGet$entry();
          // The fresh row's list is cleared so it ends holding exactly the source items in the
          // source order.
          entryRealmList.clear();
          for (int i = 0; i < entryList.size(); i++) {
            KeyValEntry entryItem = entryList.get(i);
            // A KeyValEntry already copied in this run is linked again rather than duplicated;
            // otherwise it is copied recursively with the same cache and update flag.
            KeyValEntry cacheentry = (KeyValEntry) cache.get(entryItem);
            if (cacheentry != null) {
              entryRealmList.add(cacheentry);
            } else {
              entryRealmList.add(KeyValEntryRealmProxy.copyOrUpdate(realm, entryItem, update, cache));
            }
          }
        }
      }
    }
    return realmObject;
  }

  public static HistoryEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new HistoryEntryColumnInfo(schemaInfo);
  }

  public static HistoryEntry createDetachedCopy(HistoryEntry realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth counts link hops from the root; a null object or a depth past maxDepth yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    HistoryEntry unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new HistoryEntry();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else if (currentDepth >= cachedObject.minDepth) {
      return (HistoryEntry) cachedObject.object;
    } else {
      unmanagedObject = (HistoryEntry) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    // Deep copy of entry
    if (currentDepth == maxDepth) {
      // At the depth limit the list is set to null rather than an empty list, so callers can tell
      // a list that was not copied from one that is empty.
      unmanagedObject.realmSet$entry(null);
    } else {
      RealmList<KeyValEntry> managedentryList = realmObject.realmGet$entry();
      RealmList<KeyValEntry> unmanagedentryList = new RealmList<KeyValEntry>();
      unmanagedObject.realmSet$entry(unmanagedentryList);
      // Items sit one hop deeper. With maxDepth 1 and a root at depth 0, each KeyValEntry is
      // copied at depth 1, and any links it has are cut there.
      int nextDepth = currentDepth + 1;
      int size = managedentryList.size();
      for (int i = 0; i < size; i++) {
        KeyValEntry item = KeyValEntryRealmProxy.createDetachedCopy(managedentryList.get(i), nextDepth, maxDepth, cache);
        unmanagedentryList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HistoryEntry = proxy[");
    stringBuilder.append("{entry:");
    // Only the list size is printed, so toString does not read the linked entries.
    stringBuilder.append("RealmList<KeyValEntry>[").append(realmGet$entry().size()).append("]");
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
    // The hash uses the same three parts as equals, so equal proxies get equal hashes.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR of the high and low 32 bits folds the long row index into an int.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an exact HistoryEntryRealmProxy can be equal. Identity is the realm's configuration.canonicalPath string, the
    // table name and the row index.
    if (o == null || HistoryEntryRealmProxy.class != o.getClass()) return false;

    HistoryEntryRealmProxy aHistoryEntry = (HistoryEntryRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aHistoryEntry.proxyState.realm.configuration.canonicalPath;
    // This is a null-safe comparison of the two realm paths: both null counts as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aHistoryEntry.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aHistoryEntry.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * Holds the native column index of the entry list, resolved by name.
   */
  public static final class HistoryEntryColumnInfo extends ColumnInfo {
    public long entryIndex;

    public HistoryEntryColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 1 matches the single column added below.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HistoryEntry");
      // addColumnDetails looks up entry in the HistoryEntry schema and returns its index.
      this.entryIndex = addColumnDetails("entry", "entry", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be HistoryEntryColumnInfo instances; the single index is copied
      // across.
      final HistoryEntryColumnInfo srcInfo = (HistoryEntryColumnInfo) src;
      final HistoryEntryColumnInfo dstInfo = (HistoryEntryColumnInfo) dst;
      dstInfo.entryIndex = srcInfo.entryIndex;
    }
  }
}
