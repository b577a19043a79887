package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;

/**
 * One AutoFName per level (client, company, companygroup, project). auto_generate is kept as a
 * String, not a boolean, and there are no setters.
 */
public class FileNum extends RealmObject {
    public String auto_generate;
    public AutoFName client;
    public AutoFName company;
    public AutoFName companygroup;
    public AutoFName project;

    public FileNum() {
    }

    public String getAuto_generate() {
        return auto_generate;
    }

    public AutoFName getClient() {
        return client;
    }

    public AutoFName getCompany() {
        return company;
    }

    public AutoFName getCompanygroup() {
        return companygroup;
    }

    public AutoFName getProject() {
        return project;
    }
}
