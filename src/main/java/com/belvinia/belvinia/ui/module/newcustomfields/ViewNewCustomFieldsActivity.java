/*
 * Loads field groups, indexes enum labels and dependant-field lists by the "group_key" string, and
 * hands the groups to FieldGroupAdapter, which calls back through the FieldsHost methods here.
 * Edits travel as FieldUpdate objects: sendField and submitField check connectivity, then
 * postValues picks the endpoint, and callback classes handle the server's answer. A date is chosen
 * in a DatePickerDialog whose tag encodes the target, and onDateSet decodes it. Results of the
 * collection, history and document screens come back through onActivityResult. adapter and
 * jsonValues are set only at the end of onCreate, so code that uses them must run after it.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.customfields2.CustomFieldDisposableConsumer;
import app.customfields2.CustomFieldUpdateCallback;
import app.customfields2.CustomFieldsCallback;
import app.customfields2.FieldGroupAdapter;
import app.customfields2.UpdateCustomFieldCallback;
import app.customfields2.ViewFieldsDisposableConsumer;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.util.AppUtils;
import io.reactivex.Single;

/**
 * Shows a record's custom fields by group and edits them one field at a time. The groups come in
 * the "data" extra as JSON, or, for cases and projects, from the stored record. Every edit is sent
 * to the server at once; local edits are kept in jsonValues (the adapter's edited values, keyed
 * "group_key") so the list shows them without a reload. Started for a result: RESULT_OK tells the
 * caller that something changed.
 */
public class ViewNewCustomFieldsActivity extends BaseActivity implements FieldGroupAdapter.FieldsHost, DatePickerDialog.OnDateSetListener {
    /**
     * Request codes for the collection picker, the history editor and the document screen;
     * onActivityResult switches on them.
     */
    public static final int REQUEST_COLLECTION = 41;
    public static final int REQUEST_HISTORY = 43;
    public static final int REQUEST_DOCUMENT = 44;

    public FieldGroupAdapter adapter;
    public List<FieldGroup> fieldGroups = new ArrayList<>();
    /** "group_key" of a field -> keys of the fields that depend on it. */
    public Map<String, List<String>> dependantFieldsMap = new HashMap<>();
    /** Local edits keyed "group_key"; the same map the adapter reads. */
    public Map<String, String> jsonValues;
    /** History entries (JSON) returned by HistoryFieldEditActivity, keyed "group_key". */
    public Map<String, String> allValuesJson = new HashMap<>();
    /**
     * Label of each enum choice, keyed "group_key.choiceId" for a top-level field and
     * "group_key_subKey.choiceId" for a choice inside the field's key docs.
     */
    public Map<String, String> enumLabels = new HashMap<>();
    /**
     * Resource type such as "case" or "project"; it selects the API path and, for cases and
     * projects, where stored groups are read from.
     */
    public String resource;
    public String resourceId;
    /**
     * When true, postValues sends through updateCabinetFields with the raw resource name instead
     * of resourcePath.
     */
    public boolean zallaTro;
    /**
     * Pixel paddings of the remove icon in createFieldRow, converted from 4dp and 8dp.
     */
    public int marginSmall;
    public int marginLarge;
    /** The open json-field dialog; its date rows are found by id when a date is picked. */
    public AlertDialog dialog;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView fieldsList;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_new_custom_fields);
        marginSmall = AppUtils.dpToPx(this, 4);
        marginLarge = AppUtils.dpToPx(this, 8);
        Intent intent = getIntent();
        resource = intent.getStringExtra("resource");
        resourceId = intent.getStringExtra("resource_id");
        zallaTro = intent.getBooleanExtra("zallaTro", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(intent.hasExtra("tab_name") ? intent.getStringExtra("tab_name") : "Custom Fields");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        refreshLayout = findViewById(R.id.swipe_refresh);
        // Swiping is off; the layout only serves as a spinner that showRefresh and hideRefresh
        // drive.
        refreshLayout.setEnabled(false);
        emptyView = findViewById(R.id.empty_view);
        fieldsList = findViewById(R.id.custom_fields_list);
        fieldsList.setLayoutManager(new LinearLayoutManager(this));

        // Must run before the loops below, which walk the groups it sets.
        loadFieldGroups(intent);
        for (FieldGroup group : fieldGroups) {
            if (group.getFields() == null) continue;
            for (NewCustomField field : group.getFields()) {
                // The "group_key" id used by every map here; e.g. group "main" and key "status"
                // give "main_status".
                String key = field.getGroup() + "_" + field.getKey();
                if ("enum".equals(field.getType()) && field.getValues() != null) {
                    for (IdValueModel value : field.getValues()) {
                        // e.g. choice id "3" labelled "Open" is stored as "main_status.3" ->
                        // "Open".
                        enumLabels.put(key + "." + value.getId(), value.getValue());
                    }
                }
                if (field.getKeyDocs() != null) {
                    for (NewCustomField keyDoc : field.getKeyDocs()) {
                        if ("enum".equals(keyDoc.getType()) && keyDoc.getValues() != null) {
                            for (IdValueModel value : keyDoc.getValues()) {
                                // Sub-fields put their own key between, e.g.
                                // "main_status_stage.3".
                                enumLabels.put(key + "_" + keyDoc.getKey() + "." + value.getId(), value.getValue());
                            }
                        }
                    }
                }
                if (field.getDependantFields() != null) {
                    // Kept under the same "group_key" id as the other maps.
                    dependantFieldsMap.put(key, field.getDependantFields());
                }
            }
        }
        adapter = new FieldGroupAdapter(fieldGroups, enumLabels, this);
        // The adapter's own map object, not a copy, so writes through storeFieldValue and
        // updateJsonValue are the values the adapter reads.
        jsonValues = adapter.editedValues;
        fieldsList.setAdapter(adapter);
        // Decided once, right after loading.
        emptyView.setVisibility(fieldGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Groups from the "data" extra, else from the stored case or project. Stored groups are
     * copied out of Realm so that edits to field values stay local.
     */
    public void loadFieldGroups(Intent intent) {
        // The "data" extra takes precedence over the stored record, even when resource is "case"
        // or "project".
        if (intent.hasExtra("data")) {
            List<FieldGroup> groups = new Gson().fromJson(intent.getStringExtra("data"), new TypeToken<List<FieldGroup>>() {
            }.getType());
            // If the JSON parses to null, the empty list from the field initialiser stays.
            if (groups != null) fieldGroups = groups;
        } else if ("case".equals(resource)) {
            Case aCase = realm.where(Case.class).equalTo("id", resourceId).findFirst();
            if (aCase != null && aCase.getFieldGroups() != null) {
                // Detached copies can be changed, as in onActivityResult's setValue, without a
                // Realm write transaction.
                fieldGroups = realm.copyFromRealm(aCase.getFieldGroups());
            }
        } else if ("project".equals(resource)) {
            ProjectModel project = realm.where(ProjectModel.class).equalTo("id", resourceId).findFirst();
            if (project != null && project.getFieldGroups() != null) {
                fieldGroups = realm.copyFromRealm(project.getFieldGroups());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, so a RESULT_OK already set reaches the caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One field's pending change: the value kept locally (fieldValue, under fieldKey =
     * "group_key"), the form values sent to the server (valuesMap) and the dialog to close once
     * the server has accepted it.
     */
    public class FieldUpdate {
        /**
         * Adapter position of the field; -1 when the collection picker gave none.
         */
        public final int position;
        public final NewCustomField field;
        public final String fieldKey;
        public final String fieldValue;
        public final Map<String, String> valuesMap;
        /**
         * May be null, as in the date-field and collection paths.
         */
        public final DialogInterface dialog;

        public FieldUpdate(int position, NewCustomField field, String fieldValue, Map<String, String> valuesMap, DialogInterface dialog) {
            this.position = position;
            this.field = field;
            // Derived with appendFieldGroupKey and "_", the same call that keys valuesMap in
            // onDateSet and onActivityResult.
            this.fieldKey = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
            this.fieldValue = fieldValue;
            this.valuesMap = valuesMap;
            this.dialog = dialog;
        }
    }

    /** A plain field's change, sent with sendField. */
    public class SendFieldRequest extends FieldUpdate {
        public SendFieldRequest(int position, NewCustomField field, String fieldValue, Map<String, String> valuesMap, DialogInterface dialog) {
            super(position, field, fieldValue, valuesMap, dialog);
        }
    }

    /** A json field's change, sent with submitField. */
    public class FieldUpdateRequest extends FieldUpdate {
        public FieldUpdateRequest(int position, NewCustomField field, String fieldValue, Map<String, String> valuesMap, DialogInterface dialog) {
            super(position, field, fieldValue, valuesMap, dialog);
        }
    }

    /** API path segment of each resource type, as HistoryFormSubmitListener maps it. */
    public static String resourcePath(String resource) {
        // resource must be non-null, since a switch on a null String throws NullPointerException;
        // an unknown type yields an empty segment.
        switch (resource) {
            case "project":
                return "projects";
            case "tm":
                return "trademark";
            case "case":
                return "usercases";
            case "group":
                return "clientgroups";
            case "company":
                return "companies";
            case "contact":
                return "clients";
            default:
                return "";
        }
    }

    /** Posts the form values: zallaTro records through their own path, others through customFields. */
    public Single postValues(Map<String, String> values) {
        ApiClient client = ApiClient.getInstance(this);
        if (zallaTro) {
            return client.updateCabinetFields(resourceId, resource, values);
        }
        return client.updateResourceFields(resourceId, resourcePath(resource), values);
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no connectivity service, no active network, or one that is not
        // connected.
        return manager != null && manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Static form taking the activity explicitly; offline, it shows a toast and posts nothing.
     */
    public static void sendField(ViewNewCustomFieldsActivity activity, FieldUpdate update) {
        if (!activity.isOnline()) {
            Toast.makeText(activity, "Unable to Connect", Toast.LENGTH_SHORT).show();
            return;
        }
        // CustomFieldDisposableConsumer runs when the request is subscribed, and
        // UpdateCustomFieldCallback gets the outcome together with the whole FieldUpdate.
        activity.postValues(update.valuesMap)
                .doOnSubscribe(new CustomFieldDisposableConsumer(activity))
                .subscribe(new UpdateCustomFieldCallback(activity, update));
    }

    /**
     * Same flow as sendField for json fields, with ViewFieldsDisposableConsumer and
     * CustomFieldUpdateCallback instead.
     */
    public void submitField(FieldUpdate update) {
        if (!isOnline()) {
            Toast.makeText(this, "Unable to Connect", Toast.LENGTH_SHORT).show();
            return;
        }
        postValues(update.valuesMap)
                .doOnSubscribe(new ViewFieldsDisposableConsumer(this))
                .subscribe(new CustomFieldUpdateCallback(this, update));
    }

    /**
     * Asks the server which fields a new value of key brings with it; CustomFieldsCallback puts
     * them in after the field.
     */
    public static void sendDependantUpdate(ViewNewCustomFieldsActivity activity, String key, String value) {
        // e.g. resource_id "r1", field "main_status" and value "3" ask what fields value 3 of that
        // field brings.
        JsonObject body = new JsonObject();
        body.addProperty("resource_id", activity.resourceId);
        body.addProperty("field", key);
        body.addProperty("value", value);
        // This endpoint takes the raw resource name, not resourcePath's segment.
        ApiClient.getInstance(activity).changeCustomFields(activity.resource, body)
                .doOnSubscribe(new CustomFieldDisposableConsumer(activity))
                .subscribe(new CustomFieldsCallback(activity, key));
    }

    public static void showRefresh(ViewNewCustomFieldsActivity activity) {
        activity.refreshLayout.setRefreshing(true);
    }

    public static void hideRefresh(ViewNewCustomFieldsActivity activity) {
        activity.refreshLayout.setRefreshing(false);
    }

    /**
     * Static twin of storeFieldValue; both, like updateJsonValue, write into the adapter's shared
     * jsonValues map.
     */
    public static void storeFieldValueFor(ViewNewCustomFieldsActivity activity, String key, String value) {
        activity.storeFieldValue(key, value);
    }

    public void storeFieldValue(String key, String value) {
        jsonValues.put(key, value);
    }

    public static void updateJsonValue(ViewNewCustomFieldsActivity activity, String key, String value) {
        activity.jsonValues.put(key, value);
    }

    /** One removable text row of a multi-entry field; FieldValuesClickListener reads the "editMe" input. */
    public static View createFieldRow(ViewNewCustomFieldsActivity activity, LinearLayout parent, String name, String value) {
        // A horizontal row: a weighted text input, then a remove icon.
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextInputLayout inputLayout = new TextInputLayout(activity, null);
        // Width 0 with weight 1 lets the input take whatever width the icon leaves.
        inputLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        TextInputEditText input = new TextInputEditText(activity, null);
        // Each row's input has the same tag, so a reader must look it up row by row.
        input.setTag("editMe");
        input.setHint(name);
        if (value != null) input.setText(value);
        inputLayout.addView(input);
        ImageView remove = new ImageView(activity);
        remove.setImageResource(R.drawable.ic_remove_circle_grey_800_24dp);
        remove.setPadding(activity.marginSmall, activity.marginLarge, activity.marginSmall, activity.marginLarge);
        // Removes the row from parent, so parent must be the layout that the caller adds this row
        // to.
        remove.setOnClickListener(v -> parent.removeView(row));
        row.addView(inputLayout);
        row.addView(remove);
        return row;
    }

    public View createFieldRow(LinearLayout parent, String name, String value) {
        return createFieldRow(this, parent, name, value);
    }

    /**
     * The tag says what the date is for: "<position>$newcustomfield$<field json>" for a date
     * field, "<fieldKey>$json$<subKey>$$date" for a date inside a json field.
     */
    public static void showDatePicker(ViewNewCustomFieldsActivity activity, String tag) {
        // Opens on today's date, not on the field's current value.
        Calendar c = Calendar.getInstance();
        DatePickerDialog.newInstance(activity, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                .show(activity.getSupportFragmentManager(), tag);
    }

    public void showDatePicker(String tag) {
        showDatePicker(this, tag);
    }

    @Override
    public void onDateSet(DatePickerDialog picker, int year, int month, int day) {
        // DatePickerDialog months are 0-based, so month 0 and day 7 become "-01-07" after the
        // four-digit year.
        String isoDate = String.format("%04d-%02d-%02d", year, month + 1, day);
        String tag = picker.getTag();
        // A picker without a tag has no target and is ignored.
        if (tag == null) return;
        if (tag.contains("$newcustomfield$")) {
            // The text before the marker is the adapter position; e.g. "3$newcustomfield$"
            // followed by JSON gives position 3, and the JSON is the field.
            int position = Integer.parseInt(tag.substring(0, tag.indexOf("$newcustomfield$")));
            NewCustomField field = new Gson().fromJson(tag.substring(tag.indexOf("$newcustomfield$") + "$newcustomfield$".length()), NewCustomField.class);
            String key = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
            HashMap<String, String> values = new HashMap<>();
            values.put(key, isoDate);
            // A date field has no dialog to close, hence null.
            sendField(this, new SendFieldRequest(position, field, isoDate, values, null));
        } else if (tag.contains("$json$")) {
            // For "main_notes$json$due$$date", fieldKey is "main_notes", viewTag "due$$date" and
            // subKey "due".
            String fieldKey = tag.substring(0, tag.indexOf("$json$"));
            String viewTag = tag.substring(tag.indexOf("$json$") + "$json$".length());
            String subKey = viewTag.substring(0, viewTag.indexOf("$$"));
            // The stored json value is parsed as a flat string map; with none yet, a new map
            // starts.
            Map<String, String> map = jsonValues.containsKey(fieldKey)
                    ? new Gson().fromJson(jsonValues.get(fieldKey), new TypeToken<HashMap<String, String>>() {
            }.getType()) : new HashMap<>();
            // Entries are keyed fieldKey_subKey, e.g. "main_notes_due".
            map.put(fieldKey + "_" + subKey, isoDate);
            // This path posts nothing; it only updates jsonValues.
            updateJsonValue(this, fieldKey, new Gson().toJson(map));
            if (dialog != null) {
                // The date view is found by id Math.abs(viewTag.hashCode()), so the dialog must
                // give its date row exactly that id.
                TextView dateView = dialog.findViewById(Math.abs(viewTag.hashCode()));
                if (dateView != null) dateView.setText(AppUtils.reverseDateParts(isoDate));
            }
        }
    }

    /** The field of the list whose "group_key" is key, or null. */
    public NewCustomField findField(String key) {
        for (FieldGroup group : fieldGroups) {
            if (group.getFields() == null) continue;
            for (NewCustomField field : group.getFields()) {
                // Compares against getGroup() + "_" + getKey(), the same form built in onCreate.
                if (key.equals(field.getGroup() + "_" + field.getKey())) return field;
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are dropped for every request code.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_COLLECTION: {
                // The picker only returns the choice; it is saved here, the server getting the ids.
                NewCustomField field = new Gson().fromJson(data.getStringExtra("new_cf"), NewCustomField.class);
                // newData, the full picked models, becomes the local value, while the server gets
                // only their ids as a JSON array such as ["a","b"].
                String newData = data.getStringExtra("new_data");
                List<CollectionModel> models = new Gson().fromJson(newData, new TypeToken<ArrayList<CollectionModel>>() {
                }.getType());
                List<String> ids = new ArrayList<>();
                if (models != null) {
                    for (CollectionModel model : models) ids.add(model.getId());
                }
                String key = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
                HashMap<String, String> values = new HashMap<>();
                values.put(key, new Gson().toJson(ids));
                String position = data.getStringExtra("position");
                // position arrives as a string extra: missing gives -1, and a non-numeric value
                // throws NumberFormatException.
                sendField(this, new SendFieldRequest(position == null ? -1 : Integer.parseInt(position), field, newData, values, null));
                break;
            }
            case REQUEST_HISTORY: {
                // HistoryFieldEditActivity has saved the entries already.
                allValuesJson.put(data.getStringExtra("tag"), data.getStringExtra("data"));
                // The tag carries no position, so the whole list is redrawn.
                adapter.notifyDataSetChanged();
                // Marks the screen as changed, so the caller sees RESULT_OK however this screen is
                // later left.
                setResult(RESULT_OK);
                break;
            }
            case REQUEST_DOCUMENT: {
                // DocumentFieldActivity has saved the documents already; the row reads the field's value.
                NewCustomField field = findField(data.getStringExtra("tag"));
                // Writes onto the copied field in fieldGroups; a tag that matches no field only
                // redraws the list.
                if (field != null) field.setValue(data.getStringExtra("data"));
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK);
                break;
            }
        }
    }
}
