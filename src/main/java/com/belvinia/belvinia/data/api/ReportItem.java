/*
 * Represents one report with its charts, widgets and filters, and flattens the whole tree into an
 * Android Parcel. writeToParcel writes id, name and the last-updated time, then for each of the
 * three lists a presence byte followed by the list. The Parcel constructor reads the same sequence
 * back and keeps a null list null rather than empty. writeList writes each element as a
 * Parcelable, so ReportChart, ReportWidget and ReportFilter must each keep their own read and
 * write order in step.
 */
package com.belvinia.belvinia.data.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @purpose A POJO Class to define access for get reports
 */
public class ReportItem implements Parcelable {
    public String id;

    public String name;

    public Date last_updated;

    public List<ReportChart> charts;

    public List<ReportWidget> widgets;

    public List<ReportFilter> filters;

    public ReportItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // -1 marks a missing date
        long lastUpdatedTime = in.readLong();
        this.last_updated = lastUpdatedTime != -1 ? new Date(lastUpdatedTime) : null;
        // Presence byte: 1 means a list follows and 0 means the field was null. An empty list is
        // written as 1 with no elements, so it comes back empty, not null.
        if(in.readByte()==1) {

            this.charts = new ArrayList<>();
            // readList fills the new list and uses the ReportChart class loader to find each
            // element's CREATOR.
            in.readList(this.charts, ReportChart.class.getClassLoader());
        }else
            this.charts=null;
        if(in.readByte()==1) {

            this.widgets = new ArrayList<>();
            in.readList(this.widgets, ReportWidget.class.getClassLoader());
        }else
            this.widgets=null;
        if(in.readByte()==1) {

            this.filters = new ArrayList<>();
            in.readList(this.filters, ReportFilter.class.getClassLoader());
        }else
            this.filters=null;
    }

    public List<ReportChart> getCharts() {
        return charts;
    }

    public List<ReportFilter> getFilters() {
        return filters;
    }

    public String getId() {
        return id;
    }

    public Date getLast_updated() {
        return last_updated;
    }

    public String getName() {
        return name;
    }

    public List<ReportWidget> getWidgets() {
        return widgets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportItem> CREATOR = new Creator<ReportItem>() {
        @Override
        public ReportItem createFromParcel(Parcel source) {
            return new ReportItem(source);
        }

        @Override
        public ReportItem[] newArray(int size) {
            return new ReportItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The date is stored as epoch milliseconds, so a date 1000 ms after the epoch writes 1000.
        // A null date writes -1.
        dest.writeLong(this.last_updated!=null?this.last_updated.getTime():-1);
        // Each list is guarded so that writeList never receives null, and the byte written here is
        // the one the constructor checks.
        if(this.charts==null)
            dest.writeByte((byte)0);
        else {
            dest.writeByte((byte) 1);
            dest.writeList(this.charts);
        }

        if(this.widgets==null)
            dest.writeByte((byte)0);
        else {
            dest.writeByte((byte) 1);
            dest.writeList(this.widgets);
        }

        if(this.filters==null)
            dest.writeByte((byte)0);
        else {
            dest.writeByte((byte) 1);
            dest.writeList(this.filters);
        }

    }
}
