package com.belvinia.belvinia.ui.contacts;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.db.ModelUser;

import app.ui.base.BaseActivity;
import app.contacts.ui.ClientSettingsRefreshListener;
import app.contacts.ui.ClientSettingsSaveListener;
import app.contacts.ui.ClientSettingsUserCallback;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Alert settings screen. The per-channel checkboxes can be changed only while the global alerts
 * option is checked.
 */
public class ClientSettingsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public RadioGroup alertSettingsGroup;
    public CheckBox smsListingsCheckBox, emailListingsCheckBox, tentativeAlertCheckBox, smsOrdersCheckBox, emailOrdersCheckBox;
    public TextView globalEnabledText;
    public Button saveButton;
    public AppCompatDialog progressDialog;
    public Contact contact;
    public String clientId;
    public ModelUser user;
    /**
     * True only when the activity was started with a "client_id" extra.
     */
    public boolean hasClientId = false;

    /**
     * Updates the state of all checkboxes on selection of alert settings group.
     *
     */
    public final void updateAlertControlsState() {
        // Any other checked option disables all five checkboxes, and so does no checked option at
        // all (-1).
        boolean enabled = alertSettingsGroup.getCheckedRadioButtonId() == R.id.global_alerts;

        smsListingsCheckBox.setEnabled(enabled);
        emailListingsCheckBox.setEnabled(enabled);
        tentativeAlertCheckBox.setEnabled(enabled);
        smsOrdersCheckBox.setEnabled(enabled);
        emailOrdersCheckBox.setEnabled(enabled);
    }


    /**
     * Prepares activity on creation.
     *
     * @param savedInstanceState Available saved instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The title is set only when there is no client id. With an id it is left as it is here.
        if (getIntent().hasExtra("client_id")) {
            clientId = getIntent().getStringExtra("client_id");
            hasClientId = true;
        }
        else {
            toolbar.setTitle("Alert Settings");
        }

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        globalEnabledText = (TextView) findViewById(R.id.global_enabled);

        alertSettingsGroup = (RadioGroup) findViewById(R.id.alert_settings_rg);
        // Registered before the checkboxes are looked up, so a change fired at this point would
        // reach null checkbox fields.
        alertSettingsGroup.setOnCheckedChangeListener(this);

        smsListingsCheckBox = (CheckBox) findViewById(R.id.sms_listings);
        emailListingsCheckBox = (CheckBox) findViewById(R.id.email_listings);
        tentativeAlertCheckBox = (CheckBox) findViewById(R.id.alert_tentative);
        smsOrdersCheckBox = (CheckBox) findViewById(R.id.sms_orders);
        emailOrdersCheckBox = (CheckBox) findViewById(R.id.email_orders);

        saveButton = (Button) findViewById(R.id.save_client_settings);
        saveButton.setOnClickListener(new ClientSettingsSaveListener(this));

        // Loading and refreshing are handed to the two listener classes, which take this activity.
        realm.executeTransactionAsync(new ClientSettingsUserCallback(this), new ClientSettingsRefreshListener(this));
    }

    /**
     * Shows progress dialog.
     *
     */
    public final void showProgressDialog() {
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", true);
    }


    /**
     * Finishes the activity when the home button is selected.
     *
     * @param item Selected item from menu.
     * @return True for the home button, otherwise the result of the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the activity directly and returns true, skipping the default
                // handling.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Updates the state of alert controls whenever there is a change in alert settings group.
     *
     * @param group View of radio group.
     * @param checkedId ID of the checked radio button.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is not needed because the state is read back from the group.
        updateAlertControlsState();
    }
}
