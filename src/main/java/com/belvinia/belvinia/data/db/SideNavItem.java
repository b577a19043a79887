package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;

/**
 * One side navigation entry, holding only its name.
 */
public class SideNavItem extends RealmObject {

    public String name;

    public String getName() {
        return name;
    }
}
