/*
 * Copies a tapped string into an AddTimeLogActivity's description field. It then closes that
 * activity's alert dialog if one exists and is showing.
 */
package app.team.lists;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class StringDialogClickListener implements View.OnClickListener {

    public final SimpleStringListAdapter.SimpleStringViewHolder holder;

    public StringDialogClickListener(SimpleStringListAdapter.SimpleStringViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SimpleStringListAdapter adapter = holder.adapter();
        // The position is read at click time, so it reflects where the row is now.
        String description = adapter.items.get(holder.getAdapterPosition());
        AddTimeLogActivity timeLogActivity = (AddTimeLogActivity) adapter.listener;
        timeLogActivity.descriptionInput.setText(description);
        // The dialog may never have been created, so null is checked before isShowing.
        if (timeLogActivity.alertDialog != null && timeLogActivity.alertDialog.isShowing())
            timeLogActivity.alertDialog.dismiss();
    }
}
