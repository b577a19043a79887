/*
 * Click handler that opens LinkClientResourceActivity for a result (request code 99) with resource
 * "tm_cont", sending the current contact selection as a JSON list under "tm_cont".
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.ArrayList;

public class LinkTrademarkContactClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public LinkTrademarkContactClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A one-element list when selectedContact is set, otherwise empty, so the extra becomes "[]".
    ArrayList<IdValueModel> selectedContact = new ArrayList<>();
    if (this.activity.selectedContact != null) selectedContact.add(this.activity.selectedContact);

    // When a company is selected, it is also sent as a single JSON object under "rel_res".
    // Otherwise that extra is left out, and the two intents are alike in every other way.
    if (this.activity.selectedCompany != null) this.activity.startActivityForResult(
      new Intent(this.activity, LinkClientResourceActivity.class)
      .putExtra("rel_res", new Gson().toJson(this.activity.selectedCompany))
          .putExtra("tm_cont", new Gson().toJson(selectedContact))
          .putExtra("resource", "tm_cont"),
      99
    );
    else this.activity.startActivityForResult(
        new Intent(this.activity, LinkClientResourceActivity.class)
            .putExtra("tm_cont", new Gson().toJson(selectedContact))
            .putExtra("resource", "tm_cont"),
        99
    );
  }
}
