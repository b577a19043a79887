// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.AccountSettings.
package app.db.proxy;

/**
 * AccountSettingsRealmProxy implements this interface, with each pair backed by one of its five
 * columns.
 */
public interface AccountSettingsRealmProxyInterface {
    public Boolean realmGet$email_daily_updates();
    public void realmSet$email_daily_updates(Boolean value);
    public Boolean realmGet$email_task_reminders();
    public void realmSet$email_task_reminders(Boolean value);
    /**
     * show_fnum alone is primitive, matching the one proxy column built with true, so its getter
     * never returns null; the other four return Boolean.
     */
    public boolean realmGet$show_fnum();
    public void realmSet$show_fnum(boolean value);
    public Boolean realmGet$team_notify_mine();
    public void realmSet$team_notify_mine(Boolean value);
    public Boolean realmGet$team_view_mine();
    public void realmSet$team_view_mine(Boolean value);
}
