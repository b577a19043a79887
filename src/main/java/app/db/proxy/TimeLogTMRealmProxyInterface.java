// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TimeLogTM.
package app.db.proxy;

import com.belvinia.belvinia.data.db.TrademarkLite;

/**
 * Accessors for a string id and a trademark field typed TrademarkLite; each setter takes the type
 * its getter returns.
 */
public interface TimeLogTMRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public TrademarkLite realmGet$trademark();
    public void realmSet$trademark(TrademarkLite value);
}
