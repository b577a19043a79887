/*
 * Holds a trademark image reference (id, key, trademark, link) that can travel between Android
 * components as a Parcel. writeToParcel writes the four strings in a fixed order and the Parcel
 * constructor reads them back in the same order. CREATOR is the hook Android uses to rebuild
 * instances and arrays.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

public class TrademarkImage implements Parcelable {

    public String key;
    public String trademark;

    public String link;

    public String id;

    /**
     * Reads in the same order that writeToParcel writes; Parcel values are positional, so
     * reordering either side without the other swaps fields.
     */
    public TrademarkImage(Parcel in) {
        this.id = in.readString();
        this.key = in.readString();
        this.trademark = in.readString();
        this.link = in.readString();
    }

    /**
     * newArray only allocates, so every slot starts as null.
     */
    public static final Creator<TrademarkImage> CREATOR = new Creator<TrademarkImage>() {
        @Override
        public TrademarkImage createFromParcel(Parcel in) {
            return new TrademarkImage(in);
        }

        @Override
        public TrademarkImage[] newArray(int size) {
            return new TrademarkImage[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id first, then key, trademark and link; this order must match the constructor.
        dest.writeString(id);
        dest.writeString(key);
        dest.writeString(trademark);
        dest.writeString(link);
    }
}
