/*
 * Maps ExpenseReceipt's four string fields onto a Realm table row keyed by the string primary key
 * id. Column indices are resolved by name into the nested column-info class.
 * realm$injectObjectContext binds a proxy to a realm and row taken from the thread's object
 * context, and the accessors read and write that row through proxyState. copyOrUpdate copies an
 * outside object in; when update is set, it first looks for an existing row with the same id and
 * overwrites it instead of creating a new one. createDetachedCopy copies a managed object back out
 * to a plain ExpenseReceipt, and equals and hashCode use realm path, table name and row index as
 * identity.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ExpenseReceipt;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;

public class ExpenseReceiptRealmProxy extends ExpenseReceipt
    implements RealmObjectProxy, RealmIdentifiedUrlInterface {

  /**
   * Holds the column index of each ExpenseReceipt field, resolved once by name; idIndex is also
   * the column copyOrUpdate searches for a matching primary key.
   */
  public static final class ExpenseReceiptColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long urlIndex;
    public long belvinia_urlIndex;

    public ExpenseReceiptColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 4 matches the four lookups below. A new field needs a slot here, an index
      // field, a lookup and a line in copy.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExpenseReceipt");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.belvinia_urlIndex = addColumnDetails("belvinia_url", "belvinia_url", objectSchemaInfo);
    }

    /**
     * Replaces all four indices in dst with those of src; either argument of another ColumnInfo
     * class makes the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ExpenseReceiptColumnInfo rawSrc = (ExpenseReceiptColumnInfo) src;
      final ExpenseReceiptColumnInfo rawDst = (ExpenseReceiptColumnInfo) dst;
      rawDst.idIndex = rawSrc.idIndex;
      rawDst.nameIndex = rawSrc.nameIndex;
      rawDst.urlIndex = rawSrc.urlIndex;
      rawDst.belvinia_urlIndex = rawSrc.belvinia_urlIndex;
    }
  }

  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences both.
   */
  public ExpenseReceiptColumnInfo columnInfo;
  public ProxyState<ExpenseReceipt> proxyState;

  /**
   * proxyState must already be set when this body runs. After it, setters take their checked path,
   * and realmSet$id throws.
   */
  public ExpenseReceiptRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs at most once per proxy because of the early return. In copyOrUpdate's update path the
   * context is filled just before construction, so the proxy binds to the row found by primary
   * key.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = BaseRealm.objectContext.get();
    this.columnInfo = (ExpenseReceiptColumnInfo) realmThreadContext.columnInfo;

    this.proxyState = new ProxyState<>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  /**
   * Strings are read straight from getString, with no separate isNull check as the Boolean
   * accessors have.
   */
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * ExpenseReceipt has its own realmSet$id, which createDetachedCopy calls, so this throwing
   * override applies only to proxies.
   */
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // Ignored during construction; the primary key is given when the row is created.
      return;
    }
    // Outside proxyState.underConstruction, every call throws, even one that passes the value already stored.
    proxyState.realm.checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  public void realmSet$name(String value) {
    // While proxyState.underConstruction is set, nothing is written unless proxyState.acceptDefaultValue is also set. Otherwise
    // proxyState.realm.checkIfValid() runs first, and null clears the column through setNull.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameIndex);
    } else {
      proxyState.row.setString(columnInfo.nameIndex, value);
    }
  }

  public String realmGet$url() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.urlIndex);
  }

  /**
   * Uses the same two paths as realmSet$name, on urlIndex. realmSet$belvinia_url below does the
   * same for its own column.
   */
  public void realmSet$url(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.urlIndex);
    } else {
      proxyState.row.setString(columnInfo.urlIndex, value);
    }
  }

  public String realmGet$belvinia_url() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.belvinia_urlIndex);
  }

  public void realmSet$belvinia_url(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.belvinia_urlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.belvinia_urlIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.belvinia_urlIndex);
    } else {
      proxyState.row.setString(columnInfo.belvinia_urlIndex, value);
    }
  }

  /**
   * Gives RealmObjectProxy holders access to this proxy's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * An object already managed on this thread by a realm with the same canonical path is returned
   * unchanged, and one from another thread throws. With update set, a row with the same id is
   * overwritten in place. Otherwise, or when no such row exists, a new row is created with the
   * source's id, and name, url and belvinia_url are copied in.
   */
  @SuppressWarnings("ConstantConditions")
  public static ExpenseReceipt copyOrUpdate(Realm realm, ExpenseReceipt object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    boolean canUpdate = update;
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> state = proxy.realmGet$proxyState();
      if (state.realm != null) {
        if (state.realm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (state.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ExpenseReceipt) cachedRealmObject;
    } else {
      ExpenseReceipt realmObject = null;
      boolean canUpdateInLoop = canUpdate;
      if (canUpdateInLoop) {
        Table table = realm.schema.getTable(ExpenseReceipt.class);
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        long pkColumnIndex = ((ExpenseReceiptColumnInfo) schema.columnIndices.getColumnInfo(ExpenseReceipt.class)).idIndex;
        long rowIndex;
        // A null id is searched with findFirstNull, so it can match a row whose key cell is null.
        // For example, id "a" stored at row 3 gives rowIndex 3 and a proxy on that row. An id with
        // no match gives -1 and falls through to creation.
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
          rowIndex = table.findFirstNull(pkColumnIndex);
        } else {
          rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          canUpdateInLoop = false;
        } else {
          // The context is cleared in finally so it does not stay on the thread after this proxy
          // is built, even if construction throws.
          try {
            UncheckedRow row = table.getUncheckedRow(rowIndex);
            RealmSchema schemaForRow = realm.schema;
            schemaForRow.checkIndices();
            ColumnInfo classInfoForRow = schemaForRow.columnIndices.getColumnInfo(ExpenseReceipt.class);
            List<String> excludeFields = Collections.<String>emptyList();
            objectContext.realm = realm;
            objectContext.row = row;
            objectContext.columnInfo = classInfoForRow;
            // This becomes proxyState.acceptDefaultValue in f().
            objectContext.acceptDefaultValue = false;
            objectContext.excludeFields = excludeFields;
            realmObject = new ExpenseReceiptRealmProxy();
            // Caching the proxy before the fields are written means a repeat of object within this
            // call gets the same row.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }

      // id is not written on this path: it already equals the found row's key, and realmSet$id
      // would throw outside construction.
      if (canUpdateInLoop) {
        realmObject.realmSet$name(object.realmGet$name());
        realmObject.realmSet$url(object.realmGet$url());
        realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
      } else {
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
          realmObject = (ExpenseReceipt) cachedObject;
        } else {
          // The id goes in at creation because realmSet$id throws on a managed proxy outside
          // proxyState.underConstruction.
          realmObject = realm.createObjectInternal(ExpenseReceipt.class, object.realmGet$id(), false, Collections.<String>emptyList());
          cache.put(object, (RealmObjectProxy) realmObject);
          realmObject.realmSet$name(object.realmGet$name());
          realmObject.realmSet$url(object.realmGet$url());
          realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
        }
      }
      return realmObject;
    }
  }

  /**
   * ExpenseReceipt has no links, so depth matters only in the first check. Any currentDepth above
   * maxDepth returns null, and a cached copy at the same or a shallower depth is reused unchanged.
   */
  public static ExpenseReceipt createDetachedCopy(ExpenseReceipt realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ExpenseReceipt unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ExpenseReceipt();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (ExpenseReceipt) cachedObject.object;
      } else {
        unmanagedObject = (ExpenseReceipt) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // unmanagedObject is a plain ExpenseReceipt, so this calls its own setter and not the proxy's
    // throwing one.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());
    unmanagedObject.realmSet$belvinia_url(realmObject.realmGet$belvinia_url());
    return unmanagedObject;
  }

  /**
   * Validity is checked first, so an object that is no longer valid yields a fixed text and no
   * getter runs. A valid receipt with id "a" and the rest null prints ExpenseReceipt =
   * proxy[{id:a},{name:null},{url:null},{belvinia_url:null}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ExpenseReceipt = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{belvinia_url:");
    stringBuilder.append(realmGet$belvinia_url() != null ? realmGet$belvinia_url() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Equality means the same row: the same canonical realm path, table name and row index. Field
   * values are not compared, so two proxies of one row are equal whatever was written between
   * reads.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ExpenseReceiptRealmProxy.class != o.getClass()) return false;
    ExpenseReceiptRealmProxy other = (ExpenseReceiptRealmProxy) o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = other.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = other.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

    if (proxyState.row.getIndex() != other.proxyState.row.getIndex()) return  false;

    return true;
  }

  /**
   * Uses the same inputs as equals, so equal proxies hash alike. The row index is folded by XOR of
   * its halves; row 0 with null path and table name gives 17*31*31*31 = 506447.
   */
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

  /**
   * Built once at class load and describes the table this proxy expects.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * id alone is created with both trailing flags true, marking it as the primary key and indexed;
   * that is the column copyOrUpdate searches with findFirstString. All four columns are strings
   * built with the required flag false, so each may hold null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[4];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("url", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("belvinia_url", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExpenseReceipt", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Builds index lookups for ExpenseReceipt from the given schema.
   */
  @SuppressWarnings("hiding")
  public static ExpenseReceiptColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ExpenseReceiptColumnInfo(schemaInfo);
  }
}
