/*
 * Carries the edited name, description and file number of a company group plus the linkcompanies
 * string list. All four are set in the constructor, and the passed list is stored as is.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class EditCGPost {

    public String name;
    public String description;
    public String file_number;
    public List<String> linkcompanies;

    public EditCGPost(String name, String description, String file_number, List<String> linkcompanies) {
        this.name = name;
        this.description = description;
        this.file_number = file_number;
        this.linkcompanies = linkcompanies;
    }
}
