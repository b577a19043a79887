// Stand-in for Realm's io.realm.Realm (in-memory, no native library): the typed Realm. Instances are cached
// per thread and path with a reference count; all instances of a path share one InMemoryStore.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.InMemoryStore;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Object LOCK = new Object();
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> LOCAL = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RealmAsyncTransaction");
        t.setDaemon(true);
        return t;
    });

    public final RealmSchema schema;
    private int localRefCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        this.schema = new RealmSchema(this, new ColumnIndices(mediator, OsSchemaInfo.of(store)));
    }

    // ---- opening

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (BaseRealm.applicationContext == null) {
            Context app = context.getApplicationContext();
            BaseRealm.applicationContext = app != null ? app : context;
            setDefaultConfiguration(new RealmConfiguration.Builder(BaseRealm.applicationContext).build());
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static void removeDefaultConfiguration() {
        synchronized (LOCK) {
            defaultConfiguration = null;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> local = LOCAL.get();
        // Instances are looked up by path alone, so another configuration naming the same path
        // gets the cached instance; the Realm library throws IllegalArgumentException when a
        // different configuration opens an already open file.
        Realm realm = local.get(configuration.getPath());
        if (realm == null || realm.isClosed()) {
            boolean created = prepareStore(configuration);
            realm = new Realm(configuration);
            local.put(configuration.getPath(), realm);
            if (created && configuration.initialDataTransaction != null) {
                realm.executeTransaction(configuration.initialDataTransaction);
            }
        }
        realm.localRefCount++;
        return realm;
    }

    /** Brings the store to the configuration's schema: creates it, or migrates it from an older version. */
    private static boolean prepareStore(RealmConfiguration configuration) {
        InMemoryStore store = InMemoryStore.get(configuration.getPath());
        synchronized (store) {
            // Only the version number decides whether a migration runs; the Realm library also
            // compares the stored schema with the model classes and requires a migration when they
            // differ at an unchanged version.
            if (store.schemaVersion == configuration.schemaVersion) return false;
        }
        boolean created = false;
        DynamicRealm dynamic = new DynamicRealm(configuration);
        try {
            dynamic.beginTransaction();
            long old = store.schemaVersion;
            created = old < 0;
            if (old > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion + " is less than last set version " + old + ".");
            }
            if (old >= 0 && old < configuration.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(dynamic, old, configuration.schemaVersion);
                } else if (configuration.deleteRealmIfMigrationNeeded) {
                    for (Table t : store.getTables()) store.removeTable(t.getClassName());
                } else {
                    throw new RealmMigrationNeededException(configuration.getPath(), "Migration is required due to the following errors:\n- Schema version changed from " + old + " to " + configuration.schemaVersion);
                }
            }
            store.applySchema(configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values());
            store.schemaVersion = configuration.schemaVersion;
            dynamic.commitTransaction();
        } finally {
            if (dynamic.sharedRealm.isInTransaction()) dynamic.cancelTransaction();
            dynamic.close();
        }
        return created;
    }

    /** Drops the in-memory data of a configuration; refused while an instance is open on it. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (!InMemoryStore.delete(configuration.getPath())) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        return true;
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (isClosed()) return;
        if (--localRefCount <= 0) {
            LOCAL.get().remove(getPath());
            doClose();
        }
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    // ---- queries and objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        if (table.hasPrimaryKey()) {
            throw new RealmException("'" + table.getClassName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        long row = table.addEmptyRow();
        return get(clazz, row, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        long row = table.addEmptyRowWithPrimaryKey(primaryKeyValue);
        return get(clazz, row, acceptDefaultValue, excludeFields);
    }

    private void checkNotNullObject(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    private <E extends RealmModel> void checkCopyable(E object) {
        checkNotNullObject(object);
        if (object instanceof RealmObjectProxy && !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (!schema.getTable(clazz).hasPrimaryKey()) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClass(RealmModel object) {
        return RealmProxyMediator.getOriginalModelClass(object.getClass());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkCopyable(object);
        checkIfValid();
        checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        for (E e : objects) out.add(copyToRealm(e));
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkCopyable(object);
        checkIfValid();
        checkIfInTransaction();
        checkHasPrimaryKey(modelClass(object));
        return configuration.getSchemaMediator().copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        for (E e : objects) out.add(copyToRealmOrUpdate(e));
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) insert(o);
    }

    /** Updates by primary key where the class has one, else inserts. */
    public void insertOrUpdate(RealmModel object) {
        checkCopyable(object);
        checkIfValid();
        checkIfInTransaction();
        boolean update = schema.getTable(modelClass(object)).hasPrimaryKey();
        configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) insertOrUpdate(o);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkMaxDepth(maxDepth);
        checkValidObjectForDetach(realmObject);
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkMaxDepth(maxDepth);
        if (realmObjects == null) return new ArrayList<>(0);
        List<E> out = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            out.add(configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, cache));
        }
        return out;
    }

    private static void checkMaxDepth(int maxDepth) {
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
    }

    private <E extends RealmModel> void checkValidObjectForDetach(E realmObject) {
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (realmObject instanceof DynamicRealmObject) {
            throw new IllegalArgumentException("DynamicRealmObject cannot be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(clazz).clear();
    }

    // ---- transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        if (onSuccess == null) throw new IllegalArgumentException("onSuccess callback can't be null");
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        if (onError == null) throw new IllegalArgumentException("onError callback can't be null");
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a background thread with its own instance; the callbacks come back on the
     * caller's looper (or on the background thread when the caller has none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        final RealmConfiguration config = configuration;
        Looper looper = Looper.myLooper();
        // A caller thread without a Looper gets its callbacks on the background thread here; the
        // Realm library throws IllegalStateException when callbacks are passed from such a thread.
        final Handler handler = looper == null ? null : new Handler(looper);
        final AsyncTask task = new AsyncTask();
        task.future = ASYNC.submit(() -> {
            if (task.cancelled) return;
            Throwable error = null;
            Realm bg = Realm.getInstance(config);
            try {
                bg.beginTransaction();
                transaction.execute(bg);
                if (task.cancelled) {
                    bg.cancelTransaction();
                    return;
                }
                bg.commitTransaction();
            } catch (Throwable e) {
                error = e;
                if (!bg.isClosed() && bg.isInTransaction()) bg.cancelTransaction();
            } finally {
                bg.close();
            }
            final Throwable failure = error;
            Runnable callback = () -> {
                if (failure == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(failure);
                } else {
                    new RealmException("Async transaction failed", failure).printStackTrace();
                }
            };
            if (task.cancelled) return;
            if (handler != null) handler.post(callback);
            else callback.run();
        });
        return task;
    }

    private static final class AsyncTask implements RealmAsyncTask {
        volatile Future<?> future;
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
            Future<?> f = future;
            if (f != null) f.cancel(false);
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }

    // ---- change listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        checkIfValid();
        addRealmListener(listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        store.removeObservers(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeObservers(this, null);
    }
}
