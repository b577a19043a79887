/*
 * Declares accessor pairs for two Float fields, link and view.
 */
package app.db.proxy;

public interface RealmLinkViewInterface {
    public Float realmGet$link();
    public void realmSet$link(Float value);

    public Float realmGet$view();
    public void realmSet$view(Float value);
}
