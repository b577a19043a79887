/*
 * Collects an appeal alert request (case number, case year, state, court type and judgement date)
 * and posts it to the server. onCreate binds the views and fills the year, state and court
 * spinners. The judgement field opens a date picker, and onDateSet writes a day-month-year string
 * back into it. The add button checks the two text fields, maps the chosen state name back to its
 * key in the same states map that filled the spinner, checks connectivity and then sends the
 * request through ApiClient. Leaving by back or the toolbar item returns RESULT_OK, and onPause
 * dismisses the progress dialog.
 */
package com.belvinia.belvinia.ui.alerts;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddAppealPOST;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import androidx.appcompat.app.AppCompatDialog;

import app.network.ApiClient;
import app.alerts.appeal.AddCaveatCallback;
import app.alerts.appeal.AppealTypeSelectListener;
import app.alerts.appeal.ShowProgressConsumer;
import app.alerts.appeal.SpinnerDefaultSelectionListener;
import app.alerts.appeal.SpinnerSelectionListener;
import app.ui.base.BaseActivity;
import app.util.AppUtils;
import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

public class AddAppealActivity
  extends BaseActivity
  implements View.OnClickListener, DatePickerDialog.OnDateSetListener
{
  public SearchableSpinner stateSpinner;
  public SearchableSpinner yearSpinner;
  public EditText caseNumberEdit;
  public EditText judgementDateEdit;
  public View snackbarPosition;
  public AppCompatSpinner courtSpinner;
  public AppCompatDialog progressDialog;
  /**
   * Court identifier sent with every request; it stays "1" unless other code assigns this public
   * field.
   */
  public String courtId = "1";


  @Override
  public void onDateSet(DatePickerDialog datePicker, int year, int month, int dayOfMonth)
  {
    // The picker's month is 0-based, so it is shifted to 1-based before formatting.
    month += 1;
    // A one-digit day gets a "0" prefix; for example 5 March 2021 arrives as (2021, 2, 5), the
    // month becomes 3, both parts are padded, and the result is "05-03-2021".
    String day = String.valueOf(dayOfMonth).length() > 1 ? String.valueOf(dayOfMonth) : AppHelpers.concatStringInt("0", dayOfMonth);
    // The month is padded the same way, and its digit count alone decides which branch builds the
    // text.
    if (String.valueOf(month).length() > 1) {
      String dateText = AppHelpers.concatFourWithInt(day, "-", String.valueOf(month), "-", year);
      judgementDateEdit.setText(dateText);
    }
    else {
      String dateText = AppHelpers.concatFourWithInt(day, "-", AppHelpers.concatStringInt("0", month), "-", year);
      judgementDateEdit.setText(dateText);
    }
  }
  
  @Override
  public void onBackPressed()
  {
    Intent intent = new Intent();
    // The caller always receives RESULT_OK with an empty intent, whether or not an appeal was
    // sent.
    setResult(RESULT_OK, intent);
    super.onBackPressed();
  }
  
  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
      case R.id.file_number: 
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date; clicks reach here because the judgement field is not
        // focusable and uses this activity as its click listener.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Years from 1900 up to today; no date after today can be picked
        datePickerDialog.setYearRange(1900, calendar.get(Calendar.YEAR));
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
        break;
      case R.id.add_case: 
        int validString;
        // The case number is checked before the date, so only the first empty field is reported.
        if (AppHelpers.getTextLength(caseNumberEdit) == 0)
        {
          Toast.makeText(this, "Case number cannot be empty", Toast.LENGTH_SHORT).show();
          validString = 0;
        }
        else if (AppHelpers.getTextLength(judgementDateEdit) == 0)
        {
          Toast.makeText(this, "Date of judgement cannot be empty", Toast.LENGTH_SHORT).show();
          validString = 0;
        }
        else
        {
          validString = 1;
        }
        if (validString != 0)
        {
          TreeMap<Integer, String> indianStates = AppUtils.getIndianStatesMap();
          String selectedState = stateSpinner.getSelectedItem().toString();
          String stateCode = null;
          // Reverse lookup from state name to map key; if no name matches, stateCode stays null
          // and is sent as null.
          for (Object o: indianStates.keySet()) {
            if (indianStates.get(o).equals(selectedState))
            {
              stateCode = String.valueOf(o);
              break;
            }
          }
          boolean connected;
          try
          {
            // Any exception while querying connectivity is recorded to Crashlytics and treated as
            // offline.
            ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected())
            {
              connected = true;
            }
            else
            {
              connected = false;
            }
          }
          catch (Exception e)
          {
            FirebaseCrashlytics.getInstance().recordException(e);
            connected = false;
          }
          if (connected)
          {
            // All fields are read at click time; the year is the spinner's selected string, such
            // as "2019".
            AddAppealPOST addAppealPOST = new AddAppealPOST(caseNumberEdit.getText().toString(), yearSpinner.getSelectedItem().toString(), stateCode, courtId, judgementDateEdit.getText().toString());
            // Schedulers are applied through ApiClient, the progress consumer runs when the
            // subscription starts, and AddCaveatCallback receives the outcome.
            ApiClient.getInstance(this).clientV2.postAppeal(addAppealPOST).compose(ApiClient::applySchedulers).doOnSubscribe(new ShowProgressConsumer(this)).subscribe(new AddCaveatCallback(this)) ;
          }
          else
          {
            Toast.makeText(this, "Not internet connection found", Toast.LENGTH_SHORT).show();
          }
        }
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.add_appeal_alert);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // The layout is shared, so the case-type label and spinner are reused for the state, and the
    // file number field becomes the judgement date.
    TextView caseTypeLabel = findViewById(R.id.case_type_textview);
    caseTypeLabel.setText("State");
    snackbarPosition = findViewById(R.id.snackbarPosition);
    caseNumberEdit = findViewById(R.id.case_number);
    stateSpinner = findViewById(R.id.case_type_spinner);
    stateSpinner.setTitle("Select State");
    yearSpinner = findViewById(R.id.case_year_spinner);
    yearSpinner.setTitle("Select Year");
    judgementDateEdit = (findViewById(R.id.file_number));
    judgementDateEdit.setHint("Date of Judgement");
    AppCompatButton addAppealButton = findViewById(R.id.add_case);
    addAppealButton.setText("Add Appeal Alert");
    addAppealButton.setOnClickListener(this);
    courtSpinner = findViewById(R.id.court_spinner);
    // The court spinner offers two fixed entries, and AppealTypeSelectListener receives selection
    // changes.
    String label[] =new String[2];
    label[0] = "High Court";
    label[1] = "Tribunal/State Agency";
    ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, label);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    courtSpinner.setAdapter(dataAdapter);
    courtSpinner.setOnItemSelectedListener(new AppealTypeSelectListener(this));
    // The date is only set through the date picker, never typed
    judgementDateEdit.setOnClickListener(this);
    judgementDateEdit.setFocusable(false);
    // Hides the keyboard for the date field's window.
    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(judgementDateEdit.getWindowToken(), 0);
    List yearList = new ArrayList();
    // Years run newest first down to 1950 inclusive; for example, 2024 gives 75 entries with 2024
    // at the top.
    for (int index = Calendar.getInstance().get(Calendar.YEAR); index >= 1950; index--) {
      yearList.add(Integer.toString(index));
    }
    dataAdapter = new ArrayAdapter(this, R.layout.custeom_spinner_textview, yearList);
    yearSpinner.setAdapter(dataAdapter);
    yearSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    TreeMap<Integer, String> statesMap = AppUtils.getIndianStatesMap();
    // TreeMap values come in ascending key order, and onClick searches this same map, so each
    // displayed name maps back to its key.
    List statesList = new ArrayList(statesMap.values());
    Object indianStateAdapter = new ArrayAdapter(this, R.layout.custeom_spinner_textview, statesList);
    stateSpinner.setAdapter((ArrayAdapter)indianStateAdapter);
    stateSpinner.setOnItemSelectedListener(new SpinnerDefaultSelectionListener(this));
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // This toolbar item is handled like back: it sets RESULT_OK and finishes.
    if (item.getItemId() == 16908332)
    {
      Intent intent = new Intent();
      setResult(RESULT_OK, intent);
      finish();
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    // Dismisses whatever dialog progressDialog holds so it does not outlive the paused screen.
    AppUtils.dismissDialog(progressDialog);
  }
}
