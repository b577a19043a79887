/*
 * Opens the custom fields screen for the resource shown on the detail screen. It passes the
 * resource type, the id and the current field groups as JSON, and uses request code 99 so the
 * result can be recognised on return.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.ClientResourceDetailActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class CustomFieldsClickListener implements View.OnClickListener {
    public final ClientResourceDetailActivity activity;

    public CustomFieldsClickListener(ClientResourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field groups are sent as JSON text so the target screen can rebuild them from a
        // plain string extra.
        activity.startActivityForResult(new Intent(this.activity, ViewNewCustomFieldsActivity.class)
                .putExtra("resource", this.activity.resourceType)
                .putExtra("resource_id", this.activity.resourceId)
                .putExtra("data", new Gson().toJson(this.activity.fieldGroups)), 99);
    }
}
