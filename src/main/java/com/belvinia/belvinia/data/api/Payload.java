/*
 * Holds a search keyword with lists of users and forums, set and read through plain accessors.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class Payload {

    public String searched_keyword;
    public List<String> users, forums;

    public Payload() {

    }

    public List<String> getForums() {
        return forums;
    }

    public String getSearched_keyword() {
        return searched_keyword;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setForums(List<String> forums) {
        this.forums = forums;
    }

    public void setSearched_keyword(String searched_keyword) {
        this.searched_keyword = searched_keyword;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        // Prints the keyword in quotes, then forums and users through List.toString in the [a, b]
        // style, and a null list shows as null. Forums comes before users here, unlike the field
        // declaration order.
        StringBuilder strb = new StringBuilder("Payload{searched_keyword='");
        strb.append(searched_keyword).append('\'').append(", forums=");
        strb.append(forums);
        strb.append(", users=");
        strb.append(users);
        strb.append('}');
        return strb.toString();
    }
}
