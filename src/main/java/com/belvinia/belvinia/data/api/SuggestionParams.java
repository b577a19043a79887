package com.belvinia.belvinia.data.api;

import java.util.List;

/**
 * @purpose A POJO Class to post for add Suggestion
 */
public class SuggestionParams {
    /**
     * The serialized key is this singular field name, though the accessors use the plural.
     */
    public List<String> addedSuggestion;

    public List<String> getAddedSuggestions() {
        return addedSuggestion;
    }
    public void setAddedSuggestions(List<String> suggestions)
    {
        this.addedSuggestion = suggestions;
    }
}
