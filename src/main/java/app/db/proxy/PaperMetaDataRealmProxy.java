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

import app.db.proxy.realmcore.ColumnInfo;
import app.db.proxy.realmcore.RealmObjectProxy;
import app.db.proxy.realmcore.Row;
import app.helpers.AppHelpers;

/**
 * Realm proxy for PaperMetaData. Each read and write goes to the row in proxyState, at the column
 * indexes held in columnInfo, not to Java fields.
 */
public class PaperMetaDataRealmProxy extends PaperMetaData
    implements RealmObjectProxy, DownloadedPaperProxy {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public PaperMetaDataColumnInfo columnInfo;
  public ProxyState<PaperMetaData> proxyState;

  public PaperMetaDataRealmProxy() {
    proxyState.c();
  }

  @Override
  public void f() {
    // Only the first call fills the state. Later calls keep the row and column info that the
    // thread context held at that time.
    if (proxyState != null) {
      return;
    }
    // The thread context must already hold the realm, the row and the column info. copyOrUpdate
    // sets all of them just before constructing a proxy.
    BaseRealm.RealmThreadContext context = BaseRealm.j.get();
    columnInfo = (PaperMetaDataColumnInfo) context.c;
    proxyState = new ProxyState<PaperMetaData>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public String realmGet$paperId() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.paperIdIndex);
  }

  @Override
  public void realmSet$paperId(String value) {
    if (proxyState.b) {
      // The primary key is ignored while the object is under construction.
    } else {
      // Any set after creation throws, even with the same value. copy passes the key when the row
      // is created instead.
      throw AppHelpers.realmException(proxyState.e, "Primary key field 'paperId' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$caseId() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.caseIdIndex);
  }

  @Override
  public void realmSet$caseId(String value) {
    if (proxyState.b) {
      // While proxyState.b is set, the value is written only if proxyState.f is also set.
      // Otherwise it is dropped with no error. Null and non-null values need different table
      // calls.
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.h().z(columnInfo.caseIdIndex, row.J(), true);
        } else {
          row.h().A(columnInfo.caseIdIndex, row.J(), value, true);
        }
      }
    } else {
      // This branch calls proxyState.e.c() before touching the row, as every getter does.
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.caseIdIndex);
      } else {
        proxyState.c.f(columnInfo.caseIdIndex, value);
      }
    }
  }

  @Override
  public String realmGet$downloadLink() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.downloadLinkIndex);
  }

  @Override
  public void realmSet$downloadLink(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.h().z(columnInfo.downloadLinkIndex, row.J(), true);
        } else {
          row.h().A(columnInfo.downloadLinkIndex, row.J(), value, true);
        }
      }
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.downloadLinkIndex);
      } else {
        proxyState.c.f(columnInfo.downloadLinkIndex, value);
      }
    }
  }

  @Override
  public String realmGet$fileName() {
    proxyState.e.c();
    return proxyState.c.M(columnInfo.fileNameIndex);
  }

  @Override
  public void realmSet$fileName(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.h().z(columnInfo.fileNameIndex, row.J(), true);
        } else {
          row.h().A(columnInfo.fileNameIndex, row.J(), value, true);
        }
      }
    } else {
      proxyState.e.c();
      if (value == null) {
        proxyState.c.F(columnInfo.fileNameIndex);
      } else {
        proxyState.c.f(columnInfo.fileNameIndex, value);
      }
    }
  }

  @Override
  public long realmGet$downloadTime() {
    proxyState.e.c();
    return proxyState.c.l(columnInfo.downloadTimeIndex);
  }

  @Override
  public void realmSet$downloadTime(long value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        row.h().y(columnInfo.downloadTimeIndex, row.J(), value, true);
      }
    } else {
      proxyState.e.c();
      proxyState.c.q(columnInfo.downloadTimeIndex, value);
    }
  }

  @Override
  public boolean realmGet$downloaded() {
    proxyState.e.c();
    return proxyState.c.k(columnInfo.downloadedIndex);
  }

  @Override
  public void realmSet$downloaded(boolean value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        row.h().t(columnInfo.downloadedIndex, row.J(), value, true);
      }
    } else {
      proxyState.e.c();
      proxyState.c.j(columnInfo.downloadedIndex, value);
    }
  }

  /**
   * The array length and property order must match the six index fields in PaperMetaDataColumnInfo
   * and its super(6). The type name must equal the one looked up there.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    // paperId is the only property created with both trailing flags true. That matches its use as
    // the lookup key in copyOrUpdate and copy.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("paperId", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("caseId", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("downloadLink", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("fileName", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("downloadTime", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("downloaded", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("PaperMetaData", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    return info;
  }

  public static PaperMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PaperMetaDataColumnInfo(schemaInfo);
  }

  public static final class PaperMetaDataColumnInfo extends ColumnInfo {
    public long paperIdIndex;
    public long caseIdIndex;
    public long downloadLinkIndex;
    public long fileNameIndex;
    public long downloadTimeIndex;
    public long downloadedIndex;

    public PaperMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
      // Six is the column count. Adding a property means raising it and extending b() and the
      // schema above.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PaperMetaData");
      this.paperIdIndex = this.a("paperId", "paperId", objectSchemaInfo);
      this.caseIdIndex = this.a("caseId", "caseId", objectSchemaInfo);
      this.downloadLinkIndex = this.a("downloadLink", "downloadLink", objectSchemaInfo);
      this.fileNameIndex = this.a("fileName", "fileName", objectSchemaInfo);
      this.downloadTimeIndex = this.a("downloadTime", "downloadTime", objectSchemaInfo);
      this.downloadedIndex = this.a("downloaded", "downloaded", objectSchemaInfo);
    }
    
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      // Every index field is copied. A field left out here would keep its old index in dst.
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
    if (!RealmObjectUtils.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = AppHelpers.newBuilderFromString("PaperMetaData = proxy[", "{paperId:");
    AppHelpers.appendFourStrings(stringBuilder, realmGet$paperId() != null ? realmGet$paperId() : "null", "}", ",", "{caseId:");
    AppHelpers.appendFourStrings(stringBuilder, realmGet$caseId() != null ? realmGet$caseId() : "null", "}", ",", "{downloadLink:");
    AppHelpers.appendFourStrings(stringBuilder, realmGet$downloadLink() != null ? realmGet$downloadLink() : "null", "}", ",", "{fileName:");
    AppHelpers.appendFourStrings(stringBuilder, realmGet$fileName() != null ? realmGet$fileName() : "null", "}", ",", "{downloadTime:");
    stringBuilder.append(realmGet$downloadTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{downloaded:");
    stringBuilder.append(realmGet$downloaded());
    return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
  }

  @Override
  public ProxyState<?> g() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    // Identity rests on the c.c_4 value, the table name and the row index, never on field
    // contents. Two proxies built separately over the same row are equal.
    if (this == o) return true;
    if (o == null || PaperMetaDataRealmProxy.class != o.getClass()) return false;

    PaperMetaDataRealmProxy aPaperMetaData = (PaperMetaDataRealmProxy)o;

    String path = proxyState.e.c.c_4;
    String otherPath = aPaperMetaData.proxyState.e.c.c_4;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.h().l();
    String otherTableName = aPaperMetaData.proxyState.c.h().l();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.J() != aPaperMetaData.proxyState.c.J()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c_4;
    String tableName = proxyState.c.h().l();
    long rowIndex = proxyState.c.J();

    // This hashes the same three values that equals compares, so equal proxies hash alike. The
    // long row index is folded into 32 bits: 5 stays 5, and 2^32 folds to 1.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  public static PaperMetaData copyOrUpdate(Realm realm, PaperMetaData object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy already tied to a realm with a different b is rejected. One whose c.c_4 matches this
    // realm's is returned as is, with no copy.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      if (cachedProxy.g().e != null) {
        final BaseRealm otherRealm = cachedProxy.g().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (otherRealm.c.c_4.equals(realm.c.c_4)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmThreadContext threadContext = BaseRealm.j.get();
    // The cache maps each source object to its copy, so an object reached twice in one call is
    // copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PaperMetaData) cachedRealmObject;
    }
    PaperMetaData realmObject = null;
    boolean canUpdate = update;
    // With update set, an existing row is looked up by paperId. A null key and a non-null key use
    // different lookups.
    if (canUpdate) {
      Table table = realm.k_3.h(PaperMetaData.class);
      final RealmSchema realmSchema = realm.k_3;
      realmSchema.a();
      final PaperMetaDataColumnInfo columnInfo = (PaperMetaDataColumnInfo) realmSchema.f.a(PaperMetaData.class);
      final long pkColumnIndex = columnInfo.paperIdIndex;
      String value = object.realmGet$paperId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      // -1 means no row matched. The call then falls back to copy, which creates a new row.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.n(rowIndex);
          final RealmSchema schema = realm.k_3;
          schema.a();
          final ColumnInfo columnInfo1 = schema.f.a(PaperMetaData.class);
          final List<String> emptyList = Collections.emptyList();
          // The new proxy takes its realm, row and column info from this context. The finally
          // block runs threadContext.a() even if construction throws.
          threadContext.a = realm;
          threadContext.b = row;
          threadContext.c = columnInfo1;
          threadContext.d = false;
          threadContext.e = emptyList;
          realmObject = new PaperMetaDataRealmProxy();
          // The proxy is cached before update runs, so later lookups in the same call reuse it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadContext.a();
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
    
    // The key is passed at creation because realmSet$paperId throws once the object exists. For
    // the same reason, the field copies below skip paperId.
    PaperMetaData realmObject = realm.C(PaperMetaData.class, newObject.realmGet$paperId(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    PaperMetaData realmObjectSource = newObject;
    PaperMetaData realmObjectCopy = realmObject;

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

    // paperId is not copied. The row was found by that value, and its setter throws outside
    // construction.
    realmObjectCopy.realmSet$caseId(realmObjectSource.realmGet$caseId());
    realmObjectCopy.realmSet$downloadLink(realmObjectSource.realmGet$downloadLink());
    realmObjectCopy.realmSet$fileName(realmObjectSource.realmGet$fileName());
    realmObjectCopy.realmSet$downloadTime(realmObjectSource.realmGet$downloadTime());
    realmObjectCopy.realmSet$downloaded(realmObjectSource.realmGet$downloaded());
    return realmObject;
  }

  public static PaperMetaData createDetachedCopy(PaperMetaData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Beyond maxDepth nothing is copied and null is returned. With maxDepth 0, a call at depth 1
    // returns null.
    if (currentDepth > maxDepth) {
      return null;
    }
    PaperMetaData unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> realmObjectCache = cache.get(realmObject);
    if (realmObjectCache == null) {
      unmanagedObject = new PaperMetaData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= realmObjectCache.a) {
        return (PaperMetaData) realmObjectCache.b;
      } else {
        // A shallower visit leaves room for more nested levels under maxDepth, so only that case
        // refills the cached object.
        unmanagedObject = (PaperMetaData) realmObjectCache.b;
        realmObjectCache.a = currentDepth;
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
