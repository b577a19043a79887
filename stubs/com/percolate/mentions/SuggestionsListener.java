/*
 * Stand-in for com.percolate.mentions.SuggestionsListener (Percolate mentions, not served): told
 * when the suggestion list should be shown or hidden.
 */
package com.percolate.mentions;

public interface SuggestionsListener {

    void displaySuggestions(boolean display);
}
