package app.db.proxy;

/**
 * Listener called with an object and the set of changes made to it.
 */
public interface ChangeListener<T extends g0> {
    /**
     * results is the changed object; the second argument carries its changes.
     */
    void onChange(T results, s changeSet);
}
