// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ZallaTroItemLite.
package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroConfigLite;

/**
 * Two String fields and a single ZallaTroConfigLite reference, each read and written through a
 * realmGet$/realmSet$ pair.
 */
public interface ZallaTroItemLiteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$zallaTroShortName();
    public void realmSet$zallaTroShortName(String value);
    /**
     * config holds one ZallaTroConfigLite object, not a list.
     */
    public ZallaTroConfigLite realmGet$config();
    public void realmSet$config(ZallaTroConfigLite value);
}
