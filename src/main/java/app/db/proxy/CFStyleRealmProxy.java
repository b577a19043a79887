/*
 * Binds the CFStyle model to a Realm row so that its single link field, list, is read from and
 * written to the database. The static block declares the table shape Realm expects, and
 * CFStyleColumnInfo resolves the column index that every accessor uses. realm$injectObjectContext
 * must fill columnInfo and proxyState from the thread's object context before any getter or setter
 * runs. copyOrUpdate turns a plain CFStyle into a managed row, createDetachedCopy builds a plain
 * copy from a managed one up to a depth limit, and equals and hashCode identify a proxy by Realm
 * path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CFListStyle;
import com.belvinia.belvinia.data.db.CFStyle;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

public class CFStyleRealmProxy extends CFStyle implements RealmObjectProxy, CFStyleRealmProxyInterface {

  /**
   * The Realm table must match this schema: one persisted link column named list that points at
   * CFListStyle, and no other properties.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  public CFStyleColumnInfo columnInfo;
  public ProxyState<CFStyle> proxyState;

  static {
    long[] persistedProperties = new long[1];
    long[] otherProperties = new long[0];
    // OBJECT makes this a single link to one CFListStyle row, not a list of links, despite the
    // column name.
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("list", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "CFListStyle");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("CFStyle", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, otherProperties);
    expectedObjectSchemaInfo = info;
  }

  public CFStyleRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once per proxy: after proxyState exists, later calls leave the realm, row and
    // column indices untouched.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local, so this must run on the thread that prepared it, while it still
    // holds this object's row.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (CFStyleColumnInfo) context.columnInfo;
    proxyState = new ProxyState<>(this);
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
  public CFListStyle realmGet$list() {
    proxyState.realm.checkIfValid();
    // An empty link column yields null here instead of a proxy for a missing row.
    if (proxyState.row.isNullLink(columnInfo.listIndex)) {
      return null;
    }
    // Each call asks the Realm for a new CFListStyle proxy over the linked row; the result is not
    // stored on this object.
    return proxyState.realm.get(CFListStyle.class, proxyState.row.getLink(columnInfo.listIndex), false, Collections.emptyList());
  }

  @Override
  public void realmSet$list(CFListStyle value) {
    // While the proxy is being built, writes are default-value writes. They are dropped when
    // defaults are not accepted or when list is among the excluded fields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("list")) {
        return;
      }
      // A link can only point at a managed row, so an unmanaged CFListStyle is first copied into
      // this Realm and the copy is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        final Realm realm = (Realm) proxyState.realm;
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.listIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.listIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
      }
      return;
    }

    // On the normal path the Realm must still be open and usable, and checkValidObject rejects
    // values that are not valid objects of this Realm.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.listIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.listIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
    }
  }

  public static CFStyleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CFStyleColumnInfo(schemaInfo);
  }

  /**
   * An object already managed by a Realm with the same canonical path on the same thread is
   * returned unchanged. One from a Realm on another thread throws IllegalArgumentException. Any
   * other object gets a new row, and its link is filled in.
   */
  public static CFStyle copyOrUpdate(Realm realm, CFStyle object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (CFStyle) cachedProxy;
    }
    cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (CFStyle) cachedProxy;
    }
    CFStyle realmObject = realm.createObjectInternal(CFStyle.class, false, Collections.<String>emptyList());
    // The new row is cached before the link is followed, so a cycle that leads back to this object
    // finds it in the cache instead of recursing without end.
    cache.put(object, (RealmObjectProxy) realmObject);
    CFListStyle listObj = object.realmGet$list();
    if (listObj == null) {
      realmObject.realmSet$list(null);
    } else {
      // A CFListStyle already copied in this pass is reused. Otherwise it is copied recursively
      // with the same cache.
      CFListStyle cachelist = (CFListStyle) cache.get(listObj);
      if (cachelist != null) {
        realmObject.realmSet$list(cachelist);
      } else {
        realmObject.realmSet$list(CFListStyleRealmProxy.copyOrUpdate(realm, listObj, update, cache));
      }
    }
    return realmObject;
  }

  public static CFStyle createDetachedCopy(CFStyle realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 1, a call at depth 0 copies this object and requests the list at depth 1; an
    // object reached at depth 2 gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CFStyle standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new CFStyle();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // The cache keeps the shallowest depth at which each object was copied. Reaching it again at
      // that depth or deeper reuses the copy unchanged. Reaching it shallower, for example at
      // depth 1 after depth 3, lowers minDepth and refills the link so that more levels below it
      // get copied.
      if (currentDepth >= cachedObject.minDepth) {
        return (CFStyle) cachedObject.object;
      }
      standaloneObject = (CFStyle) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$list(CFListStyleRealmProxy.createDetachedCopy(realmObject.realmGet$list(), currentDepth + 1, maxDepth, cache));
    return standaloneObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The linked object appears only as its type name or as null, not expanded.
    return AppHelpers.appendObjectThree(AppHelpers.newBuilderFromString("CFStyle = proxy[", "{list:"),
        realmGet$list() != null ? "CFListStyle" : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    // The row index is folded from 64 to 32 bits by XOR-ing its two halves. For example, row index
    // 4294967297 (2^32 + 1) gives 4294967296 after the XOR, which casts to int 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || CFStyleRealmProxy.class != o.getClass()) return false;

    CFStyleRealmProxy aCFStyle = (CFStyleRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aCFStyle.proxyState.realm.configuration.canonicalPath;
    // Two proxies are equal when they point at the same row: same Realm file path, same table and
    // same row index. Field values are not compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aCFStyle.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.row.getIndex() == aCFStyle.proxyState.row.getIndex();
  }

  public static final class CFStyleColumnInfo extends ColumnInfo {
    public long listIndex;

    public CFStyleColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity matches the single column that this class tracks.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CFStyle");
      this.listIndex = this.addColumnDetails("list", "list", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final CFStyleColumnInfo srcInfo = (CFStyleColumnInfo) src;
      final CFStyleColumnInfo dstInfo = (CFStyleColumnInfo) dst;
      dstInfo.listIndex = srcInfo.listIndex;
    }
  }
}
