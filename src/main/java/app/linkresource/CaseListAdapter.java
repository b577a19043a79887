/*
 * Lists Realm Case records as rows and keeps the list in step with a search text. Binding turns
 * each case into display text: a shortened forum name, a case number, court and item numbers, the
 * two parties and a disposed marker. applySearch rebuilds the result set from scratch each time.
 * It always drops archived cases and any usercase ids in userCaseIds, narrows to subscribers when
 * subscribed is set, and matches the text across party and number fields. Tapping a row passes the
 * case's usercase id to the OnCaseActionListener.
 */
package app.linkresource;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;

import app.helpers.AppHelpers;
import app.notification.text.NotificationText;
import app.workspace.CaseAdapter.OnCaseActionListener;
import app.util.AppUtils;

import io.realm.OrderedRealmCollection;

import java.util.List;

import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Realm;

public class CaseListAdapter extends RealmRecyclerViewAdapter {
    public final Context context;

    /**
     * Usercase ids that applySearch leaves out of every result.
     */
    public final List<String> userCaseIds;
    public OnCaseActionListener listener;
    public final Realm              realm;
    public final String         projectId;
    /**
     * When true, applySearch keeps only cases whose usercase subscribers_csv contains the
     * subscribers string.
     */
    public boolean subscribed;
    public String subscribers;

    public CaseListAdapter(Context context, OrderedRealmCollection<Case> data, OnCaseActionListener listener, Realm realm, List<String> userCaseIds, String projectId, boolean subscribed,
            String subscribers) {
        // The second argument turns on auto-update, so the rows refresh when the underlying Realm
        // data changes.
        super(data, true);
        this.context = context;
        this.listener = listener;
        this.realm = realm;
        this.userCaseIds = userCaseIds;
        this.projectId = projectId;
        this.subscribed = subscribed;
        this.subscribers = subscribers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v2 = AppHelpers.inflateView(parent, R.layout.item_workspace_list2, parent, false);
        return new CaseViewHolder(v2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaseViewHolder holder = (CaseViewHolder) viewHolder;
        // Any exception while binding is only printed and leaves the recycled row partly showing
        // old values.
        try {
            Case aCase = (Case) this.getItem(position);
            if (aCase.getForum() != null) {
                holder.caseType.setText("");
                String forum = aCase.getForum();
                // Forums longer than 25 characters are cut to 25 characters plus "...", and then
                // the short forum is added in brackets. For example, a 30-character forum with
                // short forum "HC" shows its first 25 characters, then "...", then " (HC)".
                if (forum.length() > 25) {
                    forum = forum.substring(0, 25) + "...";
                }

                if (aCase.getShort_forum() != null) {
                    forum = forum + " (" + aCase.getShort_forum() + ")";
                }

                holder.courtName.setText(forum);
                holder.courtName.setVisibility(View.VISIBLE);
            } else {
                // Only the text is cleared here; the visibility is left as it was.
                holder.courtName.setText("");
            }

            holder.caseType.setVisibility(View.VISIBLE);
            String caseNumber;
            // getCustom returns a Boolean, so it is checked for null before it is unboxed.
            if (aCase.getCustom() != null && aCase.getCustom()) {
                caseNumber = new NotificationText().joinWithSlash(aCase.getCase_type(), aCase.getCase_id(), aCase.getCase_year());
                holder.caseType.setText(caseNumber);
            } else {
                // Type names over 20 characters are cut to 20 characters plus "... ", and a null
                // type gives an empty prefix. For example, type "WP", id 12 and year 7 give "WP
                // 12/7".
                caseNumber = aCase.getCase_type() == null ? "" : aCase.getCase_type().length() > 20 ? aCase.getCase_type().substring(0, 20) + "... " : aCase.getCase_type() + " ";
                caseNumber += aCase.getCase_id() + "/" + aCase.getCase_year();
                holder.caseType.setText(caseNumber);
            }

            String courtItem;
            // A missing court or item number shows as "-", for example "Court: 5, Item: -".
            if (aCase.getCourt_num() != null) {
                courtItem = "Court: " + aCase.getCourt_num();
            } else {
                courtItem = "Court: -";
            }

            if (aCase.getItem_num() != null) {
                courtItem = courtItem + ", Item: " + aCase.getItem_num();
            } else {
                courtItem = courtItem + ", Item: -";
            }

            holder.courtItemNum.setText(courtItem);
            holder.petitioner.setText("");
            holder.respondent.setText("");
            // Visibility is reset because a recycled row may have had its respondent hidden by the
            // no-party branch.
            holder.respondent.setVisibility(View.VISIBLE);
            if (aCase.getRespondent() != null && aCase.getPetitioner() != null) {
                // When both parties are present, each is cut to 50 characters plus "..." and
                // capitalised as it stands. The single-party branches below lowercase the name
                // before capitalising and do not cut it.
                String petitioner = aCase.getPetitioner().length() > 50 ? aCase.getPetitioner().substring(0, 50) + "..." : aCase.getPetitioner();
                String respondent = aCase.getRespondent().length() > 50 ? aCase.getRespondent().substring(0, 50) + "..." : aCase.getRespondent();
                holder.petitioner.setText(AppUtils.capitalizeWords(petitioner));
                holder.respondent.setText("vs " + AppUtils.capitalizeWords(respondent));
            } else if (aCase.getPetitioner() != null) {
                holder.petitioner.setText(AppUtils.capitalizeWords(aCase.getPetitioner().toLowerCase()));
            } else if (aCase.getRespondent() != null) {
                holder.respondent.setText(AppUtils.capitalizeWords(aCase.getRespondent().toLowerCase()));
            } else {
                holder.petitioner.setText("Case details not found.");
                holder.respondent.setVisibility(View.GONE);
            }

            // Boolean.TRUE.equals treats a null flag as not disposed.
            if (Boolean.TRUE.equals(aCase.getIs_disposed())) {
                holder.disposedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.disposedIndicator.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** The search box's watcher filters the list through this name. */
    public void filter(String query) {
        applySearch(query);
    }

    public void applySearch(String query) {
        io.realm.Case insensitive = io.realm.Case.INSENSITIVE;
        RealmQuery<Case> queryItem;
        Realm realm = this.realm;
        // checkIfValid throws if this Realm has been closed or is used from the wrong thread,
        // before any query is built.
        realm.checkIfValid();
        queryItem = new RealmQuery<>(this.realm, Case.class);
        String location = "usercase.location";

        // Every condition added to queryItem is ANDed with the others unless it is grouped with
        // or().
        queryItem.notEqualTo(location, "archive");

        if (subscribed) {
            // A case-sensitive substring match on the comma-separated subscribers text.
            queryItem.contains("usercase.subscribers_csv", subscribers, io.realm.Case.SENSITIVE);
        }

        if (this.userCaseIds != null && this.userCaseIds.size() != 0) {
            // Adds one notEqualTo per id, so each listed usercase is excluded.
            for (String id : this.userCaseIds) {
                queryItem.notEqualTo("usercase_id", id);
            }
        }

        // An empty query shows every case that passes the filters above. query must not be null,
        // since length() is called on it.
        if (query.length() == 0) {
            this.updateData(queryItem.findAll());
        } else {
            // match the search text against the parties, case numbers and file number
            queryItem.beginGroup().contains("petitioner", query, insensitive).or().contains("respondent", query, insensitive).or().contains("case_nums.forum", query, insensitive).or().contains("case_nums.case_type", query, insensitive).or().contains("case_nums.case_id", query, insensitive).or().contains("case_nums.short_forum", query, insensitive).or().contains("case_nums.case_year", query, insensitive).or().contains("usercase.case_fnum", query, insensitive).endGroup();
            // The fields are matched case-insensitively, so the query text needs no lowercasing
            // here.
            this.updateData(queryItem.findAll());
        }
    }

    public class CaseViewHolder extends RecyclerView.ViewHolder {
        public TextView petitioner;
        public TextView respondent;
        public TextView courtName;
        public TextView courtItemNum;
        public TextView caseType;
        public TextView disposedIndicator;
        public TextView caseOptions;

        public CaseViewHolder(View view) {
            super(view);
            // The bold font is loaded from assets for every holder created, and is applied only to
            // the two party fields.
            Typeface nunito = Typeface.createFromAsset(context.getAssets(), "fonts/nunito_bold.ttf");
            this.petitioner = (TextView) view.findViewById(R.id.petitioner);
            this.petitioner.setTypeface(nunito);
            this.respondent = (TextView) view.findViewById(R.id.respondent);
            this.respondent.setTypeface(nunito);
            this.courtName = (TextView) view.findViewById(R.id.court_name);
            this.courtItemNum = (TextView) view.findViewById(R.id.court_item_num);
            this.caseType = (TextView) view.findViewById(R.id.case_type);
            this.disposedIndicator = (TextView) view.findViewById(R.id.disposed_indicator);
            this.caseOptions = (TextView) view.findViewById(R.id.case_options);
            this.caseOptions.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, so a tap on a row that has no current item
                    // is ignored.
                    if (CaseViewHolder.this.getAdapterPosition() != -1) {
                        Case aCase = (Case) CaseListAdapter.this.getItem(CaseViewHolder.this.getAdapterPosition());
                        // The listener receives the usercase id, not the case's own id.
                        CaseListAdapter.this.listener.onCaseSelected(aCase.getUsercase().getId());
                    }
                }
            });
        }
    }
}
