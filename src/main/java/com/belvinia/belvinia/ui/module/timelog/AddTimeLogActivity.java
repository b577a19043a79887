/*
 * Presents a form for creating or editing one time-sheet entry and submits it to the server, or to
 * the local Realm store when there is no connection. onCreate reads the user, team preferences and
 * intent extras to decide which resource types, work types and prefilled values the form shows.
 * Choosing a work type calls selectWorkType, which clears the form through resetForm and refills
 * it from that work type's settings. The resource, task, attendee, date and time pickers write
 * into shared fields that saveLog validates and turns into either a locally stored TimeLogModel
 * with a background sync scheduled, or an AddLogPOST sent to the add or edit endpoint. Small
 * static listener classes route view clicks back into these methods.
 */
package com.belvinia.belvinia.ui.module.timelog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.workers.TimeSheetWorker;
import com.belvinia.belvinia.data.api.AddLogPOST;
import com.belvinia.belvinia.data.api.TimeLogAddDefaults;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseLight;
import com.belvinia.belvinia.data.db.DurationDict;
import com.belvinia.belvinia.data.db.LogTask;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeFrame;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeLogProject;
import com.belvinia.belvinia.data.db.TimeLogWorkType;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.network.ApiClient;
import app.notification.text.NotificationText;
import app.notification.text.RequestCallback;
import app.helpers.AppHelpers;
import app.ui.base.BaseActivity;
import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.team.lists.SimpleStringListAdapter;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Response;

/**
 * Acts as its own date-picker and radio-group listener, so onDateSet and onCheckedChanged below
 * receive the picked date and the time-mode toggle directly.
 */
public class AddTimeLogActivity extends BaseActivity implements
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, SimpleStringListAdapter.SimpleStringListener, RadioGroup.OnCheckedChangeListener {

    public LinearLayout rootView;

    public Button saveButton;

    // work type section
    public SearchableSpinner workTypeSpinner;
    /**
     * Parallel lists backing the work-type spinner: index 0 holds "None" with a null id, and index
     * n holds the (n-1)th stored work type, so one spinner position reads both name and id.
     */
    public List<String> workTypeNames = new ArrayList<>();
    public List<Integer> workTypeIds = new ArrayList<>();

    // resource section
    public LinearLayout resourceButtonLayout;
    public TextInputEditText descriptionInput;
    public ImageView taskButton;
    public CardView resourceCard;
    public TextView resourceLabel;
    public TextView resourceSelectLabel;
    /**
     * resourceType holds the lowercase key ("case", "project" or "usertm") set by
     * selectResourceType, not the bubble label; resourceId and taskId stay null until something is
     * linked, and saveLog refuses a null resourceId.
     */
    public String resourceType, resourceId, taskId;
    /**
     * Bubble labels the current user may log against, filled in onCreate from permissions;
     * refreshResourceBubbles builds one bubble per entry in this order.
     */
    public List<String> resourceTypes = new ArrayList<>();
    public String resourceName;

    // attendees section
    public MultiSpinnerSearch attendeesSpinner;
    public ImageView attendeesButton;
    /**
     * Ids of team members chosen as attendees; filled from an edited log and by
     * updateAttendeeSelection, read by loadAttendees to preselect options and by saveLog to attach
     * attendees.
     */
    public Set<String> attendeeIds;

    // 2nd form section
    public TextInputEditText hoursInput, minutesInput;
    public CheckBox billableCheckBox;
    public TextView dateView, startTimeView, endTimeView;
    /**
     * Day of the log. In time mode startTime and endTime carry their own date, which onDateSet
     * keeps in step with this field; in duration mode this field alone supplies the log start.
     */
    public DateTime selectedDate;
    public DateTime startTime;
    public DateTime endTime;
    public RadioButton timeRadio, durationRadio;
    public LinearLayout durationLayout, enterTimeLayout;
    public TextView resetButton;
    public RadioGroup toggleGroup;

    // dialog
    public androidx.appcompat.app.AlertDialog alertDialog;

    public ConnectivityChecker networkChecker;

    // user data
    public ModelUser currentUser;

    public TeamPreferenceResponse teamPreferences;
    public AppCompatDialog progressDialog;

    /**
     * True when the intent carried "log_id"; it decides between the edit and add endpoints, and it
     * keeps the work-type listener off and the default time mode unapplied.
     */
    public boolean isEditing = false;
    public String logId;
    /**
     * Marks an edited log that exists only locally; when set, an online save goes through the add
     * endpoint and then deletes the local copy stored under logId.
     */
    public boolean isOfflineLog;

    /**
     * When true the options menu is not inflated and a successful add shows a snackbar instead of
     * the confirmation dialog.
     */
    public boolean isFromEmbedded = false;

    // description templates section
    public List<NameIdModel> descriptionTemplates;

    /**
     * Builds the form in a fixed order: detached copies of user and preferences, view binding and
     * listeners, resource bubbles, work types, then intent extras, time mode and attendees. Views
     * must be bound before the edit branch writes into them, and bubbles must exist before
     * selectResourceType restyles them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_time_log);

        // fetch user/ profile data
        ModelUser modelUser = (ModelUser) AppHelpers.findFirst(realm, realm, ModelUser.class);
        // copyFromRealm gives a detached copy, so later reads of currentUser and teamPreferences
        // do not go through the managed Realm objects.
        if (modelUser != null)
            currentUser = realm.copyFromRealm(modelUser);

        TeamPreferenceResponse modelPreferences = (TeamPreferenceResponse) AppHelpers.findFirst(realm, realm, TeamPreferenceResponse.class);
        if (modelPreferences != null)
            teamPreferences = realm.copyFromRealm(modelPreferences);

        // initialize the network checker
        networkChecker = new ConnectivityChecker(this);

        // attendees data
        attendeeIds = new HashSet<>();

        // connect adapters and bind data
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // layout
        rootView = (LinearLayout) findViewById(R.id.root_view);

        // work type
        workTypeSpinner = (SearchableSpinner) findViewById(R.id.work_type_spinner);

        // attendees
        attendeesSpinner = (MultiSpinnerSearch) findViewById(R.id.attendees_spinner);
        attendeesButton = (ImageView) findViewById(R.id.attendees_btn);
        // The attendee icon only forwards its click to the multi-select spinner, which opens the
        // member list.
        attendeesButton.setOnClickListener(new ForwardClickListener(this));

        // resource
        resourceButtonLayout = (LinearLayout) findViewById(R.id.resource_btn_layout);
        resourceCard = (CardView) findViewById(R.id.resource_card);
        resourceLabel = (TextView) findViewById(R.id.time_log_resource);
        resourceSelectLabel = (TextView) findViewById(R.id.time_log_res_select);
        descriptionInput = (TextInputEditText) findViewById(R.id.time_log_description);
        hoursInput = (TextInputEditText) findViewById(R.id.hours_input);
        minutesInput = (TextInputEditText) findViewById(R.id.minutes_input);
        dateView = (TextView) findViewById(R.id.time_log_date_select);
        dateView.setOnClickListener(new DatePickClickListener(this));
        toggleGroup = (RadioGroup) findViewById(R.id.toggle);
        toggleGroup.setOnCheckedChangeListener(this);

        resetButton = (TextView) findViewById(R.id.reset_btn);
        resetButton.setOnClickListener(new ResetSelectionClickListener(this));

        durationRadio = (RadioButton) findViewById(R.id.duration_rb);
        timeRadio = (RadioButton) findViewById(R.id.time_rb);

        durationLayout = (LinearLayout) findViewById(R.id.duration_layout);
        enterTimeLayout = (LinearLayout) findViewById(R.id.enter_time_layout);

        startTimeView = (TextView) findViewById(R.id.start_time);
        startTimeView.setOnClickListener(new StartTimePickClickListener(this));

        endTimeView = (TextView) findViewById(R.id.end_time);
        endTimeView.setOnClickListener(new EndTimePickClickListener(this));

        billableCheckBox = (CheckBox) findViewById(R.id.billable_switch);

        // task
        taskButton = (ImageView) findViewById(R.id.task_btn);
        taskButton.setOnClickListener(new LinkResourceClickListener(this));

        // description templates
        TextView descTemplates = (TextView) findViewById(R.id.desc_templates);

        // The template link is shown and wired only when at least one description template exists;
        // otherwise descriptionTemplates stays null, which selectWorkType checks before indexing
        // into it.
        if (teamPreferences.getTimesheet() != null && teamPreferences.getTimesheet().getDescription_templates() != null
                && teamPreferences.getTimesheet().getDescription_templates().size() > 0) {

            descriptionTemplates = teamPreferences.getTimesheet().getDescription_templates();
            descTemplates.setVisibility(View.VISIBLE);
            descTemplates.setOnClickListener(new TemplatePickClickListener(this));
        }

        saveButton = (Button) findViewById(R.id.new_save_log);
        saveButton.setOnClickListener(new SaveClickListener(this));

        // Each resource type is offered only when the matching timesheet add permission is present
        // and non-zero, so a user without case rights never sees the Case bubble.
        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getCaseNPerms() != null &&
                currentUser.getNewPermissions().getCaseNPerms().getTimesheet() != null &&
                currentUser.getNewPermissions().getCaseNPerms().getTimesheet().getAdd().floatValue() != 0.0F) {

            resourceTypes.add("Case");
        }

        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getProject() != null &&
                currentUser.getNewPermissions().getProject().getTimesheet() != null &&
                currentUser.getNewPermissions().getProject().getTimesheet().getAdd().floatValue() != 0.0F) {

            resourceTypes.add("Project");
        }

        if (currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getTrademark() != null &&
                currentUser.getNewPermissions().getTrademark().getTimesheet() != null &&
                currentUser.getNewPermissions().getTrademark().getTimesheet().getAdd().floatValue() != 0.0F
                && networkChecker.isConnected()) {

            // only add resource type trademark if network is present
            resourceTypes.add("Trademark");
        }

        // Bubbles are built here with none selected; the selectResourceType calls further down
        // highlight one of them.
        refreshResourceBubbles();

        // fetch work types
        TeamPreferenceResponse prefResponse = (TeamPreferenceResponse) AppHelpers.findFirst(realm, realm, TeamPreferenceResponse.class);
        RealmList<TimeLogWorkType> workTypes = prefResponse.getTimesheet().getWorkTypes();

        // populate work types
        workTypeNames.add("None");
        // A null id is paired with "None" so both lists stay the same length and position 0 never
        // carries a real work type; saveLog refuses to save while it is selected.
        workTypeIds.add(null);

        // Work types keep their stored order, so spinner position p shows workTypes.get(p - 1);
        // three stored work types give a spinner of four rows.
        for (TimeLogWorkType workType : workTypes) {
            workTypeNames.add(workType.getName());
            workTypeIds.add(workType.getId());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                R.layout.custeom_spinner_textview, workTypeNames);

        workTypeSpinner.setAdapter(spinnerAdapter);
        workTypeSpinner.setTitle("Select work type");

        // selected date existence check
        if(getIntent().hasExtra("selected_date"))
            selectedDate = new DateTime(getIntent().getLongExtra("selected_date", 0)).withTime(0,0,0,0);
        else
            selectedDate = new DateTime();

        // With a "selected_date" extra the date is midnight of that day in the default zone;
        // without it the date is the current moment including its time of day, since only the
        // extra branch calls withTime.
        dateView.setText("Date: " + DateFormatUtils.formatDashedDateTime(selectedDate));

        // defaults passed by the caller
        TimeLogAddDefaults timeLogDefaults = null;
        // Caller defaults arrive as a JSON string parsed with Gson; they are used only when no
        // log, case, project or trademark id was passed, and for the time mode of a new log.
        if (getIntent().hasExtra("add_defaults"))
            timeLogDefaults = (TimeLogAddDefaults) new Gson().fromJson(getIntent().getStringExtra("add_defaults"),
                    new TypeToken<TimeLogAddDefaults>() {
                    }.getType());

        // fetch edit data
        if (getIntent().hasExtra("log_id")) {

            // if editing
            isEditing = true;

            // Extras are checked in a fixed order: an edit id wins over case, project and
            // trademark ids, which in turn win over the default resource type.
            logId = getIntent().getStringExtra("log_id");
            isOfflineLog = getIntent().getBooleanExtra("offline_log", false);

            // The stored log is copied out of Realm, so filling the form from it never touches the
            // managed object.
            RealmQuery logQuery = AppHelpers.where(realm, realm, TimeLogModel.class);
            TimeLogModel travelLog = (TimeLogModel) realm.copyFromRealm((RealmModel) AppHelpers.findFirstEqualTo(logQuery.realm, logQuery,
                    "id", logId, io.realm.Case.SENSITIVE));

            if (travelLog.getDescription() != null) {
                descriptionInput.setText(travelLog.getDescription());
            }

            billableCheckBox.setChecked(travelLog.isBillable());

            if (travelLog.getWork() != null) {
                // The stored work id is matched against workTypeIds, skipping the null "None"
                // slot; the comparison unboxes the Integer, so ids compare by value. If nothing
                // matches the spinner stays on "None".
                int logWorkId = travelLog.getWork();
                for (int index = 0; index < workTypeIds.size(); index++) {
                    if (workTypeIds.get(index) != null && workTypeIds.get(index) == logWorkId) {
                        workTypeSpinner.setSelection(index);
                        break;
                    }
                }
            }

            // The date comes from the log start truncated to midnight, so the date label and
            // picker reflect the day the log was recorded.
            selectedDate = new DateTime(travelLog.getLog_start()).withTime(0, 0, 0, 0);
            dateView.setText("Date: " + DateFormatUtils.formatDashedDateTime(selectedDate));

            // Duration logs refill the hour and minute fields; timed logs convert start and end to
            // the default zone before the labels show them.
            if (travelLog.isDurationMode()) {
                durationRadio.setChecked(true);
                hoursInput.setText("" + travelLog.getDuration_dict().getHours());
                minutesInput.setText("" + travelLog.getDuration_dict().getMinutes());
            } else {
                timeRadio.setChecked(true);
                startTime = DateFormatUtils.toDefaultZoneDateTime(travelLog.getLog_start());
                endTime = DateFormatUtils.toDefaultZoneDateTime(travelLog.getLog_end());
                updateTimeLabels();
            }

            if (travelLog.getAttendees() != null && travelLog.getAttendees().size() > 0) {
                attendeeIds.addAll(travelLog.getAttendees());
            }

            // if task linked set color
            if (travelLog.getTask() != null) {
                LogTask task = travelLog.getTask();
                taskButton.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent));
                taskId = task.getId();
                // Removing the click listener stops the task from being relinked while editing a
                // log that already has one.
                taskButton.setOnClickListener(null);
            }

            // resource type selector
            if (travelLog.getOneCase() != null) {

                // Missing parties display as " - ", and each side is cut to 50 characters plus
                // "..."; a 60-character petitioner shows its first 50 characters followed by
                // "...". onActivityResult applies the same rule to newly picked cases.
                String petitioner = travelLog.getOneCase().getPetitioner() == null ?
                        " - " : travelLog.getOneCase().getPetitioner();
                String respondent = travelLog.getOneCase().getRespondent() == null ?
                        " - " : travelLog.getOneCase().getRespondent();

                if (petitioner.length() > 50)
                    petitioner = petitioner.substring(0, 50) + "...";

                if (respondent.length() > 50)
                    respondent = respondent.substring(0, 50) + "...";

                // resourceId and resourceName are set before selectResourceType so it shows the
                // name instead of the empty-selection prompt.
                resourceId = travelLog.getOneCase().getId();
                resourceName = petitioner + " vs " + respondent;

                selectResourceType("Case");

            } else if (travelLog.getProject() != null) {
                resourceId = travelLog.getProject().getId();
                resourceName = travelLog.getProject().getName();

                selectResourceType("Project");

            } else if (travelLog.getUsertm() != null) {

                resourceId = travelLog.getUsertm().getId();
                // The trademark label joins application number and word with " - ", the same shape
                // loadResourceName builds from a server reply.
                resourceName = travelLog.getUsertm().getTrademark().getTm_application_no() +
                        " - " + travelLog.getUsertm().getTrademark().getTm_word();

                selectResourceType("Trademark");
            }

        } else if (getIntent().hasExtra("case_id")) {

            // Ids passed by the caller preselect the bubble and label without any lookup; the
            // displayed name is taken from the extra as given.
            resourceId = getIntent().getStringExtra("case_id");
            resourceName = getIntent().getStringExtra("case_content");
            selectResourceType("Case");

        } else if (getIntent().hasExtra("project_id")) {

            resourceId = getIntent().getStringExtra("project_id");
            resourceName = getIntent().getStringExtra("project_name");
            selectResourceType("Project");

        } else if (getIntent().hasExtra("tm_id")) {

            resourceId = getIntent().getStringExtra("tm_id");
            resourceName = getIntent().getStringExtra("tm_content");
            selectResourceType("Trademark");

        } else {

            if (timeLogDefaults != null) {
                // Default resource types 0, 1 and 2 map to Case, Project and Trademark; any other
                // value leaves no type selected. Only the bubble is chosen, the resource itself
                // stays empty.
                switch (timeLogDefaults.getResourceType()) {
                    case 0:
                        selectResourceType("Case");
                        break;
                    case 1:
                        selectResourceType("Project");
                        break;
                    case 2:
                        selectResourceType("Trademark");
                        break;
                }
            }
        }

        // For a new log, time mode comes from the caller's defaults when given, otherwise duration
        // mode. An edited log keeps the mode it was recorded in.
        if (timeLogDefaults != null && !isEditing) {
            if (timeLogDefaults.isTimeMode())
                timeRadio.setChecked(true);
            else
                durationRadio.setChecked(true);
        } else if (!isEditing)
            durationRadio.setChecked(true);

        /*
            fetch attendees
         */
        loadAttendees();

        // The work-type listener is attached only for new logs; an edited log's setSelection above
        // therefore does not reach selectWorkType and wipe the restored values.
        if (!isEditing) {

            workTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position 0 is "None" and is ignored; any other position p loads stored work
                    // type p - 1, so position 2 loads the second work type and resets the form to
                    // its settings.
                    if (i != 0)
                        selectWorkType(AddTimeLogActivity.this, i - 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Returning false when embedded keeps the done item out of the action bar, leaving the save
     * button as the way to submit.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!isFromEmbedded) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_add_edit_expense, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The done item runs the same saveLog as the save button; home navigates back without
        // saving.
        switch (id) {
            case R.id.done_expense:
                saveLog();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Time labels are redrawn on every resume so they match startTime and endTime after returning
     * from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTimeLabels();
    }

    /**
     * Validates in order (work type, resource, description, date, time), stopping at the first
     * problem with a snackbar, then takes one of two paths: offline it stores a TimeLogModel and
     * schedules a sync, online it sends an AddLogPOST to the add or edit endpoint. Both paths read
     * the shared fields, so anything that changes them must happen before this call.
     */
    public final void saveLog() {

        if (workTypeSpinner.getSelectedItemPosition() == 0) {
            showError("Please select a Work Type");
            return;
        }

        // check resource id
        if (resourceId == null) {
            showError("Please select a Resource");
            return;
        }

        // check description
        if ((teamPreferences.getTimesheet() != null && teamPreferences.getTimesheet().isOptionalDescription()) ||
                descriptionInput.getText().length() != 0 || taskId != null) {
        } else {
            // A description is required unless preferences make it optional or a task is linked;
            // the empty first branch lets the log through when any one of the three holds.
            showError("Please select a task or enter a description for this log");
            return;
        }

        // check date
        if (selectedDate == null) {
            showError("Please select a date");
            return;
        }

        // check time
        DurationDict durationDict = new DurationDict(0, 0);
        // durationDict starts at 0 h 0 min and is replaced only in duration mode; time mode sends
        // start and end instead.
        if (toggleGroup.getCheckedRadioButtonId() == R.id.duration_rb) {

            if (hoursInput.getText().length() == 0 && minutesInput.getText().length() == 0) {
                showError("Please enter the time duration for this log");
                return;
            }

            // An empty field counts as zero, so "1" hours with blank minutes gives 1 h 0 min,
            // while both blank is rejected above. Hours must be 0 to 23 and minutes 0 to 59, so 24
            // hours or 60 minutes is refused.
            int hours = hoursInput.getText().length() == 0 ? 0 : Integer.parseInt(hoursInput.getText().toString());
            int minutes = minutesInput.getText().length() == 0 ? 0 : Integer.parseInt(minutesInput.getText().toString());

            if (hours >= 24) {
                showError("Please enter valid hours");
                return;
            }

            if (minutes >= 60) {
                showError("Please enter valid minutes");
                return;
            }

            durationDict = new DurationDict(hours, minutes);
        } else if (toggleGroup.getCheckedRadioButtonId() == R.id.time_rb) {
            // Time mode needs both ends; their order is not checked here because each save path
            // rolls an earlier end into the next day.
            if (startTime == null) {
                showError("Please enter log start time");
                return;
            }

            if (endTime == null) {
                showError("Please enter log end time");
                return;
            }
        } else {
            showError("Please select a time mode");
        }

        // if there is no network - just save the log in local realm db to be uploaded later
        if (!networkChecker.isConnected()) {

            // The local log id is the existing logId when editing, else the current time in
            // milliseconds as a string; copyToRealmOrUpdate below uses it to insert a new row or
            // overwrite the old one.
            final TimeLogModel log = new TimeLogModel();
            if (isEditing) {
                log.setId(logId);
            } else {
                log.setId(Long.toString(System.currentTimeMillis()));
            }

            log.setDescription(descriptionInput.getText().toString().trim());

            // Work name and id are both read at the same spinner position in the parallel lists.
            if (workTypeSpinner.getSelectedItemPosition() != 0) {
                log.setWork_name(workTypeNames.get(workTypeSpinner.getSelectedItemPosition()));
                log.setWork(workTypeIds.get(workTypeSpinner.getSelectedItemPosition()));
            }
            // The log is stored as offline and not ongoing; its error message is cleared further
            // down so a resaved log carries none.
            log.setOffline(true);
            log.setOngoing(false);
            log.setBillable(billableCheckBox.isChecked());

            if (toggleGroup.getCheckedRadioButtonId() == R.id.duration_rb) {
                // In duration mode start and end are the same instant, the selected date converted
                // to UTC, and the length lives in durationDict; selectedDate itself is replaced by
                // its UTC form.
                selectedDate = selectedDate.toDateTime(DateTimeZone.UTC);
                log.setLog_start(selectedDate.toDate());
                log.setLog_end(log.getLog_start());
                log.setDuration_dict(durationDict);
            } else {

                // An end earlier than the start is taken to cross midnight: start 22:00 and end
                // 01:00 moves the end to the next day, a three-hour log. endTime itself is moved,
                // so it already follows the start on any later save.
                if (endTime.isBefore(startTime))
                    endTime = endTime.plusDays(1);

                log.setLog_start(startTime.toDateTime(DateTimeZone.UTC).toDate());
                log.setLog_end(endTime.toDateTime(DateTimeZone.UTC).toDate());
            }

            log.setErrorMsg(null);

            if (!attendeeIds.isEmpty()) {
                // The attendee set is copied into a RealmList through an anonymous subclass whose
                // initializer calls addAll.
                RealmList<String> attendees = new RealmList<String>() {{
                    addAll(attendeeIds);
                }};
                log.setAttendees(attendees);
            }

            // The task is looked up locally by taskId; if it is not found the log is saved without
            // a task even though taskId was set.
            if (taskId != null) {
                RealmQuery taskQuery = AppHelpers.where(realm, realm, Task.class);
                Task task = (Task) AppHelpers.findFirstEqualTo(taskQuery.realm, taskQuery, "id", taskId, io.realm.Case.SENSITIVE);
                if (task != null) {
                    LogTask logTask = new LogTask(task.getId(), task.getTask());
                    log.setTask(logTask);
                }
            }

            // Only "case" and "project" have a branch here; for any other resourceType the local
            // log carries no resource object.
            if (resourceType != null) {
                switch (resourceType) {
                    case "case": {
                        RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
                        // Looks for a full case first. If there is none, it falls back to a
                        // lightweight case record matched on "id".
                        Case userCase = (Case) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "id", resourceId, io.realm.Case.SENSITIVE);
                        if (userCase != null) {
                            // A full Case is reduced to a CaseLight holding its id and both
                            // parties, the shape the log stores.
                            CaseLight modelCase = new CaseLight(userCase.getId(), userCase.getPetitioner(), userCase.getRespondent());
                            log.setOneCase(modelCase);
                        } else {
                            RealmQuery lightQuery = AppHelpers.where(realm, realm, CaseLight.class);
                            CaseLight modelCase = (CaseLight) AppHelpers.findFirstEqualTo(lightQuery.realm, lightQuery, "id", resourceId, io.realm.Case.SENSITIVE);
                            if (modelCase != null)
                                log.setOneCase(realm.copyFromRealm(modelCase));
                        }
                    }
                    break;
                    case "project": {
                        RealmQuery projectQuery = AppHelpers.where(realm, realm, ProjectModel.class);
                        ProjectModel projectModel = (ProjectModel) AppHelpers.findFirstEqualTo(projectQuery.realm, projectQuery, "id", resourceId, io.realm.Case.SENSITIVE);

                        if (projectModel != null) {
                            // A ProjectModel is reduced to a TimeLogProject holding only id and
                            // name; otherwise a stored TimeLogProject is copied out of Realm so
                            // the unmanaged log can hold it.
                            TimeLogProject project = new TimeLogProject();
                            project.setId(projectModel.getId());
                            project.setName(projectModel.getName());
                            log.setProject(project);
                        } else {
                            RealmQuery logProjectQuery = AppHelpers.where(realm, realm, TimeLogProject.class);
                            // If the project is not found in either table, no project is
                            // attached.
                            TimeLogProject modelProject = (TimeLogProject) AppHelpers.findFirstEqualTo(logProjectQuery.realm, logProjectQuery, "id", resourceId, io.realm.Case.SENSITIVE);
                            if (modelProject != null)
                                log.setProject(realm.copyFromRealm(modelProject));
                        }

                    }
                    break;
                }
            }

            // The write runs on a background thread and copyToRealmOrUpdate replaces any stored
            // log with the same id, which is how an offline edit overwrites itself. The success
            // callback runs only after the write, so the confirmation never appears for an unsaved
            // log.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    r.copyToRealmOrUpdate(log);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {

                    try {
                        // Scheduling is wrapped so a failure to enqueue the worker is only printed
                        // and does not stop the result and confirmation below.
                        scheduleTimeSheetSync(AddTimeLogActivity.this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    setResult(RESULT_OK);
                    if (AddTimeLogActivity.this.isFromEmbedded) {
                        showAddedSnackbar(AddTimeLogActivity.this);
                    } else {
                        showAddedDialog(AddTimeLogActivity.this);
                    }
                }
            });

        } else {

            // A progress dialog covers the request and is dismissed first in whichever callback
            // fires.
            progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);

            // create log data object and set description
            final AddLogPOST logData = new AddLogPOST(descriptionInput.getText().toString(), taskId, billableCheckBox.isChecked());

            if (toggleGroup.getCheckedRadioButtonId() == R.id.duration_rb) {
                // Duration mode sends the selected date as an ISO 8601 timestamp with the device
                // zone offset, rather than converting to UTC as the offline path does.
                logData.setLogStart(ISODateTimeFormat.dateTime().print(selectedDate));
                logData.setDurationDict(durationDict);
            } else {

                logData.setLogStart(ISODateTimeFormat.dateTime().print(startTime));

                // if reverse pass as log end
                if (endTime.isBefore(startTime))
                    endTime = endTime.plusDays(1);

                logData.setLogEnd(ISODateTimeFormat.dateTime().print(endTime));
            }

            // attendees
            if (!attendeeIds.isEmpty()) {
                @SuppressWarnings("serial")
                ArrayList<String> attendees = new ArrayList<String>() {{
                    addAll(attendeeIds);
                }};
                logData.setAttendees(attendees);
            }

            // work type
            if (workTypeSpinner.getSelectedItemPosition() != 0) {
                // The work id is sent as a decimal string read from workTypeIds at the selected
                // spinner position.
                logData.setWork(Integer.toString(workTypeIds.get(workTypeSpinner.getSelectedItemPosition())));
            }

            // resource
            if (resourceType != null) {
                // All three internal keys are mapped here, each to its own field of the request.
                switch (resourceType) {
                    case "usertm":
                        logData.setUsertm(resourceId);
                        break;
                    case "case":
                        logData.setOneCase(resourceId);
                        break;
                    case "project":
                        logData.setProject(resourceId);
                        break;
                }
            }

            // A new log, or one that so far exists only locally, is created through the add
            // endpoint; only a log already on the server is edited by logId.
            if (!isEditing || isOfflineLog) {

                // new log, or an offline log being uploaded
                ApiClient.getInstance(this).clientV2.addTimeLog(logData)
                        .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<com.google.gson.JsonObject>() {
                            @Override
                            public void onResult(String errorMsg, Response<com.google.gson.JsonObject> responseCode) {

                                AppUtils.dismissDialog(progressDialog);
                                if (errorMsg == null) {

                                    // if it was offline save by logId
                                    if (isOfflineLog && logId != null) {
                                        // Once the server accepts an uploaded offline log, the
                                        // local copy is deleted in a synchronous transaction so
                                        // the local and server copies do not both remain.
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm r) {
                                                RealmQuery logQuery = AppHelpers.where(r, r, TimeLogModel.class);
                                                TimeLogModel log = (TimeLogModel) AppHelpers.findFirstEqualTo(logQuery.realm, logQuery,
                                                        "id", logId, io.realm.Case.SENSITIVE);
                                                if (log != null)
                                                    log.deleteFromRealm();
                                            }
                                        });
                                    }

                                    // After an add the activity reports RESULT_OK but stays open,
                                    // showing a snackbar or the dialog that offers to add more.
                                    setResult(RESULT_OK);
                                    if (AddTimeLogActivity.this.isFromEmbedded) {
                                        showAddedSnackbar(AddTimeLogActivity.this);
                                    } else {
                                        showAddedDialog(AddTimeLogActivity.this);
                                    }
                                } else {
                                    showError(errorMsg);
                                }
                            }
                        }));

            } else {

                // if it was updating
                ApiClient.getInstance(this).clientV2.editTimeLog(logId, logData)
                        .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<com.google.gson.JsonObject>() {
                    @Override
                    public void onResult(String errorMsg, Response<com.google.gson.JsonObject> responseCode) {

                        AppUtils.dismissDialog(progressDialog);
                        // An edit instead finishes the screen at once with a toast; errors keep
                        // the form open with the server message.
                        if (errorMsg == null) {

                            Toast.makeText(AddTimeLogActivity.this, "Successfully Edited Time Log",
                                    Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            AddTimeLogActivity.this.finish();
                        } else {
                            showError(errorMsg);
                        }
                    }
                }));
            }
        }
    }

    /**
     * All validation and server errors surface here as a short snackbar prefixed with "Error: ".
     */
    public final void showError(String errorMsg) {
        Snackbar.make(rootView, "Error: " + errorMsg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The picker reports a zero-based month, so index 2 becomes 3 and prints as "03"; days below
     * 10 gain a leading zero, so day 5 prints "05". Existing start and end times move to the new
     * day keeping their hour and minute, so time mode stays on the chosen date.
     */
    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        StringBuilder dayBuilder = new StringBuilder();
        if (dayOfMonth < 10) {
            dayBuilder.append("0").append(dayOfMonth);
        } else {
            dayBuilder.append(dayOfMonth).append("");
        }
        String day = dayBuilder.toString();
        monthOfYear += 1;
        String month = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";

        // The new date is midnight in the default zone, matching how onCreate truncates a passed
        // date.
        selectedDate = new DateTime(year, monthOfYear, dayOfMonth, 0, 0, 0);
        if (this.startTime != null) {
            this.startTime = this.startTime.withDate(year, monthOfYear, dayOfMonth);
        }
        if (this.endTime != null) {
            this.endTime = this.endTime.withDate(year, monthOfYear, dayOfMonth);
        }
        dateView.setText("Date: " + day + "-" + month + "-" + year);
    }

    /**
     * Labels follow the device's 24-hour setting, so 13:05 shows as "13:05" or "01:05 PM". A time
     * that is still null leaves its label untouched.
     */
    public final void updateTimeLabels() {
        DateTimeFormatter fmt;
        if (DateFormat.is24HourFormat(AddTimeLogActivity.this)) {
            fmt = DateTimeFormat.forPattern("HH:mm");
        } else {
            fmt = DateTimeFormat.forPattern("hh:mm a");
        }

        if (startTime != null) {
            startTimeView.setText("Start Time: " + fmt.print(startTime));
        }
        if (endTime != null) {
            endTimeView.setText("End Time: " + fmt.print(endTime));
        }
    }

    /**
     * Fetches a display name for a resource id and writes it into the label when the reply
     * arrives; it does nothing offline, and failures or empty replies leave the label as it was.
     * Its type keys ("usercases", "project", "usertm") differ from resourceType, so callers pass
     * them explicitly.
     */
    public final void loadResourceName(String resourceType, String resId) {

        if (networkChecker.isConnected()) {
            switch (resourceType) {
                case "usercases":
                    ApiClient.getInstance(this).clientV2.getCase(resId)
                            .enqueue(new retrofit2.Callback<Case>() {
                                @Override
                                public void onResponse(retrofit2.Call<Case> call, Response<Case> response) {
                                    if (response.body() != null) {
                                        resourceName = new NotificationText().caseTitle(response.body().getPetitioner(), response.body().getRespondent());
                                        updateResourceLabel();
                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<Case> call, Throwable t) {

                                }
                            });
                    break;
                case "project":
                    ApiClient.getInstance(this).clientV2.getProject(resId)
                            .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<ProjectModel>() {
                                @Override
                                public void onResult(String errorMsg, Response<ProjectModel> responseCode) {
                                    if (errorMsg == null && responseCode.body() != null) {
                                        resourceName = responseCode.body().getName();
                                        updateResourceLabel();
                                    }
                                }
                            }));
                    break;
                case "usertm":
                    ApiClient.getInstance(this).fetchTrademarkDetail("usertm/" + resId)
                            .doOnSubscribe(new io.reactivex.functions.Consumer() {
                                @Override
                                public void accept(Object disposable) {
                                    // Each subscription is recorded in disposables as soon as it
                                    // starts.
                                    disposables.add((io.reactivex.disposables.Disposable) disposable);
                                }
                            })
                            .subscribe(new RequestCallback() {
                                @Override
                                public void onResult(Object data, String message) {
                                    // The reply is cast to TrademarkDetailResponse, and the label
                                    // joins application number and word like the edit branch of
                                    // onCreate.
                                    Trademark trademark = ((TrademarkDetailResponse) data).getTrademark();
                                    resourceName = trademark.getTm_application_no() + " - " + trademark.getTm_word();
                                    updateResourceLabel();
                                }
                            });
                    break;
            }
        }
    }

    /**
     * Clears everything tied to a resource, task, attendees, duration, times and description; the
     * work type, date, time mode and resourceType key keep their values. selectWorkType calls it
     * first so a new work type's settings never mix with the previous ones.
     */
    public final void resetForm() {

        taskId = null;
        taskButton.setColorFilter(null);

        // Rebuilding the bubbles leaves every one unselected, and the resource card stays hidden
        // until a type is picked again.
        refreshResourceBubbles();
        resourceCard.setVisibility(View.GONE);
        resourceName = "";
        resourceId = null;
        billableCheckBox.setChecked(false);

        attendeeIds.clear();
        // Attendees are reloaded after the id set is cleared, so every option comes back
        // unselected.
        loadAttendees();

        hoursInput.setText("");
        minutesInput.setText("");

        startTimeView.setText("Start Time:");
        startTime = null;

        endTimeView.setText("End Time:");
        endTime = null;

        descriptionInput.setText("");
    }

    /**
     * Static entry used by the work-type spinner; selected indexes the stored work types, already
     * shifted past the "None" row. It clears the form, then fills billable, either a duration or
     * start and end times, the resource type and id, and the description from that work type.
     */
    public static void selectWorkType(AddTimeLogActivity activity, int selected) {

        activity.resetForm();

        Realm currentRealm = activity.realm;
        currentRealm.checkIfValid();
        // The work type is read from the first stored TeamPreferenceResponse, the same list that
        // filled the spinner in onCreate, so the index order matches.
        TimeLogWorkType workType = (TimeLogWorkType) ((TeamPreferenceResponse) new RealmQuery<>(currentRealm, TeamPreferenceResponse.class)
                .findFirst()).getTimesheet().getWorkTypes().get(selected);

        activity.billableCheckBox.setChecked(workType.isBillable());

        // A preset duration takes precedence and switches to duration mode; preset times are used
        // only when no duration is set.
        if (workType.getDurationDict() != null) {
            activity.hoursInput.setText(Integer.toString(workType.getDurationDict().getHours()));
            activity.minutesInput.setText(Integer.toString(workType.getDurationDict().getMinutes()));
            activity.durationRadio.setChecked(true);
        } else if (workType.getStartTime() != null || workType.getEndTime() != null) {

            activity.timeRadio.setChecked(true);
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
            if (workType.getStartTime() != null) {
                // Preset times are "HH:mm" strings placed on the selected date: with the date at
                // midnight, "09:30" gives 09:30 that day. A missing start or end keeps the null
                // left by resetForm.
                DateTime startTime = formatter.parseDateTime(workType.getStartTime());
                activity.startTime = new DateTime(activity.selectedDate).withTime(startTime.getHourOfDay(), startTime.getMinuteOfHour(),
                        0, 0);
            }
            if (workType.getEndTime() != null) {
                DateTime endTime = formatter.parseDateTime(workType.getEndTime());
                activity.endTime = new DateTime(activity.selectedDate).withTime(endTime.getHourOfDay(), endTime.getMinuteOfHour(),
                        0, 0);
            }
            activity.updateTimeLabels();
        }

        // resourceId is null after resetForm, so selectResourceType first shows the empty prompt;
        // when the work type names a resource the id is then set and loadResourceName replaces the
        // prompt once the name arrives, online only.
        switch (workType.getResourceType()) {
            case 0:
                activity.selectResourceType("Case");
                if (workType.getResourceId() != null) {
                    activity.resourceId = workType.getResourceId();
                    activity.loadResourceName("usercases", activity.resourceId);
                }
                break;

            case 1:
                activity.selectResourceType("Project");
                if (workType.getResourceId() != null) {
                    activity.resourceId = workType.getResourceId();
                    activity.loadResourceName("project", activity.resourceId);
                }
                break;

            case 2:
                activity.selectResourceType("Trademark");
                if (workType.getResourceId() != null) {
                    activity.resourceId = workType.getResourceId();
                    activity.loadResourceName("usertm", activity.resourceId);
                }
                break;
        }

        // A positive descriptionId picks a template by list index, used only when the list is
        // longer than the id, so id 2 needs at least three templates. Without a positive id, a
        // plain description is used when present.
        if (workType.getDescriptionId() != null && workType.getDescriptionId() > 0) {
            if (activity.descriptionTemplates != null && !activity.descriptionTemplates.isEmpty() &&
                    activity.descriptionTemplates.size() > workType.getDescriptionId()) {
                activity.descriptionInput.setText(activity.descriptionTemplates.get(workType.getDescriptionId()).getName());
            }
        } else if (workType.getDescription() != null) {
            activity.descriptionInput.setText(workType.getDescription());
        }
    }

    /**
     * Adds the id of each selected option to attendeeIds and tints the icon when at least one is
     * selected. It never removes ids, so a caller that needs the set to mirror the options clears
     * it first, as the spinner callback does.
     */
    public final void updateAttendeeSelection(List<FilterOption> attendees) {
        String labels = "";
        for (FilterOption attendeeOption : attendees) {
            if (attendeeOption.selected) {
                attendeeIds.add(attendeeOption.description);
                labels = labels + attendeeOption.label + ", ";
            }
        }

        if (labels.length() == 0)
            attendeesButton.setColorFilter(null);
        else {
            attendeesButton.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent));
        }
    }

    /**
     * Takes a bubble label, highlights the bubble whose text equals it and unselects the rest,
     * then sets the internal key and a card click that opens LinkResourceActivity. An unknown
     * label hides the card and clears resourceType, resourceId and resourceName.
     */
    public final void selectResourceType(String selected) {

        // set attribute of the button which is selected
        int childCount = resourceButtonLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {

            TextView bubble = (TextView) resourceButtonLayout.getChildAt(i);
            // get the tv label
            CharSequence selectedText = bubble.getText();
            // if this is clicked bubble - set the attributes
            if (selectedText.toString().equals(selected)) {
                bubble.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bubble_selected));
                bubble.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white_text));
            } else {
                bubble.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.bubble_unselected));
                bubble.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent));
            }
        }

        // Each label maps to a key, a picker code and a request code: Case to "case", 3 and 29;
        // Project to "project", 1 and 19; Trademark to "usertm", 4 and 39. onActivityResult tells
        // the results apart by the request code.
        switch (selected) {
            case "Case":
                resourceType = "case";
                resourceCard.setVisibility(View.VISIBLE);
                resourceCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(AddTimeLogActivity.this, LinkResourceActivity.class);
                        i.putExtra("what", 3);
                        startActivityForResult(i, 29);
                    }
                });

                // With an id already set the stored name is shown; otherwise a placeholder and a
                // link prompt appear and the trailing edit icon is removed.
                if (resourceId != null) {
                    updateResourceLabel();
                } else {
                    resourceLabel.setText("No Case Selected");
                    if (resourceSelectLabel.getVisibility() == View.GONE) {
                        resourceSelectLabel.setVisibility(View.VISIBLE);
                        resourceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    resourceSelectLabel.setText("Link Case");
                }
                break;

            case "Project":
                resourceType = "project";
                resourceCard.setVisibility(View.VISIBLE);
                resourceCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(AddTimeLogActivity.this, LinkResourceActivity.class);
                        i.putExtra("what", 1);
                        startActivityForResult(i, 19);
                    }
                });

                if (resourceId != null) {
                    updateResourceLabel();
                } else {
                    resourceLabel.setText("No Project Selected");
                    if (resourceSelectLabel.getVisibility() == View.GONE) {
                        resourceSelectLabel.setVisibility(View.VISIBLE);
                        resourceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    resourceSelectLabel.setText("Link Project");
                }
                break;

            case "Trademark":
                resourceType = "usertm";
                resourceCard.setVisibility(View.VISIBLE);
                resourceCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(AddTimeLogActivity.this, LinkResourceActivity.class);
                        i.putExtra("what", 4);
                        startActivityForResult(i, 39);
                    }
                });

                if (resourceId != null) {
                    updateResourceLabel();
                } else {
                    resourceLabel.setText("No Trademark Selected");
                    if (resourceSelectLabel.getVisibility() == View.GONE) {
                        resourceSelectLabel.setVisibility(View.VISIBLE);
                        resourceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    resourceSelectLabel.setText("Link Trademark");
                }
                break;

            default:
                resourceCard.setVisibility(View.GONE);
                resourceType = resourceId = null;
                resourceName = "";
                updateResourceLabel();
                break;
        }
    }

    /**
     * Hides the link prompt, shows resourceName and puts an edit icon after it, so callers set
     * resourceName before calling.
     */
    public final void updateResourceLabel() {
        resourceSelectLabel.setVisibility(View.GONE);
        resourceLabel.setText(resourceName);
        resourceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_edit_grey_700_18dp, 0);
    }

    /**
     * @param activityCode: 19 - project, 9 - task, 29 - case, 39 - trademark
     */
    @Override
    public void onActivityResult(int activityCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker leaves the previous selection in place.
        super.onActivityResult(activityCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (activityCode == 19) { // project
                // get project object by id
                RealmQuery projectQuery = AppHelpers.where(realm, realm, ProjectModel.class);
                // A picked project is read back from local Realm by "project_id", and its name
                // comes from that stored record.
                ProjectModel projectResult = (ProjectModel) realm.copyFromRealm((RealmModel) AppHelpers.findFirstEqualTo(projectQuery.realm, projectQuery,
                        "id", data.getStringExtra("project_id"), io.realm.Case.SENSITIVE));
                resourceId = data.getStringExtra("project_id");
                resourceName = projectResult.getName();
                updateResourceLabel();
            } else if (activityCode == 9) { // task
                // Picking a task only records its id and tints the icon; the task itself is
                // resolved from Realm when an offline log is saved.
                taskId = data.getStringExtra("task_id");
                taskButton.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent));
            } else if (activityCode == 29) { // case
                // get case object by id
                String caseId = data.getStringExtra("case_id");
                RealmQuery caseQuery = AppHelpers.where(realm, realm, Case.class);
                // A picked case is matched on the "usercase_id" field with the returned "case_id",
                // while resourceId is set from the record's own id, so the two ids can differ.
                Case caseResult = (Case) realm.copyFromRealm((RealmModel) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery,
                        "usercase_id", caseId, io.realm.Case.SENSITIVE));
                String petitioner = caseResult.getPetitioner() == null ? " - " : caseResult.getPetitioner();
                String respondent = caseResult.getRespondent() == null ? " - " : caseResult.getRespondent();

                if (petitioner.length() > 50)
                    petitioner = petitioner.substring(0, 50) + "...";

                if (respondent.length() > 50)
                    respondent = respondent.substring(0, 50) + "...";

                resourceId = caseResult.getId();
                resourceName = petitioner + " vs " + respondent;
                updateResourceLabel();
            } else if (activityCode == 39) { // trademark
                // Trademark results carry both id and display text, so no lookup is needed.
                resourceId = data.getStringExtra("tm_id");
                resourceName = data.getStringExtra("tm_content");
                updateResourceLabel();
            }
        }
    }

    /**
     * Recreates one bubble per permitted type, all unselected. Clicking a bubble clears the
     * current resource before selecting the type, so switching from Case to Project never keeps a
     * case id.
     */
    public final void refreshResourceBubbles() {
        resourceButtonLayout.removeAllViews();

        for (final String typeName : resourceTypes) {

            View bubbleView = getLayoutInflater().inflate(R.layout.bubble_view,
                    resourceButtonLayout, false);
            TextView typeLabel = bubbleView.findViewById(R.id.resource_name);
            typeLabel.setText(typeName);

            typeLabel.setBackground(androidx.core.content.ContextCompat.getDrawable(AddTimeLogActivity.this, R.drawable.bubble_unselected));
            typeLabel.setTextColor(androidx.core.content.ContextCompat.getColor(AddTimeLogActivity.this, R.color.colorAccent));
            typeLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove resource selection
                    resourceId = null;
                    resourceName = "";
                    selectResourceType(typeName);
                }
            });
            resourceButtonLayout.addView(bubbleView);
        }
    }

    /**
     * Lists each stored TeamMembersModel as an attendee option, marks those whose id is in
     * attendeeIds, and hands the list to the multi-select spinner. It builds the Realm query over
     * the member table directly and makes sure the results are loaded before reading them.
     */
    public final void loadAttendees() {
        // query all team members
        Realm currentRealm = realm;
        currentRealm.checkIfValid();
        TableQuery query;
        if (!RealmQuery.isClassForRealmModel(TeamMembersModel.class)) {
            query = null;
        } else {
            Table table = currentRealm.schema.getSchemaForClass(TeamMembersModel.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        currentRealm.checkIfValid();
        io.realm.internal.sync.SubscriptionAction subscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
        OsResults results;
        if (subscription.name != null) {
            results = SubscriptionAwareOsResults.createFromQuery(currentRealm.sharedRealm, query, null, null, subscription.name);
        } else {
            results = OsResults.createFromQuery(currentRealm.sharedRealm, query, null, null);
        }
        io.realm.OrderedRealmCollectionImpl teamMembers;
        if (0 != 0) {
            teamMembers = new RealmResults<>((io.realm.BaseRealm) currentRealm, results, (String) null);
        } else {
            teamMembers = new RealmResults<>(currentRealm, results, TeamMembersModel.class);
        }
        teamMembers.realm.checkIfValid();
        OsResults memberResults = teamMembers.osResults;
        // If the results are not loaded yet, the query is evaluated now and listeners notified, so
        // size and get below see the members.
        if (!memberResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(memberResults.nativePtr, false);
            memberResults.notifyChangeListeners(0L);
        }

        ArrayList<FilterOption> attendees = new ArrayList<>();
        // position is incremented before it is stored, so options are numbered from 1 in member
        // order.
        int position = 0;
        while (position < teamMembers.size()) {
            TeamMembersModel member = (TeamMembersModel) teamMembers.get(position);
            FilterOption option = new FilterOption();
            position++;
            option.position = position;
            option.description = member.getId();
            option.label = member.getName();
            if (attendeeIds.contains(member.getId())) {
                option.selected = true;
            } else
                option.selected = false;
            // The current user is not offered as an attendee of their own log, though their row
            // still advances the numbering.
            if (!member.getId().equals(currentUser.getId())) {
                attendees.add(option);
            }
        }

        // The initial pass sets the icon tint; later the spinner callback clears attendeeIds and
        // rebuilds it from the chosen options, so deselected members drop out.
        updateAttendeeSelection(attendees);
        attendeesSpinner.setItems(attendees, -1, new FilterOptionsListener() {
            @Override
            public void onOptionsLoaded(List<FilterOption> options) {
                attendeeIds.clear();
                updateAttendeeSelection(options);
            }
        });
    }

    /**
     * Switching mode only swaps which input block is visible; values in the hidden block are kept,
     * and saveLog reads the block for the checked button.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.duration_rb:
                AppUtils.styleRadioGroup(this, toggleGroup);
                enterTimeLayout.setVisibility(View.GONE);
                durationLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.time_rb:
                AppUtils.styleRadioGroup(this, toggleGroup);
                durationLayout.setVisibility(View.GONE);
                enterTimeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Confirmation used when embedded: the form stays open, and the Exit action finishes the
     * activity.
     */
    public static void showAddedSnackbar(AddTimeLogActivity activity) {
        Snackbar snackbar = Snackbar.make(activity.rootView, "Time Log Added Successfully", Snackbar.LENGTH_LONG);
        snackbar.setAction("Exit", new BackClickListener(activity));
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.red2));
        snackbar.show();
    }

    /**
     * Confirmation dialog with two buttons: add more dismisses it and keeps the filled form for
     * another entry, close dismisses it and finishes the activity.
     */
    public static void showAddedDialog(AddTimeLogActivity activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        @SuppressLint("InflateParams")
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_log_added, null);
        builder.setView(dialogView);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // The title bar is removed and the window made transparent so only the inflated layout is
        // visible.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.show();

        // setup dialog buttons
        dialogView.findViewById(R.id.add_more_btn).setOnClickListener(new EditModeClickListener(activity, alertDialog));
        dialogView.findViewById(R.id.close_btn).setOnClickListener(new DismissAndBackListener(activity, alertDialog));
    }

    /**
     * Opens the calendar on selectedDate, or today when it is null; Calendar months are
     * zero-based, hence getMonthOfYear() - 1.
     */
    public static void showDatePicker(AddTimeLogActivity activity) {
        Calendar now = Calendar.getInstance();

        if (activity.selectedDate != null) {
            now.set(activity.selectedDate.getYear(), activity.selectedDate.getMonthOfYear() - 1,
                    activity.selectedDate.getDayOfMonth());
        }

        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePicker = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(activity,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // The earliest allowed day is today minus the preference's days, then minus its months, so
        // 10 days and 1 month reach one month and ten days back.
        if (activity.teamPreferences.getTimesheet() != null && activity.teamPreferences.getTimesheet().getAdd_on_or_before() != null) {
            TimeFrame timeFrame = activity.teamPreferences.getTimesheet().getAdd_on_or_before();
            Calendar earliestDate = Calendar.getInstance();
            earliestDate.add(Calendar.DATE, (timeFrame.getDays()) * -1);
            earliestDate.add(Calendar.MONTH, (timeFrame.getMonths()) * -1);

            datePicker.setMinDate(earliestDate);
        }

        // Unless future logs are allowed, the latest selectable day is today.
        if (activity.teamPreferences.getTimesheet() != null &&
                !activity.teamPreferences.getTimesheet().isFuture_log())
            datePicker.setMaxDate(Calendar.getInstance());

        datePicker.show(activity.getSupportFragmentManager(), "Datepickerdialog");
    }

    /**
     * Enqueues TimeSheetWorker to run every 10 minutes while connected, under the unique name
     * "timesheet_work"; REPLACE means each offline save restarts that schedule rather than adding
     * a second one.
     */
    public static void scheduleTimeSheetSync(AddTimeLogActivity activity) {
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(TimeSheetWorker.class, 10L, TimeUnit.MINUTES);

        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);

        androidx.work.Constraints constraints = constraintsBuilder.build();

        builder.setConstraints(constraints);

        builder.addTag("timesheet_work");
        PeriodicWorkRequest timesheetWork = (PeriodicWorkRequest) builder.build();
        WorkManagerImpl.getInstance(activity).enqueueUniquePeriodicWork("timesheet_work", ExistingPeriodicWorkPolicy.REPLACE, timesheetWork);
    }

    /**
     * Static bridge through which the save button listener reaches saveLog.
     */
    public static void saveLogFromMenu(AddTimeLogActivity activity) {
        activity.saveLog();
    }

    /*
        Click listeners
     */

    private static class BackClickListener implements View.OnClickListener {

        /**
         * Each listener class below holds the activity it was created for and calls back into it;
         * this one finishes the activity from the snackbar's Exit action.
         */
        private AddTimeLogActivity addTimeLogActivity;

        BackClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            addTimeLogActivity.finish();
        }
    }

    private static class DismissAndBackListener implements View.OnClickListener {

        /**
         * Wired to the close button of the added dialog, holding the dialog so it can dismiss it
         * before finishing.
         */
        private AddTimeLogActivity addTimeLogActivity;
        private androidx.appcompat.app.AlertDialog alertDialog;

        DismissAndBackListener(AddTimeLogActivity addTimeLogActivity, androidx.appcompat.app.AlertDialog alertDialog) {
            this.addTimeLogActivity = addTimeLogActivity;
            this.alertDialog = alertDialog;
        }

        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            addTimeLogActivity.finish();
        }
    }

    private static class EditModeClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;
        private androidx.appcompat.app.AlertDialog alertDialog;

        EditModeClickListener(AddTimeLogActivity addTimeLogActivity, androidx.appcompat.app.AlertDialog alertDialog) {
            this.addTimeLogActivity = addTimeLogActivity;
            this.alertDialog = alertDialog;
        }

        @Override
        public void onClick(View v) {
            // Clearing isEditing makes the next save of the refilled form go to the add endpoint
            // as a new log, even if the screen started as an edit.
            addTimeLogActivity.isEditing = false;
            alertDialog.dismiss();
        }
    }

    private static class ForwardClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        ForwardClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            // Opens the attendee spinner's list as though the spinner itself were tapped.
            addTimeLogActivity.attendeesSpinner.performClick();
        }
    }

    private static class StartTimePickClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        StartTimePickClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            // The dialog opens on the current start time, or on the present time when none is set.
            DateTime current = addTimeLogActivity.startTime != null ? addTimeLogActivity.startTime : new DateTime();
            new TimePickerDialog(addTimeLogActivity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    // A first pick puts the time on selectedDate; later picks change only hour and
                    // minute, keeping whatever date the start already has.
                    if (addTimeLogActivity.startTime == null)
                        addTimeLogActivity.startTime = new DateTime(addTimeLogActivity.selectedDate).withTime(hour, minute, 0, 0);

                    else {
                        addTimeLogActivity.startTime = addTimeLogActivity.startTime.withHourOfDay(hour);
                        addTimeLogActivity.startTime = addTimeLogActivity.startTime.withMinuteOfHour(minute);
                    }
                    addTimeLogActivity.updateTimeLabels();
                }
            }, current.getHourOfDay(), current.getMinuteOfHour(),
                    DateFormat.is24HourFormat(addTimeLogActivity)).show();
        }
    }

    private static class SaveClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        SaveClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            saveLogFromMenu(addTimeLogActivity);
        }
    }

    private static class ResetSelectionClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        ResetSelectionClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            // Reset clears the linked resource, task, attendees, times and description through
            // resetForm.
            addTimeLogActivity.resetForm();
        }
    }

    private static class DatePickClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        DatePickClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            showDatePicker(addTimeLogActivity);
        }
    }

    private static class TemplatePickClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        TemplatePickClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {

            // Template names are listed in stored order; picking one replaces the whole
            // description rather than appending to it.
            final List<String> descriptions = new ArrayList<>();
            for (NameIdModel descriptionTemplate : addTimeLogActivity.descriptionTemplates) {
                descriptions.add(descriptionTemplate.getName());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(addTimeLogActivity);
            builder.setTitle("Description Templates");
            builder.setItems(descriptions.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addTimeLogActivity.descriptionInput.setText(descriptions.get(which));
                }
            });
            builder.show();
        }
    }

    private static class EndTimePickClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        EndTimePickClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            // Works like the start-time picker but on endTime; the end is not compared with the
            // start here, since saveLog rolls an earlier end into the next day.
            DateTime current = addTimeLogActivity.endTime != null ? addTimeLogActivity.endTime : new DateTime();
            new TimePickerDialog(addTimeLogActivity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {

                    if (addTimeLogActivity.endTime == null)
                        addTimeLogActivity.endTime = new DateTime(addTimeLogActivity.selectedDate).withTime(hour, minute, 0, 0);

                    else {
                        addTimeLogActivity.endTime = addTimeLogActivity.endTime.withHourOfDay(hour);
                        addTimeLogActivity.endTime = addTimeLogActivity.endTime.withMinuteOfHour(minute);
                    }

                    addTimeLogActivity.updateTimeLabels();
                }
            }, current.getHourOfDay(), current.getMinuteOfHour(),
                    DateFormat.is24HourFormat(addTimeLogActivity)).show();
        }
    }

    private static class LinkResourceClickListener implements View.OnClickListener {

        private AddTimeLogActivity addTimeLogActivity;

        LinkResourceClickListener(AddTimeLogActivity addTimeLogActivity) {
            this.addTimeLogActivity = addTimeLogActivity;
        }

        @Override
        public void onClick(View v) {
            // Opens the task picker with type code 2 and request code 9, which onActivityResult
            // reads as a task result.
            Intent i = new Intent(addTimeLogActivity, LinkResourceActivity.class);
            i.putExtra("what", 2);
            addTimeLogActivity.startActivityForResult(i, 9);
        }
    }
}
