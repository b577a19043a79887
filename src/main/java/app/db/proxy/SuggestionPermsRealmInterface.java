/*
 * Get and set pairs for seven nullable Float properties: view, add, modify and delete, as in
 * PermissionsRealmInterface, plus show, addSuggestion and deleteSuggestion.
 * SuggestionPermsRealmProxy implements each pair against a stored row.
 */
package app.db.proxy;

public interface SuggestionPermsRealmInterface {
  public Float realmGet$show();
  public Float realmGet$view();
  public Float realmGet$add();
  public Float realmGet$modify();
  public Float realmGet$delete();
  public Float realmGet$addSuggestion();
  public Float realmGet$deleteSuggestion();
  public void realmSet$show(Float value);
  public void realmSet$view(Float value);
  public void realmSet$add(Float value);
  public void realmSet$modify(Float value);
  public void realmSet$delete(Float value);
  public void realmSet$addSuggestion(Float value);
  public void realmSet$deleteSuggestion(Float value);
}
