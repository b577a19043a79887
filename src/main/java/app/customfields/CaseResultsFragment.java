/*
 * Shows a list of found cases that the user ticks, then either adds the ticked cases or, when a
 * convert target is given, converts into one picked case. The cases come from a search request
 * when opened from a notification, or from ExpenseListConfig.foundCases in the add-case flow.
 * loadCases parses them into the cases list and an adapter whose selected indices point back into
 * that list, and both refreshSelection and submitNewCases read cases by those indices.
 * refreshSelection is the shared step after a change to the selection, and showMessage swaps the
 * list for a status line.
 */
package app.customfields;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;
import com.belvinia.belvinia.data.api.ModelCaseNums;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseNums;

import app.common.ExpenseListConfig;
import app.network.ApiClient;
import app.ui.base.BaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists found cases for selection. Normally several can be picked and added. When a "convert"
 * argument is given, picking one case asks to convert into it. Cases come from the searchcase
 * request or from ExpenseListConfig.foundCases.
 */
public class CaseResultsFragment extends BaseFragment implements FoundCaseAdapter.ItemListener {
    /**
     * Parsed cases; position i matches row i of the adapter and index i in adapter.selectedCases.
     */
    public List<Case> cases;
    public RecyclerView recyclerView;
    public Context context;
    public FoundCaseAdapter adapter;
    public TextView selectedCountView;
    public ContentLoadingProgressBar progressBar;
    public TextView loadingMessageView;
    public TextView addButton;
    /**
     * Tracks the select-all toggle so the same menu item alternates between selecting every row
     * and clearing the selection.
     */
    public boolean allSelected;
    /**
     * Taken from the "source" argument; only "notification" and "addcase" load anything.
     */
    public String source;
    /**
     * Set from the "convert" argument; when non-null a selection opens a convert prompt instead of
     * the add bar, and the value is passed to the convert request.
     */
    public String convertTarget;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called and the select-all item appears.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_case_results_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.loading_content);
        recyclerView = view.findViewById(R.id.cases_list);

        addButton = view.findViewById(R.id.add_btn);
        addButton.setOnClickListener(new ResultsClickListener(this));

        loadingMessageView = view.findViewById(R.id.loading_message);
        selectedCountView = view.findViewById(R.id.selected_num);

        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey("source")) {
                source = bundle.getString("source");
            }

            if (bundle.containsKey("convert")) {
                convertTarget = bundle.getString("convert");
            }
        }

        // From a notification the cases are fetched; the object given to doOnSubscribe is called
        // with the subscription when it starts, and the one given to subscribe gets the result.
        if (source.equals("notification")) {
            ApiClient.getInstance(context).clientV2.searchCase()
            .compose(ApiClient::applySchedulers)
            .doOnSubscribe(new NotificationSuccessCallback(this))
            .subscribe(new NotificationErrorCallback(this));
        } else if (source.equals("addcase")) {
            // The add-case flow has its cases already, so the list is shown at once. An empty
            // list leaves the adapter null, and select-all then does nothing.
            JsonArray foundCases = ExpenseListConfig.foundCases;
            this.progressBar.setVisibility(View.GONE);
            this.loadingMessageView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);

            if (foundCases.size() > 0) {
                this.loadCases(foundCases);
            }
        }
    }

    /**
     * Gson needs the anonymous TypeToken subclass to keep the List<Case> element type at runtime;
     * each case is then wrapped in the same order, which keeps adapter positions equal to indices
     * in cases.
     */
    public final void loadCases(JsonArray response) {
        Type type = new TypeToken<List<Case>>() {
        }.getType();
        cases = new Gson().fromJson(response, type);
        ArrayList<FoundCaseDetailsResponse> caseDetailsResponses = new ArrayList<>();

        for (Case case_ : cases) {
            caseDetailsResponses.add(new FoundCaseDetailsResponse(case_));
        }

        // Uses the context stored by onAttach, so this must run after the fragment is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FoundCaseAdapter(this, caseDetailsResponses);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_list_select, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.select_all) {
            if (adapter != null) {
                if (allSelected) {
                    item.setTitle("SELECT ALL");
                    allSelected = false;
                    adapter.selectedCases = new HashSet<>();
                    ((CaseResultsFragment) adapter.listener).refreshSelection();
                } else {
                    item.setTitle("RESET");
                    allSelected = true;
                    // Adds every row index, e.g. 0, 1 and 2 for three rows; rows already selected
                    // stay selected since the set ignores duplicates.
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectedCases.add(i);
                    }
                    ((CaseResultsFragment) adapter.listener).refreshSelection();
                }

                // Redraws every row so each one shows its new ticked or cleared state.
                adapter.notifyItemRangeChanged(0, cases.size());
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the list and the API client.
        this.context = context;
    }

    public void refreshSelection() {
        // In convert mode a selection asks to convert into the selected case
        if (convertTarget != null) {
            // Only the first index the set yields is used, so with several selected the others are
            // ignored.
            Set<Integer> selected = adapter.selectedCases;
            if (selected.size() > 0) {
                Integer[] selectedArray = new Integer[selected.size()];
                selected.toArray(selectedArray);
                Case newCase = cases.get(selectedArray[0]);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
                dialogBuilder.setTitle("Confirmation");
                dialogBuilder.setMessage("Are you sure you want to convert to this case?");
                // Yes sends the conversion for newCase; No clears the selection, which calls back
                // here with an empty set and so shows no new dialog.
                dialogBuilder.setPositiveButton("Yes", new ConvertCaseListener(this, newCase));
                dialogBuilder.setNegativeButton("No", new ClearSelectionListener(this));
                dialogBuilder.show();
            }
        } else {
            // In add mode the bar tracks the count, e.g. three selected shows "3 cases selected"
            // with the add button; zero hides both.
            int count = adapter.selectedCases.size();

            if (count > 0) {
                selectedCountView.setText(count + " cases selected");
                selectedCountView.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
            } else {
                selectedCountView.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the add-cases body from the selection: each selected case contributes only its first
     * CaseNums, wrapped as {"case_num": ...} in the "case_nums" array, and the body is tagged with
     * add_source "newCaseAdd". Two selected cases give an array of two objects; the reply goes to
     * AddCasesCallback.
     */
    public static void submitNewCases(CaseResultsFragment fragment) {
        JsonArray set = new JsonArray();
        List<CaseNums> checkedCaseNums;

        for (Integer integer : fragment.adapter.selectedCases) {
            checkedCaseNums = fragment.cases.get(integer).getCase_nums();
            CaseNums caseNums = checkedCaseNums.get(0);
            ModelCaseNums modelCaseNums = new ModelCaseNums();
            modelCaseNums.forum = caseNums.getForum_num();
            modelCaseNums.case_type = caseNums.getCase_type_num();
            modelCaseNums.case_id = caseNums.getCase_id();
            modelCaseNums.case_year = caseNums.getCase_year();
            JsonObject caseNumObject = new JsonObject();
            caseNumObject.add("case_num", new Gson().toJsonTree(modelCaseNums));
            set.add(caseNumObject);
        }

        JsonObject res = new JsonObject();
        res.add("case_nums", set);
        res.addProperty("add_source", "newCaseAdd");
        ApiClient.getInstance(fragment.getContext()).clientV2.addCases(res)
        .compose(ApiClient::applySchedulers)
        .doOnSubscribe(new SubmitSuccessCallback(fragment))
        .subscribe(new AddCasesCallback(fragment));
    }

    /**
     * Replaces the selection bar, add button and list with the message text; the progress bar is
     * only shown when isLoading is true and is never hidden here, so a caller that has shown it
     * must hide it.
     */
    public static void showMessage(CaseResultsFragment fragment, boolean isLoading, String message) {
        fragment.selectedCountView.setVisibility(View.GONE);
        fragment.addButton.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.loadingMessageView.setText(message);
        fragment.loadingMessageView.setVisibility(View.VISIBLE);

        if (isLoading) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
