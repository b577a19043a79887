// Stand-in for Realm's io.realm.Case (in-memory, no native library): case sensitivity of string conditions.
package io.realm;

public enum Case {
    SENSITIVE(true), INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
