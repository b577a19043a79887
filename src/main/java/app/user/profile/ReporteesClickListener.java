/*
 * Shows the viewed user's reportees in a list dialog when their row is tapped. Each reportee id
 * from teamUser is paired with its name from the fragment's userNames map. The pairs feed a
 * StringListAdapter whose selection listener is the fragment. The dialog is stored in the
 * fragment's dialog field, so onStringSelected can dismiss it before switching user. The listener
 * is attached only when the user has reportees, so teamUser and its reportee list are already set
 * when it runs.
 */
package app.user.profile;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.IdValueModel;

import androidx.appcompat.app.AlertDialog;

import app.team.lists.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReporteesClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment; // host fragment

    public ReporteesClickListener(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        final List<String> reportees = fragment.teamUser.getReportees();
        final ArrayList<IdValueModel> values = new ArrayList<>();
        for (final String report : reportees) {
            // An id missing from userNames gets a null value here, because Map.get returns null.
            final IdValueModel k = new IdValueModel(report, fragment.userNames.get(report));
            values.add(k);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        final View content = fragment.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        final RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.user_groups_list);
        final TextView title = (TextView) content.findViewById(R.id.dialog_title);
        title.setText("Users Assigned");
        final AppCompatButton save = (AppCompatButton) content.findViewById(R.id.save_user_groups);
        // The shared groups layout is reused read-only, so its save button is hidden.
        save.setVisibility(View.GONE);

        final StringListAdapter adapter = new StringListAdapter(values, fragment);
        recyclerView.setAdapter(adapter);

        builder.setView(content);


        fragment.dialog = builder.create();

        // The title feature has to be requested before show.
        fragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        fragment.dialog.getWindow().getAttributes().windowAnimations = R.style.UserGroupsDialogAnimation;
        fragment.dialog.show();

    }
}
