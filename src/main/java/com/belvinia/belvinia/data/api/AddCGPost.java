/*
 * Request body with a name, description, file number and a list of linked company ids. The
 * constructor sets those four fields; customFields stays null unless setCustomFields is called,
 * and it is then sent as a JSON object.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.JsonObject;

import java.util.List;

public class AddCGPost {
    public String name;
    public String description;
    public String file_number;
    public List<String> linkcompanies;
    public JsonObject customFields;

    public AddCGPost(String name, String description, String file_number, List<String> linkcompanies) {
        this.name = name;
        this.description = description;
        this.file_number = file_number;
        this.linkcompanies = linkcompanies;
    }

    public void setCustomFields(JsonObject customFields) {this.customFields = customFields;}
}
