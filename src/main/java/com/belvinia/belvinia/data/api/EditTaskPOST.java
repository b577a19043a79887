/*
 * Bundles task edit values: dates and text as strings, with criticality and progress as nullable
 * Integers so either can be left null.
 */
package com.belvinia.belvinia.data.api;

public class EditTaskPOST {
    public String query_date;
    public String due;
    public String task;
    public Integer criticality;
    public Integer progress;
    /**
     * Starts null; only the six-argument constructor assigns it, and that assignment can also be
     * null.
     */
    public String populated = null;

    public EditTaskPOST(String query_date, String due, String task, Integer criticality, Integer progress, String populated) {
        this.query_date = query_date;
        this.due = due;
        this.task = task;
        this.criticality = criticality;
        this.progress = progress;
        this.populated = populated;
    }

    /**
     * Omits populated, so that field keeps its null initializer.
     */
    public EditTaskPOST(String query_date, String due, String task, Integer criticality, Integer progress) {
        this.query_date = query_date;
        this.due = due;
        this.task = task;
        this.criticality = criticality;
        this.progress = progress;

    }
}
