/*
 * Declares paired realmGet$ and realmSet$ accessors for seven String fields of a case record, in
 * the accessor form a Realm proxy implements, so each read or write goes through the proxy rather
 * than a plain field.
 */
package app.db.proxy;

public interface CaseRealmInterface {
    String realmGet$case_id();
    String realmGet$case_type();
    String realmGet$case_type_num();
    String realmGet$case_year();
    String realmGet$forum();
    String realmGet$forum_num();
    String realmGet$short_forum();
    void realmSet$case_id(String val);
    void realmSet$case_type(String val);
    void realmSet$case_type_num(String val);
    void realmSet$case_year(String val);
    void realmSet$forum(String val);
    void realmSet$forum_num(String val);
    void realmSet$short_forum(String val);
}
