/*
 * Launches the hierarchy picker for the current item, passing the activity's resource. When the
 * item has attribute hierarchies, they are also passed as JSON under "hierarchy"; when it has
 * none, the extra is left out rather than sent empty. The result returns to the activity under
 * request code 59.
 */
package app.zallatro.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;

public class HierarchyPickerClickListener implements View.OnClickListener {
  public final ZallaTroDetailActivity activity;

  public HierarchyPickerClickListener(ZallaTroDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, UserAttributeHierarchyPicker.class);
    intent.putExtra("resource", activity.resource);
    if (activity.item.getAttributeHierarchies() != null) {
      intent.putExtra("hierarchy", new Gson().toJson(activity.item.getAttributeHierarchies()));
    }
    activity.startActivityForResult(intent, 59);
  }
}
