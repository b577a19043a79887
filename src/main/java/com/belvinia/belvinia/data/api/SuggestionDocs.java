/*
 * Holds one suggested document with its case, keyword, blob, team, status and timestamps, plus a
 * checked flag used for selection. All fields are public and reached through plain getters and
 * setters.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.Blob;
import com.belvinia.belvinia.data.db.Case;

/**
 * @purpose A POJO Class to define access for get suggestions doc
 */
public class SuggestionDocs {



    @SerializedName("case")
    public Case cases;
    public Keyword keyword;

    public Blob blob;
    public String createdAt;
    public String updatedAt;
    public String id;
    public String team;


    public String status;

    /**
     * Starts false, so a new document is unchecked until setChecked(true) is called.
     */
    public boolean checked=false;



    public Blob getBlob() {
        return blob;
    }

    public Case getCases() {
        return cases;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public Keyword getKeyword() {
        return keyword;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam() {
        return team;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setBlob(Blob blob) {
        this.blob = blob;
    }

    public void setCases(Case cases) {
        this.cases = cases;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(Keyword keyword) {
        this.keyword = keyword;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
