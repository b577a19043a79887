// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.newPermissions.SuggestionPerms.
package io.realm;

/**
 * Get/set access to seven boxed Float suggestion permission values: the view, add, modify and
 * delete also found in VMPerms, plus show and separate addSuggestion and deleteSuggestion values,
 * so adding or deleting a suggestion is stored apart from the generic add and delete.
 */
public interface com_belvinia_belvinia_data_db_newPermissions_SuggestionPermsRealmProxyInterface {
    public Float realmGet$view();
    public void realmSet$view(Float value);
    public Float realmGet$add();
    public void realmSet$add(Float value);
    public Float realmGet$modify();
    public void realmSet$modify(Float value);
    public Float realmGet$delete();
    public void realmSet$delete(Float value);
    public Float realmGet$show();
    public void realmSet$show(Float value);
    public Float realmGet$addSuggestion();
    public void realmSet$addSuggestion(Float value);
    public Float realmGet$deleteSuggestion();
    public void realmSet$deleteSuggestion(Float value);
}
