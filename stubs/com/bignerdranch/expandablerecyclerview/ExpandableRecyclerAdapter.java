/*
 * Stand-in for com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter (served
 * 3.0.0-RC1 is on the support RecyclerView; this one is on androidx). It shows a list of parents,
 * each followed by its children while it is expanded; clicking a parent row toggles it. Subclasses
 * make and bind the parent and child holders.
 */
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    protected List<P> mParentList;
    private final List<Boolean> expandedState = new ArrayList<>();
    /** One row per visible item: {parentPosition, childPosition or -1 for the parent row}. */
    private final List<int[]> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        mParentList = parentList;
        // The expanded state is taken once from isInitiallyExpanded. The stub has none of the
        // library's setParentList or notifyParent methods, so later changes to the parent list are
        // not tracked.
        for (P parent : parentList) {
            expandedState.add(parent.isInitiallyExpanded());
        }
        buildRows();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public List<P> getParentList() {
        return mParentList;
    }

    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }

    private void buildRows() {
        rows.clear();
        for (int p = 0; p < mParentList.size(); p++) {
            rows.add(new int[]{p, -1});
            if (expandedState.get(p)) {
                List<C> children = mParentList.get(p).getChildList();
                int size = children == null ? 0 : children.size();
                for (int c = 0; c < size; c++) {
                    rows.add(new int[]{p, c});
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int flatPosition) {
        int[] row = rows.get(flatPosition);
        return row[1] < 0 ? getParentViewType(row[0]) : getChildViewType(row[0], row[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        int[] row = rows.get(flatPosition);
        P parent = mParentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(expandedState.get(row[0]));
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    /**
     * Only the child rows are inserted or removed here. The parent holder on screen keeps its old
     * expanded flag and gets no onExpansionToggled, unlike the library, which also updates the
     * attached ParentViewHolder. There is no ExpandCollapseListener in this stub to tell either.
     */
    public void expandParent(int parentPosition) {
        setExpanded(parentPosition, true);
    }

    public void collapseParent(int parentPosition) {
        setExpanded(parentPosition, false);
    }

    /** Called by a ParentViewHolder whose row was clicked. */
    void parentToggled(int flatPosition, boolean expand) {
        if (flatPosition == RecyclerView.NO_POSITION || flatPosition >= rows.size()) {
            return;
        }
        setExpanded(rows.get(flatPosition)[0], expand);
    }

    private void setExpanded(int parentPosition, boolean expand) {
        if (expandedState.get(parentPosition) == expand) {
            return;
        }
        int flatParent = 0;
        while (rows.get(flatParent)[0] != parentPosition) {
            flatParent++;
        }
        List<C> children = mParentList.get(parentPosition).getChildList();
        int childCount = children == null ? 0 : children.size();
        expandedState.set(parentPosition, expand);
        buildRows();
        if (expand) {
            notifyItemRangeInserted(flatParent + 1, childCount);
        } else {
            notifyItemRangeRemoved(flatParent + 1, childCount);
        }
    }
}
