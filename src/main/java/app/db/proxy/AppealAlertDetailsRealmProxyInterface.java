// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.AppealAlertDetails.
package app.db.proxy;

/**
 * All six fields are String, each with a getter and setter of the same name, so any of them may be
 * null.
 */
public interface AppealAlertDetailsRealmProxyInterface {
    public String realmGet$forum();
    public void realmSet$forum(String value);
    public String realmGet$case_type();
    public void realmSet$case_type(String value);
    public String realmGet$case_id();
    public void realmSet$case_id(String value);
    /**
     * case_year is a String rather than a number, so this interface applies no range or format to
     * it.
     */
    public String realmGet$case_year();
    public void realmSet$case_year(String value);
    public String realmGet$petitioner();
    public void realmSet$petitioner(String value);
    public String realmGet$respondent();
    public void realmSet$respondent(String value);
}
