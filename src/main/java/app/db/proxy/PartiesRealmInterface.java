/*
 * Declares Realm proxy accessor pairs for a record's petitioner and respondent strings.
 */
package app.db.proxy;

public interface PartiesRealmInterface {
    String realmGet$petitioner();
    String realmGet$respondent();
    void realmSet$petitioner(String val);
    void realmSet$respondent(String val);
}
