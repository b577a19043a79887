/*
 * Base for list adapters over an OsList. It keeps the BaseRealm, element class and native list
 * given to its constructor and leaves element access and insertion to subclasses. It implements
 * null insertion, null setting and the emptiness check through OsList native calls, and takes size
 * from osList.e().
 */
package app.db.proxy;

import app.db.proxy.BaseRealm;
import io.realm.internal.OsList;

public abstract class RealmListAdapter<T> {
    public final BaseRealm schema;
    public final Class<T> clazz;
    public final OsList osList;

    public RealmListAdapter(BaseRealm schema, OsList osList, Class<T> clazz) {
        this.schema = schema;
        this.clazz = clazz;
        this.osList = osList;
    }

    public abstract T get(int index);

    public abstract boolean isValid();

    public abstract void set(int index, Object value);

    public abstract void insert(int index, Object object);

    public abstract void prepend(Object object);

    public abstract void append(Object value);

    public void insertNull(int index) {
        OsList.nativeInsertNull(this.osList.b, index);
    }

    public final boolean isEmpty() {
        return OsList.nativeSize(this.osList.b) <= 0;
    }

    public void setNull(int index) {
        OsList.nativeSetNull(this.osList.b, index);
    }

    /**
     * The long from osList.e() is capped at Integer.MAX_VALUE so it fits an int; e.g. 3 returns 3,
     * and any larger value is cut to the cap.
     */
    public final int size() {
        long size = osList.e();
        if (size < 2147483647L) {
            return (int) size;
        }
        return Integer.MAX_VALUE;
    }
}
