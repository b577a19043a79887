/*
 * Declares getter and setter pairs for four String fields: id, url, name and belvinia_url.
 */
package app.db.proxy;

public interface RealmIdentifiedUrlInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$belvinia_url();
    public void realmSet$belvinia_url(String value);
}
