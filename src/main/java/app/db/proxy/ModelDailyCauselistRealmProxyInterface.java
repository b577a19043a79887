// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ModelDailyCauselist.
package app.db.proxy;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.DateDetails;
import com.belvinia.belvinia.data.db.Listing;

/**
 * Declares a realmGet$ and realmSet$ pair for each of seven fields. id and status are Strings and
 * application is a primitive boolean. The other four are single objects: listing is a Listing,
 * caseDoc is a Case, and nextDate and pastDate are both DateDetails.
 */
public interface ModelDailyCauselistRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public boolean realmGet$application();
    public void realmSet$application(boolean value);
    public Listing realmGet$listing();
    public void realmSet$listing(Listing value);
    public Case realmGet$caseDoc();
    public void realmSet$caseDoc(Case value);
    public DateDetails realmGet$nextDate();
    public void realmSet$nextDate(DateDetails value);
    public DateDetails realmGet$pastDate();
    public void realmSet$pastDate(DateDetails value);
}
