package app.reports.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ReportTableResponse;

/**
 * Table adapter typed by column header, row header and cell. It keeps the context so
 * ReportTableCallback can build the corner view.
 */
public class ReportTableAdapter
        extends com.evrencoskun.tableview.adapter.AbstractTableAdapter<ReportTableResponse.TableHeader, ReportTableResponse.TableHeader, ReportTableResponse.TableCell> {
    public Context context;

    public ReportTableAdapter(Context context, Typeface tableFont) {
        super(context);
        this.context = context;
    }

    public class HeaderViewHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {
        public TextView headerText;

        /**
         * The inflated layout must contain table_header.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.table_header);
        }
    }

    public class CellViewHolder extends com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder {
        public TextView cellText;

        /**
         * The inflated layout must contain table_cell.
         */
        public CellViewHolder(View itemView) {
            super(itemView);
            cellText = itemView.findViewById(R.id.table_cell);
        }
    }
}
