/*
 * Carries the default start and end dates of a report filter as strings and moves them through an
 * Android Parcel. writeToParcel writes startDate then endDate, and the Parcel constructor reads
 * them back in that same order.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @purpose A POJO Class to define access for get report date defaults
 */
public class ReportDateDefaults implements Parcelable {
    public String startDate;

    public String endDate;

    /**
     * The only constructor. It must read the fields in the exact order writeToParcel wrote them.
     */
    public ReportDateDefaults(Parcel in) {
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, for example
     * through readValue in ReportFilter.
     */
    public static final Creator<ReportDateDefaults> CREATOR = new Creator<ReportDateDefaults>() {
        @Override
        public ReportDateDefaults createFromParcel(Parcel source) {
            return new ReportDateDefaults(source);
        }

        @Override
        public ReportDateDefaults[] newArray(int size) {
            return new ReportDateDefaults[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.startDate);
        out.writeString(this.endDate);
    }
}
