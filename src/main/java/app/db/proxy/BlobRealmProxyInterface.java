// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Blob.
package app.db.proxy;

public interface BlobRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$blob();
    public void realmSet$blob(String value);
}
