/*
 * Shows one task from the local Realm database, chosen by the "task_id" intent extra, with its
 * documents, due date, assignee and linked case, and handles attaching, viewing and deleting its
 * documents. onCreate fills every view once, using a detached copy of the task and a map of user
 * ids to names built from the stored user. Attaching runs as a chain: a permission result opens a
 * two-item dialog, the dialog starts the camera or a file chooser, and onActivityResult records
 * the picked file or asks for a name for the captured photo. Helper listeners and callbacks are
 * built with this activity, whose fields are public. Deletion goes through a confirmation dialog
 * and an asynchronous API call.
 */
package com.belvinia.belvinia.ui.module.tasks;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.belvinia.papers.OnPaperActionListener;
import app.ui.documents.upload.DocumentListAdapter;
import app.tasks.list.DeleteDocumentCallback;
import app.tasks.list.TaskDocumentsDismissListener;
import app.tasks.list.TaskDocumentsFileNameListener;
import app.tasks.list.TaskDocumentsNoopListener;
import app.tasks.list.TaskDocumentsPickListener;
import app.tasks.list.UploadDocumentClickListener;
import app.util.AppUtils;
import app.helpers.AppHelpers;

import androidx.appcompat.app.AppCompatDialog;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.ISODateTimeFormat;

public class TaskDocumentsActivity extends BaseActivity implements OnPaperActionListener {
    /**
     * Used as the request code that onRequestPermissionsResult matches, not as a grant result
     * value.
     */
    private static final int PERMISSION_GRANTED = 0;
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a file pick.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 100;
    private static final int REQUEST_FILE_UPLOAD = 200;

    /**
     * The task's own document list. onCreate assigns it only when the task has at least one
     * document, and the adapter and the index-based click handlers read from it.
     */
    public List<Document> documents;
    public DocumentListAdapter documentAdapter;
    public RecyclerView documentsList;
    public TextView noDocumentsView, documentNameView, selectDocumentView, assignedToView, taskContentView,
            dueDateView, courtView, petResView;
    /**
     * Set from the path of a picked file in onActivityResult, and reset to null by
     * clearSelectedDocument.
     */
    public File selectedFile;
    public String documentPath, taskId;
    public AppCompatDialog progressDialog;

    /* Maps a user id to user name. */
    public HashMap<String, String> userNames = new HashMap<>();
    /**
     * An unmanaged copy made with copyFromRealm, so it stays usable apart from the Realm instance
     * and changes to it are not written back to the database.
     */
    public Task task;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_documents);

        taskId = getIntent().getStringExtra("task_id");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        documentsList = findViewById(R.id.documents_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        documentsList.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        documentsList.addItemDecoration(decoration);

        documentNameView = findViewById(R.id.document_name);
        noDocumentsView = findViewById(R.id.no_documents);
        selectDocumentView = findViewById(R.id.select_document);
        selectDocumentView.setOnClickListener(new TaskDocumentsPickListener(this));
        findViewById(R.id.upload_document).setOnClickListener(new UploadDocumentClickListener(this));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        assignedToView = findViewById(R.id.task_assigned_to);
        taskContentView = findViewById(R.id.task_content);
        taskContentView.setTypeface(typeface);
        dueDateView = findViewById(R.id.task_due_date);
        courtView = findViewById(R.id.case_court);
        petResView = findViewById(R.id.pet_res);

        //[1] Get the Task from Realm
        RealmQuery taskQuery = AppHelpers.createQuery(realm, realm, Task.class);
        // Takes the first task whose "id" matches the extra exactly (case-sensitive) and detaches
        // it from Realm.
        task = (Task) realm.copyFromRealm((RealmModel) AppHelpers.findFirst(taskQuery.realm, taskQuery, "id", taskId,
                io.realm.Case.SENSITIVE));
        // An empty or missing list shows the no-documents message instead of the RecyclerView, and
        // no adapter is set.
        if (task.getDocuments() != null && task.getDocuments().size() != 0) {
            documents = task.getDocuments();
            documentAdapter = new DocumentListAdapter((RealmList<Document>) documents, this, R.drawable.documents, true);
            documentsList.setAdapter(documentAdapter);
            documentsList.setVisibility(View.VISIBLE);
            noDocumentsView.setVisibility(View.GONE);
        } else {
            documentsList.setVisibility(View.GONE);
            noDocumentsView.setVisibility(View.VISIBLE);
        }

        //[2] Get the User from Realm
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        // Getting the list of All Team Members.
        if (user.getTeamMembers() != null && user.getTeamMembers().size() != 0) {
            // With team members, every member's id maps to a name. Without them, only the fetched
            // user's own id is mapped, so an assignee outside this map gets no name from it.
            for (TeamMembersModel model : user.getTeamMembers()) {
                userNames.put(model.getId(), model.getName());
            }
        } else {
            userNames.put(user.getId(), user.getName());
        }

        //[3] Set up the task
        taskContentView.setText(task.getTask());
        // The due string is parsed as ISO-8601 and compared with the current time to pick the
        // label and the colour.
        DateTime due = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(task.getDue()));
        DateTime today = new DateTime(System.currentTimeMillis());
        String dueText = DateUtils.getRelativeTimeSpanString(due.getMillis(), System.currentTimeMillis(), DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        // A due time already past, even by minutes, is shown as overdue in red.
        if (due.getMillis() < today.getMillis()) {
            AppHelpers.setConcatenatedText("Overdue: ", dueText, dueDateView);
            dueDateView.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            dueDateView.setText("Due: " + dueText);
            // Days.daysBetween counts whole days. A task due in 6 days turns blue, while one due
            // in 5 days 23 hours counts as 5 and stays yellow, as does anything due later today.
            if (Days.daysBetween(today, due).getDays() > 5) {
                dueDateView.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                dueDateView.setTextColor(ContextCompat.getColor(this, R.color.material_yellow));
            }
        }
        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("for "), userNames.get(task.getAssigned_to()), assignedToView);

        if (task.getCase_id() != null) {
            // The case is looked up in Realm without copying, by an exact match on its "id".
            RealmQuery caseQuery = AppHelpers.createQuery(realm, realm, Case.class);
            Case selectedCase = (Case) AppHelpers.findFirst(caseQuery.realm, caseQuery, "id", task.getCase_id(),
                    io.realm.Case.SENSITIVE);
            // When no stored case matches, the court and parties views keep whatever visibility
            // the layout gives them.
            if (selectedCase != null) {
                courtView.setVisibility(View.VISIBLE);
                petResView.setVisibility(View.VISIBLE);

                String court = " - ";
                if (selectedCase.getForum() != null) {
                    // Forums under 30 characters are shown whole and longer ones use the short
                    // form. A missing forum leaves " - ".
                    if (selectedCase.getForum().length() < 30) {
                        court = selectedCase.getForum();
                    } else {
                        court = selectedCase.getShort_forum();
                    }
                }
                courtView.setText(court);

                int MAX_LENGTH = 25;
                String petitioner = selectedCase.getPetitioner();
                String respondent = selectedCase.getRespondent();

                // Only names longer than MAX_LENGTH are shortened: the start up to index
                // MAX_LENGTH - 1 is kept and "..." is added, so a 25-character name is shown
                // whole.
                if (respondent != null && respondent.length() > MAX_LENGTH)
                    respondent = AppHelpers.appendSubstring(respondent, 0, MAX_LENGTH - 1, new StringBuilder(), "...");

                if (petitioner != null && petitioner.length() > MAX_LENGTH)
                    petitioner = AppHelpers.appendSubstring(petitioner, 0, MAX_LENGTH - 1, new StringBuilder(), "...");

                String pet_res;
                // Two names give "Petitioner Vs Respondent" and one name is shown alone. No names
                // leave an empty string, which becomes the not-found message; the third branch is
                // reached only when both are null.
                if (petitioner != null && respondent == null) {
                    pet_res = petitioner;
                } else if (petitioner == null && respondent != null) {
                    pet_res = respondent;
                } else if (petitioner == null) {
                    pet_res = "";
                } else {
                    pet_res = AppHelpers.concatThreeStrings(petitioner, " Vs ", respondent);
                }

                if (pet_res.equals("")) {
                    petResView.setText("(Case details not found)");
                } else {
                    petResView.setText(pet_res);
                }
            }
        } else {
            // Hidden only when the task has no case id at all.
            courtView.setVisibility(View.GONE);
            petResView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareClick(int index) {

    }

    @Override
    public void onEditClick(int index) {
        // Asks before deleting. Yes passes the same list index to deleteDocument, and No just
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete this document?");
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> deleteDocument(this, index);
        builder.setPositiveButton("Yes", positiveListener);
        DialogInterface.OnClickListener negativeListener = (dialog, which) -> dialog.dismiss();
        builder.setNegativeButton("No", negativeListener);
        builder.show();
    }

    @Override
    public void onDeleteClick(int index) {
        // Opens the document at this index in ViewPdfActivity, passing its name and its PV URL as
        // the link.
        Document openDocument = documents.get(index);
        Intent intent = new Intent(this, ViewPdfActivity.class);
        intent.putExtra("what", 5);
        intent.putExtra("share_name", "Document");
        intent.putExtra("name", openDocument.getName());
        intent.putExtra("link", openDocument.getPVURL());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PackageManager.PERMISSION_GRANTED is 0, so all-zero results mean every requested
        // permission was granted and the attach options can be shown.
        if (requestCode == PERMISSION_GRANTED) {
            if (AppUtils.allZero(grantResults)) {
                showAttachOptions();
            } else {
                Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showAttachOptions() {
        CharSequence[] attachOptions = {"Take a picture", "Upload a file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(TaskDocumentsActivity.this);
        // Item 0 starts the camera, and any other item starts the file chooser.
        DialogInterface.OnClickListener optionListener = (d, which) -> {
            if (which == 0) openCamera(TaskDocumentsActivity.this);
            else openFilePicker(TaskDocumentsActivity.this);
        };
        builder.setItems(attachOptions, optionListener);
        builder.create().show();
    }

    public static void openCamera(TaskDocumentsActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo is written to the URI from createImageUri via EXTRA_OUTPUT, so the full-size
        // image goes there rather than coming back in the result intent.
        Uri output = AppUtils.createImageUri(activity, 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // startActivityForResult throws when no app handles the capture intent, and that ends here
        // as a toast instead of a crash.
        try {
            activity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (Exception e) {
            Toast.makeText(activity, "Camera App not found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openFilePicker(TaskDocumentsActivity activity) {
        // Accepts any MIME type, limits the choice to files on the device and to content that can
        // be opened as a stream, and wraps the intent in a chooser.
        Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);
        filePicker.setType("*/*");
        filePicker.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        filePicker.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(filePicker, "Select a file"), REQUEST_FILE_UPLOAD);
    }

    /* Resets the attachment area to its empty state. */
    public static void clearSelectedDocument(TaskDocumentsActivity activity) {
        activity.selectedFile = null;
        activity.documentNameView.setText("No Document Selected");
        activity.selectDocumentView.setText("Select Document");
        // Zero resource ids remove the close icon that onActivityResult puts on the select view
        // after a pick.
        activity.selectDocumentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either request are ignored, leaving any earlier
        // selection as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FILE_UPLOAD) {
                Uri uri = data.getData();
                // A path that cannot be resolved, whether by exception or by a null return, shows
                // a toast and keeps selectedFile as it was.
                try {
                    documentPath = AppUtils.getPathFromUri(this, uri);
                } catch (Exception e) {
                    documentPath = null;
                    e.printStackTrace();
                }
                if (documentPath == null) {
                    Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
                } else {
                    selectedFile = new File(documentPath);
                    documentNameView.setText(selectedFile.getName());
                    // With a file chosen, the select view loses its text and shows a close icon at
                    // its end instead.
                    selectDocumentView.setText("");
                    selectDocumentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey_800_24dp, 0);
                }
            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TaskDocumentsActivity.this);
                // The dialog borrows the activity_forgot_password layout only for its text_input
                // field.
                View dialogView = getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
                builder.setView(dialogView);

                EditText textInput = dialogView.findViewById(R.id.text_input);
                textInput.setSelectAllOnFocus(true);
                textInput.setHint("Enter a new name for the image file");
                String imageName = AppUtils.imageName;
                // The input is pre-filled with the captured image's name minus its extension, e.g.
                // "IMG_1.jpg" becomes "IMG_1".
                String filename = imageName.substring(0, imageName.lastIndexOf('.'));
                textInput.setText(filename);

                builder.setCancelable(true);
                TaskDocumentsNoopListener submitListener = new TaskDocumentsNoopListener(TaskDocumentsActivity.this);
                builder.setPositiveButton("Submit", submitListener);
                TaskDocumentsDismissListener cancelListener = new TaskDocumentsDismissListener(TaskDocumentsActivity.this);
                builder.setNegativeButton("Cancel", cancelListener);

                final AlertDialog dialog = builder.create();
                // SOFT_INPUT_STATE_VISIBLE makes the keyboard open together with the dialog.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.show();
                // The positive button exists only after show(), and a listener set on it directly
                // replaces the builder's handler, so Submit no longer closes the dialog by itself.
                // TaskDocumentsFileNameListener is handed the dialog and the input instead.
                Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positive.setOnClickListener(new TaskDocumentsFileNameListener(TaskDocumentsActivity.this, textInput, dialog));
            }
        }
    }

    public static void deleteDocument(TaskDocumentsActivity activity, int index) {
        // The progress dialog is stored on the activity rather than in a local variable, so code
        // holding the activity can reach it.
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", false);
        ApiClient apiClient = ApiClient.getInstance(activity);
        // The document id is read by index before the request, and the same index goes to
        // DeleteDocumentCallback together with the activity.
        String documentId = activity.documents.get(index).getId();
        DeleteDocumentCallback callback = new DeleteDocumentCallback(activity, index);
        // enqueue sends the request asynchronously, so this method returns at once and the wrapped
        // callback handles the outcome.
        apiClient.apiService.deleteDocument(documentId)
                .enqueue(new ApiCallback<>(callback));
    }
}
