// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.NewCustomField.
package io.realm;

import com.belvinia.belvinia.data.db.CFLocation;
import com.belvinia.belvinia.data.db.CFStyle;
import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;

/**
 * Lets Realm read and write one custom-field record through paired realmGet$/realmSet$ methods; on
 * a managed object these go straight to stored data, so the setters need an open write
 * transaction. Text columns hold the key, labels and settings. The flags are primitive booleans
 * that read false when never set, except notRegular, a Boolean that can be null and so has three
 * states. location and style are single links that read null when unset. The RealmList accessors
 * hold strings, IdValueModel entries, HistoryEntry records and, through keyDocs, further
 * NewCustomField objects, so fields can nest inside fields.
 */
public interface com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public String realmGet$finalstyle();
    public void realmSet$finalstyle(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$rpcQueueName();
    public void realmSet$rpcQueueName(String value);
    public String realmGet$whitelist();
    public void realmSet$whitelist(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public boolean realmGet$modify();
    public void realmSet$modify(boolean value);
    public boolean realmGet$description();
    public void realmSet$description(boolean value);
    public boolean realmGet$searchable();
    public void realmSet$searchable(boolean value);
    public boolean realmGet$isArray();
    public void realmSet$isArray(boolean value);
    public boolean realmGet$rpcQueue();
    public void realmSet$rpcQueue(boolean value);
    public boolean realmGet$single();
    public void realmSet$single(boolean value);
    public boolean realmGet$renderImage();
    public void realmSet$renderImage(boolean value);
    public Boolean realmGet$notRegular();
    public void realmSet$notRegular(Boolean value);
    public CFLocation realmGet$location();
    public void realmSet$location(CFLocation value);
    public CFStyle realmGet$style();
    public void realmSet$style(CFStyle value);
    public RealmList<String> realmGet$dependantFields();
    public void realmSet$dependantFields(RealmList<String> value);
    public RealmList<IdValueModel> realmGet$values();
    public void realmSet$values(RealmList<IdValueModel> value);
    public RealmList<NewCustomField> realmGet$keyDocs();
    public void realmSet$keyDocs(RealmList<NewCustomField> value);
    public RealmList<IdValueModel> realmGet$currency_types();
    public void realmSet$currency_types(RealmList<IdValueModel> value);
    public RealmList<HistoryEntry> realmGet$allValues();
    public void realmSet$allValues(RealmList<HistoryEntry> value);
}
