// Stand-in for Realm's io.realm.BaseRealm (in-memory, no native library): what Realm and DynamicRealm share.
// Public here (package-private in Realm) because the project's proxies and inlined code use it.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    public static volatile Context applicationContext;

    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    public final long threadId;
    public final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    final InMemoryStore store;

    BaseRealm(RealmConfiguration configuration) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.store = InMemoryStore.get(configuration.getPath());
        this.sharedRealm = new OsSharedRealm(store);
        synchronized (InMemoryStore.class) {
            store.openCount++;
        }
    }

    public void checkIfValid() {
        if (sharedRealm == null || sharedRealm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Table t : store.getTables()) t.clear();
    }

    public boolean isEmpty() {
        checkIfValid();
        return sharedRealm.isEmpty();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return sharedRealm == null || sharedRealm.isClosed();
    }

    public boolean isAutoRefresh() {
        // This stub always answers true, unlike Realm, where the answer reflects the current
        // setting and is false on a thread without a Looper.
        return true;
    }

    /**
     * This stub ignores the argument and checks nothing, unlike Realm, which checks that the
     * instance is open and throws when auto-refresh is turned on for a thread without a Looper.
     */
    public void setAutoRefresh(boolean autoRefresh) {
    }

    /** Writes are seen at once by every instance here, so there is nothing to refresh. */
    public void refresh() {
        // Unlike Realm, which throws when refresh is called inside a transaction, this stub only
        // checks that the instance is open and on its own thread.
        checkIfValid();
    }

    public abstract RealmSchema getSchema();

    /** Closes this instance for good (Realm counts its opens first). */
    void doClose() {
        if (sharedRealm == null || sharedRealm.isClosed()) return;
        sharedRealm.close();
        store.removeObserversOfRealm(this);
        synchronized (InMemoryStore.class) {
            store.openCount--;
        }
    }

    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        doClose();
    }

    /** The managed object of a row; the mediator builds the proxy while objectContext holds the row. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        UncheckedRow row = table.getUncheckedRow(rowIndex);
        return configuration.getSchemaMediator().newInstance(clazz, this, row, getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowIndex) {
        if (dynamicClassName != null) {
            Table table = getSchema().getTable(dynamicClassName);
            return (E) new DynamicRealmObject(this, table.getCheckedRow(rowIndex));
        }
        return get(clazz, rowIndex, false, Collections.<String>emptyList());
    }

    void addRealmListener(Object key, Runnable onChange) {
        store.addObserver(this, this, key, changed -> {
            if (!isClosed()) onChange.run();
        });
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
