/*
 * Declares Realm proxy accessor pairs for a String id and a linked TrademarkLite object.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TrademarkLite;

public interface TrademarkRealmInterface {
    String realmGet$id();
    TrademarkLite realmGet$trademark();
    void realmSet$id(String val);
    void realmSet$trademark(TrademarkLite val);
}
