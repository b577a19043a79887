/*
 * Holds a client contact record: name parts, company both as a string and as a CompanyLite, group,
 * tax id, contact fields, email, Address, alternate contacts, custom fields, field groups, linked
 * projects, trademarks and user cases, team, alert settings and file number. It shares most field
 * names with ClientPOST and adds the id and the links. Every getter returns its field directly,
 * and team has no getter.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlternateContact;
import com.belvinia.belvinia.data.db.ClientCustomField;
import com.belvinia.belvinia.data.db.ClientUserCase;
import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

public class Contact {
    public String id;
    public String salutation;
    public String firstname;
    public String middlename;
    public String lastname;
    public String name;
    /**
     * company is a string while companyModel is a CompanyLite object. In ClientPOST the field of
     * the same name companyModel is a String, so a value cannot pass between the two classes as
     * is.
     */
    public String company;
    public CompanyLite companyModel;
    public String group;
    public String gstin;
    public String contact;
    public String alt_contact;
    /**
     * sortBy is also one of the four fields kept in ContactLight.
     */
    public String sortBy;
    public String email;
    public List<ClientAlternateContact> alternate_contacts;
    public Address address;
    /**
     * custom holds ClientCustomField entries, the same type that ClientPOST.addCustomField builds
     * from a key and a value.
     */
    public List<ClientCustomField> custom;
    public List<FieldGroup> fieldGroups;
    public List<ClientProject> projects;
    public List<ClientTM> trademark;
    public List<ClientUserCase> usercases;
    public String team;
    public ClientAlertFor alert_for;
    public String file_number;


    public Address getAddress() {
        return address;
    }

    public ClientAlertFor getAlert_for() {
        return alert_for;
    }

    public String getAlt_contact() {
        return alt_contact;
    }

    public List<ClientAlternateContact> getAlternate_contacts() {
        return alternate_contacts;
    }

    public String getCompany() {
        return company;
    }

    public CompanyLite getCompanyModel() {
        return companyModel;
    }

    public String getContact() {
        return contact;
    }

    public List<ClientCustomField> getCustom() {
        return custom;
    }

    public String getEmail() {
        return email;
    }

    public List<FieldGroup> getFieldGroups() {
        return fieldGroups;
    }

    public String getFile_number() {
        return file_number;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGroup() {
        return group;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getName() {
        return name;
    }

    public List<ClientProject> getProjects() {
        return projects;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getSortBy() {
        return sortBy;
    }

    public List<ClientTM> getTrademark() {
        return trademark;
    }

    public List<ClientUserCase> getUsercases() {
        return usercases;
    }
}
