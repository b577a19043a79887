/*
 * Builds a searchable list of either every stored project or every stored case from Realm, and
 * returns the tapped entry's id to the caller. Ids and display names sit in two parallel lists
 * that onCreate fills once. filter rebuilds the adapter and a third list, shownIds, so that a row
 * position still maps to the right id after filtering. Filtering runs on each keystroke, and once
 * at start with an empty string.
 */
package com.belvinia.belvinia.ui.module.expenses;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ProjectModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;

/**
 * Picks a stored project (extra "resource_project" true) or case to link an expense to. The pick
 * goes back through setResult: "project_id" holds the project's id, "case_id" the usercase_id.
 */
public class ResourceSearchActivity extends BaseActivity {

    public boolean projectMode;
    /**
     * ids and names are parallel: index i of one matches index i of the other, so both must always
     * be appended together.
     */
    public final List<String> ids = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    /**
     * Ids of the rows now in the adapter, in row order; the click handler reads it by position, so
     * it must be rebuilt in step with listAdapter.
     */
    public final List<String> shownIds = new ArrayList<>();
    public ArrayAdapter<String> listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_search);
        projectMode = getIntent().getBooleanExtra("resource_project", false);
        setTitle(projectMode ? "Select project" : "Select case");

        if (projectMode) {
            for (ProjectModel project : realm.where(ProjectModel.class).findAll()) {
                ids.add(project.getId());
                // A null name is stored as empty so that filter's toLowerCase cannot fail on it;
                // an empty name still matches an empty search.
                names.add(project.getName() == null ? "" : project.getName());
            }
        } else {
            for (Case c : realm.where(Case.class).findAll()) {
                // A missing party shows as " - ", e.g. a case with only petitioner "A" reads "A vs
                // - ".
                String petitioner = c.getPetitioner() == null ? " - " : c.getPetitioner();
                String respondent = c.getRespondent() == null ? " - " : c.getRespondent();
                ids.add(c.getUsercase_id());
                names.add(petitioner + " vs " + respondent);
            }
        }

        ListView list = findViewById(R.id.resource_list);
        // Starts empty; the filter("") call at the end of onCreate fills it.
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(listAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            // The position indexes shownIds, not ids, because the list shows only the filtered
            // rows.
            result.putExtra(projectMode ? "project_id" : "case_id", shownIds.get(position));
            setResult(RESULT_OK, result);
            finish();
        });

        EditText search = findViewById(R.id.resource_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // An empty needle is contained in every name, so this first call lists all entries.
        filter("");
    }

    /** Shows the names that contain the text, ignoring case. */
    public final void filter(String text) {
        // Trimmed and lower-cased once, so " AB " matches the same names as "ab".
        String needle = text.trim().toLowerCase();
        shownIds.clear();
        listAdapter.clear();
        for (int i = 0; i < ids.size(); i++) {
            if (names.get(i).toLowerCase().contains(needle)) {
                shownIds.add(ids.get(i));
                listAdapter.add(names.get(i));
            }
        }
        listAdapter.notifyDataSetChanged();
    }
}
