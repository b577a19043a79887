/*
 * Backs CFLocation objects with a row of the "CFLocation" table, which holds four boolean columns:
 * list, add, modify and top. The static block builds the expected native schema, and
 * CFLocationColumnInfo resolves each column's index from an OsSchemaInfo.
 * realm$injectObjectContext fills columnInfo and proxyState from the thread's
 * BaseRealm.objectContext, and every accessor then reads or writes the row at those indexes.
 * copyOrUpdate copies a CFLocation into a Realm field by field, and createDetachedCopy copies one
 * back into a plain CFLocation. equals and hashCode identify a proxy by Realm path, table name and
 * row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CFLocation;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class CFLocationRealmProxy extends CFLocation
    implements RealmObjectProxy, PermissionFlagsAccessors {

  /**
   * Assigned once in the static block below, and never reassigned.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences it.
   */
  public CFLocationColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It carries the realm, row and construction flags
   * that the accessors use.
   */
  public ProxyState<CFLocation> proxyState;

  // Native schema of the "CFLocation" table.
  static {
    // One slot for each persisted column, in the order list, add, modify, top; nothing goes in
    // otherProperties.
    long[] properties = new long[4];
    long[] otherProperties = new long[0];
    properties[0] = Property.nativeCreatePersistedProperty("list", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    properties[1] = Property.nativeCreatePersistedProperty("add", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    properties[2] = Property.nativeCreatePersistedProperty("modify", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    properties[3] = Property.nativeCreatePersistedProperty("top", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("CFLocation", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, otherProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Holds the native column index of each field; super(4) sizes it for the four columns.
   */
  public static final class CFLocationColumnInfo extends ColumnInfo {
    public long listIndex;
    public long addIndex;
    public long modifyIndex;
    public long topIndex;

    public CFLocationColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CFLocation");
      // The same name is passed for both name arguments, and the returned index is kept for later
      // row access.
      this.listIndex = this.addColumnDetails("list", "list", objectSchemaInfo);
      this.addIndex = this.addColumnDetails("add", "add", objectSchemaInfo);
      this.modifyIndex = this.addColumnDetails("modify", "modify", objectSchemaInfo);
      this.topIndex = this.addColumnDetails("top", "top", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final CFLocationColumnInfo srcInfo = (CFLocationColumnInfo) src;
      final CFLocationColumnInfo dstInfo = (CFLocationColumnInfo) dst;
      dstInfo.listIndex = srcInfo.listIndex;
      dstInfo.addIndex = srcInfo.addIndex;
      dstInfo.modifyIndex = srcInfo.modifyIndex;
      dstInfo.topIndex = srcInfo.topIndex;
    }
  }

  /**
   * Calls setConstructionFinished on proxyState, so proxyState must already be assigned when this
   * constructor body runs.
   */
  public CFLocationRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("unused")
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (CFLocationColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<CFLocation>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @SuppressWarnings("cast")
  public boolean realmGet$list() {
    this.proxyState.realm.checkIfValid();
    return (boolean) this.proxyState.row.getBoolean(columnInfo.listIndex);
  }

  public void realmSet$list(boolean value) {
    // When proxyState.underConstruction is set, the value is dropped unless proxyState.acceptDefaultValue is set. Unlike the list
    // setter in ZallaTroAddViewRealmProxy, proxyState.excludeFields is not checked.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Writes through the table at this row's index and returns, skipping the proxyState.realm.checkIfValid()
      // call below.
      final Row row = this.proxyState.row;
      row.getTable().setBoolean(columnInfo.listIndex, row.getIndex(), value, true);
      return;
    }

    // Outside construction, the write goes through the row, but only after the realm check.
    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(columnInfo.listIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$add() {
    this.proxyState.realm.checkIfValid();
    return (boolean) this.proxyState.row.getBoolean(columnInfo.addIndex);
  }

  /**
   * Uses the same construction gate as realmSet$list: the value is dropped when acceptDefaultValue
   * is false, and excludeFields is not consulted.
   */
  public void realmSet$add(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = this.proxyState.row;
      row.getTable().setBoolean(columnInfo.addIndex, row.getIndex(), value, true);
      return;
    }

    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(columnInfo.addIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$modify() {
    this.proxyState.realm.checkIfValid();
    return (boolean) this.proxyState.row.getBoolean(columnInfo.modifyIndex);
  }

  /**
   * Same pattern as realmSet$add, applied to modifyIndex.
   */
  public void realmSet$modify(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = this.proxyState.row;
      row.getTable().setBoolean(columnInfo.modifyIndex, row.getIndex(), value, true);
      return;
    }

    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(columnInfo.modifyIndex, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$top() {
    this.proxyState.realm.checkIfValid();
    return (boolean) this.proxyState.row.getBoolean(columnInfo.topIndex);
  }

  /**
   * Same pattern as realmSet$add, applied to topIndex.
   */
  public void realmSet$top(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = this.proxyState.row;
      row.getTable().setBoolean(columnInfo.topIndex, row.getIndex(), value, true);
      return;
    }

    this.proxyState.realm.checkIfValid();
    this.proxyState.row.setBoolean(columnInfo.topIndex, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return this.proxyState;
  }

  /**
   * Stores the new row in cache before copying fields into it, so a second copy of the same source
   * with the same cache returns that row instead of creating another.
   */
  public static CFLocation copyOrUpdate(Realm realm, CFLocation object, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache) {
    // The source already has a proxyState.realm. A different threadId throws, and an equal path (configuration.canonicalPath)
    // returns the source unchanged.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }

      if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A hit means this source was already copied during this operation, so the earlier row is
    // reused.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CFLocation) cachedRealmObject;
    }

    CFLocation realmObject;
    final RealmObjectProxy objectProxy = cache.get(object);
    if (objectProxy != null) {
      realmObject = (CFLocation) objectProxy;
    } else {
      // The row is created first; the four setters then copy the source values in the order list,
      // add, modify, top.
      realmObject = realm.createObjectInternal(CFLocation.class, false, Collections.<String>emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);
      realmObject.realmSet$list(object.realmGet$list());
      realmObject.realmSet$add(object.realmGet$add());
      realmObject.realmSet$modify(object.realmGet$modify());
      realmObject.realmSet$top(object.realmGet$top());
    }
    return realmObject;
  }

  public static CFLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CFLocationColumnInfo(schemaInfo);
  }

  /**
   * Example with maxDepth 1: a call at currentDepth 2 returns null. A source cached at minDepth 2
   * and met again at depth 1 is refilled, and minDepth becomes 1. One cached at depth 1 and met at
   * depth 3 is returned as it is.
   */
  public static CFLocation createDetachedCopy(CFLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CFLocation standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new CFLocation();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (CFLocation) cachedObject.object;
      }
      standaloneObject = (CFLocation) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    standaloneObject.realmSet$list(realmObject.realmGet$list());
    standaloneObject.realmSet$add(realmObject.realmGet$add());
    standaloneObject.realmSet$modify(realmObject.realmGet$modify());
    standaloneObject.realmSet$top(realmObject.realmGet$top());
    return standaloneObject;
  }

  @Override
  public String toString() {
    // An invalid object returns early without touching the row. Otherwise the output looks like
    // "CFLocation = proxy[{list:true},{add:false},{modify:false},{top:true}]".
    if (!RealmObject.isValid(this)) {return "Invalid object";}
    StringBuilder stringBuilder = new StringBuilder("CFLocation = proxy[");
    stringBuilder.append("{list:");
    stringBuilder.append(realmGet$list());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{add:");
    stringBuilder.append(realmGet$add());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modify:");
    stringBuilder.append(realmGet$modify());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{top:");
    stringBuilder.append(realmGet$top());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || CFLocationRealmProxy.class != o.getClass()) return false;

    CFLocationRealmProxy aCFLocation = (CFLocationRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aCFLocation.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aCFLocation.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aCFLocation.proxyState.row.getIndex()) return false;

    return true;
  }
}
