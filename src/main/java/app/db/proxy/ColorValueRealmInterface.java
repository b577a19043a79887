/*
 * Get and set pairs for three string properties: id, value and color.
 */
package app.db.proxy;

public interface ColorValueRealmInterface {
  public String realmGet$id();
  public String realmGet$value();
  public String realmGet$color();
  public void realmSet$id(String value);
  public void realmSet$value(String value);
  public void realmSet$color(String value);
}
