/*
 * Lists team members as mention suggestions and turns a tapped row into a mention in the note
 * text. Binding shows each member's name. A click builds a MentionEntry from the member's name and
 * id and hands it to the activity's Mentions helper. The helper is reached through the listener,
 * which must be a NewNotesMentionListener.
 */
package app.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamMembersModel;

import app.helpers.AppHelpers;

import java.util.List;

public class MentionListAdapter extends RecyclerView.Adapter {
    public List<TeamMembersModel> members;
    public MentionSelectListener listener;

    /**
     * Marker type with no methods; the click handler casts the listener to NewNotesMentionListener
     * to reach the activity.
     */
    public interface MentionSelectListener {}

    public MentionListAdapter(List<TeamMembersModel> members, MentionSelectListener listener) {
        this.members = members;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MentionListAdapter.MentionViewHolder mentionHolder =
                (MentionListAdapter.MentionViewHolder) holder;
        TeamMembersModel member = members.get(position);
        mentionHolder.nameView.setText(member.getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = AppHelpers.inflateView(parent, R.layout.item_mention, parent, false);
        return new MentionViewHolder(v);
    }

    public class MentionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public MentionViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.text_name);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = MentionViewHolder.this.getAdapterPosition();
                    // Skips clicks while the row has no adapter position, such as during removal.
                    if (pos != RecyclerView.NO_POSITION) {
                        TeamMembersModel member = members.get(pos);
                        NewNotesMentionListener mentionListener = (NewNotesMentionListener) listener;
                        // A null entry in the member list is ignored, so no mention is inserted
                        // for it.
                        if (member != null) {
                            MentionEntry mention = new MentionEntry();
                            // The mention text is the name prefixed with @, so a member named Sam
                            // becomes "@Sam"; only text and id are set here, while offset and
                            // length keep their default values.
                            mention.text = AppHelpers.stringBuilderOf("@").append(member.getName()).toString();
                            mention.id = member.getId();
                            com.percolate.mentions.Mentions mentions = mentionListener.activity.mentions;
                            // Replaces the "@query" before the cursor with the mention text and hides the suggestions.
                            mentions.insertMention(mention);
                        }
                    }
                }
            });
        }
    }
}
