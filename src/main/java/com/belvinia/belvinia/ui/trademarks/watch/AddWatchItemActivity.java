/*
 * Collects a trademark choice, a conflict number and a type choice for a new watch item. onCreate
 * loads the stored user through a realm query and keeps a detached copy in currentUser. It also
 * sets up the toolbar and hands this activity to the listeners on the select card and the save
 * button. A result with request code 99 comes back through onActivityResult, where the tm_id and
 * tm_content extras fill tmId and the selection label. showLoadingDialog keeps the dialog it opens
 * in progressDialog.
 */
package com.belvinia.belvinia.ui.trademarks.watch;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;

import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;
import app.helpers.AppHelpers;
import app.trademark.watch.adapter.ApplicantLinkClickListener;
import app.trademark.watch.adapter.SaveWatchItemClickListener;
import app.ui.base.BaseActivity;

public class AddWatchItemActivity extends BaseActivity {
    /**
     * Null until a result with request code 99 carries a tm_id extra.
     */
    public String tmId;
    public AppCompatDialog progressDialog;
    public ModelUser currentUser;
    public TextView tmSelectText;
    public AppCompatEditText conflictNumberInput;
    public RadioGroup tmTypeGroup;

    /**
     * Static, so code outside the activity can open the dialog; each call replaces the
     * progressDialog reference on the given activity.
     */
    public static void showLoadingDialog(AddWatchItemActivity context) {
        context.progressDialog = AppUtils.showProgressDialog(context, "Please wait", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request code 99 are read. Each extra is checked on its own,
        // so a result with only tm_content updates the label and leaves tmId as it was.
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (data.hasExtra("tm_id")) {
                tmId = data.getStringExtra("tm_id");
            }
            if (data.hasExtra("tm_content")) {
                tmSelectText.setText(data.getStringExtra("tm_content"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_watch_new);
        ModelUser copy;
        // currentUser stays null when the query finds no user. copyFromRealm returns an unmanaged
        // object, so the copy can still be read after the realm is closed.
        ModelUser result = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (result != null) {
            copy = realm.copyFromRealm(result);
            currentUser = copy;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Add Trademark as Proposed For Opposition");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tmSelectText = findViewById(R.id.tm_select_text);
        ((CardView) findViewById(R.id.tm_select_card)).setOnClickListener(new ApplicantLinkClickListener(this));
        conflictNumberInput = findViewById(R.id.conflict_number);
        tmTypeGroup = findViewById(R.id.tm_type_rg);
        ((AppCompatButton) findViewById(R.id.save_btn)).setOnClickListener(new SaveWatchItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
