/*
 * Get and set pairs for four boxed Float properties, view, add, modify and delete, so each may
 * hold null.
 */
package app.db.proxy;

public interface PermissionsRealmInterface {
  public Float realmGet$view();
  public Float realmGet$add();
  public Float realmGet$modify();
  public Float realmGet$delete();
  public void realmSet$view(Float value);
  public void realmSet$add(Float value);
  public void realmSet$modify(Float value);
  public void realmSet$delete(Float value);
}
