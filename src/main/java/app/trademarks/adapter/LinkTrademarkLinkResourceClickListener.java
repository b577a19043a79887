/*
 * Click handler that starts LinkResourceActivity for a result with request code 299 and only the
 * extra what set to 7. Unlike the case, project and related-trademark listeners, it sends no
 * linking flag and no blacklist.
 */
package app.trademarks.adapter;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import java.util.ArrayList;

public class LinkTrademarkLinkResourceClickListener implements View.OnClickListener {
  private final AddEditTrademarkActivity activity;

  public LinkTrademarkLinkResourceClickListener(AddEditTrademarkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ArrayList<IdValueModel> selectedResource = new ArrayList<>();

    if (this.activity.selectedBrand != null) selectedResource.add(this.activity.selectedBrand);

    this.activity.startActivityForResult(
      new Intent(this.activity, LinkResourceActivity.class)
        .putExtra("what", 7),
      299);
  }
}
