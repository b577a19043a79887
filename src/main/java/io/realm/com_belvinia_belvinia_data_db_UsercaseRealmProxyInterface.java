// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Usercase.
package io.realm;

import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.DateDetails;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ProjectLight;
import com.belvinia.belvinia.data.db.UserGroup;
import java.util.Date;

/**
 * Get/set access to a user's case record. Scalar columns hold the id, the case number text,
 * location, a tracking flag that reads false when unset, and subscribers_csv, which is one String
 * rather than a list. Creation time appears twice: createdAt as text and localCreatedAt as a
 * java.util.Date, and nothing here keeps the two in step, so code that writes one must decide
 * about the other. Projects, clients, labels, invoices and user groups are RealmLists of linked
 * objects, while futureDate and pastDate are single DateDetails links that read null when unset.
 */
public interface com_belvinia_belvinia_data_db_UsercaseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$cases();
    public void realmSet$cases(String value);
    public String realmGet$case_fnum();
    public void realmSet$case_fnum(String value);
    public Date realmGet$localCreatedAt();
    public void realmSet$localCreatedAt(Date value);
    public boolean realmGet$tracking();
    public void realmSet$tracking(boolean value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public RealmList<ProjectLight> realmGet$projects();
    public void realmSet$projects(RealmList<ProjectLight> value);
    public RealmList<ContactLight> realmGet$clients();
    public void realmSet$clients(RealmList<ContactLight> value);
    public RealmList<LabelModel> realmGet$labels();
    public void realmSet$labels(RealmList<LabelModel> value);
    public RealmList<InvoiceLiteModel> realmGet$invoicesto();
    public void realmSet$invoicesto(RealmList<InvoiceLiteModel> value);
    public RealmList<UserGroup> realmGet$usergroups();
    public void realmSet$usergroups(RealmList<UserGroup> value);
    public DateDetails realmGet$futureDate();
    public void realmSet$futureDate(DateDetails value);
    public DateDetails realmGet$pastDate();
    public void realmSet$pastDate(DateDetails value);
    public String realmGet$subscribers_csv();
    public void realmSet$subscribers_csv(String value);
}
