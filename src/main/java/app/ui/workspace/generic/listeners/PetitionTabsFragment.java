/*
 * Shows a dialog with four scrollable tabs over a ViewPager: petitioners, petitioner advocates,
 * respondents and respondent advocates, each page a plain text list. The fragment's arguments must
 * hold a serialized HashMap under "data" that maps the keys "pet", "pet_adv", "res" and "res_adv"
 * to string lists. The pager adapter reads that map once and gives each page its own list as that
 * page's "data" argument. Tab taps move the pager, page swipes move the tab indicator, and the
 * dismiss button closes the dialog.
 */
package app.ui.workspace.generic.listeners;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PetitionTabsFragment extends DialogFragment {

    public ViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_pet_res_layout, container);

        TabLayout tabLayout = view.findViewById(R.id.tabs);
        Button dismissBtn = (AppCompatButton) view.findViewById(R.id.dismiss);

        //create the tabs
        TabLayout.Tab petTab = tabLayout.newTab();
        petTab.setText("Petitioners");
        tabLayout.addTab(petTab);

        TabLayout.Tab petAdvTab = tabLayout.newTab();
        petAdvTab.setText("Petitioner Advocates");
        tabLayout.addTab(petAdvTab);

        TabLayout.Tab resTab = tabLayout.newTab();
        resTab.setText("Respondents");
        tabLayout.addTab(resTab);

        TabLayout.Tab resAdvTab = tabLayout.newTab();
        resAdvTab.setText("Respondent Advocates");
        tabLayout.addTab(resAdvTab);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Using PagerAdapter to manage page views in ViewPager
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        // The tab order, this titles array and the key switch in getItem must stay aligned: 0 is "pet",
        // 1 is "pet_adv", 2 is "res" and 3 is "res_adv". getCount() returns the title count, so four
        // pages are built.
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(),
                getArguments(), new String[]{"Petitioners", "Petitioner Advocates",
                "Respondents", "Respondent Advocates"});
        pager = view.findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // This listener makes the selected tab follow swipes; the tab-selected listener below does
        // the reverse, so both are needed to keep the two in sync.
        pager.addOnPageChangeListener(pageChangeListener);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Switch the page when a tab is selected.
        TabLayout.BaseOnTabSelectedListener tabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
            tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Set background color of the dialog
        int color = getActivity().getResources().getColor(R.color.snowdrift);
        ColorDrawable back = new ColorDrawable(color);

        // Change margins of dialog
        InsetDrawable insetDrawable = new InsetDrawable(back, 72);
        // getDialog() is non-null only when the fragment is shown as a dialog. The 72-pixel inset
        // on every side limits the snowdrift colour to the area inside that margin.
        getDialog().getWindow().setBackgroundDrawable(insetDrawable);

        return view;
    }

    /**
     * Built with the child fragment manager, so the pages belong to this dialog rather than to the
     * activity.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public String[] titles;
        public HashMap<String, ArrayList<String>> dataByType;

        public TabsPagerAdapter(FragmentManager fm, Bundle data, String[] titles) {
            super(fm);
            this.titles = titles;
            // Read once. A missing "data" entry leaves the map null, and getItem's lookup then
            // throws a NullPointerException.
            this.dataByType = (HashMap<String, ArrayList<String>>) data.getSerializable("data");
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment tabFragment = new DataListFragment();
            // Each page gets a fresh Bundle that holds only its own list, so no page sees the
            // whole map.
            Bundle data = new Bundle();
            String key = null;
            switch (position) {
                case 0:
                    key = "pet";
                    break;
                case 1:
                    key = "pet_adv";
                    break;
                case 2:
                    key = "res";
                    break;
                case 3:
                    key = "res_adv";
                    break;
            }
            // A key missing from the map puts null into the page's arguments, and DataListFragment
            // then sets no list adapter.
            data.putSerializable("data", dataByType.get(key));
            tabFragment.setArguments(data);

            return tabFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Static so the framework can recreate it through its no-argument constructor; its list comes
     * only from the arguments set in getItem.
     */
    public static class DataListFragment extends ListFragment {

        public List<String> items;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.data_fragment, container, false);
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            items = (ArrayList<String>) getArguments().getSerializable("data");
            // A null list leaves the ListFragment without an adapter, so the page shows no rows.
            if (items != null) {
                setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                        items));
            }
        }
    }
}
