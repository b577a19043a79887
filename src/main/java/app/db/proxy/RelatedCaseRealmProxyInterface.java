// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.RelatedCase.
package app.db.proxy;

import com.belvinia.belvinia.data.db.Usercase;
import io.realm.RealmList;
import java.util.Date;

/**
 * Each persisted field gets a realmGet$/realmSet$ pair whose return and argument types match, so a
 * field added here needs both methods with one type.
 */
public interface RelatedCaseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$case_type();
    public void realmSet$case_type(String value);
    /**
     * case_year is held as a String, so comparing or sorting years by number needs parsing first.
     */
    public String realmGet$case_year();
    public void realmSet$case_year(String value);
    public String realmGet$petitioner();
    public void realmSet$petitioner(String value);
    public String realmGet$case_id();
    public void realmSet$case_id(String value);
    public String realmGet$forum();
    public void realmSet$forum(String value);
    public String realmGet$case_type_id_yr();
    public void realmSet$case_type_id_yr(String value);
    public String realmGet$court_num();
    public void realmSet$court_num(String value);
    public String realmGet$item_num();
    public void realmSet$item_num(String value);
    public String realmGet$respondent();
    public void realmSet$respondent(String value);
    /**
     * is_disposed is a primitive boolean, so this getter never returns null, unlike the String and
     * Date getters around it.
     */
    public boolean realmGet$is_disposed();
    public void realmSet$is_disposed(boolean value);
    /**
     * usercase is a to-many link held as a RealmList of Usercase rather than a single reference.
     */
    public RealmList<Usercase> realmGet$usercase();
    public void realmSet$usercase(RealmList<Usercase> value);
    public Date realmGet$next_date();
    public void realmSet$next_date(Date value);
}
