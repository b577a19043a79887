/*
 * When the user picks a category in the spinner, this stores that category's key on the add
 * activity and reloads the field groups for that key. The spinner position indexes categories
 * directly, so the list must match the spinner's items one for one and in the same order.
 * Selecting nothing changes nothing.
 */
package app.zallatro.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import java.util.List;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
  public final AddZallaTroActivity activity;

  public final List<ZallaTroCategory> categories;

  public CategorySpinnerListener(AddZallaTroActivity activity, List<ZallaTroCategory> categories) {
    this.activity = activity;
    this.categories = categories;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    ZallaTroCategory category = categories.get(position);
    activity.selectedCategoryKey = category.getKey();
    activity.loadFieldGroups(activity.selectedCategoryKey);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
