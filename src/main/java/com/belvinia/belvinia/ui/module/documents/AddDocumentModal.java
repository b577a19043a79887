/*
 * Lets the user attach one file, from the camera or a file picker, label it with a category, an
 * optional paper date and a name, and upload it as a multipart request for the resource named in
 * the launching intent. onCreate builds the category spinner from the locally stored team
 * preference and keeps categoryIds aligned with spinner positions. It also wires helper listeners
 * that reach back into the public view fields. onActivityResult fills selectedFile, which the
 * menu's save action later reads together with the form fields to build the upload. The save
 * action therefore relies on onCreate having run first and on a file having been attached.
 */
package com.belvinia.belvinia.ui.module.documents;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.DocUpload;
import com.belvinia.belvinia.data.db.DocumentCategory;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.common.ConnectivityChecker;
import app.ui.documents.upload.ToggleTextClickListener;
import app.ui.documents.upload.DatePickerClickListener;
import app.ui.documents.upload.AttachDocumentClickListener;
import app.ui.documents.upload.CategorySelectedListener;
import app.ui.documents.upload.UploadResultCallback;
import app.ui.documents.upload.SubscriptionConsumer;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDocumentModal extends BaseActivity {

    public TextView categoryTitle;

    public LinearLayout subCategoryLayout;

    public Spinner categorySpinner;

    public Spinner subCategorySpinner;

    public LinearLayout customTagLayout;

    public AppCompatEditText customTagEdit;

    public LinearLayout dateLayout;

    public TextView dateText;

    public TextView documentNameText;

    public TextView selectDocumentText;

    public AppCompatEditText prefixEdit;

    public TextView prefixButton;

    public TextView prefixSeparator;

    public AppCompatEditText descriptionEdit;

    /**
     * Comes from the "resource" extra and decides both which category list is shown and which
     * paper type is sent; only "usercase" and "project" are acted on.
     */
    public String resourceType;

    public String resourceId;

    /**
     * Set only when the intent carries a project_stage other than "custom_key" and no preselect,
     * together with previousCustomName.
     */
    public String projectStage;

    /**
     * Assigned only on a successful camera or picker result; while it is null, saving stops with a
     * "Please select a File" toast.
     */
    public File selectedFile;

    // Names the listeners use: the custom tag layout and text, the prefix toggle, its edit and
    // separator, the document name and attach texts, and the stage remembered for the custom name.
    public LinearLayout customNameLayout;
    public AppCompatEditText customNameText;
    public TextView toggleText;
    public AppCompatEditText expandedSection;
    public TextView expandedFooter;
    public TextView selectedDocumentText;
    public TextView attachButtonText;
    public String previousCustomName;

    /**
     * Checked at save time; without a connection no request is built and only a toast is shown.
     */
    public ConnectivityChecker networkChecker;

    /**
     * Keys are spinner positions: each category's index maps to its id, and the position right
     * after the last category maps to "custom". With 3 categories, positions 0 to 2 hold their ids
     * and position 3 holds "custom". Stays null when no category list is found.
     */
    public SparseArray<String> categoryIds;

    /**
     * A detached copy of the first stored TeamPreferenceResponse, or null when none is stored, so
     * it can be read without holding the live realm object.
     */
    public TeamPreferenceResponse teamPreference;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave selectedFile and both labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // camera capture
                case 100: {
                    // The capture is located through AppUtils' static imageName and imagePath
                    // rather than the returned intent, so it depends on the values in place when
                    // the camera was launched.
                    AppUtils.saveImageToGallery(this, AppUtils.imageName);
                    selectedFile = new File(AppUtils.imagePath);
                    documentNameText.setText(selectedFile.getName());
                    // Emptying the attach text and showing a close icon marks that a file is now
                    // attached.
                    selectDocumentText.setText("");
                    selectDocumentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey_800_24dp, 0);
                    break;
                }
                // file picker
                case 200: {

                    final Uri selected = data.getData();
                    String givenPath = null;
                    try {
                        // A conversion failure is only logged and then treated like an unresolved
                        // path, so the user gets a toast and selectedFile keeps its earlier value.
                        givenPath = AppUtils.getPathFromUri(AddDocumentModal.this, selected);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (givenPath == null) {
                        Toast.makeText(AddDocumentModal.this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
                    } else {
                        selectedFile = new File(givenPath);
                        documentNameText.setText(selectedFile.getName());
                        selectDocumentText.setText("");
                        selectDocumentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey_800_24dp, 0);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        networkChecker = new ConnectivityChecker(this);
        // The preference is loaded before the layout; views are bound only after setContentView.
        final TeamPreferenceResponse queryResult = realm.where(TeamPreferenceResponse.class).findFirst();
        if (queryResult != null) {
            teamPreference = realm.copyFromRealm(queryResult);
        }

        setContentView(R.layout.activity_modal_adddoc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        categoryTitle = findViewById(R.id.category_title);
        subCategoryLayout = findViewById(R.id.sub_cat_layout);
        categorySpinner = findViewById(R.id.categories_spinner);
        subCategorySpinner = findViewById(R.id.sub_categories_spinner);
        customTagLayout = findViewById(R.id.custom_tag);
        customTagEdit = findViewById(R.id.custom_tag_edit);

        // The prefix field starts with the current date as eight digits of year, month and day.
        // Whether it is used at save time depends on the field's visibility, which the toggle
        // listener changes.
        final DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        final Calendar calendar = Calendar.getInstance();

        dateLayout = findViewById(R.id.date_layout);
        dateText = findViewById(R.id.date_content);
        dateLayout.setOnClickListener(new DatePickerClickListener(AddDocumentModal.this));

        documentNameText = findViewById(R.id.document_name);
        selectDocumentText = findViewById(R.id.select_document);
        selectDocumentText.setOnClickListener(new AttachDocumentClickListener(AddDocumentModal.this));

        prefixButton = findViewById(R.id.prefix_button);
        prefixEdit = findViewById(R.id.prefix_et);
        prefixEdit.setText(formatter.format(calendar.getTime()));
        prefixSeparator = findViewById(R.id.prefix_sep);
        descriptionEdit = findViewById(R.id.desc_edit);

        // Both underlined labels go to the toggle listener, which switches the button between
        // them.
        final SpannableString editString = new SpannableString("(Click here to Prefix Date)");
        editString.setSpan(new UnderlineSpan(), 0, editString.length(), 0);
        final SpannableString backString = new SpannableString("(Remove Prefix)");
        backString.setSpan(new UnderlineSpan(), 0, backString.length(), 0);
        prefixButton.setText(editString);
        prefixButton.setOnClickListener(new ToggleTextClickListener(AddDocumentModal.this, editString, backString));
        // These alias fields point to the same views under the names the listeners use, so they
        // must be set before any listener can fire.
        customNameLayout = customTagLayout;
        customNameText = customTagEdit;
        toggleText = prefixButton;
        expandedSection = prefixEdit;
        expandedFooter = prefixSeparator;
        selectedDocumentText = documentNameText;
        attachButtonText = selectDocumentText;

        resourceType = getIntent().getStringExtra("resource");
        resourceId = getIntent().getStringExtra("resource_id");

        // With no resource type or no stored categories, setup stops here. The spinner keeps no
        // adapter, so saving later reports "Please select a Category".
        if (resourceType == null || teamPreference == null || teamPreference.getDocumentCategories() == null) {
            return;
        }

        List<DocumentCategory> categories = null;

        // Case categories also reveal the date row, and project categories reveal the category
        // title; any other type leaves categories null.
        switch (resourceType) {
            case "usercase":
                categories = teamPreference.getDocumentCategories().getCaseCategories();
                dateLayout.setVisibility(View.VISIBLE);
                break;
            case "project":
                categories = teamPreference.getDocumentCategories().getProjectCategories();
                categoryTitle.setVisibility(View.VISIBLE);
                break;
        }

        if (categories != null) {
            final List<String> stageList = new ArrayList<>();
            categoryIds = new SparseArray<>();
            for (int index = 0; index < categories.size(); index++) {
                stageList.add(categories.get(index).getName());
                categoryIds.put(index, categories.get(index).getId());
            }
            // "Custom" is appended last, so its position equals categories.size(), which matches
            // the "custom" key stored next.
            stageList.add("Custom");
            categoryIds.put(categories.size(), "custom");

            final ArrayAdapter<String> projectStageArrayAdapter = new ArrayAdapter<>(AddDocumentModal.this, R.layout.custeom_spinner_textview, stageList);
            categorySpinner.setAdapter(projectStageArrayAdapter);
            categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(AddDocumentModal.this, categories));
        }

        final String presetValue = getIntent().getStringExtra("preselect");
        final String stage = getIntent().getStringExtra("project_stage");
        // preselect wins over project_stage. "custom" selects the last position; otherwise the
        // position of the matching id is chosen, the last match winning, and an unmatched id
        // selects 0. For example, with ids a, b, c and preselect "b", position 1 is selected.
        if (presetValue != null) {
            int newIndex = 0;
            if (categories != null) {
                if (presetValue.equals("custom")) {
                    newIndex = categories.size();
                } else {
                    for (int index = 0; index < categories.size(); index++) {
                        if (categories.get(index).getId().equals(presetValue)) {
                            newIndex = index;
                        }
                    }
                }
                categorySpinner.setSelection(newIndex);
            }
        } else if (stage != null && !stage.equals("custom_key")) {
            categorySpinner.setSelection(categories.size());
            this.projectStage = stage;
            previousCustomName = stage;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_edit_project: {

                // Each failed check below shows a toast and breaks out of this case, so nothing is
                // sent while the superclass handler still runs.
                if (networkChecker.isConnected()) {
                    AppUtils.hideKeyboard(AddDocumentModal.this);
                    String categoryName;
                    String categoryId;
                    if (categorySpinner.getSelectedItem() == null) {
                        Toast.makeText(AddDocumentModal.this, "Please select a Category", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // A Custom entry takes its name from the free-text tag and the fixed id
                    // "custom"; any other entry uses the spinner label and the id stored at that
                    // position.
                    if (categorySpinner.getSelectedItem().toString().equals("Custom")) {
                        categoryName = customTagEdit.getText().toString();
                        categoryId = "custom";
                    } else {
                        categoryName = categorySpinner.getSelectedItem().toString();
                        categoryId = categoryIds.get(categorySpinner.getSelectedItemPosition());
                        // When the sub-category row is visible, its selection is joined with a
                        // dash, so "Contracts" and "Signed" give "Contracts-Signed".
                        if (subCategoryLayout.getVisibility() == View.VISIBLE) {
                            categoryName = new StringBuilder().append(categoryName).append("-")
                                    .append(subCategorySpinner.getSelectedItem().toString())
                                    .toString();
                        }
                    }
                    // Only "usercase" and "project" get a paper type part; any other type sends
                    // null.
                    RequestBody paperType = null;
                    switch (resourceType) {
                        case "usercase":
                            paperType = RequestBody.create(MultipartBody.FORM, "Paper");
                            break;
                        case "project":
                            paperType = RequestBody.create(MultipartBody.FORM, "project documents");
                            break;
                    }
                    if (selectedFile == null) {
                        Toast.makeText(AddDocumentModal.this, "Please select a File", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    RequestBody paperDate = null;
                    String paperDateText = null;
                    // The date is read only while its row is visible, and the text is passed
                    // through AppUtils.reverseDashedParts before sending.
                    if (dateLayout.getVisibility() == View.VISIBLE) {
                        paperDateText = AppUtils.reverseDashedParts(dateText.getText().toString());
                    }
                    // A blank date blocks saving only for cases; for other types the date part is
                    // left null.
                    if (paperDateText != null && !paperDateText.trim().isEmpty()) {
                        paperDate = RequestBody.create(MultipartBody.FORM, paperDateText);
                    } else if (resourceType.equals("usercase")) {
                        Toast.makeText(AddDocumentModal.this, "Please select a Paper Date", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // The prefix counts only while its field is visible and is joined with a dash:
                    // prefix "P" and description "Report" give "P-Report", and a hidden prefix
                    // gives just "Report".
                    String prefix = "";
                    if (prefixEdit.getVisibility() == View.VISIBLE) {
                        prefix = prefixEdit.getText().toString() + "-";
                    }
                    final String name = new StringBuilder().append(prefix)
                            .append(descriptionEdit.getText().toString())
                            .toString();

                    // A one-element JSON list names the file part "document0". The file part below
                    // uses that same form name, which ties the list entry to the uploaded bytes.
                    final List<DocUpload> fileList = new ArrayList<>();
                    fileList.add(new DocUpload("document", "document0", selectedFile.getName(), null));
                    final RequestBody documentData = RequestBody.create(MultipartBody.FORM, new Gson().toJson(fileList));
                    final MultipartBody.Part data = MultipartBody.Part.createFormData("document0", selectedFile.getName(),
                            RequestBody.create(MediaType.parse("multipart/form-data"), selectedFile));
                    // Arguments are passed in the order uploadDocuments declares them.
                    // SubscriptionConsumer runs when the request is subscribed, and
                    // UploadResultCallback receives the outcome.
                    ApiClient.getInstance(this).clientV2.uploadDocuments(
                            RequestBody.create(MultipartBody.FORM, resourceId),
                            RequestBody.create(MultipartBody.FORM, categoryName),
                            RequestBody.create(MultipartBody.FORM, categoryId),
                            paperType,
                            paperDate,
                            RequestBody.create(MultipartBody.FORM, name),
                            RequestBody.create(MultipartBody.FORM, "true"),
                            documentData,
                            data
                    ).compose(ApiClient::applySchedulers).
                            doOnSubscribe(new SubscriptionConsumer(AddDocumentModal.this)).
                            subscribe(new UploadResultCallback(AddDocumentModal.this));
                } else {
                    Toast.makeText(this, "No Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Delegates straight to the attach dialog with no permission check.
     */
    public final void openDocumentPicker() {
        showAttachOptions();
    }

    public final void showAttachOptions() {
        final CharSequence[] items = new CharSequence[]{"Take a picture", "Upload a file"};
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddDocumentModal.this);
        // Position 0 opens the camera, and any other choice opens the file picker.
        dialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int position) {
                if (position == 0) {
                    launchCamera(AddDocumentModal.this);
                } else {
                    launchFilePicker(AddDocumentModal.this);
                }
            }
        }).create().show();
    }

    public static void launchCamera(final AddDocumentModal activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Request code 100 here and 200 in the picker match the cases handled in onActivityResult.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.createImageUri(activity, 1));
        activity.startActivityForResult(intent, 100);
    }

    public static void launchFilePicker(final AddDocumentModal activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // The picker accepts any MIME type but limits the choice to local, openable content.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, "Select a file"), 200);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For request code 0, the attach options open when AppUtils.allZero accepts the grant
            // results; otherwise a toast asks for permissions.
            case 0: {

                if (AppUtils.allZero(grantResults)) {
                    showAttachOptions();
                } else {
                    Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

}
