/*
 * Lets the user build one or more rows of attribute values and returns them to the calling screen.
 * onCreate copies the team preferences out of Realm and starts an options request for each
 * attribute not blacklisted for the resource. It then rebuilds rows from the "hierarchy" extra, or
 * adds one blank row. Each row gets a random id that is used as its view tag, and its picker text
 * views are tagged "rowId$$attributeKey". selectedValues maps each row id to a JSON object of
 * attribute key to chosen option id. populateSpinner opens the shared searchable spinner for one
 * such tag, and the save menu item walks the rows to build three result extras.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttributeValue;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import app.papers.items.SelectableItem;
import app.ui.userattributes.listeners.*;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.realm.RealmList;

public class UserAttributeHierarchyPicker extends BaseActivity {

    public LayoutInflater inflater;
    public Toolbar toolbar;
    public LinearLayout hierarchyLayout;
    public SearchableSpinner spinner;
    public TeamPreferenceResponse teamPreferences;
    /**
     * Option lists per attribute key. Nothing in this class writes to it, and populateSpinner
     * opens no dialog for a key that has no entry yet.
     */
    public Map<String, List<SelectableItem>> attributeOptions = new HashMap<>();
    /**
     * Keyed by row id, which is the row view's tag as a string. A removed row's entry stays here,
     * but saving walks the layout, not this map, so that entry is skipped.
     */
    public Map<String, JsonObject> selectedValues = new HashMap<>();
    /**
     * Attribute key to display name, recorded for every attribute including blacklisted ones; it
     * prefixes the labels in the "string" result.
     */
    public Map<String, String> attributeNames = new HashMap<>();
    /** Names the listeners use for hierarchyLayout, selectedValues and attributeOptions. */
    public LinearLayout container;
    /**
     * This is the same HashMap instance as selectedValues, because field initializers run in
     * declaration order. Reassigning either field later would leave the other pointing at the old
     * map.
     */
    public Map<String, JsonObject> groupValues = selectedValues;
    /**
     * Likewise the same map instance as attributeOptions.
     */
    public Map<String, List<SelectableItem>> optionsCache = attributeOptions;
    /**
     * Stays null when the "hierarchy" extra is absent, in which case onCreate adds one blank row.
     */
    public List<UserAttributeHierarchy> hierarchies;
    public String resource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_attribute_hierarchy_picker);
        // Only the first stored preference record is used, and an unmanaged copy of it is kept.
        TeamPreferenceResponse preferenceResponse = realm.where(TeamPreferenceResponse.class).findFirst();
        if (preferenceResponse != null){
            teamPreferences = realm.copyFromRealm(preferenceResponse);
        }
        inflater = getLayoutInflater();
        toolbar = findViewById(R.id.toolbar);
        hierarchyLayout = findViewById(R.id.hierarchy_layout);
        container = hierarchyLayout;
        spinner = findViewById(R.id.spinner);
        Button add = findViewById(R.id.add_btn);
        add.setOnClickListener(new HierarchyPickerClickListener(this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        resource = intent.getStringExtra("resource");
        if (intent.hasExtra("hierarchy")){
            String hs = intent.getStringExtra("hierarchy");
            Type type = new HierarchyListTypeToken(this).getType();
            hierarchies = new Gson().fromJson(hs, type);
        }
        if (teamPreferences != null && teamPreferences.getUserManagement() != null &&
                teamPreferences.getUserManagement().getAttributes() != null) {
            for (UserAttribute attribute : teamPreferences.getUserManagement().getAttributes()) {
                attributeNames.put(attribute.getKey(), attribute.getDisplayName());
                // Blacklisted attributes still get a display name but no options request;
                // addHierarchyRow also leaves them out of every row.
                if (attribute.getBlacklist() != null &&
                        attribute.getBlacklist().contains(resource)) {
                    continue;
                }
                // One asynchronous request per remaining attribute, so options may arrive after
                // the rows are built.
                ApiClient.getInstance(this).clientV2
                        .getAttributeOptions(attribute.getKey())
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new HierarchyDisposableConsumer(this))
                        .subscribe(new HierarchyOptionResponseHandler(this, attribute));
            }
        }
        // Rows are restored only for hierarchies whose attribute list is non-null. A non-empty
        // list whose entries all lack attributes adds no row at all, while a null or empty list
        // adds one blank row.
        if (hierarchies != null){
            if (hierarchies.size() > 0){
                for (int i = 0; i < hierarchies.size(); i++) {
                    if (hierarchies.get(i).getAttributes() != null){
                        addHierarchyRow();
                        // The new row is read back as the second-to-last child, since
                        // addHierarchyRow inserts before the trailing child that is not a row.
                        View milestone = hierarchyLayout.getChildAt(hierarchyLayout.getChildCount() - 2);
                        // The tag is the Integer set in addHierarchyRow, so a row with id 4521
                        // yields the key "4521".
                        String rowId = milestone.getTag().toString();
                        JsonObject attributes = new JsonObject();
                        for (UserAttributeHierarchyAttribute attribute : hierarchies.get(i).getAttributes()) {
                            if (attribute.getValue() != null){
                                // Uses the value's type as the attribute key, so row 4521 with
                                // type "department" looks up "4521$$department". If no such view
                                // exists, the id is still stored below, with no visible name.
                                TextView text = milestone.findViewWithTag(rowId + "$$"
                                        + attribute.getValue().getType());
                                if (text != null){
                                    text.setText(attribute.getValue().getName());
                                }
                                attributes.addProperty(attribute.getValue().getType(), attribute.getValue().getId());
                            }
                        }
                        // Stored even when no attribute had a value, so the row still gets a label
                        // line on save.
                        selectedValues.put(rowId, attributes);
                    }
                }
            } else {
                addHierarchyRow();
            }
        } else {
            addHierarchyRow();
        }
    }

    public static void addRow(UserAttributeHierarchyPicker picker) {
        picker.addHierarchyRow();
    }

    public static void onHierarchyClick(UserAttributeHierarchyPicker picker) {
        addRow(picker);
    }

    public final void addHierarchyRow(){
        // Random id in the range 0 to 999998; it names the row in view tags and in selectedValues.
        final int rowId = new Random().nextInt(999999);
        View milestone = inflater.inflate(R.layout.user_attribute_hierarchy_picker_item, null);
        // Stored as an Integer; readers call toString on it to build string keys.
        milestone.setTag(rowId);
        LinearLayout attributesLayout = milestone.findViewById(R.id.attributes_layout);
        ImageView removeBtn = milestone.findViewById(R.id.remove_btn);
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the button's grandparent from the layout but leaves the row's
                // selectedValues entry in place.
                hierarchyLayout.removeView((View) v.getParent().getParent());
            }
        });
        // When there are no preference attributes, the row is inflated but never attached to the
        // layout.
        if (teamPreferences != null && teamPreferences.getUserManagement() != null &&
                teamPreferences.getUserManagement().getAttributes() != null) {
            for (final UserAttribute attribute : teamPreferences.getUserManagement().getAttributes()) {
                if (attribute.getBlacklist() != null &&
                        attribute.getBlacklist().contains(resource)) {
                    continue;
                }
                View attributeItem = inflater.inflate(R.layout.user_attribute_picker_item, null);
                CheckBox checkBox = attributeItem.findViewById(R.id.check);
                checkBox.setVisibility(View.GONE);
                TextView name = attributeItem.findViewById(R.id.attribute_name);
                name.setText(attribute.getDisplayName());
                TextView mandatory = attributeItem.findViewById(R.id.mandatory_attribute);
                // The mandatory_attribute view is made visible only when the requirement list is
                // null or does not contain the resource; otherwise it keeps the visibility set by
                // its layout.
                if (attribute.getRequirement() != null &&
                        attribute.getRequirement().contains(resource)) {
                    //mandatory
                } else {
                    mandatory.setVisibility(View.VISIBLE);
                }
                androidx.cardview.widget.CardView pickerCard = attributeItem.findViewById(R.id.picker_card);
                pickerCard.setVisibility(View.VISIBLE);
                pickerCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the same composite key that tags pickerText below, for example
                        // "4521$$department".
                        populateSpinner(UserAttributeHierarchyPicker.this, rowId + "$$" + attribute.getKey());
                    }
                });
                TextView pickerText = attributeItem.findViewById(R.id.picker_text);
                pickerText.setTag(rowId + "$$" + attribute.getKey());
                attributesLayout.addView(attributeItem);
            }
            // Inserts the row just before the last child, so that trailing child stays last.
            hierarchyLayout.addView(milestone, hierarchyLayout.getChildCount() - 1);
        }
    }

    /**
     * Splits the key at the first "$$": "4521$$department" gives row id "4521" and attribute key
     * "department". When that attribute has no options yet, the method does nothing.
     */
    public static void populateSpinner(UserAttributeHierarchyPicker picker, final String key){
        String rowId = key.substring(0, key.indexOf("$$"));
        String attributeKey = key.substring(key.indexOf("$$") + 2);
        if (picker.attributeOptions.containsKey(attributeKey)) {
            List<SelectableItem> options = picker.attributeOptions.get(attributeKey);
            List<String> labels = new ArrayList<>();
            for (SelectableItem option : options) {
                labels.add(option.label);
            }
            // The blank entry at index 0 shifts every label by one, so spinner position n+1 shows
            // options entry n.
            labels.add(0, "");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(picker,
                    R.layout.custeom_spinner_textview, labels);
            // A single spinner serves every picker card, and each call replaces its adapter and
            // its listener.
            picker.spinner.setAdapter(adapter);
            HierarchySpinnerListener onItemSelect = new HierarchySpinnerListener(picker, options, key, rowId, attributeKey);
            picker.spinner.setOnItemSelectedListener(onItemSelect);
            picker.spinner.showSearchDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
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
        if (!connected){
            MenuItem item = menu.findItem(R.id.add_edit_project);
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == android.R.id.home){
            onBackPressed();
        } else if (id == R.id.add_edit_project){
            // Gets one line per row that has a selectedValues entry, even when that line is empty.
            List<String> selectedLabels = new ArrayList<>();
            JsonArray values = new JsonArray();
            RealmList<UserAttributeHierarchy> list = new RealmList<>();
            // the last child of the layout is not a hierarchy row
            for (int i = 0; i < hierarchyLayout.getChildCount() - 1; i++){
                View milestone = hierarchyLayout.getChildAt(i);
                String rowId = milestone.getTag().toString();
                JsonObject response = new JsonObject();
                UserAttributeHierarchy hierarchy = new UserAttributeHierarchy();
                // A row that was never given values adds an empty hierarchy to list but nothing to
                // values.
                if (selectedValues.containsKey(rowId)) {
                    JsonArray hierarchyValues = new JsonArray();
                    RealmList<UserAttributeHierarchyAttribute> attributes = new RealmList<>();
                    JsonObject milestoneValues = selectedValues.get(rowId);
                    List<String> labels = new ArrayList<>();
                    if (milestoneValues != null) {
                        for (String key : milestoneValues.keySet()) {
                            JsonObject value = new JsonObject();
                            value.addProperty("key", key);
                            // The stored option id is read back as a string for both the JSON pair
                            // and the attribute value.
                            value.addProperty("value", milestoneValues.get(key).getAsString());
                            hierarchyValues.add(value);
                            UserAttributeHierarchyAttributeValue attributeValue = new UserAttributeHierarchyAttributeValue();
                            attributeValue.setId(milestoneValues.get(key).getAsString());
                            attributeValue.setType(key);
                            // Searches the whole layout, which works because the row id inside the
                            // tag keeps tags distinct between rows.
                            TextView text = hierarchyLayout.findViewWithTag(rowId + "$$" + key);
                            if (text != null) {
                                attributeValue.setName(text.getText().toString());
                                // Example: key "department" with display name "Department" and
                                // text "Sales" gives "Department: Sales".
                                labels.add(attributeNames.get(key) + ": " + text.getText().toString());
                            }
                            UserAttributeHierarchyAttribute attribute = new UserAttributeHierarchyAttribute(attributeValue);
                            attributes.add(attribute);
                        }
                    }
                    if (attributes.size() > 0){
                        hierarchy.setAttributes(attributes);
                    }
                    if (hierarchyValues.size() > 0){
                        response.add("attributes", hierarchyValues);
                    }
                    selectedLabels.add(TextUtils.join(", ", labels));
                }
                if (response.size() > 0){
                    values.add(response);
                }
                // Every row is added here, whether or not it has values.
                list.add(hierarchy);
            }
            Intent data = new Intent();
            // With two rows, one set to department "Sales" and one untouched, "hierarchy" holds
            // two entries with the second empty, "json" holds one entry, and "string" is
            // "Department: Sales".
            data.putExtra("hierarchy", new Gson().toJson(list));
            data.putExtra("json", new Gson().toJson(values));
            data.putExtra("string", TextUtils.join("\n", selectedLabels));
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
