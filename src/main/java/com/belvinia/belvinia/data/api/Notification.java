/*
 * Carries one notification record: mostly nullable strings, plus the oppositions, documents and
 * papers lists and two boolean flags. Fields are public and only getters are declared, so values
 * arrive by direct field assignment, whether by hand or by a reflective mapper. Several fields
 * come in parallel sets, such as case_id, case_type and case_year beside their converted_
 * counterparts, and item_num and court_num beside old_item_num and old_court_num; the class keeps
 * no link or check between them.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.NotifPaper;

import java.util.List;

public class Notification {

    public String id;
    public String title;
    public List<String> oppositions;
    public String status;
    public List<NotifDocument> documents;
    public String tm_journal_no;
    public String tm_application_no;
    public String usertm;
    public String item_num;
    public String case_id;
    public String case_type;
    public String case_year;
    public String petitioner;
    public String respondent;
    public String high_court;
    public String content;
    public String moj;
    public String ll_date;
    public String lll_date;
    public String doj;
    public String location;
    public String court_num;
    public String time;
    public String type;
    public String usercase;
    public String old_item_num;
    public String alert;
    public String project_name;
    /**
     * A primitive, so it is false until set and can never be null.
     */
    public boolean deleted;
    public String url;
    public String converted_case_id;
    public String converted_case_type;
    public String converted_case_year;
    public String relatedCase;
    public String forum;
    public String old_court_num;
    public String short_forum;
    public List<NotifPaper> papers;
    public String view;
    public String caveat_id;
    public String causelist_date;
    public String causelist_type;
    /**
     * Also a primitive and false by default; it is read through isLong_press_copy rather than a
     * get method.
     */
    public boolean long_press_copy;
    public String yoj;
    public String tm_journal_date;

    /**
     * Leaves every string and list null and both booleans false.
     */
    public Notification() {
    }

    public String getTm_journal_date() {
        return tm_journal_date;
    }

    public String getYoj() {
        return yoj;
    }

    public boolean isLong_press_copy() {
        return long_press_copy;
    }

    public String getCauselist_date() {
        return causelist_date;
    }

    public String getCauselist_type() {
        return causelist_type;
    }

    public String getCaveat_id() {
        return caveat_id;
    }

    public String getView() {
        return view;
    }

    /**
     * Returns the list itself, not a copy, so edits through it change this notification; it is
     * null when never set.
     */
    public List<NotifPaper> getPapers() {
        return papers;
    }

    public String getShort_forum() {
        return short_forum;
    }

    public String getOld_court_num() {
        return old_court_num;
    }

    public String getForum() {
        return forum;
    }

    public String getRelatedCase() {
        return relatedCase;
    }

    public String getConverted_case_year() {
        return converted_case_year;
    }

    public String getConverted_case_type() {
        return converted_case_type;
    }

    public String getConverted_case_id() {
        return converted_case_id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Autoboxes the primitive deleted, so the Boolean returned is never null.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getAlert() {
        return alert;
    }

    public String getOld_item_num() {
        return old_item_num;
    }

    public String getUsercase() {
        return usercase;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getCourt_num() {
        return court_num;
    }

    public String getLocation() {
        return location;
    }

    public String getDoj() {
        return doj;
    }

    public String getLll_date() {
        return lll_date;
    }

    public String getLl_date() {
        return ll_date;
    }

    public String getMoj() {
        return moj;
    }

    public String getContent() {
        return content;
    }

    public String getHigh_court() {
        return high_court;
    }

    public String getRespondent() {
        return respondent;
    }

    public String getPetitioner() {
        return petitioner;
    }

    public String getCase_year() {
        return case_year;
    }

    public String getCase_type() {
        return case_type;
    }

    public String getCase_id() {
        return case_id;
    }

    public String getItem_num() {
        return item_num;
    }

    public String getUsertm() {
        return usertm;
    }

    public String getTm_application_no() {
        return tm_application_no;
    }

    public String getTm_journal_no() {
        return tm_journal_no;
    }

    /**
     * Like getPapers, returns the stored list itself, or null.
     */
    public List<NotifDocument> getDocuments() {
        return documents;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored oppositions list by reference; check it for null before iterating.
     */
    public List<String> getOppositions() {
        return oppositions;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
