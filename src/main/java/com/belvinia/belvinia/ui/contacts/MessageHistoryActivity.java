/*
 * Shows the history of messages sent to one client. onCreate reads the client id and name from the
 * launching intent, sets the title and shows a progress dialog. It then requests page 0 of the
 * history, with MessageHistoryCallback handling the reply. The second callback, messagesCallback,
 * drops a trailing null loading placeholder from messageAdapter's list, then appends any page that
 * came back. Both callbacks read messageAdapter and its list without a null check, so the adapter
 * must be set before either of them runs.
 */
package com.belvinia.belvinia.ui.contacts;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.MessageHistoryModel;

import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.contacts.ui.MessageHistoryAdapter;
import app.contacts.ui.MessageHistoryCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageHistoryActivity extends BaseActivity {

    public TextView clientTitleView;
    public TextView noMessagesView;

    /**
     * Read from the intent extra "client_id" and sent as the history request's client key; it is
     * null when the extra is absent.
     */
    public String clientId;
    public String clientName;

    public List<MessageHistoryModel> messages;
    public MessageHistoryAdapter messageAdapter;

    public RecyclerView messagesList;

    public AppCompatDialog progressDialog;

    /**
     * Page index passed with the history request; onCreate sends it while it still holds 0.
     */
    public int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_history);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.clientId = getIntent().getStringExtra("client_id");
        this.clientName = getIntent().getStringExtra("client_name");

        messagesList = (RecyclerView) findViewById(R.id.message_history_list);

        clientTitleView = (TextView) findViewById(R.id.client_title);
        noMessagesView = (TextView) findViewById(R.id.no_messages_found);
        // If the "client_name" extra is missing, string concatenation of null makes the title read
        // "Sent to null".
        clientTitleView.setText("Sent to " + this.clientName);
        // The dialog is shown before the request is enqueued, so it covers the whole network wait.
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", true);
        ApiClient.getInstance(this).apiService.getMessageHistory(clientId, page)
                .enqueue(new MessageHistoryCallback(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends one page of history to messageAdapter; a successful reply and a failed call both
     * begin by removing the loading placeholder.
     */
    public Callback<List<MessageHistoryModel>> messagesCallback = new Callback<List<MessageHistoryModel>>() {
        @Override
        public void onResponse(Call<List<MessageHistoryModel>> call, Response<List<MessageHistoryModel>> response) {

            // Drop the trailing loading placeholder
            MessageHistoryAdapter adapter = MessageHistoryActivity.this.messageAdapter;
            // The placeholder is a null last entry. The check reads the last item, so the list
            // must hold at least one entry; on an empty list, get(-1) throws
            // IndexOutOfBoundsException.
            if (adapter.messages.get(adapter.getItemCount() - 1) == null) {
                adapter.messages.remove(adapter.getItemCount() - 1);
                adapter.notifyDataSetChanged();
            }

            // An unsuccessful HTTP status has already had its placeholder removed above, and then
            // adds nothing and shows no message.
            if (response.isSuccessful()) {
                List<MessageHistoryModel> messagesPage = response.body();

                // A null body or an empty page leaves the list as it is.
                if (messagesPage != null && messagesPage.size() != 0) {
                    MessageHistoryAdapter pageAdapter = MessageHistoryActivity.this.messageAdapter;
                    // New items go after the existing ones, so pages pile up in the order their
                    // replies arrive.
                    pageAdapter.messages.addAll(messagesPage);
                    pageAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(Call<List<MessageHistoryModel>> call, Throwable t) {
            // A failed call drops the loading placeholder, shows a toast and logs the stack trace.
            MessageHistoryAdapter adapter = MessageHistoryActivity.this.messageAdapter;
            if (adapter.messages.get(adapter.getItemCount() - 1) == null) {
                adapter.messages.remove(adapter.getItemCount() - 1);
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(MessageHistoryActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }
    };
}
