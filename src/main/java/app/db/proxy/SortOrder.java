package app.db.proxy;

/**
* Sort order; {@code value} is true for ascending.
*/

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * Final and set once per constant, so callers can pass it straight through as an ascending
     * flag.
     */
    public final boolean value;

    SortOrder(boolean value) {
        this.value = value;
    }
}
