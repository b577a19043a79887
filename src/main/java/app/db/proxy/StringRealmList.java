/*
 * Stores Java strings in a native list held by the inherited osList. Each write casts its Object
 * argument to String and passes it, with osList.nativePtr, to the matching static OsList call to
 * append, insert at an index or replace at an index. Reads go through osList.getValue and are cast
 * back to String.
 */
package app.db.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

public final class StringRealmList extends RealmListAdapter<String> {
    public StringRealmList(BaseRealm realm, OsList osList, Class<String> stringClass) {
        super(realm, osList, stringClass);
    }

    /**
     * The cast throws ClassCastException for a non-String; checkValidValue is the method that
     * rejects such values with a descriptive message.
     */
    @Override
    public void appendValue(Object value) {
        OsList osList = this.osList;
        String stringValue = (String) value;
        OsList.nativeAddString(osList.nativePtr, stringValue);
    }

    @Override
    public void checkValidValue(Object value) {
        // Null passes without error, so null elements are accepted.
        if (value == null) {
            return;
        }
        if (!(value instanceof String)) {
            // Any other non-String is refused with both type names in the message; for example, an
            // Integer reports actual: java.lang.Integer. Locale.ENGLISH keeps the formatting
            // independent of the device locale.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String",
                    value.getClass().getName()));
        }
    }

    @Override
    public String get(int index) {
        return (String) osList.getValue(index);
    }

    @Override
    public void insertValue(int index, Object value) {
        OsList osList = this.osList;
        String stringValue = (String) value;
        OsList.nativeInsertString(osList.nativePtr, index, stringValue);
    }

    @Override
    public void setValue(int index, Object value) {
        OsList osList = this.osList;
        String stringValue = (String) value;
        OsList.nativeSetString(osList.nativePtr, index, stringValue);
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
