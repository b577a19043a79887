/*
 * Lets the user pick one resource to link, where the kind comes from the integer "what" extra:
 * values 0 to 3 list cases, projects and tasks from the local Realm, and values 4 to 7 fetch
 * trademarks, cabinet items, acts and brands through ApiClient. All kinds share one RecyclerView
 * and one search input, and the adapter and text watcher are chosen per kind in onCreate or after
 * the first result arrives. The load methods reset offset, clear scroll listeners and refill the
 * adapter. Their result handlers then add a paging listener that holds the same query, and the
 * static loadXFrom helpers give outside listeners a way back into these loads. A chosen item is
 * returned through setResult with its id, after showCopyFieldsDialog when "linkgroups" was passed,
 * or with a "content" label and field groups placed in ExpenseListConfig.fieldGroups when
 * "linking" is set. Kind 0 and acts are linked on the server directly.
 */
package com.belvinia.belvinia.ui.module.linkresource;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.data.api.TMLiteResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandResponse;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroListResponse;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;

import app.common.ApiCallback;
import app.common.ExpenseListConfig;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.acts.list.ActsAdapter;
import app.zallatro.ui.ZallaTroAdapter;
import app.ui.base.BaseActivity;
import app.workspace.CaseAdapter;
import app.linkresource.LinkResourceLoadMoreListener;
import app.linkresource.LinkResourceTextWatcher;
import app.linkresource.ApplicantFilterWatcher;
import app.linkresource.ApplicantScrollListener;
import app.linkresource.BrandFilterWatcher;
import app.linkresource.BrandScrollListener;
import app.linkresource.CaseListAdapter;
import app.linkresource.CaseSearchWatcher;
import app.linkresource.LinkResourceCheckListener;
import app.linkresource.LinkResourceFilterWatcher;
import app.linkresource.LinkResourceSearchWatcher;
import app.linkresource.ProjectListAdapter;
import app.linkresource.ProjectSearchWatcher;
import app.linkresource.TaskListAdapter;
import app.linkresource.TaskSearchWatcher;
import app.cabinet.projects.ProjectListAdapter.ProjectClickListener;
import app.trademark.brand.LinkBrandAdapter;
import app.trademark.list.TrademarkListAdapter;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

/**
 * Implements the listener interfaces of every adapter it may show, so any of them can call back
 * here; only the selection callbacks for the current linkType do work.
 */
public class LinkResourceActivity extends BaseActivity implements CaseAdapter.OnCaseActionListener, ProjectClickListener, TaskListAdapter.TaskListener, TrademarkListAdapter.TrademarkListListener, ZallaTroAdapter.Callbacks, ActsAdapter.ActsListener, LinkBrandAdapter.LinkBrandListener {

    /**
     * The single list view; its adapter is replaced depending on linkType and, for brands and
     * trademarks, only once the first response arrives.
     */
    public RecyclerView recyclerView;
    /**
     * Used by kinds 0 and 3; both build it from a Realm query over Case.
     */
    public CaseListAdapter caseAdapter;
    /**
     * Created on the first trademark response; later searches clear and refill it.
     * onTrademarkChosen scans its loaded items.
     */
    public TrademarkListAdapter clientTmAdapter;
    /**
     * Created empty in kind 5 before loadAnyCabinets runs, because that method and
     * ResourceCallback clear and fill it without a null check.
     */
    public ZallaTroAdapter zallaTroAdapter;
    /**
     * Created in kind 6 before loadActs, whose subscribe step clears it.
     */
    public ActsAdapter actAdapter;
    /**
     * Created on the first brand response, then reused and refilled by later brand searches.
     */
    public LinkBrandAdapter brandAdapter;

    /**
     * Detached copy of the first stored ModelUser; its id and the team_view_mine setting narrow
     * the case and task queries. It stays null when no user is stored.
     */
    public ModelUser user;
    /**
     * Paging position shared by the load methods; each fresh load sets it back to 0.
     */
    public int offset = 0;

    public EditText searchInput;
    /**
     * Optional "tm_party" extra, passed to every trademark search.
     */
    public String tmParty;
    /**
     * Ids read from extras; for tasks only the first one present among project_id, case_id and
     * tm_id is read.
     */
    public String projectId, caseId, tmId;
    public LayoutInflater inflater;
    /**
     * Field groups of the record being linked from, parsed from "linkgroups". When non-null, every
     * selection first passes through showCopyFieldsDialog.
     */
    public List<FieldGroup> linkFieldGroups;
    /**
     * From the "linking" extra. When true and no linkgroups were given, a selection returns a
     * display label and stores the item's field groups.
     */
    public boolean linking = false;
    /**
     * Kind of resource to pick, from the "what" extra; a missing extra gives 0, the case picker
     * for a project.
     */
    public int linkType;
    public Gson gson;
    /**
     * Gson type token for List<Act>, used when loadActs parses the "Acts" array.
     */
    public Type listType;
    /**
     * Usercase that acts are linked to in kind 6; also passed on to ActDetailActivity.
     */
    public String usercaseId;
    /**
     * Shown while the kind 0 link request runs and dismissed in its callback.
     */
    public AppCompatDialog progressDialog;
    /**
     * The watcher last added by loadBrands or loadTrademarks. It is kept so each reload removes it
     * before adding the next; otherwise every search result would stack one more watcher on the
     * input.
     */
    private TextWatcher searchWatcher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_case);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // findFirst returns null when no user is stored, and the copy is then skipped.
        ModelUser real_user = realm.where(ModelUser.class).findFirst();
        if (real_user != null)
            user = realm.copyFromRealm(real_user);

        inflater = getLayoutInflater();

        gson = new Gson();
        listType = new TypeToken<List<Act>>() {}.getType();

        linkType = getIntent().getIntExtra("what", 0);
        searchInput = findViewById(R.id.search_input);
        recyclerView = findViewById(R.id.cases_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        recyclerView.addItemDecoration(decoration);


        // This local Gson hides the field of the same name for the rest of onCreate.
        Gson gson = new Gson();
        // JSON array of ids to leave out; Gson returns null when the extra is absent, so later
        // uses check for null or pass it on as is.
        List<String> blacklist = gson.fromJson(getIntent().getStringExtra("blacklist"), new TypeToken<List<String>>() {}.getType());

        if (getIntent().hasExtra("linkgroups")) {
            String linkgroups = getIntent().getStringExtra("linkgroups");
            // Parsed as a RealmList of FieldGroup, which is a List, so it fits the field.
            linkFieldGroups = gson.fromJson(linkgroups, new TypeToken<RealmList<FieldGroup>>(){}.getType());
        }
        if (getIntent().hasExtra("linking")) linking = getIntent().getBooleanExtra("linking", false);

        // Kinds 0 to 3 query Realm synchronously here; kinds 4 to 7 start a network load and fill
        // the list when it answers.
        switch (linkType) {
            case 0:
                //Case
                projectId = getIntent().getStringExtra("project_id");

                // Looked up case-sensitively by the "project_id" extra; the project's usercases
                // decide which cases are hidden.
                ProjectModel project = realm.where(ProjectModel.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();
                RealmQuery<Case> caseQuery = realm.where(Case.class);
                ArrayList<String> usercaseIds = new ArrayList<>();
                // Each usercase already in the project adds a notEqualTo, and Realm joins them
                // with AND. For example, usercases A and B leave only cases whose usercase_id is
                // neither A nor B.
                if (project.getUsercases() != null && project.getUsercases().size() != 0) {
                    for (Usercase usercase : project.getUsercases()) {
                        usercaseIds.add(usercase.getId());
                        caseQuery.notEqualTo("usercase_id", usercase.getId()  );
                    }
                }

                // A null team_view_mine counts as false. When it is true, only cases whose
                // subscribers_csv contains the user's id are listed.
                if (user.getAccountSettings().getTeam_view_mine() != null && user.getAccountSettings().getTeam_view_mine()) {
                    caseQuery.contains("usercase.subscribers_csv", user.getId(), io.realm.Case.SENSITIVE);
                }

                // The adapter receives the ids already linked and no project id, plus the same
                // team_view_mine flag and the user id.
                caseAdapter = new CaseListAdapter(this,
                        caseQuery.findAll(),
                        this,
                        realm,
                        usercaseIds, null, (user.getAccountSettings().getTeam_view_mine() != null && user.getAccountSettings().getTeam_view_mine()), user.getId());
                recyclerView.setAdapter(caseAdapter);
                searchInput.addTextChangedListener(new LinkResourceFilterWatcher(this));
                break;

            case 1:
                toolbar.setTitle("Link Project");

                ProjectListAdapter adapter;
                RealmQuery<ProjectModel> realmQuery = realm.where(ProjectModel.class);
                Sort sort = Sort.ASCENDING;
                searchInput.setHint("Search for a project");

                // Both branches sort by name ascending; the blacklist branch first drops projects
                // whose id is in the list.
                if (blacklist != null && !blacklist.isEmpty()) {
                    realmQuery.not().in("id", blacklist.toArray(new String[]{}));
                    realmQuery.sort("name", sort);
                    adapter = new ProjectListAdapter(realmQuery.findAll(), true, this, realm);
                } else {
                    realmQuery.sort("name", sort);
                    adapter = new ProjectListAdapter(realmQuery.findAll(), true, this, realm);
                }

                recyclerView.setAdapter(adapter);
                // The watcher receives the adapter and the blacklist, so searches can rebuild the
                // list from the same inputs.
                searchInput.addTextChangedListener(new ProjectSearchWatcher(this, adapter, blacklist));
                break;

            case 2:
                //task
                toolbar.setTitle("Link Task");
                // Left empty when no scoping extra is present; the adapter then gets empty type
                // and id.
                String type = "", id = "";
                if (getIntent().hasExtra("project_id")) {
                    projectId = getIntent().getStringExtra("project_id");
                } else if (getIntent().hasExtra("case_id")) {
                    caseId = getIntent().getStringExtra("case_id");
                } else if (getIntent().hasExtra("tm_id")) {
                    tmId = getIntent().getStringExtra("tm_id");
                }

                RealmResults<Task> tasks;
                RealmQuery<Task> taskQuery = realm.where(Task.class);
                searchInput.setHint("Search for a task");

                // Every branch keeps only tasks assigned to the current user. The scope adds one
                // more equality on project, case_id or usertm.id, and with no scope all of the
                // user's tasks are listed.
                if (projectId != null) {
                    type = "project";
                    id = projectId;
                    tasks = taskQuery.equalTo("project", projectId, io.realm.Case.SENSITIVE).equalTo("assigned_to", user.getId(), io.realm.Case.SENSITIVE).findAll();
                } else if (caseId != null) {
                    type = "case";
                    id = caseId;
                    tasks = taskQuery.equalTo("case_id", caseId, io.realm.Case.SENSITIVE).equalTo("assigned_to", user.getId(), io.realm.Case.SENSITIVE).findAll();
                } else if (tmId != null) {
                    type = "tm";
                    id = tmId;
                    tasks = taskQuery.equalTo("usertm.id", tmId, io.realm.Case.SENSITIVE).equalTo("assigned_to", user.getId(), io.realm.Case.SENSITIVE).findAll();
                }else{
                    tasks = taskQuery.equalTo("assigned_to", user.getId(), io.realm.Case.SENSITIVE).findAll();
                }

                String finalType = type;
                String finalId = id;

                TaskListAdapter taskListAdapter = new TaskListAdapter(tasks,  true, this, realm, finalType, finalId, user.getId());
                recyclerView.setAdapter(taskListAdapter);

                searchInput.addTextChangedListener(new TaskSearchWatcher(this, taskListAdapter));
                break;

            case 3:
                //case
                toolbar.setTitle("Link Case");

                if (getIntent().hasExtra("project_id")) {
                    projectId = getIntent().getStringExtra("project_id");
                }

                // Archived cases are never offered for linking
                RealmQuery<Case> projectCases = realm.where(Case.class);
                projectCases.notEqualTo("usercase.location", "archive");

                RealmResults<Case> cases;
                // Without a project, all non-archived cases are offered, narrowed to the user's
                // subscribed cases when team_view_mine is true.
                if (projectId == null) {
                    if (user.getAccountSettings().getTeam_view_mine() != null && user.getAccountSettings().getTeam_view_mine()) {
                        projectCases.contains("usercase.subscribers_csv", user.getId(), io.realm.Case.SENSITIVE);
                        cases = projectCases.findAll();
                    } else {
                        cases = projectCases.findAll();
                    }
                } else {
                    // With a project, only non-archived cases whose usercase_id belongs to that
                    // project's usercases are offered.
                    ProjectModel projectCase = realm.where(ProjectModel.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();

                    ArrayList<String> usercaseIdsList = new ArrayList<>();

                    if (projectCase.getUsercases() != null && projectCase.getUsercases().size() != 0)
                        for (Usercase usercase : projectCase.getUsercases())
                            usercaseIdsList.add(usercase.getId());

                    projectCases.in("usercase_id", usercaseIdsList.toArray(new String[]{}));
                    cases = projectCases.findAll();
                }

                // The blacklist and projectId go to the adapter; the query itself does not apply
                // the blacklist.
                caseAdapter = new CaseListAdapter(this, cases, this, realm, blacklist, projectId, (user.getAccountSettings().getTeam_view_mine() != null && user.getAccountSettings().getTeam_view_mine()), user.getId());
                recyclerView.setAdapter(caseAdapter);
                searchInput.addTextChangedListener(new CaseSearchWatcher(this));
                break;

            case 4:
                //trademark
                toolbar.setTitle("Link Trademark");

                // Both extras are optional; tmParty stays null when absent and is passed to the
                // search that way.
                if (getIntent().hasExtra("tm_id"))
                    tmId = getIntent().getStringExtra("tm_id");
                if (getIntent().hasExtra("tm_party"))
                    tmParty = getIntent().getStringExtra("tm_party");

                searchInput.setHint("Search for a Trademark");
                // Loads the first page with an empty query; the search watcher and scroll listener
                // are attached only once that answer arrives.
                loadTrademarks("", blacklist);
                break;

            case 5:
                //cabinet
                String item_name = getIntent().getStringExtra("itemname");
                toolbar.setTitle("Link " + item_name);

                List<ZallaTroItem> itemList = new ArrayList<>();
                // Starts empty so loadAnyCabinets can clear it on subscribe and ResourceCallback
                // can append the first page.
                zallaTroAdapter = new ZallaTroAdapter(this, this, itemList, false);
                recyclerView.setAdapter(zallaTroAdapter);

                String cabinet = getIntent().getStringExtra("zallatro");
                searchInput.setHint("Search for " + item_name);
                // The cabinet name from "zallatro" is kept by the search watcher, so later
                // searches hit the same cabinet and blacklist.
                loadAnyCabinets(cabinet, "", blacklist);
                searchInput.addTextChangedListener(new LinkResourceSearchWatcher(this, cabinet, blacklist));
                break;

            case 6:
                //act
                toolbar.setTitle("Act");
                usercaseId = getIntent().getStringExtra("usercase");

                // The "link" mode and blacklist are handed to the adapter, which holds
                // linkedActIds that linkAct updates.
                actAdapter = new ActsAdapter(this, this, "link", blacklist);
                recyclerView.setAdapter(actAdapter);
                searchInput.setHint("Search for Acts");
                // Loads the first page of all acts; the text watcher added next triggers later
                // searches.
                loadActs("");
                searchInput.addTextChangedListener(new LinkResourceTextWatcher(this));

                break;

            case 7:
                toolbar.setTitle("Link Brand");
                searchInput.setHint("Search for a brand");
                // Kind 7 adds no watcher here; loadBrands attaches ApplicantFilterWatcher after
                // its first successful response.
                loadBrands("");
                break;
        }

        // Runs after the switch, so the titles set on the toolbar above are in place when it
        // becomes the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaves without calling setResult, so the caller gets whatever result was set earlier,
        // such as RESULT_OK after an act was linked, or RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the following empty methods are adapter callbacks that this picker does not use.
     */
    @Override
    public void onSelectClasses() {}

    @Override
    public void onSelectLabels() {

    }

    @Override
    public void openDatePicker(String type) {

    }

    public void onFilterChanged(JsonObject classes) {

    }

    @Override
    public void onSortChanged(JsonObject sort) {

    }

    @Override
    public void onSortCleared() {

    }

    public void onFiltersCleared() {

    }

    public void onRefresh() {

    }

    public void onLoadMore() {

    }



    @Override
    public void onCaseSelected(String id) {
        // Only kinds 0 and 3 act on a case tap; other kinds ignore it.
        switch (linkType) {
            case 0:
                progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
                // Kind 0 links the tapped case to projectId on the server as a one-element array.
                // Success returns RESULT_OK without data and closes; an error shows a toast and
                // the picker stays open for another try.
                ApiClient.getInstance(LinkResourceActivity.this).clientV2
                        .linkCasesToProject(projectId, new String[]{id})
                        .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                    @Override
                    public void onResult(String error, Response<JsonObject> result) {
                        AppUtils.dismissDialog(progressDialog);
                        if (error == null) {
                            Toast.makeText(LinkResourceActivity.this, "Successfully linked case to project", Toast.LENGTH_SHORT).show();

                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(LinkResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
                break;

            case 3:
                // Kind 3 only returns the chosen id in "case_id"; any server link is left to the
                // caller.
                Intent casePut = new Intent();
                casePut.putExtra("case_id", id);

                if (linkFieldGroups != null) {
                    // The tapped id is matched against usercase_id, so the id the adapter reports
                    // is a usercase id.
                    Case given_case = realm.where(Case.class).equalTo("usercase_id", id, io.realm.Case.SENSITIVE).findFirst();
                    showCopyFieldsDialog(linkFieldGroups, given_case.getFieldGroups(), casePut);
                } else if (linking) {
                    Case given_case = realm.where(Case.class).equalTo("usercase_id", id, io.realm.Case.SENSITIVE).findFirst();

                    // The case's field groups are left in the static
                    // ExpenseListConfig.fieldGroups, which outlives this activity.
                    ExpenseListConfig.fieldGroups = given_case.getFieldGroups();

                    // Each side is cut to 50 characters plus "..."; a missing side becomes " - ".
                    // For example, a 60-character petitioner becomes its first 50 characters
                    // followed by "...", and the label reads "<petitioner> vs <respondent>".
                    String petitioner = given_case.getPetitioner() != null ? given_case.getPetitioner() : " - ";
                    if (petitioner.length() > 50) petitioner = petitioner.substring(0, 50) + "...";
                    String respondent = given_case.getRespondent() != null ? given_case.getRespondent() : " - ";
                    if (respondent.length() > 50) respondent = respondent.substring(0, 50) + "...";
                    String chosenText = petitioner + " vs " + respondent;
                    casePut.putExtra("content", chosenText);

                    setResult(Activity.RESULT_OK, casePut);
                    finish();
                } else {
                    setResult(Activity.RESULT_OK, casePut);
                    finish();
                }
                break;
        }

    }

    @Override
    public void filter(List<JsonObject> fields) {

    }

    @Override
    public void search(String query, boolean reset, List<String> fields) {

    }

    @Override
    public void onFiltersApplied(Map<String, String> appliedFilters) {

    }

    @Override
    public void onOptionsClick(Case mCase, View anchor) {

    }

    @Override
    public void linkAct(int position, Act act) {
        // Links the act to usercaseId on the server and keeps the picker open, so several acts can
        // be linked in one visit.
        ApiClient.getInstance(LinkResourceActivity.this).clientV2
                .linkActToCase(usercaseId, act.getId(), null)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String error) {
                        JsonObject response = (JsonObject) result;
                        if (error == null) {
                            // On success the act's id joins the adapter's linkedActIds and only
                            // that row is redrawn. RESULT_OK is set so closing later reports a
                            // change; an error leaves the row as it was.
                            ActsAdapter adapter = (ActsAdapter) recyclerView.getAdapter();
                            adapter.linkedActIds.add(act.getId());
                            adapter.notifyItemChanged(position);
                            setResult(RESULT_OK);
                        }
                    }
                });
    }

    @Override
    public void unlinkAct(int position, Act act) {

    }

    @Override
    public void openAct(Act act, boolean linked) {
        // Opens the act with request code 99; onActivityResult checks this code.
        Intent intent = new Intent(LinkResourceActivity.this, ActDetailActivity.class)
                .putExtra("act_id", act.getId());

        intent.putExtra("usercase", usercaseId);
        startActivityForResult(intent, 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the act screen with code 99 is passed on as this picker's result; the
        // picker stays open.
        if (resultCode == RESULT_OK && requestCode == 99) {
            setResult(RESULT_OK);
        }
    }


    /**
     * Kind 1 selection. The project is read again from Realm by id for its field groups and name;
     * the returned intent always carries "project_id".
     */
    @Override
    public void onProjectClick(ProjectModel item) {
        Intent intent = new Intent();
        intent.putExtra("project_id", item.getId());

        // Same three-way choice as for cases: copy dialog when linkFieldGroups exist, label plus
        // field groups when linking, otherwise just the id.
        if (linkFieldGroups != null) {
            ProjectModel project = realm.where(ProjectModel.class).equalTo("id", item.getId(), io.realm.Case.SENSITIVE).findFirst();
            showCopyFieldsDialog(linkFieldGroups, project.getFieldGroups(), intent);
        } else if (linking) {
            ProjectModel project = realm.where(ProjectModel.class).equalTo("id", item.getId(), io.realm.Case.SENSITIVE).findFirst();
            ExpenseListConfig.fieldGroups = project.getFieldGroups();
            intent.putExtra("content", project.getName());

            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Kind 5 selection. item goes out as "zallatro" and selectedItem as "zallatro_id"; the
     * matching cabinet item is found by id among the rows loaded so far.
     */
    @Override
    public void onItemClicked(String item, String selectedItem) {
        Intent intent = new Intent();
        intent.putExtra("zallatro", item);
        intent.putExtra("zallatro_id", selectedItem);

        if (linkFieldGroups != null) {
            // Start as empty lists, so if no loaded row matches, empty lists are formatted and
            // offered.
            List<FieldGroup> fieldGroups = new ArrayList<>();
            List<NewCustomField> fields = new ArrayList<>();

            for (int i = 0; i < zallaTroAdapter.getItemCount(); i++) {
                ZallaTroItem cabinetItem = zallaTroAdapter.getItem(i);

                if (cabinetItem.getId().equals(selectedItem)) {
                    fieldGroups = cabinetItem.getFieldGroups();
                    fields = cabinetItem.getFields();
                    break;
                }
            }

            if (fieldGroups != null && fields != null) {
                // The item's groups and flat field list are combined by
                // ZallaTroUtil.formatFieldGroups, and the result is compared against
                // linkFieldGroups.
                List<FieldGroup> fgroups = ZallaTroUtil.formatFieldGroups(fieldGroups, fields);
                showCopyFieldsDialog(linkFieldGroups, fgroups, intent);
            }
        } else if (linking) {
            String name = null;
            List<FieldGroup> fieldGroups = new ArrayList<>();
            List<NewCustomField> fields = new ArrayList<>();

            for (int i = 0; i < zallaTroAdapter.getItemCount(); i++) {
                ZallaTroItem cabinetItem = zallaTroAdapter.getItem(i);

                if (cabinetItem.getId().equals(selectedItem)) {
                    // The short name becomes the "content" label; it stays null when no loaded row
                    // matches.
                    name = cabinetItem.getZallaTroShortName();
                    fieldGroups = cabinetItem.getFieldGroups();
                    fields = cabinetItem.getFields();
                    break;
                }
            }

            if (fieldGroups != null && fields != null) {
                List<FieldGroup> fgroups = ZallaTroUtil.formatFieldGroups(fieldGroups, fields);
                ExpenseListConfig.fieldGroups = fgroups;
            }

            intent.putExtra("content", name);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public final void loadBrands(String query) {
        // Requests offset 0 with 25 results of type "applicant" for the query.
        ApiClient.getInstance(this)
                .fetchTrademarkBrands(0, 25, "applicant", query)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .subscribe(new ApplicantFilterParent(LinkResourceActivity.this, query) {
                    @Override
                    public void onResult(Object result, String error) {
                        TrademarkBrandResponse response = (TrademarkBrandResponse) result;
                        if (error == null && response != null) {
                            // Old scroll listeners are removed first, so only the listener for
                            // this query stays attached.
                            recyclerView.clearOnScrollListeners();
                            if (brandAdapter == null) {
                                brandAdapter = new LinkBrandAdapter(response.getResults(), LinkResourceActivity.this);
                                recyclerView.setAdapter(brandAdapter);
                            } else {
                                // The current list is emptied and the view notified before
                                // addBrands appends the new page, so the new search replaces the
                                // old rows instead of adding to them.
                                List<TrademarkBrandDetailResponse> items = brandAdapter.brands;
                                if (items != null) {
                                    items.clear();
                                }
                                brandAdapter.notifyDataSetChanged();
                                brandAdapter.addBrands(response.getResults());
                            }

                            // A new search starts paging again from zero.
                            offset = 0;
                            recyclerView.addOnScrollListener(new ApplicantScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
                            // The watcher is replaced on every successful load, so exactly one
                            // ApplicantFilterWatcher is attached to the input afterwards.
                            if (searchWatcher != null) searchInput.removeTextChangedListener(searchWatcher);
                            searchWatcher = new ApplicantFilterWatcher(this);
                            searchInput.addTextChangedListener(searchWatcher);
                        } else {
                            // A failed request or an empty response shows the error text as a
                            // toast; the list is left unchanged.
                            Toast.makeText(LinkResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    public void onTrademarkClick(String tm_id, View camara, TrademarkDetailResponse item, int position) {
    }

    /**
     * Kind 4 selection. The result carries "tm_id" and "tm_content"; field groups come from the
     * matching loaded row of clientTmAdapter.
     */
    @Override
    public void onTrademarkChosen(String tm_id, String tm_name) {
        Intent intent = new Intent();
        intent.putExtra("tm_id", tm_id);
        intent.putExtra("tm_content", tm_name);

        // Same three-way choice as for cabinet items, with field groups formatted by
        // ZallaTroUtil.formatFieldGroups.
        if (linkFieldGroups != null) {
            List<FieldGroup> fieldGroups = new ArrayList<>();
            List<NewCustomField> fields = new ArrayList<>();

            for (int i = 0; i < clientTmAdapter.getItemCount(); i++) {
                ClientTM tmItem = clientTmAdapter.getClientItem(i);

                if (tmItem.getId().equals(tm_id)) {
                    fieldGroups = tmItem.getFieldGroups();
                    fields = tmItem.getFields();
                    break;
                }
            }

            if (fieldGroups != null && fields != null) {
                List<FieldGroup> fgroups = ZallaTroUtil.formatFieldGroups(fieldGroups, fields);
                showCopyFieldsDialog(linkFieldGroups, fgroups, intent);
            }
        } else if (linking) {
            List<FieldGroup> fieldGroups = new ArrayList<>();
            List<NewCustomField> fields = new ArrayList<>();

            for (int i = 0; i < clientTmAdapter.getItemCount(); i++) {
                ClientTM tmItem = clientTmAdapter.getClientItem(i);

                if (tmItem.getId().equals(tm_id)) {
                    fieldGroups = tmItem.getFieldGroups();
                    fields = tmItem.getFields();
                    break;
                }
            }

            if (fieldGroups != null && fields != null) {
                List<FieldGroup> fgroups = ZallaTroUtil.formatFieldGroups(fieldGroups, fields);
                ExpenseListConfig.fieldGroups = fgroups;
            }

            intent.putExtra("content", tm_name);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    public final void loadAnyCabinets(String cabinet, String cabinetId, List<String> blacklist) {
        // Fetches the first page with empty search and filter arguments, the given cabinet id and
        // the blacklist; ResourceCallback receives the same values for paging.
        offset = 0;
        ApiClient.getInstance(this).fetchZallaTroList(cabinet, "", "", cabinetId, offset, blacklist)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the request starts, so old rows and paging listeners are gone
                        // before the new page arrives, and a late scroll cannot page the old
                        // search.
                        recyclerView.clearOnScrollListeners();
                        zallaTroAdapter.clearItems();
                        offset = 0;
                        disposables.add(disposable);
                    }
                })
                .map(new Function<ZallaTroListResponse, List<ZallaTroItem>>() {
                    @Override
                    public List<ZallaTroItem> apply(ZallaTroListResponse response) throws Exception {
                        List<ZallaTroItem> items;

                        // A null response or item list becomes an empty list. ResourceCallback
                        // then adds nothing and attaches no paging listener.
                        if (response == null || response.getAnyCabinets() == null) {
                            items = new ArrayList<>();
                        } else {
                            if (response.getConfig() != null) {
                                response.getConfig().getItemName();

                                // Builds a map from category key to display name and gives it to
                                // the adapter, replacing any earlier map.
                                if (response.getConfig().getCategories() != null) {
                                    List<ZallaTroCategory> categories = response.getConfig().getCategories();
                                    HashMap<String, String> categoryNames = new HashMap<>();

                                    for (ZallaTroCategory category : categories) {
                                        categoryNames.put(category.getKey(), category.getDisplayName());
                                    }

                                    zallaTroAdapter.categoryNames = categoryNames;
                                }
                            }

                            items = response.getAnyCabinets();
                        }
                        return items;
                    }
                })
                .subscribe(new ResourceCallback(this, cabinet, "", "", cabinetId, blacklist));
    }

    /**
     * Static forwards to the instance load methods with the activity passed explicitly. The raw
     * List blacklist is passed through unchecked.
     */
    public static void loadAnyCabinetsFrom(LinkResourceActivity activity, String cabinet, String cabinetId, List blacklist) {
        activity.loadAnyCabinets(cabinet, cabinetId, blacklist);
    }


    public static void loadActsFrom(LinkResourceActivity activity, String query) {
        activity.loadActs(query);
    }


    public static void loadBrandsFrom(LinkResourceActivity activity, String query) {
        activity.loadBrands(query);
    }


    public static void loadTrademarksFrom(LinkResourceActivity activity, String query, List blacklist) {
        activity.loadTrademarks(query, blacklist);
    }



    public final void loadActs(String query) {
        // A new search always restarts at offset 0.
        offset = 0;
        ApiClient.getInstance(this)
                .searchActs(query, offset, true, null, null)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs as the request starts, so the list and its paging listener are
                        // cleared even if the answer fails.
                        disposables.add(disposable);
                        recyclerView.clearOnScrollListeners();
                        actAdapter.clearActs();
                    }
                })
                .subscribe(new ActsFilterParent(LinkResourceActivity.this, query) {
                    @Override
                    public void onResult(Object result, String error) {
                        JsonObject response = (JsonObject) result;
                        if (error == null && response != null) {
                            // A success without an "Acts" member, or an error, leaves the list
                            // empty and shows no message.
                            if (response.has("Acts")) {
                                JsonArray acts = response.getAsJsonArray("Acts");
                                for (JsonElement item : acts) {
                                    // Removes the "sections" member from every act object before
                                    // parsing, so the parsed Act list carries no sections.
                                    item.getAsJsonObject().remove("sections");
                                }

                                List<Act> results = gson.fromJson(acts, listType);
                                // The paging listener is added only after a non-empty page, so an
                                // empty result stops further loads.
                                if (results.size() > 0) {
                                    recyclerView.addOnScrollListener(new LinkResourceLoadMoreListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
                                    actAdapter.addActs(results);
                                }
                            }
                        }
                    }
                });
    }


    public final void loadTrademarks(String query, List<String> blacklist) {
        ApiClient.getInstance(this)
                .clientV2
                .searchClientTrademarks(0, query, tmParty, blacklist)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                    }
                })
                .subscribe(new TrademarkFilterParent(LinkResourceActivity.this, query, blacklist) {
                    @Override
                    public void onResult(Object result, String error) {
                        TMLiteResponse response = (TMLiteResponse) result;
                        if (error == null && response != null) {
                            recyclerView.clearOnScrollListeners();
                            // The first answer creates and installs the adapter; later searches
                            // clear and refill the same adapter.
                            if (clientTmAdapter == null) {
                                clientTmAdapter = new TrademarkListAdapter(response.getResults(), LinkResourceActivity.this);
                                recyclerView.setAdapter(clientTmAdapter);
                            } else {
                                clientTmAdapter.clearItems();
                                clientTmAdapter.addClientItems(response.getResults());
                            }

                            offset = 0;
                            recyclerView.addOnScrollListener(new BrandScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
                            // As in loadBrands, the previous watcher is swapped for one new
                            // BrandFilterWatcher; errors leave the list unchanged and show
                            // nothing.
                            if (searchWatcher != null) searchInput.removeTextChangedListener(searchWatcher);
                            searchWatcher = new BrandFilterWatcher(this);
                            searchInput.addTextChangedListener(searchWatcher);
                        }
                    }
                });
    }

    /**
     * Sets every CheckBox child of fieldList to the select-all state, skipping group heading
     * views. setChecked does not fire the boxes' click listeners, so the count is set here: the
     * number of offered fields, or 0.
     */
    public void toggleAllCheckboxes(CheckBox checkBox, LinearLayout fieldList, MutableLiveData<Integer> selected_cf_count, Set<String> selectedKeys, View view) {
        if (checkBox.isChecked()) {
            for (int i = 0; i < fieldList.getChildCount(); i++) {
                View child = fieldList.getChildAt(i);
                if (child instanceof CheckBox) {
                    ((CheckBox) child).setChecked(true);
                }
            }
            selected_cf_count.setValue(selectedKeys.size());
        } else {
            for (int i = 0; i < fieldList.getChildCount(); i++) {
                View child = fieldList.getChildAt(i);
                if (child instanceof CheckBox) {
                    ((CheckBox) child).setChecked(false);
                }
            }
            selected_cf_count.setValue(0);
        }
    }

    /**
     * Offers the fields that both the source groups and the chosen item's groups contain, then
     * returns the result intent with the picked fields. With no shared fields it returns at once
     * without a dialog.
     */
    public final void showCopyFieldsDialog(List<FieldGroup> linkFieldGroups, List<FieldGroup> fieldGroups, Intent casePut) {
        MutableLiveData<Integer> selected_cf_count = new MutableLiveData<>(0);
        Set<String> _selectedKeys = new HashSet<>();

        Set<String> _groupKeys = new HashSet<>();

        // Groups match by key, and fields inside matched groups match by key. For example, source
        // group g with fields a and b against target group g with b and c selects only b, stored
        // as "<field group>_b".
        for (FieldGroup fg1 : linkFieldGroups) {
            for (FieldGroup fg2 : fieldGroups) {
                if (fg2.getKey().equals(fg1.getKey())) {

                    if (fg1.getFields() != null && fg2.getFields() != null) {
                        for (NewCustomField customField1 : fg1.getFields()) {
                            for (NewCustomField customField2 : fg2.getFields()) {

                                if (customField2.getKey().equals(customField1.getKey())) {
                                    // The field's own group value is recorded, and it is later
                                    // compared with FieldGroup keys. A field therefore appears
                                    // only if its group value equals the key of a group in
                                    // fieldGroups.
                                    _groupKeys.add(customField2.getGroup());
                                    _selectedKeys.add(customField2.getGroup() + "_" + customField2.getKey());
                                }
                            }
                        }
                    }
                }
            }
        }

        // The size of _selectedKeys is the number of offered fields, and the select-all observer
        // compares the count with it.
        if (_selectedKeys.size() > 0) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(LinkResourceActivity.this);
            View dialogView = inflater.inflate(R.layout.dialog_copy_cf, null);

            final LinearLayout fieldList = dialogView.findViewById(R.id.cf_list);
            final CheckBox selectAllCb = dialogView.findViewById(R.id.select_all_cb);
            final SwitchCompat overwriteSwitch = dialogView.findViewById(R.id.overwrite_switch);
            selectAllCb.setOnClickListener(new LinkResourceCheckListener(this, selectAllCb, fieldList, selected_cf_count, _selectedKeys));

            // Bound to this activity's lifecycle. The select-all box is checked when every offered
            // field is checked and cleared at 0; counts in between leave it as it is.
            selected_cf_count.observe(this, integer -> {
                
                if (integer == _selectedKeys.size()) {
                    selectAllCb.setChecked(true);
                } else if (integer == 0) {
                    selectAllCb.setChecked(false);
                }
            });

            for (FieldGroup fg : fieldGroups) {
                if (_groupKeys.contains(fg.getKey())) {

                    if (fg.getFields() != null) {
                        // A heading view per group with offered fields, followed by one CheckBox
                        // per offered field; only CheckBox children count later, so headings are
                        // skipped.
                        View view = inflater.inflate(R.layout.item_fg_head, null);
                        TextView fgName = view.findViewById(R.id.title);
                        fgName.setText(fg.getDisplayName());
                        fieldList.addView(view);

                        for (NewCustomField customField2 : fg.getFields()) {

                            if (_selectedKeys.contains(customField2.getGroup() + "_" + customField2.getKey())) {
                                CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.item_check_string, null);
                                checkBox.setText(customField2.getDisplayName());
                                // The tag holds the field itself, so the link button can read the
                                // chosen fields back from the views.
                                checkBox.setTag(customField2);
                                

                                checkBox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A click toggles the box before this listener runs, so
                                        // isChecked is already the new state; the count moves by
                                        // one each way.
                                        if (checkBox.isChecked()) {
                                            selected_cf_count.setValue(selected_cf_count.getValue() + 1);
                                        } else {
                                            selected_cf_count.setValue(selected_cf_count.getValue() - 1);
                                        }
                                    }
                                });

                                fieldList.addView(checkBox);
                            }
                        }
                    }
                }
            }

            alertDialog.setView(dialogView);
            final AlertDialog dialog = alertDialog.create();
            // No title and a transparent window background, so only the inflated layout is
            // visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            dialogView.findViewById(R.id.dismiss_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog without setting a result; the picker stays open for
                    // another choice.
                    dialog.dismiss();
                }
            });

            dialogView.findViewById(R.id.link_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects the tagged fields of all checked boxes in display order.
                    List<NewCustomField> fields = new ArrayList<>();
                    for (int i = 0; i < fieldList.getChildCount(); i++) {
                        View child = fieldList.getChildAt(i);
                        if (child instanceof CheckBox) {
                            if (((CheckBox) child).isChecked()) {
                                NewCustomField field = (NewCustomField) child.getTag();
                                fields.add(field);
                            }
                        }
                    }

                    // With nothing checked, only the id extras go back. "overwrite" is set only
                    // when the switch is on and at least one field is picked.
                    if (fields.size() > 0) {
                        if (overwriteSwitch.isChecked()) {
                            casePut.putExtra("overwrite", true);
                        }
                        casePut.putExtra("copyfields", new Gson().toJson(fields));
                    }

                    // The result is set before finish, so the caller receives the intent with any
                    // "copyfields" JSON.
                    setResult(Activity.RESULT_OK, casePut);
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            setResult(Activity.RESULT_OK, casePut);
            finish();
        }
    }

    // Interface members this picker has no use for: trademark status, cabinet filters and metric
    // cards, case multi-selection. They do nothing here.
    @Override
    public void onStatusPick() {

    }

    @Override
    public void onFiltersApplied(JsonObject filterValues) {

    }

    @Override
    public void onMetricCardsRequested() {

    }

    @Override
    public void onSelectionStarted() {

    }

    /**
     * Result handler of one acts search. It keeps the query, so the scroll listener it adds can
     * ask for the next page of the same search.
     */
    public abstract static class ActsFilterParent extends RequestCallback {
        public final LinkResourceActivity activity;
        public final String query;

        public ActsFilterParent(LinkResourceActivity activity, String query) {
            this.activity = activity;
            this.query = query;
        }
    }

    /** Result handler of one applicant-brand search; keeps the query for paging and filtering. */
    public abstract static class ApplicantFilterParent extends RequestCallback {
        public final LinkResourceActivity activity;
        public final String query;

        public ApplicantFilterParent(LinkResourceActivity activity, String query) {
            this.activity = activity;
            this.query = query;
        }
    }

    /** Result handler of one trademark search; keeps the query and the blacklist for paging. */
    public abstract static class TrademarkFilterParent extends RequestCallback {
        public final LinkResourceActivity activity;
        public final String query;
        public final List list;

        public TrademarkFilterParent(LinkResourceActivity activity, String query, List list) {
            this.activity = activity;
            this.query = query;
            this.list = list;
        }
    }

    /**
     * The parameters of one cabinet-items search (cabinet key, search text, filter, sort or
     * cabinet id, blacklist), kept so the endless scroll listener can fetch the next page.
     */
    public static class ZallaTroLoader {
        public final LinkResourceActivity activity;
        public final String user;
        public final String projectId;
        public final String caseId;
        public final String tmId;
        public final List usercaseIds;

        /**
         * ResourceCallback fills these in order with the cabinet, search text, filter key, cabinet
         * id and blacklist of the search being paged.
         */
        public ZallaTroLoader(LinkResourceActivity activity, String user, String projectId, String caseId, String tmId, List usercaseIds) {
            this.activity = activity;
            this.user = user;
            this.projectId = projectId;
            this.caseId = caseId;
            this.tmId = tmId;
            this.usercaseIds = usercaseIds;
        }
    }
}
