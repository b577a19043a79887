/*
 * Holds one message record as seven string fields, each with a getter and setter, and gives a
 * readable dump of them through toString.
 */
package com.belvinia.belvinia.data.api;

public class MessageHistoryModel {

    public String client, content, createdAt, id, mode, session_id, usercase;

    public String getClient() {
        return client;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getUsercase() {
        return usercase;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setUsercase(String usercase) {
        this.usercase = usercase;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes in field order, and a null field appears as
        // 'null' because StringBuilder.append writes null that way. For client "A", content "hi"
        // and the rest null, the result begins MessageHistoryModel{client='A', content='hi',
        // createdAt='null' and ends with usercase='null'}.
        StringBuilder strb = new StringBuilder("MessageHistoryModel{client='");
        strb.append(client).append('\'').append(", content='");
        strb.append(content).append('\'').append(", createdAt='");
        strb.append(createdAt).append('\'').append(", id='");
        strb.append(id).append('\'').append(", mode='");
        strb.append(mode).append('\'').append(", session_id='");
        strb.append(session_id).append('\'').append(", usercase='");
        strb.append(usercase);
        strb.append('\'');
        strb.append('}');
        return strb.toString();
    }
}
