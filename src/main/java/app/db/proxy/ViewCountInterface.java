/*
 * Declares getter and setter pairs for four Float values: add, view, show and delete.
 */
package app.db.proxy;

public interface ViewCountInterface {

    Float realmGet$add();

    void realmSet$add(Float value);

    Float realmGet$view();

    void realmSet$view(Float value);

    Float realmGet$show();

    void realmSet$show(Float value);

    Float realmGet$delete();

    void realmSet$delete(Float value);
}
