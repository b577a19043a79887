/*
 * Opens LinkClientResourceActivity with the activity's selectedCompanies serialized by Gson into
 * the "cg_comp" extra. The "resource" extra carries that same key string, and the result comes
 * back to AddEditCompanyGroupActivity with request code 4.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class OpenLinkClientClickListener implements View.OnClickListener {
  public final AddEditCompanyGroupActivity activity;

  public OpenLinkClientClickListener(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivityForResult(
        new Intent(activity, LinkClientResourceActivity.class)
            .putExtra("cg_comp", new Gson().toJson(activity.selectedCompanies))
            .putExtra("resource", "cg_comp"), 4);
  }
}
