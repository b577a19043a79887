/*
 * Declares Float get/set pairs for add, view, modify and delete; VMPermsProxy implements them over
 * four table columns.
 */
package app.db.proxy;

public interface CrudPerms {
    Float realmGet$add();

    void realmSet$add(Float value);

    Float realmGet$view();

    void realmSet$view(Float value);

    Float realmGet$modify();

    void realmSet$modify(Float value);

    Float realmGet$delete();

    void realmSet$delete(Float value);
}
