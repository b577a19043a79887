/*
 * Shows the notes of one record, named by the intent's "resource" and "resource_id" extras, and
 * lets the user write a new note with mentions, a visibility choice and attached files. onCreate
 * copies the user, team preferences and team members out of Realm, wires the views to listener
 * classes that are given the activity, exposes the same objects under second field names for those
 * listeners, decides add and delete rights, and requests the first page of 25 notes. Attachments
 * come from the camera (request 100) or a file picker (request 200), each behind a runtime
 * permission request (991 or 992). Each attachment is copied into an app directory before it joins
 * files. Opening a note starts the detail screen with request 22, and an OK result from it removes
 * that note from the list.
 */
package com.belvinia.belvinia.ui.module.notes;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.FilePathModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserGroup;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.helpers.AppHelpers;
import com.percolate.mentions.Mentions;
import app.network.ApiClient;
import app.notes.ShowOverlayClickListener;
import app.notes.ShowAttachmentsListener;
import app.notes.OpenAttachmentPickerListener;
import app.notes.OpenUserGroupPickerListener;
import app.notes.SubmitNoteListener;
import app.notes.CancelNoteListener;
import app.notes.MentionsSelectionListener;
import app.notes.NotesAdapter;
import app.notes.FileListAdapter;
import app.notes.NewNotesFileDeleteListener;
import app.notes.MentionListAdapter;
import app.notes.NewNotesMentionListener;
import app.notes.NotesRefreshConsumer;
import app.notes.NotesLoadCallback;
import app.notes.MentionsVisibilityListener;
import app.common.ConnectivityChecker;
import app.team.groups.TeamGroupAdapter;
import app.ui.base.BaseActivity;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.internal.SubscriptionAwareOsResults;

public class NewNotesActivity extends BaseActivity implements NotesAdapter.OnNoteClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Position of the note last opened by openNoteDetail; onActivityResult removes the note at
     * this position when request 22 returns OK.
     */
    public int selectedIndex;
    public String resource, resourceId;
    /**
     * Paging offset sent with the notes request in onCreate; each note removed after the detail
     * screen lowers it by one.
     */
    public int offset = 0;

    /**
     * onCreate shares this same set with the listeners as mentionedUsers, so both names always see
     * the same ids.
     */
    public Set<String> mentionedIds;

    public List<NotesModel> notes;
    public NotesAdapter notesAdapter;
    public MentionListAdapter mentionListAdapter;
    public List<TeamMembersModel> teamMembers;

    public TeamPreferenceResponse teamPreferences;
    public ModelUser currentUser;

    /**
     * Ids of the chosen user groups; the group dialog's adapter starts from this set, and Save
     * replaces it with the adapter's set.
     */
    public Set<String> selectedGroupIds;
    /**
     * Attachments as a display name plus the path of the cached copy; the files dialog, the
     * attachments label and the attachments alias all read this one list.
     */
    public List<FilePathModel> files;

    public Toolbar toolbar;
    public ConstraintLayout visibilityLayout;
    public RecyclerView notesRecyclerView, mentionsRecyclerView;
    public ImageView privacyButton, attachIcon, sendButton, closeButton;
    public ContentLoadingProgressBar composeProgress;
    public TextView groupsText, attachedText;
    public LinearLayout contentLoading;
    public LinearLayout noteEntryLayout;
    /**
     * Kept so updateAttachmentsLabel can dismiss the dialog once the last file is removed.
     */
    public AlertDialog filesDialog;
    public AppCompatEditText noteEntry;
    public ConstraintLayout documentUploadLayout;
    public RadioGroup visibilityRadioGroup;
    public ConnectivityChecker connectivityChecker;

    public Mentions mentionsController;


    // Names used by the notes listeners and callbacks for the state above (set in onCreate).
    public AppCompatEditText noteInput;
    public ConnectivityChecker networkHelper;
    public Mentions mentions;
    public String paramKey, paramValue;
    public List<FilePathModel> attachments;
    public RadioGroup noteTypeGroup;
    public List<String> userGroupNames = new ArrayList<>();
    public View progressBar;
    public RecyclerView notesRecycler;
    public View addNoteButton, addNoteProgress;
    public int notesAddedCount;
    public int pageOffset = 0;
    public Set<String> mentionedUsers, mentionedGroups;
    public View overlayLayout, overlayView, closeTopView, attachmentsLayout, closeAttachTop, closeAttachBottom;
    /**
     * Both start false and are set per resource in onCreate, so a resource not listed there can
     * neither add nor delete notes.
     */
    public boolean canAdd = false;
    public boolean canDelete = false;

    /**
     * The surrounding mentions layout is always shown; then exactly one of the suggestion list and
     * its empty view is visible.
     */
    public static void setMentionsVisible(final NewNotesActivity activity, boolean mentionsVisible) {
        AppUtils.showView(activity, R.id.mentions_list_layout);
        if (mentionsVisible) {
            AppUtils.showView(activity, R.id.mentions_list);
            AppUtils.hideView(activity, R.id.mentions_empty_view);
        } else {
            AppUtils.hideView(activity, R.id.mentions_list);
            AppUtils.showView(activity, R.id.mentions_empty_view);
        }
    }

    public static void showFilesDialog(NewNotesActivity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_file_list, null);

        RecyclerView fileList = dialogView.findViewById(R.id.file_list);
        // The adapter gets the activity's own files list rather than a new list, so a delete made
        // through NewNotesFileDeleteListener changes what will be attached.
        fileList.setAdapter(new FileListAdapter(activity.files, new NewNotesFileDeleteListener(activity)));
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle("Attached Files");
        dialogBuilder.setCancelable(true);

        // Stored on the activity so updateAttachmentsLabel can close it when no files remain.
        activity.filesDialog = dialogBuilder.create();
        activity.filesDialog.show();
    }

    public static void refreshAttachmentsLabel(NewNotesActivity activity) {
        activity.updateAttachmentsLabel();
    }

    /**
     * Below Android 6.0 permissions are granted at install, so the camera opens at once. From 6.0
     * on, camera and storage are requested together when either is missing, and
     * onRequestPermissionsResult opens the camera for request code 991.
     */
    public static void requestCameraPermission(NewNotesActivity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 991);
            } else {
                activity.openCamera();
            }

        } else {
            activity.openCamera();
        }
    }

    /**
     * Same pattern as the camera check, with only storage permission; a grant arriving later opens
     * the picker through request code 992.
     */
    public static void requestStoragePermission(NewNotesActivity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 992);
            } else {
                activity.openFilePicker();
            }

        } else {
            activity.openFilePicker();
        }
    }

    public static void openUserGroupPicker(NewNotesActivity activity) {
        activity.showUserGroupDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the list and attachments untouched.
        if (resultCode == RESULT_OK) {
            // Request 22 is the note detail screen. An OK result removes the note at selectedIndex
            // from the list and the adapter, lowers both offset counters by one to match the
            // shorter list, and passes OK on to this activity's caller.
            if (requestCode == 22) {
                notes.remove(selectedIndex);
                notesAdapter.notifyItemRemoved(selectedIndex);
                offset--;
                pageOffset--;
                setResult(RESULT_OK);
            } else if (requestCode == 100) {
                // The captured name is cut at its last dot before processing, e.g. "IMG_7.jpg"
                // becomes "IMG_7". The file at capturedImagePath is then copied and attached.
                String message = AppUtils.capturedImageName;
                int end = message.lastIndexOf(".");
                String imageName = message.substring(0, end);
                AppUtils.processCapturedImage(this, imageName);
                File file = new File(AppUtils.capturedImagePath);
                attachCopyOf(file);

            } else if (requestCode == 200) {
                // A result without an intent attaches nothing and shows nothing. A Uri that yields
                // no path, including one whose lookup throws, shows a toast instead.
                if (data != null) {
                    String path = null;
                    try {
                        path = AppUtils.getPathFromUri(this, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (path == null) {
                        Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(path);
                        attachCopyOf(file);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the tmwatch resource sets a result on back: OK with an empty "notempty" extra when
        // at least one note is loaded, and plain OK otherwise, so the caller can tell whether
        // notes exist.
        if (resource.equals("tmwatch")) {
            if (notes != null && notes.size() > 0)
                setResult(RESULT_OK, new Intent().putExtra("notempty", ""));
            else
                setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Everyone and private hide the groups label. The user group option opens the group dialog
        // and shows the label, which that dialog fills on Save.
        if (checkedId == R.id.everyone_rb) {
            groupsText.setVisibility(View.GONE);
        } else if (checkedId == R.id.private_rb) {
            groupsText.setVisibility(View.GONE);
        } else if (checkedId == R.id.ug_rb) {
            showUserGroupDialog();
            groupsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);

        // User and preferences are copied out of Realm into plain objects; each field stays null
        // when nothing of that type is stored.
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (user != null)
            currentUser = realm.copyFromRealm(user);

        TeamPreferenceResponse preferences = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        if (preferences != null)
            teamPreferences = realm.copyFromRealm(preferences);

        // Load all stored team members
        realm.checkIfValid();
        // Builds a query with no conditions over the whole TeamMembersModel table and wraps it in
        // RealmResults. It forces evaluation and notifies listeners if the results are not loaded
        // yet, then copies every row out of Realm into teamMembers. showUserGroupDialog repeats
        // these steps for UserGroup.
        TableQuery membersQuery;
        if (!RealmQuery.isClassForRealmModel(TeamMembersModel.class)) {
            membersQuery = null;
        } else {
            Table table = realm.schema.getSchemaForClass(TeamMembersModel.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            membersQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction mode = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults membersOsResults;
        if (mode.name != null) {
            membersOsResults = SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, membersQuery, null, null, mode.name);
        } else {
            membersOsResults = OsResults.createFromQuery(realm.sharedRealm, membersQuery, null, null);
        }
        OrderedRealmCollectionImpl membersResults;
        if (0 != 0) {
            membersResults = new RealmResults<>((io.realm.BaseRealm) realm, membersOsResults, (String) null);
        } else {
            membersResults = new RealmResults<>(realm, membersOsResults, TeamMembersModel.class);
        }
        membersResults.realm.checkIfValid();
        OsResults loadedResults = membersResults.osResults;
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        teamMembers = realm.copyFromRealm(membersResults);

        connectivityChecker = new ConnectivityChecker(this);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // These collections must exist before the aliases below are assigned, because each alias
        // points at the same object, not at a copy.
        selectedGroupIds = new HashSet<>();
        files = new ArrayList<>();
        mentionedIds = new HashSet<>();

        // resource picks the title, the add and delete rights and the key of the notes request;
        // resource_id is that request's value.
        resource = getIntent().getStringExtra("resource");
        resourceId = getIntent().getStringExtra("resource_id");

        toolbar = findViewById(R.id.toolbar);
        closeButton = findViewById(R.id.close_click_bot);
        noteEntryLayout = findViewById(R.id.note_entry_layout);

        mentionsRecyclerView = findViewById(R.id.mentions_list);
        mentionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        privacyButton = findViewById(R.id.privacy_button);
        // Each of these listeners is given the activity itself and works through its public
        // fields.
        privacyButton.setOnClickListener(new ShowOverlayClickListener(this));

        ((ImageView) findViewById(R.id.attach_button)).setOnClickListener(new ShowAttachmentsListener(this));

        findViewById(R.id.camera_btn).setOnClickListener(new OpenAttachmentPickerListener(this));
        // The file button goes straight to the storage permission check, which opens the picker at
        // once when permission is already held.
        findViewById(R.id.file_btn).setOnClickListener(v -> requestStoragePermission(this));

        noteEntry = findViewById(R.id.note_entry);
        sendButton = findViewById(R.id.send_btn);
        sendButton.setOnClickListener(new SubmitNoteListener(this));

        visibilityLayout = findViewById(R.id.visibility_layout);
        visibilityRadioGroup = findViewById(R.id.visibility_rg);
        visibilityRadioGroup.setOnCheckedChangeListener(this);

        documentUploadLayout = findViewById(R.id.document_upload_layout);
        attachedText = findViewById(R.id.attached_text);
        attachedText.setText("(No Files Attached)");

        groupsText = findViewById(R.id.groups_text);
        // Tapping the groups label goes through CancelNoteListener; cancelNote below reopens the
        // group picker so the choice can be changed.
        groupsText.setOnClickListener(new CancelNoteListener(this));

        contentLoading = findViewById(R.id.content_loading);
        composeProgress = findViewById(R.id.compose_prog);
        notesRecyclerView = findViewById(R.id.recycler_view);
        notes = new ArrayList<>();
        // Reverse layout, so the first item in notes is drawn at the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        notesRecyclerView.setLayoutManager(layoutManager);
        // The notes listeners and callbacks reach the views and values above under these names.
        noteInput = noteEntry;
        networkHelper = connectivityChecker;
        paramKey = resource;
        paramValue = resourceId;
        attachments = files;
        noteTypeGroup = visibilityRadioGroup;
        progressBar = contentLoading;
        notesRecycler = notesRecyclerView;
        // The add-note consumer and callback name these two the other way round: the one they
        // call addNoteButton is shown while a note is sent, the other is the send button.
        addNoteButton = composeProgress;
        addNoteProgress = sendButton;
        mentionedUsers = mentionedIds;
        mentionedGroups = selectedGroupIds;
        overlayLayout = visibilityLayout;
        overlayView = closeButton;
        attachmentsLayout = documentUploadLayout;
        closeAttachBottom = closeButton;

        // The title follows the resource type. zallatro uses the item_name extra plus " Notes",
        // e.g. "Roof" gives "Roof Notes", and keeps the current title when that extra is absent.
        switch (resource) {
            case "client":
                setTitle("Contact Notes");
                break;
            case "company":
                setTitle("Company Notes");
                break;
            case "clientgroup":
                setTitle("Company Group Notes");
                break;
            case "zallatro":
                if (getIntent().getStringExtra("item_name") != null) {
                    setTitle(getIntent().getStringExtra("item_name") + " Notes");
                }
                break;
            case "project":
                setTitle("Project Notes");
                break;
            default:
                setTitle("Notes");
                break;
        }

        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above; before that call there is no action bar to
        // enable the up arrow on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Client, company and clientgroup take rights from the user's client note permissions,
        // where any nonzero value grants: add = 1 sets canAdd, add = 0 leaves it false. project
        // and zallatro read the "add" and "delete" intent extras, defaulting to false. tmwatch
        // allows both.
        switch (resource) {
            case "client":
            case "company":
            case "clientgroup":
                if (currentUser.getNewPermissions() != null
                        && currentUser.getNewPermissions().getClient() != null
                        && currentUser.getNewPermissions().getClient().getNotes() != null
                        && currentUser.getNewPermissions().getClient().getNotes().getAdd().floatValue() != 0.0F)
                    canAdd = true;

                if (currentUser.getNewPermissions() != null
                        && currentUser.getNewPermissions().getClient() != null
                        && currentUser.getNewPermissions().getClient().getNotes() != null
                        && currentUser.getNewPermissions().getClient().getNotes().getDelete().floatValue() != 0.0F)
                    canDelete = true;
                break;
            case "project":
            case "zallatro":
                canAdd = getIntent().getBooleanExtra("add", false);
                canDelete = getIntent().getBooleanExtra("delete", false);
                break;
            case "tmwatch":
                canAdd = true;
                canDelete = true;
                break;
        }

        // Without add rights the whole entry row is hidden, so notes can be read but not written.
        if (!canAdd) {
            noteEntryLayout.setVisibility(View.GONE);
        }

        // A user with no team, or a team length of zero or less, gets no privacy button and no
        // mentions setup. mentionsController and mentionListAdapter then stay null, which
        // refreshMentionedUsers checks for.
        if (currentUser.getTeam() == null || AppHelpers.getTeamLength(currentUser) <= 0) {
            privacyButton.setVisibility(View.GONE);
        } else {
            if (noteEntry == null) {
                // noteEntry comes from the layout; if it is null, setup stops here with an
                // exception instead of building mentions on no field.
                throw new IllegalArgumentException("EditText must not be null.");
            }
            // The mentions controller wraps the note field and reports queries to
            // MentionsSelectionListener and suggestion visibility to MentionsVisibilityListener.
            Mentions.Builder controller = new Mentions.Builder(this, noteEntry);
            controller.highlightColor(R.color.colorAccent);
            controller.maxCharacters(5);
            controller.queryListener(new MentionsSelectionListener(this));
            controller.suggestionsListener(new MentionsVisibilityListener(this));
            mentionsController = controller.build();
            mentions = mentionsController;

            // The suggestion list starts empty; refreshMentionedUsers later fills it with every
            // team member.
            mentionListAdapter = new MentionListAdapter(new ArrayList<>(), new NewNotesMentionListener(this));
            mentionsRecyclerView.setAdapter(mentionListAdapter);

            // The user group option is hidden unless team preferences exist and enable groups. The
            // private option is hidden unless the user's note permissions allow private notes.
            if (teamPreferences == null ||
                    teamPreferences.getNoteSettings() == null ||
                    !teamPreferences.getNoteSettings().isGroupsEnabled()) {
                findViewById(R.id.ug_rb).setVisibility(View.GONE);
            }

            if (currentUser.getNewPermissions() == null ||
                    currentUser.getNewPermissions().getNotePerms() == null ||
                    !currentUser.getNewPermissions().getNotePerms().canAddPrivateNotes()) {
                findViewById(R.id.private_rb).setVisibility(View.GONE);
            }
        }

        // The request map holds one entry keyed by the resource type, e.g. {"project":
        // resourceId}, and asks for 25 notes starting at offset, which is 0 at this point.
        HashMap<String, String> map = new HashMap<>();
        map.put(resource, resourceId);

        ApiClient.getInstance(this).apiService
                .getNotes(map, offset, 25)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new NotesRefreshConsumer(this))
                .subscribe(new NotesLoadCallback(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as back, so the tmwatch result is set when leaving
        // this way too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 991 and 992 match the codes used by requestCameraPermission and
        // requestStoragePermission. A denial shows a toast and opens nothing.
        if (requestCode == 991) {
            if (AppUtils.arePermissionsGranted(grantResults))
                openCamera();
            else
                Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 992) {
            if (AppUtils.arePermissionsGranted(grantResults))
                openFilePicker();
            else
                Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the file into the cache and lists the copy as an attachment; a failed copy attaches
     * nothing and shows a toast.
     */
    private void attachCopyOf(File file) {
        String copiedPath = copyFileToCache(file);
        if (copiedPath == null) {
            Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
        } else {
            // The list pairs the original file name for display with the path of the cached copy,
            // not the source path.
            files.add(new FilePathModel(file.getName(), copiedPath));
            updateAttachmentsLabel();
        }
    }

    /**
     * Copies the file in 1 KB chunks into Workspace/curDocUpload under the app's external files
     * directory and returns the copy's absolute path. It returns null when the source is not an
     * existing regular file or when a read or write fails.
     */
    public final String copyFileToCache(File file) {
        try {
            if (file.isFile() && file.exists()) {

                File appDir = new File(getExternalFilesDir(null), "Workspace");
                // The directories are created one level at a time, so Workspace must exist before
                // curDocUpload can be made inside it.
                if (!appDir.exists()) appDir.mkdir();
                File imageDir = new File(appDir, "curDocUpload");
                if (!imageDir.exists()) imageDir.mkdir();

                // A millisecond suffix keeps repeated copies of one file apart, e.g. "scan.pdf" is
                // stored as "scan.pdf$$" followed by the current time in milliseconds.
                String name = file.getName() + "$$" + System.currentTimeMillis();
                // try-with-resources closes both streams even when copying fails; the IOException
                // then reaches the outer catch, which returns null.
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(new File(imageDir, name))) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
                return new File(imageDir, name).getAbsolutePath();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empties the upload directory filled by copyFileToCache. From 6.0 on it does so only while
     * storage permission is granted; earlier versions always try.
     */
    public final void clearUploadCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File appDir = new File(getExternalFilesDir(null), "Workspace");
                if (appDir.exists()) {
                    File imageDir = new File(appDir, "curDocUpload");
                    if (imageDir.exists()) {
                        deleteFileTree(imageDir);
                    }
                }
            }
        } else {
            File appDir = new File(getExternalFilesDir(null), "Workspace");
            if (appDir.exists()) {
                File imageDir = new File(appDir, "curDocUpload");
                if (imageDir.exists()) {
                    deleteFileTree(imageDir);
                }
            }

        }
    }

    /**
     * Deletes every plain file under treeRoot and walks into subdirectories. The directories
     * themselves, root included, stay in place, and they are empty only if every delete succeeded.
     */
    public final void deleteFileTree(File treeRoot) {

        if (treeRoot.exists()) {
            File[] list = treeRoot.listFiles();
            // listFiles returns null when the path is not a readable directory, and in that case
            // nothing is deleted.
            if (list != null) {
                for (File f : list) {
                    if (f.isDirectory()) {
                        deleteFileTree(f);
                    } else {
                        f.delete();
                    }
                }
            }
        }
    }

    @Override
    public void openNoteDetail(int position) {
        // The position is saved so that the OK result of request 22 knows which note to remove.
        selectedIndex = position;
        NotesModel note = notes.get(position);

        // A managed Realm object is copied out first, so Gson serialises a plain object.
        if (note.isManaged())
            note = realm.copyFromRealm(note);

        // The detail screen receives the note as JSON and the delete right; its result comes back
        // to onActivityResult as request 22.
        startActivityForResult(new Intent(NewNotesActivity.this, NotesDetailActivity.class)
                .putExtra("note", new Gson().toJson(note))
                .putExtra("delete", canDelete), 22);
    }

    public final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // After the capture, request 100 in onActivityResult reads AppUtils.capturedImageName and
        // capturedImagePath.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.getOutputMediaFileUri(this, 1));
        // Any failure to start the capture activity, such as no app handling the intent, shows a
        // toast instead of crashing.
        try {
            startActivityForResult(cameraIntent, 100);
        } catch (Exception e) {
            Toast.makeText(this, "Camera App not found", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openFilePicker() {
        // Accepts any MIME type, but only local content that can be opened as a stream, offered
        // through a chooser; the choice returns as request 200.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select a file"), 200);
    }

    public final void showUserGroupDialog() {
        // Load all stored user groups
        realm.checkIfValid();
        TableQuery groupsQuery;
        if (!RealmQuery.isClassForRealmModel(UserGroup.class)) {
            groupsQuery = null;
        } else {
            Table table = realm.schema.getSchemaForClass(UserGroup.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            groupsQuery = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction mode = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults groupsOsResults;
        if (mode.name != null) {
            groupsOsResults = SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, groupsQuery, null, null, mode.name);
        } else {
            groupsOsResults = OsResults.createFromQuery(realm.sharedRealm, groupsQuery, null, null);
        }
        RealmResults groupResults;
        if (0 != 0) {
            groupResults = new RealmResults<>((io.realm.BaseRealm) realm, groupsOsResults, (String) null);
        } else {
            groupResults = new RealmResults<>(realm, groupsOsResults, UserGroup.class);
        }
        groupResults.realm.checkIfValid();
        OsResults loadedResults = groupResults.osResults;
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        // groups stays a live Realm result, not a copy, and the Save handler reads it again later.
        final List<UserGroup> groups = groupResults;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView groupsList = dialogView.findViewById(R.id.user_groups_list);

        // The adapter is given the current selectedGroupIds as its starting selection.
        final TeamGroupAdapter groupAdapter = new TeamGroupAdapter(this, groups, selectedGroupIds, true);
        groupsList.setAdapter(groupAdapter);

        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        // The title bar is removed before the dialog is shown, and the dialog's window uses its
        // own animation style.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppHelpers.getDialogAttributes(0, dialog.getWindow(), dialog).windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();

        dialogView.findViewById(R.id.save_user_groups).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save adopts the adapter's selection, rebuilds userGroupNames from it and writes
                // the joined names to the groups label.
                selectedGroupIds = groupAdapter.selectedGroupIds;
                userGroupNames.clear();
                String names = "";
                // Each selected id is matched against every group, and ids with no matching group
                // add nothing. Names are joined with ", " and the trailing separator is cut, e.g.
                // Sales and Ops give "Sales, Ops, " and then "Sales, Ops".
                for (String id : selectedGroupIds) {
                    for (UserGroup uGroup : groups) {
                        if (uGroup.getId().equals(id)) {
                            names = AppHelpers.newBuilderWith(names)
                                    .append(uGroup.getName()).append(", ").toString();
                            userGroupNames.add(uGroup.getName());
                        }
                    }
                }

                // When no id matched, the label shows the placeholder instead of names.
                if (names.length() == 0)
                    groupsText.setText("(No user groups selected)");
                else
                    groupsText.setText(names.substring(0, names.length() - 2));

                dialog.dismiss();
            }
        });
    }

    public final void updateAttachmentsLabel() {
        // With no files, the files dialog is closed (for example after its last file is deleted)
        // and the label stops responding to taps. Otherwise the label shows the count, e.g. "2
        // Attachments", and opens the dialog when tapped.
        if (files.isEmpty()) {
            if (filesDialog != null && filesDialog.isShowing())
                filesDialog.dismiss();

            attachedText.setText("(No Files Attached)");
            attachedText.setOnClickListener(null);
        } else {
            attachedText.setText(files.size() + " Attachments");
            attachedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFilesDialog(NewNotesActivity.this);
                }
            });
        }
    }

    /** NotesAdapter reports a tapped note here. */
    public void onNoteClick(int position) {
        openNoteDetail(position);
    }

    /** The camera button of the attachment panel. */
    public static void openAttachmentPicker(NewNotesActivity activity) {
        requestCameraPermission(activity);
    }

    /** The groups label reopens the user group picker so the choice can be changed. */
    public static void cancelNote(NewNotesActivity activity) {
        openUserGroupPicker(activity);
    }

    /** Called after a file is deleted from the files dialog. */
    public static void refreshFileList(NewNotesActivity activity) {
        activity.updateAttachmentsLabel();
    }

    /** Offers every team member again as a mention suggestion. */
    public final void refreshMentionedUsers() {
        // The adapter is null when the user has no team, because onCreate then skips mentions
        // setup.
        if (mentionListAdapter != null) {
            mentionListAdapter.members.clear();
            mentionListAdapter.members.addAll(teamMembers);
            mentionListAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the (now empty or changed) user group choice in the groups label. */
    public final void refreshMentionedGroups() {
        // Only an empty choice changes the label; a non-empty one keeps the text the group dialog
        // wrote.
        if (mentionedGroups.isEmpty()) {
            userGroupNames.clear();
            groupsText.setText("(No user groups selected)");
        }
    }
}
