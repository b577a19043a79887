/*
 * Builds and drives a settings screen whose rows are SettingItem objects with integer type codes.
 * onViewCreated assembles the list from the locally stored ModelUser and hands it to
 * SettingsAdapter. The adapter reports taps back through handleSettingAction, which switches on
 * the type code to open dialogs, activities or fragments, or to send server updates. Network work
 * shows the swipe-refresh spinner through showRefreshing, and the result callbacks receive this
 * fragment to hide it again. The Google Calendar connect flow spans three steps: case 7 builds
 * calendarClient, ConnectCalendarListener starts sign-in with request code 150, and
 * onActivityResult forwards the server auth code to the backend.
 */
package app.settings;

import android.accounts.Account;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.SettingItem;
import com.belvinia.belvinia.data.api.TeamViewJson;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;
import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;
import com.belvinia.belvinia.ui.settings.SettingsActivity;
import com.belvinia.belvinia.ui.settings.UpdatePassword;

import app.network.ApiClient;
import app.common.ApiCallback;
import app.ui.base.BaseFragment;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Also serves as the adapter's action listener and as the connection-failure listener for the
 * auto-managed GoogleApiClient built in case 7.
 */
public class SettingsFragment extends BaseFragment implements SettingsAdapter.SettingActionListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public SettingsAdapter adapter;
    /**
     * The row order in this list is the display order. Header rows and the final version row carry
     * no type code, while every other row carries the code that handleSettingAction switches on.
     */
    public List<SettingItem> settingItems = new ArrayList<>();
    public HashMap<String, String> pendingValues = new HashMap<>();
    /**
     * Checked states passed to the forum multi-choice dialog. Index i must match forumNames index
     * i, and the two must be the same length when this array is non-null.
     */
    public boolean[] selectedForums;

    public ModelUser user;
    /**
     * While this list is empty, tapping the holiday-calendar row only shows a wait toast instead
     * of opening the dialog.
     */
    public List<String> forumNames = new ArrayList<>();
    /**
     * These two fields are filled together from the user's landing views. The names are the dialog
     * entries, and each name maps to the id that is sent to the server.
     */
    public List<String> landingViewNames = new ArrayList<>();
    public HashMap<String, Integer> landingViewIds = new HashMap<>();

    /**
     * This is built in onViewCreated and rebuilt in case 7 only if it is still null. It requests a
     * server auth code, the email address and the calendar scope.
     */
    public GoogleSignInOptions signInOptions;
    /**
     * Created lazily on the first connect tap and kept afterwards. ConnectCalendarListener uses it
     * to sign out and to get the sign-in intent.
     */
    public com.google.android.gms.common.api.GoogleApiClient calendarClient;

    /**
     * This is set in onAttach, which runs before onViewCreated, so it is ready when the version
     * row is added.
     */
    public String versionLabel;

    public com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter;

    /**
     * Life cycle methods
     */

    @Override
    public void onAttach(Context context) {
        // The super call must come first. The label is then built from the attached context
        // because getContext() is not yet usable earlier.
        super.onAttach(context);

        // The version name is prefixed with "v". For example, a version name of 2.3 gives "v2.3".
        versionLabel = AppHelpers.newBuilderWith("v")
                .append(AppUtils.getAppVersionName(context))
                .toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // sign in options with server auth code and the calendar scope
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        // The builder starts as a copy of the default sign-in options and then adds to them.
        GoogleSignInOptions.Builder signInBuilder = new GoogleSignInOptions.Builder(defaultOptions);
        // The server auth code requested here is what onActivityResult later sends to the backend.
        // The true flag asks for a code that can be exchanged for a refresh token.
        signInBuilder.requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", true);
        signInBuilder.requestEmail();
        Scope calendarScope = new Scope("https://www.googleapis.com/auth/calendar");
        Scope[] extraScopes = new Scope[0];
        // The calendar scope is passed with an empty varargs array, so it is the only extra scope
        // requested.
        signInBuilder.requestScopes(calendarScope, extraScopes);
        // The set never keeps both of these scopes; when both are present, n is dropped.
        // The calendar scope was just added, so scopes is never empty here. The extra scope is
        // added whenever an id token is requested.
        // The two flags after idTokenRequested are always passed as true, whatever the copied
        // defaults held.
        signInOptions = signInBuilder.build();

        crashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();

        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // The user cannot pull to refresh. The spinner appears only when showRefreshing is called
        // before a request.
        swipeRefresh.setEnabled(false);

        recyclerView = view.findViewById(R.id.settings_list);
        // Nested scrolling is turned off so the list scrolls together with its parent layout
        // instead of on its own.
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The stored user is looked up in the fragment's Realm. A null result leaves user unset.
        ModelUser queriedUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (queriedUser != null) {
            // copyFromRealm returns an unmanaged copy, so later reads of user do not depend on
            // this Realm instance staying open.
            user = realm.copyFromRealm(queriedUser);
        }
        ApiClient apiClient = ApiClient.getInstance(getContext());
        // The holiday-calendar list is fetched asynchronously, and CalendarListCallback receives
        // this fragment to handle the result.
        apiClient.rawClient
                .getHolidayCalendars()
                .enqueue(new CalendarListCallback(this));

        // From here on, user is dereferenced directly, so a stored ModelUser is a precondition. If
        // two landing views share a name, put keeps the later id but the name is listed twice.
        for (NameIdModel landingView : user.getLandingViews()) {
            landingViewIds.put(landingView.getName(), landingView.getId());
            landingViewNames.add(landingView.getName());
        }

        // app settings group
        SettingItem settingsHeader = new SettingItem("App Settings");
        settingsHeader.setHeader(true);
        settingItems.add(settingsHeader);

        // change default screen
        if (landingViewNames.size() > 1) {
            // Each row's int is the type passed back to handleSettingAction. Type 3 is added only
            // when there are at least two landing views to choose between.
            AppHelpers.addSettingItem("Change Default Screen", 3, settingItems);
        }

        // change password
        settingItems.add(new SettingItem("Change Password", 4));

        // enable biometric auth
        if (androidx.biometric.BiometricManager.from(getContext()).canAuthenticate(255) == 0) {
            settingItems.add(new SettingItem("Enable authentication when opening app", 18,
                    AppUtils.getBooleanPref(getContext(), "has_enabled_biometric_auth", false)));
        }

        // notification group
        SettingItem notificationHeader = new SettingItem("Notifications and Subscriptions");
        notificationHeader.setHeader(true);
        settingItems.add(notificationHeader);

        // notification settings
        AppHelpers.addSettingItem("Notification Settings", 5, settingItems);

        // hc_forums
        AppHelpers.addSettingItem("Subscribe to Holiday Calendars", 6, settingItems);

        // connect with google calendar
        if (user.isUseCalendar()) {
            AppHelpers.addSettingItem("Connect to Google Calendar", 7, settingItems);
        } else if (user.isDisConCalendar()) {
            AppHelpers.addSettingItem("Disconnect from Google Calendar", 7, settingItems);
        }

        // workspace settings group
        SettingItem workspaceHeader = new SettingItem("Workspace Settings");
        workspaceHeader.setHeader(true);
        settingItems.add(workspaceHeader);

        // hide others case in work space
        if (user.getTeam() != null && AppHelpers.getTeamLength(user) != 0 && user.getAccountSettings().getTeam_view_mine() != null) {
            settingItems.add(new SettingItem("Show All Team Cases in Workspace", 8, !user.getAccountSettings().getTeam_view_mine()));
        }

        // file number in work space
        settingItems.add(new SettingItem("Show File Number in Workspace", 9, user.getAccountSettings().isShow_fnum()));

        // save offline
        if (user.getPermissions().getOffline())
            AppHelpers.addSettingItem("Save Orders Offline", 10, settingItems);

        // rebuild workspace
        AppHelpers.addSettingItem("Rebuild my Workspace", 11, settingItems);

        // client settings
        if (user.getPermissions().getCms()
                && user.getClient_settings().getEdit()) {
            SettingItem clientHeader = new SettingItem("Client Settings");
            clientHeader.setHeader(true);
            settingItems.add(clientHeader);
            AppHelpers.addSettingItem("Client Alert Settings", 12, settingItems);
        }

        // about group
        SettingItem aboutHeader = new SettingItem("About CaseWatch");
        aboutHeader.setHeader(true);
        settingItems.add(aboutHeader);

        // invite friends
        AppHelpers.addSettingItem("Share and Invite", 13, settingItems);

        // contact us
        AppHelpers.addSettingItem("Contact Us", 14, settingItems);

        // privacy policy
        AppHelpers.addSettingItem("Privacy Policy", 15, settingItems);

        // refund policy
        AppHelpers.addSettingItem("Refund Policy", 16, settingItems);

        // eula
        settingItems.add(new SettingItem("EULA", 17));

        // version
        SettingItem versionItem = new SettingItem(versionLabel);
        // The version row is a light-styled row with no type code, so tapping it dispatches
        // nothing.
        versionItem.setLight(true);
        settingItems.add(versionItem);

        // set adapter
        adapter = new SettingsAdapter(settingItems, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The client is disconnected and auto-management released when the fragment pauses.
        // calendarClient is kept non-null, so the next connect tap skips building it and calls
        // connect() explicitly.
        if (calendarClient != null) {
            if (calendarClient.isConnected())
                calendarClient.disconnect();

            calendarClient.stopAutoManage(getActivity());
        }
    }

    /**
     * Helper methods
     */

    public final void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * This is static and takes the fragment so the request callbacks can hide the spinner on the
     * instance they hold.
     */
    public static void hideRefreshing(SettingsFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
    }

    /**
     * This only starts the spinner; it issues no request.
     */
    public static void refreshSettings(SettingsFragment fragment) {
        fragment.showRefreshing();
    }

    /**
     * Event handlers
     */

    @Override
    public void handleSettingAction(int type, int adapterPosition) {
        // The cases appear in this order rather than in numeric order. Type codes without a case,
        // and rows without a code, do nothing. adapterPosition is passed on only to callbacks that
        // update a single row.
        switch (type) {

            case 3: // change default screen
                androidx.appcompat.app.AlertDialog.Builder screenDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                screenDialog.setTitle("Choose your new default screen");

                CharSequence[] screenName = landingViewNames.toArray(new String[landingViewNames.size()]);
                // indexOf returns -1 when the current landing view is not in the list, which
                // leaves no entry preselected.
                int checkedItem = landingViewNames.indexOf(user.getLandingView());
                DialogInterface.OnClickListener screenListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {

                        dialog.dismiss();
                        // The chosen index maps back to its name and then to its id. For example,
                        // picking "Calendar" with an id of 2 sends 2.
                        final int newViewId = landingViewIds.get(landingViewNames.get(which));
                        final String newView = landingViewNames.get(which);
                        // The dialog can outlive the fragment's attachment, so the request is
                        // skipped when there is no context.
                        if (getContext() != null) {
                            showRefreshing();
                            ApiClient apiClient = ApiClient.getInstance(getContext());
                            apiClient.rawClient
                                    .updateLandingView(newViewId)
                                    .enqueue(new ApiCallback<>(new LandingViewCallback(SettingsFragment.this, newView)));
                        }
                    }
                };
                // single choice list of landing views
                screenDialog.setSingleChoiceItems(screenName, checkedItem, screenListener);
                screenDialog.show();
                break;

            case 4: // change password
                Intent changePasswordIntent = new Intent(getContext(), UpdatePassword.class);
                startActivity(changePasswordIntent);
                break;

            case 5: // notification settings

                // The host activity must be a SettingsActivity, because its fragmentManager field
                // is used directly.
                androidx.fragment.app.FragmentManager fragmentManager = ((SettingsActivity) getActivity()).fragmentManager;
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Adding the transaction to the back stack makes Back return to this list. The
                // popExit animation reverses the enter-from-right slide.
                transaction.addToBackStack(null);
                transaction.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right);
                transaction.replace(R.id.content, new NotificationSettingsFragment());
                transaction.commit();
                break;

            case 6: // holiday calendar subscription
                if (!forumNames.isEmpty()){
                    androidx.appcompat.app.AlertDialog.Builder multichoiceDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    multichoiceDialog.setTitle("Choose your forums");
                    // The names and checked states go to the dialog together. Toggles go to
                    // MultiChoiceListener and the Save button goes to DialogConfirmListener, both
                    // of which receive this fragment.
                    multichoiceDialog.setMultiChoiceItems((CharSequence[]) forumNames.toArray(new String[forumNames.size()]),
                            selectedForums, new MultiChoiceListener(this));
                    DialogConfirmListener confirmListener = new DialogConfirmListener(this);
                    multichoiceDialog.setPositiveButton("Save", confirmListener);
                    multichoiceDialog.show();
                } else {
                    AppHelpers.showToastFromV(this, "Please wait while we fetch the forums", Toast.LENGTH_SHORT);
                }
                break;

            case 7: // connect or disconnect google calendar
                if (user != null) {
                    if (user.isUseCalendar()) {
                        // This repeats the sign-in options built in onViewCreated, in case they
                        // are still null.
                        if (signInOptions == null) {
                            GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                            new HashSet<>();
                            new HashMap<>();
                            GoogleSignInOptions.Builder signInBuilder = new GoogleSignInOptions.Builder(defaultOptions);
                            signInBuilder.requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", true);
                            signInBuilder.requestEmail();
                            Scope calendarScope = new Scope("https://www.googleapis.com/auth/calendar");
                            Scope[] extraScopes = new Scope[0];
                            signInBuilder.requestScopes(calendarScope, extraScopes);
                            signInOptions = signInBuilder.build();
                        }

                        if (calendarClient == null) {
                            com.google.android.gms.common.api.GoogleApiClient.Builder clientBuilder = new com.google.android.gms.common.api.GoogleApiClient.Builder(getActivity());
                            // Auto-management ties the client to the activity's lifecycle and
                            // routes connection errors to onConnectionFailed below.
                            clientBuilder.enableAutoManage(getActivity(), this);
                            clientBuilder.addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, signInOptions);
                            calendarClient = clientBuilder.build();
                        }

                        if (!calendarClient.isConnected()) {
                            // connect() is needed on reuse, after onPause has disconnected the
                            // client and stopped its auto-management.
                            calendarClient.connect();
                        }

                        androidx.appcompat.app.AlertDialog.Builder permissionDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                        permissionDialog.setView(getActivity().getLayoutInflater().inflate(R.layout.calendar_permission_dialog, null));
                        ConnectCalendarListener grantListener = new ConnectCalendarListener(this);
                        // Grant hands off to ConnectCalendarListener, which may sign out first and
                        // then starts sign-in with request code 150. Deny only dismisses the
                        // dialog.
                        permissionDialog.setPositiveButton("Grant", grantListener);
                        DismissDialogCancelListener denyListener = new DismissDialogCancelListener(this);
                        permissionDialog.setNegativeButton("Deny", denyListener);
                        androidx.appcompat.app.AlertDialog permissionAlert = permissionDialog.create();
                        permissionAlert.show();
                    } else if (user.isDisConCalendar()) {
                        androidx.appcompat.app.AlertDialog.Builder disconnectDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                        disconnectDialog.setTitle("Disconnect from Google calendar?");
                        // Yes sends the disconnect request, and No only dismisses the dialog.
                        DisconnectCalendarListener yesListener = new DisconnectCalendarListener(this);
                        disconnectDialog.setPositiveButton("Yes", yesListener);
                        DismissDialogListener noListener = new DismissDialogListener(this);
                        disconnectDialog.setNegativeButton("No", noListener);
                        disconnectDialog.show();
                    }
                }
                break;

            case 10: // offline orders
                Intent offlineIntent = new Intent(getContext(), OfflineSettingsActivity.class);
                startActivity(offlineIntent);
                break;

            case 8: // show all team cases
                // This sends the flipped value. For example, a stored team_view_mine of true sends
                // false, which shows all team cases.
                final boolean newTeamViewMine = !user.getAccountSettings().getTeam_view_mine();
                TeamViewJson teamViewJson = new TeamViewJson();
                teamViewJson.setTeam_view_mine(newTeamViewMine);

                showRefreshing();
                ApiClient apiClient = ApiClient.getInstance(getContext());
                apiClient.rawClient
                        .updateTeamView(teamViewJson)
                        .enqueue(new ApiCallback<>(new TeamViewCallback(this, newTeamViewMine, adapterPosition)));
                break;

            case 11: // rebuild workspace
                androidx.appcompat.app.AlertDialog.Builder rebuildDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                rebuildDialog.setTitle("Reload your Workspace?");

                // The message embeds the user's total case count. For example, a total of 120
                // produces a message naming 120 cases.
                String message = AppHelpers.newBuilderWith("CaseWatch will fetch all of your ")
                        .append(user.getTotal_cases())
                        .append(" cases again. It might take a while.")
                        .toString();
                rebuildDialog.setMessage(message);
                // Yes goes to GoHomeDialogListener and No to DismissListener, both built with this
                // fragment.
                GoHomeDialogListener rebuildYesListener = new GoHomeDialogListener(this);
                rebuildDialog.setPositiveButton("Yes", rebuildYesListener);
                DismissListener rebuildNoListener = new DismissListener(this);
                rebuildDialog.setNegativeButton("No", rebuildNoListener);
                rebuildDialog.show();
                break;

            case 12: // client alert settings
                Intent clientSettings = new Intent(getContext(), ClientSettingsActivity.class);
                startActivity(clientSettings);
                break;

            case 13: // share and invite
                Bundle sendBundle = new Bundle();
                // A share event is logged to Analytics before the chooser opens, so the event is
                // logged even if the user cancels.
                sendBundle.putString(FirebaseAnalytics.Param.METHOD, "userShare");
                FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.SHARE, sendBundle);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "[NEW] CaseWatch - Alerts For Cases");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, you should check out CaseWatch. All listings and orders for your cases at one place. Push notification for anything new.\n https://casewatch.example?source=share&app=true");
                startActivity(Intent.createChooser(shareIntent, "Invite via"));
                break;

            case 14: // contact us
                androidx.fragment.app.FragmentManager fm = ((SettingsActivity) getActivity()).fragmentManager;
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.addToBackStack(null);
                ft.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right);
                ft.replace(R.id.content, new ContactUsFragment());
                ft.commit();
                break;

            case 15: // privacy policy
                Intent ppintent = new Intent(Intent.ACTION_VIEW);
                // The path is appended directly to the base URL, so the base URL must already end
                // with a separator. The refund and EULA cases below follow the same rule.
                ppintent.setData(Uri.parse(AppUtils.getBaseUrl(getContext()) + "privacy"));
                startActivity(ppintent);
                break;

            case 16: // refund policy
                Intent refIntent = new Intent(Intent.ACTION_VIEW);
                refIntent.setData(Uri.parse(AppUtils.getBaseUrl(getContext()) + "refund"));
                startActivity(refIntent);
                break;

            case 17: // eula
                Intent eulIntent = new Intent(Intent.ACTION_VIEW);
                eulIntent.setData(Uri.parse(AppUtils.getBaseUrl(getContext()) + "eula"));
                startActivity(eulIntent);
                break;

            case 9: // show file number
                final boolean newShowFnum = !user.getAccountSettings().isShow_fnum();
                // Unlike the other updates, this one uses an Rx chain. applySchedulers sets the
                // threading, SubscriptionConsumer runs when the request is subscribed, and
                // SettingUpdateCallback gets the new value and the row position.
                ApiClient.getInstance(getContext())
                        .rawClient
                        .updateShowFileNumber(newShowFnum)
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new SubscriptionConsumer(this))
                        .subscribe(new SettingUpdateCallback(this, newShowFnum, adapterPosition));
                break;

            case 18: // biometric authentication
                androidx.biometric.BiometricPrompt.PromptInfo.Builder promptBuilder = new androidx.biometric.BiometricPrompt.PromptInfo.Builder();
                promptBuilder.setTitle("Authentication Required!");
                promptBuilder.setDescription("Please authenticate to change this setting");
                // The allowed authenticators are given as a combined flag value.
                promptBuilder.setAllowedAuthenticators(33023);
                androidx.biometric.BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();

                // The current preference is read before the prompt opens. BiometricCallback gets
                // it together with the row position so it can act on the result.
                boolean currentStatus = AppUtils.getBooleanPref(getContext(), "has_enabled_biometric_auth", false);
                // Callbacks are delivered on the main thread through the context's main executor.
                androidx.biometric.BiometricPrompt biometricPrompt = new androidx.biometric.BiometricPrompt(this, androidx.core.content.ContextCompat.getMainExecutor(requireContext()),
                        new BiometricCallback(this, currentStatus, adapterPosition));
                biometricPrompt.authenticate(promptInfo);
                break;
        }
    }

    /**
     * Both paths hide the spinner. Failures show a toast, and any throwable other than IOException
     * is also sent to Crashlytics. An unsuccessful HTTP response hides the spinner without a
     * message.
     */
    public retrofit2.Callback<com.google.gson.JsonObject> updateCallback = new retrofit2.Callback<com.google.gson.JsonObject>() {
        @Override
        public void onFailure(retrofit2.Call<com.google.gson.JsonObject> call, Throwable t) {
            hideRefreshing(SettingsFragment.this);
            Toast.makeText(getContext(), "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            if (!(t instanceof IOException))
                crashReporter.recordException(t);
        }

        @Override
        public void onResponse(retrofit2.Call<com.google.gson.JsonObject> call, retrofit2.Response<com.google.gson.JsonObject> response) {
            hideRefreshing(SettingsFragment.this);
            if (response.isSuccessful())
                AppHelpers.showToastFromV(SettingsFragment.this, "Setting updated", Toast.LENGTH_SHORT);
        }
    };

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        // This is reached through enableAutoManage in case 7 when the calendar client cannot
        // connect.
        AppHelpers.showToastFromV(this, "Connection failed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // get the calendar connect result
        if (requestCode == 150) {
            com.google.android.gms.auth.api.signin.GoogleSignInResult r = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (r.isSuccess()) {
                // The value sent is the server auth code requested in the sign-in options, even
                // though the variable is named idToken. GoogleCalendarCallback handles the reply.
                String idToken = r.getSignInAccount().getServerAuthCode();
                ApiClient apiClient = ApiClient.getInstance(getContext());
                apiClient.rawClient
                        .connectGoogleCalendar(idToken, 1)
                        .enqueue(new GoogleCalendarCallback(this));
            } else {
                // One specific sign-in status code gets a retry message, and every other failure
                // gets the generic connection toast.
                if (r.getStatus().getStatusCode() == 12502) {
                    AppHelpers.showToastFromV(this, "Last connection try was not successful, Please try again.", Toast.LENGTH_SHORT);
                } else AppHelpers.showToastFromV(this, "Unable to connect", Toast.LENGTH_SHORT);
            }
        }
    }
}
