/*
 * RecyclerView adapter that lists the documents attached to a custom field as paper rows.
 * onCreateViewHolder inflates a row, wires its select, remove and edit listeners once per holder,
 * and sets the action buttons' visibility from showActions and canDelete. onBindViewHolder fills
 * in the title, the date line, the shared icon and the description for the document at the given
 * position.
 */
package app.customfields2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperItemViewHolder;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Document;

import app.helpers.AppHelpers;

import java.util.HashMap;
import java.util.List;

public class DocumentsAdapter extends RecyclerView.Adapter {

    public List<Document> documents;
    public OnPaperActionListener listener;
    public int iconRes;
    public boolean canDelete;
    public boolean showActions;
    /**
     * Maps a user id, as returned by Document.getAddedBy, to the name shown after the date.
     */
    public HashMap<String, String> userNames;

    public DocumentsAdapter(List<Document> tasks, OnPaperActionListener listener,
                            int iconRes, HashMap<String, String> userNames, boolean canDelete, boolean showActions) {
        this.documents = tasks;
        this.listener = listener;
        this.iconRes = iconRes;
        this.canDelete = canDelete;
        this.showActions = showActions;
        this.userNames = userNames;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaperItemViewHolder hold = (PaperItemViewHolder) holder;
        Document document = documents.get(position);
        String title = document.getName();
        hold.paperItemTitle.setText(title);
        hold.paperItemTitle.setVisibility(View.VISIBLE);
        if (document.getCreatedAt() != null) {
            // The name part is added only when the adder id is set and also found in userNames;
            // otherwise only the formatted date is shown, and with no created date the line is
            // blank.
            if (document.getAddedBy() != null && userNames.containsKey(document.getAddedBy())) {
                // Date followed by the name of the user who added the document
                AppHelpers.appendAndSetText(new StringBuilder().append(DateFormatUtils.formatWeekdayDate(document.getCreatedAt())).append(" • "),
                        userNames.get(document.getAddedBy()), hold.paperItemDueDate);
            } else {
                hold.paperItemDueDate.setText(DateFormatUtils.formatWeekdayDate(document.getCreatedAt()));
            }
        } else {
            hold.paperItemDueDate.setText("");
        }
        hold.paperItemDueDate.setVisibility(View.VISIBLE);

        // Every row shows the same icon resource given to the constructor.
        hold.paperIcon.setImageResource(iconRes);
        if (document.getDescription() != null) {
            hold.listingBench.setText(document.getDescription());
            hold.listingBench.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so rows without a description take no space for it.
            hold.listingBench.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent,
                R.layout.item_cfdocs_list, parent, false);
        RecyclerView.ViewHolder holder = new PaperItemViewHolder(view);
        // Listeners are attached once, when the holder is created, and receive the holder rather
        // than a position, so they stay attached when the holder is rebound to another document.
        view.setOnClickListener(new ItemSelectClickListener(this, (PaperItemViewHolder) holder));
        ((PaperItemViewHolder) holder).deleteDocument.setOnClickListener(new ItemRemoveClickListener(this, (PaperItemViewHolder) holder));
        ((PaperItemViewHolder) holder).editDesc.setOnClickListener(new ItemEditClickListener(this, (PaperItemViewHolder) holder));
        // The edit button is shown only when showActions and canDelete are both true, and the
        // delete button whenever showActions is true; because this runs per created holder, later
        // changes to these public flags affect only new holders.
        if (showActions) {
            if (canDelete) {
                ((PaperItemViewHolder) holder).editDesc.setVisibility(View.VISIBLE);
            }
            ((PaperItemViewHolder) holder).deleteDocument.setVisibility(View.VISIBLE);
        }
        return holder;
    }
}
