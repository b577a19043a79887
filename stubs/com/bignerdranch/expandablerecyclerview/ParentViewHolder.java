/*
 * Stand-in for com.bignerdranch.expandablerecyclerview.ParentViewHolder (served 3.0.0-RC1 is on
 * the support RecyclerView; this one is on androidx). A click on the item expands or collapses
 * the parent; onExpansionToggled(expanded) is told the state it had before the toggle.
 */
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    ExpandableRecyclerAdapter adapter;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void onExpansionToggled(boolean expanded) {
    }

    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (!shouldItemViewClickToggleExpansion()) {
            return;
        }
        if (expanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    protected void expandView() {
        setExpanded(true);
        onExpansionToggled(false);
        if (adapter != null) {
            adapter.parentToggled(getAdapterPosition(), true);
        }
    }

    protected void collapseView() {
        setExpanded(false);
        onExpansionToggled(true);
        if (adapter != null) {
            adapter.parentToggled(getAdapterPosition(), false);
        }
    }
}
