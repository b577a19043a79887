/*
 * Binds the ModelAppealAlert model to a Realm table row: each getter and setter reads or writes
 * one column of proxyState.row through column indexes held in AppealAlertColumnInfo, which is
 * built from the schema that createExpectedObjectSchemaInfo declares. A proxy gets its realm, row
 * and column info from the thread's object context, which copyOrUpdate fills just before
 * constructing one and clears right after. copyOrUpdate brings an unmanaged object into a Realm,
 * either inserting a new row or, when update is requested and the primary key already exists,
 * overwriting that row through update. createDetachedCopy goes the other way and builds an
 * unmanaged tree down to a depth limit. The details list is copied item by item through
 * AppealAlertDetailsProxy with one shared identity cache, so each source object maps to a single
 * result.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AppealAlertDetails;
import com.belvinia.belvinia.data.db.ModelAppealAlert;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.Map;

import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;

/**
 * Every persisted column of ModelAppealAlert is a nullable string except details, a list of links
 * to AppealAlertDetails. id is the primary key and can be set only while the object is under
 * construction.
 */
public class AppealAlertProxy extends ModelAppealAlert implements RealmObjectProxy, AppealAlertRealmInterface {

    /**
     * Built once when the class loads; it declares the 13 properties in the same order that
     * AppealAlertColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext and shared by every accessor.
     */
    public AppealAlertColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags that every accessor consults; it stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<ModelAppealAlert> proxyState;
    /**
     * Lazily created wrapper for the details link list; once built it is returned by every later
     * realmGet$details call on this proxy.
     */
    public RealmList<AppealAlertDetails> detailsList;

    public AppealAlertProxy() {
        // This line reads proxyState, so realm$injectObjectContext must already have filled it
        // from the thread's context by the time this body executes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call cannot rebind an existing
        // proxy to a different row or realm.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before it constructs a proxy; it carries
        // the realm, row, column info and default-value settings for that one construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (AppealAlertColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ModelAppealAlert>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide whether setters called during construction
        // write anything; see realmSet$case_id and realmSet$details for how each is applied.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * copyOrUpdate and realmSet$details call this on other objects to reach their realm and row
     * without knowing their concrete class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed object for object. A managed input from the same Realm file comes back
     * untouched, and one bound to another thread throws. Otherwise the cache is checked first;
     * then, with update set, the table is searched by primary key. A hit binds a proxy to that row
     * and overwrites it through update, while a miss goes to the private copyOrUpdate, which
     * inserts a new row.
     */
    public static ModelAppealAlert copyOrUpdate(Realm realm, ModelAppealAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy already attached to a Realm gets the thread and path checks; a proxy
            // whose realm is null is copied like any unmanaged object.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().realm;
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical file path means the object already lives in this
                // Realm, so no copy is made. Same thread with a different path falls through and
                // is copied into this Realm.
                if (realm$realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice
        // during one copy, for example from two places in the object graph, yields a single row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ModelAppealAlert) realmObject;
        } else {
            ModelAppealAlert copy = null;
            // canUpdate starts as update and is cleared when no existing row carries the primary
            // key, which sends the call to insertion instead.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.schema.getTable(ModelAppealAlert.class);
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The id column index is taken from the schema's column info rather than from a
                // proxy, because no proxy exists yet for the row being searched.
                long pkColumnIndex = ((AppealAlertColumnInfo) schema.columnIndices.getColumnInfo(ModelAppealAlert.class)).idIndex;
                String value = object.realmGet$id();
                long objKey;
                // A null id is looked up with findFirstNull because the id column is declared
                // nullable, so a row keyed by null can exist and be updated.
                if (value == null) {
                    objKey = table.findFirstNull(pkColumnIndex);
                } else {
                    objKey = table.findFirstString(pkColumnIndex, value);
                }
                // -1 means no row has this primary key yet
                if (objKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        UncheckedRow row = table.getUncheckedRow(objKey);
                        RealmSchema rowSchema = realm.schema;
                        rowSchema.checkIndices();
                        ColumnInfo excludeColumnInfo = rowSchema.columnIndices.getColumnInfo(ModelAppealAlert.class);
                        // The context is filled immediately before new AppealAlertProxy() so that
                        // realm$injectObjectContext binds the new proxy to the found row;
                        // acceptDefaultValue false makes any setter called during construction
                        // write nothing.
                        threadContext.realm = realm;
                        threadContext.row = row;
                        threadContext.columnInfo = excludeColumnInfo;
                        threadContext.acceptDefaultValue = false;
                        threadContext.excludeFields = Collections.<String>emptyList();
                        copy = new AppealAlertProxy();
                        // The proxy is cached before update runs, so any later reference to object
                        // within this copy resolves to this proxy instead of another primary key
                        // lookup.
                        cache.put(object, (RealmObjectProxy) copy);
                    } finally {
                        // Clearing in finally keeps this row from leaking into the next proxy
                        // constructed on the same thread, even when construction throws.
                        threadContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // copy is non-null here, because canUpdate stays true only after a row was found
                // and the proxy was built for it.
                return update(realm, copy, object, cache);
            } else {
                // The update flag is passed on so the copying of each details item receives the
                // same choice the caller made.
                return copyOrUpdate(realm, object, cache, update);
            }
        }
    }

    /**
     * Inserts a new row keyed by newObject's id and copies every other field into it. It returns
     * the cached result instead when newObject was already copied in this call.
     */
    private static ModelAppealAlert copyOrUpdate(Realm realm, ModelAppealAlert newObject, Map<RealmModel, RealmObjectProxy> cache, boolean update) {
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (ModelAppealAlert) cachedObject;
        }

        // The id goes in at creation because realmSet$id throws once construction is finished; an
        // empty exclude list is passed to createObjectInternal.
        ModelAppealAlert realmObject = realm.createObjectInternal(ModelAppealAlert.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Caching before the details are copied lets any later reference to newObject within this
        // copy resolve to realmObject rather than inserting a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$case_id(newObject.realmGet$case_id());
        realmObject.realmSet$case_year(newObject.realmGet$case_year());
        realmObject.realmSet$high_court(newObject.realmGet$high_court());
        realmObject.realmSet$forum(newObject.realmGet$forum());
        realmObject.realmSet$doj(newObject.realmGet$doj());
        realmObject.realmSet$moj(newObject.realmGet$moj());
        realmObject.realmSet$yoj(newObject.realmGet$yoj());
        realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
        realmObject.realmSet$caveat_found(newObject.realmGet$caveat_found());
        realmObject.realmSet$short_forum(newObject.realmGet$short_forum());

        RealmList<AppealAlertDetails> detailsList = newObject.realmGet$details();
        // A null source list leaves the new row's list untouched; a non-null one replaces its
        // contents, reusing cached items and copying the rest through AppealAlertDetailsProxy.
        if (detailsList != null) {
            RealmList<AppealAlertDetails> detailsRealmList = realmObject.realmGet$details();
            detailsRealmList.clear();
            for (int i = 0; i < detailsList.size(); i++) {
                AppealAlertDetails detailsItem = detailsList.get(i);
                Object cacheDetails = cache.get(detailsItem);
                if (cacheDetails != null) {
                    detailsRealmList.add((AppealAlertDetails) cacheDetails);
                } else {
                    detailsRealmList.add(AppealAlertDetailsProxy.copyOrUpdate(realm, detailsItem, update, cache));
                }

            }
        }

        realmObject.realmSet$appeals_found(newObject.realmGet$appeals_found());
        return realmObject;
    }

    /**
     * Overwrites every field except id on an existing managed row; id is the key that located the
     * row and realmSet$id would throw on a finished object.
     */
    private static ModelAppealAlert update(Realm realm, ModelAppealAlert realmObject, ModelAppealAlert newObject, Map<RealmModel, RealmObjectProxy> cache) {

        realmObject.realmSet$case_id(newObject.realmGet$case_id());
        realmObject.realmSet$case_year(newObject.realmGet$case_year());
        realmObject.realmSet$high_court(newObject.realmGet$high_court());
        realmObject.realmSet$forum(newObject.realmGet$forum());
        realmObject.realmSet$doj(newObject.realmGet$doj());
        realmObject.realmSet$moj(newObject.realmGet$moj());
        realmObject.realmSet$yoj(newObject.realmGet$yoj());
        realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
        realmObject.realmSet$caveat_found(newObject.realmGet$caveat_found());
        realmObject.realmSet$short_forum(newObject.realmGet$short_forum());

        RealmList<AppealAlertDetails> detailsList = newObject.realmGet$details();
        RealmList<AppealAlertDetails> detailsRealmList = realmObject.realmGet$details();
        // Equal sizes let entries be replaced in place by index; otherwise the list is cleared and
        // rebuilt. For example a 3-item source over a 3-item list does three set calls, while the
        // same source over a 5-item list clears it and adds 3. A null source takes the else branch
        // and leaves the list empty.
        if (detailsList != null && detailsList.size() == detailsRealmList.size()) {
            int objects = detailsList.size();
            for (int i = 0; i < objects ; i++) {
                AppealAlertDetails detailsItem = detailsList.get(i);
                Object cacheDetails = cache.get(detailsItem);
                if (cacheDetails != null) {
                    detailsRealmList.set(i, (AppealAlertDetails) cacheDetails);
                } else {
                    // Items are copied with update true on both branches, since this method runs
                    // only after copyOrUpdate was called with update set.
                    detailsRealmList.set(i, AppealAlertDetailsProxy.copyOrUpdate(realm, detailsItem, true, cache));
                }
            }
        } else {
            detailsRealmList.clear();
            if (detailsList != null) {
                for (int i = 0; i < detailsList.size(); i++) {
                    AppealAlertDetails detailsItem = detailsList.get(i);
                    Object cacheDetails = cache.get(detailsItem);
                    if (cacheDetails != null) {
                        detailsRealmList.add((AppealAlertDetails) cacheDetails);
                    } else {
                        detailsRealmList.add(AppealAlertDetailsProxy.copyOrUpdate(realm, detailsItem, true, cache));
                    }
                }
            }
        }
        realmObject.realmSet$appeals_found(newObject.realmGet$appeals_found());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of realmObject that can be used apart from its Realm. Depth counts
     * link hops from the root: the root sits at currentDepth, each details item one level deeper,
     * and nothing past maxDepth is copied.
     */
    public static ModelAppealAlert createDetachedCopy(ModelAppealAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the limit the caller receives null in place of the object.
        if (currentDepth > maxDepth) {
            return null;
        }
        // The cache records, per source object, the shallowest depth it was copied at together
        // with the copy, so an object shared within the tree becomes a single unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelAppealAlert unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelAppealAlert();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already holds at least as much of the
            // tree, so it is reused. If the earlier copy was deeper, for example first reached at
            // depth 2 and now at depth 1 with maxDepth 3, its fields are refilled below so its
            // details reach one more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelAppealAlert) cachedObject.object;
            }
            unmanagedObject = (ModelAppealAlert) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$case_id(realmObject.realmGet$case_id());
        unmanagedObject.realmSet$case_year(realmObject.realmGet$case_year());
        unmanagedObject.realmSet$high_court(realmObject.realmGet$high_court());
        unmanagedObject.realmSet$forum(realmObject.realmGet$forum());
        unmanagedObject.realmSet$doj(realmObject.realmGet$doj());
        unmanagedObject.realmSet$moj(realmObject.realmGet$moj());
        unmanagedObject.realmSet$yoj(realmObject.realmGet$yoj());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$caveat_found(realmObject.realmGet$caveat_found());
        unmanagedObject.realmSet$short_forum(realmObject.realmGet$short_forum());
        // At the depth limit details becomes null rather than an empty list, so a cut-off list can
        // be told apart from an empty one. With maxDepth 0, for example, only the root's string
        // fields are copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$details(null);
        } else {
            RealmList<AppealAlertDetails> managedList = realmObject.realmGet$details();
            RealmList<AppealAlertDetails> unmanagedList = new RealmList<AppealAlertDetails>();
            unmanagedObject.realmSet$details(unmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth through the same cache, so items shared with
                // other parts of the tree map to the same unmanaged object.
                AppealAlertDetails item = AppealAlertDetailsProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache);
                unmanagedList.add(item);
            }
        }
        unmanagedObject.realmSet$appeals_found(realmObject.realmGet$appeals_found());

        return unmanagedObject;
    }

    @Override
    public String realmGet$id() {
        // Every getter calls proxyState.realm.checkIfValid() before reading the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.underConstruction is set, the call returns silently. In every other case, changing the
        // primary key throws.
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$case_id() {
        proxyState.realm.checkIfValid();
        // Returns null when the column holds null; the schema declares every string column as not
        // required.
        return proxyState.row.getString(columnInfo.caseIdIndex);
    }

    @Override
    public void realmSet$case_id(String value) {
        // When proxyState.underConstruction is set, the value is written through the row's table by row key, and
        // nothing is written unless proxyState.acceptDefaultValue is also set. Otherwise it is written straight to
        // the row, and null clears the column. The other string setters follow the same pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // During construction writes go through the table by row index with a trailing
                // true argument, unlike the direct row writes used once the object is finished.
                row.getTable().setNull(columnInfo.caseIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.caseIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.caseIdIndex);
        } else {
            proxyState.row.setString(columnInfo.caseIdIndex, value);
        }
    }

    @Override
    public String realmGet$case_year() {
        proxyState.realm.checkIfValid();
        // Same validity check and null handling as the other string getters.
        return proxyState.row.getString(columnInfo.caseYearIndex);
    }

    @Override
    public void realmSet$case_year(String value) {
        // Same construction-time and null handling as realmSet$case_id, applied to the case_year
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.caseYearIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.caseYearIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.caseYearIndex);
        } else {
            proxyState.row.setString(columnInfo.caseYearIndex, value);
        }
    }

    @Override
    public String realmGet$high_court() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.highCourtIndex);
    }

    @Override
    public void realmSet$high_court(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.highCourtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.highCourtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.highCourtIndex);
        } else {
            proxyState.row.setString(columnInfo.highCourtIndex, value);
        }
    }

    @Override
    public String realmGet$forum() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.forumIndex);
    }

    @Override
    public void realmSet$forum(String value) {
        // Same construction-time and null handling as realmSet$case_id, applied to the forum
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.forumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.forumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.forumIndex);
        } else {
            proxyState.row.setString(columnInfo.forumIndex, value);
        }
    }

    @Override
    public String realmGet$doj() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dojIndex);
    }

    @Override
    public void realmSet$doj(String value) {
        // Same construction-time and null handling as realmSet$case_id, applied to the doj column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dojIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dojIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dojIndex);
        } else {
            proxyState.row.setString(columnInfo.dojIndex, value);
        }
    }

    @Override
    public String realmGet$moj() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mojIndex);
    }

    @Override
    public void realmSet$moj(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.mojIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mojIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mojIndex);
        } else {
            proxyState.row.setString(columnInfo.mojIndex, value);
        }
    }

    @Override
    public String realmGet$yoj() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.yojIndex);
    }

    @Override
    public void realmSet$yoj(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.yojIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yojIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.yojIndex);
        } else {
            proxyState.row.setString(columnInfo.yojIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // Same construction-time and null handling as realmSet$case_id, applied to the createdAt
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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

    @Override
    public String realmGet$caveat_found() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.caveatFoundIndex);
    }

    @Override
    public void realmSet$caveat_found(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.caveatFoundIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.caveatFoundIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.caveatFoundIndex);
        } else {
            proxyState.row.setString(columnInfo.caveatFoundIndex, value);
        }
    }

    @Override
    public String realmGet$short_forum() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shortForumIndex);
    }

    @Override
    public void realmSet$short_forum(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shortForumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shortForumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shortForumIndex);
        } else {
            proxyState.row.setString(columnInfo.shortForumIndex, value);
        }
    }

    /**
     * The list wrapper is built once per proxy from the row's link list and then reused, so
     * repeated calls on one proxy return the same RealmList instance.
     */
    @Override
    public RealmList<AppealAlertDetails> realmGet$details() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (detailsList != null) {
            return detailsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.detailsIndex);
            detailsList = new RealmList<AppealAlertDetails>(AppealAlertDetails.class, osList, proxyState.realm);
            return detailsList;
        }
    }

    @Override
    public void realmSet$details(RealmList<AppealAlertDetails> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When proxyState.underConstruction is set, the call is skipped if proxyState.acceptDefaultValue is clear or "details"
            // is listed in proxyState.excludeFields.
            if (proxyState.excludeFields.contains("details")) {
                return;
            }
            // During construction an unmanaged list is first rebuilt, with each unmanaged item
            // copied into the Realm and null or managed items kept as they are. Unlike the string
            // setters, this path then falls through to the write below instead of returning.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<AppealAlertDetails> original = value;
                value = new RealmList<AppealAlertDetails>();
                for (AppealAlertDetails item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.detailsIndex);
        // Equal sizes overwrite links in place by index with nativeSetRow; otherwise every link is
        // removed and the items are re-added in order. For example a 2-item value over a 2-link
        // list does two sets, and a null value clears the links and stops.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AppealAlertDetails linkedObject = value.get(i);
                // Each item passes proxyState.checkValidObject before its proxy state is read; the
                // cast that follows expects a managed proxy, not a plain object.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.nativePtr, i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AppealAlertDetails linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    public String realmGet$appeals_found() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.appealsFoundIndex);
    }

    @Override
    public void realmSet$appeals_found(String value) {
        // Same construction-time and null handling as realmSet$case_id, applied to the
        // appeals_found column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.appealsFoundIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.appealsFoundIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.appealsFoundIndex);
        } else {
            proxyState.row.setString(columnInfo.appealsFoundIndex, value);
        }
    }

    /**
     * Declares the table this model expects: class name ModelAppealAlert, 13 persisted properties
     * and 0 computed ones, in the order listed below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelAppealAlert", 13, 0);
        // The three flags are primary key, indexed and required: id is the indexed primary key and
        // may hold null, while every other string column is plain and nullable.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("case_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_year", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("high_court", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("forum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("doj", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moj", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("yoj", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("caveat_found", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("short_forum", RealmFieldType.STRING, false, false, false);
        // details is stored as a list of links into the AppealAlertDetails table rather than as a
        // value column.
        builder.addPersistedLinkProperty("details", RealmFieldType.LIST, "AppealAlertDetails");
        builder.addPersistedProperty("appeals_found", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static AppealAlertColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppealAlertColumnInfo(schemaInfo);
    }

    /**
     * Caches the column index of each property so accessors never look columns up by name on a
     * read or write; all 13 are resolved in the constructor.
     */
    public static final class AppealAlertColumnInfo extends ColumnInfo {
        public long idIndex;
        public long caseIdIndex;
        public long caseYearIndex;
        public long highCourtIndex;
        public long forumIndex;
        public long dojIndex;
        public long mojIndex;
        public long yojIndex;
        public long createdAtIndex;
        public long caveatFoundIndex;
        public long shortForumIndex;
        public long detailsIndex;
        public long appealsFoundIndex;

        public AppealAlertColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 matches the property count declared in createExpectedObjectSchemaInfo.
            super(13);
            // Each addColumnDetails call maps the Java field name to the column name, identical
            // here, and returns the index stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelAppealAlert");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.caseIdIndex = addColumnDetails("case_id", "case_id", objectSchemaInfo);
            this.caseYearIndex = addColumnDetails("case_year", "case_year", objectSchemaInfo);
            this.highCourtIndex = addColumnDetails("high_court", "high_court", objectSchemaInfo);
            this.forumIndex = addColumnDetails("forum", "forum", objectSchemaInfo);
            this.dojIndex = addColumnDetails("doj", "doj", objectSchemaInfo);
            this.mojIndex = addColumnDetails("moj", "moj", objectSchemaInfo);
            this.yojIndex = addColumnDetails("yoj", "yoj", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.caveatFoundIndex = addColumnDetails("caveat_found", "caveat_found", objectSchemaInfo);
            this.shortForumIndex = addColumnDetails("short_forum", "short_forum", objectSchemaInfo);
            this.detailsIndex = addColumnDetails("details", "details", objectSchemaInfo);
            this.appealsFoundIndex = addColumnDetails("appeals_found", "appeals_found", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AppealAlertColumnInfo srcInfo = (AppealAlertColumnInfo) src;
            final AppealAlertColumnInfo dstInfo = (AppealAlertColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.caseIdIndex = srcInfo.caseIdIndex;
            dstInfo.caseYearIndex = srcInfo.caseYearIndex;
            dstInfo.highCourtIndex = srcInfo.highCourtIndex;
            dstInfo.forumIndex = srcInfo.forumIndex;
            dstInfo.dojIndex = srcInfo.dojIndex;
            dstInfo.mojIndex = srcInfo.mojIndex;
            dstInfo.yojIndex = srcInfo.yojIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.caveatFoundIndex = srcInfo.caveatFoundIndex;
            dstInfo.shortForumIndex = srcInfo.shortForumIndex;
            dstInfo.detailsIndex = srcInfo.detailsIndex;
            dstInfo.appealsFoundIndex = srcInfo.appealsFoundIndex;
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints as Invalid object without reading any column, since the getters
        // would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string field prints as {name:value}, with null shown as the text null; details
        // shows only its size, for example RealmList<AppealAlertDetails>[2] for two links.
        StringBuilder stringBuilder = new StringBuilder("ModelAppealAlert").append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_id:");
        stringBuilder.append(realmGet$case_id() != null ? realmGet$case_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_year:");
        stringBuilder.append(realmGet$case_year() != null ? realmGet$case_year() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{high_court:");
        stringBuilder.append(realmGet$high_court() != null ? realmGet$high_court() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forum:");
        stringBuilder.append(realmGet$forum() != null ? realmGet$forum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doj:");
        stringBuilder.append(realmGet$doj() != null ? realmGet$doj() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moj:");
        stringBuilder.append(realmGet$moj() != null ? realmGet$moj() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yoj:");
        stringBuilder.append(realmGet$yoj() != null ? realmGet$yoj() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caveat_found:");
        stringBuilder.append(realmGet$caveat_found() != null ? realmGet$caveat_found() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{short_forum:");
        stringBuilder.append(realmGet$short_forum() != null ? realmGet$short_forum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append("RealmList<AppealAlertDetails>[").append(realmGet$details().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appeals_found:");
        stringBuilder.append(realmGet$appeals_found() != null ? realmGet$appeals_found() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm file path, the table name and the row index, the same three
        // things equals compares, so equal proxies always hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded to 32 bits: index 5 adds 5, and index 2^32 + 3 XORs in its
        // high word 1 and contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing classes means a plain ModelAppealAlert never equals a proxy, even when every
        // field matches.
        if (getClass() != o.getClass()) return false;

        AppealAlertProxy aAppealAlert = (AppealAlertProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aAppealAlert.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAppealAlert.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aAppealAlert.proxyState.row.getIndex()) return false;

        return true;
    }
}
