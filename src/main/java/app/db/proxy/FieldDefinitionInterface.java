package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;

import app.db.proxy.e0;

/**
 * Paired realmGet$/realmSet$ accessors for key, displayName, type, url and a list of NameIdModel
 * values.
 */
public interface FieldDefinitionInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public e0<NameIdModel> realmGet$values();
    public void realmSet$values(e0<NameIdModel> value);
}
