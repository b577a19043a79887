/*
 * Turns the search answer into the add-case screen's next state. The callback does nothing once
 * the fragment has no context. An error or an empty list becomes a message, a single case is
 * parsed with Gson into the found-case details, and a longer list is handed on as raw JSON.
 */
package app.customfields;

import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;
import com.belvinia.belvinia.data.db.Case;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.common.ExpenseListConfig;
import app.notification.text.RequestCallback;

/**
 * Result of the add-case search ({"cases": [...]}). One case is shown in the found-case card,
 * several become the "relevant cases" link that CaseResultsFragment lists from
 * ExpenseListConfig.foundCases. The search button is wired again in every outcome.
 */
public class CaseSearchObserver extends RequestCallback<JsonObject> {
    public final AddCaseFragment fragment;

    public CaseSearchObserver(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        // Returns before touching any view, so in this case the search button is not wired again.
        if (fragment.getContext() == null) {
            return;
        }
        // Set before any branch, because CaseSearchClickListener clears this listener when the
        // search starts.
        fragment.searchCaseButton.setOnClickListener(fragment.searchClickListener);
        if (error != null) {
            AddCaseFragment.showMessage(fragment, error);
            return;
        }
        // A null result, a missing "cases" key or a non-array value all count as zero cases.
        JsonArray found = result != null && result.has("cases") && result.get("cases").isJsonArray()
                ? result.getAsJsonArray("cases") : new JsonArray();
        if (found.size() == 0) {
            AddCaseFragment.showMessage(fragment, "No case found");
        } else if (found.size() == 1) {
            // Only this branch parses with Gson; with exactly one element, get(0) is that case.
            List<Case> cases = new Gson().fromJson(found, new TypeToken<List<Case>>() {
            }.getType());
            fragment.cnrDetails = new FoundCaseDetailsResponse(cases.get(0));
            fragment.showFoundCase(false);
        } else {
            // The array is stored unparsed in the static field, for the results screen to read.
            ExpenseListConfig.foundCases = found;
            AddCaseFragment.showRelevantCases(fragment);
        }
    }
}
