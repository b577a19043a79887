/*
 * Shows one trademark's details, loaded from the "usertm/" endpoint or, for a generic trademark,
 * the "trademark/" endpoint, using the id passed in the launching intent. onCreate binds every
 * view, then either paints the header from intent extras and waits for the fade enter transition
 * to end before loading, or hides part of the header and loads at once. loadDetails stores the
 * response in detailResponse and trademark, builds the list of PaperCards, fills the proprietor
 * and agent blocks and then calls bindDetails, which fills the prosecution, journal, assignee,
 * user group, hierarchy and client sections. The options menu, the cards and the editable text
 * rows start child screens under request codes 445, 100, 200, 59 and 99, and onActivityResult
 * answers most of them by setting RESULT_OK and loading again. user and teamPreference are copied
 * out of Realm in onCreate, and labelIds, userGroupIds, teamMemberChecked and userNames are
 * refilled by each load and read later by the dialogs.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.transition.Fade;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkImage;
import com.belvinia.belvinia.data.api.TrademarkResourceItem;
import com.belvinia.belvinia.data.api.UpdateUserGroupsPOST;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.module.linkresource.LinkedResourceActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;
import com.belvinia.belvinia.ui.module.tasks.TaskModuleViewActivity;
import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import app.common.DateFormatUtils;
import app.label.adapter.LabelListAdapter;
import app.network.ApiClient;
import app.network.callback.ApiCallback;
import app.team.groups.TeamGroupAdapter;
import app.team.lists.StringListAdapter;
import app.ui.base.BaseActivity;
import app.belvinia.papers.PaperCardAdapter;
import app.trademarks.adapter.TrademarkLabelsDialogClickListener;
import app.util.AppUtils;

/**
 * Cards in the resource list report their clicks through onCardClicked and onColoredTextClicked; a
 * name picked in the subscribers dialog comes back through onStringSelected.
 */
public class TrademarkDetailActivity extends BaseActivity implements
        PaperCardAdapter.OnPaperCardClickListener, StringListAdapter.StringSelectListener {

    /**
     * Puts the id and the generic flag but not the animate extra, so a screen started here skips
     * the fade and loads in onCreate. genericTm picks the endpoint and hides the team, notes,
     * watch and client features.
     */
    public static void start(Context context, String trademarkId, boolean genericTm) {
        context.startActivity(new Intent(context, TrademarkDetailActivity.class)
                .putExtra(EXTRA_TRADEMARK_ID, trademarkId)
                .putExtra(EXTRA_GENERIC_TM, genericTm));
    }

    /**
     * Extra keys read in onCreate; EXTRA_ANIMATE is put by neither start nor createIntent, so it
     * is true only when some other caller sets it.
     */
    private static final String EXTRA_TRADEMARK_ID = "trademark_id";
    private static final String EXTRA_GENERIC_TM = "generic_tm";
    private static final String EXTRA_ANIMATE = "animate";
    /**
     * View references are looked up once in onCreate and are reused by every later load, so each
     * load overwrites text and visibility instead of inflating new views.
     */
    public TextView tmNumber;
    public TextView tmType;
    public TextView tmWord;
    public TextView tmStatus;
    public TextView tmClasses;
    public ImageView tmImage;
    public FlexboxLayout labelsLayout;
    public Guideline verticalGuideline;
    public RecyclerView resourcesList;
    public SwipeRefreshLayout swipeRefresh;
    public TextView proprietorInfoTitle;
    public TextView attorneyInfoTitle;
    public TextView otherInfoTitle;
    public ImageView alertIcon;
    public CardView alertInfoCard;
    public TextView alertTitle;
    public TextView alertText;
    public TextView hierarchiesTitle;
    public TextView hierarchiesText;
    public TextView clientText;
    public TextView contactText;
    public TextView brandText;
    public TextView proprietorDetails;
    public TextView attorneyDetails;
    public TextView otherInfoDetails;
    public TextView journalDetails;
    public TextView subscribersText;
    public TextView userGroupsText;
    public TextView editCustomFields;
    /**
     * Maps a team member id to a display name. loadDetails adds to it on every successful load and
     * never clears it, and it supplies task assignee names and the names in the subscribers
     * dialog.
     */
    public HashMap<String, String> userNames = new HashMap<>();
    /**
     * Id from the intent; it forms the request path and is sent to every child screen and update
     * call for this trademark.
     */
    public String trademarkId;
    /**
     * When true, loadDetails calls "trademark/" instead of "usertm/", and the tasks, notes, watch,
     * linked resource, upload, team and client sections are left out.
     */
    public boolean genericTm;
    /**
     * Bold font loaded from assets in onCreate and applied to the word mark, the section titles
     * and the user groups dialog title.
     */
    public Typeface typeface;
    /**
     * Detached copy of the first ModelUser row; stays null when Realm has none. Its permission
     * objects decide which menu items, cards and edit icons appear.
     */
    public ModelUser user;
    public PaperCardAdapter paperCardAdapter;
    public List<PaperCard> paperCards;
    /**
     * Null until the first successful load; later loads replace it. The archive action reads
     * isArchived from it both before and after the server call.
     */
    public TrademarkDetailResponse detailResponse;
    /**
     * The trademark part of detailResponse, set in the same step. It is needed by the examination
     * report item, the upload request and bindDetails.
     */
    public Trademark trademark;
    /**
     * True when the header was painted from intent extras. The first load result then skips
     * repainting the header and clears the flag, so every later reload repaints it from the server
     * data.
     */
    public boolean animateEntry = false;
    /**
     * One entry per team member, at the same index as user.getTeamMembers(); bindDetails sets an
     * entry true when that member is a subscriber, and the EDIT button in the subscribers dialog
     * copies the array out.
     */
    public boolean[] teamMemberChecked;
    /**
     * When true, a load that repaints the header also returns the loaded labels in the result
     * intent under "labels".
     */
    public boolean returnLabels = false;
    /**
     * Every UserGroup in Realm, queried in bindDetails; the editable user groups dialog lists
     * these, while the read-only dialog lists only the trademark's own groups.
     */
    public List<UserGroup> userGroups;
    /**
     * Detached copy of the first TeamPreferenceResponse row, or null when there is none;
     * bindDetails takes the attribute display names from its user management section.
     */
    public TeamPreferenceResponse teamPreference;

    /**
     * Intent without the generic flag, so the opened screen uses the "usertm/" endpoint and loads
     * without the fade.
     */
    public static Intent createIntent(Context context, String trademarkId) {

        return new Intent(context, TrademarkDetailActivity.class)
                .putExtra(EXTRA_TRADEMARK_ID, trademarkId);
    }

    /**
     * memberNames and memberIds are cleared and refilled by bindDetails in the same order as the
     * user's team members.
     */
    public List<String> memberNames = new ArrayList<>();
    public List<String> memberIds = new ArrayList<>();
    /**
     * Output location handed to the camera by launchCamera.
     */
    public Uri imageUri;
    /**
     * Path resolved from a picked file in onActivityResult; uploadDocument reads it for every
     * request code except 4.
     */
    public String filePath;
    /**
     * Tag typed in the upload dialog; uploadDocument sends it as the title part of the upload.
     */
    public String fileTag = "";
    /**
     * Ids of the labels now shown as chips. Each header paint clears and refills it, and the label
     * dialog receives it to mark the current labels.
     */
    public List<String> labelIds = new ArrayList<>();

    /**
     * reloadDetails, stopRefreshing and startRefreshing take the activity as a parameter, so
     * listeners and other helpers reach loadDetails and the refresh spinner through a plain
     * activity reference.
     */
    public static void reloadDetails(TrademarkDetailActivity activity) {
        activity.loadDetails();
    }

    public static void stopRefreshing(TrademarkDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    public static void startRefreshing(TrademarkDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(true);
    }

    /**
     * Ids of the user groups assigned to this trademark. bindDetails clears and refills it on each
     * load, the user groups dialog passes the same set to its adapter, and its save button posts
     * the set through updateUserGroups.
     */
    public Set<String> userGroupIds = new HashSet<>();
    /**
     * Starts as an empty, unmanaged RealmList and is replaced by the response's field groups
     * whenever they are non-null; the custom fields editor receives it as JSON.
     */
    public List<FieldGroup> fieldGroups = new RealmList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass sets up the realm and disposables fields that this method and the network
        // calls rely on.
        super.onCreate(savedInstanceState);

        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.activity_trademark_detail);

        trademarkId = getIntent().getStringExtra(EXTRA_TRADEMARK_ID);

        // copyFromRealm gives a detached copy, so the fields keep their values without an open
        // Realm query; when the table is empty the field stays null.
        TeamPreferenceResponse teamPref = realm.where(TeamPreferenceResponse.class).findFirst();
        if (teamPref != null)
            teamPreference = realm.copyFromRealm(teamPref);

        ModelUser retrievedUser = realm.where(ModelUser.class).findFirst();
        if (retrievedUser != null)
            user = realm.copyFromRealm(retrievedUser);

        // animateEntry and genericTm are read before any view is touched, because the branch
        // further down and the first load result depend on them.
        animateEntry = getIntent().getBooleanExtra(EXTRA_ANIMATE, false);
        genericTm = getIntent().getBooleanExtra(EXTRA_GENERIC_TM, false);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The home arrow shown here is handled by the android.R.id.home case in
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off, so the SwipeRefreshLayout acts only as a progress
        // indicator that startRefreshing and stopRefreshing drive.
        swipeRefresh.setEnabled(false);

        resourcesList = findViewById(R.id.trademark_resources_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        resourcesList.setLayoutManager(linearLayoutManager);
        // The list is inside an outer scrolling container, so nested scrolling is turned off to
        // let the container scroll as one piece with the cards.
        ViewCompat.setNestedScrollingEnabled(resourcesList, false);

        tmNumber = findViewById(R.id.tm_number);
        tmType = findViewById(R.id.tm_type);
        tmWord = findViewById(R.id.tm_word);
        tmWord.setTypeface(typeface);
        tmStatus = findViewById(R.id.tm_status);
        tmClasses = findViewById(R.id.tm_classes);
        tmImage = findViewById(R.id.tm_image);
        labelsLayout = findViewById(R.id.tm_labels_layout);
        verticalGuideline = findViewById(R.id.vertical_guideline);
        alertIcon = findViewById(R.id.tm_alert_icon);
        alertInfoCard = findViewById(R.id.alert_info_card);
        alertTitle = findViewById(R.id.tm_alert_title);
        alertTitle.setTypeface(typeface);
        alertText = findViewById(R.id.tm_alert_text);
        proprietorInfoTitle = findViewById(R.id.proprietor_info_title);
        proprietorInfoTitle.setTypeface(typeface);
        attorneyInfoTitle = findViewById(R.id.attorney_info_title);
        attorneyInfoTitle.setTypeface(typeface);
        otherInfoTitle = findViewById(R.id.other_info_title);
        otherInfoTitle.setTypeface(typeface);
        proprietorDetails = findViewById(R.id.proprietor_details);
        attorneyDetails = findViewById(R.id.attorney_details);
        otherInfoDetails = findViewById(R.id.other_info_details);
        journalDetails = findViewById(R.id.tm_journal_details);
        subscribersText = findViewById(R.id.tm_subscribers);
        userGroupsText = findViewById(R.id.tm_usergroups);
        hierarchiesTitle = findViewById(R.id.hierarchies_title);
        hierarchiesText = findViewById(R.id.hierarchies_text);
        clientText = findViewById(R.id.tm_client);
        contactText = findViewById(R.id.tm_contact);
        brandText = findViewById(R.id.tm_brand);
        editCustomFields = findViewById(R.id.edit_custom_fields);

        // Animates size changes of the scroll container's children when text and visibility change
        // after a load. getLayoutTransition returns null unless the container's layout defines a
        // transition, so the layout must do that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup layout = findViewById(R.id.scroll_container);
            LayoutTransition layoutTransition = layout.getLayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        // Fade path: the header comes from extras at once and the network load waits until the
        // enter transition ends.
        if (animateEntry) {

            final Fade fade = new Fade();
            // The toolbar, status bar and navigation bar are kept out of the fade so they stay
            // steady while the content fades.
            fade.excludeTarget(toolbar, true);
            fade.excludeTarget(android.R.id.statusBarBackground, true);
            fade.excludeTarget(android.R.id.navigationBarBackground, true);

            getWindow().setEnterTransition(fade);
            getWindow().setExitTransition(fade);

            // When the fade finishes, loadDetails runs; this is the only place where the fade path
            // starts its load for a fresh launch.
            fade.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    reloadDetails(TrademarkDetailActivity.this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });

            // A recreated activity gets no enter transition, so it loads here instead.
            if (savedInstanceState != null)
                loadDetails();

            // Header values put by the launching screen; any that are missing hide their view in
            // the checks below.
            Intent intent = getIntent();
            String tmNo = intent.getStringExtra("tm_application_no");
            String tmType = intent.getStringExtra("tm_type");
            String tmStatus = intent.getStringExtra("tm_status");
            String tmWord = intent.getStringExtra("tm_word");
            String tmClasses = intent.getStringExtra("tm_classes");
            TrademarkImage tmImage = intent.getParcelableExtra("tm_image");
            List<LabelModel> labels = intent.getParcelableArrayListExtra("tm_labels");
            boolean tmAlert = intent.getBooleanExtra("tm_alert", false);

            // All label chips share one WRAP_CONTENT LayoutParams object with a 4-pixel margin on
            // each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(4, 4, 4, 4);

            // Without an image the vertical guideline moves to 100 percent of the width, so the
            // text column takes the whole row and the image view is removed from layout.
            if (tmImage == null) {

                ConstraintLayout.LayoutParams parms = (ConstraintLayout.LayoutParams) verticalGuideline.getLayoutParams();

                parms.guidePercent = 1f;
                verticalGuideline.setLayoutParams(parms);

                this.tmImage.setVisibility(View.GONE);
            } else {
                this.tmImage.setVisibility(View.VISIBLE);
                Picasso.get().load(tmImage.getLink()).into(this.tmImage);
            }

            // Each header field follows the same rule: a null value hides the view, otherwise the
            // view is shown with its text, plus a prefix for the number and the class.
            if (tmNo == null)
                this.tmNumber.setVisibility(View.GONE);
            else {
                this.tmNumber.setVisibility(View.VISIBLE);
                this.tmNumber.setText("TM No. " + tmNo);
            }


            if (tmType == null)
                this.tmType.setVisibility(View.GONE);
            else {
                this.tmType.setVisibility(View.VISIBLE);
                this.tmType.setText(tmType);
            }

            if (tmWord == null)
                this.tmWord.setVisibility(View.GONE);
            else {
                this.tmWord.setVisibility(View.VISIBLE);
                this.tmWord.setText(tmWord);
            }


            if (tmStatus == null)
                this.tmStatus.setVisibility(View.GONE);
            else {
                this.tmStatus.setVisibility(View.VISIBLE);

                // Only the exact status "Registered" gets the accent color; every other status,
                // any casing included, gets crazy_blue.
                if (tmStatus.equals("Registered"))
                    this.tmStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));

                else
                    this.tmStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.crazy_blue));


                this.tmStatus.setText(tmStatus);
            }

            if (tmClasses == null)
                this.tmClasses.setVisibility(View.GONE);
            else {
                this.tmClasses.setVisibility(View.VISIBLE);
                this.tmClasses.setText("Class: " + tmClasses);
            }

            // Cleared before the chips are built, so labelIds matches exactly the chips on screen.
            labelIds.clear();

            // A null or empty label list hides the whole label row.
            if (labels == null || labels.isEmpty())
                labelsLayout.setVisibility(View.GONE);
            else {
                labelsLayout.setVisibility(View.VISIBLE);
                labelsLayout.removeAllViews();

                for (LabelModel label : labels) {

                    TextView labelChip = new TextView(this);
                    labelChip.setPadding(18, 2, 18, 2);
                    // mutate gives this chip its own drawable state, so setting the color below
                    // changes only this chip and not other users of the same drawable resource.
                    labelChip.setBackground(getResources().getDrawable(R.drawable.label_chip_drawable).mutate());

                    ((GradientDrawable) labelChip.getBackground()).setColor(Color.parseColor(label.getColor()));

                    labelChip.setLayoutParams(layoutParams);
                    labelChip.setText(label.getName());
                    labelChip.setTextSize(12);

                    // White text on dark label colors and the regular text color otherwise,
                    // decided by AppUtils.isDarkColor on the same color string.
                    if (AppUtils.isDarkColor(label.getColor()))
                        labelChip.setTextColor(getResources().getColor(R.color.white));
                    else labelChip.setTextColor(getResources().getColor(R.color.text));

                    // Inserting at index 0 reverses the order: labels A, B, C appear as C, B, A.
                    labelsLayout.addView(labelChip, 0);
                    labelIds.add(label.getId());
                }
            }

            // The alert icon is only ever shown here; a false extra leaves it as the layout sets
            // it.
            if (tmAlert)
                alertIcon.setVisibility(View.VISIBLE);

        } else {

            // Without extras the status, number and image stay hidden until loadDetails repaints
            // the header from the server data.
            tmStatus.setVisibility(View.GONE);
            tmNumber.setVisibility(View.GONE);
            tmImage.setVisibility(View.GONE);

            loadDetails();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu in loadDetails, so the items below track the
        // latest load and the user's permissions.
        getMenuInflater().inflate(R.menu.menu_trademark_detail, menu);

        // The examination report item appears only once a load has set trademark.
        if (trademark != null)
            menu.findItem(R.id.examination_report).setVisible(true);
        else menu.findItem(R.id.examination_report).setVisible(false);

        // Generic trademarks and a missing user leave the permission-gated items as the menu
        // resource defines them.
        if (user != null && !genericTm) {

            if (user.getNewPermissions() != null
                && user.getNewPermissions().getTrademark() != null) {

                // Label editing needs both the boolean labels permission and a non-zero link count
                // in the trademark label permissions.
                if (user.getPermissions() != null
                    && user.getPermissions().getLabels()
                    && user.getNewPermissions().getTrademark().getLabels() != null
                    && user.getNewPermissions().getTrademark().getLabels().getLink() != 0)
                    menu.findItem(R.id.modify_labels).setVisible(true);

                // With modify permission the archive item is shown, titled by the current archived
                // state: "Unarchive Trademark" for an archived trademark, otherwise "Archive
                // Trademark".
                if (user.getNewPermissions().getTrademark().getModify() != 0) {

                    MenuItem item = menu.findItem(R.id.archive_tm);
                    if (detailResponse != null && detailResponse.isArchived())
                        item.setTitle("Unarchive Trademark");
                    else item.setTitle("Archive Trademark");

                    item.setVisible(true);
                }

                if (user.getNewPermissions().getTrademark().getDelete() != 0)
                    menu.findItem(R.id.delete_tm).setVisible(true);

                // Time logging needs both the boolean timesheet permission and a non-zero add
                // count in the trademark timesheet permissions.
                if (user.getPermissions().getTimesheet() != null
                    && user.getPermissions().getTimesheet()
                    && user.getNewPermissions().getTrademark().getTimesheet() != null
                    && user.getNewPermissions().getTrademark().getTimesheet().getAdd() != 0)

                    menu.findItem(R.id.log_time).setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.archive_tm:

                // Nothing happens before the first load, because the request needs the trademark
                // id and archived state from detailResponse.
                if (detailResponse != null) {

                    final Map<String, String> isArchive = new HashMap<>();


                    // Sends one flag, "unarchive" or "archive" set to "true", chosen by the
                    // current state; the id goes in a one-element array.
                    if(detailResponse.isArchived())
                        isArchive.put("unarchive", "true");
                    else isArchive.put("archive", "true");

                    final String[] Ids = {detailResponse.getId()};

                    ApiClient.getInstance(this)
                             .service
                             .archivePost(Ids, isArchive)
                             .compose(ApiClient::applySchedulers)
                             .doOnSubscribe(new Consumer<Disposable>() {
                                 @Override
                                 public void accept(Disposable disposable) throws Exception {

                                     // Registering the disposable with the activity's disposables
                                     // lets the base activity manage the subscription.
                                     TrademarkDetailActivity.this.disposables.add(disposable);

                                     startRefreshing(TrademarkDetailActivity.this);

                                     // detailResponse is not reloaded during this call, so
                                     // isArchived still holds the state from before the request
                                     // and picks the matching message here and in the result
                                     // below.
                                     if(detailResponse.isArchived()) {
                                         Toast.makeText(TrademarkDetailActivity.this,
                                                 "Unarchiving.", Toast.LENGTH_SHORT).show();
                                     } else {
                                         Toast.makeText(TrademarkDetailActivity.this,
                                                 "Archiving.", Toast.LENGTH_SHORT).show();
                                     }
                                 }
                             })
                             .subscribe(new ApiCallback<Object>() {
                                 @Override
                                 public void onResult(Object value, String error) {

                                     stopRefreshing(TrademarkDetailActivity.this);

                                     if (error == null) {

                                         // On success the result is RESULT_OK and the screen
                                         // closes, letting the caller see the change.
                                         setResult(Activity.RESULT_OK);

                                         if(detailResponse.isArchived()) {
                                             Toast.makeText(TrademarkDetailActivity.this, "Trademark unarchived",
                                                     Toast.LENGTH_SHORT).show();
                                         } else {
                                            Toast.makeText(TrademarkDetailActivity.this,
                                                    "Trademark archived", Toast.LENGTH_SHORT).show();
                                         }
                                         finish();

                                     } else {
                                         if(detailResponse.isArchived()) {
                                             Toast.makeText(TrademarkDetailActivity.this,
                                                     error + "\nError unarchiving Trademark.", Toast.LENGTH_SHORT).show();
                                         } else {
                                             Toast.makeText(TrademarkDetailActivity.this,
                                                     error + "\nError archiving trademark.", Toast.LENGTH_SHORT).show();
                                         }
                                     }
                                 }
                             });
                }

                break;
            case R.id.delete_tm:

                // Deletion runs only after the user taps "Yes" in this confirmation.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to delete this trademark?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        deleteTrademark(TrademarkDetailActivity.this);
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

                builder.show();

                break;

            case R.id.examination_report:

                // This item is visible only after a load, so trademark is set when it is tapped.
                // ViewPdfActivity gets mode 5 with a fixed share name and file name.
                if (trademark.getExamination_report() != null) {
                    Intent intent = new Intent(this, ViewPdfActivity.class);
                    intent.putExtra("what", 5);
                    intent.putExtra("share_name", "Examination Report");
                    intent.putExtra("name", "file.pdf");
                    intent.putExtra("link", trademark.getTMExamReport());

                    startActivity(intent);
                } else
                    Toast.makeText(this, "No examination report found for this trademark", Toast.LENGTH_SHORT).show();

                break;

            case R.id.log_time:

                // Does nothing before the first load. The time log screen gets the trademark id
                // and a caption "applicationNo - word"; for example application 1234 with word
                // "ACME" gives "1234 - ACME".
                if (detailResponse != null)
                startActivity(new Intent(this, AddTimeLogActivity.class)
                        .putExtra("tm_id", detailResponse.getId())
                        .putExtra("tm_content",
                                detailResponse.getTrademark().getTm_application_no() + " - " +
                                detailResponse.getTrademark().getTm_word()));

                break;

            case R.id.modify_labels:

                AlertDialog.Builder labelBuilder = new AlertDialog.Builder(this);

                View dialogView = getLayoutInflater().inflate(R.layout.dialog_searchable_recycler, null, false);

                // All labels in Realm, sorted by name. The adapter receives labelIds so the labels
                // already on the trademark start out selected.
                final List<LabelModel> labelModels = realm.where(LabelModel.class)
                        .sort("name", Sort.ASCENDING)
                        .findAll();

                // With no labels the dialog shows only the empty message and gets no Save button.
                if (labelModels.size() == 0)
                    ((TextView) dialogView.findViewById(R.id.no_labels)).setVisibility(View.VISIBLE);
                else {
                    RecyclerView labelsList = dialogView.findViewById(R.id.searchable_dialog_rv);
                    final LabelListAdapter adapter = new LabelListAdapter(labelModels, labelIds);
                    LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

                    labelsList.setLayoutManager(manager);
                    labelsList.setAdapter(adapter);
                    labelsList.setVisibility(View.VISIBLE);

                    // The Save button is handled by TrademarkLabelsDialogClickListener, which gets
                    // this activity, the adapter and the label list.
                    labelBuilder.setPositiveButton("Save", new TrademarkLabelsDialogClickListener(this, adapter, labelModels));
                }

                labelBuilder.setView(dialogView);

                labelBuilder.show();

                break;

            case android.R.id.home:
                // No break follows, so home also reaches the super call below; each case ends
                // there.
                onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {

            // Request code 0 comes from the document action. PERMISSION_GRANTED is 0, so an
            // all-zero result array means camera and storage were both granted.
            if (AppUtils.allZero(grantResults))
                showAttachOptions();

            else Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCardClicked(String type) {

        // "task" opens the task list and "linkresource" the linked resources; every other card
        // type opens TrademarkResourceActivity with that type. Request code 445 makes a returning
        // RESULT_OK reload the details through the default branch of onActivityResult.
        if (type.equals("task")) {

            Intent intent = new Intent(this, TaskModuleViewActivity.class);
            intent.putExtra("tasks_for", "trademark");
            intent.putExtra("id_tasks", trademarkId);

            startActivityForResult(intent, 445);
        } else if (type.equals("linkresource")) {

            Intent intent = new Intent(this, LinkedResourceActivity.class);
            intent.putExtra("resource", "Trademark");
            intent.putExtra("resource_id", trademarkId);
            // Linked resources get the field groups as JSON and are started without a request
            // code, so returning from them triggers no reload.
            intent.putExtra("linkgroups", new Gson().toJson(detailResponse.getFieldGroups()));

            startActivity(intent);
        } else {

            Intent intent = new Intent(this, TrademarkResourceActivity.class);
            intent.putExtra("trademark_id", trademarkId);
            intent.putExtra("type", type);
            intent.putExtra("generic_tm", genericTm);

            startActivityForResult(intent, 445);
        }
    }

    @Override
    public void onColoredTextClicked(String type) {

        switch (type) {

            case "task":

                // The new task screen is started for result, so a saved task reloads the details
                // and updates the task card.
                Intent intent = new Intent(this, AddTaskActivity.class);
                intent.putExtra("trademark_id", trademarkId);

                startActivityForResult(intent, 445);
                break;

            case "document":

                // From API 23 on, camera and storage must both be granted before the attach
                // options appear; otherwise both are requested under code 0 and
                // onRequestPermissionsResult continues the flow.
                if (Build.VERSION.SDK_INT >= 23) {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED)
                        showAttachOptions();

                    else
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else
                    showAttachOptions();

                break;

            case "note":

                // The note card's "+ New Note" link opens the same screen as tapping the note
                // card.
                onCardClicked("note");

                break;
        }
    }

    public final void loadDetails() {

        // Generic trademarks use "trademark/" and the user's own use "usertm/"; for example id
        // "abc" gives "usertm/abc" when genericTm is false.
        String url;

        if (!genericTm)
            url = "usertm/" + trademarkId;
        else url = "trademark/" + trademarkId;

        ApiClient.getInstance(this)
                .fetchTrademarkDetail(url)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        TrademarkDetailActivity.this.disposables.add(disposable);
                        // The spinner starts on subscription and stops first thing in the result
                        // callback, whether the call worked or not.
                        startRefreshing(TrademarkDetailActivity.this);
                    }
                })
                .subscribe(new ApiCallback<TrademarkDetailResponse>() {
                    @Override
                    public void onResult(TrademarkDetailResponse detailResponse, String error) {

                        stopRefreshing(TrademarkDetailActivity.this);

                        if (error == null) {
                            TrademarkDetailActivity.this.detailResponse = detailResponse;

                            trademark = TrademarkDetailActivity.this.detailResponse.getTrademark();

                            // Skipped on the first result of the fade path, where the header
                            // already holds the extras; later reloads always repaint it.
                            if (!animateEntry) {

                                // here trademark will either be normal trademark of a usertrademark. The common keys from each of both
                                // models will be used.

                                Trademark trademark = TrademarkDetailActivity.this.trademark;

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);

                                layoutParams.setMargins(4, 4, 4, 4);

                                // The same null-hides rules as the extras path, now driven by the
                                // loaded trademark.
                                tmImage.setVisibility(View.VISIBLE);

                                if (trademark.getTm_image() == null) {
                                    tmImage.setVisibility(View.GONE);

                                    ConstraintLayout.LayoutParams parms = (ConstraintLayout.LayoutParams) verticalGuideline.getLayoutParams();

                                    parms.guidePercent = 1f;
                                    verticalGuideline.setLayoutParams(parms);

                                } else {
                                    tmImage.setVisibility(View.VISIBLE);

                                    Picasso.get().load(trademark.getTm_image().getLink()).into(tmImage);
                                }

                                if (trademark.getTm_application_no() == null)
                                    tmNumber.setVisibility(View.GONE);
                                else {
                                    tmNumber.setVisibility(View.VISIBLE);
                                    tmNumber.setText("TM No. " + trademark.getTm_application_no());
                                }

                                if (trademark.getTm_type() == null)
                                    tmType.setVisibility(View.GONE);
                                else {
                                    tmType.setVisibility(View.VISIBLE);
                                    tmType.setText(trademark.getTm_type());
                                }

                                if (trademark.getTm_word() == null)
                                    tmWord.setVisibility(View.GONE);
                                else {
                                    tmWord.setVisibility(View.VISIBLE);
                                    tmWord.setText(trademark.getTm_word());
                                }

                                if (trademark.getTm_status() == null)
                                    tmStatus.setVisibility(View.GONE);
                                else {

                                    tmStatus.setVisibility(View.VISIBLE);

                                    if (trademark.getTm_status().equals("Registered"))
                                        tmStatus.setBackgroundColor(ContextCompat.getColor(TrademarkDetailActivity.this, R.color.colorAccent));

                                    else
                                        tmStatus.setBackgroundColor(ContextCompat.getColor(TrademarkDetailActivity.this, R.color.crazy_blue));

                                    tmStatus.setText(trademark.getTm_status());
                                }

                                if (trademark.getTm_class() == null)
                                    tmClasses.setVisibility(View.GONE);
                                else {
                                    tmClasses.setVisibility(View.VISIBLE);
                                    tmClasses.setText("Class: " + trademark.getTm_class());
                                }

                                // Cleared before the chips are rebuilt, so the label dialog sees
                                // only the labels of this response.
                                labelIds.clear();

                                List<LabelModel> labels = detailResponse.getLabels();

                                if (labels == null || labels.isEmpty())
                                    labelsLayout.setVisibility(View.GONE);
                                else {
                                    labelsLayout.setVisibility(View.VISIBLE);
                                    labelsLayout.removeAllViews();

                                    for (LabelModel label : labels) {

                                        TextView labelChip = new TextView(TrademarkDetailActivity.this);
                                        labelChip.setPadding(18, 2, 18, 2);
                                        labelChip.setBackground(getResources().getDrawable(R.drawable.label_chip_drawable).mutate());

                                        ((GradientDrawable) labelChip.getBackground()).setColor(Color.parseColor(label.getColor()));

                                        labelChip.setLayoutParams(layoutParams);
                                        labelChip.setText(label.getName());
                                        labelChip.setTextSize(12);

                                        if (AppUtils.isDarkColor(label.getColor()))
                                            labelChip.setTextColor(getResources().getColor(R.color.white));
                                        else labelChip.setTextColor(getResources().getColor(R.color.text));

                                        labelsLayout.addView(labelChip, 0);
                                        labelIds.add(label.getId());
                                    }
                                }

                                if (trademark.getTm_alert() != null)
                                    alertIcon.setVisibility(View.VISIBLE);

                                // Hands the loaded labels back to the caller in the result intent.
                                // The cast requires getLabels to return an ArrayList.
                                if (returnLabels)
                                    setResult(Activity.RESULT_OK, new Intent()
                                            .putParcelableArrayListExtra("labels", (ArrayList<? extends Parcelable>) labels));
                            }

                            // Cleared here so that every later load, such as after an edit or a
                            // saved custom field, repaints the header.
                            animateEntry = false;

                            // Without team members only the user's own id and name are added;
                            // otherwise every team member is added and the user's own entry is
                            // added only if the user appears in that list.
                            if (user.getTeamMembers() == null || user.getTeamMembers().size() == 0)
                                userNames.put(user.getId(), user.getName());
                            else
                                for (TeamMembersModel model : user.getTeamMembers()) {
                                    userNames.put(model.getId(), model.getName());
                                }

                            // A fresh list per load. Cards are added in a fixed order: alerts,
                            // status changes, compliances, history, goods and services,
                            // oppositions, tasks, notes, watch, linked resources, documents. Each
                            // depends on its data or permission, except documents, which is always
                            // last.
                            paperCards = new ArrayList<>();

                            if (trademark.getAlert_timeline() != null && !trademark.getAlert_timeline().isEmpty()) {

                                PaperCard alerts = new PaperCard("ALERTS");
                                alerts.setPaperType("alert");
                                alerts.setIcon(R.drawable.ic_error_outline_red_24dp);
                                alerts.setInfo("Click here to view the alerts for this trademark\n");

                                paperCards.add(alerts);
                            }

                            if (trademark.getStatus_timeline() != null && !trademark.getStatus_timeline().isEmpty()) {

                                PaperCard status = new PaperCard("STATUS CHANGES");
                                status.setPaperType("status_change");
                                status.setIcon(R.drawable.ic_history_black_24dp);

                                // The status card shows only the first timeline entry, as "status
                                // on formatted date".
                                TrademarkResourceItem statusItem = trademark.getStatus_timeline().get(0);

                                status.setInfo(statusItem.getStatus() + " on " +
                                        DateFormatUtils.formatMonthDayYearDate(statusItem.getChangedAt()) + "\n");

                                paperCards.add(status);
                            }

                            if (trademark.getCompliances() != null && !trademark.getCompliances().isEmpty()) {

                                PaperCard compliances = new PaperCard("COMPLIANCES");
                                compliances.setPaperType("compliance");
                                compliances.setIcon(R.drawable.ic_history_black_24dp);

                                TrademarkResourceItem complianceItem = trademark.getCompliances().get(0);

                                // The compliance card shows the first compliance as "name •
                                // formatted date".
                                compliances.setInfo(complianceItem.getName() + " " + "\u2022" + " " +
                                        DateFormatUtils.formatMonthDayYearDate(complianceItem.getDate()) + "\n");

                                paperCards.add(compliances);
                            }

                            if (trademark.getHistory() != null && !trademark.getHistory().isEmpty()) {

                                PaperCard history = new PaperCard("HISTORY");
                                history.setPaperType("history");
                                history.setIcon(R.drawable.ic_history_black_24dp);
                                history.setInfo("Click here to view the history for this trademark\n");

                                paperCards.add(history);
                            }

                            if (trademark.getGoodsServices() != null && !trademark.getGoodsServices().isEmpty()) {

                                PaperCard list = new PaperCard("GOODS & SERVICES");
                                list.setPaperType("goodsnservices");
                                list.setIcon(R.drawable.listings);
                                list.setInfo("Click here to view the goods & services for this trademark\n");

                                paperCards.add(list);
                            }

                            if (trademark.getOppositions() != null && !trademark.getOppositions().isEmpty()) {

                                PaperCard list = new PaperCard("OPPOSITIONS & RECTIFICATIONS");
                                list.setPaperType("onr");
                                list.setIcon(R.drawable.listings);
                                list.setInfo("Click here to view the oppositions & rectifications for this trademark\n");

                                paperCards.add(list);
                            }

                            // Tasks come from the local Realm, not from the response, matched
                            // case-sensitively on usertm.id against the response id, and are shown
                            // only with task view permission on a non-generic trademark.
                            if (!genericTm && user.getNewPermissions() != null
                                    && user.getNewPermissions().getTrademark() != null
                                    && user.getNewPermissions().getTrademark().getTasks() != null
                                    && user.getNewPermissions().getTrademark().getTasks().getView() != 0) {

                                RealmQuery<Task> query = realm.where(Task.class)
                                        .equalTo("usertm.id", TrademarkDetailActivity.this.detailResponse.getId(), Case.SENSITIVE);

                                List<Task> tasks = query.findAll();

                                int pendingTasks = 0;

                                if (tasks.size() != 0) {

                                    // Counts tasks whose status is exactly "pending"; the title
                                    // then reads for example "TASKS (2 pending)".
                                    for (Task task : tasks) {
                                        if (task.getStatus().equals("pending"))
                                            pendingTasks += 1;
                                    }

                                    // The first task in the query result is the preview. Text over
                                    // 65 characters is cut to 65 plus "...", so a 100-character
                                    // task shows as 68 characters.
                                    Task task = tasks.get(0);

                                    PaperCard platformTaskGroupCard =
                                            new PaperCard("TASKS (" + pendingTasks + " pending)");
                                    platformTaskGroupCard.setPaperType("task");
                                    platformTaskGroupCard.setIcon(R.drawable.tasks);

                                    String taskContent = task.getTask();

                                    if (taskContent.length() > 65)
                                        taskContent = taskContent.substring(0, 65) + "...";

                                    platformTaskGroupCard.setInfo(taskContent);
                                    // The due string is parsed as ISO date-time. A past due time
                                    // adds "(OVERDUE)"; otherwise a relative span such as "in 3
                                    // days" follows "Due :".
                                    DateTime dateTime =
                                            new DateTime(ISODateTimeFormat.dateTimeParser()
                                                    .parseDateTime(task.getDue()));

                                    String endHintText;

                                    if (dateTime.getMillis() < System.currentTimeMillis()) {
                                        // The assignee name comes from userNames; an id missing
                                        // from that map is concatenated as "null".
                                        endHintText = taskContent + " (OVERDUE)\n - "
                                                + userNames.get(task.getAssigned_to());
                                    } else {
                                        String dateString = DateUtils.getRelativeTimeSpanString(dateTime.getMillis(),
                                                System.currentTimeMillis(),
                                                DateUtils.FORMAT_ABBREV_RELATIVE).toString();

                                        endHintText = taskContent + "\n - "
                                                + userNames.get(task.getAssigned_to())
                                                + " \u2022 Due : "
                                                + dateString;
                                    }

                                    platformTaskGroupCard.setInfo(endHintText);

                                    platformTaskGroupCard.setColoredText("+ New Task");

                                    paperCards.add(platformTaskGroupCard);

                                } else {
                                    PaperCard platformTaskGroupCard = new PaperCard("TASKS");
                                    platformTaskGroupCard.setPaperType("task");
                                    platformTaskGroupCard.setIcon(R.drawable.tasks);
                                    // No stored tasks still gives a TASKS card, so the "+ New
                                    // Task" link stays reachable.
                                    platformTaskGroupCard.setInfo("(No tasks for this trademark)", true);

                                    platformTaskGroupCard.setColoredText("+ New Task");

                                    paperCards.add(platformTaskGroupCard);
                                }
                            }

                            if (!genericTm) {
                                if (user.getNewPermissions() != null
                                        && user.getNewPermissions().getTrademark() != null
                                        && user.getNewPermissions().getTrademark().getNotes() != null
                                        && user.getNewPermissions().getTrademark().getNotes().getView() != 0) {
                                    // With no notes the card shows a placeholder; otherwise the
                                    // title holds the note count and the preview is the last note
                                    // in the list.
                                    if (trademark.getNotes() == null || trademark.getNotes().size() == 0) {

                                        PaperCard cardView = new PaperCard("NOTES");
                                        cardView.setPaperType("note");
                                        cardView.setIcon(R.drawable.notes);
                                        cardView.setColoredText("+ New Note");

                                        cardView.setInfo("(No notes taken for this trademark)", true);
                                        paperCards.add(cardView);
                                    } else {

                                        NotesModel model = trademark.getNotes().get(trademark.getNotes().size() - 1);

                                        PaperCard notesCard = new PaperCard("NOTES (" + trademark.getNotes().size() + ")");

                                        notesCard.setPaperType("note");
                                        notesCard.setIcon(R.drawable.notes);
                                        notesCard.setColoredText("+ New Note");

                                        String note = model.getContent();

                                        // The same 65-character cut as the task preview, followed
                                        // by the author and the weekday-formatted creation date.
                                        if (note.length() > 65)
                                            note = note.substring(0, 65) + "...";

                                        notesCard.setInfo(note + "\n - "
                                                + model.getUser_name()
                                                + " \u2022 "
                                                + DateFormatUtils.formatWeekdayDate(model.getCreatedAt()));

                                        paperCards.add(notesCard);
                                    }
                                }

                                if (user.getNewPermissions() != null
                                        && user.getNewPermissions().getTrademark() != null
                                        && user.getNewPermissions().getTrademark().getTmwatch() != null
                                        && user.getNewPermissions().getTrademark().getTmwatch().getView() != 0) {

                                    PaperCard watch = new PaperCard("TRADEMARK WATCH");
                                    watch.setPaperType("tmwatch");
                                    watch.setIcon(R.drawable.ic_remove_red_eye_grey_800_24dp);
                                    watch.setInfo("Click here to view conflicting trademarks for this trademark");

                                    paperCards.add(watch);
                                }

                                if (user.getNewPermissions() != null
                                        && user.getNewPermissions().getLinkResource() != null
                                        && user.getNewPermissions().getLinkResource().getShow() != 0) {

                                    PaperCard linkedResources = new PaperCard("LINKED RESOURCES");
                                    linkedResources.setPaperType("linkresource");
                                    linkedResources.setIcon(R.drawable.ic_linkresource_24);
                                    linkedResources.setColoredText(null);
                                    linkedResources.setInfo("Click here to view the linked resources for this trademark");

                                    paperCards.add(linkedResources);
                                }
                            }

                            PaperCard cardView = new PaperCard("DOCUMENTS");
                            cardView.setPaperType("document");
                            cardView.setIcon(R.drawable.documents);

                            // The upload link appears only for non-generic trademarks with
                            // documents add permission; otherwise the card can still be tapped but
                            // has no link.
                            boolean canUpload = user.getNewPermissions() != null && user.getNewPermissions().getTrademark() != null
                                    && user.getNewPermissions().getTrademark().getDocuments() != null
                                    && user.getNewPermissions().getTrademark().getDocuments().getAdd() != 0;

                            if (!genericTm && canUpload)
                                cardView.setColoredText("+ Upload Document");
                            else
                                cardView.setColoredText(null);

                            cardView.setInfo("Click here to view the documents for this trademark\n");
                            paperCards.add(cardView);

                            // Rebuilds the menu now that trademark and detailResponse are set, so
                            // the examination report and archive title reflect this load.
                            invalidateOptionsMenu();

                            // A new adapter is created per load, replacing the old list wholesale.
                            paperCardAdapter = new PaperCardAdapter(paperCards, TrademarkDetailActivity.this);
                            resourcesList.setAdapter(paperCardAdapter);

                            // A null from the response keeps the previous field groups, or the
                            // initial empty list.
                            if (TrademarkDetailActivity.this.detailResponse.getFieldGroups() != null)
                                fieldGroups = TrademarkDetailActivity.this.detailResponse.getFieldGroups();

                            SpannableStringBuilder proprietorNameAndAddress = new SpannableStringBuilder();

                            if (TrademarkDetailActivity.this.trademark.getProprietorName() != null) {
                                proprietorNameAndAddress = proprietorNameAndAddress
                                        .append("Name\n" + TrademarkDetailActivity.this.trademark.getProprietorName());

                                // Bolds "Name", characters 0 to 4; this only works because "Name"
                                // is the first text in the builder.
                                proprietorNameAndAddress
                                        .setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
                            }

                            // pos skips the two line breaks so the bold covers exactly "Address".
                            // For example name "Acme" gives "Name\nAcme" of length 9, so pos is 11
                            // and characters 11 to 18 are bold.
                            if (TrademarkDetailActivity.this.trademark.getTm_proprietor_address() != null) {

                                // skip the two line breaks before the "Address" heading
                                int pos = proprietorNameAndAddress.length() + 2;

                                // The String concatenation turns the parsed HTML into plain text,
                                // so tags are removed but no HTML styling survives.
                                proprietorNameAndAddress = proprietorNameAndAddress
                                        .append("\n\nAddress\n" +
                                                Html.fromHtml(
                                                        TrademarkDetailActivity.this.trademark.getTm_proprietor_address()));

                                proprietorNameAndAddress.setSpan(new StyleSpan(Typeface.BOLD), pos, pos + 7, 0);
                            }

                            // Left unchanged when neither name nor address exists, so the view
                            // keeps its previous or layout text.
                            if (proprietorNameAndAddress.length() != 0) proprietorDetails.setText(proprietorNameAndAddress);

                            SpannableStringBuilder agentNameAndAddress = new SpannableStringBuilder();

                            if (TrademarkDetailActivity.this.trademark.getTm_agent_name() != null) {
                                agentNameAndAddress = agentNameAndAddress
                                        .append("Name\n" +
                                                Html.fromHtml(TrademarkDetailActivity.this.trademark.getTm_agent_name()));

                                agentNameAndAddress
                                        .setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 0);
                            }

                            if (TrademarkDetailActivity.this.trademark.getTm_agent_address() != null) {

                                // Same offset rule as the proprietor block: two line breaks
                                // skipped, then 7 bold characters for "Address".
                                int agentAddressPos = agentNameAndAddress.length() + 2;

                                agentNameAndAddress = agentNameAndAddress
                                        .append("\n\nAddress\n" +
                                                Html.fromHtml(
                                                        TrademarkDetailActivity.this.trademark.getTm_agent_address()));

                                agentNameAndAddress.setSpan(new StyleSpan(Typeface.BOLD), agentAddressPos, agentAddressPos + 7, 0);
                            }

                            if (agentNameAndAddress.length() != 0) attorneyDetails.setText(agentNameAndAddress);

                            // Runs after detailResponse, trademark and fieldGroups are set, since
                            // bindDetails reads all of them.
                            bindDetails();

                            // The alert card is only shown here; a later load without an alert
                            // leaves it as it was.
                            if (TrademarkDetailActivity.this.trademark.getTm_alert() != null) {
                                alertInfoCard.setVisibility(View.VISIBLE);
                                alertText.setText(TrademarkDetailActivity.this.trademark.getTm_alert());
                            }

                        } else
                            Toast.makeText(TrademarkDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    public final void showAttachOptions() {

        // Item 0 opens the camera and any other index opens the file picker, matching the order of
        // this array.
        final CharSequence[] items = {"Take a picture", "Upload a file"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0)
                    launchCamera(TrademarkDetailActivity.this);

                else pickFile(TrademarkDetailActivity.this);
            }
        });

        builder.create().show();
    }

    public static void launchCamera(TrademarkDetailActivity tp) {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // createImageUri gives the location the camera writes to; the result comes back under
        // request code 100.
        tp.imageUri = AppUtils.createImageUri(tp, 1);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tp.imageUri);

        tp.startActivityForResult(cameraIntent, 100);

    }

    public static void pickFile(TrademarkDetailActivity tp) {

        // Accepts any MIME type, limited to local, openable content; the choice returns under
        // request code 200.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        tp.startActivityForResult(Intent.createChooser(intent, "Select a file"), 200);
    }

    public static void deleteTrademark(TrademarkDetailActivity activity) {

        // Has no spinner or toast at the start; on success it sets RESULT_OK and closes the
        // screen, and on failure it shows a generic message and stays.
        ApiClient.getInstance(activity)
                .service
                .deleteTrademark(activity.trademarkId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.disposables.add(disposable);
                    }
                })
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object value, String error) {
                        if (error == null) {

                            Toast.makeText(activity,
                                    "Trademark Deleted", Toast.LENGTH_SHORT).show();

                            activity.setResult(Activity.RESULT_OK);

                            activity.finish();
                        } else {

                            Toast.makeText(activity, "Error deleting Trademark. Try again later.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public static void updateUserGroups(TrademarkDetailActivity activity, Set<String> ids) {

        // Sends the whole set as an array, so the server receives the full list of group ids, not
        // a change. On success it sets RESULT_OK and reloads, which refills userGroupIds from the
        // response.
        ApiClient.getInstance(activity)
                .service
                .updateUserGroups(activity.trademarkId,
                        new UpdateUserGroupsPOST(ids.toArray(new String[ids.size()])))
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        activity.disposables.add(disposable);
                    }
                })
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object value, String error) {

                        if (error == null) {
                            Toast.makeText(activity, "Saved user groups", Toast.LENGTH_SHORT).show();

                            activity.setResult(Activity.RESULT_OK);
                            activity.loadDetails();
                        } else
                            Toast.makeText(activity, "Error saving user groups. Try again later.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for a file tag and then uploads. requestCode is passed on to uploadDocument: 4 means
     * the camera image, any other value the picked file.
     */
    public final void showUploadDialog(int requestCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Reuses the forgot-password layout only for its text_input field.
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        builder.setView(view);

        final EditText input = view.findViewById(R.id.text_input);
        input.setHint("Enter the tag for the file");


        builder.setCancelable(true);

        // An empty listener is needed so the dialog creates the positive button; its real handler
        // is attached after show.
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // replaced by the button listener set after show()
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // getButton returns the button only after show, and a listener set directly on it keeps
        // the dialog open when the check below fails.
        dialog.show();

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Any error while checking connectivity is recorded in Crashlytics and treated as
                // offline, so no upload starts.
                boolean connected;
                try {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    connected = connectivityManager != null
                            && connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    connected = false;
                }

                if (!connected) {
                    Toast.makeText(TrademarkDetailActivity.this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The tag is stored in the field before the upload, since uploadDocument reads it
                // from there.
                TrademarkDetailActivity.this.fileTag = input.getText().toString();
                dialog.dismiss();

                uploadDocument(requestCode);
            }
        });
    }

    private void uploadDocument(int what) {

        File file;

        // Code 4 uploads the saved camera image from AppUtils.imagePath; every other code uploads
        // filePath from the picker.
        if (what == 4)
            file = new File(AppUtils.imagePath);

        else file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        // The file goes in a part named "document" with its own file name.
        MultipartBody.Part multipartBody =
                MultipartBody.Part.createFormData("document", file.getName(), requestFile);

        RequestBody title = RequestBody.create(MultipartBody.FORM, fileTag);
        // Besides the title, the request carries the loaded trademark's id, so trademark must be
        // set before any upload.
        RequestBody frontendType = RequestBody.create(MultipartBody.FORM, trademark.getId());

        ApiClient.getInstance(this)
                .service
                .saveTrademarkDoc(title, frontendType, multipartBody)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        TrademarkDetailActivity.this.disposables.add(disposable);
                    }
                })
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onResult(Object response, String error) {

                        // Success only shows a toast; the details are not reloaded after an
                        // upload.
                        if (error == null) {
                            Toast.makeText(TrademarkDetailActivity.this, "Trademark document saved", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(TrademarkDetailActivity.this, error + "\n Error saving trademark document." +
                                    " Try again later.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // Camera result: asks for an optional new image name before the tag dialog.
                case 100: {

                    AlertDialog.Builder builder = new AlertDialog.Builder(TrademarkDetailActivity.this);
                    View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
                    builder.setView(view);

                    final EditText input = view.findViewById(R.id.text_input);
                    input.setSelectAllOnFocus(true);
                    input.setHint("Enter a new name for the image file");

                    String currentName = AppUtils.imageName;
                    // Prefills the current name without its extension, for example "IMG_1.jpg"
                    // becomes "IMG_1". The name must contain a dot, since lastIndexOf returns -1
                    // otherwise and substring then throws.
                    input.setText(currentName.substring(0, currentName.lastIndexOf('.')));

                    builder.setCancelable(true);

                    builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // replaced by the button listener set after show()
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    final AlertDialog dialog = builder.create();
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                    dialog.show();

                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            // A blank name keeps the image's current name; in both cases the flow
                            // goes on to the tag dialog with code 4.
                            dialog.dismiss();

                            if (input.getText().toString().trim().length() != 0)
                                AppUtils.saveImageToGallery(TrademarkDetailActivity.this, input.getText().toString().trim());

                            showUploadDialog(4);
                        }
                    });

                    break;
                }

                case 200:

                    // Reset first, so a failed resolve leaves null and not the path from an
                    // earlier pick.
                    filePath = null;
                    try {
                        filePath = AppUtils.getFilePathFromUri(this, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (filePath == null)
                        Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();

                    else showUploadDialog(5);
                    break;

                case 59:

                    // The hierarchy picker returns a JSON array under "json", which is wrapped as
                    // {"attributeHierarchies": [...]} and saved as a custom field on this
                    // trademark.
                    if (data != null && data.hasExtra("json")) {

                        JsonObject postData = new JsonObject();
                        JsonArray hierarchies = new Gson()
                                .fromJson(data.getStringExtra("json"),
                                        new TypeToken<JsonArray>() {
                                        }.getType());

                        postData.add("attributeHierarchies", hierarchies);

                        ApiClient.getInstance(TrademarkDetailActivity.this)
                                .service
                                .saveCustomField(trademarkId, postData)
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        TrademarkDetailActivity.this.disposables.add(disposable);
                                    }
                                })
                                .subscribe(new ApiCallback<Object>() {
                                    @Override
                                    public void onResult(Object value, String error) {

                                        // A successful save marks the result OK and reloads so the
                                        // hierarchies text shows the new values.
                                        if (error == null) {
                                            setResult(Activity.RESULT_OK);
                                            reloadDetails(TrademarkDetailActivity.this);
                                        } else
                                            Toast.makeText(TrademarkDetailActivity.this, "Error. Try again later",
                                                    Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                    break;

                // Covers 445 from edits, tasks, resources and assignments, and 99 from custom
                // fields: the caller is told something changed and the details are reloaded.
                default:

                    setResult(Activity.RESULT_OK);
                    reloadDetails(this);
            }
        }

    }

    public final void bindDetails() {

        // Reads trademark and detailResponse directly, so it must run after a successful load has
        // set both.
        String dateOfApplication = trademark.getDate_of_application();
        SpannableStringBuilder prosecutionDetails = new SpannableStringBuilder();

        if (dateOfApplication != null) {
            prosecutionDetails
                    .append("Date of Application: ");
            // "Date of Application:" is 20 characters, so characters 0 to 20 make the label and
            // its colon bold; this works only because it is the first text added.
            prosecutionDetails.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, 0);
            prosecutionDetails.append(DateFormatUtils.formatMonthDayYear(dateOfApplication));
        }


        String tmValidUpto = trademark.getTm_valid_upto();

        if (tmValidUpto != null) {

            prosecutionDetails
                    .append("\nValid Upto: ");

            // The appended label is 13 characters, so the span runs from its leading line break up
            // to, but not including, ": ". When no date came first, the text starts with that line
            // break.
            prosecutionDetails.setSpan(new StyleSpan(Typeface.BOLD),
                    prosecutionDetails.length() - 13, prosecutionDetails.length() - 2, 0);

            prosecutionDetails.append(DateFormatUtils.formatMonthDayYear(tmValidUpto));
        }

        String userDetail = trademark.getUserDetail();

        if (userDetail != null) {

            prosecutionDetails
                    .append("\nUser Detail: ");

            // Same offset pattern with a 14-character label: the line break and "User Detail" are
            // bold, ": " is not.
            prosecutionDetails.setSpan(new StyleSpan(Typeface.BOLD),
                    prosecutionDetails.length() - 14, prosecutionDetails.length() - 2, 0);

            prosecutionDetails.append(userDetail);
        }

        String certificateDetails = trademark.getCertDetails();

        if (certificateDetails != null) {

            prosecutionDetails
                    .append("\nCertificate Details: ");

            // Same offset pattern with a 22-character label. The HTML is appended as a Spanned
            // here, so its styling is kept.
            prosecutionDetails.setSpan(new StyleSpan(Typeface.BOLD),
                    prosecutionDetails.length() - 22, prosecutionDetails.length() - 2, 0);
            prosecutionDetails.append(Html.fromHtml(certificateDetails));
        }

        String journalNo = trademark.getJournal_no();

        // A missing journal number, date or page is shown as "-", so the sentence keeps its shape,
        // for example "Advertised in Journal 12 dated - on page -".
        if (journalNo == null) journalNo = "-";

        String journalDate = trademark.getJournal_date();

        if (journalDate == null) journalDate = "-";
        else journalDate = DateFormatUtils.formatDashedDateString(journalDate);

        String pageNo = trademark.getJournal_page_no();

        if (pageNo == null) pageNo = "-";

        // The journal line is shown only if at least one of the three parts is present.
        if (!journalNo.equals("-") || !journalDate.equals("-") || !pageNo.equals("-")) {
            journalDetails.setVisibility(View.VISIBLE);

            journalDetails.setText("Advertised in Journal " + journalNo + " dated " + journalDate
                    + " on page " + pageNo);

            // The click opens the journal PDF in mode 3 using getPVURL, attached only when the
            // journal link is non-null.
            if (trademark.getJournal().getLink() != null)
                journalDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent pdfIntent = new Intent(TrademarkDetailActivity.this, ViewPdfActivity.class);
                        pdfIntent.putExtra("what", 3);
                        pdfIntent.putExtra("tm_journal_link", trademark.getJournal().getPVURL());
                        startActivity(pdfIntent);
                    }
                });
        }

        // The team section needs a non-empty team and a non-generic trademark; otherwise the
        // subscriber, user group and hierarchy views stay as the layout sets them.
        if (user.getTeam() != null && !user.getTeam().equals("") && !genericTm) {

            subscribersText.setVisibility(View.VISIBLE);

            // Modify permission controls the edit icons for subscribers, user groups and
            // hierarchies.
            final boolean are_subscribers_editable = this.user.getNewPermissions() != null
                    && this.user.getNewPermissions().getTrademark() != null
                    && this.user.getNewPermissions().getTrademark().getModify() != 0;

            memberIds.clear();
            memberNames.clear();

            final List<TeamMembersModel> assignees = detailResponse.getSubscribers();

            StringBuilder stringBuilder = new StringBuilder();
            final List<String> list = new ArrayList<>();

            // Sized to the team, zero when there is none, so its indexes line up with
            // user.getTeamMembers() for the subscribers dialog.
            teamMemberChecked = new boolean[user.getTeamMembers() == null ? 0 : user.getTeamMembers().size()];

            if (user.getTeamMembers() != null && user.getTeamMembers().size() != 0) {

                for (int i = 0; i < user.getTeamMembers().size(); i++) {

                    TeamMembersModel postTeam = user.getTeamMembers().get(i);
                    memberIds.add(postTeam.getId());
                    memberNames.add(postTeam.getName());

                    // Membership is tested with contains, so matching follows TeamMembersModel's
                    // equals; matched members are named, ticked and their ids collected for the
                    // dialog.
                    if (assignees.contains(postTeam)) {
                        stringBuilder.append(postTeam.getName()).append(", ");
                        teamMemberChecked[i] = true;
                        list.add(postTeam.getId());
                    } else
                        teamMemberChecked[i] = false;
                }
            }

            if (stringBuilder.length() == 0)
                subscribersText.setText("(No team members assigned to this trademark)");

            else {

                // The trailing ", " is cut off and "Assignees:", 10 characters, is bold; for
                // example two members give "Assignees: Ann, Bob".
                SpannableString spannableString =
                        new SpannableString("Assignees: " + stringBuilder.substring(0, stringBuilder.length() - 2));

                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, 0);

                subscribersText.setText(spannableString);
            }

            if (are_subscribers_editable)
                subscribersText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);

            // The dialog gets the ids of the members assigned when this bind ran.
            subscribersText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSubscribersDialog(TrademarkDetailActivity.this, list, are_subscribers_editable);
                }
            });

            userGroupsText.setVisibility(View.VISIBLE);
            userGroups = realm.where(UserGroup.class)
                    .findAll();
            // User group editing uses the same modify permission as subscribers.
            final boolean user_groups_editable = are_subscribers_editable;

            if (are_subscribers_editable)
                userGroupsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);

            userGroupsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showUserGroupsDialog(TrademarkDetailActivity.this, user_groups_editable);
                }
            });

            List<UserGroup> retrievedUserGroups = detailResponse.getUsergroups();
            userGroupIds.clear();
            stringBuilder = new StringBuilder();

            // Each assigned group adds its id to userGroupIds and its name to the comma list.
            if (retrievedUserGroups != null && !retrievedUserGroups.isEmpty())
                for (UserGroup userGroup : retrievedUserGroups) {
                    // userGroupIds is the same set handed to TeamGroupAdapter in
                    // showUserGroupsDialog and posted by updateUserGroups on save. It is cleared
                    // above and refilled by this loop.
                    userGroupIds.add(userGroup.getId());
                    stringBuilder.append(userGroup.getName()).append(", ");
                }

            if (stringBuilder.length() == 0)
                userGroupsText.setText("(No user groups assigned to this trademark)");

            else {

                SpannableString spannableString =
                        new SpannableString("Usergroups: " + stringBuilder.substring(0, stringBuilder.length() - 2));

                // "Usergroups:" is 11 characters, so only the label and colon are bold.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, 0);

                userGroupsText.setText(spannableString);
            }

            // Hierarchies are shown only when the team preference defines user attributes.
            if (teamPreference.getUserManagement() != null
                    && teamPreference.getUserManagement().getAttributes() != null) {

                hierarchiesText.setVisibility(View.VISIBLE);

                if (detailResponse.getAttributeHierarchies() != null
                        && detailResponse.getAttributeHierarchies().size() > 0) {
                    HashMap<String, String> attributes = new HashMap<>();

                    // Maps attribute keys to display names, so each hierarchy value is shown under
                    // its readable attribute name.
                    for (UserAttribute attribute : this.teamPreference.getUserManagement().getAttributes())
                        attributes.put(attribute.getKey(), attribute.getDisplayName());

                    List<String> hierarchies = new ArrayList<>();

                    for (UserAttributeHierarchy hierarchy : detailResponse.getAttributeHierarchies()) {

                        List<String> chainedAttributes = new ArrayList<>();

                        // Values that are null are skipped; each hierarchy becomes one line such
                        // as "Region: North, Office: Main". A type missing from the map shows as
                        // "null".
                        for (UserAttributeHierarchyAttribute hierarchyAttribute : hierarchy.getAttributes()) {
                            if (hierarchyAttribute.getValue() != null)
                                chainedAttributes.add(attributes.get(hierarchyAttribute.getValue().getType()) + ": " +
                                        hierarchyAttribute.getValue().getName());
                        }

                        hierarchies.add(TextUtils.join(", ", chainedAttributes));
                    }

                    hierarchiesTitle.setVisibility(View.VISIBLE);
                    hierarchiesText.setText(TextUtils.join("\n", hierarchies));

                } else {
                    hierarchiesTitle.setVisibility(View.GONE);
                    hierarchiesText.setText("(No Linked Hierarchy)");
                }

                if (are_subscribers_editable) {

                    hierarchiesText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.ic_edit_grey_700_18dp, 0);

                    // Edits open the hierarchy picker with the current hierarchies as JSON; the
                    // result returns under request code 59.
                    hierarchiesText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(TrademarkDetailActivity.this, UserAttributeHierarchyPicker.class);
                            intent.putExtra("resource", "trademarks");

                            if (detailResponse.getAttributeHierarchies() != null)
                                intent.putExtra("hierarchy", new Gson().toJson(detailResponse.getAttributeHierarchies()));

                            startActivityForResult(intent, 59);
                        }
                    });
                }
            }
        }

        if (!genericTm) {

            // canModify decides the edit icons and click handlers for the client rows and the
            // custom fields link.
            final boolean canModify = user.getNewPermissions() != null
                    && user.getNewPermissions().getTrademark() != null &&
                    user.getNewPermissions().getTrademark().getModify() != 0;

            // One shared handler opens the trademark edit screen under request code 445, so a save
            // reloads the details.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(TrademarkDetailActivity.this, AddEditTrademarkActivity.class)
                            .putExtra("tm_id", trademarkId), 445);
                }
            };

            // With project permission, three rows appear: the contact from the first entry of
            // getClients, the client from the first entry of getCompanies, and the brand.
            if (user.getPermissions() != null
                    && user.getPermissions().getProject() != null
                    && user.getPermissions().getProject()) {

                clientText.setVisibility(View.VISIBLE);
                contactText.setVisibility(View.VISIBLE);
                brandText.setVisibility(View.VISIBLE);

                if (trademark.getClients() != null) {

                    if (trademark.getClients().size() != 0) {
                        SpannableString spannableString = new SpannableString("Contact: " + trademark.getClients().get(0).getSortBy());
                        // "Contact:" is 8 characters, so the span 0 to 8 covers the label and
                        // colon; a null clients list leaves the row's text unchanged.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, 0);
                        contactText.setText(spannableString);
                    } else
                        contactText.setText("(No contact associated with this trademark)");
                }

                if (trademark.getCompanies() != null) {

                    if (trademark.getCompanies().size() != 0) {
                        SpannableString spannableString = new SpannableString("Client: " + trademark.getCompanies().get(0).getName());
                        // "Client:" is 7 characters, so the span 0 to 7 covers the label and
                        // colon.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
                        clientText.setText(spannableString);
                    } else
                        clientText.setText("(No client associated with this trademark)");
                }

                if (trademark.getBrandName() != null) {

                    // An empty brand and a null brand both show the same placeholder.
                    if (!trademark.getBrandName().equals("")) {
                        SpannableString spannableString = new SpannableString("Brand: " + trademark.getBrandName());
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
                        brandText.setText(spannableString);
                    } else
                        brandText.setText("(No brand associated with this trademark)");
                } else
                    brandText.setText("(No brand associated with this trademark)");

                if (canModify) {
                    clientText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                    contactText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                    brandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);

                    clientText.setOnClickListener(onClickListener);
                    contactText.setOnClickListener(onClickListener);
                    brandText.setOnClickListener(onClickListener);
                }

            } else {

                // Without project permission only one row is shown, labeled "Client" but filled
                // from the first entry of getClients; the span 0 to 8 also covers the space after
                // the colon.
                clientText.setVisibility(View.VISIBLE);

                if (trademark.getClients() != null) {

                    if (trademark.getClients().size() != 0) {
                        SpannableString spannableString = new SpannableString("Client: " + trademark.getClients().get(0).getSortBy());
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, 0);
                        clientText.setText(spannableString);
                    } else
                        clientText.setText("(No client associated with this trademark)");
                }

                if (canModify) {
                    clientText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
                    clientText.setOnClickListener(onClickListener);
                }
            }

            // The custom fields editor gets the current fieldGroups as JSON and returns under code
            // 99, which reloads through the default branch.
            if (canModify)
                editCustomFields.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivityForResult(new Intent(TrademarkDetailActivity.this, ViewNewCustomFieldsActivity.class)
                                .putExtra("resource", "tm")
                                .putExtra("resource_id", trademarkId)
                                .putExtra("data", new Gson().toJson(fieldGroups)), 99);
                    }
                });
        }

        // Empty details leave the view's existing text in place.
        if (prosecutionDetails.length() != 0)
            otherInfoDetails.setText(prosecutionDetails);
    }

    @Override
    public void onStringSelected(String id) {

        // Opens the profile of the user picked in the subscribers dialog.
        Intent intent = new Intent(this, UserProfileActivity.class);
        intent.putExtra("user_id", id);

        startActivity(intent);
    }

    public static void showSubscribersDialog(TrademarkDetailActivity activity, List<String> ids, final boolean editable) {

        List<IdValueModel> models = new ArrayList<>();

        // Each id is paired with its name from userNames for display; an unknown id gets a null
        // name.
        for (String id : ids)
            models.add(new IdValueModel(id, activity.userNames.get(id)));

        final StringListAdapter adapter = new StringListAdapter(models, activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null, false);

        RecyclerView assignmentsList = view.findViewById(R.id.user_groups_list);

        ((TextView) view.findViewById(R.id.dialog_title)).setText("Users Assigned");

        AppCompatButton saveChanges = view.findViewById(R.id.save_user_groups);

        // Editable mode turns the save button into "EDIT"; otherwise the button is hidden and the
        // list is read-only.
        if (editable)
            saveChanges.setText("EDIT");
        else saveChanges.setVisibility(View.GONE);

        saveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, EditTrademarkAssignmentsActivity.class);
                intent.putExtra("id", activity.detailResponse.getId());

                ArrayList<String> postAssignees = new ArrayList<>();
                // Sends a copy of teamMemberChecked and the names of the ticked members, so the
                // edit screen starts from the current assignments; it returns under 445, which
                // reloads.
                boolean[] postTicked = new boolean[activity.user.getTeamMembers().size()];

                for (int i = 0; i < activity.user.getTeamMembers().size(); i++) {

                    postTicked[i] = activity.teamMemberChecked[i];

                    if (activity.teamMemberChecked[i])
                        postAssignees.add(activity.user.getTeamMembers().get(i).getName());
                }

                intent.putStringArrayListExtra("already_assigned", postAssignees);
                intent.putExtra("assigned_ticked", postTicked);

                activity.startActivityForResult(intent, 445);
            }
        });

        assignmentsList.setAdapter(adapter);

        builder.setView(view);

        AlertDialog dialog = builder.create();
        // Drops the title bar, clears the window background and sets the custom dialog animation
        // before show, so the layout's own title and card shape are all that appear.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();

        attrs.windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();
    }

    public static void showUserGroupsDialog(TrademarkDetailActivity activity, final boolean groups_editable) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_user_groups, null, false);

        RecyclerView userGroupsList = view.findViewById(R.id.user_groups_list);
        ((TextView) view.findViewById(R.id.dialog_title)).setTypeface(activity.typeface);

        List<UserGroup> userGroups;

        // Read-only mode lists only the groups assigned to this trademark and hides save; editable
        // mode lists every group in Realm.
        if (!groups_editable) {
            ((TextView) view.findViewById(R.id.dialog_title)).setText("User groups assigned to this trademark");
            view.findViewById(R.id.save_user_groups).setVisibility(View.GONE);
            userGroups = activity.detailResponse.getUsergroups();
        } else userGroups = activity.userGroups;

        // The adapter gets the shared userGroupIds set, the same set the save button below posts.
        TeamGroupAdapter userGroupAdapter = new TeamGroupAdapter(activity,
                userGroups, activity.userGroupIds, groups_editable);

        userGroupsList.setAdapter(userGroupAdapter);

        builder.setView(view);

        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();

        attrs.windowAnimations = R.style.UserGroupsDialogAnimation;
        dialog.show();

        // The save listener is attached after show; it closes the dialog and sends the current
        // userGroupIds.
        view.findViewById(R.id.save_user_groups).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                updateUserGroups(activity, activity.userGroupIds);
            }
        });
    }

    /** Names the callbacks and list screens use for the helpers above. */
    public static Intent newIntent(Context context, String trademarkId) {
        return createIntent(context, trademarkId);
    }

    /**
     * These wrappers only start or stop the SwipeRefreshLayout spinner through startRefreshing and
     * stopRefreshing; no separate dialog is involved.
     */
    public static void showProgressDialog(TrademarkDetailActivity activity) {
        startRefreshing(activity);
    }

    public static void showLoading(TrademarkDetailActivity activity) {
        startRefreshing(activity);
    }

    public static void hideProgressDialog(TrademarkDetailActivity activity) {
        stopRefreshing(activity);
    }

    public static void hideLoading(TrademarkDetailActivity activity) {
        stopRefreshing(activity);
    }

    /**
     * Same as reloadDetails: runs loadDetails again on the given activity.
     */
    public static void refreshDetail(TrademarkDetailActivity activity) {
        reloadDetails(activity);
    }

    /** Uploads the picked document under the given request code (4: the camera image). */
    public static void pickDocument(TrademarkDetailActivity activity, int what) {
        // Uses the path state already set on the activity: AppUtils.imagePath for code 4, filePath
        // otherwise, with fileTag as the title.
        activity.uploadDocument(what);
    }

    public static void showNoInternet(TrademarkDetailActivity activity) {
        // Shows the same offline message as the upload dialog's connectivity check.
        Toast.makeText(activity, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }
}
