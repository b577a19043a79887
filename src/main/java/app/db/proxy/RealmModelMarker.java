package app.db.proxy;

/**
 * Marker for model objects stored in a Realm.
 */
public interface RealmModelMarker {
}
