/*
 * Declares get/set pairs for two primitive boolean flags, assign and claim.
 */
package app.db.proxy;

public interface AssignClaim {
    boolean realmGet$assign();

    void realmSet$assign(boolean value);

    boolean realmGet$claim();

    void realmSet$claim(boolean value);
}
