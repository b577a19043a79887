/*
 * Response to adding a note, with the saved note and a success flag; success is a Boolean object,
 * so it is null when the key is absent.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.NotesModel;

public class AddNoteResponse {
    public NotesModel note;
    public Boolean success;

    public NotesModel getNote() {
        return note;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setNote(NotesModel note) {
        this.note = note;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
