/*
 * Lets the user report an error against the resource named by the launching intent's "resource"
 * and "resource_id" extras. onCreate binds the layout, hands the save button to
 * ReportErrorSubmitListener and, for the "usercase" type only, requests error categories from the
 * v2 API with a subscribe hook attached. onCheckedChanged keeps the category radio buttons
 * mutually exclusive and records the checked one in selectedCategory through categoryMap.
 * submitReport builds an ErrorReport from that selection, the resource id and the description text
 * and posts it, or shows a toast when the category or id is missing.
 */
package com.belvinia.belvinia.ui.module.issuereport;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ErrorCategory;
import com.belvinia.belvinia.data.api.ErrorReport;

import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;
import app.network.ApiClient;
import app.issuereport.callbacks.ReportErrorSubmitListener;
import app.issuereport.callbacks.ErrorCategoryCallback;
import app.issuereport.callbacks.ReportErrorSubscriber;
import app.issuereport.callbacks.ReportErrorResultCallback;
import app.issuereport.callbacks.ReportErrorSimpleSubscriber;
import app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ReportErrorActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Keyed by a radio button's tag string; onCheckedChanged looks the checked button's tag up
	 * here, so button tags must match these keys.
	 */
	public Map<String, ErrorCategory> categoryMap;
	/**
	 * Null until a button is checked, and submitReport refuses to send while it stays null.
	 */
	public ErrorCategory selectedCategory;
	public String resourceType;
	public String resourceId;
	public LinearLayout categoriesLayout;
	public AppCompatEditText descriptionEdit;
	public AppCompatDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_error);
		Intent intent = getIntent();
		resourceType = intent.getStringExtra("resource");
		resourceId =intent.getStringExtra("resource_id");
		categoryMap = new HashMap<>();

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Report Error");
		
		categoriesLayout = findViewById(R.id.categories_layout);
		descriptionEdit = findViewById(R.id.desc_edit);
		AppCompatButton saveBtn = findViewById(R.id.save_btn);
		saveBtn.setOnClickListener(new ReportErrorSubmitListener(this));

		// No categories are requested here for any other resource type, so categoryMap stays empty
		// from this method.
		if (resourceType.equals("usercase")) {
			ApiClient.getInstance(this).clientV2
					.getErrorCategories("case")
					.compose(ApiClient::applySchedulers)
					.doOnSubscribe(new ReportErrorSubscriber(this))
					.subscribe(new ErrorCategoryCallback(this));
		}

	}

	// Run when a request is subscribed: puts up the progress dialog.
	public static void onSubmitFinished(ReportErrorActivity activity) {
		showProgress(activity);
	}

	public static void showProgress(ReportErrorActivity activity) {
		// Kept in progressDialog so the dialog can still be reached after this static call
		// returns.
		activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", true);
	}

	public static void submitReport(ReportErrorActivity activity) {
		ErrorReport model = new ErrorReport();
		if(activity.selectedCategory != null) {
			// The selected entry is treated as a subcategory: its parent id is sent as the
			// category and its own id as the subcategory.
			model.setErrorCategory(activity.selectedCategory.getParentId());
			model.setErrorSubCategory(activity.selectedCategory.getId());
			// Only "usercase" maps to a resource name; for any other type the model's resource is
			// left unset.
			if (activity.resourceType.equals("usercase")) {
				model.setResource("usercases");
			}
			// The category is checked first, so a user with neither a selection nor a resource id
			// sees the category toast.
			if (activity.resourceId != null) {
				model.setResourceId(activity.resourceId);
				model.setDescription(activity.descriptionEdit.getText().toString());
				ApiClient.getInstance(activity).clientV2
						.submitErrorReport(model)
						.compose(ApiClient::applySchedulers)
						.doOnSubscribe(new ReportErrorSimpleSubscriber(activity))
						.subscribe(new ReportErrorResultCallback(activity));
			} else {
				Toast.makeText(activity, "Some Error Occurred, Please go back and try again.", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "Please Select an Error Category", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only a check acts; uncheck events leave selectedCategory as it was.
		if(isChecked) {
			String id = buttonView.getTag().toString();
			// Uncheck every other category radio button
			for (int i = 0; i < categoriesLayout.getChildCount(); i++) {
				// Each child row holds its own radio_buttons_layout, so exclusivity across rows
				// comes from this loop: checking tag "7" clears every button whose tag is not "7".
				View child = categoriesLayout.getChildAt(i);
				if (child instanceof LinearLayout) {
					View radioLayout = child.findViewById(R.id.radio_buttons_layout);
					if (radioLayout instanceof LinearLayout) {
						for (int j = 0; j < ((LinearLayout) radioLayout).getChildCount(); j++) {
							View radioChild = ((LinearLayout) radioLayout).getChildAt(j);
							if (radioChild instanceof RadioButton) {
								if (!radioChild.getTag().toString().equals(id)) {
									((RadioButton) radioChild).setChecked(false);
								}
							}
						}
					}
				}
			}
			// A tag with no key in categoryMap gives null here, and submitReport then asks for a
			// category again.
			selectedCategory = categoryMap.get(id);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The event is still passed on to super after going back.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
}
