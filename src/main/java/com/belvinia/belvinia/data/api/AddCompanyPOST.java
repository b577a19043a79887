/*
 * Holds a company to be created and turns it into multipart form parts. The constructor sets name,
 * description, url, gstin, address and linked contacts. File number, company group and custom
 * fields come from setters, which must run before convertToParts for their values to be included.
 * convertToParts builds one text part per non-null field, keyed by the field name, so the map can
 * feed a multipart request.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.Address;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class AddCompanyPOST {
    public String name;
    public String description;
    public String url;
    public String file_number;
    public String gstin;
    public Address address;
    public List<String> linkContacts;
    public String companyGroup;
    public JsonObject customFields;

    /**
     * file_number, companyGroup and customFields are left null here and only set through their
     * setters.
     */
    public AddCompanyPOST(String name, String description, String url, String gstin, Address address, List<String> linkContacts) {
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
    public void setCustomFields(JsonObject customFields) {
        this.customFields = customFields;
    }
    /* Builds the multipart request parts from the non-null fields */
    public Map<String, RequestBody> convertToParts() {
        // Each call builds a new map from the current field values, so a setter called later does
        // not change a map already returned.
        Map<String, RequestBody> data  = new HashMap<>();
        // A null field produces no entry at all, so the server receives no part for it rather than
        // an empty one.
        if (name != null)
            data.put("name", RequestBody.create(MultipartBody.FORM, name));
        if (description != null)
            data.put("description", RequestBody.create(MultipartBody.FORM, description));
        if (url != null)
            data.put("url", RequestBody.create(MultipartBody.FORM, url));
        if (file_number != null)
            data.put("file_number", RequestBody.create(MultipartBody.FORM, file_number));
        if (gstin != null)
            data.put("gstin", RequestBody.create(MultipartBody.FORM, gstin));
        // The address object is turned into a JSON string by a fresh Gson instance and sent as
        // plain form text.
        if (address != null)
            data.put("address", RequestBody.create(MultipartBody.FORM, new Gson().toJson(address)));
        // Lists are sent as JSON text in one part; for example, linkContacts of ["a","b"] becomes
        // the part text ["a","b"].
        if (linkContacts != null)
            data.put("linkContacts", RequestBody.create(MultipartBody.FORM, new Gson().toJson(linkContacts)));
        if (companyGroup != null)
            data.put("companyGroup", RequestBody.create(MultipartBody.FORM, companyGroup));
        if (customFields != null)
            data.put("customFields", RequestBody.create(MultipartBody.FORM, new Gson().toJson(customFields)));

        return data;
    }
}
