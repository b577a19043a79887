/*
 * Holds a full company record: identity and tax fields, a URL, the team, an Address, the linked
 * ContactLight contacts, projects, trademark entries, field groups and user cases. Getters return
 * each field as stored, and team has no getter.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientUserCase;
import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

public class CompanyModel {
    public String id;
    public String name;
    public String gstin;
    public String file_number;
    public String description;
    public String url;
    public String team;
    public Address address;
    /**
     * The group appears twice. companyGroup holds a whole CompanyGroup with its own links, while
     * group below is a plain string without a getter. Nothing here keeps the two in step.
     */
    public CompanyGroup companyGroup;
    /**
     * Contacts are kept as ContactLight entries, which hold only id, sortBy, contact and email.
     */
    public List<ContactLight> contacts;
    public List<ClientProject> projects;
    public List<ClientTM> trademark;
    public List<FieldGroup> fieldGroups;
    public List<ClientUserCase> usercases;
    public String group;

    public Address getAddress() {
        return address;
    }

    public CompanyGroup getCompanyGroup() {
        return companyGroup;
    }

    public List<ContactLight> getContacts() {
        return contacts;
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

    public String getGstin() {
        return gstin;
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

    public String getUrl() {
        return url;
    }

    public List<ClientUserCase> getUsercases() {
        return usercases;
    }
}
