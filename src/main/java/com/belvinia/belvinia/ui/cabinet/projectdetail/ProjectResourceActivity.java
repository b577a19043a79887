/*
 * Shows one category of a project's linked resources in a single RecyclerView, chosen by the
 * "type" intent extra: cases, notes, documents grouped by project stage, all documents, expenses
 * or invoices. onCreate loads a detached copy of the project and the first stored user from Realm,
 * then populateResources builds the matching adapter, title, empty-state text and, for expenses
 * and invoices, a filter spinner. The adapters call back into this activity, which opens detail or
 * edit screens, asks for confirmation and sends add or delete requests through ApiClient. Screens
 * started for a result call refreshProject when they return RESULT_OK. The stage-document view has
 * two levels, stage cards and then one stage's list, and the back button unwinds them.
 */
package com.belvinia.belvinia.ui.cabinet.projectdetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddNoteProjectPOST;
import com.belvinia.belvinia.data.api.AddNoteResponse;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.ProjectStage;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;
import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import androidx.appcompat.app.AppCompatDialog;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.cabinet.projectdetail.callbacks.ExpenseToggleListener;
import app.cabinet.projectdetail.callbacks.ProjectSaveCallback;
import app.cabinet.projectdetail.callbacks.ResourceCancelListener;
import app.cabinet.projectdetail.callbacks.ResourceDeleteCallback;
import app.cabinet.projectdetail.callbacks.ResourceDismissListener;
import app.cabinet.projectdetail.callbacks.ResourceRemoveCallback;
import app.cabinet.projectdetail.callbacks.ResourceUpdateCallback;
import app.cabinet.projectdetail.callbacks.UnlinkCaseListener;
import app.ui.documents.upload.DocumentListAdapter;
import app.expense.listeners.ExpenseListAdapter;
import app.team.lists.InvoiceListAdapter.InvoiceSelectListener;
import app.notes.NotesListAdapter;
import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperCardAdapter;
import app.workspace.CaseAdapter;
import app.casedetail.listeners.InvoiceListAdapter;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.ExpenseListConfig;
import app.util.AppUtils;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for every adapter it may install, so each handler only makes sense for the
 * adapter that matches the current type; the note handlers, for example, rely on notes and
 * noteAdapter having been set by the "note" branch of populateResources.
 */
public class ProjectResourceActivity
        extends BaseActivity
        implements CaseAdapter.OnCaseActionListener,
        NotesListAdapter.NotesActionListener,
        PaperCardAdapter.OnPaperCardClickListener,
        OnPaperActionListener,
        ExpenseListAdapter.ExpenseActionListener, InvoiceSelectListener {

    // UI
    public RecyclerView resourcesList;
    /**
     * Shown in place of the list when the chosen category has nothing to display; each branch of
     * populateResources sets its own text.
     */
    public TextView noResourcesText;
    /**
     * Holds the most recent dialog from showLoadingDialog so that a later network callback can
     * dismiss it; each call to showLoadingDialog replaces the reference.
     */
    public AppCompatDialog progressDialog;
    /**
     * Created once in onCreate and removed at the start of every populateResources, so repeated
     * rebuilds do not stack several copies of the divider on the same list.
     */
    public DividerItemDecoration dividerDecoration;

    /**
     * Status filter for expenses or type filter for invoices; it only gets an adapter and listener
     * in those two branches.
     */
    public Spinner filterSpinner;
    /**
     * Row holding the filter spinner; it is made visible only when expenses or invoices exist.
     */
    public LinearLayout filtersLayout;

    // Data
    public ModelUser currentUser;
    /**
     * Detached copy made with copyFromRealm, so reading it and editing its lists (such as
     * reversing notes) does not write to the Realm database.
     */
    public ProjectModel project;
    public String projectId;
    /**
     * Resource category from the intent; populateResources, the options menu and the link action
     * all branch on it, and a value matching none of their cases leaves the list without an
     * adapter.
     */
    public String type;
    /**
     * True while one stage's document list replaces the stage cards; onBackPressed checks it to
     * return to the cards instead of closing the screen.
     */
    public boolean inDocumentStage = false;

    // Notes
    public NotesListAdapter noteAdapter;
    /**
     * Reversed project notes backing noteAdapter; adapter positions are one higher than indexes
     * here because the adapter's first row is a header, which is why the note handlers subtract
     * one.
     */
    public List<NotesModel> notes;
    public ClipboardManager clipboardManager;

    // Documents
    public DocumentListAdapter documentAdapter;
    /**
     * List currently shown by documentAdapter, either every project document or a single stage's
     * group, so adapter positions passed to the document handlers index into whichever list was
     * last installed.
     */
    public List<Document> documents;
    /**
     * Built in the "document" branch: a document whose tag equals a stage name is stored under
     * that name, and any other tag, empty ones included, falls under "custom_key".
     */
    public HashMap<String, List<Document>> documentsByStage = new HashMap<>();
    public List<PaperCard> paperCards = new ArrayList<>(); // one card per project stage, plus the custom card

    // Expenses
    public ExpenseListAdapter expenseAdapter;

    // Utils
    public ConnectivityChecker networkChecker;
    /**
     * Index of the last chosen expense status (0 Pending, 1 Approved, 2 Rejected); it is written
     * by the spinner listener and restored when the expense list is rebuilt after a refresh.
     */
    public int selectedFilter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_resource);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getting project from passed id
        projectId = getIntent().getStringExtra("project_id");
        ProjectModel storedProject = realm.where(ProjectModel.class).equalTo("id", projectId).findFirst();
        if(storedProject != null)
            project = realm.copyFromRealm(storedProject);

        // getting user
        type = getIntent().getStringExtra("type");
        // Takes the first stored ModelUser without any filter; its permission tree decides which
        // add, link and delete actions appear.
        ModelUser storedUser = realm.where(ModelUser.class).findFirst();
        if(storedUser != null)
            currentUser = realm.copyFromRealm(storedUser);

        networkChecker = new ConnectivityChecker(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        resourcesList = findViewById(R.id.resources_list);
        // A vertical, non-reversed layout; the divider below reads its orientation from this
        // manager so the two stay in step.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resourcesList.setLayoutManager(lm);

        dividerDecoration = new DividerItemDecoration(this, lm.getOrientation());
        Drawable verticalDivider = ContextCompat.getDrawable(this, R.drawable.divider_item);
        // The custom divider drawable is applied only when it resolves; otherwise the decoration
        // keeps its default drawable.
        if(verticalDivider != null)
            dividerDecoration.setDrawable(verticalDivider);

        noResourcesText = findViewById(R.id.no_resources_linked);
        noResourcesText.setTypeface(boldFont);

        filterSpinner = (Spinner) findViewById(R.id.resource_filter_spinner);
        filtersLayout = (LinearLayout) findViewById(R.id.filters_layout);
        // Must run after all view lookups above, because populateResources uses the list, the
        // empty text, the spinner and the filter row.
        populateResources();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_project_resources, menu);
        // The link/add action is only ever made visible here, for the case, expense and all_custom
        // types, and only when the matching permission flag exists and is nonzero; for other types
        // it keeps whatever the menu resource declares.
        if(type.equals("case")) {
            // Each permission check walks permissions, then project, then the section, and
            // compares the flag's float value with zero, so a missing level reads as no permission
            // rather than failing.
            if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                    currentUser.getNewPermissions().getProject().getCaseRPerms() != null &&
                    currentUser.getNewPermissions().getProject().getCaseRPerms().getLink().floatValue() != 0.0F)
                menu.findItem(R.id.link_resource).setVisible(true);
        } else
        if(type.equals("expense")) {
            if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                    currentUser.getNewPermissions().getProject().getExpenses() != null &&
                    currentUser.getNewPermissions().getProject().getExpenses().getAdd().floatValue() != 0.0F)
                menu.findItem(R.id.link_resource).setVisible(true);
        } else
        if(type.equals("all_custom")) {
            if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                    currentUser.getNewPermissions().getProject().getDocuments() != null &&
                    currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0.0F)
                menu.findItem(R.id.link_resource).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.link_resource:
                // Picks the add screen by type: cases open LinkResourceActivity and documents open
                // AddDocumentModal, both with request code 0, and expenses open
                // AddEditExpenseActivity with code 2; onActivityResult refreshes the project for
                // each of these codes.
                switch (type) {
                    case "case":
                        Intent i = new Intent(this, LinkResourceActivity.class);
                        i.putExtra("project_id", projectId);
                        i.putExtra("what", 0);
                        startActivityForResult(i, 0);
                        break;
                    case "all_custom":
                        startActivityForResult(new Intent(this, AddDocumentModal.class)
                                .putExtra("resource", "project")
                                .putExtra("resource_id", projectId), 0);
                        break;
                    case "expense":
                        Intent expenseIntent = new Intent(this, AddEditExpenseActivity.class);
                        expenseIntent.putExtra("project_id", projectId);
                        startActivityForResult(expenseIntent, 2);
                        break;
                }
                break;

        }
        // Handled items still fall through to the superclass, including the home item after
        // onBackPressed has run.
        return super.onOptionsItemSelected(item);
    }

    public final void populateResources() {
        // Branches that show a divided list add the decoration back, so removing it first keeps
        // exactly one divider per rebuild.
        resourcesList.removeItemDecoration(dividerDecoration);
        switch (type) {
            case "case":
                getSupportActionBar().setTitle("Linked Cases");
                RealmList<Usercase> usercases = project.getUsercases();
                List<String> usercaseIds = new ArrayList<>();

                // each case has a usercase_id. They are stored in the ProjectModel so we need
                // to query them in the database using the case's usercase_id
                if(usercases != null && usercases.size() != 0) {

                    // getting usercase_ids
                    for(Usercase r : usercases) {
                        usercaseIds.add(r.getId());
                    }

                    // getting cases with the usercate_ids.
                    RealmQuery query = realm.where(Case.class);
                    // Realm's in() takes an array; the size check above guarantees at least one
                    // id, and cases whose usercase_id matches none of them are left out.
                    query.in("usercase_id", usercaseIds.toArray(new String[usercaseIds.size()]));

                    // displaying result
                    RealmResults c = query.findAll();
                    // canAdd uses the case link permission and fnum comes from the user's
                    // show_fnum account setting; CaseAdapter receives both along with the query
                    // results.
                    boolean canAdd = currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                            currentUser.getNewPermissions().getProject().getCaseRPerms() != null &&
                            currentUser.getNewPermissions().getProject().getCaseRPerms().getLink().floatValue() != 0.0F;
                    boolean fnum = currentUser.getAccountSettings().isShow_fnum();
                    CaseAdapter caseAdapter = new CaseAdapter(this, c, this, canAdd, fnum);
                    resourcesList.setAdapter(caseAdapter);
                    resourcesList.addItemDecoration(dividerDecoration);
                    resourcesList.setVisibility(View.VISIBLE);
                    noResourcesText.setVisibility(View.GONE);
                } else {

                    resourcesList.setVisibility(View.GONE);
                    noResourcesText.setVisibility(View.VISIBLE);
                    noResourcesText.setText("No cases have been linked with this project");
                }
                break;
            case "note":
                getSupportActionBar().setTitle("Project Notes");
                notes = project.getNotes();
                // Reverses the project's note list in place before handing it to the adapter;
                // onNoteAdded later inserts new notes at index 0 so they join the top of this
                // order.
                Collections.reverse(notes);
                // Add and delete flags come from the notes section of the project permissions and
                // are passed to NotesListAdapter to gate those actions.
                Boolean canAdd = currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                        currentUser.getNewPermissions().getProject().getNotes() != null &&
                        currentUser.getNewPermissions().getProject().getNotes().getAdd().floatValue() != 0.0F;
                Boolean canDelete = currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                        currentUser.getNewPermissions().getProject().getNotes() != null &&
                        currentUser.getNewPermissions().getProject().getNotes().getDelete().floatValue() != 0.0F;
                noteAdapter = new NotesListAdapter(notes, this, this, R.drawable.notes, canAdd, canDelete);
                resourcesList.setAdapter(noteAdapter);
                resourcesList.addItemDecoration(dividerDecoration);
                resourcesList.setVisibility(View.VISIBLE);
                noResourcesText.setVisibility(View.GONE);
                break;
            case "document":
                getSupportActionBar().setTitle("Project Documents");

                // showing a card view for each of the project stages
                paperCards.clear();
                documentsByStage.clear();
                if(project.getDocuments() != null && project.getDocuments().size() != 0) {
                    List<Document> p_documents = project.getDocuments();
                    List<String> stageNames = new ArrayList<>();
                    // Stage names come from the project's category; with no stages every document
                    // ends up under "custom_key".
                    if(project.getProject_category().getStages() != null && project.getProject_category().getStages().size() != 0) {
                        for(ProjectStage s : project.getProject_category().getStages()) {
                            stageNames.add(s.getName());
                        }
                    }
                    // Example: stages Design and Build with documents tagged "Design", "" and
                    // "Misc" give Design -> 1 document and custom_key -> 2 documents, while Build
                    // gets no entry.
                    for(Document d : p_documents) {
                        if(stageNames.contains(d.getTag())) {
                            if(!documentsByStage.containsKey(d.getTag())) {
                                List<Document> stageDocuments = new ArrayList<>();
                                stageDocuments.add(d);
                                documentsByStage.put(d.getTag(), stageDocuments);
                            } else {
                                documentsByStage.get(d.getTag()).add(d);
                            }
                        } else {
                            if(!documentsByStage.containsKey("custom_key")) {
                                List<Document> stageDocuments = new ArrayList<>();
                                stageDocuments.add(d);
                                documentsByStage.put("custom_key", stageDocuments);
                            } else {
                                documentsByStage.get("custom_key").add(d);
                            }
                        }
                    }
                }

                // One card per stage in category order; continuing the example, this yields
                // "Design (1)" and "Build (0)", and the custom card added below becomes "Custom
                // (2)".
                if(project.getProject_category().getStages() != null && project.getProject_category().getStages().size() != 0) {
                    for(ProjectStage stage : project.getProject_category().getStages()) {
                        if(documentsByStage.containsKey(stage.getName())) {
                            String title = stage.getName() + " (" + documentsByStage.get(stage.getName()).size() + ")";
                            PaperCard postCard = new PaperCard(title);
                            postCard.setIcon(R.drawable.documents);
                            postCard.setPaperType(stage.getName());
                            // The info line previews only the group's first document, followed by
                            // the stage name in brackets.
                            String info = documentsByStage.get(stage.getName()).get(0).getName() + " [ " + stage.getName() + " ]";
                            // The "+ Upload Document" link appears only with the documents add
                            // permission; tapping it reaches onColoredTextClicked with the card's
                            // paper type as the stage.
                            if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                                    currentUser.getNewPermissions().getProject().getDocuments() != null &&
                                    currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0.0F)
                                postCard.setColoredText("+ Upload Document");
                            else
                                postCard.setColoredText(null);
                            postCard.setInfo(info);
                            paperCards.add(postCard);
                        } else {
                            // Stages without documents still get a card, counted as zero, so a
                            // document can be uploaded to an empty stage from here.
                            String title = stage.getName() + " (0)";
                            PaperCard postCard = new PaperCard(title);
                            postCard.setIcon(R.drawable.documents);
                            postCard.setPaperType(stage.getName());
                            if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                                    currentUser.getNewPermissions().getProject().getDocuments() != null &&
                                    currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0.0F)
                                postCard.setColoredText("+ Upload Document");
                            else
                                postCard.setColoredText(null);
                            postCard.setInfo("(No documents uploaded for this stage)", true);
                            paperCards.add(postCard);
                        }
                    }
                }

                // The custom card is added last in every case, titled with a count when such
                // documents exist and plain "Custom" when none do.
                if(documentsByStage.containsKey("custom_key")) {
                    String title = "Custom (" + documentsByStage.get("custom_key").size() + ")";
                    PaperCard postCard = new PaperCard(title);
                    postCard.setIcon(R.drawable.documents);
                    postCard.setPaperType("custom_key");
                    String info = documentsByStage.get("custom_key").get(0).getName();
                    // An empty tag gets no bracket suffix: a first custom document "Plan" tagged
                    // "Misc" reads "Plan [ Misc ]", while an untagged one reads just "Plan".
                    if(!documentsByStage.get("custom_key").get(0).getTag().equals("")) {
                        info += " [ " + documentsByStage.get("custom_key").get(0).getTag() + " ]";
                    }
                    if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                            currentUser.getNewPermissions().getProject().getDocuments() != null &&
                            currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0.0F)
                        postCard.setColoredText("+ Upload Document");
                    else
                        postCard.setColoredText(null);
                    postCard.setInfo(info);
                    paperCards.add(postCard);
                } else {
                    String title = "Custom";
                    PaperCard postCard = new PaperCard(title);
                    postCard.setIcon(R.drawable.documents);
                    postCard.setPaperType("custom_key");
                    if(currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                            currentUser.getNewPermissions().getProject().getDocuments() != null &&
                            currentUser.getNewPermissions().getProject().getDocuments().getAdd().floatValue() != 0.0F)
                        postCard.setColoredText("+ Upload Document");
                    else
                        postCard.setColoredText(null);
                    postCard.setInfo("(No documents added)", true);
                    paperCards.add(postCard);
                }

                // Unlike the other lists, the card view gets no divider decoration.
                PaperCardAdapter adapter = new PaperCardAdapter(paperCards, this);
                resourcesList.setAdapter(adapter);
                resourcesList.setVisibility(View.VISIBLE);
                noResourcesText.setVisibility(View.GONE);
                break;
            case "all_custom":
                getSupportActionBar().setTitle("Project Documents");
                // all_custom lists every project document in one flat list, with no grouping by
                // stage.
                if(project.getDocuments() == null || project.getDocuments().size() == 0) {
                    resourcesList.setVisibility(View.GONE);
                    noResourcesText.setVisibility(View.VISIBLE);
                    noResourcesText.setText("No documents uploaded for this project");
                } else {
                    documents = project.getDocuments();
                    // Document delete permission is passed to DocumentListAdapter; documents also
                    // becomes the list that deleteDocument and onDeleteClick index into.
                    Boolean canDeleteDocuments = currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                            currentUser.getNewPermissions().getProject().getDocuments() != null &&
                            currentUser.getNewPermissions().getProject().getDocuments().getDelete().floatValue() != 0.0F;
                    documentAdapter = new DocumentListAdapter(documents, this, R.drawable.documents, canDeleteDocuments);
                    resourcesList.setAdapter(documentAdapter);
                    resourcesList.addItemDecoration(dividerDecoration);
                    resourcesList.setVisibility(View.VISIBLE);
                    noResourcesText.setVisibility(View.GONE);
                }
                break;
            case "expense":
                getSupportActionBar().setTitle("Project Expenses");
                if(project.getExpenses() != null && project.getExpenses().size() > 0) {
                    List<ExpenseLite> expenses = project.getExpenses();
                    // The adapter receives the Realm instance, the user and the "project" context
                    // in addition to the expense list and this activity as listener.
                    expenseAdapter = new ExpenseListAdapter(realm, this, expenses, "project", currentUser, this);
                    resourcesList.setAdapter(expenseAdapter);
                    resourcesList.addItemDecoration(dividerDecoration);
                    resourcesList.setVisibility(View.VISIBLE);
                    noResourcesText.setVisibility(View.GONE);
                    filtersLayout.setVisibility(View.VISIBLE);

                    // The approve action opens TeamExpensesActivity for this project; it is shown
                    // only when the user can approve expenses and also holds the project approve
                    // permission.
                    TextView approveExpense = (TextView) findViewById(R.id.approve_expense);
                    approveExpense.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ProjectResourceActivity.this, TeamExpensesActivity.class)
                                    .putExtra("project", projectId));
                        }
                    });

                    if(currentUser.canApproveExpense() && currentUser.getNewPermissions() != null &&
                            currentUser.getNewPermissions().getProject() != null &&
                            currentUser.getNewPermissions().getProject().getExpenses() != null &&
                            currentUser.getNewPermissions().getProject().getExpenses().getApprove().floatValue() != 0.0F)
                        approveExpense.setVisibility(View.VISIBLE);
                    else
                        approveExpense.setVisibility(View.GONE);

                    List<String> values = new ArrayList<>();
                    values.add("Pending");
                    values.add("Approved");
                    values.add("Rejected");
                    ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, values);
                    statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    filterSpinner.setAdapter(statusAdapter);
                    // Restores the last filter; the listener set below then narrows the list once
                    // the spinner reports its selection, so the full list is not what stays on
                    // screen.
                    filterSpinner.setSelection(selectedFilter);
                    filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectedFilter = position; // restored when the list is rebuilt
                            ArrayList<ExpenseLite> filteredResults = new ArrayList<>();
                            // Pending means neither approved nor rejected, Approved means approved
                            // and not rejected, Rejected means rejected and not approved; an
                            // expense flagged both ways appears under no filter.
                            switch (position) {
                                case 0:
                                    // The adapter's status is also read by onOptions to decide
                                    // which menu entries to offer for a row.
                                    expenseAdapter.status = ExpenseListConfig.ApprovalStatus.PENDING;
                                    for (ExpenseLite expenseLite : expenses) {
                                        if (!expenseLite.isApproved() && !expenseLite.isRejected())
                                            filteredResults.add(expenseLite);
                                    }
                                    break;
                                case 1:
                                    expenseAdapter.status = ExpenseListConfig.ApprovalStatus.APPROVED;
                                    for (ExpenseLite expenseLite : expenses) {
                                        if (expenseLite.isApproved() && !expenseLite.isRejected())
                                            filteredResults.add(expenseLite);
                                    }
                                    break;
                                case 2:
                                    expenseAdapter.status = ExpenseListConfig.ApprovalStatus.REJECTED;
                                    for (ExpenseLite expenseLite : expenses) {
                                        if (!expenseLite.isApproved() && expenseLite.isRejected())
                                            filteredResults.add(expenseLite);
                                    }
                                    break;
                            }
                            // Replaces the adapter's list with the filtered copy, so positions
                            // reported by expense handlers index into filtered results, not the
                            // project's full expense list.
                            expenseAdapter.liteExpenses = filteredResults;
                            expenseAdapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } else {
                    resourcesList.setVisibility(View.GONE);
                    noResourcesText.setVisibility(View.VISIBLE);
                    noResourcesText.setText("No expenses added for this project");
                }
                break;

            case "invoice":
                getSupportActionBar().setTitle("ALL INVOICES");
                final List<InvoiceLiteModel> invoices = project.getInvoicesto();
                if(invoices != null && invoices.size() > 0) {
                    filtersLayout.setVisibility(View.VISIBLE);
                    final InvoiceListAdapter invoiceAdapter = new InvoiceListAdapter(invoices, this);
                    resourcesList.setAdapter(invoiceAdapter);
                    resourcesList.addItemDecoration(dividerDecoration);
                    resourcesList.setVisibility(View.VISIBLE);
                    noResourcesText.setVisibility(View.GONE);
                    // "All Invoices" is always first, followed by Raised, Scheduled and Requested
                    // in that fixed order, each only if the user's invoice settings list that
                    // type.
                    final List<String> labels = new ArrayList<>();
                    labels.add("All Invoices");
                    if(currentUser.getInvoiceSettings() != null) {
                        RealmList<String> inv_types = currentUser.getInvoiceSettings().getTypes();
                        if(inv_types.contains("raised"))
                            labels.add("Raised");
                        if(inv_types.contains("scheduled"))
                            labels.add("Scheduled");
                        if(inv_types.contains("requested"))
                            labels.add("Requested");
                    }
                    ArrayAdapter<String> li_adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, labels);
                    li_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    filterSpinner.setAdapter(li_adapter);
                    filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // A label is matched by lowercasing it, so "Scheduled" keeps invoices
                            // whose type is "scheduled"; "All Invoices" restores the unfiltered
                            // list through setItems.
                            if(labels.get(position).equals("All Invoices")) {
                                invoiceAdapter.setItems(invoices);
                            } else {
                                List<InvoiceLiteModel> inv = new ArrayList<>();
                                for(InvoiceLiteModel m : invoices) {
                                    if(m.getType().equals(labels.get(position).toLowerCase())) {
                                        inv.add(m);
                                    }
                                }
                                // Filtered results are assigned straight to the adapter's field
                                // and then announced with a full data change.
                                invoiceAdapter.invoices = inv;
                                invoiceAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    resourcesList.setVisibility(View.GONE);
                    noResourcesText.setVisibility(View.VISIBLE);
                    noResourcesText.setText("No invoices added for this project");
                }

                break;
        }
    }

    @Override
    public void onCaseSelected(String caseId) {
        Intent i = new Intent(this, CaseDetailActivity.class);
        // The id given by the case adapter is forwarded as the usercase_id extra of the case
        // detail screen.
        i.putExtra("usercase_id", caseId);
        startActivity(i);
    }

    @Override
    public void onOptionsClick(Case caseItem, View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.menu_project_cases);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.unlink_case:
                        // Unlinking is keyed by the case's usercase id, the same id the project's
                        // Usercase entries hold.
                        showUnlinkCaseDialog(ProjectResourceActivity.this, caseItem.getUsercase_id());
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onOptions(final int position, View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.inflate(R.menu.menu_expense_options);
        // Read once when the menu opens; both the menu titles and the toggle listener use this
        // snapshot of the filtered row's paid flag.
        final boolean paid = expenseAdapter.liteExpenses.get(position).isPaid();
        // approved expenses can't be deleted, only marked as paid or unpaid
        if(expenseAdapter.status == ExpenseListConfig.ApprovalStatus.APPROVED) {
            popup.getMenu().findItem(R.id.delete_expense).setVisible(false);
            if(paid)
                popup.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Unpaid");
            else
                popup.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Paid");
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete_expense:
                        openDeleteConfirmation(ProjectResourceActivity.this, "expense", position);
                        break;
                    case R.id.edit_expense:
                        // For approved rows the edit entry asks to toggle paid, needs
                        // connectivity, and hands the current flag and position to
                        // ExpenseToggleListener; other rows open the edit screen with request code
                        // 3 so a save triggers a refresh.
                        if(expenseAdapter.status == ExpenseListConfig.ApprovalStatus.APPROVED) {
                            if(networkChecker.isConnected2()) {
                                new AlertDialog.Builder(ProjectResourceActivity.this)
                                        .setTitle(paid ? "Mark this expense as Unpaid?" : "Mark this expense as Paid?")
                                        .setPositiveButton("Yes", new ExpenseToggleListener(ProjectResourceActivity.this, paid, position))
                                        .setNegativeButton("No", new ResourceCancelListener(ProjectResourceActivity.this))
                                        .show();
                            } else {
                                Toast.makeText(ProjectResourceActivity.this, "Not Connected to Internet", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intent i = new Intent(ProjectResourceActivity.this, AddEditExpenseActivity.class);
                            i.putExtra("project_id", projectId);
                            i.putExtra("expense_id", expenseAdapter.liteExpenses.get(position).getId());
                            startActivityForResult(i, 3);
                        }
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onDeleteClick(final int position) {
        // Opens the document in ViewPdfActivity when it has a preview URL; a document without one
        // does nothing.
        Document doc = documents.get(position);
        if(doc.getPVURL() != null) {
            Intent i = new Intent(this, ViewPdfActivity.class);
            i.putExtra("what", 5);
            i.putExtra("share_name", "Document");
            i.putExtra("name", doc.getName());
            i.putExtra("link", doc.getPVURL());
            startActivity(i);
        }
    }

    @Override
    public void onNoteAdded(String text) {
        if(networkChecker.isConnected2()) {
            // The loading dialog stays up until the callback dismisses it, whether the request
            // succeeded or failed.
            showLoadingDialog();
            AddNoteProjectPOST notePost = new AddNoteProjectPOST(projectId, text);
            ApiClient apiClient = ApiClient.getInstance(this);
            ApiCallback.ResultCallback<AddNoteResponse> callback = new ApiCallback.ResultCallback<AddNoteResponse>() {
                @Override
                public void onResult(String error, Response<AddNoteResponse> result) {
                    AppUtils.dismissDialog(progressDialog);
                    if(error == null) {
                        // The new note goes to index 0 of the list, which is adapter position 1
                        // because the header sits at position 0; setResult(RESULT_OK) tells the
                        // calling screen the project changed.
                        notes.add(0, result.body().getNote());
                        noteAdapter.notifyItemInserted(1);
                        setResult(Activity.RESULT_OK);
                    } else {
                        Toast.makeText(ProjectResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            apiClient.apiService.addProjectNote(notePost).enqueue(new ApiCallback<>(callback));
        } else {
            showNoInternetToast();
        }
    }

    @Override
    public void onNoteClicked(int position) {
        // Subtracts one to skip the header row, so tapping adapter position 1 copies the newest
        // note's content.
        ClipData clipData = ClipData.newPlainText("Copied", notes.get(position - 1).getContent());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(this, "Note copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoteDeleted(int position) {
        if(networkChecker.isConnected2()) {
            // Connectivity is checked before confirming; the delete request itself is sent without
            // checking again.
            showDeleteConfirmation("note", position);
        } else {
            showNoInternetToast();
        }
    }

    /**
     * Empty, since the selection and share callbacks of the notes adapter are not used on this
     * screen.
     */
    @Override
    public void onSelectionStarted() {

    }

    @Override
    public void onShareClick(int id) {

    }

    @Override
    public void onDelete(int position) {
        // Shows the receipts of the expense at this position in the currently filtered list.
        AppUtils.showReceiptsDialog(this, expenseAdapter.liteExpenses.get(position).getReceipts());
    }

    @Override
    public void onEditClick(int position) {
        // The document adapter's edit callback leads to a delete confirmation for the document at
        // this position.
        showDeleteConfirmation("document", position);
    }

    @Override
    public void onCardClicked(String category) {

        // Stages with no documents have no map entry, so their cards show a toast instead of
        // opening an empty list.
        if(!documentsByStage.containsKey(category)) {
            Toast.makeText(this, "No documents uploaded for this stage", Toast.LENGTH_SHORT).show();
            return;
        }

        // Swaps documents to the stage's group so later document positions index into it;
        // inDocumentStage then lets back navigation rebuild the cards.
        documents = documentsByStage.get(category);
        Boolean canDelete = currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                currentUser.getNewPermissions().getProject().getDocuments() != null &&
                currentUser.getNewPermissions().getProject().getDocuments().getDelete().floatValue() != 0.0F;
        documentAdapter = new DocumentListAdapter(documents, this, R.drawable.documents, canDelete);
        resourcesList.setAdapter(documentAdapter);
        resourcesList.addItemDecoration(dividerDecoration);
        // The internal "custom_key" is shown as "Custom"; stage groups use the stage name as the
        // title.
        getSupportActionBar().setTitle(category.equals("custom_key") ? "Custom" : category);
        inDocumentStage = true;
    }

    @Override
    public void onColoredTextClicked(String category) {
        if(networkChecker.isConnected2()) {
            // The card's paper type, a stage name or "custom_key", is sent as project_stage, and
            // request code 0 makes a successful upload refresh the project.
            startActivityForResult(new Intent(this, AddDocumentModal.class)
                    .putExtra("resource", "project")
                    .putExtra("resource_id", projectId)
                    .putExtra("project_stage", category), 0);
        } else {
            showNoInternetToast();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the flag before populateResources so the rebuild returns to the stage cards with
        // fresh groups.
        if(inDocumentStage) {
            getSupportActionBar().setTitle("Project Documents");
            inDocumentStage = false;
            populateResources();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            // Codes 0 (link case or add document), 2 (add expense), 3 (edit expense) and 65
            // (invoice detail) all lead to a refresh with the loading dialog shown first.
            if(requestCode == 0 || requestCode == 65 || requestCode == 2 || requestCode == 3) {
                showLoadingDialog();
                refreshProject(this, true);
            }
        }
    }

    /**
     * Static entry point that only forwards to the instance method, taking the activity
     * explicitly.
     */
    public static void openDeleteConfirmation(final ProjectResourceActivity activity, final String resourceType, final int position) {
        activity.showDeleteConfirmation(resourceType, position);
    }

    public static void refreshProject(final ProjectResourceActivity activity, final boolean finishOnSuccess) {
        // Fetches the project again by id; the ProjectSaveCallback receives the activity and the
        // finishOnSuccess flag to act on the response.
        ApiClient.getInstance(activity).fetchProject(activity.projectId, new ProjectSaveCallback(activity, finishOnSuccess));
    }

    public final void showDeleteConfirmation(final String resourceType, final int position) {
        // The title is built from the type, for example "Delete this note?"; Yes dispatches to the
        // matching static delete helper, and a type matching none of the three cases does nothing.
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(this)
                .setTitle("Delete this " + resourceType + "?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (resourceType) {
                            case "document":
                                deleteDocument(ProjectResourceActivity.this, position);
                                break;
                            case "note":
                                deleteNote(ProjectResourceActivity.this, position);
                                break;
                            case "expense":
                                deleteExpense(ProjectResourceActivity.this, position);
                                break;
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        confirmationDialog.show();
    }

    public static void deleteDocument(final ProjectResourceActivity activity, final int position) {
        activity.showLoadingDialog();
        ApiClient apiClient = ApiClient.getInstance(activity);
        // The id comes from documents, the list currently on screen, so a position from a stage
        // view maps into that stage's group.
        String documentId = activity.documents.get(position).getId();
        ResourceDeleteCallback callback = new ResourceDeleteCallback(activity, position);
        apiClient.apiService.deleteDocument(documentId).enqueue(new ApiCallback<>(callback));
    }

    public static void deleteNote(final ProjectResourceActivity activity, final int position) {
        activity.showLoadingDialog();
        ApiClient apiClient = ApiClient.getInstance(activity);
        int realPosition = position - 1; // position 0 of the list is the header
        String noteId = activity.notes.get(realPosition).getId();
        // The callback gets the adapter position unchanged, header offset included, while the id
        // lookup above uses the adjusted index.
        ResourceUpdateCallback callback = new ResourceUpdateCallback(activity, position);
        apiClient.apiService.deleteNote(noteId).enqueue(new ApiCallback<>(callback));
    }

    public static void deleteExpense(final ProjectResourceActivity activity, final int position) {
        activity.showLoadingDialog();
        // Passes the expense id, taken from the filtered list, to deleteExpense; the callback
        // gets the same position.
        ApiClient.getInstance(activity).deleteExpense(activity.expenseAdapter.liteExpenses.get(position).getId(), new ResourceRemoveCallback(activity, position));
    }

    public static void showUnlinkCaseDialog(final ProjectResourceActivity activity, final String usercase_id) {
        // Yes hands the usercase id to UnlinkCaseListener, and No is handled by
        // ResourceDismissListener.
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(activity)
                .setTitle("Unlink this case?")
                .setPositiveButton("Yes", new UnlinkCaseListener(activity, usercase_id))
                .setNegativeButton("No", new ResourceDismissListener(activity));
        confirmationDialog.show();
    }

    /**
     * Static forwarder to showLoadingDialog for code that holds only the activity reference.
     */
    public static void showProgress(final ProjectResourceActivity activity) {
        activity.showLoadingDialog();
    }

    public final void showLoadingDialog() {
        // Each call creates a new dialog and overwrites progressDialog, so only the latest one is
        // reachable for dismissal.
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
    }

    @Override
    public void onInvoiceSelected(String id) {
        Intent i = new Intent(this, InvoiceDetailActivity.class);
        i.putExtra("invoice_id", id);
        // Request code 65 is one that onActivityResult refreshes on, so returning RESULT_OK from
        // the invoice detail screen reloads the project.
        startActivityForResult(i, 65);
    }

    public final void showNoInternetToast() {
        Toast.makeText(this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Second static forwarder to showLoadingDialog, behaving the same as showProgress.
     */
    public static void showLoadingFromStatic(final ProjectResourceActivity activity) {
        activity.showLoadingDialog();
    }
}
