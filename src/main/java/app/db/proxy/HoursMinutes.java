/*
 * Declares get/set pairs for two primitive ints, hours and minutes, with no range check.
 */
package app.db.proxy;

public interface HoursMinutes {
    int realmGet$hours();

    void realmSet$hours(int value);

    int realmGet$minutes();

    void realmSet$minutes(int value);
}
