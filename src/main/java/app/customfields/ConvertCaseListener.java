/*
 * Handles Yes on the convert prompt: it sends the picked case to the convert request for the
 * fragment's convertTarget and reacts to the reply. The request body holds the case's CaseNums
 * entries under "converted_case_nums" and its id under "new_caseid"; each part is added only when
 * present, so a case with neither sends an empty object.
 */
package app.customfields;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseNums;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConvertCaseListener implements DialogInterface.OnClickListener {
    public final CaseResultsFragment fragment;
    public final Case caseItem;

    public ConvertCaseListener(CaseResultsFragment fragment, Case caseItem) {
        this.fragment = fragment;
        this.caseItem = caseItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JsonArray session = new JsonArray();
        JsonObject reqConvert = new JsonObject();

        if (caseItem.getCase_nums() != null) {
            for (CaseNums nums : caseItem.getCase_nums()) {
                // Each CaseNums is serialized by Gson into its own JSON object in the array.
                session.add(new Gson().toJsonTree(nums));
            }
            reqConvert.add("converted_case_nums", session);
        }

        if (caseItem.getId() != null) {
            reqConvert.addProperty("new_caseid", caseItem.getId());
        }

        ApiClient.getInstance(fragment.getContext()).clientV2
        .convertCase(fragment.convertTarget, reqConvert)
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Disposable disposable = (Disposable) o;
                fragment.disposables.add(disposable);
            }
        })
        .subscribe(new RequestCallback() {
            @Override
            public void onResult(Object data, String error) {
                JsonObject response = (JsonObject) data;

                // A null error means success: a toast announces the conversion and the host
                // activity is closed; otherwise the error text is shown in a toast and the screen
                // stays open.
                if (error == null) {
                    Toast.makeText(fragment.getContext(), "Converting the Case ...", Toast.LENGTH_SHORT).show();
                    fragment.getActivity().finish();
                } else {
                    Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
