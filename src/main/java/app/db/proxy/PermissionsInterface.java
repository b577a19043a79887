/*
 * Declares realmGet$/realmSet$ pairs for five primitive float properties, so unlike the boxed
 * Float accessors of ExpensePermsInterface, none can return null.
 */
package app.db.proxy;

public interface PermissionsInterface {
    float realmGet$view();

    void realmSet$view(float view);

    float realmGet$add();

    void realmSet$add(float add);

    float realmGet$modify();

    void realmSet$modify(float modify);

    float realmGet$delete();

    void realmSet$delete(float delete);

    float realmGet$show();

    void realmSet$show(float show);
}
