// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Listing.
package io.realm;

import java.util.Date;

/**
 * Get/set pairs for a listing's fields: Strings, one Date, a boxed Integer, a boolean and four
 * RealmLists of Strings.
 */
public interface com_belvinia_belvinia_data_db_ListingRealmProxyInterface {
    public boolean realmGet$custom();
    public void realmSet$custom(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$blob_id();
    public void realmSet$blob_id(String value);
    /**
     * dated is a String while datedDate below holds a Date; both fields exist side by side and are
     * written through separate setters.
     */
    public String realmGet$dated();
    public void realmSet$dated(String value);
    public Date realmGet$datedDate();
    public void realmSet$datedDate(Date value);
    public String realmGet$causelist_type();
    public void realmSet$causelist_type(String value);
    /**
     * causelist_num is a boxed Integer, so its getter may return null, and unboxing that to int
     * throws NullPointerException.
     */
    public Integer realmGet$causelist_num();
    public void realmSet$causelist_num(Integer value);
    public String realmGet$court_num();
    public void realmSet$court_num(String value);
    /**
     * bench_csv is a single String, separate from the bench list of Strings below.
     */
    public String realmGet$bench_csv();
    public void realmSet$bench_csv(String value);
    public String realmGet$item_num();
    public void realmSet$item_num(String value);
    public String realmGet$item_range();
    public void realmSet$item_range(String value);
    public String realmGet$purpose();
    public void realmSet$purpose(String value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$belvinia_url();
    public void realmSet$belvinia_url(String value);
    /**
     * bench, attorneys, filekeys and assignedUser are each a RealmList of Strings.
     */
    public RealmList<String> realmGet$bench();
    public void realmSet$bench(RealmList<String> value);
    public RealmList<String> realmGet$attorneys();
    public void realmSet$attorneys(RealmList<String> value);
    public RealmList<String> realmGet$filekeys();
    public void realmSet$filekeys(RealmList<String> value);
    public RealmList<String> realmGet$assignedUser();
    public void realmSet$assignedUser(RealmList<String> value);
}
