/*
 * Adapts a native OsList of floats to generic list operations. Values are accepted as any Number
 * or null, narrowed with floatValue() when written, and read back as Float.
 */
package app.db.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

public final class FloatManagedList extends RealmListAdapter {
    public FloatManagedList(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void checkValidValue(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", value.getClass().getName()));
        }
    }

    @Override
    public void append(Object value) {
        // Narrowing can lose precision: a Double 1.1 is stored as the nearest float, and an
        // Integer 3 is stored as 3.0f.
        OsList.nativeAddFloat(this.osList.nativePtr, ((Number) value).floatValue());
    }

    @Override
    public void set(int index, Object value) {
        OsList.nativeSetFloat(this.osList.nativePtr, index, ((Number) value).floatValue());
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void insert(int index, Object value) {
        OsList.nativeInsertFloat(this.osList.nativePtr, index, ((Number) value).floatValue());
    }

    @Override
    public Object get(int index) {
        return (Float) this.osList.getValue(index);
    }
}
