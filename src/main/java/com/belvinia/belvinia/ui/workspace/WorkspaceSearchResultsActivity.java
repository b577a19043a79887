/*
 * Shows the cases stored in the local Realm database that match a search string from the "query"
 * extra, either as a list with sticky headers or as a no-results panel. onCreate builds and runs
 * the whole query in one pass. A "word/digits" pattern becomes case id and year conditions plus an
 * optional forum group. Any other text is matched against the id, the year and the fields that
 * applyCaseFilters adds, and archived cases are left out. Tapping a case opens its detail screen
 * through onCaseSelected, and its options button opens a popup through onOptionsClick that leads
 * to the last order, notes or tasks.
 */
package com.belvinia.belvinia.ui.workspace;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.util.AppUtils;
import app.ui.base.BaseActivity;
import app.workspace.CaseAdapter;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Serves as the adapter's listener, so row taps and option-button taps come back to the callbacks
 * below.
 */
public class WorkspaceSearchResultsActivity extends BaseActivity implements CaseAdapter.OnCaseActionListener {

    /**
     * Detached copy of the stored user, kept so its account settings can be read later. It stays
     * null when no user is stored.
     */
    public ModelUser user;
    public RecyclerView recyclerView;
    public LinearLayout noResultsLayout;
    public AppCompatDialog loadingDialog;
    public TextView noInternetView;
    public TextView incompleteText;
    /**
     * Mirrors the "is_fullyloaded" preference. When it is false, onCreate shows neither results
     * nor the no-results panel and only closes the loading dialog.
     */
    public Boolean isFullyLoaded = true;


    @Override
    public void onCaseSelected(String caseId) {
        // The detail screen receives the case id under "usercase_id".
        Intent intent = new Intent(this, CaseDetailActivity.class);
        intent.putExtra("usercase_id", caseId);
        startActivity(intent);
    }


    /**
     * Matches the same query, case-insensitively, against forum, short forum, case type,
     * petitioner, respondent and usercase.case_fnum. or() comes before every field, including the
     * first, so the caller's conditions on casenums must already be in place. The same casenums query
     * is returned.
     */
    public final RealmQuery<Case> applyCaseFilters(RealmQuery<Case> casenums, String query) {
        io.realm.Case caseInsensitive = io.realm.Case.INSENSITIVE;
        // In the forum branch this or() joins the forum condition added just before the call. In
        // the free-text branch it joins the case_year condition, so each field becomes one
        // alternative in a single OR chain.
        casenums.or();
        casenums.contains("case_nums.forum", query, caseInsensitive);
        casenums.or();
        casenums.contains("case_nums.short_forum", query, caseInsensitive);
        casenums.or();
        casenums.contains("case_nums.case_type", query, caseInsensitive);
        casenums.or();
        casenums.contains("petitioner", query, caseInsensitive);
        casenums.or();
        casenums.contains("respondent", query, caseInsensitive);
        casenums.or();
        casenums.contains("usercase.case_fnum", query, caseInsensitive);
        return casenums;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchable);
        Intent intent = getIntent();

        // copyFromRealm makes an unmanaged in-memory copy, so user is not tied to this managed
        // Realm object.
        ModelUser modelUser = (ModelUser) app.helpers.AppHelpers.queryResult(this.realm, this.realm, ModelUser.class);
        if (modelUser!=null){
            this.user = this.realm.copyFromRealm(modelUser);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title shows the trimmed query, read from the same "query" extra that drives the
        // search below.
        getSupportActionBar().setTitle("Search Results for \"" + intent.getSerializableExtra("query").toString().trim() + "\"");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        Drawable mDivider = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.divider_item);
        if (mDivider != null) {
            dividerItemDecoration.setDrawable(mDivider);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        noResultsLayout = (LinearLayout) findViewById(R.id.no_results);
        noResultsLayout.setVisibility(View.GONE);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        // Pull-to-refresh is switched off, and this screen never reloads its results after
        // onCreate.
        swipeRefreshLayout.setEnabled(false);
        noInternetView = (TextView) findViewById(R.id.noInternet);
        noInternetView.setVisibility(View.GONE);
        FloatingActionButton addCase = findViewById(R.id.fab_add_case);
        addCase.setVisibility(View.GONE);
        incompleteText = (TextView) findViewById(R.id.search_results_incomplete);

        String query = intent.getStringExtra("query");
        // A missing extra becomes an empty search string, so the matcher and the contains() calls
        // never receive null.
        if (query == null) query = "";
        loadingDialog = AppUtils.showProgressDialog(this, "Please wait", true);



        io.realm.Case caseInsensitive = io.realm.Case.INSENSITIVE;

        // Finds text containing "word/digits", optionally preceded by words that each end in
        // whitespace. For "High Court WP/1234", group 1 is "High Court " (its last repetition),
        // group 2 is "WP" and group 3 is "1234". For "WP/1234", group 1 is null.
        final String PATTERN =
                "([\\w\\s]*\\s)*(\\w+)/(\\d+)";

        final Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(query);

        RealmQuery<Case> casenums = app.helpers.AppHelpers.createQuery(this.realm, this.realm, Case.class);
        if (matcher.find()) {
            String forum = matcher.group(1);
            String caseType = matcher.group(2);
            String caseNumber = matcher.group(3);
            // Both conditions sit in one group and are ANDed. For "WP/1234", case_year must
            // contain "1234" and case_id must contain "WP".
            casenums.beginGroup();
            casenums.contains("case_nums.case_year", caseNumber, caseInsensitive);
            casenums.realm.checkIfValid();
            casenums.contains("case_nums.case_id", caseType, caseInsensitive);
            casenums.endGroup();

            // Leading words narrow the search further. This group is ANDed with the id/year group
            // and matches when the trimmed forum text appears in the forum or in any field added
            // by applyCaseFilters. Blank or absent leading text adds no condition.
            if (forum != null && forum.trim().length() > 0) {
                casenums.beginGroup();
                casenums.contains("case_nums.forum", forum.trim(), caseInsensitive);
                casenums = applyCaseFilters(casenums, forum.trim());
                casenums.endGroup();
            }

        } else {

            // Free text with no "word/digits" part is matched as one OR group across case id, case
            // year and the applyCaseFilters fields.
            casenums.beginGroup();
            casenums.contains("case_nums.case_id", query, caseInsensitive);
            casenums.or();
            casenums.contains("case_nums.case_year", query, caseInsensitive);
            casenums = applyCaseFilters(casenums, query);
            casenums.endGroup();

        }

        // This condition sits outside the groups, so archived cases are excluded whichever branch
        // built the query.
        casenums.notEqualTo("usercase.location", "archive");
        RealmResults result = casenums.findAll();


        // is_fullyloaded defaults to true, so a missing preference still shows results. When it is
        // false, findAll has already run but nothing is displayed.
        isFullyLoaded = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE).getBoolean("is_fullyloaded", true);
        if (isFullyLoaded) {
            // loaded_all_cases defaults to false, so the incomplete-results notice shows unless
            // the preference has been stored as true.
            if (!getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE).getBoolean("loaded_all_cases", false)) {
                incompleteText.setVisibility(View.VISIBLE);
            }

            if (result.size() > 0) {
                AppUtils.logMethodCalled("SearchActivity", "setAdapter");
                // The adapter also feeds the sticky header decoration, and the user's show_fnum
                // account setting is passed through to it.
                CaseAdapter adapter = new CaseAdapter(this, result, this, true, user.getAccountSettings().isShow_fnum());
                StickyRecyclerHeadersDecoration headerDecoration = new StickyRecyclerHeadersDecoration(adapter);
                recyclerView.addItemDecoration(headerDecoration);
                recyclerView.setAdapter(adapter);
                noResultsLayout.setVisibility(View.GONE);
                AppUtils.dismissDialog(loadingDialog);
            } else { //else display no cases found
                noResultsLayout.setVisibility(View.VISIBLE);
                TextView noResultsText = (TextView) findViewById(R.id.no_results_text);
                isFullyLoaded = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE).getBoolean("is_fullyloaded", true);
                // The message echoes the untrimmed query, unlike the toolbar title.
                noResultsText.setText("Could not find \"" + query + "\". Let's sail back.");
            }
            AppUtils.dismissDialog(loadingDialog);
        } else {
            AppUtils.dismissDialog(loadingDialog);
        }


    }

    @Override
    public void onSelectionStarted() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() closes the screen for the Up arrow, and the item is still passed on to
            // super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsClick(final Case selectedCase, View view) {
        io.realm.Case caseSensitive = io.realm.Case.SENSITIVE;
        PopupMenu popup = new PopupMenu(this, view);
        popup.inflate(R.menu.menu_case_options);

        // Counts papers of type "order" linked to this case, with both comparisons case-sensitive.
        // The first menu item is made visible here only when at least one such paper exists.
        RealmQuery<Paper> query = app.helpers.AppHelpers.createQuery(this.realm, this.realm, Paper.class);
        query.realm.checkIfValid();
        query.equalTo("cases", selectedCase.getId(), caseSensitive);
        query.realm.checkIfValid();
        query.equalTo("type", "order", caseSensitive);
        if (query.findAll().size() != 0) {
            popup.getMenu().getItem(0).setVisible(true);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.read_last_order:
                        // Opens the order viewer at index 0 and passes the case id under both
                        // "caseId" and "paper_case_id".
                        Intent intent = new Intent(WorkspaceSearchResultsActivity.this, ViewOrdersActivity.class);
                        intent.putExtra("index",0);
                        intent.putExtra("caseId", selectedCase.getId());
                        intent.putExtra("paper_case_id",selectedCase.getId());
                        intent.putExtra("paper_type", "order");
                        WorkspaceSearchResultsActivity.this.startActivity(intent);
                        break;
                    case R.id.view_notes:
                        // Notes and tasks open the same resource screen, told apart by
                        // "paper_type".
                        Intent notesIntent = new Intent(WorkspaceSearchResultsActivity.this, CaseResourceActivity.class);
                        notesIntent.putExtra("paper_type","note");
                        notesIntent.putExtra("case_id",selectedCase.getId());
                        WorkspaceSearchResultsActivity.this.startActivity(notesIntent);
                        break;
                    case R.id.view_tasks:
                        Intent tasksIntent = new Intent(WorkspaceSearchResultsActivity.this, CaseResourceActivity.class);
                        tasksIntent.putExtra("paper_type","task");
                        tasksIntent.putExtra("case_id",selectedCase.getId());
                        WorkspaceSearchResultsActivity.this.startActivity(tasksIntent);
                        break;
                }
                // false is returned for every item, handled or not.
                return false;
            }
        });
        popup.show();
    }
}
