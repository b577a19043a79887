/*
 * A form that creates a new active alert, or edits an existing one passed as JSON in the "alert"
 * intent extra. onCreate binds the views and attaches listener classes for term entry, search
 * mode, forum scope and the picker texts. In edit mode it first fills the chips, radio buttons and
 * selected-id sets from the alert and locks the term and mode inputs. It then fills the forum
 * picker from a JSON list kept in shared preferences, and the assignee picker from every team
 * member in the local Realm, preselecting items from those id sets. The save menu item turns the
 * chips and the three id sets into a JSON body, sent as an update when alert is set and as a new
 * alert otherwise. Static helpers give the listener classes access to the chips, dialogs and
 * toasts.
 */
package com.belvinia.belvinia.ui.activealerts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ActiveAlert;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.network.ApiClient;
import app.activealerts.ui.ActiveAlertTypeToken;
import app.activealerts.ui.ForumsListTypeToken;
import app.activealerts.ui.ForumsSelectionListener;
import app.activealerts.ui.TeamMembersSelectionListener;
import app.activealerts.ui.IncludeTermWatcher;
import app.activealerts.ui.IncludeSuggestionClickListener;
import app.activealerts.ui.ExcludeTermWatcher;
import app.activealerts.ui.ExcludeSuggestionClickListener;
import app.activealerts.ui.SearchModeChangeListener;
import app.activealerts.ui.ForumScopeChangeListener;
import app.activealerts.ui.PrimaryProxyClickListener;
import app.activealerts.ui.SecondaryProxyClickListener;
import app.activealerts.ui.ProxyActionClickListener;
import app.activealerts.ui.UserGroupSelectListener;
import app.activealerts.ui.AddAlertResponseHandler;
import app.activealerts.ui.AddAlertSubscribeConsumer;
import app.activealerts.ui.EditAlertResponseHandler;
import app.activealerts.ui.EditAlertSubscribeConsumer;
import app.belvinia.papers.FilterablePaperAdapter;
import app.acts.filter.FilterOption;
import app.team.groups.TeamGroupAdapter;
import app.ui.base.BaseActivity;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.OrderedRealmCollectionImpl;

public class AddActiveAlertActivity extends BaseActivity {

    /**
     * On create, each chip in these groups becomes one entry of terms_to_match or not_match.
     */
    public ChipGroup containsGroup;
    public ChipGroup excludesGroup;

    public AutoCompleteTextView containsText;
    public AutoCompleteTextView excludesText;

    public RadioGroup searchTypeGroup;
    public TextView searchTypeHint;

    public RadioGroup forumGroup;
    public CardView forumsCard;

    public TextView forumsText;
    public MultiSpinnerSearch forumSpinner;

    public TextView assigneesText;
    public MultiSpinnerSearch assigneeSpinner;

    public TextView userGroupsText;

    /**
     * In edit mode these are filled from the alert before the pickers are built, so matching items
     * start out selected; on save they are read into the request. As sets they drop duplicates,
     * and the JSON arrays follow set iteration order, not the order of selection.
     */
    public Set<Integer> selectedForumIds = new HashSet<>();
    public Set<String> selectedUserIds = new HashSet<>();
    public Set<String> selectedUserGroupIds = new HashSet<>();

    /**
     * Order matters: the views are bound before the edit-mode block writes to them, and that block
     * runs before the pickers are built, since preselection reads selectedForumIds and
     * selectedUserIds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_alert);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        containsGroup = findViewById(R.id.contains_group);
        // Each term field has its own suggestion adapter, starting empty, which is also handed to
        // that field's text watcher.
        FilterablePaperAdapter suggestionAdapter = new FilterablePaperAdapter(this, new ArrayList<>());
        containsText = findViewById(R.id.contains_text);
        containsText.setAdapter(suggestionAdapter);
        containsText.addTextChangedListener(new IncludeTermWatcher(this, suggestionAdapter));

        containsText.setOnItemClickListener(new IncludeSuggestionClickListener(this));

        excludesGroup = findViewById(R.id.excludes_group);
        FilterablePaperAdapter excludeSuggestionAdapter = new FilterablePaperAdapter(this, new ArrayList<>());
        excludesText = findViewById(R.id.excludes_text);
        excludesText.setAdapter(excludeSuggestionAdapter);
        excludesText.addTextChangedListener(new ExcludeTermWatcher(this, excludeSuggestionAdapter));

        excludesText.setOnItemClickListener(new ExcludeSuggestionClickListener(this));

        searchTypeGroup = findViewById(R.id.search_type_rg);
        searchTypeGroup.setOnCheckedChangeListener(new SearchModeChangeListener(this));

        searchTypeHint = findViewById(R.id.search_type_hint);

        forumGroup = findViewById(R.id.forum_rg);
        forumGroup.setOnCheckedChangeListener(new ForumScopeChangeListener(this));

        forumsCard = findViewById(R.id.forums_card);

        forumsText = findViewById(R.id.forums_text);
        forumsText.setOnClickListener(new PrimaryProxyClickListener(this));

        forumSpinner = findViewById(R.id.forum_spinner);

        assigneesText = findViewById(R.id.assignees_text);
        assigneesText.setOnClickListener(new SecondaryProxyClickListener(this));
        assigneeSpinner = findViewById(R.id.assignee_spinner);

        userGroupsText = findViewById(R.id.usergroups_text);
        userGroupsText.setOnClickListener(new ProxyActionClickListener(this));

        if (getIntent() != null) {
            Intent intent = getIntent();
            if(intent.hasExtra("alert")) {
                // The alert set here decides update versus create on save; without the extra it
                // stays null and the form works in create mode.
                alert = (ActiveAlert) new Gson().fromJson(intent.getStringExtra("alert"), new ActiveAlertTypeToken(this).getType());

                if(alert != null) {

                    // Existing terms are added without a close icon and the input is hidden, so
                    // terms cannot change in edit mode; the update body carries no terms.
                    if (alert.getContains() != null) {
                        for (String contain : alert.getContains()) {
                            addContainsTerm(AddActiveAlertActivity.this, contain, false);
                        }
                    }
                    containsText.setVisibility(View.GONE);

                    if (alert != null) {
                        for (String exclude : alert.getExcludes()) {
                            addExcludeTerm(AddActiveAlertActivity.this, exclude, false);
                        }
                    }
                    excludesText.setVisibility(View.GONE);

                    if (alert.isStrict()) {
                        searchTypeGroup.check(R.id.strict_rb);
                    } else {
                        searchTypeGroup.check(R.id.non_strict_rb);
                    }

                    // Every radio button in the group is disabled, so strictness stays as loaded;
                    // the update body carries no is_strict either.
                    for (int i = 0; i < searchTypeGroup.getChildCount(); i++) {
                        searchTypeGroup.getChildAt(i).setEnabled(false);
                    }

                    if (alert.getForums() != null) {
                        ArrayList<Integer> forumIds = new ArrayList<>();
                        ArrayList<String> forumNames = new ArrayList<>();

                        for (NameIdModel forum : alert.getForums()) {
                            forumIds.add(forum.getId());
                            forumNames.add(forum.getName());
                        }

                        // If the forum list contains the id -1, the all-forums button is checked
                        // and none of the listed ids go into selectedForumIds; otherwise the ids
                        // are stored and the names shown joined by ", ".
                        if (forumIds.contains(-1)) {
                            forumGroup.check(R.id.allForumRb);
                        } else {
                            selectedForumIds.addAll(forumIds);

                            forumsText.setText(TextUtils.join(", ", forumNames));
                            forumGroup.check(R.id.selectForumRb);
                        }

                    }

                    // Assignee ids go into selectedUserIds and their names are shown joined by ",
                    // ", for example "Ann, Raj".
                    if (alert.getUsers() != null) {
                        ArrayList<String> assigneeNames = new ArrayList<>();

                        for (TeamMembersModel assignee : alert.getUsers()) {
                            selectedUserIds.add(assignee.getId());
                            assigneeNames.add(assignee.getName());
                        }

                        // Text only; the picker reads the ids from selectedUserIds.
                        assigneesText.setText(TextUtils.join(", ", assigneeNames));
                    }

                    if (alert.getUsergroups() != null) {
                        ArrayList<String> userGroupNames = new ArrayList<>();
                        for (UserGroup userGroup : alert.getUsergroups()) {

                            selectedUserGroupIds.add(userGroup.getId());
                            userGroupNames.add(userGroup.getName());
                        }

                        userGroupsText.setText(TextUtils.join(", ", userGroupNames));


                    }
                }
            }

        }

        SharedPreferences forumsPreference = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY",
                Context.MODE_PRIVATE);
        // With no stored value getString returns null, Gson.fromJson returns null for null input,
        // and the check below falls back to an empty list, leaving the forum picker empty.
        String forumString = forumsPreference.getString("FORUMLIST", null);
        List<ModelForums> forums = (List<ModelForums>) new Gson().fromJson(forumString, new ForumsListTypeToken(this).getType());

        if (forums == null) {
            forums = new ArrayList<>();
        }

        ArrayList<FilterOption> options = new ArrayList<>();

        for (int i = 0; i < forums.size(); i++) {
            ModelForums forum = forums.get(i);

            // Forum positions start at 0. The index string is parsed as an int to match
            // selectedForumIds: index "12" with 12 in the set starts selected. A non-numeric index
            // makes Integer.parseInt throw NumberFormatException.
            FilterOption option = new FilterOption();
            option.position = i;
            option.description = forum.index;
            option.label = forum.full_name;

            if (selectedForumIds.contains(Integer.parseInt(option.description))) {
                option.selected = true;
            } else {
                option.selected = false;
            }

            options.add(option);
        }

        forumSpinner.setItems(options, -1, new ForumsSelectionListener(this));

        // Query all team members from the local database
        realm.checkIfValid();
        // A query with no conditions over the TeamMembersModel table, so every row matches; if the
        // class is not a Realm model, query stays null.
        TableQuery query;
        if (!RealmQuery.isClassForRealmModel(TeamMembersModel.class)) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(TeamMembersModel.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction queryConfig = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        // Which results object is created depends on whether the subscription action has a name.
        OsResults results = queryConfig.name != null ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, queryConfig.name)
                : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl teamMembers = new RealmResults<>(realm, results, TeamMembersModel.class);
        teamMembers.realm.checkIfValid();
        OsResults osResults = teamMembers.osResults;
        // When the results are not loaded yet, the query is evaluated now and listeners are
        // notified, before the loop below reads size() and get().
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            osResults.notifyChangeListeners(0L);
        }

        ArrayList<FilterOption> assigneeOptions = new ArrayList<>();

        for (int i = 0; i < teamMembers.size(); i++) {
            TeamMembersModel member = (TeamMembersModel) teamMembers.get(i);

            FilterOption option = new FilterOption();
            // Positions here start at 1, unlike the forum options: the first member gets position
            // 1.
            option.position = i + 1;
            option.description = member.getId();
            option.label = member.getName();

            if (selectedUserIds.contains(member.getId())) {
                option.selected = true;
            } else {
                option.selected = false;
            }

            assigneeOptions.add(option);
        }

        assigneeSpinner.setItems(assigneeOptions, -1, new TeamMembersSelectionListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.add_edit_project:
                // Edit mode sends only the forum scope, users and user groups. All forums sends
                // ["-1"], selected forums sends their ids as strings, and with neither button
                // checked the array is empty.
                if(alert != null) {
                    JsonObject params = new JsonObject();

                    JsonArray toUpdateForums = new JsonArray();

                    if (forumGroup.getCheckedRadioButtonId() == R.id.allForumRb) {
                        toUpdateForums.add("-1");
                    } else if (forumGroup.getCheckedRadioButtonId() == R.id.selectForumRb) {
                        for (Integer id : selectedForumIds) {
                            toUpdateForums.add(id.toString());
                        }
                    }

                    params.add("toUpdateForums", toUpdateForums);

                    JsonArray toUpdateUsers = new JsonArray();

                    for (String user : selectedUserIds) {
                        toUpdateUsers.add(user);
                    }

                    params.add("toUpdateUsers", toUpdateUsers);

                    JsonArray userGroups = new JsonArray();

                    for (String group : selectedUserGroupIds) {
                        userGroups.add(group);
                    }

                    params.add("usergroups", userGroups);

                    // The request passes through ApiClient.applySchedulers;
                    // EditAlertSubscribeConsumer runs when it starts and EditAlertResponseHandler
                    // receives the outcome.
                    ApiClient.getInstance(AddActiveAlertActivity.this)
                            .service.updateActiveAlert(alert.getId(), params)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new EditAlertSubscribeConsumer(this))
                            .subscribe(new EditAlertResponseHandler(this));
                } else {
                    // Create mode sends every field. Example: include chips "a" and "b", exclude
                    // chip "c", strict checked and all forums gives terms_to_match ["a","b"],
                    // not_match ["c"], is_strict "true" and forums ["-1"], plus the users and
                    // usergroups arrays.
                    JsonObject params = new JsonObject();

                    JsonArray contains = new JsonArray();

                    for (int i = 0; i < containsGroup.getChildCount(); i++) {
                        // Every child of the group is cast to Chip, so the group must hold only
                        // chips.
                        Chip chip = (Chip) containsGroup.getChildAt(i);
                        contains.add(chip.getText().toString());
                    }

                    params.add("terms_to_match", contains);

                    JsonArray no_match = new JsonArray();

                    for (int i = 0; i < excludesGroup.getChildCount(); i++) {
                        Chip chip = (Chip) excludesGroup.getChildAt(i);
                        no_match.add(chip.getText().toString());
                    }

                    params.add("not_match", no_match);

                    // is_strict is sent as the string "true" or "false", and left out of the body
                    // when neither button is checked.
                    if (searchTypeGroup.getCheckedRadioButtonId() == R.id.strict_rb) {
                        params.addProperty("is_strict", "true");
                    } else if (searchTypeGroup.getCheckedRadioButtonId() == R.id.non_strict_rb) {
                        params.addProperty("is_strict", "false");
                    }

                    JsonArray forums = new JsonArray();

                    if (forumGroup.getCheckedRadioButtonId() == R.id.allForumRb) {
                        forums.add("-1");
                    } else if (forumGroup.getCheckedRadioButtonId() == R.id.selectForumRb) {
                        for (Integer id : selectedForumIds) {
                            forums.add(id.toString());
                        }
                    }

                    params.add("forums", forums);

                    JsonArray users = new JsonArray();

                    for (String user : selectedUserIds) {
                        users.add(user);
                    }

                    params.add("users", users);

                    JsonArray userGroups = new JsonArray();

                    for (String group : selectedUserGroupIds) {
                        userGroups.add(group);
                    }

                    params.add("usergroups", userGroups);

                    // Same chain as the update, with the add-specific consumer and handler.
                    ApiClient.getInstance(AddActiveAlertActivity.this)
                            .service.addActiveAlert(params)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new AddAlertSubscribeConsumer(this))
                            .subscribe(new AddAlertResponseHandler(this));
                }
                break;

        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Null means create mode; set in onCreate from the intent for edit mode.
     */
    public ActiveAlert alert;
    /**
     * Holds the progress dialog created by showWaitDialog.
     */
    public AppCompatDialog dialog;

    /**
     * Appends a chip with the dark primary background to containsGroup. A close icon is shown only
     * when removeable is true; tapping it removes the chip, so its term is no longer sent on save.
     */
    public final void addContainsChip(String text, boolean removeable) {

        Chip chip = new Chip(this);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.colorPrimaryDark);
        chip.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.snowdrift));

        chip.setChipIcon(null);

        if(removeable) {
            chip.setCloseIconTintResource(R.color.snowdrift);
            chip.setCloseIconVisible(true);
        }

        chip.setClickable(true);
        chip.setCheckable(false);


        containsGroup.addView(chip);

        // Attached in every case, but with the close icon hidden the chip cannot be removed this
        // way.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                containsGroup.removeView(chip);
            }
        });

    }

    /**
     * Same as addContainsChip, but with a red background and added to excludesGroup, so its text
     * ends up in not_match.
     */
    public final void addExcludesChip(String text, boolean removeable) {

        Chip chip = new Chip(this);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.red2);
        chip.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.snowdrift));

        chip.setChipIcon(null);
        if(removeable) {
            chip.setCloseIconTintResource(R.color.snowdrift);
            chip.setCloseIconVisible(true);
        }

        chip.setClickable(true);
        chip.setCheckable(false);

        excludesGroup.addView(chip);

        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                excludesGroup.removeView(chip);
            }
        });
    }

    /**
     * Static entry point that forwards to the instance method on the given activity.
     */
    public static void addContainsTerm(AddActiveAlertActivity activity, String text, boolean removeable) {
        activity.addContainsChip(text, removeable);
    }

    /**
     * Static entry point that forwards to addExcludesChip on the given activity.
     */
    public static void addExcludeTerm(AddActiveAlertActivity activity, String text, boolean removeable) {
        activity.addExcludesChip(text, removeable);
    }

    /**
     * Lists every stored UserGroup in a dialog, built the same way as the team-member query in
     * onCreate. The adapter gets the activity's own selectedUserGroupIds set, and the save
     * button's listener gets the adapter, the results and the dialog.
     */
    public static void showUserGroupDialog(AddActiveAlertActivity activity) {
        // Query all user groups from the local database
        activity.realm.checkIfValid();
        TableQuery query;
        if (!RealmQuery.isClassForRealmModel(UserGroup.class)) {
            query = null;
        } else {
            Table table = activity.realm.schema.getSchemaForClass(UserGroup.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        activity.realm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction queryConfig = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results = queryConfig.name != null ? SubscriptionAwareOsResults.createFromQuery(activity.realm.sharedRealm, query, null, null, queryConfig.name)
                : OsResults.createFromQuery(activity.realm.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl userGroups = new RealmResults<>(activity.realm, results, UserGroup.class);
        userGroups.realm.checkIfValid();
        OsResults osResults = userGroups.osResults;
        if (!osResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
            osResults.notifyChangeListeners(0L);
        }

        AlertDialog.Builder popupBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);

        RecyclerView listView = dialogView.findViewById(R.id.user_groups_list);
        // The same set object is passed, not a copy, so the adapter starts from the current
        // selection.
        TeamGroupAdapter userGroupAdapter = new TeamGroupAdapter(activity, userGroups, activity.selectedUserGroupIds, true);
        listView.setAdapter(userGroupAdapter);

        AlertDialog.Builder alertParams = popupBuilder;
        alertParams.setView(dialogView);

        AlertDialog popup = popupBuilder.create();
        // Requested before show(), because window features must be set before the dialog's content
        // is installed.
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = popup.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The animation style is set on the window's layout params before the dialog is shown.
        params.windowAnimations = R.style.UserGroupsDialogAnimation;

        popup.show();

        // Looked up in the inflated view, which is the dialog's content, so the button exists once
        // the dialog has been shown.
        View applyMembers = dialogView.findViewById(R.id.save_user_groups);

        applyMembers.setOnClickListener(new UserGroupSelectListener(activity, userGroupAdapter, userGroups, popup));
    }

    public static void showToast(AddActiveAlertActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showWaitDialog(AddActiveAlertActivity activity) {
        // The returned dialog is kept in the activity's dialog field, replacing any earlier one.
        activity.dialog = AppUtils.showProgressDialog(activity, "Please wait", false);
    }

    /** The response handlers report through this name. */
    public static void showMessage(AddActiveAlertActivity activity, String message) {
        showToast(activity, message);
    }

    /** The subscribe consumers show the wait dialog through this name. */
    public static void showLoading(AddActiveAlertActivity activity) {
        showWaitDialog(activity);
    }
}
