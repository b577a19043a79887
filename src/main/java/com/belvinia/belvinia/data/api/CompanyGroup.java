/*
 * Describes a group of companies: its id, file number, name, description and team, its CompanyLite
 * members, and the projects, ClientTM trademark entries, user cases and field groups linked to it.
 * Each getter returns its field directly, and team has no getter.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.ClientUserCase;
import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

public class CompanyGroup {

    public String id;
    public String file_number;
    public String name;
    public String description;
    public String team;
    /**
     * The members are CompanyLite entries that hold only id, name and file number, not full
     * CompanyModel records.
     */
    public List<CompanyLite> companies;
    public List<ClientProject> projects;
    public List<ClientTM> trademark;
    public List<ClientUserCase> usercases;
    public List<FieldGroup> fieldGroups;

    public List<CompanyLite> getCompanies() {
        return companies;
    }

    public String getDescription() {
        return description;
    }

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public String getFile_number() {
        return file_number;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ClientProject> getProjects() {
        return projects;
    }

    public List<ClientTM> getTrademark() {
        return trademark;
    }

    public List<ClientUserCase> getUsercases() {
        return usercases;
    }
}
