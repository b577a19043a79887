/*
 * Adapts a native list of booleans to the managed-list operator. checkValidValue lets null through
 * and rejects any non-Boolean with an IllegalArgumentException naming the actual class. Append,
 * set and insert cast the item to Boolean and pass it to OsList's native boolean calls on the
 * list's native pointer.
 */
package app.db.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

/*
 * Adapter for boolean values.
 */
public final class BooleanRealmList extends ManagedListOperator {
    public BooleanRealmList(BaseRealm baseRealm, OsList osList, Class clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public void appendValue(Object item) {
        OsList.nativeAddBoolean(osList.nativePtr, (Boolean) item);
    }

    @Override
    public void checkValidValue(Object item) {
        if (item == null) {
            return;
        }

        if (!(item instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Boolean", item.getClass().getName()));
        }
    }

    @Override
    public Object get(int index) {
        return (Boolean) osList.getValue(index);
    }

    @Override
    public void setValue(int index, Object item) {
        OsList.nativeSetBoolean(osList.nativePtr, index, (Boolean) item);
    }

    @Override
    public void insertValue(int index, Object item) {
        OsList.nativeInsertBoolean(osList.nativePtr, index, (Boolean) item);
    }

    /**
     * Returns false because the elements are plain values, not model objects.
     */
    @Override
    public boolean forRealmModel() {
        return false;
    }
}
