/*
 * Adapts a native Realm date list to object-based calls. Reads cast the stored value to Date.
 * Writes pass the date's epoch milliseconds to the native set, insert and add functions at the
 * list's pointer.
 */
package app.db.proxy;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class DateRealmList extends RealmListAdapter {
    public DateRealmList(BaseRealm realm, OsList list, Class cls) {
        super(realm, list, cls);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Object get(int index) {
        return (Date) this.osList.getValue(index);
    }

    @Override
    public void set(int index, Object value) {
        // A null value throws NullPointerException at getTime(), before the native list is
        // touched.
        OsList.nativeSetDate(this.osList.nativePtr, index, ((Date) value).getTime());
    }

    @Override
    public void insert(int index, Object value) {
        OsList.nativeInsertDate(this.osList.nativePtr, index, ((Date) value).getTime());
    }

    @Override
    public void append(Object value) {
        OsList.nativeAddDate(this.osList.nativePtr, ((Date) value).getTime());
    }

    // Accepts null or a Date, rejects every other type
    @Override
    public void prepend(Object value) {
        if (value == null) {
            return;
        } else if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Date.class.getName(), value.getClass().getName()));
        }
    }
}
