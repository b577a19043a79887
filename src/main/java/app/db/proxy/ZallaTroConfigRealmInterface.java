/*
 * Declares Realm proxy accessor pairs for a zallaTroShortName string, an id string and a linked
 * ZallaTroConfigLite config object.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroConfigLite;

public interface ZallaTroConfigRealmInterface {
    String realmGet$zallaTroShortName();
    ZallaTroConfigLite realmGet$config();
    String realmGet$id();
    void realmSet$zallaTroShortName(String val);
    void realmSet$config(ZallaTroConfigLite val);
    void realmSet$id(String val);
}
