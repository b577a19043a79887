/*
 * Builds an editable form of custom fields inside a fragment by adding one view per modifiable
 * field of each field group to a single LinearLayout, then reads those views back into a JSON
 * object plus multipart parts for submission. The field groups come from the stored team
 * preference, chosen by the resource argument, or from JSON passed in the arguments.
 * buildFieldView tags every view with "<group>_<key>" plus a type suffix, and collectFieldValue
 * finds the views again by the same tags, so the two must change together. Picked dates,
 * collection selections and chosen files arrive later through onDateSet, onActivityResult and the
 * DocumentUploader held in pendingUpload, and are kept in formValues, collectionSelections and a
 * per-field folder under the app's external files directory. collectFormData must run before
 * getDocumentBodies or getDocumentParts, because it refills the document lists those two read.
 */
package app.customfields2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.api.DocUpload;
import com.belvinia.belvinia.data.api.HistoryEntryPOST;
import com.belvinia.belvinia.data.api.KeyValuePOST;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.KeyValEntry;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.DateFormatUtils;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements OnDateSetListener so that every date picker opened by showDatePicker reports back to
 * onDateSet. The picker's fragment tag carries the tag of the field being edited, and onDateSet
 * uses it to route the result.
 */
public class CustomFieldsFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Set in onAttach and used by every view builder, so no field can be built before the fragment
     * is attached.
     */
    public Context context;
    /**
     * Set in onCreateView; buildFieldView, buildArrayItem, addDocumentRow and
     * refreshCollectionView all inflate through it.
     */
    private LayoutInflater inflater;
    /**
     * Prefill values keyed by "<group>_<key>". Each field type reads its own shape: enum ids,
     * "<currency id>_<amount>" for currency, a JSON array of strings for multientry, and a JSON
     * array of CollectionModel for collection. renderFields can replace the map.
     */
    public Map<String, String> existingValues;
    /**
     * Read from the arguments in onViewCreated. It picks the team-preference field group list, is
     * mapped to the API path in refreshDependantSpinner and is sent with every RPC suggestion
     * search.
     */
    private String resource;
    /**
     * Root of all field views, assigned only when onViewCreated finds field groups. Every tag
     * lookup in this class starts from here, so a view added outside it is invisible to
     * collection.
     */
    public LinearLayout container;
    // Names other screens use: itemWithId, prefillValues and fieldList stand for existingValues
    // (renderFields takes them over); fieldContainer, fieldsContainer and fieldsLayout are container.
    public Map<String, String> itemWithId, prefillValues, fieldList;
    public LinearLayout fieldContainer, fieldsContainer, fieldsLayout;
    /**
     * Groups rendered and later collected; stays null when no resource or team preference matched,
     * which makes renderFields and collectFormData skip their field work.
     */
    private List<FieldGroup> fieldGroups;
    /**
     * Submitted values keyed mostly by "<group>_<key>". onDateSet and collectFieldValue only add
     * or overwrite entries, and "arrayData" is added as a flag when an array json field has items.
     */
    private HashMap<String, String> formValues;
    /**
     * Selected collection items. Top-level collection fields use the key "<group>_<key>";
     * collection parts inside a json item use "<group>_<key>_json_<docKey>$$<index>", so each item
     * keeps its own selection.
     */
    private HashMap<String, List<CollectionModel>> collectionSelections;
    /**
     * Base spacing in pixels, set in onAttach to four times the pixel value AppUtils.dpToPx gives
     * for 2 dp.
     */
    private int padding;
    private int iconSize;
    /**
     * Detached copy made with realm.copyFromRealm, so its lists can be read without a live realm
     * object.
     */
    private TeamPreferenceResponse teamPreference;
    /**
     * Metadata of every document found by the latest collectFormData; it is cleared at the start
     * of each collection and turned into one JSON form part by getDocumentBodies.
     */
    private List<DocUpload> documentUploads;
    /**
     * Maps a part name "<group>_<key><row index>" to the absolute path of the stored copy of a
     * document; getDocumentParts builds one file part per entry.
     */
    private Map<String, String> documentPaths;
    /**
     * Upload target of the document field whose add button was tapped last. Camera and file-picker
     * results in onActivityResult attach to it, so it must be set before checkPermissions starts
     * the attach flow.
     */
    private DocumentUploader pendingUpload;
    /**
     * Enum fields that have dependants, keyed by "<group>_<key>". buildFieldView registers them,
     * removeDependantFields walks them, and collectFormData reads them again after the group
     * fields.
     */
    public Map<String, NewCustomField> dependantFields;

    /**
     * Creates the shared maps and lists at construction, so they exist before onAttach and survive
     * re-rendering; Android needs this public no-argument constructor to recreate the fragment.
     */
    public CustomFieldsFragment() {
        formValues = new HashMap<>();
        collectionSelections = new HashMap<>();
        documentUploads = new ArrayList<>();
        documentPaths = new HashMap<>();
        dependantFields = new HashMap<>();
    }

    /**
     * Stores the field group JSON only when it is non-blank. onViewCreated reads it only in the
     * default branch, that is, when the resource is not one of the names with a team-preference
     * list.
     */
    public static CustomFieldsFragment newInstance(String resource, String fieldGroups) {
        CustomFieldsFragment fragment = new CustomFieldsFragment();
        Bundle args = new Bundle();
        if (fieldGroups != null && fieldGroups.trim().length() > 0) {
            args.putString("fieldGroups", fieldGroups);
        }
        args.putString("resource", resource);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On API 23 and above, asks for camera and storage write together with request code 0 when
     * either is missing; onRequestPermissionsResult then opens the attach dialog. When both are
     * held, or below API 23 where permissions are granted at install, the dialog opens at once.
     */
    private static void checkPermissions(CustomFieldsFragment cf) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(cf.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(cf.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                cf.requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 0);
            } else {
                cf.showAttachDialog();
            }
        } else {
            cf.showAttachDialog();
        }
    }

    // Keeps yyyy-MM-dd for submission and shows dd-MM-yyyy in the field.
    @Override
    public void onDateSet(DatePickerDialog datePickerFragment, int year, int month, int day) {
        // The picker gives day, month and year as plain ints, so the day and the month are
        // zero-padded by hand to two digits, for example day 5 becomes "05".
        StringBuilder dayBuilder = new StringBuilder();
        if (day < 10) {
            dayBuilder.append("0").append(day);
        } else {
            dayBuilder.append(day).append("");
        }
        String dayString = dayBuilder.toString();
        StringBuilder monthBuilder;
        // The picker's month is zero-based, so 0 becomes 1 and is padded to "01".
        month = month + 1;
        if (month < 10) {
            monthBuilder = new StringBuilder();
            monthBuilder.append("0").append(month);
        } else {
            monthBuilder = new StringBuilder();
            monthBuilder.append(month).append("");
        }
        String monthString = monthBuilder.toString();
        final String readableDate = dayString + "-" + monthString + "-" + year;
        final String correctDate = year + "-" + monthString + "-" + dayString;
        // Dates inside json items carry "_json_" in the tag and are not put in formValues;
        // collectFieldValue reads them back from the shown text and turns them round with
        // reverseDate. collectFieldValue has no date branch, so this line is the only place where
        // a top-level date reaches formValues.
        if (!datePickerFragment.getTag().contains("_json_")) {
            formValues.put(datePickerFragment.getTag(), correctDate);
        }
        // For a top-level date the tag is the plain field key; for a json part it ends in
        // "$$<index>", which setFieldText needs to find the right item.
        setFieldText(datePickerFragment.getTag(), readableDate);
    }

    // Builds one item of a json field; the index tells the views of several items apart.
    private void buildArrayItem(final LinearLayout container, final NewCustomField field, final int index) {
        // One item holds a view per key doc of the field; several items can sit in the same parent
        // when the field is an array.
        final LinearLayout arrayItem = new LinearLayout(context);
        arrayItem.setOrientation(LinearLayout.VERTICAL);
        arrayItem.setGravity(Gravity.CENTER);
        arrayItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The item tag "<group>_<key>$$<index>" is how setFieldText and collectFieldValue locate
        // this item. Child tags leave out the index because they are only searched inside the
        // item.
        arrayItem.setTag(field.getGroup() + "_" + field.getKey() + "$$" + index);
        // Prefix of every child tag; "_json_" is the marker onDateSet and setFieldText test to
        // tell item parts from top-level fields.
        final String preString = field.getGroup() + "_" + field.getKey() + "_json_";
        // Key docs whose type matches no branch get no view, and collectFieldValue skips the same
        // types, so the two lists of handled types must stay equal.
        for (final NewCustomField doc : field.getKeyDocs()) {
            if (doc.getType().equals("date")) {
                View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
                TextView keyView = (TextView) view.findViewById(R.id.key);
                LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
                keyView.setText(doc.getDisplayName());
                view.findViewById(R.id.edit_image).setVisibility(View.VISIBLE);
                ImageView dateImage = (ImageView) view.findViewById(R.id.custom_field_date);
                dateImage.setColorFilter(Color.parseColor("#989898"));
                dateImage.setVisibility(View.VISIBLE);

                TextView valueView = new TextView(context);
                valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                valueView.setTag(preString + doc.getKey() + "_date");

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker tag adds the "$$<index>" suffix so that onDateSet, through
                        // setFieldText, writes the picked date into this item and not into a
                        // sibling with the same part.
                        CustomFieldsFragment.showDatePicker(CustomFieldsFragment.this, preString + doc.getKey() + "_date" + "$$" + index);
                    }
                });
                valueLayout.addView(valueView);
                arrayItem.addView(view);
            } else if (doc.getType().equals("string")) {
                View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
                TextView keyView = (TextView) view.findViewById(R.id.key);
                LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
                keyView.setText(doc.getDisplayName());

                TextInputLayout textInputLayout = new TextInputLayout(context, null);
                textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextInputEditText valueView = new TextInputEditText(context, null);
                valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                valueView.setSingleLine(true);
                valueView.setTag(preString + doc.getKey() + "_string");
                textInputLayout.addView(valueView);
                valueLayout.addView(textInputLayout);
                arrayItem.addView(view);
            } else if (doc.getType().equals("longstring")) {
                View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
                TextView keyView = (TextView) view.findViewById(R.id.key);
                LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
                keyView.setText(doc.getDisplayName());

                TextInputLayout textInputLayout = new TextInputLayout(context, null);
                textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextInputEditText valueView = new TextInputEditText(context, null);
                valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                valueView.setSingleLine(false);
                valueView.setMinLines(2);
                valueView.setMaxLines(4);
                valueView.setVerticalScrollBarEnabled(true);
                valueView.setTag(preString + doc.getKey() + "_ls");
                textInputLayout.addView(valueView);
                valueLayout.addView(textInputLayout);
                arrayItem.addView(view);
            } else if (doc.getType().equals("enum")) {
                View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
                TextView keyView = (TextView) view.findViewById(R.id.key);
                LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
                keyView.setText(doc.getDisplayName());

                View spinnerView = getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
                spinnerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                final List<IdValueModel> values = doc.getValues();
                List<String> valueString = new ArrayList<>();
                for (IdValueModel model : values) {
                    valueString.add(model.getValue());
                }
                Spinner spinner = (Spinner) spinnerView.findViewById(R.id.custom_fields_spinner);
                // Spinner positions map back to getValues by index in collectFieldValue, so the
                // adapter list must keep the order of the values list.
                ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.custeom_spinner_textview, valueString);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(arrayAdapter);
                spinner.setTag(preString + doc.getKey() + "_enum");
                valueLayout.addView(spinnerView);
                arrayItem.addView(view);
            } else if (doc.getType().equals("collection")) {
                View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
                TextView keyView = (TextView) view.findViewById(R.id.key);
                LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
                keyView.setText(doc.getDisplayName());

                view.findViewById(R.id.edit_image).setVisibility(View.VISIBLE);
                ImageView collectionImage = (ImageView) view.findViewById(R.id.edit_custom_field);
                collectionImage.setColorFilter(Color.parseColor("#989898"));
                collectionImage.setVisibility(View.VISIBLE);

                TextView collectionView = new TextView(context);
                collectionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                collectionView.setTag(preString + doc.getKey() + "_coll");

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cf_tag carries "<prefix><docKey>_coll$$<index>". Its presence in the
                        // result makes onActivityResult treat the selection as an item part, not
                        // as a top-level collection field.
                        Intent intent = new Intent(getContext(), CollectionSelectActivity.class)
                                .putExtra("new_cf", new Gson().toJson(doc))
                                .putExtra("cf_tag", preString + doc.getKey() + "_coll" + "$$" + index);
                        // The lookup key is the same string without "_coll", the shape
                        // onActivityResult stores under, so an earlier selection is handed back as
                        // prev_data.
                        if (collectionSelections.containsKey(preString + doc.getKey() + "$$" + index)) {
                            intent.putExtra("prev_data", new Gson().toJson(collectionSelections.get(preString + doc.getKey() + "$$" + index)));
                        }
                        startActivityForResult(intent, 99);
                    }
                });
                valueLayout.addView(collectionView);
                arrayItem.addView(view);
            }
        }
        // Only array fields can remove items; a non-array json field keeps its single item.
        if (field.isArray()) {
            TextView textView = new TextView(context);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red_500_24dp, 0, 0, 0);
            textView.setText("  Delete");
            textView.setTextColor(Color.parseColor("#F44336"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete text sits directly in arrayItem, so its parent is the item and
                    // removing it drops every part of that item together.
                    container.removeView((View) v.getParent());
                }
            });
            arrayItem.addView(textView);
            arrayItem.addView(AppUtils.createDivider(context, 2));
        }
        container.addView(arrayItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 200 is the file picker, 100 the camera and 99 the collection selection
        // screen. Any result other than RESULT_OK is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                File selectedFile = null;
                String filePath = null;
                Uri selectedFileURI = data.getData();
                try {
                    // Any failure to resolve the returned URI to a path leaves filePath null and
                    // ends in the toast below, not in an attachment.
                    filePath = AppUtils.getPathFromUri(context, selectedFileURI);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (filePath == null) {
                    Toast.makeText(context, "Unable to attach this file", Toast.LENGTH_SHORT).show();
                } else {
                    selectedFile = new File(filePath);
                    // pendingUpload was set when the add button was tapped and decides which
                    // document field gets the file.
                    pendingUpload.attachFile(selectedFile);
                }
            } else if (requestCode == 100) {
                // Reads the captured image name and path from AppUtils. The name must contain a
                // dot, since the text before the last dot is passed to saveImageToGallery.
                AppUtils.saveImageToGallery(context, AppUtils.imageName.substring(0, AppUtils.imageName.lastIndexOf(".")));
                pendingUpload.attachFile(new File(AppUtils.imagePath));
            } else if (requestCode == 99) {
                if (data != null) {
                    // The selection screen returns its picks as a JSON list of CollectionModel
                    // under new_data.
                    List<CollectionModel> modelList = new Gson().fromJson(data.getStringExtra("new_data"), new TypeToken<ArrayList<CollectionModel>>() {
                    }.getType());
                    if (data.hasExtra("cf_tag")) {
                        String cfTag = data.getStringExtra("cf_tag");
                        // Turns the view tag into the selection key by cutting out "_coll", for
                        // example "g_k_json_d_coll$$42" becomes "g_k_json_d" plus "$$42", giving
                        // "g_k_json_d$$42".
                        String check = cfTag.substring(0, cfTag.indexOf("_coll")) + cfTag.substring(cfTag.indexOf("$$"));
                        collectionSelections.put(check, modelList);
                        // The names of the picks are joined with ", " and shown in the item's text
                        // view, for example two picks A and B show as "A, B".
                        StringBuilder builder = new StringBuilder();
                        for (int k = 0; k < modelList.size(); k++) {
                            CollectionModel model = modelList.get(k);
                            builder.append(model.getName());
                            if (k != modelList.size() - 1) {
                                builder.append(", ");
                            }
                        }
                        setFieldText(cfTag, builder.toString());
                    } else {
                        // A top-level collection result carries no cf_tag; the field is rebuilt
                        // from new_cf to get its "<group>_<key>" key, and the row list is redrawn
                        // from the new selection.
                        NewCustomField field = new Gson().fromJson(data.getStringExtra("new_cf"), new TypeToken<NewCustomField>() {
                        }.getType());
                        String key = field.getGroup() + "_" + field.getKey();
                        collectionSelections.put(key, modelList);
                        refreshCollectionView(key);
                    }
                }
            }
        }
    }

    /**
     * Adds one row of a multientry field: an edit text tagged "me_et" plus a remove icon. When
     * withRpc is set, the row and a hidden suggestion card are wrapped in a vertical layout, and
     * that wrapper is the child added to the entries list.
     */
    private void buildSingleEntry(final LinearLayout container, final NewCustomField field, boolean withRpc, String value) {
        final LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.CENTER);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextInputEditText editText = new TextInputEditText(context, null);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Every row uses the same tag; collectFieldValue searches each row of the entries list on
        // its own, so the shared tag does not clash.
        editText.setTag("me_et");
        editText.setSingleLine(true);
        editText.setHint("Enter " + field.getDisplayName());
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_close_red_500_24dp);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the RPC wrapper, the icon's parent is the inner row and its grandparent is
                // the wrapper that sits in the entries list, so the grandparent is removed;
                // without the wrapper, the parent is the list child.
                container.removeView(withRpc ? (View) v.getParent().getParent() : (View) v.getParent());
            }
        });
        mainLayout.addView(editText);
        mainLayout.addView(imageView);
        if (withRpc) {
            final LinearLayout finalLayout = new LinearLayout(context);
            finalLayout.setOrientation(LinearLayout.VERTICAL);
            finalLayout.addView(mainLayout);
            final CardView cardView = new CardView(context, null);
            cardView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView suggestionText = new TextView(context);
            suggestionText.setTag("rpc_text");
            suggestionText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            suggestionText.setPadding(0, padding / 2, 0, padding / 2);
            suggestionText.setGravity(Gravity.CENTER);
            cardView.addView(suggestionText);
            // Each edit hides the suggestion card; a new search starts only for non-empty text, so
            // clearing the field leaves the card hidden.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    cardView.setVisibility(View.GONE);
                    if (editable.length() > 0) {
                        CustomFieldsFragment.fetchRpcSuggestions(CustomFieldsFragment.this, field, cardView, editable.toString());
                    }
                }
            });
            finalLayout.addView(cardView);
            cardView.setVisibility(View.GONE);
            container.addView(finalLayout);
        } else {
            container.addView(mainLayout);
        }
        // The text is set after the watcher is attached, so a non-empty prefill value starts an
        // RPC search as soon as the row is built.
        editText.setText(value);
    }

    private static void launchCamera(CustomFieldsFragment cf) {
        // The camera writes the full image to the URI given as EXTRA_OUTPUT; the result then comes
        // back under request code 100.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.createImageUri(cf.context, 1));
        // startActivityForResult throws when no app handles the capture intent, and that case ends
        // in the toast instead of a crash.
        try {
            cf.startActivityForResult(cameraIntent, 100);
        } catch (Exception e) {
            Toast.makeText(cf.context, "Camera App not found", Toast.LENGTH_SHORT).show();
        }
    }

    private static void pickFile(CustomFieldsFragment cf) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The field's whitelist, when non-empty, is used as the MIME type filter of the picker;
        // otherwise any type is allowed.
        if (cf.pendingUpload != null && cf.pendingUpload.field != null && cf.pendingUpload.field.getWhitelist() != null && !cf.pendingUpload.field.getWhitelist().equals("")) {
            intent.setType(cf.pendingUpload.field.getWhitelist());
        } else {
            intent.setType("*/*");
        }
        // Asks only for local, openable content, so the returned URI can be read as a stream and
        // resolved to a path.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        cf.startActivityForResult(Intent.createChooser(intent, "Select a file"), 200);
    }

    /**
     * Opens the picker at today's date. The fragment tag is the field tag, which onDateSet reads
     * back through getTag, and the fragment must be attached to an activity for the fragment
     * manager.
     */
    private static void showDatePicker(CustomFieldsFragment cf, String tag) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerFragment =
                DatePickerDialog.newInstance(cf, year, month, day);
        datePickerFragment.show(cf.getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * Binds one document field to its list of rows. A new instance is made on every add tap and
     * kept in pendingUpload until the camera or picker returns.
     */
    public class DocumentUploader {
        NewCustomField field;
        LinearLayout layout;
        TextView addButton;
        String fieldKey;

        DocumentUploader(LinearLayout layout, NewCustomField field) {
            this.layout = layout;
            this.field = field;
            // fieldKey is both the folder name under curDocUpload and the base of the "_docs" and
            // "_docs_add" tags.
            this.fieldKey = field.getGroup() + "_" + field.getKey();
            // The add button is looked up from the container by tag; it is null when the field
            // view is not attached there, and every use below checks for that.
            addButton = (TextView) container.findViewWithTag(fieldKey + "_docs_add");
        }

        // Copies the file into the pending upload folder of the field before it is listed.
        public void attachFile(File file) {
            String format = new StringBuilder().append(field.getGroup()).append("_").append(field.getKey()).toString();
            String fileName = null;
            try {
                // Builds CaseFiles/curDocUpload/<group>_<key> one level at a time, since mkdir
                // creates a single directory and fails when the parent is missing.
                if (file.isFile() && file.exists()) {
                    File usercasedir = new File(context.getExternalFilesDir(null), "CaseFiles");
                    if (!usercasedir.exists()) {
                        usercasedir.mkdir();
                    }
                    File curdocupload = new File(usercasedir, "curDocUpload");
                    if (!curdocupload.exists()) {
                        curdocupload.mkdir();
                    }
                    File cfDir = new File(curdocupload, format);
                    if (!cfDir.exists()) {
                        cfDir.mkdir();
                    }
                    InputStream is = new FileInputStream(file);
                    // The stored name is "<original name>$$<millis>", so attaching the same file
                    // twice gives two copies. collectFieldValue matches by the prefix before "$$"
                    // and getDocumentParts cuts the name there to find the media type.
                    fileName = file.getName() + "$$" + System.currentTimeMillis();
                    OutputStream os = new FileOutputStream(new File(cfDir, fileName));
                    byte[] buffer = new byte[1024];
                    int readBytes;
                    // Copies in 1024-byte chunks until read reports no more bytes.
                    while ((readBytes = is.read(buffer)) > 0) {
                        os.write(buffer, 0, readBytes);
                    }
                    is.close();
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy leaves fileName null, so no row is added and nothing is listed for
                // upload.
                fileName = null;
            }
            if (fileName != null) {
                // Fields that want a description ask for it first; the dialog listener gets the
                // original name, the stored name and the text box, and no row is added on this
                // path.
                if (field.isDescription()) {
                    String fileName2 = file.getName();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    final AppCompatEditText editText = new AppCompatEditText(context, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginStart(padding);
                    layoutParams.setMarginEnd(padding);
                    editText.setLayoutParams(layoutParams);
                    editText.setSelectAllOnFocus(true);
                    builder.setTitle("Enter Description").setCancelable(true)
                            .setPositiveButton("Save", new TextInputDialogListener(this, fileName2, fileName, editText))
                            .setNegativeButton("Cancel", new DismissDialogListener(this)).setView(editText)
                            .create().show();
                } else {
                    // Without a description the row shows the original file name, the name
                    // collectFieldValue later uses to find the stored copy.
                    addDocumentRow(file.getName(), fileName, null);
                }
            }
        }

        /**
         * Adds one row to the field's list. docTitle must equal the original file name, because
         * collection finds the stored copy by "<title>$$" and fileName is the stored name used for
         * deletion.
         */
        public void addDocumentRow(String docTitle, final String fileName, String desc) {
            final View view = inflater.inflate(R.layout.item_docs_cf, null);
            ((TextView) view.findViewById(R.id.doc_title)).setText(docTitle);
            // The description view is shown only when there is text; collectFieldValue reads it
            // only while it is visible, so a null desc submits an empty description.
            if (desc != null) {
                TextView descView = (TextView) view.findViewById(R.id.doc_desc);
                descView.setVisibility(View.VISIBLE);
                descView.setText(desc);
            }
            ImageView deleteImage = (ImageView) view.findViewById(R.id.delete_doc);
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the stored file's path from fieldKey and the stored name. The row
                    // is removed only when the file existed and was deleted, so a row and its file
                    // go together.
                    File usercasedir = new File(context.getExternalFilesDir(null), "CaseFiles");
                    File curdocupload = new File(usercasedir, "curDocUpload");
                    File cfDir = new File(curdocupload, fieldKey);
                    File toDelete = new File(cfDir, fileName);
                    if (toDelete.getAbsoluteFile().exists() && toDelete.getAbsoluteFile().isFile()) {
                        if (toDelete.delete()){
                            layout.removeView((View) v.getParent());
                        }
                    }
                    // For a single-document field, the add button is given back its normal attach
                    // action once a delete is tapped.
                    if (field.isSingle() && addButton != null) {
                        addButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pendingUpload = new DocumentUploader(layout, field);
                                checkPermissions(CustomFieldsFragment.this);
                            }
                        });
                    }
                }
            });
            layout.addView(view);
            // For a single-document field, the add button is swapped for a toast as soon as a row
            // is present, so no second file can be attached until that row is deleted.
            if (field.isSingle() && layout != null && addButton != null && layout.getChildCount() >= 1) {
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "You can only attach a single document", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        padding = AppUtils.dpToPx(context, 2) * 4;
        iconSize = padding * 3;
        // On API 23 and above the leftovers are cleared only when storage write is granted; below
        // that the folder is cleared without a check. deleteRecursively removes files and keeps
        // the folders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWrite == PackageManager.PERMISSION_GRANTED) {
                File usercasedir = new File(context.getExternalFilesDir(null), "CaseFiles");
                if (usercasedir.exists()) {
                    File curdocupload = new File(usercasedir, "curDocUpload");
                    if (curdocupload.exists()) {
                        deleteRecursively(curdocupload);
                    }
                }
            }
        } else {
            File usercasedir = new File(context.getExternalFilesDir(null), "CaseFiles");
            if (usercasedir.exists()) {
                File curdocupload = new File(usercasedir, "curDocUpload");
                if (curdocupload.exists()) {
                    deleteRecursively(curdocupload);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflater for the builders, which run later from onViewCreated and from click
        // handlers.
        this.inflater = inflater;
        return inflater.inflate(R.layout.fragment_add_custom_fields, container, false);
    }

    /**
     * Item 0 opens the camera and any other item opens the file picker; both results go to
     * onActivityResult and attach to pendingUpload.
     */
    private void showAttachDialog() {
        CharSequence[] dialogList = {"Take a picture", "Upload a file"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    launchCamera(CustomFieldsFragment.this);
                } else {
                    pickFile(CustomFieldsFragment.this);
                }
            }
        };
        builder.setItems(dialogList, dialogClickListener).create().show();
    }

    // Tags inside json items carry "$$<index>", which locates the item the view belongs to.
    private void setFieldText(String tag, String concat) {
        // A top-level date view is tagged "<key>_date", so the plain key from onDateSet gets
        // "_date" appended.
        if (!tag.contains("_json_")) {
            ((TextView) container.findViewWithTag(tag + "_date")).setText(concat);
        } else {
            // For a json part, the item index after "$$" and the field key before "_json_" name
            // the item, and the view tag is the text before "$$". For example
            // "g_k_json_d_date$$42" finds item "g_k$$42" and, inside it, view "g_k_json_d_date".
            String appendTag = tag.substring(tag.indexOf("$$") + 2);
            String mainTag = tag.substring(0, tag.indexOf("_json_"));
            View mainJsonLayout = container.findViewWithTag(mainTag + "$$" + appendTag);
            ((TextView) mainJsonLayout.findViewWithTag(tag.substring(0, tag.indexOf("$$")))).setText(concat);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the first stored TeamPreferenceResponse through realm; without one, no groups are
        // loaded and the form stays empty.
        TeamPreferenceResponse prevPref = realm.where(TeamPreferenceResponse.class).findFirst();
        if (prevPref != null) {
            teamPreference = realm.copyFromRealm(prevPref);
        }
        resource = getArguments().getString("resource");
        String fieldGroupsJson = getArguments().getString("fieldGroups");
        // Both the resource and a stored team preference are needed; without a preference even
        // JSON passed in the arguments is ignored, since the default branch lies inside this
        // check.
        if (resource != null && teamPreference != null) {
            switch (resource) {
                case "usercase":
                    fieldGroups = teamPreference.getFieldGroupsUsercase();
                    break;
                case "project":
                    fieldGroups = teamPreference.getFieldGroupsProject();
                    break;
                case "client":
                    fieldGroups = teamPreference.getFieldGroupsClient();
                    break;
                case "company":
                    fieldGroups = teamPreference.getFieldGroupsCompanies();
                    break;
                case "group":
                    fieldGroups = teamPreference.getFieldGroupsClientgroups();
                    break;
                case "tm":
                    fieldGroups = teamPreference.getFieldGroupsTrademark();
                    break;
                default:
                    // Only resources with no preference list of their own use the JSON given to
                    // newInstance.
                    if (fieldGroupsJson != null) {
                        fieldGroups = new Gson().fromJson(fieldGroupsJson, new FieldGroupListType(this).getType());
                    }
                    break;
            }
        }
        // The container and its aliases are set only when groups were found, so renderFields later
        // returns early when there is nothing to draw.
        if (fieldGroups != null) {
            container = (LinearLayout) view.findViewById(R.id.custom_fields_list);
            fieldContainer = fieldsContainer = fieldsLayout = container;
            renderFieldGroups();
        }
        if (getActivity() != null) {
            // Keeps the soft keyboard hidden when the form first appears.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    // Deletes the files below the folder; the folders themselves stay.
    private void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        // listFiles gives null when the path is not a readable directory, and that case deletes
        // nothing.
        File[] contents = file.listFiles();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (contents[i].isDirectory()) {
                    deleteRecursively(contents[i]);
                } else {
                    contents[i].delete();
                }
            }
        }
    }

    /**
     * Reads every field of every group, then each registered dependant enum; an enum read twice
     * simply overwrites its entry. Fields whose views are missing are skipped, because their tag
     * lookups find nothing. The document lists are cleared first, so they hold only what this call
     * finds.
     */
    public JsonObject collectFormData() {
        if (this.fieldGroups != null) {
            documentPaths.clear();
            documentUploads.clear();
            for (FieldGroup fieldGroup : this.fieldGroups) {
                if (fieldGroup.getFields() == null) {
                    continue;
                }
                for (NewCustomField field : fieldGroup.getFields()) {
                    collectFieldValue(field);
                }
            }
            for (String dependantFieldKey : dependantFields.keySet()) {
                NewCustomField field = dependantFields.get(dependantFieldKey);
                if (field != null) {
                    collectFieldValue(field);
                }
            }
        }
        // The result holds every formValues entry, including dates set earlier by onDateSet and
        // the "arrayData" flag, each as a JSON string property.
        JsonObject response = new JsonObject();
        for (String key : formValues.keySet()) {
            response.addProperty(key, formValues.get(key));
        }
        return response;
    }

    /**
     * Same result as collectFormData; each call reads the views again and rebuilds the document
     * lists.
     */
    public JsonObject getCustomFieldValues() {
        return collectFormData();
    }

    public JsonObject getFieldValues() {
        return collectFormData();
    }

    public JsonObject getCustomFieldsJson() {
        return collectFormData();
    }

    /**
     * Same as getDocumentBodies, so it reflects only the last collectFormData.
     */
    public Map<String, RequestBody> getFileParts() {
        return getDocumentBodies();
    }

    /**
     * Same as getDocumentParts, so it needs collectFormData to have run first.
     */
    public List<MultipartBody.Part> getFiles() {
        return getDocumentParts();
    }

    /** Takes over the values set under itemWithId, prefillValues or fieldList, then renders the groups. */
    public void renderFields() {
        // When more than one of the three maps is set, the later one wins: fieldList over
        // prefillValues over itemWithId.
        if (itemWithId != null) {
            existingValues = itemWithId;
        }
        if (prefillValues != null) {
            existingValues = prefillValues;
        }
        if (fieldList != null) {
            existingValues = fieldList;
        }
        // Cleared so that a later call does not apply the same values again.
        itemWithId = prefillValues = fieldList = null;
        // Needs onViewCreated to have found groups and set the container. renderFieldGroups
        // appends to the container without removing views already there.
        if (fieldGroups == null || container == null) {
            return;
        }
        renderFieldGroups();
    }

    public Map<String, RequestBody> getDocumentBodies() {
        HashMap<String, RequestBody> bodies = new HashMap<>();
        if (!documentUploads.isEmpty()) {
            // All document metadata goes into one form part named all_documents_being_uploaded as
            // a JSON list; the map is empty when collection found no documents.
            bodies.put("all_documents_being_uploaded", RequestBody.create(MultipartBody.FORM, new Gson().toJson(documentUploads)));
        }
        return bodies;
    }

    public List<MultipartBody.Part> getDocumentParts() {
        ArrayList<MultipartBody.Part> bodyParts = new ArrayList<>();
        for (String docKey : documentPaths.keySet()) {
            // Each part is named, and given a file name, by its key "<group>_<key><row index>",
            // which is also the partName recorded in the matching DocUpload.
            String fileName = new File(documentPaths.get(docKey)).getName();
            bodyParts.add(MultipartBody.Part.createFormData(docKey, docKey,
                    RequestBody.create(AppUtils.getMediaType(fileName.substring(0, fileName.indexOf("$$"))),
                            new File(documentPaths.get(docKey)))));
        }
        return bodyParts;
    }

    /**
     * Removes, one level after another, the fields that depend on the enum under docKey: each
     * dependant first has its own dependants removed, then is dropped from the map and its view
     * taken out of the container. The enum itself stays, and the walk stops at keys that are not
     * registered.
     */
    private void removeDependantFields(String docKey) {
        if (dependantFields.containsKey(docKey) && dependantFields.get(docKey) != null) {
            NewCustomField field = dependantFields.get(docKey);
            if (field == null || field.getDependantFields() == null) {
                return;
            } else {
                for (String dependantField : field.getDependantFields()) {
                    removeDependantFields(dependantField);
                    dependantFields.remove(dependantField);
                    // The index is searched again for each dependant, because every removal shifts
                    // the container's children.
                    int index = findChildIndex(dependantField);
                    if (index != -1) {
                        container.removeViewAt(index);
                    }
                }
            }
        }
    }

    /**
     * Finds the container child that shows a field: a tagged child must carry exactly that tag,
     * while an untagged child such as an inflated row or a card matches when any view inside it
     * has the tag. Returns the first match, or -1.
     */
    public int findChildIndex(String dependantField) {
        for (int a = 0; a < container.getChildCount(); a++) {
            View childView = container.getChildAt(a);
            if (childView.getTag() == null) {
                if (childView.findViewWithTag(dependantField) != null) {
                    return a;
                }
            } else {
                if (childView.getTag().toString().equals(dependantField)) {
                    return a;
                }
            }
        }
        return -1;
    }

    private static void refreshDependantSpinner(CustomFieldsFragment cf, final String value, final String tag) {
        // Old dependants are removed before the request, so views from an earlier choice do not
        // stay beside the new ones.
        cf.removeDependantFields(tag);
        String path;
        // The API path is the resource, except that company, group and tm use companies,
        // clientgroups and trademark.
        switch (cf.resource) {
            case "company":
                path = "companies";
                break;
            case "group":
                path = "clientgroups";
                break;
            case "tm":
                path = "trademark";
                break;
            default:
                path = cf.resource;
                break;
        }
        // The request body names the changed field by its "<group>_<key>" and gives the chosen
        // value id.
        JsonObject body = new JsonObject();
        body.addProperty("field", tag);
        body.addProperty("value", value);
        // The spinner is found inside the view tagged with the field key, then handed with the key
        // to the subscribers of the request.
        final Spinner spinner = (Spinner) cf.container.findViewWithTag(tag).findViewWithTag(tag + "_enum");
        ApiClient.getInstance(cf.getContext()).changeCustomFields(path, body)
                .doOnSubscribe(new SpinnerDisableConsumer(cf, spinner))
                .subscribe(new CustomFieldLoadHandler(cf, spinner, tag));
    }

    private static void fetchRpcSuggestions(CustomFieldsFragment cf, NewCustomField field, CardView cardView, String query) {
        // The search is keyed by "<group>_<key>" and also sends the typed text, a fixed literal,
        // the field's queue name and the resource. Results go to the subscriber built with the
        // card passed in.
        String key = field.getGroup() + "_" + field.getKey();
        ApiClient apiClient = ApiClient.getInstance(cf.context);
        String resource = cf.resource;
        String rpcQueueName = field.getRpcQueueName();
        apiClient.apiService.searchRpcQueue(key, query, "zallaTro", rpcQueueName, resource).compose(ApiClient::applySchedulers)
                .doOnSubscribe(new FieldDisposableConsumer(cf))
                .subscribe(new ConflictCheckCallback(cf, cardView));
    }

    public View buildFieldView(final NewCustomField field) {
        // Builds the view of one field by its type and returns null for an unknown type or a json
        // field with no key docs. Simple types tag the value layout with the key and the input
        // with the key plus a suffix; container types tag their inner layout with the key.
        final String key = field.getGroup() + "_" + field.getKey();
        if (field.getType().equals("date")) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());
            TextView valueView = new TextView(context);
            valueView.setTag(key + "_date");
            valueLayout.addView(valueView);
            // Prefilled dates are shown in display form, and they reach formValues only when the
            // user picks a date again.
            if (existingValues != null && existingValues.containsKey(key)) {
                valueView.setText(DateFormatUtils.formatDashedDateString(existingValues.get(key)));
            }
            view.findViewById(R.id.edit_image).setVisibility(View.VISIBLE);
            ImageView dateImage = view.findViewById(R.id.custom_field_date);
            dateImage.setColorFilter(Color.parseColor("#989898"));
            dateImage.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(CustomFieldsFragment.this, key);
                }
            });
            return view;
        } else if (field.getType().equals("enum") && (field.getDependantFields() == null || field.getDependantFields().size() <= 0)) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());
            View spinnerView = getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
            spinnerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            List<IdValueModel> values = field.getValues();
            List<String> valueString = new ArrayList<>();
            for (IdValueModel model : values) {
                valueString.add(model.getValue());
            }
            Spinner spinner = (Spinner) spinnerView.findViewById(R.id.custom_fields_spinner);
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.custeom_spinner_textview, valueString);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);
            spinner.setTag(key + "_enum");
            // Preselects the entry whose id equals the stored value; without a match the spinner
            // keeps its first entry.
            if (existingValues != null && existingValues.containsKey(key)) {
                for (int i = 0; i < values.size(); i++) {
                    if (values.get(i).getId().equals(existingValues.get(key))) {
                        spinner.setSelection(i);
                        break;
                    }
                }
            }
            valueLayout.addView(spinnerView);
            return view;
        } else if (field.getType().equals("enum") && field.getDependantFields() != null && field.getDependantFields().size() > 0) {
            // Registered so that collectFormData collects it and removeDependantFields can find
            // its dependants later.
            dependantFields.put(key, field);

            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());
            View spinnerView = getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
            spinnerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final List<IdValueModel> values = field.getValues();
            List<String> valueString = new ArrayList<>();
            for (IdValueModel model : values) {
                valueString.add(model.getValue());
            }
            Spinner spinner = (Spinner) spinnerView.findViewById(R.id.custom_fields_spinner);
            // The listener is set before the adapter and preselection; Spinner also reports its
            // first selection on layout, so a dependant request goes out when the view first
            // appears, not only when the user picks.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    refreshDependantSpinner(CustomFieldsFragment.this,
                            values.get(position).getId(), key);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.custeom_spinner_textview, valueString);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);
            spinner.setTag(key + "_enum");
            if (existingValues != null && existingValues.containsKey(key)) {
                for (int i = 0; i < values.size(); i++) {
                    if (values.get(i).getId().equals(existingValues.get(key))) {
                        spinner.setSelection(i);
                        break;
                    }
                }
            }
            valueLayout.addView(spinnerView);
            return view;
        } else if (field.getType().equals("string")) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());

            TextInputLayout textInputLayout = new TextInputLayout(context, null);
            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final TextInputEditText valueView = new TextInputEditText(context, null);
            valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            valueView.setSingleLine(true);
            valueView.setTag(key + "_string");
            textInputLayout.addView(valueView);

            // RPC suggestions need both the flag and a queue name; otherwise the field is a plain
            // text box.
            if (field.isRpcQueue() && field.getRpcQueueName() != null) {
                LinearLayout finalLayout = new LinearLayout(context);
                finalLayout.setOrientation(LinearLayout.VERTICAL);
                finalLayout.addView(textInputLayout);

                final CardView cardView = new CardView(context, null);
                cardView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView suggestionText = new TextView(context);
                suggestionText.setTag("rpc_text");
                suggestionText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                suggestionText.setPadding(0, padding / 2, 0, padding / 2);
                suggestionText.setGravity(Gravity.CENTER);
                cardView.addView(suggestionText);
                valueView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        cardView.setVisibility(View.GONE);
                        if (editable.length() > 0) {
                            fetchRpcSuggestions(CustomFieldsFragment.this, field, cardView, editable.toString());
                        }
                    }
                });
                finalLayout.addView(cardView);
                cardView.setVisibility(View.GONE);
                valueLayout.addView(finalLayout);
            } else {
                valueLayout.addView(textInputLayout);
            }
            // Prefill text is set after the watcher is added, so a prefilled RPC field starts a
            // search at build time.
            if (existingValues != null && existingValues.containsKey(key)) {
                valueView.setText(existingValues.get(key));
            }
            return view;
        } else if (field.getType().equals("number")) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());

            TextInputLayout textInputLayout = new TextInputLayout(context, null);
            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextInputEditText valueView = new TextInputEditText(context, null);
            valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            valueView.setSingleLine(true);
            // TYPE_CLASS_NUMBER without extra flags accepts digits only, so no sign or decimal
            // point can be typed.
            valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
            valueView.setTag(key + "_num");
            textInputLayout.addView(valueView);
            valueLayout.addView(textInputLayout);
            if (existingValues != null && existingValues.containsKey(key)) {
                valueView.setText(existingValues.get(key));
            }
            return view;
        } else if (field.getType().equals("money")) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());

            TextInputLayout textInputLayout = new TextInputLayout(context, null);
            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextInputEditText valueView = new TextInputEditText(context, null);
            valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            valueView.setSingleLine(true);
            // Money uses the same digit-only input as number fields; only the tag suffix "_money"
            // differs.
            valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
            valueView.setTag(key + "_money");
            textInputLayout.addView(valueView);
            valueLayout.addView(textInputLayout);
            if (existingValues != null && existingValues.containsKey(key)) {
                valueView.setText(existingValues.get(key));
            }
            return view;
        } else if (field.getType().equals("currency")) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());

            LinearLayout llCurrency = new LinearLayout(context);
            llCurrency.setOrientation(LinearLayout.HORIZONTAL);
            llCurrency.setGravity(Gravity.CENTER);
            llCurrency.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // collectFieldValue looks for "<key>_cur". The inner tags "cur_select" and "cur_entry"
            // are the same in every currency field and are searched only inside this layout.
            llCurrency.setTag(key + "_cur");

            View spinnerView = getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
            spinnerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            List<IdValueModel> values = field.getCurrency_types();
            List<String> valueString = new ArrayList<>();
            for (IdValueModel model : values) {
                valueString.add(model.getValue());
            }
            Spinner spinner = (Spinner) spinnerView.findViewById(R.id.custom_fields_spinner);
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.custeom_spinner_textview, valueString);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(arrayAdapter);
            spinner.setTag("cur_select");
            llCurrency.addView(spinnerView);

            TextInputLayout textInputLayout = new TextInputLayout(context, null);
            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextInputEditText valueView = new TextInputEditText(context, null);
            valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            valueView.setSingleLine(true);
            valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
            valueView.setTag("cur_entry");
            textInputLayout.addView(valueView);
            llCurrency.addView(textInputLayout);

            valueLayout.addView(llCurrency);
            // Stored currency values have the form "<currency id>_<amount>".
            if (existingValues != null && existingValues.containsKey(key)) {
                String curValue = existingValues.get(key);
                if (curValue.contains("_")) {
                    // For example "3_150" selects the entry with id "3" and shows 150; only the
                    // first two parts of the split are used.
                    String[] splitVals = curValue.split("_");
                    for (int i = 0; i < values.size(); i++) {
                        if (values.get(i).getId().equals(splitVals[0])) {
                            spinner.setSelection(i);
                            break;
                        }
                    }
                    valueView.setText(splitVals[1]);
                }
            }
            return view;
        } else if (field.getType().equals("longstring")) {
            View view = inflater.inflate(R.layout.item_edit_custom_field_list, null);
            TextView keyView = (TextView) view.findViewById(R.id.key);
            LinearLayout valueLayout = (LinearLayout) view.findViewById(R.id.value_ll);
            valueLayout.setTag(key);
            keyView.setText(field.getDisplayName());

            TextInputLayout textInputLayout = new TextInputLayout(context, null);
            textInputLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextInputEditText valueView = new TextInputEditText(context, null);
            valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            valueView.setSingleLine(false);
            valueView.setMinLines(2);
            valueView.setMaxLines(4);
            valueView.setVerticalScrollBarEnabled(true);
            valueView.setTag(key + "_ls");
            textInputLayout.addView(valueView);
            valueLayout.addView(textInputLayout);
            if (existingValues != null && existingValues.containsKey(key)) {
                valueView.setText(existingValues.get(key));
            }
            return view;
        } else if (field.getType().equals("multientry")) {
            CardView cardView = new CardView(context, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(padding, padding, padding, padding);
            cardView.setLayoutParams(layoutParams);

            // The card's inner layout carries the field key so findChildIndex can match it; the
            // rows live in the child tagged "<key>_me".
            final LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setTag(key);
            mainLayout.setGravity(Gravity.CENTER);
            cardView.addView(mainLayout);

            TextView titleText = new TextView(context);
            titleText.setText(field.getDisplayName());
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleText.setPadding(0, padding, 0, padding);
            titleText.setGravity(Gravity.CENTER);
            mainLayout.addView(titleText);

            mainLayout.addView(AppUtils.createDivider(context, 2));

            final LinearLayout entriesLayout = new LinearLayout(context);
            entriesLayout.setTag(key + "_me");
            entriesLayout.setOrientation(LinearLayout.VERTICAL);
            entriesLayout.setPadding(padding, 0, padding, 0);
            entriesLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every row of this field shares one withRpc value, so added rows behave like the
            // first one.
            boolean withRpc = false;
            if (field.isRpcQueue() && field.getRpcQueueName() != null) {
                withRpc = true;
            }
            final boolean finalWithRpc = withRpc;

            TextView addEntry = new TextView(context);
            addEntry.setText("+ Add " + field.getDisplayName());
            addEntry.setGravity(Gravity.CENTER);
            addEntry.setPadding(0, padding, 0, padding);
            addEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildSingleEntry(entriesLayout, field, finalWithRpc, "");
                }
            });

            // The stored value is parsed as a JSON array of strings with one row each; with no
            // stored value, one empty row is shown.
            if (existingValues != null && existingValues.containsKey(key)) {
                List<String> cfEntries = new Gson().fromJson(existingValues.get(key), new TypeToken<ArrayList<String>>() {
                }.getType());
                for (String entry : cfEntries) {
                    buildSingleEntry(entriesLayout, field, finalWithRpc, entry);
                }

            } else {
                buildSingleEntry(entriesLayout, field, finalWithRpc, "");
            }
            mainLayout.addView(entriesLayout);
            mainLayout.addView(addEntry);
            return cardView;
        } else if (field.getType().equals("collection")) {
            CardView cardView = new CardView(context, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, padding, 0, padding);
            cardView.setLayoutParams(layoutParams);

            final LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setGravity(Gravity.CENTER);
            mainLayout.setTag(key);
            cardView.addView(mainLayout);

            TextView titleText = new TextView(context);
            titleText.setText(field.getDisplayName());
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleText.setPadding(0, padding, 0, padding);
            titleText.setGravity(Gravity.CENTER);
            mainLayout.addView(titleText);

            mainLayout.addView(AppUtils.createDivider(context, 2));

            final LinearLayout entriesLayout = new LinearLayout(context);
            // refreshCollectionView fills this list from collectionSelections, and
            // collectFieldValue needs it present before it submits a selection.
            entriesLayout.setTag(key + "_coll");
            entriesLayout.setOrientation(LinearLayout.VERTICAL);
            entriesLayout.setPadding(padding, 0, padding, 0);
            entriesLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView addEntry = new TextView(context);
            addEntry.setText("+Add " + field.getDisplayName());
            addEntry.setGravity(Gravity.CENTER);
            addEntry.setPadding(0, padding, 0, padding);
            addEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike item parts, no cf_tag is sent, so onActivityResult stores the result
                    // under the plain field key.
                    Intent intent = new Intent(getContext(), CollectionSelectActivity.class)
                            .putExtra("new_cf", new Gson().toJson(field));
                    if (collectionSelections.containsKey(key)) {
                        intent.putExtra("prev_data", new Gson().toJson(collectionSelections.get(key)));
                    }
                    startActivityForResult(intent, 99);
                }
            });

            mainLayout.addView(entriesLayout);

            mainLayout.addView(addEntry);
            return cardView;
        } else if (field.getType().equals("json")) {
            CardView cardView = new CardView(context, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(padding, padding, padding, padding);
            cardView.setLayoutParams(layoutParams);

            final LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setTag(key);
            mainLayout.setGravity(Gravity.CENTER);
            cardView.addView(mainLayout);

            TextView titleText = new TextView(context);
            titleText.setText(field.getDisplayName());
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleText.setPadding(0, padding, 0, padding);
            titleText.setGravity(Gravity.CENTER);
            mainLayout.addView(titleText);

            mainLayout.addView(AppUtils.createDivider(context, 2));

            // The card is already built but dropped here, so a json field without key docs adds
            // nothing to the form.
            if (field.getKeyDocs() == null) {
                return null;
            }
            // A one-slot array lets the add button's listener reach the items layout from inside
            // the anonymous class.
            final LinearLayout currentLayout[] = new LinearLayout[1];
            currentLayout[0] = new LinearLayout(context);
            currentLayout[0].setOrientation(LinearLayout.VERTICAL);
            currentLayout[0].setTag(key + "_json");
            mainLayout.addView(currentLayout[0]);

            // Each item gets a random index in 0 to 999998, which tells items apart in view tags,
            // date picker tags and collection keys. Array fields also get an add button that
            // appends further items to the same layout.
            if (!field.isArray()) {
                buildArrayItem(currentLayout[0], field, new Random().nextInt(999999));
            } else {
                buildArrayItem(currentLayout[0], field, new Random().nextInt(999999));
                TextView addButton = new TextView(context);
                addButton.setText("+ Add " + field.getDisplayName());
                addButton.setGravity(Gravity.CENTER);
                addButton.setPadding(0, padding, 0, padding);
                addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final LinearLayout newLayout = currentLayout[0];
                        buildArrayItem(newLayout, field, new Random().nextInt(999999));
                    }
                });
                mainLayout.addView(addButton);
            }
            return cardView;
        } else if (field.getType().equals("document")) {
            CardView cardView = new CardView(context, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(padding, padding, padding, padding);
            cardView.setLayoutParams(layoutParams);

            final LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setTag(key);
            mainLayout.setGravity(Gravity.CENTER);
            cardView.addView(mainLayout);

            TextView titleText = new TextView(context);
            titleText.setText(field.getDisplayName());
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleText.setPadding(0, padding, 0, padding);
            titleText.setGravity(Gravity.CENTER);
            mainLayout.addView(titleText);

            mainLayout.addView(AppUtils.createDivider(context, 2));

            // collectFieldValue reads the rows from this layout, each row's title naming a stored
            // file.
            LinearLayout docsLayout = new LinearLayout(context);
            docsLayout.setTag(key + "_docs");
            docsLayout.setOrientation(LinearLayout.VERTICAL);
            docsLayout.setPadding(padding, 0, padding, 0);
            docsLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mainLayout.addView(docsLayout);

            final TextView addDocButton = new TextView(context);
            addDocButton.setText("+ Add " + field.getDisplayName());
            // DocumentUploader finds this button by tag to swap its action for single-document
            // fields.
            addDocButton.setTag(key + "_docs_add");
            addDocButton.setGravity(Gravity.CENTER);
            addDocButton.setPadding(0, padding, 0, padding);
            addDocButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new uploader is bound before the permission check, so the later camera or
                    // picker result attaches to this field.
                    pendingUpload = new DocumentUploader(docsLayout, field);
                    checkPermissions(CustomFieldsFragment.this);
                }
            });
            mainLayout.addView(addDocButton);


            return cardView;
        }
        return null;
    }

    private void collectFieldValue(NewCustomField field) {
        // Holds stored file names already assigned in this call, so two rows with the same title
        // take different copies.
        final HashSet<String> checkDocuments = new HashSet<>();
        String key = field.getGroup() + "_" + field.getKey();
        // Each branch finds the field's views by tag and stores a value only when there is input.
        // Empty text is skipped, not stored as "", and dates have no branch because onDateSet
        // stores them.
        if (field.getType().equals("string")) {
            LinearLayout fieldLayout = ((LinearLayout) container.findViewWithTag(key));
            if (fieldLayout != null) {
                TextInputEditText editText = ((TextInputEditText) fieldLayout.findViewWithTag(key + "_string"));
                if (!editText.getText().toString().equals("")) {
                    formValues.put(key, editText.getText().toString());
                }
            }
        } else if (field.getType().equals("longstring")) {
            LinearLayout fieldLayout = ((LinearLayout) container.findViewWithTag(key));
            if (fieldLayout != null) {
                TextInputEditText editText = ((TextInputEditText) fieldLayout.findViewWithTag(key + "_ls"));
                if (!editText.getText().toString().equals("")) {
                    formValues.put(key, editText.getText().toString());
                }
            }
        } else if (field.getType().equals("money")) {
            LinearLayout fieldLayout = ((LinearLayout) container.findViewWithTag(key));
            if (fieldLayout != null) {
                TextInputEditText editText = ((TextInputEditText) fieldLayout.findViewWithTag(key + "_money"));
                if (!editText.getText().toString().equals("")) {
                    formValues.put(key, editText.getText().toString());
                }
            }
        } else if (field.getType().equals("currency")) {
            LinearLayout currLayout = (LinearLayout) container.findViewWithTag(key + "_cur");
            if (currLayout != null) {
                List<IdValueModel> currList = field.getCurrency_types();
                Spinner spinner = currLayout.findViewWithTag("cur_select");
                TextInputEditText editText = currLayout.findViewWithTag("cur_entry");
                if (!editText.getText().toString().equals("")) {
                    // Stores "<currency id>_<amount>", the same shape the prefill code splits on
                    // "_".
                    formValues.put(key, currList.get(spinner.getSelectedItemPosition()).getId() + "_" + editText.getText().toString());
                }
            }
        } else if (field.getType().equals("number")) {
            LinearLayout fieldLayout = ((LinearLayout) container.findViewWithTag(key));
            if (fieldLayout != null) {
                TextInputEditText editText = ((TextInputEditText) fieldLayout.findViewWithTag(key + "_num"));
                if (!editText.getText().toString().equals("")) {
                    formValues.put(key, editText.getText().toString());
                }
            }
        } else if (field.getType().equals("enum")) {
            LinearLayout fieldLayout = ((LinearLayout) container.findViewWithTag(key));
            if (fieldLayout != null) {
                List<IdValueModel> modelList = field.getValues();
                Spinner spinner = fieldLayout.findViewWithTag(key + "_enum");
                // An empty adapter reports -1, in which case nothing is stored.
                if (spinner.getSelectedItemPosition() >= 0) {
                    formValues.put(key, modelList.get(spinner.getSelectedItemPosition()).getId());
                }
            }
        } else if (field.getType().equals("multientry")) {
            LinearLayout entriesLayout = (LinearLayout) container.findViewWithTag(key + "_me");
            if (entriesLayout != null) {
                List<String> entries = new ArrayList<>();
                for (int a = 0; a < entriesLayout.getChildCount(); a++) {
                    // findViewWithTag searches downwards, so the box is found both in plain rows
                    // and inside RPC wrappers.
                    TextInputEditText editText = (TextInputEditText) entriesLayout.getChildAt(a).findViewWithTag("me_et");
                    if (!editText.getText().toString().equals("")) {
                        entries.add(editText.getText().toString());
                    }
                }
                if (!entries.isEmpty()) {
                    // Non-empty rows are stored as a JSON array of strings; when every row is
                    // empty, nothing is stored.
                    formValues.put(key, new Gson().toJson(entries));
                }
            }
        } else if (field.getType().equals("collection")) {
            LinearLayout entriesLayout = (LinearLayout) container.findViewWithTag(key + "_coll");
            if (entriesLayout != null) {
                if (collectionSelections.containsKey(key)) {
                    List<Object> entries = new ArrayList<>();
                    for (CollectionModel model : collectionSelections.get(key)) {
                        // Only the ids of the selected items are submitted, as a JSON array.
                        entries.add(model.getId());
                    }
                    if (!entries.isEmpty()) {
                        formValues.put(key, new Gson().toJson(entries));
                    }
                }
            }
        } else if (field.getType().equals("json") && !field.isArray()) {
            LinearLayout parentLayout = (LinearLayout) container.findViewWithTag(key + "_json");
            if (parentLayout == null) {
                return;
            }
            HashMap<String, String> docs = new HashMap<>();
            // A non-array json field has a single item, the first child of its layout.
            View v1 = parentLayout.getChildAt(0);
            // The item tag ends in "$$<index>", which gives the collection parts their selection
            // keys.
            String appendKey = v1.getTag().toString();
            for (final NewCustomField doc : field.getKeyDocs()) {
                String preString = field.getGroup() + "_" + field.getKey() + "_json_" + doc.getKey();
                // Submitted part keys are "<group>_<key>_<docKey>", without the "_json_" marker
                // used in view tags.
                String docString = field.getGroup() + "_" + field.getKey() + "_" + doc.getKey();
                if (doc.getType().equals("date")) {
                    TextView textView = (TextView) v1.findViewWithTag(preString + "_date");
                    // Turns the shown dd-MM-yyyy text back into yyyy-MM-dd; an unset date gives
                    // "".
                    docs.put(docString, reverseDate(textView.getText().toString()));
                } else if (doc.getType().equals("string")) {
                    TextInputEditText editText = (TextInputEditText) v1.findViewWithTag(preString + "_string");
                    docs.put(docString, editText.getText().toString());
                } else if (doc.getType().equals("longstring")) {
                    TextInputEditText editText = (TextInputEditText) v1.findViewWithTag(preString + "_ls");
                    docs.put(docString, editText.getText().toString());
                } else if (doc.getType().equals("enum")) {
                    List<IdValueModel> modelList = doc.getValues();
                    Spinner spinner = (Spinner) v1.findViewWithTag(preString + "_enum");
                    docs.put(docString, modelList.get(spinner.getSelectedItemPosition()).getId());
                } else if (doc.getType().equals("collection")) {
                    List<Object> entries = new ArrayList<>();
                    String appendWholeKey = new StringBuilder().append(preString).append(appendKey.substring(appendKey.indexOf("$$"))).toString();
                    if (collectionSelections.containsKey(appendWholeKey)) {
                        for (CollectionModel model : collectionSelections.get(appendWholeKey)) {
                            entries.add(model.getId());
                        }
                    }
                    docs.put(docString, new Gson().toJson(entries));
                }
            }
            // The item is stored only when some part is neither "" nor "[]"; an enum part with
            // values always yields an id, so such an item always counts as filled.
            boolean isNotEmpty = false;
            for (String dString : docs.keySet()) {
                if (!docs.get(dString).equals("") && !docs.get(dString).equals("[]")) {
                    isNotEmpty = true;
                }
            }
            if (isNotEmpty) {
                formValues.put(key, new KeyValuePOST(docs).toString());
            }
        } else if (field.getType().equals("json") && field.isArray()) {
            LinearLayout parentLayout = (LinearLayout) container.findViewWithTag(key + "_json");
            if (parentLayout == null) {
                return;
            }
            // Each item of an array field becomes one HistoryEntryPOST of key and value entries.
            int innerJsonCount = parentLayout.getChildCount();
            List<HistoryEntryPOST> arrayPost = new ArrayList<>();
            for (int i = 0; i < innerJsonCount; i++) {
                View v1 = parentLayout.getChildAt(i);
                String appendKey = v1.getTag().toString();
                ArrayList<KeyValEntry> entries = new ArrayList<>();
                for (final NewCustomField doc : field.getKeyDocs()) {
                    String preString = field.getGroup() + "_" + field.getKey() + "_json_" + doc.getKey();
                    String docString = field.getGroup() + "_" + field.getKey() + "_" + doc.getKey();
                    if (doc.getType().equals("date")) {
                        TextView textView = (TextView) v1.findViewWithTag(preString + "_date");
                        entries.add(new KeyValEntry(docString, reverseDate(textView.getText().toString())));
                    } else if (doc.getType().equals("string")) {
                        TextInputEditText editText = (TextInputEditText) v1.findViewWithTag(preString + "_string");
                        entries.add(new KeyValEntry(docString, editText.getText().toString()));
                    } else if (doc.getType().equals("longstring")) {
                        TextInputEditText editText = (TextInputEditText) v1.findViewWithTag(preString + "_ls");
                        entries.add(new KeyValEntry(docString, editText.getText().toString()));
                    } else if (doc.getType().equals("enum")) {
                        List<IdValueModel> modelList = doc.getValues();
                        Spinner spinner = ((Spinner) v1.findViewWithTag(preString + "_enum"));
                        entries.add(new KeyValEntry(docString, modelList.get(spinner.getSelectedItemPosition()).getId()));
                    } else if (doc.getType().equals("collection")) {
                        List<Object> ids = new ArrayList<>();
                        String appendWholeKey = new StringBuilder().append(preString).append(appendKey.substring(appendKey.indexOf("$$"))).toString();
                        if (collectionSelections.containsKey(appendWholeKey)) {
                            for (CollectionModel model : collectionSelections.get(appendWholeKey)) {
                                ids.add(model.getId());
                            }
                        }
                        entries.add(new KeyValEntry(docString, new Gson().toJson(ids)));
                    }
                }
                boolean keyValIsNotEmpty = false;
                for (KeyValEntry keyValEntry : entries) {
                    if (!keyValEntry.isEmpty()) {
                        keyValIsNotEmpty = true;
                    }
                }
                // Items whose entries are all empty by KeyValEntry.isEmpty are left out of the
                // list.
                if (keyValIsNotEmpty) {
                    HistoryEntryPOST historyEntryPOST = new HistoryEntryPOST(entries);
                    arrayPost.add(historyEntryPOST);
                }
            }
            if (!arrayPost.isEmpty()) {
                formValues.put(key, new Gson().toJson(arrayPost));
                // "arrayData" is set to "true" whenever any array json field has items to submit.
                formValues.put("arrayData", "true");
            }
        } else if (field.getType().equals("document")) {
            LinearLayout docsLayout = (LinearLayout) container.findViewWithTag(key + "_docs");
            if (docsLayout == null) {
                return;
            }
            int docLayoutCount = docsLayout.getChildCount();
            for (int i = 0; i < docLayoutCount; i++) {
                View docRow = docsLayout.getChildAt(i);
                TextView docTitle = (TextView) docRow.findViewById(R.id.doc_title);
                TextView docDesc = (TextView) docRow.findViewById(R.id.doc_desc);
                // The row title is the original file name, used below to find its stored copy.
                String title = docTitle.getText().toString();
                String desc = "";
                if (docDesc != null && docDesc.getVisibility() != View.GONE) {
                    desc = docDesc.getText().toString();
                }
                if (title.length() != 0) {
                    final String fileTitle = title;
                    File usercasedir = new File(context.getExternalFilesDir(null), "CaseFiles");
                    if (!usercasedir.exists()) {
                        // A missing folder ends collection for this whole field, not only for this
                        // row.
                        return;
                    }
                    File curdocupload = new File(usercasedir, "curDocUpload");
                    if (!curdocupload.exists()) {
                        return;
                    }
                    File cfDir = new File(curdocupload, key);
                    if (cfDir.exists() && cfDir.isDirectory()) {
                        // Files are matched by title prefix, because stored names are
                        // "<title>$$<millis>".
                        File[] titleFiles = cfDir.listFiles(new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String name) {
                                return name.startsWith(fileTitle + "$$");
                            }
                        });
                        // The first stored copy with this title not yet taken is listed. Its part
                        // name is the field key plus the row index, for example rows 0 and 1 of
                        // "g_k" give parts "g_k0" and "g_k1".
                        if (titleFiles != null && titleFiles.length > 0) {
                            for (int a = 0; a < titleFiles.length; a++) {
                                if (!checkDocuments.contains(titleFiles[a].getName())) {
                                    documentUploads.add(new DocUpload(key, key + i, title, desc));
                                    checkDocuments.add(titleFiles[a].getName());
                                    documentPaths.put(key + i, titleFiles[a].getAbsolutePath());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws a top-level collection field's rows from collectionSelections; it does nothing when
     * the list layout or the selection is missing.
     */
    private void refreshCollectionView(final String key) {
        String appendKey = key + "_coll";
        LinearLayout entriesLayout = (LinearLayout) container.findViewWithTag(appendKey);
        final List<CollectionModel> currentModels = collectionSelections.get(key);
        if (entriesLayout != null && currentModels != null) {
            entriesLayout.removeAllViews();
            for (int k = 0; k < currentModels.size(); k++) {
                View view = inflater.inflate(R.layout.selected_clientresource_item, null);
                CollectionModel model = currentModels.get(k);
                ((TextView) view.findViewById(R.id.name)).setText(model.getName());
                ImageView imageView = view.findViewById(R.id.cross);
                // Each cross icon carries its row position as text, which the click handler turns
                // back into a list index.
                imageView.setTag(Integer.toString(k));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Integer.parseInt yields an int, so List.remove drops the item at that
                        // position; the list is redrawn at once so the remaining crosses are
                        // renumbered.
                        currentModels.remove(Integer.parseInt(v.getTag().toString()));
                        collectionSelections.put(key, currentModels);
                        refreshCollectionView(key);
                    }
                });
                entriesLayout.addView(view);
            }
        }

    }

    /**
     * Adds, for each group that has at least one modifiable field, an optional heading and then
     * the views of its modifiable fields, in list order. Views are only appended; nothing already
     * in the container is removed.
     */
    public void renderFieldGroups() {
        for (FieldGroup fg : fieldGroups) {
            if (fg.getFields() == null) {
                continue;
            }
            List<NewCustomField> checkFields = new ArrayList<>();
            for (NewCustomField field : fg.getFields()) {
                if (field.isModify()) {
                    checkFields.add(field);
                }
            }
            // Groups with no modifiable field get no heading at all.
            if (checkFields.isEmpty()) {
                continue;
            }
            TextView groupName = new TextView(context);
            if (fg.getDisplayName() != null) {
                groupName.setText(fg.getDisplayName());
                groupName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                groupName.setPadding(0, padding, 0, padding);
                groupName.setTextColor(Color.parseColor("#00BFA5"));
                groupName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container.addView(groupName);
            }
            for (NewCustomField field : fg.getFields()) {
                if (field.isModify()) {
                    String key = field.getGroup() + "_" + field.getKey();
                    View view = buildFieldView(field);
                    if (view != null) {
                        container.addView(view);
                    }
                    if (field.getType().equals("collection")) {
                        if (existingValues != null && existingValues.containsKey(key)) {
                            // A stored collection value is parsed as full CollectionModel entries
                            // so the names can be shown, while collection submits only their ids.
                            List<CollectionModel> modelList = new Gson().fromJson(existingValues.get(key), new TypeToken<ArrayList<CollectionModel>>() {
                            }.getType());
                            collectionSelections.put(key, modelList);
                            refreshCollectionView(key);
                        }
                    }
                }
            }
        }
    }

    // Reverses the dash-separated parts, e.g. dd-MM-yyyy becomes yyyy-MM-dd.
    private String reverseDate(String yser) {
        // An unset date gives "" so json parts stay empty.
        if (yser.equals("")) {
            return "";
        }
        String[] datearray = yser.split("-");
        StringBuilder sb = new StringBuilder();

        for (int i = datearray.length - 1; i >= 0; i--) {
            sb.append(datearray[i]).append("-");
        }
        // Drops the trailing dash; text without dashes comes back unchanged, and "a-b-c" becomes
        // "c-b-a".
        return sb.substring(0, sb.length() - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 comes from checkPermissions.
        switch (requestCode) {
            case 0: {
                // PERMISSION_GRANTED is 0, so this branch runs when AppUtils.allZero accepts the
                // grant results.
                if (AppUtils.allZero(grantResults)) {
                    File usercasedir = new File(context.getExternalFilesDir(null), "CaseFiles");
                    if (usercasedir.exists()) {
                        File curdocupload = new File(usercasedir, "curDocUpload");
                        if (curdocupload.exists()) {
                            // Every file already copied under curDocUpload is removed before the
                            // attach dialog opens, for all document fields.
                            deleteRecursively(curdocupload);
                        }
                    }
                    showAttachDialog();
                } else {
                    Toast.makeText(context, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
