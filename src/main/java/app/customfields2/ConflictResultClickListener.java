/*
 * Opens a detail screen for a tapped result, choosing the activity and the extras from the
 * result's type string. The intent is started from the Context of the owning adapter, reached
 * through the holder. Types must match exactly, including case and spaces; a result of any other
 * type makes the tap do nothing.
 */
package app.customfields2;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.api.ConflictResult;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;

public class ConflictResultClickListener implements View.OnClickListener {
    public final ConflictResultAdapter.ConflictViewHolder holder;
    public final ConflictResult result;

    public ConflictResultClickListener(ConflictResultAdapter.ConflictViewHolder conflictViewHolder, ConflictResult conflictResult) {
        this.holder = conflictViewHolder;
        this.result = conflictResult;
    }

    @Override
    public void onClick(View v) {
        switch (result.getType()) {
            case "Client":
                // Client and Company open the same screen and differ only in the "resource" extra,
                // "contact" or "company"; the result id goes in "resource_id".
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, ClientResourceDetailActivity.class)
                        .putExtra("resource", "contact").putExtra("resource_id", result.getId()));
                break;
            case "Company":
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, ClientResourceDetailActivity.class)
                        .putExtra("resource", "company").putExtra("resource_id", result.getId()));
                break;
            case "Counter Party":
                // Counter Party passes the id as "project_id" and sets no "resource" extra.
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, ProjectDetailActivity.class)
                        .putExtra("project_id", result.getId()));
                break;
            case "Adverse Party":
                // Adverse Party opens its own screen with resource "conflictCheck" and the id as
                // "resource_id".
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, ZallaTroDetailActivity.class)
                        .putExtra("resource", "conflictCheck").putExtra("resource_id", result.getId()));
                break;
        }
    }
}
