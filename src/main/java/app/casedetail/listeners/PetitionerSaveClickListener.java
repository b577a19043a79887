/*
 * Saves the edited petitioner name. It reads the input, wraps it as {"toplevelfields":
 * {"petitioner": name}}, and sends it as an update for the case's user case id, with schedulers
 * applied by ApiClient.applySchedulers.
 */
package app.casedetail.listeners;

import android.view.View;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import app.network.ApiClient;

public class PetitionerSaveClickListener implements View.OnClickListener {

    public final PetResDetailsActivity activity;

    public PetitionerSaveClickListener(PetResDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is sent exactly as typed, so an empty input sends an empty petitioner, and the
        // same string is later handed to the callback.
        final String petitioner = activity.petitionerInput.getText().toString();
        final JsonObject fields = new JsonObject();
        fields.addProperty("petitioner", petitioner);
        final JsonObject update_body = new JsonObject();
        update_body.add("toplevelfields", fields);

        final ApiClient apiClient = ApiClient.getInstance(activity);
        // PetResLoadConsumer shows progress on subscribe. PetitionerUpdateCallback receives the
        // petitioner value that was sent.
        apiClient.clientV2.updateCase(activity.caseDetails.getUsercase_id(), update_body)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new PetResLoadConsumer(activity))
                .subscribe(new PetitionerUpdateCallback(activity, petitioner));
    }
}
