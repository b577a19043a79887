/*
 * Hosts either the contact form or the main settings list in the content container, chosen by the
 * boolean "support" intent extra, which reads as false when absent. The home arrow steps back
 * through the fragment back stack and closes the activity only when the stack is empty.
 */
package com.belvinia.belvinia.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;
import app.settings.ContactUsFragment;
import app.settings.SettingsFragment;

public class SettingsActivity extends BaseActivity {
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        fragmentManager = getSupportFragmentManager();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // replace is used without addToBackStack, so this first fragment is never a back stack
        // entry and home finishes straight from it.
        if(getIntent().getBooleanExtra("support", false)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, new ContactUsFragment());
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, new SettingsFragment());
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Entries exist only if later fragments were added with addToBackStack. Popping one
            // returns to the previous fragment instead of leaving settings.
            if(fragmentManager.getBackStackEntryCount() == 0) {
                this.finish();
            } else {
                fragmentManager.popBackStack();
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
