/*
 * Shows a form for one button's modal and returns what the user entered. The button arrives as
 * JSON, and its modal field groups drive a custom fields form. The save item sends back the button
 * and the collected form data, both as JSON, and then closes.
 */
package com.belvinia.belvinia.ui.zallatro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButton;

import app.ui.base.BaseActivity;
import app.customfields2.CustomFieldsFragment;

import androidx.fragment.app.FragmentTransaction;

public class ZallaTroModal extends BaseActivity {

    public ZallaTroButton button;
    public CustomFieldsFragment modalFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_module_tasks);
        // The caller passes the button as a JSON string under "button", and Gson parses it back
        // into an ZallaTroButton.
        String buttonExtra = getIntent().getStringExtra("button");
        if (buttonExtra!=null) {
            button = new Gson().fromJson(buttonExtra, new com.google.gson.reflect.TypeToken<ZallaTroButton>(){}.getType());
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title and up arrow are set only when an action bar exists.
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setTitle(button.getDisplayName());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The field groups are serialized back to JSON and given to the form under the "modal"
        // type.
        modalFragment = CustomFieldsFragment.newInstance("modal", new Gson().toJson(button.getModalConfig().getFieldGroups()));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_body, modalFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the fragment is then lost if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_project, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.add_edit_project:
                // The result carries the button JSON alongside the form data, so the caller
                // receives both together.
                setResult(RESULT_OK, new Intent()
                        .putExtra("button", new Gson().toJson(button))
                        .putExtra("actionData", new Gson().toJson(modalFragment.collectFormData())));
                // finish delivers RESULT_OK and both extras to the caller.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
