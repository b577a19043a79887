/*
 * Hosts one of two fragments in root_container, chosen by an intent extra: case search results
 * with a titled toolbar and up navigation, or the onboarding fields with the toolbar hidden. A
 * fragment is added only on first creation, since after recreation the fragment manager restores
 * it. Back and the up arrow pop the fragment back stack before leaving, and finishWithResult
 * closes the screen with RESULT_OK.
 */
package com.belvinia.belvinia.ui.onboarding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belvinia.belvinia.R;

import app.ui.base.BaseActivity;
import app.customfields.CaseResultsFragment;
import app.onboarding.OnboardingFieldsFragment;

public class PracticeNumbersActivity extends BaseActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_new);
        toolbar = findViewById(R.id.toolbar);

        FragmentTransaction fragmentTransaction;

        // "show_results" is checked first, so an intent with both extras shows results; with
        // neither extra, no fragment is added and the toolbar is left as the layout sets it.
        if (getIntent().hasExtra("show_results")) {
            if (savedInstanceState == null) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = new CaseResultsFragment();
                Bundle arguments = new Bundle();
                arguments.putString("source", "notification");
                // The "convert" key is put explicitly with a null value, next to "source" set to
                // "notification".
                arguments.putString("convert", null);
                fragment.setArguments(arguments);
                fragmentTransaction.replace(R.id.root_container, fragment);
                fragmentTransaction.commit();
            }
            toolbar.setTitle("Search Results");
            setSupportActionBar(toolbar);
            // The up arrow is routed to onBackPressed through onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (getIntent().hasExtra("onboarding")) {
            toolbar.setVisibility(View.GONE);
            if (savedInstanceState == null) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.root_container, new OnboardingFieldsFragment());
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments pushed onto the back stack are popped one at a time before back closes the
        // activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The superclass result is returned even after the home item has been handled.
        return super.onOptionsItemSelected(item);
    }

    public void finishWithResult() {
        // Reports RESULT_OK with no data intent to the caller, then closes this screen.
        setResult(RESULT_OK);
        finish();
    }
}
