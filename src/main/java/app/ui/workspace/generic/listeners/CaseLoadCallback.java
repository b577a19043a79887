/*
 * Turns a loaded case into the case screen. On success it normalizes the case, saves it to Realm
 * asynchronously and, once the save succeeds, fills the header views and rebuilds the list of
 * paper cards; on failure it shows the error text. The callback writes into public fields of
 * GenericCaseActivity (currentCase, caseId, paperCards, papersByType), so the views, the card
 * adapter and ShowPartiesClickListener all read the state set here. Cards are added in a fixed
 * sequence: listings, orders, the other paper types, lead-case paper types, related matters and
 * extra details.
 */
package app.ui.workspace.generic.listeners;

import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import app.common.ApiCallback;
import app.notification.text.NotificationText;
import app.belvinia.papers.PaperCardAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import retrofit2.Response;

public class CaseLoadCallback implements ApiCallback.ResultCallback<Case> {

    private final GenericCaseActivity activity;

    public CaseLoadCallback(GenericCaseActivity activity) {
        this.activity = activity;
    }

    /**
     * A null s means the request succeeded and the body holds the case; a non-null s is an error
     * message shown as a toast.
     */
    @Override
    public void onResult(String s, Response<Case> response) {

        if (s == null) {
            activity.currentCase = response.body();

            // A missing next date is replaced by a fixed sentinel string, which the success
            // handler compares against to hide the hearing card instead of formatting a null date.
            if (activity.currentCase.getNext_date() == null) {
                activity.currentCase.setNext_date("909877899");
            }

            // The extra details object is also kept as a JSON string, and the extra-details card
            // further down appears only when this string and the extra details config are both
            // non-null.
            if (activity.currentCase.getExtraDetails() != null) {
                activity.currentCase.setExtraDetailsString(new Gson().toJson(activity.currentCase.getExtraDetails()));
            }
            // The stored ID gets a "_case" suffix, and after the save caseId is replaced with it:
            // a caseId of "42" is saved as "42_case" and caseId then becomes "42_case".
            activity.currentCase.setId(activity.caseId + "_case");

            // The write runs on a Realm background thread and all view binding waits for its
            // OnSuccess callback, so the screen is filled only after the case is stored;
            // copyToRealmOrUpdate replaces an existing row with the same ID instead of adding a
            // second one.
            activity.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(activity.currentCase);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // The refresh indicator is stopped only here, so it stays visible while the
                    // case is being written.
                    GenericCaseActivity.stopRefreshing(activity);
                    activity.detailCard.setVisibility(View.VISIBLE);
                    activity.caseId = activity.currentCase.getId();
                    NotificationText notificationText = new NotificationText();
                    String typeIdYear = notificationText.joinWithSlash(activity.currentCase.getCase_type(), activity.currentCase.getCase_id(), activity.currentCase.getCase_year());
                    // The joined type, number and year text hides its view when the helper returns
                    // an empty string.
                    if (!typeIdYear.equals("")) {
                        activity.typeIdYear.setText(typeIdYear);
                    } else activity.typeIdYear.setVisibility(View.GONE);
                    activity.forumName.setText(activity.currentCase.getForum());
                    // The "vs" text needs both parties: it is shown with the petitioner but hidden
                    // again if the respondent is null.
                    if (activity.currentCase.getPetitioner() != null) {
                        activity.petitioner.setText(activity.currentCase.getPetitioner());
                        activity.vsText.setVisibility(View.VISIBLE);
                    } else {
                        activity.petitioner.setVisibility(View.GONE);
                        activity.vsText.setVisibility(View.GONE);
                    }
                    if (activity.currentCase.getRespondent() != null) {
                        activity.respondent.setText(activity.currentCase.getRespondent());
                    } else {
                        activity.respondent.setVisibility(View.GONE);
                        activity.vsText.setVisibility(View.GONE);
                    }
                    // Hearing details are built only for a real next date; with the sentinel the
                    // whole case card layout is hidden instead.
                    if (!activity.currentCase.getNext_date().equals("909877899")) {
                        //set the next hearing date
                        activity.nextHearingDate.setText(app.common.DateFormatUtils.formatOrdinalDate(activity.currentCase.getNext_date()));
                        String courtItemNumStart = "";

                        //the court number is shown only if it is present
                        if (activity.currentCase.getCourt_num() != null) {
                            //create string of the form "Court court_num"
                            //so if court_num is "XV-B"
                            //the resulting string would be "Court XV-B"
                            courtItemNumStart = app.helpers.AppHelpers.buildPairString("", "Court ")
                                    .append(activity.currentCase.getCourt_num())
                                    .toString();
                        } else
                            courtItemNumStart = "Court - ";
                        //if item number is available append it to the string
                        String courtItemNum;
                        // Without an item number a dash placeholder is appended, so when both
                        // court and item number are missing the text still holds the two dash
                        // placeholders.
                        if (activity.currentCase.getItem_num() != null) {
                            courtItemNum = app.helpers.AppHelpers.buildPairString(courtItemNumStart, ", Item ")
                                    .append(activity.currentCase.getItem_num())
                                    .toString();
                        } else {
                            courtItemNum = app.helpers.AppHelpers.concatTwoStrings(courtItemNumStart, ", Item - ");
                        }
                        // The court and item view is hidden only if the helpers produced an empty
                        // string.
                        if (courtItemNum.length() != 0) {
                            activity.courtItemNum.setText(courtItemNum);
                        } else {
                            activity.courtItemNum.setVisibility(View.GONE);
                        }

                        // The bench line reads "Bench: " followed by the comma-separated bench; it
                        // is hidden when there is no bench.
                        if (activity.currentCase.getBench_csv() != null) {
                            activity.bench.setText(app.helpers.AppHelpers.newBuilderWith("Bench: ").append(activity.currentCase.getBench_csv()).toString());
                        } else {
                            activity.bench.setVisibility(View.GONE);
                        }
                    } else {
                        activity.caseCardLayout.setVisibility(View.GONE);
                    }
                    //the listener shows the parties only if at least one of the fields is not null
                    activity.petResLayout.setOnClickListener(new ShowPartiesClickListener(activity));

                    // Checking for null first avoids unboxing a null Boolean, which would throw; a
                    // null or false flag leaves the indicator as it was.
                    if (activity.currentCase.getIs_disposed() != null && activity.currentCase.getIs_disposed()) {
                        activity.disposedIndicator.setVisibility(View.VISIBLE);
                    }

                    // Both collections are cleared so a reload rebuilds the cards instead of
                    // appending duplicates to the previous ones.
                    activity.paperCards.clear();
                    activity.papersByType.clear();

                    if (activity.currentCase.getListings() != null && activity.currentCase.getListings().size() != 0) {
                        // The first listing in the list is treated as the latest; with three
                        // listings the title reads "LISTINGS (3)".
                        Listing lastListing = activity.currentCase.getListings().get(0);
                        String title = app.helpers.AppHelpers.newBuilderWith("LISTINGS (").append(activity.currentCase.getListings().size()).append(")").toString();
                        PaperCard listingsPaperCard = new PaperCard(title);
                        listingsPaperCard.setPaperType("listing");
                        listingsPaperCard.setIcon(R.drawable.listings);
                        //if at least one field is not null, only then add the view link info
                        if (lastListing.getItem_num() != null ||
                                lastListing.getCourt_num() != null ||
                                lastListing.getBlob_id() != null) {
                            listingsPaperCard.setColoredText("View More Info");
                        } else {
                            listingsPaperCard.setColoredText(null);
                        }
                        // The info text is "Latest: ", the cause list type, a newline and the
                        // listing date formatted with its weekday.
                        listingsPaperCard.setInfo(app.helpers.AppHelpers.newBuilderWith("Latest: ").append(lastListing.getCauselist_type()).append("\n").append(app.common.DateFormatUtils.formatWeekdayDate(lastListing.getDated())).toString());
                        activity.paperCards.add(listingsPaperCard);
                    } else {
                        // With a null or empty listings list a placeholder card is added instead,
                        // so a listings card is always the first card.
                        PaperCard listingCard = app.helpers.AppHelpers.createColoredCard("LISTINGS", "listing", R.drawable.listings, null);
                        listingCard.setInfo("(This case has no listings yet)", true);
                        activity.paperCards.add(listingCard);
                    }

                    // If papers is null, no order or other paper cards are added at all, not even
                    // the order placeholder.
                    if (activity.currentCase.getPapers() != null) {
                        //group the papers by their type
                        for (Paper p : activity.currentCase.getPapers()) {
                            // Papers without a type are dropped; each group is created holding its
                            // first paper, so every list in papersByType is non-empty and the
                            // get(0) calls below always have an element.
                            if (p.getType() == null) continue;
                            if (activity.papersByType.containsKey(p.getType()))
                                activity.papersByType.get(p.getType()).add(p);
                            else {
                                List<Paper> pList = new ArrayList<>();
                                pList.add(p);
                                activity.papersByType.put(p.getType(), pList);
                            }
                        }
                        //if there are no orders add a placeholder card, else a card for the latest order
                        if (!activity.papersByType.containsKey("order")) {
                            PaperCard orderCard = app.helpers.AppHelpers.createColoredCard("ORDERS", "order", R.drawable.orders_blue, null);
                            orderCard.setInfo("(No orders for this case yet)", true);
                            activity.paperCards.add(orderCard);
                        } else {
                            // The order card title is "ORDERS (" followed by the size of the order
                            // group and ")".
                            String title = app.helpers.AppHelpers.appendListSize(activity.papersByType.get("order"), app.helpers.AppHelpers.newBuilderWith("ORDERS ("), ")").toString();
                            PaperCard orderCard = new PaperCard(title);
                            orderCard.setPaperType("order");
                            orderCard.setIcon(R.drawable.orders_blue);
                            orderCard.setColoredText("Read Last Order");
                            StringBuilder orderStringBuilder = new StringBuilder();
                            orderStringBuilder.append("Latest: ");
                            app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, orderStringBuilder, "\n");
                            // The first order in the group supplies the "Latest" date, so the
                            // server's paper order decides which order counts as latest.
                            app.helpers.AppHelpers.setInfoWithDate(activity.papersByType.get("order").get(0), orderStringBuilder, orderCard);
                            activity.paperCards.add(orderCard);
                        }

                        // Orders were handled above and are skipped; no "lc" keys exist yet
                        // because lead-case papers are grouped later, so this loop sees only the
                        // case's own papers.
                        for (Map.Entry<String, List<Paper>> entry : activity.papersByType.entrySet()) {
                            if (entry.getKey().equals("order")) continue;
                            Paper sampleItem = entry.getValue().get(0);
                            PaperCard paperCard;
                            // History titles use " (" after the type text where every other type
                            // uses "S (".
                            if (!sampleItem.getType().equals("history")) {
                                StringBuilder titleBuilder = new StringBuilder();
                                String title = app.helpers.AppHelpers.appendListSize((List<Paper>) app.helpers.AppHelpers.appendTypeAndGetValue(sampleItem, titleBuilder, "S (", entry), titleBuilder, ")").toString();
                                paperCard = new PaperCard(title);
                            } else {
                                StringBuilder titleBuilder = new StringBuilder();
                                String title = app.helpers.AppHelpers.appendListSize((List<Paper>) app.helpers.AppHelpers.appendTypeAndGetValue(sampleItem, titleBuilder, " (", entry), titleBuilder, ")").toString();
                                paperCard = new PaperCard(title);
                            }
                            paperCard.setPaperType(sampleItem.getType());
                            StringBuilder builder;
                            // Office reports, judgments and notices get the blue icon, a link text
                            // and a "Latest" line from the first paper's name and date; history
                            // gets the same line but no link text, and any other type falls to
                            // default.
                            switch (sampleItem.getType()) {
                                case "office report": {
                                    builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Office Report", "Latest: ");
                                    app.helpers.AppHelpers.appendPaperName(sampleItem, builder, "\n");
                                    app.helpers.AppHelpers.setInfoWithDate(activity.papersByType.get(sampleItem.getType()).get(0), builder, paperCard);
                                    break;
                                }
                                case "judgment": {
                                    builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Judgment", "Latest: ");
                                    app.helpers.AppHelpers.appendPaperName(sampleItem, builder, "\n");
                                    app.helpers.AppHelpers.setInfoWithDate(activity.papersByType.get(sampleItem.getType()).get(0), builder, paperCard);
                                    break;
                                }
                                case "notice": {
                                    builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Notice", "Latest: ");
                                    app.helpers.AppHelpers.appendPaperName(sampleItem, builder, "\n");
                                    app.helpers.AppHelpers.setInfoWithDate(activity.papersByType.get(sampleItem.getType()).get(0), builder, paperCard);
                                    break;
                                }
                                case "history": {
                                    builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, null, "Latest: ");
                                    app.helpers.AppHelpers.appendPaperName(sampleItem, builder, "\n");
                                    app.helpers.AppHelpers.setInfoWithDate(activity.papersByType.get(sampleItem.getType()).get(0), builder, paperCard);
                                    break;
                                }
                                // Other types get the green icon and no link text, and show the
                                // "Latest" date line only if the sample paper has a date,
                                // otherwise just its name.
                                default: {
                                    paperCard.setIcon(R.drawable.orders_green);
                                    paperCard.setColoredText(null);
                                    if (sampleItem.getDate() != null) {
                                        builder = app.helpers.AppHelpers.newBuilderWith("Latest: ");
                                        app.helpers.AppHelpers.appendPaperName(sampleItem, builder, "\n");
                                        app.helpers.AppHelpers.setInfoWithDate(activity.papersByType.get(sampleItem.getType()).get(0), builder, paperCard);
                                    } else paperCard.setInfo(sampleItem.getName());
                                }
                            }
                            activity.paperCards.add(paperCard);
                        }
                    }

                    //LEAD CASE SECTION
                    if (activity.currentCase.getLead_case() != null)
                        if (activity.currentCase.getLead_case().getPapers() != null && activity.currentCase.getLead_case().getPapers().size() != 0) {
                            //lead case papers are grouped under keys prefixed with "lc"
                            for (Paper p : activity.currentCase.getLead_case().getPapers()) {
                                // Lead-case papers are grouped under their type prefixed with
                                // "lc", so a lead-case "order" paper goes under "lcorder" and
                                // never mixes with the case's own "order" group.
                                if (p.getType() != null) {
                                    if (activity.papersByType.containsKey(app.helpers.AppHelpers.newBuilderWith("lc").append(p.getType()).toString()))
                                        ((List<Paper>) app.helpers.AppHelpers.getMappedValue(p, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).add(p);
                                    else {
                                        List<Paper> pList = new ArrayList<>();
                                        pList.add(p);
                                        activity.papersByType.put(app.helpers.AppHelpers.newBuilderWith("lc").append(p.getType()).toString(), pList);
                                    }
                                }
                            }

                            // This walks the whole map again and keeps only the "lc" keys added
                            // just above.
                            for (Map.Entry<String, List<Paper>> entry : activity.papersByType.entrySet()) {
                                if (!entry.getKey().startsWith("lc")) continue;
                                Paper sampleItem = entry.getValue().get(0);
                                PaperCard paperCard;
                                if (!sampleItem.getType().equals("history")) {
                                    StringBuilder titleBuilder = app.helpers.AppHelpers.newBuilderWith("LEAD CASE ");
                                    String title = app.helpers.AppHelpers.appendListSize((List<Paper>) app.helpers.AppHelpers.appendTypeAndGetValue(sampleItem, titleBuilder, "S (", entry), titleBuilder, ")").toString();
                                    paperCard = new PaperCard(title);
                                } else {
                                    StringBuilder titleBuilder = app.helpers.AppHelpers.newBuilderWith("LEAD CASE ");
                                    String title = app.helpers.AppHelpers.appendListSize((List<Paper>) app.helpers.AppHelpers.appendTypeAndGetValue(sampleItem, titleBuilder, " (", entry), titleBuilder, ")").toString();
                                    paperCard = new PaperCard(title);
                                }


                                // The card's paper type keeps the "lc" prefix, so lead-case cards
                                // carry a different paper type from the case's own cards of the
                                // same type.
                                paperCard.setPaperType(app.helpers.AppHelpers.newBuilderWith("lc").append(sampleItem.getType()).toString());
                                StringBuilder builder;
                                switch ("lc" + sampleItem.getType()) {
                                    case "lcorder": {
                                        builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Lead Case Order", "Latest: ");
                                        // Lead-case cards take their first line from the
                                        // typeIdYear view text instead of the paper name, and the
                                        // date from the first paper in the "lc" group.
                                        app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, builder, "\n");
                                        app.helpers.AppHelpers.setInfoWithDate(((List<Paper>) app.helpers.AppHelpers.getMappedValue(sampleItem, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).get(0), builder, paperCard);
                                        break;
                                    }
                                    case "lcoffice report": {
                                        builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Lead Case Office Report", "Latest: ");
                                        app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, builder, "\n");
                                        app.helpers.AppHelpers.setInfoWithDate(((List<Paper>) app.helpers.AppHelpers.getMappedValue(sampleItem, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).get(0), builder, paperCard);
                                        break;
                                    }
                                    case "lcjudgment": {
                                        builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Lead Case Judgment", "Latest: ");
                                        app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, builder, "\n");
                                        app.helpers.AppHelpers.setInfoWithDate(((List<Paper>) app.helpers.AppHelpers.getMappedValue(sampleItem, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).get(0), builder, paperCard);
                                        break;
                                    }
                                    case "lcnotice": {
                                        builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, "Read Last Lead Case Notice", "Latest: ");
                                        app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, builder, "\n");
                                        app.helpers.AppHelpers.setInfoWithDate(((List<Paper>) app.helpers.AppHelpers.getMappedValue(sampleItem, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).get(0), builder, paperCard);
                                        break;
                                    }
                                    case "lchistory": {
                                        builder = app.helpers.AppHelpers.configureCardText(paperCard, R.drawable.orders_blue, null, "Latest: ");
                                        app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, builder, "\n");
                                        app.helpers.AppHelpers.setInfoWithDate(((List<Paper>) app.helpers.AppHelpers.getMappedValue(sampleItem, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).get(0), builder, paperCard);
                                        break;
                                    }
                                    default: {
                                        paperCard.setIcon(R.drawable.orders_green);
                                        paperCard.setColoredText(null);
                                        if (sampleItem.getDate() != null) {
                                            builder = app.helpers.AppHelpers.newBuilderWith("Latest: ");
                                            app.helpers.AppHelpers.appendViewTextWithSeparator(activity.typeIdYear, builder, "\n");
                                            app.helpers.AppHelpers.setInfoWithDate(((List<Paper>) app.helpers.AppHelpers.getMappedValue(sampleItem, app.helpers.AppHelpers.newBuilderWith("lc"), activity.papersByType)).get(0), builder, paperCard);
                                        } else {
                                            paperCard.setInfo(sampleItem.getName());
                                        }
                                    }
                                }
                                activity.paperCards.add(paperCard);
                            }
                        }

                    // The connected-cases and applications cards are added only for non-null,
                    // non-empty lists; their info is fixed text prompting a tap.
                    if (activity.currentCase.getRelatedMatters() != null) {

                        if (activity.currentCase.getRelatedMatters().getConnected() != null && !activity.currentCase.getRelatedMatters().getConnected().isEmpty()) {
                            PaperCard connectedCasesCard = app.helpers.AppHelpers.createInfoCard("CONNECTED CASES", "connected_case", R.drawable.listings, "Click here to view the connected cases\n");
                            activity.paperCards.add(connectedCasesCard);
                        }

                        if (activity.currentCase.getRelatedMatters().getApplication() != null && !activity.currentCase.getRelatedMatters().getApplication().isEmpty()) {
                            PaperCard applicationCard = app.helpers.AppHelpers.createInfoCard("APPLICATIONS", "application", R.drawable.listings, "Click here to view the applications\n");
                            activity.paperCards.add(applicationCard);
                        }
                    }

                    //EXTRA DETAILS CARD
                    if (activity.currentCase.getExtraDetailsConfig() != null && activity.currentCase.getExtraDetailsString() != null) {

                        PaperCard extraDetailsCard = app.helpers.AppHelpers.createInfoCard("EXTRA DETAILS", "extra_details", R.drawable.listings, "Click here to view extra details\n");
                        activity.paperCards.add(extraDetailsCard);
                    }

                    // A new adapter over paperCards is created on every successful load and
                    // replaces the previous one.
                    PaperCardAdapter paperCardAdapter = new PaperCardAdapter(activity.paperCards, activity);
                    activity.paperCardsList.setAdapter(paperCardAdapter);
                    activity.caseUpdatesText.setVisibility(View.VISIBLE);
                    // The 600 ms slide runs only on the first successful load; clearing firstLoad
                    // makes later refreshes update without animation.
                    if (activity.firstLoad) {
                        activity.firstLoad = false;
                        Slide slide = app.helpers.AppHelpers.createSlide(600L);
                        TransitionManager.beginDelayedTransition(activity.paperCardsList, slide);
                    }
                }
            });
        } else {
            // On failure the refresh stops and the error message is shown; the views keep whatever
            // they showed before.
            GenericCaseActivity.stopRefreshing(activity);
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        }
    }
}
