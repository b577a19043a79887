/*
 * Request body for a note on a case, holding the user, the content and the case reference, each
 * filled by its setter.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

/*
* For adding Notes field of Case Model
* */
public class AddNotesJSON {
    public String usertm;
    public String content;
    /**
     * Sent under the JSON key case, which cannot be used as a Java field name.
     */
    @SerializedName("case") public String cases;


    public String getCases() {
        return cases;
    }

    public String getContent() {
        return content;
    }

    public String getUsertm() {
        return usertm;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUsertm(String usertm) {
        this.usertm = usertm;
    }
}
