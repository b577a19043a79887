/*
 * Declares getter and setter pairs for five Float values: add, raise, show, credit and capture; as
 * boxed types, each may be null.
 */
package app.db.proxy;

public interface PermissionInterface {

    Float realmGet$add();

    void realmSet$add(Float value);

    Float realmGet$raise();

    void realmSet$raise(Float value);

    Float realmGet$show();

    void realmSet$show(Float value);

    Float realmGet$credit();

    void realmSet$credit(Float value);

    Float realmGet$capture();

    void realmSet$capture(Float value);
}
