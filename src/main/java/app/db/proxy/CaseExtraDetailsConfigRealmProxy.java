/*
 * Stores a record of two strings, tabkey and tabname, plus an ordered list of links to FieldGroup
 * objects, through Realm by subclassing CaseExtraDetailsConfig and mapping each accessor onto a
 * native row. The static block registers the schema, nested class a_2 resolves column keys, and
 * realm$injectObjectContext binds the proxy before any accessor runs. The headers list is wrapped
 * lazily in d and written either in place or by clearing it and re-adding links. Static h copies
 * an object into a Realm, passing each header to FieldGroupRealmProxy. Static k builds a
 * depth-limited detached copy.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.CaseExtraDetailsConfig;
import com.belvinia.belvinia.data.db.FieldGroup;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import app.db.proxy.FieldGroupRealmProxy;

public class CaseExtraDetailsConfigRealmProxy extends CaseExtraDetailsConfig
    implements RealmObjectProxy, CaseExtraDetailsConfigRealmProxyInterface {

  /**
   * Schema descriptor for the "CaseExtraDetailsConfig" table, built once in the static block.
   */
  public static final OsObjectSchemaInfo e;
  /**
   * Column keys for the bound schema; null until injection.
   */
  public CaseExtraDetailsConfigRealmProxy.a_2 b;
  public ProxyState<CaseExtraDetailsConfig> c;
  /**
   * Live view of the headers column, created on the first getter call and reused afterwards.
   */
  public RealmList<FieldGroup> d;

  static {
    long[] properties = new long[3];
    long[] extraProperties = new long[0];
    // Both string columns are optional (false means not required), so their setters accept null.
    properties[0] = Property.nativeCreatePersistedProperty("tabkey", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("tabname", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    // A list column whose elements link to rows of the FieldGroup table named here.
    properties[2] = Property.nativeCreatePersistedLinkProperty("headers", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "FieldGroup");
    OsObjectSchemaInfo builder = new OsObjectSchemaInfo("CaseExtraDetailsConfig", null);
    OsObjectSchemaInfo.nativeAddProperties(builder.nativePtr, properties, extraProperties);
    e = builder;
  }

  /**
   * c is dereferenced here, so injection must have set it before this body runs.
   */
  public CaseExtraDetailsConfigRealmProxy() {
    c.setConstructionFinished();
  }

  /**
   * Returns early once c is set, so the first context wins; the cast to a_2 assumes the context
   * was prepared for this class.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.c != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.b = (CaseExtraDetailsConfigRealmProxy.a_2) context.columnInfo;

    this.c = new ProxyState<CaseExtraDetailsConfig>(this);
    c.realm = context.realm;
    c.row = context.row;
    c.acceptDefaultValue = context.acceptDefaultValue;
    c.excludeFields = context.excludeFields;
  }

  /**
   * The Realm is checked on every read; a null column comes back as null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$tabkey() {
    c.realm.checkIfValid();
    return (java.lang.String) c.row.getString(b.d);
  }

  /**
   * During construction the value is stored as a default only when acceptDefaultValue is set;
   * after it, the Realm is checked and the row written directly. A null value clears the column.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$tabkey(String value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        Row row = c.row;
        row.getTable()
            .setNull(b.d, row.getIndex(), true);
      } else {
        Row row = c.row;
        row.getTable()
            .setString(b.d, row.getIndex(), (java.lang.String) value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.d);
      } else {
        c.row.setString(b.d, (java.lang.String) value);
      }
    }
  }

  /**
   * Same read as tabkey, against column e.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$tabname() {
    c.realm.checkIfValid();
    return (java.lang.String) c.row.getString(b.e);
  }

  /**
   * Same two-phase write as tabkey, against column e.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$tabname(String value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (value == null) {
        Row row = c.row;
        row.getTable()
            .setNull(b.e, row.getIndex(), true);
      } else {
        Row row = c.row;
        row.getTable()
            .setString(b.e, row.getIndex(), (java.lang.String) value, true);
      }
    } else {
      c.realm.checkIfValid();
      if (value == null) {
        c.row.setNull(b.e);
      } else {
        c.row.setString(b.e, (java.lang.String) value);
      }
    }
  }

  /**
   * After the first call the cached d is returned, so all callers share one RealmList bound to
   * this row's list column; validity is still checked on each call.
   */
  @Override
  public RealmList<FieldGroup> realmGet$headers() {
    c.realm.checkIfValid();
    if (d != null) {
      return d;
    }
    OsList osList = c.row.getModelList(b.f);
    d = new RealmList<FieldGroup>(FieldGroup.class, osList, c.realm);
    return d;
  }

  /**
   * Replaces the link list with value's elements. During construction the write is skipped when
   * defaults are not accepted or headers is in excludeFields. An unmanaged list is rebuilt with
   * each unmanaged item copied into the Realm, since a link needs a managed row; null and managed
   * items are kept as given. Both phases then reach the shared write below.
   */
  @Override
  public void realmSet$headers(RealmList<FieldGroup> value) {
    if (c.underConstruction) {
      if (!c.acceptDefaultValue) {
        return;
      }
      if (c.excludeFields.contains("headers")) {
          return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) c.realm;
        final RealmList<FieldGroup> original = value;
        value = new RealmList<FieldGroup>();
        for (FieldGroup item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            FieldGroup copyItem = (FieldGroup) realm.copyToRealm(item);
            value.add(copyItem);
          }
        }
      }
    }

    // The construction branch has no early exit for a non-null list, so this check and the write
    // run in both phases.
    c.realm.checkIfValid();
    OsList osList = c.row.getModelList(b.f);
    if (value != null && value.size() == osList.size()) {
        // Equal lengths: overwrite each element in place instead of clearing the list.
        int objects = value.size();
        for (int i = 0; i < objects; ) {
            FieldGroup linkedObject = value.get(i);
            // Each element is validated against this proxy's Realm before its row is linked.
            c.checkValidObject(linkedObject);
            // The helper receives the element's row, the list and the index, and returns the next
            // index; the loop has no increment of its own.
            i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
        }
    } else {
        // Reached when lengths differ or value is null; existing links are removed first, so a
        // null value leaves an empty list.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            FieldGroup linkedObject = value.get(i);
            c.checkValidObject(linkedObject);
            // Only the target row index is stored, so the linked object must already be a row in
            // this Realm's FieldGroup table.
            long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
            OsList.nativeAddRow(osList.nativePtr, rowIndex);
        }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return c;
  }

  /**
   * Column keys for the three fields; d, e and f follow the static schema's property order.
   */
  public static final class a_2 extends ColumnInfo {
    public long d;
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      // Capacity 3 matches the three addColumnDetails calls.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CaseExtraDetailsConfig");
      this.d = addColumnDetails("tabkey", "tabkey", objectSchemaInfo);
      this.e = addColumnDetails("tabname", "tabname", objectSchemaInfo);
      this.f = addColumnDetails("headers", "headers", objectSchemaInfo);
    }

    /**
     * Copies the keys field by field; both arguments must be a_2 or the casts throw.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final CaseExtraDetailsConfigRealmProxy.a_2 srcInfo = (CaseExtraDetailsConfigRealmProxy.a_2) src;
      final CaseExtraDetailsConfigRealmProxy.a_2 dstInfo = (CaseExtraDetailsConfigRealmProxy.a_2) dst;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
    }
  }

  /**
   * headers is shown only by its size, as RealmList<FieldGroup>[2] for two links, so linked groups
   * are not expanded; an object that is no longer valid gives "Invalid object".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CaseExtraDetailsConfig = proxy[", "{tabkey:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$tabkey() != null ? realmGet$tabkey() : "null", "}", ",", "{tabname:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$tabname() != null ? realmGet$tabname() : "null", "}", ",", "{headers:");
    stringBuilder.append("RealmList<FieldGroup>[").append(realmGet$headers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Same identity hash as equals uses: file path, table name and row index, with the 64-bit index
   * folded to 32 bits by XOR of its halves.
   */
  @Override
  public int hashCode() {
    String realmName = c.realm.configuration.canonicalPath;
    String tableName = c.row.getTable().getName();
    long rowIndex = c.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for proxies of this exact class pointing at the same row, table and Realm file;
   * field values are ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (CaseExtraDetailsConfigRealmProxy.class != o.getClass()) return false;

    CaseExtraDetailsConfigRealmProxy that = (CaseExtraDetailsConfigRealmProxy) o;

    String path = c.realm.configuration.canonicalPath;
    String otherPath = that.c.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.row.getTable().getName();
    String otherTableName = that.c.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // File and table already match here, so the row index decides.
    if (c.row.getIndex() != that.c.row.getIndex()) return false;

    return true;
  }

  /**
   * Like the copy in the settings proxy, but also copies links. Each header already in cache
   * reuses its managed copy; any other header goes to FieldGroupRealmProxy.copyOrUpdate with the
   * same cache and update flag, so a group shared by several entries becomes one managed row.
   */
  public static CaseExtraDetailsConfig h(Realm realm, CaseExtraDetailsConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
      if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
          BaseRealm baseRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
          if (baseRealm.threadId != realm.threadId) {
              throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
              return object;
          }
      }
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
          return (CaseExtraDetailsConfig) cachedRealmObject;
      }
      CaseExtraDetailsConfig realmObject;
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
          realmObject = (CaseExtraDetailsConfig) cachedCopy;
      } else {
          CaseExtraDetailsConfig newObject = (CaseExtraDetailsConfig) realm.createObjectInternal(CaseExtraDetailsConfig.class, false, Collections.emptyList());
          // The new object is cached before its headers are copied, so a later lookup of this
          // source finds it.
          cache.put(object, (RealmObjectProxy) newObject);
          newObject.realmSet$tabkey(object.realmGet$tabkey());
          newObject.realmSet$tabname(object.realmGet$tabname());
          RealmList headers = object.realmGet$headers();
          if (headers != null) {
              RealmList targetHeaders = newObject.realmGet$headers();
              // The new object's list is cleared before appending, so it holds exactly the
              // source's headers, in order.
              targetHeaders.clear();
              for (int i = 0; i < headers.size(); i++) {
                  FieldGroup fieldGroup = (FieldGroup) headers.get(i);
                  // cache keys are source objects, so a group met earlier in this operation maps
                  // to its existing managed copy.
                  FieldGroup cachefieldGroup = (FieldGroup) cache.get(fieldGroup);
                  if (cachefieldGroup != null) {
                      targetHeaders.add(cachefieldGroup);
                  } else {
                      targetHeaders.add(FieldGroupRealmProxy.copyOrUpdate(realm, fieldGroup, update, cache));
                  }
              }
          }
          realmObject = newObject;
      }
      return realmObject;
  }

  /**
   * Column keys are valid only for the schema passed in.
   */
  public static CaseExtraDetailsConfigRealmProxy.a_2 j(OsSchemaInfo schemaInfo) {
      return new CaseExtraDetailsConfigRealmProxy.a_2(schemaInfo);
  }

  /**
   * Returns an unmanaged copy, or null for a null source or currentDepth above maxDepth. The cache
   * keeps the shallowest depth per source: a visit at the same or a greater depth returns the
   * cached copy, a shallower one refills it. Headers descend one level: with maxDepth 1, a call at
   * depth 0 copies each group at depth 1, and a call made directly at depth 1 sets headers to
   * null.
   */
  public static CaseExtraDetailsConfig k(CaseExtraDetailsConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      if (currentDepth <= maxDepth) {
          if (realmObject != null) {
              RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
              CaseExtraDetailsConfig unmanagedObject;
              if (cacheData == null) {
                  unmanagedObject = new CaseExtraDetailsConfig();
                  cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
              } else if (currentDepth >= cacheData.minDepth) {
                  return (CaseExtraDetailsConfig) cacheData.object;
              } else {
                  unmanagedObject = (CaseExtraDetailsConfig) cacheData.object;
                  cacheData.minDepth = currentDepth;
              }
              unmanagedObject.realmSet$tabkey(realmObject.realmGet$tabkey());
              unmanagedObject.realmSet$tabname(realmObject.realmGet$tabname());
              // At the depth limit headers is set to null, not to an empty list.
              if (currentDepth == maxDepth) {
                  unmanagedObject.realmSet$headers(null);
              } else {
                  RealmList headersManagedList = realmObject.realmGet$headers();
                  RealmList<FieldGroup> headersUnmanagedList = new RealmList<FieldGroup>();
                  // The empty list is attached before the loop fills it, so the copy holds the
                  // same list object that receives the groups.
                  unmanagedObject.realmSet$headers(headersUnmanagedList);
                  int nextDepth = currentDepth + 1;
                  // The size is read once from the live managed list before copying.
                  int size = headersManagedList.size();
                  for (int i = 0; i < size; i++) {
                      headersUnmanagedList.add(FieldGroupRealmProxy.createDetachedCopy((FieldGroup) headersManagedList.get(i), nextDepth, maxDepth, cache));
                  }
              }
              return unmanagedObject;
          }
      }
      return null;
  }
}
