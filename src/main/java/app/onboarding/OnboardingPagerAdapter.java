package app.onboarding;

import com.belvinia.belvinia.R;

/**
 * titles, subtitles and imageIds are parallel arrays of seven entries. An entry added to one must
 * go at the same index in the other two.
 */
public class OnboardingPagerAdapter extends e.o.d.y {
    public boolean compactMode;

    public OnboardingPagerAdapter(androidx.fragment.app.FragmentManager fm, int behaviour, boolean compactMode) {
        super(fm, behaviour);

        this.compactMode = compactMode;
    }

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

    public int fullPageCount = 3;
    public int compactPageCount = 2;

    /**
     * Returns compactPageCount (2) when compactMode is set, otherwise fullPageCount (3). Both are
     * fewer than the seven array entries.
     */
    @Override
    public int c() {
        return compactMode ? compactPageCount : fullPageCount;
    }

    @Override
    public CharSequence d(int position) {
        return "";
    }
}
