/*
 * Shows a list of keywords and gates adding, editing and deleting them on the cached user's
 * suggestion permissions. onCreate reads the stored user from Realm, sets the add button and the
 * canEdit and canDelete flags, then, if a network is up, shows a progress dialog and starts a
 * ForumsLoadTask on a plain thread. The keyword request is made only by callApi, which
 * loadSuggestions calls. callApi runs the request from its own looper thread and puts a new
 * KeywordsAdapter on the list for each non-empty answer. A RESULT_OK return for request code 1
 * reloads the list the same way.
 */
package com.belvinia.belvinia.ui.suggestions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Keyword;
import com.belvinia.belvinia.data.db.ModelUser;

import androidx.appcompat.app.AppCompatDialog;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.suggestions.AddKeywordClickListener;
import app.suggestions.KeywordsAdapter;
import app.suggestions.ForumsLoadTask;
import app.suggestions.SuggestionsHandler;
import app.util.AppUtils;
import app.helpers.AppHelpers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Implements KeywordsAdapter.KeywordsHost so that each adapter it builds can take this activity as
 * its host.
 */
public class AddSuggestionListActivity extends BaseActivity implements KeywordsAdapter.KeywordsHost {
    /**
     * Replaced with the response list on each non-empty answer; an empty or null answer leaves the
     * previous list in place.
     */
    public List<Keyword> keywords = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Set only in onCreate and passed into every new adapter; both stay false when the permission
     * data is missing.
     */
    public boolean canEdit, canDelete;
    public KeywordsAdapter adapter;
    public Handler handler;
    public FloatingActionButton addKeyword;
    public ModelUser user;
    /**
     * Within this class it is only handed to each new KeywordsAdapter.
     */
    public Map<String, String> suggestionMap = new HashMap<>();
    /**
     * Overwritten each time a load starts; the callbacks dismiss whatever dialog the field holds
     * when they run.
     */
    public AppCompatDialog progressDialog;

    /**
     * Static so that the anonymous Retrofit callback can show a message through the outer
     * activity.
     */
    public static void showToast(AddSuggestionListActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK triggers a reload; other results and codes are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                callApi();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_suggestion_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        handler = new SuggestionsHandler(this, getMainLooper());
        // copyFromRealm gives a detached copy, so the user's fields can be read without the
        // managed Realm object; with nothing cached, user stays null.
        ModelUser cachedUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (cachedUser != null) {
            user = realm.copyFromRealm(cachedUser);
        }

        recyclerView = findViewById(R.id.recycler_view);
        addKeyword = findViewById(R.id.fab_add_keyword);
        // Any nonzero add value shows the button; a zero value or missing permission blocks leave
        // the layout's own visibility.
        if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null)
            if (user.getNewPermissions().getSuggestions().getAdd() != 0f)
                addKeyword.setVisibility(View.VISIBLE);
        // The click listener is attached even when the button stays hidden.
        addKeyword.setOnClickListener(new AddKeywordClickListener(this));

        if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null)
            if (user.getNewPermissions().getSuggestions().getModify() != 0f)
                canEdit = true;
        if (user.getNewPermissions() != null && user.getNewPermissions().getSuggestions() != null)
            if (user.getNewPermissions().getSuggestions().getDelete() != 0f)
                canDelete = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        AppUtils.log("EvvaVel", "callApi");
        // Any exception while reading connectivity is recorded to Crashlytics, and the device is
        // treated as offline.
        boolean internet = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                internet = activeNetwork != null &&
                        activeNetwork.isConnected();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The keyword request is not sent here; ForumsLoadTask runs first, and loadSuggestions
        // starts the request.
        if (internet) {
            progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
            new Thread(new ForumsLoadTask(this)).start();
        }
        else
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up returns RESULT_OK with an empty intent to the caller, then finishes.
        if (id == android.R.id.home) {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Called once the forum names have arrived; loads the keywords that use them. */
    public void loadSuggestions() {
        callApi();
    }

    /**
     * Repeats the connectivity check from onCreate; when offline it shows a toast and opens no
     * progress dialog.
     */
    public final void callApi() {
        AppUtils.log("EvvaVel", "callApi");
        boolean internet = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                internet = activeNetwork != null &&
                        activeNetwork.isConnected();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (internet) {
            progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
            // The keyword request runs on its own looper thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // prepare() must run before loop(). The looper is quit before loop(), so loop()
                    // returns and the thread ends.
                    Looper.prepare();
                    ApiClient apiClient = ApiClient.getInstance(AddSuggestionListActivity.this);
                    apiClient.service.getKeywords().enqueue(new retrofit2.Callback<List<Keyword>>() {
                        @Override
                        public void onResponse(retrofit2.Call<List<Keyword>> call, Response<List<Keyword>> response) {
                            // A null body, as from an error response, or an empty list only closes
                            // the dialog and keeps the list already shown.
                            List<Keyword> keywords = response.body();
                            AppUtils.dismissDialog(progressDialog);
                            if (keywords != null && !keywords.isEmpty()) {
                                AddSuggestionListActivity.this.keywords = keywords;
                                // A new adapter is built each time, carrying the current
                                // permission flags and suggestionMap, instead of updating the old
                                // one.
                                adapter = new KeywordsAdapter(AddSuggestionListActivity.this, keywords, canEdit, canDelete, suggestionMap);
                                recyclerView.setAdapter(adapter);
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<List<Keyword>> call, Throwable t) {
                            // A failed request closes the dialog and shows a message, with no
                            // change to the list.
                            AppUtils.dismissDialog(progressDialog);
                            showToast(AddSuggestionListActivity.this, "Could not load keywords");
                        }
                    });
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
            }).start();
        }
        else
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
    }
}
