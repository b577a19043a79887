// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ConnectedCase.
package io.realm;

import com.belvinia.belvinia.data.db.RelatedCase;

/**
 * Get/set pairs for id, type, mainCase and relatedCase.
 */
public interface com_belvinia_belvinia_data_db_ConnectedCaseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * mainCase is a plain String field, while relatedCase links to a RelatedCase object.
     */
    public String realmGet$mainCase();
    public void realmSet$mainCase(String value);
    public RelatedCase realmGet$relatedCase();
    public void realmSet$relatedCase(RelatedCase value);
}
