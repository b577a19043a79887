/*
 * RecyclerView adapter for a client's message history with two row kinds: a message row and a
 * loading row. A null entry in messages marks the loading row, which MessageHistoryScrollListener
 * appends while the next page is fetched. getItemViewType maps a null entry to type 1 and a
 * message to type 0. Message rows show the content, the creation time reformatted from ISO text,
 * and the mode in upper case.
 */
package app.contacts.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.MessageHistoryModel;

import java.util.List;

import app.suggestions.SuggestionAdapter;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class MessageHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<MessageHistoryModel> messages;

    public DateTimeFormatter timeFormatter;

    public MessageHistoryAdapter(Context context, List<MessageHistoryModel> messages) {
        this.context = context;
        this.messages = messages;
        // Prints the hour and minute in 24-hour form, a bullet, then the two-digit day and the
        // short month name.
        this.timeFormatter = DateTimeFormat.forPattern("HH:mm \u2022 dd MMM");
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the null placeholder entry; any real message is type 0.
        return this.messages.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows, type 1, need no binding.
        if (holder.getItemViewType() == 0) {
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            final MessageHistoryModel messageHistory = this.messages.get(position);
            viewHolder.contentView.setText(messageHistory.getContent());
            // createdAt must be ISO 8601 text; malformed text makes parseDateTime throw
            // IllegalArgumentException.
            DateTime datetime = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(messageHistory.getCreatedAt()));
            viewHolder.sentAtView.setText(this.timeFormatter.print(datetime));
            // getMode must be non-null, because toUpperCase is called on it directly.
            viewHolder.modeView.setText(messageHistory.getMode().toUpperCase());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new MessageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_message_history, parent, false));

            // default falls into case 1, so any unknown view type also gets a loading row.
            default:
            case 1:
                return new SuggestionAdapter.ProgressViewHolder(LayoutInflater.from(this.context).inflate(R.layout.progress_items, parent, false));
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public TextView sentAtView;
        public TextView modeView;

        public MessageViewHolder(View messageView) {
            super(messageView);
            this.contentView = messageView.findViewById(R.id.message_content);
            this.sentAtView = messageView.findViewById(R.id.message_sent_at);
            this.modeView = messageView.findViewById(R.id.message_mode);
        }
    }
}
