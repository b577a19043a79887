/*
 * Wraps a single case_fnum string that is created empty and stays null until its setter is called.
 */
package com.belvinia.belvinia.data.api;

public class FileNumUpdateModel {
    public String case_fnum;

    public FileNumUpdateModel() {
    }

    public String getCase_fnum() {
        return case_fnum;
    }

    public void setCase_fnum(String case_fnum) {
        this.case_fnum = case_fnum;
    }
}
