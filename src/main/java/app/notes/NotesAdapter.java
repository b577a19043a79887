/*
 * Recycler adapter that renders notes in two layouts, one for notes added by the current user and
 * one for everyone else, grouped under sticky date headers. getItemViewType picks the layout by
 * comparing getAdded_by with currentUserId, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder repeats the same comparison to cast the holder, so both must use the same test.
 * getHeaderId groups notes whose creation time formats to the same date string, and
 * onBindHeaderViewHolder writes the weekday date for that group. Row clicks are passed back by
 * adapter position.
 */
package app.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

public class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter {

    /**
     * Backing list, read directly by position; the owner's changes show only after a notify call.
     */
    public List<NotesModel> notes;
    /**
     * Compared with each note's getAdded_by to decide whether the note is the user's own.
     */
    public String currentUserId;
    /**
     * Held as the interface type, but the row click handlers cast it to NewNotesActivity, so it
     * must be that activity.
     */
    public OnNoteClickListener listener;

    public NotesAdapter(List<NotesModel> notes, OnNoteClickListener listener, String currentUserId) {
        this.notes = notes;
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new DateHeaderHolder(
                AppHelpers.inflateView(parent, R.layout.item_date_header, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Same test as getItemViewType, so the cast below matches the holder made in
        // onCreateViewHolder; a note with a null getAdded_by throws here.
        if (notes.get(position).getAdded_by().equals(currentUserId)) {
            NotesModel note = notes.get(position);
            MyNoteHolder myNoteHolder = (MyNoteHolder) holder;
            myNoteHolder.noteContent.setText(note.getContent());
            myNoteHolder.createdAt.setText(DateFormatUtils.formatTime(note.getCreatedAt()));
            // Exactly one state shows: private wins over groups, then a group count, then neither;
            // each branch sets both layouts because holders are recycled.
            if (note.isPrivateNote()) {
                myNoteHolder.sharedGroupsLayout.setVisibility(View.GONE);
                myNoteHolder.privateNoteLayout.setVisibility(View.VISIBLE);
            } else if (note.getUserGroups() != null && note.getUserGroups().size() > 0) {
                myNoteHolder.privateNoteLayout.setVisibility(View.GONE);
                myNoteHolder.sharedGroupsCount.setText(Integer.toString(note.getUserGroups().size()));
                myNoteHolder.sharedGroupsLayout.setVisibility(View.VISIBLE);
            } else {
                myNoteHolder.sharedGroupsLayout.setVisibility(View.GONE);
                myNoteHolder.privateNoteLayout.setVisibility(View.GONE);
            }
            // The attachment icon shows when the note has at least one document; both branches set
            // it so a recycled row drops the old state.
            if (note.getDocuments() != null && note.getDocuments().size() > 0) {
                myNoteHolder.attachedIcon.setVisibility(View.VISIBLE);
            } else {
                myNoteHolder.attachedIcon.setVisibility(View.GONE);
            }
        } else {
            NotesModel note = notes.get(position);
            OtherNoteHolder otherNoteHolder = (OtherNoteHolder) holder;
            otherNoteHolder.noteContent.setText(note.getContent());
            // Other people's notes show author and time in one line, as name • time, and have no
            // private marker.
            otherNoteHolder.userAndDate.setText(note.getUser_name() + " • "
                    + DateFormatUtils.formatTime(note.getCreatedAt()));
            if (note.getUserGroups() != null && note.getUserGroups().size() > 0) {
                otherNoteHolder.sharedGroupsCount.setText(Integer.toString(note.getUserGroups().size()));
                otherNoteHolder.sharedGroupsLayout.setVisibility(View.VISIBLE);
            } else {
                otherNoteHolder.sharedGroupsLayout.setVisibility(View.GONE);
            }
            if (note.getDocuments() != null && note.getDocuments().size() > 0) {
                otherNoteHolder.attachedIcon.setVisibility(View.VISIBLE);
            } else {
                otherNoteHolder.attachedIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getHeaderId(int position) {
        if (notes.get(position).getCreatedAt() != null) {
            // Notes whose creation times format to the same date get the same id, so they share
            // one header; notes without a creation time all share -1.
            return DateFormatUtils.formatIsoDateString(notes.get(position).getCreatedAt()).hashCode();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the current user's note and 2 everyone else's; onCreateViewHolder relies on
        // these values.
        return notes.get(position).getAdded_by().equals(currentUserId) ? 1 : 2;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind the date header
        DateHeaderHolder dateHeaderHolder = (DateHeaderHolder) holder;
        // The header text comes from the note at the position the header library passes in.
        NotesModel date = notes.get(position);
        if (date != null && date.getCreatedAt() != null) {
            dateHeaderHolder.dateText.setText(
                    DateFormatUtils.formatWeekdayDate(date.getCreatedAt())
            );
        } else {
            // Padded placeholder for a note without a creation time, the case that gets header id
            // -1.
            dateHeaderHolder.dateText.setText("     ...     ");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the other-user layout.
        if (viewType == 1) {
            return new MyNoteHolder(
                    AppHelpers.inflateView(parent, R.layout.item_my_note, parent, false)
            );
        }
        return new OtherNoteHolder(
                AppHelpers.inflateView(parent, R.layout.item_other_note, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Views for a note written by someone else.
     */
    public class OtherNoteHolder extends RecyclerView.ViewHolder {
        public TextView noteContent, userAndDate, sharedGroupsCount;
        public ImageView attachedIcon;
        public LinearLayout sharedGroupsLayout;

        public OtherNoteHolder(View itemView) {
            super(itemView);
            noteContent = itemView.findViewById(R.id.note_content);
            userAndDate = itemView.findViewById(R.id.note_created_at);
            attachedIcon = itemView.findViewById(R.id.attached);
            sharedGroupsLayout = itemView.findViewById(R.id.shared_ug);
            sharedGroupsCount = itemView.findViewById(R.id.shared_ug_count);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time so it stays right after inserts or
                    // removals; clicks while it is NO_POSITION are ignored.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        ((NewNotesActivity) listener).onNoteClick(pos);
                    }
                }
            });
        }
    }

    /**
     * Views for the current user's own note, with the extra private marker; clicks work as in
     * OtherNoteHolder.
     */
    public class MyNoteHolder extends RecyclerView.ViewHolder {
        public TextView noteContent, createdAt, sharedGroupsCount;
        public ImageView attachedIcon;
        public LinearLayout sharedGroupsLayout, privateNoteLayout;

        public MyNoteHolder(View itemView) {
            super(itemView);
            noteContent = itemView.findViewById(R.id.note_content);
            createdAt = itemView.findViewById(R.id.note_created_at);
            privateNoteLayout = itemView.findViewById(R.id.private_note);
            attachedIcon = itemView.findViewById(R.id.attached);
            sharedGroupsLayout = itemView.findViewById(R.id.shared_ug);
            sharedGroupsCount = itemView.findViewById(R.id.shared_ug_count);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        ((NewNotesActivity) listener).onNoteClick(pos);
                    }
                }
            });
        }
    }

    /**
     * Holds the single text view of a date header.
     */
    public class DateHeaderHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public DateHeaderHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date_text);
        }
    }

    /**
     * Declared callback for opening a note; the rows instead call onNoteClick on the cast
     * activity.
     */
    public interface OnNoteClickListener {
        void openNoteDetail(int position);
    }
}
