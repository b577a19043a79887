/*
 * Backs a CaseNums record stored in a Realm database. Its seven nullable string columns are read
 * and written through a per-object ProxyState that holds the Realm, the row and the construction
 * flags. CaseNumsColumnInfo resolves each column's index once from the schema, and every accessor
 * uses those indices against the current row. realm$injectObjectContext must fill columnInfo and
 * proxyState before any accessor runs, because each accessor dereferences both. The static helpers
 * build the expected schema, copy objects into a Realm and make detached copies, while equals and
 * hashCode identify an object by Realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CaseNums;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmFieldType;
import io.realm.RealmObject;

public class CaseNumsRealmProxy extends CaseNums  implements RealmObjectProxy, CaseRealmInterface {

  /**
   * Built once at class load by createExpectedObjectSchemaInfo; describes the table layout that
   * the accessors below read and write.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices taken from the thread's object context; set only by realm$injectObjectContext
   * and read by every getter and setter.
   */
  public CaseNumsColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row, the
   * default-value flag and the excluded fields for this object.
   */
  public ProxyState<CaseNums> proxyState;

  /**
   * Maps each field to its column index in the CaseNums table, so accessors never look up a column
   * by name.
   */
  public static final class CaseNumsColumnInfo extends ColumnInfo {

    public long forum_numIndex;
    public long forumIndex;
    public long short_forumIndex;
    public long case_type_numIndex;
    public long case_typeIndex;
    public long case_yearIndex;
    public long case_idIndex;

    /**
     * The superclass is sized for seven columns, matching the seven addColumnDetails calls. Each
     * call resolves a field name to its column in the CaseNums object schema and returns the index
     * kept in the matching field.
     */
    public CaseNumsColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CaseNums");
      this.forum_numIndex = addColumnDetails("forum_num", "forum_num", objectSchemaInfo);
      this.forumIndex = addColumnDetails("forum", "forum", objectSchemaInfo);
      this.short_forumIndex = addColumnDetails("short_forum", "short_forum", objectSchemaInfo);
      this.case_type_numIndex = addColumnDetails("case_type_num", "case_type_num", objectSchemaInfo);
      this.case_typeIndex = addColumnDetails("case_type", "case_type", objectSchemaInfo);
      this.case_yearIndex = addColumnDetails("case_year", "case_year", objectSchemaInfo);
      this.case_idIndex = addColumnDetails("case_id", "case_id", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final CaseNumsColumnInfo srcInfo = (CaseNumsColumnInfo) src;
      final CaseNumsColumnInfo dstInfo = (CaseNumsColumnInfo) dst;
      dstInfo.forum_numIndex = srcInfo.forum_numIndex;
      dstInfo.forumIndex = srcInfo.forumIndex;
      dstInfo.short_forumIndex = srcInfo.short_forumIndex;
      dstInfo.case_type_numIndex = srcInfo.case_type_numIndex;
      dstInfo.case_typeIndex = srcInfo.case_typeIndex;
      dstInfo.case_yearIndex = srcInfo.case_yearIndex;
      dstInfo.case_idIndex = srcInfo.case_idIndex;
    }
  }

  /**
   * proxyState must already be non-null when this body runs, or the call throws
   * NullPointerException; realm$injectObjectContext is the method here that sets it. After this
   * call the setters stop treating writes as construction defaults.
   */
  public CaseNumsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
    this.columnInfo = (CaseNumsColumnInfo) realmThreadContext.getColumnInfo();
    this.proxyState = new ProxyState<CaseNums>(this);
    proxyState.setRealm$realm(realmThreadContext.getRealm());
    proxyState.setRow$realm(realmThreadContext.getRow());
    proxyState.setAcceptDefaultValue$realm(realmThreadContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmThreadContext.getExcludeFields());
  }

  @Override
  public String realmGet$forum_num() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.forum_numIndex);
  }

  @Override
  public void realmSet$forum_num(String value) {
    // While the object is being created, values are written as defaults
    if (proxyState.isUnderConstruction()) {
      // When the context does not accept default values, a value assigned during construction is
      // dropped and nothing is written.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks the write as a default value; the row index is passed explicitly
        // because this path writes through the table, not the row.
        row.getTable().setNull(columnInfo.forum_numIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.forum_numIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction, each write first checks that the Realm is valid, so an invalid Realm
    // stops the write before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.forum_numIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.forum_numIndex, value);
    }
  }

  @Override
  public String realmGet$forum() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.forumIndex);
  }

  @Override
  public void realmSet$forum(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.forumIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.forumIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.forumIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.forumIndex, value);
    }
  }

  @Override
  public String realmGet$short_forum() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.short_forumIndex);
  }

  @Override
  public void realmSet$short_forum(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.short_forumIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.short_forumIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.short_forumIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.short_forumIndex, value);
    }
  }

  @Override
  public String realmGet$case_type_num() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.case_type_numIndex);
  }

  @Override
  public void realmSet$case_type_num(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.case_type_numIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.case_type_numIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.case_type_numIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.case_type_numIndex, value);
    }
  }

  @Override
  public String realmGet$case_type() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.case_typeIndex);
  }

  @Override
  public void realmSet$case_type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.case_typeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.case_typeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.case_typeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.case_typeIndex, value);
    }
  }

  @Override
  public String realmGet$case_year() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.case_yearIndex);
  }

  @Override
  public void realmSet$case_year(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.case_yearIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.case_yearIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.case_yearIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.case_yearIndex, value);
    }
  }

  @Override
  public String realmGet$case_id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.case_idIndex);
  }

  @Override
  public void realmSet$case_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.case_idIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.case_idIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.case_idIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.case_idIndex, value);
    }
  }

  /**
   * Declares the CaseNums class with seven persisted properties and zero computed ones, each a
   * string column added with all three boolean flags false. The names must match those passed to
   * addColumnDetails, since the column info looks them up by name.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CaseNums", 7, 0);
    builder.addPersistedProperty("forum_num", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("forum", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("short_forum", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("case_type_num", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("case_type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("case_year", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("case_id", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Called with the live schema to resolve this class's column indices into a new
   * CaseNumsColumnInfo.
   */
  public static CaseNumsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CaseNumsColumnInfo(schemaInfo);
  }

  /**
   * Returns the object itself when a Realm with the same path on the same thread already manages
   * it. Throws IllegalArgumentException when its Realm is on another thread. Otherwise returns a
   * managed copy, and the cache maps each source object to that copy.
   */
  public static CaseNums copyOrUpdate(Realm realm, CaseNums object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Only objects already attached to a Realm take this branch; plain unmanaged instances go
    // straight to the cache check.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // A managed object from a Realm with a different path on the same thread falls through and
      // is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // A hit means this source was already copied during the current operation, so that earlier
    // managed copy is returned.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CaseNums) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = cache.get(object);
    CaseNums realmObject;
    if (cachedCopy != null) {
      realmObject = (CaseNums) cachedCopy;
    } else {
      // Creates the managed row with no excluded columns and registers it in the cache before
      // copying fields, so a later lookup for the same source finds this copy.
      realmObject = realm.createObjectInternal(CaseNums.class, false, Collections.<String>emptyList());
      cache.put(object, (RealmObjectProxy) realmObject);

      // Each field is read from the source and written through the managed object's setters, which
      // store a null as a null column.
      realmObject.realmSet$forum_num(object.realmGet$forum_num());
      realmObject.realmSet$forum(object.realmGet$forum());
      realmObject.realmSet$short_forum(object.realmGet$short_forum());
      realmObject.realmSet$case_type_num(object.realmGet$case_type_num());
      realmObject.realmSet$case_type(object.realmGet$case_type());
      realmObject.realmSet$case_year(object.realmGet$case_year());
      realmObject.realmSet$case_id(object.realmGet$case_id());
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged CaseNums holding the current values of a managed one. Returns null when
   * realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, depth 0 copies and
   * depth 1 returns null. The cache records each copy with the shallowest depth it was reached at.
   */
  public static CaseNums createDetachedCopy(CaseNums realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CaseNums unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CaseNums();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy already made at this depth or a shallower one is reused as it is. A shallower visit
      // lowers minDepth and refreshes the same copy's fields below.
      if (currentDepth >= cachedObject.minDepth) {
        return (CaseNums) cachedObject.object;
      }
      cachedObject.minDepth = currentDepth;
      unmanagedObject = (CaseNums) cachedObject.object;
    }
      // The target is a plain CaseNums created with new, so these calls run CaseNums's own setters
      // rather than this proxy's.
      unmanagedObject.realmSet$forum_num(realmObject.realmGet$forum_num());
      unmanagedObject.realmSet$forum(realmObject.realmGet$forum());
      unmanagedObject.realmSet$short_forum(realmObject.realmGet$short_forum());
      unmanagedObject.realmSet$case_type_num(realmObject.realmGet$case_type_num());
      unmanagedObject.realmSet$case_type(realmObject.realmGet$case_type());
      unmanagedObject.realmSet$case_year(realmObject.realmGet$case_year());
      unmanagedObject.realmSet$case_id(realmObject.realmGet$case_id());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CaseNums = proxy[");
    stringBuilder.append("{forum_num:");
    stringBuilder.append(realmGet$forum_num() != null ? realmGet$forum_num() : "null");
    stringBuilder.append("}").append(",").append("{forum:");
    stringBuilder.append(realmGet$forum() != null ? realmGet$forum() : "null");
    stringBuilder.append("}").append(",").append("{short_forum:");
    stringBuilder.append(realmGet$short_forum() != null ? realmGet$short_forum() : "null");
    stringBuilder.append("}").append(",").append("{case_type_num:");
    stringBuilder.append(realmGet$case_type_num() != null ? realmGet$case_type_num() : "null");
    stringBuilder.append("}").append(",").append("{case_type:");
    stringBuilder.append(realmGet$case_type() != null ? realmGet$case_type() : "null");
    stringBuilder.append("}").append(",").append("{case_year:");
    stringBuilder.append(realmGet$case_year() != null ? realmGet$case_year() : "null");
    stringBuilder.append("}").append(",").append("{case_id:");
    stringBuilder.append(realmGet$case_id() != null ? realmGet$case_id() : "null");
    stringBuilder.append("}").append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Uses the same three inputs as equals, so equal proxies hash alike. Starting at 17, each part
   * is added after multiplying the running result by 31. The row index is folded to 32 bits by XOR
   * of its halves: row 5 gives 5, and row 2^32 gives 1.
   */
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
    if (o == null || CaseNumsRealmProxy.class != o.getClass()) return false;

    CaseNumsRealmProxy aCaseNums = (CaseNumsRealmProxy)o;

    String realmName = proxyState.getRealm$realm().getPath();
    String otherRealmName = aCaseNums.proxyState.getRealm$realm().getPath();
    // Null-safe path comparison, in which two null paths count as equal.
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCaseNums.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aCaseNums.proxyState.getRow$realm().getIndex()) return false;
    return true;
  }

}
