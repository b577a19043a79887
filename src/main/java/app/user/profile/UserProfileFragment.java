/*
 * Shows the profile of the user whose id arrives in the "user_id" argument, next to the ModelUser
 * and team preferences stored in Realm. onViewCreated takes detached copies of the stored records,
 * binds views, builds an id-to-name map and calls loadUserDetails, which fetches the viewed user
 * and fills the sections. Taps on plans, billing history, reporting-to, reportees and groups go to
 * small listener classes that read this fragment's public fields and call its static helpers. The
 * dialog field holds the open list dialog; onStringSelected dismisses it before asking the host
 * activity to switch user.
 */
package app.user.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TeamUser;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;

import app.util.AppUtils;
import app.network.ApiClient;
import app.common.DateFormatUtils;
import app.team.groups.TeamGroupAdapter;
import app.team.lists.StringListAdapter;
import app.ui.base.BaseFragment;
import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import io.realm.Case;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays different user details
 */
public class UserProfileFragment extends BaseFragment implements TeamGroupAdapter.GroupSelectionListener,
        StringListAdapter.StringSelectListener {

    /**
     * Id of the profile being shown. It is read from the "user_id" argument and passed to
     * getTeamUser, so it decides whose details loadUserDetails fetches.
     */
    public String userId;

    public SwipeRefreshLayout refreshLayout;
    public TextView userName, adminBadge, designation, email, contact, address, accountInfo, storageUsed, currentPlan, validity,
            memberSince, location, groupsText, reportingTo, reporteesText;
    public ImageView profileImage, verifiedIcon;
    public LinearLayout plansLayout, locationLayout, reportingToLayout, reporteesLayout, groupsLayout, attributesLayout;
    public LayoutInflater inflater;
    /**
     * The one list dialog in use. showUserGroupsDialog and ReporteesClickListener overwrite it,
     * and onStringSelected dismisses whatever it holds, so it must be set before a list item can
     * be picked.
     */
    public AlertDialog dialog;
    /**
     * Saved in onAttach. Toasts, dialog builders, the API client and the default image URL all use
     * it, so those calls need the fragment to be attached.
     */
    public Context context;

    /**
     * The viewed user as returned by getTeamUser. It stays null until the first successful load
     * and is read later by the reportees and reporting-to listeners.
     */
    public TeamUser teamUser;
    /**
     * Detached copy of the stored account, which UserProfileCallback replaces after a plan change.
     * Account info, storage, plan, validity and the plans section come from this object, not from
     * teamUser.
     */
    public ModelUser user;
    /**
     * Maps user ids to display names for the reporting-to row, the reportees row and the reportees
     * dialog. It is filled once in onViewCreated.
     */
    public Map<String, String> userNames = new HashMap<>();
    /**
     * Team preferences copied from Realm. Its user-management attributes decide which relation
     * rows appear.
     */
    public TeamPreferenceResponse preferences;

    @Override
    public void onAttach(final Context context) {
        // Kept because the static helpers and listeners receive only the fragment and take the
        // context from this field.
        this.context = context;
        // Separate from the inflater passed to onCreateView; loadUserDetails uses this one to
        // inflate attribute rows.
        inflater = LayoutInflater.from(context);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Needs an arguments bundle holding "user_id"; getArguments() returns null when none was
        // set.
        userId = getArguments().getString("user_id");
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // add user details to the user object
        final ModelUser cloudUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (cloudUser != null) {
            // copyFromRealm gives an unmanaged object, so user and preferences can be read outside
            // Realm transactions and replaced later without touching the stored rows.
            user = realm.copyFromRealm(cloudUser);
        }

        // add team preferences to the preferences object
        final TeamPreferenceResponse cloudPrefs = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        if (cloudPrefs != null) {
            preferences = realm.copyFromRealm(cloudPrefs);
        }

        refreshLayout = view.findViewById(R.id.swipe_refresh);
        // Only the gesture is turned off. setRefreshing is still used in loadUserDetails and
        // onActivityResult to show a spinner while requests run, and stopRefreshing hides it.
        refreshLayout.setEnabled(false); // disable pull to refresh gesture

        profileImage = (ImageView) view.findViewById(R.id.profile_image);
        userName = (TextView) view.findViewById(R.id.user_name);
        adminBadge = (TextView) view.findViewById(R.id.is_admin);
        verifiedIcon = (ImageView) view.findViewById(R.id.is_verified);
        designation = (TextView) view.findViewById(R.id.user_designation);
        email = (TextView) view.findViewById(R.id.user_email);
        contact = (TextView) view.findViewById(R.id.user_contact);
        address = (TextView) view.findViewById(R.id.user_address);
        accountInfo = (TextView) view.findViewById(R.id.account_info);
        storageUsed = (TextView) view.findViewById(R.id.storage_used);

        plansLayout = (LinearLayout) view.findViewById(R.id.view_plans_layout);
        currentPlan = (TextView) view.findViewById(R.id.current_plan);
        validity = (TextView) view.findViewById(R.id.validity);
        memberSince = (TextView) view.findViewById(R.id.member_since);

        final TextView viewPlans = (TextView) view.findViewById(R.id.view_plans);
        // Both listeners only hold this fragment. The plans screen comes back through
        // onActivityResult with request code 101.
        viewPlans.setOnClickListener(new PlansClickListener(this));
        final TextView billingHistory = (TextView) view.findViewById(R.id.billing_history);
        billingHistory.setOnClickListener(new BillingHistoryClickListener(this));

        // Team member additional details
        locationLayout = (LinearLayout) view.findViewById(R.id.location_layout);
        location = (TextView) view.findViewById(R.id.user_location);
        groupsLayout = (LinearLayout) view.findViewById(R.id.groups_layout);
        groupsText = (TextView) view.findViewById(R.id.groups_text);

        attributesLayout = (LinearLayout) view.findViewById(R.id.attributes_layout);

        reportingToLayout = (LinearLayout) view.findViewById(R.id.reporting_to_layout);
        reportingTo = (TextView) view.findViewById(R.id.reporting_to);
        reporteesLayout = (LinearLayout) view.findViewById(R.id.reportees_layout);
        reporteesText = (TextView) view.findViewById(R.id.reportees);

        // An account with team members maps each member's id to its name. Without members, only
        // the account's own id and name are added, so a solo account can still resolve its own id.
        if (user.getTeamMembers() == null || user.getTeamMembers().size() == 0) {
            // add customer own details to usernames dictionary
            userNames.put(user.getId(), user.getName());
        } else {
            //add team member ids and their names to usernames dictionary
            for (final TeamMembersModel teamUser : user.getTeamMembers()) {
                // If the same member id appears twice, the name seen last is kept.
                userNames.put(teamUser.getId(), teamUser.getName());
            }
        }

        // Views and userNames must be ready before this call, because the result callback fills
        // views and looks names up in the map.
        loadUserDetails();

    }

    /**
     * Displays different user details
     * Triggered from {@link UserProfileFragment#onViewCreated(View, Bundle)}
     */
    public final void loadUserDetails() {

        // Fetches the viewed user on the schedulers set by ApiClient.applySchedulers. The spinner
        // starts on subscription and stops when onResult runs.
        ApiClient.getInstance(context)
                .apiService.getTeamUser(userId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(final Object o) {
                        // The raw Consumer receives the Disposable as an Object, hence the cast.
                        // Adding it to disposables keeps it with the fragment's other
                        // subscriptions.
                        final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
                        refreshLayout.setRefreshing(true);
                        disposables.add(disposable);
                    }
                }).subscribe(new RequestCallback() {
            @Override
            public void onResult(final Object o, final String error) {

                // The cast happens before error or null is checked; a null result casts without
                // failing.
                final TeamUser result = (TeamUser) o;

                // Stopped before branching, so the spinner ends on success, on an empty result and
                // on an error alike.
                stopRefreshing(UserProfileFragment.this);

                // A null error means the request succeeded. A non-null error is shown as a toast
                // in the last branch.
                if (error == null) {

                    if (result != null) {
                        // Stored before rendering, so the reportees and reporting-to listeners
                        // read this same user.
                        teamUser = result;

                        // Profile Image
                        if (teamUser.getPicture() != null && teamUser.getPicture().getLink() != null) {
                            Picasso.get()
                                    .load(teamUser.getPicture().getLink())
                                    .into(profileImage, null);
                        } else {
                            // Without a picture link, a default picture is loaded from the API
                            // base URL.
                            Picasso.get()
                                    .load(AppUtils.getBaseUrl(context) + "images/default-profile-picture.jpg")
                                    .into(profileImage, null);
                        }

                        //User Name
                        userName.setText(teamUser.getName());

                        //Team Admin Badge
                        if (teamUser.isTeamAdmin()) {
                            adminBadge.setVisibility(View.VISIBLE);
                        }

                        //Verified User Icon
                        if (teamUser.isVerified()) {
                            verifiedIcon.setVisibility(View.VISIBLE);
                        }

                        //Designation
                        if (teamUser.getDesignation() != null) {
                            designation.setText(teamUser.getDesignation());
                        } else {
                            designation.setVisibility(View.GONE);
                        }

                        //Email ID
                        email.setText(teamUser.getEmail());

                        //Contact
                        final StringBuilder phNos = new StringBuilder();
                        // Either number may be missing. The separator is added only between two
                        // numbers, e.g. null and "98" give "98".
                        if (teamUser.getContact() != null) {
                            phNos.append(teamUser.getContact());
                        }
                        if (teamUser.getAlt_contact() != null) {
                            if (phNos.length() > 0) {
                                phNos.append(", ");
                            }
                            phNos.append(teamUser.getAlt_contact());
                        }
                        contact.setText(phNos);

                        //Address
                        if (teamUser.getAddress() != null) {
                            address.setText(teamUser.getAddress().getAsString());
                        }

                        // Account Info
                        final String accInfo = AppHelpers
                                .buildPairString((user.getTotal_cases() + " cases added " + "(max " + user.getPermissions().getCases() + ")"), "\n")
                                .append(user.getTotal_caveats())
                                .append(" appeal alerts added ")
                                .append("(max " + user.getPermissions().getCaveats() + ")")
                                .toString();

                        // Both lines come from the stored account, not from the viewed user: the
                        // case count with its limit, then appeal alerts with theirs. For example,
                        // 4 cases with a limit of 10 and 2 alerts with a limit of 5 give "4 cases
                        // added (max 10)" and "2 appeal alerts added (max 5)".
                        accountInfo.setText(accInfo);

                        // Storage used
                        String storage_text;
                        // Storage values are numeric strings in bytes. They are parsed before the
                        // zero check, and float division by zero does not throw, so the computed
                        // percent is simply not used when the quota is "0".
                        final String storage = user.getStorage();
                        final String usedStorage = user.getStorageUsed();
                        final Float storagePercentFloatValue;
                        final Float storageGBUsedFloatValue;
                        final Float storageGBValue;

                        storagePercentFloatValue = Float.parseFloat(usedStorage) / Float.parseFloat(storage) * 100;
                        // Converts bytes to decimal gigabytes; 1000*1000*1000 is 1,000,000,000,
                        // which fits in an int. For example, "500000000" used of "2000000000"
                        // prints 0.50GB used of 2.00GB (25.00%).
                        storageGBUsedFloatValue = Float.parseFloat(usedStorage) / (1000 * 1000 * 1000);
                        storageGBValue = Float.parseFloat(storage) / (1000 * 1000 * 1000);

                        // A quota of exactly "0" prints a fixed 0% instead of the ratio.
                        if (!storage.equals("0")) {
                            storage_text = String.format("%.2f", storageGBUsedFloatValue) + "GB used of " + String.format("%.2f", storageGBValue) + "GB (" + String.format("%.02f", storagePercentFloatValue) + "%)";
                        } else {
                            storage_text = String.format("%.2f", storageGBUsedFloatValue) + "GB used of " + String.format("%.2f", storageGBValue) + "GB (0%)";
                        }

                        storageUsed.setText(storage_text);

                        //Current Plan Name
                        currentPlan.setText(user.getPlan().getName());

                        //Validity
                        validity.setText(DateFormatUtils.formatDate(user.getValidupto()));

                        //Is part of a team
                        if (user.getTeam() == null || user.getTeam().isEmpty()) {
                            // The plans section is shown only for accounts with no team.
                            plansLayout.setVisibility(View.VISIBLE);
                        }

                        //Member Since
                        memberSince.setText(DateFormatUtils.formatDate(teamUser.getCreatedAt()));

                        //User Profile info
                        if (teamUser.getProfile() != null) { // Team Members

                            // Location and reporting-to come only from the profile object. Each
                            // row is hidden when its value is null.
                            if (teamUser.getProfile().getLocation() != null) {
                                location.setText(teamUser.getProfile().getLocation());
                            } else {
                                locationLayout.setVisibility(View.GONE);
                            }

                            if (teamUser.getProfile().getReportingTo() != null) { // Show Reporting To
                                // Shows the manager's name through userNames. Tapping the row
                                // switches the activity to that manager's id.
                                reportingTo.setText(userNames.get(teamUser.getProfile().getReportingTo()));
                                reportingToLayout.setOnClickListener(new ReportingToClickListener(UserProfileFragment.this));
                            } else {
                                reportingToLayout.setVisibility(View.GONE);
                            }

                        } else { // Customer - not part of a team

                            locationLayout.setVisibility(View.GONE);
                            reportingToLayout.setVisibility(View.GONE);

                        }

                        if (teamUser.getReportees() != null && teamUser.getReportees().size() > 0) {
                            // Show reportees
                            final List<String> reportees = new ArrayList<>();
                            for (final String r : teamUser.getReportees()) {
                                // Reportee ids become names through userNames. For example, ids
                                // [a, b] mapped to Ann and Bo show "Ann, Bo", and tapping the row
                                // opens a dialog of the same users.
                                reportees.add(userNames.get(r));
                            }
                            reporteesText.setText(TextUtils.join(", ", reportees));
                            reporteesLayout.setOnClickListener(new ReporteesClickListener(UserProfileFragment.this));
                        } else {
                            reporteesLayout.setVisibility(View.GONE);
                        }

                        if (teamUser.getUserGroups() != null && teamUser.getUserGroups().size() > 0) {

                            final List userGroups = teamUser.getUserGroups();
                            final List<String> groups = new ArrayList<>();
                            // The raw list is kept for the click listener, which looks each group
                            // up in Realm by id. Only the names are joined for display.
                            for (final UserGroup group : (List<UserGroup>) userGroups) {
                                groups.add(group.getName());
                            }
                            final String groupsString = TextUtils.join(", ", groups);
                            groupsText.setText(groupsString);
                            groupsText.setOnClickListener(new UserGroupsClickListener(UserProfileFragment.this, userGroups));

                        } else {
                            groupsLayout.setVisibility(View.GONE);
                        }

                        // The attributes section needs attribute definitions in the preferences
                        // and at least one relation on the viewed user. preferences is
                        // dereferenced directly, so it must have been loaded in onViewCreated.
                        if (preferences.getUserManagement() == null || preferences.getUserManagement().getAttributes() == null || teamUser.getRelations() == null || teamUser.getRelations().size() <= 0) {
                            attributesLayout.setVisibility(View.GONE);
                        } else {

                            // loadUserDetails runs again after a plan change, so without this the
                            // old rows would stack up under the new ones.
                            attributesLayout.removeAllViews(); // remove previously inflated views

                            // Attribute key to display name. A repeated key overwrites the earlier
                            // entry, and HashMap iteration means rows need not follow the order of
                            // the preferences list.
                            final Map<String, String> userAttributes = new HashMap<>();
                            for (final UserAttribute attr : preferences.getUserManagement().getAttributes()) {
                                userAttributes.put(attr.getKey(), attr.getDisplayName());
                            }

                            // Create picker for each attribute containing only current values
                            for (final String key : userAttributes.keySet()) {

                                // A key the viewed user has no relation for gets no row.
                                if (teamUser.getRelations().has(key)) {

                                    final View attr = inflater.inflate(R.layout.picker_text_item_layout, null);
                                    final TextView title = (TextView) attr.findViewById(R.id.picker_title);
                                    final String displayName = userAttributes.get(key);
                                    title.setText(displayName + ":");
                                    final TextView values = (TextView) attr.findViewById(R.id.picker_values);

                                    final List<String> vals = new ArrayList<>();
                                    // Each relation is a JSON array of objects whose "name" values
                                    // are joined. For example, [{"name":"A"},{"name":"B"}] under
                                    // display name "Zone" shows "Zone:" and "A, B".
                                    for (final com.google.gson.JsonElement each : teamUser.getRelations().get(key).getAsJsonArray()) {
                                        vals.add(each.getAsJsonObject().get("name").getAsString());
                                    }
                                    values.setText(TextUtils.join(", ", vals));

                                    attributesLayout.addView(attr);
                                }
                            }
                        }
                    } else {
                        //Load user details failed
                        showToast(UserProfileFragment.this, "Unable to fetch User Details"); // user feedback
                    }
                } else { // request returned an error message
                    // The request's own error text is shown unchanged.
                    showToast(UserProfileFragment.this, error); // user feedback
                }
            }
        });
    }

    /**
     * {@link UserProfileFragment} implements {@link StringListAdapter.StringSelectListener}
     * method to handle user interaction with the user names list on the dialog
     */
    @Override
    public void onStringSelected(final String sel) {
        // Called by StringListAdapter when a name is picked. The dialog is closed first so it does
        // not stay over the switched profile. The host activity must be a UserProfileActivity.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        ((UserProfileActivity) getActivity()).switchUser(sel);
    }

     /*-----------------------HELPER METHODS---------------------------*/

    /**
     * Helper method to stop the refresh layout progress bar
     * Triggered from {@link UserProfileCallback} and
     * {@link UserProfileFragment#loadUserDetails()}
     */
    public static void stopRefreshing(final UserProfileFragment fragment) {

        // Stop progress bar for pull to refresh
        fragment.refreshLayout.setRefreshing(false);

    }

    /**
     * Helper method to handle a toast message
     * Triggered from {@link UserProfileCallback} and
     * {@link UserProfileFragment#loadUserDetails()}
     */
    public static void showToast(final UserProfileFragment fragment, final String message) {
        // Static so callbacks holding only the fragment can use it; it relies on the context set
        // in onAttach.
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Helper method to show user groups in dialog
     * Triggered from {@link  UserProfileFragment#loadUserDetails()}
     */
    public static void showUserGroupsDialog(final UserProfileFragment fragment, final List userGroups) {

        // look up each group by id and keep a copy of the stored one
        final ArrayList<UserGroup> groups = new ArrayList<>();
        // Each group passed in is replaced by a detached copy of the Realm row with the same id,
        // matched case-sensitively. Groups with no stored row are left out of the dialog.
        for (final UserGroup group : (List<UserGroup>) userGroups) {

            final RealmQuery query = AppHelpers.where(fragment.realm, fragment.realm, UserGroup.class);
            final UserGroup original = (UserGroup) AppHelpers.findFirst(query.realm, query, "id", group.getId(), Case.SENSITIVE);
            if (original != null) {
                groups.add(fragment.realm.copyFromRealm(original));
            }

        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
        final View content = fragment.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        final RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.user_groups_list);
        final TextView title = (TextView) content.findViewById(R.id.dialog_title);
        title.setText("User Groups");
        final View save = content.findViewById(R.id.save_user_groups);
        // The shared dialog layout is reused read-only, so its save button is hidden.
        save.setVisibility(View.GONE);

        // TeamGroupAdapter gets this fragment, which implements its GroupSelectionListener, along
        // with only the groups found in Realm.
        final TeamGroupAdapter adapter = new TeamGroupAdapter(fragment, groups);
        recyclerView.setAdapter(adapter);

        builder.setView(content);


        fragment.dialog = builder.create();

        // The title feature has to be requested before show. The transparent window background
        // leaves only the inflated layout's own background visible.
        fragment.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        fragment.dialog.getWindow().getAttributes().windowAnimations = R.style.UserGroupsDialogAnimation;
        fragment.dialog.show();
    }

    /**
     * After returning from the payment plans activity
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code PlansClickListener uses. Only a successful result triggers the
        // account re-sync.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            refreshLayout.setRefreshing(true);

            final ApiClient client = ApiClient.getInstance(getContext());
            // UserProfileCallback stops the spinner started above, stores the new account and
            // reruns loadUserDetails, so plan and validity are refreshed.
            client.rawClient.getUserDetails().enqueue(new UserProfileCallback(UserProfileFragment.this)); // sync user profile

        }

    }

}
