/*
 * Shows trademark documents in a RecyclerView, one row per element of the supplied list, and
 * reports the position of a tapped row to the listener. Each row shows the document name, its date
 * in month-day-year form, and an optional details line built from despatch and correspondence
 * data. The details view is hidden when nothing is built. The adapter keeps the caller's list
 * reference, not a copy, so getItemCount and binding always read the current list.
 */
package app.trademarks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.common.OnPositionChangedListener;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TMDocument;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public OnPositionChangedListener listener;

  public List<TMDocument> documents;

  public DocumentAdapter(List<TMDocument> documents, OnPositionChangedListener listener) {
    this.documents = documents;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return documents.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
    TMDocument document = documents.get(i);
    holder.icon.setImageResource(R.drawable.documents);
    holder.title.setText(document.getName());
    holder.dueDate.setText(DateFormatUtils.formatMonthDayYearDate(document.getDate()));

    // Details are built in up to two lines: the despatch date and number joined by a bullet, then
    // the correspondence number on a new line. With all three set, the text is "Despatch Date:
    // <date> • Despatch Number: 7", a newline, then "Correspondence Number: 9".
    String details = "";
    if (document.getDespatch_no() != null || document.getDespatch_date() != null) {
      if (document.getDespatch_date() != null) {
        details =
            "Despatch Date: "
                + DateFormatUtils.formatMonthDayYearDate(document.getDespatch_date());
      }

      if (document.getDespatch_no() != null) {
        // The bullet goes in only when a despatch date was already written, so a lone number
        // starts without a separator.
        if (document.getDespatch_date() != null) {
          details = details + " \u2022 ";
        }
        details = details + "Despatch Number: " + document.getDespatch_no();
      }
    }
    if (document.getCorrespondence_no() != null) {
      // The newline is added only when despatch text already exists, so a lone correspondence
      // number starts the text with no blank first line.
      if (details.trim().length() > 0) {
        details = details + "\n";
      }
      details = details + "Correspondence Number: " + document.getCorrespondence_no();
    }

    // Rows are recycled, so visibility is set in both branches. An empty details string hides the
    // view instead of leaving a previous row's text.
    if (details.length() == 0) {
      holder.bench.setVisibility(View.GONE);
    } else {
      holder.bench.setText(details);
      holder.bench.setVisibility(View.VISIBLE);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view =
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_paper_list, viewGroup, false);
    return new DocumentViewHolder(view);
  }

  public class DocumentViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView dueDate, title, bench;

    public DocumentViewHolder(@NonNull View itemView) {
      super(itemView);
      icon = (ImageView) itemView.findViewById(R.id.paper_icon);
      dueDate = (TextView) itemView.findViewById(R.id.paper_item_due_date);
      title = (TextView) itemView.findViewById(R.id.paper_item_title);
      bench = (TextView) itemView.findViewById(R.id.listing_bench);

      // Starts visible. onBindViewHolder then hides or fills it for each document.
      bench.setVisibility(View.VISIBLE);
      itemView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The position is read when the click happens, not at bind time, so it matches the
              // row after items move. NO_POSITION is skipped so the listener never gets -1.
              int position = getAdapterPosition();
              if (position != RecyclerView.NO_POSITION) {
                listener.onPositionChanged(position);
              }
            }
          });
    }
  }
}
