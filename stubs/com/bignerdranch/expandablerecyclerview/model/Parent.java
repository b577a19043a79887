/*
 * Stand-in for com.bignerdranch.expandablerecyclerview.model.Parent (expandablerecyclerview
 * 3.0.0-RC1 is served but built on the old support RecyclerView): an item of the parent list that
 * holds a list of children.
 */
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
