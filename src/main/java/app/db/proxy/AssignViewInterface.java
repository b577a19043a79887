/*
 * Accessor contract for two nullable Float properties: assign and view.
 */
package app.db.proxy;

public interface AssignViewInterface {
    Float realmGet$assign();

    Float realmGet$view();

    void realmSet$assign(Float value);

    void realmSet$view(Float value);
}
