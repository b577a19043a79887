/*
 * Stand-in for com.bignerdranch.expandablerecyclerview.ChildViewHolder (served 3.0.0-RC1 is on the
 * support RecyclerView; this one is on androidx): the holder of a child row.
 */
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
