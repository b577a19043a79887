/*
 * Runs the form for creating or editing a task, which can be tied to a case, project, trademark or
 * zallaTro record named by the launching intent. onCreate reads the intent and the locally stored
 * Realm data (user, team preferences, linked record) to decide which cards and spinners appear. It
 * fills the criticality, status and assignee spinners from parallel id/name lists and, in edit
 * mode, preloads the stored task. Picked dates return through onDateSet, picking a criticality
 * moves the due date forward by that value's default days, and camera or file results arrive in
 * onActivityResult. onCreate ends by copying the form state into a second set of fields that the
 * submit, attach and file-name listeners read; storeTask then writes the task asynchronously.
 */
package com.belvinia.belvinia.ui.module.tasks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TaskZallaTro;
import com.belvinia.belvinia.data.db.TaskTeamPref;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.ui.util.SearchableSpinner;

import app.ui.base.BaseActivity;

import app.tasks.list.AddTaskCloseListener;
import app.tasks.list.AddTaskDismissListener;
import app.tasks.list.AddTaskDoneListener;
import app.tasks.list.AddTaskFileNameListener;
import app.tasks.list.AddTaskInsertTransaction;
import app.tasks.list.AddTaskNoopListener;
import app.tasks.list.AddTaskSubmitListener;
import app.tasks.list.AddTaskSuccessListener;
import app.tasks.list.AddTaskToCaseTransaction;
import app.tasks.list.AddTaskToProjectTransaction;
import app.tasks.list.AttachDocumentListener;
import app.tasks.list.OpenDueDateClickListener;
import app.tasks.list.OpenDueDateListener;
import app.tasks.list.OpenQueryDateClickListener;
import app.tasks.list.OpenQueryDateListener;

import app.helpers.AppHelpers;

import androidx.appcompat.app.AppCompatDialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.realm.RealmList;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Serves as the date-set callback for both date pickers and as the item listener for the
 * criticality spinner only; the status and assignee spinners register no listener here.
 */
public class AddTaskActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
    AdapterView.OnItemSelectedListener {

  public EditText taskInput;
  public Task task;
  /**
   * Resolved local path of the picked file; it is null when the path could not be resolved.
   */
  public String attachedPath;
  public File attachedFile;
  /**
   * Output location handed to the camera app, assigned just before the capture intent starts.
   */
  public Uri imageUri;
  public CardView caseCard, uploadCard, statusCard, criticalityCard, assigneeCard, queryDateCard;
  public TextView caseTypeText, courtText, petitionerText, respondentText,
      fileNumberText, documentsTitle, assigneeLabel, criticalityText, statusText,
      documentNameText, uploadDocumentText, dueDateText, setDueDateButton,
      queryDateText, setQueryDateButton, queryDateHeader;
  /**
   * Each date is held twice, as yyyy-MM-dd in the Iso field and as dd-MM-yyyy in the Display
   * field; both are null while no date is set.
   */
  public String dueDateIso, queryDateIso, dueDateDisplay, queryDateDisplay;
  public Button addTaskButton;
  public ModelUser user;
  public TeamPreferenceResponse teamPreferences;
  public SearchableSpinner criticalitySpinner, statusSpinner, assigneeSpinner;
  /**
   * onCreate sets at most one of the four kind flags, because both the intent checks and the
   * edit-mode checks on the stored task are else-if chains.
   */
  public boolean isCaseTask = false, isProjectTask = false, isTrademarkTask = false,
      isZallaTroTask = false, isEdit =false;
  public String projectId, trademarkId, zallaTroId, caseId, taskId;
  /**
   * Each id list runs parallel to its name list, so spinner position i maps to ids.get(i). The
   * priority and status lists start with a "None" entry whose id is 0; the assignee lists have no
   * placeholder.
   */
  public List<String> assigneeIds, assigneeNames, priorityNames, statusNames;
  /**
   * priorityDays runs parallel to priorityIds and holds each value's default day count, with 0 for
   * the "None" slot.
   */
  public List<Integer> priorityIds, statusIds, priorityDays;
  public RealmList<NameIdModel> priorityValues;
  /**
   * Holds the dialog opened by showWaitDialog so that other code can reach it later.
   */
  public AppCompatDialog progressDialog;
  /**
   * Stays false until onItemSelected has run once; onCreate resets it for each new instance.
   */
  public boolean initialSelectionDone;
  // Names the submit, attach and file-name listeners use for the same form state.
  public EditText taskText;
  public SearchableSpinner categorySpinner, typeSpinner, caseSpinner;
  public List<Integer> categoryIds, typeIds;
  public List<String> caseIds;
  /**
   * The fields from here down are assigned only at the end of onCreate. Booleans and strings are
   * copies taken at that moment, while the lists and views point to the same objects as their
   * counterparts.
   */
  public TeamPreferenceResponse teamPreference;
  public boolean isEditMode, hasCase, hasProject, hasAssignedUser, hasTeam;
  public String assignedUserId, teamId, dueDate, queryDate;
  public File selectedFile;
  public TextView documentNameView, selectDocumentView;

  /**
   * Opens a date picker on today's date with today as the minimum, so past days cannot be picked.
   * The tag is returned to onDateSet, which only acts on "due_date" or "query_date".
   */
  public static void showDatePicker(AddTaskActivity activity, String tag) {
    Calendar now = Calendar.getInstance();
    DatePickerDialog picker = DatePickerDialog.newInstance(activity, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
        now.get(Calendar.DAY_OF_MONTH));
    picker.setMinDate(now);
    picker.show(activity.getSupportFragmentManager(), tag);
  }

  /**
   * Checks the flags in the order case, then project, then anything else, so trademark, zallaTro
   * and plain tasks all go through the insert transaction. Each branch pairs its transaction with
   * its own success listener, and the write runs off the UI thread.
   */
  public static void storeTask(AddTaskActivity activity, Task task) {
    if (activity.isCaseTask) {
      activity.realm.executeTransactionAsync(new AddTaskToCaseTransaction(activity, task),
          new AddTaskSuccessListener(activity));
    } else if (activity.isProjectTask) {
      activity.realm.executeTransactionAsync(new AddTaskToProjectTransaction(activity, task),
          new AddTaskDoneListener(activity));
    } else {
      activity.realm.executeTransactionAsync(new AddTaskInsertTransaction(activity, task),
          new AddTaskCloseListener(activity));
    }
  }

  /**
   * Request code 100 ties the capture result to the rename dialog in onActivityResult. imageUri is
   * set before the intent starts so the photo location is known when the result comes back.
   */
  public static void launchCamera(AddTaskActivity activity) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    activity.imageUri = AppHelpers.createImageUri(activity, 1);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
    try {
      // startActivityForResult throws when no app can handle image capture; that case is caught
      // and shown as a toast instead of crashing.
      activity.startActivityForResult(intent, 100);
    } catch (Exception e) {
      Toast.makeText(activity, "Camera App not Found", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Accepts any MIME type but asks only for openable, on-device content. Request code 200 routes
   * the result to the path-resolution branch of onActivityResult.
   */
  public static void launchFilePicker(AddTaskActivity activity) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("*/*");
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    activity.startActivityForResult(Intent.createChooser(intent, "Select a file"), 200);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The lists must exist before the preference, edit and assignee blocks below add to them.
    assigneeIds=new ArrayList<>();
    assigneeNames=new ArrayList<>();
    priorityNames=new ArrayList<>();
    priorityIds=new ArrayList<>();
    priorityDays = new ArrayList<>();
    statusNames=new ArrayList<>();
    statusIds=new ArrayList<>();
    initialSelectionDone=false;
    setContentView(R.layout.activity_add_task);
    Toolbar toolbar = findViewById(R.id.toolbar);
    // The extras are checked in a fixed order, so an intent carrying more than one uses only the
    // first match; with none of them the task is a plain one.
    if(getIntent().hasExtra("task_id")){
      taskId=getIntent().getStringExtra("task_id");
      isEdit=true;
      toolbar.setTitle("Edit Task");
    }
    else if(getIntent().hasExtra("case_id")) {
      caseId=getIntent().getStringExtra("case_id");
      isCaseTask = true;
    }
    else if(getIntent().hasExtra("project_id")) {
      projectId=getIntent().getStringExtra("project_id");
      isProjectTask = true;
    }
    else if(getIntent().hasExtra("trademark_id")) {
      trademarkId=getIntent().getStringExtra("trademark_id");
      isTrademarkTask = true;
    }
    else if(getIntent().hasExtra("zallatro_id")) {
      zallaTroId=getIntent().getStringExtra("zallatro_id");
      isZallaTroTask = true;
    }
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // copyFromRealm returns a detached copy, so the preferences stay readable without further
    // Realm access.
    TeamPreferenceResponse response = realm.where(TeamPreferenceResponse.class).findFirst();
    if (response != null) {
      teamPreferences=realm.copyFromRealm(response);
    }

    caseTypeText = findViewById(R.id.case_type);
    courtText = findViewById(R.id.court);
    petitionerText = findViewById(R.id.pet);
    respondentText = findViewById(R.id.res);
    fileNumberText = findViewById(R.id.file_number);
    taskInput = findViewById(R.id.task);
    caseCard = findViewById(R.id.case_card_details);
    assigneeSpinner = findViewById(R.id.assigneeSpinner);
    assigneeCard = findViewById(R.id.assigneeCv);
    assigneeLabel = findViewById(R.id.assigneeTv);
    queryDateHeader = findViewById(R.id.query_date_header);
    queryDateCard = findViewById(R.id.query_date_card);
    queryDateText = findViewById(R.id.query_date_text);
    queryDateText.setOnClickListener(new OpenQueryDateListener(this));
    setQueryDateButton = findViewById(R.id.set_query_date);
    setQueryDateButton.setOnClickListener(new OpenQueryDateClickListener(this));
    dueDateText = findViewById(R.id.due_date_text);
    dueDateText.setOnClickListener(new OpenDueDateListener(this));
    setDueDateButton = findViewById(R.id.set_due_date);
    setDueDateButton.setOnClickListener(new OpenDueDateClickListener(this));
    uploadCard = findViewById(R.id.upload_document_layout);
    documentNameText = findViewById(R.id.document_name);
    uploadDocumentText = findViewById(R.id.upload_document);
    uploadDocumentText.setOnClickListener(new AttachDocumentListener(this));
    documentsTitle = findViewById(R.id.documents_title);
    criticalityText = findViewById(R.id.criticalityTv);
    statusText = findViewById(R.id.statusTv);
    criticalitySpinner = findViewById(R.id.criticalitySpinner);
    statusSpinner = findViewById(R.id.statusSpinner);
    criticalityCard = findViewById(R.id.criticalityCv);
    statusCard = findViewById(R.id.statusCv);

    // When the team has a priority preference, the criticality card is shown and the spinner is
    // filled from "None" followed by the preference values in order. With three values, for
    // example, the lists grow to four entries, and position 2 maps to the second value's id and
    // its default days.
    if(teamPreferences!=null && teamPreferences.getTask_priority()!=null){
      TaskTeamPref taskPriority=teamPreferences.getTask_priority();
      criticalityText.setText(taskPriority.getName());
      criticalityText.setVisibility(View.VISIBLE);
      criticalityCard.setVisibility(View.VISIBLE);
      priorityValues=taskPriority.getValues();
      priorityIds.add(0);
      priorityNames.add("None");
      priorityDays.add(0);
      for(NameIdModel priority:priorityValues){
        priorityIds.add(priority.getId());
        priorityDays.add(priority.getDefault_day_required());
        priorityNames.add(priority.getName());
      }
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, priorityNames);
      criticalitySpinner.setAdapter(adapter);
      criticalitySpinner.setOnItemSelectedListener(this);
      criticalitySpinner.setTitle(new StringBuilder("Select ").append(taskPriority.getName()).toString());
    }

    // Built the same way as the priority lists, but without a day list and without an item
    // listener, so choosing a status never changes the due date.
    if(teamPreferences!=null && teamPreferences.getTask_progress()!=null){
      TaskTeamPref taskProgress=teamPreferences.getTask_progress();
      statusText.setText(taskProgress.getName());
      statusText.setVisibility(View.VISIBLE);
      statusCard.setVisibility(View.VISIBLE);
      RealmList<NameIdModel> progressValues=taskProgress.getValues();
      statusNames.add("None");
      statusIds.add(0);
      for(NameIdModel progess:progressValues){
        statusNames.add(progess.getName());
        statusIds.add(progess.getId());
      }
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, statusNames);
      statusSpinner.setAdapter(adapter);
      statusSpinner.setTitle(new StringBuilder("Select ").append(taskProgress.getName()).toString());
    }
    // The query date card stays hidden unless the team defines a query date preference; the header
    // and button take their labels from it.
    if(teamPreferences!=null && teamPreferences.getTask_query_date()!=null){
      queryDateHeader.setText(teamPreferences.getTask_query_date().getName());
      setQueryDateButton.setText(new StringBuilder("Set ").append(teamPreferences.getTask_query_date()
          .getName()).toString());
      queryDateHeader.setVisibility(View.VISIBLE);
      queryDateCard.setVisibility(View.VISIBLE);
    }
    addTaskButton = findViewById(R.id.add_task);
    if(isEdit){
      addTaskButton.setText("Save Task");
    }
    addTaskButton.setOnClickListener(new AddTaskSubmitListener(this));
    // Editing hides the attachment and assignee controls, so an edited task keeps its current
    // document and assignee.
    if(isEdit){
      documentsTitle.setVisibility(View.GONE);
      uploadCard.setVisibility(View.GONE);
      assigneeLabel.setVisibility(View.GONE);
      assigneeSpinner.setVisibility(View.GONE);
    }
    io.realm.Case Sensitive = io.realm.Case.SENSITIVE;
    user = realm.where(ModelUser.class).findFirst();
    if(isEdit){
      // An edit loads a detached copy of the stored task, which the form can change outside a
      // Realm transaction.
      task=realm.copyFromRealm(realm.where(Task.class).equalTo("id",taskId, Sensitive).findFirst());
      taskInput.setText(task.getTask());
      // A stored value missing from the current preference lists leaves the spinner at "None".
      // This setSelection is the initial selection that onItemSelected skips, so the due date
      // loaded below is kept.
      if(task.getCriticality()!=null && criticalitySpinner.getAdapter()!=null
          && priorityIds.contains(task.getCriticality())) {
        criticalitySpinner.setSelection(priorityIds.indexOf(task.getCriticality()));
      }
      if(task.getProgress()!=null && statusSpinner.getAdapter()!=null
          && statusIds.contains(task.getProgress())) {
        statusSpinner.setSelection(statusIds.indexOf(task.getProgress()));
      }
      // The stored ISO due date keeps only its calendar day. Joda months run from 1, so month 3
      // with day 7 gives display "07-03-" plus the year and ISO year plus "-03-07".
      DateTime due=new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(task.getDue()));
      String dayOfMonth;
      int mMonth = due.getMonthOfYear();
      int mYear = due.getYear();
      if (due.getDayOfMonth()<10)
        dayOfMonth = "0" + due.getDayOfMonth();
      else
        dayOfMonth = due.getDayOfMonth() + "";
      String month;
      if (mMonth<10)
        month = "0" + mMonth;
      else
        month = mMonth + "";
      dueDateDisplay = dayOfMonth + "-" + month + "-" + mYear;
      dueDateIso = mYear + "-" + month + "-" + dayOfMonth;
      dueDate = dueDateIso;
      dueDateText.setText(dueDateDisplay);
      // The query date is optional; when the task has none, all three query date fields are
      // cleared so onItemSelected measures from today.
      queryDate= task.getQuery_date();
      if(queryDate!=null){
        DateTime qDate=new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(queryDate));
        mMonth = qDate.getMonthOfYear();
        mYear = qDate.getYear();
        if (qDate.getDayOfMonth()<10)
          dayOfMonth = "0" + qDate.getDayOfMonth();
        else
          dayOfMonth = qDate.getDayOfMonth() + "";
        if (mMonth<10)
          month = "0" + mMonth;
        else
          month = mMonth + "";
        queryDateDisplay = dayOfMonth + "-" + month + "-" + mYear;
        queryDateIso = mYear + "-" + month + "-" + dayOfMonth;
        queryDate = queryDateIso;
        queryDateText.setText(queryDateDisplay);
      } else {
        queryDateIso=null;
        queryDate = null;
        queryDateDisplay=null;
      }
      // An edit intent carries only task_id, so the task's kind is worked out from whichever link
      // the stored task has, checked in the order case, project, trademark, zallaTro. The
      // trademark branch sets only the flag and leaves trademarkId null.
      if(task.getCase_id() !=null){
        isCaseTask = true;
        caseId=task.getCase_id();
      }
      else if(task.getProject() !=null) {
        isProjectTask = true;
        projectId=task.getProject();
      }
      else if(task.getUsertm() !=null) isTrademarkTask = true;
      else if(task.getZallatro() !=null){
        isZallaTroTask = true;
        zallaTroId=task.getZallatro().getId();
      }
    }
    // Each case field falls back to " - " when it is null. The file number is read only when the
    // case type is also present.
    if(isCaseTask) {
      Case currentCase=realm.where(Case.class).equalTo("id",caseId, Sensitive)
          .findFirst();
      String petitioner=" - ";
      String respondent=" - ";
      String forum=" - ";
      String caseType=" - ";
      String cnumber=" - ";
      if(currentCase.getPetitioner()!=null) petitioner = currentCase.getPetitioner();
      if(currentCase.getRespondent()!=null) respondent = currentCase.getRespondent();
      if(currentCase.getForum()!=null) forum = currentCase.getForum();
      if(currentCase.getCase_type()!=null) caseType = currentCase.getCase_type();
      if(currentCase.getCase_type()!=null && currentCase.getUsercase().getCase_fnum()!=null) cnumber = currentCase.getUsercase().getCase_fnum();
      courtText.setText(forum);
      caseTypeText.setText(caseType);
      petitionerText.setText(petitioner);
      respondentText.setText(respondent);
      fileNumberText.setText("File number: " + cnumber);

      // The assignee spinner is shown only for a new task, when the user has a non-empty team
      // string and the case task permission has a non-zero assign value.
      if (user.getTeam() !=null && user.getTeam().length() !=0) {
        if(!isEdit && user.getNewPermissions()!=null && user.getNewPermissions().getCaseNPerms()!=null &&
            user.getNewPermissions().getCaseNPerms().getTasks()!=null &&
            user.getNewPermissions().getCaseNPerms().getTasks().getAssign()!=0) {
          // Assignees are the current user first, then team members whose id appears in the case's
          // comma-separated subscriber list. The contains check keeps each id once and keeps the
          // current user from appearing twice.
          String subscribers = currentCase.getAllSubscribersCsv();
          List<String> subscribersList = new ArrayList<>(Arrays.asList(subscribers.split(",")));
          RealmList<TeamMembersModel> users = user.getTeamMembers();
          assigneeIds.add(user.getId());
          assigneeNames.add(user.getName());
          for (TeamMembersModel member : users) {
            if (subscribersList.contains(member.getId()) && !assigneeIds.contains(member.getId())) {
              assigneeIds.add(member.getId());
              assigneeNames.add(member.getName());
            }
          }
          ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, assigneeNames);
          assigneeSpinner.setAdapter(adapter);
          assigneeSpinner.setTitle("Select assignee");
          assigneeCard.setVisibility(View.VISIBLE);
          assigneeLabel.setVisibility(View.VISIBLE);
        }
      }
    }
    else if(isProjectTask) {
      caseCard.setVisibility(View.GONE);
      // Uses the same team and edit gate as cases, but checks the project task permission instead.
      if (user.getTeam() !=null && user.getTeam().length() !=0) {
        if(!isEdit && user.getNewPermissions()!=null && user.getNewPermissions().getProject()!=null &&
            user.getNewPermissions().getProject().getTasks()!=null &&
            user.getNewPermissions().getProject().getTasks().getAssign()!=0) {
          ProjectModel currentProject = realm.where(ProjectModel.class)
              .equalTo("id", projectId, Sensitive).findFirst();
          // Project users are first matched against the user's team members; then every member of
          // every project user group is added without that team filter. Duplicates are skipped in
          // both passes. The spinner is filled only when the project has at least one user.
          RealmList<TeamMembersModel> projectUsers = currentProject.getUsers();
          assigneeIds.add(user.getId());
          assigneeNames.add(user.getName());
          if (projectUsers != null && projectUsers.size() != 0) {
            List<String> projectUserIds = new ArrayList<>();
            for (TeamMembersModel projectUser : projectUsers) {
              projectUserIds.add(projectUser.getId());
            }
            RealmList<TeamMembersModel> teamMembers = user.getTeamMembers();
            for (TeamMembersModel member : teamMembers) {
              if (projectUserIds.contains(member.getId()) && !assigneeIds.contains(member.getId())) {
                assigneeIds.add(member.getId());
                assigneeNames.add(member.getName());
              }
            }
            RealmList<UserGroup> users = currentProject.getUsergroups();
            for (UserGroup group : users) {
              for (TeamMembersModel member : group.getUserlist()) {
                if (!assigneeIds.contains(member.getId())) {
                  assigneeIds.add(member.getId());
                  assigneeNames.add(member.getName());
                }
              }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, assigneeNames);
            assigneeSpinner.setAdapter(adapter);
            assigneeSpinner.setTitle("Select assignee");
            assigneeCard.setVisibility(View.VISIBLE);
            assigneeLabel.setVisibility(View.VISIBLE);
          }
        }
      }
    }
    else if(isTrademarkTask){
      caseCard.setVisibility(View.GONE);
      // Trademark, zallaTro and plain tasks are gated on a non-empty team member list rather than
      // on the team string, and they offer the whole team through populateAssignees.
      if (user.getTeamMembers() !=null && user.getTeamMembers().size() !=0) {
        if(!isEdit && user.getNewPermissions()!=null && user.getNewPermissions().getTrademark()!=null &&
            user.getNewPermissions().getTrademark().getTasks()!=null &&
            user.getNewPermissions().getTrademark().getTasks().getAssign()!=0) {
          populateAssignees();
        }
      }
    }
    else if(isZallaTroTask){
      caseCard.setVisibility(View.GONE);
      if (user.getTeamMembers() !=null && user.getTeamMembers().size() !=0) {
        if(!isEdit) {
          // The zallaTro permission entry is found by the key of the zallaTro record; without a
          // matching entry, or with an assign value of 0, no assignee spinner is shown.
          TaskZallaTro zallaTroModel = realm.where(TaskZallaTro.class)
              .equalTo("id", zallaTroId, Sensitive).findFirst();
          ZallaTroPermItem zallaTroPermItem=realm.where(ZallaTroPermItem.class)
              .equalTo("key", zallaTroModel.getKey(), Sensitive).findFirst();
          if(zallaTroPermItem!=null && zallaTroPermItem.getValue()!=null &&
              zallaTroPermItem.getValue().getTasks()!=null &&
              zallaTroPermItem.getValue().getTasks().getAssign()!=0){
            populateAssignees();
          }
        }
      }
    }
    else {
      caseCard.setVisibility(View.GONE);
      if (user.getTeamMembers() !=null && user.getTeamMembers().size() !=0) {
        if(!isEdit && user.getNewPermissions()!=null && user.getNewPermissions().getTask()!=null &&
            user.getNewPermissions().getTask().getAssign()!=0) {
          populateAssignees();
        }
      }
    }
    // The submit and attach listeners read the form under these names.
    taskText = taskInput;
    categorySpinner = criticalitySpinner;
    categoryIds = priorityIds;
    typeSpinner = statusSpinner;
    typeIds = statusIds;
    caseSpinner = assigneeSpinner;
    caseIds = assigneeIds;
    teamPreference = teamPreferences;
    isEditMode = isEdit;
    hasCase = isCaseTask;
    hasProject = isProjectTask;
    hasAssignedUser = isTrademarkTask;
    assignedUserId = trademarkId;
    hasTeam = isZallaTroTask;
    teamId = zallaTroId;
    documentNameView = documentNameText;
    selectDocumentView = uploadDocumentText;
  }

  /**
   * Builds the same two formats for whichever picker fired. The picker month starts at 0, hence
   * the +1: year Y, month 2, day 5 gives display "05-03-Y" and ISO "Y-03-05".
   */
  @Override public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    String dayOfMonth;
    String dMonth;
    if (day < 10)
      dayOfMonth = "0" + day;
    else
      dayOfMonth = day + "";
    if (month + 1 < 10)
      dMonth = "0" + (month + 1);
    else
      dMonth = (month + 1) + "";

    // The tag chooses the target field; a tag other than these two leaves both dates unchanged.
    if (view.getTag().equals("due_date")) {
      dueDateDisplay = dayOfMonth + "-" + dMonth + "-" + year;
      dueDateIso = year + "-" + dMonth + "-" + dayOfMonth;
      dueDate = dueDateIso;
      dueDateText.setText(dueDateDisplay);
    }else if(view.getTag().equals("query_date")){
      queryDateDisplay = dayOfMonth + "-" + dMonth + "-" + year;
      queryDateIso = year + "-" + dMonth + "-" + dayOfMonth;
      queryDate = queryDateIso;
      queryDateText.setText(queryDateDisplay);
    }
  }

  @Override public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed result is ignored, so an existing attachment is kept.
    if(resultCode == Activity.RESULT_OK) {
      if (requestCode == 100) {
        // After a capture, a dialog asks for a file name, prefilled with AppHelpers.imageName up
        // to its last dot.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
        builder.setView(dialogLayout);
        final EditText text_input =  dialogLayout.findViewById(R.id.text_input);
        text_input.setSelectAllOnFocus(true);
        text_input.setHint("Enter a new name for the image file");
        String imageName = AppHelpers.imageName;
        text_input.setText(imageName.substring(0, imageName.lastIndexOf('.')));
        builder.setCancelable(true);
        builder.setPositiveButton("Submit", new AddTaskNoopListener(this));
        builder.setNegativeButton("Cancel", new AddTaskDismissListener(this));
        AlertDialog alertDialog=builder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // getButton only returns the dialog's button once it has been shown, so show must come
        // before the listener is replaced.
        alertDialog.show();
        // Replaces the default handler so the dialog stays open until the name is accepted
        Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new AddTaskFileNameListener(this, text_input, alertDialog));
      }
      else if (requestCode == 200) {
        // The picked content URI is turned into a file path; an exception is treated the same as a
        // null path and reported with a toast.
        Uri fileURI = data.getData();
        try {
          attachedPath = AppHelpers.getFilePathFromUri(this, fileURI);
        } catch (Exception e) {
          attachedPath = null;
          e.printStackTrace();
        }
        if(attachedPath==null){
          Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
        }
        else {
          // The file is stored under both field names because the listeners read selectedFile. The
          // upload text is cleared and given a close icon in its place.
          File fileToRead = new File(attachedPath);
          attachedFile = fileToRead;
          selectedFile = fileToRead;
          documentNameText.setText(fileToRead.getName());
          uploadDocumentText.setText("");
          uploadDocumentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_grey_800_24dp, 0);
        }
      }
    }
  }

  @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    // The first call comes from the initial selection and must not change the due date
    if(initialSelectionDone) {
      // The new due date is counted from the query date when one is set, and from the current
      // moment otherwise. The ISO form is split into year, month and day, which Joda accepts with
      // months starting at 1.
      DateTime baseDate;
      if (queryDateIso != null && queryDateDisplay !=null) {
        String[] qDate = queryDateIso.split("-");
        baseDate=new DateTime(Integer.parseInt(qDate[0]),
            Integer.parseInt(qDate[1]), Integer.parseInt(qDate[2]), 0, 0);
      } else {
        baseDate=new DateTime();
      }
      // Position 0 is the "None" entry, so choosing it keeps the current due date.
      if(i!=0) {
        // priorityDays holds null for values without a default day count; this check skips them,
        // and the due date is then left as it was.
        if (priorityDays.size()>i && priorityDays.get(i)!=null) {
          // Day 30 of month 01 plus 3 default days rolls over to day 02 of month 02, which then
          // goes into all three due date fields and the label.
          baseDate = baseDate.plusDays(priorityDays.get(i));
          String dayOfMonth;
          int mMonth = baseDate.getMonthOfYear();
          int mYear = baseDate.getYear();
          if (baseDate.getDayOfMonth() < 10)
            dayOfMonth = "0" + baseDate.getDayOfMonth();
          else
            dayOfMonth = baseDate.getDayOfMonth() + "";
          String month;
          if (mMonth < 10)
            month = "0" + mMonth;
          else
            month = mMonth + "";
          dueDateDisplay = dayOfMonth + "-" + month + "-" + mYear;
          dueDateIso = mYear + "-" + month + "-" + dayOfMonth;
          dueDate = dueDateIso;
          dueDateText.setText(dueDateDisplay);
        }
      }
    }
    // Set after the check, so only the very first callback, including one for position 0, is
    // skipped.
    initialSelectionDone=true;
  }

  @Override public void onNothingSelected(AdapterView<?> adapterView) {
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow acts like the back button.
      case android.R.id.home:
        this.onBackPressed();
        break;
    }
    // The superclass is still called after the back press.
    return super.onOptionsItemSelected(item);
  }

  public final void showWaitDialog() {
    progressDialog= AppHelpers.showProgressDialog(this, "Please wait", false);
  }

  @Override public void onRequestPermissionsResult(int requestCode,
                                                   String[] permissions,
                                                   int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 0 is handled here; if AppHelpers.allZero accepts the grant results, the
    // attach options open, otherwise a toast asks for permissions.
    if (requestCode == 0) {
      if (AppHelpers.allZero(grantResults))
        showAttachOptions();
      else
        Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
    }
  }

  public final void showAttachOptions(){
    // Item 0 opens the camera and any other item opens the file picker, so the order of this array
    // must match that check.
    final CharSequence[] options = {"Take a picture", "Upload a file"};
    AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
    alt_bld.setItems(options, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int item) {
        if(item == 0){
          launchCamera(AddTaskActivity.this);
        } else {
          launchFilePicker(AddTaskActivity.this);
        }
      }
    });
    AlertDialog alert = alt_bld.create();
    alert.show();
  }

  /**
   * Puts the current user first, then every other team member, skipping only the current user's
   * id; unlike the case and project paths, it does not filter by membership.
   */
  public final void populateAssignees() {
    RealmList<TeamMembersModel> users = user.getTeamMembers();
    assigneeIds.add(user.getId());
    assigneeNames.add(user.getName());
    for (TeamMembersModel member : users) {
      if(!member.getId().equals(user.getId())) {
        assigneeIds.add(member.getId());
        assigneeNames.add(member.getName());
      }
    }
    // The adapter is built on assigneeNames, so spinner position i keeps lining up with
    // assigneeIds.get(i).
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, assigneeNames);
    assigneeSpinner.setAdapter(adapter);
    assigneeSpinner.setTitle("Select assignee");
    assigneeCard.setVisibility(View.VISIBLE);
    assigneeLabel.setVisibility(View.VISIBLE);
  }


  /** Shows the wait dialog while a task is sent (the submit listener calls this). */
  public void showLoading() {
    showWaitDialog();
  }

  /** The task returned by the server is stored the same way as a new one. */
  public static void saveTask(AddTaskActivity activity, Task task) {
    // Uses the kind flags as they stand at call time; in edit mode those were set from the stored
    // task's own links during onCreate.
    storeTask(activity, task);
  }
}
