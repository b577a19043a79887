/*
 * Static helpers for two jobs: a filter panel, and the rows that show custom field values.
 * populateFilters appends one row per filter to filtersContent, tagged with the filter key. The
 * toggle methods, filterDateSet and multiSelectResult later find those rows by that tag and keep
 * them in step with the caller's savedDates and savedMultis maps. constructFilterOptions then
 * reads the rows and both maps back into one JsonObject, so populateFilters must run first or the
 * tag lookups find nothing. On the field side, formatFieldGroups sorts fields into their groups,
 * formatFieldValue turns each stored value into display text, and getFields and getSpecialFields
 * build row and chip views from that text.
 */
package com.belvinia.belvinia.data.api.zallatro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import app.common.DateFormatUtils;
import app.zallatro.ui.ZallaTroAdapter.Callbacks;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZallaTroUtil {

    /**
     * Request code used when a multiselect row opens CollectionSelectActivity; multiSelectResult
     * reads the "new_data" and "cf_tag" extras from the returned Intent.
     */
    public static final int FILTER_MULTI_SELECT = 299;

    /**
     * Picasso instance shared by every image row, built on first use. It downloads through
     * AppUtils.secureHttpClient as it is at each request, so images carry the current token.
     */
    private static Picasso sharedPicasso;

    /**
     * Synchronized so only one instance is ever built, even under concurrent calls. The
     * application context is used because the instance outlives whatever screen first asked for
     * it.
     */
    private static synchronized Picasso getPicasso(Context context) {
        if (sharedPicasso == null) {
            sharedPicasso = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(request -> AppUtils.secureHttpClient.newCall(request)))
                    .build();
        }
        return sharedPicasso;
    }

    /**
     * Builds the request body from the current panel state, walking filters in order. Radio
     * filters add the selected spinner text, checkboxes add "on", date ranges add {dateStart,
     * dateEnd}, and multiselects add an array of ids. A filter that is off or has no value adds no
     * key at all, and a null or empty filters list returns {}. Example result:
     * {"state":"Open","flag":"on","due":{"dateStart":..,"dateEnd":..},"tags":[3,7]}.
     */
    public static JsonObject constructFilterOptions(LinearLayout filtersContent, List<ZallaTroFilterItem>
        filters, Map<String, String> savedDates, Map<String, List<CollectionModel>> savedMultis) {
        JsonObject filterOptions = new JsonObject();
        if (filters != null && !filters.isEmpty()) {
            View view;
            for (ZallaTroFilterItem filterItem : filters) {
                if (filterItem.getType() != null) {
                    String key = filterItem.getKey();
                    if (filterItem.getType().equals("radio") && filterItem.getValues() != null) {
                        // The assignment inside the expression keeps the row in view, so the
                        // spinner on the next line is read from that same row.
                        FrameLayout spinnerCard = (CardView) (view = filtersContent.findViewWithTag(key)).findViewById(
                                R.id.spinner_card);
                        Spinner spinner = view.findViewById(R.id.radio_spinner);
                        // Whether the spinner card is visible is the radio filter's on/off state,
                        // set by toggleRadioFilterView. A hidden card leaves the filter out even
                        // though its spinner still holds a selection.
                        if (spinnerCard.getVisibility() == View.VISIBLE) {
                            filterOptions.addProperty(key, spinner.getSelectedItem().toString());
                        }
                    } else if (filterItem.getType().equals("checkbox") && filterItem.getDisplayName() != null) {
                        // The displayName condition matches populateFilters, which only inflates
                        // checkbox rows that have a display name, so the tag lookup here finds a
                        // row.
                        if (((CheckBox) filtersContent.findViewWithTag(key).findViewById(R.id.check)).isChecked()) {
                            filterOptions.addProperty(key, "on");
                        }
                    } else if (filterItem.getType().equals("daterange")) {
                        JsonObject dateRange = new JsonObject();
                        // Both ends must be saved. If only one key of the key$$from / key$$to pair
                        // exists, the range is left out.
                        if (savedDates.containsKey(key + "$$from") && savedDates.containsKey(key + "$$to")) {
                            dateRange.addProperty("dateStart", savedDates.get(key + "$$from"));
                            dateRange.addProperty("dateEnd", savedDates.get(key + "$$to"));
                        }
                        if (dateRange.size() > 0) {
                            filterOptions.add(key, dateRange);
                        }
                    } else if (filterItem.getType().equals("multiselect") && savedMultis.containsKey(key)) {
                        List<CollectionModel> selectedItems = savedMultis.get(key);
                        if (selectedItems != null && selectedItems.size() > 0) {
                            JsonArray selectedIds = new JsonArray();
                            for (CollectionModel item : selectedItems) {
                                selectedIds.add(item.getId());
                            }
                            filterOptions.add(key, selectedIds);
                        }
                    }
                }

            }
        }
        return filterOptions;
    }

    /**
     * Marks a date row as active: it highlights the title, shows "start <> end", and shows the
     * remove button that toggleDateFilterView checks. The text shows start and end as given, while
     * savedDates gets them passed through AppUtils.reverseDashedParts, under key "due" as
     * "due$$from" and "due$$to", which are the entries constructFilterOptions sends.
     */
    public static void filterDateSet(LinearLayout filtersContent, String key, String start, String end,
                                     Map<String, String> savedDates) {
        View view = filtersContent.findViewWithTag(key);
        ((TextView) view.findViewById(R.id.filter_title)).setTextColor(Color.parseColor("#00BFA5"));
        AppHelpers.setTripleConcatText(start, " <> ", end, view.findViewById(R.id.date_text));
        // Without this, a later toggleDateFilterView would see a hidden button and leave the saved
        // range in place.
        view.findViewById(R.id.remove_btn).setVisibility(View.VISIBLE);
        savedDates.put(key + "$$from", AppUtils.reverseDashedParts(start));
        savedDates.put(key + "$$to", AppUtils.reverseDashedParts(end));
    }

    /**
     * Buckets newCustomFields by getGroup into RealmLists, then sets each group's fields to the
     * bucket with the same key. Example: fields A(g1), B(g2), C(g1) give g1 [A, C] and g2 [B].
     * Groups with no matching bucket keep their current fields, and fields whose group matches no
     * group key are dropped. The same list is changed in place and returned.
     */
    public static List<FieldGroup> formatFieldGroups(List<FieldGroup> fieldGroups, List<NewCustomField> newCustomFields) {
        HashMap<String, RealmList<NewCustomField>> tempMap = new HashMap<>();
        if (newCustomFields != null) {
            for (NewCustomField field : newCustomFields) {
                // The first field of a group starts a new list, and later fields are appended to
                // it.
                if (tempMap.get(field.getGroup()) == null) {
                    RealmList<NewCustomField> tempList = new RealmList<>();
                    tempList.add(field);
                    tempMap.put(field.getGroup(), tempList);
                } else {
                    RealmList<NewCustomField> tempList = tempMap.get(field.getGroup());
                    tempList.add(field);
                    tempMap.put(field.getGroup(), tempList);
                }
            }
        } else {
            // A null field list returns null even when fieldGroups is non-null, so callers must
            // handle a null result.
            return null;
        }

        if (fieldGroups != null) {
            for (FieldGroup group : fieldGroups) {
                if (tempMap.get(group.getKey()) != null) {
                    group.setFields(tempMap.get(group.getKey()));
                }
            }
        }
        return fieldGroups;
    }

    /**
     * Turns a field's stored value into display text. The type must be non-null, since it is
     * compared with equals. Types not listed return the raw value unchanged, and a null value on a
     * non-json field returns "".
     */
    public static String formatFieldValue(NewCustomField field) {

        String type = field.getType();
        String display = field.getValue();

        // JSON fields are shown as one "name: value" line per key doc

        if (type.equals("json")) {
            // Starts empty so the output holds only key-doc lines. Each key doc adds "name: "
            // followed by its value and a newline.
            display = "";

            for (NewCustomField jsonItem : field.getKeyDocs()) {
                display = AppHelpers.newBuilderWith(display).append(jsonItem.getDisplayName()).append(": ").toString();
                // Key docs of any other type add only the "name: " prefix and no line break, so
                // the next entry continues on the same line.
                switch (jsonItem.getType()) {
                    case "longstring":
                    case "string":
                        if (jsonItem.getValue() != null) {
                            display = AppHelpers.newBuilderWith(display).append(jsonItem.getValue()).append("\n")
                                    .toString();
                        } else {
                            display = AppHelpers.concatTwoStrings(display, "\n");
                        }
                        break;
                    case "enum":
                        // The stored value is an id that is replaced by its label. If no id
                        // matches, nothing is appended, not even the newline.
                        if (jsonItem.getValue() != null && jsonItem.getValues() != null) {
                            for (IdValueModel item : jsonItem.getValues()) {
                                if (item.getId().equals(jsonItem.getValue())) {
                                    display = AppHelpers.newBuilderWith(display).append(item.getValue()).append("\n")
                                            .toString();
                                    break;
                                }
                            }
                        } else {
                            display = AppHelpers.concatTwoStrings(display, "\n");
                        }
                        break;
                    case "date":
                        // A blank or whitespace-only date still ends the line, so the "name: "
                        // line stays.
                        if (jsonItem.getValue() != null && jsonItem.getValue().trim().length() != 0) {
                            display = AppHelpers.newBuilderWith(display).append(DateFormatUtils.formatDashedDateString(
                                    jsonItem.getValue())).append("\n").toString();
                        } else {
                            display = AppHelpers.concatTwoStrings(display, "\n");
                        }
                        break;
                }
            }
        } else {
            if (display != null) {
                switch (type) {
                    case "enum":
                        // The stored value is an id. It becomes the matching label, or "" when
                        // nothing matches, and getFields then drops the row.
                        String selectedId = display;
                        display = "";
                        if (field.getValues() != null) {
                            for (IdValueModel item : field.getValues()) {
                                if (item.getId().equals(selectedId)) {
                                    display = item.getValue();
                                    break;
                                }
                            }
                        }
                        break;
                    case "multientry":
                        // The value is a JSON array of strings. A non-empty list is shown from
                        // List.toString, such as "[a, b]", passed through AppHelpers.dropSuffix
                        // with 1 and 1.
                        List<String> fieldsList = new Gson().fromJson(display, new TypeToken<List<String>>() {
                        }.getType());

                        if (fieldsList.size() != 0) {
                            display = AppHelpers.dropSuffix(fieldsList.toString(), 1, 1);
                        } else {
                            display = "";
                        }
                        break;
                    case "date":
                        display = DateFormatUtils.formatDashedDateString(display);
                        break;
                    case "currency":
                        // The value holds two parts split on "_": "usd_12.50" becomes "USD 12.50".
                        String[] amountWithCurrency = display.split("_");
                        display = amountWithCurrency[0].toUpperCase() + " " + amountWithCurrency[1];

                        break;
                    case "collection":
                        // Collection fields always give "", so getFields never shows a row for
                        // them.
                        display = "";
                        break;
                    case "document":
                        // The value is a JSON array of Document. Image fields show the first
                        // document's PVURL, which getFields joins to the base URL. Other fields
                        // show names: three documents, the first named "a.pdf", give "a.pdf+ 2
                        // more".
                        List<Document> documentList = new Gson().fromJson(display, new TypeToken<ArrayList<Document>>() {
                        }.getType());

                        if (!documentList.isEmpty()) {
                            if (field.isRenderImage()) {
                                display = documentList.get(0).getPVURL();
                            } else {
                                int size = documentList.size();
                                if (size > 1) {
                                    display = documentList.get(0).getName() + "+ " + (size - 1) + " more";
                                } else {
                                    display = documentList.get(0).getName();
                                }
                            }
                        } else {
                            display = "";
                        }
                        break;
                }
            } else {
                display = "";
            }
        }
        return display;
    }

    /**
     * This tag is the string that getFields and getSpecialFields look for in the preference set.
     */
    public static String getFieldTag(NewCustomField field) {
        return AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
    }

    /**
     * Builds one view per regular field, meaning getNotRegular is null or false, whose location
     * matches flag ("list" or "top"). The field must also have a type and a display name and be in
     * preference, where a null preference allows all. Any other flag gives no views, and flag must
     * be non-null. Rows keep the order of fields, and a null list gives an empty result.
     */
    public static List<View> getFields(Context context, List<NewCustomField> fields, String flag, Set<String> preference) {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<View> views = new ArrayList<>();

        if (fields != null) {
            for (NewCustomField field : fields) {
                if (field.getLocation() != null) {
                    View fieldView;
                    // This condition is the mirror of the one in getSpecialFields, so each field
                    // with matching location, type and name goes to exactly one of the two
                    // methods.
                    if (((flag.equals("list") && field.getLocation().getList()) || (flag.equals("top") && field.getLocation()
                            .getTop())) && field.getType() != null && field.getDisplayName() != null && (field
                            .getNotRegular() == null || !field.getNotRegular())) {

                        String fieldTag = getFieldTag(field);

                        if (preference == null || preference.contains(fieldTag)) {
                            if (!field.isRenderImage()) {
                                // Inflated with a null parent, so the layout root's layout_
                                // attributes are not applied until the caller adds the view to a
                                // parent.
                                fieldView = inflater.inflate(R.layout.item_zallatro_list_field, null);
                                TextView fieldKey = fieldView.findViewById(R.id.key);
                                TextView fieldValue = fieldView.findViewById(R.id.value);
                                if (field.getDisplayName() != null) {
                                    fieldKey.setText(field.getDisplayName());
                                }

                                String formattedFieldValue = ZallaTroUtil.formatFieldValue(field);
                                // Fields whose formatted value is "" produce no row at all.
                                if (!formattedFieldValue.equals("")) {
                                    fieldValue.setText(formattedFieldValue);
                                    views.add(fieldView);
                                }
                            } else {
                                fieldView = inflater.inflate(R.layout.item_zallatro_image_field, null);
                                TextView fieldKey = fieldView.findViewById(R.id.key);
                                ImageView fieldValue = fieldView.findViewById(R.id.value);
                                fieldKey.setText(field.getDisplayName());

                                String formattedFieldValue = ZallaTroUtil.formatFieldValue(field);

                                if (formattedFieldValue != null && !formattedFieldValue.equals("")) {
                                    // The leading "/" is removed before the path is appended to
                                    // AppUtils.getBaseUrl, so "/files/x.png" is joined as
                                    // "files/x.png".
                                    if (formattedFieldValue.startsWith("/")) {
                                        formattedFieldValue = formattedFieldValue.substring(1);
                                    }
                                    String imageUrl = AppHelpers.concatTwoStrings(AppUtils.getBaseUrl(context),
                                            formattedFieldValue);
                                    // The shared Picasso downloader reads secureHttpClient at each
                                    // request, so this load goes through the client built here.
                                    AppUtils.secureHttpClient = AppUtils.buildHttpClient(context);

                                    if (context == null) {
                                        throw new IllegalArgumentException("Context must not be null.");
                                    }

                                    // One Picasso instance is built on first use and shared by
                                    // every image row.
                                    Picasso picasso = getPicasso(context);

                                    // Picasso loads the image asynchronously with no callback, so
                                    // the row is added at once and the image fills in later; a
                                    // failed load leaves the view as inflated.
                                    picasso.load(imageUrl).into(fieldValue, null);
                                    views.add(fieldView);
                                }
                            }

                        }
                    }
                }
            }
        }
        return views;
    }

    /**
     * The counterpart of getFields for fields with getNotRegular true. It only renders enum fields
     * whose finalstyle is "status" or "importance", each as a TextView chip, and other fields
     * produce nothing. The location, preference and flag rules are the same as in getFields.
     */
    public static List<View> getSpecialFields(Context context, List<NewCustomField> fields, String flag, Set<String> preference) {

        List<View> views = new ArrayList<>();

        // 4dp and 8dp. Each chip gets 8dp right and bottom margins; status chips get 4dp padding
        // on every side, and importance chips get 8dp left and right and 4dp top and bottom.
        int paddingHorizontal = AppUtils.dpToPx(context, 4);
        int paddingVertical = AppUtils.dpToPx(context, 8);

        if (fields != null) {
            for (NewCustomField field : fields) {
                if (field.getLocation() != null) {
                    if (((flag.equals("list") && field.getLocation().getList()) || (flag.equals("top") && field.getLocation()
                            .getTop())) && field.getType() != null && field.getDisplayName() != null &&
                            (field.getNotRegular() != null && field.getNotRegular())) {

                        String fieldTag = getFieldTag(field);

                        if (preference == null || preference.contains(fieldTag)) {
                            if (field.getType().equals("enum") && field.getFinalstyle() != null) {

                                LinearLayout.LayoutParams params =
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Right and bottom margins only, so chips placed side by side or
                                // wrapped keep a gap between them.
                                params.setMargins(0, 0, paddingVertical, paddingVertical);

                                IdValueModel foundItem = null;

                                switch (field.getFinalstyle()) {
                                    case "status":
                                        if (field.getValues() != null) {

                                            for (IdValueModel valueItem : field.getValues()) {
                                                // The loop has no break, so when several values
                                                // share the id the last one wins. A value matching
                                                // no id produces no chip.
                                                if (valueItem.getId().equals(field.getValue())) {
                                                    foundItem = valueItem;
                                                }
                                            }

                                            if (foundItem != null) {
                                                TextView fieldValue = new TextView(context);
                                                fieldValue.setLayoutParams(params);

                                                // A chip whose color is set uses that background,
                                                // with white text when AppUtils.isDarkColor reports
                                                // the color dark and R.color.text otherwise.
                                                // Color.parseColor throws IllegalArgumentException
                                                // for a string it cannot parse.
                                                if (foundItem.getColor() != null) {
                                                    if (AppUtils.isDarkColor(foundItem.getColor())) {
                                                        AppHelpers.setTextColorFromResources(context, R.color.white, fieldValue);
                                                    } else {
                                                        AppHelpers.setTextColorFromResources(context, R.color.text, fieldValue);
                                                    }
                                                    fieldValue.setBackgroundColor(Color.parseColor(foundItem.getColor()));
                                                }

                                                fieldValue.setText(foundItem.getValue());
                                                fieldValue.setPadding(paddingHorizontal, paddingHorizontal,
                                                        paddingHorizontal, paddingHorizontal);
                                                views.add(fieldValue);
                                            }
                                        }

                                        break;
                                    case "importance":
                                        if (field.getValues() != null) {

                                            for (IdValueModel valueItem : field.getValues()) {
                                                if (valueItem.getId().equals(field.getValue())) {
                                                    foundItem = valueItem;
                                                }
                                            }

                                            if (foundItem != null) {
                                                TextView fieldValue = new TextView(context);
                                                fieldValue.setLayoutParams(params);

                                                // Importance chips ignore the item color and always
                                                // use the rounded black drawable with black text.
                                                fieldValue.setBackground(context.getResources().getDrawable(
                                                        R.drawable.rectangle_black_rounded));
                                                fieldValue.setTextColor(context.getResources().getColor(
                                                        R.color.black));
                                                fieldValue.setText(foundItem.getValue());
                                                fieldValue.setPadding(paddingVertical, paddingHorizontal, paddingVertical,
                                                        paddingHorizontal);
                                                views.add(fieldValue);
                                            }
                                        }

                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return views;
    }

    /**
     * Applies the result of CollectionSelectActivity to the row whose tag is "cf_tag" and to
     * savedMultis. Nothing happens without a "new_data" extra. An empty or null list clears the
     * row and the map entry, just as the remove button does. Otherwise the list is stored, the
     * title is highlighted, and the remove button is shown.
     */
    public static void multiSelectResult(Intent data, Map<String, List<CollectionModel>> savedMultis, LinearLayout filtersContent) {

        if (data != null && data.hasExtra("new_data")) {
            List<CollectionModel> newData = new Gson().fromJson(data.getStringExtra("new_data"),
                    new TypeToken<ArrayList<CollectionModel>>() {
                    }.getType());

            // cf_tag is the filter key that populateFilters put on the launching Intent and set as
            // the row tag, so this finds the same row.
            View view = filtersContent.findViewWithTag(data.getStringExtra("cf_tag"));
            TextView filterTitle = view.findViewById(R.id.filter_title);
            TextView filterValue = view.findViewById(R.id.multi_text);
            ImageView removeBtn = view.findViewById(R.id.remove_btn);

            if (newData == null || newData.size() == 0) {
                filterTitle.setTextColor(Color.parseColor("#808080"));
                filterValue.setText("");
                removeBtn.setVisibility(View.GONE);
                savedMultis.remove(data.getStringExtra("cf_tag"));
            } else {
                savedMultis.put(data.getStringExtra("cf_tag"), newData);
                filterTitle.setTextColor(Color.parseColor("#00BFA5"));
                removeBtn.setVisibility(View.VISIBLE);

                // Summary text: one item shows "A", two show "A, B", and four show "A, B & 2
                // others".
                if (newData.size() == 1) {
                    filterValue.setText(newData.get(0).getName());
                } else if (newData.size() == 2) {
                    filterValue.setText(newData.get(0).getName() + ", " + newData.get(1).getName());
                } else {
                    filterValue.setText(newData.get(0).getName() + ", " + newData.get(1).getName() + " & " +
                            (newData.size() - 2) + " others");
                }
            }
        }
    }

    /**
     * Appends one row per recognized filter to filtersContent, tagged with its key. Radio needs
     * values, checkbox needs a display name, and daterange and multiselect need only their type;
     * items with any other type are skipped. Existing children are not removed, and filters must
     * be non-null. The click listeners capture savedDates, savedMultis and clickListener, so those
     * same objects must be the ones later passed to constructFilterOptions.
     */
    public static void populateFilters(Context context, Callbacks clickListener,
                                       LinearLayout filtersContent, List<ZallaTroFilterItem> filters,
                                       Map<String, String> savedDates, Map<String, List<CollectionModel>> savedMultis) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View childView;

        for (ZallaTroFilterItem filterItem : filters) {
            if (filterItem.getType() != null) {
                if (filterItem.getType().equals("radio") && filterItem.getValues() != null) {
                    childView = inflater.inflate(R.layout.zallatro_radio_filter_item, null);
                    Spinner radioSpinner = childView.findViewById(R.id.radio_spinner);

                    // Spinner entries are value names in order, and constructFilterOptions sends
                    // the selected name string, not an id.
                    ArrayList<String> valuesArray = new ArrayList<>();

                    for (NameIdModel value : filterItem.getValues()) {
                        valuesArray.add(value.getName());
                    }

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context,
                            R.layout.custeom_spinner_textview, valuesArray);
                    radioSpinner.setAdapter(dataAdapter);

                    String key = filterItem.getKey();
                    childView.setTag(key);
                    TextView filterTitle = childView.findViewById(R.id.filter_title);
                    if (filterItem.getDisplayName() != null) {
                        filterTitle.setText(filterItem.getDisplayName());
                    }

                    // Tapping the row shows or hides the spinner card, which is what turns the
                    // radio filter on or off.
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (key != null) {
                                ZallaTroUtil.toggleRadioFilterView(key, filtersContent);
                            }
                        }
                    });

                    filtersContent.addView(childView);
                } else if (filterItem.getType().equals("checkbox") && filterItem.getDisplayName() != null) {
                    childView = inflater.inflate(R.layout.zallatro_check_filter_item, null);
                    String key = filterItem.getKey();

                    childView.setTag(key);
                    TextView filterTitle = childView.findViewById(R.id.filter_title);
                    if (filterItem.getDisplayName() != null) {
                        filterTitle.setText(filterItem.getDisplayName());
                    }

                    filtersContent.addView(childView);
                } else if (filterItem.getType().equals("daterange")) {
                    childView = inflater.inflate(R.layout.zallatro_date_filter_item, null);
                    String key = filterItem.getKey();

                    childView.setTag(key);
                    TextView filterTitle = childView.findViewById(R.id.filter_title);
                    if (filterItem.getDisplayName() != null) {
                        filterTitle.setText(filterItem.getDisplayName());
                    }

                    // Choosing a range is left to clickListener.openDatePicker. filterDateSet is
                    // the method that records a chosen range for this key.
                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (key != null) {
                                clickListener.openDatePicker(key);
                            }
                        }
                    });

                    // Clears the saved range and resets the row, through toggleDateFilterView.
                    ImageView removeBtn = childView.findViewById(R.id.remove_btn);
                    removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (key != null) {
                                ZallaTroUtil.toggleDateFilterView(key, filtersContent, savedDates);
                            }
                        }
                    });

                    filtersContent.addView(childView);
                } else if (filterItem.getType().equals("multiselect")) {
                    childView = inflater.inflate(R.layout.zallatro_multi_filter_item, null);
                    String key = filterItem.getKey();
                    childView.setTag(key);
                    TextView filterTitle = childView.findViewById(R.id.filter_title);
                    if (filterItem.getDisplayName() != null) {
                        filterTitle.setText(filterItem.getDisplayName());
                    }

                    childView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the filter as JSON in "new_cf", its key in "cf_tag", and any
                            // current selection in "prev_data". context must be an Activity, or
                            // the cast throws ClassCastException.
                            Intent intent = new Intent(context, CollectionSelectActivity.class);
                            intent.putExtra("new_cf", new Gson().toJson(filterItem));
                            intent.putExtra("cf_tag", filterItem.getKey());

                            if (savedMultis.containsKey(filterItem.getKey())) {
                                intent.putExtra("prev_data", new Gson().toJson(savedMultis.get(filterItem.getKey())));
                            }

                            ((Activity) context).startActivityForResult(intent, FILTER_MULTI_SELECT);
                        }
                    });

                    ImageView removeBtn = childView.findViewById(R.id.remove_btn);
                    removeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (key != null) {
                                ZallaTroUtil.toggleMultiFilterView(key, filtersContent, savedMultis);
                            }
                        }
                    });

                    filtersContent.addView(childView);
                }
            }
        }
    }

    /**
     * Only clears: when the remove button is visible it resets the title color, empties the text,
     * hides the button and drops both saved ends. It never sets a range.
     */
    public static void toggleDateFilterView(String key, LinearLayout filtersContent,
                                            Map<String, String> savedDates) {
        View view = filtersContent.findViewWithTag(key);
        TextView dateText = view.findViewById(R.id.date_text);
        View removeBtn = view.findViewById(R.id.remove_btn);
        TextView filterTitle = view.findViewById(R.id.filter_title);

        if (removeBtn.getVisibility() == View.VISIBLE) {
            filterTitle.setTextColor(Color.parseColor("#808080"));
            dateText.setText("");
            removeBtn.setVisibility(View.GONE);

            savedDates.remove(key + "$$from");
            savedDates.remove(key + "$$to");
        }
    }

    /**
     * Same reset for a multiselect row, removing the key from savedMultis.
     */
    public static void toggleMultiFilterView(String key, LinearLayout filtersContent,
                                             Map<String, List<CollectionModel>> savedMultis) {
        View view = filtersContent.findViewWithTag(key);
        // The local named filterTitle holds the multi_text view, and multiTitle holds the
        // filter_title view.
        TextView filterTitle = view.findViewById(R.id.multi_text);
        View removeBtn = view.findViewById(R.id.remove_btn);
        TextView multiTitle = view.findViewById(R.id.filter_title);

        if (removeBtn.getVisibility() == View.VISIBLE) {
            multiTitle.setTextColor(Color.parseColor("#808080"));
            filterTitle.setText("");
            removeBtn.setVisibility(View.GONE);

            savedMultis.remove(key);
        }
    }

    /**
     * A two-way toggle: the remove button's visibility is the current state, and each call flips
     * the title color, the spinner card and the button together.
     */
    public static void toggleRadioFilterView(String key, LinearLayout filtersContent) {
        View view = filtersContent.findViewWithTag(key);
        FrameLayout spinnerCard = view.findViewById(R.id.spinner_card);
        View removeBtn = view.findViewById(R.id.remove_btn);
        TextView filterTitle = view.findViewById(R.id.filter_title);

        // The spinner card visibility set here is what constructFilterOptions reads to decide
        // whether to send this filter.
        if (removeBtn.getVisibility() == View.VISIBLE) {
            filterTitle.setTextColor(Color.parseColor("#808080"));
            spinnerCard.setVisibility(View.GONE);
            removeBtn.setVisibility(View.GONE);
        } else {
            filterTitle.setTextColor(Color.parseColor("#00BFA5"));
            spinnerCard.setVisibility(View.VISIBLE);
            removeBtn.setVisibility(View.VISIBLE);
        }
    }
}
