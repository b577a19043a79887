/*
 * Stand-in for com.evrencoskun.tableview.TableView (TableView <= 0.8.8, not served). Lays out the
 * adapter's data as a grid: a first row of the corner view and the column headers, then one row
 * per row header with its cells. Column widths line up (android.widget.TableLayout), and the grid
 * scrolls both ways. It is rebuilt whenever the adapter's items are set.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * Shows the adapter's column headers, row headers and cells as rows of one TableLayout inside a
 * vertical and a horizontal scroll view, and rebuild() redraws it in full each time setAdapter()
 * or the adapter's setAllItems() runs. Every header and cell view is created and bound anew on
 * each rebuild, with no recycling. The headers scroll away together with the cells, unlike the
 * library's TableView, which keeps its headers pinned beside RecyclerViews of cells.
 */
public class TableView extends FrameLayout {

    private AbstractTableAdapter mTableAdapter;
    private final TableLayout grid;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        grid = new TableLayout(context);
        horizontal.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        vertical.addView(horizontal, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        mTableAdapter = tableAdapter;
        if (tableAdapter != null) {
            tableAdapter.setTableView(this);
        } else {
            grid.removeAllViews();
        }
    }

    public AbstractTableAdapter getAdapter() {
        return mTableAdapter;
    }

    /** Number of data rows shown (the header row not counted). */
    public int getRowCount() {
        return Math.max(0, grid.getChildCount() - 1);
    }

    /** Makes the grid again from the adapter's items. */
    public void rebuild() {
        grid.removeAllViews();
        AbstractTableAdapter adapter = mTableAdapter;
        if (adapter == null) {
            return;
        }
        List<?> columns = adapter.getColumnHeaderItems();
        List<?> rows = adapter.getRowHeaderItems();
        List<? extends List<?>> cells = adapter.getCellItems();
        if (columns.isEmpty() && rows.isEmpty() && cells.isEmpty()) {
            return;
        }

        TableRow headerRow = new TableRow(getContext());
        View corner = adapter.onCreateCornerView();
        headerRow.addView(corner != null ? corner : new View(getContext()));
        for (int c = 0; c < columns.size(); c++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(headerRow, adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder(holder, columns.get(c), c);
            headerRow.addView(detach(holder.itemView));
        }
        grid.addView(headerRow);

        int rowCount = Math.max(rows.size(), cells.size());
        for (int r = 0; r < rowCount; r++) {
            TableRow row = new TableRow(getContext());
            if (r < rows.size()) {
                AbstractViewHolder holder = adapter.onCreateRowHeaderViewHolder(row, adapter.getRowHeaderItemViewType(r));
                adapter.onBindRowHeaderViewHolder(holder, rows.get(r), r);
                row.addView(detach(holder.itemView));
            } else {
                row.addView(new View(getContext()));
            }
            List<?> rowCells = r < cells.size() ? cells.get(r) : null;
            int cellCount = rowCells == null ? 0 : rowCells.size();
            for (int c = 0; c < cellCount; c++) {
                AbstractViewHolder holder = adapter.onCreateCellViewHolder(row, adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder(holder, rowCells.get(c), c, r);
                row.addView(detach(holder.itemView));
            }
            grid.addView(row);
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Views inflated against another parent carry its LayoutParams; a TableRow needs its own.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.setLayoutParams(new TableRow.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
