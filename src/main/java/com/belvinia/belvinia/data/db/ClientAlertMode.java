/*
 * Holds a pair of booleans, sms and email, as a Realm object, and ClientAlertFor uses one of these
 * for each of its three fields. Getters, setters and toString read and write through
 * realmGet$/realmSet$, so managed instances use the stored values.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientAlertModeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientAlertMode extends RealmObject implements com_belvinia_belvinia_data_db_ClientAlertModeRealmProxyInterface {
    public boolean sms;
    public boolean email;

    /**
     * A plain instance built with no arguments starts with both flags false.
     */
    public ClientAlertMode() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the fields through realmSet$ after context injection; new ClientAlertMode(true, false)
     * stores sms=true and email=false.
     */
    public ClientAlertMode(boolean sms, boolean email) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$sms(sms);
        realmSet$email(email);
    }

    @Override
    public boolean realmGet$sms() {
        return sms;
    }

    @Override
    public void realmSet$sms(boolean sms) {
        this.sms = sms;
    }

    @Override
    public boolean realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(boolean email) {
        this.email = email;
    }

    public boolean isSms() {
        return realmGet$sms();
    }

    public void setSms(boolean sms) {
        realmSet$sms(sms);
    }

    public boolean isEmail() {
        return realmGet$email();
    }

    public void setEmail(boolean email) {
        realmSet$email(email);
    }

    /**
     * For sms=true and email=false this returns ClientAlertMode{sms=true, email=false}.
     */
    @Override
    public String toString() {
        return new StringBuilder("ClientAlertMode{")
                .append("sms=").append(realmGet$sms())
                .append(", email=").append(realmGet$email())
                .append('}')
                .toString();
    }
}
