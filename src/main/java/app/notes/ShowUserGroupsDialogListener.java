/*
 * Shows the user groups a note was shared with in a dialog whose save button is hidden. Each of
 * the note's group ids is looked up in the local Realm store, and the results go to a
 * TeamGroupAdapter with an empty selection set. The dialog has no title and a custom window
 * animation.
 */
package app.notes;

import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.helpers.AppHelpers;
import app.team.groups.TeamGroupAdapter;
import io.realm.Case;
import io.realm.RealmQuery;

public class ShowUserGroupsDialogListener implements View.OnClickListener {
    public final NotesDetailActivity activity;

    public ShowUserGroupsDialogListener(NotesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getUserGroups is iterated directly, so it must not be null here; an empty list gives an
        // empty dialog.
        List<String> userGroups = activity.note.getUserGroups();
        List selectedItems = new ArrayList<>();
        for (String item : userGroups) {
            // Each id gets its own query on UserGroup, matched on the id field case-sensitively,
            // and the lookup result is added as returned, in the note's order.
            RealmQuery query = AppHelpers.createQuery(
                    activity.realm,
                    activity.realm,
                    UserGroup.class
            );
            selectedItems.add(
                    AppHelpers.queryValue(
                            query.realm,
                            query,
                            "id",
                            item,
                            Case.SENSITIVE
                    )
            );
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.user_groups_list);
        // With the save button hidden, nothing picked in the list is written back.
        dialogView.findViewById(R.id.save_user_groups).setVisibility(View.GONE);
        recyclerView.setAdapter(new TeamGroupAdapter(
                activity,
                selectedItems,
                new HashSet<>(),
                false
        ));
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Window features must be requested before the dialog's content is added, so this comes
        // before show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The helper returns the window's layout attributes, on which the animation style is set
        // before the dialog shows.
        AppHelpers.applyWindowBackground(0, dialog.getWindow(), dialog)
                .windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();
    }
}
