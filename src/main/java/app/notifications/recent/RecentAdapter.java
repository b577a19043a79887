/*
 * Shows notifications in RecyclerView cards, choosing which text lines to show from the
 * notification's type string: "case", "caveat", "trademark", "project", "search_online", or the
 * shared group "custom", "gen_case", "anycabinets". onBindViewHolder sets the text and visibility
 * of each recycled ViewHolder. It then attaches a click listener that checks connectivity and
 * opens a screen for the type. When the notification allows copying, it also attaches a
 * LongPressCopyListener whose handler reads back those same views. The constructor's context
 * serves for strings, system services and starting activities. It is cast to NotificationsActivity
 * when offline and by the copy handler. Callers fill the public list directly; clearItems empties
 * it and redraws.
 */
package app.notifications.recent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Notification;
import com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;
import com.belvinia.belvinia.ui.onboarding.PracticeNumbersActivity;
import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;
import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;
import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

import app.common.DateFormatUtils;
import app.notification.text.NotificationText;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {
    /**
     * Filled directly by callers; any change outside clearItems needs its own notify call before
     * RecyclerView redraws.
     */
    public List<Notification> notifications = new ArrayList<>();
    /**
     * Besides reading resources, this context is cast to Activity and NotificationsActivity in
     * click handling, so it must be such an activity.
     */
    public Context context;

    public RecentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Read before the try block, so an out-of-range position is not caught by the handler
        // below.
        Notification notification = notifications.get(position);
        AppUtils.logMethodStarts("RecentRecyclerAdapter", "onBindViewHolder");
        // Every exception in binding is recorded to Crashlytics and swallowed: a null type, or
        // null content passed to stripBreakTags. That binding stops partway, and the end log below
        // still runs.
        try {
            // These two are reset for every type because only some branches set them.
            // ordersKeysText is never made visible anywhere in this method.
            holder.ordersKeysText.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
            // equals on getType() throws for a null type, which lands in the catch. A type
            // matching no branch leaves the card's other views as the previous binding left them.
            if (notification.getType().equals("case")) {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.courtText.setVisibility(TextView.VISIBLE);
                holder.mainText.setVisibility(View.GONE);
                holder.caseTypeText.setVisibility(View.VISIBLE);
                holder.dateText.setVisibility(View.VISIBLE);
                String related_case = context.getString(R.string.string_related_case);
                // For related notifications, several lines below take the related_case string or a
                // different resource.
                boolean is_related_notification = notification.getLocation() != null && notification.getLocation().equals("related");
                // mainText was hidden just above and is shown again only when this join yields
                // non-null text.
                String petitioner_full_text = new NotificationText().joinVersusEncoded(notification.getPetitioner(),
                        notification.getRespondent());
                if (petitioner_full_text != null) {
                    holder.mainText.setVisibility(View.VISIBLE);
                    holder.mainText.setText(petitioner_full_text);
                } else {
                    holder.mainText.setVisibility(View.GONE);
                }
                // Example: old court 3, court 5, old item 12, item 7 gives "Moved from court 3 to
                // 5, item 12 to 7". With only the item change it gives "Moved from item 12 to 7".
                if (notification.getOld_court_num() != null || notification.getOld_item_num() != null) {
                    holder.caseMovedText.setVisibility(View.VISIBLE);
                    String s = "";
                    if (notification.getOld_court_num() != null)
                        s += "Moved from court " + notification.getOld_court_num() + " to " + notification.getCourt_num();
                    if (notification.getOld_item_num() != null) {
                        if (s.length() != 0)
                            s += ", item " + notification.getOld_item_num() + " to " + notification.getItem_num();
                        else
                            s += "Moved from item " + notification.getOld_item_num() + " to " + notification.getItem_num();
                    }
                    holder.caseMovedText.setText(s);
                } else
                    holder.caseMovedText.setVisibility(View.GONE);
                // A forum of up to 29 characters is shown in full, and anything longer or null falls
                // back to the short form.
                holder.courtText.setText((notification.getForum() != null && notification.getForum().length() < 30) ?
                        notification.getForum() : notification.getShort_forum());
                holder.caseTypeText.setText(new NotificationText().joinWithSlash(notification.getCase_type(),
                        notification.getCase_id(), notification.getCase_year()));
                holder.dateText.setText(DateFormatUtils.formatUtcDateTime(notification.getTime()));
                // The ll date string is parsed and reformatted as day-month-year. Related
                // notifications use a separate resource, but with the same single argument.
                if (notification.getLl_date() != null) {
                    holder.dueDateText.setVisibility(TextView.VISIBLE);
                    String ll_date = DateFormatUtils.formatDayMonthYear(DateFormatUtils.parseDate(
                            notification.getLl_date()));
                    if (is_related_notification) {
                        holder.dueDateText.setText(context.getString(R.string.string_likely_to_be_listed_related,
                                ll_date));
                    } else {
                        holder.dueDateText.setText(context.getString(R.string.string_likely_to_be_listed,
                                ll_date));
                    }
                } else {
                    holder.dueDateText.setVisibility(TextView.GONE);
                }
                // Both cases use the same resource; the second argument is related_case for
                // related notifications, or else an empty string.
                if (notification.getLll_date() != null) {
                    holder.lllDateText.setVisibility(TextView.VISIBLE);
                    String lllDate = DateFormatUtils.formatDayMonthYear(DateFormatUtils.parseDate(notification.getLll_date()));
                    if (is_related_notification) {
                        holder.lllDateText.setText(context.getString(R.string.string_lead_likely_to_be_listed,
                                lllDate, related_case));
                    } else {
                        holder.lllDateText.setText(context.getString(R.string.string_lead_likely_to_be_listed,
                                lllDate, ""));
                    }
                } else
                    holder.lllDateText.setVisibility(TextView.GONE);
                // A null or empty papers list hides the line. For related notifications,
                // related_case is concatenated directly after the paper description, with no
                // separator.
                if (notification.getPapers() != null && !notification.getPapers().isEmpty()) {
                    holder.orKeysText.setVisibility(TextView.VISIBLE);
                    String paper_str = new NotificationText().describeNotifications(notification.getPapers());
                    if (is_related_notification) {
                        holder.orKeysText.setText(paper_str + related_case);
                    } else {
                        holder.orKeysText.setText(paper_str);
                    }
                } else
                    holder.orKeysText.setVisibility(TextView.GONE);
                // The presence of causelist_type alone decides whether this line is shown.
                // causelist_date is parsed when the type is set and the date is present.
                if (notification.getCauselist_type() != null) {
                    holder.causeListDateText.setVisibility(TextView.VISIBLE);
                    // A missing date becomes an empty string, so the format resource still
                    // receives all three arguments.
                    String caus_list_date = notification.getCauselist_date() != null
                            ? DateFormatUtils.formatDayMonthYear(DateFormatUtils.parseDate(notification.getCauselist_date())) : "";
                    // The deleted flag chooses between the "listed in" and "deleted in" resources,
                    // which take the same three arguments.
                    if (!notification.getDeleted()) {
                        if (is_related_notification) {
                            holder.causeListDateText.setText(context.getString(R.string.string_listed_in,
                                    notification.getCauselist_type(), caus_list_date, related_case));
                        } else {
                            holder.causeListDateText.setText(context.getString(R.string.string_listed_in,
                                    notification.getCauselist_type(), caus_list_date, ""));
                        }
                    } else {
                        if (is_related_notification) {
                            holder.causeListDateText.setText(context.getString(R.string.string_deleted_in,
                                    notification.getCauselist_type(), caus_list_date, related_case));
                        } else {
                            holder.causeListDateText.setText(context.getString(R.string.string_deleted_in,
                                    notification.getCauselist_type(), caus_list_date, ""));
                        }
                    }
                } else
                    holder.causeListDateText.setVisibility(TextView.GONE);
                if (notification.getStatus() != null) {
                    holder.statusText.setVisibility(TextView.VISIBLE);
                    holder.statusText.setText(context.getString(R.string.status_changed, notification.getStatus()));
                } else
                    holder.statusText.setVisibility(TextView.GONE);
                // Example: type T, id 10, year Y gives "Converted to T 10/Y". Id and year are not
                // null-checked, so missing values appear as "null".
                if (notification.getConverted_case_type() != null) {
                    holder.convertedCaseTypeText.setVisibility(TextView.VISIBLE);
                    holder.convertedCaseTypeText.setText("Converted to " + notification.getConverted_case_type() + " "
                            + notification.getConverted_case_id() + "/" + notification.getConverted_case_year());
                } else
                    holder.convertedCaseTypeText.setVisibility(TextView.GONE);
                // contentText was hidden at the top of binding, so it shows only when content
                // exists, with "<br />"-style tags removed.
                if (notification.getContent() != null) {
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(stripBreakTags(notification.getContent()));
                }
            } else if (notification.getType().equals("caveat")) {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.courtText.setVisibility(TextView.VISIBLE);
                holder.mainText.setVisibility(View.VISIBLE);
                holder.causeListDateText.setVisibility(TextView.GONE);
                holder.lllDateText.setVisibility(TextView.GONE);
                holder.caseMovedText.setVisibility(TextView.GONE);
                holder.statusText.setVisibility(TextView.GONE);
                holder.convertedCaseTypeText.setVisibility(TextView.GONE);
                holder.newNoticeText.setVisibility(TextView.GONE);
                // Court line is the high court value followed by the string_hc resource.
                holder.courtText.setText(notification.getHigh_court() + context.getString(R.string.string_hc));
                holder.dateText.setText(DateFormatUtils.formatUtcDateTime(notification.getTime()));
                holder.mainText.setText(context.getString(R.string.string_judgement_dated_on)
                        + " " + notification.getDoj() + "-" + notification.getMoj() + "-" +
                        notification.getYoj() + " in " + notification.getCase_id() +
                        "/" + notification.getCase_year() + "\n in case number " + notification.getCase_id() +
                        "/" + notification.getCase_year() + "\nimpugned before Supreme Court");
                holder.caseTypeText.setVisibility(TextView.GONE);
                holder.dueDateText.setVisibility(TextView.GONE);
                holder.orKeysText.setVisibility(TextView.GONE);
                holder.ordersKeysText.setVisibility(TextView.GONE);
            } else if (notification.getType().equals("trademark")) {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.courtText.setVisibility(TextView.VISIBLE);
                holder.mainText.setVisibility(TextView.GONE);
                holder.caseTypeText.setVisibility(TextView.GONE);
                holder.contentText.setVisibility(TextView.GONE);
                holder.dateText.setVisibility(TextView.VISIBLE);
                holder.caseMovedText.setVisibility(TextView.GONE);
                holder.causeListDateText.setVisibility(TextView.GONE);
                holder.dueDateText.setVisibility(TextView.GONE);
                holder.lllDateText.setVisibility(TextView.GONE);
                holder.orKeysText.setVisibility(TextView.GONE);
                holder.ordersKeysText.setVisibility(TextView.GONE);
                holder.convertedCaseTypeText.setVisibility(TextView.GONE);
                holder.statusText.setVisibility(TextView.GONE);
                holder.newNoticeText.setVisibility(TextView.GONE);
                holder.courtText.setText("TM Application " + notification.getTm_application_no());
                holder.dateText.setText(DateFormatUtils.formatUtcDateTime(notification.getTime()));
                // Journal suffixes are added independently. Status S, journal 12, date D gives
                // "Status changed to S in Trademark Journal No. 12 published on D".
                if (notification.getStatus() != null) {
                    holder.mainText.setVisibility(View.VISIBLE);
                    String status_str = "Status changed to " + notification.getStatus();
                    if (notification.getTm_journal_no() != null)
                        status_str += " in Trademark Journal No. " + notification.getTm_journal_no();
                    if (notification.getTm_journal_date() != null)
                        status_str += " published on " + notification.getTm_journal_date();
                    holder.mainText.setText(status_str);
                }
                if (notification.getAlert() != null) {
                    holder.caseTypeText.setVisibility(View.VISIBLE);
                    holder.caseTypeText.setText(notification.getAlert());
                }
                // A non-null but empty documents list still shows "0 new documents".
                if (notification.getDocuments() != null) {
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.contentText.setText(notification.getDocuments().size() + " new documents");
                }
                // Oppositions are joined onto the documents line when it is showing. Example: 3
                // documents and 1 opposition give "3 new documents; 1 new opposition in this
                // trademark".
                if (notification.getOppositions() != null) {
                    String s;
                    if (notification.getOppositions().size() == 1)
                        s = "1 new opposition";
                    else
                        s = notification.getOppositions().size() + " new oppositions";
                    if (holder.contentText.getVisibility() == View.VISIBLE)
                        holder.contentText.append("; " + s + " in this trademark");
                    else {
                        holder.contentText.setVisibility(TextView.VISIBLE);
                        holder.contentText.setText(s + " in this trademark");
                    }
                }
            } else if (notification.getType().equals("project")) {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.courtText.setVisibility(TextView.VISIBLE);
                holder.mainText.setVisibility(TextView.GONE);
                holder.caseTypeText.setVisibility(TextView.GONE);
                holder.contentText.setVisibility(TextView.GONE);
                holder.dateText.setVisibility(TextView.VISIBLE);
                holder.caseMovedText.setVisibility(TextView.GONE);
                holder.causeListDateText.setVisibility(TextView.GONE);
                holder.dueDateText.setVisibility(TextView.GONE);
                holder.lllDateText.setVisibility(TextView.GONE);
                holder.orKeysText.setVisibility(TextView.GONE);
                holder.ordersKeysText.setVisibility(TextView.GONE);
                holder.convertedCaseTypeText.setVisibility(TextView.GONE);
                holder.statusText.setVisibility(TextView.GONE);
                holder.newNoticeText.setVisibility(TextView.GONE);
                // courtText shows the project name, or is emptied when none exists.
                if (notification.getProject_name() != null)
                    holder.courtText.setText(notification.getProject_name());
                else
                    holder.courtText.setText("");
                holder.dateText.setText(DateFormatUtils.formatUtcDateTime(notification.getTime()));
                // Here "</br>" becomes a newline, whereas stripBreakTags deletes "<br />"-style
                // tags instead.
                if (notification.getContent() != null) {
                    String project_content = notification.getContent().replaceAll("</br>", "\n");
                    holder.contentText.setText(project_content);
                    holder.contentText.setVisibility(View.VISIBLE);
                }
            } else if (notification.getType().equals("search_online")) {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.courtText.setVisibility(TextView.VISIBLE);
                holder.mainText.setVisibility(TextView.GONE);
                holder.caseTypeText.setVisibility(TextView.GONE);
                holder.contentText.setVisibility(TextView.GONE);
                holder.dateText.setVisibility(TextView.VISIBLE);
                holder.caseMovedText.setVisibility(TextView.GONE);
                holder.causeListDateText.setVisibility(TextView.GONE);
                holder.dueDateText.setVisibility(TextView.GONE);
                holder.lllDateText.setVisibility(TextView.GONE);
                holder.orKeysText.setVisibility(TextView.GONE);
                holder.ordersKeysText.setVisibility(TextView.GONE);
                holder.convertedCaseTypeText.setVisibility(TextView.GONE);
                holder.statusText.setVisibility(TextView.GONE);
                holder.newNoticeText.setVisibility(TextView.GONE);
                holder.courtText.setText("New Search Result");
                holder.dateText.setText(DateFormatUtils.formatUtcDateTime(notification.getTime()));
                if (notification.getContent() != null) {
                    String project_content = notification.getContent().replaceAll("</br>", "\n");
                    holder.contentText.setText(project_content);
                    holder.contentText.setVisibility(View.VISIBLE);
                }
            } else if (notification.getType().equals("custom") || notification.getType().equals("gen_case")
                    || notification.getType().equals("anycabinets")) {
                holder.causeListDateText.setVisibility(TextView.GONE);
                holder.orKeysText.setVisibility(TextView.GONE);
                holder.ordersKeysText.setVisibility(TextView.GONE);
                holder.lllDateText.setVisibility(TextView.GONE);
                holder.caseMovedText.setVisibility(TextView.GONE);
                holder.statusText.setVisibility(TextView.GONE);
                holder.convertedCaseTypeText.setVisibility(TextView.GONE);
                holder.newNoticeText.setVisibility(TextView.GONE);
                holder.mainText.setVisibility(TextView.VISIBLE);
                holder.caseTypeText.setVisibility(TextView.GONE);
                holder.courtText.setVisibility(TextView.INVISIBLE);
                holder.dueDateText.setVisibility(TextView.GONE);
                holder.dateText.setVisibility(TextView.VISIBLE);
                holder.dateText.setText(DateFormatUtils.formatUtcDateTime(notification.getTime()));
                holder.mainText.setText(stripBreakTags(notification.getContent()));
                // Allows the content to wrap across lines instead of being cut to a single line.
                holder.mainText.setSingleLine(false);
            }
            // A new listener is set on each binding, replacing the recycled card's old one. It
            // captures this binding's notification, so a click acts on the item currently shown.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.logMethodStarts("RecentRecyclerAdapter", "cardView.setOnClickListener");
                    // Only open details when a network connection is available
                    boolean is_connected;
                    // Any failure while querying connectivity is recorded and treated the same as
                    // being offline. A null context also counts as offline.
                    if (context != null) {
                        try {
                            ConnectivityManager connectivityManager =
                                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            is_connected = connectivityManager != null
                                    && connectivityManager.getActiveNetworkInfo() != null
                                    && connectivityManager.getActiveNetworkInfo().isConnected();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            is_connected = false;
                        }
                    } else {
                        is_connected = false;
                    }
                    if (is_connected) {
                        // Related case notifications open GenericCaseActivity with the related
                        // case id. Otherwise a non-null usercase opens CaseDetailActivity, and if
                        // neither applies the click does nothing.
                        if (notification.getType().equals("case")) {
                            if (notification.getLocation() != null && notification.getLocation().equals("related")) {
                                Intent intent = new Intent(context, GenericCaseActivity.class);
                                intent.putExtra("from_notification", true);
                                intent.putExtra("case_id", notification.getRelatedCase());
                                context.startActivity(intent);
                            } else if (notification.getUsercase() != null) {
                                Intent intent = new Intent(context, CaseDetailActivity.class);
                                intent.putExtra("from_notification", true);
                                intent.putExtra("usercase_id", notification.getUsercase());
                                context.startActivity(intent);
                            }
                        } else if (notification.getType().equals("caveat")) {
                            Intent intent = new Intent(context, AppealAlertDetailActivity.class);
                            intent.putExtra("from_notification", true);
                            intent.putExtra("caveat_id", notification.getCaveat_id());
                            context.startActivity(intent);
                        } else if (notification.getType().equals("custom")) {
                            // The view value is matched exactly. Nine names open HomeActivity on
                            // that fragment and finish the current activity. The two timesheet
                            // names open FilterTimeSheetsActivity, with the team flag only for
                            // TeamTimesheet. Other values do nothing.
                            if (notification.getView() != null) {
                                String deep_link = notification.getView();
                                if (deep_link.equals("Workspace") || deep_link.equals("DailyCauselist")
                                        || deep_link.equals("Task") || deep_link.equals("DisplayBoard") ||
                                        deep_link.equals("AppealAlert") || deep_link.equals("CaseArchives") ||
                                        deep_link.equals("Suggestion") || deep_link.equals("Support") ||
                                        deep_link.equals("Payment")) {
                                    Intent intent = new Intent(context, HomeActivity.class);
                                    intent.putExtra("fragment", deep_link);
                                    context.startActivity(intent);
                                    ((Activity) context).finish();
                                }
                                if (deep_link.equals("TeamTimesheet")) {
                                    Intent intent = new Intent(context, FilterTimeSheetsActivity.class);
                                    intent.putExtra("team_time_sheets", true);
                                    context.startActivity(intent);
                                }
                                if (deep_link.equals("SubmittedTimesheet")) {
                                    Intent intent = new Intent(context, FilterTimeSheetsActivity.class);
                                    context.startActivity(intent);
                                }
                            } else if (notification.getUrl() != null && notification.getUrl().toLowerCase().contains("addcase/searchresult")) {
                                Intent intent = new Intent(context, PracticeNumbersActivity.class);
                                intent.putExtra("show_results", true);
                                context.startActivity(intent);
                            }

                        } else if (notification.getType().equals("gen_case")) {
                            Intent intent = new Intent(context, GenericCaseActivity.class);
                            intent.putExtra("case_id", notification.getCase_id());
                            context.startActivity(intent);
                        } else if (notification.getType().equals("trademark")) {
                            TrademarkDetailActivity.start(context, notification.getUsertm(), false);
                        }
                    } else {
                        ((NotificationsActivity) context).showNoInternet();
                    }
                    AppUtils.logMethodEnds("RecentRecyclerAdapter", "cardView.setOnClickListener");
                }
            });
            // The listener must be cleared explicitly when copying is off, or a recycled card
            // would keep the previous item's long-press copy.
            if (notification.isLong_press_copy())
                holder.cardView.setOnLongClickListener(new LongPressCopyListener(this, holder));
            else
                holder.cardView.setOnLongClickListener(null);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        AppUtils.logMethodEnds("RecentRecyclerAdapter", "onBindViewHolder");
    }

    /**
     * The regex matches "<br/>", "<br />" or "<br   />" and deletes them, joining the text around
     * them. It does not match "<br>" or "</br>". Null content throws a NullPointerException.
     */
    public final String stripBreakTags(String content) {
        return content.replaceAll("<br */>", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only for layout parameters.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_recent_view, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Empties the shared list in place, then redraws the whole list, since no per-item change is
     * reported.
     */
    public void clearItems() {
        this.notifications.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up every card view once, when the holder is created, so binding reuses the references
     * across recycles.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView courtText, mainText, dueDateText, caseTypeText, dateText, causeListDateText;
        public TextView statusText;
        public TextView caseMovedText, lllDateText, orKeysText, ordersKeysText, newNoticeText;
        public CardView cardView;
        public TextView convertedCaseTypeText;
        public TextView contentText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.courtText = itemView.findViewById(R.id.court);
            this.caseTypeText = itemView.findViewById(R.id.case_type);
            this.cardView = itemView.findViewById(R.id.cv);
            this.dueDateText = itemView.findViewById(R.id.due_date);
            this.mainText = itemView.findViewById(com.razorpay.R.id.text);
            this.caseMovedText = itemView.findViewById(R.id.case_moved);
            this.dateText = itemView.findViewById(R.id.date);
            this.lllDateText = itemView.findViewById(R.id.lll_date);
            this.ordersKeysText = itemView.findViewById(R.id.orders_keys);
            this.orKeysText = itemView.findViewById(R.id.or_keys);
            this.causeListDateText = itemView.findViewById(R.id.cause_list_date);
            this.statusText = itemView.findViewById(R.id.status);
            this.newNoticeText = itemView.findViewById(R.id.newNotice);
            this.convertedCaseTypeText = itemView.findViewById(R.id.converted_case_type);
            this.contentText = itemView.findViewById(R.id.contentTv);
        }
    }
}
