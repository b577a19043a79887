/*
 * Keeps WelcomeActivity's pageIndex in step with the visible welcome page and restarts its
 * auto-slide timer whenever a page is selected.
 */
package app.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.belvinia.belvinia.ui.onboarding.WelcomeActivity;

public class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final WelcomeActivity activity;

    public WelcomePageChangeListener(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
        //startAutoScroll handler
        activity.autoSlideHandler.removeCallbacks(activity.autoSlideRunnable);
        activity.autoSlideHandler.postDelayed(activity.autoSlideRunnable, 3000);
    }

    @Override
    public void onPageScrolled(int position, float offset, int posOffset) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
