/*
 * Builds the multipart form parts for creating a project. Callers construct it with a name and a
 * category, fill optional members through the setters, then call convertToParts. That method wraps
 * each set string as a form-typed RequestBody and each user, client, company or user-group
 * collection as a JSON array string. Members left unset are not put in the map. billable is the
 * exception: it is a primitive and is always sent, as "false" unless set.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class ProjectPOST {

    public String[] usergroups_final;
    public List<String> users_final;
    public List<String> clients_final;
    public List<String> companies_final;
    public String project_category;
    public String name,description;
    public String partner;
    public String start_date;
    public String end_date;
    public boolean billable;

    /**
     * Only name and category are set here. Every other member starts as null, or false for
     * billable.
     */
    public ProjectPOST(String name, String project_category) {
        this.name = name;
        this.project_category = project_category;
    }

    /**
     * Builds a new map on each call. The part keys match the member names exactly, so the server
     * receives keys such as users_final and start_date.
     */
    public Map<String, RequestBody> convertToParts() {
        Map<String, RequestBody> parts = new HashMap<>();

        if(this.name!=null) parts.put("name", RequestBody.create(MultipartBody.FORM, name));
        if(this.description!=null) parts.put("description", RequestBody.create(MultipartBody.FORM, description));
        if(this.partner!=null) parts.put("partner", RequestBody.create(MultipartBody.FORM, partner));
        if(this.project_category!=null) parts.put("project_category", RequestBody.create(MultipartBody.FORM, project_category));
        // Each list is sent as one JSON text part. For users ["a","b"] the part body is the string
        // ["a","b"], not repeated fields.
        if(this.users_final!=null) parts.put("users_final", RequestBody.create(MultipartBody.FORM,
                new Gson().toJson(users_final)));
        if(this.clients_final!=null) parts.put("clients_final", RequestBody.create(MultipartBody.FORM,
                new Gson().toJson(clients_final)));
        if(this.companies_final!=null) parts.put("companies_final", RequestBody.create(MultipartBody.FORM,
                new Gson().toJson(companies_final)));
        // The array is serialised the same way as the lists, so setUsergroups(new String[]{"x"})
        // produces the part ["x"].
        if(this.usergroups_final!=null) parts.put("usergroups_final", RequestBody.create(MultipartBody.FORM,
                new Gson().toJson(usergroups_final)));
        // No null check here because billable is a primitive boolean. The part is always added, as
        // "true" or "false".
        parts.put("billable", RequestBody.create(MultipartBody.FORM, Boolean.toString(billable)));

        // Dates are sent as the raw strings the caller set. No format is checked or converted
        // here.
        if(this.start_date!=null) parts.put("start_date", RequestBody.create(MultipartBody.FORM, start_date));
        if(this.end_date!=null) parts.put("end_date", RequestBody.create(MultipartBody.FORM, end_date));

        return parts;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the next
     * convertToParts.
     */
    public void setUsers(List<String> users) {
        this.users_final = users;
    }

    public void setClients(List<String> clients) {
        this.clients_final = clients;
    }

    public void setUsergroups(String[] userGroups) {
        this.usergroups_final = userGroups;
    }

    public void setCompanies(List<String> companies) {
        this.companies_final = companies;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setBillable(boolean billable){
        this.billable = billable;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
