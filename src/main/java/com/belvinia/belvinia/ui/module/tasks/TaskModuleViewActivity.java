/*
 * Hosts a TaskListFragment for the resource named in the "tasks_for" and "id_tasks" intent extras,
 * and hands it a tasks view permission read from Realm. That value comes from the ZallaTroPermItem
 * whose key equals the "cabinet_key" extra, and only when the resource is "zallatro"; every other
 * path leaves it at 0.
 */
package com.belvinia.belvinia.ui.module.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;

import app.ui.base.BaseActivity;
import app.tasks.list.TaskListFragment;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.Case;
import io.realm.RealmQuery;

public class TaskModuleViewActivity extends BaseActivity {

    /**
     * Stays 0 unless the resource is "zallatro" and a stored permission for the cabinet has a
     * tasks entry.
     */
    public float viewPermission = 0.f;

    public String resource, resourceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_tasks);

        Intent extras = getIntent();
        resource = extras.getStringExtra("tasks_for");
        resourceId = extras.getStringExtra("id_tasks");

        /* Get Permissions if the resource is ZallaTro */
        if (resource.equals("zallatro")) {
            // A missing cabinet key, permission item, value or tasks entry each leave
            // viewPermission at 0.
            String cabinetId = extras.getStringExtra("cabinet_key");
            if (cabinetId != null) {
                RealmQuery query = AppHelpers.createQuery(realm, realm, ZallaTroPermItem.class);
                ZallaTroPermItem anyCabPermItem =
                        (ZallaTroPermItem) AppHelpers.findFirst(query.realm, query, "key", cabinetId, io.realm.Case.SENSITIVE);
                if (anyCabPermItem != null && anyCabPermItem.getValue() != null &&
                        anyCabPermItem.getValue().getTasks() != null) {
                    viewPermission = anyCabPermItem.getValue().getTasks().getView();
                }
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /* Create and launch the TasksList Fragment */
        Fragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resource", resource);
        bundle.putString("resource_id", resourceId);
        // The permission travels to the fragment as the float argument "view".
        bundle.putFloat("view", viewPermission);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // After a recreation, the fragment manager restores the earlier fragment with its own
        // arguments, so adding again would stack a second list; the fragment built above is then
        // left unused. commitAllowingStateLoss avoids the exception a plain commit throws once
        // state has been saved.
        if (savedInstanceState == null) {
            ft.add(R.id.container_body, fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so it behaves like the back key.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
