// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CFStyle.
package app.db.proxy;

import com.belvinia.belvinia.data.db.CFListStyle;

public interface CFStyleRealmProxyInterface {
    public CFListStyle realmGet$list();
    public void realmSet$list(CFListStyle value);
}
