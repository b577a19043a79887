/*
 * Declares paired get and set accessors for seven fields: the Strings id and status, a Case, a
 * Listing, two DateDetails (nextDate and pastDate) and a primitive boolean, application.
 * Implementers must expose each value under exactly these realmGet$ and realmSet$ names.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.DateDetails;
import com.belvinia.belvinia.data.db.Listing;

public interface RealmCaseListingInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Case realmGet$caseDoc();
    public void realmSet$caseDoc(Case value);
    public boolean realmGet$application();
    public void realmSet$application(boolean value);
    public DateDetails realmGet$nextDate();
    public void realmSet$nextDate(DateDetails value);
    public DateDetails realmGet$pastDate();
    public void realmSet$pastDate(DateDetails value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Listing realmGet$listing();
    public void realmSet$listing(Listing value);
}
