/*
 * Handles the confirm button of a label picker dialog. It splits the labels by the adapter's
 * checked states into ids to add and ids to remove, closes the dialog and shows the refresh
 * indicator. It then sends both lists as JSON arrays through
 * ZallaTroDetailActivity.submitFieldValues.
 */
package app.zallatro.ui;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import app.label.adapter.LabelListAdapter;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZallaTroLabelsDialogListener implements DialogInterface.OnClickListener {

    public final ZallaTroDetailActivity activity;
    public final LabelListAdapter labelAdapter;
    public final List labels;

    public ZallaTroLabelsDialogListener(ZallaTroDetailActivity activity, LabelListAdapter labelAdapter,
                                   List labels) {
        this.activity = activity;
        this.labelAdapter = labelAdapter;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SparseBooleanArray checkedItemPositions = labelAdapter.checkedStates;
        ArrayList<String> addIds = new ArrayList<>();
        ArrayList<String> removeIds = new ArrayList<>();

        // j runs up to checkedStates.size() and is used both as the key passed to get and as the
        // index into labels. A false or absent state puts that label into removeIds.
        for (int j = 0; j < checkedItemPositions.size(); j++) {
            if (checkedItemPositions.get(j))
                addIds.add(((LabelModel) labels.get(j)).getId());
            else
                removeIds.add(((LabelModel) labels.get(j)).getId());
        }

        dialogInterface.dismiss();
        ZallaTroDetailActivity.showRefreshIndicator(activity);
        String[] addArray = addIds.toArray(new String[addIds.size()]);
        String[] removeArray = removeIds.toArray(new String[removeIds.size()]);
        HashMap<String, String> params = new HashMap<>();
        // Both keys are always sent, for example ["a"] and ["b","c"]; an empty list is sent as [].
        params.put("labels", new Gson().toJson(addArray));
        params.put("remove_labels", new Gson().toJson(removeArray));
        ZallaTroDetailActivity.submitFieldValues(activity, params);
    }
}
