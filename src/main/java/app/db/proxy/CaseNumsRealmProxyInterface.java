// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CaseNums.
package app.db.proxy;

/**
 * Seven String fields, each with a realmGet$/realmSet$ pair; values such as case_year and
 * forum_num are held as text rather than numbers.
 */
public interface CaseNumsRealmProxyInterface {
    public String realmGet$case_type();
    public void realmSet$case_type(String value);
    public String realmGet$forum();
    public void realmSet$forum(String value);
    public String realmGet$forum_num();
    public void realmSet$forum_num(String value);
    public String realmGet$case_year();
    public void realmSet$case_year(String value);
    public String realmGet$case_id();
    public void realmSet$case_id(String value);
    /**
     * case_type_num and short_forum are separate fields beside case_type and forum, and each one
     * is set on its own.
     */
    public String realmGet$case_type_num();
    public void realmSet$case_type_num(String value);
    public String realmGet$short_forum();
    public void realmSet$short_forum(String value);
}
