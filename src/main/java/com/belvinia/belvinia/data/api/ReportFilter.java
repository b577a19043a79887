/*
 * Describes one report filter: its display name, name, key, type and optional date defaults. It
 * moves through an Android Parcel. The four strings are written and read in matching order. The
 * defaults object is then written with writeValue, which records its class so that readValue can
 * rebuild it through ReportDateDefaults.CREATOR, including when it is null.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @purpose A POJO Class to define access for get report filters
 */
public class ReportFilter implements Parcelable {
    public String displayName;

    public String name;

    public String key;

    public String type;

    public ReportDateDefaults defaults;

    public ReportFilter(Parcel in) {
        this.displayName = in.readString();
        this.name = in.readString();
        this.key = in.readString();
        this.type = in.readString();
        // readValue needs a class loader that can find ReportDateDefaults. The cast holds because
        // writeToParcel writes only that type or null in this slot.
        this.defaults = (ReportDateDefaults) in.readValue(ReportDateDefaults.class.getClassLoader());
    }

    public ReportDateDefaults getDefaults() {
        return defaults;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportFilter> CREATOR = new Creator<ReportFilter>() {
        @Override
        public ReportFilter createFromParcel(Parcel source) {
            return new ReportFilter(source);
        }

        @Override
        public ReportFilter[] newArray(int size) {
            return new ReportFilter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.displayName);
        out.writeString(this.name);
        out.writeString(this.key);
        out.writeString(this.type);
        // writeValue carries both the null case and the type tag. It must stay paired with
        // readValue in the constructor.
        out.writeValue(this.defaults);
    }
}
