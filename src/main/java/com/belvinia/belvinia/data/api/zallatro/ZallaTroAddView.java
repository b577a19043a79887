/*
 * Realm-persisted model holding the list of linked resource keys, read from JSON linked_resources.
 * The public getter reads through realmGet$, so a managed Realm proxy, which overrides these
 * accessors, returns stored data instead of this object's field.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_api_zallatro_ZallaTroAddViewRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ZallaTroAddView extends RealmObject implements com_belvinia_belvinia_data_api_zallatro_ZallaTroAddViewRealmProxyInterface {

    @SerializedName("linked_resources")
    public RealmList<String> linkedResources;

    /**
     * A managed proxy subclass has its Realm object context injected here; for a plain unmanaged
     * instance the check fails and nothing happens.
     */
    public ZallaTroAddView() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<String> getLinkedResources() {
        return realmGet$linkedResources();
    }

    @Override
    public RealmList<String> realmGet$linkedResources() {
        return linkedResources;
    }

    @Override
    public void realmSet$linkedResources(RealmList<String> linkedResources) {
        this.linkedResources = linkedResources;
    }
}
