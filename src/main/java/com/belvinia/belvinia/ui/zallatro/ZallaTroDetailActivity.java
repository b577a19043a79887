/*
 * Shows one record of a configurable resource type and lets the user act on it. The record is
 * fetched from the server using the resource key and id passed in the launching intent. onCreate
 * binds views and reads the team preference, current user and permission entry from Realm, then
 * calls loadItem. loadItem fills the fields, assignees, user groups, hierarchies, labels, action
 * buttons and a list of paper cards. Card and button taps start other screens or send requests,
 * results return through onActivityResult, and most paths end by calling loadItem again. The
 * public fields are the state shared by loadItem, the dialogs and the listener classes that
 * receive the activity.
 */
package com.belvinia.belvinia.ui.zallatro;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButton;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroCategory;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroTab;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.ui.module.linkresource.LinkedResourceActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;

import app.network.ApiClient;
import app.network.callback.ApiCallback;
import app.zallatro.ui.ZallaTroButtonAdapter;
import app.zallatro.ui.ZallaTroDetailDisposableConsumer;
import app.zallatro.ui.ZallaTroDetailItemTypeToken;
import app.zallatro.ui.ZallaTroDetailRefreshCallback;
import app.zallatro.ui.ZallaTroDetailRequestConsumer;
import app.zallatro.ui.ZallaTroDetailResultCallback;
import app.zallatro.ui.ZallaTroLabelsDialogListener;
import app.zallatro.ui.AssigneeDialogOpenListener;
import app.zallatro.ui.DeleteCabinetConfirmListener;
import app.zallatro.ui.DetailDismissListener;
import app.zallatro.ui.DetailSectionClickListener;
import app.zallatro.ui.DetailSectionLongClickListener;
import app.zallatro.ui.HierarchyPickerClickListener;
import app.zallatro.ui.UserGroupConfirmListener;
import app.ui.base.BaseActivity;
import app.belvinia.papers.PaperCardAdapter;
import app.team.groups.TeamGroupAdapter;
import app.label.adapter.LabelListAdapter;
import app.team.lists.StringListAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Serves as the click target for three adapters: paper cards through onCardClicked and
 * onColoredTextClicked, action buttons, and rows of the assigned-users list through
 * onStringSelected.
 */
public class ZallaTroDetailActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener, ZallaTroButtonAdapter.ButtonClickListener, StringListAdapter.StringSelectListener {

    /**
     * Parsed server record, replaced on each successful loadItem; it stays null until the first
     * response parses.
     */
    public ZallaTroItem item;
    /**
     * Field groups rebuilt by ZallaTroUtil.formatFieldGroups from the item's groups and fields;
     * sent whole to the linked-resources screen and filtered per tab for the custom-fields screen.
     */
    public List<FieldGroup> fieldGroups;
    /**
     * Permission entry whose key equals the resource key; each permission check compares one of
     * its numeric values with 0.0, so any non-zero value grants the action, and a null entry hides
     * every element gated on it.
     */
    public ZallaTroPermItem permItem;
    public SwipeRefreshLayout refreshLayout;
    /**
     * itemName comes from the item config and is null before the first load, which is why the
     * delete dialog has a fallback title; resource and resourceId come from intent extras and are
     * reused in every request.
     */
    public String itemName, resource, resourceId;
    public boolean subscribersEnabledFlag, userGroupsEnabledFlag;
    /**
     * Set to false after the first successful load so the slide transition on the paper cards runs
     * only once.
     */
    public boolean firstLoad = true;
    public Typeface boldTypeface;
    public TextView categoryView, subscribersView, userGroupsView;
    public TextView hierarchiesTitleView, hierarchiesView;
    public TextView actionsHeadView, infoHeadView;
    public LinearLayout itemLayout, specialFieldsLayout;
    public FlexboxLayout linkedLabelsLayout;
    public RecyclerView buttonsLayout, paperCardsList;

    /**
     * Detached copies made in onCreate; loadItem reads both on every successful response.
     */
    public TeamPreferenceResponse teamPreference;
    public ModelUser currentUser;
    /**
     * memberNames, memberIds and assignedMemberFlags are parallel: index i in each refers to the
     * i-th team member of currentUser, and the flag is true when that member is subscribed to the
     * item. All three are rebuilt only when subscribers are enabled.
     */
    public List<String> memberNames = new ArrayList<>(), memberIds = new ArrayList<>();
    public boolean[] assignedMemberFlags;
    /**
     * Ids of the item's user groups, rebuilt each load and handed to the user groups dialog as the
     * current selection.
     */
    public Set<String> userGroupIds = new HashSet<>();
    /**
     * Ids of the labels shown on the item, collected while building the chips and passed to the
     * label dialog adapter.
     */
    public List<String> labelIds = new ArrayList<>();
    /**
     * Team member id to name, used for task assignee text and the assigned users dialog; entries
     * are only put, so a reload overwrites names for ids already present.
     */
    public Map<String, String> memberNameById = new HashMap<>();
    /**
     * Both maps are keyed by tab key: the first holds the tab's custom field group keys, the
     * second its display name; onCardClicked looks a tab up here after stripping the "cftab$$"
     * prefix from the card type.
     */
    public Map<String, List<String>> tabFieldGroupKeys = new HashMap<>();
    public Map<String, String> tabNames = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zallatro_detail);

        // copyFromRealm returns an unmanaged copy, so the stored object can be read on its own
        // rather than as a live Realm result.
        TeamPreferenceResponse prefResponse = realm.where(TeamPreferenceResponse.class).findFirst();
        if (prefResponse != null) {
            teamPreference = realm.copyFromRealm(prefResponse);
        }

        ModelUser user = realm.where(ModelUser.class).findFirst();
        if (user != null) {
            currentUser = realm.copyFromRealm(user);
        }

        // Bold face loaded from app assets and applied to section headings and dialog titles.
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The swipe gesture is disabled; the layout serves only as a loading spinner toggled by
        // showRefreshIndicator and hideRefreshIndicator.
        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setEnabled(false);

        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll);
        nestedScrollView.setFocusableInTouchMode(true);
        // With FOCUS_BEFORE_DESCENDANTS and focusable-in-touch-mode, the scroll view itself can
        // take focus ahead of its children.
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        categoryView = findViewById(R.id.category);
        itemLayout = findViewById(R.id.item_layout);
        subscribersView = findViewById(R.id.subscribers);
        userGroupsView = findViewById(R.id.usergroups);
        hierarchiesTitleView = findViewById(R.id.hierarchies_title);
        hierarchiesView = findViewById(R.id.hierarchies_text);
        linkedLabelsLayout = findViewById(R.id.linked_labels);
        specialFieldsLayout = findViewById(R.id.special_fields);
        actionsHeadView = findViewById(R.id.actions_head);
        actionsHeadView.setTypeface(boldTypeface);
        buttonsLayout = findViewById(R.id.buttons_layout);
        infoHeadView = findViewById(R.id.info_head);
        infoHeadView.setTypeface(boldTypeface);
        paperCardsList = findViewById(R.id.paper_cards_list);
        // Nested scrolling is off so the card list scrolls together with the enclosing
        // NestedScrollView instead of on its own.
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(paperCardsList, false);
        paperCardsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (getIntent() != null) {
            resource = getIntent().getStringExtra("resource");
            resourceId = getIntent().getStringExtra("resource_id");
            // The lookup runs before loadItem because loadItem reads permItem to decide edit
            // rights and which cards appear; onCreateOptionsMenu reads it as well.
            permItem = realm.where(ZallaTroPermItem.class).equalTo("key", resource, Case.SENSITIVE).findFirst();
            loadItem();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_zallatro_detail, menu);
        // Delete is shown only with a non-zero delete permission, and label editing only with a
        // non-zero labels.link value; each chain is checked null-first so a missing level simply
        // skips the setVisible call.
        if (permItem != null && permItem.getValue() != null && permItem.getValue().getDelete() != 0.0) {
            menu.findItem(R.id.delete_resource).setVisible(true);
        }
        if (permItem != null && permItem.getValue() != null && permItem.getValue().getLabels() != null && permItem.getValue().getLabels().getLink() != 0.0) {
            menu.findItem(R.id.modify_labels).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Every case falls through to super.onOptionsItemSelected after the switch, whose
            // value is returned.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.delete_resource:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // itemName is set by loadItem, so before the first successful response the title
                // falls back to a plain "Delete?".
                if (itemName!=null){
	                builder.setTitle("Delete this " + itemName + "?");
                } else {
                	builder.setTitle("Delete?");
                }
                // Confirmation and dismissal are handled by separate listener classes that receive
                // this activity.
                builder.setPositiveButton("Yes", new DeleteCabinetConfirmListener(this));
                builder.setNegativeButton("No",new DetailDismissListener(this));
                builder.show();
                break;
            case R.id.modify_labels:
                AlertDialog.Builder labelBuilder = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);
                // Every stored label, sorted by name, fills the dialog, and the item's current
                // labelIds go to the adapter alongside them.
                RealmQuery<LabelModel> labelQuery = realm.where(LabelModel.class);
                labelQuery.sort("name", Sort.ASCENDING);
                List<LabelModel> allLabels = labelQuery.findAll();
                // With no stored labels only the empty message appears and no Save button is
                // added, so the dialog can only be dismissed.
                if (allLabels.size() == 0) {
                    TextView noLabelsTextView = view.findViewById(R.id.no_labels);
                    noLabelsTextView.setVisibility(View.VISIBLE);
                } else {
                    RecyclerView searchableDialogRV;
                    searchableDialogRV = view.findViewById(R.id.searchable_dialog_rv);
                    LabelListAdapter listAdapter = new LabelListAdapter(allLabels, labelIds);
                    searchableDialogRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    searchableDialogRV.setAdapter(listAdapter);
                    searchableDialogRV.setVisibility(View.VISIBLE);
                    // Save hands the adapter and the full label list to
                    // ZallaTroLabelsDialogListener, which applies the chosen labels.
                    labelBuilder.setPositiveButton("Save", new ZallaTroLabelsDialogListener(this, listAdapter, allLabels));
                }
                labelBuilder.setView(view);
                labelBuilder.show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStringSelected(String id) {
        // Reached from a row in the assigned users dialog; the row's id is forwarded as user_id.
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("user_id", id);
        startActivity(intent);
    }

    @Override
    public void onCardClicked(String type) {
        switch (type) {
            case "notes":
                Intent notesIntent = new Intent(this, NewNotesActivity.class);
                notesIntent.putExtra("item_name", itemName);
                notesIntent.putExtra("resource", "zallatro");
                // The add and delete flags follow the same rule: true only when the notes
                // permission exists and its value is non-zero.
                notesIntent.putExtra("add", (permItem != null && permItem.getValue() != null && permItem.getValue().getNotes() != null && permItem.getValue().getNotes().getAdd() != 0.0));
                notesIntent.putExtra("delete", (permItem != null && permItem.getValue() != null && permItem.getValue().getNotes() != null && permItem.getValue().getNotes().getDelete() != 0.0));
                notesIntent.putExtra("resource_id", resourceId);
                startActivity(notesIntent);
                break;
            case "task":
                Intent tasksIntent = new Intent(this, TaskModuleViewActivity.class);
                tasksIntent.putExtra("tasks_for", "zallatro");
                tasksIntent.putExtra("cabinet_key", resource);
                tasksIntent.putExtra("id_tasks", resourceId);
                // Request code 199 makes onActivityResult reload the item when the tasks screen
                // returns OK.
                startActivityForResult(tasksIntent, 199);
                break;
            case "linkresource":
                Intent intent = new Intent(this, LinkedResourceActivity.class);
                intent.putExtra("resource", resource);
                intent.putExtra("resource_id", resourceId);
                // The whole formatted field group list is serialized with Gson for the linked
                // resources screen.
                intent.putExtra("linkgroups", new Gson().toJson(fieldGroups));
                startActivity(intent);
                break;
            default:
                // Strips the prefix by position: for "cftab$$details", indexOf returns 0, so
                // substring starts at 7 and yields "details".
                String tabKey = type.substring(type.indexOf("cftab$$") + 7);
                // Only groups whose key is listed for the tab are sent; if the tab is unknown or
                // fieldGroups has not loaded, nothing opens.
                if (tabFieldGroupKeys.get(tabKey) != null && fieldGroups != null) {
                    List<FieldGroup> fieldGroupsToSend = new ArrayList<>();
                    List<String> tabKeys = tabFieldGroupKeys.get(tabKey);
                    for (FieldGroup fieldGroup : fieldGroups) {
                        if (tabKeys.contains(fieldGroup.getKey())) {
                            fieldGroupsToSend.add(fieldGroup);
                        }
                    }
                    Intent viewCustomsIntent = new Intent(this, ViewNewCustomFieldsActivity.class);
                    viewCustomsIntent.putExtra("zallaTro", true);
                    viewCustomsIntent.putExtra("resource", resource);
                    viewCustomsIntent.putExtra("resource_id", resourceId);
                    viewCustomsIntent.putExtra("tab_name", tabNames.get(tabKey));
                    viewCustomsIntent.putExtra("data", new Gson().toJson(fieldGroupsToSend));
                    // Request code 99 makes onActivityResult mark this screen's own result OK and
                    // reload.
                    startActivityForResult(viewCustomsIntent, 99);
                }
                break;
        }
    }

    /**
     * Handles taps on a card's coloured action text: only the task card has its own action,
     * creating a new task, and every other type behaves like a tap on the card.
     */
    @Override
    public void onColoredTextClicked(String type) {
        switch (type) {
            case "task":
                Intent addTaskIntent = new Intent(this, AddTaskActivity.class);
                addTaskIntent.putExtra("zallatro_id", resourceId);
                // Uses the same request code 199 as the tasks list, so a saved task also triggers
                // a reload.
                startActivityForResult(addTaskIntent, 199);
                break;
            default:
                onCardClicked(type);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 59:
                    // Code 59 carries a JSON array under "json"; it is wrapped as
                    // attributeHierarchies in a new object and sent as an update of this item,
                    // with request start and result handled by helper classes.
                    if (data != null && data.hasExtra("json")) {
                        JsonObject response = new JsonObject();
                        String json = data.getStringExtra("json");
                        response.add("attributeHierarchies", new Gson().<JsonArray>fromJson(json, new TypeToken<JsonArray>() {}.getType()));
                        ApiClient.getInstance(this).service.updateZallaTroItem(resource, resourceId, response).compose(ApiClient::applySchedulers).doOnSubscribe(new ZallaTroDetailRequestConsumer(this)).subscribe(new ZallaTroDetailRefreshCallback(this));
                    }
                    break;
                case 99:
                    // Marks the result OK so the screen that opened this one learns that fields
                    // changed, then reloads.
                    setResult(RESULT_OK);
                    loadItem();
                    break;
                case 199:
                    loadItem();
                    break;
                case 299:
                    // Code 299 carries a button and its action data as JSON strings; both are
                    // decoded and the request runs with that data through the instance
                    // runButtonAction.
                    if (data != null && data.hasExtra("button") && data.hasExtra("actionData")) {
                        ZallaTroButton button = new Gson().fromJson(data.getStringExtra("button"), new TypeToken<ZallaTroButton>() {}.getType());
                        JsonObject actionData = new Gson().fromJson(data.getStringExtra("actionData"), new TypeToken<JsonObject>() {}.getType());
                        runButtonAction(button, actionData);
                    }
                    break;
            }
        }

    }

    /**
     * Fetches the item and rebuilds the screen from it; each section is cleared or overwritten, so
     * the method can be called repeatedly after edits.
     */
    public final void loadItem() {
        final ZallaTroDetailActivity activity = this;
        ApiClient.getInstance(this).getZallaTroItem(resource, resourceId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The subscription is added to the inherited disposables collection, and the
                // spinner starts as the request begins.
                disposables.add(disposable);
                showRefreshIndicator(activity);
            }
        }).subscribe(new ApiCallback<JsonObject>() {
            @Override
            public void onResult(JsonObject response, String error) {
                // The spinner is hidden for success and failure alike before the response is
                // examined.
                hideRefreshIndicator(activity);
                if (error == null) {
                    ZallaTroItem item = null;
                    // A parse failure is reported to Crashlytics with the raw response attached as
                    // a custom key; item stays null and the screen is left as it was.
                    try {
                        item = new Gson().fromJson(response, new ZallaTroDetailItemTypeToken(this).getType());
                    } catch (Exception e) {
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKey("response", new Gson().toJson(response));
                        crashlytics.recordException(e);
                    }
                    if (item != null) {
                        activity.item = item;

                        // Formatted once per load; the linked resources card and per-tab filtering
                        // both use this list.
                        activity.fieldGroups = ZallaTroUtil.formatFieldGroups(activity.item.getFieldGroups(), activity.item.getFields());

                        activity.itemName = activity.item.getConfig().getItemName();

                        // These config flags decide whether the subscribers and user groups rows
                        // appear at all.
                        activity.subscribersEnabledFlag = activity.item.getConfig().isUsers();
                        activity.userGroupsEnabledFlag = activity.item.getConfig().isUserGroups();

                        // Without team members only the current user is mapped, so task assignee
                        // lookups can still resolve that user's name.
                        if (activity.currentUser.getTeamMembers() != null && activity.currentUser.getTeamMembers().size() != 0) {
                            for (TeamMembersModel teamMember : activity.currentUser.getTeamMembers()) {
                                activity.memberNameById.put(teamMember.getId(), teamMember.getName());
                            }
                        } else {
                            activity.memberNameById.put(activity.currentUser.getId(), activity.currentUser.getName());
                        }

                        if (activity.item.getCategory() != null && activity.item.getConfig().getCategories() != null) {
                            String category = null;
                            // The loop does not stop at a match, so if several categories share
                            // the key the last one's display name is used.
                            for (ZallaTroCategory cat : activity.item.getConfig().getCategories()) {
                                if (cat.getKey().equals(activity.item.getCategory())) {
                                    category = cat.getDisplayName();
                                }
                            }
                            if (category != null) {
                                activity.categoryView.setVisibility(View.VISIBLE);
                                activity.categoryView.setText(category);
                            }
                        }

                        // Both field containers are emptied first so a reload replaces views
                        // instead of appending duplicates.
                        activity.itemLayout.removeAllViews();
                        for (View view : ZallaTroUtil.getFields(activity, activity.item.getFields(), "list", null)) {
                            activity.itemLayout.addView(view);
                        }

                        activity.specialFieldsLayout.removeAllViews();
                        for (View view : ZallaTroUtil.getSpecialFields(activity, activity.item.getFields(), "list", null)) {
                            activity.specialFieldsLayout.addView(view);
                        }

                        // One modify permission gates the edit icon and edit mode of the
                        // subscribers, user groups and hierarchy rows.
                        boolean canEdit = activity.permItem != null && activity.permItem.getValue() != null && activity.permItem.getValue().getModify() != 0.0;

                        if (activity.subscribersEnabledFlag) {
                            activity.subscribersView.setVisibility(View.VISIBLE);
                            activity.memberNames.clear();
                            activity.memberIds.clear();
                            String subscribers = "";
                            List<String> subscriberIds = new ArrayList<>();
                            List<TeamMembersModel> itemSubscribers = activity.item.getUsers();
                            // Sized to the team member count, or 0 when there are none, matching
                            // the indexes filled below.
                            activity.assignedMemberFlags = new boolean[activity.currentUser.getTeamMembers() != null ? activity.currentUser.getTeamMembers().size() : 0];
                            if (activity.currentUser.getTeamMembers() != null && activity.currentUser.getTeamMembers().size() != 0) {
                                for (int index = 0; index < activity.currentUser.getTeamMembers().size(); index++) {
                                    TeamMembersModel member = activity.currentUser.getTeamMembers().get(index);
                                    activity.memberIds.add(member.getId());
                                    activity.memberNames.add(member.getName());
                                    // Membership is decided by List.contains, so it depends on how
                                    // TeamMembersModel defines equality.
                                    if (itemSubscribers.contains(member)) {
                                        subscribers += member.getName() + ", ";
                                        activity.assignedMemberFlags[index] = true;
                                        subscriberIds.add(member.getId());
                                    } else {
                                        activity.assignedMemberFlags[index] = false;
                                    }
                                }
                            }
                            // Names were appended with a trailing ", ". Example: "Ann, Bo, " has
                            // length 9; substring(0, 7) gives "Ann, Bo", displayed as "Assignees:
                            // Ann, Bo".
                            if (subscribers.length() == 0) {
                                activity.subscribersView.setText("(No team members assigned)");
                            } else {
                                subscribers = "Assignees: " + subscribers.substring(0, subscribers.length() - 2);
                                SpannableString subscribersSpannable = new SpannableString(subscribers);
                                // Characters 0 to 10 cover "Assignees:", so the label is bold and
                                // the names stay plain.
                                subscribersSpannable.setSpan(new StyleSpan(Typeface.BOLD),0,10,0);
                                activity.subscribersView.setText(subscribersSpannable);
                            }

                            if (canEdit) {
                                activity.subscribersView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                            }

                            // The click listener receives the ids of subscribed members and the
                            // edit flag.
                            activity.subscribersView.setOnClickListener(new DetailSectionClickListener(activity, subscriberIds, canEdit));
                        }

                        if (activity.userGroupsEnabledFlag) {
                            activity.userGroupsView.setVisibility(View.VISIBLE);

                            if (canEdit) {
                                activity.userGroupsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                            }

                            List<UserGroup> itemUserGroups = activity.item.getUsergroups();
                            String userGroups = "";
                            activity.userGroupIds.clear();
                            if (itemUserGroups != null && !itemUserGroups.isEmpty()) {
                                for (UserGroup userGroup : itemUserGroups) {
                                    activity.userGroupIds.add(userGroup.getId());
                                    userGroups += userGroup.getName() + ", ";
                                }
                            }

                            // The listener receives the item's own group list, which may be null;
                            // in edit mode showUserGroupsDialog replaces it with all groups.
                            activity.userGroupsView.setOnClickListener(new DetailSectionLongClickListener(activity, itemUserGroups, canEdit));

                            if (userGroups.length() == 0) {
                                activity.userGroupsView.setText("(No user groups assigned)");
                            } else {
                                userGroups = "Usergroups: " + userGroups.substring(0, userGroups.length() - 2);
                                SpannableString userGroupsSpannable = new SpannableString(userGroups);
                                // Eleven characters cover "Usergroups:", so only the label is
                                // bold.
                                userGroupsSpannable.setSpan(new StyleSpan(Typeface.BOLD),0,11,0);
                                activity.userGroupsView.setText(userGroupsSpannable);
                            }
                        }

                        // The hierarchy row appears only when the team defines user attributes;
                        // the edit icon and picker are added only with modify permission.
                        if (activity.teamPreference.getUserManagement() != null && activity.teamPreference.getUserManagement().getAttributes() != null) {
                            activity.hierarchiesView.setVisibility(View.VISIBLE);
                            if (activity.item.getAttributeHierarchies() != null && activity.item.getAttributeHierarchies().size() > 0) {
                                // Maps attribute keys to display names. Each hierarchy becomes one
                                // line of "Type: Name" pairs joined by ", ", skipping attributes
                                // with no value, and lines are joined with newlines. Example: a
                                // hierarchy with region North and branch Main gives "Region:
                                // North, Branch: Main".
                                Map<String, String> attributeNames = new HashMap<>();
                                for (UserAttribute attr : activity.teamPreference.getUserManagement().getAttributes()) {
                                    attributeNames.put(attr.getKey(), attr.getDisplayName());
                                }
                                List<String> textLines = new ArrayList<>();
                                for (UserAttributeHierarchy hierarchy : activity.item.getAttributeHierarchies()) {
                                    List<String> thisLineItems = new ArrayList<>();
                                    for (UserAttributeHierarchyAttribute hierarchyAttribute : hierarchy.getAttributes()) {
                                        if (hierarchyAttribute.getValue() != null) {
                                            String thisLine = attributeNames.get(hierarchyAttribute.getValue().getType()) + ": " + hierarchyAttribute.getValue().getName();
                                            thisLineItems.add(thisLine);
                                        }
                                    }
                                    textLines.add(TextUtils.join(", ", thisLineItems));
                                }
                                activity.hierarchiesTitleView.setVisibility(View.VISIBLE);
                                activity.hierarchiesView.setText(TextUtils.join("\n", textLines));
                            } else {
                                activity.hierarchiesTitleView.setVisibility(View.GONE);
                                activity.hierarchiesView.setText("(No Linked Hierarchy)");
                            }

                            if (canEdit) {
                                activity.hierarchiesView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                                activity.hierarchiesView.setOnClickListener(new HierarchyPickerClickListener(activity));
                            }
                        }

                        // Cleared on every successful load, even when the item has no labels, so
                        // the label dialog sees only the current item's labels.
                        activity.labelIds.clear();
                        if (activity.item.getLabels() != null && activity.item.getLabels().size() != 0) {
                            activity.linkedLabelsLayout.setVisibility(View.VISIBLE);
                            activity.linkedLabelsLayout.removeAllViews();
                            for (LabelModel modelLabel : activity.item.getLabels()) {
                                TextView label = new TextView(activity);
                                label.setPadding(18,2,18,2);
                                // mutate() gives this chip its own drawable state, so setColor
                                // does not recolour other chips built from the same resource.
                                label.setBackground(activity.getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
                                ((GradientDrawable) label.getBackground()).setColor(Color.parseColor(modelLabel.getColor()));
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(4,4,4,4);
                                label.setLayoutParams(params);
                                label.setText(modelLabel.getName());
                                label.setTextSize(12f);
                                // Text is white on dark label colours and the regular text colour
                                // otherwise, keeping the name readable.
                                if (AppUtils.isDarkColor(modelLabel.getColor())) {
                                    label.setTextColor(activity.getResources().getColor(R.color.white));
                                } else {
                                    label.setTextColor(activity.getResources().getColor(R.color.text));
                                }
                                // Each chip is inserted at index 0, so chips appear in reverse
                                // order: labels A, B, C display as C, B, A.
                                activity.linkedLabelsLayout.addView(label,0);
                                activity.labelIds.add(modelLabel.getId());
                            }
                        } else {
                            activity.linkedLabelsLayout.setVisibility(View.GONE);
                        }

                        List<ZallaTroButton> buttons = activity.item.getButtons();
                        if (buttons != null && buttons.size() > 0) {
                            activity.actionsHeadView.setVisibility(View.VISIBLE);
                            //Even if one item show as List, else Grid
                            if (buttons.size() == 1) {
                                activity.buttonsLayout.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                            } else {
                                activity.buttonsLayout.setLayoutManager(new GridLayoutManager(activity, 2));
                            }
                        } else {
                            activity.actionsHeadView.setVisibility(View.GONE);
                        }
                        // The adapter is set even when buttons is null or empty, replacing any
                        // buttons from a previous load.
                        ZallaTroButtonAdapter buttonsAdapter = new ZallaTroButtonAdapter(activity, buttons, activity);
                        activity.buttonsLayout.setAdapter(buttonsAdapter);

                        if (activity.firstLoad){
                            activity.firstLoad = false;
                            // beginDelayedTransition animates the list's next layout change with a
                            // 600 ms slide.
                            Slide slide = new Slide();
                            slide.setDuration(600L);
                            TransitionManager.beginDelayedTransition(activity.paperCardsList,slide);
                        }
                        RecyclerView paperCardsList = activity.paperCardsList;
                        // Cards are added in a fixed order: one per custom field tab, then tasks,
                        // notes and linked resources, each only when its condition holds.
                        List<PaperCard> paperCards = new ArrayList<>();

                        if (activity.item.getTabs() != null) {
                            activity.infoHeadView.setVisibility(View.VISIBLE);
                            for (ZallaTroTab tab : activity.item.getTabs()) {
                                // Tabs missing a key, name or group list get no card and no map
                                // entries.
                                if (tab.getKey() != null && tab.getDisplayName() != null && tab.getCustomFieldGroups() != null) {
                                    activity.tabFieldGroupKeys.put(tab.getKey(), tab.getCustomFieldGroups());
                                    activity.tabNames.put(tab.getKey(), tab.getDisplayName());

                                    PaperCard customFieldsPaperCard = new PaperCard(tab.getDisplayName());
                                    // The "cftab$$" prefix marks the card so onCardClicked routes
                                    // it to the custom fields screen.
                                    customFieldsPaperCard.setPaperType("cftab$$" + tab.getKey());
                                    customFieldsPaperCard.setIcon(R.drawable.notes);
                                    customFieldsPaperCard.setInfo("Tap here to edit " + tab.getDisplayName());
                                    customFieldsPaperCard.setColoredText("VIEW ALL");
                                    paperCards.add(customFieldsPaperCard);
                                }
                            }
                        }

                        //Setup tasks here
                        if (activity.permItem != null && activity.permItem.getValue() != null && activity.permItem.getValue().getTasks() != null && activity.permItem.getValue().getTasks().getView() != 0.0) {
                            // Tasks are read from the local Realm by the nested zallatro.id field,
                            // not from the server response.
                            RealmQuery<Task> taskQuery = activity.realm.where(Task.class);
                            taskQuery.equalTo("zallatro.id", activity.resourceId, Case.SENSITIVE);
                            List<Task> tasks = taskQuery.findAll();
                            if (tasks.size() != 0) {
                                int pending = 0;
                                for (Task task : tasks) {
                                    if (task.getStatus().equals("pending")) {
                                        pending++;
                                    }
                                }
                                // The first task in the query result supplies the preview text,
                                // due date and assignee.
                                Task task = tasks.get(0);
                                PaperCard tasksCard = new PaperCard("TASKS (" + pending + " pending)");
                                tasksCard.setPaperType("task");
                                tasksCard.setIcon(R.drawable.tasks);
                                String taskInfo = task.getTask();
                                // Long text is cut to 65 characters plus "...": an 80-character
                                // task shows as 68 characters.
                                if (taskInfo.length() > 65) {
                                    taskInfo = taskInfo.substring(0, 65) + "...";
                                }
                                tasksCard.setInfo(taskInfo);
                                // The due string is parsed as ISO 8601 and compared with the
                                // device clock in milliseconds; a past due time adds "(OVERDUE)",
                                // otherwise a relative time span is appended.
                                DateTime due = ISODateTimeFormat.dateTimeParser().parseDateTime(task.getDue());
                                DateTime dueDate = new DateTime(due);
                                if (dueDate.getMillis() < System.currentTimeMillis()) {
                                    taskInfo += " (OVERDUE)" + "\n - " + activity.memberNameById.get(task.getAssigned_to());
                                } else {
                                    String diffString = DateUtils.getRelativeTimeSpanString(dueDate.getMillis(), System.currentTimeMillis(), 262144L).toString();
                                    taskInfo += "\n - " + activity.memberNameById.get(task.getAssigned_to()) + " \u2022 Due : " + diffString;
                                }
                                // This second setInfo replaces the first with the preview plus due
                                // and assignee details.
                                tasksCard.setInfo(taskInfo);
                                tasksCard.setColoredText("+ New Task");
                                paperCards.add(tasksCard);
                            } else {
                                // With view permission but no tasks, an empty card still offers "+
                                // New Task".
                                PaperCard card = new PaperCard("TASKS");
                                card.setPaperType("task");
                                card.setIcon(R.drawable.tasks);
                                card.setInfo("(No linked tasks)");
                                card.setEmpty(true);
                                card.setColoredText("+ New Task");
                                paperCards.add(card);
                            }
                        }

                        //Setup notes
                        if (activity.permItem != null && activity.permItem.getValue() != null && activity.permItem.getValue().getNotes() != null && activity.permItem.getValue().getNotes().getView() != 0.0) {
                            PaperCard notesCard = new PaperCard("NOTES");
                            notesCard.setPaperType("notes");
                            notesCard.setIcon(R.drawable.notes);
                            notesCard.setInfo("Tap here to view all Notes");
                            notesCard.setColoredText("+ ADD NOTE");
                            paperCards.add(notesCard);
                        }

                        //Setup Link Resource
                        if (activity.currentUser.getNewPermissions() != null && activity.currentUser.getNewPermissions().getLinkResource() != null && activity.currentUser.getNewPermissions().getLinkResource().getShow() != 0.0) {
                            PaperCard linkResourceCard = new PaperCard("LINKED RESOURCES");
                            linkResourceCard.setPaperType("linkresource");
                            linkResourceCard.setIcon(R.drawable.ic_linkresource_24);
                            // No coloured text, so this card has no secondary action.
                            linkResourceCard.setColoredText(null);
                            linkResourceCard.setInfo("Tap here to view linked resources");
                            paperCards.add(linkResourceCard);
                        }

                        //Set paper cards adapter
                        paperCardsList.setAdapter(new PaperCardAdapter(paperCards, activity));
                    }
                } else {
                    Toast.makeText(ZallaTroDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the request the button describes; method and URL must both be present. The method is
     * matched exactly against "post", "put" and "delete", and any other value sends nothing.
     */
    public final void runButtonAction(final ZallaTroButton button, JsonObject actionData){
        if (button.getRequestMethod() != null && button.getRequestUrl() != null){
            String requestUrl = button.getRequestUrl();
            // The leading slash is dropped, so "/items/5/close" becomes "items/5/close" before
            // reaching the service.
            if (requestUrl.startsWith("/")){
                requestUrl = requestUrl.substring(1);
            }
            if (button.getRequestMethod().equals("post")){
                // post and put send actionData, or an empty JSON object when it is null; delete
                // sends no body. The three branches otherwise behave alike.
                ApiClient.getInstance(this).service.post(requestUrl, actionData == null ? new JsonObject() : actionData).compose(ApiClient::applySchedulers).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The before toast shows when the request is subscribed, ahead of any
                        // response.
                        if (button.getBeforeToast() != null){
                            Toast.makeText(ZallaTroDetailActivity.this, button.getBeforeToast(), Toast.LENGTH_SHORT).show();
                        }
                        disposables.add(disposable);
                    }
                }).subscribe(new ApiCallback<JsonElement>() {
                    @Override
                    public void onResult(JsonElement value, String error) {
                        // Only on a null error is the result set OK for the caller, the item
                        // reloaded and the after toast shown.
                        if (error == null){
                            ZallaTroDetailActivity.this.setResult(RESULT_OK);
                            reloadItem(ZallaTroDetailActivity.this);
                            if (button.getAfterToast() != null){
                                Toast.makeText(ZallaTroDetailActivity.this, button.getAfterToast(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else if (button.getRequestMethod().equals("put")){
                ApiClient.getInstance(this).service.put(requestUrl, actionData == null ? new JsonObject() : actionData).compose(ApiClient::applySchedulers).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (button.getBeforeToast() != null){
                            Toast.makeText(ZallaTroDetailActivity.this, button.getBeforeToast(), Toast.LENGTH_SHORT).show();
                        }
                        disposables.add(disposable);
                    }
                }).subscribe(new ApiCallback<JsonElement>() {
                    @Override
                    public void onResult(JsonElement value, String error) {
                        if (error == null){
                            ZallaTroDetailActivity.this.setResult(RESULT_OK);
                            reloadItem(ZallaTroDetailActivity.this);
                            if (button.getAfterToast() != null){
                                Toast.makeText(ZallaTroDetailActivity.this, button.getAfterToast(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            } else if (button.getRequestMethod().equals("delete")){
                ApiClient.getInstance(this).service.delete(requestUrl).compose(ApiClient::applySchedulers).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (button.getBeforeToast() != null){
                            Toast.makeText(ZallaTroDetailActivity.this, button.getBeforeToast(), Toast.LENGTH_SHORT).show();
                        }
                        disposables.add(disposable);
                    }
                }).subscribe(new ApiCallback<JsonElement>() {
                    @Override
                    public void onResult(JsonElement value, String error) {
                        if (error == null){
                            ZallaTroDetailActivity.this.setResult(RESULT_OK);
                            reloadItem(ZallaTroDetailActivity.this);
                            if (button.getAfterToast() != null){
                                Toast.makeText(ZallaTroDetailActivity.this, button.getAfterToast(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Static helpers acting on a given activity: show and hide toggle the refresh spinner, and
     * reloadItem reruns loadItem.
     */
    public static void hideRefreshIndicator(ZallaTroDetailActivity activity) {
        activity.refreshLayout.setRefreshing(false);
    }

    public static void showRefreshIndicator(ZallaTroDetailActivity activity) {
        activity.refreshLayout.setRefreshing(true);
    }

    public static void reloadItem(ZallaTroDetailActivity activity) {
        activity.loadItem();
    }

    // The passed action data is not forwarded; the request is sent with an empty body
    public static void handleButtonClick(ZallaTroDetailActivity activity, ZallaTroButton button, JsonObject actionData) {
        activity.runButtonAction(button, null);
    }
    
    /**
     * The service call takes the resource id before the resource key, the reverse of
     * getZallaTroItem; subscription and result go to helper classes that receive the activity.
     */
    public static void submitFieldValues(ZallaTroDetailActivity activity, Map fieldValues) {
        ApiClient.getInstance(activity).updateCabinetFields(activity.resourceId, activity.resource, fieldValues).doOnSubscribe(new ZallaTroDetailDisposableConsumer(activity)).subscribe(new ZallaTroDetailResultCallback(activity));
    }
    
    /**
     * Read-only mode lists the passed groups with the save button hidden; edit mode replaces the
     * list with every stored user group and passes userGroupIds as the selection.
     */
    public static void showUserGroupsDialog(ZallaTroDetailActivity activity, List<UserGroup> userGroups, boolean editable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View userGroupsDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView userGroupsList = userGroupsDialogView.findViewById(R.id.user_groups_list);
        TextView title = userGroupsDialogView.findViewById(R.id.dialog_title);
        title.setTypeface(activity.boldTypeface);
        if (!editable) {
            title.setText("Assigned User Groups");
            AppCompatButton saveButton = userGroupsDialogView.findViewById(R.id.save_user_groups);
            saveButton.setVisibility(View.GONE);
        } else {
            userGroups = activity.realm.where(UserGroup.class).findAll();
        }
        TeamGroupAdapter allUserGroupsAdapter = new TeamGroupAdapter(activity, userGroups, activity.userGroupIds, editable);
        userGroupsList.setAdapter(allUserGroupsAdapter);
        builder.setView(userGroupsDialogView);
        AlertDialog userGroupsDialog = builder.create();
        // The title feature is removed before showing; a ColorDrawable of 0 is fully transparent,
        // so the layout draws its own background.
        userGroupsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = userGroupsDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams windowParams = userGroupsDialog.getWindow().getAttributes();
        // Window animations come from the UserGroupsDialogAnimation style.
        windowParams.windowAnimations = R.style.UserGroupsDialogAnimation;
        userGroupsDialog.show();
        // The save listener is attached after show and receives the adapter and the dialog.
        AppCompatButton saveButton = userGroupsDialogView.findViewById(R.id.save_user_groups);
        saveButton.setOnClickListener(new UserGroupConfirmListener(activity, allUserGroupsAdapter, userGroupsDialog));
    }

    /**
     * Builds one id and name row per user id, names from memberNameById; an id without an entry
     * gets a null name.
     */
    public static void showAssignedUsersDialog(ZallaTroDetailActivity activity, List<String> userIds, boolean editable) {
        List<IdValueModel> assignedUsers = new ArrayList<>();
        for (String id : userIds) {
            assignedUsers.add(new IdValueModel(id, activity.memberNameById.get(id)));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View userGroupsDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        AppCompatButton saveButton;
        RecyclerView userGroupsList = userGroupsDialogView.findViewById(R.id.user_groups_list);
        TextView title = userGroupsDialogView.findViewById(R.id.dialog_title);
        title.setText("Users Assigned");
        saveButton = userGroupsDialogView.findViewById(R.id.save_user_groups);
        // In edit mode the save button is relabelled EDIT and opens the assignee editor through
        // AssigneeDialogOpenListener; otherwise it is hidden, though the listener is still set.
        if (editable) {
            saveButton.setText("EDIT");
        } else {
            saveButton.setVisibility(View.GONE);
        }
        saveButton.setOnClickListener(new AssigneeDialogOpenListener(activity));
        // This activity is the adapter's select listener, so a tapped row leads to
        // onStringSelected.
        StringListAdapter allUserGroupsAdapter =
                new StringListAdapter(assignedUsers, activity);
        userGroupsList.setAdapter(allUserGroupsAdapter);
        builder.setView(userGroupsDialogView);
        AlertDialog assigneeDialog = builder.create();
        assigneeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = assigneeDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams windowParams =
                assigneeDialog.getWindow().getAttributes();
        windowParams.windowAnimations = R.style.UserGroupsDialogAnimation;
        assigneeDialog.show();
    }

    /** An action button chosen from the dialog list runs through handleButtonClick. */
    public static void runButtonAction(ZallaTroDetailActivity activity, ZallaTroButton button, JsonObject actionData) {
        // Static counterpart of the instance runButtonAction; it goes through handleButtonClick,
        // which calls the instance method.
        handleButtonClick(activity, button, actionData);
    }

    /** The subscribers row opens the assigned users dialog. */
    public static void openSection(ZallaTroDetailActivity activity, List userIds, boolean editable) {
        // The raw List is passed on unchanged as the list of user ids.
        showAssignedUsersDialog(activity, userIds, editable);
    }

    /** The user groups row opens the user groups dialog. */
    public static void showSectionItems(ZallaTroDetailActivity activity, List userGroups, boolean editable) {
        // The raw List is passed on unchanged as the item's user groups.
        showUserGroupsDialog(activity, userGroups, editable);
    }
}
