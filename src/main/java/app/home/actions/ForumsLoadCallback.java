/*
 * Handles the forums response in the setup chain: the forum list, a list of their full names and
 * the update time are written as strings to the app's private preferences, and every outcome moves
 * on to the appeal-alert step.
 */
package app.home.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.ModelForums;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiCallback;
import app.common.DateFormatUtils;
import org.joda.time.DateTime;

public class ForumsLoadCallback implements ApiCallback.ResultCallback<List<ModelForums>> {

    public final InitialDataFetchFragment fragment;

    public ForumsLoadCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, retrofit2.Response<List<ModelForums>> response) {
        // An error or empty body writes nothing; the chain still goes on to loadEvvaVel.
        if (error != null || response.body() == null) {
            InitialDataFetchFragment.loadEvvaVel(fragment);
        } else {
            List<ModelForums> forums = response.body();
            List<String> forumNames = new ArrayList<>();
            for (ModelForums forum : forums) {
                forumNames.add(forum.full_name);
            }
            // A detached fragment has no activity and so no preferences; the write is skipped but
            // the chain continues.
            if (fragment.getActivity() != null) {
                SharedPreferences.Editor editor = fragment
                        .getActivity()
                        .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                        .edit();
                // putString returns the same editor and each commit writes synchronously;
                // LASTFORUMUPDATE holds the current time formatted by
                // DateFormatUtils.formatIsoDate.
                editor.putString("FORUMLIST",
                        new Gson().toJson(forums)).commit();
                editor.putString("FORUMNAMELIST",
                        new Gson().toJson(forumNames)).commit();
                editor.putString("LASTFORUMUPDATE",
                        DateFormatUtils.formatIsoDate(new DateTime())).commit();
            }
            InitialDataFetchFragment.loadEvvaVel(fragment);
        }
    }
}
