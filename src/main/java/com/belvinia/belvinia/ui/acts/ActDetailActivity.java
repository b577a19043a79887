/*
 * Shows one act fetched from the server and lets the user browse it. loadActDetails requests the
 * act by actId and the optional userCaseId, fills the header text views, and then picks a mode.
 * With a user case it builds chapter and sub-chapter tabs. Otherwise it fills paperCardsList with
 * summary cards from buildPaperCards. Card taps in onCardClicked swap that single list's adapter
 * to a paper list, show section tabs, or open the linked cases. onBackPressed undoes a paper-list
 * swap through the shared showingSubList flag, and currentPapers ties list positions to
 * onDeleteClick.
 */
package com.belvinia.belvinia.ui.acts;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Act;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.acts.list.ActTypeToken;
import app.acts.list.SectionAdapter;
import app.acts.list.SectionTabListener;
import app.ui.base.BaseActivity;
import app.casedetail.listeners.PaperListAdapter;
import app.belvinia.papers.OnPaperActionListener;
import app.belvinia.papers.PaperCardAdapter;
import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ActDetailActivity extends BaseActivity implements
        PaperCardAdapter.OnPaperCardClickListener, OnPaperActionListener, SectionAdapter.SectionAdapterListener {
    /**
     * Replaced on every successful response; buildPaperCards and onCardClicked read it, so both
     * need a finished load.
     */
    public Act act;
    public Gson gson;
    /**
     * The list handed to the current PaperListAdapter, kept so onDeleteClick can turn an adapter
     * position back into a Paper.
     */
    public List<Paper> currentPapers;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView paperCardsList;
    public TextView actType, actNum, actName, actDesc, actDetails, infoHead;
    public TabLayout chapterTabs, subChapterTabs;
    public String actId, userCaseId;

    /**
     * Vertical divider for paperCardsList: onCardClicked adds it when a paper list is shown, and
     * onBackPressed removes it when the cards return.
     */
    public DividerItemDecoration scrollListener;
    /**
     * True while a paper list has replaced the cards; back then restores the cards instead of
     * closing the activity.
     */
    public boolean showingSubList = false;
    public ModelUser currentUser;
    /**
     * Refilled by buildPaperCards and sent as JSON when the cases card is tapped; a Set, so
     * duplicate case ids count once.
     */
    public Set<String> linkedCaseIds = new HashSet<>();
    public Set<String> seenIds = new HashSet<>();

    /**
     * Makes the slide transition play only the first time the card list appears, not on reloads.
     */
    public boolean firstLoad = true;

    /** Ids of the sections linked to the case; the section adapter labels rows from it. */
    public Set<String> linkedSectionIds = new HashSet<>();
    /** The list the sub-chapter sections are shown in (the card list) and its divider. */
    public RecyclerView sectionsList;
    public DividerItemDecoration divider;
    /** Set once a sub-chapter's sections have been shown. */
    public boolean loaded;

    /** The act-detail request's callback type; ActTypeToken is built from inside it. */
    public abstract static class ActCallback extends RequestCallback {
    }

    /**
     * Static helpers that drive the refresh spinner or show a short toast on the given activity.
     */
    public static void showLoading(ActDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(true);
    }

    public static void hideLoading(ActDetailActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    public static void showError(ActDetailActivity activity, String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_detail);

        // The stored user is copied out of Realm, so the object can still be read apart from the
        // live Realm instance.
        currentUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (currentUser != null) currentUser = realm.copyFromRealm(currentUser);
        gson = new Gson();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is switched off; the spinner is only driven from code as a loading
        // indicator.
        swipeRefresh.setEnabled(false);

        NestedScrollView scrollView = findViewById(R.id.nested_scroll);
        scrollView.setFocusableInTouchMode(true);
        // The scroll view takes focus ahead of its children, so a child such as the card list is
        // not given focus first.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        actType = findViewById(R.id.act_type);
        actNum = findViewById(R.id.act_num);
        actName = findViewById(R.id.act_name);
        actDesc = findViewById(R.id.act_desc);
        actDetails = findViewById(R.id.act_details);
        infoHead = findViewById(R.id.info_head);

        chapterTabs = findViewById(R.id.chapter_tabs);
        chapterTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        subChapterTabs = findViewById(R.id.sub_chapter_tabs);
        subChapterTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        paperCardsList = findViewById(R.id.paper_cards_list);
        // The list does not scroll by itself and moves with the enclosing NestedScrollView.
        paperCardsList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        paperCardsList.setLayoutManager(layoutManager);
        scrollListener = new DividerItemDecoration(this, layoutManager.getOrientation());
        // These point at the same list and divider as paperCardsList and scrollListener.
        sectionsList = paperCardsList;
        divider = scrollListener;


        // Either extra may be absent; a null userCaseId selects the card mode when the result
        // arrives.
        if (getIntent() != null) {
            actId = getIntent().getStringExtra("act_id");
            userCaseId = getIntent().getStringExtra("usercase");
            loadActDetails();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the request on ApiClient's schedulers, turns the spinner on when subscribed and keeps
     * the disposable in disposables. The callback stops the spinner and toasts any error. A
     * response without "Acts" leaves every view unchanged.
     */
    public final void loadActDetails() {
        ApiClient.getInstance(this).apiService.fetchActDetails(actId, userCaseId).compose(ApiClient::applySchedulers)
                .doOnSubscribe(disposable -> {
                    swipeRefresh.setRefreshing(true);
                    disposables.add(disposable);
                })
                .subscribe(new ActCallback() {
                    @Override
                    public void onResult(@Nullable Object result, @Nullable String error) {
                        JsonObject response = (JsonObject) result;
                        swipeRefresh.setRefreshing(false);
                        if (error == null) {
                            if (response != null) {
                                if (response.has("Acts")) {
                                    // The callback instance is passed to ActTypeToken, which
                                    // supplies the Type Gson parses the "Acts" element into.
                                    act = gson.fromJson(response.get("Acts"), new ActTypeToken(this).getType());
                                    if (act.getType() != null) {
                                        actType.setText(act.getType());
                                        actType.setVisibility(View.VISIBLE);
                                    } else actType.setVisibility(View.GONE);
                                    // Needs both parts; for example number 12 and year 2005 give
                                    // "Act 12 of 2005", and if either is missing the line is
                                    // hidden.
                                    if (act.getAct_number() != null && act.getAct_year() != null) {
                                        StringBuilder num = AppHelpers.newBuilderWith("Act ").append(act.getAct_number()).append(" of ").append(act.getAct_year());
                                        actNum.setText(num);
                                        actNum.setVisibility(View.VISIBLE);
                                    } else actNum.setVisibility(View.GONE);
                                    if (act.getShort_title() != null) {
                                        actName.setText(act.getShort_title());
                                        actName.setVisibility(View.VISIBLE);
                                    } else actName.setVisibility(View.GONE);
                                    if (act.getLong_title() != null) {
                                        actDesc.setText(act.getLong_title());
                                        actDesc.setVisibility(View.VISIBLE);
                                    } else actDesc.setVisibility(View.GONE);
                                    // Each present field adds one line ending in a newline, and
                                    // trim drops the last one; with all four fields null the text
                                    // is empty.
                                    StringBuilder details = new StringBuilder();
                                    if (act.getMinistry() != null) details.append(act.getMinistry()).append("\n");
                                    if (act.getDepartment() != null) details.append(act.getDepartment()).append("\n");
                                    if (act.getEnactment_date() != null) details.append("Enactment Date: ").append(DateFormatUtils.formatDashedDateString(act.getEnactment_date())).append("\n");
                                    if (act.getEnforcement_date() != null) details.append("Enforcement Date: ").append(DateFormatUtils.formatDashedDateString(act.getEnforcement_date())).append("\n");
                                    actDetails.setText(details.toString().trim());

                                    // A user case shows the sections straight away as tabs, with
                                    // fromUserCase true; otherwise the summary cards are shown.
                                    if (userCaseId != null) setupSectionTabs(act.getSections(), true);
                                    else {
                                        if (firstLoad) {
                                            firstLoad = false;
                                            Slide slide = AppHelpers.createSlide(600);
                                            TransitionManager.beginDelayedTransition(paperCardsList, slide);
                                        }
                                        // A fresh adapter on every load, so a reload puts the
                                        // cards back in place of whatever list was shown.
                                        paperCardsList.setAdapter(new PaperCardAdapter(buildPaperCards(), ActDetailActivity.this));
                                    }
                                }
                            }
                        } else Toast.makeText(ActDetailActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 99 is passed on to this activity's caller, and the act is
        // fetched again.
        if (resultCode == RESULT_OK && requestCode == 99)  {
            setResult(RESULT_OK);
            loadActDetails();
        }
    }

    @Override
    public void onBackPressed() {
        // In user-case mode there is no card list to go back to, so back always closes.
        if (userCaseId != null) super.onBackPressed();
        else {
            if(showingSubList) {
                // Reverses what onCardClicked set up for a paper list: the divider, the heading,
                // the adapter and both tab rows.
                paperCardsList.removeItemDecoration(scrollListener);
                infoHead.setVisibility(View.GONE);
                paperCardsList.setAdapter(new PaperCardAdapter(buildPaperCards(), ActDetailActivity.this));
                chapterTabs.setVisibility(View.GONE);
                subChapterTabs.setVisibility(View.GONE);
                showingSubList = false;
            } else super.onBackPressed();
        }
    }

    /**
     * Cards come in a fixed order: sections, act papers, notifications, rules, then cases. Each
     * appears only when its data is non-null. The card keys are the strings onCardClicked switches
     * on.
     */
    public final List<PaperCard> buildPaperCards() {
        List<PaperCard> paperCards = new ArrayList<>();
        if (act.getSections() != null) {
            PaperCard sectionCard = AppHelpers.createInfoColoredCard("Sections",
                    "sections", R.drawable.orders_green,
                    "Tap here to view sections associated with this act",
                    null);
            paperCards.add(sectionCard);
        }
        if (act.getPapers() != null) {
            if (act.getPapers().getACT() != null) {
                PaperCard actPCard = AppHelpers.createInfoColoredCard("Act Papers",
                        "papers", R.drawable.documents,"Tap here to view Act Papers",
                        null);
                paperCards.add(actPCard);
            }
            if (act.getPapers().getNOTIFICATION() != null) {
                PaperCard notPCard = AppHelpers.createInfoColoredCard("Notifications",
                        "notifications", R.drawable.documents,"Tap here to view Notifications",
                        null);
                paperCards.add(notPCard);
            }
            if (act.getPapers().getRULE() != null) {
                PaperCard rulePCard = AppHelpers.createInfoColoredCard("Rules",
                        "rules", R.drawable.documents, "Tap here to view Rules",
                        null);
                paperCards.add(rulePCard);
            }
        }

        // Reads currentUser directly, so it expects a stored user. The cases card appears only
        // when the whole permission chain is present and getCaseNView is not 0.
        if (currentUser.getNewPermissions() != null &&
                currentUser.getNewPermissions().getCaseNPerms() != null &&
                currentUser.getNewPermissions().getCaseNPerms().getView() != null &&
                AppHelpers.getCaseNView(currentUser) != 0) {
            // A null or empty list gives a card that only carries a note; linkedCaseIds stays as
            // it was.
            if (act.getLinkedCases() == null || act.getLinkedCases().size() == 0) {
                // No linked cases
                PaperCard linkedCaseCard = AppHelpers.createColoredCard("CASES",
                        "cases", R.drawable.cases, null);
                linkedCaseCard.setInfo("(This act has no linked cases)", true);
                paperCards.add(linkedCaseCard);
            } else {
                // For example 3 linked cases give the title "CASES (3)".
                StringBuilder casesTitle = AppHelpers.newBuilderWith("CASES (").append(act.getLinkedCases().size()).append(")");
                PaperCard linkedCaseCard = new PaperCard(casesTitle.toString());
                AppHelpers.configureCardAll(linkedCaseCard,
                        "cases", R.drawable.cases,"VIEW ALL",
                        "Tap here to view the Cases linked to this Act");
                paperCards.add(linkedCaseCard);
                // Cleared first, so ids from an earlier build don't carry over into the next cases
                // tap.
                linkedCaseIds.clear();
                for(Case c: act.getLinkedCases()) linkedCaseIds.add(c.getId());
            }
        }

        return paperCards;
    }

    @Override
    public void onCardClicked(String key) {
        switch (key) {
            case "sections":
                // From the card list the tabs are built with fromUserCase false.
                setupSectionTabs(act.getSections(), false);
                break;
            case "papers":
                // Stored before the adapter is set, so onDeleteClick indexes the same list that is
                // on screen.
                currentPapers = act.getPapers().getACT();
                paperCardsList.setAdapter(new PaperListAdapter(
                        currentPapers, this, R.drawable.documents, new ArrayList<>()));
                paperCardsList.addItemDecoration(scrollListener);
                infoHead.setText("Act Papers");
                infoHead.setVisibility(View.VISIBLE);
                showingSubList = true;
                break;
            case "notifications":
                currentPapers = act.getPapers().getNOTIFICATION();
                paperCardsList.setAdapter(new PaperListAdapter(
                        act.getPapers().getNOTIFICATION(), this,
                        R.drawable.documents, new ArrayList<>()
                ));
                paperCardsList.addItemDecoration(scrollListener);
                infoHead.setText("Notifications");
                infoHead.setVisibility(View.VISIBLE);
                showingSubList = true;
                break;
            case "rules":
                currentPapers = act.getPapers().getRULE();
                paperCardsList.setAdapter(new PaperListAdapter(
                        act.getPapers().getRULE(), this,
                        R.drawable.documents, new ArrayList<>()
                ));
                paperCardsList.addItemDecoration(scrollListener);
                infoHead.setText("Rules");
                infoHead.setVisibility(View.VISIBLE);
                showingSubList = true;
                break;
            case "cases":
                // With no collected ids, for example after the no-linked-cases card, the tap does
                // nothing.
                if (linkedCaseIds.size() > 0) {
                    Gson gson = new Gson();
                    // The ids travel as a JSON array string under "data", with "resource" set to
                    // "cases".
                    Intent intent = new Intent(this, LinkedResourceListActivity.class)
                            .putExtra("usercase", true)
                            .putExtra("resource", "cases")
                            .putExtra("data", gson.toJson(linkedCaseIds));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * sections maps chapter names to objects that map sub-chapter names to their content.
     * Listeners and tabs are cleared first, so repeated calls don't stack listeners or duplicate
     * tabs. The listener is attached before the tabs are added, so selecting the first tab fills
     * the sub-chapter row at once.
     */
    public final void setupSectionTabs(JsonObject sections, boolean fromUserCase) {
        chapterTabs.clearOnTabSelectedListeners();
        chapterTabs.removeAllTabs();
        if (sections != null && sections.size() > 0) {
            chapterTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The chapter tab's label is used as the key back into sections; a missing key
                    // gives null and leaves the sub-chapter row empty.
                    JsonObject subSections = sections.getAsJsonObject(tab.getText().toString());
                    subChapterTabs.clearOnTabSelectedListeners();
                    subChapterTabs.removeAllTabs();
                    if (subSections != null && subSections.size() > 0) {
                        // Added before the sub-chapter tabs, so the first one, which TabLayout
                        // selects when added to an empty row, already reaches SectionTabListener.
                        subChapterTabs.addOnTabSelectedListener(
                                new SectionTabListener(ActDetailActivity.this, subSections, fromUserCase)
                        );
                        subChapterTabs.setVisibility(View.VISIBLE);
                        for(String key: subSections.keySet()) {
                            TabLayout.Tab subTab = subChapterTabs.newTab();
                            subTab.setText(key);
                            subChapterTabs.addTab(subTab);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
            chapterTabs.setVisibility(View.VISIBLE);
            for(String key: sections.keySet()) {
                TabLayout.Tab tab = chapterTabs.newTab();
                tab.setText(key);
                // Only the first chapter is selected as it is added; with chapters "I" and "II",
                // "I" is selected and its sub-chapters are built.
                chapterTabs.addTab(tab, chapterTabs.getTabCount() == 0);
            }
        }
    }


    @Override
    public void onColoredTextClicked(String key) {

    }

    @Override
    public void onDeleteClick(int position) {
        // Opens the paper at this position in ViewPdfActivity, but only when it has a PVURL; its
        // key is used as the shown name.
        if (currentPapers.get(position).getPVURL() != null) {
            Intent intent = new Intent(this, ViewPdfActivity.class);
            intent.putExtra("what", 5);
            intent.putExtra("share_name", "Act Document");
            intent.putExtra("name", currentPapers.get(position).getKey());
            intent.putExtra("link", currentPapers.get(position).getPVURL());
            startActivity(intent);
        }
    }

    @Override
    public void onEditClick(int position) {

    }

    @Override
    public void onShareClick(int position) {

    }
}
