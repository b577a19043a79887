/*
 * Stores a team member's id, name and partner flag in Realm and can also be passed inside an
 * Android Parcel. Identity rests on id alone: equals and hashCode both use it, so two members with
 * the same id match in sets and maps whatever their names. writeToParcel and the Parcel
 * constructor must agree on field order, and CREATOR connects the constructor to the platform.
 */
package com.belvinia.belvinia.data.db;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TeamMembersModelRealmProxyInterface;

public class TeamMembersModel extends RealmObject implements Parcelable, TeamMembersModelRealmProxyInterface {

    public String id;
    public String name;
    public boolean partner;

    public TeamMembersModel() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same runtime class, so an instance never equals a subclass instance,
        // even with the same id.
        if (obj == null || getClass() != obj.getClass()) return false;
        // Expects a non-null id on this object: a null id throws NullPointerException here and in
        // hashCode.
        return realmGet$id().equals(((TeamMembersModel) obj).realmGet$id());
    }

    @Override
    public int hashCode() {
        return realmGet$id().hashCode();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public boolean isPartner() {
        return realmGet$partner();
    }

    public void setPartner(boolean partner) {
        realmSet$partner(partner);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String s) {
        this.id= s;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name=s;
    }

    @Override
    public boolean realmGet$partner() {
        return this.partner;
    }

    @Override
    public void realmSet$partner(boolean b) {
        this.partner=b;
    }

    /// PARCELABLE IMPLEMENTATION

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$name());
        // partner is written as byte 1 or 0; the reading constructor treats any non-zero byte as
        // true.
        dest.writeByte(realmGet$partner() ? (byte) 1 : (byte) 0);
    }

    public TeamMembersModel(Parcel in) {
        // Repeats the no-argument constructor's context step, then reads id, name and partner in
        // exactly the order writeToParcel wrote them; reordering either side shifts every value
        // into the wrong field.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$name(in.readString());
        this.realmSet$partner(in.readByte() != 0);
    }

    public static final Creator<TeamMembersModel> CREATOR = new Creator<TeamMembersModel>() {
        @Override
        public TeamMembersModel createFromParcel(Parcel source) {
            return new TeamMembersModel(source);
        }

        @Override
        public TeamMembersModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new TeamMembersModel[size];
        }
    };
}
