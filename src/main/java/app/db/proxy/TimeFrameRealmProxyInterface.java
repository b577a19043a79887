// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TimeFrame.
package app.db.proxy;

public interface TimeFrameRealmProxyInterface {
    public int realmGet$months();
    public void realmSet$months(int value);
    public int realmGet$days();
    public void realmSet$days(int value);
}
