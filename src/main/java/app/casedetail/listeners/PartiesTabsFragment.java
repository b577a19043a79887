/*
 * Shows a case's parties in four tabs (petitioners, petitioner advocates, respondents and
 * respondent advocates), each paging to a simple text list. The fragment's arguments carry a
 * HashMap under "data". PartiesPagerAdapter picks one list per page by key and hands it to a
 * PartyListFragment under the same "data" key. The TabLayout and ViewPager are linked both ways
 * through two listeners, so tab order, title order and the key switch must stay aligned.
 */
package app.casedetail.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.R;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartiesTabsFragment extends BaseFragment {

    public ViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.more_pet_res_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs);
        View dismiss = view.findViewById(R.id.dismiss);
        // The dismiss view from the shared layout is hidden here.
        dismiss.setVisibility(View.GONE);
        TabLayout.Tab pet = tabs.newTab();
        pet.setText("Petitioners");
        // addTab selects a tab only while the TabLayout has no tabs yet, so Petitioners starts selected.
        tabs.addTab(pet);
        TabLayout.Tab pet_adv = tabs.newTab();
        pet_adv.setText("Petitioner Advocates");
        tabs.addTab(pet_adv);
        TabLayout.Tab res = tabs.newTab();
        res.setText("Respondents");
        tabs.addTab(res);
        TabLayout.Tab res_adv = tabs.newTab();
        res_adv.setText("Respondent Advocates");
        tabs.addTab(res_adv);

        // Scrollable mode lets the four long titles keep their width instead of shrinking to fit.
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabs.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Titles are listed in the same order as the tabs above and the keys in getItem.
        PartiesPagerAdapter adapter = new PartiesPagerAdapter(getChildFragmentManager(), getArguments(), new String[]{"Petitioners", "Petitioner Advocates", "Respondents", "Respondent Advocates"});

        pager = (ViewPager) view.findViewById(R.id.pager);

        pager.setAdapter(adapter);

        // Swiping the pager updates the tab. The listener below moves the pager to the position of
        // the tab chosen (onTabSelected).
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        TabLayout.BaseOnTabSelectedListener tabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the listener only once
            tabs.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Static so the framework can recreate it without an outer fragment; its list comes only from
     * its arguments.
     */
    public static class PartyListFragment extends ListFragment {
        public List<String> items;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.data_fragment, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The "data" argument is this page's list of names. When it is missing, no adapter is
            // set and the list stays empty.
            items = (ArrayList<String>) getArguments().getSerializable("data");
            if (null != items) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items);
                setListAdapter(adapter);
            }
        }
    }

    /**
     * Inner class holding a reference to the enclosing fragment; partiesByType is read once from
     * the arguments given to the constructor.
     */
    public class PartiesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public String[] titles;
        public HashMap<String, ArrayList<String>> partiesByType;

        public PartiesPagerAdapter(FragmentManager fm, Bundle args, String[] titles) {
            super(fm);
            this.titles = titles;
            partiesByType = (HashMap<String, ArrayList<String>>) args.getSerializable("data");
        }

        @Override
        public int getCount() {
            // Page count follows titles, four here, matching the four cases in getItem.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each call makes a new PartyListFragment; FragmentPagerAdapter calls this only for
            // pages it has not already added.
            Bundle b = new Bundle();
            String type = null;
            // Positions map to keys: 0 pet, 1 pet_adv, 2 res, 3 res_adv. Any other position leaves
            // type null.
            switch (position) {
                case 0: type = "pet"; break;
                case 1: type = "pet_adv"; break;
                case 2: type = "res"; break;
                case 3: type = "res_adv"; break;
            }
            // A key absent from the map puts null under "data", so that page shows an empty list.
            b.putSerializable("data", partiesByType.get(type));
            PartyListFragment f = new PartyListFragment();
            f.setArguments(b);
            return f;
        }
    }
}
