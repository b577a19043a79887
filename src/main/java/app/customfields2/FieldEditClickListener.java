/*
 * Opens an edit dialog for one custom field when its row is clicked, and the field's type string
 * picks the dialog's controls. Most dialogs are prefilled from the activity's jsonValues entry for
 * the field when one exists, and otherwise from the field's own value. After the dialog is shown,
 * its Save button is wired to a separate click handler that receives the inputs, fieldKey and the
 * adapter position. Date fields go to the activity's date picker instead, and a type that no
 * branch matches opens nothing. The json type builds one control per sub-field and writes its
 * value map back to the activity before the dialog appears.
 */
package app.customfields2;

import android.view.WindowManager;
import android.view.Gravity;
import android.text.InputType;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.util.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldEditClickListener implements View.OnClickListener {
    /**
     * Row holder. Its adapter supplies the host, and its position is read on each click.
     */
    public final FieldGroupAdapter.FieldEditHolder owner;
    /**
     * Field being edited. Its getType() value picks the branch below.
     */
    public final NewCustomField field;

    public FieldEditClickListener(FieldGroupAdapter.FieldEditHolder owner, NewCustomField field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        FieldGroupAdapter.FieldsHost listener = this.owner.adapter.listener;
        NewCustomField field = this.field;
        // Read at click time, so it reflects the holder's current place in the list. It is
        // RecyclerView.NO_POSITION (-1) while the item is removed and the layout is pending.
        int position = this.owner.getAdapterPosition();
        // The host must be a ViewNewCustomFieldsActivity; any other host type throws
        // ClassCastException here.
        ViewNewCustomFieldsActivity activity = (ViewNewCustomFieldsActivity) listener;
        // A null host reaches the else branch, which throws a NullPointerException.
        if (activity != null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            // The title reads "Editing " followed by the field's display name.
            builder.setTitle(AppHelpers.newBuilderWith("Editing ").append(field.getDisplayName()).toString());
            // Key for this field in activity.jsonValues, where a stored value takes precedence
            // over field.getValue(). The same key is passed to each Save handler.
            String fieldKey = AppHelpers.appendFieldGroupKey(field, new StringBuilder(), "_");
            // A 20dp value converted to pixels once and reused as the side padding of every dialog
            // layout below.
            int dpToPx = AppUtils.dpToPx(activity, 20);
            // Dates open no dialog here. The activity's picker gets one string: position, then
            // "$newcustomfield$", then new Gson().toJson(field). For example, position 3 gives
            // "3$newcustomfield$" followed by that text.
            if (field.getType().equals("date")) {
                activity.showDatePicker(position + "$newcustomfield$" + new Gson().toJson(field));
            } else if (field.getType().equals("string")) {
                TextInputLayout textInputLayout = new TextInputLayout(activity, null);
                TextInputEditText textInputEditText = new TextInputEditText(activity, null);
                // Prefill order: the jsonValues entry wins even when the field has its own value.
                // With neither, the input starts empty.
                if (activity.jsonValues.containsKey(fieldKey)) {
                    textInputEditText.setText(activity.jsonValues.get(fieldKey));
                } else if (field.getValue() != null) {
                    textInputEditText.setText(field.getValue());
                }
                textInputLayout.addView(textInputEditText);
                textInputLayout.setPadding(dpToPx, 0, dpToPx, 0);
                builder.setView(textInputLayout);
                // The builder listener only makes the positive button exist. Its click handling is
                // replaced once the dialog is shown.
                NoOpDialogListener noOpDialogListener = new NoOpDialogListener(activity);
                builder.setPositiveButton("Save", noOpDialogListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // getButton returns the button only after show(). Replacing its OnClickListener
                // bypasses AlertDialog's automatic dismiss, so the handler receives the dialog and
                // closes it itself.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new UpdateFieldClickListener(activity, position, field, textInputEditText, fieldKey, dialog));
            } else if (field.getType().equals("longstring")) {
                TextInputLayout textInputLayout2 = new TextInputLayout(activity, null);
                TextInputEditText longTextInput = new TextInputEditText(activity, null);
                // Allows multiple lines; the box grows from 2 to 4 lines and scrolls vertically
                // past that.
                longTextInput.setSingleLine(false);
                longTextInput.setMinLines(2);
                longTextInput.setMaxLines(4);
                longTextInput.setVerticalScrollBarEnabled(true);
                if (activity.jsonValues.containsKey(fieldKey)) {
                    longTextInput.setText(activity.jsonValues.get(fieldKey));
                } else if (field.getValue() != null) {
                    longTextInput.setText(field.getValue());
                }
                textInputLayout2.addView(longTextInput);
                textInputLayout2.setPadding(dpToPx, 0, dpToPx, 0);
                builder.setView(textInputLayout2);
                NoOpSaveListener noOpSaveListener = new NoOpSaveListener(activity);
                builder.setPositiveButton("Save", noOpSaveListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // Same show-then-replace pattern as the string branch, with the multi-line input
                // passed in.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EditFieldClickListener(activity, position, field, longTextInput, fieldKey, dialog));
            } else if (field.getType().equals("money")) {
                TextInputLayout textInputLayout3 = new TextInputLayout(activity, null);
                TextInputEditText moneyInput = new TextInputEditText(activity, null);
                // TYPE_CLASS_NUMBER with no decimal or signed flag accepts digits only.
                moneyInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (activity.jsonValues.containsKey(fieldKey)) {
                    moneyInput.setText(activity.jsonValues.get(fieldKey));
                } else if (field.getValue() != null) {
                    moneyInput.setText(field.getValue());
                }
                textInputLayout3.addView(moneyInput);
                textInputLayout3.setPadding(dpToPx, 0, dpToPx, 0);
                builder.setView(textInputLayout3);
                NoOpResetListener noOpResetListener = new NoOpResetListener(activity);
                builder.setPositiveButton("Save", noOpResetListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // The money value is handed over as typed; no conversion happens in this class.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewFieldClickListener(activity, position, field, moneyInput, fieldKey, dialog));
            } else if (field.getType().equals("number")) {
                TextInputLayout textInputLayout4 = new TextInputLayout(activity, null);
                TextInputEditText numberInput = new TextInputEditText(activity, null);
                // Digits only, as for money.
                numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (activity.jsonValues.containsKey(fieldKey)) {
                    numberInput.setText(activity.jsonValues.get(fieldKey));
                } else if (field.getValue() != null) {
                    numberInput.setText(field.getValue());
                }
                textInputLayout4.addView(numberInput);
                textInputLayout4.setPadding(dpToPx, 0, dpToPx, 0);
                builder.setView(textInputLayout4);
                ViewFieldsDialogListener viewFieldsDialogListener = new ViewFieldsDialogListener(activity);
                builder.setPositiveButton("Save", viewFieldsDialogListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // For number, the handler is set through dialog.setButton instead, and
                // ConfirmFieldUpdateListener is not given the dialog.
                ConfirmFieldUpdateListener confirmFieldUpdateListener = new ConfirmFieldUpdateListener(activity, position, field, numberInput, fieldKey);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Save", confirmFieldUpdateListener);
            } else if (field.getType().equals("currency")) {
                // Horizontal row with the currency spinner on the left and the amount input on the
                // right.
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER);
                View inflate = activity.getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
                // Spinner labels come from getValue(), in the same order as currency_types, so
                // spinner index i matches currency_types.get(i) when ids are compared below.
                List<IdValueModel> currency_types = field.getCurrency_types();
                ArrayList arrayList = new ArrayList();
                for (IdValueModel idValueModel : currency_types) {
                    arrayList.add(idValueModel.getValue());
                }
                Spinner spinner = (Spinner) inflate.findViewById(R.id.custom_fields_spinner);
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.custeom_spinner_textview, arrayList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(arrayAdapter);
                AppCompatEditText appCompatEditText = new AppCompatEditText(activity, null);
                appCompatEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Weight 1.0 lets the amount input take the width the spinner leaves.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                // Top and left margins of marginSmall separate the input from the spinner.
                int margin = activity.marginSmall;
                layoutParams.setMargins(margin, margin, 0, 0);
                appCompatEditText.setLayoutParams(layoutParams);
                if (activity.jsonValues.containsKey(fieldKey)) {
                    // Stored currency values have the form "id_amount". For example "c1_250" puts
                    // 250 in the input and selects the entry whose id is "c1". A value with no
                    // underscore makes [1] throw ArrayIndexOutOfBoundsException.
                    appCompatEditText.setText(activity.jsonValues.get(fieldKey).split("_")[1]);
                    // The loop runs to the end, so the last matching id wins. With no match the
                    // spinner keeps its default first entry.
                    for (int i = 0; i < currency_types.size(); i++) {
                        if (currency_types.get(i).getId().equals(activity.jsonValues.get(fieldKey).split("_")[0])) {
                            spinner.setSelection(i);
                        }
                    }
                } else if (field.getValue() != null) {
                    // Same "id_amount" split as above, applied to the field's own value.
                    appCompatEditText.setText(field.getValue().split("_")[1]);
                    for (int i = 0; i < currency_types.size(); i++) {
                        if (currency_types.get(i).getId().equals(field.getValue().split("_")[0])) {
                            spinner.setSelection(i);
                        }
                    }
                }
                linearLayout.setPadding(dpToPx, dpToPx, dpToPx, 0);
                linearLayout.addView(inflate);
                linearLayout.addView(appCompatEditText);
                builder.setView(linearLayout);
                NoOpCancelListener noOpCancelListener = new NoOpCancelListener(activity);
                builder.setPositiveButton("Save", noOpCancelListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // The handler gets the spinner and the amount input, so it reads both at save
                // time.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CurrencyFieldSaveClickListener(activity, position, field, spinner, appCompatEditText, fieldKey, dialog));
            } else if (field.getType().equals("multientry")) {
                // Nesting: linearLayout2 > NestedScrollView > linearLayout3 > [rowsLayout,
                // addLink]. The scroll view keeps a long list of entries inside the dialog.
                LinearLayout linearLayout2 = new LinearLayout(activity);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                LinearLayout linearLayout3 = new LinearLayout(activity);
                linearLayout3.setOrientation(LinearLayout.VERTICAL);
                linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                TextView addLink = new TextView(activity);
                addLink.setText(AppHelpers.newBuilderWith("+ Add ").append(field.getDisplayName()).toString());
                addLink.setGravity(Gravity.CENTER);
                // Converts 8dp to pixels, rounding to nearest. At density 2.625 that is 21 + 0.5 =
                // 21.5, truncated to 21.
                int padding = (int) ((activity.getResources().getDisplayMetrics().density * 8.0f) + 0.5f);
                addLink.setPadding(padding, padding, padding, padding);
                LinearLayout rowsLayout = new LinearLayout(activity);
                rowsLayout.setOrientation(LinearLayout.VERTICAL);
                rowsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // The lookup key here is built inline as group + "_" + key, while the Save handler
                // gets fieldKey. The stored value is read as a string list, and each entry becomes
                // one row in rowsLayout.
                if (activity.jsonValues.containsKey(field.getGroup() + "_" + field.getKey())) {
                    // The stored value must be a JSON array of strings; Gson parses it through the
                    // type token into a List<String>.
                    for (String entry : (List<String>) new Gson().fromJson(activity.jsonValues.get(field.getGroup() + "_" + field.getKey()), new StringListTypeToken(activity).getType())) {
                        rowsLayout.addView(activity.createFieldRow(rowsLayout, field.getDisplayName(), entry));
                    }
                } else if (field.getValue() != null) {
                    // Same parse, applied to the field's own value when nothing is stored.
                    for (String entry : (List<String>) new Gson().fromJson(field.getValue(), new SavedStringListTypeToken(activity).getType())) {
                        rowsLayout.addView(activity.createFieldRow(rowsLayout, field.getDisplayName(), entry));
                    }
                }
                // Rows live in rowsLayout, which both the add link and the Save handler
                // receive.
                addLink.setOnClickListener(new AddFieldClickListener(activity, rowsLayout, field));
                linearLayout3.addView(rowsLayout);
                linearLayout3.addView(addLink);
                NestedScrollView nestedScrollView = new NestedScrollView(activity, null);
                nestedScrollView.addView(linearLayout3);
                linearLayout2.setPadding(dpToPx, 0, dpToPx, 0);
                linearLayout2.addView(nestedScrollView);
                builder.setView(linearLayout2);
                NoOpCloseListener noOpCloseListener = new NoOpCloseListener(activity);
                builder.setPositiveButton("Save", noOpCloseListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // Clearing these two window flags lets inputs inside the rows take focus and bring
                // up the soft keyboard in the dialog.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                // The handler gets rowsLayout, so it can read every row present at save time,
                // including ones added after the dialog opened.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new FieldValuesClickListener(activity, rowsLayout, fieldKey, position, field, dialog));
            } else if (field.getType().equals("enum")) {
                LinearLayout linearLayout5 = new LinearLayout(activity);
                linearLayout5.setOrientation(LinearLayout.VERTICAL);
                View inflate2 = activity.getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
                // Spinner order follows values, so index i maps back to values.get(i).
                List<IdValueModel> values = field.getValues();
                ArrayList arrayList2 = new ArrayList();
                for (IdValueModel idValueModel2 : values) {
                    arrayList2.add(idValueModel2.getValue());
                }
                Spinner spinner2 = (Spinner) inflate2.findViewById(R.id.custom_fields_spinner);
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(activity, R.layout.custeom_spinner_textview, arrayList2);
                arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(arrayAdapter2);
                // selected starts at 0 and the last id match overwrites it. A stored id not in
                // values falls back to the first entry.
                if (activity.jsonValues.containsKey(fieldKey)) {
                    int selected = 0;
                    for (int i = 0; i < values.size(); i++) {
                        if (values.get(i).getId().equals(activity.jsonValues.get(fieldKey))) {
                            selected = i;
                        }
                    }
                    spinner2.setSelection(selected);
                } else if (field.getValue() != null) {
                    int selected = 0;
                    for (int i = 0; i < values.size(); i++) {
                        if (values.get(i).getId().equals(field.getValue())) {
                            selected = i;
                        }
                    }
                    spinner2.setSelection(selected);
                }
                linearLayout5.addView(inflate2);
                linearLayout5.setPadding(dpToPx, dpToPx, dpToPx, 0);
                builder.setView(linearLayout5);
                ViewFieldsDismissListener viewFieldsDismissListener = new ViewFieldsDismissListener(activity);
                builder.setPositiveButton("Save", viewFieldsDismissListener);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // The handler gets values and the spinner, so it can map the chosen index back to
                // an id.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EnumFieldSaveClickListener(activity, position, field, values, spinner2, fieldKey, dialog));
            } else if (field.getType().equals("json")) {
                LinearLayout linearLayout6 = new LinearLayout(activity);
                linearLayout6.setOrientation(LinearLayout.VERTICAL);
                LinearLayout subFieldsLayout = new LinearLayout(activity);
                subFieldsLayout.setOrientation(LinearLayout.VERTICAL);
                subFieldsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Sub-field values are kept in one String-to-String map, parsed from the
                // jsonValues entry or started empty. Its keys are fieldKey + "_" + sub-field key.
                Map<String, String> map = activity.jsonValues.containsKey(fieldKey) ? (Map) new Gson().fromJson(activity.jsonValues.get(fieldKey), new ViewFieldsStringMapTypeToken(activity).getType()) : new HashMap<>();
                // Each keyDoc of type date, string, longstring or enum adds one child to
                // subFieldsLayout. Any other type adds nothing.
                for (NewCustomField keyDoc : field.getKeyDocs()) {
                    // Date sub-field: a label and a tappable text row that opens the activity's
                    // handling through JsonFieldClickListener.
                    if (keyDoc.getType().equals("date")) {
                        LinearLayout dateRow = new LinearLayout(activity);
                        dateRow.setOrientation(LinearLayout.HORIZONTAL);
                        dateRow.setGravity(Gravity.CENTER);
                        TextView dateLabel = new TextView(activity);
                        dateLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        int marginSmall = activity.marginSmall;
                        int marginLarge = activity.marginLarge;
                        // The label has a small start padding and large padding on the other three
                        // sides.
                        dateLabel.setPadding(marginSmall, marginLarge, marginLarge, marginLarge);
                        dateLabel.setText(keyDoc.getDisplayName());
                        TextView dateText = new TextView(activity);
                        dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar_nav, 0);
                        // Only the end drawable is set, but the loop checks all four slots. It
                        // tints each non-null one with the hint colour.
                        Drawable[] compoundDrawables = dateText.getCompoundDrawables();
                        int length = compoundDrawables.length;
                        int index = 0;
                        while (index < length) {
                            Drawable drawable = compoundDrawables[index];
                            if (drawable != null) {
                                drawable.setColorFilter(activity.getResources().getColor(R.color.color_primary_hint_text), PorterDuff.Mode.SRC_IN);
                                index++;
                            } else {
                                index++;
                            }
                        }
                        // Weight 1.0 makes the date text fill the width next to the label.
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                        dateText.setLayoutParams(layoutParams2);
                        int padding = activity.marginLarge;
                        dateText.setPadding(padding, padding, padding, padding);
                        // The tag suffix marks the sub-field kind ($$date, $$string, $$ls), and
                        // subFieldsLayout reaches SaveCustomFieldListener carrying these tags. Enum
                        // rows get no tag.
                        dateText.setTag(keyDoc.getKey() + "$$date");
                        // The id comes from the same tag string, so a given sub-field key gets the
                        // same id each time the dialog is built.
                        dateText.setId(Math.abs((keyDoc.getKey() + "$$date").hashCode()));
                        // Map values are shown through AppUtils.reverseDashedParts. A default from
                        // the sub-field is shown through formatDashedDateString, and
                        // formatIsoDateString is stored in the map, so display text and stored
                        // text take different forms.
                        if (map.containsKey(fieldKey + "_" + keyDoc.getKey())) {
                            dateText.setText(AppUtils.reverseDashedParts(map.get(AppHelpers.buildPairString(fieldKey, "_").append(keyDoc.getKey()).toString())));
                        } else if (keyDoc.getValue() != null && keyDoc.getValue().trim().length() != 0) {
                            dateText.setText(DateFormatUtils.formatDashedDateString(keyDoc.getValue()));
                            map.put(AppHelpers.appendFieldKey(keyDoc, new StringBuilder().append(fieldKey).append("_")), DateFormatUtils.formatIsoDateString(keyDoc.getValue()));
                        }
                        dateRow.addView(dateLabel);
                        dateRow.addView(dateText);
                        // Each date row gets its own listener with fieldKey and the sub-field, so
                        // a picked date can be written into the right map key.
                        dateRow.setOnClickListener(new JsonFieldClickListener(activity, fieldKey, keyDoc));
                        subFieldsLayout.addView(dateRow);
                    } else if (keyDoc.getType().equals("string")) {
                        TextInputLayout textInputLayout5 = new TextInputLayout(activity, null);
                        textInputLayout5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        TextInputEditText textInputEditText5 = new TextInputEditText(activity, null);
                        textInputEditText5.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // One line, with the display name as hint, since this branch has no
                        // separate label.
                        textInputEditText5.setSingleLine(true);
                        textInputEditText5.setHint(keyDoc.getDisplayName());
                        textInputEditText5.setTag(keyDoc.getKey() + "$$string");
                        if (map.containsKey(fieldKey + "_" + keyDoc.getKey())) {
                            textInputEditText5.setText(map.get(AppHelpers.buildPairString(fieldKey, "_").append(keyDoc.getKey()).toString()));
                        } else if (keyDoc.getValue() != null) {
                            textInputEditText5.setText(keyDoc.getValue());
                            // A default copied into the input is also added to the map, so the map
                            // written back below holds it.
                            map.put(AppHelpers.appendFieldKey(keyDoc, new StringBuilder().append(fieldKey).append("_")), keyDoc.getValue());
                        }
                        textInputLayout5.addView(textInputEditText5);
                        subFieldsLayout.addView(textInputLayout5);
                    } else if (keyDoc.getType().equals("longstring")) {
                        TextInputLayout textInputLayout6 = new TextInputLayout(activity, null);
                        textInputLayout6.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        TextInputEditText textInputEditText6 = new TextInputEditText(activity, null);
                        textInputEditText6.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        textInputEditText6.setSingleLine(false);
                        textInputEditText6.setMinLines(2);
                        textInputEditText6.setMaxLines(4);
                        textInputEditText6.setVerticalScrollBarEnabled(true);
                        textInputEditText6.setHint(keyDoc.getDisplayName());
                        // Same order as the string sub-field: map value first, then the sub-field
                        // default, which is also put into the map.
                        if (map.containsKey(fieldKey + "_" + keyDoc.getKey())) {
                            textInputEditText6.setText(map.get(AppHelpers.buildPairString(fieldKey, "_").append(keyDoc.getKey()).toString()));
                        } else if (keyDoc.getValue() != null) {
                            textInputEditText6.setText(keyDoc.getValue());
                            map.put(AppHelpers.appendFieldKey(keyDoc, new StringBuilder().append(fieldKey).append("_")), keyDoc.getValue());
                        }
                        // Tagged after the text is set; $$ls marks a long string for the save
                        // handler.
                        textInputEditText6.setTag(keyDoc.getKey() + "$$ls");
                        textInputLayout6.addView(textInputEditText6);
                        subFieldsLayout.addView(textInputLayout6);
                    } else if (keyDoc.getType().equals("enum")) {
                        // Enum sub-field: a label followed by a spinner column, laid out in one
                        // horizontal row and centred vertically.
                        LinearLayout enumRow = new LinearLayout(activity);
                        enumRow.setGravity(Gravity.CENTER_VERTICAL);
                        enumRow.setOrientation(LinearLayout.HORIZONTAL);
                        TextView enumLabel = new TextView(activity);
                        enumLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        int marginSmall = activity.marginSmall;
                        int marginLarge = activity.marginLarge;
                        enumLabel.setPadding(marginSmall, marginLarge, marginLarge, marginLarge);
                        enumLabel.setText(keyDoc.getDisplayName());
                        enumRow.addView(enumLabel);
                        LinearLayout spinnerColumn = new LinearLayout(activity);
                        int innerMargin = activity.marginSmall;
                        spinnerColumn.setPadding(innerMargin, 0, innerMargin, 0);
                        spinnerColumn.setOrientation(LinearLayout.VERTICAL);
                        View inflate3 = activity.getLayoutInflater().inflate(R.layout.new_cf_spinner, null);
                        List<IdValueModel> values2 = keyDoc.getValues();
                        ArrayList arrayList3 = new ArrayList();
                        for (IdValueModel idValueModel3 : values2) {
                            arrayList3.add(idValueModel3.getValue());
                        }
                        Spinner spinner3 = (Spinner) inflate3.findViewById(R.id.custom_fields_spinner);
                        ArrayAdapter arrayAdapter3 = new ArrayAdapter(activity, R.layout.custeom_spinner_textview, arrayList3);
                        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner3.setAdapter(arrayAdapter3);
                        // Same selection rule as the top-level enum: the last matching id wins,
                        // otherwise index 0. Unlike the other sub-fields, a default here is not
                        // put into the map.
                        if (map.containsKey(fieldKey + "_" + keyDoc.getKey())) {
                            int selected = 0;
                            for (int i = 0; i < values2.size(); i++) {
                                if (values2.get(i).getId().equals(map.get(AppHelpers.buildPairString(fieldKey, "_").append(keyDoc.getKey()).toString()))) {
                                    selected = i;
                                }
                            }
                            spinner3.setSelection(selected);
                        } else if (keyDoc.getValue() != null) {
                            int selected = 0;
                            for (int i = 0; i < values2.size(); i++) {
                                if (values2.get(i).getId().equals(keyDoc.getValue())) {
                                    selected = i;
                                }
                            }
                            spinner3.setSelection(selected);
                        }
                        // Attached after the initial selection is set, with fieldKey, the
                        // sub-field and its values, so a choice can be mapped back to an id.
                        spinner3.setOnItemSelectedListener(new DropdownSelectListener(activity, fieldKey, keyDoc, values2));
                        spinnerColumn.addView(inflate3);
                        enumRow.addView(spinnerColumn);
                        subFieldsLayout.addView(enumRow);
                    }
                }
                // Runs before the dialog is shown. It writes the map, including any sub-field
                // defaults just added, under fieldKey through storeFieldValue.
                activity.storeFieldValue(fieldKey, new Gson().toJson(map));
                linearLayout6.addView(subFieldsLayout);
                linearLayout6.setPadding(dpToPx, dpToPx, dpToPx, 0);
                builder.setView(linearLayout6);
                ViewFieldsCancelListener viewFieldsCancelListener = new ViewFieldsCancelListener(activity);
                builder.setPositiveButton("Save", viewFieldsCancelListener);
                // Unlike the other branches, the dialog is kept in activity.dialog, and
                // SaveCustomFieldListener is not handed it directly.
                activity.dialog = builder.create();
                activity.dialog.show();
                // The handler gets subFieldsLayout, whose tagged children identify each text and
                // date sub-field when it reads them at save time.
                activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SaveCustomFieldListener(activity, fieldKey, field, subFieldsLayout, position));
            }
        } else {
            throw null;
        }
    }
}
