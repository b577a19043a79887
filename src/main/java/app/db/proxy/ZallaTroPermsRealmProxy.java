/*
 * Maps a ZallaTroPerms object onto one row of the ZallaTroPerms table, with five nullable float
 * columns and four single links to LabelsRPerms, TaskRPerms, NotesRPerms and ExpenseRPerms rows.
 * realm$injectObjectContext fills proxyState and columnInfo from BaseRealm.objectContext, and
 * every getter and setter then reads or writes that row through them. Setters follow one of two
 * paths: a construction path that writes through the row's table and honors acceptDefaultValue
 * (and excludeFields for links), and a normal path that checks the realm first. copyOrUpdate turns
 * an object into a row, copyWithDepth builds a row-less copy, and the static schemaInfo declares
 * the columns.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms;
import com.belvinia.belvinia.data.db.newPermissions.ExpenseRPerms;
import com.belvinia.belvinia.data.db.newPermissions.LabelsRPerms;
import com.belvinia.belvinia.data.db.newPermissions.NotesRPerms;
import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermsRealmProxyInterface;
import app.db.proxy.ExpenseRPermsProxy;
import app.db.proxy.LabelsRPermsRealmProxy;
import app.db.proxy.NotesRPermsProxy;
import app.db.proxy.TaskRPermsRealmProxy;

/**
 * Backs an ZallaTroPerms with a database row. Five nullable float columns and four single links
 * are read and written through proxyState's row, never through the superclass fields.
 */
public class ZallaTroPermsRealmProxy extends ZallaTroPerms
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermsRealmProxyInterface {

    /**
     * Holds the column index of each of the nine properties, looked up by name in the
     * ZallaTroPerms table description. Every accessor passes one of these indices to the row, so a
     * wrong index here makes a getter or setter read or write a different column.
     */
    public static final class ZallaTroPermsColumnInfo extends ColumnInfo {
        /**
         * Each index is set once by the constructor and afterwards only by copy; the same nine
         * names are declared in the static schema block.
         */
        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;
        public long labelsIndex;
        public long tasksIndex;
        public long notesIndex;
        public long expensesIndex;

        public ZallaTroPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 handed to ColumnInfo matches the nine addColumnDetails calls below, so adding
            // a column means raising this count as well.
            super(9);
            // Each addColumnDetails call maps a Java field name to the stored column name,
            // identical here, and returns the index kept in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZallaTroPerms");
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.modifyIndex = addColumnDetails("modify", "modify", objectSchemaInfo);
            this.deleteIndex = addColumnDetails("delete", "delete", objectSchemaInfo);
            this.labelsIndex = addColumnDetails("labels", "labels", objectSchemaInfo);
            this.tasksIndex = addColumnDetails("tasks", "tasks", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.expensesIndex = addColumnDetails("expenses", "expenses", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Overwrites every index in dst with the one in src, so both objects end up naming the
            // same columns; both arguments must be ZallaTroPermsColumnInfo or these casts throw
            // ClassCastException.
            final ZallaTroPermsColumnInfo srcInfo = (ZallaTroPermsColumnInfo) src;
            final ZallaTroPermsColumnInfo dstInfo = (ZallaTroPermsColumnInfo) dst;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.modifyIndex = srcInfo.modifyIndex;
            dstInfo.deleteIndex = srcInfo.deleteIndex;
            dstInfo.labelsIndex = srcInfo.labelsIndex;
            dstInfo.tasksIndex = srcInfo.tasksIndex;
            dstInfo.notesIndex = srcInfo.notesIndex;
            dstInfo.expensesIndex = srcInfo.expensesIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext and shared by every accessor; it must be in place before
     * any getter or setter runs.
     */
    public ZallaTroPermsColumnInfo columnInfo;
    /**
     * Holds the realm, the backing row and the construction flags. A null value is how
     * realm$injectObjectContext tells that no context has been injected yet.
     */
    public ProxyState<ZallaTroPerms> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, which therefore must already be non-null when
     * this body runs; realm$injectObjectContext is where it gets set.
     */
    public ZallaTroPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a new ProxyState from the context held in BaseRealm.objectContext, copying its realm,
     * row, acceptDefaultValue and excludeFields. The early return makes any later call a no-op, so
     * the first context stays and the backing row cannot be swapped.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context's columnInfo must be a ZallaTroPermsColumnInfo or the cast below fails.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ZallaTroPermsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks the realm, then tests the column for null first, because getFloat returns a primitive
     * float that cannot represent a missing value. A stored 1.5 comes back as Float 1.5, an empty
     * column as null.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$show() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        return
                (Float) proxyState.row.getFloat(columnInfo.showIndex);
    }

    /**
     * A null value clears the column instead of storing 0, so realmGet$show returns null again
     * afterwards; any other Float is unboxed and stored as a float. The same two-path shape
     * repeats in the view, add, modify and delete setters.
     */
    @Override
    public void realmSet$show(Float value) {
        // While the object is still being constructed, values are written straight to the table
        if (proxyState.underConstruction) {
            // When proxyState.acceptDefaultValue is false, a write made during construction is dropped and the
            // column keeps its current value.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            }
        } else {
            // Every accessor calls proxyState.realm.checkIfValid() before touching the row. New accessors should
            // keep that order.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.showIndex);
            } else {
                proxyState.row.setFloat(columnInfo.showIndex, value);
            }
        }
    }

    /**
     * Same null-first read as realmGet$show, against the view column.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return
                (Float) proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * Mirrors realmSet$show for the view column. Float setters never consult excludeFields; only
     * the four link setters do.
     */
    @Override
    public void realmSet$view(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.viewIndex);
            } else {
                proxyState.row.setFloat(columnInfo.viewIndex, value);
            }
        }
    }

    /**
     * Same null-first read as realmGet$show, against the add column.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addIndex)) {
            return null;
        }
        return
                (Float) proxyState.row.getFloat(columnInfo.addIndex);
    }

    /**
     * Mirrors realmSet$show for the add column: dropped during construction unless
     * acceptDefaultValue is set, realm-checked afterwards.
     */
    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.addIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.addIndex);
            } else {
                proxyState.row.setFloat(columnInfo.addIndex, value);
            }
        }
    }

    /**
     * Same null-first read as realmGet$show, against the modify column.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$modify() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.modifyIndex)) {
            return null;
        }
        return
                (Float) proxyState.row.getFloat(columnInfo.modifyIndex);
    }

    /**
     * Mirrors realmSet$show for the modify column, with null clearing the column in both paths.
     */
    @Override
    public void realmSet$modify(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.modifyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.modifyIndex);
            } else {
                proxyState.row.setFloat(columnInfo.modifyIndex, value);
            }
        }
    }

    /**
     * Same null-first read as realmGet$show, against the delete column.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$delete() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.deleteIndex)) {
            return null;
        }
        return
                (Float) proxyState.row.getFloat(columnInfo.deleteIndex);
    }

    /**
     * Mirrors realmSet$show for the delete column.
     */
    @Override
    public void realmSet$delete(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.deleteIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.deleteIndex);
            } else {
                proxyState.row.setFloat(columnInfo.deleteIndex, value);
            }
        }
    }

    /**
     * An empty link returns null; otherwise the key stored in the labels column is resolved
     * through realm.get into a LabelsRPerms. The false and empty list are passed the same way by
     * every link getter here.
     */
    @Override
    public LabelsRPerms realmGet$labels() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.labelsIndex)) {
            return null;
        }
        return proxyState.realm.get(LabelsRPerms.class,
                proxyState.row.getLink(columnInfo.labelsIndex),
                false, Collections.emptyList());
    }

    /**
     * During construction an unmanaged value is first copied in with copyToRealm and the variable
     * is rebound to that managed copy, so the link always points at a stored row. Outside
     * construction no copy is made and value is cast straight to RealmObjectProxy to read its row
     * index, so it must already be a proxy. A null value clears the link in both paths.
     */
    @Override
    public void realmSet$labels(LabelsRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Excluded fields keep their current link
            if (proxyState.excludeFields.contains("labels")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.labelsIndex);
            } else {
                // proxyState.checkValidObject(value) runs before the key is read and written.
                proxyState.checkValidObject(value);
                // The target's row index becomes the link value stored in this row's labels
                // column.
                row.getTable().setLink(columnInfo.labelsIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.labelsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.labelsIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Same lookup as realmGet$labels, resolving the tasks link into a TaskRPerms or returning
     * null.
     */
    @Override
    public TaskRPerms realmGet$tasks() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.tasksIndex)) {
            return null;
        }
        return proxyState.realm.get(TaskRPerms.class,
                proxyState.row.getLink(columnInfo.tasksIndex),
                false, Collections.emptyList());
    }

    /**
     * Same steps as realmSet$labels for the tasks column, including the excludeFields check and
     * the copyToRealm of an unmanaged value during construction.
     */
    @Override
    public void realmSet$tasks(TaskRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("tasks")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.tasksIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tasksIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.tasksIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.tasksIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Same lookup as realmGet$labels, resolving the notes link into a NotesRPerms or returning
     * null.
     */
    @Override
    public NotesRPerms realmGet$notes() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.notesIndex)) {
            return null;
        }
        return proxyState.realm.get(NotesRPerms.class,
                proxyState.row.getLink(columnInfo.notesIndex),
                false, Collections.emptyList());
    }

    /**
     * Same steps as realmSet$labels for the notes column.
     */
    @Override
    public void realmSet$notes(NotesRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("notes")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.notesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.notesIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.notesIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.notesIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Same lookup as realmGet$labels, resolving the expenses link into an ExpenseRPerms or
     * returning null.
     */
    @Override
    public ExpenseRPerms realmGet$expenses() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.expensesIndex)) {
            return null;
        }
        return proxyState.realm.get(ExpenseRPerms.class,
                proxyState.row.getLink(columnInfo.expensesIndex),
                false, Collections.emptyList());
    }

    /**
     * Same steps as realmSet$labels for the expenses column.
     */
    @Override
    public void realmSet$expenses(ExpenseRPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("expenses")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.realm).copyToRealm(value);
                }
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.expensesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.expensesIndex, row.getIndex(),
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.expensesIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.expensesIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Returns the state filled by realm$injectObjectContext; link setters read a target's row
     * index through this method on the target.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a ZallaTroPerms stored in realm and holding object's values. An object already in a
     * realm with the same canonicalPath comes back unchanged, one from a realm on another thread
     * is rejected, a cached copy is reused, and only otherwise is a new row created and filled.
     * The update flag is passed on to the link copies and not read here otherwise.
     */
    public static ZallaTroPerms copyOrUpdate(Realm realm, ZallaTroPerms object,
                                               boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already belong to a realm; a plain ZallaTroPerms skips these checks and
        // goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final ProxyState cachedProxyState = cachedRealmObject.realmGet$proxyState();
            if (cachedProxyState.realm != null) {
                final BaseRealm otherRealm = cachedProxyState.realm;
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when its realm has the same canonicalPath.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same canonicalPath as the target means object already lives in this Realm and is returned
                // unchanged, with no copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to the row already made for it during this copy, so an
        // object reached twice is stored only once.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (ZallaTroPerms) cachedProxy;
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                return (ZallaTroPerms) cachedObject;
            } else {
                // The cache entry for object is made before any link is followed, so a lookup of
                // object in this cache during the nested link copies finds this new row.
                ZallaTroPerms realmObject = realm.createObjectInternal(ZallaTroPerms.class, false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                // The five floats go through the setters, so a null in object stays null in the
                // new row.
                realmObject.realmSet$show(object.realmGet$show());
                realmObject.realmSet$view(object.realmGet$view());
                realmObject.realmSet$add(object.realmGet$add());
                realmObject.realmSet$modify(object.realmGet$modify());
                realmObject.realmSet$delete(object.realmGet$delete());

                // Each link is handled the same way: null clears it, a cached target is reused,
                // and any other target is copied by a static method of its own proxy class with
                // the same realm, flag and cache.
                LabelsRPerms labelsObj = object.realmGet$labels();
                if (labelsObj == null) {
                    realmObject.realmSet$labels(null);
                } else {
                    LabelsRPerms cachelabels = (LabelsRPerms) cache.get(labelsObj);
                    if (cachelabels != null) {
                        realmObject.realmSet$labels(cachelabels);
                    } else {
                        realmObject.realmSet$labels(LabelsRPermsRealmProxy.copyOrUpdate(realm, labelsObj, update, cache));
                    }
                }

                TaskRPerms tasksObj = object.realmGet$tasks();
                if (tasksObj == null) {
                    realmObject.realmSet$tasks(null);
                } else {
                    TaskRPerms cachetasks = (TaskRPerms) cache.get(tasksObj);
                    if (cachetasks != null) {
                        realmObject.realmSet$tasks(cachetasks);
                    } else {
                        realmObject.realmSet$tasks(TaskRPermsRealmProxy.copy(realm, tasksObj, update, cache));
                    }
                }

                NotesRPerms notesObj = object.realmGet$notes();
                if (notesObj == null) {
                    realmObject.realmSet$notes(null);
                } else {
                    NotesRPerms cachenotes = (NotesRPerms) cache.get(notesObj);
                    if (cachenotes != null) {
                        realmObject.realmSet$notes(cachenotes);
                    } else {
                        realmObject.realmSet$notes(NotesRPermsProxy.copyOrUpdate(realm, notesObj, update, cache));
                    }
                }

                ExpenseRPerms expensesObj = object.realmGet$expenses();
                if (expensesObj == null) {
                    realmObject.realmSet$expenses(null);
                } else {
                    ExpenseRPerms cacheexpenses = (ExpenseRPerms) cache.get(expensesObj);
                    if (cacheexpenses != null) {
                        realmObject.realmSet$expenses(cacheexpenses);
                    } else {
                        realmObject.realmSet$expenses(ExpenseRPermsProxy.copyOrUpdate(realm, expensesObj, update, cache));
                    }
                }
                return realmObject;
            }
        }
    }

    /**
     * Builds a plain ZallaTroPerms holding object's values and recurses into the four links at
     * currentDepth + 1. Returns null for a null object or when currentDepth exceeds maxDepth; with
     * maxDepth 1, a call at depth 2 returns null. cache maps each source to its copy and the
     * shallowest depth at which that copy was filled.
     */
    public static ZallaTroPerms copyWithDepth(ZallaTroPerms object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(object);
        ZallaTroPerms realmObject;
        if (cachedObject == null) {
            // A plain ZallaTroPerms with no row. Its setters write its own fields.
            realmObject = new ZallaTroPerms();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, realmObject));
        } else {
            // A copy filled at depth 3 and reached again at depth 3 or deeper is returned as is.
            // Reached at depth 1, it is refilled and minDepth drops to 1, so its links get two
            // more levels before maxDepth stops them.
            if (currentDepth >= cachedObject.minDepth) {
                return (ZallaTroPerms) cachedObject.object;
            }
            realmObject = (ZallaTroPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        realmObject.realmSet$show(object.realmGet$show());
        realmObject.realmSet$view(object.realmGet$view());
        realmObject.realmSet$add(object.realmGet$add());
        realmObject.realmSet$modify(object.realmGet$modify());
        realmObject.realmSet$delete(object.realmGet$delete());
        // Each linked copy is requested one level deeper and shares the same cache as this call.
        realmObject.realmSet$labels(LabelsRPermsRealmProxy.createDetachedCopy(object.realmGet$labels(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$tasks(TaskRPermsRealmProxy.createDetachedCopy(object.realmGet$tasks(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$notes(NotesRPermsProxy.createDetachedCopy(object.realmGet$notes(), currentDepth + 1, maxDepth, cache));
        realmObject.realmSet$expenses(ExpenseRPermsProxy.createDetachedCopy(object.realmGet$expenses(), currentDepth + 1, maxDepth, cache));
        return realmObject;
    }

    /**
     * Looks up the nine column indices in the given schema by building a new
     * ZallaTroPermsColumnInfo.
     */
    public static ZallaTroPermsRealmProxy.ZallaTroPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZallaTroPermsRealmProxy.ZallaTroPermsColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class loads, in the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Names, order and count here must agree with the column lookups in ZallaTroPermsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ZallaTroPerms", 9, 0);
        // The five float properties come first, then the four single links, each link naming the
        // class of its target table.
        builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("modify", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("delete", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedLinkProperty("labels", RealmFieldType.OBJECT, "LabelsRPerms");
        builder.addPersistedLinkProperty("tasks", RealmFieldType.OBJECT, "TaskRPerms");
        builder.addPersistedLinkProperty("notes", RealmFieldType.OBJECT, "NotesRPerms");
        builder.addPersistedLinkProperty("expenses", RealmFieldType.OBJECT, "ExpenseRPerms");
        schemaInfo = builder.build();
    }

    /**
     * Combines the realm's canonicalPath, the table name and the row index, the same three values
     * equals compares, so equal proxies hash alike. Trace with both names null and row index 5:
     * result goes 17, 527, 16337, then 31 × 16337 + 5 = 506452. The shift and xor fold the 64-bit
     * index into 32 bits.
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
     * Two proxies are equal when they point at the same row index of the same table in a realm
     * with the same canonicalPath. Field values are never compared, so two rows with identical
     * floats and links are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Only another ZallaTroPermsRealmProxy can be equal. A plain ZallaTroPerms with the same values never equals
        // a proxy.
        if (o == null || ZallaTroPermsRealmProxy.class != o.getClass()) return false;

        ZallaTroPermsRealmProxy aZallaTroPerms = (ZallaTroPermsRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aZallaTroPerms.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aZallaTroPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aZallaTroPerms.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter runs. Otherwise
     * each float prints as its value or null, and each link prints only its target type name or
     * null, so the linked objects' fields are never read. Example: show 1.0 and no labels give
     * "{show:1.0}" and "{labels:null}" inside the brackets.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ZallaTroPerms = proxy[");
        return stringBuilder.append("{show:").append(realmGet$show() != null ? realmGet$show() : "null").append("}").append(",")
                .append("{view:").append(realmGet$view() != null ? realmGet$view() : "null").append("}").append(",")
                .append("{add:").append(realmGet$add() != null ? realmGet$add() : "null").append("}").append(",")
                .append("{modify:").append(realmGet$modify() != null ? realmGet$modify() : "null").append("}").append(",")
                .append("{delete:").append(realmGet$delete() != null ? realmGet$delete() : "null").append("}").append(",")
                .append("{labels:")
                .append(realmGet$labels() != null ? "LabelsRPerms" : "null")
                .append("}")
                .append(",")
                .append("{tasks:")
                .append(realmGet$tasks() != null ? "TaskRPerms" : "null")
                .append("}")
                .append(",")
                .append("{notes:")
                .append(realmGet$notes() != null ? "NotesRPerms" : "null")
                .append("}")
                .append(",")
                .append("{expenses:")
                .append(realmGet$expenses() != null ? "ExpenseRPerms" : "null")
                .append("}")
                .append("]").toString();
    }
}
