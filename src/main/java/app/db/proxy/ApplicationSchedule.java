/*
 * Declares get/set pairs for a next date and a RealmList of ApplicationInfo entries, with no logic
 * of its own.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ApplicationInfo;

import java.util.Date;
import io.realm.RealmList;

public interface ApplicationSchedule {
    Date realmGet$next_date();

    void realmSet$next_date(Date value);

    RealmList<ApplicationInfo> realmGet$applications();

    void realmSet$applications(RealmList<ApplicationInfo> value);
}
