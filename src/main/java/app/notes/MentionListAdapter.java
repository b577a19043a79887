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
                    if (pos != RecyclerView.NO_POSITION) {
                        TeamMembersModel member = members.get(pos);
                        // The listener must be a NewNotesMentionListener or this cast throws.
                        NewNotesMentionListener mentionListener = (NewNotesMentionListener) listener;
                        if (member != null) {
                            MentionEntry mention = new MentionEntry();
                            // Mention text is "@" followed by the member name, e.g. "@Name".
                            mention.text = AppHelpers.stringBuilderOf("@").append(member.getName()).toString();
                            mention.id = member.getId();
                            g.o.a.f_2 mentions = mentionListener.activity.mentions;
                            g.o.a.b_2 insertion = mentions.e;
                            if (g.o.a.i_2.a(mention.c())) {
                                throw new IllegalArgumentException("The mentions name must be set before inserting into the EditText view.");
                            }
                            // Length counts the "@" but not the trailing space inserted below.
                            mention.setLength(mention.c().length());
                            // replace the text typed after the last "@" with the mention
                            int selectionEnd = insertion.a.getSelectionEnd();
                            // Only text before the cursor is searched, so an "@" after the cursor
                            // is ignored.
                            int lastIndexOf = insertion.a.getText().toString().substring(0, selectionEnd).lastIndexOf("@");
                            // With no "@" before the cursor, the text is left as is and no mention
                            // is recorded.
                            if (lastIndexOf != -1) {
                                // Cursor goes just past the added space, e.g. "@" at 4 and text
                                // "@Ann" give 4 + 4 + 1 = 9.
                                int selection = mention.c().length() + lastIndexOf + 1;
                                // Delete runs before insert, and both use lastIndexOf, so the
                                // mention replaces exactly the typed query.
                                insertion.a.getText().delete(lastIndexOf, selectionEnd);
                                insertion.a.getText().insert(lastIndexOf, mention.c() + " ");
                                int inputType = insertion.a.getInputType();
                                insertion.a.setInputType(524288);
                                insertion.a.setInputType(inputType);
                                insertion.a.setSelection(selection);
                                // Start is the "@" position, which is where the mention text was
                                // inserted.
                                mention.a(lastIndexOf);
                                insertion.b.add(mention);
                                insertion.a();
                            }
                            mentions.c.a(false);
                        }
                    }
                }
            });
        }
    }
}
