// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.SideNavConfig.
package app.db.proxy;

import com.belvinia.belvinia.data.db.SideNavMapping;
import com.belvinia.belvinia.data.db.TeamLogo;

/**
 * Both members are single object links, one to a TeamLogo and one to a SideNavMapping, each read
 * and written through its own pair.
 */
public interface SideNavConfigProxyInterface {
    public TeamLogo realmGet$top_logo();
    public void realmSet$top_logo(TeamLogo value);
    public SideNavMapping realmGet$mapping();
    public void realmSet$mapping(SideNavMapping value);
}
