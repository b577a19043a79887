/*
 * Shows one note that arrives as JSON, along with its sharing state and attached documents, and
 * lets the note be deleted. onCreate loads the stored user from Realm and parses the note. It then
 * fills either the own-note bubble or the other-author bubble by comparing the note's author id
 * with that user's id. Documents are listed through DocumentListAdapter, and taps on its rows come
 * back through the OnPaperActionListener methods. deleteNote sends the removal request for
 * whatever note the note field holds, and helper classes such as DeleteNoteCallback are handed the
 * activity itself.
 */
package com.belvinia.belvinia.ui.module.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network.ApiClient;
import app.belvinia.papers.OnPaperActionListener;
import app.notes.DeleteNoteCallback;
import app.notes.DetailLoadingConsumer;
import app.notes.DeleteNoteClickListener;
import app.notes.NotesDetailAdapter;
import app.notes.ScrollHideListener;
import app.notes.ShowUserGroupsDialogListener;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.ui.base.BaseActivity;
import app.ui.documents.upload.DocumentListAdapter;

import java.lang.reflect.Type;

public class NotesDetailActivity extends BaseActivity implements OnPaperActionListener {

    /**
     * The note on screen, parsed in onCreate from the "note" extra; deleteNote reads its id.
     */
    public NotesModel note;
    /**
     * Unmanaged copy of the stored user, left null when Realm returns none; its id decides which
     * bubble shows the note.
     */
    public ModelUser user;
    /**
     * Read from the "delete" extra and false when the extra is absent; it only decides whether the
     * delete layout is shown.
     */
    public boolean showDelete;
    public ConnectivityChecker helper;
    /** DeleteNoteClickListener checks the connection under this name. */
    public ConnectivityChecker networkHelper;

    /**
     * Requests removal of activity.note through the shared ApiClient service. applySchedulers is
     * composed in before subscribing, DetailLoadingConsumer runs when the subscription starts, and
     * DeleteNoteCallback receives the outcome. The note field must already be set by onCreate.
     */
    public static void deleteNote(NotesDetailActivity activity) {
        ApiClient.getInstance(activity).service.removeNote(activity.note.getId())
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new DetailLoadingConsumer(activity))
                .subscribe(new DeleteNoteCallback(activity));
    }

    /** The "Yes" of the delete dialog. */
    public static void confirmDelete(NotesDetailActivity activity) {
        deleteNote(activity);
    }

    @Override
    public void onEditClick(int position) {

    }

    @Override
    public void onShareClick(int position) {

    }

    @Override
    public void onDeleteClick(int position) {
        // Positions index note.getDocuments(), the same list given to DocumentListAdapter, so a
        // row position picks the matching document.
        Document document = note.getDocuments().get(position);
        // Opens the document's preview URL in ViewPdfActivity; a document without that URL opens
        // nothing.
        if (document.getPVURL() != null) {
            Intent intent = new Intent(this, ViewPdfActivity.class);
            intent.putExtra("what", 5);
            intent.putExtra("share_name", "Note Document");
            intent.putExtra("name", document.getName());
            intent.putExtra("link", document.getPVURL());
            startActivity(intent);
        } else {
            // The missing URL is recorded in Crashlytics as a non-fatal exception tagged with the
            // note id rather than thrown, so the screen stays open.
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("document url null in note: " + note.getId()));
            Toast.makeText(this, "Unavailable currently, please refresh & come back later or report to Support.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_detail);
        // copyFromRealm gives a detached copy, so user can be read without a live Realm result
        // behind it.
        ModelUser search = (ModelUser) app.helpers.AppHelpers.queryResult(realm, realm, ModelUser.class);

        if (search != null) {
            user = realm.copyFromRealm(search);
        }

        helper = new ConnectivityChecker(this);
        networkHelper = helper;

        String noteStr = getIntent().getStringExtra("note");
        // Gson needs the full target type, which NotesDetailAdapter.getType() supplies.
        Type type = new NotesDetailAdapter(this).getType();
        note = new Gson().fromJson(noteStr, type);
        showDelete = getIntent().getBooleanExtra("delete", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ConstraintLayout myNoteView = findViewById(R.id.my_note_view);
        final TextView myNoteContent = myNoteView.findViewById(R.id.note_content);
        final TextView myNoteCreatedAt = myNoteView.findViewById(R.id.note_created_at);

        final ConstraintLayout othersNoteView = findViewById(R.id.other_note_view);
        final TextView othersNoteContent = othersNoteView.findViewById(R.id.note_content);
        final TextView othersNoteCreatedAt = othersNoteView.findViewById(R.id.note_created_at);

        final TextView dateText = findViewById(R.id.date_text);

        final TextView authorText = findViewById(R.id.author_text);

        // Notes written by the current user and by others use different bubbles
        if (note.getCreatedAt() != null && note.getAdded_by() != null) {
            // Reached only when both the creation time and the author are set; otherwise no bubble
            // is made visible here.
            dateText.setText(DateFormatUtils.formatWeekdayDate(note.getCreatedAt()));
            // On a match the own-note bubble shows "Created by You"; otherwise the other bubble
            // shows "Created by " plus the author's name.
            if (note.getAdded_by().equals(user.getId())) {
                myNoteContent.setText(note.getContent());
                myNoteCreatedAt.setText(DateFormatUtils.formatTime(note.getCreatedAt()));
                authorText.setText("Created by You");
                myNoteView.setVisibility(View.VISIBLE);
            } else {
                othersNoteContent.setText(note.getContent());
                othersNoteCreatedAt.setText(DateFormatUtils.formatTime(note.getCreatedAt()));
                authorText.setText("Created by " + note.getUser_name());
                othersNoteView.setVisibility(View.VISIBLE);
            }
        }

        final TextView usergroupsText = findViewById(R.id.usergroups_text);
        // A private note shows that label even if groups are listed. Otherwise, three groups give
        // "Shared with 3 Groups", and tapping it opens the groups dialog; no groups hide the line.
        if (note.isPrivateNote()) {
            usergroupsText.setText("This is a Private Note");
            usergroupsText.setVisibility(View.VISIBLE);
        } else if (note.getUserGroups() == null || note.getUserGroups().isEmpty()) {
            usergroupsText.setVisibility(View.GONE);
        } else {
            usergroupsText.setText("Shared with " + note.getUserGroups().size() + " Groups");
            usergroupsText.setOnClickListener(new ShowUserGroupsDialogListener(this));
            usergroupsText.setVisibility(View.VISIBLE);
        }

        final TextView documentsText = findViewById(R.id.documents_text);

        final RecyclerView documentsList = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        documentsList.setLayoutManager(layoutM);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutM.getOrientation());
        documentsList.addItemDecoration(itemDecoration);


        // A null or empty document list hides the RecyclerView and shows "No Documents".
        if (note.getDocuments() != null && note.getDocuments().size() > 0) {
            DocumentListAdapter adapter = new DocumentListAdapter(note.getDocuments(), this, R.drawable.documents, false);
            documentsList.setAdapter(adapter);
            documentsText.setText("Documents");
        } else {
            documentsText.setText("No Documents");
            documentsList.setVisibility(View.GONE);
        }

        final LinearLayout deleteLayout = findViewById(R.id.delete_layout);
        // The scroll listener receives the delete layout and is attached only when that layout is
        // shown.
        if (showDelete) {
            deleteLayout.setVisibility(View.VISIBLE);
            documentsList.addOnScrollListener(new ScrollHideListener(this, deleteLayout));
        }

        final TextView deleteBtn = findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new DeleteNoteClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow behaves like Back, and the call still falls through to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
