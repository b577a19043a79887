/*
 * Represents a label (name, description, color, team, timestamps and a nullable existed flag) as a
 * Realm object that can also travel in an Android Parcel. writeToParcel and the Parcel constructor
 * form a pair: the constructor reads the seven strings and one flag byte back in exactly the order
 * they were written, and CREATOR calls that constructor when Android rebuilds the object. Every
 * read and write goes through realmGet$/realmSet$, so a managed proxy can be written to a Parcel,
 * while the rebuilt object is a plain unmanaged LabelModel.
 */
package com.belvinia.belvinia.data.db;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_LabelModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LabelModel extends RealmObject implements com_belvinia_belvinia_data_db_LabelModelRealmProxyInterface, Parcelable {
    /**
     * Android uses CREATOR to rebuild parcelled labels; newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<LabelModel> CREATOR = new Creator<LabelModel>() {
        @Override public LabelModel createFromParcel(Parcel source) {
            return new LabelModel(source);
        }

        @Override public LabelModel[] newArray(int size) {
            return new LabelModel[size];
        }
    };
    public String id;
    public String name;
    public String description;
    public String color;
    public String team;
    public String createdAt;
    public String updatedAt;
    /**
     * A Boolean rather than boolean so it can be null, which the Parcel code encodes as its own
     * byte value.
     */
    public Boolean existed;

    public LabelModel() {
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with LabelModel(Parcel): adding, removing or reordering a
        // line here without the same change there shifts every later field.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$description());
        dest.writeString(realmGet$color());
        dest.writeString(realmGet$team());
        dest.writeString(realmGet$createdAt());
        dest.writeString(realmGet$updatedAt());
        // 2 marks a null Boolean
        if (realmGet$existed() == null) dest.writeByte((byte) 2);
        else dest.writeByte((byte) (realmGet$existed() ? 1 : 0));
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; when reached through CREATOR the
     * object is a plain LabelModel, so the injection branch is skipped.
     */
    public LabelModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$name(in.readString());
        realmSet$description(in.readString());
        realmSet$color(in.readString());
        realmSet$team(in.readString());
        realmSet$createdAt(in.readString());
        realmSet$updatedAt(in.readString());
        byte b = in.readByte();
        // Decodes the flag byte: 2 gives null, 0 gives false and any other value gives true, e.g.
        // a written 1 reads back as Boolean.TRUE.
        realmSet$existed(b == 2 ? null : b != 0);
    }

    @Override public String toString() {
        // Reads each column through realmGet$ so a managed label prints its stored values; a null
        // string prints inside the quotes, as in id='null'.
        return "LabelModel{" +
                "id='" + realmGet$id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", description='" + realmGet$description() + '\'' +
                ", color='" + realmGet$color() + '\'' +
                ", team='" + realmGet$team() + '\'' +
                ", createdAt='" + realmGet$createdAt() + '\'' +
                ", updatedAt='" + realmGet$updatedAt() + '\'' +
                ", existed=" + realmGet$existed() +
                '}';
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

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getTeam() {
        return realmGet$team();
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    /**
     * May return null, so unboxing it straight into a boolean throws NullPointerException.
     */
    public Boolean getExisted() {
        return realmGet$existed();
    }

    public void setExisted(Boolean existed) {
        realmSet$existed(existed);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Boolean realmGet$existed() {
        return existed;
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
    public String realmGet$team() {
        return team;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$existed(Boolean existed) {
        this.existed = existed;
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
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
