/*
 * Declares Realm proxy accessor pairs for five boxed Float permission values named add, delete,
 * modify, show and view, each of which may be null.
 */
package app.db.proxy;

public interface PermissionsRealmInterface2 {
    Float realmGet$add();
    Float realmGet$delete();
    Float realmGet$modify();
    Float realmGet$show();
    Float realmGet$view();
    void realmSet$add(Float val);
    void realmSet$delete(Float val);
    void realmSet$modify(Float val);
    void realmSet$show(Float val);
    void realmSet$view(Float val);
}
