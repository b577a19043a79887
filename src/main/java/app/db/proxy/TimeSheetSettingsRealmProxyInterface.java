// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TimeSheetSettings.
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TimeFrame;
import com.belvinia.belvinia.data.db.TimeLogWorkType;
import io.realm.RealmList;

/**
 * Twelve accessor pairs; the five Integer fields are boxed and can hold null, while the four
 * boolean flags cannot.
 */
public interface TimeSheetSettingsRealmProxyInterface {
    public Integer realmGet$time_log_duration();
    public void realmSet$time_log_duration(Integer value);
    public Integer realmGet$start_of_week();
    public void realmSet$start_of_week(Integer value);
    public Integer realmGet$end_of_week();
    public void realmSet$end_of_week(Integer value);
    /**
     * add_on_or_before is typed TimeFrame, whose accessor interface here has int months and days,
     * so this limit is an object, not one number.
     */
    public TimeFrame realmGet$add_on_or_before();
    public void realmSet$add_on_or_before(TimeFrame value);
    /**
     * description_templates and workTypes are RealmLists of model objects, NameIdModel and
     * TimeLogWorkType.
     */
    public RealmList<NameIdModel> realmGet$description_templates();
    public void realmSet$description_templates(RealmList<NameIdModel> value);
    public boolean realmGet$future_log();
    public void realmSet$future_log(boolean value);
    public boolean realmGet$no_approval();
    public void realmSet$no_approval(boolean value);
    public boolean realmGet$optionalDescription();
    public void realmSet$optionalDescription(boolean value);
    public RealmList<TimeLogWorkType> realmGet$workTypes();
    public void realmSet$workTypes(RealmList<TimeLogWorkType> value);
    /**
     * minLogTime and maxLogTime are separate nullable Integers, so either bound can be absent on
     * its own.
     */
    public Integer realmGet$minLogTime();
    public void realmSet$minLogTime(Integer value);
    public Integer realmGet$maxLogTime();
    public void realmSet$maxLogTime(Integer value);
    public boolean realmGet$canViewUnsubmittedLogs();
    public void realmSet$canViewUnsubmittedLogs(boolean value);
}
