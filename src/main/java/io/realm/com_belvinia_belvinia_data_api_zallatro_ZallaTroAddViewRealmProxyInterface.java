// Realm's generated accessor interface for model com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView.
package io.realm;

public interface com_belvinia_belvinia_data_api_zallatro_ZallaTroAddViewRealmProxyInterface {
    public RealmList<String> realmGet$linkedResources();
    public void realmSet$linkedResources(RealmList<String> value);
}
