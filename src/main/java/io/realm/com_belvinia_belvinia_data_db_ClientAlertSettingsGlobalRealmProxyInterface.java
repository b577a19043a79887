// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal.
package io.realm;

import com.belvinia.belvinia.data.db.ClientAlertFor;

/**
 * Accessor pairs for four fields, three of them flags and one an object link.
 */
public interface com_belvinia_belvinia_data_db_ClientAlertSettingsGlobalRealmProxyInterface {
    /**
     * global, inactive and edit use boxed Boolean, so a getter can return null; check before
     * unboxing.
     */
    public Boolean realmGet$global();
    public void realmSet$global(Boolean value);
    /**
     * alert_for links to a ClientAlertFor object.
     */
    public ClientAlertFor realmGet$alert_for();
    public void realmSet$alert_for(ClientAlertFor value);
    public Boolean realmGet$inactive();
    public void realmSet$inactive(Boolean value);
    public Boolean realmGet$edit();
    public void realmSet$edit(Boolean value);
}
