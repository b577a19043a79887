/*
 * Click handler that opens LinkClientResourceActivity for a result (request code 199) with
 * resource "tm_comp", sending the current company selection as JSON under the "tm_comp" extra.
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.ArrayList;

public class LinkTrademarkComponentClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public LinkTrademarkComponentClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {


    // The list holds selectedCompany when it is set, so Gson sends a one-element array, or "[]"
    // when nothing is selected.
    ArrayList<IdValueModel> selectedTrademarkComponent = new ArrayList<>();

    if (this.activity.selectedCompany != null) selectedTrademarkComponent.add(this.activity.selectedCompany);

    this.activity.startActivityForResult(
      new Intent(this.activity, LinkClientResourceActivity.class)
        .putExtra("tm_comp", new Gson().toJson(selectedTrademarkComponent))
        .putExtra("resource", "tm_comp"),
      199);
  }
}
