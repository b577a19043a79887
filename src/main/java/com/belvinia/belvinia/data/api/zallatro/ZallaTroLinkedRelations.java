package com.belvinia.belvinia.data.api.zallatro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON keys are the capitalised names ZallaTro, Case, Project and Trademark. Each list is null
 * when its key is absent.
 */
public class ZallaTroLinkedRelations {


    @SerializedName("ZallaTro")
    public List<String> anyCabinets;

    @SerializedName("Case")
    public List<String> cases;

    @SerializedName("Project")
    public List<String> projects;

    @SerializedName("Trademark")
    public List<String> trademarks;

    public List<String> getAnyCabinets() {
        return anyCabinets;
    }

    public List<String> getCases() {
        return cases;
    }

    public List<String> getProjects() {
        return projects;
    }

    public List<String> getTrademarks() {
        return trademarks;
    }
}
