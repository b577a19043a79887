// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.AccountPermissions.
package app.db.proxy;

/**
 * Each field has a realmGet$ and realmSet$ pair whose parameter type matches the getter's return
 * type, so an implementing class must supply both, and adding a field means adding a matching
 * pair.
 */
public interface AccountPermissionsRealmProxyInterface {
    /**
     * trademarks is the only long member; the other numeric members are int or Integer.
     */
    public long realmGet$trademarks();
    public void realmSet$trademarks(long value);
    public boolean realmGet$viewCaseSummary();
    public void realmSet$viewCaseSummary(boolean value);
    public boolean realmGet$tmSuggestions();
    public void realmSet$tmSuggestions(boolean value);
    public boolean realmGet$tmWatch();
    public void realmSet$tmWatch(boolean value);
    public boolean realmGet$melleRa();
    public void realmSet$melleRa(boolean value);
    /**
     * From cms to project every field is a boxed Boolean, so, unlike the primitive boolean fields
     * above, these getters may return null and the setters accept null.
     */
    public Boolean realmGet$cms();
    public void realmSet$cms(Boolean value);
    public Boolean realmGet$labels();
    public void realmSet$labels(Boolean value);
    public Boolean realmGet$offline();
    public void realmSet$offline(Boolean value);
    public Boolean realmGet$reports();
    public void realmSet$reports(Boolean value);
    public Boolean realmGet$dashboard();
    public void realmSet$dashboard(Boolean value);
    public Boolean realmGet$invoicing2();
    public void realmSet$invoicing2(Boolean value);
    public Boolean realmGet$litigation();
    public void realmSet$litigation(Boolean value);
    public Boolean realmGet$timesheet();
    public void realmSet$timesheet(Boolean value);
    public Boolean realmGet$project();
    public void realmSet$project(Boolean value);
    /**
     * cases and caveats are boxed Integer and may be null, while activeAlerts below is a primitive
     * int and can never be null.
     */
    public Integer realmGet$cases();
    public void realmSet$cases(Integer value);
    public Integer realmGet$caveats();
    public void realmSet$caveats(Integer value);
    public int realmGet$activeAlerts();
    public void realmSet$activeAlerts(int value);
}
