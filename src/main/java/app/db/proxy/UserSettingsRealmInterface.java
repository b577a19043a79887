/*
 * Get and set pairs for five settings flags; show_fnum uses a primitive boolean and cannot hold
 * null, while the other four are boxed Boolean and can.
 */
package app.db.proxy;

public interface UserSettingsRealmInterface {
  public boolean realmGet$show_fnum();
  public Boolean realmGet$email_daily_updates();
  public Boolean realmGet$team_notify_mine();
  public Boolean realmGet$team_view_mine();
  public Boolean realmGet$email_task_reminders();
  public void realmSet$show_fnum(boolean value);
  public void realmSet$email_daily_updates(Boolean value);
  public void realmSet$team_notify_mine(Boolean value);
  public void realmSet$team_view_mine(Boolean value);
  public void realmSet$email_task_reminders(Boolean value);
}
