/*
 * Getter and setter pairs for five boxed Float values, so each value may hold null.
 */
package app.db.proxy;

public interface CrudPermsRealmInterface {
    Float realmGet$add();
    Float realmGet$show();
    Float realmGet$view();
    Float realmGet$modify();
    Float realmGet$delete();
    void realmSet$add(Float add);
    void realmSet$show(Float show);
    void realmSet$view(Float view);
    void realmSet$modify(Float modify);
    void realmSet$delete(Float delete);
}
