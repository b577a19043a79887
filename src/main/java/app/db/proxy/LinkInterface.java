/*
 * Declares one getter and setter pair for a boxed Float property named link.
 */
package app.db.proxy;

public interface LinkInterface {

    Float realmGet$link();

    void realmSet$link(Float f);
}
