/*
 * Pairs an integer request marker with a list of suggestion documents, both read and written
 * through plain accessors.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

/**
 * @purpose A POJO Class to define access for get suggestions
 */
public class Suggestion {
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    public int isRequested;


    public List<SuggestionDocs> suggestionDocs;

    public int getIsRequested() {
        return isRequested;
    }


    public List<SuggestionDocs> getSuggestionDocs() {
        return suggestionDocs;
    }

    public void setIsRequested(int isRequested) {
        this.isRequested = isRequested;
    }

    public void setSuggestionDocs(List<SuggestionDocs> suggestionDocs) {
        this.suggestionDocs = suggestionDocs;
    }
}
