/*
 * Request body for adding a case: the case number fields in ModelCaseNums, a file number,
 * subscriber ids and optional custom fields. Each field is set through its setter before the
 * object is sent.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddCasePostJSON {
    public ModelCaseNums case_num;
    public String case_fnum;
    public List<String> subscribers;
    public JsonObject customFields;

    public String getCase_fnum() {
        return case_fnum;
    }

    public ModelCaseNums getCase_num() {
        return case_num;
    }

    public List<String> getSubscribers() {
        return subscribers;
    }

    public void setCase_fnum(String case_fnum) {
        this.case_fnum = case_fnum;
    }

    public void setCase_num(ModelCaseNums case_num) {
        this.case_num = case_num;
    }

    public void setCustomFields(JsonObject customFields) {
        this.customFields = customFields;
    }

    public void setSubscribers(List<String> subscribers) {
        // The list created here is replaced at once by the argument, so subscribers ends up
        // exactly as passed, null included.
        if(this.subscribers==null)
            this.subscribers = new ArrayList<>();
        this.subscribers = subscribers;
    }

    /**
     * Prints case number, file number and subscribers for logging; customFields is not included.
     */
    @Override
    public String toString() {
        return "AddCasePostJSON{" +
                "case_num=" + case_num +
                ", case_fnum='" + case_fnum + '\'' +
                ", subscribers=" + subscribers +
                '}';
    }
}
