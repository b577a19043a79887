/*
 * Maps the Paper model onto a database row. PaperColumnInfo resolves each of the nine property
 * names to a column index, and the proxy's getters and setters read and write that row through
 * proxyState. realm$injectObjectContext takes the realm, row and column info from the thread-local
 * BaseRealm.objectContext, so a caller fills that context, builds the proxy, then clears it, as
 * copyOrUpdate does. copyOrUpdate turns an unmanaged Paper into a managed one, reusing the row
 * with the same id when update is true, and createDetachedCopy copies back into a plain Paper.
 * equals and hashCode identify a proxy by realm path, table name and row index, not by field
 * values.
 */
package app.db.proxy;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.Paper;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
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
import io.realm.com_belvinia_belvinia_data_db_PaperRealmProxyInterface;

/**
 * Overrides each realmGet$/realmSet$ accessor so it reads or writes the bound row through
 * proxyState. Until realm$injectObjectContext has run, proxyState and columnInfo are null, so any
 * accessor called first throws NullPointerException.
 */
public class PaperRealmProxy extends Paper
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_PaperRealmProxyInterface {

  /**
   * Holds the column index of each Paper property, looked up by name in the schema's "Paper"
   * object. The 9 passed to super matches the nine addColumnDetails calls below.
   */
  public static final class PaperColumnInfo extends ColumnInfo {
    public long idIndex;
    public long casesIndex;
    public long typeIndex;
    public long dateIndex;
    public long nameIndex;
    public long linkIndex;
    public long keyIndex;
    public long customIndex;
    public long belvinia_urlIndex;

    public PaperColumnInfo(OsSchemaInfo schemaInfo) {
      super(9);
      // Each index is looked up by property name in this one object schema, so a renamed property
      // needs the same name here and in createExpectedObjectSchemaInfo.
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Paper");
      this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.casesIndex = this.addColumnDetails("cases", "cases", objectSchemaInfo);
      this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
      this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
      this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
      this.linkIndex = this.addColumnDetails("link", "link", objectSchemaInfo);
      this.keyIndex = this.addColumnDetails("key", "key", objectSchemaInfo);
      this.customIndex = this.addColumnDetails("custom", "custom", objectSchemaInfo);
      this.belvinia_urlIndex = this.addColumnDetails("belvinia_url", "belvinia_url", objectSchemaInfo);
    }

    /**
     * Overwrites every index in rawDst with the one in rawSrc. Both arguments must be
     * PaperColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PaperColumnInfo src = (PaperColumnInfo) rawSrc;
      final PaperColumnInfo dst = (PaperColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.casesIndex = src.casesIndex;
      dst.typeIndex = src.typeIndex;
      dst.dateIndex = src.dateIndex;
      dst.nameIndex = src.nameIndex;
      dst.linkIndex = src.linkIndex;
      dst.keyIndex = src.keyIndex;
      dst.customIndex = src.customIndex;
      dst.belvinia_urlIndex = src.belvinia_urlIndex;
    }
  }

  /**
   * Built once when the class loads and lists the nine persisted properties the Paper table is
   * expected to have.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every accessor indexes the row with the values held
   * here.
   */
  public PaperColumnInfo columnInfo;
  public ProxyState<Paper> proxyState;

  /**
   * Relies on proxyState already being set when this body runs, which realm$injectObjectContext
   * does from the thread's object context; if it is still null, this line throws
   * NullPointerException.
   */
  public PaperRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Takes the context at most once: a non-null proxyState means it was already taken, so a
    // second call cannot rebind the proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    // Reads the per-thread context the caller filled. copyOrUpdate sets realm, row, columnInfo,
    // acceptDefaultValue and excludeFields just before constructing a proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (PaperColumnInfo) context.columnInfo;
    proxyState = new ProxyState<Paper>((Paper)this);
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
  public String realmGet$id() {
    // checkIfValid runs before the read, so reading through a closed realm or from the wrong
    // thread throws instead of touching the row. Every getter in this class does the same.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * When proxyState.underConstruction is set, the call is ignored. Otherwise it always throws, so a stored id
   * never changes through this setter.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      return;
    }
    throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$cases() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.casesIndex);
  }

  /**
   * Two write paths. When proxyState.underConstruction is set, the write goes through the row's table at the row's
   * index and is dropped unless proxyState.acceptDefaultValue is true. Otherwise proxyState.realm.checkIfValid() runs before the
   * row is touched. Null takes a separate call on both paths. The other String setters follow the
   * same pattern.
   */
  @Override
  public void realmSet$cases(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.casesIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.casesIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.casesIndex);
        return;
      }
      proxyState.row.setString(columnInfo.casesIndex, value);
    }
  }

  @Override
  public String realmGet$type() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.typeIndex);
        return;
      }
      proxyState.row.setString(columnInfo.typeIndex, value);
    }
  }

  @Override
  public String realmGet$date() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.dateIndex);
        return;
      }
      proxyState.row.setString(columnInfo.dateIndex, value);
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.nameIndex);
        return;
      }
      proxyState.row.setString(columnInfo.nameIndex, value);
    }
  }

  @Override
  public String realmGet$link() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.linkIndex);
  }

  @Override
  public void realmSet$link(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.linkIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.linkIndex);
        return;
      }
      proxyState.row.setString(columnInfo.linkIndex, value);
    }
  }

  @Override
  public String realmGet$key() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.keyIndex);
  }

  @Override
  public void realmSet$key(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.keyIndex);
        return;
      }
      proxyState.row.setString(columnInfo.keyIndex, value);
    }
  }

  @Override
  public boolean realmGet$custom() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.customIndex);
  }

  /**
   * Same two paths as the String setters, but a boolean can't be null, so there is no setNull
   * branch. The schema marks custom as required.
   */
  @Override
  public void realmSet$custom(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().setBoolean(columnInfo.customIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.customIndex, value);
    }
  }

  @Override
  public String realmGet$belvinia_url() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.belvinia_urlIndex);
  }

  @Override
  public void realmSet$belvinia_url(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.belvinia_urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.belvinia_urlIndex, row.getIndex(), value, true);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.belvinia_urlIndex);
        return;
      }
      proxyState.row.setString(columnInfo.belvinia_urlIndex, value);
    }
  }

  /**
   * Builder("Paper", 9, 0) expects nine persisted properties and no computed ones, and exactly
   * nine are added. The three booleans are primary key, indexed and required. Only id is primary
   * key and indexed, and only custom is required, so every String column, id included, accepts
   * null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Paper", 9, 0);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("cases", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("custom", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("belvinia_url", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static PaperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PaperColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Paper in realm holding the values of object. Checks run in this order: an
   * already-managed object, then the cache keyed by the source object, then, when update is true,
   * a lookup of an existing row by id. Only if none of these matches is a new row created with
   * that id.
   */
  public static Paper copyOrUpdate(Realm realm, Paper object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object already managed by a realm with the same path is returned as is. One with a
    // different threadId field throws instead of being copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A cache hit means this source object was already copied in the current operation, so the
    // earlier managed proxy is returned and no second row is written.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Paper) cachedRealmObject;
    }

    Paper realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(Paper.class);
      RealmSchema realmSchema = realm.schema;
      realmSchema.checkIndices();
      long pkColumnIndex = ((PaperColumnInfo) realmSchema.columnIndices.getColumnInfo(Paper.class)).idIndex;
      long rowIndex;
      // A null id is looked up with findFirstNull because the primary key column is nullable. With
      // id "a1", findFirstString returns the index of the first row whose id is "a1".
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row holds this primary key
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The shared context is filled right before new PaperRealmProxy() so the proxy can take
        // realm, row and column info from it. The finally clears it even if construction throws,
        // so a later proxy on this thread cannot pick up this row.
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema realmSchema2 = realm.schema;
          realmSchema2.checkIndices();
          ColumnInfo columnInfo = realmSchema2.columnIndices.getColumnInfo(Paper.class);
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          // With acceptDefaultValue false, any setter call made while the proxy is under
          // construction is dropped, so it cannot overwrite the existing row's stored values.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = Collections.emptyList();
          realmObject = new PaperRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // The id is not copied: the row was found by that id, and realmSet$id on a finished proxy
    // throws. Each setter here runs checkIfValid and writes the row directly.
    if (canUpdate) {
      realmObject.realmSet$cases(object.realmGet$cases());
      realmObject.realmSet$type(object.realmGet$type());
      realmObject.realmSet$date(object.realmGet$date());
      realmObject.realmSet$name(object.realmGet$name());
      realmObject.realmSet$link(object.realmGet$link());
      realmObject.realmSet$key(object.realmGet$key());
      realmObject.realmSet$custom(object.realmGet$custom());
      realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
      return realmObject;
    }
    // No existing row to update: create a new managed object
    RealmObjectProxy proxy = cache.get(object);
    if (proxy != null) {
      return (Paper) proxy;
    } else {
      // The id is passed when the row is created, since the id setter on a managed proxy throws
      // unless proxyState.underConstruction is set.
      Paper copy = realm.createObjectInternal(Paper.class, object.realmGet$id(), false, Collections.emptyList());
      // Cached under the source object, so a later copyOrUpdate that gets the same cache map
      // returns this copy instead of creating a second row.
      cache.put(object, (RealmObjectProxy) copy);

      // The copy is past construction here, so each setter runs checkIfValid and writes straight
      // to the new row.
      copy.realmSet$cases(object.realmGet$cases());
      copy.realmSet$type(object.realmGet$type());
      copy.realmSet$date(object.realmGet$date());
      copy.realmSet$name(object.realmGet$name());
      copy.realmSet$link(object.realmGet$link());
      copy.realmSet$key(object.realmGet$key());
      copy.realmSet$custom(object.realmGet$custom());
      copy.realmSet$belvinia_url(object.realmGet$belvinia_url());
      return copy;
    }
  }

  /**
   * Builds an unmanaged Paper with the values of the managed object. Returns null when realmObject
   * is null or currentDepth exceeds maxDepth, for example depth 2 with max 1. The cache maps each
   * managed object to its copy and to the shallowest depth at which it was reached.
   */
  public static Paper createDetachedCopy(Paper realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Paper standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new Paper();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // A copy already made at this depth or a shallower one is reused unchanged. If the object is
      // now reached at a shallower depth, for example cached at 3 and seen at 1, the same copy is
      // refilled and minDepth drops to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (Paper) cachedObject.object;
      } else {
        standaloneObject = (Paper) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }

    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$cases(realmObject.realmGet$cases());
    standaloneObject.realmSet$type(realmObject.realmGet$type());
    standaloneObject.realmSet$date(realmObject.realmGet$date());
    standaloneObject.realmSet$name(realmObject.realmGet$name());
    standaloneObject.realmSet$link(realmObject.realmGet$link());
    standaloneObject.realmSet$key(realmObject.realmGet$key());
    standaloneObject.realmSet$custom(realmObject.realmGet$custom());
    standaloneObject.realmSet$belvinia_url(realmObject.realmGet$belvinia_url());
    return standaloneObject;
  }

  @Override
  public String toString() {
    // RealmObject.isValid is false for a deleted row or a closed realm. The object then prints
    // "Invalid object" instead of calling getters that would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field goes into its own {name:value} group inside "Paper = proxy[" ... "]". Null
    // Strings are passed as the text "null", and custom is appended directly because a boolean is
    // never null.
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("Paper = proxy[", "{id:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{cases:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$cases() != null ? realmGet$cases() : "null", "}", ",", "{type:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{date:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$date() != null ? realmGet$date() : "null", "}", ",", "{name:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{link:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$link() != null ? realmGet$link() : "null", "}", ",", "{key:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{custom:");
    return AppHelpers.appendObjectThree(stringBuilder.append(realmGet$custom()).append("}").append(",").append("{belvinia_url:"),
        realmGet$belvinia_url() != null ? realmGet$belvinia_url() : "null", "}", "]");
  }

  /**
   * Combines realm path, table name and row index with the 17/31 scheme. These are the three
   * things equals compares, so equal proxies hash alike and field values play no part. The 64-bit
   * row index is folded by xoring its halves; index 5 gives 5.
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

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they point at the same row index of the same table in realms with
    // the same canonical path, whatever their field values.
    if (this == o) return true;
    if (o == null) return false;
    // Requires this exact class, so a plain unmanaged Paper never equals a proxy.
    if (PaperRealmProxy.class != o.getClass()) return false;

    PaperRealmProxy aPaper = (PaperRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aPaper.proxyState.realm.configuration.canonicalPath;
    // Null-safe comparison: a null path matches only another null path. The table name check below
    // works the same way.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPaper.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aPaper.proxyState.row.getIndex()) return false;

    return true;
  }
}
