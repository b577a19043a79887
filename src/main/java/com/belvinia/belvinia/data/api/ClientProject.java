/*
 * Holds one project's fields as plain strings, including its timestamps, category and team, and
 * exposes only its id through a getter.
 */
package com.belvinia.belvinia.data.api;

public class ClientProject {

    public String createdAt;
    public String name;
    public String description;
    public String project_category;
    public String team;
    public String id;
    public String updatedAt;


    public String getId() {
        return id;
    }
}
