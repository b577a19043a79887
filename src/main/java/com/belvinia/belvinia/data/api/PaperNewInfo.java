/*
 * Holds coram and order summary lists, next-date entries and an adjourned flag; two getters read
 * only the first entry of their list.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class PaperNewInfo {

    public class NextDateInfo {
        public String summary;

        public String getSummary() {
            return summary;
        }
    }

    public List<String> coram, order_summary;
    public List<NextDateInfo> next_date;
    public boolean adjourned;

    public boolean isAdjourned() {
        return adjourned;
    }

    public List<String> getCoram() {
        return coram;
    }

    /**
     * Only the first entry counts, and a null or empty list yields "", whereas getOrderSummary
     * yields null in the same case.
     */
    public String getNextDateSummary() {
        return (next_date != null && next_date.size() > 0) ? next_date.get(0).getSummary() : "";
    }

    public String getOrderSummary() {
        return (order_summary != null && order_summary.size() > 0) ? order_summary.get(0) : null;
    }
}
