/*
 * Saves a history-type custom field by turning every entry row on the edit screen into request
 * data. For each row it walks the field's key-doc sub-fields and reads the matching input, found
 * by tag. It builds two parallel lists: HistoryEntry objects kept in a RealmList for the result,
 * and HistoryEntryPOST objects for the request. It then writes a text summary of the last row into
 * the activity's pendingTag, checks connectivity, and posts the entries through one of two
 * ApiClient calls chosen by the zallaTro flag, or shows a toast when offline.
 */
package app.customfields2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.network.ApiClient;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.data.api.HistoryEntryPOST;
import com.belvinia.belvinia.data.db.HistoryEntry;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.KeyValEntry;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.ui.module.newcustomfields.HistoryFieldEditActivity;

import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryFormSubmitListener implements View.OnClickListener {
    public final HistoryFieldEditActivity activity;

    public HistoryFormSubmitListener(HistoryFieldEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // entriesKey names the whole field in the request and prefixes every sub-field key;
        // appendFieldKey builds it from the field's group followed by "_".
        String entriesKey = AppHelpers.appendFieldKey(activity.customField,
                new StringBuilder().append(activity.customField.getGroup()).append("_"));
        ArrayList<HistoryEntryPOST> entriesPOST = new ArrayList<>();
        io.realm.RealmList<HistoryEntry> entries = new io.realm.RealmList<>();
        // Rows are read from the historyList children in display order, so the entries keep their
        // on-screen order.
        int rowCount = activity.historyList.getChildCount();
        // Build one entry per history row, keeping a stored copy and a copy to post
        for (int i = 0; i < rowCount; i++) {
            View historyRowLayout = activity.historyList.getChildAt(i);
            // Every row must carry a tag, since it identifies the row in collectionValues; a row
            // without one makes toString throw.
            String tag = historyRowLayout.getTag().toString();
            ArrayList<KeyValEntry> innerPostEntries = new ArrayList<>();
            io.realm.RealmList<KeyValEntry> innerEntries = new io.realm.RealmList<>();
            for (NewCustomField keyDocCustomField : activity.customField.getKeyDocs()) {
                // cfKey is also the view tag searched for, so all rows share the same keys and are
                // told apart only by the row view they are searched in.
                String cfKey = AppHelpers.appendFieldKey(keyDocCustomField,
                        AppHelpers.buildPairString(entriesKey, "_"));
                AppCompatEditText etview;

                switch (keyDocCustomField.getType()) {
                    case "string":
                    case "longstring":
                        // The view found by this tag must be an AppCompatEditText; a missing view
                        // makes getText throw.
                        etview = (AppCompatEditText) historyRowLayout.findViewWithTag(cfKey);
                        String fieldValue = etview.getText().toString();
                        innerEntries.add(new KeyValEntry(cfKey, fieldValue));
                        innerPostEntries.add(new KeyValEntry(cfKey, fieldValue));
                        break;
                    case "date":
                        TextView tview = historyRowLayout.findViewWithTag(cfKey);
                        String fieldValue2 = tview.getText().toString();
                        innerEntries.add(new KeyValEntry(cfKey,
                                activity.reverseDashes(fieldValue2)));
                        innerPostEntries.add(new KeyValEntry(cfKey, activity.reverseDashes(fieldValue2)));
                        break;
                    case "enum":
                        Spinner spinner = historyRowLayout.findViewWithTag(cfKey);
                        List<IdValueModel> values = keyDocCustomField.getValues();
                        // The value is the id of the option at the spinner's position, so
                        // getValues must be in the order the spinner shows its options.
                        innerEntries.add(new KeyValEntry(cfKey, values
                                .get(spinner.getSelectedItemPosition()).getId()));
                        innerPostEntries.add(new KeyValEntry(cfKey, values
                                .get(spinner.getSelectedItemPosition()).getId()));
                        break;
                    case "collection":
                        // Collection picks are kept per row in collectionValues under the row tag,
                        // "$$" and cfKey joined; with no entry the sub-field is left out of both
                        // copies.
                        if (activity.collectionValues.containsKey(
                                tag + "$$" + cfKey)) {
                            List<CollectionModel> collectionModels = activity.collectionValues.get(tag + "$$" + cfKey);
                            List<String> ids = new ArrayList<>();
                            for (CollectionModel collection : collectionModels) {
                                ids.add(collection.getId());
                            }
                            // Stored copy keeps the full models, the posted copy only their ids
                            innerEntries.add(new KeyValEntry(
                                    cfKey, new Gson().toJson(collectionModels)));
                            // Ids are strings, so models with ids 7 and 9 are posted as ["7","9"].
                            innerPostEntries.add(new KeyValEntry(
                                    cfKey, new Gson().toJson(ids)));
                            break;
                        }
                        break;
                    // Sub-field types other than these four add nothing to the row.
                    default:
                        break;
                }
            }
            // Every row yields one entry in each list, even when no sub-field value was added, so
            // both lists have one element per row.
            entries.add(new HistoryEntry(innerEntries));
            entriesPOST.add(new HistoryEntryPOST(innerPostEntries));
        }

        // Summarise the last row as "name: value" lines
        if (rowCount > 0) {
            // Only the last row feeds the summary; with no rows pendingTag keeps whatever value it
            // had before.
            View childAt = this.activity.historyList.getChildAt(rowCount - 1);
            String tag = childAt.getTag().toString();
            StringBuilder stringBuilder = new StringBuilder();
            for (NewCustomField keyDocCustomField2 : this.activity.customField.getKeyDocs()) {
                String unifiedKey = AppHelpers.appendFieldKey(keyDocCustomField2, AppHelpers.buildPairString(entriesKey, "_"));
                AppCompatEditText eTextView;
                String displayName = keyDocCustomField2.getDisplayName();
                String subFieldType = keyDocCustomField2.getType();

                // Every key doc adds a "name: " line even when no value follows, e.g. a collection
                // sub-field with no picks gives its display name, ": " and a newline.
                stringBuilder.append(displayName);
                stringBuilder.append(": ");

                switch (subFieldType) {
                    case "string":
                    case "longstring":
                        eTextView = (AppCompatEditText) childAt.findViewWithTag(unifiedKey);
                        stringBuilder.append(eTextView.getText().toString());
                        break;
                    case "date":
                        TextView dTextView = childAt.findViewWithTag(unifiedKey);
                        stringBuilder.append(dTextView.getText().toString());
                        break;
                    case "enum":
                        Spinner spinner2 = childAt.findViewWithTag(unifiedKey);
                        List<IdValueModel> values2 = keyDocCustomField2.getValues();
                        // The label comes from enumLabels under the field key, "." and the option
                        // id, e.g. key "status" with id "2" looks up "status.2"; a missing label
                        // is appended as the text null.
                        stringBuilder.append(this.activity.enumLabels.get(keyDocCustomField2.getKey() + "."
                                + values2.get(spinner2.getSelectedItemPosition()).getId()));
                        break;
                    case "collection":
                        if (this.activity.collectionValues.containsKey(tag + "$$" + unifiedKey)) {
                            List<CollectionModel> colList = this.activity.collectionValues.get(tag + "$$" + unifiedKey);
                            StringBuilder dispBuilder = new StringBuilder();
                            // Names are joined with ", " and no trailing separator: models named A
                            // and B give "A, B".
                            for (int j = 0; j < colList.size(); j++) {
                                CollectionModel collectionModel = colList.get(j);
                                dispBuilder.append(collectionModel.getName());
                                if (j < colList.size() - 1) {
                                    dispBuilder.append(", ");
                                }
                            }
                            stringBuilder.append(dispBuilder.toString());
                            break;
                        }
                        break;
                    default:
                        break;
                }
                stringBuilder.append("\n");
            }
            // This summary is what HistoryFieldSaveCallback later returns as "content".
            this.activity.pendingTag = stringBuilder.toString();
        }
        HashMap<String, String> params = new HashMap<>();
        // The request carries the whole list as JSON under entriesKey, with arrayData set to
        // "true" beside it.
        params.put(entriesKey, new Gson().toJson(entriesPOST));
        params.put("arrayData", "true");
        boolean isNetworkAvailable = false;
        // Any exception while asking for connectivity is recorded to Crashlytics and counts as no
        // network.
        try {
            ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (!(connMgr == null || connMgr.getActiveNetworkInfo() == null || !connMgr.getActiveNetworkInfo().isConnected())) {
                isNetworkAvailable = true;
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Ordinary resources are posted through updateResourceFields with a mapped path, and
        // zallaTro ones through updateCabinetFields with the raw resource name. Offline, neither call is
        // made.
        if (isNetworkAvailable && !activity.zallaTro) {
            // API path segment for the resource type
            String type = "";
            // For example, "tm" maps to "trademark" and "contact" to "clients"; any other resource
            // value leaves type empty.
            switch (activity.resource) {
                case "project":
                    type = "projects";
                    break;
                case "tm":
                    type = "trademark";
                    break;
                case "case":
                    type = "usercases";
                    break;
                case "group":
                    type = "clientgroups";
                    break;
                case "company":
                    type = "companies";
                    break;
                case "contact":
                    type = "clients";
                    break;
            }

            ApiClient.getInstance(activity).updateResourceFields(
                    activity.resourceId, type, params)
                    .doOnSubscribe(new HistoryFieldDisposableConsumer(activity)).subscribe(new HistoryFieldUpdateCallback(activity, entries, entriesKey));
        } else {
            // This branch is reached both when offline and when zallaTro is set, so connectivity
            // is checked again, and the toast follows when this check fails or zallaTro is unset.
            boolean isNetworkAvailable2 = false;
            try {
                ConnectivityManager connMgr2 = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (!(connMgr2 == null || connMgr2.getActiveNetworkInfo() == null || !connMgr2.getActiveNetworkInfo().isConnected())) {
                    isNetworkAvailable2 = true;
                }
            } catch (Exception e2) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
            }
            if (isNetworkAvailable2 && activity.zallaTro) {
                // On success HistoryFieldSaveCallback returns the entries as "data" and entriesKey
                // as "tag", then closes the screen.
                ApiClient.getInstance(activity).updateCabinetFields(this.activity.resourceId, this.activity.resource, params).doOnSubscribe(new HistoryFieldSubscribeConsumer(activity)).subscribe(new HistoryFieldSaveCallback(activity, entries, entriesKey));
            } else {
                Toast.makeText(this.activity, "Unable to Connect", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
