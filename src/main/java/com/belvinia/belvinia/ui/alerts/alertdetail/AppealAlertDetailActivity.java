/*
 * Shows the details of one appeal alert: case number, court and judgement date in header text
 * views, and the filed entries in a single expandable group. onCreate sets the layout, then
 * initViews binds views and listeners, then loadIntentData fills them; the views must exist before
 * data is written to them. When the screen is opened from a notification with a caveat id, the
 * data comes from the local Realm database. Otherwise it comes from string extras plus a JSON
 * list. Tapping an entry whose case type is "Diary Number" asks whether to add that case to the
 * workspace.
 */
package com.belvinia.belvinia.ui.alerts.alertdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.AppealAlertDetails;
import com.belvinia.belvinia.data.db.ModelAppealAlert;

import app.evvavel.actions.CaseAddDialogListener;
import app.evvavel.actions.DismissDialogListener;
import app.evvavel.actions.ExpandableAlertsAdapter;
import app.evvavel.actions.OpenCaseDetailClickListener;
import app.ui.base.BaseActivity;
import app.common.DateFormatUtils;

import io.realm.Case;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class AppealAlertDetailActivity extends BaseActivity
  implements ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener,
  ExpandableListView.OnChildClickListener
{
  public ExpandableListView expandableList;
  public String caseNumber;
  public String highCourt;
  public String dateOfJudgement;
  /**
   * Entries shown under the single group; onChildClick indexes this list by child position.
   */
  public List<AppealAlertDetails> details;
  public TextView caseTypeText;
  public TextView courtText;
  public TextView vsText;
  public RelativeLayout rootContainer;

  /**
   * Uses rootContainer, so it only works after initViews has run.
   */
  public static void showSnackbar(AppealAlertDetailActivity activity, String _msg, String userCaseId)
  {
    // The action opens the case identified by userCaseId.
    Snackbar snackbar = Snackbar.make(activity.rootContainer, _msg, Snackbar.LENGTH_SHORT);
    snackbar.setAction("View Case", new OpenCaseDetailClickListener(activity,userCaseId));
    snackbar.setActionTextColor(activity.getResources().getColor(R.color.snackbar_color));
    snackbar.show();
  }
  
  public final void loadIntentData()
  {
    Intent intent;
    intent = getIntent();
    if (intent == null) {
      return;
    }
    if (intent.getBooleanExtra("from_notification", false))
    {
      // Opened from a notification: read the alert from the local database
      String caveatId = intent.getStringExtra("caveat_id");
      if (caveatId != null)
      {
        RealmQuery<ModelAppealAlert> query = realm.where(ModelAppealAlert.class);
        // Takes the first alert whose id matches exactly, letter case included; if none matches,
        // all fields stay null and the headers keep their layout text.
        ModelAppealAlert modelAppealAlert = query.equalTo("id", caveatId, Case.SENSITIVE).findFirst();
        if (modelAppealAlert != null)
        {
          dateOfJudgement = DateFormatUtils.formatJudgementDate(modelAppealAlert.getYoj(), modelAppealAlert.getMoj(), modelAppealAlert.getDoj());
          highCourt = modelAppealAlert.getHigh_court();
          // Builds text such as "Case Number 123/2019" from the stored case id and year.
          caseNumber = "Case Number " + modelAppealAlert.getCase_id() + "/" + modelAppealAlert.getCase_year();
          details = modelAppealAlert.getDetails();
        }
      }
    }
    else
    {
      dateOfJudgement = intent.getStringExtra("doj");
      highCourt = intent.getStringExtra("hc");
      caseNumber = intent.getStringExtra("case_num");
      String detailJson = intent.getStringExtra("detail");
      // Gson returns null for a missing "detail" extra, and the checks below treat that as no
      // entries.
      details = new Gson()
        .fromJson(detailJson, new TypeToken<List<AppealAlertDetails>>()
    {
    }.getType());
    }
    List<AppealAlertDetails> appealAlertDetails = details;
    // Each header field is set only when present; otherwise the layout's text stays.
    if (caseNumber != null) {
      caseTypeText.setText(caseNumber);
    }
    if (highCourt != null) {
      courtText.setText(highCourt);
    }
    if (dateOfJudgement != null) {
      vsText.setText(dateOfJudgement);
    }
    if (appealAlertDetails != null && !appealAlertDetails.isEmpty())
    {
      List arrayList = new ArrayList();
      arrayList.add("Cases Filed");
      // One group key, "Cases Filed", maps to the whole list, so every entry is a child of group
      // 0, which is expanded at once.
      TreeMap treeMap = new TreeMap();
      treeMap.put(arrayList.get(0), appealAlertDetails);
      BaseExpandableListAdapter expandableListAdapter = new ExpandableAlertsAdapter(this, arrayList, treeMap);
      expandableListAdapter.notifyDataSetChanged();
      expandableList.setAdapter( expandableListAdapter);
      expandableList.expandGroup(0);
    }
  }

  public final void initViews()
  {
    Toolbar toolbar = findViewById(R.id.toolbar);
    rootContainer = findViewById(R.id.root_container);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    caseTypeText = findViewById(R.id.case_type);
    courtText = findViewById(R.id.court);
    ((TextView) findViewById(R.id.pet)).setVisibility(View.GONE);
    ((TextView)findViewById(R.id.res)).setVisibility(View.GONE);
    ((TextView)findViewById(R.id.file_number)).setVisibility(View.GONE);
    vsText = findViewById(R.id.vs);
    expandableList = findViewById(R.id.expanded_menu);
    expandableList.setOnGroupCollapseListener(this);
    expandableList.setOnChildClickListener(this);
    expandableList.setOnGroupExpandListener(this);

  }
  
  @Override
  public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id)
  {
    // Only entries filed by diary number can be added to the workspace
    if (details != null &&
        !details.isEmpty() &&
        details.get(childPosition) != null &&
        details.get(childPosition).getCase_type() != null &&
        details.get(childPosition).getCase_type().equals("Diary Number"))
    {
      // Confirmation dialog: Yes hands the tapped child position to CaseAddDialogListener, and No
      // dismisses.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage("Are you sure, you want to add this case to your workspace?");
      builder.setNegativeButton("No", new DismissDialogListener(this));
      builder.setPositiveButton("Yes", new CaseAddDialogListener(this,childPosition));
      AlertDialog alertDialog = builder.create();
      alertDialog.show();
    }
    else
    {
      // Returning false leaves the click to the list's default handling; returning true marks it
      // consumed.
      return false;
    }
    return true;
  }

  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Any exception from inflation, view binding or data loading is recorded and swallowed, which
    // can leave the screen partly filled.
    try
    {
      setContentView(R.layout.activity_alert_details);
      initViews();
      loadIntentData();
    }
    catch (Exception exception)
    {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }
  
  /**
   * Required by the listener interfaces; expanding and collapsing need no extra work.
   */
  @Override
  public void onGroupCollapse(int groupPosition) {}
  
  @Override
  public void onGroupExpand(int groupPosition) {}

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Closes the screen for this toolbar item without setting a result.
    if (item.getItemId() == 16908332) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

}
