/*
 * Holds an auto_generate string and four AutoFName links named client, company, companygroup and
 * project, stored as a Realm object. Its public methods only read. Values are written only through
 * the realmSet$ methods of AutoGenerateInterface, which together with their realmGet$ counterparts
 * are the only code touching the fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.AutoGenerateInterface;
import io.realm.internal.RealmObjectProxy;

public class FileNum extends RealmObject implements AutoGenerateInterface {
    public String auto_generate;
    public AutoFName client;
    public AutoFName company;
    public AutoFName companygroup;
    public AutoFName project;

    /**
     * Calls realm$injectObjectContext only when the instance is a RealmObjectProxy subclass.
     */
    public FileNum() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAuto_generate() {
        return realmGet$auto_generate();
    }

    public AutoFName getClient() {
        return realmGet$client();
    }

    public AutoFName getCompany() {
        return realmGet$company();
    }

    public AutoFName getCompanygroup() {
        return realmGet$companygroup();
    }

    public AutoFName getProject() {
        return realmGet$project();
    }

    /**
     * No public setter exists, so code that fills a FileNum must call these realmSet$ methods
     * directly.
     */
    @Override
    public String realmGet$auto_generate() {
        return auto_generate;
    }

    @Override
    public void realmSet$auto_generate(String auto_generate) {
        this.auto_generate = auto_generate;
    }

    @Override
    public AutoFName realmGet$client() {
        return client;
    }

    @Override
    public void realmSet$client(AutoFName client) {
        this.client = client;
    }

    @Override
    public AutoFName realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(AutoFName company) {
        this.company = company;
    }

    @Override
    public AutoFName realmGet$companygroup() {
        return companygroup;
    }

    @Override
    public void realmSet$companygroup(AutoFName companygroup) {
        this.companygroup = companygroup;
    }

    @Override
    public AutoFName realmGet$project() {
        return project;
    }

    @Override
    public void realmSet$project(AutoFName project) {
        this.project = project;
    }
}
