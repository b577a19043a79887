/*
 * Declares accessor pairs for three Boolean fields, inactive, edit and global, and for a
 * ClientAlertFor field, alert_for. Because the flags use the Boolean wrapper, each can hold null.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertFor;

public interface RealmClientAlertInterface {
    public Boolean realmGet$inactive();
    public void realmSet$inactive(Boolean value);
    public Boolean realmGet$edit();
    public void realmSet$edit(Boolean value);
    public Boolean realmGet$global();
    public void realmSet$global(Boolean value);
    public ClientAlertFor realmGet$alert_for();
    public void realmSet$alert_for(ClientAlertFor value);
}
