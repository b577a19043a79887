/*
 * Binds a list of Document objects to paper list rows. Each row shows the name with an optional
 * tag, a weekday-style date, a fixed icon and an optional description. Click listeners are
 * attached once, when each holder is created. They read the row position when tapped and pass it
 * to the shared OnPaperActionListener, so the adapter keeps no selection state of its own.
 */
package app.ui.documents.upload;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Document;

import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperItemViewHolder;
import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter {

    /**
     * The adapter reads this list directly, so changes to it appear only after a RecyclerView
     * notify call.
     */
    public List<Document> documents;
    public OnPaperActionListener actionListener;
    public boolean showFileNumber;
    /**
     * The same drawable resource is set on every row's icon.
     */
    public int iconResId;

    public DocumentListAdapter(List<Document> documents, OnPaperActionListener actionListener, int iconResId, boolean showFileNumber) {
        this.documents = documents;
        this.actionListener = actionListener;
        this.iconResId = iconResId;
        this.showFileNumber = showFileNumber;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Attaching listeners here instead of in onBindViewHolder gives each recycled holder one
        // listener per view, not a new one at every bind.
        View view = AppHelpers.inflateView(parent, R.layout.item_paper_list, parent, false);
        PaperItemViewHolder holder = new PaperItemViewHolder(view);
        view.setOnClickListener(new DocumentDeleteClickListener(this, holder));
        holder.deleteDocument.setOnClickListener(new DocumentEditClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaperItemViewHolder holder = (PaperItemViewHolder) viewHolder;
        Document document = documents.get(position);
        String label = document.getName();
        // A null or empty tag leaves the plain document name as the title.
        if (document.getTag() != null && document.getTag().length() != 0) {
            label = AppHelpers.buildPairString(label, " [ ").append(document.getTag()).append(" ]").toString();
        }
        holder.paperItemTitle.setText(label);
        holder.paperItemTitle.setVisibility(View.VISIBLE);

        // The document's own date is preferred; the creation time is used when no date is set.
        if (document.getDate() == null) {
            holder.paperItemDueDate.setText(DateFormatUtils.formatWeekdayDate(document.getCreatedAt()));
        } else {
            holder.paperItemDueDate.setText(DateFormatUtils.formatWeekdayDateOf(document.getDate()));
        }
        holder.paperItemDueDate.setVisibility(View.VISIBLE);

        holder.paperIcon.setImageResource(iconResId);
        if (showFileNumber) {
            holder.deleteDocument.setVisibility(View.VISIBLE);
        }
        // The description view is hidden explicitly when absent, because a recycled row may still
        // show a previous document's text.
        if (document.getDescription() == null) {
            holder.listingBench.setVisibility(View.GONE);
        } else {
            holder.listingBench.setText(document.getDescription());
            holder.listingBench.setVisibility(View.VISIBLE);
        }
    }
}
