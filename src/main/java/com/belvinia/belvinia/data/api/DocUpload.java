/*
 * Carries four strings set once in the constructor: a top key, a docs key, a file name and a
 * description, with no getters or setters.
 */
package com.belvinia.belvinia.data.api;

public class DocUpload {

    public String topKey;
    public String docsKey;
    public String filename;
    public String description;

    public DocUpload(String topKey, String docsKey, String filename, String description) {
        this.topKey = topKey;
        this.docsKey = docsKey;
        this.filename = filename;
        this.description = description;
    }
}
