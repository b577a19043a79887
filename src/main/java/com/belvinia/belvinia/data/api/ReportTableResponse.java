/*
 * Wraps a report's table data. results holds the cells, the field names and the report ids.
 * TableHeader and TableCell hold the text of headers and of single cells.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ReportTableResponse {
    public ReportTableResults results;

    public ReportTableResults getResults() {
        return results;
    }

    /**
     * A non-static inner class, so creating one with new requires an enclosing ReportTableResponse
     * instance.
     */
    public class ReportTableResults{
        /**
         * Nested list: the outer list holds groups of cells, and each inner list is a sequence of
         * TableCell.
         */
        public List<List<TableCell>> data;

        public List<String> fields;

        public List<String> reportIds;

        public List<List<TableCell>> getData() {
            return data;
        }

        public List<String> getFields() {
            return fields;
        }

        public List<String> getReportIds() {
            return reportIds;
        }
    }

    public static class TableHeader{
        public String title;

        public TableHeader(String title) {
            this.title = title;
        }

        /**
         * Exposes title under the name getText.
         */
        public String getText() {
            return title;
        }
    }

    public static class TableCell {
        public String value;

        public String name;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }


}
