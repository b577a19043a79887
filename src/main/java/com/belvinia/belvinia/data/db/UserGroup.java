/*
 * Realm model of a named group of team members that also serves as a parent row for the expandable
 * RecyclerView library. The member list is exposed twice: getUserlist for ordinary callers and
 * getChildList for the library, which shows each TeamMembersModel as a child row. Both read
 * through realmGet$userlist.
 */
package com.belvinia.belvinia.data.db;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.UserGroupRealmProxyInterface;

public class UserGroup extends RealmObject implements Parent<TeamMembersModel>, UserGroupRealmProxyInterface {
    public String id;
    public String name, description;
    public RealmList<TeamMembersModel> userlist;


    public UserGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public RealmList<TeamMembersModel> getUserlist() {
        return realmGet$userlist();
    }

    /**
     * Every group starts collapsed, because the library asks this method when it first lays out
     * the parent rows.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Returns whatever realmGet$userlist yields, which is the same object getUserlist gives. When
     * no list is set, this is null.
     */
    @Override
    public List<TeamMembersModel> getChildList() {
        return realmGet$userlist();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$userlist() {
        return userlist;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$userlist(RealmList<TeamMembersModel> userlist) {
        this.userlist = userlist;
    }
}
