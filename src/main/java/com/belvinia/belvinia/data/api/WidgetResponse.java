package com.belvinia.belvinia.data.api;

/**
 * @purpose A POJO Class for the body of the get report widget call: one widget of a report with
 * its name, type ("money" or a plain number) and computed value.
 */
public class WidgetResponse {

    /**
     * These field names match the JSON keys directly.
     */
    public WidgetModel widget;

    public WidgetModel getWidget() {
        return widget;
    }

    public static class WidgetModel {

        public String id;

        public String name;

        public String type;

        public double value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public double getValue() {
            return value;
        }
    }
}
