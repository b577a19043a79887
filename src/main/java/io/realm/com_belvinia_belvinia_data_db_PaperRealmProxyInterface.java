// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Paper.
package io.realm;

/**
 * Get/set access to a paper record: id, key, cases, type, name and two link columns, all text.
 * date is a String too, so ordering by it in Realm compares text rather than time. custom is a
 * primitive boolean and reads false when never set.
 */
public interface com_belvinia_belvinia_data_db_PaperRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$cases();
    public void realmSet$cases(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$belvinia_url();
    public void realmSet$belvinia_url(String value);
    public boolean realmGet$custom();
    public void realmSet$custom(boolean value);
}
