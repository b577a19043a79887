/*
 * Binds the seven nullable Float permission fields of SuggestionPerms to one row in a Realm table.
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread's object context
 * before any accessor runs. After that, every getter and setter reads or writes the row through
 * the column indices cached in SuggestionPermsColumnInfo. Setters take a separate path while the
 * object is still under construction. The static copyOrUpdate turns an object into a managed row,
 * and createDetachedCopy copies one back into a plain SuggestionPerms. equals and hashCode
 * identify an instance by Realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.SuggestionPerms;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmModel;

/**
 * Realm proxy for SuggestionPerms; reads and writes the fields through the backing row.
 */
public class SuggestionPermsRealmProxy extends SuggestionPerms
    implements RealmObjectProxy, SuggestionPermsRealmInterface {

  /**
   * Expected shape of the SuggestionPerms table, built once when the class loads and held in a
   * static field.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 7 matches the seven addPersistedProperty calls below and the super(7) in the column
    // info; keep all three in step when a property is added or removed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SuggestionPerms", 7, 0);
    builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("modify", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("delete", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("addSuggestion", RealmFieldType.FLOAT, false, false, false);
    builder.addPersistedProperty("deleteSuggestion", RealmFieldType.FLOAT, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Caches the column index of each of the seven properties, resolved by name from the schema, so
   * accessors can address the row cell directly.
   */
  public static final class SuggestionPermsColumnInfo extends ColumnInfo {
    public long showIndex;
    public long viewIndex;
    public long addIndex;
    public long modifyIndex;
    public long deleteIndex;
    public long addSuggestionIndex;
    public long deleteSuggestionIndex;

    /**
     * Looks up the SuggestionPerms entry of the given schema; addColumnDetails records each
     * property's details and returns its column index, which is stored in the matching field.
     */
    public SuggestionPermsColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SuggestionPerms");
      this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
      this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
      this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
      this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
      this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
      this.addSuggestionIndex = addColumnDetails("addSuggestion", "addSuggestion", objectSchemaInfo);
      this.deleteSuggestionIndex = addColumnDetails("deleteSuggestion", "deleteSuggestion", objectSchemaInfo);
    }

    /**
     * Overwrites every index in the destination with the source's; both arguments must be
     * SuggestionPermsColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SuggestionPermsColumnInfo src = (SuggestionPermsColumnInfo) rawSrc;
      final SuggestionPermsColumnInfo dst = (SuggestionPermsColumnInfo) rawDst;
      dst.showIndex = src.showIndex;
      dst.viewIndex = src.viewIndex;
      dst.addIndex = src.addIndex;
      dst.modifyIndex = src.modifyIndex;
      dst.deleteIndex = src.deleteIndex;
      dst.addSuggestionIndex = src.addSuggestionIndex;
      dst.deleteSuggestionIndex = src.deleteSuggestionIndex;
    }
  }

  /**
   * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
   */
  public SuggestionPermsColumnInfo columnInfo;
  public ProxyState<SuggestionPerms> proxyState;

  /**
   * proxyState must already be set when this runs, or this call throws NullPointerException; once
   * construction is marked finished, setters stop taking the under-construction path.
   */
  public SuggestionPermsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Takes the realm, row, column info, default-value flag and excluded fields from the
   * thread-local BaseRealm.objectContext; a second call returns at once, so the state from the
   * first call is kept.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (SuggestionPermsColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<SuggestionPerms>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Checks the Realm is still valid, returns null for a null cell, and otherwise returns the
   * stored float boxed as Float; the other six getters follow the same steps on their own columns.
   */
  @SuppressWarnings("cast")
  public Float realmGet$show() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.showIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.showIndex);
  }

  /**
   * The other six setters repeat this logic, each on its own column index.
   */
  public void realmSet$show(Float value) {
    // While under construction, a context that does not accept default values drops the write, so
    // an assignment made as the object is built leaves the row as created.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes straight into the table at this row's index, with null clearing the cell.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
      }
      return;
    }

    // After construction the Realm must still be valid; null clears the cell, and any other value
    // is unboxed and stored as a float.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.showIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.showIndex, value);
  }

  @SuppressWarnings("cast")
  public Float realmGet$view() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.viewIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.viewIndex);
  }

  public void realmSet$view(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.viewIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.viewIndex, value);
  }

  @SuppressWarnings("cast")
  public Float realmGet$add() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.addIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.addIndex);
  }

  public void realmSet$add(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.addIndex, value);
  }

  @SuppressWarnings("cast")
  public Float realmGet$modify() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.modifyIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.modifyIndex);
  }

  public void realmSet$modify(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.modifyIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.modifyIndex, value);
  }

  @SuppressWarnings("cast")
  public Float realmGet$delete() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.deleteIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.deleteIndex);
  }

  public void realmSet$delete(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deleteIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.deleteIndex, value);
  }

  @SuppressWarnings("cast")
  public Float realmGet$addSuggestion() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.addSuggestionIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.addSuggestionIndex);
  }

  public void realmSet$addSuggestion(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.addSuggestionIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.addSuggestionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.addSuggestionIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.addSuggestionIndex, value);
  }

  @SuppressWarnings("cast")
  public Float realmGet$deleteSuggestion() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.deleteSuggestionIndex)) {
      return null;
    }
    return (float) proxyState.getRow$realm().getFloat(columnInfo.deleteSuggestionIndex);
  }

  public void realmSet$deleteSuggestion(Float value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deleteSuggestionIndex, row.getIndex(), true);
      } else {
        row.getTable().setFloat(columnInfo.deleteSuggestionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deleteSuggestionIndex);
      return;
    }
    proxyState.getRow$realm().setFloat(columnInfo.deleteSuggestionIndex, value);
  }

  /**
   * Returns a managed SuggestionPerms in realm holding the values of object. A proxy bound to a
   * Realm on another thread is rejected with IllegalArgumentException. A proxy already in a Realm
   * at the same path is returned unchanged. A managed object from a different path on this thread
   * is copied like an unmanaged one.
   */
  @SuppressWarnings("cast")
  public static SuggestionPerms copyOrUpdate(Realm realm, SuggestionPerms object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed copy made for it, so passing the same
    // source twice in one pass yields one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SuggestionPerms) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    SuggestionPerms realmObject;
    if (cachedCopy != null) {
      realmObject = (SuggestionPerms) cachedCopy;
    } else {
      // The new object is cached before its fields are filled; then each of the seven values,
      // nulls included, is read from the source and written through the new object's setters.
      realmObject = realm.createObjectInternal(SuggestionPerms.class, false, Collections.<String>emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);

      realmObject.realmSet$show(object.realmGet$show());
      realmObject.realmSet$view(object.realmGet$view());
      realmObject.realmSet$add(object.realmGet$add());
      realmObject.realmSet$modify(object.realmGet$modify());
      realmObject.realmSet$delete(object.realmGet$delete());
      realmObject.realmSet$addSuggestion(object.realmGet$addSuggestion());
      realmObject.realmSet$deleteSuggestion(object.realmGet$deleteSuggestion());
    }
    return realmObject;
  }

  /**
   * Builds the column indices for this type from the given schema.
   */
  public static SuggestionPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SuggestionPermsColumnInfo(schemaInfo);
  }

  /**
   * Produces an unmanaged SuggestionPerms with the current values; returns null when realmObject
   * is null or currentDepth exceeds maxDepth, e.g. depth 2 with maxDepth 1.
   */
  public static SuggestionPerms createDetachedCopy(SuggestionPerms realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records, for each managed object, its unmanaged copy and the shallowest depth at
    // which it was reached.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SuggestionPerms unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SuggestionPerms();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SuggestionPerms) cachedObject.object;
      }
      // Example: an object seen first at depth 3 and then at depth 1 keeps the same copy, minDepth
      // drops to 1 and its fields are filled again; a later visit at depth 2 returns the copy as
      // is.
      unmanagedObject = (SuggestionPerms) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Values are read through this proxy's getters, so each read first checks that the Realm is
    // still valid.
    unmanagedObject.realmSet$show(realmObject.realmGet$show());
    unmanagedObject.realmSet$view(realmObject.realmGet$view());
    unmanagedObject.realmSet$add(realmObject.realmGet$add());
    unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
    unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
    unmanagedObject.realmSet$addSuggestion(realmObject.realmGet$addSuggestion());
    unmanagedObject.realmSet$deleteSuggestion(realmObject.realmGet$deleteSuggestion());

    return unmanagedObject;
  }

  /**
   * copyOrUpdate reads this from other objects to learn which Realm and thread they belong to.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid reports false; otherwise returns text such
   * as SuggestionPerms = proxy[{show:1.0},{view:null},...] with all seven fields in schema order
   * and null cells printed as null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SuggestionPerms = proxy[");
    stringBuilder.append("{show:");
    stringBuilder.append(realmGet$show() != null ? realmGet$show() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{view:");
    stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{add:");
    stringBuilder.append(realmGet$add() != null ? realmGet$add() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modify:");
    stringBuilder.append(realmGet$modify() != null ? realmGet$modify() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{delete:");
    stringBuilder.append(realmGet$delete() != null ? realmGet$delete() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addSuggestion:");
    stringBuilder.append(realmGet$addSuggestion() != null ? realmGet$addSuggestion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deleteSuggestion:");
    stringBuilder.append(realmGet$deleteSuggestion() != null ? realmGet$deleteSuggestion() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the Realm path, table name and row index, the same three values equals compares, so
   * proxies that are equal also get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Starting at 17 and multiplying by 31 before each term makes the result depend on the order
    // of the three terms.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XORing its high half into its low half; e.g. index
    // 5 has a zero high half and contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * True only for another SuggestionPermsRealmProxy on the same row index of the same table in a
   * Realm at the same path; an unmanaged SuggestionPerms never matches, because the classes must
   * be identical.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || SuggestionPermsRealmProxy.class != o.getClass()) return false;

    SuggestionPermsRealmProxy aSuggestionPerms = (SuggestionPermsRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSuggestionPerms.proxyState.getRealm$realm().getPath();
    // Null paths match only each other; the table-name check below uses the same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSuggestionPerms.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRow$realm().getIndex() != aSuggestionPerms.proxyState.getRow$realm().getIndex()) return false;
    return true;
  }
}
