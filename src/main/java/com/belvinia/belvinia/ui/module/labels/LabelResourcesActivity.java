/*
 * Shows the cases tagged with one label, given by the "label_id" and "label_name" intent extras.
 * When the stored user has no project permissions, it runs a local Realm query for non-archived
 * cases whose labels include that id, sorted by the ExpenseListConfig fields, and lists them in a
 * RecyclerView with dividers and sticky headers, or shows a "no cases" message if none match.
 * Otherwise it shows two tabs through LabelPagerAdapter, each a LabelItemsFragment told its tab
 * position and the label id. Picking a case opens CaseDetailActivity with that case's id.
 */
package com.belvinia.belvinia.ui.module.labels;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.util.AppUtils;
import app.helpers.AppHelpers;
import app.ui.base.BaseActivity;
import app.workspace.CaseAdapter;
import app.label.ui.LabelItemsFragment;
import app.common.ExpenseListConfig;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class LabelResourcesActivity extends BaseActivity implements CaseAdapter.OnCaseActionListener {

	public String labelId;
	public RecyclerView casesList;
	public RealmResults<Case> cases;
	public CaseAdapter adapter;
	public boolean showFileNumbers = false;
	public AppCompatDialog progressDialog;
	public String labelName;
	public TextView noCasesText;
	public ViewPager viewPager;
	public TabLayout tabLayout;
	public StickyRecyclerHeadersDecoration itemDecoration;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client_cases);
		labelId = getIntent().getStringExtra("label_id");
		labelName = getIntent().getStringExtra("label_name");
		boolean fromProjects = getIntent().getBooleanExtra("from_projects", false);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(AppHelpers.newBuilderWith("Label: ").append(labelName).toString());
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		casesList = (RecyclerView) findViewById(R.id.client_cases);
		noCasesText = (TextView) findViewById(R.id.no_cases_linked);
		noCasesText.setText("No cases have been tagged with this label");
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tabLayout = (TabLayout) findViewById(R.id.tab_layout);

		// The user is detached with copyFromRealm before its settings and permissions are read, so
		// those reads work on a standalone copy.
		ModelUser user = (ModelUser) realm.copyFromRealm((RealmModel) AppHelpers.queryResult(realm, realm, ModelUser.class));
		showFileNumbers = user.getAccountSettings().isShow_fnum();

		// The || stops early, so hasProjectPermission is only called when the project permissions
		// are not null.
		if (user.getPermissions().getProject() == null || !AppHelpers.hasProjectPermission(user)) {

			progressDialog = AppUtils.showProgressDialog(this, "Please wait", true);

			RealmQuery<Case> query = AppHelpers.createQuery(realm, realm, Case.class);
			// Case-sensitive match of labelId against the ids reached through the case's labels.
			query.contains("usercase.labels.id", labelId, io.realm.Case.SENSITIVE);
			query.notEqualTo("usercase.location", "archive");
			query.sort(ExpenseListConfig.sortFields, ExpenseListConfig.sortDirections);
			// findAll runs synchronously, so the progress dialog is shown and dismissed within
			// this one call of onCreate.
			cases = query.findAll();

			if (cases.size() == 0) {
				casesList.setVisibility(View.GONE);
				noCasesText.setVisibility(View.VISIBLE);
				// Dismissed on both branches, since neither leaves work pending.
				AppUtils.dismissDialog(progressDialog);
			} else {
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
				casesList.setLayoutManager(linearLayoutManager);

				DividerItemDecoration divider = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
				Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.divider_item);
				// getDrawable can return null, in which case the divider keeps its default
				// drawable.
				if (dividerDrawable != null) {
					divider.setDrawable(dividerDrawable);
				}
				casesList.addItemDecoration(divider);

				// showFileNumbers comes from the user's account settings read above.
				adapter = new CaseAdapter(this, cases, this, false, showFileNumbers);
				casesList.setAdapter(adapter);

				// Removing any earlier sticky-header decoration first keeps just one attached; on
				// this first pass the field is still null.
				if (itemDecoration != null) {
					itemDecoration.invalidateHeaders();
					casesList.removeItemDecoration(itemDecoration);
				}
				itemDecoration = new StickyRecyclerHeadersDecoration(adapter);
				casesList.addItemDecoration(itemDecoration);

				AppUtils.dismissDialog(progressDialog);
			}
		} else {
			// This local adapter shadows the field, so the field adapter stays null on the tab
			// branch.
			LabelPagerAdapter adapter = new LabelPagerAdapter(getSupportFragmentManager());
			viewPager.setAdapter(adapter);
			tabLayout.setupWithViewPager(viewPager);
			viewPager.setVisibility(View.VISIBLE);
			tabLayout.setVisibility(View.VISIBLE);

			// from_projects defaults to false, so the first tab opens unless the caller asks
			// otherwise.
			if (fromProjects) {
				//Go to project tab
				viewPager.setCurrentItem(1);
			}

		}


	}

	@Override
	public void onOptionsClick(Case acase, View view) {

	}

	@Override
	public void onCaseSelected(String caseId) {
		// The case id travels under the "usercase_id" extra.
		Intent intent = new Intent(this, CaseDetailActivity.class);
		intent.putExtra("usercase_id", caseId);
		startActivity(intent);
	}

	@Override
	public void onSelectionStarted() {

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			// Closes this screen directly; the event still reaches super.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	public class LabelPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Order sets each tab's position: 0 is "Cases" and 1 is "Projects", the same value getItem
		 * passes as "which".
		 */
		public String[] titles = {"Cases", "Projects"};

		public LabelPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public Fragment getItem(int position) {
			// A new fragment is built for every request, and its position and the label id reach
			// it only through the arguments bundle.
			Fragment fragment = new LabelItemsFragment();
			Bundle bundle = new Bundle();
			// The same position that indexes titles, so the fragment can tell which tab it fills.
			bundle.putInt("which", position);
			bundle.putString("label_id", labelId);
			fragment.setArguments(bundle);
			return fragment;
		}

		/**
		 * Must equal titles.length, because getPageTitle() indexes titles directly by position.
		 */
		@Override
		public int getCount() {
			return 2;
		}
	}

}
