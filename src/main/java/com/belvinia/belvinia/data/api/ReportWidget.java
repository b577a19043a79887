/*
 * Carries a report widget's id and name and passes them through an Android Parcel.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @purpose A POJO Class to define access for get report widgets
 */
public class ReportWidget implements Parcelable {

    public String id;

    public String name;

    /**
     * Reads name before id, the same order writeToParcel writes them. Changing only one side would
     * swap the two values on every round trip.
     */
    public ReportWidget(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportWidget> CREATOR = new Creator<ReportWidget>() {
        @Override
        public ReportWidget createFromParcel(Parcel source) {
            return new ReportWidget(source);
        }

        @Override
        public ReportWidget[] newArray(int size) {
            return new ReportWidget[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Name goes first, then id, matching the constructor's reads.
        out.writeString(this.name);
        out.writeString(this.id);
    }
}
