/*
 * Shows each FieldGroup as a card: a title, then one inflated row per custom field with its value
 * formatted by type and a click listener that depends on the type and the modify flag. A row's
 * value comes from editedValues when that map holds the row key, otherwise from the field's saved
 * value; enumLabels turns stored enum values into labels. Row keys join group and field key with
 * "_" and are also set as the tag of the value view. removeFieldsFromGroup removes fields and
 * their one-level dependents from the held groups, then calls GroupFieldUtils.onFieldsRemoved.
 * Listeners receive the holder and reach adapter state through holder.adapter.
 */
package app.customfields2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.NewCustomField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.util.AppUtils;

public class FieldGroupAdapter extends RecyclerView.Adapter {
    public FieldsHost listener;
    /**
     * Held by reference; removeFieldsFromGroup changes the field lists of these same FieldGroup
     * objects.
     */
    public List<FieldGroup> groups;
    /**
     * Keyed by row key (group + "_" + key); when a key is present its value takes precedence over
     * the field's saved value. The value's form depends on type: a JSON list for collection and
     * multientry, "code_amount" for currency, a JSON map for json.
     */
    public Map<String, String> editedValues;
    /**
     * Labels keyed by row key, ".", then the stored value; sub-fields of a json field use
     * group_key_subKey.value.
     */
    public Map<String, String> enumLabels;

    public FieldGroupAdapter(List<FieldGroup> list, Map<String, String> map, FieldsHost fieldGroupListener) {
        this.listener = fieldGroupListener;
        this.groups = list;
        this.enumLabels = map;
        // Starts empty, so until entries are added every row shows its saved value.
        this.editedValues = new HashMap();
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only FieldEditHolder.
        FieldEditHolder groupViewHolder = (FieldEditHolder) viewHolder;
        FieldGroup group = this.groups.get(position);
        // All rows of the previous bind are removed from this holder before the current group's
        // rows are added.
        groupViewHolder.title.setText(group.getDisplayName());
        // Old rows are dropped before the fields are added again, so rebinding a holder does
        // not stack duplicate rows nor keep another group's rows.
        groupViewHolder.fieldsContainer.removeAllViews();
        // A group with null or empty fields shows only its title over an empty container.
        if (group.getFields() != null && !group.getFields().isEmpty()) {
            for (NewCustomField field : group.getFields()) {
                // Inflated with no parent, so the root's layout params from the XML are not
                // applied when the row is added to the container.
                View inflate = LayoutInflater.from(groupViewHolder.context).inflate(R.layout.item_custom_field_list, null);

                TextView keyView = (TextView) inflate.findViewById(R.id.key);
                TextView valueView = (TextView) inflate.findViewById(R.id.value);

                // Example: group "billing" and key "rate" give "billing_rate", used for
                // editedValues lookups, as the enumLabels prefix and as the tag of the value view.
                String rowKey = field.getGroup() + "_" + field.getKey();
                valueView.setTag(rowKey);
                inflate.findViewById(R.id.edit_image).setVisibility(View.VISIBLE);
                ImageView editCustomField = (ImageView) inflate.findViewById(R.id.edit_custom_field);
                // All four icons get the same grey tint; the branches below make visible only the
                // icon matching the field's type.
                editCustomField.setColorFilter(Color.parseColor("#989898"));
                ((ImageView) inflate.findViewById(R.id.custom_field_history)).setColorFilter(Color.parseColor("#989898"));
                ImageView customFieldDate = (ImageView) inflate.findViewById(R.id.custom_field_date);
                customFieldDate.setColorFilter(Color.parseColor("#989898"));
                ImageView customFieldDoc = (ImageView) inflate.findViewById(R.id.custom_field_doc);
                customFieldDoc.setColorFilter(Color.parseColor("#989898"));
                keyView.setText(field.getDisplayName());
                // Order matters: an array json field is caught before the type checks, and
                // document and collection rows get listeners whatever isModify returns.
                if (field.isArray() && field.getType().equals("json")) {
                    editCustomField.setVisibility(View.VISIBLE);
                    inflate.setOnClickListener(new HistoryClickListener(groupViewHolder, field));
                } else if (field.getType().equals("document")) {
                    customFieldDoc.setVisibility(View.VISIBLE);
                    inflate.setOnClickListener(new OpenDocumentFieldListener(groupViewHolder, field));
                } else if (field.getType().equals("collection")) {
                    editCustomField.setVisibility(View.VISIBLE);
                    inflate.setOnClickListener(new OpenCollectionSelectListener(groupViewHolder, field));
                } else if (field.isModify()) {
                    if (field.getType().equals("date")) {
                        customFieldDate.setVisibility(View.VISIBLE);
                    } else {
                        editCustomField.setVisibility(View.VISIBLE);
                    }
                    inflate.setOnClickListener(new FieldEditClickListener(groupViewHolder, field));
                }
                // Only the types named as cases add the row to the container; a field of any other
                // type is inflated and wired but never shown.
                switch (field.getType()) {
                    case "collection":
                        // Edited collections are a JSON list; names are joined with ", " and the
                        // last two characters trimmed, so names "A" and "B" show "A, B".
                        if (groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            List<CollectionModel> list = (List) new Gson().fromJson((String) groupViewHolder.adapter.editedValues.get(rowKey), new CollectionListTypeToken(groupViewHolder).getType());
                            StringBuilder editedNames = new StringBuilder();
                            for (CollectionModel name : list) {
                                editedNames.append(name.getName());
                                editedNames.append(", ");
                            }
                            // An empty list leaves the builder empty, so no text is set and no
                            // negative substring is taken.
                            if (editedNames.length() > 0) {
                                valueView.setText(editedNames.substring(0, editedNames.length() - 2));
                            }
                        } else if (field.getValue() != null) {
                            List<CollectionModel> list2 = (List) new Gson().fromJson(field.getValue(), new SavedCollectionListTypeToken(groupViewHolder).getType());
                            StringBuilder savedNames = new StringBuilder();
                            for (CollectionModel name2 : list2) {
                                savedNames.append(name2.getName());
                                savedNames.append(", ");
                            }
                            if (savedNames.length() > 0) {
                                valueView.setText(savedNames.substring(0, savedNames.length() - 2));
                            }
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "currency":
                        if (groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            // Currency values hold a code and an amount split at "_": "usd_100"
                            // gives "USD", a space and "100".
                            String[] split = groupViewHolder.adapter.editedValues.get(rowKey).split("_");
                            AppHelpers.setTripleConcatText(split[0].toUpperCase(), " ", split[1], valueView);
                        } else if (field.getValue() != null) {
                            String[] split2 = field.getValue().split("_");
                            AppHelpers.setTripleConcatText(split2[0].toUpperCase(), " ", split2[1], valueView);
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "date":
                        if (groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            // Edited dates go through reverseDashedParts, saved dates through
                            // formatDashedDateString.
                            valueView.setText(AppUtils.reverseDashedParts((String) groupViewHolder.adapter.editedValues.get(rowKey)));
                        } else if (field.getValue() != null) {
                            valueView.setText(DateFormatUtils.formatDashedDateString(field.getValue()));
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "document":
                        // Document rows read only the saved value; editedValues is not consulted,
                        // and a null or blank value leaves the text unset.
                        if (!(field.getValue() == null || field.getValue().trim().length() == 0)) {
                            List<Document> documentList = (List) new Gson().fromJson(field.getValue(), new DocumentListLoader(groupViewHolder).getType());
                            String documentsText = "";
                            if (!(documentList == null || documentList.size() == 0)) {
                                // Only the first document is shown by name and description; the
                                // rest are counted.
                                int ind = documentList.size();
                                Document document = documentList.get(0);
                                documentsText = AppHelpers.newBuilderWith(documentsText).append(document.getName()).toString();
                                if (document.getDescription() != null) {
                                    // Descriptions longer than 30 characters keep their first 29
                                    // followed by "...": a 45-character description shows 29
                                    // characters and "...", while one of exactly 30 is shown
                                    // whole.
                                    if (document.getDescription().length() > 30) {
                                        documentsText = AppHelpers.buildPairString(documentsText, "\n").append(document.getDescription().substring(0, 29)).append("...").toString();
                                    } else {
                                        documentsText = AppHelpers.buildPairString(documentsText, "\n").append(document.getDescription()).toString();
                                    }
                                }
                                int i = ind - 1;
                                // With 3 documents, i is 2 and the text ends with "+ 2 more"; a
                                // single document adds no count line.
                                if (ind > 1) {
                                    documentsText = AppHelpers.buildPairString(documentsText, "\n            + ").append(i).append(" more").toString();
                                }
                                valueView.setText(documentsText);
                            }
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "enum":
                        if (groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            // The label key is built from the row key, "." and the edited value; a
                            // value with no label sets null text.
                            valueView.setText(groupViewHolder.adapter.enumLabels.get(AppHelpers.buildPairString(rowKey, ".").append(groupViewHolder.adapter.editedValues.get(rowKey)).toString()));
                        } else if (field.getValue() != null) {
                            valueView.setText(groupViewHolder.adapter.enumLabels.get(AppHelpers.buildPairString(rowKey, ".").append(field.getValue()).toString()));
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "json":
                        Map subValues = new HashMap();
                        // Sub-values come from editedValues only for non-array fields; an array
                        // json row shows saved sub-values and keeps the edit listener set above.
                        if (!field.isArray() && groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            subValues = (Map) new Gson().fromJson((String) groupViewHolder.adapter.editedValues.get(rowKey), new StringMapTypeToken(groupViewHolder).getType());
                        }
                        String jsonText = "";
                        // Each sub-field adds "Label: value" and a newline; sub-fields of types
                        // other than date, string, longstring, enum and collection add nothing.
                        for (NewCustomField newCustomField : field.getKeyDocs()) {
                            switch (newCustomField.getType()) {
                                case "date":
                                    jsonText = AppHelpers.newBuilderWith(jsonText).append(newCustomField.getDisplayName()).append(": ").toString();
                                    // Sub-value keys are the row key, "_" and the sub-field key,
                                    // e.g. "billing_rate_due".
                                    if (subValues.containsKey(AppHelpers.buildPairString(rowKey, "_").append(newCustomField.getKey()).toString())) {
                                        jsonText = AppHelpers.newBuilderWith(jsonText).append(AppUtils.reverseDashedParts((String) subValues.get(AppHelpers.buildPairString(rowKey, "_").append(newCustomField.getKey()).toString()))).append("\n").toString();
                                    } else if (newCustomField.getValue() == null || newCustomField.getValue().trim().length() == 0) {
                                        jsonText = AppHelpers.concatTwoStrings(jsonText, "\n");
                                    } else {
                                        jsonText = AppHelpers.newBuilderWith(jsonText).append(DateFormatUtils.formatDashedDateString(newCustomField.getValue())).append("\n").toString();
                                    }
                                    break;
                                case "string":
                                case "longstring":
                                    jsonText = AppHelpers.newBuilderWith(jsonText).append(newCustomField.getDisplayName()).append(": ").toString();
                                    String subFieldKey = AppHelpers.buildPairString(rowKey, "_").append(newCustomField.getKey()).toString();
                                    if (subValues.containsKey(subFieldKey)) {
                                        jsonText = AppHelpers.appendTwoStrings(AppHelpers.newBuilderWith(jsonText), (String) subValues.get(subFieldKey), "\n");
                                    } else if (newCustomField.getValue() != null) {
                                        jsonText = AppHelpers.newBuilderWith(jsonText).append(newCustomField.getValue()).append("\n").toString();
                                    } else {
                                        jsonText = AppHelpers.concatTwoStrings(jsonText, "\n");
                                    }
                                    break;
                                case "enum":
                                    jsonText = AppHelpers.newBuilderWith(jsonText).append(newCustomField.getDisplayName()).append(": ").toString();
                                    if (subValues.containsKey(AppHelpers.buildPairString(rowKey, "_").append(newCustomField.getKey()).toString())) {
                                        // The label key group_key_subKey.value matches the lookup
                                        // key because rowKey is group + "_" + key.
                                        jsonText = AppHelpers.appendTwoStrings(AppHelpers.newBuilderWith(jsonText), groupViewHolder.adapter.enumLabels.get(field.getGroup() + "_" + field.getKey() + "_" + newCustomField.getKey() + "." + (String) subValues.get(rowKey + "_" + newCustomField.getKey())), "\n");
                                    } else if (newCustomField.getValue() != null) {
                                        jsonText = AppHelpers.appendTwoStrings(AppHelpers.newBuilderWith(jsonText), groupViewHolder.adapter.enumLabels.get(field.getGroup() + "_" + field.getKey() + "_" + newCustomField.getKey() + "." + newCustomField.getValue()), "\n");
                                    } else {
                                        jsonText = AppHelpers.concatTwoStrings(jsonText, "\n");
                                    }
                                    break;
                                case "collection":
                                    jsonText = AppHelpers.newBuilderWith(jsonText).append(newCustomField.getDisplayName()).append(": ").toString();
                                    // Collection sub-fields show only the saved value; sub-values
                                    // from editedValues are not read for them.
                                    if (newCustomField.getValue() != null && newCustomField.getValue().trim().length() > 0) {
                                        List<CollectionModel> models = (List) new Gson().fromJson(newCustomField.getValue(), new CollectionListRequest(groupViewHolder).getType());
                                        if (models != null && models.size() > 0) {
                                            // index counts the names already given a comma: with
                                            // "A", "B", "C" the text gets "A, B, C" then a
                                            // newline.
                                            int index = 0;
                                            for (CollectionModel model : models) {
                                                String withName = AppHelpers.newBuilderWith(jsonText).append(model.getName()).toString();
                                                // Names are comma separated, the last one ends the line
                                                if (index < models.size() - 1) {
                                                    jsonText = AppHelpers.concatTwoStrings(withName, ", ");
                                                    index++;
                                                } else {
                                                    jsonText = AppHelpers.concatTwoStrings(withName, "\n");
                                                }
                                            }
                                        }
                                    } else {
                                        jsonText = AppHelpers.concatTwoStrings(jsonText, "\n");
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        valueView.setText(jsonText);
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "longstring":
                    case "number":
                    case "money":
                    case "string":
                        // These four types show the raw string, edited or saved, without
                        // formatting.
                        if (groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            valueView.setText(groupViewHolder.adapter.editedValues.get(rowKey));
                        } else if (field.getValue() != null) {
                            valueView.setText(field.getValue());
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                    case "multientry":
                        // Multientry values are JSON string lists joined like collections: ["x",
                        // "y"] shows "x, y".
                        if (groupViewHolder.adapter.editedValues.containsKey(rowKey)) {
                            List<String> list4 = (List) new Gson().fromJson((String) groupViewHolder.adapter.editedValues.get(rowKey), new CustomFieldStringListType(groupViewHolder).getType());
                            StringBuilder editedEntries = new StringBuilder();
                            for (String append : list4) {
                                editedEntries.append(append);
                                editedEntries.append(", ");
                            }
                            if (editedEntries.length() > 0) {
                                valueView.setText(editedEntries.substring(0, editedEntries.length() - 2));
                            }
                        } else if (field.getValue() != null) {
                            List<String> list5 = (List) new Gson().fromJson(field.getValue(), new DocumentStringListType(groupViewHolder).getType());
                            StringBuilder savedEntries = new StringBuilder();
                            for (String append2 : list5) {
                                savedEntries.append(append2);
                                savedEntries.append(", ");
                            }
                            if (savedEntries.length() > 0) {
                                valueView.setText(savedEntries.substring(0, savedEntries.length() - 2));
                            }
                        }
                        groupViewHolder.fieldsContainer.addView(inflate);
                        break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Each group card uses item_field_group, whose custom_fields container receives the rows
        // built in onBindViewHolder.
        return new FieldEditHolder(AppHelpers.inflateView(viewGroup, R.layout.item_field_group, viewGroup, false));
    }

    /**
     * Removes the fields named in list, plus their dependents from map, from the group whose key
     * equals groupKey. Dependents are added one level deep only: with list ["a"] and map {"a": ["b"],
     * "b": ["c"]}, "b" is removed but "c" is not. The caller's list is extended in place.
     */
    public void removeFieldsFromGroup(final Map<String, List<String>> map, final String groupKey, List<String> list) {
        // Dependents are collected into a separate list first, because adding to list while
        // iterating it would throw ConcurrentModificationException.
        List<String> dependents = new ArrayList();
        for (String fieldKey : list) {
            if (map.containsKey(fieldKey) && map.get(fieldKey) != null) {
                dependents.addAll(map.get(fieldKey));
            }
        }
        list.addAll(dependents);
        // Only the first group whose key equals groupKey is changed; the loop stops after it.
        for (FieldGroup fieldGroup : this.groups) {
            if (fieldGroup.getKey().equals(groupKey)) {
                io.realm.RealmList<NewCustomField> fields = fieldGroup.getFields();
                // For each key, the index of the first matching field is found, or -1 when none
                // matches; a key missing from the group, or repeated after its field is gone,
                // removes nothing.
                for (String fieldKey : list) {
                    final Iterator<NewCustomField> it = fields.iterator();
                    int i = 0;
                    while (true) {
                        if (it.hasNext()) {
                            NewCustomField next = it.next();
                            // Keys are compared with group + "_" + key, so entries in list and in
                            // map must use that form, e.g. "billing_rate".
                            if (fieldKey.equals(next.getGroup() + "_" + next.getKey())) {
                                break;
                            }
                            i++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    if (i != -1) {
                        // Removal happens after the iterator loop has ended, and a new iterator is
                        // made for the next key.
                        fields.remove(i);
                    }
                }
                fieldGroup.setFields(fields);
                break;
            }
        }
        // Called whether or not a group matched or any field was removed.
        GroupFieldUtils.onFieldsRemoved();
    }

    public interface FieldsHost {
    }

    public class FieldEditHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder; read by the listeners built for it
        public final FieldGroupAdapter adapter = FieldGroupAdapter.this;
        /**
         * Taken from the item view and used to inflate each field row.
         */
        public Context context;
        public LinearLayout fieldsContainer;
        public TextView title;

        public FieldEditHolder(View view) {
            super(view);
            this.context = view.getContext();
            this.title = (TextView) view.findViewById(R.id.field_group_title);
            this.fieldsContainer = (LinearLayout) view.findViewById(R.id.custom_fields);
        }
    }
}
