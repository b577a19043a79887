/*
 * Declares realmGet$/realmSet$ pairs for one settings record. It has boxed Integer values for the
 * week start and end, the minimum and maximum log time and a duration, and two RealmLists of
 * TimeLogWorkType and NameIdModel entries. It also has one TimeFrame reference and four primitive
 * boolean flags. The Integer fields can be null, unlike the booleans. Nothing here checks that
 * minLogTime is at most maxLogTime, or relates start_of_week to end_of_week.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TimeFrame;
import com.belvinia.belvinia.data.db.TimeLogWorkType;
import io.realm.RealmList;

public interface TimeLogSettings {
    Integer realmGet$start_of_week();

    void realmSet$start_of_week(Integer value);

    Integer realmGet$end_of_week();

    void realmSet$end_of_week(Integer value);

    RealmList<TimeLogWorkType> realmGet$workTypes();

    void realmSet$workTypes(RealmList<TimeLogWorkType> value);

    RealmList<NameIdModel> realmGet$description_templates();

    void realmSet$description_templates(RealmList<NameIdModel> value);

    boolean realmGet$canViewUnsubmittedLogs();

    void realmSet$canViewUnsubmittedLogs(boolean value);

    Integer realmGet$maxLogTime();

    void realmSet$maxLogTime(Integer value);

    Integer realmGet$minLogTime();

    void realmSet$minLogTime(Integer value);

    TimeFrame realmGet$add_on_or_before();

    void realmSet$add_on_or_before(TimeFrame value);

    boolean realmGet$future_log();

    void realmSet$future_log(boolean value);

    boolean realmGet$no_approval();

    void realmSet$no_approval(boolean value);

    boolean realmGet$optionalDescription();

    void realmSet$optionalDescription(boolean value);

    Integer realmGet$time_log_duration();

    void realmSet$time_log_duration(Integer value);
}
