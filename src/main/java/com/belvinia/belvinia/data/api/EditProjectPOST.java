/*
 * Carries a project edit. The clients, companies and users lists start empty, usergroups_final
 * starts null and billable defaults to false.
 */
package com.belvinia.belvinia.data.api;

import java.util.ArrayList;
import java.util.List;

public class EditProjectPOST {

    public String name;
    public String description;
    public String project_category;
    public String start_date;
    public String end_date;
    public boolean billable;
    public String partner;
    public List<String> usergroups_final;
    public List<String> clients_final = new ArrayList<>();
    public List<String> companies_final = new ArrayList<>();
    public List<String> users_final = new ArrayList<>();

}
