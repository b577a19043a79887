/*
 * Opens a multi-select dialog of the team's project categories when its view is clicked, and
 * writes the confirmed choice into the project list fragment's filter state. Items come from the
 * fragment's team preferences and the current filter ids are preselected. On confirmation the
 * selected ids replace the filter list and the label text is updated; cancelling changes nothing.
 */
package app.cabinet.projects;

import android.view.View;
import android.widget.TextView;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.ProjectCategory;

import java.util.ArrayList;

public class CategoryPickerListener implements View.OnClickListener {
  public final ProjectListFragment fragment;
  public final TextView categoryText;

  public CategoryPickerListener(ProjectListFragment projectListFragment, TextView textView) {
    fragment = projectListFragment;
    categoryText = textView;
  }

  @Override
  public void onClick(View view) {
    ArrayList<SelectableItem> items = new ArrayList<SelectableItem>();
    for (ProjectCategory category : fragment.teamPreferences.getProjectCategories()) {
      items.add(new SelectableItem(category.getId(), category.getName()));
    }
    MultiSelectDialog multiSelectDialog = new MultiSelectDialog();
    multiSelectDialog.title = "Select Project Categories";
    multiSelectDialog.positiveText = "Done";
    multiSelectDialog.negativeText = "Cancel";
    multiSelectDialog.selectionMode = 0;
    multiSelectDialog.setItems(items);
    // Preselection is applied only to a non-null, non-empty id list, so a cleared filter opens
    // with nothing ticked.
    if (fragment.filters.categoryIds != null && fragment.filters.categoryIds.size() > 0) {
      multiSelectDialog.setSelectedIds(fragment.filters.categoryIds);
    }
    multiSelectDialog.selectionListener = new MultiSelectDialog.SelectionListener() {

      @Override
      public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String dataString) {
        CategoryPickerListener.this.fragment.filters.categoryIds = selectedIds;
        // An empty selection resets the label to its placeholder; otherwise the label shows the
        // count, so three picks read "Project Categories (3)".
        if (selectedNames.size() == 0) {
          categoryText.setText("Select Project Categories");
        } else {
          categoryText.setText(AppHelpers.newBuilderWith("Project Categories (").append(CategoryPickerListener.this.fragment.filters.categoryIds.size()).append(")").toString());
        }
      }

      @Override
      public void onCancel() {
      }
    };
    // The dialog is attached through the fragment's own fragment manager under the
    // "select_categories" tag.
    multiSelectDialog.show(fragment.getFragmentManager(), "select_categories");
  }
}
