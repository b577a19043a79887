/*
 * Declares getter and setter pairs for two java.util.Date properties, dated and nextDate.
 */
package app.db.proxy;

import java.util.Date;

public interface HearingDatesInterface {
    Date realmGet$dated();
    void realmSet$dated(Date dated);

    Date realmGet$nextDate();
    void realmSet$nextDate(Date nextDate);
}
