/*
 * Stand-in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder (TableView
 * <= 0.8.8, not served): the holder of one header or cell view of the table.
 */
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
