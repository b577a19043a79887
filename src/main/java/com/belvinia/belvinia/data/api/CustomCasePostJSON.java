/*
 * Collects the fields of a custom case to send: a ModelCaseNums case number, the case_fnum string,
 * both parties, the next date as a string, subscribers and a custom string. Each field is filled
 * by its own setter.
 */
package com.belvinia.belvinia.data.api;

import java.util.ArrayList;
import java.util.List;

public class CustomCasePostJSON {

    public ModelCaseNums case_num;
    public String case_fnum;
    public String respondent;
    public String petitioner;
    public String next_date;
    public List<String> subscribers;
    public String custom;

    public void setCase_fnum(String case_fnum) {
        this.case_fnum = case_fnum;
    }

    public void setCase_num(ModelCaseNums case_num) {
        this.case_num = case_num;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setNext_date(String next_date) {
        this.next_date = next_date;
    }

    public void setPetitioner(String petitioner) {
        this.petitioner = petitioner;
    }

    public void setRespondent(String respondent) {
        this.respondent = respondent;
    }

    public void setSubscribers(List<String> subscribers) {

        if(this.subscribers==null){
            this.subscribers = new ArrayList<>();
        }
        // The field takes the passed list itself, not a copy, so later changes by the caller show
        // up here, and a null argument leaves the field null.
        this.subscribers = subscribers;
    }
}
