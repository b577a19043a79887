/*
 * Maps PaperMetaData objects onto rows of a Realm table with six columns: a string primary key
 * paperId, three nullable strings, a long and a boolean. realm$injectObjectContext takes the
 * realm, row and column indices from the thread's BaseRealm.objectContext. Every accessor then
 * reads or writes proxyState.row at an index held in columnInfo. createExpectedObjectSchemaInfo
 * declares the table's properties, and PaperMetaDataColumnInfo resolves each property name to a
 * column index from a live schema. copyOrUpdate, copy and update move a plain object's values into
 * a realm, reusing the row matched by primary key when update is set. createDetachedCopy builds an
 * unmanaged copy limited by depth.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.PaperMetaData;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

public class PaperMetaDataRealmProxy extends PaperMetaData
    implements RealmObjectProxy, DownloadedPaperProxy {

  /**
   * Built once by createExpectedObjectSchemaInfo when the class loads, so the native property
   * handles for this class are created a single time.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext and read by every accessor, so no getter or setter can
   * run before injection has filled it.
   */
  public PaperMetaDataColumnInfo columnInfo;
  /**
   * Holds the realm, row, under-construction flag, acceptDefaultValue and excludeFields for this
   * object; it stays null until realm$injectObjectContext runs.
   */
  public ProxyState<PaperMetaData> proxyState;

  public PaperMetaDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the proxy stays bound to the first realm and row it received
    // rather than to whatever the thread context holds later.
    if (proxyState != null) {
      return;
    }
    // The caller must fill this context before the proxy is created, as copyOrUpdate does; the
    // five references are copied into the new ProxyState and are not read from the context again.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PaperMetaDataColumnInfo) context.columnInfo;
    proxyState = new ProxyState<PaperMetaData>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$paperId() {
    // Every getter validates the realm first and only then reads the column at the index cached in
    // columnInfo.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.paperIdIndex);
  }

  @Override
  public void realmSet$paperId(String value) {
    // After construction, any call throws, even with a value equal to the stored key. During
    // construction the value is dropped because copy hands the key to createObjectInternal when it
    // creates the row.
    if (proxyState.underConstruction) {
      // The primary key is ignored while the object is under construction.
    } else {
      throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'paperId' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$caseId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.caseIdIndex);
  }

  @Override
  public void realmSet$caseId(String value) {
    if (proxyState.underConstruction) {
      // While proxyState.underConstruction is set, the value is written only if proxyState.acceptDefaultValue is also set.
      // Otherwise it is dropped with no error. Null and non-null values need different table
      // calls.
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        if (value == null) {
          row.getTable().setNull(columnInfo.caseIdIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.caseIdIndex, row.getIndex(), value, true);
        }
      }
    } else {
      // This branch calls proxyState.realm.checkIfValid() before touching the row, as every getter does.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.caseIdIndex);
      } else {
        proxyState.row.setString(columnInfo.caseIdIndex, value);
      }
    }
  }

  @Override
  public String realmGet$downloadLink() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.downloadLinkIndex);
  }

  @Override
  public void realmSet$downloadLink(String value) {
    // Same two paths as caseId: a write during construction goes straight to the table and only
    // when acceptDefaultValue is set, while a later write validates the realm and goes through the
    // row.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        if (value == null) {
          row.getTable().setNull(columnInfo.downloadLinkIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.downloadLinkIndex, row.getIndex(), value, true);
        }
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.downloadLinkIndex);
      } else {
        proxyState.row.setString(columnInfo.downloadLinkIndex, value);
      }
    }
  }

  @Override
  public String realmGet$fileName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.fileNameIndex);
  }

  @Override
  public void realmSet$fileName(String value) {
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        if (value == null) {
          row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
        }
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.fileNameIndex);
      } else {
        proxyState.row.setString(columnInfo.fileNameIndex, value);
      }
    }
  }

  @Override
  public long realmGet$downloadTime() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.downloadTimeIndex);
  }

  @Override
  public void realmSet$downloadTime(long value) {
    // A primitive long cannot be null, so unlike the string setters each path needs a single table
    // or row call.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        row.getTable().setLong(columnInfo.downloadTimeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.downloadTimeIndex, value);
    }
  }

  @Override
  public boolean realmGet$downloaded() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.downloadedIndex);
  }

  @Override
  public void realmSet$downloaded(boolean value) {
    // As with downloadTime, a primitive boolean has no null case, so each path writes the value
    // directly.
    if (proxyState.underConstruction) {
      if (proxyState.acceptDefaultValue) {
        Row row = proxyState.row;
        row.getTable().setBoolean(columnInfo.downloadedIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setBoolean(columnInfo.downloadedIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Six slots, one for each persisted property in the order filled below; the count must agree
    // with super(6) in PaperMetaDataColumnInfo. There are no computed properties, so that array is
    // empty.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    // The two trailing true flags appear only on paperId, the key that copyOrUpdate searches by
    // and that realmSet$paperId refuses to change. The strings pass false to
    // convertFromRealmFieldType, while downloadTime and downloaded pass true, in line with their
    // primitive Java types that cannot hold null.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("paperId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("caseId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("downloadLink", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("fileName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("downloadTime", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("downloaded", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
    // The class name "PaperMetaData" here must equal the name PaperMetaDataColumnInfo looks up in
    // the schema.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("PaperMetaData", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Builds column indices from the schema it is given rather than from the array order in
   * createExpectedObjectSchemaInfo.
   */
  public static PaperMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PaperMetaDataColumnInfo(schemaInfo);
  }

  /**
   * Caches one column index for each field so accessors need no name lookup at run time; super(6)
   * sizes it for the six columns.
   */
  public static final class PaperMetaDataColumnInfo extends ColumnInfo {
    public long paperIdIndex;
    public long caseIdIndex;
    public long downloadLinkIndex;
    public long fileNameIndex;
    public long downloadTimeIndex;
    public long downloadedIndex;

    public PaperMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaperMetaData");
      // Each call passes the Java field name and the schema column name, identical here, and
      // stores the index it returns.
      this.paperIdIndex = this.addColumnDetails("paperId", "paperId", objectSchemaInfo);
      this.caseIdIndex = this.addColumnDetails("caseId", "caseId", objectSchemaInfo);
      this.downloadLinkIndex = this.addColumnDetails("downloadLink", "downloadLink", objectSchemaInfo);
      this.fileNameIndex = this.addColumnDetails("fileName", "fileName", objectSchemaInfo);
      this.downloadTimeIndex = this.addColumnDetails("downloadTime", "downloadTime", objectSchemaInfo);
      this.downloadedIndex = this.addColumnDetails("downloaded", "downloaded", objectSchemaInfo);
    }
    
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final PaperMetaDataColumnInfo srcInfo = (PaperMetaDataColumnInfo) src;
      final PaperMetaDataColumnInfo dstInfo = (PaperMetaDataColumnInfo) dst;
      dstInfo.paperIdIndex = srcInfo.paperIdIndex;
      dstInfo.caseIdIndex = srcInfo.caseIdIndex;
      dstInfo.downloadLinkIndex = srcInfo.downloadLinkIndex;
      dstInfo.fileNameIndex = srcInfo.fileNameIndex;
      dstInfo.downloadTimeIndex = srcInfo.downloadTimeIndex;
      dstInfo.downloadedIndex = srcInfo.downloadedIndex;
    }
  }

  @Override
  public String toString() {
    // The check comes first because every getter below calls checkIfValid on the realm.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("PaperMetaData = proxy[", "{paperId:");
    // A null string prints as the text null. The last argument of each call carries the label of
    // the following field, so the order of these calls fixes the field order in the output.
    AppHelpers.appendObjectParts(stringBuilder, realmGet$paperId() != null ? realmGet$paperId() : "null", "}", ",", "{caseId:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$caseId() != null ? realmGet$caseId() : "null", "}", ",", "{downloadLink:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$downloadLink() != null ? realmGet$downloadLink() : "null", "}", ",", "{fileName:");
    AppHelpers.appendObjectParts(stringBuilder, realmGet$fileName() != null ? realmGet$fileName() : "null", "}", ",", "{downloadTime:");
    // The long and the boolean cannot be null, so they are appended without a null check.
    stringBuilder.append(realmGet$downloadTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{downloaded:");
    stringBuilder.append(realmGet$downloaded());
    return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    // Identity rests on the configuration.canonicalPath value, the table name and the row index, never on field
    // contents. Two proxies built separately over the same row are equal.
    if (this == o) return true;
    // Requires the exact proxy class, so a plain PaperMetaData or any subclass never equals a
    // proxy.
    if (o == null || PaperMetaDataRealmProxy.class != o.getClass()) return false;

    PaperMetaDataRealmProxy aPaperMetaData = (PaperMetaDataRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aPaperMetaData.proxyState.realm.configuration.canonicalPath;
    // A null path equals only another null path; table names below follow the same null rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aPaperMetaData.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aPaperMetaData.proxyState.row.getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal proxies always produce equal
    // hashes.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. For example, row
    // index 5 gives 5, and 2^32 + 5 gives 1 XOR (2^32 + 5), which casts to 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static PaperMetaData copyOrUpdate(Realm realm, PaperMetaData object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy already tied to a realm with a different threadId is rejected. One whose configuration.canonicalPath matches this
    // realm's is returned as is, with no copy.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      if (cachedProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // The thread context is borrowed below to build the proxy for an existing row and is cleared
    // in finally, so no later object creation picks up this row.
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy, so one source reached twice during a
    // copy yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PaperMetaData) cachedRealmObject;
    }
    PaperMetaData realmObject = null;
    boolean canUpdate = update;
    // With update set, the primary key selects the row: a null paperId searches for a null key,
    // otherwise the search is an exact string match. A result of -1 means no such row, and the
    // call falls back to copy.
    if (canUpdate) {
      Table table = realm.schema.getTable(PaperMetaData.class);
      final RealmSchema realmSchema = realm.schema;
      realmSchema.checkIndices();
      final PaperMetaDataColumnInfo columnInfo = (PaperMetaDataColumnInfo) realmSchema.columnIndices.getColumnInfo(PaperMetaData.class);
      final long pkColumnIndex = columnInfo.paperIdIndex;
      String value = object.realmGet$paperId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          final RealmSchema schema = realm.schema;
          schema.checkIndices();
          final ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(PaperMetaData.class);
          final List<String> emptyList = Collections.emptyList();
          // These five context fields are filled immediately before the proxy is created, and they
          // are exactly the fields realm$injectObjectContext reads. acceptDefaultValue is false
          // because this row already exists.
          threadContext.realm = realm;
          threadContext.row = row;
          threadContext.columnInfo = columnInfo1;
          threadContext.acceptDefaultValue = false;
          threadContext.excludeFields = emptyList;
          realmObject = new PaperMetaDataRealmProxy();
          // The proxy is cached before update runs, so further references to the same source
          // object resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadContext.clear();
        }
      }
    }

    if (canUpdate) {
      return update(realm, realmObject, object, cache);
    } else {
      return copy(realm, object, update, cache);
    }
  }

  public static PaperMetaData copy(Realm realm, PaperMetaData newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (PaperMetaData) realmObjectProxy;
    }
    
    // The row is created with its primary key already set, which is why realmSet$paperId ignores
    // values during construction.
    PaperMetaData realmObject = realm.createObjectInternal(PaperMetaData.class, newObject.realmGet$paperId(), false, Collections.<String>emptyList());
    // Cached before the fields are filled, in the same order copyOrUpdate uses.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    PaperMetaData realmObjectSource = newObject;
    PaperMetaData realmObjectCopy = realmObject;

    // paperId is not copied here because the new row already holds it; the other five fields go
    // through the managed setters.
    realmObjectCopy.realmSet$caseId(realmObjectSource.realmGet$caseId());
    realmObjectCopy.realmSet$downloadLink(realmObjectSource.realmGet$downloadLink());
    realmObjectCopy.realmSet$fileName(realmObjectSource.realmGet$fileName());
    realmObjectCopy.realmSet$downloadTime(realmObjectSource.realmGet$downloadTime());
    realmObjectCopy.realmSet$downloaded(realmObjectSource.realmGet$downloaded());
    return realmObject;
  }

  public static PaperMetaData update(Realm realm, PaperMetaData realmObject, PaperMetaData newObject,
      Map<RealmModel, RealmObjectProxy> cache) {

    PaperMetaData realmObjectSource = newObject;
    PaperMetaData realmObjectCopy = realmObject;

    // Overwrites all five non-key fields of the matched row with the source values, nulls
    // included; paperId stays as it is, since the row was found by it.
    realmObjectCopy.realmSet$caseId(realmObjectSource.realmGet$caseId());
    realmObjectCopy.realmSet$downloadLink(realmObjectSource.realmGet$downloadLink());
    realmObjectCopy.realmSet$fileName(realmObjectSource.realmGet$fileName());
    realmObjectCopy.realmSet$downloadTime(realmObjectSource.realmGet$downloadTime());
    realmObjectCopy.realmSet$downloaded(realmObjectSource.realmGet$downloaded());
    return realmObject;
  }

  public static PaperMetaData createDetachedCopy(PaperMetaData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth nothing is copied and null is returned. With currentDepth 0 and maxDepth 0,
    // the object itself is still copied.
    if (currentDepth > maxDepth) {
      return null;
    }
    PaperMetaData unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> realmObjectCache = cache.get(realmObject);
    if (realmObjectCache == null) {
      unmanagedObject = new PaperMetaData();
      // Records the depth at which the object was first reached, so a later visit can tell whether
      // it arrived by a shorter path.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= realmObjectCache.minDepth) {
        return (PaperMetaData) realmObjectCache.object;
      } else {
        unmanagedObject = (PaperMetaData) realmObjectCache.object;
        realmObjectCache.minDepth = currentDepth;
      }
    }
    // Copy of paperId.
    unmanagedObject.realmSet$paperId(realmObject.realmGet$paperId());
    // Copy of caseId.
    unmanagedObject.realmSet$caseId(realmObject.realmGet$caseId());
    // Copy of downloadLink.
    unmanagedObject.realmSet$downloadLink(realmObject.realmGet$downloadLink());
    // Copy of fileName.
    unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
    // Copy of downloadTime.
    unmanagedObject.realmSet$downloadTime(realmObject.realmGet$downloadTime());
    // Copy of downloaded.
    unmanagedObject.realmSet$downloaded(realmObject.realmGet$downloaded());
    return unmanagedObject;
  }

}
