// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ModelAppealAlert.
package app.db.proxy;

import com.belvinia.belvinia.data.db.AppealAlertDetails;
import io.realm.RealmList;

/**
 * Declares a realmGet$ and realmSet$ pair for each of thirteen appeal-alert fields, so
 * implementations can read and write them as a group. Twelve of the fields are Strings, including
 * those that carry years, dates, counts or found flags, such as case_year, doj, appeals_found and
 * caveat_found. details is the one collection: a RealmList of AppealAlertDetails, which is set and
 * returned as a whole list.
 */
public interface ModelAppealAlertRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$case_id();
    public void realmSet$case_id(String value);
    public String realmGet$case_year();
    public void realmSet$case_year(String value);
    public String realmGet$moj();
    public void realmSet$moj(String value);
    public String realmGet$yoj();
    public void realmSet$yoj(String value);
    public String realmGet$forum();
    public void realmSet$forum(String value);
    public String realmGet$short_forum();
    public void realmSet$short_forum(String value);
    public String realmGet$high_court();
    public void realmSet$high_court(String value);
    public String realmGet$appeals_found();
    public void realmSet$appeals_found(String value);
    public RealmList<AppealAlertDetails> realmGet$details();
    public void realmSet$details(RealmList<AppealAlertDetails> value);
    public String realmGet$caveat_found();
    public void realmSet$caveat_found(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$doj();
    public void realmSet$doj(String value);
}
