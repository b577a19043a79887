/*
 * Holds one keyword search record: its id, team, search type, searched string and fetched count,
 * all as strings, plus a forums list and a users list. Every member is a public field with a
 * matching getter and setter, and the no-arg constructor leaves all of them null.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import java.util.ArrayList;
import java.util.List;

public class Keyword {

    public String id, team, search_type, searched_str, fetched_count;
    public List<String> forums;
    public ArrayList<TeamMembersModel> users;


    public Keyword() {
    }

    public String getFetched_count() {
        return fetched_count;
    }

    public List<String> getForums() {
        return forums;
    }

    public String getId() {
        return id;
    }

    public String getSearch_type() {
        return search_type;
    }

    public String getSearched_str() {
        return searched_str;
    }

    public String getTeam() {
        return team;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; setUsers
     * needs an ArrayList, not any List.
     */
    public ArrayList<TeamMembersModel> getUsers() {
        return users;
    }

    public void setFetched_count(String fetched_count) {
        this.fetched_count = fetched_count;
    }

    public void setForums(List<String> forums) {
        this.forums = forums;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public void setSearched_str(String searched_str) {
        this.searched_str = searched_str;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUsers(ArrayList<TeamMembersModel> users) {
        this.users = users;
    }
}
