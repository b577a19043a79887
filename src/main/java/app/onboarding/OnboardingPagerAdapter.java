/*
 * Feeds the onboarding intro pager. Three parallel arrays of seven entries each hold titles,
 * subtitles and image resources, and each page packs two consecutive entries into the argument
 * bundle of an IntroPageFragment. compactMode sets the page count.
 */
package app.onboarding;

import com.belvinia.belvinia.R;

public class OnboardingPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * When true, getCount reports compactPageCount (2) instead of fullPageCount (3).
     */
    public boolean compactMode;

    public OnboardingPagerAdapter(androidx.fragment.app.FragmentManager fm, int behaviour, boolean compactMode) {
        super(fm, behaviour);

        this.compactMode = compactMode;
    }

    /**
     * Index i of titles, subtitles and imageIds describes the same entry, so all three arrays must
     * stay the same length and in the same order. Entry 0 has an empty title.
     */
    public String[] titles = new String[]{
            "",
            "Case Information",
            "Tasks, Notes",
            "Display Board",
            "Calendar",
            "Add Case",
            "Notifications & Alerts"
    };

    public String[] subtitles = new String[]{
            "We keep your cases organised and the relevant information available only a few taps away",
            "Manage Case Info, Assign Labels",
            "Create Tasks & Notes according to your convenience",
            "Use the live Display Board to track Courts",
            "Have a look at the Daily Causelist for your Daily Agenda",
            "Add New Cases to your Workspace using various methods available",
            "Stay on top of all the updates with priority alerts"
    };

    public int[] imageIds = new int[]{
            R.drawable.onb_caselist,
            R.drawable.onb_casedet,
            R.drawable.onb_det_task,
            R.drawable.onb_display,
            R.drawable.onb_dailyc,
            R.drawable.onb_addcase,
            R.drawable.onb_notif,
    };

    /**
     * With 3 pages, entries 0 to 5 are shown. With 2 pages, entries 0 to 3.
     */
    public int fullPageCount = 3;
    public int compactPageCount = 2;

    @Override
    public int getCount() {
        return compactMode ? compactPageCount : fullPageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every tab title is empty.
        return "";
    }

    /**
     * Page i shows entries 2i (top) and 2i + 1 (bottom) of the parallel arrays.
     */
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        int top = position * 2;
        // The clamp keeps bottom inside the arrays. At position 3, top is 6 and bottom becomes
        // min(7, 6) = 6, so both halves show entry 6. At the counts above, position is at most 2,
        // for example top 4 and bottom 5.
        int bottom = Math.min(top + 1, titles.length - 1);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("image_top", imageIds[top]);
        bundle.putString("title_top", titles[top]);
        bundle.putString("text_top", subtitles[top]);
        bundle.putInt("image_bottom", imageIds[bottom]);
        bundle.putString("title_bottom", titles[bottom]);
        bundle.putString("text_bottom", subtitles[bottom]);
        IntroPageFragment fragment = new IntroPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
