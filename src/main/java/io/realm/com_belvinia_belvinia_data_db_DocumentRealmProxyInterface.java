// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Document.
package io.realm;

import java.util.Date;

/**
 * Get/set pairs for a document's fields; all but date are Strings.
 */
public interface com_belvinia_belvinia_data_db_DocumentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    /**
     * belvinia_url and url are separate String fields, each with its own accessor pair.
     */
    public String realmGet$belvinia_url();
    public void realmSet$belvinia_url(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * date is a java.util.Date, while createdAt below is kept as a String, so the two need
     * different handling when compared or formatted.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$addedBy();
    public void realmSet$addedBy(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
}
