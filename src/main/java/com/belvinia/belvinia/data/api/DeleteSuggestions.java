/*
 * Wraps an array of suggestion strings to remove and stores the passed array itself.
 */
package com.belvinia.belvinia.data.api;

public class DeleteSuggestions {
    public String[] removedSuggestion;

    public DeleteSuggestions(String[] removedSuggestion) {
        this.removedSuggestion = removedSuggestion;
    }
}
