// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.DateDetails.
package io.realm;

import java.util.Date;

public interface com_belvinia_belvinia_data_db_DateDetailsRealmProxyInterface {
    public Date realmGet$dated();
    public void realmSet$dated(Date value);
    public Date realmGet$nextDate();
    public void realmSet$nextDate(Date value);
}
