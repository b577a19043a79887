/*
 * Declares a getter and setter pair for a Float add value.
 */
package app.db.proxy;

public interface AddInterface {

    Float realmGet$add();

    void realmSet$add(Float value);
}
