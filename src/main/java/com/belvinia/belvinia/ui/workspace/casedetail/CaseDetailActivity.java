/*
 * Shows the details of one court case and lets the user edit its people, labels, dates and linked
 * records. refreshCaseDetails is the entry point. When connected it fetches team preferences and
 * then the case, stores the case in Realm and calls bindCaseDetails; offline it reads both from
 * Realm and binds at once. bindCaseDetails fills every view and then calls buildPaperCards, which
 * rebuilds the permission-gated resource cards. State lives in public fields (caseDetails, user,
 * teamPreferences, papersByType, id lists), so dialogs, static helpers and external listener
 * classes read and write it through the activity reference. Edits go out as API calls or child
 * screens, and their results return through callbacks or onActivityResult, which either refetch or
 * reload the stored copy.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.services.SaveCasesOfflineService;
import com.belvinia.belvinia.data.api.BlobResponse;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.api.CustomUserAttributePicker;
import com.belvinia.belvinia.data.api.LabelPOST;
import com.belvinia.belvinia.data.api.NextDateUpdateModel;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.api.UpdateUserGroupsPOST;
import com.belvinia.belvinia.data.api.UserAttributePickerResourceConfig;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;
import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;
import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;
import com.belvinia.belvinia.ui.module.issuereport.ReportErrorActivity;
import com.belvinia.belvinia.ui.module.labels.LabelResourcesActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkedResourceActivity;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import app.network.ApiClient;
import app.network.ModelOkCallback;
import app.notification.text.NotificationText;
import app.ui.base.BaseActivity;
import app.belvinia.papers.PaperCardAdapter;
import app.team.groups.TeamGroupAdapter;
import app.label.adapter.LabelListAdapter;
import app.team.lists.StringListAdapter;
import app.casedetail.listeners.AssigneeDialogOpener;
import app.casedetail.listeners.CaseResourceItemClickListener;
import app.casedetail.listeners.CaseDeleteDialogListener;
import app.casedetail.listeners.CaseDetailActionListener;
import app.casedetail.listeners.CaseDetailCancelListener;
import app.casedetail.listeners.CaseDetailCompleteConsumer;
import app.casedetail.listeners.CaseDetailConsumer;
import app.casedetail.listeners.CaseDetailHandler;
import app.casedetail.listeners.CaseDetailNoOpListener;
import app.casedetail.listeners.AttributeHierarchiesUpdateCallback;
import app.casedetail.listeners.AttributeSubscribersUpdateCallback;
import app.casedetail.listeners.CaseDetailReloadCallback;
import app.casedetail.listeners.CaseNumberUpdateListener;
import app.casedetail.listeners.CaseUpdateCallback;
import app.casedetail.listeners.CaseNameDialogConfirmListener;
import app.casedetail.listeners.CaseDetailDoneConsumer;
import app.casedetail.listeners.ConfirmSelectionListener;
import app.casedetail.listeners.CaseDetailResponseCallback;
import app.casedetail.listeners.FileNumberDialogListener;
import app.casedetail.listeners.LabelCreateCallback;
import app.casedetail.listeners.ResetSpinnerSelectionListener;
import app.casedetail.listeners.SaveOfflineCaseTransaction;
import app.casedetail.listeners.ShowCaseDetailListener;
import app.casedetail.listeners.SwipeRefreshListener;
import app.casedetail.listeners.ViewCustomFieldsClickListener;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for several pickers and adapters. Colour picks repaint the new-label
 * swatch, date picks become a next-date update, paper card taps route to resource screens, and a
 * tapped user in an assignee list opens that user's profile. Most UI state sits in public fields
 * so the static helpers below and the external listener classes can reach it.
 */
public class CaseDetailActivity extends BaseActivity implements ColorPickerDialogListener,
        PaperCardAdapter.OnPaperCardClickListener, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, StringListAdapter.StringSelectListener {

    /**
     * Receives the result of a next-date update through ModelOkCallback. It is created in onCreate
     * on the main looper, so updateNextDate depends on onCreate having run first.
     */
    public Handler handler;
    public String userCaseId, caseId;

    /**
     * Every UserGroup stored locally, loaded in bindCaseDetails. The editable user-groups dialog
     * offers these as the choices, while the read-only dialog lists only the case's own groups.
     */
    public RealmResults<UserGroup> userGroupResults;

    public TextView typeIdYearText,forumNameText,cnrText,petitionerText,
            vsText,respondentText,nextHearingDateText,tentativeIndicator,
            courtItemText,benchText,stageText,subjectText,disposedIndicator,caseUpdatesText;
    public TextView fileNumberText,offlineIndicator;
    public RecyclerView paperCardsList;
    /**
     * True until the first bind. The slide transition on the paper cards list plays only on that
     * first bind.
     */
    public boolean firstLoad = true;
    public LinearLayout forumEditLayout,assigneeContainer,
            userGroupsContainer,caseCardLayout,petResLayout;
    public ImageView forumEditIcon,labelColorView;
    public CardView detailCard;
    public FlexboxLayout labelsLayout;
    public Typeface typeface;
    public SwipeRefreshLayout swipeRefresh;
    public Case caseDetails;
    public ModelUser user;
    /**
     * Recomputed on each bind from the usercase location. It sets the Archive/Unarchive title and
     * the move target, and it hides Save Offline for archived cases.
     */
    public boolean archived = false;
    /**
     * Team-wide settings that bindCaseDetails reads for attribute pickers and hierarchies. Online
     * they are fetched before the case; offline they are copied from Realm. If the online fetch
     * fails, the previous value is kept.
     */
    public TeamPreferenceResponse teamPreferences;

    /**
     * Groups the case's papers by type; lead-case papers go under "lc" plus the type. Rebuilt on
     * each bind. Keys equal the paper types given to the cards, which lets onColoredTextClicked
     * find the first paper behind a card.
     */
    public HashMap<String, List<Paper>> papersByType = new HashMap<>();
    /**
     * Card models shown in paperCardsList, cleared and refilled on each bind in the order
     * buildPaperCards adds them.
     */
    public List<PaperCard> paperCards = new ArrayList<>();

    public LayoutInflater layoutInflater;
    public ConnectivityChecker connectivityChecker;
    /**
     * Holds the same object as connectivityChecker under a second name.
     */
    public ConnectivityChecker connectionDetector;
    /**
     * Maps team member id to display name. Pickers, assignee dialogs and the task card use it to
     * turn ids into names. It is filled on each bind and is not cleared in this class, so entries
     * from earlier binds stay.
     */
    public HashMap<String, String> userNames = new HashMap<>();
    public FirebaseCrashlytics errorReporter;

    public TextView assigneesTitle,assigneeNamesText,userGroupsTitle,userGroupNamesText,
            hierarchiesTitle,hierarchiesText;
    public LinearLayout attributesLayout;
    /**
     * Parallel to the user's team member list: index i is true when member i is assigned to the
     * case.
     */
    public boolean[] assigneeChecked;
    /**
     * Ids and names of every team member, in team order, rebuilt on each bind.
     */
    public List<String> assigneeNameList = new ArrayList<>(), assigneeIdList = new ArrayList<>();
    /**
     * Ids of the labels linked to the case, rebuilt when the chips are drawn. Passed to
     * LabelListAdapter so the labels picker opens with those labels already checked.
     */
    public List<String> labelIdList = new ArrayList<>();
    /**
     * Ids of the user groups currently on the case, handed to TeamGroupAdapter as the starting
     * selection.
     */
    public Set<String> userGroupIdSet = new HashSet<>();

    /**
     * These belong to the most recent causelist extract dialog. showCauselistExtract assigns them
     * and blobCallback writes into them.
     */
    public ProgressBar progressBar;
    public TextView extractText;
    /**
     * Colour for a new label, replaced by onColorSelected. createLabel sends it as #RRGGBB.
     */
    public int selectedColor = 0xFF00BFA5;

    /**
     * Shared by both buttons of the new-label dialog, and only Cancel is dismissed here. After the
     * dialog is shown, the Create button's click listener is replaced, so Create no longer closes
     * the dialog by itself.
     */
    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Result of saving label links from showLabelsPicker. Success reloads the case so the chips
     * redraw. A failure stops the spinner and shows the server's "error" field, or a generic
     * message if the body cannot be parsed.
     */
    public Callback<JsonObject> labelsCallback = new Callback<JsonObject>() {
        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideRefreshIndicator(CaseDetailActivity.this);
            Toast.makeText(CaseDetailActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            // Network I/O failures are only shown to the user. Any other throwable is also
            // recorded in Crashlytics.
            if(!(t instanceof IOException)){
                errorReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if(response.isSuccessful()){
                Toast.makeText(CaseDetailActivity.this, "Labels saved", Toast.LENGTH_SHORT).show();
                refreshCaseDetails();
            }else{
                hideRefreshIndicator(CaseDetailActivity.this);
                try{
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    Toast.makeText(CaseDetailActivity.this, errorObject.getString("error"), Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                    Toast.makeText(CaseDetailActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Receives the online case fetch. The body is stored in Realm before binding, so the offline
     * path and the request codes that reload from Realm see this copy.
     */
    public Callback<Case> caseCallback = new Callback<Case>() {
        @Override
        public void onFailure(Call<Case> call, Throwable t) {
            hideRefreshIndicator(CaseDetailActivity.this);
            Toast.makeText(CaseDetailActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }

        @Override
        public void onResponse(Call<Case> call, Response<Case> response) {
            if(response.isSuccessful() && response.body() != null){
                caseDetails = response.body();
                AppUtils.onCaseLoaded(caseDetails);
                // The write runs as an async Realm transaction. Binding happens in onSuccess,
                // after the row is stored, and the spinner is hidden there rather than earlier.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        transactionRealm.copyToRealmOrUpdate(caseDetails);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        AppUtils.log("CaseDetail","caseId online = "+caseDetails.getId());
                        hideRefreshIndicator(CaseDetailActivity.this);
                        bindCaseDetails();
                    }
                });
            }
            else{
                // The error body is expected to be JSON with an "error" string. Anything else
                // falls back to the generic toast.
                hideRefreshIndicator(CaseDetailActivity.this);
                try{
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    Toast.makeText(CaseDetailActivity.this, errorObject.getString("error"), Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                    Toast.makeText(CaseDetailActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Reloads through the same path as a swipe, whether online or offline.
     */
    public static void reloadCase(CaseDetailActivity activity) {
        activity.refreshCaseDetails();
    }

    // The listeners call these under the static form and other names.
    public static void refreshCaseDetails(CaseDetailActivity activity) {
        activity.refreshCaseDetails();
    }

    public static void showRefreshIndicator(CaseDetailActivity activity) {
        activity.showRefreshIndicator();
    }

    public final void loadCase() {
        refreshCaseDetails();
    }

    public final void showNoInternet() {
        showNoInternetToast();
    }

    /**
     * Opens the attribute picker for one picker key and returns with request code 49, which
     * onActivityResult turns into an attribute-subscriber update. Relations are sent as JSON only
     * when present, and the current selection goes as a string list.
     */
    public static void openUserAttributePicker(CaseDetailActivity activity, ArrayList<String> assigneeValues,
                                               String pickerKey, JsonObject relations) {
        Intent intent = new Intent(activity, UserAttributePicker.class);
        intent.putExtra("picker_key", pickerKey);
        intent.putExtra("resource", "usercases");
        if (relations != null) {
            intent.putExtra("picker_values", new Gson().toJson(relations));
        }
        intent.putStringArrayListExtra("assignee_values", assigneeValues);
        activity.startActivityForResult(intent, 49);
    }

    public static void beginRefresh(CaseDetailActivity activity) {
        activity.showRefreshIndicator();
    }

    /**
     * Shows the spinner and posts a new label with the chosen name, description and colour;
     * LabelCreateCallback handles the reply.
     */
    public static void createLabel(CaseDetailActivity activity, String labelName, String labelDescription) {
        activity.showRefreshIndicator();
        // color as "#RRGGBB", alpha dropped
        String labelColor = "#" + Integer.toHexString(activity.selectedColor).toUpperCase().substring(2);
        LabelPOST labelPost = new LabelPOST(labelName, labelDescription, labelColor);
        ApiClient apiClient = ApiClient.getInstance(activity);
        LabelCreateCallback labelCreateCallback = new LabelCreateCallback(activity);
        apiClient.clientV2.createLabel(labelPost).enqueue(labelCreateCallback);
    }

    /**
     * Replaces the case's user groups with the given ids through a reactive chain. applySchedulers
     * sets the threads, the consumer runs on subscribe, and CaseDetailResponseCallback handles the
     * result. The ids come from a set, so their order in the array is not fixed.
     */
    public static void updateUserGroups(CaseDetailActivity activity, Set<String> userGroupIds) {
        ApiClient apiClient = ApiClient.getInstance(activity);
        String usercaseId = activity.userCaseId;
        UpdateUserGroupsPOST userGroupsPost = new UpdateUserGroupsPOST(userGroupIds.toArray(new String[userGroupIds.size()]));
        apiClient.clientV2.updateCaseUserGroups(usercaseId, userGroupsPost)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new CaseDetailDoneConsumer(activity))
                .subscribe(new CaseDetailResponseCallback(activity));
    }

    /**
     * Loads the case and binds it. Online, it shows the spinner, fetches team preferences and then
     * always fetches the case, so the bind in caseCallback sees the newest preferences when they
     * are available. Offline, it copies preferences and the case out of Realm and binds at once;
     * if no stored case matches userCaseId, it only shows a toast and stops the spinner.
     */
    public final void refreshCaseDetails() {
        if(connectivityChecker.isConnected()){
            showRefreshIndicator();
            ApiClient apiClient = ApiClient.getInstance(this);
            ApiCallback.ResultCallback<TeamPreferenceResponse> preferencesCallback = new ApiCallback.ResultCallback<TeamPreferenceResponse>() {
                @Override
                public void onResult(String error, Response<TeamPreferenceResponse> response) {
                    // A failed preference fetch does not stop the load: the case is still
                    // requested, and the preferences held before are kept.
                    if(error == null && response.body() != null){
                        teamPreferences = response.body();
                    }
                    ApiClient.getInstance(CaseDetailActivity.this).fetchCase(userCaseId, caseCallback);
                }
            };
            apiClient.clientV2.getTeamPreferences().enqueue(new ApiCallback<>(preferencesCallback));
        }
        else{
            // copyFromRealm returns unmanaged copies, so later reads of these fields do not go
            // through the live Realm.
            TeamPreferenceResponse response = (TeamPreferenceResponse) AppHelpers.findFirst(realm, realm, TeamPreferenceResponse.class);
            if(response!=null){
                teamPreferences = realm.copyFromRealm(response);
            }
            RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
            // Looks up the stored case by usercase_id, with case-sensitive matching.
            Case localData = (Case) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "usercase_id", userCaseId, io.realm.Case.SENSITIVE);
            if (localData != null) {
                caseDetails = realm.copyFromRealm(localData);
                AppUtils.log("CaseDetail","caseId offline = "+caseDetails.getId());
                bindCaseDetails();
            } else {
                Toast.makeText(this, "Sorry! Unable to fetch case details", Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Fills the extract dialog opened by showCauselistExtract with the fetched text. The progress
     * bar is hidden on every outcome.
     */
    public Callback<BlobResponse> blobCallback = new Callback<BlobResponse>() {
        @Override
        public void onFailure(Call<BlobResponse> call, Throwable t) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(CaseDetailActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }

        @Override
        public void onResponse(Call<BlobResponse> call, Response<BlobResponse> response) {
            progressBar.setVisibility(View.GONE);
            if(response.isSuccessful()){
                extractText.setText(response.body().getBlob());
            }else{
                try{
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    Toast.makeText(CaseDetailActivity.this, errorObject.getString("error"), Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                    Toast.makeText(CaseDetailActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Result of an assignee update. Only a successful response is acted on: it confirms with a
     * toast and reloads the case.
     */
    public Callback<JsonObject> assigneesCallback = new Callback<JsonObject>() {
        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            Toast.makeText(CaseDetailActivity.this, "Unable to update the assignees.", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if(response.isSuccessful()){
                Toast.makeText(CaseDetailActivity.this, "Successfully updated assignees", Toast.LENGTH_SHORT).show();
                refreshCaseDetails();
            }
        }
    };

    public final void setRefreshIndicatorOn() {
        showRefreshIndicator();
    }

    /**
     * Shows the pull-to-refresh spinner. The response paths above clear it with
     * hideRefreshIndicator.
     */
    public final void showRefreshIndicator() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Turns the picker's date into "year-MM-DD" and sends it as the next hearing date. monthOfYear
     * is zero-based, hence the +1, and single-digit values get a leading zero: month index 8
     * becomes "09", day 5 becomes "05", and day 15 stays "15".
     */
    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String day, month;
        monthOfYear = monthOfYear + 1;

        if(String.valueOf(dayOfMonth).length() > 1){
            day = String.valueOf(dayOfMonth);
        }
        else{
            day = "0"+dayOfMonth;
        }
        if(String.valueOf(monthOfYear).length() > 1){
            month = String.valueOf(monthOfYear);
            updateNextDate(year + "-" + month + "-" + day);
        }

        else{
            month = "0"+monthOfYear;
            updateNextDate(year + "-" + month + "-" + day);
        }
    }

    /**
     * Stores the chosen colour for createLabel and paints the swatch in the open new-label dialog.
     * labelColorView is assigned by showLabelDialog, so this expects that dialog to have been
     * opened.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        selectedColor = color;
        GradientDrawable bgShape = (GradientDrawable) labelColorView.getBackground();
        bgShape.setColor(selectedColor);
    }

    /**
     * Called from the StringListAdapter in the assignee dialogs. The item is a user id, which
     * opens in the profile screen.
     */
    @Override
    public void onStringSelected(String item) {
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("user_id", item);
        startActivity(intent);
    }


    /**
     * Shows the spinner, then posts the new next date for this usercase. The result goes to
     * ModelOkCallback together with the handler created in onCreate.
     */
    public final void updateNextDate(String next_date) {
        showRefreshIndicator();
        NextDateUpdateModel nextDateUpdate = new NextDateUpdateModel();
        nextDateUpdate.setNext_date(next_date);
        ApiClient apiClient = ApiClient.getInstance(this);
        apiClient.clientV2.updateNextDate(caseDetails.getUsercase_id(), nextDateUpdate)
                .enqueue(new ModelOkCallback(apiClient, handler));
    }


    /**
     * Maps child-screen results back to this screen; only RESULT_OK is handled. Codes 1 (tasks), 6
     * (notes, document upload, party details, conversion), 16 (invoice scheduling, expense entry)
     * and 45 (listings, client linking) refetch the case. Codes 65 (documents) and 17 (invoices,
     * expenses) rebind from the stored case without a request. Codes 59 and 49 send hierarchy and
     * attribute-subscriber changes to the server.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 6) {
                refreshCaseDetails();
            } else if (requestCode == 6) {
                RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
                caseDetails = (Case) realm.copyFromRealm((io.realm.RealmModel) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "usercase_id", userCaseId, io.realm.Case.SENSITIVE));
                bindCaseDetails();
            } else if(requestCode == 65) {
                RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
                caseDetails = (Case) realm.copyFromRealm((io.realm.RealmModel) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "usercase_id", userCaseId, io.realm.Case.SENSITIVE));
                bindCaseDetails();
            } else if (requestCode == 45) {
                refreshCaseDetails();
            }
            else if(requestCode == 16){
                refreshCaseDetails();
            }
            else if(requestCode == 17){
                RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
                caseDetails = (Case) realm.copyFromRealm((io.realm.RealmModel) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "usercase_id", userCaseId, io.realm.Case.SENSITIVE));
                bindCaseDetails();
            }
            else if(requestCode == 59){
                // The hierarchy picker returns a JSON array. It is sent under
                // attributeHierarchies, with JSON null when parsing yields nothing, and
                // AttributeHierarchiesUpdateCallback handles the reply.
                if(data != null && data.hasExtra("json")){
                    JsonObject parameters = new JsonObject();
                    JsonElement attributeHierarchies = (JsonArray) new Gson().fromJson(data.getStringExtra("json"),
                            new TypeToken<JsonArray>() {}.getType());
                    parameters.add("attributeHierarchies", attributeHierarchies == null ? JsonNull.INSTANCE : attributeHierarchies);
                    ApiClient apiClient = ApiClient.getInstance(this);
                    apiClient.clientV2.updateAttributeHierarchies(userCaseId, parameters)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new CaseDetailDoneConsumer(this))
                            .subscribe(new AttributeHierarchiesUpdateCallback(this));
                }
            }
            else if(requestCode == 49){
                // The attribute picker returns its key and a JSON array of ids. The body is one
                // property named by that key; for the generic picker that is {"other_subscribers":
                // [...]}.
                if(data != null && data.hasExtra("key") && data.hasExtra("json")){
                    JsonObject parameters = new JsonObject();
                    JsonArray userAttribute = (JsonArray) new Gson().fromJson(data.getStringExtra("json"),
                            new TypeToken<JsonArray>() {}.getType());
                    parameters.add(data.getStringExtra("key"), userAttribute);
                    ApiClient apiClient = ApiClient.getInstance(this);
                    apiClient.clientV2.updateAttributeSubscribers(userCaseId, parameters)
                            .compose(ApiClient::applySchedulers)
                            .doOnSubscribe(new CaseDetailConsumer(this))
                            .subscribe(new AttributeSubscribersUpdateCallback(this));
                }
            }
        }
    }

    /**
     * Setup order matters. The usercase id, the stored user, every view and the handler are set
     * before refreshCaseDetails, because the offline path binds synchronously and binding touches
     * all of them. user stays null if no ModelUser is stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_detail);
        connectivityChecker = new ConnectivityChecker(this);
        connectionDetector = connectivityChecker;
        userCaseId = getIntent().getStringExtra("usercase_id");
        errorReporter = FirebaseCrashlytics.getInstance();
        AppUtils.log("CaseDetail","userCaseId = "+userCaseId);

        // initialize realm db user
        ModelUser realmDataUser = (ModelUser) AppHelpers.findFirst(realm, realm, ModelUser.class);
        if(realmDataUser!=null){
            user = realm.copyFromRealm(realmDataUser);
        }

        layoutInflater = getLayoutInflater();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Bold font for titles and party names here, and for dialog titles in the helpers below.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));

        detailCard = findViewById(R.id.detail_card);

        typeIdYearText = findViewById(R.id.type_id_year);

        forumEditLayout = findViewById(R.id.forum_edit);
        forumEditIcon = findViewById(R.id.forum_edit_icon);
        cnrText = findViewById(R.id.cnr_no);
        forumNameText = findViewById(R.id.forum_name);

        petitionerText = findViewById(R.id.petitioner);
        petitionerText.setTypeface(typeface);
        vsText = findViewById(R.id.vs_text);
        respondentText = findViewById(R.id.respondent);
        respondentText.setTypeface(typeface);

        caseCardLayout =findViewById(R.id.case_card);
        petResLayout = findViewById(R.id.pet_res_layout);

        nextHearingDateText = findViewById(R.id.next_hearing_date);
        nextHearingDateText.setTypeface(typeface);
        tentativeIndicator = findViewById(R.id.tentative_indicator);
        courtItemText = findViewById(R.id.court_item_num);
        benchText = findViewById(R.id.bench);
        stageText = findViewById(R.id.stage);
        subjectText = findViewById(R.id.subject);
        disposedIndicator = findViewById(R.id.disposed_indicator);
        caseUpdatesText = findViewById(R.id.case_updates_text);
        caseUpdatesText.setTypeface(typeface);

        labelsLayout = findViewById(R.id.linked_labels);

        // With the scroll container focusable in touch mode and taking focus before its
        // descendants, focus lands on the container rather than on a child view.
        FrameLayout nestedScroll = (NestedScrollView) findViewById(R.id.nested_scroll);
        nestedScroll.setFocusableInTouchMode(true);
        nestedScroll.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        paperCardsList = findViewById(R.id.paper_cards_list);
        fileNumberText = findViewById(R.id.file_num);
        offlineIndicator = findViewById(R.id.offline_indicator);
        // The cards list does not scroll on its own; it moves with the enclosing NestedScrollView.
        ViewCompat.setNestedScrollingEnabled(paperCardsList, false);
        paperCardsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // initialize the last views
        assigneeContainer = findViewById(R.id.assignee_container);
        assigneesTitle = findViewById(R.id.assignees_title);
        assigneesTitle.setTypeface(typeface);
        assigneeNamesText = findViewById(R.id.assignee_names);
        userGroupsContainer = findViewById(R.id.user_groups_container);
        userGroupsTitle = findViewById(R.id.user_groups_title);
        userGroupsTitle.setTypeface(typeface);
        userGroupNamesText = findViewById(R.id.user_group_names);
        attributesLayout = findViewById(R.id.attributes_layout);

        hierarchiesTitle = findViewById(R.id.hierarchies_title);
        hierarchiesText = findViewById(R.id.hierarchies_text);

        TextView editCustomFields = findViewById(R.id.edit_custom_fields);
        // The custom-fields link is always visible; ViewCustomFieldsClickListener handles taps.
        editCustomFields.setVisibility(View.VISIBLE);
        editCustomFields.setTypeface(typeface);
        editCustomFields.setOnClickListener(new ViewCustomFieldsClickListener(this));

        // Created after the views and before the first load; updateNextDate hands it to its
        // callback.
        handler = new CaseDetailHandler(this, Looper.getMainLooper());

        refreshCaseDetails();
    }

    /**
     * Dialog to edit the forum, case type, number and year of a custom case; it opens from the
     * forum row, which only custom cases make clickable. Fields start from the current values. On
     * Save, CaseNumberUpdateListener receives the inputs, the year list, the spinner and the
     * dialog.
     */
    public static void showEditCaseDialog(CaseDetailActivity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_case_details_edit, null);
        TextInputEditText forumNumberInput = dialogLayout.findViewById(R.id.forum_num);
        if (activity.caseDetails.getForum() != null) {
            forumNumberInput.setText(activity.caseDetails.getForum());
        }
        TextInputEditText caseTypeInput = dialogLayout.findViewById(R.id.case_type);
        if (activity.caseDetails.getCase_type() != null) {
            caseTypeInput.setText(activity.caseDetails.getCase_type());
        }
        TextInputEditText caseIdInput = dialogLayout.findViewById(R.id.case_id);
        if (activity.caseDetails.getCase_id() != null) {
            caseIdInput.setText(activity.caseDetails.getCase_id());
        }
        SearchableSpinner yearSpinner = dialogLayout.findViewById(R.id.case_year_spinner);
        // Years run from the current year down to 1950 inclusive, newest first, so a case year
        // three years back sits at index 3.
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = 1950;
        ArrayList<String> spinnerArray = new ArrayList<>();
        for (int i = maxYear; i >= minYear; i--) {
            spinnerArray.add(Integer.toString(i));
        }

        ArrayAdapter<String> yearSpinnerAdapter = new ArrayAdapter<>(
                activity, R.layout.custeom_spinner_textview, spinnerArray);
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearSpinnerAdapter);
        yearSpinner.setOnItemSelectedListener(new ResetSpinnerSelectionListener(activity));
        if (activity.caseDetails.getCase_year() != null) {
            // The stored year is matched as a string against the year list.
            yearSpinner.setSelection(spinnerArray.indexOf(activity.caseDetails.getCase_year()));
        }
        dialogBuilder.setView(dialogLayout);

        AlertDialog dialog = dialogBuilder.create();

        // No title bar and a transparent window background, so only the inflated layout's own
        // background shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        dialogLayout.findViewById(R.id.save_case_details).setOnClickListener(
            new CaseNumberUpdateListener(activity, forumNumberInput, caseTypeInput, caseIdInput, spinnerArray, yearSpinner, dialog));
    }

    /**
     * Single-field dialog for the file number. FileNumberDialogListener reads the text when Update
     * is tapped, and Cancel uses a no-op listener.
     */
    public static void showFileNumberDialog(CaseDetailActivity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        EditText fileNumberEdit = new EditText(activity);
        fileNumberEdit.setHint("Type Here");
        fileNumberEdit.setHintTextColor(activity.getResources().getColor(R.color.color_primary_hint_text));
        dialogBuilder.setMessage("Update File Number");
        dialogBuilder.setTitle("Enter File Number Here");
        dialogBuilder.setView(fileNumberEdit);
        DialogInterface.OnClickListener fileNumberPositiveListener = new FileNumberDialogListener(activity, fileNumberEdit);
        dialogBuilder.setPositiveButton("Update", fileNumberPositiveListener);
        DialogInterface.OnClickListener fileNumberNegativeListener = new CaseDetailNoOpListener(activity);
        dialogBuilder.setNegativeButton("Cancel", fileNumberNegativeListener);
        dialogBuilder.show();
    }

    /**
     * Date picker for the next hearing, starting on today; the activity receives the chosen date
     * in onDateSet.
     */
    public static void showDatePicker(CaseDetailActivity activity) {
        Calendar initialDate = Calendar.getInstance();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePicker = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(activity,
                initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH)
        );
        // today is the earliest selectable date
        datePicker.setMinDate(initialDate);
        datePicker.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Pushes caseDetails into every view in this order: header and parties, court details, stage
     * and status, file number, labels, then (when the user is known) assignees, user groups,
     * attribute pickers and hierarchies. It finishes by rebuilding the paper cards. Sections hide
     * their views when the data is absent. Because it runs on every load, it clears and refills
     * the lists and containers it reuses.
     */
    public final void bindCaseDetails() {
        detailCard.setVisibility(View.VISIBLE);
        caseId = caseDetails.getId();

        // A case counts as archived only when its usercase location is exactly "archive".
        archived = caseDetails.getUsercase() != null
                && caseDetails.getUsercase().getLocation() != null
                && caseDetails.getUsercase().getLocation().equals("archive");

        // query all user groups and evaluate the results right away
        Realm caseRealm = this.realm;
        // checkIfValid throws if this Realm is closed or used from another thread.
        caseRealm.checkIfValid();
        TableQuery tableQuery;
        // When UserGroup is a Realm model class, this builds a query on its table with no
        // condition, so the query selects every row.
        if (!RealmQuery.isClassForRealmModel(UserGroup.class)) {
            tableQuery = null;
        } else {
            Table table = caseRealm.schema.getSchemaForClass(UserGroup.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            tableQuery = new TableQuery(table.context, table, nativeWhere);
        }
        caseRealm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction subscriptionAction = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults osResults;
        // The results are created straight from the query, or through the subscription-aware form
        // when the action carries a name.
        if (subscriptionAction.name != null) {
            osResults = SubscriptionAwareOsResults.createFromQuery(caseRealm.sharedRealm, tableQuery, null, null, subscriptionAction.name);
        } else {
            osResults = OsResults.createFromQuery(caseRealm.sharedRealm, tableQuery, null, null);
        }
        RealmResults results;
        if (0 != 0) {
            results = new RealmResults<>((io.realm.BaseRealm) caseRealm, osResults, (String) null);
        } else {
            // The results are typed by UserGroup.class, so rows come back as UserGroup objects.
            results = new RealmResults<>(caseRealm, osResults, UserGroup.class);
        }
        results.realm.checkIfValid();
        OsResults loadedResults = results.osResults;
        // Evaluates the query now if it has not been loaded and notifies listeners, so
        // userGroupResults holds data when a dialog reads it.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        userGroupResults = results;

        // Rebuilds the options menu now that caseDetails and archived are set; onCreateOptionsMenu
        // reveals items only when caseDetails is present.
        invalidateOptionsMenu();

        // Without team members, only the signed-in user's own name is known.
        if(user.getTeamMembers() == null || user.getTeamMembers().size() == 0){
            userNames.put(user.getId(), user.getName());
        }
        else{
            for (TeamMembersModel member: user.getTeamMembers()){
                userNames.put(member.getId(), member.getName());
            }
        }

        String case_id = caseDetails.getId();
        // Whether the case was saved for offline use is stored as a boolean in shared preferences,
        // keyed by the case id.
        boolean offlineAvailable = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .getBoolean(case_id, false);
        if (offlineAvailable) {
            offlineIndicator.setVisibility(View.VISIBLE);
        }

        // Case type, number and year are joined with slashes; an empty result hides the row.
        String typeIdYear = new NotificationText().joinWithSlash(caseDetails.getCase_type(),caseDetails.getCase_id(), caseDetails.getCase_year());

        if (!typeIdYear.equals("")) {
            typeIdYearText.setText(typeIdYear);

        } else {
            typeIdYearText.setVisibility(View.GONE);
        }
        forumNameText.setText(caseDetails.getForum());
        if (caseDetails.getCnr() != null) {
            cnrText.setText("CNR: " + caseDetails.getCnr());
            cnrText.setVisibility(View.VISIBLE);
        }else {
            cnrText.setVisibility(View.GONE);
        }
        // The "vs" separator stays only when both parties are present; a missing petitioner or
        // respondent hides it.
        if (caseDetails.getPetitioner() != null) {
            petitionerText.setText(caseDetails.getPetitioner());
            vsText.setVisibility(View.VISIBLE);
        } else {
            petitionerText.setVisibility(View.GONE);
            vsText.setVisibility(View.GONE);
        }

        if (caseDetails.getRespondent() != null) {
            respondentText.setText(caseDetails.getRespondent());
        } else {
            respondentText.setVisibility(View.GONE);
            vsText.setVisibility(View.GONE);
        }

        // Custom cases get an editable header: a next-date line that opens the date picker and an
        // editable forum row. Other cases show the tentative flag, and when the next date equals
        // the fixed string compared below, the whole hearing card is hidden.
        if (caseDetails.getCustom()) {
            // Missing parts show as dashes. Court 5 with no item gives "Court 5, Item - ", and
            // neither value gives "Court - , Item - ".
            String courtItem = "Court - ";
            if (caseDetails.getCourt_num() != null) {
                courtItem = "Court " + caseDetails.getCourt_num();
            }
            if(caseDetails.getItem_num()!=null){
                courtItem = courtItem + ", Item "+ caseDetails.getItem_num();
            }else{
                courtItem = courtItem + ", Item - ";
            }
            if (!courtItem.equals("")) {
                courtItemText.setText(courtItem);
            } else {
                courtItemText.setVisibility(View.GONE);
            }
            if (caseDetails.getBench_csv() != null) {
                benchText.setText("Bench: "+ caseDetails.getBench_csv());
            }else {
                benchText.setVisibility(View.GONE);
            }

            if(caseDetails.getNext_date().equals("909877899")){
                nextHearingDateText.setText("Next date not available");
            }else{
                nextHearingDateText.setText(DateFormatUtils.formatNextDate(caseDetails.getNext_date()));
            }

            // The line reads as the formatted date plus three spaces and "Add Listing". The span
            // below starts 11 characters from the end, which is the length of "Add Listing".
            // Tapping anywhere on the line opens the date picker.
            String dateText = nextHearingDateText.getText()+"   Add Listing";
            SpannableString span = new SpannableString(dateText);

            // colour the trailing "Add Listing"
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), dateText.length()-11,dateText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            nextHearingDateText.setText(span);
            nextHearingDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(CaseDetailActivity.this);
                }
            });
            forumEditIcon.setVisibility(View.VISIBLE);
            forumEditLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditCaseDialog(CaseDetailActivity.this);
                }
            });

        } else {
            if (caseDetails.getNext_date().equals("909877899")) {
                caseCardLayout.setVisibility(View.GONE);
            } else {
                nextHearingDateText.setText(DateFormatUtils.formatNextDate(caseDetails.getNext_date()));
                 // A null or zero value counts as not tentative; any other value shows the
                 // indicator.
                 if(caseDetails.getIs_tentative() != null && caseDetails.getIs_tentative() != 0){
                     tentativeIndicator.setVisibility(View.VISIBLE);
                }else {
                     tentativeIndicator.setVisibility(View.GONE);
                 }
                String courtItem = "Court - ";
                if (caseDetails.getCourt_num() != null) {
                    courtItem = "Court " +caseDetails.getCourt_num();
                }
                if(caseDetails.getItem_num()!=null){
                    courtItem = courtItem + ", Item "+ caseDetails.getItem_num();
                }else{
                    courtItem = courtItem + ", Item - ";
                }
                if (!courtItem.equals("")) {
                    courtItemText.setText(courtItem);
                } else {
                    courtItemText.setVisibility(View.GONE);
                }
                if (caseDetails.getBench_csv() != null) {
                    benchText.setText("Bench: "+ caseDetails.getBench_csv());
                } else {
                    benchText.setVisibility(View.GONE);
                }
                // Non-custom cases have no forum editing, so the icon is hidden and the click
                // handler is removed, which also clears a handler set by an earlier bind.
                forumEditIcon.setVisibility(View.GONE);
                forumEditLayout.setOnClickListener(null);
            }
        }
        if (caseDetails.getStage() != null) {
            stageText.setText("Stage: "+ caseDetails.getStage());
        } else {
            stageText.setVisibility(View.GONE);
        }
        if (caseDetails.getSubject() != null) {
            subjectText.setText("Subject: "+ caseDetails.getSubject());
        } else {
            subjectText.setVisibility(View.GONE);
        }
        if (caseDetails.getIs_disposed() != null && caseDetails.getIs_disposed()) {
            disposedIndicator.setVisibility(View.VISIBLE);
        } else {
            disposedIndicator.setVisibility(View.GONE);
        }

        // The file number is stored on the usercase, not on the case.
        if (caseDetails.getUsercase().getCase_fnum() != null) {
            fileNumberText.setVisibility(View.VISIBLE);
            fileNumberText.setText("File Number: " + caseDetails.getUsercase().getCase_fnum());
        } else {
            fileNumberText.setVisibility(View.GONE);
        }

        // Label chips appear only when the user's label permission is true and the usercase has at
        // least one label; otherwise the row is hidden.
        if(user!=null && user.getPermissions().getLabels()!=null && user.getPermissions().getLabels()
                && caseDetails.getUsercase().getLabels() != null && caseDetails.getUsercase().getLabels().size() > 0) {
            labelsLayout.setVisibility(View.VISIBLE);
            labelsLayout.removeAllViews();
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lparams.setMargins(4,4,4,4);
            List<LabelModel> linkedLabels = caseDetails.getUsercase().getLabels();
            labelIdList.clear();
            View.OnClickListener labelClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabelModel label = (LabelModel) view.getTag();
                    Intent intent = new Intent(CaseDetailActivity.this, LabelResourcesActivity.class);
                    intent.putExtra("label_id", label.getId());
                    intent.putExtra("label_name", label.getName());
                    startActivity(intent);
                }
            };
            if (linkedLabels != null && linkedLabels.size() != 0) {
                for(LabelModel label : linkedLabels) {
                    TextView textViewChip = new TextView(this);
                    textViewChip.setTextSize(16);
                    textViewChip.setPadding(18,2,18,2);
                    // mutate() gives each chip its own drawable state, so setting one chip's
                    // colour does not recolour the other chips that share the resource.
                    textViewChip.setBackground(getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
                    GradientDrawable bgShape = (GradientDrawable) textViewChip.getBackground();
                    bgShape.setColor(Color.parseColor(label.getColor()));
                    textViewChip.setLayoutParams(lparams);
                    textViewChip.setText(label.getName());
                    textViewChip.setTag(label);

                    // Dark label colours get white text; lighter ones get the normal text colour.
                    if(AppUtils.isDarkColor(label.getColor())){
                        textViewChip.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        textViewChip.setTextColor(getResources().getColor(R.color.text));
                    }
                    textViewChip.setOnClickListener(labelClickListener);

                    // Inserting at index 0 reverses the order: the last label in the list is drawn
                    // first.
                    labelsLayout.addView(textViewChip, 0);
                    labelIdList.add(label.getId());
                }
            }

        } else {
            labelsLayout.setVisibility(View.GONE);
        }

        // The file-number and party-detail handlers, and the people and attribute sections below,
        // all need the stored user.
        if (user != null) {
            // Editing is allowed when the case modify permission is present and non-zero. This
            // flag gates the edit icons, the file-number dialog, assignee and group editing, and
            // hierarchy editing.
            boolean editable = user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms()!=null
                    && user.getNewPermissions().getCaseNPerms().getModify().floatValue() != 0.0F;
            if (editable) {
                fileNumberText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_edit_grey_300_18dp, 0);
                fileNumberText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFileNumberDialog(CaseDetailActivity.this);
                    }
                });
            }

            // The party-details screen always opens and is told whether editing is allowed. Its
            // result comes back as request code 6.
            petResLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(CaseDetailActivity.this, PetResDetailsActivity.class)
                            .putExtra("case_id", caseId).putExtra("editable", editable), 6);
                }
            });
            // The assignee, user-group, picker and hierarchy sections appear only for users with
            // at least one team member.
            if(user.getTeamMembers() !=null && user.getTeamMembers().size() > 0){
                assigneesTitle.setVisibility(View.VISIBLE);
                assigneeNamesText.setVisibility(View.VISIBLE);
                assigneeIdList.clear();
                assigneeNameList.clear();
                String assigneeName = "";

                // A null subscriber list is treated as no subscribers.
                String subscribers_csv = caseDetails.getUsercase().getSubscribers_csv() == null ?
                        "" : caseDetails.getUsercase().getSubscribers_csv();
                assigneeChecked = new boolean [user.getTeamMembers().size()];
                // added ids of assignees
                ArrayList<String> assigneeIdListDup = new ArrayList<>();
                for (int i = 0; i < user.getTeamMembers().size(); i++) {
                    TeamMembersModel teamMember = user.getTeamMembers().get(i);
                    assigneeIdList.add(teamMember.getId());
                    assigneeNameList.add(teamMember.getName());
                    // A member counts as assigned when its id occurs anywhere in the
                    // comma-separated subscriber string.
                    if (subscribers_csv.contains(teamMember.getId())) {
                        assigneeName = assigneeName+ teamMember.getName() + ", ";
                        assigneeChecked[i] = true;
                        assigneeIdListDup.add(teamMember.getId());
                    } else {
                        assigneeChecked[i] = false;
                    }
                }
                // Names are joined with ", " and the last two characters are removed: members A
                // and B give "A, B, " and then "A, B".
                if (assigneeName.length()==0){
                    assigneeNamesText.setText("(No team members assigned to this case)");
                }
                else{
                    assigneeNamesText.setText(assigneeName.substring(0, assigneeName.length() - 2));
                }
                userGroupsContainer.setVisibility(View.VISIBLE);
                userGroupsTitle.setVisibility(View.VISIBLE);
                userGroupNamesText.setVisibility(View.VISIBLE);
                userGroupNamesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUserGroupsDialog(CaseDetailActivity.this, editable);
                    }
                });
                // The case's current groups fill userGroupIdSet, which seeds the group dialog, and
                // they build the names text the same way as the assignee names.
                List<UserGroup> groups = caseDetails.getUsercase().getUsergroups();
                userGroupIdSet.clear();

                String userGroupsName = "";
                if (groups != null && !groups.isEmpty()) {
                    for (UserGroup group: groups) {
                        userGroupIdSet.add(group.getId());
                        userGroupsName = userGroupsName + group.getName() + ", ";
                    }
                }

                if (userGroupsName.length()==0){
                    userGroupNamesText.setText("(No user groups assigned to this case)");
                }
                else{
                    userGroupNamesText.setText(userGroupsName.substring(0, userGroupsName.length() - 2));
                }

                // A tap shows the assigned users captured in this bind; the dialog offers EDIT
                // only when editable.
                assigneeNamesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAssigneesDialog(CaseDetailActivity.this, assigneeIdListDup, editable);
                    }
                });
                if (editable) {
                    assigneeNamesText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_edit_grey_300_18dp, 0);
                    userGroupNamesText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_edit_grey_300_18dp, 0);
                }

                // Custom attribute pickers come from team preferences. Without a usercase picker
                // config, the plain assignee container is shown and the attributes area is hidden.
                if(teamPreferences!=null && teamPreferences.getUserManagement()!=null &&
                        teamPreferences.getUserManagement().getPickers()!= null &&
                        teamPreferences.getUserManagement().getPickers().getUsercasePickerConfig()!=null){
                    // Cleared first so repeated binds do not stack picker rows.
                    attributesLayout.removeAllViews();
                    UserAttributePickerResourceConfig usercasePickerConfig = teamPreferences.getUserManagement().getPickers().getUsercasePickerConfig();
                    if(usercasePickerConfig.getCustomPickers() != null) {


                        List<CustomUserAttributePicker> pickerConfigs = new ArrayList<>(usercasePickerConfig.getCustomPickers());
                        // When the config asks for a generic picker, an "Other Subscribers" entry
                        // with key other_subscribers and empty relations is added after the custom
                        // pickers.
                        if (usercasePickerConfig.isShowGeneric()) {
                            pickerConfigs.add(new CustomUserAttributePicker("Other Subscribers", "other_subscribers", new JsonObject()));
                        }
                        for (CustomUserAttributePicker userAttributePickerConfig : pickerConfigs) {
                            View pickerLayout = layoutInflater.inflate(R.layout.picker_text_item_layout, null);
                            TextView pickerTitle = pickerLayout.findViewById(R.id.picker_title);
                            pickerTitle.setText(userAttributePickerConfig.getName() + ":");
                            ArrayList<String> selectedIds = new ArrayList<>();
                            // Selected ids are read from attributeSubscribers under the picker's
                            // key as a JSON string array. The row lists the names of those ids
                            // found in userNames and skips the others.
                            if (caseDetails.getUsercase().getAttributeSubscribers() != null &&
                                    caseDetails.getUsercase().getAttributeSubscribers().has(userAttributePickerConfig.getKey())) {
                                ArrayList<String> subscribers = new Gson().fromJson(
                                        caseDetails.getUsercase().getAttributeSubscribers().get(userAttributePickerConfig.getKey()),
                                        new TypeToken<ArrayList<String>>() {
                                        }.getType());
                                if (subscribers != null) {
                                    selectedIds.addAll(subscribers);
                                    ArrayList<String> assigne_subscribers = new ArrayList<>();
                                    for (String subscriber : subscribers) {
                                        if (userNames.containsKey(subscriber)) {
                                            assigne_subscribers.add(userNames.get(subscriber));
                                        }
                                    }
                                    TextView pickedAttrsText = pickerLayout.findViewById(R.id.picker_values);
                                    pickedAttrsText.setText(TextUtils.join(", ", assigne_subscribers));
                                    // With existing subscribers, a tap first shows the list of
                                    // assigned users; with none, it goes straight to the picker
                                    // (request 49). Rows are tappable whether or not editing is
                                    // allowed; only the edit icon depends on it.
                                    pickerLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showAssigneesPickerDialog(CaseDetailActivity.this, selectedIds, editable,
                                                    userAttributePickerConfig.getKey(), userAttributePickerConfig.getRelations());
                                        }
                                    });
                                } else {
                                    pickerLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openUserAttributePicker(CaseDetailActivity.this, selectedIds, userAttributePickerConfig.getKey(),
                                                    userAttributePickerConfig.getRelations());
                                        }
                                    });
                                }
                            } else {
                                pickerLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        openUserAttributePicker(CaseDetailActivity.this, selectedIds, userAttributePickerConfig.getKey(),
                                                userAttributePickerConfig.getRelations());
                                    }
                                });
                            }

                            if (editable) {
                                View editIcon = pickerLayout.findViewById(R.id.picker_edit);
                                editIcon.setVisibility(View.VISIBLE);
                            }

                            attributesLayout.addView(pickerLayout);
                        }
                    }
                }
                else{
                    assigneeContainer.setVisibility(View.VISIBLE);
                    attributesLayout.setVisibility(View.GONE);
                }

                // Hierarchies show only when team preferences define user attributes. Each
                // hierarchy becomes one line of "display name: value name" pairs; an attribute
                // whose key maps to "Region" with value "North" gives "Region: North".
                if(teamPreferences!=null && teamPreferences.getUserManagement()!=null && teamPreferences.getUserManagement().getAttributes() != null){

                    if(caseDetails.getAttributeHierarchies()!=null && caseDetails.getAttributeHierarchies().size() > 0){
                        // Maps each attribute key to its display name, so each value is labelled
                        // by its type.
                        HashMap<String, String> attributeMap = new HashMap<>();
                        for (UserAttribute attribute : teamPreferences.getUserManagement().getAttributes()){
                            attributeMap.put(attribute.getKey(), attribute.getDisplayName());
                        }
                        ArrayList<String> hierarchyLines = new ArrayList<>();
                        for (UserAttributeHierarchy hierarchy : caseDetails.getAttributeHierarchies()){
                            ArrayList<String> attrs = new ArrayList<>();
                            for(UserAttributeHierarchyAttribute attr : hierarchy.getAttributes()){
                                // Attributes without a value are left out of the line.
                                if(attr.getValue() != null){
                                    attrs.add(attributeMap.get(attr.getValue().getType()) + ": " + attr.getValue().getName());
                                }
                            }
                            hierarchyLines.add(TextUtils.join(", ", attrs));
                        }
                        hierarchiesText.setText(TextUtils.join("\n", hierarchyLines));
                    }
                    else{
                        hierarchiesText.setText("No Linked Hierarchy");
                    }
                    hierarchiesTitle.setVisibility(View.VISIBLE);
                    hierarchiesText.setVisibility(View.VISIBLE);
                    // Editing opens the hierarchy picker with the current hierarchies as JSON and
                    // returns request 59; it needs a connection. When editing is not allowed, the
                    // icon and handler are cleared so none from an earlier bind remains.
                    if(editable){
                        hierarchiesText.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_edit_grey_300_18dp, 0);
                        hierarchiesText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                if(connectivityChecker.isConnected()){
                                    Intent hierarchyIntent = new Intent(CaseDetailActivity.this, UserAttributeHierarchyPicker.class);
                                    hierarchyIntent.putExtra("resource", "usercases");
                                    if(caseDetails.getAttributeHierarchies()!=null) {
                                        hierarchyIntent.putExtra("hierarchy", new Gson().toJson(caseDetails.getAttributeHierarchies()));
                                    }
                                    startActivityForResult(hierarchyIntent, 59);
                                }
                                else{
                                    showNoInternetToast();
                                }
                            }
                        });
                    }else {
                        hierarchiesText.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, 0, 0);
                        hierarchiesText.setOnClickListener(null);
                    }
                }
            }
        }

        // Cards are rebuilt from scratch on every bind, with a new adapter each time.
        paperCards.clear();
        papersByType.clear();

        buildPaperCards();

        PaperCardAdapter cardsAdapter = new PaperCardAdapter(paperCards, this);
        paperCardsList.setAdapter(cardsAdapter);

        caseUpdatesText.setVisibility(View.VISIBLE);
        // The slide-in runs once, on the first bind, over 600 ms.
        if (firstLoad) {
            firstLoad = false;
            Slide slide = AppHelpers.createSlide(600L);
            TransitionManager.beginDelayedTransition(paperCardsList, slide);
        }
    }
    /**
     * Adds cards for the lead case's papers. They are grouped into papersByType under "lc" plus
     * their type, and untyped papers are skipped. Only keys with that prefix become cards, so the
     * case's own groups already in the map are not repeated. Card order follows HashMap iteration,
     * not the order of the papers.
     */
    public final void addLeadCasePaperCards(List<Paper> leadCasePapers) {
        for (Paper paper : leadCasePapers) {
            if (paper.getType() != null) {
                if (papersByType.containsKey("lc"+paper.getType())) {
                    papersByType.get("lc"+paper.getType()).add(paper);
                } else {
                    ArrayList<Paper> papers = new ArrayList<>();
                    papers.add(paper);
                    papersByType.put("lc"+paper.getType(), papers);
                }
            }
        }

        for (Map.Entry<String, List<Paper>> entry : papersByType.entrySet()) {
            if (entry.getKey().startsWith("lc")) {
                String title;
                Paper firstP = entry.getValue().get(0);

                PaperCard card;
                // The helper appends to the title and returns the entry's papers. The separator is
                // "S (" for most types and " (" for history, and the count plus ")" close it, so
                // three papers of one type end in "S (3)".
                if (!firstP.getType().equals("history")) {
                    StringBuilder titleBuilder = new StringBuilder("LEAD CASE ");
                    List<Paper> papers = (List<Paper>) AppHelpers.appendTypeAndGetValue(firstP, titleBuilder, "S (", entry);
                    card = new PaperCard(titleBuilder.append(papers.size()).append(")").toString());
                } else {
                    StringBuilder titleBuilder = new StringBuilder("LEAD CASE ");
                    List<Paper> papers = (List<Paper>) AppHelpers.appendTypeAndGetValue(firstP, titleBuilder, " (", entry);
                    card = new PaperCard(titleBuilder.append(papers.size()).append(")").toString());
                }

                // The card type equals the map key, which onColoredTextClicked uses to find the
                // first paper.
                card.setPaperType("lc"+firstP.getType());
                StringBuilder info;
                // Known types get a "Read Last ..." action and history gets none. Any other type
                // uses the green icon; if the first paper has no date, the card shows that paper's
                // name instead of latest info.
                switch (entry.getKey()) {
                    case "lcoffice report":
                        title = "Read Last Lead Case Office Report";
                        info = AppHelpers.prepareCard(card, R.drawable.orders_blue, title, "Latest: ");
                        AppHelpers.appendText(typeIdYearText, info, "\n");
                        AppHelpers.setLatestInfo(papersByType.get("lc"+firstP.getType()).get(0), info, card);
                        break;

                    case "lcjudgment":
                        title = "Read Last Lead Case Judgment";
                        info = AppHelpers.prepareCard(card, R.drawable.orders_blue, title, "Latest: ");
                        AppHelpers.appendText(typeIdYearText, info, "\n");
                        AppHelpers.setLatestInfo(papersByType.get("lc"+firstP.getType()).get(0), info, card);
                        break;

                    case "lcnotice":
                        title = "Read Last Lead Case Notice";
                        info = AppHelpers.prepareCard(card, R.drawable.orders_blue, title, "Latest: ");
                        AppHelpers.appendText(typeIdYearText, info, "\n");
                        AppHelpers.setLatestInfo(papersByType.get("lc"+firstP.getType()).get(0), info, card);
                        break;
                    case "lchistory":
                        info = AppHelpers.prepareCard(card, R.drawable.orders_blue, null, "Latest: ");
                        AppHelpers.appendText(typeIdYearText, info, "\n");
                        AppHelpers.setLatestInfo(papersByType.get("lc"+firstP.getType()).get(0), info, card);
                        break;
                    case "lcorder":
                        info = AppHelpers.prepareCard(card, R.drawable.orders_blue, "Read Last Lead Case Order", "Latest: ");
                        AppHelpers.appendText(typeIdYearText, info, "\n");
                        AppHelpers.setLatestInfo(papersByType.get("lc"+firstP.getType()).get(0), info, card);
                        break;

                    default:
                        card.setIcon(R.drawable.orders_green);
                        card.setColoredText(null);
                        if (firstP.getDate() != null) {
                            info = new StringBuilder("Latest: ");
                            AppHelpers.appendText(typeIdYearText, info, "\n");
                            AppHelpers.setLatestInfo(papersByType.get("lc"+firstP.getType()).get(0), info, card);
                        } else {
                            card.setInfo(firstP.getName());
                        }
                }

                paperCards.add(card);
            }
        }
    }

    /**
     * Appends cards to paperCards in a fixed sequence, each behind its own permission. The
     * sequence is: case summary, linked acts (always shown), listings, orders and the other paper
     * types with lead-case papers, connected cases and applications, extra details, tasks, notes,
     * expenses, invoices, documents, inventory, clients and linked resources. Permission levels
     * are numbers, and a non-zero value means granted. It expects user and caseDetails to be set
     * and both collections to be empty.
     */
    public final void buildPaperCards() {

        if(user.getPermissions()!= null && user.getPermissions().canViewCaseSummary()) {
            PaperCard caseSummaryCard = AppHelpers.createCard("CASE SUMMARY", "case_summary", R.drawable.listings, null, "Tap to view a compiled Case Summary");
            paperCards.add(caseSummaryCard);
        }
        PaperCard linkedActCard = AppHelpers.createCard("LINKED ACTS", "acts", R.drawable.cases, null, "Tap to view Linked Acts");
        paperCards.add(linkedActCard);

        //for listing
        if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getListings().floatValue() != 0.0F) {
            // The first listing is shown as the latest. "View More Info" is offered unless its
            // item number, court number and extract blob are all missing.
            if (caseDetails.getListings() != null && caseDetails.getListings().size() != 0) {
                Listing cause_list = caseDetails.getListings().get(0);
                PaperCard listingsCard = new PaperCard("LISTINGS (" + caseDetails.getListings().size() + ")");
                listingsCard.setPaperType("listing");
                listingsCard.setIcon(R.drawable.listings);
               if(cause_list.getItem_num()==null && cause_list.getCourt_num()==null && cause_list.getBlob_id()==null){
                   listingsCard.setColoredText(null);
               }else{
                   listingsCard.setColoredText("View More Info");
               }
                listingsCard.setInfo("Latest: " + cause_list.getCauselist_type() + "\n"
                        + DateFormatUtils.formatDate(cause_list.getDated()));

                paperCards.add(listingsCard);

            } else {
                PaperCard listingsCard = AppHelpers.createCardWithColoredText("LISTINGS", "listing", R.drawable.listings, null);
                listingsCard.setInfo("(This case has no listings yet)", true);
                paperCards.add(listingsCard);

            }
        }

        //for orders
        if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getOrders().floatValue() != 0.0F) {
            // Groups the case's papers by type in list order, so get(0) of each group is the first
            // paper of that type as received. Untyped papers are skipped.
            if (caseDetails.getPapers() != null) {
                for (Paper paper : caseDetails.getPapers()) {
                    if (paper.getType() == null) continue;
                    if (papersByType.containsKey(paper.getType())) {
                        papersByType.get(paper.getType()).add(paper);
                    } else {
                        ArrayList<Paper> papers = new ArrayList<>();
                        papers.add(paper);
                        papersByType.put(paper.getType(), papers);
                    }
                }
                // Orders always get a card, empty or not; other types appear only when papers of
                // that type exist.
                if (!papersByType.containsKey("order")) {
                    PaperCard ordersCard = AppHelpers.createCardWithColoredText("ORDERS", "order", R.drawable.orders_blue, null);
                    ordersCard.setInfo("(No orders for this case yet)", true);
                    paperCards.add(ordersCard);
                } else {
                    PaperCard ordersCard = new PaperCard("ORDERS (" + papersByType.get("order").size() + ")");
                    ordersCard.setPaperType("order");
                    ordersCard.setIcon(R.drawable.orders_blue);
                    ordersCard.setColoredText("Read Last Order");
                    StringBuilder info = new StringBuilder();
                    info.append("Latest: ");
                    AppHelpers.appendText(typeIdYearText, info, "\n");
                    AppHelpers.setLatestInfo(papersByType.get("order").get(0), info, ordersCard);

                    paperCards.add(ordersCard);
                }
                String title;
                // Every other group becomes a card in HashMap order. Lead-case groups are added
                // after this loop, so no key carries the "lc" prefix yet.
                for (Map.Entry<String, List<Paper>> entry : papersByType.entrySet()) {

                    if (!entry.getKey().equals("order")) {
                        Paper firstP = entry.getValue().get(0);
                        PaperCard card;
                        if (!firstP.getType().equals("history")) {
                            StringBuilder titleBuilder = new StringBuilder();
                            List<Paper> papers = (List<Paper>) AppHelpers.appendTypeAndGetValue(firstP, titleBuilder, "S (", entry);
                            card = new PaperCard(titleBuilder.append(papers.size()).append(")").toString());
                        } else {
                            StringBuilder titleBuilder = new StringBuilder();
                            List<Paper> papers = (List<Paper>) AppHelpers.appendTypeAndGetValue(firstP, titleBuilder, " (", entry);
                            card = new PaperCard(titleBuilder.append(papers.size()).append(")").toString());
                        }
                        card.setPaperType(firstP.getType());

                        StringBuilder info;
                        switch (entry.getKey()) {
                            case "office report":
                                title = "Read Last Office Report";
                                info = AppHelpers.prepareCard(card, R.drawable.orders_blue, title, "Latest: ");
                                AppHelpers.appendPaperDetails(firstP, info, "\n");
                                AppHelpers.setLatestInfo(papersByType.get(firstP.getType()).get(0), info, card);
                                break;

                            case "judgment":
                                title = "Read Last Judgment";
                                info = AppHelpers.prepareCard(card, R.drawable.orders_blue, title, "Latest: ");
                                AppHelpers.appendPaperDetails(firstP, info, "\n");
                                AppHelpers.setLatestInfo(papersByType.get(firstP.getType()).get(0), info, card);
                                break;

                            case "notice":
                                title = "Read Last Notice";
                                info = AppHelpers.prepareCard(card, R.drawable.orders_blue, title, "Latest: ");
                                AppHelpers.appendPaperDetails(firstP, info, "\n");
                                AppHelpers.setLatestInfo(papersByType.get(firstP.getType()).get(0), info, card);
                                break;

                            case "history":
                                info = AppHelpers.prepareCard(card, R.drawable.orders_blue, null, "Latest: ");
                                AppHelpers.appendPaperDetails(firstP, info, "\n");
                                AppHelpers.setLatestInfo(papersByType.get(firstP.getType()).get(0), info, card);
                              break;

                            default:
                                card.setIcon(R.drawable.orders_green);
                                card.setColoredText(null);
                                if (firstP.getDate() != null) {
                                    info = new StringBuilder("Latest: ");
                                    AppHelpers.appendPaperDetails(firstP, info, "\n");
                                    AppHelpers.setLatestInfo(papersByType.get(firstP.getType()).get(0), info, card);
                                } else {
                                    card.setInfo(firstP.getName());
                                }
                        }

                        paperCards.add(card);
                    }
                }

            }
            // Lead-case cards are built only under the orders permission, and only when the lead
            // case has papers.
            if (caseDetails.getLead_case() != null) {
                if(caseDetails.getLead_case().getPapers() != null &&
                        caseDetails.getLead_case().getPapers().size()!= 0) {
                    addLeadCasePaperCards(caseDetails.getLead_case().getPapers());

                }

            }

        }
        if (caseDetails.getRelatedMatters() != null) {
            if (caseDetails.getRelatedMatters().getConnected() != null && !caseDetails.getRelatedMatters().getConnected().isEmpty()) {
                PaperCard connectedCaseCard = AppHelpers.createCardWithInfo("CONNECTED CASES", "connected_case",
                        R.drawable.listings, "Click here to view the connected cases\n");
                paperCards.add(connectedCaseCard);
            }
            if(caseDetails.getRelatedMatters().getApplication()!=null && !caseDetails.getRelatedMatters().getApplication().isEmpty()){
                PaperCard applicationsCard = AppHelpers.createCardWithInfo("APPLICATIONS", "application", R.drawable.listings,
                        "Click here to view the applications\n");
                paperCards.add(applicationsCard);

                // The application orders card is offered only while connected.
                if(connectivityChecker.isConnected()){
                    PaperCard appOrdersCard = AppHelpers.createCardWithInfo("APPLICATION ORDERS", "application_orders", R.drawable.listings,
                            "Click here to view tracked applications' orders\n");
                    paperCards.add(appOrdersCard);
                }
            }
        }
        // Extra details need both a config and a details string that parses to a non-empty JSON
        // object.
        if (caseDetails.getExtraDetailsConfig() != null && caseDetails.getExtraDetailsString() != null
                && ((JsonObject) new Gson().fromJson(caseDetails.getExtraDetailsString(),
                        new TypeToken<JsonObject>() {}.getType())).size() > 0) {
            PaperCard extraDetailsCard = AppHelpers.createCardWithInfo("EXTRA DETAILS", "extra_details", R.drawable.listings,
                    "Click here to view extra details\n");
            paperCards.add(extraDetailsCard);
        }

        //for Tasks
        if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getTasks() != null
                && user.getNewPermissions().getCaseNPerms().getTasks().getView().floatValue() != 0.0F ) {
            // The title counts tasks whose status is "pending", while the text shows the first
            // task in the list. The text is cut to 65 characters plus "...", so a 70-character
            // task shows its first 65. After the assignee's name comes OVERDUE if the due time has
            // passed, or a relative due time otherwise.
            if (caseDetails.getTasks() != null && caseDetails.getTasks().size() != 0) {
                int count = 0;
                for (Task task : caseDetails.getTasks()) {
                    if (task.getStatus().equals("pending")) {
                        count++;
                    }
                }
                List<Task> pendingCases = caseDetails.getTasks();
                        Task pendingTask = pendingCases.get(0);

                        PaperCard tasksCard = new PaperCard("TASKS (" + count + " pending)");
                        tasksCard.setPaperType("task");
                        tasksCard.setIcon(R.drawable.tasks);
                        String taskInfo = pendingTask.getTask();

                        if (taskInfo.length() > 65){
                            taskInfo = taskInfo.substring(0, 65) + "...";
                        }
                        tasksCard.setInfo(taskInfo);
                        // The due time is parsed as ISO 8601 and compared with the current clock
                        // in milliseconds.
                        DateTime dueDateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(pendingTask.getDue());
                        DateTime dueDisplayDateTime = new DateTime(dueDateTime);
                        if (dueDisplayDateTime.getMillis()< System.currentTimeMillis()) {
                            taskInfo = taskInfo + " (OVERDUE)\n - " + userNames.get(pendingTask.getAssigned_to());
                        } else {
                            // The third argument is the minimum resolution, in milliseconds, for
                            // the relative time span.
                            CharSequence relTimeAgo = DateUtils.getRelativeTimeSpanString(dueDisplayDateTime.getMillis(), System.currentTimeMillis(),
                                    262144L);
                            taskInfo = taskInfo + "\n - " + userNames.get(pendingTask.getAssigned_to())
                                    + " \u2022 Due : " + relTimeAgo.toString();
                        }
                        tasksCard.setInfo(taskInfo);
                        tasksCard.setColoredText("+ New Task");
                        paperCards.add(tasksCard);

            }
            else {
                PaperCard tasksCard = AppHelpers.createCardWithFlaggedInfo("TASKS", "task", R.drawable.tasks, "(No tasks for this case)", true);
                tasksCard.setColoredText("+ New Task");
                paperCards.add(tasksCard);
            }
        }
        if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getNotes() != null
                && user.getNewPermissions().getCaseNPerms().getNotes().getView().floatValue() != 0.0F ) {
            if (caseDetails.getNotes() != null && caseDetails.getNotes().size() != 0) {
                // The latest note is the last one in the list. Its content is cut at 65
                // characters, like tasks, and is followed by the author and the creation date.
                NotesModel notesLatest = caseDetails.getNotes().get(caseDetails.getNotes().size()-1);
                         PaperCard notesCard = new PaperCard("NOTES (" + caseDetails.getNotes().size() + ")");
                        notesCard.setPaperType("note");
                        notesCard.setIcon(R.drawable.notes);
                if(user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getNotes() != null
                        && user.getNewPermissions().getCaseNPerms().getNotes().getAdd().floatValue() != 0.0F) {
                    notesCard.setColoredText("+ New Note");
                }
                String content =  notesLatest.getContent();
                if (content.length() > 65){
                    content = content.substring(0, 65) + "...";
                }
                notesCard.setInfo(content+"\n"+" - "+ notesLatest.getUser_name()+" \u2022 "+ DateFormatUtils.formatDate(notesLatest.getCreatedAt()));
                        paperCards.add(notesCard);
            } else {
                PaperCard notesCard = AppHelpers.createBasicCard("NOTES", "note", R.drawable.notes);
                if(user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getNotes() != null
                        && user.getNewPermissions().getCaseNPerms().getNotes().getAdd().floatValue() != 0.0F) {
                    notesCard.setColoredText("+ New Note");
                }
                notesCard.setInfo("(No notes taken for this case)", true);

                paperCards.add(notesCard);
            }
        }
        // Expenses and invoices both need the invoicing2 flag plus their own view permission. The
        // add permission adds the action text.
        if(user.getPermissions().getInvoicing2()!=null && user.getPermissions().getInvoicing2()){
            if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms()!=null && user.getNewPermissions().getCaseNPerms().getExpenses() != null
                    && user.getNewPermissions().getCaseNPerms().getExpenses().getView().floatValue() != 0.0F) {
                if(caseDetails.getExpenses() != null && caseDetails.getExpenses().size() != 0) {
                    PaperCard expensesCard = AppHelpers.createBasicCard("EXPENSES", "expense", R.drawable.clients);
                    if(user.getNewPermissions().getCaseNPerms() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses().getAdd().floatValue() != 0.0F) {
                        expensesCard.setColoredText("+ Add Expense");
                    }
                    expensesCard.setInfo("Click here to view the expenses for this case\n");

                    paperCards.add(expensesCard);
                }else{
                    PaperCard expensesCard = AppHelpers.createBasicCard("EXPENSES", "expense", R.drawable.clients);
                    if(user.getNewPermissions().getCaseNPerms() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses().getAdd().floatValue() != 0.0F) {
                        expensesCard.setColoredText("+ Add Expense");
                    }
                    expensesCard.setInfo("(No expenses added for this case)", true);

                    paperCards.add(expensesCard);
                }
            }
        }
        if(user.getPermissions().getInvoicing2()!=null && user.getPermissions().getInvoicing2()){
            if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                    && user.getNewPermissions().getCaseNPerms().getInvoices() != null
                    && user.getNewPermissions().getCaseNPerms().getInvoices().getView().floatValue() != 0.0F) {
                PaperCard invoicesCard;
                if(caseDetails.getUsercase().getInvoicesto() != null && !caseDetails.getUsercase().getInvoicesto().isEmpty()) {
                    // The count is the number of invoice entries on the usercase.
                    invoicesCard = new PaperCard("INVOICES (" + caseDetails.getUsercase().getInvoicesto().size() + ")");
                    invoicesCard.setInfo("Click here to view the invoices for this case\n");
                }else{
                    invoicesCard = new PaperCard("INVOICES");
                    invoicesCard.setInfo("(No invoices added for this case)\n", true);
                }
                invoicesCard.setPaperType("invoice");
                invoicesCard.setIcon(R.drawable.ic_credit_card_teal_600_24dp);
                if(user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getInvoices() != null
                        && user.getNewPermissions().getCaseNPerms().getInvoices().getAdd().floatValue() != 0.0F) {
                    invoicesCard.setColoredText("+ Schedule Invoice");
                }

                paperCards.add(invoicesCard);
            }
        }
        if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                && user.getNewPermissions().getCaseNPerms().getDocuments() != null
                && user.getNewPermissions().getCaseNPerms().getDocuments().getView().floatValue() != 0.0F) {
            if (caseDetails.getDocuments() != null && caseDetails.getDocuments().size() != 0) {
                // The first document is shown with its creation date and name, plus its tag in
                // brackets when the tag is non-empty.
                Document document = caseDetails.getDocuments().get(0);
                      PaperCard documentsCard = new PaperCard("DOCUMENTS (" + caseDetails.getDocuments().size() + ")");
                        documentsCard.setPaperType("document");
                        documentsCard.setIcon(R.drawable.documents);
                        String docInfo = document.getName();
                        if(document.getTag().length() != 0){
                            docInfo = docInfo + " [ " + document.getTag() + " ]";
                        }
                        if(user.getNewPermissions().getCaseNPerms() != null
                                && user.getNewPermissions().getCaseNPerms().getDocuments() != null
                                && user.getNewPermissions().getCaseNPerms().getDocuments().getAdd().floatValue() != 0.0F) {
                            documentsCard.setColoredText("+ Upload Document");
                        }
                        documentsCard.setInfo(DateFormatUtils.formatDate(document.getCreatedAt()) + "\n" + docInfo);
                        paperCards.add(documentsCard);
            }else {
                PaperCard documentsCard = AppHelpers.createBasicCard("DOCUMENTS", "document", R.drawable.documents);
                if(user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getDocuments() != null
                        && user.getNewPermissions().getCaseNPerms().getDocuments().getAdd().floatValue() != 0.0F) {
                    documentsCard.setColoredText("+ Upload Document");
                }

                documentsCard.setInfo("(No documents saved for this case\nYou can access your important drafts, images, etc through CaseDesk)", true);
                paperCards.add(documentsCard);
            }
        }
        // Inventory needs the timesheet flag as well as the inventory view permission.
        if(user.getPermissions()!=null && user.getPermissions().getTimesheet()!=null && user.getPermissions().getTimesheet()){
            if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                    && user.getNewPermissions().getCaseNPerms().getInventory() != null
                    && user.getNewPermissions().getCaseNPerms().getInventory().getView().floatValue() != 0.0F) {
                PaperCard inventoryCard = AppHelpers.createCard("INVENTORY", "inventory",
                        R.drawable.magic, null, "Click here to view the inventory for this case\n");
                paperCards.add(inventoryCard);
            }
        }
        // The clients card is added only when the usercase's client list is non-null. Names come
        // from each client's sortBy and are joined and trimmed like the assignee names; a hint
        // shows when no client has one.
        if(user.getPermissions().getCms()){
            PaperCard clientsCard = AppHelpers.createBasicCard("CLIENTS", "client", R.drawable.clients);
            if(user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms() != null
                    && user.getNewPermissions().getCaseNPerms().getClients() != null
                    && user.getNewPermissions().getCaseNPerms().getClients().getLink().floatValue() != 0.0F){
                clientsCard.setColoredText("+ Link Client");
            }else{
                clientsCard.setColoredText(null);
            }
            if(caseDetails.getUsercase().getClients() != null) {
                String clientsText = "";
                for (ContactLight client : caseDetails.getUsercase().getClients()) {
                    if (client.getSortBy() != null) {
                        clientsText = clientsText + client.getSortBy() + ", ";
                    }
                }
                if (clientsText.length() == 0) {
                    clientsCard.setInfo("(No clients linked with this case. You can send automatic case updates to linked clients)", true);
                } else {
                    clientsCard.setInfo(clientsText.substring(0, clientsText.length() - 2));
                }
                paperCards.add(clientsCard);
            }
        }
        // Linked resources depend on the separate link-resource show permission, not on the case
        // permissions.
        if(user.getNewPermissions() != null && user.getNewPermissions().getLinkResource() != null
                && user.getNewPermissions().getLinkResource().getShow().floatValue() != 0.0F){
            PaperCard linkResourceCard = AppHelpers.createCard("LINKED RESOURCES", "linkresource",
                    R.drawable.ic_linkresource_24, null, "Click here to view the linked resources for this case");
            paperCards.add(linkResourceCard);
        }

    }

    /**
     * Requests the extract text for the listing's blob and opens a dialog with a spinner;
     * blobCallback hides the spinner and fills in the text. The fields point at this dialog's
     * views, replacing any earlier ones.
     */
    public final void showCauselistExtract(Listing listing) {
        ApiClient apiClient = ApiClient.getInstance(this);
        apiClient.fetchBlob(listing.getBlob_id(),blobCallback);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.show_extract_layout, null);
        extractText = view.findViewById(R.id.extractTv);
        progressBar = view.findViewById(R.id.progress_bar);

        progressBar.setVisibility(View.VISIBLE);

        builder.setView(view);
        DialogInterface.OnClickListener dismissClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Dismiss", dismissClick);
        builder.show();
    }

    /**
     * Read-only mode lists only the case's groups, retitles the dialog and hides Save. Edit mode
     * lists every stored group with the case's groups preselected, and ConfirmSelectionListener
     * handles Save.
     */
    public static void showUserGroupsDialog(CaseDetailActivity activity, boolean isEditable) {
        AlertDialog.Builder userGroupsDialogBuilder = new AlertDialog.Builder(activity);
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView userGroupsRecycler = dialogLayout.findViewById(R.id.user_groups_list);
        TextView userGroupsDialogTitle = dialogLayout.findViewById(R.id.dialog_title);
        userGroupsDialogTitle.setTypeface(activity.typeface);
        AbstractList userGroups;
        if (!isEditable) {
            ((TextView) dialogLayout.findViewById(R.id.dialog_title)).setText("User groups assigned to this case");
            dialogLayout.findViewById(R.id.save_user_groups).setVisibility(View.GONE);
            userGroups = activity.caseDetails.getUsercase().getUsergroups();
        } else {
            userGroups = activity.userGroupResults;
        }
        final TeamGroupAdapter selectMultipleUserGroupAdapter = new TeamGroupAdapter(activity, userGroups, activity.userGroupIdSet, isEditable);

        userGroupsRecycler.setAdapter(selectMultipleUserGroupAdapter);
        userGroupsDialogBuilder.setView(dialogLayout);

        AlertDialog userGroupsDialog = userGroupsDialogBuilder.create();
        userGroupsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The returned window attributes receive the dialog's animation style before show().
        AppHelpers.dialogWindowAttributes(0,userGroupsDialog.getWindow(),userGroupsDialog)
                .windowAnimations = R.style.UserGroupsDialogAnimation;
        userGroupsDialog.show();

        dialogLayout.findViewById(R.id.save_user_groups).setOnClickListener(
                new ConfirmSelectionListener(activity, selectMultipleUserGroupAdapter, userGroupsDialog));

    }

    /**
     * Lists the given assignee ids with names from userNames, reusing the user-groups layout. EDIT
     * appears only when editable and is handled by AssigneeDialogOpener. Tapping a name reaches
     * onStringSelected.
     */
    public static void showAssigneesDialog(CaseDetailActivity activity, List<String> selectedAssignees, boolean isEditable) {
        ArrayList<IdValueModel> values = new ArrayList<>();

        for(String assigneeId : selectedAssignees){
            values.add(new IdValueModel(assigneeId, activity.userNames.get(assigneeId)));
        }
        AlertDialog.Builder userGroupsDialogBuilder = new AlertDialog.Builder(activity);
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView assigneesRecycler = dialogLayout.findViewById(R.id.user_groups_list);
        TextView assigneesDialogTitle = dialogLayout.findViewById(R.id.dialog_title);
        assigneesDialogTitle.setText("Users Assigned");
        Button assigneesDialogEdit = (AppCompatButton) dialogLayout.findViewById(R.id.save_user_groups);
        if (isEditable) {
            assigneesDialogEdit.setText("EDIT");
        } else {
            assigneesDialogEdit.setVisibility(View.GONE);
        }

        assigneesDialogEdit.setOnClickListener(new AssigneeDialogOpener(activity));

        final StringListAdapter adapter = new StringListAdapter(values, activity);
        assigneesRecycler.setAdapter(adapter);
        userGroupsDialogBuilder.setView(dialogLayout);

        AlertDialog userGroupsDialog = userGroupsDialogBuilder.create();
        userGroupsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppHelpers.dialogWindowAttributes(0,userGroupsDialog.getWindow(),userGroupsDialog)
                .windowAnimations = R.style.UserGroupsDialogAnimation;
        userGroupsDialog.show();
    }

    /**
     * Same list as showAssigneesDialog, but for one attribute picker. Its EDIT button passes the
     * current selection, the picker key and the relations to ShowCaseDetailListener.
     */
    public static void showAssigneesPickerDialog(CaseDetailActivity activity, ArrayList<String> selectedAssignees,
                                          boolean isEditable, String key, JsonObject relations) {
        ArrayList<IdValueModel> values = new ArrayList<>();

        for(String assigneeId : selectedAssignees){
            values.add(new IdValueModel(assigneeId, activity.userNames.get(assigneeId)));
        }
        AlertDialog.Builder userGroupsDialogBuilder = new AlertDialog.Builder(activity);
        View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null);
        RecyclerView assigneesRecycler = dialogLayout.findViewById(R.id.user_groups_list);
        TextView assigneesDialogTitle = dialogLayout.findViewById(R.id.dialog_title);
        assigneesDialogTitle.setText("Users Assigned");
        Button assigneesDialogEdit = (AppCompatButton) dialogLayout.findViewById(R.id.save_user_groups);
        if (isEditable) {
            assigneesDialogEdit.setText("EDIT");
        } else {
            assigneesDialogEdit.setVisibility(View.GONE);
        }

        assigneesDialogEdit.setOnClickListener(new ShowCaseDetailListener(activity, selectedAssignees, key, relations));

        final StringListAdapter adapter = new StringListAdapter(values, activity);
        assigneesRecycler.setAdapter(adapter);
        userGroupsDialogBuilder.setView(dialogLayout);

        AlertDialog userGroupsDialog = userGroupsDialogBuilder.create();
        userGroupsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AppHelpers.dialogWindowAttributes(0, userGroupsDialog.getWindow(), userGroupsDialog)
                .windowAnimations = R.style.UserGroupsDialogAnimation;
        userGroupsDialog.show();

    }

    /**
     * Static, so callbacks and external listeners can stop the spinner.
     */
    public static void hideRefreshIndicator(CaseDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    /**
     * Client linking needs a connection. The result returns as request 45, which refetches the
     * case.
     */
    public void openLinkContacts() {
        if (connectivityChecker.isConnected()) {
            Intent intent = new Intent(CaseDetailActivity.this, LinkCaseContactsActivity.class);
            intent.putExtra("usercase_id", caseDetails.getUsercase_id());
            startActivityForResult(intent, 45);
        } else {
            showNoInternetToast();
        }
    }

    public final void showNoInternetToast() {
        Toast.makeText(this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is done when the colour dialog closes; the chosen colour arrives in onColorSelected.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * Routes a card tap by paper type. Acts, case summary, clients, inventory, applications and
     * linked resources open their own screens. The remaining types go to CaseResourceActivity with
     * the type and case id, except tasks, which open the task module for this case. Notes,
     * documents, listings, invoices and expenses wait for results (codes 6, 65, 45, 17) so the
     * case reloads on return.
     */
    @Override
    public void onCardClicked(String paperType) {
        if(paperType.equals("acts")){
            Intent linkedActIntent = new Intent(this, LinkedResourceListActivity.class);
            linkedActIntent.putExtra("resource", "acts");
            linkedActIntent.putExtra("data", userCaseId);
            startActivity(linkedActIntent);

        }
        else if(paperType.equals("case_summary")){
            startActivity(new Intent(this,CaseSummaryActivity. class)
                    .putExtra("usercase_id", caseDetails.getUsercase_id()));
        }
        else if(paperType.equals("client")){
            openLinkContacts();

        }
        else if(paperType.equals("inventory")){
            Intent inventoryIntent = new Intent(this, InventoryViewActivity.class);
            inventoryIntent.putExtra("resource", "usercase");
            inventoryIntent.putExtra("resource_id", caseDetails.getUsercase_id());
            startActivity(inventoryIntent);
        }
        else if(paperType.equals("application"))
        {
            Intent intentApplications = new Intent(this, ApplicationsActivity.class);
            intentApplications.putExtra("case_id", caseDetails.getId());
            startActivity(intentApplications);

        }
        else if(paperType.equals("linkresource")){
            // Linked resources receive the case's field groups as JSON.
            startActivity(new Intent(this, LinkedResourceActivity.class)
                    .putExtra("resource", "Case")
                    .putExtra("resource_id", caseDetails.getUsercase_id())
                    .putExtra("linkgroups", new Gson().toJson(caseDetails.getFieldGroups())));
        }
        else {
            Intent cardIntent = new Intent(this, CaseResourceActivity.class);
            cardIntent.putExtra("paper_type", paperType);
            cardIntent.putExtra("case_id", caseDetails.getId());

            if (paperType.equals("note")) {
                startActivityForResult(cardIntent, 6);

            }

            else if (paperType.equals("task")) {
                Intent taskIntent = new Intent(this, TaskModuleViewActivity.class);
                taskIntent.putExtra("tasks_for", "case");
                taskIntent.putExtra("id_tasks", caseId);
                startActivityForResult(taskIntent, 1);
            }
            else if (paperType.equals("document")) {
                startActivityForResult(cardIntent, 65);
            }
            else if(paperType.equals("listing")){
                startActivityForResult(cardIntent, 45);
            }
            else if(paperType.equals("invoice") || paperType.equals("expense")){
                startActivityForResult(cardIntent, 17);
            }
            else {
                startActivity(cardIntent);
            }
        }
    }

    /**
     * Handles the action text on a card, such as "+ New Task" or "Read Last Order". Creating
     * tasks, invoices, documents and expenses needs a connection, and those screens return results
     * that refetch the case (codes 1, 16, 6). Notes open without a connectivity check.
     */
    @Override
    public void onColoredTextClicked(String paperType) {
        switch (paperType) {
            case "task":

                if(connectivityChecker.isConnected()){
                    Intent intent = new Intent(this, AddTaskActivity.class);
                    intent.putExtra("case_id", caseDetails.getId());
                    startActivityForResult(intent, 1);

                }else {
                    showNoInternetToast();
                }

                break;
            case "invoice":
                if (connectivityChecker.isConnected()) {
                    Intent invoiceIntent = new Intent(this, ScheduleInvoiceActivity.class);
                    invoiceIntent.putExtra("usercase_id", caseDetails.getUsercase_id());
                    startActivityForResult(invoiceIntent, 16);
                } else {
                    showNoInternetToast();
                }
                break;
            case "note":
                Intent noteIntent = new Intent(this, CaseResourceActivity.class);
                noteIntent.putExtra("paper_type", "note");
                noteIntent.putExtra("case_id", caseDetails.getId());
                startActivityForResult(noteIntent, 6);
                break;
            case "document":
                if (connectivityChecker.isConnected()) {

                    Intent intent = new Intent(CaseDetailActivity.this, AddDocumentModal.class);
                    intent.putExtra("resource", "usercase");
                    intent.putExtra("resource_id", caseId);
                    intent.putExtra("preselect", "custom");
                    startActivityForResult(intent,6);
                } else {
                    showNoInternetToast();
                }
                break;
            case "expense":
                if (connectivityChecker.isConnected()) {
                    Intent intent = new Intent(CaseDetailActivity.this, AddEditExpenseActivity.class);
                    intent.putExtra("case_id", userCaseId);
                    startActivityForResult(intent,16);
                } else {
                    showNoInternetToast();
                }
                break;
            case "history":
                break;
            case "listing":
                // When the first listing has neither item nor court, the action opens the
                // causelist extract directly; otherwise it shows court, item and bench.
                Listing cause_list = caseDetails.getListings().get(0);
                if(cause_list.getItem_num()==null && cause_list.getCourt_num()==null){
                    showCauselistExtract(cause_list);
                }else{
                    Listing causeList = caseDetails.getListings().get(0);
                    String causeListItem = causeList.getItem_num();
                    String causeListCourt = causeList.getCourt_num();
                    String causeListBench = causeList.getBench_csv();

                    if(causeListCourt != null || causeListItem != null){
                        if(causeListItem == null){
                            causeListItem = " - ";
                        }
                        if(causeListCourt == null){
                            causeListCourt = " - ";
                        }
                        if(causeListBench == null){
                            causeListBench = "No members for bench";
                        }
                        // Bench names are split on commas, trimmed and placed one per line, so "A,
                        // B" shows A and B on separate lines. The dialog is built only when a
                        // bench value exists, and it offers the extract only when the listing has
                        // a blob.
                        if(!causeListBench.equals("No members for bench")){
                            String benchS = "";
                            String[] benchList = causeListBench.split(",");
                            for(String benchMember : benchList){
                                benchS = benchS + benchMember.trim() + "\n";
                            }
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                                dialogBuilder.setTitle("Court: " + causeListCourt + " | Item: " + causeListItem);
                                dialogBuilder.setMessage("Bench: \n" + benchS.trim());
                                DialogInterface.OnClickListener dismissClick = new CaseDetailCancelListener(this);
                                dialogBuilder.setPositiveButton("Close", dismissClick);
                                if(causeList.getBlob_id()!=null){
                                    DialogInterface.OnClickListener previewClick = new CaseResourceItemClickListener(this, causeList);
                                    dialogBuilder.setNegativeButton("View Causelist Extract", previewClick);
                                }
                                dialogBuilder.show();
                            }
                }
                }
                break;

            case "client":

                openLinkContacts();

                break;
            // Any other type is a paper group key. The first paper of that group opens in the
            // orders viewer at index 0, but only when it has a PV URL.
            default:
                        if(papersByType.get(paperType).get(0).getPVURL()!=null){
                            Intent intent = new Intent(this,ViewOrdersActivity.class);
                            intent.putExtra("index", 0);
                            intent.putExtra("caseId", caseDetails.getId());
                            intent.putExtra("paper_case_id",papersByType.get(paperType).get(0).getCases() );
                            intent.putExtra("paper_type", papersByType.get(paperType).get(0).getType());
                            startActivity(intent);
                        }
                break;
        }
    }

    /**
     * Reveals menu items based on permissions and case state; with no user, no new permissions or
     * no case, the inflated menu is returned as is. Log time depends only on timesheet
     * permissions; the other items also require a connection.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_workspcae_details, menu);
        if (user != null && user.getNewPermissions()!= null &&caseDetails != null) {
            if ( user.getPermissions().getTimesheet() != null
                    && user.getPermissions().getTimesheet()) {
                if(user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getTimesheet() != null
                        && user.getNewPermissions().getCaseNPerms().getTimesheet().getAdd().floatValue() != 0.0F) {
                    menu.findItem(R.id.log_time).setVisible(true);
                }
            }


            if (connectivityChecker.isConnected()) {

                if (user.getPermissions().getLabels()!= null
                        && user.getPermissions().getLabels()) {
                    if(user.getNewPermissions().getCaseNPerms() != null
                            && user.getNewPermissions().getCaseNPerms().getLabels() != null
                            && user.getNewPermissions().getCaseNPerms().getLabels().getLink().floatValue() != 0.0F) {
                        menu.findItem(R.id.modify_labels).setVisible(true);
                    }
                }

                // Save Offline is offered only for unarchived cases not yet saved, checked with
                // the same preference key as the offline indicator.
                if (user.getPermissions().getOffline() && !archived) {
                    String realmCaseId = caseDetails.getId();
                    boolean savedOffline = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                            .getBoolean(realmCaseId, false);
                    if (!savedOffline) {
                        menu.findItem(R.id.action_save_offline).setVisible(true);
                    }
                }

                // Archive/Unarchive is offered only to users with no team and with modify
                // permission; its title follows archived.
                if ((user.getTeam() == null || AppHelpers.teamSize(user) == 0)
                        && (user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getModify().floatValue() != 0.0F)) {

                    menu.findItem(R.id.archive_case).setVisible(true);
                    if (archived) {
                        menu.findItem(R.id.archive_case).setTitle("Unarchive Case");
                    } else {
                        menu.findItem(R.id.archive_case).setTitle("Archive Case");
                    }

                }
                if (user.getNewPermissions().getCaseNPerms() != null
                        && user.getNewPermissions().getCaseNPerms().getDelete().floatValue() != 0.0F) {
                    menu.findItem(R.id.action_settings).setVisible(true);
                }
                // Conversion is offered only for custom cases.
                if(caseDetails != null && caseDetails.getCustom()) {
                    menu.findItem(R.id.pv_convert).setVisible(true);
                }
                else{
                    menu.findItem(R.id.pv_convert).setVisible(false);
                }
            }

        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        // Moves the case to the opposite of its current location, workspace or archive;
        // CaseDetailReloadCallback handles the result.
        if(item.getItemId() == R.id.archive_case){
            String toLocation;
            if(archived){
                toLocation = "workspace";
            }
            else{
                toLocation = "archive";
            }
            ApiClient apiClient = ApiClient.getInstance(this);
            apiClient.clientV2.moveCase(userCaseId, toLocation)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new CaseDetailCompleteConsumer(this))
                    .subscribe(new CaseDetailReloadCallback(this));
            return true;
        }

        // Deletion asks for confirmation. The dialog cannot be cancelled with back or an outside
        // tap, so one of the two buttons must be chosen.
        if (item.getItemId() == R.id.action_settings) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("Are you sure, you want to delete this case.");
            builder.setCancelable(false);
            DialogInterface.OnClickListener cancelDeleteListener = new CaseDetailNoOpListener(this);
            builder.setNegativeButton("No", cancelDeleteListener);

            DialogInterface.OnClickListener deleteListener = new CaseDeleteDialogListener(this);
            builder.setPositiveButton("Yes", deleteListener);
            builder.create().show();

            return true;
        }


        if (item.getItemId() == R.id.log_time) {

            // Party names fall back to " - " and are cut at 50 characters plus "...". They go to
            // the time-log screen as "petitioner vs respondent" along with the case id.
            String petitioner = caseDetails.getPetitioner() == null ? " - " : caseDetails.getPetitioner();
            String respondent = caseDetails.getRespondent() == null ? " - " : caseDetails.getRespondent();

            if (petitioner.length() > 50){
                petitioner = petitioner.substring(0, 50) + "...";
            }

            if (respondent.length() > 50) {
                respondent = respondent.substring(0, 50) + "...";
            }
        startActivity(new Intent(this, AddTimeLogActivity.class)
                    .putExtra("case_id", caseId)
                    .putExtra("case_content", petitioner + " vs " + respondent));
        }
        if (item.getItemId() == R.id.modify_labels) {
            showLabelsPicker();
            return true;
        }
        // Saving for offline use needs a connection and a confirmation before downloadAllOrders
        // runs.
        if (item.getItemId() == R.id.action_save_offline) {
            if(connectivityChecker.isConnected()){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Download all orders for this case?");

                DialogInterface.OnClickListener downloadListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadAllOrders(CaseDetailActivity.this);
                        dialog.dismiss();
                    }
                };
                builder.setPositiveButton("Yes", downloadListener);
                DialogInterface.OnClickListener dismissClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                };

                builder.setNegativeButton("No", dismissClick);
                builder.show();
            }else {
                showNoInternetToast();
            }
            return true;
        }
        // Asks the server to sync the case by its id; CaseUpdateCallback handles the reply.
        if(item.getItemId() == R.id.update_case){
            if(connectivityChecker.isConnected()){
                if(caseDetails !=null) {
                    ApiClient apiClient = ApiClient.getInstance(this);
                    String id = caseDetails.getId();
                    CaseUpdateCallback caseUpdateCallback = new CaseUpdateCallback(this);
                    apiClient.clientV2.syncCase(id).enqueue(new ApiCallback<>(caseUpdateCallback));
                }
                else{
                    Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
                }
            }else {
                showNoInternetToast();
            }
            return true;
        }

        if(item.getItemId() == R.id.report_error){
            if(connectivityChecker.isConnected()){
                if(caseDetails !=null) {
                    Intent intent = new Intent(this, ReportErrorActivity.class);
                    intent.putExtra("resource", "usercase");
                    intent.putExtra("resource_id", caseDetails.getUsercase_id());
                    startActivity(intent);
                }
                else{
                    Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
                }
            }else {
                showNoInternetToast();
            }
        }
        // Conversion opens the add-case screen with the usercase id; its result (request 6)
        // refetches the case.
        if(item.getItemId() == R.id.pv_convert){
                Intent converIntent = new Intent(this, AddCaseActivity.class);
                converIntent.putExtra("convert", userCaseId);
                startActivityForResult(converIntent, 6);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Records the case for offline use in a synchronous Realm transaction. If the case has papers,
     * it then starts SaveCasesOfflineService unless one is already running; without papers it only
     * shows a toast.
     */
    public static void downloadAllOrders(CaseDetailActivity activity) {
        activity.realm.executeTransaction(new SaveOfflineCaseTransaction(activity));

        if(activity.caseDetails.getPapers()!=null && activity.caseDetails.getPapers().size() != 0){
            // a failed lookup counts as running, so no second service is started
            boolean isMyServiceRunning = false;
            String serviceName = SaveCasesOfflineService.class.getName();
            try {
                // Running services are matched by the service's class name.
                for (ActivityManager.RunningServiceInfo service : ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
                    if (serviceName.equals(service.service.getClassName())) {
                        isMyServiceRunning = true;
                        break;
                    }
                }

            } catch (Exception e) {
                activity.errorReporter.recordException(e);
                e.printStackTrace();
                isMyServiceRunning = true;
            }
            if (!isMyServiceRunning) {
                activity.startService(new Intent(activity, SaveCasesOfflineService.class));
            }

        }else {
            Toast.makeText(activity, "No orders present for this case", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dialog for creating a label. The swatch view is stored on the activity so onColorSelected
     * can repaint it. The Create button's listener is replaced after show(), so
     * CaseNameDialogConfirmListener decides when the dialog closes.
     */
    public static void showLabelDialog(CaseDetailActivity activity) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_add_edit_label, null);
        EditText labelName = dialogView.findViewById(R.id.label_name);
        EditText label_desc = dialogView.findViewById(R.id.label_desc);
        activity.labelColorView = dialogView.findViewById(R.id.label_color);
        LinearLayout colorPickerButton = dialogView.findViewById(R.id.label_color_picker);

        colorPickerButton.setOnClickListener(new CaseDetailActionListener(activity));

        AlertDialog.Builder labelDialogBuilder = new AlertDialog.Builder(activity);
        labelDialogBuilder.setView(dialogView);
        labelDialogBuilder.setTitle("Create Label");
        DialogInterface.OnClickListener dismissListener = activity.dismissListener;
        labelDialogBuilder.setPositiveButton("Create", dismissListener);
        labelDialogBuilder.setNegativeButton("Cancel", dismissListener);
        AlertDialog labelDialog = labelDialogBuilder.create();
        labelDialog.show();

        labelDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CaseNameDialogConfirmListener(activity, labelName, labelDialog, label_desc));
    }

    /**
     * Colour picker with the label preset colours and custom colours allowed, starting on the
     * accent colour. It is shown for the activity, which as a ColorPickerDialogListener receives
     * onColorSelected.
     */
    public static void openColorPicker(CaseDetailActivity activity) {
        com.jaredrummler.android.colorpicker.ColorPickerDialog.Builder builder = com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder();
        builder.setAllowCustom(true);
        builder.setShowColorShades(false);
        builder.setCustomButtonText(R.string.custom_color_label);
        builder.setPresets(activity.getResources().getIntArray(R.array.label_colors));
        builder.setColor(activity.getResources().getColor(R.color.colorAccent));
        builder.show(activity);
    }

    /**
     * Labels picker; it needs a connection. It lists every stored label sorted by name, with the
     * case's labels checked. Save sends checked ids to link and unchecked ids to unlink in one
     * updateLabels call, answered by labelsCallback. With no stored labels only a notice shows and
     * there is no Save button. Create Label appears when the user has the label add permission.
     */
    public void showLabelsPicker() {
        AlertDialog.Builder selectLabelsBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null);
        if(connectivityChecker.isConnected()){
            RealmQuery labelQuery = AppHelpers.where(realm, realm, LabelModel.class);
            labelQuery.realm.checkIfValid();
            labelQuery.sort("name", Sort.ASCENDING);
            final List<LabelModel> allLabelsList = labelQuery.findAll();
            if (allLabelsList.size() == 0) {
                TextView noMatching = dialogView.findViewById(R.id.no_labels);
                noMatching.setVisibility(View.VISIBLE);

            } else {
                final RecyclerView recyclerView = dialogView.findViewById(R.id.searchable_dialog_rv);
                final LabelListAdapter labelListAdapter = new LabelListAdapter(allLabelsList, labelIdList);

                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(labelListAdapter);
                recyclerView.setVisibility(View.VISIBLE);
                DialogInterface.OnClickListener saveLabelsListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SparseBooleanArray selected = labelListAdapter.checkedStates;
                        final ArrayList<String> selectedLabelIds = new ArrayList<>();
                        final ArrayList<String> unselectedLabelIds = new ArrayList<>();
                        // Index i in the checked states matches position i in the sorted label
                        // list.
                        for (int i = 0; i < selected.size(); i++){
                            if (selected.get(i)){
                                selectedLabelIds.add(allLabelsList.get(i).getId());
                            }else {
                                unselectedLabelIds.add(allLabelsList.get(i).getId());
                            }
                        }
                        dialog.dismiss();
                        showRefreshIndicator();

                        String[] link = selectedLabelIds.toArray(new String[selectedLabelIds.size()]);
                        String[] unlink = unselectedLabelIds.toArray(new String[unselectedLabelIds.size()]);

                        ApiClient apiClient = ApiClient.getInstance(CaseDetailActivity.this);
                        apiClient.clientV2.updateLabels(userCaseId, link, unlink)
                                .enqueue(labelsCallback);
                    }
                };
                selectLabelsBuilder.setPositiveButton("Save", saveLabelsListener);

            }

            if (user.getNewPermissions()!= null &&
                    user.getNewPermissions().getLabel() != null && user.getNewPermissions().getLabel().getAdd().floatValue() != 0.0F) {
                DialogInterface.OnClickListener createLabelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        showLabelDialog(CaseDetailActivity.this);

                    }
                };

                selectLabelsBuilder.setNeutralButton("Create Label", createLabelListener);
            }
            selectLabelsBuilder.setView(dialogView);
            selectLabelsBuilder.show();

        }else{
            showNoInternetToast();
        }

    }

}
