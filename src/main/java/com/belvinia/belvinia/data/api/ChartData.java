/*
 * One chart series: a label, a list of float values, a list of background colour strings, and
 * extra details per entry in OtherInfo. OtherInfo holds an id, short and full names, a y-key type,
 * a count and a list of item strings.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ChartData  {
    public String label;
    public List<Float> data;
    public List<String> appBackgroundColor;
    public List<OtherInfo> otherInfo;
    /**
     * A non-static inner class, so each OtherInfo instance belongs to an enclosing ChartData.
     */
    public class OtherInfo {
        public String _id;
        public String short_name;
        public String full_name;
        public String yKeyType;
        public int count;
        public List<String> items;

        public int getCount () {return count;}
        public String getFull_name () {return full_name;}
        public List<String> getItems () {return items;}
        public String getShort_name () {return short_name;}
        public String get_id () {return _id;}
        public String getyKeyType () {return yKeyType;}
    }
    public List<String> getAppBackgroundColor() {
        return appBackgroundColor;
    }
    public List<Float> getData() {
        return data;
    }
    public String getLabel() {
        return label;
    }
    public List<OtherInfo> getOtherInfo() {
        return otherInfo;
    }
}
