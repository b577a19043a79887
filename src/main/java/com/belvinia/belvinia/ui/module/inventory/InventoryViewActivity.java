/*
 * Shows the inventory resources linked to one resource. onCreate reads the "resource" and
 * "resource_id" extras and sets up an empty divided list. For a project, company, companygroup or
 * usercase it requests that resource's inventory; InventoryEventConsumer runs on subscribe and
 * InventoryResponseCallback receives the response. Other types send no request.
 */
package com.belvinia.belvinia.ui.module.inventory;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.cabinet.projectdetail.callbacks.InventoryLogAdapter;
import app.team.inventory.InventoryLogsClickListener;
import app.team.inventory.InventoryResponseCallback;
import app.team.inventory.InventoryEventConsumer;

import java.util.ArrayList;
import java.util.List;

public class InventoryViewActivity extends BaseActivity implements InventoryLogAdapter.InventoryLogCallback {

    /**
     * A vertical list with dividers that is exposed as a public field so the callbacks can fill
     * it.
     */
    public RecyclerView resourcesList;

    public TextView noResourcesText;

    public String resourceType;

    public String resourceId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inventory_view);

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        this.getSupportActionBar().setTitle("Inventory");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final AppCompatButton viewAllLogs = this.findViewById(R.id.view_all_logs);
        // Click handling for the full log view is handed to InventoryLogsClickListener.
        viewAllLogs.setOnClickListener(new InventoryLogsClickListener(InventoryViewActivity.this));

        resourcesList = this.findViewById(R.id.resources_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resourcesList.setLayoutManager(linearLayoutManager);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        resourcesList.addItemDecoration(dividerItemDecoration);

        noResourcesText = this.findViewById(R.id.no_resources_linked);

        // The bold font is loaded from the app's assets each time the screen is created.
        final Typeface customFont = Typeface.createFromAsset(this.getAssets(), "fonts/" + "nunito_bold.ttf");
        noResourcesText.setTypeface(customFont);

        if (getIntent().hasExtra("resource")) {
            resourceType = getIntent().getStringExtra("resource");
        }

        if (getIntent().hasExtra("resource_id")) {
            resourceId = getIntent().getStringExtra("resource_id");
        }

        final List<String> idList;

        // The four supported types share one branch; any other type leaves the list empty with no
        // request.
        switch (resourceType) {
            case "project":
            case "company":
            case "companygroup":
            case "usercase": {
                // The API takes a list of ids; here it always holds just this resource's id.
                idList = new ArrayList<>();
                idList.add(resourceId);
                ApiClient.getInstance(this).clientV2.fetchResources(resourceType, idList)
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new InventoryEventConsumer(this))
                        .subscribe(new InventoryResponseCallback(this));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up navigation acts like back, and every item still reaches the superclass handler
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
