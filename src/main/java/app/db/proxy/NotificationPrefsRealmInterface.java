/*
 * Getter and setter pairs for two primitive boolean flags, email and sms.
 */
package app.db.proxy;

public interface NotificationPrefsRealmInterface {

    boolean realmGet$email();

    void realmSet$email(boolean value);

    boolean realmGet$sms();

    void realmSet$sms(boolean value);
}
