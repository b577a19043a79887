package com.belvinia.belvinia.data.api;

import io.realm.RealmObject;

/**
 * RealmObject subclass, so Realm can store it. It keeps only id, name and file number.
 */
public class CompanyLite extends RealmObject
{
    public String id;
    public String name;
    public String file_number;


    public String getFile_number() {
        return file_number;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
