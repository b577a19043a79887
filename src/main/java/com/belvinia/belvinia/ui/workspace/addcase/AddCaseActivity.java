/*
 * Runs the add-case flow as a series of fragments in one container. A forum picker comes first,
 * then either a case form for a chosen forum category or a list of relevant found cases. The
 * "convert" string and the optional "params" from the launching intent are forwarded to the
 * fragments. Each step after the first goes on the back stack, so Back and Up walk back through
 * the steps before the screen closes.
 */
package com.belvinia.belvinia.ui.workspace.addcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ForumCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButtonRedirectConfigParams;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;
import app.customfields.AddCaseFragment;
import app.customfields.CaseResultsFragment;
import app.customfields.ForumPickerFragment;

public class AddCaseActivity extends BaseActivity {

    /**
     * Copied from the "convert" extra in onCreate and handed to every fragment this screen
     * creates.
     */
    public String convertType;

    /**
     * Optional redirect parameters from the intent, forwarded to the case form only when present.
     */
    public ZallaTroButtonRedirectConfigParams redirectParams;

    public void showForumCategoryScreen(ForumCategory category) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Set custom animations to the fragment transition.
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_from_right,
                R.anim.slide_to_left
        );
        Fragment addCaseFragment = new AddCaseFragment();

        /* Send data to the fragment */
        Bundle bundle = new Bundle();
        bundle.putParcelable("forum_category", category);
        bundle.putString("convert", convertType);
        addCaseFragment.setArguments(bundle);
        // getArguments() hands back the bundle just set, so params are added to that same bundle
        // before it is set again.
        Bundle argument = addCaseFragment.getArguments();
        if (redirectParams != null) {
            argument.putParcelable("params", redirectParams);
        }
        addCaseFragment.setArguments(argument);

        fragmentTransaction.replace(R.id.root_container, addCaseFragment);
        // Kept on the back stack, so Back returns to the screen this form replaced.
        fragmentTransaction.addToBackStack("two");
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Pops one step while any replaced step remains. With only the initial picker showing, the
        // count is 0 and Back falls through to the default, which closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    // The "relevant cases ... here" link opens the found-cases list.
    public void openRelevantCases() {
        showCaseListScreen();
    }

    public void showCaseListScreen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses the same animations as the forum category step: the first pair runs on replace, the
        // second when the step is popped.
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_from_right, R.anim.slide_to_left);
        CaseResultsFragment casesListFragment = new CaseResultsFragment();
        Bundle args=new Bundle();
        args.putString("source","addcase");
        args.putString("convert", convertType);
        casesListFragment.setArguments(args);
        transaction.replace(R.id.root_container, casesListFragment);
        transaction.addToBackStack("caselist");
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_case_new);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        redirectParams = intent.getParcelableExtra("params");
        convertType = getIntent().getStringExtra("convert");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The picker is added without a back-stack entry, so it is the bottom step that
        // onBackPressed never pops.
        transaction.add(R.id.root_container, ForumPickerFragment.newInstance(convertType));
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves exactly like Back and steps through the fragment stack first.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
