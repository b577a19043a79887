/*
 * Carries a company edit. The constructor takes the name, description, url, tax id, Address and
 * the linkContacts list, in an order that puts description before url. companyGroup and
 * file_number stay null unless their setters are called.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;

import java.util.List;

public class EditCompanyPOST {

    public String companyGroup;
    public String name;
    public String url;
    public String description;
    public String file_number;
    public String gstin;
    public Address address;
    public List<String> linkContacts;

    public EditCompanyPOST(String name, String description, String url, String gstin, Address address, List<String> linkContacts) {
        this.name = name;
        this.description = description;
        this.url = url;
        this.gstin = gstin;
        this.address = address;
        this.linkContacts = linkContacts;
    }


    public void setCompanyGroup(String companyGroup) {
        this.companyGroup = companyGroup;
    }

    public void setFile_number(String file_number) {
        this.file_number = file_number;
    }
}
