/*
 * Displays notes beneath a fixed add-note row. Adapter position 0 is always the add row and
 * position n shows notes.get(n - 1), so the item count is one more than the list size. Note rows
 * show content, author and a formatted creation date, and report delete and click actions through
 * NotesActionListener. The add row checks its input and reports the trimmed text. Permission flags
 * are read when each holder is created, so changing them later affects only newly created rows.
 */
package app.notes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.NotesModel;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import java.util.List;

public class NotesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<NotesModel> notes;
    /**
     * View types: 1 for the add row at position 0, 0 for every note row.
     */
    public int viewTypeAdd = 1;
    public int viewTypeNote = 0;
    public int paperIconRes;
    /**
     * Nullable flags; only an explicit false hides the related controls, while null or true leaves
     * them shown.
     */
    public Boolean canAddNote, canDelete;
    public NotesActionListener listener;

    public interface NotesActionListener {
        void onNoteAdded(String content);

        void onNoteClicked(int pos);

        void onNoteDeleted(int pos);
    }

    public NotesListAdapter(List<NotesModel> notes, NotesActionListener listener, Context context,
                     int paperIconRes, Boolean canAddNote, Boolean canDelete) {
        this.notes = notes;
        this.listener = listener;
        this.context = context;
        this.paperIconRes = paperIconRes;
        this.canAddNote = canAddNote;
        this.canDelete = canDelete;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add row, so an empty notes list still yields one row.
        return notes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return viewTypeAdd;
        else return viewTypeNote;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == viewTypeNote) {
            // Shifts past the add row, so position 3 binds notes.get(2); the add row has nothing
            // to bind here.
            NotesModel note = notes.get(position - 1);
            NoteViewHolder noteHolder = (NoteViewHolder) holder;
            noteHolder.contentView.setText(note.getContent());
            String createdAt = DateFormatUtils.formatWeekdayDate(note.getCreatedAt());
            StringBuilder createdAtBuilder = new StringBuilder();
            createdAtBuilder.append(note.getUser_name());
            // Joins author and date as "author • date", with a bullet and a space on each side.
            createdAtBuilder.append(" \u2022 ");
            createdAtBuilder.append(createdAt);
            noteHolder.createdAtView.setText(createdAtBuilder.toString());
            noteHolder.paperIconView.setImageResource(paperIconRes);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the add type inflates a note row.
        if (viewType == viewTypeAdd) {
            View v = AppHelpers.inflateView(parent, R.layout.item_add_note, parent, false);
            return new NotesListAdapter.AddNoteViewHolder(v);
        } else {
            View v = AppHelpers.inflateView(parent, R.layout.item_notes_list, parent, false);
            return new NotesListAdapter.NoteViewHolder(v);
        }
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout notesLayout;
        public ImageView deleteView, paperIconView;
        public TextView contentView, createdAtView;

        public NoteViewHolder(View v) {
            super(v);
            contentView = v.findViewById(R.id.note_content);
            createdAtView = v.findViewById(R.id.note_created_at);
            deleteView = v.findViewById(R.id.delete_note);
            paperIconView = v.findViewById(R.id.paper_icon);
            notesLayout = v.findViewById(R.id.notes_layout);
            if (NotesListAdapter.this.canDelete != null && !NotesListAdapter.this.canDelete) {
                deleteView.setVisibility(View.GONE);
            }
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoteViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Passes the adapter position, which counts the add row, so the matching
                        // index in notes is one less.
                        adapter().listener.onNoteDeleted(NoteViewHolder.this.getAdapterPosition());
                    }
                }
            });
            notesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoteViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        adapter().listener.onNoteClicked(NoteViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Gives the anonymous listeners inside the holder a named way to reach the enclosing
         * adapter.
         */
        final NotesListAdapter adapter() {
            return NotesListAdapter.this;
        }
    }

    public class AddNoteViewHolder extends RecyclerView.ViewHolder {
        public TextInputLayout inputLayout;
        public TextInputEditText inputEditText;
        public TextView addButton, permissionText;

        public AddNoteViewHolder(View v) {
            super(v);
            inputLayout = v.findViewById(R.id.ip_layout);
            inputEditText = v.findViewById(R.id.note_input);
            addButton = v.findViewById(R.id.add_note);
            permissionText = v.findViewById(R.id.notes_perm);
            if (NotesListAdapter.this.canAddNote != null && !NotesListAdapter.this.canAddNote) {
                inputLayout.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                permissionText.setVisibility(View.VISIBLE);
            }
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input counts as empty: it shows a toast and plays the shake
                    // animation instead of calling the listener.
                    if (inputEditText.getText().toString().trim().length() == 0) {
                        Toast.makeText(context, "No note entered!", Toast.LENGTH_SHORT).show();
                        addButton.startAnimation(AnimationUtils.loadAnimation(
                                adapter().context, R.anim.shake_error));
                    } else {
                        // The listener receives the trimmed text, and the field is cleared only on
                        // this path.
                        adapter().listener.onNoteAdded(inputEditText.getText().toString().trim());
                        inputEditText.setText("");
                    }
                }
            });
        }

        final NotesListAdapter adapter() {
            return NotesListAdapter.this;
        }
    }
}
