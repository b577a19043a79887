/*
 * Binds each Paper to a paper-list row: placeholder icon, date, name, an offline marker for ids in
 * readIds, and share and delete controls chosen by type and by whether the paper is custom.
 * onCreateViewHolder gives each holder three listeners that pass the clicked position to
 * actionHandler. The adapter reads papers and readIds directly, so a change to those lists shows
 * only after a notify call.
 */
package app.casedetail.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Paper;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperItemViewHolder;

import java.util.List;

public class PaperListAdapter extends RecyclerView.Adapter {
    public List<Paper> papers;
    public OnPaperActionListener actionHandler;
    public int placeholderRes;
    public List<String> readIds;

    public PaperListAdapter(List<Paper> papers, OnPaperActionListener actionHandler, int placeholderRes, List<String> readIds) {
        this.papers = papers;
        this.actionHandler = actionHandler;
        this.placeholderRes = placeholderRes;
        this.readIds = readIds;
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaperItemViewHolder paperItemViewHolder = (PaperItemViewHolder) holder;
        Paper paper = papers.get(position);

        // The icon is set for every row, even one whose paper is skipped below.
        paperItemViewHolder.paperIcon.setImageResource(placeholderRes);

        // A null paper, or one with neither a name nor a PVURL, gets only the icon; its other
        // views keep what the reused holder last showed.
        if (paper != null && (paper.getName() != null || paper.getPVURL() != null)) {
            if (paper.getDate() != null) {
                paperItemViewHolder.paperItemDueDate.setVisibility(View.VISIBLE);
                paperItemViewHolder.paperItemDueDate.setText(DateFormatUtils.formatWeekdayDate(paper.getDate()));
                // The date text is recoloured with grey_text2 on each bind.
                AppHelpers.setTextColorCompat(paperItemViewHolder.itemView, R.color.grey_text2, paperItemViewHolder.paperItemDueDate);
            } else {
                paperItemViewHolder.paperItemDueDate.setVisibility(View.GONE);
            }

            if (paper.getName() != null) {
                paperItemViewHolder.paperItemTitle.setVisibility(View.VISIBLE);
                paperItemViewHolder.paperItemTitle.setText(paper.getName());
            } else {
                paperItemViewHolder.paperItemTitle.setVisibility(View.GONE);
            }

            String paperId = paper.getId();
            // The offline marker shows only when this paper's id is in readIds.
            if (readIds.contains(paperId)) {
                paperItemViewHolder.orderOffline.setVisibility(View.VISIBLE);
            } else {
                paperItemViewHolder.orderOffline.setVisibility(View.GONE);
            }

            // Papers of type history, ACT, NOTIFICATION or RULE get no share control. The
            // comparison is case sensitive, so "act" would still show the control.
            if (paper.getType().equals("history") || paper.getType().equals("ACT") ||
                    paper.getType().equals("NOTIFICATION") || paper.getType().equals("RULE")) {
                paperItemViewHolder.shareOrder.setVisibility(View.GONE);
            } else {
                paperItemViewHolder.shareOrder.setVisibility(View.VISIBLE);
            }

            // Only custom papers show the delete control.
            if (paper.isCustom()) {
                paperItemViewHolder.deleteDocument.setVisibility(View.VISIBLE);
            } else {
                paperItemViewHolder.deleteDocument.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = AppHelpers.inflateView(parent, R.layout.item_paper_list, parent, false);
        final PaperItemViewHolder holder = new PaperItemViewHolder(inflate);

        // Each listener gets this adapter and the holder, and looks up the position when clicked.
        inflate.setOnClickListener(new PaperRowClickListener(this, holder));

        holder.shareOrder.setOnClickListener(new PaperEditClickListener(this, holder));

        holder.deleteDocument.setOnClickListener(new PaperDeleteClickListener(this, holder));

        return holder;
    }
}
