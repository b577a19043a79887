/*
 * Request body for adding a trademark number with its linked clients, companies, subscribers, user
 * groups, labels, party and brand details, all set by the constructor. Custom fields, linked
 * resources and dontWatch are optional and set by their setters before sending.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class AddTMPOST {
    public String trademark_no;
    public List<String> clients;
    public List<String> companies;
    public List<String> subscribers;
    public List<String> labels;
    public String party;
    public String brand_id;
    public String brand_name;
    public List<String> usergroups;
    public JsonObject customFields;
    /**
     * Kept as a raw JsonArray, so the caller decides the shape of each linked resource entry.
     */
    public JsonArray linkResources;
    /**
     * A String rather than a boolean, so it is sent as whatever text the setter receives.
     */
    public String dontWatch;

    public void setCustomFields(JsonObject customFields) {
        this.customFields = customFields;
    }

    public void setDontWatch(String dontWatch) {
        this.dontWatch = dontWatch;
    }

    public void setLinkResources(JsonArray linkResources) {
        this.linkResources = linkResources;
    }

    public AddTMPOST(String trademark_no, List<String> clients, List<String> companies, List<String> subscribers, List<String> usergroups, List<String> labels, String party, String brand_id, String brand_name) {
        this.trademark_no = trademark_no;
        this.clients = clients;
        this.companies = companies;
        this.subscribers = subscribers;
        this.usergroups = usergroups;
        this.labels = labels;
        this.party = party;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
    }
}
