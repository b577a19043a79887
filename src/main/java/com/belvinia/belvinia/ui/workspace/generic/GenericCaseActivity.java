/*
 * Shows the detail screen for one case whose id arrives in the "case_id" intent extra. onCreate
 * binds the views, starts the refresh spinner and sends the case request, handing the response to
 * a CaseLoadCallback built with this activity. The views and data sit in public fields that the
 * callback and listener objects holding this activity can reach. Tapping a paper card opens
 * CaseResourceActivity. Tapping coloured text shows the first listing's court, item and bench,
 * shows a causelist extract loaded through blobCallback, or opens the first paper of a type in
 * ViewOrdersActivity. onDestroy deletes the locally stored copy of the case from Realm.
 */
package com.belvinia.belvinia.ui.workspace.generic;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.BlobResponse;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.belvinia.papers.PaperCardAdapter;
import app.ui.workspace.generic.listeners.CaseLoadCallback;
import app.ui.workspace.generic.listeners.DismissDialogListener;
import app.ui.workspace.generic.listeners.ListingClickListener;
import app.ui.workspace.generic.listeners.SubscribeClickListener;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenericCaseActivity extends BaseActivity implements PaperCardAdapter.OnPaperCardClickListener {
    /**
     * Must be non-null before any paper card or coloured text is tapped, because both click
     * handlers dereference it.
     */
    public Case currentCase;
    /**
     * Taken from the "case_id" extra, and null when the extra is absent. It is used both for the
     * dashboard request and for the Realm delete in onDestroy.
     */
    public String caseId;
    public TextView respondent, petitioner, typeIdYear, forumName, vsText, nextHearingDate, courtItemNum, bench,
            disposedIndicator, caseUpdatesText, extractText;
    public LinearLayout caseCardLayout, petResLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView paperCardsList;
    public CardView detailCard;
    /**
     * Keyed by paper type. The default branch of onColoredTextClicked reads element 0 of the
     * tapped type's list, so each key it is called with needs a non-empty list.
     */
    public HashMap<String, List<Paper>> papersByType = new HashMap<>();
    public ConnectivityChecker helper;
    public boolean firstLoad = true;
    public List<PaperCard> paperCards = new ArrayList<>();
    /**
     * One callback is shared by every extract dialog. It writes into the extractText and
     * progressBar fields, which showExtractDialog rebinds to the newest dialog's views. So a
     * response always lands in the most recently opened dialog.
     */
    public Callback<BlobResponse> blobCallback = new Callback<BlobResponse>() {
        @Override
        public void onResponse(Call<BlobResponse> call, Response<BlobResponse> response) {
            progressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                BlobResponse blobResponse = response.body();
                String extract = blobResponse.getBlob();
                extractText.setText(extract);
            } else {
                try {
                    // The error body is expected to be JSON with an "error" string. A body that is
                    // missing, unparsable or has no such key throws, and the catch below shows the
                    // generic toast instead.
                    JSONObject errorResp = new JSONObject(response.errorBody().string());
                    Toast.makeText(GenericCaseActivity.this, errorResp.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(GenericCaseActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<BlobResponse> call, Throwable t) {
            // A network failure only hides the spinner and tells the user. No retry is made.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(GenericCaseActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();

        }
    };
    public ProgressBar progressBar;

    /**
     * A static entry point that lets the load callbacks end the spinner that onCreate turns on.
     */
    public static void stopRefreshing(GenericCaseActivity activity) {
        activity.swipeRefresh.setRefreshing(false);
    }

    /**
     * The request is sent before the dialog views are inflated. This order works because Retrofit
     * on Android delivers the callback on the main thread, and that cannot run until this method
     * returns and the fields point at the new views.
     */
    public final void showExtractDialog(Listing listingById) {
        ApiClient.getInstance(this).fetchBlob(listingById.getBlob_id(), blobCallback);
        AlertDialog.Builder builder = new AlertDialog.Builder(GenericCaseActivity.this);
        View view = getLayoutInflater().inflate(R.layout.show_extract_layout, null);
        extractText = view.findViewById(R.id.extractTv);
        progressBar = view.findViewById(R.id.progress_bar);
        // The spinner is shown until blobCallback hides it on either success or failure.
        progressBar.setVisibility(View.VISIBLE);
        builder.setView(view);
        DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("Dismiss", dismissClickListener);
        builder.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_detail);
        helper = new ConnectivityChecker(this);
        caseId = getIntent().getStringExtra("case_id");
        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled. The layout serves only as a loading indicator driven by
        // setRefreshing.
        swipeRefresh.setEnabled(false);
        detailCard = findViewById(R.id.detail_card);
        typeIdYear = findViewById(R.id.type_id_year);
        forumName = findViewById(R.id.forum_name);
        petitioner = findViewById(R.id.petitioner);
        petitioner.setTypeface(typeface);
        vsText = findViewById(R.id.vs_text);
        respondent = findViewById(R.id.respondent);
        respondent.setTypeface(typeface);
        caseCardLayout = findViewById(R.id.case_card);
        nextHearingDate = findViewById(R.id.next_hearing_date);
        nextHearingDate.setTypeface(typeface);
        courtItemNum = findViewById(R.id.court_item_num);
        bench = findViewById(R.id.bench);
        disposedIndicator = findViewById(R.id.disposed_indicator);
        caseUpdatesText = ((TextView) findViewById(R.id.case_updates_text));
        caseUpdatesText.setTypeface(typeface);
        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll);
        nestedScrollView.setFocusableInTouchMode(true);
        // Lets the scroll container take focus before its children, so focus lands on the
        // container rather than on a child view.
        nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        paperCardsList = findViewById(R.id.paper_cards_list);
        // With nested scrolling off, the card list scrolls as part of the NestedScrollView instead
        // of on its own.
        ViewCompat.setNestedScrollingEnabled(paperCardsList, false);
        paperCardsList.setLayoutManager(new LinearLayoutManager(GenericCaseActivity.this, LinearLayoutManager.VERTICAL, false));
        View bottomPadding = findViewById(R.id.bottom_padding);
        bottomPadding.setVisibility(View.VISIBLE);
        petResLayout = ((LinearLayout) findViewById(R.id.pet_res_layout));
        Button subscribeCaseButton = findViewById(R.id.add_proactive_case);
        subscribeCaseButton.setVisibility(View.VISIBLE);
        subscribeCaseButton.setOnClickListener(new SubscribeClickListener(GenericCaseActivity.this));
        // The spinner is on before the request is queued; stopRefreshing turns it off.
        swipeRefresh.setRefreshing(true);
        ApiClient.getInstance(GenericCaseActivity.this).api.getDashboardCase(caseId)
                .enqueue(new ApiCallback<>(new CaseLoadCallback(GenericCaseActivity.this)));
    }

    @Override
    public void onDestroy() {
        // Any Realm failure is caught here so that super.onDestroy below still runs.
        try {
            // Remove the case that was stored locally for this screen
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Looks up the case by an exact, case-sensitive id match. A missing row is
                    // simply skipped.
                    Case aCase = realm.where(Case.class)
                            .equalTo("id", caseId, io.realm.Case.SENSITIVE).findFirst();
                    if (aCase != null) {
                        aCase.deleteFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCardClicked(String paperType) {
        // The receiving screen gets the paper type and the loaded case's id, not the intent's
        // caseId.
        Intent intent = new Intent(GenericCaseActivity.this, CaseResourceActivity.class);
        intent.putExtra("paper_type", paperType);
        intent.putExtra("case_id", currentCase.getId());
        startActivity(intent);
    }

    @Override
    public void onColoredTextClicked(String paperType) {
        // Switching on a String throws NullPointerException for a null paperType. A "history" tap
        // does nothing.
        switch (paperType) {
            case "history":
                break;
            case "listing":
                // Only the first listing is used, so the case needs at least one. When it has
                // neither item nor court number, the extract dialog opens directly.
                if (currentCase.getListings().get(0).getItem_num() == null &&
                        currentCase.getListings().get(0).getCourt_num() == null) {

                    showExtractDialog(currentCase.getListings().get(0));
                } else {
                    Listing listing = currentCase.getListings().get(0);
                    String listing_number = listing.getItem_num();
                    String listing_court = listing.getCourt_num();
                    String listing_bench = listing.getBench_csv();

                    // Missing values become " - ", and the bench CSV is split one member per line.
                    // Example: court "5", item null, bench "A, B ,C" gives the title "Court: 5 |
                    // Item:  - " and the message "Bench: \nA\nB\nC".
                    String listingText = "";
                    if (listing_court != null || listing_number != null) {
                        if (listing_number == null) {
                            listing_number = " - ";
                        }
                        if (listing_court == null) {
                            listing_court = " - ";
                        }
                        if (listing_bench == null) {
                            listing_bench = "No members for bench";
                        }

                        // A dialog is built only when the listing has a bench value. Without one,
                        // the tap shows nothing.
                        if (!listing_bench.equals("No members for bench")) {
                            for (String listing_member : listing_bench.split(",")) {
                                listingText = listingText + listing_member.trim() + "\n";
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Court: " + listing_court + " | Item: " + listing_number);
                            builder.setMessage(new StringBuilder("Bench: \n")
                                    .append(listingText.trim()).toString());
                            DialogInterface.OnClickListener dismissClickListener = new DismissDialogListener(this);
                            builder.setPositiveButton("Close", dismissClickListener);

                            // The extract button is offered only when the listing has a blob id to
                            // fetch.
                            if (listing.getBlob_id() != null) {
                                ListingClickListener listingClickListener = new ListingClickListener(this, listing);
                                builder.setNegativeButton("View Causelist Extract", listingClickListener);
                            }
                            builder.show();
                        }

                    }
                }

                break;
            default:
                // The tapped type must be a key in papersByType. Its first paper opens at index 0,
                // and only when that paper has a PV URL.
                if (papersByType.get(paperType).get(0).getPVURL() != null) {
                    Intent intent = new Intent(this, ViewOrdersActivity.class);
                    intent.putExtra("index", 0);
                    intent.putExtra("caseId", currentCase.getId());
                    intent.putExtra("paper_case_id", (papersByType.get(paperType).get(0)).getCases());
                    intent.putExtra("paper_type", (papersByType.get(paperType).get(0)).getType());
                    startActivity(intent);
                }
        }
    }
}
