/*
 * Request body holding a project id and the content of the note to attach to that project.
 */
package com.belvinia.belvinia.data.api;

public class AddNoteProjectPOST {
    public String project; //ID of the project

    public String content;

    public AddNoteProjectPOST(String project, String content) {
        this.project = project;
        this.content = content;
    }
}
