/*
 * Declares boxed Float get/set pairs for raise, view and add, so null is representable.
 */
package app.db.proxy;

public interface RaiseViewPerms {
    Float realmGet$raise();

    void realmSet$raise(Float value);

    Float realmGet$view();

    void realmSet$view(Float value);

    Float realmGet$add();

    void realmSet$add(Float value);
}
