/*
 * Describes one application entry as a Realm object holding a court number, an item number, a case
 * string and a list of bench strings, each behind a realmGet$/realmSet$ pair. Only case_string has
 * a public getter; the other fields are read through the accessors or the public fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.ApplicationInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ApplicationInfo extends RealmObject implements ApplicationInfoRealmProxyInterface {

    public String court_num, item_num, case_string;

    public ApplicationInfo() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * ApplicationNextDateInfo.getInfo calls this on the first entry of its list, and a null here
     * becomes that method's result.
     */
    public String getCase_string() {
        return realmGet$case_string();
    }

    /**
     * Reached only through realmGet$bench and realmSet$bench. These use the raw type RealmList, so the
     * compiler does not enforce the String element type through them.
     */
    public RealmList<String> bench;


    @Override
    public String realmGet$case_string() {
        return this.case_string;
    }

    @Override
    public void realmSet$case_string(String val) {
        this.case_string = val;
    }

    @Override
    public RealmList realmGet$bench() {
        return this.bench;
    }

    @Override
    public void realmSet$bench(RealmList<String> val) {
        this.bench = val;
    }

    @Override
    public String realmGet$court_num() {
        return this.court_num;
    }

    @Override
    public void realmSet$court_num(String val) {
        this.court_num = val;
    }

    @Override
    public String realmGet$item_num() {
        return this.item_num;
    }

    @Override
    public void realmSet$item_num(String val) {
        this.item_num = val;
    }
}
