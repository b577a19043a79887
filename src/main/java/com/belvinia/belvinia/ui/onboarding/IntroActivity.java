/*
 * Runs the onboarding pager full-screen with one NEXT/DONE button. nextIntro advances page by
 * page, and on the page at index 2 it starts PracticeNumbersActivity for result instead. A
 * successful result sets practiceDone, and onResume then rebuilds the adapter with it. After that,
 * the page at index 1 shows DONE, and tapping DONE opens HomeActivity and finishes. practiceDone
 * is kept across recreation through saved instance state.
 */
package com.belvinia.belvinia.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;
import app.onboarding.OnboardingPagerAdapter;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class IntroActivity extends BaseActivity {

    public ViewPager pager;
    public OnboardingPagerAdapter pagerAdapter;
    public TextView nextButton;
    /**
     * practiceApplied records whether the current adapter was already built with practiceDone, so
     * the rebuild in onResume happens at most once.
     */
    public boolean practiceDone;
    private boolean practiceApplied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        pager = findViewById(R.id.intro_pager);
        nextButton = findViewById(R.id.next_intro);
        // practiceDone is restored from saved state here, so the first adapter is built with the
        // finished-practice state.
        practiceDone = savedInstanceState != null && savedInstanceState.getBoolean("practiceDone");
        practiceApplied = practiceDone;
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(),
                1,
                practiceDone);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // DONE appears only on the page at index 1 and only after practice is finished;
                // every other case shows NEXT.
                if (practiceDone && position == 1) {
                    nextButton.setText("DONE");
                } else {
                    nextButton.setText("NEXT");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void nextIntro(final View v) {
        // Checked first, so on the page at index 2 the button always launches practice, whatever
        // its text says.
        if (pager.getCurrentItem() == 2) {
            Intent practiceNumberIntent = new Intent(this, PracticeNumbersActivity.class);
            practiceNumberIntent.putExtra("onboarding", true);
            startActivityForResult(practiceNumberIntent, 47);
        } else {
            // The button's own text decides whether onboarding ends, so it relies on
            // onPageSelected having set it.
            if (nextButton.getText().equals("DONE")) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so a recreated activity builds its first adapter with the
        // finished-practice state.
        outState.putBoolean("practiceDone", practiceDone);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a finished practice is already recorded here.
        // The adapter is rebuilt once with it and the pager returns to the first page.
        if (practiceDone && !practiceApplied) {
            practiceApplied = true;
            pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(),
                    1,
                    practiceDone);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed practice leaves practiceDone unchanged, so the pager stays as it
        // was.
        if (requestCode == 47 && resultCode == RESULT_OK) {
            practiceDone = true;
        }
    }
}
