/*
 * Declares accessor pairs for two Float fields, link and show.
 */
package app.db.proxy;

public interface RealmLinkShowInterface {
    public Float realmGet$link();
    public void realmSet$link(Float value);

    public Float realmGet$show();
    public void realmSet$show(Float value);
}
