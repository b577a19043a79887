/*
 * Change-password screen: it binds the current, new and confirm fields and passes the update
 * button's clicks to UpdatePasswordClickListener. On creation it reads the e-mail of the first
 * stored user from the Realm instance inherited from BaseActivity. The progress dialog field is
 * dismissed whenever the screen pauses.
 */
package com.belvinia.belvinia.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.base.BaseActivity;
import app.settings.UpdatePasswordClickListener;
import app.util.AppUtils;

import io.realm.RealmQuery;
import io.realm.Realm;

public class UpdatePassword extends BaseActivity {

    public TextView currentPassField, newPassField, confirmPassField;

    public String email;
    public AppCompatDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        currentPassField = findViewById(R.id.input_current_pass);
        newPassField = findViewById(R.id.input_new_pass);
        confirmPassField = findViewById(R.id.input_cnf_password);
        AppCompatButton changePass = findViewById(R.id.update_pass);

        changePass.setOnClickListener(new UpdatePasswordClickListener(this));

        // read the stored user's e-mail
        Realm realm = this.realm;
        // Throws if the inherited Realm is closed or used from the wrong thread, so the query
        // below never runs against an invalid instance.
        realm.checkIfValid();
        ModelUser user = new RealmQuery<>(realm, ModelUser.class).findFirst();
        // If there is no stored user, or the e-mail is null, email becomes an empty string rather
        // than null.
        email = user != null && user.getEmail() != null ? user.getEmail() : "";
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from outliving the visible screen.
        AppUtils.dismissDialog(progressDialog);
    }
}
