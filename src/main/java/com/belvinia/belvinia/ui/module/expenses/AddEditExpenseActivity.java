/*
 * Builds the form for creating or editing an expense, fills it from an expense passed by the
 * caller or a local Realm record, and then saves it. With a connection it sends a multipart
 * request to the server; without one it writes the expense to Realm for a later sync. onCreate
 * reads the intent extras and permission flags, loads expense types into parallel id and name
 * lists, and prefills the fields when editing. Receipts arrive from the camera or a file picker as
 * rows in receiptsLayout, each tagged with a key into receiptFiles; removed server receipts are
 * collected in extraIds. validateAndSave checks the inputs, builds the form bodies, compresses
 * local receipts off the main thread and hands everything to saveExpense, which picks the online
 * or offline route.
 */
package com.belvinia.belvinia.ui.module.expenses;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.workers.ExpenseWorker;
import com.belvinia.belvinia.data.api.DocUpload;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.data.db.ExpenseLite;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.TimeLogProject;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.common.ImageCompressor;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.JsonObject;


import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Response;

/**
 * Acts as the date picker's callback through onDateSet and as the listener for the case/project
 * radio group through onCheckedChanged, so both write straight into this activity's fields.
 */
public class AddEditExpenseActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener {

  public SearchableSpinner expenseTypeSpinner;
  public EditText expenseAmount;
  public EditText expenseDescription;
  public TextView expenseDateText;
  /**
   * Set once the user agrees to save without a receipt, so the re-run of validateAndSave skips the
   * confirmation dialog.
   */
  public boolean receiptConfirmed;
  /**
   * Maps each row tag in receiptsLayout to the local file that row shows; rows for receipts
   * already on the server have tags that are not keys here, which keeps them out of the upload.
   */
  public Map<String, File> receiptFiles = new HashMap<>();
  public String expenseId;
  /**
   * The serialized expense passed in by the caller; stays null when only an expense id is given.
   */
  public String expenseJson;
  public boolean isEditMode = false;
  public List<String> expenseTypeNames = new ArrayList<>();
  public List<Integer> expenseTypeIds = new ArrayList<>();
  public LayoutInflater inflater;
  public CardView resourceCard;
  public String projectId;
  /**
   * Holds the usercase_id of the chosen case; linkedCaseId holds that Case's own id, which is what
   * the server request carries.
   */
  public String caseId;
  public String linkedCaseId;
  /**
   * Chosen date in yyyy-MM-dd form, set by onDateSet or by the prefill and later parsed by
   * saveExpense; null means no date has been picked yet.
   */
  public String expenseDate;
  public LinearLayout receiptsLayout;
  public Switch billableSwitch;
  /**
   * Shared by both save routes and closed from their callbacks through AppUtils.dismissDialog.
   */
  public AppCompatDialog progressDialog;
  /**
   * True when the caller marks the expense as stored only on the device, which lets it be edited
   * and saved again while offline.
   */
  public boolean offlineExpense;
  /**
   * Checked at save time to choose between server upload and local storage.
   */
  public ConnectivityChecker apiHelper;
  public ModelUser user;
  public TextView resourceName;
  public TextView noResources;
  public LinearLayout linkResource;
  public RadioGroup resourceRadioGroup;
  public TextView resourceText;
  public TextView selectResource;
  /**
   * Ids of server-side receipts the user removed; they are sent as a JSON array with the update
   * request.
   */
  public Set<String> extraIds = new HashSet<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_edit_expense);
    // Only the first ModelUser row is read, and copyFromRealm makes an unmanaged copy usable apart
    // from the live Realm results. If no row exists, user stays null and the permission checks
    // that reveal resource options are skipped.
    ModelUser modelUser = realm.where(ModelUser.class).findFirst();
    if(modelUser != null) {
      user = realm.copyFromRealm(modelUser);
    }
    apiHelper = new ConnectivityChecker(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    inflater = LayoutInflater.from(this);
    if(getIntent().hasExtra("project_id"))
      projectId = getIntent().getStringExtra("project_id");
    if(getIntent().hasExtra("case_id"))
      caseId = getIntent().getStringExtra("case_id");
    // An expense id or a JSON expense switches the screen into edit mode; the id form is checked
    // first, so if both extras are present expenseJson stays null.
    if(getIntent().hasExtra("expense_id")) {
      toolbar.setTitle("Edit Expense");
      expenseId = getIntent().getStringExtra("expense_id");
      isEditMode = true;
    } else if(getIntent().hasExtra("expense_string")) {
      toolbar.setTitle("Edit Expense");
      expenseJson = getIntent().getStringExtra("expense_string");
      // Parsed here only to recover the id; the full object is parsed again when the fields are
      // prefilled.
      Expense e = new Gson().fromJson(expenseJson, new TypeToken<Expense>(){}.getType());
      expenseId = e.getId();
      isEditMode = true;
    }
    offlineExpense = getIntent().getBooleanExtra("offline_expense", false);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    expenseTypeSpinner = findViewById(R.id.expense_type_spinner);
    expenseAmount = findViewById(R.id.expense_amount);
    expenseDescription = findViewById(R.id.expense_description);
    expenseDateText = findViewById(R.id.expense_date_text);
    receiptsLayout = findViewById(R.id.expense_receipt_name);
    TextView expenseDateButton = findViewById(R.id.expense_date_select);
    expenseDateButton.setOnClickListener(view -> showDatePicker(this));
    AppCompatButton addReceipt = findViewById(R.id.expense_receipt_upload);
    billableSwitch = findViewById(R.id.billable_switch);
    resourceName = findViewById(R.id.resource_name);
    // The attach button first makes sure camera and storage permissions are in place before
    // offering the camera or file choices.
    addReceipt.setOnClickListener(view -> requestCameraPermissions(this));
    resourceCard = findViewById(R.id.resource_card);
    ViewGroup resourceCardLayout = (ViewGroup) resourceCard.getChildAt(0);
    // Enabling the CHANGING type makes the card's first child animate its own size changes, not
    // only children being added or removed.
    resourceCardLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    noResources = findViewById(R.id.no_resources);
    linkResource = findViewById(R.id.link_resource);
    resourceRadioGroup = findViewById(R.id.resource_radio_group);
    resourceRadioGroup.setOnCheckedChangeListener(this);
    resourceText = findViewById(R.id.resource_text);
    selectResource = findViewById(R.id.select_resource);
    // Request code 0 asks the search screen for a project and 1 for a case; onActivityResult uses
    // the same codes to tell the answers apart.
    selectResource.setOnClickListener(view -> {
      Intent i = new Intent(this, ResourceSearchActivity.class);
      int code = 1;
      if(resourceRadioGroup.getCheckedRadioButtonId() == R.id.resource_project) {
        i.putExtra("resource_project", true);
        code = 0;
      }
      startActivityForResult(i, code);
    });

    // For a new expense, each radio option is shown only when the user has the module permission
    // and a non-zero add right for expenses in that module; when neither qualifies, the
    // no-resources message is not hidden.
    if(!isEditMode && user != null) {
      boolean showCasesLayout = false;
      boolean showProjectsLayout = false;
      if(user.getPermissions() != null && user.getPermissions().getProject() != null && user.getPermissions().getProject() && user.getNewPermissions() != null && user.getNewPermissions().getExpense() != null && user.getNewPermissions().getProject() != null && user.getNewPermissions().getProject().getExpenses() != null && user.getNewPermissions().getProject().getExpenses().getAdd() != 0)
        showProjectsLayout = true;
      if(user.getPermissions() != null && user.getPermissions().getLitigation() != null && user.getPermissions().getLitigation() && user.getNewPermissions() != null && user.getNewPermissions().getExpense() != null && user.getNewPermissions().getCaseNPerms() != null && user.getNewPermissions().getCaseNPerms().getExpenses() != null && user.getNewPermissions().getCaseNPerms().getExpenses().getAdd() != 0)
        showCasesLayout = true;
      if(showCasesLayout || showProjectsLayout) {
        noResources.setVisibility(View.GONE);
        if (showCasesLayout) {
          View v = resourceRadioGroup.findViewById(R.id.resource_case);
          v.setVisibility(View.VISIBLE);
        }
        if (showProjectsLayout) {
          View v = resourceRadioGroup.findViewById(R.id.resource_project);
          v.setVisibility(View.VISIBLE);
        }
      }
    }
    // Editing, or opening with a project or case already chosen by the caller, leaves no choice to
    // make, so the linking controls are hidden.
    if(isEditMode || caseId != null || projectId != null)
      linkResource.setVisibility(View.GONE);

    // Fills the id and name lists in the same order, so one spinner position indexes both;
    // validateAndSave and saveExpense rely on that pairing.
    TeamPreferenceResponse teamPreferenceResponse = realm.where(TeamPreferenceResponse.class).findFirst();
    for(NameIdModel nim : teamPreferenceResponse.getExpenses_types()) {
      expenseTypeIds.add(nim.getId());
      expenseTypeNames.add(nim.getName());
    }
    // The adapter shows only the names; the ids stay in the parallel list.
    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.custeom_spinner_textview, expenseTypeNames);
    expenseTypeSpinner.setAdapter(spinnerArrayAdapter);
    expenseTypeSpinner.setTitle("Select expense type");
    if(isEditMode) {
      // When only an id was passed, expenseJson is null, Gson returns null for it, and the Realm
      // copy of the expense is used instead.
      Expense expense = new Gson().fromJson(expenseJson, new TypeToken<Expense>(){}.getType());
      if(expense == null)
        expense = realm.where(Expense.class).equalTo("id", expenseId, io.realm.Case.SENSITIVE).findFirst();
      if(expense != null) {
        expenseDescription.setText(expense.getDescription());
        expenseAmount.setText(expense.getAmount()+"");
        if(expense.getReceipts() != null && expense.getReceipts().size() > 0) {
          for(ExpenseReceipt es : expense.getReceipts()) {
            // A receipt without a PV URL exists only on the device. It is read from <external
            // files>/Belvinia/<expense id>/<name>, the same path that copyReceiptsToDir writes
            // offline receipts to.
            if(es.getPVURL() == null) {
              File pvDir = new File(getExternalFilesDir(null), "Belvinia");
              File expenseDir = new File(pvDir, expense.getId());
              File file = new File(expenseDir, es.getName());
              addReceiptView(expense.getId(), file);
            } else {
              // Server receipts get a row but no receiptFiles entry, so they are never uploaded
              // again; their delete button records the id for removal instead.
              String id = es.getId();
              String title = es.getName();
              if(isReceiptNameUnique(title)) {
                String tag = UUID.randomUUID().toString().replace("-", "");
                View docView = inflater.inflate(R.layout.item_docs_cf, null);
                docView.setTag(tag);
                TextView t = docView.findViewById(R.id.doc_title);
                t.setText(title);
                ImageView delete = docView.findViewById(R.id.delete_doc);
                delete.setOnClickListener(view -> confirmRemoveReceipt(this, view, id));
                receiptsLayout.addView(docView);
              }
            }
          }
        }
        // The date is shown in dashed form and kept as yyyy-MM-dd in expenseDate, the same form
        // onDateSet writes and saveExpense parses.
        expenseDateText.setText(DateFormatUtils.formatDashedDateTime(new DateTime(expense.getDate())));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        expenseDate = formatter.format(expense.getDate());
        // Sets the spinner from the stored type id via its position in the id list.
        expenseTypeSpinner.setSelection(expenseTypeIds.indexOf(expense.getExpense_type()));
        billableSwitch.setChecked(expense.isBillable());
        // A project id takes precedence over a case id; a TimeLogProject is looked up first, and a
        // ProjectModel is converted when none exists.
        if(projectId != null) {
          TimeLogProject project = realm.where(TimeLogProject.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();
          resourceName.setVisibility(View.VISIBLE);
          if(project == null) {
            ProjectModel projectModel = realm.where(ProjectModel.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();
            if(projectModel != null) {
              project = new TimeLogProject(projectModel.getId(), projectModel.getName(), projectModel.getDescription());
            }
          }
          if (project != null) {
            Spannable str= new SpannableString("Project: " + project.getName());
            // "Project: " has nine characters, so the span starts on its trailing space; for a
            // 5-character name it covers indices 8 to 14, the space plus the whole name.
            str.setSpan(new StyleSpan(Typeface.BOLD),8, project.getName().length()+9, 0);
            resourceName.setText(str);
          } else {
            resourceName.setText("Resource: -");
          }
        } else if(caseId != null) {
          Case c = realm.where(Case.class).equalTo("usercase_id", caseId, io.realm.Case.SENSITIVE).findFirst();
          resourceName.setVisibility(View.VISIBLE);
          if (c != null) {
            // Each party name is cut to 50 characters plus "..." so the label stays short, and a
            // missing name shows as " - ".
            int allowedLength = 50;
            String petitioner = c.getPetitioner() == null ? " - " : c.getPetitioner();
            String respondent = c.getRespondent() == null ? " - " : c.getRespondent();
            if(petitioner.length() > allowedLength)
              petitioner = petitioner.substring(0, allowedLength) + "...";
            if(respondent.length() > allowedLength)
              respondent = respondent.substring(0, allowedLength) + "...";
            Spannable str= new SpannableString("Case: " + petitioner + " vs " + respondent);
            // Bolds from the space after "Case:" to the end of the label.
            str.setSpan(new StyleSpan(Typeface.BOLD),5, str.length(), 0);
            resourceName.setText(str);
          } else {
            resourceName.setText("Resource: -");
          }
        }
      } else {
        // With neither a JSON expense nor a matching Expense row, the lighter ExpenseLite record
        // supplies the fields; here the type is matched by name rather than by id.
        ExpenseLite el = realm.where(ExpenseLite.class).equalTo("id", expenseId, io.realm.Case.SENSITIVE).findFirst();
        expenseDescription.setText(el.getDescription());
        expenseAmount.setText(el.getAmount()+"");
        expenseDateText.setText(DateFormatUtils.formatDashedDateTime(new DateTime(el.getDate())));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        expenseDate = formatter.format(el.getDate());
        // Sets the spinner from the stored type name via its position in the name list.
        expenseTypeSpinner.setSelection(expenseTypeNames.indexOf(el.getExpense_type_name()));
        billableSwitch.setChecked(el.isBillable());
        if(projectId != null) {
          TimeLogProject project = realm.where(TimeLogProject.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();
          resourceName.setVisibility(View.VISIBLE);
          if(project == null) {
            ProjectModel projectModel = realm.where(ProjectModel.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();
            if(projectModel != null) {
              project = new TimeLogProject(projectModel.getId(), projectModel.getName(), projectModel.getDescription());
            }
          }
          if (project != null) {
            Spannable str= new SpannableString("Project: " + project.getName());
            str.setSpan(new StyleSpan(Typeface.BOLD),8, project.getName().length()+9, 0);
            resourceName.setText(str);
          } else {
            resourceName.setText("Resource: -");
          }
        } else if(caseId != null) {
          Case c = realm.where(Case.class).equalTo("usercase_id", caseId, io.realm.Case.SENSITIVE).findFirst();
          resourceName.setVisibility(View.VISIBLE);
          if (c != null) {
            int allowedLength = 50;
            String petitioner = c.getPetitioner() == null ? " - " : c.getPetitioner();
            String respondent = c.getRespondent() == null ? " - " : c.getRespondent();
            if(petitioner.length() > allowedLength)
              petitioner = petitioner.substring(0, allowedLength) + "...";
            if(respondent.length() > allowedLength)
              respondent = respondent.substring(0, allowedLength) + "...";
            Spannable str= new SpannableString("Case: " + petitioner + " vs " + respondent);
            str.setSpan(new StyleSpan(Typeface.BOLD),5, str.length(), 0);
            resourceName.setText(str);
          } else {
            resourceName.setText("Resource: -");
          }
        }
      }

    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_add_edit_expense, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      // Both branches fall through to the superclass call, whose return value is passed back.
      case android.R.id.home: onBackPressed(); break;
      case R.id.done_expense:
        validateAndSave();
      break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, leaving the current selection and receipts
    // unchanged.
    if(resultCode == RESULT_OK) {
      switch(requestCode) {
        case 0:
          // The chosen project's name is shown, and the link button turns into a close icon with
          // no text.
          projectId = data.getStringExtra("project_id");
          ProjectModel projectModel = realm.copyFromRealm(realm.where(ProjectModel.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst());
          resourceText.setText(projectModel.getName());
          selectResource.setText("");
          selectResource.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_close_grey_800_18dp,0);
          break;
        case 1:
          // The search result carries the usercase_id; the matching Case's own id is kept in
          // linkedCaseId for the request.
          caseId = data.getStringExtra("case_id");
          Case c = realm.copyFromRealm(realm.where(Case.class).equalTo("usercase_id", caseId, io.realm.Case.SENSITIVE).findFirst());
          linkedCaseId = c.getId();
          String petitioner = c.getPetitioner() == null ? " - " : c.getPetitioner();
          String respondent = c.getRespondent() == null ? " - " : c.getRespondent();
          int allowedLength = 50;
          if(petitioner.length() > allowedLength)
            petitioner = petitioner.substring(0, allowedLength) + "...";
          if(respondent.length() > allowedLength)
            respondent = respondent.substring(0, allowedLength) + "...";
          String nameText = petitioner + " vs " + respondent;
          resourceText.setText(nameText);
          selectResource.setText("");
          selectResource.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_close_grey_800_18dp,0);
          break;
        // Code 100 is the camera result: the user is asked to rename the captured image before it
        // becomes a receipt row.
        case 100:
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
          builder.setView(view);
          EditText nameInput = view.findViewById(R.id.text_input);
          nameInput.setSelectAllOnFocus(true);
          nameInput.setHint("Enter a new name for the image file");
          String storedName = AppUtils.imageName;
          // The stored name is edited without its extension, so only the text before the last '.'
          // is prefilled.
          int index = storedName.lastIndexOf('.');
          String name = storedName.substring(0, index);
          nameInput.setText(name);
          // The empty positive listener only makes the button appear; its real handler is attached
          // after show.
          builder.setCancelable(true)
                  .setPositiveButton("Submit", (dialog, which) -> {
                  })
                  .setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.dismiss();
                  });
          final AlertDialog alertDialog = builder.create();
          alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
          alertDialog.show();
          // The positive button is rebound so the dialog stays open until the rename is done
          alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String newName = nameInput.getText().toString();
            // A name without the .jpg ending gets it added: "taxi" becomes "taxi.jpg", while
            // "taxi.jpg" is kept as typed.
            newName = newName.endsWith(".jpg") ? newName : newName+".jpg";
            File file = new File(AppUtils.imageFilePath, newName);
            File original = new File(AppUtils.imageFilePath, AppUtils.imageName);
            original.renameTo(file);
            onImageRenamed(this, newName, file);
            alertDialog.dismiss();
          });
          break;
        case 200:
          // Code 200 is the file picker result; the content Uri is turned into a file path, and a
          // failed lookup shows a message instead of adding a row.
          Uri uri = data.getData();
          String path  = null;
          try {
            path = AppUtils.getPathFromUri(this, uri);
          } catch(Exception e) {
            e.printStackTrace();
          }
          if(path == null) {
            Toast.makeText(this, "Unable to attach this file", Toast.LENGTH_SHORT).show();
          } else {
            File file = new File(path);
            addReceiptView(null, file);
          }

      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch(requestCode) {
      case 0:
        // Request code 0 matches requestCameraPermissions; PERMISSION_GRANTED is 0 on Android, and
        // the results go through AppUtils.allZero to decide whether the attach dialog opens.
        if(AppUtils.allZero(grantResults)) {
          showAttachOptions();
        } else {
          Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();

        }
    }
  }

  /**
   * Opens on today's date and delivers the choice to the activity's onDateSet.
   */
  public static void showDatePicker(AddEditExpenseActivity activity) {
    Calendar now = Calendar.getInstance();
    DatePickerDialog datePicker = DatePickerDialog.newInstance(activity, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    // Limit the selectable dates at today and refresh the day view
    datePicker.setMaxDate(now);
    datePicker.show(activity.getSupportFragmentManager(), "Datepickerdialog");
  }

  public static void requestCameraPermissions(AddEditExpenseActivity activity) {
    // Runtime permission checks apply from API 23; on earlier versions permissions are granted at
    // install, so the options open directly.
    if(Build.VERSION.SDK_INT >= 23) {
      // Both camera and storage access must already be granted; if either is missing, both are
      // requested together and the answer arrives in onRequestPermissionsResult with code 0.
      if(ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
              && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
        activity.showAttachOptions();
      } else {
        ActivityCompat.requestPermissions(activity,
                new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
      }
    } else {
      activity.showAttachOptions();
    }
  }

  /** Adds a receipt row for a saved file, as onImageRenamed does. */
  public static void attachReceipt(AddEditExpenseActivity activity, String expenseId, File file) {
    activity.addReceiptView(expenseId, file);
  }

  /**
   * The name argument is not used; the renamed file itself provides the row title.
   */
  public static void onImageRenamed(AddEditExpenseActivity activity, String name, File file) {
    activity.addReceiptView(null, file);
  }

  /**
   * Static bridge that the compression callback uses to pass its result list on to saveExpense.
   */
  public static void submitExpense(AddEditExpenseActivity activity, RequestBody amountBody, RequestBody expenseTypeBody, RequestBody descriptionBody, RequestBody dateBody, RequestBody billableBody, RequestBody projectBody, RequestBody caseBody, RequestBody extraIds, List receipts) {
    activity.saveExpense(amountBody, expenseTypeBody, descriptionBody, dateBody, billableBody, projectBody, caseBody, extraIds, receipts);
  }

  /**
   * Adds a row titled with the file name unless that title is already listed; a fresh random tag
   * links the row to its file in receiptFiles.
   */
  public final void addReceiptView(String expenseId, File file) {
    String title = file.getName();
    if(isReceiptNameUnique(title)) {
      String tag = UUID.randomUUID().toString().replace("-", "");
      receiptFiles.put(tag, file);
      View docView = inflater.inflate(R.layout.item_docs_cf, null);
      docView.setTag(tag);
      TextView t = docView.findViewById(R.id.doc_title);
      t.setText(title);
      ImageView delete = docView.findViewById(R.id.delete_doc);
      delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A non-null expense id marks the file as this app's stored offline copy, so it is
          // deleted from disk; picked or camera files are only taken off the list. Their
          // receiptFiles entry remains, but validateAndSave only reads the tags of rows still in
          // the layout.
          if(expenseId != null) {
            file.delete();
          }
          receiptsLayout.removeView((View) view.getParent());
        }
      });
      receiptsLayout.addView(docView);
    }
  }

  /**
   * Asks before removing a server receipt; on Yes its id joins extraIds and its row leaves the
   * layout, while No only closes the dialog.
   */
  public static void confirmRemoveReceipt(AddEditExpenseActivity activity, final View revView, final String id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
            .setTitle("Are you sure?")
            .setPositiveButton("Yes", (dialog, which) -> {
              activity.extraIds.add(id);
              activity.receiptsLayout.removeView((View) revView.getParent());
            })
            .setNegativeButton("No", (dialog, which) -> dialog.dismiss());
    builder.show();
  }

  /**
   * Asks the camera app to write the photo to the Uri from AppUtils; the result comes back with
   * request code 100, where the rename step uses AppUtils.imageName and imageFilePath.
   */
  public static void launchCamera(AddEditExpenseActivity activity) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    Uri photoURI = AppUtils.getOutputMediaFileUri(activity, 1);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
    activity.startActivityForResult(intent, 100);
  }

  /**
   * Any MIME type may be picked, limited to local, openable content; the result returns with code
   * 200.
   */
  public static void launchFilePicker(AddEditExpenseActivity activity) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("*/*");
    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    activity.startActivityForResult(Intent.createChooser(intent, "Select a file"), 200);
  }

  public final void showAttachOptions() {
    final CharSequence[] options = {"Take a picture", "Upload a file"};
    new AlertDialog.Builder(this).setItems(options, (dialog, item) -> {
      // Index 0 is "Take a picture"; any other choice opens the file picker.
      if(item == 0) {
        launchCamera(this);
      } else {
        launchFilePicker(this);
      }
    }).show();
  }

  public final void validateAndSave() {
    // Checks run in a fixed order and stop at the first failure with a message; case and project
    // selection are enforced only when the radio group is visible.
    if(expenseAmount.getText().length() == 0) {
      Toast.makeText(this, "Please specify the amount", Toast.LENGTH_SHORT).show();
    } else if(expenseDescription.getText().length() == 0) {
      Toast.makeText(this, "Please enter a description", Toast.LENGTH_SHORT).show();
    } else if(expenseDate == null) {
      Toast.makeText(this, "Please pick a date", Toast.LENGTH_SHORT).show();
    } else if(resourceRadioGroup.getVisibility() == View.VISIBLE && resourceRadioGroup.getCheckedRadioButtonId() == R.id.resource_case && linkedCaseId == null) {
      Toast.makeText(this, "Please select a case", Toast.LENGTH_SHORT).show();
    } else if(resourceRadioGroup.getVisibility() == View.VISIBLE && resourceRadioGroup.getCheckedRadioButtonId() == R.id.resource_project && projectId == null) {
      Toast.makeText(this, "Please select a project", Toast.LENGTH_SHORT).show();
    } else {
        RequestBody amountBody = RequestBody.create(MultipartBody.FORM, expenseAmount.getText().toString().trim());
        // The spinner position selects the id from the list built in the same order as the names.
        RequestBody expenseTypeBody = RequestBody.create(MultipartBody.FORM, expenseTypeIds.get(expenseTypeSpinner.getSelectedItemPosition()).toString());
        RequestBody descriptionBody = RequestBody.create(MultipartBody.FORM, expenseDescription.getText().toString().trim());
        RequestBody billableBody = RequestBody.create(MultipartBody.FORM, Boolean.toString(billableSwitch.isChecked()));
        RequestBody dateBody = RequestBody.create(MultipartBody.FORM, expenseDate);
        RequestBody projectBody = null;
        RequestBody caseBody = null;
        RequestBody extraIdsBody = null;
        // Only one resource is sent: a project id wins over a case id, and for a case the
        // usercase_id is mapped to the Case's own id.
        if(projectId != null)
          projectBody = RequestBody.create(MultipartBody.FORM, projectId);
        else if(caseId != null) {
          Case c = realm.copyFromRealm(realm.where(Case.class).equalTo("usercase_id", caseId, io.realm.Case.SENSITIVE).findFirst());
          linkedCaseId = c.getId();
          caseBody = RequestBody.create(MultipartBody.FORM, linkedCaseId);
        }
        if(extraIds.size() > 0) {
          extraIdsBody = RequestBody.create(MultipartBody.FORM, new Gson().toJson(extraIds));
        }
        RequestBody finalProjectBody = projectBody;
        RequestBody finalCaseBody = caseBody;
        RequestBody finalExtraIdsBody = extraIdsBody;
        // Only rows whose tag is a key in receiptFiles count as local receipts, taken in the order
        // they appear in the layout.
        List<File> receipts = new ArrayList<>();
        if(receiptsLayout.getChildCount() > 0) {
          for(int i=0; i<receiptsLayout.getChildCount(); i++) {
            String tag = receiptsLayout.getChildAt(i).getTag().toString();
            if(receiptFiles.containsKey(tag))
              receipts.add(receiptFiles.get(tag));
          }
          // Compression runs on a single background thread, and shutdown lets the queued task
          // finish while accepting no more. This route is taken whenever the layout has any row,
          // so with only server receipts shown the list passed along is empty.
          ExecutorService executor =  Executors.newSingleThreadExecutor();
          executor.execute(new ImageCompressor(this, receipts, new ImageCompressor.CompressCallback() {
            @Override
            public void onCompressFinished(final List<File> compressedImages) {
              submitExpense(AddEditExpenseActivity.this, amountBody, expenseTypeBody, descriptionBody, dateBody, billableBody, finalProjectBody, finalCaseBody, finalExtraIdsBody, compressedImages);
            }

            @Override
            public void onCompressFailed() {
              Toast.makeText(AddEditExpenseActivity.this, "Unable to read the receipts, Try again.", Toast.LENGTH_SHORT).show();
            }
          }));
          executor.shutdown();

        } else {
          // With no receipt rows the user must confirm once; Yes sets receiptConfirmed and re-runs
          // validation, which then saves with an empty list.
          if(receiptConfirmed) {
            // An empty list means the offline branch attaches no receipts and the online branch
            // sends no file parts.
            saveExpense(amountBody, expenseTypeBody, descriptionBody, dateBody, billableBody, projectBody, caseBody, extraIdsBody, new ArrayList<>());
          } else {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Confirmation");
            alertDialogBuilder
                    .setMessage("You have not attached a receipt for this expense. It will be marked as \"No Receipt Attached\". Are you sure you want to continue?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                      receiptConfirmed = true;
                      validateAndSave();
                    })
                    .setNegativeButton("No", (dialog, which) -> dialog.dismiss());
            alertDialogBuilder.show();
          }
        }
    }
  }

  /**
   * The connection check picks the route: offline saves go to Realm plus a sync worker, online
   * saves go straight to the server API.
   */
  public final void saveExpense(RequestBody amountBody, RequestBody expenseTypeBody, RequestBody descriptionBody, RequestBody dateBody, RequestBody billableBody, RequestBody projectBody, RequestBody caseBody, RequestBody extraIds, List<File> receipts) {
    if(!apiHelper.isConnected2()) {
      // An expense that already exists on the server cannot be edited offline; new expenses and
      // ones stored only on the device can.
      if(isEditMode && !offlineExpense) {
        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
      } else {
        Expense expense = new Expense();
        // Editing keeps the existing id, so insertOrUpdate replaces the stored row; a new expense
        // gets a random UUID with its dashes removed.
        if(isEditMode) {
          expense.setId(expenseId);
        } else {
          expense.setId(UUID.randomUUID().toString().replace("-", ""));
        }
        expense.setDescription(expenseDescription.getText().toString().trim());
        expense.setAmount(Double.parseDouble(expenseAmount.getText().toString().trim()));
        expense.setExpense_type(expenseTypeIds.get(expenseTypeSpinner.getSelectedItemPosition()));
        expense.setExpense_type_name(expenseTypeNames.get(expenseTypeSpinner.getSelectedItemPosition()));
        // expenseDate is in yyyy-MM-dd form and becomes local midnight of that day.
        DateTime dt = DateTime.parse(expenseDate, DateTimeFormat.forPattern("yyyy-MM-dd")).withTime(0,0,0,0);
        expense.setDate(dt.toDate());
        expense.setBillable(billableSwitch.isChecked());
        expense.setOffline(true);
        expense.setOngoing(false);
        // If the project is not found among ProjectModel rows, the expense is saved without a
        // project.
        if(projectId != null) {
          ProjectModel model = realm.where(ProjectModel.class).equalTo("id", projectId, io.realm.Case.SENSITIVE).findFirst();
          if(model != null) {
            expense.setProject(new TimeLogProject(model.getId(), model.getName(), model.getDescription()));
          }
        } else {
          if(caseId != null) {
            expense.setUsercase(caseId);
          }
        }

        expense.setAdded_by(user.getId());
        // Each receipt is recorded by file name only; the files are copied on a background thread
        // into the per-expense folder that onCreate reads back from when editing.
        if(receipts.size() > 0) {
          RealmList<ExpenseReceipt> receiptList = new RealmList<>();
          for(File file : receipts) {
            ExpenseReceipt r = new ExpenseReceipt();
            r.setId(UUID.randomUUID().toString().replace("-", ""));
            r.setName(file.getName());
            receiptList.add(r);
          }
          expense.setReceipts(receiptList);
          ExecutorService executor =  Executors.newSingleThreadExecutor();
          executor.execute(() -> {
            copyReceiptsToDir(this, expense.getId(), receipts);
          });
          executor.shutdown();
        }
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
        // The insert runs on Realm's background thread; on success the sync worker is scheduled
        // and the screen closes with RESULT_OK. A failure to schedule is only printed, and the
        // screen still closes.
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            realm.insertOrUpdate(expense);
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            try {
              scheduleExpenseSync(AddEditExpenseActivity.this);
            } catch(Exception e) {
              e.printStackTrace();
            }
            AppUtils.dismissDialog(progressDialog);
            setResult(RESULT_OK);
            finish();
          }
        });
      }
    } else {
      progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
      // i numbers the multipart fields, so receipts are sent as document0, document1 and so on.
      int i = 0;
      List<MultipartBody.Part> parts = new ArrayList<>();
      Map<String, RequestBody> requestMap = new HashMap<>();
      if(receipts.size() > 0) {
        List<DocUpload> expenseDocs = new ArrayList<>();
        for(File file : receipts) {
          // Each DocUpload entry names the same field as its part, and the list goes as JSON under
          // all_documents_being_uploaded, with multiple set to "true".
          expenseDocs.add(new DocUpload("document", "document"+i, file.getName(), ""));
          RequestBody body = RequestBody.create(AppUtils.getMediaType(file.getName()), file);
          MultipartBody.Part p = MultipartBody.Part.createFormData("document"+i, file.getName(), body);
          parts.add(p);
          i++;
        }
        if(expenseDocs.size() > 0) {
          RequestBody docsbody = RequestBody.create(MultipartBody.FORM, new Gson().toJson(expenseDocs));
          RequestBody multiple = RequestBody.create(MultipartBody.FORM, "true");
          requestMap.put("all_documents_being_uploaded", docsbody);
          requestMap.put("multiple", multiple);
        }
      }
      // Updating a server expense sends the removed receipt ids but no project or case; adding
      // sends the project or case and no removal list. An expense stored only on the device goes
      // through the add call.
      if(isEditMode && !offlineExpense) {
        ApiClient.getInstance(this).service.updateExpense(expenseId, amountBody, expenseTypeBody, descriptionBody, dateBody, billableBody, extraIds, requestMap, parts)
                .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                  @Override
                  public void onResult(String error, Response<JsonObject> r) {
                    // The progress dialog closes in both outcomes; only success sets RESULT_OK and
                    // finishes, while an error message keeps the form open for another try.
                    AppUtils.dismissDialog(progressDialog);
                    if(error == null) {
                      Toast.makeText(AddEditExpenseActivity.this, "Successfully edited expense", Toast.LENGTH_SHORT).show();
                      setResult(RESULT_OK);
                      finish();
                    } else {
                      Toast.makeText(AddEditExpenseActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                  }
                }));
      } else {
        ApiClient.getInstance(this).addExpense(amountBody, expenseTypeBody, descriptionBody, dateBody, billableBody, projectBody, caseBody, requestMap, parts, new ApiCallback.ResultCallback<JsonObject>() {
          @Override
          public void onResult(String error, Response<JsonObject> r) {
            AppUtils.dismissDialog(progressDialog);
            if(error == null) {
              Toast.makeText(AddEditExpenseActivity.this, "Successfully added expense", Toast.LENGTH_SHORT).show();
              setResult(RESULT_OK);
              finish();
            } else {
              Toast.makeText(AddEditExpenseActivity.this, error, Toast.LENGTH_SHORT).show();
            }
          }
        });
      }
    }
  }

  @Override
  public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
    StringBuilder b = new StringBuilder();
    if(day < 10) {
      b.append("0");
      b.append(day);
    } else {
      b.append(day);
      b.append("");
    }
    String dayStr = b.toString();
    month++;
    String monthStr = String.valueOf(month);
    if(month < 10)
      monthStr = "0"+month;
    expenseDateText.setText(dayStr + "-" + monthStr + "-" + year);
    expenseDate = year + "-" + monthStr + "-" + dayStr;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    // Any switch between case and project clears both selections, so at most one resource is
    // carried, and reveals the resource card on first use.
    projectId = null;
    linkedCaseId = null;
    caseId = null;
    resourceText.setText("Not Selected");
    selectResource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    if(resourceCard.getVisibility() == View.GONE) {
      resourceCard.setVisibility(View.VISIBLE);
    }
    switch(i) {
      case R.id.resource_case:
        selectResource.setText("Link Case");
        break;
      case R.id.resource_project:
        selectResource.setText("Link Project");
        break;
    }
  }


  /**
   * Compares the title with every row's doc_title text as an exact, case-sensitive match; a match
   * shows a message and returns false.
   */
  public final boolean isReceiptNameUnique(String title) {
    List<String> fileNames = new ArrayList<>();
    for (int i = 0; i < receiptsLayout.getChildCount(); i++) {
      TextView t = receiptsLayout.getChildAt(i).findViewById(R.id.doc_title);
      fileNames.add(t.getText().toString());
    }

    if (fileNames.contains(title)) {
      Toast.makeText(this, "Please choose a different File", Toast.LENGTH_SHORT).show();
      return false;
    }
    return true;
  }

  /**
   * Builds <external files>/Belvinia/<expense id>, creating each level if it is missing, and
   * copies each receipt under its own name. An IOException is printed and stops the remaining
   * copies.
   */
  public static void copyReceiptsToDir(AddEditExpenseActivity activity, String expenseId, List receipts) {
    try {
      File pvDir = new File(activity.getExternalFilesDir(null), "Belvinia");
      if(!pvDir.exists())
        pvDir.mkdir();
      File expenseDir = new File(pvDir, expenseId);
      if(!expenseDir.exists())
        expenseDir.mkdir();
      for(File file : (List<File>) receipts) {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(expenseDir, file.getName()))) {

          // Copy the bits from input stream to output stream
          byte[] buf = new byte[1024];
          int len;
          while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
          }
        }
      }
    } catch(IOException e) {
      e.printStackTrace();
    }
  }

  public static void scheduleExpenseSync(AddEditExpenseActivity activity) {
    // Runs ExpenseWorker every 10 minutes while a network is connected; REPLACE under the unique
    // name "expense_work" keeps a single schedule, replacing any earlier one.
    PeriodicWorkRequest.Builder workBuilder = new PeriodicWorkRequest.Builder(ExpenseWorker.class, 10L, TimeUnit.MINUTES);
    Constraints.Builder constraintBuilder = new Constraints.Builder();
    constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
    workBuilder.setConstraints(constraintBuilder.build());
    workBuilder.addTag("expense_work");
    PeriodicWorkRequest request = workBuilder.build();
    WorkManager.getInstance(activity).enqueueUniquePeriodicWork("expense_work", ExistingPeriodicWorkPolicy.REPLACE, request);

  }

}
