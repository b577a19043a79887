/*
 * Lists the conflicts gathered by ConflictCheckCallback in an AlertDialog that reuses the
 * user-groups dialog layout. The save button is hidden, the title is replaced, and the
 * RecyclerView is bound to ConflictResultAdapter. A new dialog is built on each click from the
 * list captured at construction.
 */
package app.customfields2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class ShowConflictsClickListener implements View.OnClickListener {

    public final ConflictCheckCallback holder;
    public final List conflicts;

    public ShowConflictsClickListener(ConflictCheckCallback holder, List conflicts) {

        this.holder = holder;
        this.conflicts = conflicts;
    }

    @Override
    public void onClick(View v) {
        CustomFieldsFragment activity = this.holder.activity;
        List results = conflicts;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        // Hiding the save button leaves the dialog with no action button; the builder sets none
        // either.
        dialogView.findViewById(R.id.save_user_groups).setVisibility(View.GONE);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText("Probable Conflicts");
        ConflictResultAdapter adapter = new ConflictResultAdapter(activity.context, results);
        RecyclerView recyclerView = dialogView.findViewById(R.id.user_groups_list);
        recyclerView.setAdapter(adapter);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before show(). The
        // transparent window background leaves only the layout's own background visible.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
