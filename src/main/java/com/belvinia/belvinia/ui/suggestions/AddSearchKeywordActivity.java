/*
 * Creates or edits a search keyword: the user sets the keyword text, chooses all forums or
 * specific forums, and picks assignees when the account has team members, then submits to the API.
 * Intent extras decide the mode. A non-empty name makes the text field read-only and sends
 * updateKeyword for the given id; otherwise addKeyword posts a new Payload. Forum choices are held
 * in selectedForums, seeded from the forums extra and by the All Forums radio. Assignees are held
 * in selectedAssigneeIds, seeded from the intent or the signed-in user and then replaced by
 * MultiSelectDialog. Responses go to AddKeywordCallback or EditKeywordCallback.
 */
package com.belvinia.belvinia.ui.suggestions;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.EditKeywordPayload;
import com.belvinia.belvinia.data.api.Payload;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import app.acts.filter.FilterOption;
import app.suggestions.AddKeywordCallback;
import app.suggestions.EditKeywordCallback;
import app.suggestions.ForumSelectionHandler;
import app.suggestions.KeywordListTypeToken;
import app.suggestions.KeywordMapTypeToken;
import app.ui.base.BaseActivity;

import io.realm.RealmModel;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSearchKeywordActivity extends BaseActivity {
    public EditText practiceName;
    public MultiSpinnerSearch forumSpinner;
    public CardView forumCard;
    public RadioButton selectForumRadio, allForumRadio;
    public Button submitButton;
    public String searchedKeyword;
    public Payload payload = new Payload();
    public AppCompatDialog progressDialog;
    public List<String> forumNames = new ArrayList<>();
    /**
     * Holds forum ids, not names, for the request; it starts with the intent's forums matched by
     * name and is replaced with the All Forums id when that radio is checked.
     */
    public List<String> selectedForums = new ArrayList<>();
    public String keywordName = "";
    public String keywordId = "";
    /**
     * Ids parsed from the forums extra; a single entry "all" selects the All Forums radio.
     */
    public List<String> forumIds = new ArrayList<>();
    /**
     * Forum id to display name, from the groupForums extra; forumIdByName is its inverse and maps
     * spinner labels back to ids.
     */
    public Map<String, String> groupForums = new HashMap<>();
    public Map<String, String> forumIdByName = new HashMap<>();
    public ArrayList<TeamMembersModel> teamMembers;
    public ModelUser user;

    // Assignee (Team Members) UI
    public LinearLayout assigneeContainer;
    public TextView assigneesTitle;
    public TextView selectedAssignees;
    public ArrayList<SelectableItem> assigneeOptions = new ArrayList<>();
    /**
     * Ids sent as users; it starts from the passed users or the current user and is replaced whole
     * by each dialog selection.
     */
    public ArrayList<String> selectedAssigneeIds = new ArrayList<>();

    /**
     * Stores the dialog in progressDialog, where the empty-field branches of the submit listener
     * dismiss it.
     */
    public static void showProgress(AddSearchKeywordActivity activity) {
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsignup_addcase);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        forumCard = findViewById(R.id.cv);
        submitButton = findViewById(R.id.submitBtn);
        selectForumRadio = findViewById(R.id.selectForumRb);
        allForumRadio = findViewById(R.id.allForumRb);
        practiceName = findViewById(R.id.practice_name);
        forumSpinner = findViewById(R.id.forum_spinner);
        assigneeContainer = findViewById(R.id.assignee_container);
        assigneesTitle = findViewById(R.id.assignees_title);
        selectedAssignees = findViewById(R.id.selected_assignees);
        Intent intent = getIntent();
        keywordName = intent.getStringExtra("name");
        keywordId = intent.getStringExtra("id");
        // In edit mode the supplied name is shown locked; the update request carries only forums
        // and assignees, not the keyword text.
        if (keywordName != "" && !keywordName.isEmpty()) {
            practiceName.setText(keywordName);
            practiceName.setEnabled(false);
        } else {
            practiceName.setEnabled(true);
        }
        // Users already assigned, used below as the initial assignee selection.
        teamMembers = intent.getParcelableArrayListExtra("users");
        String json = intent.getStringExtra("forums");
        String groupForumJson = intent.getStringExtra("groupForums");
        // The forums extra holds a JSON list of forum ids and groupForums holds a JSON object
        // mapping id to name, each parsed with its type token.
        if (json != "") {
            forumIds = new Gson().fromJson(json, new KeywordListTypeToken(this)
                    .getType());
        }
        if (groupForumJson != "") {
            groupForums = new Gson().fromJson(groupForumJson, new KeywordMapTypeToken(this)
                    .getType());
        }
        // Create forum list for spinner
        forumNames = new ArrayList<>();
        // Only forums with a non-null name become spinner entries. If two ids share a name,
        // forumIdByName keeps the one iterated last, while forumNames lists the name twice.
        for (Map.Entry<String, String> entry : groupForums.entrySet()) {
            if (entry.getValue() != null && entry.getValue() != "") {
                forumIdByName.put(entry.getValue(), entry.getKey());
                forumNames.add(entry.getValue());
            }
        }
        if (forumNames != null && !forumNames.isEmpty()) {
            ArrayList<FilterOption> forumFilters = new ArrayList<>();
            // Positions are 1-based. An entry starts selected, and its id is added to
            // selectedForums, when the forums extra contained that id. Example: forumIds [f2] with
            // names A→f1 and B→f2 gives B selected and selectedForums [f2].
            for (int i = 0; i < forumNames.size(); i++) {
                FilterOption forumFilter = new FilterOption();
                forumFilter.position = i + 1;
                forumFilter.label = forumNames.get(i);
                if (forumIds != null && forumIds.size() != 0) {
                    if (forumIds.contains(forumIdByName.get(forumNames.get(i)))) {
                        forumFilter.selected = true;
                        selectedForums.add(forumIdByName.get(forumNames.get(i)));
                    } else {
                        forumFilter.selected = false;
                    }
                } else {
                    forumFilter.selected = false;
                }
                forumFilters.add(forumFilter);
            }
            forumSpinner.setItems(forumFilters, -1,
                    new ForumSelectionHandler(this));
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress(AddSearchKeywordActivity.this);
                searchedKeyword = String.valueOf(practiceName.getText());

                // Validate: if assignee section is visible and nothing selected, show error
                if (assigneeContainer.getVisibility() == View.VISIBLE && selectedAssigneeIds.isEmpty()) {
                    Toast.makeText(AddSearchKeywordActivity.this, "Please select at least one assignee", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Edit mode needs at least one selected forum and a keyword id; assignees are
                // added to the update only when some are selected.
                if (keywordName != "" && !keywordName.isEmpty()) {
                    List<String> forums = selectedForums;
                    String id = keywordId;
                    if (!forums.isEmpty() && keywordId != "") {
                        EditKeywordPayload editPayload = new EditKeywordPayload();
                        editPayload.setToUpdateForums(forums);
                        if (!selectedAssigneeIds.isEmpty()) {
                            editPayload.setToUpdateUsers(selectedAssigneeIds);
                        }
                        ApiClient.getInstance(AddSearchKeywordActivity.this)
                                .clientV2
                                .updateKeyword(id, editPayload)
                                .enqueue(new EditKeywordCallback(AddSearchKeywordActivity.this));
                    } else {
                        AppUtils.dismissDialog(progressDialog);
                        Toast.makeText(AddSearchKeywordActivity.this,
                                "Some fields are empty.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String searchKeyword = searchedKeyword;
                    List<String> forums = selectedForums;
                    // Add mode needs non-empty keyword text and at least one forum; a fresh
                    // Payload is built on each submit, so fields from an earlier attempt are not
                    // carried over.
                    if (!searchKeyword.isEmpty() && !selectedForums.isEmpty()) {
                        payload = new Payload();
                        payload.setSearched_keyword(searchKeyword);
                        payload.setForums(forums);
                        if (!selectedAssigneeIds.isEmpty()) {
                            payload.setUsers(selectedAssigneeIds);
                        }
                        ApiClient.getInstance(AddSearchKeywordActivity.this)
                                .clientV2
                                .addKeyword(payload)
                                .enqueue(new AddKeywordCallback(AddSearchKeywordActivity.this));
                    } else {
                        AppUtils.dismissDialog(progressDialog);
                        Toast.makeText(AddSearchKeywordActivity.this,
                                "Some fields are empty.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Registered before the initial radio state is set below, so checking All Forums there
        // also fires this listener. That replaces any preselected ids with the ids whose name is
        // exactly "All Forums"; if none has that name, selectedForums ends empty and submit
        // reports empty fields.
        allForumRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener fires on both check and uncheck; only the checked case acts, and
                // unchecking does not restore earlier picks.
                if (allForumRadio.isChecked()) {
                    selectedForums.clear();
                    // In case all forums selected we need not show forum spinner.
                    for (Map.Entry<String, String> entry : groupForums.entrySet()) {
                        if (entry.getValue().equals("All Forums")) {
                            selectedForums.add(entry.getKey());
                        }
                    }
                    forumCard.setVisibility(View.GONE);
                }
            }
        });
        // Exactly one id "all" means every forum; any other non-empty list selects specific
        // forums, and an empty or missing list defaults to All Forums.
        if (forumIds != null && !forumIds.isEmpty()) {
            if (forumIds.get(0).equals("all")
                    && forumIds.size() == 1) {
                allForumRadio.setChecked(true);
            } else {
                selectForumRadio.setChecked(true);
                // Visibility is set directly because selectForumRadio's listener is registered
                // only after this point and does not fire for this initial check.
                forumCard.setVisibility(View.VISIBLE);
            }
        } else {
            allForumRadio.setChecked(true);
        }
        selectForumRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (selectForumRadio.isChecked()) {
                    forumCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setup assignee multi-select if user has team members
        Realm db = realm;
        // copyFromRealm returns an unmanaged copy, so the user and its team member list can be
        // read as plain objects.
        user = (ModelUser) db.copyFromRealm((RealmModel) AppHelpers.queryResult(db, db, ModelUser.class));
        // Only accounts with team members get the assignee section shown here, and through that
        // visibility they also get the at-least-one-assignee check on submit.
        if (user.getTeamMembers() != null && user.getTeamMembers().size() != 0) {
            assigneeContainer.setVisibility(View.VISIBLE);
            assigneesTitle.setText("Select Assignees");

            // Set initial selection from the passed users
            if (teamMembers != null && !teamMembers.isEmpty()) {
                ArrayList<String> allNames = new ArrayList<>();
                for (TeamMembersModel member : teamMembers) {
                    selectedAssigneeIds.add(member.getId());
                    allNames.add(member.getName());
                }
                selectedAssignees.setText(summarizeNames(allNames));
            } else {
                // Default to self if team members are not provided
                selectedAssigneeIds.add(user.getId());
                selectedAssignees.setText(user.getName());
            }

            // Build assignee options list (self first, then team members)
            assigneeOptions.add(new SelectableItem(user.getId(), user.getName()));
            for (TeamMembersModel member : user.getTeamMembers()) {
                // The current user was already added first, so it is skipped here and appears only
                // once.
                if (member.getId().equals(user.getId())) {
                    continue;
                }
                assigneeOptions.add(new SelectableItem(member.getId(), member.getName()));
            }

            final MultiSelectDialog dialog = new MultiSelectDialog();
            dialog.title = "Select team members";
            dialog.positiveText = "Done";
            dialog.negativeText = "Cancel";
            // A minimum of 1 matches the submit rule that at least one assignee is required.
            dialog.minSelection = 1;
            dialog.errorMessage = "Please select at least one assignee";
            dialog.setItems(assigneeOptions);
            // The dialog gets the initial ids once here; later selections arrive through the
            // listener.
            dialog.setSelectedIds(selectedAssigneeIds);
            dialog.listener = new MultiSelectDialog.SelectionListener() {
                @Override
                public void onSelectionChanged(ArrayList<String> ids,
                                               ArrayList<String> names, String filterId) {
                    // The dialog's list replaces the field outright, so the next submit sends
                    // exactly these ids.
                    selectedAssigneeIds = ids;
                    // An empty selection gets its own label instead of going through
                    // summarizeNames.
                    if (names.size() == 0) {
                        selectedAssignees.setText("No Team Members Selected");
                    } else {
                        selectedAssignees.setText(summarizeNames(names));
                    }
                }

                @Override
                public void onCancel() {
                    // No change
                }
            };

            selectedAssignees.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show(getSupportFragmentManager(), "assignees");
                }
            });
        }
    }

    /**
     * callback when clicking the home (up) button
     *
     * @see MenuItem
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Summarizes the selected assignee names.
     */
    public final String summarizeNames(List<String> names) {
        // For more than three names, the first three are joined with ", " through AppHelpers and a
        // count of the rest follows. For example, 4 names end with " and 1 other" and 6 names end
        // with " and 3 others" (6 - 3). For three or fewer, each name is concatenated with ", ",
        // and dropSuffix is given 2, the length of that separator.
        if (names.size() > 3) {
            StringBuilder builder = new StringBuilder();
            String before = builder.append((String) AppHelpers.appendPairAndGet(builder,
                    (String) AppHelpers.appendPairAndGet(builder, names.get(0), ", ",
                            names, 1), ", ", names, 2)).toString();
            if (names.size() == 4) {
                before = AppHelpers.concatTwoStrings(before, " and 1 other");
            } else {
                before = AppHelpers.builderWith(before, " and ")
                        .append(names.size() - 3).append(" others").toString();
            }
            return before;
        } else {
            String result = "";
            for (String name : names) {
                result = AppHelpers.concatThreeStrings(result, name, ", ");
            }
            return AppHelpers.dropSuffix(result, 2, 0);
        }
    }
}
