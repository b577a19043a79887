/*
 * Shows one section of a trademark's record, picked by the "type" extra, either in a single
 * RecyclerView or, for text sections, in the empty-state TextView. onCreate reads the extras and
 * the stored user, then loadDetail fetches the trademark and populateList fills the screen for
 * that type. The documents section has two levels: category cards first, then, through
 * onCardClicked, the chosen category's list, with atTopLevel and onBackPressed leading back to the
 * cards. Notes and uploaded documents are deleted only after a confirmation dialog. The watch
 * section loads its matches through a separate paged request in loadTrademarkWatch.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddNoteResponse;
import com.belvinia.belvinia.data.api.AddNotesJSON;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import app.util.AppUtils;
import app.common.OnPositionChangedListener;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperCardAdapter;
import app.ui.documents.upload.DocumentListAdapter;
import app.notes.NotesListAdapter;
import app.trademarks.adapter.DocumentAdapter;
import app.trademarks.adapter.DocumentDeleteCallback;
import app.trademarks.adapter.ResourceSubscriptionConsumer;
import app.trademarks.adapter.TrademarkNoteDeleteCallback;
import app.trademarks.adapter.TrademarkResourceAdapter;
import app.trademarks.adapter.TrademarkResourceDisposableConsumer;
import app.trademarks.adapter.TrademarkResourcePaginationListener;
import app.trademarks.adapter.TrademarkWatchAdapter;
import app.trademark.list.TrademarkListAdapter;
import app.helpers.AppHelpers;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for every adapter it builds, so the notes, document, paper-card and watch
 * adapters all call back into this activity; callbacks with no role here are left empty.
 */
public class TrademarkResourceActivity extends BaseActivity implements NotesListAdapter.NotesActionListener, PaperCardAdapter.OnPaperCardClickListener, OnPaperActionListener, OnPositionChangedListener, TrademarkListAdapter.TrademarkListListener {

    /**
     * Adapter positions run one ahead of indices in this list: onNoteClicked and deleteNote
     * subtract 1, and onNoteAdded notifies position 1 for index 0.
     */
    public List<NotesModel> notes;
    public ClipboardManager clipboard;
    public NotesListAdapter notesAdapter;
    /**
     * trademarkId and type come from the launching intent; documentCategory is set by
     * onCardClicked to "docs", "notice" or "opposition" and passed on by onPositionChanged.
     */
    public String trademarkId, type, documentCategory;
    /**
     * Uploaded documents shown after the "your_document" card is tapped; deleteDocument and
     * onDeleteClick index it directly by adapter position, with no offset.
     */
    public List<Document> documents;
    public TrademarkWatchAdapter watchAdapter;
    public DocumentListAdapter documentsAdapter;
    /**
     * False while a document category's list replaces the category cards; onBackPressed reads it
     * to return to the cards instead of closing the screen.
     */
    public boolean atTopLevel = true;
    /**
     * Shows the text of the goods-and-services or history section, or the watch section's message
     * when its first page is empty.
     */
    public TextView emptyView;
    public RecyclerView resourcesList;
    /**
     * Category cards of the documents section, cleared and rebuilt on each populateList so that
     * returning to the cards doesn't duplicate them.
     */
    public List<PaperCard> paperCards = new ArrayList<>();
    /**
     * A divider between rows, not a scroll listener; populateList removes it first, so the lists
     * that add it again never end up with two dividers.
     */
    public DividerItemDecoration scrollListener;
    /**
     * Holds the latest dialog from showProgressDialog; each request callback dismisses it before
     * handling the outcome.
     */
    public AppCompatDialog progressDialog;
    public ModelUser currentUser;
    /**
     * Full response of loadDetail; the watch section sends its id, not trademarkId.
     */
    public TrademarkDetailResponse detailResponse;
    public Trademark trademark;
    /**
     * Makes loadDetail use the trademark/ endpoint instead of usertm/, and hides the Your
     * Documents card.
     */
    public boolean isGenericTm;
    /**
     * Offset sent with each watch request; it starts at 0 and nothing in this class changes it.
     */
    public int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_resource);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        trademarkId = getIntent().getStringExtra("trademark_id");
        type = getIntent().getStringExtra("type");
        // Defaults to false, so when the extra is missing the detail comes from the usertm/
        // endpoint.
        isGenericTm = getIntent().getBooleanExtra("generic_tm", false);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Keeps a detached copy of the stored user for the permission checks in the notes and
        // documents sections; currentUser stays null when no user is returned.
        ModelUser realmUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (realmUser != null) {
            currentUser = realm.copyFromRealm(realmUser);
        }
        // Bold font used only for the empty-state TextView.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        resourcesList = findViewById(R.id.resources_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        resourcesList.setLayoutManager(layoutManager);
        // The divider is oriented like the vertical layout manager; each section attaches it
        // itself, so it is not added here.
        scrollListener = new DividerItemDecoration(this, layoutManager.getOrientation());
        emptyView = findViewById(R.id.no_resources_linked);
        emptyView.setTypeface(font);
        // The list stays unfilled until the detail arrives.
        loadDetail();
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it also leaves an open document
     * category before it closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the endpoint from isGenericTm and trademarkId: for id 42 with isGenericTm false the
     * request goes to usertm/42. onActivityResult also calls it to refresh the screen after a
     * child screen reports a change.
     */
    public final void loadDetail() {
        String url;
        if (isGenericTm) {
            url = AppHelpers.newBuilderWith("trademark/").append(trademarkId).toString();
        } else {
            url = AppHelpers.newBuilderWith("usertm/").append(trademarkId).toString();
        }
        ApiClient.getInstance(this).fetchTrademarkDetail(url)
                .doOnSubscribe(disposable -> {
                    // The subscription is registered with the base activity's disposables, and the
                    // progress dialog appears before the request goes out.
                    disposables.add(disposable);
                    showProgressDialog(TrademarkResourceActivity.this);
                }).subscribe(new RequestCallback<TrademarkDetailResponse>() {
            @Override
            public void onResult(TrademarkDetailResponse item, String error) {
                // The dialog is dismissed on success and on error alike.
                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    // Both fields must be set before populateList runs: it reads trademark for
                    // most types and detailResponse for the watch section.
                    detailResponse = item;
                    trademark = item.getTrademark();
                    populateList();
                } else {
                    Toast.makeText(TrademarkResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Rebuilds the whole screen for type from trademark. It runs after each load and from
     * onBackPressed to leave a document category; a type that matches no case leaves the list as
     * it was.
     */
    public final void populateList() {
        resourcesList.removeItemDecoration(scrollListener);
        switch (type) {
            case "alert":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Alerts");
                }
                // Alerts, status changes, oppositions and compliances all use
                // TrademarkResourceAdapter, each with its own list from the trademark.
                resourcesList.setAdapter(new TrademarkResourceAdapter(trademark.getAlert_timeline()));
                resourcesList.addItemDecoration(scrollListener);
                resourcesList.setVisibility(View.VISIBLE);
                break;
            case "status_change":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Status Changes");
                }
                resourcesList.setAdapter(new TrademarkResourceAdapter(trademark.getStatus_timeline()));
                resourcesList.addItemDecoration(scrollListener);
                resourcesList.setVisibility(View.VISIBLE);
                break;
            case "goodsnservices":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Goods & Services");
                }
                // Text sections render the server's HTML in the empty-state view and leave the
                // RecyclerView untouched.
                emptyView.setText(Html.fromHtml(trademark.getGoodsServices()));
                emptyView.setVisibility(View.VISIBLE);
                break;
            case "history":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("History");
                }
                emptyView.setText(Html.fromHtml(trademark.getHistory()));
                emptyView.setVisibility(View.VISIBLE);
                break;
            case "note":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Notes");
                }
                notes = trademark.getNotes();
                // Reverses the trademark's own list in place, so notes show in the opposite of
                // server order; onNoteAdded later inserts new notes at index 0.
                Collections.reverse(notes);
                // The two flags allow adding and deleting. Each is true only when the whole
                // permission chain exists and its value is nonzero, so a missing permissions block
                // turns both off.
                notesAdapter = new NotesListAdapter(notes, this, this,
                        R.drawable.notes, currentUser.getNewPermissions() != null
                        && currentUser.getNewPermissions().getTrademark() != null
                        && currentUser.getNewPermissions().getTrademark().getNotes() != null
                        && currentUser.getNewPermissions().getTrademark().getNotes().getAdd().floatValue() != 0.0F,
                        currentUser.getNewPermissions() != null
                                && currentUser.getNewPermissions().getTrademark() != null
                                && currentUser.getNewPermissions().getTrademark().getNotes() != null
                                && currentUser.getNewPermissions().getTrademark().getNotes().getDelete().floatValue() != 0.0F);
                resourcesList.setAdapter(notesAdapter);
                resourcesList.addItemDecoration(scrollListener);
                resourcesList.setVisibility(View.VISIBLE);
                break;
            case "onr":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Oppositions & Rectifications");
                }
                resourcesList.setAdapter(new TrademarkResourceAdapter(trademark.getOppositions()));
                resourcesList.addItemDecoration(scrollListener);
                resourcesList.setVisibility(View.VISIBLE);
                break;
            case "document":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Documents");
                }
                // Cleared first so that a repeat call doesn't append a second set of cards.
                paperCards.clear();
                PaperCard docsCategory = new PaperCard("TM Documents");
                docsCategory.setPaperType("tm_document");
                docsCategory.setIcon(R.drawable.documents);
                if (trademark.getTm_documents() == null || trademark.getTm_documents().isEmpty()) {
                    // The extra true argument is passed only for an empty category; onCardClicked
                    // separately refuses to open an empty list.
                    docsCategory.setInfo("(No TM Documents found for this trademark)\n", true);
                } else {
                    docsCategory.setInfo("View the TM Documents\n");
                }
                paperCards.add(docsCategory);

                PaperCard noticesCategory = new PaperCard("Notices");
                noticesCategory.setIcon(R.drawable.documents);
                noticesCategory.setPaperType("tm_notice");
                if (trademark.getTm_notices() == null || trademark.getTm_notices().isEmpty()) {
                    noticesCategory.setInfo("(No Notices found for this trademark)\n", true);
                } else {
                    noticesCategory.setInfo("View the Notices\n");
                }
                paperCards.add(noticesCategory);

                PaperCard oppDocsCategory = new PaperCard("Opposition Doc.s");
                oppDocsCategory.setIcon(R.drawable.documents);
                oppDocsCategory.setPaperType("tm_opp");
                if (trademark.getOppositionDocs() == null || trademark.getOppositionDocs().isEmpty()) {
                    oppDocsCategory.setInfo("(No Opposition Doc.s found for this trademark)\n", true);
                } else {
                    oppDocsCategory.setInfo("View the Opposition Doc.s\n");
                }
                paperCards.add(oppDocsCategory);

                // Generic trademarks get three cards; only the usertm/ record adds the fourth,
                // Your Documents.
                if (!isGenericTm) {
                    PaperCard yourDocsCategory = new PaperCard("Your Documents");
                    yourDocsCategory.setIcon(R.drawable.documents);
                    yourDocsCategory.setPaperType("your_document");
                    if (trademark.getDocuments() == null || trademark.getDocuments().isEmpty()) {
                        yourDocsCategory.setInfo("(No documents uploaded for this trademark)\n", true);
                    } else {
                        yourDocsCategory.setInfo("View your documents\n");
                    }
                    paperCards.add(yourDocsCategory);
                }
                // No divider is added for the cards; this activity is passed as the click listener
                // that receives onCardClicked.
                resourcesList.setAdapter(new PaperCardAdapter(paperCards, this));
                resourcesList.setVisibility(View.VISIBLE);
                break;
            case "tmwatch":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Trademark Watch");
                }
                // Matches come from their own paged request, keyed by the detail response's id.
                loadTrademarkWatch(detailResponse.getId());
                break;
            case "compliance":
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Compliances");
                }
                resourcesList.setAdapter(new TrademarkResourceAdapter(trademark.getCompliances()));
                resourcesList.addItemDecoration(scrollListener);
                resourcesList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fetches one page of watch matches. The first page sets up the list and later pages are
     * appended to the existing adapter. The callback is a TrademarkResourceLoadCallback that holds
     * trademarkId and is handed to the pagination listener.
     */
    public final void loadTrademarkWatch(String trademarkId) {
        ApiClient client = ApiClient.getInstance(this);
        // Asks 25 matches from offset currentPage: 0 on the first load, 25 more per load-more.
        client.service.getTrademarkWatch(trademarkId, currentPage, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> {
                    disposables.add(disposable);
                    showProgressDialog(TrademarkResourceActivity.this);
                }).map(item -> {
            // Unwraps the results so the callback receives a plain List; a missing body or results
            // list maps to null.
            if (item != null && item.getResults() != null) {
                return item.getResults();
            }
            return null;
        }).subscribe(new TrademarkResourceLoadCallback(trademarkId) {
            @Override
            public void onResult(List item, String error) {
                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    if (item != null) {
                        // A null watchAdapter marks the first page; every later page takes the
                        // append branch.
                        if (watchAdapter == null) {
                            if (item.size() > 0) {
                                resourcesList.setVisibility(View.VISIBLE);
                                // Old scroll listeners are cleared so that only one pagination
                                // listener is attached.
                                resourcesList.clearOnScrollListeners();
                                watchAdapter = new TrademarkWatchAdapter(item, TrademarkResourceActivity.this);
                                resourcesList.setAdapter(watchAdapter);
                                // The listener gets this callback, whose activity and key it
                                // reads, together with the list's vertical layout manager.
                                resourcesList.addOnScrollListener(new TrademarkResourcePaginationListener(this, (LinearLayoutManager) resourcesList.getLayoutManager()));
                            } else {
                                // An empty first page hides the list and shows a waiting message
                                // instead.
                                resourcesList.setVisibility(View.GONE);
                                emptyView.setText("No matches found yet. Please check back later.");
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            watchAdapter.items.addAll(item);
                            // start is computed after addAll: with 25 rows already there and 25
                            // new ones, the size becomes 50, so start = 50 - 25 = 25 and count =
                            // 25.
                            int start = watchAdapter.items.size() - item.size();
                            int count = item.size();
                            // notify the adapter about the appended range
                            watchAdapter.notifyItemRangeInserted(start, count);
                        }
                    } else {
                        // A null list, which comes from a missing body or results, gets a generic
                        // message.
                        Toast.makeText(TrademarkResourceActivity.this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TrademarkResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens a document category from its card by replacing the card list with that category's
     * list. An empty or missing list does nothing, and atTopLevel stays true.
     */
    @Override
    public void onCardClicked(String cardType) {
        switch (cardType) {
            case "tm_document": {
                if (trademark.getTm_documents() != null && !trademark.getTm_documents().isEmpty()) {
                    atTopLevel = false;
                    // Records the category so that onPositionChanged opens the document viewer on
                    // the right list.
                    documentCategory = "docs";
                    resourcesList.setAdapter(new DocumentAdapter(trademark.getTm_documents(), TrademarkResourceActivity.this));
                    resourcesList.addItemDecoration(scrollListener);
                }
                break;
            }
            case "tm_notice": {
                if (trademark.getTm_notices() != null && !trademark.getTm_notices().isEmpty()) {
                    atTopLevel = false;
                    documentCategory = "notice";
                    resourcesList.setAdapter(new DocumentAdapter(trademark.getTm_notices(), TrademarkResourceActivity.this));
                    resourcesList.addItemDecoration(scrollListener);
                }
                break;
            }
            case "tm_opp":
                if (trademark.getOppositionDocs() != null && !trademark.getOppositionDocs().isEmpty()) {
                    atTopLevel = false;
                    documentCategory = "opposition";
                    resourcesList.setAdapter(new DocumentAdapter(trademark.getOppositionDocs(), TrademarkResourceActivity.this));
                    resourcesList.addItemDecoration(scrollListener);
                }
                break;
            case "your_document": {
                if (trademark.getDocuments() != null && !trademark.getDocuments().isEmpty()) {
                    atTopLevel = false;
                    // Your documents use DocumentListAdapter instead, with a delete flag that
                    // follows the same permission-chain rule as notes; documents is kept so that
                    // delete and preview can index it.
                    documents = trademark.getDocuments();
                    documentsAdapter = new DocumentListAdapter(documents, this, R.drawable.documents,
                            currentUser.getNewPermissions() != null
                            && currentUser.getNewPermissions().getTrademark() != null
                            && currentUser.getNewPermissions().getTrademark().getDocuments() != null
                            && currentUser.getNewPermissions().getTrademark().getDocuments().getDelete().floatValue() != 0.0F);
                    resourcesList.setAdapter(documentsAdapter);
                    resourcesList.addItemDecoration(scrollListener);
                }
                break;
            }
        }
    }

    /**
     * Any child screen that returns RESULT_OK triggers a fresh detail load, and the result is
     * passed up to this screen's caller; the request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadDetail();
            setResult(RESULT_OK);
        }
    }

    /**
     * In the document list callbacks, the edit click leads to the delete confirmation, while
     * onDeleteClick opens the preview.
     */
    @Override
    public void onEditClick(int position) {
        confirmDelete("document", position);
    }

    /**
     * Opens the document in ViewPdfActivity only when it has a preview URL; the name and link come
     * from the same documents entry.
     */
    @Override
    public void onDeleteClick(int position) {
        if (documents.get(position).getPVURL() != null) {
            Intent intent = new Intent(this, ViewPdfActivity.class);
            intent.putExtra("what", 5);
            intent.putExtra("share_name", "Document");
            intent.putExtra("name", documents.get(position).getName());
            intent.putExtra("link", documents.get(position).getPVURL());
            startActivity(intent);
        }
    }

    /**
     * Copies the note's text to the clipboard, using position - 1 to map the adapter position back
     * to the list.
     */
    @Override
    public void onNoteClicked(int position) {
        ClipData clip = ClipData.newPlainText("Copied", notes.get(position - 1).getContent());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Note copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletion always goes through the confirmation dialog first.
     */
    @Override
    public void onNoteDeleted(int position) {
        confirmDelete("note", position);
    }

    /**
     * Posts a new note for trademarkId. On success the note goes to index 0 of notes, which the
     * adapter shows at position 1, and RESULT_OK tells the caller that the trademark changed.
     */
    @Override
    public void onNoteAdded(String content) {
        AddNotesJSON json = new AddNotesJSON();
        json.setUsertm(trademarkId);
        json.setContent(content);
        ApiClient.getInstance(this).service.addTrademarkNote(json)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> {
                    disposables.add(disposable);
                    showProgressDialog(TrademarkResourceActivity.this);
                }).subscribe(new RequestCallback<AddNoteResponse>() {
            @Override
            public void onResult(AddNoteResponse item, String error) {
                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    notes.add(0, item.getNote());
                    notesAdapter.notifyItemInserted(1);
                    setResult(RESULT_OK);
                } else {
                    Toast.makeText(TrademarkResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows a Yes/No dialog whose message is built from type, as in "Delete this note?". Yes
     * passes the same position to deleteNote or deleteDocument; any other type does nothing.
     */
    public final void confirmDelete(String type, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String message = AppHelpers.concatThreeStrings("Delete this ", type, "?");
        builder.setMessage(message);
        DialogInterface.OnClickListener yesListener = (dialog, which) -> {
            switch (type) {
                case "note":
                    deleteNote(TrademarkResourceActivity.this, position);
                    break;
                case "document":
                    deleteDocument(TrademarkResourceActivity.this, position);
                    break;
            }
        };
        // yesParams and noParams are the same builder, so both buttons end up on the dialog shown
        // below.
        AlertDialog.Builder yesParams = builder;
        yesParams.setPositiveButton("Yes", yesListener);

        DialogInterface.OnClickListener noListener = (dialog, which) -> {
            dialog.dismiss();
        };
        AlertDialog.Builder noParams = builder;
        noParams.setNegativeButton("No", noListener);
        builder.show();
    }

    /**
     * Static so that lambdas and helper classes can set the dialog on a given activity; it
     * replaces any dialog reference stored before.
     */
    public static void showProgressDialog(TrademarkResourceActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", false);
    }

    /**
     * Uses position - 1 to find the note id, but passes the unchanged adapter position to
     * TrademarkNoteDeleteCallback.
     */
    public static void deleteNote(TrademarkResourceActivity activity, int position) {
        ApiClient client = ApiClient.getInstance(activity);
        String noteId = activity.notes.get(position - 1).getId();
        client.service.deleteTrademarkNote(noteId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new TrademarkResourceDisposableConsumer(activity))
                .subscribe(new TrademarkNoteDeleteCallback(activity, position));
    }

    /**
     * Unlike notes, document positions index documents directly.
     */
    public static void deleteDocument(TrademarkResourceActivity activity, int position) {
        ApiClient client = ApiClient.getInstance(activity);
        String documentId = activity.documents.get(position).getId();
        client.service.deleteTrademarkDocument(documentId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ResourceSubscriptionConsumer(activity))
                .subscribe(new DocumentDeleteCallback(activity, position));
    }

    /**
     * Inside a document category, back calls populateList, which also drops the divider the
     * category list added, and returns to the cards; at the top level it closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (!atTopLevel) {
            populateList();
            atTopLevel = true;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * These listener methods have no role on this screen and stay empty.
     */
    @Override
    public void onSelectLabels() {

    }

    @Override
    public void onSelectClasses() {

    }

    @Override
    public void onTrademarkClick(String trademarkId, View trademarkView, TrademarkDetailResponse item, int position) {

    }

    @Override
    public void onStatusPick() {

    }

    @Override
    public void onFiltersApplied(Map<String, String> filters) {

    }

    @Override
    public void onShareClick(int position) {

    }

    @Override
    public void onColoredTextClicked(String text) {

    }

    /**
     * Opens the document viewer for the current category at the chosen position; documentCategory
     * holds whatever onCardClicked set last.
     */
    @Override
    public void onPositionChanged(int newPosition) {
        ViewTrademarkDocumentsActivity.launch(TrademarkResourceActivity.this, trademarkId,
                documentCategory, newPosition, isGenericTm);
    }

    /**
     * Any trademark chosen from a list opens its detail screen; the type argument is not used.
     */
    @Override
    public void onTrademarkChosen(String trademarkId, String type) {
        TrademarkDetailActivity.start(TrademarkResourceActivity.this, trademarkId, true);
    }

    /** The watch-list observer of loadTrademarkWatch; the pagination listener reads the activity and key from it. */
    public abstract class TrademarkResourceLoadCallback extends RequestCallback<List> {
        /**
         * Lets code that holds only the callback reach the activity.
         */
        public final TrademarkResourceActivity activity = TrademarkResourceActivity.this;
        /**
         * The id passed to loadTrademarkWatch for this request, which is the detail response's id.
         */
        public final String key;

        public TrademarkResourceLoadCallback(String key) {
            this.key = key;
        }
    }
}
