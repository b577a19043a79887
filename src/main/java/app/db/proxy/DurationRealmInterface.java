/*
 * Get and set pairs for two int counts: days and months.
 */
package app.db.proxy;

public interface DurationRealmInterface {
  public int realmGet$days();
  public int realmGet$months();
  public void realmSet$days(int value);
  public void realmSet$months(int value);
}
