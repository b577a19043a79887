/*
 * Builds a client record to send. The constructor fills the contact fields and the address and
 * starts two empty lists, which addCustomField and addAlternateContact append to. The setters fill
 * the name parts, company, tax id, file number, group and a free-form customFields object. The add
 * methods rely on the constructor having run, because the lists exist only after it.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientAlternateContact;
import com.belvinia.belvinia.data.db.ClientCustomField;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ClientPOST {
    public String contact, alt_contact;
    public String email;
    public Address address;
    public List<ClientCustomField> custom;
    public List<ClientAlternateContact> alternate_contacts;
    public String salutation;
    public String firstname;
    public String middlename;
    public String lastname;
    public String name;
    public String company;
    public String gstin;
    public String companyModel;
    public String file_number;
    public String group;
    /**
     * customFields is a Gson JsonObject kept apart from the custom list. setCustomFields replaces
     * it whole, and nothing here merges it with custom.
     */
    public JsonObject customFields;

    public ClientPOST(String contact, String alt_contact, String email, Address address) {
        this.contact = contact;
        this.alt_contact = alt_contact;
        this.email = email;
        this.address = address;
        // Both lists start empty rather than null, so the add methods can append straight away.
        custom = new ArrayList<>();
        alternate_contacts = new ArrayList<>();
    }

    /**
     * Wraps the key and value in a new ClientCustomField and appends it. A repeated key is added
     * again as a second entry, not replaced.
     */
    public void addCustomField(String key, String value) {
        custom.add(new ClientCustomField(key, value));
    }

    public void addAlternateContact(ClientAlternateContact alternateContact) {
        alternate_contacts.add(alternateContact);
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setCompanyModel(String companyModel) {
        this.companyModel = companyModel;
    }

    public String getGstin() {
        return gstin;
    }

    public String getCompanyModel() {
        return companyModel;
    }

    public void setFile_number(String file_number) {
        this.file_number = file_number;
    }

    public String getFile_number() {
        return file_number;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setCustomFields(JsonObject customFields) {
        this.customFields = customFields;
    }

    public String getGroup() {
        return group;
    }
}
