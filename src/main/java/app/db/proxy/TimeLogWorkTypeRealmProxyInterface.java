// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TimeLogWorkType.
package app.db.proxy;

import com.belvinia.belvinia.data.db.DurationDict;

/**
 * Ten accessor pairs; id is a primitive int and so cannot be null, while descriptionId is a boxed
 * Integer and can be.
 */
public interface TimeLogWorkTypeRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Integer realmGet$descriptionId();
    public void realmSet$descriptionId(Integer value);
    /**
     * durationDict is typed as another model class, DurationDict, not as a primitive or a string.
     */
    public DurationDict realmGet$durationDict();
    public void realmSet$durationDict(DurationDict value);
    /**
     * startTime and endTime are declared as String, not as a date type, so these accessors do no
     * time parsing.
     */
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$resourceId();
    public void realmSet$resourceId(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$resourceType();
    public void realmSet$resourceType(String value);
    public boolean realmGet$billable();
    public void realmSet$billable(boolean value);
}
