/*
 * Redirect parameters that can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (flag, resource, resourceid, subresource),
 * because Parcel values are read back by position.
 */
package com.belvinia.belvinia.data.api.zallatro;

import android.os.Parcel;
import android.os.Parcelable;

public class ZallaTroButtonRedirectConfigParams implements Parcelable {
    public String resource;
    public String resourceid;
    public String subresource;
    public boolean LinkingPrefill;

    public String getResource() {
        return resource;
    }

    public String getResourceId() {
        return resourceid;
    }

    public String getSubresource() {
        return subresource;
    }

    public boolean isLinkingPrefill() {
        return LinkingPrefill;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.LinkingPrefill ? (byte) 1 : (byte) 0);
        dest.writeString(this.resource);
        dest.writeString(this.resourceid);
        dest.writeString(this.subresource);
    }

    public ZallaTroButtonRedirectConfigParams() {
    }

    public ZallaTroButtonRedirectConfigParams(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; reordering either side shifts every
        // later field. Any nonzero byte counts as true.
        this.LinkingPrefill = in.readByte() != 0;
        this.resource = in.readString();
        this.resourceid = in.readString();
        this.subresource = in.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<ZallaTroButtonRedirectConfigParams> CREATOR = new Parcelable.Creator<ZallaTroButtonRedirectConfigParams>() {
        @Override
        public ZallaTroButtonRedirectConfigParams createFromParcel(Parcel source) {
            return new ZallaTroButtonRedirectConfigParams(source);
        }

        @Override
        public ZallaTroButtonRedirectConfigParams[] newArray(int size) {
            return new ZallaTroButtonRedirectConfigParams[size];
        }
    };
}
