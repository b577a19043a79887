package com.belvinia.belvinia.data.api;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.d0;
import o.w;

/**
 * Project fields sent as a map of named parts. Only name and project_category are set by the
 * constructor.
 */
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

    public ProjectPOST(String name, String project_category) {
        this.name = name;
        this.project_category = project_category;
    }

    /**
     * Adds one entry per non-null field, keyed by its field name. Null fields are left out
     * entirely rather than sent empty.
     */
    public Map<String, d0> convertToParts() {
        Map<String, d0> parts = new HashMap<>();

        if(this.name!=null) parts.put("name", d0.d(w.f, name));
        if(this.description!=null) parts.put("description", d0.d(w.f, description));
        if(this.partner!=null) parts.put("partner", d0.d(w.f, partner));
        if(this.project_category!=null) parts.put("project_category", d0.d(w.f, project_category));
        // Lists and the user-group array are sent as Gson JSON text, so an empty list goes out as
        // "[]" instead of being omitted.
        if(this.users_final!=null) parts.put("users_final", d0.d(w.f,
                new Gson().toJson(users_final)));
        if(this.clients_final!=null) parts.put("clients_final", d0.d(w.f,
                new Gson().toJson(clients_final)));
        if(this.companies_final!=null) parts.put("companies_final", d0.d(w.f,
                new Gson().toJson(companies_final)));
        if(this.usergroups_final!=null) parts.put("usergroups_final", d0.d(w.f,
                new Gson().toJson(usergroups_final)));
        // Always sent: billable is a primitive, so it goes out as "false" when never set.
        parts.put("billable", d0.d(w.f, Boolean.toString(billable)));

        if(this.start_date!=null) parts.put("start_date", d0.d(w.f, start_date));
        if(this.end_date!=null) parts.put("end_date", d0.d(w.f, end_date));

        return parts;
    }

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
