/*
 * Declares one getter and one setter per stored string value, so code typed against this interface
 * can read and write each of them without knowing the implementing class.
 */
package app.db.proxy;

/**
 * Accessors for six string case fields; CaseRealmProxyInterface declares the same signatures.
 */
public interface CaseFieldsRealmInterface {
    String realmGet$case_id();
    void realmSet$case_id(String case_id);
    String realmGet$forum();
    void realmSet$forum(String forum);
    String realmGet$case_type();
    void realmSet$case_type(String case_type);
    String realmGet$case_year();
    void realmSet$case_year(String case_year);
    String realmGet$petitioner();
    void realmSet$petitioner(String petitioner);
    String realmGet$respondent();
    void realmSet$respondent(String respondent);

}
