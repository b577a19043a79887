/*
 * Parcelable forum category holding a name, a value, an index and two flags. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (name, value, state, district,
 * forum_index), because a Parcel is read back by position. The public constructor sets only name,
 * index and value, leaving state and district false.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ForumCategory implements Parcelable {
    public String name;
    public String value;
    public boolean state, district;
    public int forum_index;

    public ForumCategory(String name, int forum_index, String value) {
        this.name = name;
        this.forum_index = forum_index;
        this.value = value;
    }

    public int getForum_index() {
        return forum_index;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isDistrict() {
        return district;
    }

    public boolean isState() {
        return state;
    }

    public ForumCategory(Parcel in) {
        name = in.readString();
        value = in.readString();
        // Each boolean travels as one byte, 0x01 for true and 0x00 for false; any non-zero byte
        // reads back as true.
        state = in.readByte() != 0x00;
        district = in.readByte() != 0x00;
        forum_index = in.readInt();
    }

    /**
     * Lets Android recreate single instances and arrays of this class from a Parcel.
     */
    public static final Creator<ForumCategory> CREATOR = new Creator<ForumCategory>() {
        @Override
        public ForumCategory createFromParcel(Parcel in) {
            return new ForumCategory(in);
        }

        @Override
        public ForumCategory[] newArray(int size) {
            return new ForumCategory[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are among the written fields, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeByte((byte) (state ? 0x01 : 0x00));
        dest.writeByte((byte) (district ? 0x01 : 0x00));
        dest.writeInt(forum_index);
    }
}
