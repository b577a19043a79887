// Stand-in (in-memory, no native library): the storage behind the Realm stand-in. Realm keeps this in its
// native core; here one store per configuration path lives in this process and is shared by all instances.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public final class InMemoryStore {

    // "Native pointers" are handles into this registry.
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Object> STRONG = new ConcurrentHashMap<>();
    private static final Map<Long, WeakReference<Object>> WEAK = new ConcurrentHashMap<>();

    public static long register(Object o, boolean weak) {
        long h = NEXT_HANDLE.getAndIncrement();
        if (weak) {
            WEAK.put(h, new WeakReference<>(o));
            if ((h & 0x3fff) == 0) WEAK.values().removeIf(r -> r.get() == null);
        } else {
            STRONG.put(h, o);
        }
        return h;
    }

    /** Moves a handle from the strong to the weak registry once a Java object owns it. */
    public static void weaken(long h) {
        Object o = STRONG.remove(h);
        if (o != null) WEAK.put(h, new WeakReference<>(o));
    }

    public static Object lookup(long h) {
        Object o = STRONG.get(h);
        if (o == null) {
            WeakReference<Object> r = WEAK.get(h);
            o = r == null ? null : r.get();
        }
        if (o == null) throw new IllegalStateException("Invalid native pointer: " + h);
        return o;
    }

    private static final Map<String, InMemoryStore> STORES = new HashMap<>();

    public static synchronized InMemoryStore get(String path) {
        InMemoryStore s = STORES.get(path);
        if (s == null) {
            s = new InMemoryStore(path);
            STORES.put(path, s);
        }
        return s;
    }

    /** Drops the store of a path; false when instances are still open on it. */
    public static synchronized boolean delete(String path) {
        InMemoryStore s = STORES.get(path);
        if (s == null) return true;
        if (s.openCount > 0) return false;
        STORES.remove(path);
        return true;
    }

    public final String path;
    final Map<String, Table> tables = new LinkedHashMap<>();
    public long schemaVersion = -1;
    public long version;
    long modCount;
    public int openCount;
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private List<Runnable> undo;
    private Set<String> touched = new HashSet<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    private InMemoryStore(String path) {
        this.path = path;
    }

    // ---- tables

    public synchronized Table getTable(String className) {
        return tables.get(className);
    }

    public synchronized boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    public synchronized List<Table> getTables() {
        return new ArrayList<>(tables.values());
    }

    public synchronized Table createTable(String className) {
        if (tables.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        Table t = new Table(this, className);
        tables.put(className, t);
        modCount++;
        return t;
    }

    public synchronized void removeTable(String className) {
        Table t = tables.remove(className);
        if (t == null) throw new IllegalArgumentException("Class does not exist: " + className);
        modCount++;
    }

    public synchronized void renameTable(String oldName, String newName) {
        if (tables.containsKey(newName)) throw new IllegalArgumentException("Class already exists: " + newName);
        Table t = tables.remove(oldName);
        if (t == null) throw new IllegalArgumentException("Class does not exist: " + oldName);
        t.className = newName;
        Map<String, Table> copy = new LinkedHashMap<>(tables);
        tables.clear();
        tables.put(newName, t);
        tables.putAll(copy);
        for (Table other : tables.values()) {
            for (Table.Column c : other.columns) if (oldName.equals(c.target)) c.target = newName;
        }
        modCount++;
    }

    /** Adds the tables and columns of the expected schema that the store does not hold yet. */
    public synchronized void applySchema(Iterable<OsObjectSchemaInfo> schemas) {
        for (OsObjectSchemaInfo info : schemas) {
            Table t = tables.get(info.getClassName());
            if (t == null) t = createTable(info.getClassName());
            for (Property p : info.getProperties()) {
                long col = t.getColumnIndex(p.getName());
                if (col < 0) {
                    col = t.addColumnInternal(p.getType(), p.getName(), !p.isRequired(), p.getLinkedObjectName());
                }
                if (p.isPrimaryKey()) t.pkColumn = col;
                if (p.isIndexed()) t.columns.get((int) col).indexed = true;
            }
        }
    }

    // ---- transactions

    public void begin() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            writer = Thread.currentThread();
            undo = new ArrayList<>();
            touched = new HashSet<>();
        }
    }

    public void commit() {
        checkWriter();
        Set<String> changed;
        synchronized (this) {
            changed = touched;
            undo = null;
            writer = null;
            version++;
            modCount++;
            notifyAll();
        }
        writeLock.unlock();
        notifyObservers(changed);
    }

    public void cancel() {
        checkWriter();
        synchronized (this) {
            for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
            undo = null;
            writer = null;
            modCount++;
            notifyAll();
        }
        writeLock.unlock();
    }

    /** Realm's readers see only committed data: a read on another thread waits for its write transaction to end. */
    synchronized void awaitCommit() {
        // Realm readers never wait for a writer: they read the last committed version at once.
        // Here, a read from another thread blocks until that thread commits or cancels.
        while (writer != null && writer != Thread.currentThread()) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void checkWriter() {
        if (writer != Thread.currentThread()) throw new IllegalStateException("Not in a write transaction.");
    }

    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void checkWritable() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Records a write: its undo action for cancel, and the table for change listeners. */
    void changed(Table t, Runnable undoAction) {
        modCount++;
        if (undo != null && undoAction != null) undo.add(undoAction);
        touched.add(t.className);
    }

    public synchronized long getModCount() {
        return modCount;
    }

    // ---- change notification

    /** A change listener registration: runs after each commit, on the looper of the thread that registered it. */
    public static final class Observer {
        public final Object realm;
        public final Object owner;
        public final Object key;
        final Handler handler;
        final ChangeCallback callback;

        Observer(Object realm, Object owner, Object key, ChangeCallback callback) {
            this.realm = realm;
            this.owner = owner;
            this.key = key;
            this.callback = callback;
            Looper looper = Looper.myLooper();
            this.handler = looper == null ? null : new Handler(looper);
        }
    }

    public interface ChangeCallback {
        void onCommit(Set<String> changedClasses);
    }

    public Observer addObserver(Object realm, Object owner, Object key, ChangeCallback callback) {
        Observer o = new Observer(realm, owner, key, callback);
        observers.add(o);
        return o;
    }

    public void removeObservers(Object owner, Object key) {
        for (Observer o : observers) {
            if (o.owner == owner && (key == null || o.key == key)) observers.remove(o);
        }
    }

    /** Drops every listener registered through a Realm instance (when it closes). */
    public void removeObserversOfRealm(Object realm) {
        for (Observer o : observers) if (o.realm == realm) observers.remove(o);
    }

    public List<Observer> getObservers() {
        return observers;
    }

    private void notifyObservers(Set<String> changed) {
        for (Observer o : observers) {
            Runnable r = () -> {
                if (observers.contains(o)) o.callback.onCommit(changed);
            };
            // With no Looper, the callback runs at once on the committing thread, from within
            // commit(). Realm does not deliver change listeners on a thread without a Looper.
            if (o.handler != null) o.handler.post(r);
            else r.run();
        }
    }
}
