/*
 * Hosts PaymentPlansFragment in the content container and handles Up and Back over the fragment
 * back stack. It closes itself with RESULT_OK when a child activity started with request code 100
 * reports success.
 */
package com.belvinia.belvinia.ui.settings.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.pricing.PaymentPlansFragment;
import app.ui.base.BaseActivity;

public class PaymentPlansActivity extends BaseActivity {
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_plans);
        fragmentManager = getSupportFragmentManager();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A zero enter animation means the first fragment appears without animating; the other
        // three apply to later exits and pops.
        transaction.setCustomAnimations(0, R.anim.exit, R.anim.enter, R.anim.exit);
        // Uses replace without addToBackStack, so the back stack starts empty and Up or Back
        // finishes the activity until a later transaction adds an entry.
        transaction.replace(R.id.content, new PaymentPlansFragment());
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up mirrors onBackPressed: it pops a pushed fragment if there is one, and otherwise
            // closes.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
            } else {
                fragmentManager.popBackStack();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is passed up; other results, including
        // cancellations, leave this screen open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
