/*
 * Caches the forum list response as saved strings: the full list as JSON, a JSON list holding only
 * each forum's full_name in the same order, and the time of this update as an ISO date. A non-null
 * errorMessage is ignored and nothing is saved.
 */
package app.workspace;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.ModelForums;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import app.common.DateFormatUtils;
import app.common.ApiCallback.ResultCallback;
import app.util.AppUtils;
import retrofit2.Response;

public class ForumListCallback implements ResultCallback<List<ModelForums>> {

    public final WorkspaceFragment fragment;

    public ForumListCallback(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String errorMessage, Response<List<ModelForums>> response) {
        if(errorMessage == null) {
            List<ModelForums> forums = response.body();
            List<String> forumNameList = new ArrayList<>();
            for (ModelForums forum : forums) {
                forumNameList.add(forum.full_name);
            }

            // Saving is skipped when the fragment has no activity or appContext, for example once
            // it has been detached before the response arrived, and the built name list is then
            // discarded.
            if (fragment.getActivity() != null && fragment.appContext != null) {
                AppUtils.saveString(fragment.appContext, "FORUMLIST", new Gson().toJson(forums));
                AppUtils.saveString(fragment.appContext, "FORUMNAMELIST", new Gson().toJson(forumNameList));

                DateTime timeStamp = new DateTime();
                AppUtils.saveString(fragment.appContext, "LASTFORUMUPDATE", DateFormatUtils.formatIsoDate(timeStamp));
            }
        }
    }
}
