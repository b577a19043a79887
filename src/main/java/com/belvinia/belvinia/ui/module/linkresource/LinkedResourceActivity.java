/*
 * Shows which other records are linked to one resource and lets the user add links. onCreate loads
 * the stored user and team preferences and works out canLink. It then reads the resource kind and
 * id from the launching intent and calls loadLinkedResources, which fetches the links, keeps the
 * JSON in linkedResources and rebuilds one card per kind the user may view. Tapping a card opens
 * LinkedResourceListActivity with that kind's JSON array. Tapping a card's "+ Link" text starts
 * LinkResourceActivity with request code 99, and onActivityResult sends the chosen item to the
 * server and then reloads. itemNames, filled while cabinet cards are built, is the lookup both tap
 * handlers use for those kinds.
 */
package com.belvinia.belvinia.ui.module.linkresource;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.LinkResourcePUT;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;

import androidx.core.view.ViewCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.belvinia.papers.PaperCardAdapter;
import app.ui.base.BaseActivity;
import io.realm.Case;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Registered as the card listener of each PaperCardAdapter it creates, so the adapter calls back
 * onCardClicked and onColoredTextClicked with the tapped card's paper type.
 */
public class LinkedResourceActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener {

    /**
     * Last successful server reply, keyed by link kind ("Case", "AppealCases", "Project",
     * "Trademark" or a cabinet key), each read as a JSON array; null until the first load
     * succeeds, and the tap handlers treat null as having no links.
     */
    public JsonObject linkedResources;
    /**
     * Kind and id of the resource whose links are shown, both taken from the launching intent;
     * they go with every fetch and link request, and resourceId is also appended to each blacklist
     * sent to the picker.
     */
    public String resource;
    public String resourceId;
    public RecyclerView cardsList;
    /**
     * Detached copy of the stored team preferences, whose cabinet configs decide which extra cards
     * appear; it stays null when none is stored, which leaves only the built-in cards.
     */
    public TeamPreferenceResponse teamPreferences;
    public SwipeRefreshLayout refreshLayout;
    public ModelUser modelUser;
    /**
     * Cleared after the first successful load so the slide-in plays once and not on the reload
     * that follows each new link.
     */
    public boolean firstLoad = true;
    /**
     * Cabinet key to singular item name, filled in loadLinkedResources; entries are only added,
     * and the tap handlers use it to recognise cabinet keys, title lists and build messages.
     */
    public Map<String,String> itemNames = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started in onColoredTextClicked (code 99) that come back
        // with RESULT_OK are handled; the extra that is present picks the branch, checked in the
        // order case, project, trademark, cabinet item.
        if(requestCode == 99 && resultCode == RESULT_OK){
            // Fields to copy onto the linked item, parsed from a JSON list; null when the picker
            // sent none.
            ArrayList<NewCustomField> overridedFields = data.hasExtra("copyfields") ?
                    new Gson().fromJson(data.getStringExtra("copyfields"),
                            new com.google.gson.reflect.TypeToken<ArrayList<NewCustomField>>(){}.getType()) : null;
            // Kept as a Boolean so a missing extra is sent as null rather than as false.
            Boolean overWriteExistingData = data.hasExtra("overwrite")
                    ? data.getBooleanExtra("overwrite", false) : null;
            if(data.hasExtra("case_id")){
                //link selected case
                ApiClient.getInstance(this).clientV2.linkResource(
                        new LinkResourcePUT(resource, resourceId, "Case",
                                data.getStringExtra("case_id"), overridedFields, overWriteExistingData))
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(disposable -> {
                            // Shows the spinner and registers the subscription with the activity's
                            // disposables as soon as the request is subscribed.
                            LinkedResourceActivity.showRefreshing(LinkedResourceActivity.this);
                            LinkedResourceActivity.this.disposables.add(disposable);
                        })
                        .subscribe(new RequestCallback<JsonElement>() {
                            @Override
                            public void onResult(JsonElement result, String error) {
                                // The spinner is cleared before the error check, so it stops
                                // whether or not the request failed.
                                LinkedResourceActivity.hideRefreshing(LinkedResourceActivity.this);
                                if(error != null)
                                    LinkedResourceActivity.this.showError(error);
                                else{
                                    //refresh linked resources and previous activity
                                    LinkedResourceActivity.this.setResult(Activity.RESULT_OK);
                                    LinkedResourceActivity.this.loadLinkedResources();
                                }
                            }
                        });
            }else if(data.hasExtra("project_id")){
                //link selected project
                ApiClient.getInstance(this).clientV2.linkResource(
                        new LinkResourcePUT(resource, resourceId, "Project",
                                data.getStringExtra("project_id"), overridedFields, overWriteExistingData))
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(disposable -> {
                            // Same flow as the case branch, with "Project" as the link type and
                            // the id from "project_id".
                            LinkedResourceActivity.showRefreshing(LinkedResourceActivity.this);
                            LinkedResourceActivity.this.disposables.add(disposable);
                        })
                        .subscribe(new RequestCallback<JsonElement>() {
                            @Override
                            public void onResult(JsonElement result, String error) {
                                LinkedResourceActivity.hideRefreshing(LinkedResourceActivity.this);
                                if(error != null)
                                    LinkedResourceActivity.this.showError(error);
                                else{
                                    //refresh linked resources and previous activity
                                    LinkedResourceActivity.this.setResult(Activity.RESULT_OK);
                                    LinkedResourceActivity.this.loadLinkedResources();
                                }
                            }
                        });
            }else if(data.hasExtra("tm_id")){
                //link selected trade mark
                ApiClient.getInstance(this).clientV2.linkResource(
                        new LinkResourcePUT(resource, resourceId,
                                "Trademark", data.getStringExtra("tm_id"), overridedFields, overWriteExistingData))
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(disposable -> {
                            // Same flow again, with "Trademark" as the link type and the id from
                            // "tm_id".
                            LinkedResourceActivity.showRefreshing(LinkedResourceActivity.this);
                            LinkedResourceActivity.this.disposables.add(disposable);
                        })
                        .subscribe(new RequestCallback<JsonElement>() {
                            @Override
                            public void onResult(JsonElement result, String error) {
                                LinkedResourceActivity.hideRefreshing(LinkedResourceActivity.this);
                                if(error != null)
                                    LinkedResourceActivity.this.showError(error);
                                else{
                                    //refresh linked resources and previous activity
                                    LinkedResourceActivity.this.setResult(Activity.RESULT_OK);
                                    LinkedResourceActivity.this.loadLinkedResources();
                                }
                            }
                        });
            }else if(data.hasExtra("zallatro_id")){
                //link selected any cabinet item
                ApiClient.getInstance(this).clientV2.linkResource(
                        new LinkResourcePUT(resource, resourceId,
                                data.getStringExtra("zallatro"), data.getStringExtra("zallatro_id"), overridedFields, overWriteExistingData))
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(disposable -> {
                            // Here the link type is the cabinet key the picker returned as
                            // "zallatro", and the id comes from "zallatro_id".
                            LinkedResourceActivity.showRefreshing(LinkedResourceActivity.this);
                            LinkedResourceActivity.this.disposables.add(disposable);
                        })
                        .subscribe(new RequestCallback<JsonElement>() {
                            @Override
                            public void onResult(JsonElement result, String error) {
                                LinkedResourceActivity.hideRefreshing(LinkedResourceActivity.this);
                                if(error != null)
                                    LinkedResourceActivity.this.showError(error);
                                else{
                                    //refresh linked resources and previous activity
                                    LinkedResourceActivity.this.setResult(Activity.RESULT_OK);
                                    LinkedResourceActivity.this.loadLinkedResources();
                                }
                            }
                        });
            }

        }
    }

    /**
     * Fetches the links for resource and resourceId and rebuilds the card list from scratch. Cards
     * are added in a fixed order: Cases and Appeal Cases, Projects, Trademarks, then one card per
     * qualifying cabinet config, each only when the user's permissions allow viewing that kind. On
     * error the current cards stay and a toast shows the message.
     */
    public final void loadLinkedResources() {
        ApiClient.getInstance(this).clientV2.getLinkedResources(resource, resourceId)
                .compose(ApiClient::applySchedulers).doOnSubscribe(disposable -> {
                    LinkedResourceActivity.this.disposables.add(disposable);
                    LinkedResourceActivity.showRefreshing(LinkedResourceActivity.this);
                }).subscribe(new RequestCallback<JsonObject>() {
            @Override
            public void onResult(JsonObject result, String error) {
                LinkedResourceActivity.hideRefreshing(LinkedResourceActivity.this);
                if(error == null){
                    // Stored before the cards are built, so taps on the new cards read this reply.
                    linkedResources = result;
                    ArrayList<PaperCard> cards = new ArrayList<>();
                    if(firstLoad){
                        firstLoad = false;
                        // Starting a delayed transition on the list makes the adapter swap below
                        // animate as a 600 ms slide.
                        Slide slideIn = AppHelpers.createSlide(600L);
                        TransitionManager.beginDelayedTransition(cardsList, slideIn);
                    }
                    // Cases need the old litigation flag true, the new case permissions present
                    // and a non-zero case view level; Appeal Cases share this check but are never
                    // given a link action.
                    if(modelUser.getPermissions().getLitigation() != null &&
                            modelUser.getPermissions().getLitigation()
                            && modelUser.getNewPermissions() != null && modelUser.getNewPermissions().getCaseNPerms() != null
                            && AppHelpers.getCaseNView(modelUser) != 0){
                        PaperCard pc = new PaperCard("Cases");
                        pc.setPaperType("cases");
                        pc.setInfo("Tap here to view linked Cases", true);
                        // canLink adds the "+ Link" action text; without it the card can only open
                        // the list.
                        if(canLink)
                            pc.setColoredText("+ Link Case");
                        pc.setIcon(R.drawable.cases);
                        cards.add(pc);

                        pc = new PaperCard("Appeal Cases");
                        pc.setPaperType("appealcases");
                        pc.setInfo("Tap here to view linked Appeal Cases", true);
                        pc.setIcon(R.drawable.cases);
                        cards.add(pc);
                    }
                    // Projects need the old project permission present, the project permission
                    // helper to pass, the new project permissions present and a non-zero project
                    // view level.
                    if(modelUser.getPermissions().getProject() != null && AppHelpers.hasProjectPermission(modelUser)
                            && modelUser.getNewPermissions() != null && modelUser.getNewPermissions().getProject() != null
                            && AppHelpers.getProjectView(modelUser) != 0){
                        PaperCard pc = new PaperCard("Projects");
                        pc.setPaperType("projects");
                        pc.setInfo("Tap here to view linked Projects", true);
                        if(canLink)
                            pc.setColoredText("+ Link Project");
                        pc.setIcon(R.drawable.projects);
                        cards.add(pc);
                    }
                    // Here the old permission is a number, so any non-zero value passes this part
                    // of the check.
                    if(modelUser.getPermissions().getTrademarks() != 0
                            && modelUser.getNewPermissions() != null && modelUser.getNewPermissions().getTrademark() != null
                            && AppHelpers.getTrademarkView(modelUser) != 0){
                        PaperCard pc = new PaperCard("Trademarks");
                        pc.setPaperType("trademarks");
                        pc.setInfo("Tap here to view linked Trademarks", true);
                        if(canLink)
                            pc.setColoredText("+ Link Trademark");
                        pc.setIcon(R.drawable.trademarks);
                        cards.add(pc);
                    }
                    if(teamPreferences != null && teamPreferences.getZallaTro() != null){
                        for(ZallaTroConfigLite zallaTroConfigLite: teamPreferences.getZallaTro()){
                            // Only configs flagged for the nav tab get a card, and only when the
                            // new cabinet permissions exist.
                            if(zallaTroConfigLite.getNavTab()){
                                if (modelUser.getNewPermissions() != null && modelUser.getNewPermissions().getZallaTro() != null) {
                                    // look up the stored permission for this cabinet key
                                    RealmQuery query = AppHelpers.createQuery(realm, realm, ZallaTroPermItem.class);
                                    ZallaTroPermItem zallaTroPermItem = (ZallaTroPermItem) AppHelpers.queryValue(query.realm, query,
                                            "key", zallaTroConfigLite.getKey(), Case.SENSITIVE);
                                    // A card needs a stored permission item for this key with a
                                    // non-zero view value; a missing item or value skips the kind.
                                    if(zallaTroPermItem != null && zallaTroPermItem.getValue() != null && zallaTroPermItem.getValue().getView().floatValue() != 0.0F){
                                        // Plural title made by appending "s": item name "Invoice"
                                        // gives title "Invoices", info "Tap here to view linked
                                        // Invoices" and action "+ Link Invoice".
                                        String itemName = zallaTroConfigLite.getItemName()+"s";
                                        PaperCard pc = new PaperCard(itemName);
                                        pc.setPaperType(zallaTroConfigLite.getKey());
                                        pc.setInfo("Tap here to view linked " + zallaTroConfigLite.getItemName() + "s", true);
                                        if(canLink)
                                            pc.setColoredText(AppHelpers.newBuilderWith("+ Link ").append(zallaTroConfigLite.getItemName()).toString());
                                        // Recorded so onCardClicked and onColoredTextClicked can
                                        // recognise this key as a cabinet kind and recover its
                                        // singular name.
                                        itemNames.put(zallaTroConfigLite.getKey(), zallaTroConfigLite.getItemName());
                                        pc.setIcon(R.drawable.projects);
                                        cards.add(pc);
                                    }
                                }
                            }
                        }
                    }
                    // A new adapter on each load replaces the old cards instead of merging with
                    // them.
                    PaperCardAdapter adapter = new PaperCardAdapter(cards,LinkedResourceActivity.this);
                    cardsList.setAdapter(adapter);
                }else showError(error);
            }
        });
    }

    /**
     * Whether the user may add links; set once in onCreate before the first load starts and read
     * each time cards are built.
     */
    public boolean canLink = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_resource);
        // Realm results are copied out, so later reads use plain objects and not live Realm
        // objects.
        ModelUser userResult = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if(userResult != null){
            this.modelUser = realm.copyFromRealm(userResult);
        }
        TeamPreferenceResponse preferenceResult = (TeamPreferenceResponse) AppHelpers.queryResult(realm, realm, TeamPreferenceResponse.class);
        if(preferenceResult != null){
            this.teamPreferences = realm.copyFromRealm(preferenceResult);
        }
        // True only when the link permission exists and its link value is non-zero; a missing user
        // or permission leaves it false.
        canLink = modelUser != null
                && modelUser.getNewPermissions() != null
                && modelUser.getNewPermissions().getLinkResource() != null
                && modelUser.getNewPermissions().getLinkResource().getLink().floatValue() != 0.0F;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        refreshLayout = findViewById(R.id.swipe_refresh);
        // Swipe is turned off; the layout only serves as the spinner that showRefreshing and
        // hideRefreshing toggle.
        refreshLayout.setEnabled(false);
        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll);
        // Letting the scroll view take focus before its children stops the nested list from taking
        // focus first.
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        cardsList = findViewById(R.id.paper_cards_list);
        // Nested scrolling is off so the list scrolls as part of the outer NestedScrollView.
        ViewCompat.setNestedScrollingEnabled(cardsList, false);
        cardsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The load runs only after resource and resourceId are set, since the request sends both.
        if(getIntent() != null){
            resource = getIntent().getStringExtra("resource");
            resourceId = getIntent().getStringExtra("resource_id");
            loadLinkedResources();
        }
    }

    /**
     * Static helpers that take the activity explicitly; the network callbacks call them to stop
     * and start the spinner.
     */
    public static void hideRefreshing(LinkedResourceActivity linkedResourceActivity) {
        linkedResourceActivity.refreshLayout.setRefreshing(false);
    }

    public static void showRefreshing(LinkedResourceActivity linkedResourceActivity) {
        linkedResourceActivity.refreshLayout.setRefreshing(true);
    }

    public final void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back, and the item is still passed on to the superclass.
        if (item.getItemId() ==  android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCardClicked(String paperType) {
        // Maps each built-in card to its key in linkedResources and to the "resource" extra the
        // list screen gets: cases uses "Case" plus usercase true, appealcases uses "AppealCases",
        // projects uses "Project" sent as "proj", and trademarks uses "Trademark" sent as "tmids".
        // A null reply or a missing or empty array shows a toast instead.
        switch (paperType) {
            case "cases":
                if(linkedResources != null && linkedResources.has("Case")
                        && linkedResources.getAsJsonArray("Case").size() != 0) {
                    Intent intent = new Intent(this, LinkedResourceListActivity.class);
                    intent.putExtra("resource", "cases");
                    intent.putExtra("usercase", true);
                    // The array is turned back into a string because the list screen receives its
                    // data as a JSON extra.
                    intent.putExtra("data", new Gson().toJson(linkedResources.get("Case")));
                    startActivity(intent);
                } else showError("No Linked Cases");
                break;
            case "appealcases":
                if(linkedResources != null && linkedResources.has("AppealCases")
                        && linkedResources.getAsJsonArray("AppealCases").size() != 0){
                    Intent intent = new Intent(this, LinkedResourceListActivity.class);
                    intent.putExtra("resource", "appealcases");
                    intent.putExtra("data", new Gson().toJson(linkedResources.get("AppealCases")));
                    startActivity(intent);
                }else showError("No Linked Appeal Cases");
                break;
            case "projects":
                if(linkedResources != null && linkedResources.has("Project")
                        && linkedResources.getAsJsonArray("Project").size() != 0){
                    Intent intent = new Intent(this, LinkedResourceListActivity.class);
                    intent.putExtra("resource", "proj");
                    intent.putExtra("data", new Gson().toJson(linkedResources.get("Project")));
                    startActivity(intent);
                }else showError("No Linked Projects");
                break;
            case "trademarks":
                if(linkedResources != null && linkedResources.has("Trademark")
                        && linkedResources.getAsJsonArray("Trademark").size() != 0){
                    Intent intent = new Intent(this, LinkedResourceListActivity.class);
                    intent.putExtra("resource", "tmids");
                    intent.putExtra("data", new Gson().toJson(linkedResources.get("Trademark")));
                    startActivity(intent);
                }else showError("No Linked Trademarks");
                break;
            default:
                // A cabinet kind must also be in itemNames; its key is sent as the resource and
                // its stored singular name as the title.
                if(itemNames.containsKey(paperType) && linkedResources != null && linkedResources.has(paperType)
                        && linkedResources.getAsJsonArray(paperType).size() != 0){
                    Intent intent = new Intent(this, LinkedResourceListActivity.class);
                    intent.putExtra("resource", paperType);
                    intent.putExtra("title", itemNames.get(paperType));
                    intent.putExtra("data", new Gson().toJson(linkedResources.get(paperType)));
                    startActivity(intent);
                    // Returning here means the empty-links toast below runs only when the check
                    // fails.
                    return;
                }
                // Pluralised the same way as the card title, so item name "Invoice" gives "No
                // Linked Invoices".
                showError(AppHelpers.newBuilderWith("No Linked ").append(itemNames.get(paperType)).append("s").toString());
                break;
        }
    }

    @Override
    public void onColoredTextClicked(String paperType) {
        // Opens the picker for the tapped kind with request code 99, so its choice comes back to
        // onActivityResult; any "linkgroups" extra this activity was started with is passed on
        // unchanged.
        Intent intent = new Intent(this, LinkResourceActivity.class);
        if(getIntent().hasExtra("linkgroups")){
            intent.putExtra("linkgroups", getIntent().getStringExtra("linkgroups"));
        }
        // Each kind sends its own "what" value (3 for cases, 1 for projects, 4 for trademarks, 5
        // for cabinet kinds) together with a "blacklist" JSON array.
        switch (paperType) {
            case "cases":
                intent.putExtra("what", 3);
                JsonArray blackListCases;
                if (linkedResources != null && linkedResources.has("Case")
                        && linkedResources.getAsJsonArray("Case").size() != 0) {
                    // A fresh array is filled with addAll, so adding resourceId does not change
                    // the array held in linkedResources. With linked cases ["a","b"] and
                    // resourceId "r" the extra is ["a","b","r"]; with no linked cases it is ["r"].
                    blackListCases = new JsonArray();
                    blackListCases.addAll(linkedResources.getAsJsonArray("Case"));
                } else {
                    blackListCases = new JsonArray();
                }
                blackListCases.add(resourceId);
                intent.putExtra("blacklist", new Gson().toJson(blackListCases));
                startActivityForResult(intent, 99);
                break;
            case "projects":
                intent.putExtra("what", 1);
                JsonArray blackListProjects;
                if (linkedResources != null && linkedResources.has("Project")
                        && linkedResources.getAsJsonArray("Project").size() != 0) {
                    blackListProjects = new JsonArray();
                    blackListProjects.addAll(linkedResources.getAsJsonArray("Project"));
                } else {
                    blackListProjects = new JsonArray();
                }
                // As with cases, this resource's own id is always the last entry, even when
                // nothing is linked yet.
                blackListProjects.add(resourceId);
                intent.putExtra("blacklist", new Gson().toJson(blackListProjects));
                startActivityForResult(intent, 99);
                break;
            case "trademarks":
                intent.putExtra("what", 4);
                JsonArray blacklistTM;
                if (linkedResources != null && linkedResources.has("Trademark")
                        && linkedResources.getAsJsonArray("Trademark").size() != 0) {
                    blacklistTM = new JsonArray();
                    blacklistTM.addAll(linkedResources.getAsJsonArray("Trademark"));
                } else {
                    blacklistTM = new JsonArray();
                }
                // Same rule for trademarks: the already linked trademark entries first, then this
                // resource's id.
                blacklistTM.add(resourceId);
                intent.putExtra("blacklist", new Gson().toJson(blacklistTM));
                startActivityForResult(intent, 99);
                break;
            default:
                // Any-cabinet kinds also send the cabinet key as "zallatro". onActivityResult
                // reads it back as the link type.
                intent.putExtra("what", 5);
                // The item name is looked up from the key stored when the card was built; a key
                // never stored by loadLinkedResources gives null here.
                intent.putExtra("itemname",itemNames.get(paperType));
                intent.putExtra("zallatro",paperType);
                JsonArray blacklistZallaTro;
                if (itemNames.containsKey(paperType) && linkedResources != null && linkedResources.has(paperType)
                        && linkedResources.getAsJsonArray(paperType).size() != 0) {
                    blacklistZallaTro = new JsonArray();
                    blacklistZallaTro.addAll(linkedResources.getAsJsonArray(paperType));
                } else {
                    blacklistZallaTro = new JsonArray();
                }
                // The blacklist is filled from linkedResources only for keys in itemNames; in
                // every case it ends with this resource's id.
                blacklistZallaTro.add(resourceId);
                intent.putExtra("blacklist", new Gson().toJson(blacklistZallaTro));
                startActivityForResult(intent, 99);
                break;
        }
    }
}
