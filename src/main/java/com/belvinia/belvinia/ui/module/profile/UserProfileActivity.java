/*
 * Shows a UserProfileFragment for the user id passed in the "user_id" intent extra, and lets the
 * screen swap to another user's profile while remembering the first one. userId keeps the profile
 * the screen opened with, and currentUserId keeps the one showUserFragment last put on screen.
 * Back and the toolbar home button first return to the first profile and restore its close icon;
 * only then do they close the activity.
 */
package com.belvinia.belvinia.ui.module.profile;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvinia.belvinia.R;

import app.ui.base.BaseActivity;
import app.user.profile.UserProfileFragment;

public class UserProfileActivity extends BaseActivity {
    public String userId, currentUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_tasks);

        userId = getIntent().getStringExtra("user_id");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showUserFragment(userId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is routed through onBackPressed, so it follows the same return-to-first-profile
        // rule as the back key.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void switchUser(String newUserId) {
        /* If Another User's profile is being viewed, then change the Toolbar */
        if (!newUserId.equals(userId)) getSupportActionBar().setHomeAsUpIndicator(null);

        /* Update the Fragment */
        showUserFragment(newUserId);
    }

    public void switchToTeamMember(String newUserId) {
        switchUser(newUserId);
    }

    /**
     * Each call replaces the fragment in container_body with a fresh one and adds no back-stack
     * entry. Returning to the first profile therefore relies on the currentUserId comparison in
     * onBackPressed.
     */
    public final void showUserFragment(String newUserId) {
        currentUserId = newUserId;

        Fragment fragment = new UserProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", newUserId);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_body, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        if(!currentUserId.equals(userId)) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
            showUserFragment(userId);
            return;
        }
        super.onBackPressed();
    }
}
