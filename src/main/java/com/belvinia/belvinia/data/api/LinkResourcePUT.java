/*
 * Holds the values for linking one resource, named by kind and id, to another, along with the
 * custom fields to copy across. The constructor stores all six values as given; the list is kept
 * by reference, and overwriteFields, being a boxed Boolean, may be null.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.List;

public class LinkResourcePUT {

    public String currentResource, currentResourceId, linkedResource, linkedResourceId;
    public List<NewCustomField> fieldsToCopy;
    public Boolean overwriteFields;

    public LinkResourcePUT(String currentResource, String currentResourceId, String linkedResource, String linkedResourceId, List<NewCustomField> fieldsToCopy, Boolean overwriteFields) {
        this.currentResource = currentResource;
        this.currentResourceId = currentResourceId;
        this.linkedResource = linkedResource;
        this.linkedResourceId = linkedResourceId;
        this.fieldsToCopy = fieldsToCopy;
        this.overwriteFields = overwriteFields;
    }
}
