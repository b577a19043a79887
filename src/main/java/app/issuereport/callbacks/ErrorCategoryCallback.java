/*
 * Builds the error-category picker once the category request returns. The progress dialog is
 * dismissed first. On success, each top-level category that has subcategories becomes an inflated
 * section holding one radio button per subcategory. On failure, a toast shows the error. Every
 * subcategory is also stored in activity.categoryMap under its id, and each button carries that id
 * as its tag and reports checks to the activity, so a checked button can be mapped back to its
 * ErrorCategory.
 */
package app.issuereport.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ErrorCategory;
import com.belvinia.belvinia.ui.module.issuereport.ReportErrorActivity;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

import java.util.List;

public class ErrorCategoryCallback extends RequestCallback {
    public final ReportErrorActivity activity;

    public ErrorCategoryCallback(ReportErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object response, String error) {
        List<ErrorCategory> categories = (List<ErrorCategory>) response;

        // Dismissed before either branch, so the dialog closes on success and on failure alike.
        AppUtils.dismissDialog(activity.progressDialog);

        if (error == null) {
            if (categories != null) {
                LayoutInflater layoutInflater = activity.getLayoutInflater();

                for (ErrorCategory category : categories) {
                    // Categories with a null or empty subcategory list get no section at all.
                    if (category.getSubCategories() == null || category.getSubCategories().size() <= 0) {
                    } else {
                        // Inflated with a null parent, so the section joins the screen only when
                        // it is added to categoriesLayout below.
                        View categoryView = layoutInflater.inflate(R.layout.layout_error_category, null);
                        TextView categoryHeader = categoryView.findViewById(R.id.category_header);
                        categoryHeader.setText(category.getName());

                        LinearLayout radioGroup = categoryView.findViewById(R.id.radio_buttons_layout);
                        for (ErrorCategory subs : category.getSubCategories()) {
                            activity.categoryMap.put(subs.getId(), subs);

                            RadioButton radioButton = new RadioButton(activity);
                            radioButton.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            radioButton.setText(subs.getName());
                            radioButton.setTag(subs.getId());
                            radioButton.setOnCheckedChangeListener(activity);
                            radioGroup.addView(radioButton);
                        }

                        activity.categoriesLayout.addView(categoryView);
                    }
                }

            } else {
                // A null list without an error still gets a generic toast.
                Toast.makeText(activity, "Some Error Occurred", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

}
