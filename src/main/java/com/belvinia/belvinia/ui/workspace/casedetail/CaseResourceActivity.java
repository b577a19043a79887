/*
 * Shows one kind of resource attached to a stored case in a single RecyclerView under a case
 * header: papers, lead-case papers, documents, notes, listings, expenses, invoices, connected
 * cases, extra details or paged application orders, chosen by the "paper_type" extra. onCreate
 * loads the user and the case from Realm, and bindCaseHeader fills the header and picks the
 * adapter for that type. The adapters call back into the listener methods here, which open viewer
 * or edit screens, share files or ask before deleting. Deletes and note changes go through
 * ApiClient, whose callbacks update the shown lists, and a successful result from any screen
 * opened with request code 65 triggers refreshCase. The static helpers reach the lists, paperType,
 * the expense adapter's filtered list and the swipe indicator through the activity instance they
 * receive.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddNoteResponse;
import com.belvinia.belvinia.data.api.AddNotesJSON;
import com.belvinia.belvinia.data.api.ApplicationOrdersResponse;
import com.belvinia.belvinia.data.api.BlobResponse;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseExtraDetailsConfig;
import com.belvinia.belvinia.data.db.ConnectedCase;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.InvoiceLiteModel;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.PaperMetaData;
import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.data.db.RelatedMatters;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;
import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import app.util.AppUtils;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.ExpenseListConfig;
import app.network.ApiClient;
import app.notification.text.NotificationText;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.casedetail.listeners.CancelDialogListener;
import app.casedetail.listeners.CaseFetchCallback;
import app.casedetail.listeners.CaseDocumentDeleteCallback;
import app.casedetail.listeners.CasePaperDeleteCallback;
import app.casedetail.listeners.CaseResourceDismissListener;
import app.casedetail.listeners.CaseResourceEndlessScrollListener;
import app.casedetail.listeners.CaseResourceUnlinkCallback;
import app.casedetail.listeners.CauseListShareListener;
import app.casedetail.listeners.FieldGroupAdapter;
import app.casedetail.listeners.InvoiceListAdapter;
import app.casedetail.listeners.ListingAdapter;
import app.casedetail.listeners.PaperListAdapter;
import app.casedetail.listeners.RelatedCaseAdapter;
import app.casedetail.listeners.ResourceStatusDialogListener;
import app.casedetail.listeners.ResourceUpdateCallback;
import app.ui.documents.upload.DocumentListAdapter;
import app.expense.listeners.ExpenseListAdapter;
import app.team.lists.InvoiceListAdapter.InvoiceSelectListener;
import app.notes.NotesListAdapter;
import app.belvinia.papers.Marker;
import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperCardAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseResourceActivity extends BaseActivity implements OnPaperActionListener, Marker,
    PaperCardAdapter.OnPaperCardClickListener, NotesListAdapter.NotesActionListener, InvoiceSelectListener,
    ExpenseListAdapter.ExpenseActionListener, RelatedCaseAdapter.RelatedCaseListener {

    /**
     * Paper types shown with the blue orders icon; any other plain or "lc"-prefixed type gets the
     * green icon. For "lc" types the prefix is stripped before the lookup, so "lcjudgment" counts
     * as "judgment".
     */
    public static final List<String> ORDER_TYPES = Arrays.asList("order", "office report",
        "judgment", "notice", "history");
    public Typeface typeface;
    public NotesListAdapter notesAdapter;
    public ListingAdapter listingsAdapter;
    public ExpenseListAdapter expensesAdapter;
    public PaperListAdapter papersAdapter;
    public DocumentListAdapter documentsAdapter;
    public TextView typeIdYearText;
    public TextView forumNameText;
    public TextView petitionerText;
    public TextView respondentText;
    public TextView vsText;
    public TextView noPapersText;
    public RecyclerView paperList;
    public ProgressBar progressBar;
    public ConnectivityChecker networkChecker;
    public ClipboardManager clipboardManager;
    public SwipeRefreshLayout swipeRefresh;
    public Spinner filterSpinner;
    public LinearLayout filtersLayout;
    public TextView extractTextView;
    /**
     * Holds the stored case's "id", read from the "case_id" extra. The network refetch and several
     * child screens use the case's usercase id instead, which is kept on caseData.
     */
    public String caseId;
    public ModelUser user;
    public Case caseData;
    public List<Paper> papers = new ArrayList<>();
    public List<NotesModel> notes = new ArrayList<>();
    public List<Document> documents = new ArrayList<>();
    public List<Listing> listings = new ArrayList<>();
    public List<RelatedCase> relatedCases = new ArrayList<>();
    /**
     * Index into notes of the note waiting for a delete response. onNoteDeleted sets it and
     * deleteNoteCallback reads it, so only one pending note delete is tracked at a time.
     */
    public int selectedNoteIndex = 0;
    public FirebaseCrashlytics crashReporter;
    /**
     * Selects which resource bindCaseHeader shows and which branch most listeners take; a leading
     * "lc" means papers of the lead case.
     */
    public String paperType;
    /**
     * Icon handed to the paper adapters. bindCaseHeader sets it before any paper adapter is built,
     * including the one loadApplicationOrders creates later in its response.
     */
    public int defaultIcon = R.drawable.listings;
    /**
     * Ids of papers whose downloaded file was found readable on disk. The paper adapter receives
     * this list, and onDeleteClick lets an offline user open only these papers.
     */
    public List<String> offlinePaperIds = new ArrayList<>();
    /**
     * Set together with fileExtension by onShareClick and read by sharePaperFile, possibly only
     * after the permission prompt returns, so both must stay unchanged between those calls.
     */
    public Paper currentPaper;
    public String fileExtension;
    /**
     * Share folder made by prepareTempDir; sharePaperFile moves the downloaded file into it, so
     * prepareTempDir has to run first.
     */
    public File tempDir;
    /**
     * A single divider instance, so the extra-details card list can remove it and
     * onColoredTextClicked can add the same one back.
     */
    public DividerItemDecoration itemDecoration;
    /**
     * True while one extra-details tab is shown; it makes the back press rebuild the card list
     * instead of leaving the screen.
     */
    public boolean hasExtraDetailsView = false;
    /**
     * Row offset sent with the paged application-orders request; 0 means the first page, which
     * replaces the list instead of appending to it.
     */
    public int pageOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_papers_list);

        // The first stored user is copied out of Realm; the menu, the adapters and the expense
        // filters read its permissions later.
        ModelUser storedUser = realm.where(ModelUser.class).findFirst();
        if (storedUser != null) {
            user = realm.copyFromRealm(storedUser);
        }

        networkChecker = new ConnectivityChecker(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        crashReporter = FirebaseCrashlytics.getInstance();
        // Both extras drive everything below: paperType picks the list, and caseId finds the
        // stored case.
        paperType = getIntent().getStringExtra("paper_type");
        caseId = getIntent().getStringExtra("case_id");

        AppUtils.logMethodStarts("CaseResourceActvity", "paperType = " + paperType + " caseId = " + caseId);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        typeIdYearText = (TextView) findViewById(R.id.type_id_year);
        forumNameText = (TextView) findViewById(R.id.forum_name);
        petitionerText = (TextView) findViewById(R.id.petitioner);
        petitionerText.setTypeface(typeface);
        respondentText = (TextView) findViewById(R.id.respondent);
        respondentText.setTypeface(typeface);
        vsText = (TextView) findViewById(R.id.vs_text);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off, so this layout serves only as a busy indicator that
        // showRefresh and hideRefresh toggle.
        swipeRefresh.setEnabled(false);
        paperList = (RecyclerView) findViewById(R.id.paper_list);
        noPapersText = (TextView) findViewById(R.id.no_papers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        paperList.setLayoutManager(layoutManager);
        itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        paperList.addItemDecoration(itemDecoration);

        filterSpinner = (Spinner) findViewById(R.id.invoices_filter_spinner);
        filtersLayout = (LinearLayout) findViewById(R.id.filters_layout);

        // Case-sensitive match on the stored id. A missing case shows a toast and closes the
        // screen, so bindCaseHeader never runs without case data.
        Case storedCase = realm.where(Case.class).equalTo("id", caseId, io.realm.Case.SENSITIVE).findFirst();
        if (storedCase != null) {
            caseData = realm.copyFromRealm(storedCase);
            if (caseData != null) {
                // The header and list are built only once a detached copy of the case exists.
                bindCaseHeader();
            } else {
                finish();
            }
        } else {
            Toast.makeText(this, "Case Unavailable.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_paper_list, menu);

        // Item 0 of the inflated menu is the add action. It is made visible only when a branch
        // below finds the needed permission, and the read-only types listed first leave it as
        // inflated. A permission counts as granted when its value is non-zero.
        if (caseData != null && paperType != null) {
            switch (paperType) {
                case "invoice":
                case "note":
                case "history":
                case "connected_case":
                case "extra_details":
                case "expense":
                case "application_orders":
                    break;
                case "document":
                    // Documents need the documents "add" permission; each level of the chain is
                    // null-checked before getAdd is read.
                    if (user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getDocuments() != null && user.getNewPermissions().getCaseNPerms().getDocuments().
                        getAdd().floatValue() != 0.0F) {
                        menu.getItem(0).setVisible(true);
                    }
                    break;
                default:
                    // Lead-case types (the "lc" prefix) never get the add action. Other paper
                    // types need a non-zero case "modify" permission, and a missing permission
                    // tree counts as no permission.
                    if (paperType.startsWith("lc") || (user.getNewPermissions() == null || user.getNewPermissions().getCaseNPerms() == null
                        || user.getNewPermissions().getCaseNPerms().getModify().floatValue() == 0.0F)) {
                        break;
                    }
                    menu.getItem(0).setVisible(true);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.upload_document:
                // Every add path needs a connection; offline only the message is shown.
                if (networkChecker.isConnected2()) {
                    // Documents open the upload modal with the "custom" category, and listings
                    // open the listing modal for this usercase. Any other type opens the upload
                    // modal with paperType itself as the preselected category, e.g. "order". All
                    // three use code 65, so a success refreshes the case.
                    if (paperType.equals("document")) {
                        openUploadDocument("custom");
                    } else if (paperType.equals("listing")) {
                        startActivityForResult(new Intent(this, AddListingModal.class)
                            .putExtra("usercase_id", caseData.getUsercase_id()), 65);
                    } else {
                        openUploadDocument(paperType);
                    }
                } else {
                    showOfflineMessage();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 101 is the storage request from onShareClick. On grant the share resumes with
            // the currentPaper and fileExtension stored there; on refusal nothing is downloaded.
            case 101:
                if (AppUtils.allZero(grantResults)) {
                    prepareTempDir();
                    sharePaperFile();
                } else {
                    Toast.makeText(this, "Cannot share the file without storage permission", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void onOptionsClicked(final int position, View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.inflate(R.menu.menu_expense_options);
        final boolean paid = expensesAdapter.liteExpenses.get(position).isPaid();
        // Approved expenses cannot be deleted here. Their edit item becomes a paid toggle labelled
        // from the current flag, e.g. a paid expense shows "Mark as Unpaid".
        if (expensesAdapter.status == ExpenseListConfig.ApprovalStatus.APPROVED) {
            popupMenu.getMenu().findItem(R.id.delete_expense).setVisible(false);
            if (paid) {
                popupMenu.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Unpaid");
            } else {
                popupMenu.getMenu().findItem(R.id.edit_expense).setTitle("Mark as Paid");
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete_expense:
                        showDeleteConfirmationFor(CaseResourceActivity.this, "expense", position);
                        break;
                    case R.id.edit_expense:
                        // For approved expenses, edit asks to flip the paid state, and
                        // ResourceStatusDialogListener carries this out with the captured paid
                        // flag and position. For other statuses it opens the full edit screen with
                        // code 65.
                        if (expensesAdapter.status == ExpenseListConfig.ApprovalStatus.APPROVED) {
                            if (networkChecker.isConnected2()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(CaseResourceActivity.this);
                                if (paid) {
                                    builder.setMessage("Mark this expense as Unpaid?");
                                } else {
                                    builder.setMessage("Mark this expense as Paid?");
                                }
                                builder.setPositiveButton("Yes", new ResourceStatusDialogListener(CaseResourceActivity.this, paid, position))
                                    .setNegativeButton("No", new CancelDialogListener(CaseResourceActivity.this)).show();
                            } else {
                                Toast.makeText(CaseResourceActivity.this, "Not Connected to Internet", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intent intent = new Intent(CaseResourceActivity.this, AddEditExpenseActivity.class);
                            intent.putExtra("case_id", caseData.getUsercase_id());
                            intent.putExtra("expense_id", expensesAdapter.liteExpenses.get(position).getId());
                            startActivityForResult(intent, 65);
                        }
                        break;
                }
                // Returning false reports the click as not consumed; each case has already acted
                // by then.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onBackPressed() {
        // Leaving one extra-details tab re-runs bindCaseHeader, which rebuilds the tab card list
        // and its title. The flag is then cleared, so the next back press closes the screen.
        if (hasExtraDetailsView) {
            bindCaseHeader();
            hasExtraDetailsView = false;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the upload modal bound to this case as a "usercase" resource. The category string
     * preselects the document type, and code 65 makes a successful upload refresh the case.
     */
    public final void openUploadDocument(String preselectedCategory) {
        startActivityForResult(new Intent(this, AddDocumentModal.class)
            .putExtra("resource", "usercase")
            .putExtra("resource_id", caseId)
            .putExtra("preselect", preselectedCategory), 65);
    }

    public final void setToolbarTitle(String s) {
        getSupportActionBar().setTitle(s);
    }

    @Override
    public void onEditClick(int index) {
        showDeleteConfirmation(paperType, index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen opened with code 65 that returns RESULT_OK (upload, listing, expense edit,
        // invoice detail) causes a case refetch with the indicator shown. This screen's own result
        // is also set to RESULT_OK for whoever opened it.
        if (resultCode == RESULT_OK && requestCode == 65) {
            showRefresh();
            setResult(RESULT_OK);
            refreshCase(this, true);
        }
    }

    @Override
    public void onSelectionStarted() {

    }

    @Override
    public void onShareClick(final int position) {
        // For listings the share action opens the listing modal to edit the listing at position.
        // For papers it records the paper and its extension, which is the text after the last dot
        // of the key: "a/b.pdf" gives "pdf", and a key with no dot gives the whole key, because
        // lastIndexOf returns -1.
        if (networkChecker.isConnected2()) {
            if (paperType.equals("listing")) {
                startActivityForResult(new Intent(this, AddListingModal.class)
                    .putExtra("listing_id", listings.get(position).getId())
                    .putExtra("usercase_id", caseData.getUsercase_id()), 65);
            } else {
                currentPaper = papers.get(position);
                fileExtension = currentPaper.getKey().substring(currentPaper.getKey().lastIndexOf('.') + 1);
                // From API level M storage access is a runtime permission. When it is not yet
                // granted, the request comes back through onRequestPermissionsResult with code
                // 101; otherwise the share starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CaseResourceActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CaseResourceActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    } else {
                        prepareTempDir();
                        sharePaperFile();
                    }
                } else {
                    prepareTempDir();
                    sharePaperFile();
                }
            }
        } else {
            Toast.makeText(this, "Not connected to the internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCardClicked(String paperType) {
    }

    @Override
    public void onOptions(final int position, View view) {
    }

    @Override
    public void onNoteClicked(int position) {
        // Adapter positions run one ahead of notes because adapter row 0 is not a note, so tapping
        // position 3 copies notes[2]. Only the note's content text goes to the clipboard.
        ClipData clip = ClipData.newPlainText("Copied", notes.get(position - 1).getContent());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(this, "Note copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(int position) {
        RelatedCase relatedCase = relatedCases.get(position);
        // Connected cases open in the generic case screen by the related case's id; offline the
        // message is shown instead.
        if (networkChecker.isConnected2()) {
            startActivity(new Intent(this, GenericCaseActivity.class).putExtra("case_id", relatedCase.getId()));
        } else {
            showOfflineMessage();
        }
    }

    @Override
    public void onNoteAdded(String content) {
        // Sends the new note for this case. addNoteCallback inserts the returned note and
        // refetches, and the indicator stays on until that path hides it.
        if (networkChecker.isConnected2()) {
            showRefresh();
            AddNotesJSON json = new AddNotesJSON();
            json.setCases(caseId);
            json.setContent(content);
            ApiClient.getInstance(this).api.addNote(json).enqueue(addNoteCallback);
        } else {
            showOfflineMessage();
        }
    }

    @Override
    public void onDelete(int position) {
        // Despite its name this shows the receipts of the expense at position in the filtered
        // list.
        AppUtils.showReceiptsDialog(this, expensesAdapter.liteExpenses.get(position).getReceipts());
    }

    @Override
    public void onNoteDeleted(final int position) {
        // Converts the adapter position to a notes index (position 2 gives index 1) and stores it
        // for deleteNoteCallback before the user confirms.
        selectedNoteIndex = position - 1;
        if (networkChecker.isConnected2()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Delete this note?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showLoadingFor(CaseResourceActivity.this);
                    // The note id is read by position when Yes is pressed. deleteNoteCallback then
                    // handles the response using selectedNoteIndex.
                    ApiClient.getInstance(CaseResourceActivity.this).api.deleteNote(notes.get(position - 1).getId())
                        .enqueue(deleteNoteCallback);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            showOfflineMessage();
        }
    }

    @Override
    public void onColoredTextClicked(String tabKey) {
        // Linear search for the config whose tab key matches. If none matches, index stays -1 and
        // the view is left unchanged.
        int index = -1;
        for (int i = 0; i < caseData.getExtraDetailsConfig().size(); i++) {
            CaseExtraDetailsConfig config = (CaseExtraDetailsConfig) caseData.getExtraDetailsConfig().get(i);
            if (config.getTabkey().equals(tabKey)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            CaseExtraDetailsConfig config = (CaseExtraDetailsConfig) caseData.getExtraDetailsConfig().get(index);
            if (config.getTabname() != null) {
                setToolbarTitle(config.getTabname());
            }
            // The stored extra-details string is parsed again on each click. The array under
            // tabKey feeds the field-group adapter, along with the primary and text colours.
            JsonObject response = new Gson().fromJson(caseData.getExtraDetailsString(), new TypeToken<JsonObject>() {
            }.getType());
            FieldGroupAdapter fieldGroupAdapter = new FieldGroupAdapter(config.getHeaders(), response.get(tabKey).getAsJsonArray(),
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.text));
            paperList.setAdapter(fieldGroupAdapter);
            // The divider removed for the tab card list is restored for the field rows.
            paperList.addItemDecoration(itemDecoration);
            // Marks the tab view, so a back press returns to the card list.
            hasExtraDetailsView = true;
        }
    }

    /**
     * Downloads currentPaper's PVURL, saves it under a readable name in tempDir and offers it
     * through the system share chooser. prepareTempDir must run first, and onShareClick must
     * already have set currentPaper and fileExtension.
     */
    public final void sharePaperFile() {
        showRefresh();
        ApiClient.getInstance(this).downloadFile(currentPaper.getPVURL(), new ApiCallback.ResultCallback<ResponseBody>() {
            @Override
            public void onResult(String error, Response<ResponseBody> response) {
                // The indicator is hidden first, so it clears on both success and error.
                hideRefresh(CaseResourceActivity.this);
                if (error == null) {
                    ResponseBody body = response.body();
                    // Download into the cache first, then move it into the temp share folder under its display name
                    File downloaded = new File(getExternalCacheDir(), "file." + fileExtension);
                    boolean failed;
                    // try-with-resources closes the body and both streams even when a read or
                    // write throws; any exception marks the download as failed.
                    try (ResponseBody responseBody = body;
                         InputStream inputStream = body.byteStream();
                         OutputStream outputStream = new FileOutputStream(downloaded)) {
                        // Copies in 4096-byte chunks until read returns -1. A 10000-byte file
                        // takes writes of 4096, 4096 and 1808 bytes.
                        byte[] fileReader = new byte[4096];
                        while (true) {
                            int read = inputStream.read(fileReader);
                            if (read == -1) {
                                outputStream.flush();
                                failed = false;
                                break;
                            }
                            outputStream.write(fileReader, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        failed = true;
                    }
                    if (!failed) {
                        String name = currentPaper.getName();
                        // The first ten characters of a stored date are split on "-" and reordered
                        // from year-month-day to day-month-year, so the name ends in "
                        // (dd-mm-yyyy)".
                        if (currentPaper.getDate() != null) {
                            name += " (" + currentPaper.getDate().substring(0, 10).split("-")[2] + "-" +
                                currentPaper.getDate().substring(0, 10).split("-")[1] + "-" + currentPaper.getDate().substring(0, 10).split
                                ("-")[0] + ")";
                        }
                        // A slash in the title would act as a path separator, so each one becomes
                        // "_": "Order 1/2" with extension pdf becomes "Order 1_2.pdf".
                        name = new StringBuilder().append(name).append(".").append(fileExtension).toString().replaceAll("/", "_");
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        File dest = new File(tempDir, name);
                        // The cache file is moved into the share folder under its display name.
                        // The content URI comes from the app's FileProvider authority, and the
                        // chooser gets read access through FLAG_GRANT_READ_URI_PERMISSION.
                        downloaded.renameTo(dest);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(CaseResourceActivity.this, "com.belvinia.belvinia" +
                            ".fileprovider", dest));
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("*/*");
                        startActivity(Intent.createChooser(intent, "Share file using"));
                    } else {
                        Toast.makeText(CaseResourceActivity.this, "Unable to fetch the file", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-null error string from the download is shown as given.
                    Toast.makeText(CaseResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void prepareTempDir() {
        // Prepares a "Belvinia/.temp" folder under the app's external files directory.
        File temp = new File(getExternalFilesDir(null), "Belvinia");
        // Creates "Belvinia" and then ".temp" inside it. An existing ".temp" is deleted with its
        // contents and made again, so it holds only the file from the latest share.
        if (!temp.exists()) {
            temp.mkdir();
        }
        tempDir = new File(temp, ".temp");
        if (tempDir.exists()) {
            deleteRecursively(tempDir);
        }
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
    }

    /**
     * Deletes depth-first: children go before their directory, because File.delete cannot remove a
     * non-empty directory. A missing path returns at once.
     */
    public final void deleteRecursively(File f) {
        if (!f.exists()) {
            return;
        }
        if (f.isDirectory()) {
            for (File c : f.listFiles()) {
                deleteRecursively(c);
            }
        }
        f.delete();
    }

    @Override
    public void onInvoiceSelected(String invoiceId) {
        // Opens invoice detail with code 65, so a RESULT_OK from that screen refreshes the case.
        Intent intent = new Intent(this, InvoiceDetailActivity.class);
        intent.putExtra("invoice_id", invoiceId);
        startActivityForResult(intent, 65);
    }

    /**
     * Fills the extract dialog that onDeleteClick opens for a listing. It writes into
     * extractTextView and progressBar, the fields the most recent dialog set, so the text lands in
     * that dialog.
     */
    public Callback<BlobResponse> blobCallback = new Callback<BlobResponse>() {
        @Override
        public void onResponse(Call<BlobResponse> call, Response<BlobResponse> response) {
            progressBar.setVisibility(View.GONE);
            // A failed response shows the "error" string from its JSON body, or a generic message
            // when the body cannot be parsed.
            if (response.isSuccessful()) {
                extractTextView.setText(response.body().getBlob());
            } else {
                try {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    Toast.makeText(CaseResourceActivity.this, jObjError.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(CaseResourceActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<BlobResponse> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(CaseResourceActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }
    };

    @Override
    public void onDeleteClick(final int position) {
        // Despite its name this opens the tapped item for viewing; the branch is chosen by
        // paperType.
        switch (paperType) {
            case "document":
                Document document = documents.get(position);
                // Documents open in the PDF viewer in mode 5. A missing preview URL is recorded to
                // Crashlytics with the usercase id, and the user gets a toast.
                if (document.getPVURL() != null) {
                    Intent intent = new Intent(CaseResourceActivity.this, ViewPdfActivity.class)
                        .putExtra("what", 5)
                        .putExtra("share_name", "Document")
                        .putExtra("name", document.getName())
                        .putExtra("link", document.getPVURL());
                    startActivity(intent);
                } else {
                    crashReporter.recordException(new NullPointerException("document url null in usercaseId: " + caseData.getUsercase_id()));
                    Toast.makeText(CaseResourceActivity.this, "Unavailable currently, please refresh & come back later or report to Support."
                        , Toast.LENGTH_SHORT).show();
                }
                break;
            case "application_orders":
                // Application orders also open in the viewer, in mode 4, named by the paper key;
                // with no URL nothing happens.
                if (papers.get(position).getPVURL() != null) {
                    Intent intent = new Intent(CaseResourceActivity.this, ViewPdfActivity.class)
                            .putExtra("what", 4)
                            .putExtra("app_order_name", papers.get(position).getKey())
                            .putExtra("app_order_link", papers.get(position).getPVURL());
                    startActivity(intent);
                }
                break;
            case "listing":
                // Listings show a dialog with the cause-list extract. Its views are stored in
                // fields so blobCallback can fill them; with no blob id a fixed message is shown
                // instead.
                if (networkChecker.isConnected2()) {
                    final Listing listing = (Listing) caseData.getListings().get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View layout = getLayoutInflater().inflate(R.layout.show_extract_layout, null);
                    extractTextView = (TextView) layout.findViewById(R.id.extractTv);
                    progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);
                    builder.setView(layout);

                    if (listing.getBlob_id() != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        ApiClient.getInstance(this).fetchBlob(listing.getBlob_id(), blobCallback);
                    } else {
                        extractTextView.setText("No causelist extract available for this listing");
                    }

                    // The "View Causelist" button is offered only when the listing has at least
                    // one file key and a preview URL.
                    if (listing.getFilekeys() != null && listing.getFilekeys().size() > 0) {
                        if (listing.getPVURL() != null) {
                            builder.setPositiveButton("View Causelist", new CauseListShareListener(CaseResourceActivity.this, listing));
                        }
                    }
                    builder.setNegativeButton("Dismiss", new CaseResourceDismissListener(CaseResourceActivity.this));
                    builder.show();
                } else {
                    showOfflineMessage();
                }
                break;
            default:
                // Other papers open in the orders viewer by index and case id. Online, the paper
                // needs a preview URL; offline, it must be in offlinePaperIds, meaning it has a
                // readable downloaded file.
                if (networkChecker.isConnected2()) {
                    if (papers.get(position).getPVURL() != null) {
                        Intent intent = new Intent(CaseResourceActivity.this, ViewOrdersActivity.class)
                            .putExtra("index", position)
                            .putExtra("caseId", caseData.getId())
                            .putExtra("paper_case_id", papers.get(position).getCases())
                            .putExtra("paper_type", papers.get(position).getType());
                        startActivity(intent);
                    }
                } else {
                    if (offlinePaperIds.contains(papers.get(position).getId())) {
                        Intent intent = new Intent(CaseResourceActivity.this, ViewOrdersActivity.class)
                            .putExtra("index", position)
                            .putExtra("caseId", caseData.getId())
                            .putExtra("paper_case_id", papers.get(position).getCases())
                            .putExtra("paper_type", papers.get(position).getType());
                        startActivity(intent);
                    } else {
                        Toast.makeText(CaseResourceActivity.this, "Paper not available offline.", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }

    public final void loadApplicationOrders() {
        // Requests 25 "application" orders for this case, starting at pageOffset. doOnSubscribe
        // adds the subscription to the base activity's disposables and shows the indicator before
        // the request runs.
        ApiClient.getInstance(this).api.getApplicationOrders(caseData.getId(), "application", 25, pageOffset, Boolean.TRUE, true)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposables.add(disposable);
                        showLoadingFor(CaseResourceActivity.this);
                    }
                }).subscribe(new RequestCallback() {
            @Override
            public void onResult(Object result, String error) {
                ApplicationOrdersResponse data = (ApplicationOrdersResponse) result;
                hideRefresh(CaseResourceActivity.this);
                if (error == null && data != null && data.getTrackedCaseOrders() != null) {
                    if (!data.getTrackedCaseOrders().isEmpty()) {
                        List<Paper> actualPapers = data.getTrackedCaseOrders();
                        // The first page replaces papers and builds a new adapter and one
                        // endless-scroll listener. clearOnScrollListeners keeps a reload from
                        // stacking a second listener.
                        if (pageOffset == 0) {
                            papers = actualPapers;
                            papersAdapter = new PaperListAdapter(actualPapers, CaseResourceActivity.this, defaultIcon, offlinePaperIds);
                            paperList.setAdapter(papersAdapter);
                            paperList.clearOnScrollListeners();
                            paperList.addOnScrollListener(new CaseResourceEndlessScrollListener(CaseResourceActivity.this,
                                    (LinearLayoutManager) paperList.getLayoutManager()));
                        }
                        else {
                            // Later pages append: with 25 rows shown and 10 arriving, papers
                            // reaches 35, and rows 25 to 34 are announced as inserted.
                            papers.addAll(actualPapers);
                            papersAdapter.notifyItemRangeInserted(papers.size() - actualPapers.size(), actualPapers.size());
                        }
                    }
                    else {
                        // An empty first page shows the empty message; an empty later page changes
                        // nothing.
                        if (pageOffset == 0) {
                            noPapersText.setText("No Application Orders");
                        }
                    }
                }
                else {
                    // A request error, a null response and a null order list all show the same
                    // toast.
                    Toast.makeText(CaseResourceActivity.this, "Unable to fetch Orders", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public Callback<JsonObject> deleteNoteCallback = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // On success the note at selectedNoteIndex is removed, and adapter row index+1 is
            // reported, keeping the one-row offset. The case is then refetched with hidingNeeded
            // false, and RESULT_OK is set for the caller.
            if (response.isSuccessful()) {
                notes.remove(selectedNoteIndex);
                notesAdapter.notifyItemRemoved(selectedNoteIndex + 1);
                setResult(RESULT_OK);
                refreshCase(CaseResourceActivity.this, false);
            } else {
                hideRefresh(CaseResourceActivity.this);
                try {
                    // The error body is read as JSON with an "error" string; anything else falls
                    // back to the generic toast.
                    JsonObject jObjError = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
                    Toast.makeText(CaseResourceActivity.this, jObjError.get("error").getAsString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(CaseResourceActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideRefresh(CaseResourceActivity.this);
            Toast.makeText(CaseResourceActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }
    };

    /**
     * Asks before deleting. type picks the static delete helper, and any type other than document,
     * listing or expense is treated as a paper. Each helper shows the indicator and finds the item
     * by index.
     */
    public final void showDeleteConfirmation(final String type, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Delete this " + type + "?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case "document":
                        deleteDocument(CaseResourceActivity.this, position);
                        break;
                    case "listing":
                        deleteListing(CaseResourceActivity.this, position);
                        break;
                    case "expense":
                        deleteExpense(CaseResourceActivity.this, position);
                        break;
                    default:
                        deletePaper(CaseResourceActivity.this, position);
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public final void showOfflineMessage() {
        Toast.makeText(this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

    public final void showRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    public Callback<AddNoteResponse> addNoteCallback = new Callback<AddNoteResponse>() {
        @Override
        public void onResponse(Call<AddNoteResponse> call, Response<AddNoteResponse> response) {
            // The new note goes to index 0, the top of the order bindCaseHeader set, and is shown
            // at adapter row 1, after the non-note row.
            if (response.isSuccessful()) {
                AddNoteResponse addNotesResponse = response.body();
                notes.add(0, addNotesResponse.getNote());
                notesAdapter.notifyItemInserted(1);
                setResult(RESULT_OK);
                refreshCase(CaseResourceActivity.this, false);
            } else {
                hideRefresh(CaseResourceActivity.this);
                try {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    Toast.makeText(CaseResourceActivity.this, jObjError.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(CaseResourceActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<AddNoteResponse> call, Throwable t) {
            hideRefresh(CaseResourceActivity.this);
            Toast.makeText(CaseResourceActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }
    };

    /**
     * Fills the case header, then picks the title, adapter and empty text for paperType. Back from
     * a tab view and refreshViews both run it again, and each branch rebuilds its adapter from
     * caseData.
     */
    public final void bindCaseHeader() {
        forumNameText.setText(caseData.getForum());
        // joinWithSlash only tests whether any part of the case number exists. An empty result
        // hides the line; otherwise the line reads "type id/year".
        String caseNumber = new NotificationText().joinWithSlash(caseData.getCase_type(), caseData.getCase_id(), caseData.getCase_year());
        if (!caseNumber.equals("")) {
            typeIdYearText.setText(caseData.getCase_type() + " " + caseData.getCase_id() + "/" + caseData.getCase_year());
        } else {
            typeIdYearText.setVisibility(View.GONE);
        }

        // The "vs" label is hidden when either party is missing, so it shows only between two
        // names.
        if (caseData.getPetitioner() != null) {
            petitionerText.setText(caseData.getPetitioner());
            vsText.setVisibility(View.VISIBLE);
        } else {
            petitionerText.setVisibility(View.GONE);
            vsText.setVisibility(View.GONE);
        }

        if (caseData.getRespondent() != null) {
            respondentText.setText(caseData.getRespondent());
        } else {
            respondentText.setVisibility(View.GONE);
            vsText.setVisibility(View.GONE);
        }

        switch (paperType) {
            case "document":
                setToolbarTitle("ALL DOCUMENTS");
                documents = caseData.getDocuments();
                if (documents.size() != 0) {
                    // The adapter's delete option follows a non-zero documents "delete"
                    // permission.
                    documentsAdapter = new DocumentListAdapter(documents, CaseResourceActivity.this, R.drawable.documents,
                        user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null
                            && user.getNewPermissions().getCaseNPerms().getDocuments() != null && user.getNewPermissions().getCaseNPerms().
                            getDocuments().getDelete().floatValue() != 0.0F);
                    paperList.setAdapter(documentsAdapter);
                    noPapersText.setText("");
                } else {
                    noPapersText.setText("No documents for this case");
                }
                break;
            case "note":
                setToolbarTitle("ALL NOTES");
                // Notes are reversed in place before binding, and the adapter gets separate add
                // and delete permission flags.
                notes = caseData.getNotes();
                Collections.reverse(notes);
                notesAdapter = new NotesListAdapter(notes, this, this, R.drawable.notes,
                    user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getNotes() != null && user.getNewPermissions().getCaseNPerms().getNotes().
                        getAdd().floatValue() != 0.0F, user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null
                    && user.getNewPermissions().getCaseNPerms().getNotes() != null && user.getNewPermissions().getCaseNPerms().getNotes().
                    getDelete().floatValue() != 0.0F);
                paperList.setAdapter(notesAdapter);
                break;
            case "listing":
                setToolbarTitle("ALL LISTINGS");
                if (caseData.getListings().size() != 0) {
                    listings = caseData.getListings();
                    // The cast needs getListings to return a RealmList, which is the type the
                    // adapter takes.
                    listingsAdapter = new ListingAdapter((RealmList<Listing>) listings, this, R.drawable.listings);
                    paperList.setAdapter(listingsAdapter);
                } else {
                    noPapersText.setText("No listings for this case");
                }
                break;
            case "connected_case":
                setToolbarTitle("CONNECTED CASES");
                RelatedMatters relatedMatters = caseData.getRelatedMatters();
                // Each connected entry contributes its related case; onItemClicked indexes this
                // list by the tapped row.
                relatedCases = new ArrayList<>();
                if (relatedMatters != null) {
                    if (relatedMatters.getConnected().size() > 0) {
                        for (ConnectedCase connectedCase : relatedMatters.getConnected()) {
                            relatedCases.add(connectedCase.getRelatedCase());
                        }
                        RelatedCaseAdapter adapter = new RelatedCaseAdapter(relatedCases, this);
                        paperList.setAdapter(adapter);
                        noPapersText.setText("");
                    } else {
                        noPapersText.setText("No Connected Cases for this Case");
                    }
                } else {
                    noPapersText.setText("No Connected Cases for this Case");
                }
                break;
            case "expense":
                setToolbarTitle("ALL EXPENSES");
                List<ExpenseLite> expenses = caseData.getExpenses();
                if (expenses != null && expenses.size() > 0) {
                    expensesAdapter = new ExpenseListAdapter(realm, this, expenses, "case", user, this);
                    paperList.setAdapter(expensesAdapter);
                    noPapersText.setText("");

                    // Filters appear only for users with team members. Pending lists expenses
                    // neither approved nor rejected, Approved lists those approved and not
                    // rejected, and Rejected lists those rejected and not approved. Each choice
                    // sets the adapter status, which onOptionsClicked reads, and replaces
                    // liteExpenses with a new filtered list.
                    if (user.getTeamMembers() != null && user.getTeamMembers().size() > 0) {
                        filtersLayout.setVisibility(View.VISIBLE);
                        List<String> filterNames = new ArrayList<>();
                        filterNames.add("Pending");
                        filterNames.add("Approved");
                        filterNames.add("Rejected");
                        TextView approveBtn = (TextView) findViewById(R.id.approve_expense);
                        approveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(CaseResourceActivity.this, TeamExpensesActivity.class)
                                    .putExtra("usercase", caseData.getUsercase_id()));
                            }
                        });
                        // The approve button needs both canApproveExpense and a non-zero expenses
                        // "approve" permission; it opens team expenses for this usercase.
                        if (user.canApproveExpense() && user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses() != null && user.getNewPermissions().getCaseNPerms().
                            getExpenses().getApprove().floatValue() != 0.0F) {
                            approveBtn.setVisibility(View.VISIBLE);
                        } else {
                            approveBtn.setVisibility(View.GONE);
                        }
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.custeom_spinner_textview, filterNames);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        filterSpinner.setAdapter(spinnerAdapter);
                        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                ArrayList<ExpenseLite> changedDataSet = new ArrayList<>();
                                switch (position) {
                                    case 0:
                                        expensesAdapter.status = ExpenseListConfig.ApprovalStatus.PENDING;
                                        for (ExpenseLite expense : expenses) {
                                            if (!expense.isApproved() && !expense.isRejected()) {
                                                changedDataSet.add(expense);
                                            }
                                        }
                                        break;
                                    case 1:
                                        expensesAdapter.status = ExpenseListConfig.ApprovalStatus.APPROVED;
                                        for (ExpenseLite expense : expenses) {
                                            if (expense.isApproved() && !expense.isRejected()) {
                                                changedDataSet.add(expense);
                                            }
                                        }
                                        break;
                                    case 2:
                                        expensesAdapter.status = ExpenseListConfig.ApprovalStatus.REJECTED;
                                        for (ExpenseLite expense : expenses) {
                                            if (!expense.isApproved() && expense.isRejected()) {
                                                changedDataSet.add(expense);
                                            }
                                        }
                                        break;
                                }
                                expensesAdapter.liteExpenses = changedDataSet;
                                expensesAdapter.notifyDataSetChanged();
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {}
                        });
                    } else {
                        // Without team members all expenses are shown with the Pending status and
                        // no filter.
                        expensesAdapter.status = ExpenseListConfig.ApprovalStatus.PENDING;
                        expensesAdapter.liteExpenses = expenses;
                    }
                } else {
                    noPapersText.setText("No expenses for this case");
                }
                break;
            case "invoice":
                setToolbarTitle("ALL INVOICES");
                // The invoice list and its filter are always shown, even when the list is empty.
                List<InvoiceLiteModel> invoices = caseData.getUsercase().getInvoicesto();
                filtersLayout.setVisibility(View.VISIBLE);
                final InvoiceListAdapter adapter = new InvoiceListAdapter(invoices, this);
                paperList.setAdapter(adapter);
                noPapersText.setText("");
                final List<String> filterNames = new ArrayList<>();
                filterNames.add("All Invoices");
                // Filter entries follow the invoice types enabled in the user's settings, with
                // "All Invoices" always first.
                if (user.getInvoiceSettings() != null) {
                    List typeValues = user.getInvoiceSettings().getTypes();
                    if (typeValues.contains("raised")) {
                        filterNames.add("Raised");
                    }
                    if (typeValues.contains("scheduled")) {
                        filterNames.add("Scheduled");
                    }
                    if (typeValues.contains("requested")) {
                        filterNames.add("Requested");
                    }
                }
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.custeom_spinner_textview, filterNames);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                filterSpinner.setAdapter(spinnerAdapter);
                filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (filterNames.get(position).equals("All Invoices")) {
                            adapter.showInvoices(invoices);
                        } else {
                            ArrayList<InvoiceLiteModel> filteredInvoices = new ArrayList<>();
                            for (InvoiceLiteModel invoice : invoices) {
                                // A filter matches when the invoice type equals the lower-cased
                                // entry, so "Scheduled" keeps invoices of type "scheduled". The
                                // adapter's list is swapped and redrawn.
                                if (invoice.getType().equals(filterNames.get(position).toLowerCase())) {
                                    filteredInvoices.add(invoice);
                                }
                            }
                            adapter.invoices = filteredInvoices;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });
                break;
            case "application_orders":
                setToolbarTitle("APPLICATION ORDERS");
                // The icon is set before loading because the adapter is built later, in the
                // response callback.
                defaultIcon = R.drawable.orders_green;
                loadApplicationOrders();
                break;
            case "extra_details":
                setToolbarTitle("EXTRA DETAILS");
                // One card is made for each configured tab that has a key in the parsed JSON. The
                // card's paperType carries the tab key that onColoredTextClicked later looks up,
                // and the divider is removed for the card list.
                if (caseData.getExtraDetailsConfig() != null && caseData.getExtraDetailsString() != null) {
                    ArrayList<PaperCard> extraDetails = new ArrayList<>();
                    JsonObject response = new Gson().fromJson(caseData.getExtraDetailsString(), new TypeToken<JsonObject>() {
                    }.getType());
                    for (CaseExtraDetailsConfig extraDetailsConfig : caseData.getExtraDetailsConfig()) {
                        if (response.get(extraDetailsConfig.getTabkey()) != null) {
                            PaperCard card = new PaperCard(extraDetailsConfig.getTabname());
                            card.setPaperType(extraDetailsConfig.getTabkey());
                            card.setIcon(R.drawable.listings);
                            extraDetails.add(card);
                        }
                    }
                    PaperCardAdapter paperCardAdapter = new PaperCardAdapter(extraDetails, this);
                    paperList.setAdapter(paperCardAdapter);
                    paperList.removeItemDecoration(itemDecoration);
                    noPapersText.setText("");
                } else {
                    noPapersText.setText("No Extra Details");
                }
                break;
            default:
                // papers is cleared first, so a rebind does not duplicate entries.
                papers.clear();
                List<Paper> paperBucket;
                // "lc" types read the lead case's papers and strip the prefix for the icon and
                // title: "lcnotice" gives "ALL LEAD CASE NOTICES" with the blue icon, and the
                // history types get their own titles.
                if (paperType.startsWith("lc")) {
                    String requiredPaperType = paperType.substring(2);
                    if (ORDER_TYPES.contains(requiredPaperType)) {
                        defaultIcon = R.drawable.orders_blue;
                        if (paperType.equals("lchistory")) {
                            setToolbarTitle("LEAD CASE HISTORY");
                        } else {
                            setToolbarTitle("ALL LEAD CASE " + paperType.substring(2).toUpperCase() + "S");
                        }
                    } else {
                        defaultIcon = R.drawable.orders_green;
                        setToolbarTitle("ALL LEAD CASE " + paperType.substring(2).toUpperCase() + "S");
                    }
                    paperBucket = caseData.getLead_case().getPapers();
                } else {
                    if (ORDER_TYPES.contains(paperType)) {
                        defaultIcon = R.drawable.orders_blue;
                        if (paperType.equals("history")) {
                            setToolbarTitle("HISTORY");
                        } else {
                            setToolbarTitle("ALL " + paperType.toUpperCase() + "S");
                        }
                    } else {
                        defaultIcon = R.drawable.orders_green;
                        setToolbarTitle("ALL " + paperType.toUpperCase() + "S");
                    }
                    paperBucket = caseData.getPapers();
                }
                for (Paper paper : paperBucket) {
                    if (paper.getType() != null) {
                        // A paper matches when paperType contains its type as a substring, so
                        // "lcorder" keeps papers typed "order".
                        if (paperType.contains(paper.getType())) {
                            papers.add(paper);
                        }
                    }
                }
                if (papers.size() != 0) {
                    // Download records for this case, plus those for the lead case (identified by
                    // its first paper's cases value), decide which papers count as available
                    // offline.
                    List<PaperMetaData> papersMetaData = realm.copyFromRealm(realm.where(PaperMetaData.class)
                        .equalTo("caseId", caseData.getId(), io.realm.Case.SENSITIVE)
                        .equalTo("downloaded", Boolean.TRUE)
                        .findAll());
                    if (caseData.getLead_case() != null && caseData.getLead_case().getPapers() != null
                        && caseData.getLead_case().getPapers().size() != 0) {
                        papersMetaData.addAll(realm.copyFromRealm(realm.where(PaperMetaData.class)
                            .equalTo("caseId", ((Paper) caseData.getLead_case().getPapers().get(0)).getCases(), io.realm.Case.SENSITIVE)
                            .equalTo("downloaded", Boolean.TRUE)
                            .findAll()));
                    }
                    if (papersMetaData.size() != 0) {
                        for (final PaperMetaData metaData : papersMetaData) {
                            // A record counts only when its path names a readable regular file;
                            // otherwise the stored path is blanked in an async transaction that
                            // has no completion handlers.
                            if (metaData.getFileName() != null && !metaData.getFileName().equals("")) {
                                if (new File(metaData.getFileName()).isFile() && new File(metaData.getFileName()).exists() &&
                                    new File(metaData.getFileName()).canRead()) {
                                    offlinePaperIds.add(metaData.getPaperId());
                                } else {
                                    // The downloaded file is gone, so forget its stored path
                                    realm.executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm r) {
                                            metaData.setFileName("");
                                            r.copyToRealmOrUpdate(metaData);
                                        }
                                    }, null, null);
                                }
                            }
                        }
                    }
                    // The adapter gets offlinePaperIds, so it can tell which papers have a local
                    // copy.
                    paperList.setAdapter(new PaperListAdapter(papers, this, defaultIcon, offlinePaperIds));
                } else {
                    noPapersText.setText("No orders for this case");
                }
        }
    }

    /**
     * Static entry that the callbacks use to show the indicator on the given activity.
     */
    public static void showLoadingFor(CaseResourceActivity activity) {
        activity.showRefresh();
    }

    public static void loadCase(CaseResourceActivity activity, boolean hidingNeeded) {
        refreshCase(activity, hidingNeeded);
    }

    /**
     * Refetches the case by usercase id; CaseFetchCallback receives the activity and the
     * hidingNeeded flag. caseData must already be set.
     */
    public static void refreshCase(CaseResourceActivity activity, boolean hidingNeeded) {
        ApiClient.getInstance(activity).fetchCase(activity.caseData.getUsercase_id(), new CaseFetchCallback(activity, hidingNeeded));
    }

    /**
     * The document id is found by index into documents, and the callback receives the same index
     * to update that list.
     */
    public static void deleteDocument(CaseResourceActivity activity, int index) {
        activity.showRefresh();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String id = activity.documents.get(index).getId();
        CaseDocumentDeleteCallback callback = new CaseDocumentDeleteCallback(activity, index);
        apiClient.api.deleteDocument(id).enqueue(callback);
    }

    /**
     * The listing id is found by index into listings, and the unlink callback receives that index.
     */
    public static void deleteListing(CaseResourceActivity activity, int index) {
        activity.showRefresh();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String id = activity.listings.get(index).getId();
        CaseResourceUnlinkCallback callback = new CaseResourceUnlinkCallback(activity, index);
        apiClient.api.deleteListing(id).enqueue(callback);
    }

    /**
     * The index points into liteExpenses, the filtered list, so it matches the row the user
     * picked.
     */
    public static void deleteExpense(CaseResourceActivity activity, int index) {
        activity.showRefresh();
        ApiClient.getInstance(activity).deleteExpense(activity.expensesAdapter.liteExpenses.get(index).getId(),
            new ResourceUpdateCallback(activity, index));
    }

    /**
     * Stops the indicator; the alias helpers below all end up here or in showRefresh.
     */
    public static void hideRefresh(CaseResourceActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    // The listeners call the refresh indicator and the rebind under these names.
    public static void hideProgress(CaseResourceActivity activity) {
        hideRefresh(activity);
    }

    public static void hideRefreshIndicator(CaseResourceActivity activity) {
        hideRefresh(activity);
    }

    public static void showProgress(CaseResourceActivity activity) {
        activity.showRefresh();
    }

    /**
     * Only turns the indicator on; the refetch itself comes from refreshCase.
     */
    public static void refreshResources(CaseResourceActivity activity) {
        activity.showRefresh();
    }

    /**
     * Sets the indicator directly from the flag.
     */
    public static void setLoading(CaseResourceActivity activity, boolean loading) {
        activity.swipeRefresh.setRefreshing(loading);
    }

    /**
     * Rebuilds the header and list from the current caseData.
     */
    public final void refreshViews() {
        bindCaseHeader();
    }

    /**
     * Papers are deleted through the document delete endpoint, with the paper callback wrapped in
     * ApiCallback.
     */
    public static void deletePaper(CaseResourceActivity activity, int index) {
        activity.showRefresh();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String id = activity.papers.get(index).getId();
        CasePaperDeleteCallback callback = new CasePaperDeleteCallback(activity, index);
        apiClient.api.deleteDocument(id).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Static entry to the delete prompt, used by the expense popup.
     */
    public static void showDeleteConfirmationFor(CaseResourceActivity activity, String type, int index) {
        activity.showDeleteConfirmation(type, index);
    }

}
