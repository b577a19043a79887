/*
 * Declares no members; implementing it adds no methods to a type.
 */
package app.belvinia.papers;

public interface Marker {
}
