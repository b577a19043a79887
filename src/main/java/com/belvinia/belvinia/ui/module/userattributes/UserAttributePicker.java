/*
 * Lets the user narrow team members by attribute values, pick members from the result, and return
 * the chosen member ids. onCreate builds one row per team attribute not blacklisted for the
 * resource. Rows named in the "picker_values" extra start checked and locked. fetchOptions
 * requests an attribute's options, and applyOptions turns a list of them into FilterOptions stored
 * in optionsByKey. submitSelections turns the selected options into an attribute filter, requests
 * the matching members, and refreshes the assignee summary. showAssigneeSpinner lists those
 * members with selectedIds marked, and the save item returns selectedIds, the picker key and the
 * summary text.
 */
package com.belvinia.belvinia.ui.module.userattributes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.acts.filter.FilterOption;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;
import app.papers.items.SelectableItem;
import app.ui.userattributes.listeners.*;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UserAttributePicker extends BaseActivity {

    public LayoutInflater inflater;
    public Toolbar toolbar;
    public MultiSpinnerSearch assigneeSpinner;
    public TextView assigneesText;
    /**
     * Replaced wholesale by each successful members response.
     */
    public List<TeamMembersModel> members = new ArrayList<>();
    /**
     * Can hold ids that are not among the current members; those ids are still returned on save.
     */
    public List<String> selectedIds = new ArrayList<>();
    public TeamPreferenceResponse teamPreferences;
    /**
     * Holds entries only for attribute keys whose options have been applied.
     */
    public Map<String, List<FilterOption>> optionsByKey = new HashMap<>();
    /**
     * pickerKey is handed back unchanged as the "key" result extra.
     */
    public String resource, pickerKey;
    /**
     * Attribute key to a JSON array of option ids that start out selected.
     */
    public JsonObject pickerValues;
    public LinearLayout attributesLayout;
    /** Names the listeners use: the options list is shown in the assignee spinner. */
    public MultiSpinnerSearch optionsView;
    /** The same list as selectedIds. */
    public List<String> selectedKeys;
    /** The same object as pickerValues when the extra is present. */
    public JsonObject selectedValues = new JsonObject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_attribute_picker);
        TeamPreferenceResponse preferenceResponse = realm.where(TeamPreferenceResponse.class).findFirst();
        if (preferenceResponse != null) {
            teamPreferences = realm.copyFromRealm(preferenceResponse);
        }
        inflater = getLayoutInflater();
        toolbar = findViewById(R.id.toolbar);
        attributesLayout = findViewById(R.id.attributes_layout);
        assigneeSpinner = findViewById(R.id.spinner);
        optionsView = assigneeSpinner;
        CardView assigneesCard = findViewById(R.id.assignees_card);
        assigneesCard.setOnClickListener(new AttributePickerClickListener(this));
        assigneesText = findViewById(R.id.assignees_text);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        resource = intent.getStringExtra("resource");
        pickerKey = intent.getStringExtra("picker_key");
        if (intent.hasExtra("picker_values")) {
            String json = intent.getStringExtra("picker_values");
            Type type = new JsonObjectTypeToken(this).getType();
            pickerValues = new Gson().fromJson(json, type);
            selectedValues = pickerValues;
        }
        if (intent.hasExtra("assignee_values")) {
            // Replaces the default empty list; selectedKeys is assigned afterwards, so both fields
            // name this list.
            selectedIds = intent.getStringArrayListExtra("assignee_values");
        }
        selectedKeys = selectedIds;
        if (teamPreferences != null && teamPreferences.getUserManagement() != null &&
                teamPreferences.getUserManagement().getAttributes() != null) {
            for (final UserAttribute attribute : teamPreferences.getUserManagement().getAttributes()) {
                if (attribute.getBlacklist() != null &&
                        attribute.getBlacklist().contains(resource)) {
                    continue;
                }
                View attributeItem = inflater.inflate(R.layout.user_attribute_picker_item, null);
                // The attribute key tag lets refreshAttributeText find this row later.
                attributeItem.setTag(attribute.getKey());
                CheckBox checkBox = attributeItem.findViewById(R.id.check);
                TextView name = attributeItem.findViewById(R.id.attribute_name);
                name.setText(attribute.getDisplayName());
                CardView pickerCard = attributeItem.findViewById(R.id.picker_card);
                // The listener is attached before setChecked, so checking a preset row below
                // notifies it when the box was unchecked.
                checkBox.setOnCheckedChangeListener(new AttributeCheckedListener(this, pickerCard, attribute));
                if (pickerValues != null && pickerValues.has(attribute.getKey())) {
                    checkBox.setChecked(true);
                    // Preset rows stay checked and get no card click listener, so their options
                    // cannot be changed here.
                    checkBox.setEnabled(false);
                } else {
                    pickerCard.setOnClickListener(new AttributeClickListener(this, attribute));
                }
                attributesLayout.addView(attributeItem);
            }
            // An empty preset object sends an unfiltered members request at once, without waiting
            // for any options.
            if (pickerValues != null && pickerValues.size() == 0) {
                submitSelections();
            }
        }
    }

    /**
     * The subscription is handed to AttributeDisposableConsumer, and the response goes to
     * AttributeOptionResponseHandler with this key.
     */
    public static void fetchOptions(UserAttributePicker picker, final String key) {
        ApiClient.getInstance(picker).clientV2
                .getAttributeOptions(key)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new AttributeDisposableConsumer(picker))
                .subscribe(new AttributeOptionResponseHandler(picker, key));
    }

    /**
     * Each element of options is cast to SelectableItem, and position records its index in the
     * list.
     */
    public static void applyOptions(UserAttributePicker picker, List options, String key) {
        List<FilterOption> tempOptions = new ArrayList<>();
        if (picker.pickerValues != null && picker.pickerValues.has(key)) {
            // The preset value for the key is read as a list of strings. For example, preset
            // {"team":["t2"]} with options t1 "A" and t2 "B" marks only "B" as selected.
            List<String> selected = new Gson().fromJson(picker.pickerValues.get(key), new StringListTypeToken(picker).getType());
            for (int i = 0; i < options.size(); i++) {
                FilterOption option = new FilterOption();
                option.position = i;
                option.description = ((SelectableItem) options.get(i)).id;
                option.label = ((SelectableItem) options.get(i)).label;
                if (selected.contains(((SelectableItem) options.get(i)).id)) {
                    option.selected = true;
                } else {
                    option.selected = false;
                }
                tempOptions.add(option);
            }
        } else {
            // Without a preset, selected is left at FilterOption's default.
            for (int i = 0; i < options.size(); i++) {
                FilterOption option = new FilterOption();
                option.position = i;
                option.description = ((SelectableItem) options.get(i)).id;
                option.label = ((SelectableItem) options.get(i)).label;
                tempOptions.add(option);
            }
        }
        // Replaces any earlier list for the key, then refreshes that row's text and re-runs the
        // member request.
        picker.optionsByKey.put(key, tempOptions);
        picker.refreshAttributeText(key);
        picker.submitSelections();
    }

    public static void showAssigneeSpinner(UserAttributePicker picker) {
        // select members
        List<FilterOption> options = new ArrayList<>();
        // Builds options from the members currently loaded, so the choices reflect the latest
        // filter response.
        for (int i = 0; i < picker.members.size(); i++) {
            FilterOption option = new FilterOption();
            option.position = i;
            option.description = picker.members.get(i).getId();
            option.label = picker.members.get(i).getName();
            if (picker.selectedIds.contains(picker.members.get(i).getId())) {
                option.selected = true;
            } else {
                option.selected = false;
            }
            options.add(option);
        }
        // The SelectedAttributesCollector gets the picker, and performClick then opens the
        // spinner.
        picker.assigneeSpinner.setItems(options, -1, new SelectedAttributesCollector(picker));
        picker.assigneeSpinner.performClick();
    }

    public static void updateAssigneeText(UserAttributePicker picker) {
        List<String> memberNames = new ArrayList<>();
        for (TeamMembersModel model : picker.members) {
            // Names follow the members order, and selected ids that are absent from members are
            // left out of the text.
            if (picker.selectedIds.contains(model.getId())) {
                memberNames.add(model.getName());
            }
        }
        picker.assigneesText.setText(TextUtils.join(", ", memberNames));
    }

    public static void addOptions(UserAttributePicker picker, List options, String key) {
        applyOptions(picker, options, key);
    }

    public static void onSaveClick(UserAttributePicker picker) {
        showAssigneeSpinner(picker);
    }

    public static void updateSummary(UserAttributePicker picker) {
        updateAssigneeText(picker);
    }

    public final void refreshSelection() {
        submitSelections();
    }

    public final void showSelection(String key) {
        refreshAttributeText(key);
    }

    public final void refreshAttributeText(String key) {
        // Does nothing until options for the key are stored and its row is present in
        // attributesLayout.
        if (optionsByKey.containsKey(key)) {
            View v = attributesLayout.findViewWithTag(key);
            if (v != null) {
                TextView tv = v.findViewById(R.id.picker_text);
                List<FilterOption> options = optionsByKey.get(key);
                List<String> values = new ArrayList<>();
                for (FilterOption option : options) {
                    if (option.selected) {
                        values.add(option.label);
                    }
                }
                // Shows the selected labels joined by commas, or an empty text when nothing is
                // selected.
                tv.setText(TextUtils.join(", ", values));
            }
        }
    }

    public final void submitSelections() {
        JsonObject attributes = new JsonObject();
        // Builds the filter as key to selected ids, for example {"team":["t2"]}.
        for (String key : optionsByKey.keySet()) {
            List<FilterOption> options = optionsByKey.get(key);
            JsonArray values = new JsonArray();
            for (FilterOption option : options) {
                if (option.selected) {
                    values.add(option.description);
                }
            }
            // Keys with no selected option are left out, so with no selections the request carries
            // an empty object.
            if (values.size() > 0) {
                attributes.add(key, values);
            }
        }
        ApiClient.getInstance(this).clientV2
                .getMembersByAttributes(attributes)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The subscription is kept in the activity's disposables collection.
                        disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String message) {
                        List data = (List) result;
                        // Updates only on a null message and non-null data; selectedIds is not
                        // trimmed to the new member list.
                        if (message == null && data != null) {
                            members = data;
                            updateAssigneeText(UserAttributePicker.this);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        // Defaults to offline, so a failure while reading connectivity hides the save item.
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connected = connectivityManager.getActiveNetworkInfo() != null &&
                        connectivityManager.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (!connected) {
            MenuItem item = menu.findItem(R.id.add_edit_project);
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.add_edit_project) {
            Intent data = new Intent();
            JsonArray assignees = new JsonArray();
            // Returns every selected id, including ids whose names the summary text omits.
            for (String memberId : selectedIds) {
                assignees.add(memberId);
            }
            data.putExtra("key", pickerKey);
            data.putExtra("json", new Gson().toJson(assignees));
            // The names come from the summary text as currently shown, not rebuilt here.
            data.putExtra("names", assigneesText.getText().toString());
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
