/*
 * Wraps one chart description under a single chart field. ChartResponseBody carries the title, the
 * type, the category labels, the axis labels and the ChartData series, plus flags for hiding,
 * stacking and grouping. Each accessor returns its field as stored, so any list or string may be
 * null when it was never set.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ChartResponse {

    public ChartResponseBody chart;

    public ChartResponseBody getChart() {
        return chart;
    }

    /**
     * ChartResponseBody is a non-static inner class, so each instance is bound to an enclosing
     * ChartResponse.
     */
    public class ChartResponseBody{
        public String title;
        public String type;
        public List<String> labels;
        public List<ChartData> data;
        public boolean hide_on_app;
        public String yAxisLabel;
        public String xAxisLabel;
        public boolean stacked;
        public boolean grouped;

        public List<ChartData> getData() {
            return data;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getxAxisLabel() {
            return xAxisLabel;
        }

        public String getyAxisLabel() {
            return yAxisLabel;
        }

        public boolean isGrouped() {
            return grouped;
        }

        public boolean isHide_on_app() {
            return hide_on_app;
        }

        public boolean isStacked() {
            return stacked;
        }
    }
}
