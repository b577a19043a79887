/*
 * Carries the fields sent when adding an appeal; the constructor fills every field except forum,
 * which always starts as Supreme Court.
 */
package com.belvinia.belvinia.data.api;

public class AddAppealPOST {
    public String case_id;
    public String case_year;
    public String high_court;
    public String court_type;
    public String forum = "Supreme Court";
    public String doj; //date of judgement

    public AddAppealPOST(String case_id, String case_year, String high_court, String court_type, String doj) {
        this.case_id = case_id;
        this.case_year = case_year;
        this.high_court = high_court;
        this.court_type = court_type;
        this.doj = doj;
    }
}
