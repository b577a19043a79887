/*
 * Realm reads and writes the five String fields of TrademarkLite through these paired realmGet$
 * and realmSet$ methods.
 */
package app.db.proxy;

public interface TrademarkLiteRealmProxyInterface {
    String realmGet$id();
    String realmGet$tm_word();
    String realmGet$tm_type();
    String realmGet$tm_class();
    String realmGet$tm_application_no();

    /**
     * The setters mirror the getters above, field for field.
     */
    void realmSet$id(String id);
    void realmSet$tm_word(String tmWord);
    void realmSet$tm_type(String tmType);
    void realmSet$tm_class(String tmClass);
    void realmSet$tm_application_no(String tmAppplicationNo);
}
