/*
 * Declares get and set accessor pairs for four boolean flags: list, add, modify and top.
 */
package app.db.proxy;

public interface PermissionFlagsAccessors {
    boolean realmGet$list();

    void realmSet$list(boolean value);

    boolean realmGet$add();

    void realmSet$add(boolean value);

    boolean realmGet$modify();

    void realmSet$modify(boolean value);

    boolean realmGet$top();

    void realmSet$top(boolean value);
}
