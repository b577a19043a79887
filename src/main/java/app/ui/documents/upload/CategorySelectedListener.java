/*
 * Reacts to a choice in the category spinner of the add-document screen. "Custom" reveals the
 * custom name field. Any other category reveals a sub-category spinner, filled with that
 * category's sub-category names when it has any. Both optional sections are hidden first on every
 * selection, so only the one matching the new choice is shown.
 */
package app.ui.documents.upload;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.DocumentCategory;
import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddDocumentModal modal;
    public final List<DocumentCategory> categories;

    public CategorySelectedListener(AddDocumentModal modal, List<DocumentCategory> categories) {
        this.modal = modal;
        this.categories = categories;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        modal.customNameLayout.setVisibility(View.GONE);
        modal.subCategoryLayout.setVisibility(View.GONE);

        if (modal.categorySpinner.getSelectedItem().toString().equals("Custom")) {
            // A saved previousCustomName is restored once and then cleared, so later switches back
            // to Custom start with an empty field.
            if (modal.previousCustomName != null) {
                modal.customNameText.setText(modal.previousCustomName);
                modal.previousCustomName = null;
            } else {
                modal.customNameText.setText("");
            }

            modal.customNameLayout.setVisibility(View.VISIBLE);
        } else {
            // Spinner positions are treated as indexes into categories; positions past its end
            // show no sub-category spinner.
            if (position < categories.size()) {
                List subCategories = categories.get(position).getSubCategories();
                // A null or empty sub-category list leaves the sub-category section hidden.
                if (subCategories != null && subCategories.size() > 0) {
                    ArrayList subCategoryNames = new ArrayList<>();
                    for (int i = 0; i < subCategories.size(); i++) {
                        subCategoryNames.add(((DocumentCategory) subCategories.get(i)).getName());
                        ArrayAdapter subCategoryAdapter = new ArrayAdapter<>(modal, R.layout.custeom_spinner_textview, subCategoryNames);
                        modal.subCategorySpinner.setAdapter(subCategoryAdapter);
                    }
                    modal.subCategoryLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
         // Nothing to do
    }
}
