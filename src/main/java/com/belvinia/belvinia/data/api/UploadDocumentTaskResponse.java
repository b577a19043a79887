/*
 * Result of a document upload task, holding a success flag and the new Document record, both
 * settable. success is primitive, so an absent key reads as false, while an absent newDocument
 * stays null.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Document;

public class UploadDocumentTaskResponse {
    public Document newDocument;
    public boolean success;

    public Document getNewDocument() {
        return newDocument;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setNewDocument(Document newDocument) {
        this.newDocument = newDocument;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
