/*
 * Sends the current case to the server as an add-case request when its view is tapped. It turns on
 * the refresh indicator, builds the subscriber list from the stored user, copies the first set of
 * case numbers into the request body and enqueues the call with AddCaseCallback, which stops the
 * indicator and handles the reply.
 */
package app.ui.workspace.generic.listeners;

import android.view.View;

import com.belvinia.belvinia.data.api.AddCasePostJSON;
import com.belvinia.belvinia.data.api.ModelCaseNums;
import com.belvinia.belvinia.data.db.CaseNums;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import app.network.ApiClient;

import java.util.ArrayList;

import io.realm.RealmQuery;
import io.realm.Realm;

public class SubscribeClickListener implements View.OnClickListener {
    private final GenericCaseActivity activity;

    public SubscribeClickListener(GenericCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until a case has been loaded into currentCase.
        if (activity.currentCase != null) {
            activity.swipeRefresh.setRefreshing(true);
            ArrayList<String> teams = new ArrayList<String>(); //subscribers to send to the backend
            //add the user's ID to the list only if the user has team members
            Realm realm = activity.realm;
            realm.checkIfValid();
            // The first stored user is copied out of Realm, so reading its fields does not depend
            // on the live Realm object.
            ModelUser user = realm.copyFromRealm(new RealmQuery<>(realm, ModelUser.class).findFirst());
            // The user's ID is sent as a subscriber only when the user has at least one team
            // member; otherwise the list goes out empty.
            if (user != null && user.getTeamMembers() != null && user.getTeamMembers().size() != 0) {
                teams.add(user.getId());
            }

            // Only the first entry of case_nums is sent, so the case must carry at least one.
            CaseNums cn = activity.currentCase.getCase_nums().get(0);
            ModelCaseNums modelCaseNums = new ModelCaseNums();
            modelCaseNums.forum = cn.getForum_num();
            modelCaseNums.case_type = cn.getCase_type_num();
            modelCaseNums.case_id = cn.getCase_id();
            modelCaseNums.case_year = cn.getCase_year();

            AddCasePostJSON toPost = new AddCasePostJSON();
            toPost.setCase_num(modelCaseNums);
            toPost.setSubscribers(teams);
            toPost.setCase_fnum("");

            ApiClient.getInstance(activity).clientV2.addCase(toPost).enqueue(new AddCaseCallback(activity));
        }
    }
}
