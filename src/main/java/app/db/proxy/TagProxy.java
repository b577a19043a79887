/*
 * Declares Realm accessor pairs for a tag with seven String properties and one Boolean, existed,
 * which as a wrapper type may be null. Each getter has a setter of the same type.
 */
package app.db.proxy;

public interface TagProxy {

        String realmGet$id();
        Boolean realmGet$existed();
        String realmGet$color();
        String realmGet$description();
        String realmGet$createdAt();
        String realmGet$updatedAt();
        String realmGet$team();
        String realmGet$name();

        void realmSet$id(String value);
        void realmSet$existed(Boolean value);
        void realmSet$color(String value);
        void realmSet$description(String value);
        void realmSet$createdAt(String value);
        void realmSet$updatedAt(String value);
        void realmSet$team(String value);
        void realmSet$name(String value);
}
