/*
 * Response carrying a blob value as a string together with an id; both are plain strings with
 * getters and setters.
 */
package com.belvinia.belvinia.data.api;

public class BlobResponse {
    public String blob;

    public String id;

    /* Getters and setters */

    public String getBlob() {
        return blob;
    }

    public void setBlob(String blob) {
        this.blob = blob;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
