/*
 * Describes one report chart and can be passed between Android components as a Parcelable.
 * writeToParcel writes id, name, title, type and the flag byte in that order. The private Parcel
 * constructor reads them back in the same order, so both must change together. The flag field is
 * filled from the hide_on_app key, which is why showOnApp() returns its negation.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @purpose A POJO Class to define access for get Charts
 */
public class ReportChart implements Parcelable {
    public String id;


    public String name;

    public String title;

    public String type;

    /**
     * Defaults to false when the key is missing, and showOnApp() turns that into true, so a chart
     * shows unless it is marked hidden.
     */
    @SerializedName("hide_on_app")
    public boolean showOnApp;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    // the field holds the "hide_on_app" flag, so it is inverted here
    public boolean showOnApp(){
        return !showOnApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.type);
        // Writes the raw hide flag, not the inverted value, so a round trip leaves showOnApp()
        // unchanged. For example, true in the field becomes byte 1 and reads back as true.
        dest.writeByte(this.showOnApp ? (byte) 1 : (byte) 0);
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR.
     */
    private ReportChart(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.showOnApp = in.readByte() != 0;
    }

    public static final Creator<ReportChart> CREATOR = new Creator<ReportChart>() {
        @Override
        public ReportChart createFromParcel(Parcel source) {
            return new ReportChart(source);
        }

        @Override
        public ReportChart[] newArray(int size) {
            return new ReportChart[size];
        }
    };
}
