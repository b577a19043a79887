/*
 * Request body pairing a client reference with the text of the note to attach.
 */
package com.belvinia.belvinia.data.api;

public class AddClientNote {
    public String client;
    public String content;

    public AddClientNote(String client, String content) {
        this.client = client;
        this.content = content;
    }
}
