/*
 * Handles the reply to a conflict-check request. On success it merges the client, adverse-party
 * and counter-party lists from the RPCResult into one list and writes a summary on the conflicts
 * card. When there is at least one conflict, it also makes the card open
 * ShowConflictsClickListener. On error nothing on the card is changed.
 */
package app.customfields2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.RPCResult;

import java.util.ArrayList;
import java.util.List;

public class ConflictCheckCallback extends RequestCallback {

    public final CustomFieldsFragment activity;
    public final CardView conflictsView;

    public ConflictCheckCallback(CustomFieldsFragment activity, CardView conflictsView) {

        this.activity = activity;
        this.conflictsView = conflictsView;
    }

    @Override
    public void onResult(Object result, String error) {
        RPCResult response = (RPCResult) result;
        if (error == null) {
            // Null lists are skipped, so a reply in which all three are null counts as zero
            // conflicts.
            List results = new ArrayList<>();
            if (response.getClients_present() != null) {
                results.addAll(response.getClients_present());
            }
            if (response.getAdverse_party_present() != null) {
                results.addAll(response.getAdverse_party_present());
            }
            if (response.getCounter_party_present() != null) {
                results.addAll(response.getCounter_party_present());
            }

            // Only a non-empty result gets a click listener. For example, 2 clients plus 1 adverse
            // party gives the text "3 probable conflicts".
            if (results.size() > 0) {
                conflictsView.setOnClickListener(new ShowConflictsClickListener(this, results));
                ((TextView) conflictsView.findViewWithTag("rpc_text")).setText(results.size() + " probable conflicts");
            } else {
                ((TextView) conflictsView.findViewWithTag("rpc_text")).setText("No Conflicts Found");
            }
            // The card is made visible for both the conflict and the no-conflict text, but only
            // after a successful reply.
            conflictsView.setVisibility(View.VISIBLE);
        }
    }
}
