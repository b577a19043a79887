/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.db.proxy;

public interface RealmProxyMarker2 {
}
