/*
 * Declares String get/set pairs for email, id, name and team, with no logic of its own.
 */
package app.db.proxy;

public interface TeamUser2 {
    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$team();

    void realmSet$team(String value);
}
