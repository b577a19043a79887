/*
 * Stand-in for com.percolate.mentions.QueryListener (Percolate mentions, not served): told the
 * text typed after "@" so that matching people can be looked up.
 */
package com.percolate.mentions;

public interface QueryListener {

    void onQueryReceived(String query);
}
