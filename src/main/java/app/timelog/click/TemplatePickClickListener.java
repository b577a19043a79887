/*
 * Shows a dialog listing the activity's description templates by name. The names are copied from
 * descriptionTemplates into a SimpleStringListAdapter on the recycler in the
 * dialog_searchable_recycler layout. The dialog has a Cancel button that only dismisses it. The
 * built dialog is kept in activity.alertDialog.
 */
package app.timelog.click;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.team.lists.SimpleStringListAdapter;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplatePickClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;

    public TemplatePickClickListener(AddTimeLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<NameIdModel> templates = activity.descriptionTemplates;
        // If templates are null, the click does nothing. An empty list still opens a dialog with
        // no rows.
        if (templates != null) {
            androidx.appcompat.app.AlertDialog.Builder templateBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            // title
            templateBuilder.setTitle("Select Template");
            android.view.View subView = activity.getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);
            ArrayList<String> items = new ArrayList<>();
            // Only the names are passed to the adapter, so row positions match the order of
            // descriptionTemplates.
            for (NameIdModel model : templates) {
                items.add(model.getName());
            }
            SimpleStringListAdapter simpleStringListAdapter = new SimpleStringListAdapter(items, activity);
            RecyclerView templateRecycler = (RecyclerView) subView.findViewById(R.id.searchable_dialog_rv);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the divider reuses the same
            // orientation.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
            templateRecycler.setLayoutManager(layoutManager);
            templateRecycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(activity, layoutManager.getOrientation()));
            templateRecycler.setAdapter(simpleStringListAdapter);
            templateRecycler.setVisibility(View.VISIBLE);
            // custom view
            templateBuilder.setView(subView);
            // Cancel only dismisses the dialog and leaves the activity's fields unchanged.
            DialogDismissListener dismissListener = new DialogDismissListener(activity);
            // negative button
            templateBuilder.setNegativeButton("Cancel", dismissListener);
            // Kept on the activity instead of in a local variable, so the activity holds a
            // reference to the dialog that is showing.
            activity.alertDialog = templateBuilder.create();
            activity.alertDialog.show();
        }
    }
}
