/*
 * Supplies welcome pages to a ViewPager. Positions 0 to 3 each get a new WelcomePageFragment
 * carrying the matching pageTexts entry under "text". getCount exposes only the first page until
 * showAll is true.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class WelcomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Each entry's index is its page position; getItem reads entries 0 to 3 by fixed index.
     */
    public String[] pageTexts =
            new String[]{"Keeps your cases organized",
                    "Gets automatic updates on case orders and causelists",
                    "Covers over 7500 forums and courts across India",
                    "Start with a free 14 day trial"};
    /**
     * Must not exceed the cases handled in getItem(), or positions above 3 get null.
     */
    public int pageCount = 4;
    /**
     * While false, getCount returns 1, so only the first text can be shown.
     */
    public boolean showAll;

    public WelcomePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // With showAll false this is 1; with showAll true and pageCount 4 it is 4.
        return (showAll) ? pageCount : 1;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold
        // that page, so a fresh fragment is built each time.
        Fragment fragment;
        Bundle bundle;
        switch (i) {
            case 0:
                bundle = new Bundle();
                fragment = new WelcomePageFragment();
                bundle.putString("text", pageTexts[0]);
                fragment.setArguments(bundle);
                return fragment;
            case 1:
                bundle = new Bundle();
                fragment = new WelcomePageFragment();
                bundle.putString("text", pageTexts[1]);
                fragment.setArguments(bundle);
                return fragment;
            case 2:
                bundle = new Bundle();
                fragment = new WelcomePageFragment();
                bundle.putString("text", pageTexts[2]);
                fragment.setArguments(bundle);
                return fragment;
            case 3:
                bundle = new Bundle();
                fragment = new WelcomePageFragment();
                bundle.putString("text", pageTexts[3]);
                fragment.setArguments(bundle);
                return fragment;
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets an empty title in any attached title strip.
        return "";
    }
}
