/*
 * Opens a dialog fragment with the parties and advocates of the activity's current case when the
 * party layout is tapped. It copies whichever of the four name lists are non-null into a map keyed
 * "pet", "res", "pet_adv" and "res_adv", passes the map in a Bundle under "data", and shows
 * PetitionTabsFragment as a dialog. It reads currentCase at click time, so it relies on
 * CaseLoadCallback having set it.
 */
package app.ui.workspace.generic.listeners;

import android.os.Bundle;
import android.view.View;

import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowPartiesClickListener implements View.OnClickListener {
    private final GenericCaseActivity activity;

    public ShowPartiesClickListener(GenericCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With all four lists null the click does nothing; an empty but non-null list still opens
        // the dialog.
        if (activity.currentCase.getPetitioners() != null ||
                activity.currentCase.getRespondents() != null ||
                activity.currentCase.getPet_advocates() != null ||
                activity.currentCase.getRes_advocates() != null) {
            HashMap<String, List<String>> parties_map = new HashMap<>();
            if (activity.currentCase.getPetitioners() != null) {
                // Each list is copied into a new ArrayList, and keys appear only for non-null
                // lists: with only petitioners and respondent advocates present, the map holds
                // "pet" and "res_adv".
                parties_map.put("pet", new ArrayList<String>() {{
                    addAll(activity.currentCase.getPetitioners());
                }});
            }
            if (activity.currentCase.getRespondents() != null) {
                parties_map.put("res", new ArrayList<String>() {{
                    addAll(activity.currentCase.getRespondents());
                }});
            }
            if (activity.currentCase.getPet_advocates() != null) {
                parties_map.put("pet_adv", new ArrayList<String>() {{
                    addAll(activity.currentCase.getPet_advocates());
                }});
            }
            if (activity.currentCase.getRes_advocates() != null) {
                parties_map.put("res_adv", new ArrayList<String>() {{
                    addAll(activity.currentCase.getRes_advocates());
                }});
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", parties_map);
            PetitionTabsFragment fragment = new PetitionTabsFragment();
            fragment.setArguments(bundle);

            //show the fragment as a dialog
            FragmentManager fm = activity.getSupportFragmentManager();
            // The tag "more_pet_res" names this dialog in the activity's fragment manager.
            fragment.show(fm, "more_pet_res");
        }
    }
}
