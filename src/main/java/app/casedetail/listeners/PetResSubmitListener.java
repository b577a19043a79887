/*
 * Save-button listener that sends the typed respondent to updateCaseInfo inside a JSON body. The
 * call goes through ApiClient.applySchedulers and shows progress on subscribe through
 * PetResProgressConsumer. RespondentUpdateCallback receives the result along with the submitted
 * text.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import app.network.ApiClient;
import com.google.gson.JsonObject;

public class PetResSubmitListener implements View.OnClickListener {

    public final PetResDetailsActivity activity;

    public PetResSubmitListener(PetResDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String respondent = activity.respondentInput.getText().toString();
        // Body shape: {"toplevelfields": {"respondent": text}}. The text is sent untrimmed, and an
        // empty value is allowed.
        JsonObject caseFields = new JsonObject();
        caseFields.addProperty("respondent", respondent);
        JsonObject toplevelfields = new JsonObject();
        toplevelfields.add("toplevelfields", caseFields);
        ApiClient.getInstance(activity).apiService
                .updateCaseInfo(activity.caseDetails.getUsercase_id(), toplevelfields)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new PetResProgressConsumer(activity))
                .subscribe(new RespondentUpdateCallback(activity, respondent));

    }
}
