/*
 * Handles the add-case button for a custom case. It checks that a petitioner was typed, builds one
 * JSON request from the fragment's form fields and selections, and sends it through the shared API
 * client. Optional text fields are added only when they are non-blank after trimming, so the
 * request leaves those keys out instead of sending empty strings. The fragment's progress
 * indicator is shown just before the call, and the reply goes to an AddCustomCaseCallback wrapped
 * in ApiCallback.
 */
package app.customfields;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.ModelCaseNums;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.util.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Reads the fragment's fields at click time, so each click sends the form as it stands then.
 */
public class AddCustomCaseClickListener implements View.OnClickListener {
    public final AddCaseFragment fragment;

    public AddCustomCaseClickListener(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so it does not cover the toast or the progress view.
        AppUtils.hideKeyboard(fragment.getActivity());
        // Petitioner is the one required field here; a blank or whitespace-only entry shows a
        // toast and nothing is sent.
        if (AppHelpers.getTrimmedTextLength(fragment.petitionerEt) == 0) {
            Toast.makeText(fragment.getContext(), "Please enter the petitioner", Toast.LENGTH_SHORT).show();
        } else {
            // The case-number parts go into a ModelCaseNums that is nested under "case_num"; a
            // part left blank is not set and keeps the model's default value.
            ModelCaseNums caseNums = new ModelCaseNums();
            if (!fragment.forumEt.getText().toString().trim().equals("")) {
                caseNums.forum = AppHelpers.getTrimmedText(fragment.forumEt);
            }
            if (!fragment.caseTypeEt.getText().toString().trim().equals("")) {
                caseNums.case_type = AppHelpers.getTrimmedText(fragment.caseTypeEt);
            }
            if (!fragment.caseNumberEt.getText().toString().trim().equals("")) {
                caseNums.case_id = AppHelpers.getTrimmedText(fragment.caseNumberEt);
            }
            // caseYear is a plain String on the fragment rather than a text field, so it is
            // compared directly and must not be null.
            if (!fragment.caseYear.equals("")) {
                caseNums.case_year = fragment.caseYear;
            }
            JsonObject request = new JsonObject();
            Gson gson = new Gson();
            JsonObject caseNumJson = gson.toJsonTree(caseNums).getAsJsonObject();
            request.add("case_num", caseNumJson);
            if (!fragment.caseFileNumEt.getText().toString().trim().equals("")) {
                request.addProperty("case_fnum", fragment.caseFileNumEt.getText().toString().trim());
            }
            // "custom": 1 is always sent with this request.
            request.addProperty("custom", 1);
            if (!fragment.nextDateEt.getText().toString().trim().equals("")) {
                request.addProperty("next_date", fragment.nextDateEt.getText().toString().trim());
            }
            // Sent without a blank check because the check at the top already passed.
            request.addProperty("petitioner", fragment.petitionerEt.getText().toString().trim());
            if (!fragment.respondentEt.getText().toString().trim().equals("")) {
                request.addProperty("respondent", fragment.respondentEt.getText().toString().trim());
            }
            // Subscribers are added only when at least one assignee id is selected.
            if (fragment.selectedAssigneeIds.size() != 0) {
                JsonArray assignees = gson.toJsonTree(fragment.selectedAssigneeIds).getAsJsonArray();
                request.add("subscribers", assignees);
            }
            if (fragment.attributeHierarchies!=null){
                request.add("attributeHierarchies",fragment.attributeHierarchies);
            }
            // Each entry of assigneeValues becomes its own top-level key named by the map key,
            // with its value serialized as a JSON array; null values are skipped. Example: key k
            // mapped to the list [a, b] adds "k": ["a","b"] to the request.
            if (fragment.assigneeValues!=null){
                for (String assignee : fragment.assigneeValues.keySet()){
                    if (fragment.assigneeValues.containsKey(assignee)){
                        if (fragment.assigneeValues.get(assignee)!=null){
                            JsonArray assigneeFinal = gson.toJsonTree(fragment.assigneeValues.get(assignee)).getAsJsonArray();
                            request.add(assignee,assigneeFinal);
                        }
                    }
                }
            }
            // linkedResources maps a type key to a map whose keys are resource ids, and each id
            // becomes one {resource, resourceId} object. The types "case", "project" and
            // "trademark" are sent as "Case", "Project" and "Trademark"; any other key is sent
            // unchanged. Example: {"case": {"12": …}} yields
            // [{"resource":"Case","resourceId":"12"}].
            JsonArray linkedResourcesJson = new JsonArray();
            for (String resourceType : fragment.linkedResources.keySet()){
                JsonObject link;
                if (resourceType.equals("case")){
                    for (String resourceId : fragment.linkedResources.get(resourceType).keySet()){
                        link = AppHelpers.createTwoPairMap("resource","Case","resourceId",resourceId);
                        linkedResourcesJson.add(link);
                    }
                } else if (resourceType.equals("project")){
                    for (String resourceId : fragment.linkedResources.get(resourceType).keySet()){
                        link = AppHelpers.createTwoPairMap("resource","Project","resourceId",resourceId);
                        linkedResourcesJson.add(link);
                    }
                } else if (resourceType.equals("trademark")){
                    for (String resourceId : fragment.linkedResources.get(resourceType).keySet()){
                        link = AppHelpers.createTwoPairMap("resource","Trademark","resourceId",resourceId);
                        linkedResourcesJson.add(link);
                    }
                } else {
                    for (String resourceId : fragment.linkedResources.get(resourceType).keySet()){
                        link = AppHelpers.createTwoPairMap("resource",resourceType,"resourceId",resourceId);
                        linkedResourcesJson.add(link);
                    }
                }
            }
            // "linkResources" is attached only when at least one link was built.
            if (linkedResourcesJson.size() > 0){
                request.add("linkResources",linkedResourcesJson);
            }

            // Progress is shown before enqueueing; the callback gets the fragment so it can update
            // the screen when the reply arrives.
            fragment.showRefresh();
            ApiClient apiClient = ApiClient.getInstance(fragment.getContext());
            AddCustomCaseCallback callback = new AddCustomCaseCallback(fragment);
            apiClient.clientV2.addCustomCase(request).enqueue(new ApiCallback<>(callback));
        }
    }
}
