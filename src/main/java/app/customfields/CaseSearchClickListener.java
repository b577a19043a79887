/*
 * Runs a case search from the add-case screen. A click hides the keyboard, collapses the result
 * and assignee views, swaps the custom-fields container for an empty fragment and hides the add
 * button. It then sends one of two requests, chosen by the selected tab. Tab 0 sends case number,
 * type and year as a JSON string; any other tab sends the entered custom field values wrapped
 * under params. Both subscriptions are registered with the fragment's disposables through
 * SearchDisposableConsumer, and replies go to CaseSearchObserver or FieldSearchObserver.
 */
package app.customfields;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;

import app.customfields2.CustomFieldsFragment;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.util.AppUtils;

public class CaseSearchClickListener implements View.OnClickListener {
    public final AddCaseFragment fragment;

    public CaseSearchClickListener(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // need to clear everything and search again
        AppUtils.hideKeyboard(fragment.getActivity());

        fragment.foundCaseLayout.setVisibility(View.GONE);
        fragment.foundCaseCard.setVisibility(View.GONE);
        fragment.multipleCasesText.setVisibility(View.GONE);
        fragment.assigneeTitle.setVisibility(View.GONE);
        fragment.assigneeSpinner.setVisibility(View.GONE);
        fragment.assigneeSpinnerCard.setVisibility(View.GONE);
        fragment.fnumLayout.setVisibility(View.GONE);

        // The child fragment manager belongs to this fragment, so the swap is only tried while it
        // is attached; putting in a blank Fragment clears whatever fields the previous result
        // showed.
        if (!fragment.isDetached()) {
            FragmentTransaction t = fragment.getChildFragmentManager()
                    .beginTransaction();
            t.replace(R.id.custom_fields, new Fragment());
            t.commit();
        }

        fragment.addCaseButton.setVisibility(View.GONE);
        // With its listener removed, further taps on the search button do nothing until other code
        // sets a listener again, so searches cannot overlap from repeated taps.
        fragment.searchCaseButton.setOnClickListener(null);

        if (fragment.addMethodTabs.getSelectedTabPosition() == 0) {
            // search by case number, type and year
            JsonObject request = new JsonObject();
            request.addProperty("forum", fragment.forumIndex);
            // The case number is added only when the field has text, and it is trimmed; forum,
            // type and year are added every time, even when unset.
            if (AppHelpers.textLength(fragment.caseNumberEt) != 0) {
                request.addProperty("caseNumber", fragment.caseNumberEt.getText().toString().trim());
            }
            request.addProperty("caseType", fragment.caseType);
            request.addProperty("caseYear", fragment.caseYear);

            ApiClient client = ApiClient.getInstance(fragment.getContext());
            String body = request.toString();
            client.apiService.searchCase(body).compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new SearchDisposableConsumer(fragment))
                    .subscribe(new CaseSearchObserver(fragment));
        } else {
            // search by the entered custom field values
            JsonObject params = new JsonObject();
            params.addProperty("web_req", Boolean.TRUE);
            params.addProperty("forum", fragment.forumIndex);

            Fragment tabFragment = fragment.addCaseFragment;
            // If the tab's fragment is not a CustomFieldsFragment, params goes out with no data
            // entry. Otherwise the selected value id is stored under fieldKey beside the entered
            // values, so data {"court":"A"} becomes {"court":"A", fieldKey: selectedValueId}.
            if (tabFragment instanceof CustomFieldsFragment) {
                JsonObject data = ((CustomFieldsFragment) tabFragment).getFieldValues();
                data.addProperty(fragment.fieldKey, fragment.selectedValueId);
                params.add("data", data);
            }

            JsonObject request = new JsonObject();
            request.add("params", params);

            ApiClient client = ApiClient.getInstance(fragment.getContext());
            // The forum index is passed both as the first argument and inside params.
            Integer forumId = fragment.forumIndex;
            client.apiService.searchCaseByFields(forumId, request).compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new SearchDisposableConsumer(fragment))
                    .subscribe(new FieldSearchObserver(fragment));
        }
    }
}
