/*
 * Sends an edited case number to the server when the dialog's save button is tapped. It reads the
 * three text fields and the year picked in the spinner, sends them for activity.userCaseId, and on
 * success closes the dialog and reloads the case details. On error the dialog stays open and the
 * message is shown.
 */
package app.casedetail.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CaseNumberUpdateListener implements View.OnClickListener {

    public final CaseDetailActivity activity;
    /**
     * Raw list whose entries are the year strings behind the spinner's positions.
     */
    public final ArrayList yearOptions;
    public final TextInputEditText forumField;
    public final TextInputEditText caseIdField;
    public final TextInputEditText caseTypeField;
    public final AlertDialog dialog;
    public final SearchableSpinner yearSpinner;

    public CaseNumberUpdateListener(CaseDetailActivity activity, TextInputEditText forumField, TextInputEditText caseTypeField, TextInputEditText caseIdField, ArrayList yearOptions, SearchableSpinner yearSpinner,
                             AlertDialog dialog) {
        this.activity = activity;
        this.forumField = forumField;
        this.caseTypeField = caseTypeField;
        this.caseIdField = caseIdField;
        this.yearOptions = yearOptions;
        this.yearSpinner = yearSpinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The body has this shape: {"case_num_to_update": {"forum", "case_type", "case_id",
        // "case_year"}}. Text fields are sent exactly as typed, including empty strings.
        JsonObject caseNum = new JsonObject();
        caseNum.addProperty("forum", forumField.getText().toString());
        caseNum.addProperty("case_type", caseTypeField.getText().toString());
        caseNum.addProperty("case_id", caseIdField.getText().toString());
        // The spinner's selected position indexes yearOptions. Position 2 with
        // ["2021","2022","2023"] sends "2023". The element must be a String for the cast to
        // succeed.
        caseNum.addProperty("case_year", (String) yearOptions.get(yearSpinner.getSelectedItemPosition()));
        JsonObject body = new JsonObject();
        body.add("case_num_to_update", caseNum);

        ApiClient client = ApiClient.getInstance(activity);
        client.clientV2.updateCaseNumber(activity.userCaseId, body)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The subscription is registered in the activity's disposables collection
                        // as soon as the request starts.
                        activity.disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object response, String errorMsg) {
                        // A null errorMsg means success. The dialog is dismissed before the
                        // refresh, so the reloaded details are not hidden behind it.
                        if (errorMsg == null) {
                            dialog.dismiss();
                            CaseDetailActivity.refreshCaseDetails(activity);
                        } else {
                            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
