/*
 * Handles the Retrofit reply to a message history request for MessageHistoryActivity. A successful
 * body is stored in activity.messages. An empty or null list hides the title and the list and
 * shows the no-messages view. Otherwise a new MessageHistoryAdapter and a vertical layout manager
 * are installed, together with a scroll listener that requests further pages. Each path closes the
 * progress dialog, and failures show a toast.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.MessageHistoryModel;
import com.belvinia.belvinia.ui.contacts.MessageHistoryActivity;

import java.util.List;

import app.util.AppUtils;

public class MessageHistoryCallback implements retrofit2.Callback<List<MessageHistoryModel>> {
    public final MessageHistoryActivity activity;

    public MessageHistoryCallback(MessageHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<List<MessageHistoryModel>> call, Throwable t) {
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        // The stack trace is printed after the user is told the connection failed.
        t.printStackTrace();
    }

    @Override
    public void onResponse(retrofit2.Call<List<MessageHistoryModel>> call, retrofit2.Response<List<MessageHistoryModel>> response) {
        if (response.isSuccessful()) {
            // The body replaces the activity's list, not added to it.
            activity.messages = response.body();
            // A null body and an empty list are handled the same way.
            if (activity.messages == null || activity.messages.size() == 0) {
                AppUtils.dismissDialog(activity.progressDialog);
                activity.clientTitleView.setVisibility(View.GONE);
                activity.messagesList.setVisibility(View.GONE);
                activity.noMessagesView.setVisibility(View.VISIBLE);
            } else {
                activity.messageAdapter = new MessageHistoryAdapter(activity, activity.messages);
                // Orientation 1 is LinearLayoutManager.VERTICAL; with reverse layout off, the
                // first message is at the top.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                activity.messagesList.setLayoutManager(linearLayoutManager);
                activity.messagesList.setAdapter(activity.messageAdapter);

                // The manager is read back from the list right after being set, so it is the one
                // created above.
                activity.messagesList.addOnScrollListener(new MessageHistoryScrollListener(activity, (LinearLayoutManager) activity.messagesList.getLayoutManager()));
                AppUtils.dismissDialog(activity.progressDialog);
            }
        } else {
            // Non-2xx responses reach this branch; onFailure covers transport errors only.
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, "Unable to load messages", Toast.LENGTH_SHORT).show();
        }
    }
}
