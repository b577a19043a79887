/*
 * Builds a screen of editable history rows for one custom field, where each row holds one label
 * and input per sub-field taken from the field's key docs, and fills them from the stored entries.
 * onCreate decodes the field from the launching intent's JSON, creates one empty row per stored
 * entry through addEntryRow, then walks those rows in the same order to set texts, spinner
 * positions and collection names. Each row container is tagged with a random int, and each input
 * with a group_key_fieldKey string; the combined form rowId$$tag routes results from the date
 * picker and from CollectionSelectActivity back to the right widget. collectionValues keeps the
 * chosen collection lists under that same combined key so they can be sent back as prev_data when
 * the collection screen is reopened. When the field is not modifiable, inputs are disabled and the
 * add, save and delete controls are hidden or never created.
 */
package com.belvinia.belvinia.ui.module.newcustomfields;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.KeyValEntry;
import com.belvinia.belvinia.data.db.NewCustomField;

import app.customfields2.HistoryFieldRefreshClickListener;
import app.customfields2.HistoryFormSubmitListener;
import app.customfields2.HistoryFieldExtraTypeToken;
import app.customfields2.HistoryCollectionListTypeToken;
import app.common.DateFormatUtils;
import app.ui.base.BaseActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HistoryFieldEditActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    public String pendingTag;
    /**
     * Pixel sizes set in onCreate from 2, 4 and 8 dp; addEntryRow reads them for padding and
     * divider height, so rows must not be built before onCreate has set them.
     */
    public int dividerHeight;
    public int horizontalPadding;
    public int verticalPadding;
    /**
     * Decoded from the "field" intent extra; its getKeyDocs list defines the inputs of every row,
     * and getAllValues supplies the stored rows used to fill them.
     */
    public NewCustomField customField;
    /**
     * Holds one child per history row, each tagged with its Integer row id, which findViewWithTag
     * uses to locate the row again when a picker or collection result comes back.
     */
    public LinearLayout historyList;
    /**
     * Keyed as rowId$$group_key_fieldKey, so two rows with the same collection sub-field keep
     * separate selections.
     */
    public Map<String, List<CollectionModel>> collectionValues = new HashMap<>();
    /**
     * Keyed as fieldKey.id and mapped to that enum option's display value.
     */
    public Map<String, String> enumLabels = new HashMap<>();
    public String position;
    public String resourceId;
    public String resource;
    public boolean zallaTro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_history_field);
        // For example, at density 2.0 these become 4, 8 and 16 pixels.
        dividerHeight = dpToPx(2);
        horizontalPadding = dpToPx(4);
        verticalPadding = dpToPx(8);
        // The extras are read only when a "field" extra is present; zallaTro falls back to false
        // when its extra is absent.
        if (getIntent() != null && getIntent().hasExtra("field")) {
            position = getIntent().getStringExtra("position");
            String fieldJson = getIntent().getStringExtra("field");
            resourceId = getIntent().getStringExtra("resourceId");
            resource = getIntent().getStringExtra("resource");
            zallaTro = getIntent().getBooleanExtra("zallaTro", false);
            // Parses the field JSON into the type supplied by HistoryFieldExtraTypeToken.
            customField = new Gson().fromJson(fieldJson, new HistoryFieldExtraTypeToken(this).getType());
            List<NewCustomField> fields = customField.getKeyDocs();
            // Fills enumLabels: for a sub-field keyed k with an option of id x, the key k.x maps
            // to that option's display value.
            for (NewCustomField field : fields) {
                if (field.getType().equals("enum")) {
                    for (IdValueModel row : field.getValues()) {
                        enumLabels.put(field.getKey() + "." + row.getId(), row.getValue());
                    }
                }
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(new StringBuilder("Editing ").append(customField.getDisplayName()).toString());
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        historyList = findViewById(R.id.history_list);
        // Creates all empty rows first, one per stored entry including null ones, so the fill loop
        // below finds the row for entry i at child index i of historyList.
        if (customField.getAllValues() != null) {
            int count = customField.getAllValues().size();
            for (int i = 0; i < count; i++) {
                addEntryRow();
            }
        }
        TextView addBtn = findViewById(R.id.addBtn);
        AppCompatButton submitBtn = findViewById(R.id.save_field);
        // Only a modifiable field gets the add and save handlers; otherwise both controls are
        // hidden and the screen stays read-only.
        if (customField.isModify()) {
            addBtn.setOnClickListener(new HistoryFieldRefreshClickListener(HistoryFieldEditActivity.this));
            submitBtn.setOnClickListener(new HistoryFormSubmitListener(this));
        } else {
            addBtn.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
        }
        List<HistoryEntry> allValues = customField.getAllValues();
        // With group g and key k this gives g_k, the same prefix addEntryRow builds, so stored
        // keys and widget tags line up.
        String groupKey = new StringBuilder().append(customField.getGroup()).append("_").append(customField.getKey()).toString();
        if (allValues != null) {
            for (int i = 0; i < allValues.size(); i++) {
                HistoryEntry historyEntry = allValues.get(i);
                // Flattens the entry's key/value pairs so each sub-field's value can be looked up
                // by its composite tag key.
                HashMap<String, String> rowMap = new HashMap<>();
                // A null entry still owns a row, but that row is left blank.
                if (historyEntry != null) {
                    for (KeyValEntry keyVal : historyEntry.getEntry()) {
                        rowMap.put(keyVal.getKey(), keyVal.getValue());
                    }
                    View v = historyList.getChildAt(i);
                    // The row's Integer tag as text, which matches how addEntryRow concatenates
                    // the int rowId when it builds collection keys.
                    String rowId = v.getTag().toString();
                    List<NewCustomField> docs = customField.getKeyDocs();
                    for (NewCustomField field : docs) {
                        // For example groupKey g_k and sub-field key d give g_k_d, which is both
                        // the widget's tag and the key looked up in the entry.
                        String compositeKey = groupKey + "_" + field.getKey();
                        switch (field.getType()) {
                            case "string":
                            case "longstring":
                                // Null, empty or whitespace-only values leave the widget at its
                                // default state; the same check guards every type below.
                                if (rowMap.get(compositeKey) != null && rowMap.get(compositeKey).trim().length() != 0) {
                                    ((AppCompatEditText) v.findViewWithTag(compositeKey)).setText(rowMap.get(compositeKey));
                                }
                                break;
                            case "date":
                                // Stored date strings are passed through
                                // DateFormatUtils.formatDashedDateString before display.
                                if (rowMap.get(compositeKey) != null && rowMap.get(compositeKey).trim().length() != 0) {
                                    ((TextView) v.findViewWithTag(compositeKey)).setText(DateFormatUtils.formatDashedDateString(rowMap.get(compositeKey)));
                                }
                                break;
                            case "enum":
                                if (rowMap.get(compositeKey) != null && rowMap.get(compositeKey).trim().length() != 0) {
                                    Spinner spinner = v.findViewWithTag(compositeKey);
                                    List<IdValueModel> fieldValueList = field.getValues();
                                    // Falls back to the first option when no id matches, and when
                                    // several ids match the last index wins. With option ids a, b,
                                    // c and a stored b, the spinner is set to index 1.
                                    int selIndex = 0;
                                    for (int j = 0; j < fieldValueList.size(); j++) {
                                        IdValueModel jsonObject = fieldValueList.get(j);
                                        if (jsonObject.getId().equals(rowMap.get(compositeKey))) {
                                            selIndex = j;
                                        }
                                    }
                                    spinner.setSelection(selIndex);
                                }
                                break;
                            case "collection":
                                if (rowMap.get(compositeKey) != null && rowMap.get(compositeKey).trim().length() != 0) {
                                    // The stored value is itself a JSON list of collection items;
                                    // it is cached under rowId$$compositeKey so the collection
                                    // screen can start from this selection.
                                    List<CollectionModel> collections = new Gson().fromJson(rowMap.get(compositeKey), new HistoryCollectionListTypeToken(this).getType());
                                    collectionValues.put(rowId + "$$" + compositeKey, collections);
                                    StringBuilder nameBuilder = new StringBuilder();
                                    // idx advances only when a separator is written, so items A, B
                                    // and C join as "A, B, C" with no trailing comma.
                                    int idx = 0;
                                    for (CollectionModel model : collections) {
                                        nameBuilder.append(model.getName());
                                        if (idx < collections.size() - 1) {
                                            nameBuilder.append(", ");
                                            idx++;
                                        }
                                    }
                                    ((TextView) v.findViewWithTag(compositeKey)).setText(nameBuilder.toString());
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back, and the item is still passed on to the superclass afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 is 4.5,
     * plus 0.5 gives 5.
     */
    public int dpToPx(int db) {
        Resources r = getResources();
        return (int) (((float) db) * r.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds one row container with a label and input pair per sub-field, a delete control when
     * editable, and a divider, then appends it at the end of historyList. onCreate calls it once
     * per stored entry before filling, and the static helpers below call it to add a blank row.
     */
    public final void addEntryRow() {
        LinearLayout childContainer = new LinearLayout(this);
        childContainer.setOrientation(LinearLayout.VERTICAL);
        childContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        // A value in 0 to 999998 that tags the row container and prefixes every picker and
        // collection key for this row; it is later recovered with Integer.parseInt.
        final int rowId = new Random().nextInt(999999);
        StringBuilder keyBuilder = new StringBuilder().append(customField.getGroup()).append("_");
        String groupKey = keyBuilder.append(customField.getKey()).toString();
        boolean hasPermission = customField.isModify();
        LinearLayout fieldsContainer = new LinearLayout(this);
        fieldsContainer.setOrientation(LinearLayout.VERTICAL);
        fieldsContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View spacer = new View(this);
        spacer.setBackgroundColor(getResources().getColor(R.color.color_primary_hint_text));
        spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight));
        List<NewCustomField> collectionField = customField.getKeyDocs();
        // With no sub-fields, nothing is appended to historyList.
        if (collectionField == null) return;
        // Sub-fields of any other type get no widget. Every branch gives the label a weight of
        // 0.25 and the input 0.75, so labels take a quarter of the row width.
        for (final NewCustomField field : collectionField) {
            if (field.getType().equals("date")) {
                LinearLayout row = new LinearLayout(this);
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);

                TextView tv = new TextView(this);
                tv.setText(field.getDisplayName());
                tv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
                tv.setTextColor(getResources().getColor(R.color.colorAccent));
                tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f));

                row.addView(tv);
                row.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);

                // Date values are shown in a plain TextView and only change through the picker.
                TextView et = new TextView(this);
                et.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.75f));
                et.setTag(groupKey + "_" + field.getKey());
                // Editable date rows show a tinted calendar icon and open the picker on a tap
                // anywhere in the row; the picker tag carries rowId$$tag so onDateSet can find
                // this exact TextView.
                if (hasPermission) {
                    et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar_nav, 0);
                    et.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    Drawable[] drawables = et.getCompoundDrawables();
                    for (Drawable drawable : drawables) {
                        if (drawable != null) {
                            drawable.setColorFilter(getResources().getColor(R.color.color_primary_hint_text), PorterDuff.Mode.SRC_IN);
                        }
                    }
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(HistoryFieldEditActivity.this, rowId + "$$" + groupKey + "_" + field.getKey());
                        }
                    });
                }
                row.addView(et);
                fieldsContainer.addView(row);
            } else if (field.getType().equals("string")) {
                LinearLayout row = new LinearLayout(this);
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);

                TextView tv = new TextView(this);
                tv.setText(field.getDisplayName());
                tv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
                tv.setTextColor(getResources().getColor(R.color.colorAccent));
                tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f));

                row.addView(tv);
                row.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);

                // Single-line text input; the tag set below is the same composite key onCreate
                // uses to fill it.
                EditText et = new AppCompatEditText(this);
                et.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.75f));
                et.setTag(groupKey + "_" + field.getKey());
                et.setSingleLine(true);
                // Disabled rather than hidden, so stored text still shows on a read-only field.
                if (!hasPermission) {
                    et.setEnabled(false);
                }
                row.addView(et);
                fieldsContainer.addView(row);
            } else if (field.getType().equals("longstring")) {
                LinearLayout row = new LinearLayout(this);
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);

                TextView tv = new TextView(this);
                tv.setText(field.getDisplayName());
                tv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
                tv.setTextColor(getResources().getColor(R.color.colorAccent));
                tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f));

                row.addView(tv);
                row.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);

                EditText et = new AppCompatEditText(this);
                et.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.75f));
                // Multi-line input that shows between 2 and 4 lines and scrolls beyond that.
                et.setSingleLine(false);
                et.setMinLines(2);
                et.setMaxLines(4);
                et.setVerticalScrollBarEnabled(true);
                et.setTag(groupKey + "_" + field.getKey());
                if (!hasPermission) {
                    et.setEnabled(false);
                }
                row.addView(et);
                fieldsContainer.addView(row);
            } else if (field.getType().equals("enum")) {
                LinearLayout row = new LinearLayout(this);
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);

                TextView tv = new TextView(this);
                tv.setText(field.getDisplayName());
                tv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
                tv.setTextColor(getResources().getColor(R.color.colorAccent));
                tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f));

                row.addView(tv);
                row.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);

                // Inflated without a parent, so layout params are set explicitly to give it the
                // 0.75 weight.
                View parentView = getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
                parentView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.75f));

                // Options keep the order of getValues, the same order onCreate searches when
                // mapping a stored id to a spinner index; the adapter shows labels, not ids.
                List<IdValueModel> fieldValues = field.getValues();
                List<String> list = new ArrayList<>();
                for (IdValueModel value : fieldValues) {
                    list.add(value.getValue());
                }

                Spinner spinner = parentView.findViewById(R.id.custom_fields_spinner);
                ArrayAdapter<String> valuesAdapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, list);
                valuesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(valuesAdapter);
                spinner.setTag(groupKey + "_" + field.getKey());
                if (!hasPermission) {
                    spinner.setEnabled(false);
                }
                row.addView(parentView);
                fieldsContainer.addView(row);
            } else if (field.getType().equals("collection")) {
                LinearLayout row = new LinearLayout(this);
                row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                row.setOrientation(LinearLayout.HORIZONTAL);

                TextView tv = new TextView(this);
                tv.setText(field.getDisplayName());
                tv.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
                tv.setTextColor(getResources().getColor(R.color.colorAccent));
                tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f));

                row.addView(tv);
                row.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);

                // Shows the joined names of the chosen collection items; the text is set by
                // onCreate and onActivityResult.
                TextView et = new TextView(this);
                et.setLayoutParams(new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 0.75f));
                et.setTag(groupKey + "_" + field.getKey());
                if (hasPermission) {
                    et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_300_18dp, 0);
                    et.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    Drawable[] drawables = et.getCompoundDrawables();
                    for (Drawable drawable : drawables) {
                        if (drawable != null) {
                            drawable.setColorFilter(getResources().getColor(R.color.color_primary_hint_text), PorterDuff.Mode.SRC_IN);
                        }
                    }

                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the sub-field definition, the routing key and the current
                            // selection, or an empty JSON list when none is cached, to
                            // CollectionSelectActivity.
                            Intent intent = new Intent(HistoryFieldEditActivity.this,
                                    CollectionSelectActivity.class)
                                    .putExtra("new_cf", new Gson().toJson(field))
                                    .putExtra("cf_tag", rowId + "$$" + groupKey + "_" + field.getKey());
                            if (collectionValues.containsKey(rowId + "$$" + groupKey + "_" + field.getKey())) {
                                intent.putExtra("prev_data", new Gson().toJson(collectionValues.get(rowId + "$$" + groupKey + "_" + field.getKey())));
                            } else {
                                intent.putExtra("prev_data", new Gson().toJson(new ArrayList<CollectionModel>()));
                            }
                            // Request code 99 is the one onActivityResult handles.
                            startActivityForResult(intent, 99);
                        }
                    });
                }
                row.addView(et);
                fieldsContainer.addView(row);
            }
        }
        childContainer.addView(fieldsContainer);
        // The Integer tag set here is what findViewWithTag(rowId) matches in onDateSet and
        // onActivityResult.
        childContainer.setTag(rowId);
        if (hasPermission) {
            TextView deleteButton = new TextView(this);
            deleteButton.setText("  Delete");
            deleteButton.setGravity(Gravity.CENTER);
            deleteButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            deleteButton.setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
            deleteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove_circle_grey_800_24dp, 0, 0, 0);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's parent is childContainer, so this removes the whole row from
                    // historyList.
                    historyList.removeView((View) v.getParent());
                }
            });
            childContainer.addView(deleteButton);
        }
        // Added last, so the divider sits below each row's fields and delete control.
        childContainer.addView(spacer);
        historyList.addView(childContainer);
    }

    /**
     * Reverses the order of dash-separated parts, so "a-b-c" becomes "c-b-a". Each part gets a
     * trailing dash and the final one is cut off; an empty input yields an empty string.
     */
    public final String reverseDashes(String source) {
        String[] parts = source.split("-");
        StringBuilder sReturn = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            sReturn.append(parts[i]).append("-");
        }
        return sReturn.substring(0, sReturn.length() - 1);
    }

    /**
     * Static entry point that appends one empty row; it does the same as addEntryRowFor.
     */
    public static void addHistoryRow(HistoryFieldEditActivity activity) {
        activity.addEntryRow();
    }

    /**
     * Static entry point that appends one empty row; it does the same as addHistoryRow.
     */
    public static void addEntryRowFor(HistoryFieldEditActivity activity) {
        activity.addEntryRow();
    }

    /**
     * Opens the picker at today's date; the tag becomes the dialog fragment's tag, which onDateSet
     * reads back to find its target.
     */
    public static void showDatePicker(HistoryFieldEditActivity activity, String tag) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.newInstance(activity, year, month, day).show(activity.getSupportFragmentManager(), tag);
    }

    @Override
    public void onDateSet(DatePickerDialog picker, int year, int month, int date) {
        StringBuilder dateStr = new StringBuilder();
        // Day and month are zero-padded to two digits.
        if (date < 10) {
            dateStr.append("0").append(date);
        } else {
            dateStr.append(date).append("");
        }
        String dt = dateStr.toString();
        // The picker's month is zero-based like Calendar, hence the +1: day 5 with month index 2
        // gives "05" and "03".
        if (month + 1 < 10) {
            dateStr = new StringBuilder();
            dateStr.append("0").append(month + 1);
        } else {
            dateStr = new StringBuilder();
            dateStr.append(month + 1).append("");
        }
        String mnth = dateStr.toString();
        // Produces day-month-year with dashes, the same order the stored values are formatted into
        // before display.
        final String fieldValue = dt + "-" + mnth + "-" + year;
        // Picker tag format: <rowId>$$<fieldTag>
        String tagWithRow = picker.getTag();
        // Splits the picker tag at the first $$: "123$$g_k_d" gives row 123 and widget tag g_k_d.
        int rowId = Integer.parseInt(tagWithRow.substring(0, tagWithRow.indexOf("$$")));
        String tag = tagWithRow.substring(tagWithRow.indexOf("$$") + 2);
        // The int is autoboxed to Integer, which equals the Integer tag set on the row container.
        View v = historyList.findViewWithTag(rowId);
        TextView tv = v.findViewWithTag(tag);
        tv.setText(fieldValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    if (data != null) {
                        String tag = data.getStringExtra("cf_tag");
                        String new_data = data.getStringExtra("new_data");
                        // new_data is the full new selection as a JSON list, replacing any earlier
                        // one rather than adding to it.
                        List<CollectionModel> collectionModels = new Gson().fromJson(new_data, new TypeToken<ArrayList<CollectionModel>>(){}.getType());
                        StringBuilder nameBuilder = new StringBuilder();
                        int idx = 0;
                        for (CollectionModel model : collectionModels) {
                            nameBuilder.append(model.getName());
                            if (idx < collectionModels.size() - 1) {
                                nameBuilder.append(", ");
                                idx++;
                            }
                        }
                        // cf_tag comes back in the same rowId$$tag form that was sent, so it is
                        // split the same way as in onDateSet.
                        String rowNum = tag.substring(0, tag.indexOf("$$"));
                        tag = tag.substring(tag.indexOf("$$") + 2);
                        int rowId = Integer.parseInt(rowNum);
                        View v = historyList.findViewWithTag(rowId);
                        // The row may have been deleted while the collection screen was open; in
                        // that case the result is dropped.
                        if (v == null) break;
                        String displayText = nameBuilder.toString();
                        TextView tv = v.findViewWithTag(tag);
                        tv.setText(displayText);
                        // Updates the cache so reopening this row's collection screen passes the
                        // new selection as prev_data.
                        collectionValues.put(rowId + "$$" + tag, collectionModels);
                    }
                    break;
            }
        }
    }

}
