/*
 * Stand-in for drift.com.drift.activities.ConversationListActivity (Drift Android SDK, not
 * served): the chat screen. There is no chat server here, so it shows the registered user and a
 * line saying that no conversations are available. Its views are built in code, so it needs no
 * resources; it must be declared in the manifest like the SDK's activity.
 */
package drift.com.drift.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import drift.com.drift.model.Auth;

public class ConversationListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Conversations");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);

        Auth auth = Auth.Companion.getInstance();
        TextView user = new TextView(this);
        user.setGravity(Gravity.CENTER);
        user.setText(auth != null && auth.getEmail() != null ? auth.getEmail() : "Not signed in to chat");
        layout.addView(user);

        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText("No conversations. Chat is not available.");
        layout.addView(empty);

        setContentView(layout);
    }
}
