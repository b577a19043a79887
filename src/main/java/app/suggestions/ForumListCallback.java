/*
 * Caches the forum list returned by the server as saved strings: the full list as JSON under
 * FORUMLIST, each forum's full_name as a JSON array under FORUMNAMELIST, and the current time as
 * an ISO date under LASTFORUMUPDATE. On error nothing is written, so any values saved earlier stay
 * as they were.
 */
package app.suggestions;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.ModelForums;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import app.util.AppUtils;
import app.common.ApiCallback;
import app.common.DateFormatUtils;
import retrofit2.Response;

public class ForumListCallback implements ApiCallback.ResultCallback<List<ModelForums>> {

    public final SuggestionsFragment fragment;

    public ForumListCallback(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<List<ModelForums>> response) {
        if(error == null) {
            List<ModelForums> forums_response = response.body();
            List<String> titleList = new ArrayList<>();
            for (ModelForums forums : forums_response) {
                titleList.add(forums.full_name);
            }
            // Saving needs a context, so a result that arrives after the fragment has left its
            // activity is dropped without being cached.
            if (fragment.getActivity() != null && fragment.getContext() != null) {
                AppUtils.saveString(fragment.getContext(), "FORUMLIST", new Gson().toJson(forums_response));
                AppUtils.saveString(fragment.getContext(), "FORUMNAMELIST", new Gson().toJson(titleList));
                AppUtils.saveString(fragment.getContext(), "LASTFORUMUPDATE", DateFormatUtils.formatIsoDate(new DateTime()));
            }
        }
    }
}
