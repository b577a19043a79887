/*
 * Declares getter and setter pairs for two primitive boolean flags, dontDisplayName and tabView.
 */
package app.db.proxy;

public interface RealmDisplayFlagsInterface {
    public boolean realmGet$dontDisplayName();
    public void realmSet$dontDisplayName(boolean value);
    public boolean realmGet$tabView();
    public void realmSet$tabView(boolean value);
}
