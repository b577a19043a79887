/*
 * Declares the getter and setter pairs for a Realm-backed appeal alert record. Every field is a
 * String except details, which is a RealmList of AppealAlertDetails. Proxy code works with a model
 * through an interface like this, reading and writing each field through its realmGet$ and
 * realmSet$ pair.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AppealAlertDetails;
import io.realm.RealmList;

public interface AppealAlertRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$case_id();

    void realmSet$case_id(String value);

    String realmGet$appeals_found();

    void realmSet$appeals_found(String value);

    String realmGet$createdAt();

    void realmSet$createdAt(String value);

    String realmGet$case_year();

    void realmSet$case_year(String value);

    String realmGet$caveat_found();

    void realmSet$caveat_found(String value);

    String realmGet$high_court();

    void realmSet$high_court(String value);

    String realmGet$short_forum();

    void realmSet$short_forum(String value);

    String realmGet$doj();

    void realmSet$doj(String value);

    String realmGet$forum();

    void realmSet$forum(String value);

    String realmGet$moj();

    void realmSet$moj(String value);

    String realmGet$yoj();

    void realmSet$yoj(String value);

    /**
     * details is the only to-many field here, holding a list of AppealAlertDetails where the other
     * accessors each hold one string.
     */
    RealmList<AppealAlertDetails> realmGet$details();

    void realmSet$details(RealmList<AppealAlertDetails> value);
}
