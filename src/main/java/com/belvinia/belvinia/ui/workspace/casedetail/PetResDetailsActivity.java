/*
 * Shows a case's petitioner and respondent titles, lets them be edited when allowed, and shows the
 * case's party lists in a tabbed fragment. onCreate finds the case by the case_id extra and binds
 * the views. It then points a second set of public fields at the same views, so the listener
 * classes can reach them under those names. When the editable extra is true, card taps and done
 * buttons go to listener classes that receive this activity. The party lists present on the case
 * are wrapped in listener objects and put into a map, which PartiesTabsFragment receives as its
 * data argument.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;

import app.ui.base.BaseActivity;
import app.casedetail.listeners.PartiesTabsFragment;
import app.casedetail.listeners.PetAdvocatesList;
import app.casedetail.listeners.PetResEditClickListener;
import app.casedetail.listeners.PetResSubmitListener;
import app.casedetail.listeners.PetitionerSaveClickListener;
import app.casedetail.listeners.PetitionersList;
import app.casedetail.listeners.RespondentAdvocatesList;
import app.casedetail.listeners.RespondentVisibilityListener;
import app.casedetail.listeners.RespondentsList;

import java.util.HashMap;

public class PetResDetailsActivity extends BaseActivity {

    public TextView petText;
    public TextView resText;
    public LinearLayout petEditLayout;
    public LinearLayout resEditLayout;
    public AppCompatEditText petEdit;
    public AppCompatEditText resEdit;
    public ImageView petDoneButton;
    public ImageView resDoneButton;

    public String petitionerName;
    public String savedRespondent;

    public ContentLoadingProgressBar petLoading;
    public ContentLoadingProgressBar resLoading;

    public Case caseData;

    public TextView origDetails;

    public CardView petCard;
    public CardView resCard;

    /**
     * Read from the editable intent extra, false when absent.
     */
    public boolean editable;

    // The party listeners read the same views and case under these names.
    public Case caseDetails;
    public TextView petitionerDisplay, valueText, editButton, respondentView, respondentText, respondentDisplay;
    public LinearLayout petitionerEditor, editLayout, respondentEditor;
    public AppCompatEditText petitionerInput, respondentInput;
    public ImageView reload_spinner_pet_res, saveButton, respondentSaveButton;
    public ContentLoadingProgressBar petitionerProgress, progressView, respondentProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pet_res_details);

        editable = getIntent().getBooleanExtra("editable", false);

        // findFirst returns the managed Realm object, so caseData is live rather than a detached
        // copy.
        if (getIntent().hasExtra("case_id")) {
            String case_id = getIntent().getStringExtra("case_id");
            this.caseData = realm.where(Case.class).equalTo("id", case_id, io.realm.Case.SENSITIVE).findFirst();
        }

        // A missing extra or an unmatched id shows a toast and returns before any view or fragment
        // is set up; the activity is not finished.
        if (this.caseData == null){
            Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        origDetails = findViewById(R.id.orig_details);

        petCard = findViewById(R.id.pet_card);
        petText = findViewById(R.id.pet_text);
        petEditLayout = findViewById(R.id.pet_edit_layout);
        petEdit = findViewById(R.id.pet_edit);
        petDoneButton = findViewById(R.id.pet_done);
        petLoading = findViewById(R.id.loading_pet);

        resCard = findViewById(R.id.res_card);
        resText = findViewById(R.id.res_text);
        resEditLayout = findViewById(R.id.res_edit_layout);
        resEdit = findViewById(R.id.res_edit);
        resDoneButton = findViewById(R.id.res_done);
        resLoading = findViewById(R.id.loading_res);
        // Several names point at one view, e.g. petitionerDisplay, valueText and editButton are
        // all petText, so a listener changing any of them changes the same TextView.
        caseDetails = caseData;
        petitionerDisplay = valueText = editButton = petText;
        petitionerEditor = editLayout = petEditLayout;
        petitionerInput = petEdit;
        reload_spinner_pet_res = saveButton = petDoneButton;
        petitionerProgress = progressView = petLoading;
        respondentView = respondentText = respondentDisplay = resText;
        respondentEditor = resEditLayout;
        respondentInput = resEdit;
        respondentSaveButton = resDoneButton;
        respondentProgress = resLoading;

        // For original petitioner "A" and respondent "B" the text reads "Original Cause
        // Title:\n\nA\nvs\nB"; a null side is left blank around "vs".
        if (caseData.getOriginalTopLevelFields() != null) {
            origDetails.setVisibility(View.VISIBLE);
            StringBuilder origText = new StringBuilder("Original Cause Title:\n\n");
            if (caseData.getOriginalTopLevelFields().getPetitioner() != null) origText.append(caseData.getOriginalTopLevelFields().getPetitioner());
            origText.append("\nvs\n");
            if (caseData.getOriginalTopLevelFields().getRespondent() != null) origText.append(caseData.getOriginalTopLevelFields().getRespondent());
            origDetails.setText(origText.toString());
        }

        // Both titles are set before the editable check, so a read-only screen still shows them.
        petText.setText(caseData.getPetitioner());
        resText.setText(caseData.getRespondent());
        // Each card gets its click and save listeners only when its own title is non-null, so a
        // null title leaves that side uneditable even when editable is true.
        if (editable) {

            if (caseData.getPetitioner() != null) {
                petText.setText(caseData.getPetitioner());
                petCard.setOnClickListener(new PetResEditClickListener(this));
                petDoneButton.setOnClickListener(new PetitionerSaveClickListener(this));
            }

            // Respondent

            if (caseData.getRespondent() != null) {
                resText.setText(caseData.getRespondent());
                resCard.setOnClickListener(new RespondentVisibilityListener(this));
                resDoneButton.setOnClickListener(new PetResSubmitListener(this));
            }

        }

        // Only party lists present on the case are added, under keys pet, res, pet_adv and
        // res_adv, so the fragment may receive fewer than four entries.
        HashMap<String, Object> data = new HashMap<>();
        if (caseData.getPetitioners() != null) {
            data.put("pet", new PetitionersList(this));
        }

        if (caseData.getRespondents() != null) {
            data.put("res", new RespondentsList(this));
        }

        if (caseData.getPet_advocates() != null) {
            data.put("pet_adv", new PetAdvocatesList(this));
        }

        if (caseData.getRes_advocates() != null) {
            data.put("res_adv", new RespondentAdvocatesList(this));
        }

        Bundle arguments = new Bundle();
        // HashMap is Serializable, but writing the bundle out also needs each stored listener
        // object to be serializable.
        arguments.putSerializable("data", data);

        Fragment fg = new PartiesTabsFragment();
        fg.setArguments(arguments);

        // replace swaps out any fragment already in the all_info container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.all_info, fg)
                .commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home finishes the activity and still passes the item to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
