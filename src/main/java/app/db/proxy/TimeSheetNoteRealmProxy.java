/*
 * Backs a managed TimeSheetNote with a database row: a string primary key id, a link addedBy to a
 * TeamMembersModel row, strings content and createdAt, and a string list logsIds. The static block
 * describes that table, and TimeSheetNoteColumnInfo resolves its column keys.
 * realm$injectObjectContext binds columnInfo and proxyState from BaseRealm.objectContext, and that
 * must happen before the constructor body dereferences proxyState. copyOrUpdate reuses the row
 * whose id matches when update is set and such a row exists; otherwise it creates a row for that
 * id. In both cases it then copies addedBy, content, createdAt and logsIds into the row.
 * createDetachedCopy builds a plain TimeSheetNote up to a depth limit, and equals and hashCode
 * identify a proxy by file path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TimeSheetNote;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class TimeSheetNoteRealmProxy
    extends TimeSheetNote
    implements RealmObjectProxy, NoteInterface {

  /**
   * Holds the column key of each of the five properties, looked up by name in the "TimeSheetNote"
   * object schema; the 5 passed to the superclass matches the five lookups below.
   */
  public static final class TimeSheetNoteColumnInfo extends ColumnInfo {
    public long idIndex;
    public long addedByIndex;
    public long contentIndex;
    public long createdAtIndex;
    public long logsIdsIndex;

    public TimeSheetNoteColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeSheetNote");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.addedByIndex = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
      this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
      this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.logsIdsIndex = addColumnDetails("logsIds", "logsIds", objectSchemaInfo);
    }

    /**
     * Both arguments must be TimeSheetNoteColumnInfo, or the casts throw ClassCastException; the
     * five keys are copied from src into dst.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final TimeSheetNoteColumnInfo src1 = (TimeSheetNoteColumnInfo) src;
      final TimeSheetNoteColumnInfo dst1 = (TimeSheetNoteColumnInfo) dst;
      dst1.idIndex = src1.idIndex;
      dst1.addedByIndex = src1.addedByIndex;
      dst1.contentIndex = src1.contentIndex;
      dst1.createdAtIndex = src1.createdAtIndex;
      dst1.logsIdsIndex = src1.logsIdsIndex;
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Schema of the "TimeSheetNote" table: five persisted properties, no computed ones.
  static {
    // The length 5 must equal the number of slots filled below, because nativeAddProperties
    // receives the whole array.
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    // The two true flags make id the primary key and indexed; content, createdAt and logsIds pass
    // false for both.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
    // addedBy is a link property, and its target table is named by the "TeamMembersModel" argument
    // rather than by a column type.
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("addedBy", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
        "TeamMembersModel");
    persistedProperties[2] = Property.nativeCreatePersistedProperty("content", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
        false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false,
        false);
    // logsIds is a list of strings, so it is read and written through an OsList rather than
    // through a single column value.
    persistedProperties[4] = Property.nativeCreatePersistedProperty("logsIds", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false,
        false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("TimeSheetNote", null);
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public TimeSheetNoteColumnInfo columnInfo;
  public ProxyState<TimeSheetNote> proxyState;
  /**
   * Holds the RealmList built by the first realmGet$logsIds call and stays null until then.
   */
  public RealmList<String> logsIdsRealmList;

  public TimeSheetNoteRealmProxy() {
    // proxyState must already be set from the context that copyOrUpdate fills, or this throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Any later call returns here, keeping the first context bound to this proxy.
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (TimeSheetNoteColumnInfo) context.columnInfo;
    proxyState = new ProxyState<TimeSheetNote>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  public void realmSet$id(String value) {
    // The early return happens only while proxyState.underConstruction is set; otherwise the id can never be
    // written and the call always throws.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.realm.checkIfValid();
    // checkIfValid runs first, so on an invalid realm its exception surfaces before this
    // RealmException.
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public TeamMembersModel realmGet$addedBy() {
    proxyState.realm.checkIfValid();
    // An empty link yields null. Otherwise realm.get builds a TeamMembersModel for the linked row
    // key, with no excluded fields.
    if (proxyState.row.isNullLink(columnInfo.addedByIndex)) {
      return null;
    }
    return (TeamMembersModel) proxyState.realm.get(TeamMembersModel.class, proxyState.row.getLink(columnInfo.addedByIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$addedBy(TeamMembersModel value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in proxyState.excludeFields are left as they are.
      if (proxyState.excludeFields.contains("addedBy")) {
        return;
      }
      // An object that i0.isManaged rejects is first passed through x, so that it has a row key
      // getIndex() to link to.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }

      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.addedByIndex);
      } else {
        // The linked object's row key is read through the RealmObjectProxy cast, after which the
        // table-level setLink writes it with the same trailing true as the other construction-time
        // writes.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.addedByIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
      return;
    }

    // This path calls no copyToRealm and does not consult excludeFields, so value must already be
    // a managed proxy for the RealmObjectProxy cast and its row key to work.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.addedByIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.row.setLink(columnInfo.addedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$content() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.contentIndex);
  }

  public void realmSet$content(String value) {
    // While under construction, the value goes through the table only if acceptDefaultValue is
    // set. After construction, the realm is checked and the value goes straight to the row. In
    // both paths null is stored with setNull.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.contentIndex);
    } else {
      proxyState.row.setString(columnInfo.contentIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$createdAt() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.createdAtIndex);
  }

  public void realmSet$createdAt(String value) {
    // Same two paths as realmSet$content, writing to createdAtIndex.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.createdAtIndex);
    } else {
      proxyState.row.setString(columnInfo.createdAtIndex, value);
    }
  }

  public RealmList<String> realmGet$logsIds() {
    // The realm is checked even when the cached list is returned.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (logsIdsRealmList != null) {
      return logsIdsRealmList;
    } else {
      // The first call wraps the row's native list in a RealmList and keeps it in
      // logsIdsRealmList, so later calls return that same instance.
      OsList osList = proxyState.row.getValueList(columnInfo.logsIdsIndex, RealmFieldType.STRING_LIST);
      logsIdsRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.realm);
      return logsIdsRealmList;
    }
  }

  public void realmSet$logsIds(RealmList<String> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // An excluded logsIds is left as it is in the row.
      if (proxyState.excludeFields.contains("logsIds")) {
        return;
      }
    }

    // When proxyState.underConstruction is set and the field is not excluded, control falls through to the write
    // below.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.logsIdsIndex, RealmFieldType.STRING_LIST);
    // The stored list is emptied first, so a null value leaves it empty and a non-null value
    // replaces its contents.
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {
      return;
    }
    // Elements are appended in order and null elements are kept: ["a", null, "b"] is stored as
    // three entries with a null in the middle.
    for (String linkedObject : value) {
      if (linkedObject == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, linkedObject);
      }
    }
  }

  public static TimeSheetNoteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimeSheetNoteColumnInfo(schemaInfo);
  }

  public static TimeSheetNote copyOrUpdate(Realm realm, TimeSheetNote object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Same rules as AppealAlertPermsRealmProxy.copyOrUpdate. A proxy from this thread's Realm with
    // the same canonical path is returned unchanged. One from another thread throws
    // IllegalArgumentException. One from another file falls through and is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source already copied during this call is found in cache and returned as its earlier
    // result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TimeSheetNote) cachedRealmObject;
    }

    TimeSheetNote realmObject = null;
    boolean canUpdate = update;
    // With update set, the row is looked up by id: findFirstNull for a null id and findFirstString
    // otherwise. A result of -1 means no row has that id.
    if (canUpdate) {
      Table table = realm.schema.getTable(TimeSheetNote.class);
      RealmSchema schema = realm.schema;
      schema.checkIndices();
      long pkColumnIndex = ((TimeSheetNoteColumnInfo) schema.columnIndices.getColumnInfo(TimeSheetNote.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema rowSchema = realm.schema;
          rowSchema.checkIndices();
          ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(TimeSheetNote.class);
          List<String> excludeFields = Collections.emptyList();
          // The proxy constructor takes its realm, row and column info from this context via
          // realm$injectObjectContext, so the fields are set before new. The finally block clears
          // them even if construction throws, so a later construction cannot pick up this row.
          realmThreadContext.realm = realm;
          realmThreadContext.row = row;
          realmThreadContext.columnInfo = rowColumnInfo;
          // With acceptDefaultValue false, any setter called while the proxy is under construction
          // returns without writing, so the found row keeps its values until the copies below.
          realmThreadContext.acceptDefaultValue = false;
          realmThreadContext.excludeFields = excludeFields;
          realmObject = new TimeSheetNoteRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmThreadContext.clear();
        }
      } else {
        // No row has this id, so the code below creates one as if update had been false.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Every field but id is overwritten here; id already matches, because the row was found by
      // it.
      TeamMembersModel realmGet$addedBy = object.realmGet$addedBy();
      if (realmGet$addedBy == null) {
        realmObject.realmSet$addedBy(null);
      } else {
        TeamMembersModel cacheaddedBy = (TeamMembersModel) cache.get(realmGet$addedBy);
        if (cacheaddedBy != null) {
          realmObject.realmSet$addedBy(cacheaddedBy);
        } else {
          // canUpdate is true here only when update was true, so this literal true equals the flag
          // the create branch passes on.
          realmObject.realmSet$addedBy(TeamMembersModelRealmProxy.h(realm, realmGet$addedBy, true, cache));
        }
      }
      realmObject.realmSet$content(object.realmGet$content());
      realmObject.realmSet$createdAt(object.realmGet$createdAt());
      realmObject.realmSet$logsIds(object.realmGet$logsIds());
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (TimeSheetNote) cachedObject;
      } else {
        // The new row is created with the source's id as its primary key value.
        realmObject = realm.createObjectInternal(TimeSheetNote.class, object.realmGet$id(), false, Collections.<String>emptyList());
        // The entry is cached before addedBy is handled, so a later lookup of this same source
        // during the copy finds this row instead of making another.
        cache.put(object, (RealmObjectProxy) realmObject);

        TeamMembersModel realmGet$addedBy = object.realmGet$addedBy();
        if (realmGet$addedBy == null) {
          realmObject.realmSet$addedBy(null);
        } else {
          // A TeamMembersModel already copied during this call is linked directly rather than
          // copied again.
          TeamMembersModel cacheaddedBy = (TeamMembersModel) cache.get(realmGet$addedBy);
          if (cacheaddedBy != null) {
            realmObject.realmSet$addedBy(cacheaddedBy);
          } else {
            realmObject.realmSet$addedBy(TeamMembersModelRealmProxy.h(realm, realmGet$addedBy, update, cache));
          }
        }

        realmObject.realmSet$content(object.realmGet$content());
        realmObject.realmSet$createdAt(object.realmGet$createdAt());
        realmObject.realmSet$logsIds(object.realmGet$logsIds());
      }
    }

    return realmObject;
  }

  public static TimeSheetNote createDetachedCopy(TimeSheetNote realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The depth and cache rules match AppealAlertPermsRealmProxy.createDetachedCopy. addedBy is
    // handed on at currentDepth + 1 with the same maxDepth and cache: with maxDepth 1, a note
    // copied at depth 0 passes its addedBy at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TimeSheetNote unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TimeSheetNote();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TimeSheetNote) cachedObject.object;
      } else {
        unmanagedObject = (TimeSheetNote) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // unmanagedObject is a plain TimeSheetNote, not this proxy, so this class's id setter, which
    // throws after construction, is not the one called.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of addedBy
    unmanagedObject.realmSet$addedBy(TeamMembersModelRealmProxy.k(realmObject.realmGet$addedBy(), currentDepth + 1, maxDepth, cache));
    // content and createdAt are plain strings and are copied as values.
    unmanagedObject.realmSet$content(realmObject.realmGet$content());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

    // Deep copy of logsIds
    unmanagedObject.realmSet$logsIds(new RealmList<String>());
    // A fresh RealmList is filled with the elements instead of handing over the managed list itself.
    unmanagedObject.realmGet$logsIds().addAll(realmObject.realmGet$logsIds());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // addedBy prints only as "TeamMembersModel" and logsIds only as its size, for example
    // TimeSheetNote =
    // proxy[{id:n1},{addedBy:null},{content:hi},{createdAt:null},{logsIds:RealmList<String>[2]}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TimeSheetNote = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedBy:");
    stringBuilder.append(realmGet$addedBy() != null ? "TeamMembersModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{logsIds:");
    stringBuilder.append("RealmList<String>[").append(realmGet$logsIds().size()).append("]");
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
    // Same formula as AppealAlertPermsRealmProxy.hashCode over path, table name and row index, so
    // proxies that equals accepts hash alike.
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
    // Identity here is the row, not the id or any other value: two proxies of exactly this class
    // are equal when path, table name and row index all match.
    if (o == null || TimeSheetNoteRealmProxy.class != o.getClass()) return false;

    TimeSheetNoteRealmProxy aTimeSheetNote = (TimeSheetNoteRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aTimeSheetNote.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aTimeSheetNote.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aTimeSheetNote.proxyState.row.getIndex()) return false;

    return true;
  }

}
