/*
 * Shows the details of one external resource named by the intent extras "resource" and
 * "resource_id". onCreate reads the stored user to decide whether delete is offered, sets up the
 * views and calls loadResourceDetails. That method fetches the resource, parses it with Gson,
 * fills itemLayout with field views and builds one card per shown linked-resource kind. Card taps
 * reach onCardClicked, which opens LinkedResourceListActivity with the matching relations as JSON
 * or shows a toast. The fields set by a successful load (cabinetItem, fieldGroups,
 * resourceDisplayName, linkedResourceTitles) feed the menu and click handlers, so before the first
 * load those handlers see null or empty values.
 */
package com.belvinia.belvinia.ui.exteralresource;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroLinkedResource;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroUtil;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;
import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.belvinia.papers.PaperCardAdapter;
import app.ui.cabinet.resource.ZallaTroItemTypeToken;
import app.ui.cabinet.resource.CancelDeleteListener;
import app.ui.cabinet.resource.DeleteResourceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalResourceDetailActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener {

    /**
     * Holds the field views; each successful load clears it and adds them again.
     */
    public LinearLayout itemLayout;
    /**
     * Only used as a loading spinner; the pull gesture is turned off in onCreate.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shows one card per linked-resource kind; its adapter is replaced on every successful load.
     */
    public RecyclerView paperCardsList;

    // Intent Data
    public String resourceId;

    /**
     * Read from the "resource" extra and passed both to the API call and to the edit screen.
     */
    public String resourceType;

    /**
     * Stays null until a load succeeds; the delete dialog then falls back to the plain title
     * "Delete?".
     */
    public String resourceDisplayName;

    /**
     * Cleared on the first successful load so the slide transition runs only once.
     */
    public boolean firstLoad = true;


    /**
     * Detached copy of the stored user; null when no user row exists, which also leaves canDelete
     * false.
     */
    public ModelUser currentUser;


    /**
     * Sent as the "data" extra to the edit screen; before any load it is empty and serializes to
     * "[]".
     */
    public List<FieldGroup> fieldGroups = new ArrayList<>();

    /**
     * Parsed response of the latest successful load; onCardClicked reads its relations.
     */
    public ZallaTroItem cabinetItem;

    /**
     * Maps a linked-resource key to its display name, only for resources where isZallaTro is true.
     * It is never cleared, so keys from earlier loads remain.
     */
    public Map<String, String> linkedResourceTitles = new HashMap<>();

    /**
     * Read when the options menu is built to decide whether the delete item is shown.
     */
    public boolean canDelete = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zallatro_detail);

        // Get the current user from the database.
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        // copyFromRealm gives an unmanaged object, so the user's fields can be read without the
        // Realm instance.
        if (user != null) currentUser = realm.copyFromRealm(user); // Make detached copy

        if (currentUser != null && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getExternalResource() != null) {
            // The modify permission is read but its value is not used.
            currentUser.getNewPermissions().getExternalResource().getModify().floatValue();
        }

        // True only when every level of the permission chain is present and the delete value is
        // nonzero. For example, 1.0 shows the delete item and 0.0 keeps it hidden.
        canDelete = currentUser != null && currentUser.getNewPermissions() != null && currentUser.getNewPermissions().getExternalResource() != null
                && currentUser.getNewPermissions().getExternalResource().getDelete().floatValue() != 0.0F;

        // Set the toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Init views.
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // Turned off so the user cannot pull to refresh; loadResourceDetails still shows the
        // spinner through setRefreshing.
        swipeRefresh.setEnabled(false);
        NestedScrollView scrollView = findViewById(R.id.nested_scroll);
        scrollView.setFocusableInTouchMode(true);
        // The scroll view takes focus before its children, so a focusable field view does not grab
        // focus when the content is built.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        itemLayout = findViewById(R.id.item_layout);
        paperCardsList = findViewById(R.id.paper_cards_list);
        // The list does not scroll by itself; it scrolls with the outer NestedScrollView.
        ViewCompat.setNestedScrollingEnabled(paperCardsList, false);
        paperCardsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Check for extras in intent.
        if (getIntent() != null) {
            resourceType = getIntent().getStringExtra("resource");
            resourceId = getIntent().getStringExtra("resource_id");

            // The first load happens only when an intent exists. Missing extras reach the API call
            // as null.
            loadResourceDetails();
        }
    }

    /**
     * Fetch and update the UI with resource details.
     */
    public final void loadResourceDetails() {
        ApiClient apiClient = ApiClient.getInstance(this);

        // The Rx chain records the subscription in disposables and starts the spinner when
        // subscribed. The callback then stops the spinner whatever the outcome.
        apiClient.apiService.getExternalResource(resourceType, resourceId)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> {
                    disposables.add(disposable);
                    swipeRefresh.setRefreshing(true);
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(Object result, String errorExplanation) {
                        // The cast happens before the error check; on success the result is the
                        // raw JSON body.
                        JsonObject response = (JsonObject) result;
                        swipeRefresh.setRefreshing(false);

                        // A null errorExplanation means success; otherwise the explanation is
                        // shown as a toast.
                        if (errorExplanation == null) {
                            ZallaTroItem cabinetItem = null;
                            try {
                                // If parsing throws, the raw response is attached to the
                                // Crashlytics report and cabinetItem stays null. The screen then
                                // keeps whatever the previous load rendered.
                                cabinetItem = new Gson().fromJson(response,
                                        new ZallaTroItemTypeToken(this).getType());
                            } catch (Exception e) {
                                FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                                crashReporter.setCustomKey("response", new Gson().toJson(response));
                                crashReporter.recordException(e);
                            }
                            if (cabinetItem != null) {
                                ExternalResourceDetailActivity.this.cabinetItem = cabinetItem;
                                // Combines the item's groups and fields into the structure the
                                // edit screen receives.
                                fieldGroups = ZallaTroUtil.formatFieldGroups(cabinetItem.getFieldGroups(),
                                        ExternalResourceDetailActivity.this.cabinetItem.getFields());
                                resourceDisplayName = ExternalResourceDetailActivity.this.cabinetItem
                                        .getConfig().getDisplayName();
                                // Clearing first makes a reload replace the field views instead of
                                // appending a second copy.
                                itemLayout.removeAllViews();
                                for (View fieldView : ZallaTroUtil.getFields(ExternalResourceDetailActivity.this,
                                        ExternalResourceDetailActivity.this.cabinetItem.getFields(),
                                        "list", null)) {
                                    itemLayout.addView(fieldView);
                                }
                                if (firstLoad) {
                                    firstLoad = false;
                                    Slide slide = AppHelpers.createSlide(600L);
                                    // Changes to the card list in the same frame are animated with
                                    // a 600 ms slide.
                                    TransitionManager.beginDelayedTransition(paperCardsList, slide);
                                }

                                RecyclerView recyclerView = paperCardsList;
                                ArrayList<PaperCard> paperCards = new ArrayList<>();
                                // When the config or its resource list is missing, an empty
                                // adapter is set, so no cards appear.
                                if (ExternalResourceDetailActivity.this.cabinetItem != null
                                        && ExternalResourceDetailActivity.this.cabinetItem.getConfig() != null
                                        && ExternalResourceDetailActivity.this.cabinetItem.getConfig().getResources() != null) {
                                    for (ZallaTroLinkedResource resource : ExternalResourceDetailActivity.this.cabinetItem.getConfig().getResources()) {
                                        // The title is the display name plus "s". For example,
                                        // "Project" gives the heading "Projects" and the info "Tap
                                        // here to view linked Projects".
                                        String paperTitle = resource.getDisplayName() + "s";
                                        if (resource.isZallaTro()) linkedResourceTitles.put(resource.getKey(), resource.getDisplayName());
                                        PaperCard paperCard = new PaperCard(paperTitle);
                                        paperCard.setPaperType(resource.getKey());
                                        paperCard.setInfo("Tap here to view linked " + paperTitle);
                                        paperCard.setColoredText(null);
                                        // The key decides the card: "Trademark" adds no card,
                                        // "Case" gets the cases icon, and every other key gets the
                                        // projects icon.
                                        switch (resource.getKey()) {
                                            case "Trademark":
                                                // No card is shown for linked trademarks.
                                                break;
                                            case "Case":
                                                paperCard.setIcon(R.drawable.cases);
                                                paperCards.add(paperCard);
                                                break;
                                            default:
                                                paperCard.setIcon(R.drawable.projects);
                                                paperCards.add(paperCard);
                                                break;
                                        }
                                    }
                                }

                                // The activity is the click listener, so card taps come back to
                                // onCardClicked.
                                recyclerView.setAdapter(new PaperCardAdapter(paperCards,
                                        ExternalResourceDetailActivity.this));
                            }
                        } else {
                            showMessage(errorExplanation);
                        }
                    }
                });
    }

    public final void showMessage(String message) {
        Toast.makeText(ExternalResourceDetailActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 99 is the edit screen started from the menu. A successful edit marks this
        // screen's result OK for its caller and then reloads the details.
        if (resultCode == RESULT_OK && requestCode == 99) {
            setResult(RESULT_OK);
            loadResourceDetails();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_zallatro_detail, menu);

        if (canDelete) {
            // This is the only place that makes the delete item visible; without the permission it
            // keeps the visibility set in the menu resource.
            menu.findItem(R.id.delete_resource).setVisible(true);
        }

        // The labels item is always hidden on this screen.
        menu.findItem(R.id.modify_labels).setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // OnBackPressed on up button/back arrow press.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.edit_resource) {
            // The edit screen gets the same type and id as this screen plus the current
            // fieldGroups as JSON. It uses request code 99 so onActivityResult can reload.
            startActivityForResult(new Intent(this, ViewNewCustomFieldsActivity.class)
                    .putExtra("zallaTro", true)
                    .putExtra("externalResource", true)
                    .putExtra("resource", resourceType)
                    .putExtra("resource_id", resourceId)
                    .putExtra("tab_name", "Edit Details")
                    .putExtra("data", new Gson().toJson(fieldGroups)), 99);
        } else if (id == R.id.delete_resource) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // With a display name of "Project", the title reads "Delete this Project?".
            if (resourceDisplayName != null) {
                String title = new StringBuilder("Delete this ")
                        .append(resourceDisplayName).append("?").toString();
                alertDialogBuilder.setTitle(title);
            } else {
                alertDialogBuilder.setTitle("Delete?");
            }
            // Both dialog listeners receive this activity, so the delete and cancel actions work
            // on it.
            alertDialogBuilder.setPositiveButton("Yes", new DeleteResourceListener(ExternalResourceDetailActivity.this));
            alertDialogBuilder.setNegativeButton("No", new CancelDeleteListener(ExternalResourceDetailActivity.this));
            alertDialogBuilder.show();
        }
        // The superclass is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onColoredTextClicked(String url) {
        // Do nothing
    }

    @Override
    public void onCardClicked(String heading) {
        // Each named case needs its own relations list to be non-null; otherwise a "No Linked …"
        // toast appears.
        switch (heading) {
            case "Trademark":
                if (cabinetItem != null && cabinetItem.getRelations() != null && cabinetItem.getRelations().getTrademarks() != null) {
                    startActivity(new Intent(this, LinkedResourceListActivity.class)
                            .putExtra("resource", "tmids")
                            .putExtra("data", new Gson().toJson(cabinetItem.getRelations().getTrademarks())));
                } else {
                    showMessage("No Linked Trademarks");
                }
                break;
            case "Case":
                if (cabinetItem != null && cabinetItem.getRelations() != null && cabinetItem.getRelations().getCases() != null) {
                    startActivity(new Intent(this, LinkedResourceListActivity.class)
                            .putExtra("resource", "cases")
                            .putExtra("usercase", true)
                            .putExtra("data", new Gson().toJson(cabinetItem.getRelations().getCases())));
                } else {
                    showMessage("No Linked Cases");
                }
                break;
            case "Project":
                if (cabinetItem != null && cabinetItem.getRelations() != null && cabinetItem.getRelations().getProjects() != null) {
                    startActivity(new Intent(this, LinkedResourceListActivity.class)
                            .putExtra("resource", "proj")
                            .putExtra("data", new Gson().toJson(cabinetItem.getRelations().getProjects())));
                } else {
                    showMessage("No Linked Projects");
                }
                break;
            default:
                // Besides needing linked any-cabinet relations, the heading must be a key recorded
                // during the load. Otherwise the message shows the title stored for it, or the key
                // itself when none is stored.
                if (cabinetItem != null && cabinetItem.getRelations() != null && cabinetItem.getRelations().getAnyCabinets() != null
                        && linkedResourceTitles.containsKey(heading)) {
                    // The key goes as "resource" and its stored display name as "title", with all
                    // any-cabinet relations as JSON.
                    startActivity(new Intent(this, LinkedResourceListActivity.class)
                            .putExtra("resource", heading)
                            .putExtra("title", linkedResourceTitles.get(heading))
                            .putExtra("data", new Gson().toJson(cabinetItem.getRelations().getAnyCabinets())));
                } else {
                    showMessage("No Linked " + (linkedResourceTitles.containsKey(heading)
                            ? linkedResourceTitles.get(heading) : heading));
                }
                break;
        }
    }

}
