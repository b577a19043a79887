/*
 * Lets the user view, add, describe and delete the documents attached to one custom field of a
 * record, then returns the edited list to the screen that opened it. onCreate reads the field JSON
 * and record identifiers from the intent, fills the list from the field's stored JSON value, and
 * shows the upload panel when the field can take more documents. Choosing a picture or file copies
 * it into a scratch upload folder and holds it as selectedFile, with an optional description. The
 * click listeners and response handlers in app.customfields2 read and update this state through
 * the public fields and static helpers, and call back into applyFieldsResponse or
 * clearSelectedDocument. onBackPressed sends the list back as JSON once a handler or returnResult
 * has flagged a change.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import app.util.AppUtils;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import app.network.ApiClient;
import app.customfields2.*;
import app.ui.base.BaseActivity;
import app.belvinia.papers.OnPaperActionListener;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import androidx.appcompat.app.AppCompatDialog;
import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the row-action listener of DocumentsAdapter, so the three row callbacks below open
 * a document, confirm its deletion, or edit its description.
 */
public class DocumentFieldActivity extends BaseActivity implements OnPaperActionListener {

    /**
     * Parsed from the "field" intent extra; its value holds the documents as JSON, and its flags
     * (single, modify, description, whitelist) drive the panel, the picker and the dialogs.
     */
    public NewCustomField field;

    /**
     * Backing list shared with the adapter, so every change must be followed by a notify call on
     * adapter.
     */
    public List<Document> documents = new ArrayList<>();
    /**
     * Points at the private copy made by attachFile, not at the file the user picked; it is reset
     * to null by clearSelectedDocument.
     */
    public File selectedFile;
    public RecyclerView recyclerView;
    public DocumentsAdapter adapter;
    public LinearLayout uploadLayout;
    public TextView documentNameView;
    public TextView noDocumentsView;
    public TextView selectDocumentView;
    public TextView descriptionView;
    /**
     * Description for the pending upload, entered through the dialog with a null position; an
     * empty string means none.
     */
    public String description = "";
    /**
     * Maps user id to display name for the adapter: every team member when the user has any,
     * otherwise only the logged-in user.
     */
    public HashMap<String, String> userNames = new HashMap<>();
    /**
     * Four density-independent pixels converted to pixels; margin, twice this value, is the side
     * inset of the description input.
     */
    public int spacing;
    public int margin;
    /**
     * One of the flags that make onBackPressed return the list; the other three are set by the
     * handlers.
     */
    public boolean returnResult = false;
    /**
     * Read from the intent and sent back unchanged, so the caller can tell which of its fields the
     * result belongs to.
     */
    public String position;
    /**
     * Built in onCreate and used three ways: as the "tag" extra of the result, inside the
     * "_remove_" request key, and to find this field again in a refresh response.
     */
    public String fieldKey;
    /**
     * Record id and record type from the intent; the type picks the API path when a document is
     * deleted.
     */
    public String resourceId, resource;
    /**
     * When true, deletions go through updateCabinetFields and refresh responses are read from a
     * flat "fields" array rather than from field groups.
     */
    public boolean zallaTro;
    // Names used by the listeners and handlers in app.customfields2 (set in onCreate).
    public LinearLayout uploadPanel;
    public View addButton;
    public RecyclerView documentList;
    public TextView emptyView;
    public DocumentsAdapter documentsAdapter, documentAdapter;
    public NewCustomField fieldConfig;
    public boolean offline;
    public String entityType, entityId, fileName;
    /** Set by the handlers once the field's documents changed; going back then returns them. */
    public boolean dirty, dataChanged, modified;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_documents);

        // Adding 0.5f before the int cast rounds to the nearest pixel: at density 2.0 this is 4 *
        // 2 + 0.5 = 8.5, so spacing is 8 and margin is 16; at density 1.5 it is 6 and 12.
        spacing = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
        margin = 2 * spacing;
        // Clear leftover copies from a previous upload
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and above the scratch folder is emptied only if the storage
            // permission is already granted; on older versions, which grant it at install, it is
            // emptied every time.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File folder = new File(getExternalFilesDir(null), "Belvinia");
                if (folder.exists()) {
                    File curDocUpload = new File(folder, "curDocUpload");
                    if (curDocUpload.exists()) {
                        deleteFilesRecursively(curDocUpload);
                    }
                }
            }
        } else {
            File folder = new File(getExternalFilesDir(null), "Belvinia");
            if (folder.exists()) {
                File curDocUpload = new File(folder, "curDocUpload");
                if (curDocUpload.exists()) {
                    deleteFilesRecursively(curDocUpload);
                }
            }
        }
        // Without the "field" extra none of these values are set.
        if (getIntent() != null && getIntent().hasExtra("field")) {
            zallaTro = getIntent().getBooleanExtra("zallaTro", false);
            position = getIntent().getStringExtra("position");
            String json = getIntent().getStringExtra("field");
            resourceId = getIntent().getStringExtra("resourceId");
            resource = getIntent().getStringExtra("resource");
            // Gson takes the target type from the DocumentFieldAdapter token rather than from a
            // class literal.
            field = new Gson().fromJson(json, new DocumentFieldAdapter(this).getType());
            // The key begins with the field's group followed by an underscore, and
            // AppHelpers.appendFieldKey adds the rest; applyFieldsResponse compares refreshed
            // fields against this same key.
            fieldKey = AppHelpers.appendFieldKey(field,
                    new StringBuilder().append(field.getGroup()).append("_"));
        }
        Realm realmInstance = realm;
        // The logged-in user is read from the activity's Realm instance and supplies the names
        // shown beside each document.
        ModelUser loggedInUser = (ModelUser) AppHelpers.queryResult(realmInstance, realmInstance, ModelUser.class);
        if (loggedInUser.getTeamMembers() != null && loggedInUser.getTeamMembers().size() != 0) {
            for (TeamMembersModel m : loggedInUser.getTeamMembers()) {
                userNames.put(m.getId(), m.getName());
            }
        } else {
            userNames.put(loggedInUser.getId(), loggedInUser.getName());
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar title reads "Editing " followed by the field's display name.
        toolbar.setTitle(AppHelpers.newBuilderWith("Editing ").append(field.getDisplayName()).toString());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.documents_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter gets the field's description and modify flags, along with the user name map.
        adapter = new DocumentsAdapter(documents, this, R.drawable.documents, userNames, field.isDescription(), field.isModify());
        recyclerView.setAdapter(adapter);

        uploadLayout = findViewById(R.id.upload_cf);
        documentNameView = findViewById(R.id.document_name);
        noDocumentsView = findViewById(R.id.no_documents);
        selectDocumentView = findViewById(R.id.select_document);
        // Tapping the select-document label goes through a camera-permission listener, whose grant
        // lands in onRequestPermissionsResult and opens the picker.
        selectDocumentView.setOnClickListener(new CameraPermissionClickListener(this));

        descriptionView = findViewById(R.id.upload_document_desc);
        // The description label is tappable, so a description can be edited after it has been
        // entered.
        descriptionView.setOnClickListener(new SubmitDocumentClickListener(this));

        AppCompatButton upload = findViewById(R.id.upload_document);
        // The upload button hands the pending selectedFile and description to
        // UploadDocumentClickListener.
        upload.setOnClickListener(new UploadDocumentClickListener(this));
        // The stored value is a JSON array of documents. Null, blank or an empty array shows the
        // The listeners and response handlers reach these views and values under other names.
        uploadPanel = uploadLayout;
        // addButton and uploadPanel refer to the same layout, so hiding either one hides the whole
        // upload panel.
        addButton = uploadLayout;
        documentList = recyclerView;
        emptyView = noDocumentsView;
        documentsAdapter = adapter;
        documentAdapter = adapter;
        fieldConfig = field;
        offline = zallaTro;
        entityType = resource;
        entityId = resourceId;
        // "no documents" view instead of the list.
        if (field.getValue() != null && field.getValue().trim().length() != 0) {
            String val = field.getValue();
            if (val != null && val.trim().length() != 0) {

                // A value that parses to null or to an empty list is treated like a blank value.
                List<Document> list = new Gson().fromJson(val, new DocumentListTypeToken(this).getType());
                if (list != null && list.size() != 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    documents.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noDocumentsView.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                noDocumentsView.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            noDocumentsView.setVisibility(View.VISIBLE);
        }

        // A read-only field never shows the upload panel here; a single-document field shows it
        // only while it has no document, and a multi-document field always shows it.
        if (field.isModify()) {
            if (field.isSingle() && documents.size() < 1) {
                uploadLayout.setVisibility(View.VISIBLE);
            } else if (!field.isSingle()) {
                uploadLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns through onBackPressed so that the Up arrow also delivers the result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When no flag is set, no result is set, and the caller receives no document data.
        if (returnResult || dirty || dataChanged || modified) {
            String co = "";
            // The summary shows the first document's name, then its description on a new line,
            // then a count of the others; for example, three documents end with "+ 2 more".
            int count = documents.size();
            if (count > 0) {
                Document document = documents.get(0);
                co = AppHelpers.newBuilderWith(co).append(document.getName()).toString();
                if (document.getDescription() != null) {
                    // Descriptions longer than 30 characters are cut to their first 29 characters
                    // followed by "..."; a description of exactly 30 characters is kept whole.
                    if (document.getDescription().length() > 30) {
                        co = AppHelpers.buildPairString(co, "\n").append(document.getDescription().substring(0, 29)).append("...").toString();
                    } else {
                        co = AppHelpers.buildPairString(co, "\n").append(document.getDescription()).toString();
                    }
                }
                if (count > 1) {
                    co = AppHelpers.buildPairString(co, "\n            + ").append(count - 1).append(" more").toString();
                }
            }
            // "data" carries the whole list as JSON, "content" the short summary built above, and
            // "position" and "tag" identify the field for the caller.
            setResult(RESULT_OK, new Intent().putExtra("data", new Gson().toJson(documents)).putExtra("content", co).putExtra("position", position).putExtra("tag", fieldKey));
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one answered here; other codes are only passed to the superclass.
        if (requestCode == 0) {
            // PERMISSION_GRANTED is 0, so the picker opens only when AppUtils.allZero accepts the
            // results; otherwise the user gets a toast and nothing else happens.
            if (!AppUtils.allZero(grantResults)) {
                Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
            } else {
                // Leftover copies are removed before a new pick, so the folder holds only the
                // coming selection.
                File folder = new File(getExternalFilesDir(null), "Belvinia");
                if (folder.exists()) {
                    File curDocUpload = new File(folder, "curDocUpload");
                    if (curDocUpload.exists()) {
                        deleteFilesRecursively(curDocUpload);
                    }
                }
                // Opens the picker only after every permission in the request has been granted.
                showPickerDialog();
            }
        }
    }

    /**
     * Walks the tree and deletes files only; the folders, including curDocUpload itself, stay in
     * place for attachFile to reuse.
     */
    public void deleteFilesRecursively(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            File[] files = fileOrDirectory.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Returns quietly when the path is missing or cannot be listed, and ignores
                    // the results of the individual deletes.
                    if (child.isDirectory()) deleteFilesRecursively(child);
                    else child.delete();
                }
            }
        }
    }

    public final void showPickerDialog() {
        // The item index picks the source: 0 starts the camera, and any other index opens the file
        // chooser.
        CharSequence[] items = {"Take a picture", "Upload a file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    openCamera(DocumentFieldActivity.this);
                } else {
                    openFilePicker(DocumentFieldActivity.this);
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The camera writes its picture to the URI from AppUtils.createImageUri; the result comes back
     * to onActivityResult under request code 100.
     */
    public static void openCamera(DocumentFieldActivity activity) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri imageUri = AppUtils.createImageUri(activity, 1);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        try {
            // Starting an activity throws when no app can handle the intent, so the exception is
            // turned into a toast.
            activity.startActivityForResult(cameraIntent, 100);
        } catch (Exception e) {
            Toast.makeText(activity, "Camera App not found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openFilePicker(DocumentFieldActivity activity) {
        Intent filePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        NewCustomField field = activity.field;
        // The field's whitelist, when it is not blank, is used as the MIME type filter; otherwise
        // any type can be chosen.
        if (field != null && field.getWhitelist() != null && !activity.field.getWhitelist().equals("")) {
            filePickerIntent.setType(activity.field.getWhitelist());
        } else {
            filePickerIntent.setType("*/*");
        }
        // Asks for local, openable content, so that onActivityResult can turn the returned URI
        // into a file path.
        filePickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chooser's result comes back under request code 200.
        Intent intent = Intent.createChooser(filePickerIntent, "Select a file");
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker returns some other result code, and nothing is changed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    // Relies on AppUtils.imageName and AppUtils.imagePath still describing the
                    // picture just taken.
                    String image = AppUtils.imageName;
                    // The name is cut before its last dot, so "scan.jpg" becomes "scan", before it
                    // is passed to saveImageToGallery.
                    image = image.substring(0, image.lastIndexOf("."));

                    AppUtils.saveImageToGallery(this, image);
                    File toUpload = new File(AppUtils.imagePath);
                    attachFile(toUpload);
                }
                break;
                case 200:
                    // The picked URI has to resolve to a readable path; if it doesn't, the user
                    // sees a toast, and any exception is only printed.
                    Uri uri = data.getData();

                    String filePath;
                    try {
                        filePath = AppUtils.getFilePath(this, uri);
                        if (filePath == null) {
                            Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
                        } else {
                            File f = new File(filePath);
                            attachFile(f);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    // Copies the chosen file into the upload folder and marks it as the selected document
    public final void attachFile(File toUpload) {
        // filePath stays null unless the copy finished, and the selection below is updated only in
        // that case.
        String filePath = null;
        try {
            // Anything that is not an existing regular file is ignored without a message; only I/O
            // errors show the toast.
            if (toUpload.isFile() && toUpload.exists()) {
                File folder = new File(getExternalFilesDir(null), "Belvinia");
                if (!folder.exists()) {
                    folder.mkdir();
                }
                File curDocUpload = new File(folder, "curDocUpload");
                if (!curDocUpload.exists()) {
                    curDocUpload.mkdir();
                }
                InputStream in = new FileInputStream(toUpload);
                try {
                    // A timestamp suffix keeps repeated picks of the same file apart, for example
                    // "scan.pdf$$" followed by the current time in milliseconds.
                    String name = toUpload.getName() + "$$" + System.currentTimeMillis();
                    OutputStream out = new FileOutputStream(new File(curDocUpload, name));
                    try {
                        // Copies in 1 KB chunks until read reports no more bytes.
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                    } finally {
                        // The nested finally blocks close both streams even if the copy fails, the
                        // output first and then the input.
                        out.close();
                    }
                    filePath = new File(curDocUpload, name).getAbsolutePath();
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
        }

        // Fields that need a description prompt for one straight away; the dialog is given a null
        // position, so whatever is saved goes into description for the pending upload.
        if (filePath != null) {
            if (field.isDescription()) {
                showDescriptionDialog(null, null);
            }
            // selectedFile points to the copy, while the views and selectedFileName show the
            // original name without the suffix.
            selectedFile = new File(filePath);
            documentNameView.setText(toUpload.getName());
            selectedFileName = toUpload.getName();
            fileName = selectedFileName;
            selectDocumentView.setText("");
            selectDocumentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey_800_24dp, 0);
        }
    }

    /**
     * Name of the picked file as the user knows it, mirrored into fileName for the handlers.
     */
    public String selectedFileName;

    /**
     * With a position, the dialog edits that document's description on the server; with null, it
     * edits the pending upload's description locally. mDescription is used as the starting text
     * only when the document at position has no description.
     */
    public final void showDescriptionDialog(final Integer position, String mDescription) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final AppCompatEditText input = new AppCompatEditText(this, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, 0, margin, 0);
        input.setLayoutParams(layoutParams);
        input.setSelectAllOnFocus(true);
        // An existing description on the document takes precedence over mDescription.
        if (position != null && documents.get(position).getDescription() != null) {
            input.setText(documents.get(position).getDescription());
        } else if (mDescription != null) {
            input.setText(mDescription);
        }
        builder.setTitle("Enter Description");
        builder.setCancelable(true);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Left empty here because a real listener is set after show(); setting it through the
        // builder would close the dialog on every tap.
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setView(input);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Handled here so the dialog stays open until the update succeeds
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing document needs a network update, and the dialog is handed to the
                // update call and its callback.
                if (position != null) {
                    updateDocumentDescription(DocumentFieldActivity.this, input.getText().toString(), position, alertDialog);
                } else {
                    // The pending upload's text is kept in memory only and is sent later with the
                    // upload.
                    description = input.getText().toString();
                    refreshDescriptionView();
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Set by showProgressDialog each time one of the request-start aliases below runs.
     */
    public AppCompatDialog progressDialog;

    /**
     * The dialog is created with false for its last argument.
     */
    public static void showProgressDialog(DocumentFieldActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", false);
    }

    public final void refreshDescriptionView() {
        // When description is empty, the label is cleared and hidden, so no bare "Description: "
        // label is left on screen.
        if (description.length() != 0) {
            AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("Description: "), description, descriptionView);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setText("");
            descriptionView.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name, this opens the tapped document in ViewPdfActivity using the document's
     * name and preview URL.
     */
    @Override
    public void onDeleteClick(int position) {
        Document document = documents.get(position);
        Intent intent = new Intent(this, ViewPdfActivity.class);
        intent.putExtra("what", 5);
        intent.putExtra("share_name", "Document");
        intent.putExtra("name", document.getName());
        intent.putExtra("link", document.getPVURL());
        startActivity(intent);
    }

    /**
     * This asks the user to confirm deleting the document, and deleteDocument runs only on "Yes".
     */
    @Override
    public void onEditClick(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete this document?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteDocument(DocumentFieldActivity.this, position);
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

    /**
     * Sends a removal request for one document; the list is not changed here, and
     * DocumentDeleteCallback or DeleteDocumentHandler receives the response along with the
     * position.
     */
    public static void deleteDocument(DocumentFieldActivity activity, final int position) {
        List<String> toDelete = new ArrayList<>();
        toDelete.add(activity.documents.get(position).getId());
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put(AppHelpers.newBuilderWith("_remove_").append(activity.fieldKey).toString(), new Gson().toJson(toDelete));
        // Any failure while checking connectivity is sent to Crashlytics and counts as offline.
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            isNetworkAvailable = cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The default route needs a connection and zallaTro unset, and it maps the record type to
        // an API path; for example, "contact" becomes "clients". A type not listed leaves the path
        // empty.
        if (isNetworkAvailable && !activity.zallaTro) {
            String path = "";
            switch (activity.resource) {
                case "case":
                    path = "usercases";
                    break;
                case "project":
                    path = "projects";
                    break;
                case "contact":
                    path = "clients";
                    break;
                case "company":
                    path = "companies";
                    break;
                case "group":
                    path = "clientgroups";
                    break;
                case "tm":
                    path = "trademark";
                    break;
            }
            ApiClient.getInstance(activity).updateResourceFields(activity.resourceId, path, requestBody)
                    .doOnSubscribe(new DocumentDeleteStartConsumer(activity))
                    .subscribe(new DocumentDeleteCallback(activity, position));

        } else {
            // Connectivity is checked a second time, so that this branch can tell zallaTro while
            // online apart from having no connection.
            boolean eco = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                eco = cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // This branch passes the raw resource type to updateCabinetFields without mapping it
            // to a path.
            if (eco && activity.zallaTro) {
                ApiClient.getInstance(activity).updateCabinetFields(activity.resourceId, activity.resource, requestBody)
                        .doOnSubscribe(new ShowDocumentConsumer(activity))
                        .subscribe(new DeleteDocumentHandler(activity, position));
            } else {
                // Reached when there is no connection, whatever zallaTro is set to.
                Toast.makeText(activity, "Unable to Connect", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Despite its name, this opens the description dialog for the document at position.
     */
    @Override
    public void onShareClick(final int position) {
        showDescriptionDialog(position, null);
    }

    /**
     * Called from the description dialog's Save button; a toast is shown without closing the
     * dialog when there is no connection, so the user can retry.
     */
    public static void updateDocumentDescription(DocumentFieldActivity activity, final String s, final int position, AlertDialog alertDialog) {
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            isNetworkAvailable = cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Unlike deletion, this check does not depend on zallaTro.
        if (isNetworkAvailable) {
            ApiClient apiManager = ApiClient.getInstance(activity);
            String id = activity.documents.get(position).getId();
            // The document is updated by its own id rather than through the field key, and the
            // callback receives the dialog, position and new text to apply the change.
            apiManager.apiService.updateDocumentDescription(id, s)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new DocumentFieldDisposableConsumer(activity))
                    .subscribe(new UpdateDocumentDescriptionCallback(activity, alertDialog, position, s));
        } else {
            Toast.makeText(activity, "Unable to Connect", Toast.LENGTH_SHORT).show();
        }
    }

    // Reloads the documents of this field from a fresh fields response
    public static void applyFieldsResponse(DocumentFieldActivity activity, JsonObject response) {
        // The two response shapes are read differently: with zallaTro set, fields come from a flat
        // "fields" array; otherwise they come nested in "fieldGroups".
        if (activity.zallaTro) {
            List<NewCustomField> fields = new ArrayList<>();
            // Every field is parsed before matching, so a malformed entry anywhere in the array
            // throws before the list changes.
            for (JsonElement obj : response.getAsJsonArray("fields")) {
                fields.add(new Gson().fromJson(obj, new RefreshedFieldTypeToken(activity).getType()));
            }
            for (NewCustomField field : fields) {
                // A field matches when its group key equals fieldKey, the key built in onCreate.
                if (AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_").equals(activity.fieldKey)) {
                    String explanation = field.getValue();
                    if (explanation != null && explanation.trim().length() != 0) {
                        List<Document> list = new Gson().fromJson(explanation, new RefreshedDocumentListTypeToken(activity).getType());
                        // The list is replaced only when the matching value is non-blank, so a
                        // blank value leaves the current documents in place.
                        activity.documents.clear();
                        activity.documents.addAll(list);
                        activity.adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        } else {
            List<FieldGroup> fieldGroups = new ArrayList<>();
            for (JsonElement obj : response.getAsJsonArray("fieldGroups")) {
                fieldGroups.add(new Gson().fromJson(obj, new FieldGroupRequest(activity).getType()));
            }
            for (FieldGroup group : fieldGroups) {
                // The break below leaves only this inner loop, so any later groups are still
                // scanned.
                for (NewCustomField field : group.getFields()) {
                    if (AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_").equals(activity.fieldKey)) {
                        String explanation = field.getValue();
                        if (explanation != null && explanation.trim().length() != 0) {
                            List<Document> list = new Gson().fromJson(explanation, new DocumentFieldListRequest(activity).getType());
                            activity.documents.clear();
                            activity.documents.addAll(list);
                            activity.adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
        // After a refresh, a single-document field that now holds a document hides its upload
        // panel; the panel is never shown again here.
        if (activity.field.isSingle() && activity.documents.size() >= 1) {
            activity.uploadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the pending upload after a successful upload or when the selection is cancelled: it
     * clears the file, its description, the labels and the close icon, and empties the scratch
     * folder.
     */
    public static void clearSelectedDocument(DocumentFieldActivity activity) {
        activity.selectedFile = null;
        activity.description = "";
        activity.refreshDescriptionView();
        activity.documentNameView.setText("No Document Selected");
        activity.selectDocumentView.setText("Select Document");
        activity.selectDocumentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The copies made by attachFile are deleted here; the folders stay in place.
        File folder = new File(activity.getExternalFilesDir(null), "Belvinia");
        if (folder.exists()) {
            File curDocUpload = new File(folder, "curDocUpload");
            if (curDocUpload.exists()) {
                activity.deleteFilesRecursively(curDocUpload);
            }
        }
    }

    // Names the document listeners and response handlers use for the steps above.
    public static void clearSelectedFile(DocumentFieldActivity activity) {
        // These aliases only forward, so a change made in the target methods applies to every
        // name.
        clearSelectedDocument(activity);
    }

    /**
     * Refresh handlers call this name to reload the list from a response.
     */
    public static void applyResponse(DocumentFieldActivity activity, JsonObject response) {
        applyFieldsResponse(activity, response);
    }

    /**
     * Each of these three names opens the same progress dialog and replaces progressDialog.
     */
    public static void showRefresh(DocumentFieldActivity activity) {
        showProgressDialog(activity);
    }

    public static void showLoading(DocumentFieldActivity activity) {
        showProgressDialog(activity);
    }

    public static void onRequestStarted(DocumentFieldActivity activity) {
        showProgressDialog(activity);
    }

    /**
     * Unlike the tap on the select label, this opens the picker without checking the camera
     * permission first.
     */
    public final void pickFile() {
        showPickerDialog();
    }

    /** Asks for the description of the document at position, or of the pending upload when null. */
    public final void submitDocument(Integer position, String currentDescription) {
        // Delegates so that listeners can open the dialog without touching its implementation.
        showDescriptionDialog(position, currentDescription);
    }
}
