package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;

/**
 * Side navigation settings made of a top logo and a per-item mapping.
 */
public class SideNavConfig extends RealmObject {

    public TeamLogo top_logo;

    public SideNavMapping mapping;

    public TeamLogo getTop_logo() {
        return top_logo;
    }

    public SideNavMapping getMapping() {
        return mapping;
    }
}
