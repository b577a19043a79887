/*
 * Response fields returned after adding a case, read straight from the public fields since there
 * are no getters.
 */
package com.belvinia.belvinia.data.api;

public class AddCaseResponseJSON {
    public boolean exists;
    public String team;
    public String id;
    public String case_fnum;
    public String createdAt;
    public String cases;
    public int forum;
    public String location;
}
