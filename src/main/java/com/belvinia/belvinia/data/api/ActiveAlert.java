/*
 * Describes one alert rule as returned in JSON: the terms to match and to exclude, the search
 * type, the forums it covers, a strict flag, and the users and user groups it applies to. Gson
 * fills the fields and the getters return them unchanged.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserGroup;

import java.util.List;

public class ActiveAlert {
    public String id;
    /**
     * Filled from match_terms; likewise excludes comes from not_match and searchType from
     * search_type.
     */
    @SerializedName("match_terms")
    public List<String> contains;
    @SerializedName("not_match")
    public List<String> excludes;
    @SerializedName("search_type")
    public String searchType;
    public List<NameIdModel> forums;
    public boolean strict;
    public List<TeamMembersModel> users;
    public List<UserGroup> usergroups;
    public String addedBy;

    public String getId() {return id;}
    public List<String> getContains() { return contains; }
    public List<String> getExcludes() {return excludes;}
    public String getSearchType() {return searchType;}
    public List<NameIdModel> getForums() {return forums;}
    public boolean isStrict() {return strict;}
    public List<TeamMembersModel> getUsers() {return users;}
    public List<UserGroup> getUsergroups() { return usergroups;}
    public String getAddedBy() {return addedBy;}
}
