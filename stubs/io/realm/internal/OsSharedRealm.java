// Stand-in for Realm's io.realm.internal.OsSharedRealm (in-memory, no native library): one Realm instance's
// session on a store, with its transaction state.
package io.realm.internal;

import java.io.Closeable;

public final class OsSharedRealm implements Closeable {

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        public VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        /**
         * Only version is compared here, so two IDs with the same version but a different index
         * are equal, whereas Realm's VersionID compares index too.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }

    public final InMemoryStore store;
    public final String path;
    private boolean inTransaction;
    private boolean closed;

    public OsSharedRealm(InMemoryStore store) {
        this.store = store;
        this.path = store.path;
    }

    public void beginTransaction() {
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        if (!inTransaction) throw new IllegalStateException("Not in a write transaction.");
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public VersionID getVersionID() {
        return new VersionID(store.version, 0);
    }

    public boolean isEmpty() {
        for (Table t : store.getTables()) if (!t.isEmpty()) return false;
        return true;
    }

    public Table getTable(String className) {
        Table t = store.getTable(className);
        if (t == null) throw new IllegalArgumentException("The class '" + className + "' doesn't exist in this Realm.");
        return t;
    }

    public boolean hasTable(String className) {
        return store.hasTable(className);
    }

    public String getPath() {
        return path;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) cancelTransaction();
        closed = true;
    }
}
