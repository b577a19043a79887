/*
 * Binds the Listing model to a row in a Realm database table, so that reading or writing a field
 * goes straight to the stored row instead of to plain Java fields. The static block describes the
 * table's 18 columns, ListingColumnInfo resolves each column name to its index at runtime, and
 * every getter and setter reads or writes the row through those indices. Instances get their
 * Realm, row and flags from the thread's object context in realm$injectObjectContext, and setters
 * behave differently until the constructor marks construction finished. The static helpers copy an
 * unmanaged Listing into a Realm, optionally updating the row with the same id, and copy a managed
 * one back out into a detached plain object.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Listing;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ListingRealmProxy extends Listing
  implements RealmObjectProxy, CauseListEntry
{
  /**
   * Table description for "Listing", built once in the static block; it lists each persisted
   * column with its type and its key, index and required flags.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * Column indices for this object's table, taken from the object context when the proxy is bound;
   * every accessor uses these to address its column.
   */
  public ListingColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and row and holds the construction flags; it stays null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState<Listing> proxyState;
  /**
   * Cached wrapper for the bench string list, created on the first realmGet$bench call and reused
   * after that, so callers share one live view.
   */
  public RealmList<String> benchRealmList;
  public RealmList<String> attorneysRealmList;
  public RealmList<String> assignedUserListRealmList;
  public RealmList<String> filekeysRealmList;
  
  /**
   * The constructor relies on proxyState having already been filled by realm$injectObjectContext
   * before it runs.
   */
  public ListingRealmProxy()
  {
    // Setters test isUnderConstruction, so from this point on they write to the row directly
    // instead of obeying the accept-default and exclude settings.
    this.proxyState.setConstructionFinished();
  }
  
  /**
   * Returns a managed Listing that carries the values of object: the object itself when this Realm
   * already manages it, an entry from cache when one exists, the row with the same id when update
   * is true and such a row is found, and otherwise a newly created row. Each new proxy is stored
   * in cache against object, so the same source object maps to a single managed copy within one
   * call tree.
   */
  public static Listing copyOrUpdate(Realm realm, Listing object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    if (object instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // A proxy with no Realm is not managed yet and goes through the normal copy below.
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Realm instances are confined to one thread, so a managed object from another thread is
        // refused rather than read across threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The object context is per-thread state that a new proxy reads in realm$injectObjectContext
    // while it is being constructed; it is filled just before the proxy is created and cleared
    // afterwards.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Listing)cachedRealmObject;
    }
    Listing realmObject = null;
    if (update)
    {
      // The update path first looks up an existing row by primary key, so that its values are
      // overwritten instead of a duplicate row being added.
      Table table = realm.getSchema().getTable(Listing.class);
      RealmSchema schema = realm.getSchema();
      schema.checkIndices();
      long pkColumnIndex = ((ListingColumnInfo)schema.columnIndices.getColumnInfo(Listing.class)).idIndex;
      String primaryKey = object.realmGet$id();
      long rowIndex;
      // A null id is a valid key value, so it is looked up with findFirstNull instead of
      // findFirstString.
      if (primaryKey == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKey);
      }
      // No row has that key, so update is turned off and the code falls through to create a new
      // row.
      if (rowIndex == -1L)
      {
        update = false;
      }
      else
      {
        try
        {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          RealmSchema rowSchema = realm.getSchema();
          rowSchema.checkIndices();
          ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(Listing.class);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = rowColumnInfo;
          // With acceptDefaultValue false and construction still in progress, any setter called by
          // the proxy's constructor returns without writing, so the row's existing values survive.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new ListingRealmProxy();
          ((Map)cache).put(object, realmObject);
        }
        finally
        {
          // The context has to be cleared even if construction throws; a stale row or Realm left
          // in it would be picked up by the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }
    // This point is reached with update still true only when a row was found and bound. The id is
    // not copied, because the row already holds it and realmSet$id rejects changes once
    // construction has finished.
    if (update)
    {
      // Construction has finished here, so each setter writes straight to the row. List setters
      // clear the stored list before adding, so the row's lists end up matching the source
      // exactly.
      realmObject.realmSet$causelist_type(object.realmGet$causelist_type());
      realmObject.realmSet$causelist_num(object.realmGet$causelist_num());
      realmObject.realmSet$blob_id(object.realmGet$blob_id());
      realmObject.realmSet$dated(object.realmGet$dated());
      realmObject.realmSet$datedDate(object.realmGet$datedDate());
      realmObject.realmSet$bench_csv(object.realmGet$bench_csv());
      realmObject.realmSet$bench(object.realmGet$bench());
      realmObject.realmSet$attorneys(object.realmGet$attorneys());
      realmObject.realmSet$item_num(object.realmGet$item_num());
      realmObject.realmSet$court_num(object.realmGet$court_num());
      realmObject.realmSet$item_range(object.realmGet$item_range());
      realmObject.realmSet$custom(object.realmGet$custom());
      realmObject.realmSet$remarks(object.realmGet$remarks());
      realmObject.realmSet$purpose(object.realmGet$purpose());
      realmObject.realmSet$assignedUser(object.realmGet$assignedUser());
      realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
      realmObject.realmSet$filekeys(object.realmGet$filekeys());
    }
    else
    {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null)
      {
        realmObject = (Listing)cachedCopy;
      }
      else
      {
        // createObjectInternal adds the row with object's id as its primary key, so every field
        // except id is copied below.
        realmObject = realm.createObjectInternal(Listing.class, object.realmGet$id(), false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so a lookup of the same source
        // object during the copy finds this proxy instead of making a second row.
        cache.put(object, (RealmObjectProxy)realmObject);
        realmObject.realmSet$causelist_type(object.realmGet$causelist_type());
        realmObject.realmSet$causelist_num(object.realmGet$causelist_num());
        realmObject.realmSet$blob_id(object.realmGet$blob_id());
        realmObject.realmSet$dated(object.realmGet$dated());
        realmObject.realmSet$datedDate(object.realmGet$datedDate());
        realmObject.realmSet$bench_csv(object.realmGet$bench_csv());
        realmObject.realmSet$bench(object.realmGet$bench());
        realmObject.realmSet$attorneys(object.realmGet$attorneys());
        realmObject.realmSet$item_num(object.realmGet$item_num());
        realmObject.realmSet$court_num(object.realmGet$court_num());
        realmObject.realmSet$item_range(object.realmGet$item_range());
        realmObject.realmSet$custom(object.realmGet$custom());
        realmObject.realmSet$remarks(object.realmGet$remarks());
        realmObject.realmSet$purpose(object.realmGet$purpose());
        realmObject.realmSet$assignedUser(object.realmGet$assignedUser());
        realmObject.realmSet$belvinia_url(object.realmGet$belvinia_url());
        realmObject.realmSet$filekeys(object.realmGet$filekeys());
      }
    }
    return realmObject;
  }
  
  /**
   * Resolves this model's column indices from the Realm's schema.
   */
  public static ListingColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo)
  {
    return new ListingColumnInfo(osSchemaInfo);
  }
  
  /**
   * Builds an unmanaged Listing holding the values of realmObject, or returns null when
   * realmObject is null or currentDepth is past maxDepth. cache maps each managed object to its
   * copy and the shallowest depth at which that copy was filled, so an object reached twice yields
   * a single copy.
   */
  public static Listing createDetachedCopy(Listing realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth > maxDepth) || (realmObject == null)) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Listing unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new Listing();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    else
    {
      // The cached copy was already filled at the same or a shallower depth, so it is returned
      // unchanged. For example, a copy made at depth 2 and reached again at depth 3 is returned as
      // is, but reached at depth 1 it is filled again and minDepth becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (Listing)cachedObject.object;
      }
      unmanagedObject = (Listing)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$causelist_type(realmObject.realmGet$causelist_type());
    unmanagedObject.realmSet$causelist_num(realmObject.realmGet$causelist_num());
    unmanagedObject.realmSet$blob_id(realmObject.realmGet$blob_id());
    unmanagedObject.realmSet$dated(realmObject.realmGet$dated());
    unmanagedObject.realmSet$datedDate(realmObject.realmGet$datedDate());
    unmanagedObject.realmSet$bench_csv(realmObject.realmGet$bench_csv());
    // Each list is copied into a new unmanaged RealmList, so the detached object does not hold
    // live views into the database.
    unmanagedObject.realmSet$bench(new RealmList<String>());
    unmanagedObject.realmGet$bench().addAll(realmObject.realmGet$bench());
    unmanagedObject.realmSet$attorneys(new RealmList<String>());
    unmanagedObject.realmGet$attorneys().addAll(realmObject.realmGet$attorneys());
    unmanagedObject.realmSet$item_num(realmObject.realmGet$item_num());
    unmanagedObject.realmSet$court_num(realmObject.realmGet$court_num());
    unmanagedObject.realmSet$item_range(realmObject.realmGet$item_range());
    unmanagedObject.realmSet$custom(realmObject.realmGet$custom());
    unmanagedObject.realmSet$remarks(realmObject.realmGet$remarks());
    unmanagedObject.realmSet$purpose(realmObject.realmGet$purpose());
    unmanagedObject.realmSet$assignedUser(new RealmList<String>());
    unmanagedObject.realmGet$assignedUser().addAll(realmObject.realmGet$assignedUser());
    unmanagedObject.realmSet$belvinia_url(realmObject.realmGet$belvinia_url());
    unmanagedObject.realmSet$filekeys(new RealmList<String>());
    unmanagedObject.realmGet$filekeys().addAll(realmObject.realmGet$filekeys());
    return unmanagedObject;
  }
  
  /**
   * Two proxies are equal when they share the same Realm file path, the same table name and the
   * same row index; field values are not compared.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (ListingRealmProxy.class != other.getClass())) {
      return false;
    }
    ListingRealmProxy otherProxy = (ListingRealmProxy)other;
    String path = this.proxyState.getRealm$realm().getPath();
    String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
    // A null path counts as equal only to another null path; the table-name check below uses the
    // same rule.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return this.proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
  }
  
  /**
   * Binds this proxy to the Realm, row, column info and flags held in the thread's object context.
   * The early return means only the first call has any effect, which keeps an already-bound proxy
   * from being rebound to a different row.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((ListingColumnInfo)context.getColumnInfo());
    this.proxyState = new ProxyState<Listing>(this);
    this.proxyState.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }
  
  /**
   * Hashes the same three values that equals compares, so equal proxies get equal hashes.
   */
  @Override
  public int hashCode()
  {
    String path = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long index = this.proxyState.getRow$realm().getIndex();
    int pathHash = path != null ? path.hashCode() : 0;
    int tableHash = tableName != null ? tableName.hashCode() : 0;
    // The long row index is folded into an int by XOR-ing its high and low 32 bits. For example,
    // with a null path and a null table name, row index 5 gives ((0 + 527) * 31 + 0) * 31 + 5 =
    // 506452.
    return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(index ^ index >>> 32);
  }
  
  /**
   * Returns a live view of the stored assignedUser list, backed by the row. It is built on the
   * first call and cached in assignedUserListRealmList, so later calls return the same instance.
   */
  @Override
  public RealmList<String> realmGet$assignedUser()
  {
    // Checks that the Realm is still usable before the row is touched.
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.assignedUserListRealmList != null) {
      return this.assignedUserListRealmList;
    }
    // The list is taken from the column as STRING_LIST and wrapped, so changes made through the
    // returned RealmList go to the database.
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.assignedUserIndex, RealmFieldType.STRING_LIST);
    this.assignedUserListRealmList = new RealmList<String>(String.class, osList, this.proxyState.getRealm$realm());
    return this.assignedUserListRealmList;
  }
  
  /**
   * Same lazy creation and caching as realmGet$assignedUser, applied to the attorneys column and
   * the attorneysRealmList field.
   */
  @Override
  public RealmList<String> realmGet$attorneys()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.attorneysRealmList != null) {
      return this.attorneysRealmList;
    }
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.attorneysIndex, RealmFieldType.STRING_LIST);
    this.attorneysRealmList = new RealmList<String>(String.class, osList, this.proxyState.getRealm$realm());
    return this.attorneysRealmList;
  }
  
  /**
   * Same lazy creation and caching as realmGet$assignedUser, applied to the bench column and the
   * benchRealmList field.
   */
  @Override
  public RealmList<String> realmGet$bench()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.benchRealmList != null) {
      return this.benchRealmList;
    }
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.benchIndex, RealmFieldType.STRING_LIST);
    this.benchRealmList = new RealmList<String>(String.class, osList, this.proxyState.getRealm$realm());
    return this.benchRealmList;
  }
  
  /**
   * Reads the string stored in the bench_csv column of the bound row, after the Realm has been
   * checked.
   */
  @Override
  public String realmGet$bench_csv()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.bench_csvIndex);
  }
  
  @Override
  public String realmGet$blob_id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.blob_idIndex);
  }
  
  /**
   * The column can hold null, so null is tested first; otherwise the stored long is narrowed to
   * int. For example, a stored 42 is returned as Integer 42.
   */
  @Override
  public Integer realmGet$causelist_num()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.causelist_numIndex)) {
      return null;
    }
    return Integer.valueOf((int)this.proxyState.getRow$realm().getLong(this.columnInfo.causelist_numIndex));
  }
  
  @Override
  public String realmGet$causelist_type()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.causelist_typeIndex);
  }
  
  @Override
  public String realmGet$court_num()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.court_numIndex);
  }
  
  /**
   * Reads a primitive boolean; the schema marks this column as required, so it never holds null.
   */
  @Override
  public boolean realmGet$custom()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.customIndex);
  }
  
  @Override
  public String realmGet$dated()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.datedIndex);
  }
  
  /**
   * Returns null for a null cell and otherwise the stored date, following the same pattern as
   * realmGet$causelist_num.
   */
  @Override
  public Date realmGet$datedDate()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.datedDateIndex)) {
      return null;
    }
    return this.proxyState.getRow$realm().getDate(this.columnInfo.datedDateIndex);
  }
  
  /**
   * Same lazy creation and caching as realmGet$assignedUser, applied to the filekeys column and
   * the filekeysRealmList field.
   */
  @Override
  public RealmList<String> realmGet$filekeys()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.filekeysRealmList != null) {
      return this.filekeysRealmList;
    }
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.filekeysIndex, RealmFieldType.STRING_LIST);
    this.filekeysRealmList = new RealmList<String>(String.class, osList, this.proxyState.getRealm$realm());
    return this.filekeysRealmList;
  }
  
  /**
   * Reads the primary key column; realmSet$id never writes it.
   */
  @Override
  public String realmGet$id()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }
  
  @Override
  public String realmGet$item_num()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.item_numIndex);
  }
  
  @Override
  public String realmGet$item_range()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.item_rangeIndex);
  }
  
  @Override
  public String realmGet$belvinia_url()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.belvinia_urlIndex);
  }
  
  @Override
  public String realmGet$purpose()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.purposeIndex);
  }
  
  @Override
  public String realmGet$remarks()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.remarksIndex);
  }
  
  /**
   * Replaces the stored assignedUser list with the contents of value. While the object is under
   * construction, it writes nothing unless default values are accepted and assignedUser is not in
   * the exclude list.
   */
  @Override
  public void realmSet$assignedUser(RealmList<String> value)
  {
    if ((this.proxyState.isUnderConstruction()) && ((!this.proxyState.getAcceptDefaultValue$realm()) || (this.proxyState.getExcludeFields$realm().contains("assignedUser")))) {
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.assignedUserIndex, RealmFieldType.STRING_LIST);
    // The stored list is emptied first, so the write replaces the list instead of appending to it.
    // Passing null therefore leaves an empty list; it does not store a null.
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {
      return;
    }
    for (String item : value)
    {
      // Null entries are kept as null elements, so both the order and the count of items are
      // preserved. For example, ["a", null, "b"] is stored as three entries.
      if (item == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, item);
      }
    }
  }
  
  /**
   * Same replace-all behaviour as realmSet$assignedUser, applied to the attorneys column,
   * including the exclude-list check for "attorneys".
   */
  @Override
  public void realmSet$attorneys(RealmList<String> value)
  {
    if ((this.proxyState.isUnderConstruction()) && ((!this.proxyState.getAcceptDefaultValue$realm()) || (this.proxyState.getExcludeFields$realm().contains("attorneys")))) {
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.attorneysIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {
      return;
    }
    for (String item : value)
    {
      if (item == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, item);
      }
    }
  }
  
  /**
   * Same replace-all behaviour as realmSet$assignedUser, applied to the bench column, including
   * the exclude-list check for "bench".
   */
  @Override
  public void realmSet$bench(RealmList<String> value)
  {
    if ((this.proxyState.isUnderConstruction()) && ((!this.proxyState.getAcceptDefaultValue$realm()) || (this.proxyState.getExcludeFields$realm().contains("bench")))) {
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.benchIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {
      return;
    }
    for (String item : value)
    {
      if (item == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, item);
      }
    }
  }
  
  /**
   * Two write paths. During construction, the value goes through the Table with a trailing true
   * that marks it as a default value, and only if default values are accepted. After construction,
   * the Realm is checked and the value goes through the row. Only the accept-default flag is
   * tested here, not the exclude list.
   */
  @Override
  public void realmSet$bench_csv(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        // A null value clears the cell with setNull instead of storing a string.
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.bench_csvIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.bench_csvIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.bench_csvIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.bench_csvIndex, value);
  }
  
  @Override
  public void realmSet$blob_id(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.blob_idIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.blob_idIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.blob_idIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.blob_idIndex, value);
  }
  
  /**
   * Same two write paths as realmSet$bench_csv. The Integer is unboxed to an int and stored as a
   * long; null clears the cell.
   */
  @Override
  public void realmSet$causelist_num(Integer value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.causelist_numIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setLong(this.columnInfo.causelist_numIndex, this.proxyState.getRow$realm().getIndex(), value.intValue(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.causelist_numIndex);
      return;
    }
    this.proxyState.getRow$realm().setLong(this.columnInfo.causelist_numIndex, value.intValue());
  }
  
  @Override
  public void realmSet$causelist_type(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.causelist_typeIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.causelist_typeIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.causelist_typeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.causelist_typeIndex, value);
  }
  
  @Override
  public void realmSet$court_num(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.court_numIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.court_numIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.court_numIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.court_numIndex, value);
  }
  
  /**
   * The value is a primitive boolean, so there is no null branch. Otherwise it follows the same
   * construction-time and normal write paths as the other scalar setters.
   */
  @Override
  public void realmSet$custom(boolean value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      this.proxyState.getRow$realm().getTable().setBoolean(this.columnInfo.customIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.customIndex, value);
  }
  
  @Override
  public void realmSet$dated(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.datedIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.datedIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.datedIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.datedIndex, value);
  }
  
  /**
   * Same pattern as realmSet$bench_csv, using setDate for the date column.
   */
  @Override
  public void realmSet$datedDate(Date value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.datedDateIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setDate(this.columnInfo.datedDateIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.datedDateIndex);
      return;
    }
    this.proxyState.getRow$realm().setDate(this.columnInfo.datedDateIndex, value);
  }
  
  /**
   * Same replace-all behaviour as realmSet$assignedUser, applied to the filekeys column, including
   * the exclude-list check for "filekeys".
   */
  @Override
  public void realmSet$filekeys(RealmList<String> value)
  {
    if ((this.proxyState.isUnderConstruction()) && ((!this.proxyState.getAcceptDefaultValue$realm()) || (this.proxyState.getExcludeFields$realm().contains("filekeys")))) {
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.filekeysIndex, RealmFieldType.STRING_LIST);
    OsList.nativeRemoveAll(osList.nativePtr);
    if (value == null) {
      return;
    }
    for (String item : value)
    {
      if (item == null) {
        OsList.nativeAddNull(osList.nativePtr);
      } else {
        OsList.nativeAddString(osList.nativePtr, item);
      }
    }
  }
  
  /**
   * The primary key cannot be changed through this setter: after construction it throws, and
   * during construction it writes nothing. The key is set when the row is created in copyOrUpdate,
   * through createObjectInternal.
   */
  @Override
  public void realmSet$id(String value)
  {
    // The primary key can only be set while the object is being created
    if (!this.proxyState.isUnderConstruction()) {
      throw AppHelpers.createRealmException(this.proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  /**
   * Same pattern as realmSet$bench_csv, applied to the item_num column.
   */
  @Override
  public void realmSet$item_num(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.item_numIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.item_numIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.item_numIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.item_numIndex, value);
  }
  
  /**
   * Same pattern as realmSet$bench_csv, applied to the item_range column.
   */
  @Override
  public void realmSet$item_range(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.item_rangeIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.item_rangeIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.item_rangeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.item_rangeIndex, value);
  }
  
  /**
   * Same pattern as realmSet$bench_csv, applied to the belvinia_url column.
   */
  @Override
  public void realmSet$belvinia_url(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.belvinia_urlIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.belvinia_urlIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.belvinia_urlIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.belvinia_urlIndex, value);
  }
  
  /**
   * Same pattern as realmSet$bench_csv, applied to the purpose column.
   */
  @Override
  public void realmSet$purpose(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.purposeIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.purposeIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.purposeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.purposeIndex, value);
  }
  
  /**
   * Same pattern as realmSet$bench_csv, applied to the remarks column.
   */
  @Override
  public void realmSet$remarks(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null)
      {
        this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.remarksIndex, this.proxyState.getRow$realm().getIndex(), true);
        return;
      }
      this.proxyState.getRow$realm().getTable().setString(this.columnInfo.remarksIndex, this.proxyState.getRow$realm().getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.remarksIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.remarksIndex, value);
  }
  
  /**
   * Builds a one-line summary of every field. Null scalars are written as the text "null", and
   * each list appears only as its size, such as RealmList<String>[3], not its contents.
   */
  @Override
  public String toString()
  {
    // An invalid object, for example one whose row has been deleted or whose Realm is closed, is
    // reported by a fixed string; reading its fields through the getters would fail their validity
    // check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = AppHelpers.newBuilderFromString("Listing = proxy[", "{id:");
    AppHelpers.appendFourParts(builder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{causelist_type:");
    AppHelpers.appendFourParts(builder, realmGet$causelist_type() != null ? realmGet$causelist_type() : "null", "}", ",", "{causelist_num:");
    AppHelpers.appendObjectParts(builder, realmGet$causelist_num() != null ? realmGet$causelist_num() : "null", "}", ",", "{blob_id:");
    AppHelpers.appendFourParts(builder, realmGet$blob_id() != null ? realmGet$blob_id() : "null", "}", ",", "{dated:");
    AppHelpers.appendFourParts(builder, realmGet$dated() != null ? realmGet$dated() : "null", "}", ",", "{datedDate:");
    AppHelpers.appendObjectParts(builder, realmGet$datedDate() != null ? realmGet$datedDate() : "null", "}", ",", "{bench_csv:");
    AppHelpers.appendFourParts(builder, realmGet$bench_csv() != null ? realmGet$bench_csv() : "null", "}", ",", "{bench:");
    builder.append("RealmList<String>[").append(realmGet$bench().size()).append("]").append("}").append(",").append("{attorneys:").append("RealmList<String>[").append(realmGet$attorneys().size());
    AppHelpers.appendFourParts(builder, "]", "}", ",", "{item_num:");
    AppHelpers.appendFourParts(builder, realmGet$item_num() != null ? realmGet$item_num() : "null", "}", ",", "{court_num:");
    AppHelpers.appendFourParts(builder, realmGet$court_num() != null ? realmGet$court_num() : "null", "}", ",", "{item_range:");
    AppHelpers.appendFourParts(builder, realmGet$item_range() != null ? realmGet$item_range() : "null", "}", ",", "{custom:");
    builder.append(realmGet$custom()).append("}").append(",").append("{remarks:");
    AppHelpers.appendFourParts(builder, realmGet$remarks() != null ? realmGet$remarks() : "null", "}", ",", "{purpose:");
    AppHelpers.appendFourParts(builder, realmGet$purpose() != null ? realmGet$purpose() : "null", "}", ",", "{assignedUser:");
    builder.append("RealmList<String>[").append(realmGet$assignedUser().size()).append("]").append("}").append(",").append("{belvinia_url:");
    AppHelpers.appendFourParts(builder, realmGet$belvinia_url() != null ? realmGet$belvinia_url() : "null", "}", ",", "{filekeys:");
    builder.append("RealmList<String>[").append(realmGet$filekeys().size()).append("]").append("}").append("]");
    return builder.toString();
  }
  
  static
  {
    // The two counts passed here must match what is added below: 18 persisted properties and no
    // computed ones.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("Listing", 18, 0);
    // id is the only property marked as primary key and indexed; this is the column that
    // copyOrUpdate searches by.
    localBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    localBuilder.addPersistedProperty("causelist_type", RealmFieldType.STRING, false, false, false);
    // Nullable integer column, which is why its getter and setter handle null separately.
    localBuilder.addPersistedProperty("causelist_num", RealmFieldType.INTEGER, false, false, false);
    localBuilder.addPersistedProperty("blob_id", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("dated", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("datedDate", RealmFieldType.DATE, false, false, false);
    localBuilder.addPersistedProperty("bench_csv", RealmFieldType.STRING, false, false, false);
    // The four string-list columns are declared as value lists; their accessors reach them through
    // getValueList.
    localBuilder.addPersistedValueListProperty("bench", RealmFieldType.STRING_LIST, false);
    localBuilder.addPersistedValueListProperty("attorneys", RealmFieldType.STRING_LIST, false);
    localBuilder.addPersistedProperty("item_num", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("court_num", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("item_range", RealmFieldType.STRING, false, false, false);
    // custom is the only property marked as required, which matches its primitive boolean
    // accessors.
    localBuilder.addPersistedProperty("custom", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.addPersistedProperty("remarks", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedProperty("purpose", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedValueListProperty("assignedUser", RealmFieldType.STRING_LIST, false);
    localBuilder.addPersistedProperty("belvinia_url", RealmFieldType.STRING, false, false, false);
    localBuilder.addPersistedValueListProperty("filekeys", RealmFieldType.STRING_LIST, false);
    schemaInfo = localBuilder.build();
  }
  
  /**
   * Holds the runtime column index of each Listing property, so the accessors do not have to look
   * columns up by name on every read or write.
   */
  public static final class ListingColumnInfo
    extends ColumnInfo
  {
    public long assignedUserIndex;
    public long attorneysIndex;
    public long benchIndex;
    public long bench_csvIndex;
    public long blob_idIndex;
    public long causelist_numIndex;
    public long causelist_typeIndex;
    public long court_numIndex;
    public long customIndex;
    public long datedDateIndex;
    public long datedIndex;
    public long filekeysIndex;
    public long idIndex;
    public long item_numIndex;
    public long item_rangeIndex;
    public long belvinia_urlIndex;
    public long purposeIndex;
    public long remarksIndex;
    
    public ListingColumnInfo(OsSchemaInfo osSchemaInfo)
    {
      // Sized for the 18 columns registered below.
      super(18);
      // The indices come from the schema of the opened Realm, not from the order of the static
      // block; each addColumnDetails call looks a property up by name and returns its column
      // index.
      OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Listing");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.causelist_typeIndex = addColumnDetails("causelist_type", "causelist_type", objectSchemaInfo);
      this.causelist_numIndex = addColumnDetails("causelist_num", "causelist_num", objectSchemaInfo);
      this.blob_idIndex = addColumnDetails("blob_id", "blob_id", objectSchemaInfo);
      this.datedIndex = addColumnDetails("dated", "dated", objectSchemaInfo);
      this.datedDateIndex = addColumnDetails("datedDate", "datedDate", objectSchemaInfo);
      this.bench_csvIndex = addColumnDetails("bench_csv", "bench_csv", objectSchemaInfo);
      this.benchIndex = addColumnDetails("bench", "bench", objectSchemaInfo);
      this.attorneysIndex = addColumnDetails("attorneys", "attorneys", objectSchemaInfo);
      this.item_numIndex = addColumnDetails("item_num", "item_num", objectSchemaInfo);
      this.court_numIndex = addColumnDetails("court_num", "court_num", objectSchemaInfo);
      this.item_rangeIndex = addColumnDetails("item_range", "item_range", objectSchemaInfo);
      this.customIndex = addColumnDetails("custom", "custom", objectSchemaInfo);
      this.remarksIndex = addColumnDetails("remarks", "remarks", objectSchemaInfo);
      this.purposeIndex = addColumnDetails("purpose", "purpose", objectSchemaInfo);
      this.assignedUserIndex = addColumnDetails("assignedUser", "assignedUser", objectSchemaInfo);
      this.belvinia_urlIndex = addColumnDetails("belvinia_url", "belvinia_url", objectSchemaInfo);
      this.filekeysIndex = addColumnDetails("filekeys", "filekeys", objectSchemaInfo);
    }
    
    /**
     * Copies every column index from one ListingColumnInfo to another. Both arguments must be
     * ListingColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSource, ColumnInfo rawDestination)
    {
      ListingColumnInfo source = (ListingColumnInfo)rawSource;
      ListingColumnInfo destination = (ListingColumnInfo)rawDestination;
      destination.idIndex = source.idIndex;
      destination.causelist_typeIndex = source.causelist_typeIndex;
      destination.causelist_numIndex = source.causelist_numIndex;
      destination.blob_idIndex = source.blob_idIndex;
      destination.datedIndex = source.datedIndex;
      destination.datedDateIndex = source.datedDateIndex;
      destination.bench_csvIndex = source.bench_csvIndex;
      destination.benchIndex = source.benchIndex;
      destination.attorneysIndex = source.attorneysIndex;
      destination.item_numIndex = source.item_numIndex;
      destination.court_numIndex = source.court_numIndex;
      destination.item_rangeIndex = source.item_rangeIndex;
      destination.customIndex = source.customIndex;
      destination.remarksIndex = source.remarksIndex;
      destination.purposeIndex = source.purposeIndex;
      destination.assignedUserIndex = source.assignedUserIndex;
      destination.belvinia_urlIndex = source.belvinia_urlIndex;
      destination.filekeysIndex = source.filekeysIndex;
    }
  }
}
