/*
 * Feeds a report grid to the TableView library's AbstractTableAdapter, using TableHeader for both
 * column and row headers and TableCell for body cells. The library calls the onCreate methods to
 * inflate holders and the onBind methods to fill them. Column and row headers share one layout and
 * one holder, so both go through bindHeader. The optional tableFont is applied to every bound cell
 * and header, in bold for headers; when it is null the layout's own font stays. Data reaches the
 * adapter through the inherited setAllItems, which ReportTableCallback calls after attaching the
 * adapter.
 */
package app.reports.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ReportTableResponse;

public class ReportTableAdapter
        extends com.evrencoskun.tableview.adapter.AbstractTableAdapter<ReportTableResponse.TableHeader, ReportTableResponse.TableHeader, ReportTableResponse.TableCell> {
    public Context context;
    /**
     * Null means no custom font; each bind method checks it before calling setTypeface.
     */
    public Typeface tableFont;

    public ReportTableAdapter(Context context, Typeface tableFont) {
        super(context);
        this.context = context;
        this.tableFont = tableFont;
    }

    @Override
    public com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.report_table_cell, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindCellViewHolder(com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
        CellViewHolder cellHolder = (CellViewHolder) holder;
        // The library hands the model back as Object, so it is cast to the cell type the adapter
        // was declared with.
        ReportTableResponse.TableCell cell = (ReportTableResponse.TableCell) cellItemModel;
        // A missing cell of a row shows empty.
        cellHolder.cellText.setText(cell != null && cell.getValue() != null ? cell.getValue() : "");
        if (tableFont != null) {
            cellHolder.cellText.setTypeface(tableFont);
        }
    }

    @Override
    public com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.report_table_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindColumnHeaderViewHolder(com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition) {
        bindHeader((HeaderViewHolder) holder, (ReportTableResponse.TableHeader) columnHeaderItemModel);
    }

    @Override
    public com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Row headers reuse the column header layout, so both kinds come back as HeaderViewHolder
        // and bindHeader can serve both.
        View view = LayoutInflater.from(context).inflate(R.layout.report_table_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindRowHeaderViewHolder(com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition) {
        bindHeader((HeaderViewHolder) holder, (ReportTableResponse.TableHeader) rowHeaderItemModel);
    }

    /**
     * The corner above the row numbers stays blank.
     */
    @Override
    public View onCreateCornerView() {
        return new View(context);
    }

    /**
     * Shared by both header bind methods: puts the header text in the view and, when a font is
     * set, applies it in bold so headers stand apart from the plain cells.
     */
    public void bindHeader(HeaderViewHolder holder, ReportTableResponse.TableHeader header) {
        holder.headerText.setText(header.getText());
        if (tableFont != null) {
            holder.headerText.setTypeface(tableFont, Typeface.BOLD);
        }
    }

    /**
     * Holds the header TextView looked up once at creation, so binding does no view search.
     */
    public class HeaderViewHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.table_header);
        }
    }

    public class CellViewHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {
        public TextView cellText;

        public CellViewHolder(View itemView) {
            super(itemView);
            cellText = itemView.findViewById(R.id.table_cell);
        }
    }
}
