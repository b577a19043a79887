/*
 * Holds a custom case record with string fields and a Boolean custom flag that stays null when it
 * is absent. Because case is a Java keyword, Gson maps the JSON key case onto the field cases.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

public class CustomCaseResponseJson {

    public String id;
    public String team;
    public String location;
    @SerializedName("case")
    public String cases;
    public String forum;
    public Boolean custom;
    public String createdAt;

}
