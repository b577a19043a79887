/*
 * Opens the chat conversation list when the device is online; otherwise it shows a toast.
 */
package app.home.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;

import drift.com.drift.activities.ConversationListActivity;

public class OpenChatClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public OpenChatClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isConnected = activity.connectivityChecker.isConnected();

        if (isConnected) {
            Context context = activity;
            // FLAG_ACTIVITY_NEW_TASK lets the screen start in its own task, and
            // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of stacking a
            // second one.
            context.startActivity(new Intent(context, ConversationListActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            Toast.makeText(activity, "No internet connection found", Toast.LENGTH_SHORT).show();
        }
    }
}
