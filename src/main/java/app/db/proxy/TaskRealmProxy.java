/*
 * Maps the Task model onto a Realm database row, so that each field read or write goes straight to
 * a table column instead of to a Java field. SCHEMA_INFO declares the Task table's 20 persisted
 * properties, and TaskColumnInfo looks up the column key for each of them in the live schema. The
 * proxy gets its realm, row and column keys in realm$injectObjectContext from a per-thread
 * context, which must be filled before the proxy is constructed and cleared afterwards. The
 * constructor then ends the construction phase, and the setters branch on that phase. The static
 * copyOrUpdate, update and createDetachedCopy methods move whole object graphs between unmanaged
 * and managed form: they recurse into the Document, TimeLogTM and TaskZallaTro proxies and share
 * one cache map, so each source object is copied at most once per call tree.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TaskZallaTro;
import com.belvinia.belvinia.data.db.TimeLogTM;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmSchema;
import io.realm.RealmObject;

/**
 * Extends Task so that code typed against Task gets row-backed behaviour, and implements
 * RealmObjectProxy so that the copy methods can reach any object's proxyState.
 */
public class TaskRealmProxy extends Task
    implements RealmObjectProxy, TaskRealmInterface {

    /**
     * Built once when the class loads and never rebuilt; its property list must stay in step with
     * the 20 keys that TaskColumnInfo reads.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // 20 persisted properties and 0 computed ones; the first count must equal the number of
        // addPersisted calls below and the super(20) call in TaskColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Task", 20, 0);
        // The three flags are primary key, indexed and required. id is the primary key and is
        // indexed but not required, so a null id is legal and copyOrUpdate searches for it with
        // findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("due", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("task", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cases", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("assigned_to", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("case_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("project", RealmFieldType.STRING, false, false, false);
        // Not required, which matches the Boolean getter that returns null for an empty column.
        builder.addPersistedProperty("isExpanded", RealmFieldType.BOOLEAN, false, false, false);
        // daysRemaining is the only property marked required, so its getter returns a primitive
        // long and its setter has no null branch.
        builder.addPersistedProperty("daysRemaining", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("query_date", RealmFieldType.STRING, false, false, false);
        // A list of links into the Document table; the row holds no null state for it, and passing
        // null to realmSet$documents empties it.
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("criticality", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("progress", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("criticality_stage_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("progress_stage_name", RealmFieldType.STRING, false, false, false);
        // The only two single-object links, usertm and zallatro, may be empty; their getters
        // return null in that case.
        builder.addPersistedLinkProperty("usertm", RealmFieldType.OBJECT, "TimeLogTM");
        builder.addPersistedLinkProperty("zallatro", RealmFieldType.OBJECT, "TaskZallaTro");
        SCHEMA_INFO = builder.build();
    }

    /**
     * Column keys for the table this proxy's row lives in, copied from the thread context in
     * realm$injectObjectContext; each field getter and setter reads its key from here.
     */
    public TaskColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; stays null until
     * realm$injectObjectContext runs, and every field accessor dereferences it.
     */
    public ProxyState<Task> proxyState;
    /**
     * Lazily filled by realmGet$documents so that repeated calls return the same live list
     * wrapper.
     */
    public RealmList<Document> documents;

    /**
     * Column keys depend on the opened database file, so they are looked up at runtime by property
     * name instead of being fixed in code.
     */
    public static final class TaskColumnInfo extends ColumnInfo {
        public long idColKey;
        public long statusColKey;
        public long dueColKey;
        public long taskColKey;
        public long casesColKey;
        public long createdAtColKey;
        public long createdByColKey;
        public long assignedToColKey;
        public long caseIdColKey;
        public long projectColKey;
        public long isExpandedColKey;
        public long daysRemainingColKey;
        public long queryDateColKey;
        public long documentsColKey;
        public long criticalityColKey;
        public long progressColKey;
        public long criticalityStageNameColKey;
        public long progressStageNameColKey;
        public long usertmColKey;
        public long zallatroColKey;

        /**
         * Finds the Task object schema by name and records a key for each of the 20 properties;
         * the Java name and the internal name passed for each property are identical here.
         */
        public TaskColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Task");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.dueColKey = addColumnDetails("due", "due", objectSchemaInfo);
            this.taskColKey = addColumnDetails("task", "task", objectSchemaInfo);
            this.casesColKey = addColumnDetails("cases", "cases", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("created_by", "created_by", objectSchemaInfo);
            this.assignedToColKey = addColumnDetails("assigned_to", "assigned_to", objectSchemaInfo);
            this.caseIdColKey = addColumnDetails("case_id", "case_id", objectSchemaInfo);
            this.projectColKey = addColumnDetails("project", "project", objectSchemaInfo);
            this.isExpandedColKey = addColumnDetails("isExpanded", "isExpanded", objectSchemaInfo);
            this.daysRemainingColKey = addColumnDetails("daysRemaining", "daysRemaining", objectSchemaInfo);
            this.queryDateColKey = addColumnDetails("query_date", "query_date", objectSchemaInfo);
            this.documentsColKey = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.criticalityColKey = addColumnDetails("criticality", "criticality", objectSchemaInfo);
            this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.criticalityStageNameColKey = addColumnDetails("criticality_stage_name", "criticality_stage_name", objectSchemaInfo);
            this.progressStageNameColKey = addColumnDetails("progress_stage_name", "progress_stage_name", objectSchemaInfo);
            this.usertmColKey = addColumnDetails("usertm", "usertm", objectSchemaInfo);
            this.zallatroColKey = addColumnDetails("zallatro", "zallatro", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one from src so that an existing TaskColumnInfo can
         * be refreshed in place; arguments of any other ColumnInfo type make the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskColumnInfo src = (TaskColumnInfo) rawSrc;
            final TaskColumnInfo dst = (TaskColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.statusColKey = src.statusColKey;
            dst.dueColKey = src.dueColKey;
            dst.taskColKey = src.taskColKey;
            dst.casesColKey = src.casesColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.assignedToColKey = src.assignedToColKey;
            dst.caseIdColKey = src.caseIdColKey;
            dst.projectColKey = src.projectColKey;
            dst.isExpandedColKey = src.isExpandedColKey;
            dst.daysRemainingColKey = src.daysRemainingColKey;
            dst.queryDateColKey = src.queryDateColKey;
            dst.documentsColKey = src.documentsColKey;
            dst.criticalityColKey = src.criticalityColKey;
            dst.progressColKey = src.progressColKey;
            dst.criticalityStageNameColKey = src.criticalityStageNameColKey;
            dst.progressStageNameColKey = src.progressStageNameColKey;
            dst.usertmColKey = src.usertmColKey;
            dst.zallatroColKey = src.zallatroColKey;
        }
    }

    /**
     * Java runs Task's constructor before this body, so proxyState must already have been set by
     * realm$injectObjectContext, or this line throws NullPointerException. Marking construction as
     * finished moves every setter from its underConstruction branch to the branch that writes the
     * row directly.
     */
    public TaskRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Updates the row with the same primary key when asked to and one exists, else creates a new managed object.
    public static Task copyOrUpdate(Realm realm, Task
            object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies carry a realm. An unmanaged Task skips this block and is always copied.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A managed object from another thread is rejected outright rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A Task already managed by this same file on this thread is returned unchanged
                // and nothing is written. A Task from a different file opened on the same thread
                // falls through and is copied into this realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The per-thread context through which BaseRealm hands a realm, row and column info to the
        // next proxy constructed on this thread.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Maps each source object already handled in this call tree to its managed copy. A hit
        // means the object was copied or matched earlier, for example through a link cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Task) cachedRealmObject;
        }

        Task realmObject = null;
        // Starts as the caller's flag and drops to false when no row has this id, so an update
        // request for an unknown id creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(Task.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            TaskColumnInfo columnInfo = (TaskColumnInfo) schema.columnIndices.getColumnInfo(Task.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            // Example: an id of "t1" is searched with findFirstString and a null id with
            // findFirstNull. A result of -1 means no row has that key.
            long objKey = (value == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objKey);
                    RealmSchema schema1 = realm.schema;
                    schema1.checkIndices();
                    final ColumnInfo rowColumnInfo = schema1.columnIndices.getColumnInfo(Task.class);
                    final List<String> filterColumnNames = Collections.emptyList();
                    // These must be set before new TaskRealmProxy(), because
                    // realm$injectObjectContext reads them while Task's constructor runs. With
                    // acceptDefaultValue false, setters called during construction write nothing.
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = rowColumnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = filterColumnNames;
                    realmObject = new TaskRealmProxy();
                    // The proxy goes into the cache before update() copies linked objects. A
                    // Document, TimeLogTM or TaskZallaTro graph that leads back to this Task
                    // then finds this object instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // this thread, even when construction throws.
                    threadContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Returns the proxy of the existing row after update() has overwritten its fields from
            // the source.
            return update(realm, realmObject, object, cache);
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (Task) cachedCopy;
        }
        // The id is passed as the primary key so that the row is created with its key already set.
        // The false and the empty list match the acceptDefaultValue and excludeFields values used
        // in the update path.
        Task newObject = realm.createObjectInternal(Task.class, object.realmGet$id(), false, Collections.emptyList());
        // Registered before any link is followed, so a Document, TimeLogTM or TaskZallaTro that
        // leads back to this source Task reuses newObject instead of trying to create a second row
        // with the same id.
        cache.put(object, (RealmObjectProxy) newObject);
        // The id is not copied in this sequence: createObjectInternal already wrote it, and
        // realmSet$id throws once construction has finished.
        newObject.realmSet$status(object.realmGet$status());
        newObject.realmSet$due(object.realmGet$due());
        newObject.realmSet$task(object.realmGet$task());
        newObject.realmSet$cases(object.realmGet$cases());
        newObject.realmSet$createdAt(object.realmGet$createdAt());
        newObject.realmSet$created_by(object.realmGet$created_by());
        newObject.realmSet$assigned_to(object.realmGet$assigned_to());
        newObject.realmSet$case_id(object.realmGet$case_id());
        newObject.realmSet$project(object.realmGet$project());
        newObject.realmSet$isExpanded(object.realmGet$isExpanded());
        newObject.realmSet$daysRemaining(object.realmGet$daysRemaining());
        newObject.realmSet$query_date(object.realmGet$query_date());
        RealmList<Document> documentsList = object.realmGet$documents();
        if (documentsList != null) {
            RealmList<Document> documentsRealmList = newObject.realmGet$documents();
            // The list belongs to a row just created. Clearing it first makes the result hold
            // exactly the source items, in their source order.
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                Document documentsItem = documentsList.get(i);
                // Reusing cached copies means that a Document listed twice, or one already copied
                // through another path, links to a single row.
                Document cachedItem = (Document) cache.get(documentsItem);
                if (cachedItem != null) {
                    documentsRealmList.add(cachedItem);
                } else {
                    // The caller's update flag is passed on, so linked Documents follow the same
                    // create-or-update rule as this Task.
                    documentsRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentsItem, update, cache));
                }
            }
        }
        newObject.realmSet$criticality(object.realmGet$criticality());
        newObject.realmSet$progress(object.realmGet$progress());
        newObject.realmSet$criticality_stage_name(object.realmGet$criticality_stage_name());
        newObject.realmSet$progress_stage_name(object.realmGet$progress_stage_name());

        TimeLogTM usertmObj = object.realmGet$usertm();
        // A null source link leaves the new row's link empty.
        if (usertmObj == null) {
            newObject.realmSet$usertm(null);
        } else {
            TimeLogTM cacheusertm = (TimeLogTM) cache.get(usertmObj);
            if (cacheusertm != null) {
                newObject.realmSet$usertm(cacheusertm);
            } else {
                // The cache has no copy yet, so the linked object is copied with the caller's
                // flag; that copy registers itself in the same cache.
                newObject.realmSet$usertm(TimeLogTMRealmProxy.copyOrUpdate(realm, usertmObj, update, cache));
            }
        }

        TaskZallaTro zallatroObj = object.realmGet$zallatro();
        if (zallatroObj == null) {
            newObject.realmSet$zallatro(null);
        } else {
            // The same cache-first rule as usertm: an already copied TaskZallaTro is linked rather
            // than copied twice.
            TaskZallaTro cacheanycabinet = (TaskZallaTro) cache.get(zallatroObj);
            if (cacheanycabinet != null) {
                newObject.realmSet$zallatro(cacheanycabinet);
            } else {
                newObject.realmSet$zallatro(TaskZallaTroRealmProxy.copyOrUpdate(realm, zallatroObj, update, cache));
            }
        }
        return newObject;
    }

    /**
     * Builds an unmanaged Task from a managed one and follows links down to maxDepth. The cache,
     * keyed by managed source object, holds each copy together with the shallowest depth at which
     * it has been filled.
     */
    public static Task createDetachedCopy(Task realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, yields null; this is how links end up null
        // where the depth limit cuts them.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Task unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Task();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a Task first reached at depth 2 has minDepth 2. Reached again at depth 2 or
            // 3, it is returned as is. Reached at depth 1, it is refilled and minDepth becomes 1,
            // so that its links get the larger remaining depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Task) cachedObject.object;
            }
            unmanagedObject = (Task) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Unlike copyOrUpdate, the id is copied too, because the target is a fresh unmanaged Task
        // and not a row keyed by id.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$due(realmObject.realmGet$due());
        unmanagedObject.realmSet$task(realmObject.realmGet$task());
        unmanagedObject.realmSet$cases(realmObject.realmGet$cases());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$created_by(realmObject.realmGet$created_by());
        unmanagedObject.realmSet$assigned_to(realmObject.realmGet$assigned_to());
        unmanagedObject.realmSet$case_id(realmObject.realmGet$case_id());
        unmanagedObject.realmSet$project(realmObject.realmGet$project());
        unmanagedObject.realmSet$isExpanded(realmObject.realmGet$isExpanded());
        unmanagedObject.realmSet$daysRemaining(realmObject.realmGet$daysRemaining());
        unmanagedObject.realmSet$query_date(realmObject.realmGet$query_date());
        // At the limit documents is set to null, not to an empty list. With maxDepth 1, a Task at
        // depth 0 gets its Documents at depth 1, and their own links are cut there.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<Document> managedlDocuments = realmObject.realmGet$documents();
            RealmList<Document> unmanaglDocuments = new RealmList<Document>();
            unmanagedObject.realmSet$documents(unmanaglDocuments);
            int nextDepth = currentDepth + 1;
            // The size is read once, before the loop, from the managed list.
            int elementCount = managedlDocuments.size();
            for (int flidx = 0; flidx < elementCount; flidx++) {
                Document managlDocumentsItem = (Document) managedlDocuments.get(flidx);
                // A Document already cached at a shallower or equal depth comes back as the same
                // unmanaged object, so Documents shared by several Tasks stay shared in the copy.
                Document unmanaglDocumentsItem = DocumentRealmProxy.createDetachedCopy(managlDocumentsItem, nextDepth, maxDepth, cache);
                unmanaglDocuments.add(unmanaglDocumentsItem);
            }
        }
        unmanagedObject.realmSet$criticality(realmObject.realmGet$criticality());
        unmanagedObject.realmSet$progress(realmObject.realmGet$progress());
        unmanagedObject.realmSet$criticality_stage_name(realmObject.realmGet$criticality_stage_name());
        unmanagedObject.realmSet$progress_stage_name(realmObject.realmGet$progress_stage_name());
        // usertm and zallatro are copied at currentDepth + 1. Example: with maxDepth 0 the Task
        // keeps its scalar fields, documents becomes null and both links are asked for at depth 1.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$usertm(TimeLogTMRealmProxy.createDetachedCopy(realmObject.realmGet$usertm(), nextDepth, maxDepth,cache));
        unmanagedObject.realmSet$zallatro(TaskZallaTroRealmProxy.createDetachedCopy(realmObject.realmGet$zallatro(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the managed realmObject except id, which is the key
     * that located the row. Linked objects are always copied with update set to true here, and
     * realmObject itself is returned.
     */
    static Task update(Realm realm, Task realmObject, Task newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$due(newObject.realmGet$due());
        realmObject.realmSet$task(newObject.realmGet$task());
        realmObject.realmSet$cases(newObject.realmGet$cases());
        realmObject.realmSet$createdAt(newObject.realmGet$createdAt());
        realmObject.realmSet$created_by(newObject.realmGet$created_by());
        realmObject.realmSet$assigned_to(newObject.realmGet$assigned_to());
        realmObject.realmSet$case_id(newObject.realmGet$case_id());
        realmObject.realmSet$project(newObject.realmGet$project());
        realmObject.realmSet$isExpanded(newObject.realmGet$isExpanded());
        realmObject.realmSet$daysRemaining(newObject.realmGet$daysRemaining());
        realmObject.realmSet$query_date(newObject.realmGet$query_date());
        RealmList<Document> documentsList = newObject.realmGet$documents();
        RealmList<Document> documentsRealmList = realmObject.realmGet$documents();
        // Example: 3 source items against 3 stored items replaces each position in place. 3 items
        // against 2 stored items clears the list and adds all 3.
        if (documentsList != null && documentsList.size() == documentsRealmList.size()) {
            int objectCount = documentsList.size();
            for (int i = 0; i < objectCount; i++) {
                Document documentsItem = documentsList.get(i);
                Document cachedItem = (Document) cache.get(documentsItem);
                if (cachedItem != null) {
                    documentsRealmList.set(i, cachedItem);
                } else {
                    // true is passed no matter what the caller of copyOrUpdate asked for, so
                    // linked Documents with known ids are updated rather than duplicated.
                    documentsRealmList.set(i, DocumentRealmProxy.copyOrUpdate(realm, documentsItem, true, cache));
                }
            }
        } else {
            // This branch also runs when the source list is null, which leaves the stored list
            // empty.
            documentsRealmList.clear();
            if (documentsList != null) {
                for (int i = 0; i < documentsList.size(); i++) {
                    Document documentsItem = documentsList.get(i);
                    Document cachedItem = (Document) cache.get(documentsItem);
                    if (cachedItem != null) {
                        documentsRealmList.add(cachedItem);
                    } else {
                        documentsRealmList.add(DocumentRealmProxy.copyOrUpdate(realm, documentsItem, true, cache));
                    }
                }
            }
        }
        realmObject.realmSet$criticality(newObject.realmGet$criticality());
        realmObject.realmSet$progress(newObject.realmGet$progress());
        realmObject.realmSet$criticality_stage_name(newObject.realmGet$criticality_stage_name());
        realmObject.realmSet$progress_stage_name(newObject.realmGet$progress_stage_name());

        TimeLogTM usertmObj = newObject.realmGet$usertm();
        // A null source link clears the stored link rather than keeping the old one.
        if (usertmObj == null) {
            realmObject.realmSet$usertm(null);
        } else {
            TimeLogTM cacheusertm = (TimeLogTM) cache.get(usertmObj);
            if (cacheusertm != null) {
                realmObject.realmSet$usertm(cacheusertm);
            } else {
                realmObject.realmSet$usertm(TimeLogTMRealmProxy.copyOrUpdate(realm, usertmObj, true, cache));
            }
        }

        TaskZallaTro zallatroObj = newObject.realmGet$zallatro();
        if (zallatroObj == null) {
            // As with usertm, a null source link empties the stored zallatro link.
            realmObject.realmSet$zallatro(null);
        } else {
            TaskZallaTro cacheanycabinet = (TaskZallaTro) cache.get(zallatroObj);
            if (cacheanycabinet != null) {
                realmObject.realmSet$zallatro(cacheanycabinet);
            } else {
                realmObject.realmSet$zallatro(TaskZallaTroRealmProxy.copyOrUpdate(realm, zallatroObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns a fresh TaskColumnInfo for the given schema; it does the same as calling the
     * constructor directly.
     */
    public static TaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate reads this on other objects to find the realm they belong to.
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call cannot swap the proxy
        // onto a different row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reads the values that copyOrUpdate, or the realm itself, put into the thread context
        // just before construction.
        columnInfo = (TaskColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<Task>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
        public String realmGet$id() {
        // Checks that the realm instance is still usable on this thread before the row is touched.
        proxyState.realm.checkIfValid();
        // The column is nullable, so the result can be null. No value is kept in the proxy, so a
        // change committed to the row shows on the next call.
        return proxyState.row.getString(columnInfo.idColKey);
    }

    @Override
        public void realmSet$id(String value) {
        // When proxyState.underConstruction is set the call does nothing. Otherwise it always throws, so id is
        // written only when copyOrUpdate creates the object.
        if (proxyState.underConstruction) {
        
        } else {
            
            throw AppHelpers.createRealmException(proxyState.realm,  "Primary key field 'id' cannot be changed after object was created.");
            
        }
    }

    @Override
        public String realmGet$status() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.statusColKey);
    }

    @Override
        public void realmSet$status(String value) {
        // The setters below share this shape. With proxyState.underConstruction set, they return without writing
        // when proxyState.acceptDefaultValue is false and otherwise write through row.getTable() by row key. Without it,
        // they call proxyState.realm.checkIfValid() first and write to the row directly. In both branches, null
        // goes through a separate call from a real value.
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                // The trailing true marks the write as a default value for the Table call. It is
                // used only on the construction path, never on the direct row writes below.
                row.getTable().setNull(columnInfo.statusColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.statusColKey);
                return;
            }
            proxyState.row.setString(columnInfo.statusColKey, value);
            
        }
    }

    @Override
        public String realmGet$due() {
        proxyState.realm.checkIfValid();
        // Like the other String getters, this reads the column on every call and can return null.
        return proxyState.row.getString(columnInfo.dueColKey);
    }

    @Override
        public void realmSet$due(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                // Construction-path writes go through the table with the row key, not through the
                // row object used after construction.
                row.getTable().setNull(columnInfo.dueColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dueColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.dueColKey);
                return;
            }
            proxyState.row.setString(columnInfo.dueColKey, value);
            
        }
    }

    @Override
        public String realmGet$task() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.taskColKey);
    }

    @Override
        public void realmSet$task(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.taskColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.taskColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.taskColKey);
                return;
            }
            proxyState.row.setString(columnInfo.taskColKey, value);
            
        }
    }

    @Override
        public String realmGet$cases() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.casesColKey);
    }

    @Override
        public void realmSet$cases(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.casesColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.casesColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.casesColKey);
                return;
            }
            proxyState.row.setString(columnInfo.casesColKey, value);
            
        }
    }

    @Override
        public String realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        // Stored as a plain String column; this proxy does no date parsing.
        return proxyState.row.getString(columnInfo.createdAtColKey);
    }

    @Override
        public void realmSet$createdAt(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtColKey);
                return;
            }
            proxyState.row.setString(columnInfo.createdAtColKey, value);
            
        }
    }

    @Override
        public String realmGet$created_by() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.createdByColKey);
    }

    @Override
        public void realmSet$created_by(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdByColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdByColKey);
                return;
            }
            proxyState.row.setString(columnInfo.createdByColKey, value);
            
        }
    }

    @Override
        public String realmGet$assigned_to() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.assignedToColKey);
    }

    @Override
        public void realmSet$assigned_to(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.assignedToColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assignedToColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.assignedToColKey);
                return;
            }
            proxyState.row.setString(columnInfo.assignedToColKey, value);
            
        }
    }

    @Override
        public String realmGet$case_id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.caseIdColKey);
    }

    @Override
        public void realmSet$case_id(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.caseIdColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.caseIdColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.caseIdColKey);
                return;
            }
            proxyState.row.setString(columnInfo.caseIdColKey, value);
            
        }
    }

    @Override
        public String realmGet$project() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.projectColKey);
    }

    @Override
        public void realmSet$project(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.projectColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.projectColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.projectColKey);
                return;
            }
            proxyState.row.setString(columnInfo.projectColKey, value);
            
        }
    }

    @Override
        public Boolean realmGet$isExpanded() {
        proxyState.realm.checkIfValid();
        // The null check is needed because getBoolean returns a primitive and cannot report an
        // empty column.
        if (proxyState.row.isNull(columnInfo.isExpandedColKey)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isExpandedColKey);
    }

    @Override
        public void realmSet$isExpanded(Boolean value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isExpandedColKey, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isExpandedColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isExpandedColKey);
                return;
            }
            proxyState.row.setBoolean(columnInfo.isExpandedColKey, value);
            
        }
    }

    @Override
        public long realmGet$daysRemaining() {
        proxyState.realm.checkIfValid();
        // No null check is needed, since the column is required and always holds a number.
        return proxyState.row.getLong(columnInfo.daysRemainingColKey);
    }

    @Override
        public void realmSet$daysRemaining(long value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            // A primitive long cannot be null, so the construction path writes straight to the
            // table without the null split the other setters have.
            row.getTable().setLong(columnInfo.daysRemainingColKey, row.getIndex(), value, true);
            
        } else {
            
            proxyState.realm.checkIfValid();
            // Writes the value directly, with no range check; any long is stored.
            proxyState.row.setLong(columnInfo.daysRemainingColKey, value);
            
        }
    }

    @Override
        public String realmGet$query_date() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.queryDateColKey);
    }

    @Override
        public void realmSet$query_date(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.queryDateColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.queryDateColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.queryDateColKey);
                return;
            }
            proxyState.row.setString(columnInfo.queryDateColKey, value);
            
        }
    }

    @Override
        public RealmList<Document> realmGet$documents() {
        proxyState.realm.checkIfValid();
        // The wrapper is created once per proxy. It stays live over the row's list, so later reads
        // see list changes without rebuilding it.
        if (documents != null) {
            return documents;
        }
        
        final OsList osList = proxyState.row.getModelList(columnInfo.documentsColKey);
        documents = new RealmList<Document>(Document.class, osList, proxyState.realm);
        return documents;
        
    }

    @Override
        public void realmSet$documents(RealmList<Document> value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            // A link field named in proxyState.excludeFields is skipped entirely, just as every setter here
            // returns early when proxyState.acceptDefaultValue is false.
            if (proxyState.excludeFields.contains("documents")) {
                return;
            }
            
            // Example: a list of two unmanaged Documents and one managed Document becomes a new
            // list in which the two are replaced by copies made with copyToRealm and the managed
            // one is kept as it is. Null items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<Document> original = value;
                value = new RealmList<Document>();
                for (Document item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((Document) item));
                    }
                }
            }
        }
        
        // Unlike the scalar setters, the construction path does not return after its checks; both
        // paths meet here and write the list the same way.
        proxyState.realm.checkIfValid();
        final OsList osList = proxyState.row.getModelList(columnInfo.documentsColKey);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value == null || value.size() != osList.size()) {
            // Example: a value of 2 items against a stored list of 3 removes all 3 entries, then
            // appends the 2 row keys in order.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            final int count = (int) value.size();
            for (int i = 0; i < count; i++) {
                Document linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The row key is read from each item's proxy state, so every item must be a
                // managed proxy by this point; on the construction path, the copyToRealm step
                // above ensures that for unmanaged items.
                long rowKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, rowKey);
            }
        } else {
            final int count = value.size();
            // The loop has no increment step; i moves only by the value that linkRowToList
            // returns.
            for (int i = 0; i < count; ) {
                Document linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        }
    }

    @Override
        public Integer realmGet$criticality() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.criticalityColKey)) {
            return null;
        }
        // The setters store only int values, through intValue, so narrowing the stored long back
        // to int returns what this class wrote.
        return (int) proxyState.row.getLong(columnInfo.criticalityColKey);
    }

    @Override
        public void realmSet$criticality(Integer value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.criticalityColKey, row.getIndex(), true);
            } else {
                // Integer is stored in an integer column as a long taken from intValue, with null
                // handled by its own branch.
                row.getTable().setLong(columnInfo.criticalityColKey, row.getIndex(), value.intValue(), true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.criticalityColKey);
                return;
            }
            proxyState.row.setLong(columnInfo.criticalityColKey, value.intValue());
            
        }
    }

    @Override
        public Integer realmGet$progress() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.progressColKey)) {
            return null;
        }
        // The same null check and int narrowing as criticality.
        return (int) proxyState.row.getLong(columnInfo.progressColKey);
    }

    @Override
        public void realmSet$progress(Integer value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.progressColKey, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.progressColKey, row.getIndex(), value.intValue(), true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.progressColKey);
                return;
            }
            proxyState.row.setLong(columnInfo.progressColKey, value.intValue());
            
        }
    }

    @Override
        public String realmGet$criticality_stage_name() {
        proxyState.realm.checkIfValid();
        // A plain nullable String column, read fresh on every call.
        return proxyState.row.getString(columnInfo.criticalityStageNameColKey);
    }

    @Override
        public void realmSet$criticality_stage_name(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.criticalityStageNameColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.criticalityStageNameColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.criticalityStageNameColKey);
                return;
            }
            proxyState.row.setString(columnInfo.criticalityStageNameColKey, value);
            
        }
    }

    @Override
        public String realmGet$progress_stage_name() {
        proxyState.realm.checkIfValid();
        // A plain nullable String column, read fresh on every call.
        return proxyState.row.getString(columnInfo.progressStageNameColKey);
    }

    @Override
        public void realmSet$progress_stage_name(String value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.progressStageNameColKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.progressStageNameColKey, row.getIndex(), value, true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.progressStageNameColKey);
                return;
            }
            proxyState.row.setString(columnInfo.progressStageNameColKey, value);
            
        }
    }

    @Override
        public TimeLogTM realmGet$usertm() {
        proxyState.realm.checkIfValid();
        // An empty link gives null instead of a lookup with an invalid key.
        if (proxyState.row.isNullLink(columnInfo.usertmColKey)) {
            return null;
        }
        // realm.get builds an object for the linked row on each call; nothing is cached here,
        // unlike documents.
        return proxyState.realm.get(TimeLogTM.class, proxyState.row.getLink(columnInfo.usertmColKey), false, Collections.emptyList());
    }

    @Override
        public void realmSet$usertm(TimeLogTM value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            // A link named in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("usertm")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Only the construction path copies an unmanaged TimeLogTM into the realm; the
                    // direct branch below passes the value to checkValidObject as it is.
                    value = ((Realm)proxyState.realm).copyToRealm(value);
                }
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.usertmColKey);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                // Links by the target's row key, marked as a default write like the other
                // construction-path table calls.
                row.getTable().setLink(columnInfo.usertmColKey, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.usertmColKey);
                return;
            }
            proxyState.checkValidObject((RealmModel) value);
            // Stores only the target's row key, so later changes to that TimeLogTM show through
            // this link.
            proxyState.row.setLink(columnInfo.usertmColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            
        }
    }

    @Override
        public TaskZallaTro realmGet$zallatro() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.zallatroColKey)) {
            return null;
        }
        // As with usertm, each call asks realm.get for a new object on the linked row.
        return proxyState.realm.get(TaskZallaTro.class, proxyState.row.getLink(columnInfo.zallatroColKey), false, Collections.emptyList());
    }

    @Override
        public void realmSet$zallatro(TaskZallaTro value) {
        if (proxyState.underConstruction) {
            
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            if (proxyState.excludeFields.contains("zallatro")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged TaskZallaTro passed during construction is first copied into
                    // the realm, and the copy is linked.
                    value = ((Realm)proxyState.realm).copyToRealm(value);
                }
            }
            
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.zallatroColKey);
            } else {
                proxyState.checkValidObject((RealmModel) value);
                row.getTable().setLink(columnInfo.zallatroColKey, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
            
        } else {
            
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.zallatroColKey);
                return;
            }
            proxyState.checkValidObject((RealmModel) value);
            // After construction the value is linked by row key without copying, once
            // checkValidObject has seen it.
            proxyState.row.setLink(columnInfo.zallatroColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same database row: same file, same table and same row key, not equal
        // field values.
        if (this == o) return true;
        if (o == null) return false;
        Class<?> otherClass = o.getClass();
        // The class must match exactly, so a plain unmanaged Task never equals a proxy, even with
        // identical fields.
        if (TaskRealmProxy.class != otherClass) return false;
        TaskRealmProxy aTask = (TaskRealmProxy)o;

        final String path = proxyState.realm.configuration.canonicalPath;
        final String otherPath = aTask.proxyState.realm.configuration.canonicalPath;
        // A null-safe comparison of the canonical paths: two nulls count as equal, and one null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.row.getTable().getName();
        final String otherTableName = aTask.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, only after file and table have matched.
        if (proxyState.row.getIndex() != aTask.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so proxies that are equal always
        // produce the same hash.
        final String realmName = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().getName();
        final long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 4294967299 has high half 1 and low half
        // 3; 1 XOR 3 gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
