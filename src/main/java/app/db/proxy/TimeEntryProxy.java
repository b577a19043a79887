/*
 * Declares Realm accessor pairs for a time entry: an int id, six String fields, a boolean billable
 * flag, a link to a DurationDict and a nullable Integer descriptionId. Because id and billable are
 * primitives, they cannot hold null.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.DurationDict;

public interface TimeEntryProxy {

        int realmGet$id();
        String realmGet$name();
        String realmGet$resourceId();
        String realmGet$resourceType();
        String realmGet$description();
        String realmGet$startTime();
        String realmGet$endTime();
        boolean realmGet$billable();
        DurationDict realmGet$durationDict();
        Integer realmGet$descriptionId();

        void realmSet$id(int value);
        void realmSet$name(String value);
        void realmSet$resourceId(String value);
        void realmSet$resourceType(String value);
        void realmSet$description(String value);
        void realmSet$startTime(String value);
        void realmSet$endTime(String value);
        void realmSet$billable(boolean value);
        void realmSet$durationDict(DurationDict value);
        void realmSet$descriptionId(Integer value);
}
