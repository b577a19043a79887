/*
 * Feeds a RecyclerView with time log rows grouped under sticky day headers. Each row's header id
 * comes from the ISO date of its log start, so logs on one day share a header. That header's title
 * shows the day and its total from durationsByDate. Row binding derives colours, checkbox
 * visibility, description, resource, duration and status text from the log's state, and attaches
 * click and checked listeners that report back through the listener. The selectable and
 * showAddButton flags are read during each bind, so a change shows only once rows and headers are
 * rebound.
 */
package app.calendar.logs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.CaseLight;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeSheetNote;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class TimeLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements StickyRecyclerHeadersAdapter {

  /**
   * Held by reference, not copied; rows, headers and the item click listener all index into it by
   * adapter position.
   */
  public List<TimeLogModel> logs;
  public OnTimeLogSelectedListener listener;
  /**
   * Keyed by the same ISO date string that formatIsoDateOf produces for a log start; values are
   * treated as seconds when the header splits them into hours and minutes.
   */
  public HashMap<String, Long> durationsByDate;
  /**
   * When true, saved logs still awaiting a decision get a checkbox that a row tap toggles; when
   * false, no checkbox is shown and saved logs are greyed instead.
   */
  public boolean selectable;
  /**
   * These three colours are resolved once per adapter from resources, while the row colours are
   * resolved per holder.
   */
  public int errorColor;
  public int rejectedColor;
  public int approvedColor;
  public boolean showAddButton;

  public TimeLogAdapter(
      Context context,
      List<TimeLogModel> logs,
      OnTimeLogSelectedListener listener,
      HashMap<String, Long> durations) {
    this.logs = logs;
    this.listener = listener;
    this.durationsByDate = durations;
    this.errorColor = context.getResources().getColor(R.color.error_red);
    this.rejectedColor = context.getResources().getColor(R.color.red2);
    this.approvedColor = context.getResources().getColor(R.color.positiveGreen);
  }

  /**
   * Holds one row's views and colours, looked up once when the row view is created, plus a
   * back-reference to the adapter used by the row's listeners.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView resourceText;
    public TextView descriptionText;
    public TextView workTypeText;
    public TextView durationText;
    public ImageView offlineIcon;
    public TextView errorText;
    public CheckBox selectionBox;
    // Adapter that created this holder
    public TimeLogAdapter adapter;
    public int greyTextColor;
    public int lightGreyColor;
    public int blackColor;
    public int whiteColor;
    public int snowdriftColor;

    public ItemViewHolder(View itemView) {
      super(itemView);
      this.adapter = TimeLogAdapter.this;
      this.resourceText = itemView.findViewById(R.id.resource);
      this.descriptionText = itemView.findViewById(R.id.timesheet_description);
      this.workTypeText = itemView.findViewById(R.id.type_of_work);
      this.durationText = itemView.findViewById(R.id.timesheet_duration);
      this.offlineIcon = itemView.findViewById(R.id.offline_log_indicator);
      this.errorText = itemView.findViewById(R.id.error_message);
      this.selectionBox = itemView.findViewById(R.id.selection_cb);
      this.greyTextColor = ContextCompat.getColor(itemView.getContext(), R.color.grey_text);
      this.blackColor = ContextCompat.getColor(itemView.getContext(), R.color.black);
      this.lightGreyColor = ContextCompat.getColor(itemView.getContext(), R.color.light_grey_text);
      this.snowdriftColor = ContextCompat.getColor(itemView.getContext(), R.color.snowdrift);
      this.whiteColor = ContextCompat.getColor(itemView.getContext(), R.color.white);
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView headerTitle;
    public ImageView addButton;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      this.headerTitle = itemView.findViewById(com.razorpay.R.id.text);
      this.addButton = itemView.findViewById(R.id.add_time_log);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    HeaderViewHolder holder = new HeaderViewHolder(AppHelpers.inflateView(parent, R.layout.item_time_log_header, parent, false));
    return holder;
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
    // The header for a position takes its date from the log at that position, which shares its day
    // with every row under that header.
    Date currentDate = logs.get(position).getLog_start();
    if (showAddButton) {
      headerViewHolder.addButton.setVisibility(View.VISIBLE);
    } else {
      headerViewHolder.addButton.setVisibility(View.GONE);
    }
    headerViewHolder.headerTitle.setVisibility(View.VISIBLE);
    long hours = 0;
    long minutes = 0;
    String isoFormatDate = DateFormatUtils.formatIsoDateOf(currentDate);
    // Example: 9000 stored gives 9000 / 3600 = 2 hours and (9000 % 3600) / 60 = 30 minutes, so the
    // title reads "<day> (2 hours, 30 minutes)"; with no entry for the day both stay zero.
    if (durationsByDate.containsKey(isoFormatDate)) {
      hours = durationsByDate.get(isoFormatDate) / 3600;
      minutes = (durationsByDate.get(isoFormatDate) % 3600) / 60;
    }

    StringBuilder sb = new StringBuilder();
    String formattedDateTime = DateTimeFormat
        .forPattern("EEEE, MMM dd")
        .print(new DateTime(currentDate));
    sb.append(formattedDateTime);
    // A total under one minute, such as 45, gives 0 hours and 0 minutes and so shows only the date
    // with no bracketed part.
    if (hours > 0 || minutes > 0) {
      sb.append(" (");
      if (hours > 0) {
        sb.append(hours);
        sb.append(" hours");
      }
      if (minutes > 0) {
        if (hours > 0) {
          sb.append(", ");
        }
        sb.append(minutes);
        sb.append(" minutes");
      }
      sb.append(")");
    }
    headerViewHolder.headerTitle.setText(sb);
  }

  // Logs of the same day share one header
  @Override
  public long getHeaderId(int position) {
    // Uses the same ISO date key as durationsByDate, so a header's grouping and its total come
    // from one date string.
    return DateFormatUtils.formatIsoDateOf(logs.get(position).getLog_start()).hashCode();
  }

  @Override
  public int getItemCount() {
    return logs.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder viewHolder = (ItemViewHolder) holder;
    TimeLogModel log = logs.get(position);
    // This colour is applied to the description, resource and work type; the status line uses its
    // own colours.
    int textColor;
    // In selectable mode, approved or rejected logs are greyed because they are already decided;
    // otherwise saved logs are greyed and unsaved ones stay black on white.
    if (viewHolder.adapter.selectable) {
      if (log.isApproved() || log.isRejected()) {
        textColor = viewHolder.lightGreyColor;
        viewHolder.itemView.setBackgroundColor(viewHolder.snowdriftColor);
      } else {
        textColor = viewHolder.blackColor;
        viewHolder.itemView.setBackgroundColor(viewHolder.whiteColor);
      }
    } else {
      if (log.isSaved()) {
        textColor = viewHolder.lightGreyColor;
        viewHolder.itemView.setBackgroundColor(viewHolder.snowdriftColor);
      } else {
        textColor = viewHolder.blackColor;
        viewHolder.itemView.setBackgroundColor(viewHolder.whiteColor);
      }
    }
    // The checkbox appears only when the adapter is selectable and the log is saved, not a
    // placeholder, and neither approved nor rejected; ItemClickListener runs the same test before
    // toggling.
    if (!viewHolder.adapter.selectable
        || log.isNotAvailable()
        || log.isRejected()
        || log.isApproved()
        || !log.isSaved()) {
      viewHolder.selectionBox.setVisibility(View.GONE);
    } else {
      // Detach the previous item's listener so it does not receive this item's state
      viewHolder.selectionBox.setOnCheckedChangeListener(null);
      // setChecked runs while no listener is attached, so restoring the model's state does not
      // call back into onTimeLogSelected.
      viewHolder.selectionBox.setChecked(log.isChecked());
      viewHolder
          .selectionBox
          .setOnCheckedChangeListener(new SelectionChangeListener(viewHolder, log));
      viewHolder.selectionBox.setVisibility(View.VISIBLE);
    }
    // The description falls back in this order: placeholder text for not-available entries, the
    // log's non-empty description, the task name, and otherwise the view is hidden.
    if (log.isNotAvailable()) {
      viewHolder.descriptionText.setTextColor(viewHolder.greyTextColor);
      viewHolder.descriptionText.setText("No time logged for this day");
      viewHolder.descriptionText.setVisibility(View.VISIBLE);
    } else if (log.getDescription() != null && log.getDescription().length() != 0) {
      viewHolder.descriptionText.setTextColor(textColor);
      viewHolder.descriptionText.setText(log.getDescription());
      viewHolder.descriptionText.setVisibility(View.VISIBLE);
    } else {
      if (log.getTask() != null) {
        viewHolder.descriptionText.setTextColor(textColor);
        viewHolder.descriptionText.setText(log.getTask().getTask());
        viewHolder.descriptionText.setVisibility(View.VISIBLE);
      } else {
        viewHolder.descriptionText.setVisibility(View.GONE);
      }
    }
    // The resource line prefers the project name, then a case shown as petitioner vs respondent,
    // then a trademark's application number and word, and otherwise it is hidden.
    if (log.getProject() != null) {
      viewHolder.resourceText.setTextColor(textColor);
      viewHolder.resourceText.setText(log.getProject().getName());
      viewHolder.resourceText.setVisibility(View.VISIBLE);
    } else {
      CaseLight caseLight = log.getOneCase();
      if (caseLight != null) {
        // A missing party is shown as " - " so the "vs" line still has both sides.
        String petitioner =
            caseLight.getPetitioner() == null ? " - " : log.getOneCase().getPetitioner();
        String respondent =
            caseLight.getRespondent() == null ? " - " : log.getOneCase().getRespondent();

        // A name over 50 characters goes through appendSubstring with bounds 0 and 50 and a "..."
        // suffix; a name of 50 or fewer characters is shown whole.
        if (petitioner.length() > 50) {
          petitioner = AppHelpers.appendSubstring(petitioner, 0, 50, new StringBuilder(), "...");
        }

        if (respondent.length() > 50) {
          respondent = AppHelpers.appendSubstring(respondent, 0, 50, new StringBuilder(), "...");
        }
        viewHolder.resourceText.setTextColor(textColor);
        AppHelpers.setTripleConcatText(petitioner, " vs ", respondent, viewHolder.resourceText);
        viewHolder.resourceText.setVisibility(View.VISIBLE);
      } else if (log.getUsertm() != null) {
        viewHolder.resourceText.setTextColor(textColor);
        viewHolder.resourceText.setText(
            log.getUsertm().getTrademark().getTm_application_no()
                + " - "
                + log.getUsertm().getTrademark().getTm_word());
        viewHolder.resourceText.setVisibility(View.VISIBLE);
      } else {
        viewHolder.resourceText.setVisibility(View.GONE);
      }
    }
    if (log.isOffline()) {
      viewHolder.offlineIcon.setVisibility(View.VISIBLE);
    } else {
      viewHolder.offlineIcon.setVisibility(View.GONE);
    }
    if (log.getWork_name() != null) {
      viewHolder.workTypeText.setTextColor(textColor);
      viewHolder.workTypeText.setText(log.getWork_name());
      viewHolder.workTypeText.setVisibility(View.VISIBLE);
    } else {
      viewHolder.workTypeText.setVisibility(View.GONE);
    }
    // Zero parts are left out: 1 hour 5 minutes gives "1h 5m" and 0 hours 40 minutes gives "40m".
    // When both are zero the text is empty while the view stays visible.
    if (log.getDuration_dict() != null) {
      StringBuilder durationTextBuilder = new StringBuilder();
      if (log.getDuration_dict().getHours() > 0) {
        durationTextBuilder.append(log.getDuration_dict().getHours()).append("h");
      }
      if (log.getDuration_dict().getMinutes() > 0) {
        if (log.getDuration_dict().getHours() > 0) {
          durationTextBuilder.append(" ");
        }
        durationTextBuilder.append(log.getDuration_dict().getMinutes()).append("m");
      }
      viewHolder.durationText.setVisibility(View.VISIBLE);
      viewHolder.durationText.setText(durationTextBuilder);
    } else {
      viewHolder.durationText.setVisibility(View.GONE);
    }
    // In the status line, a local error message takes priority over rejected, and rejected over
    // approved; otherwise the line is hidden.
    if (log.getErrorMsg() != null) {
      viewHolder.errorText.setTextColor(viewHolder.adapter.errorColor);
      viewHolder.errorText.setText(log.getErrorMsg());
      viewHolder.errorText.setVisibility(View.VISIBLE);
    } else if (log.isRejected()) {
      viewHolder.errorText.setTextColor(viewHolder.adapter.rejectedColor);
      String reasonText = "Rejected";
      // Only the last rejection note is read. Its content and then its author, when present, are
      // added through buildPairString with ": " and " by ". With neither present the text stays
      // "Rejected".
      if (log.getRejections() != null && log.getRejections().size() > 0) {
        List<TimeSheetNote> rejections = log.getRejections();
        if (rejections.get(rejections.size() - 1).getContent() != null) {
          reasonText =
              AppHelpers.buildPairString("Rejected", ": ")
                  .append(rejections.get(rejections.size() - 1).getContent())
                  .toString();
        }
        if (rejections.get(rejections.size() - 1).getAddedBy() != null) {
          reasonText =
              AppHelpers.buildPairString(reasonText, " by ")
                  .append(rejections.get(rejections.size() - 1).getAddedBy())
                  .toString();
        }
      }
      viewHolder.errorText.setText(reasonText);
      viewHolder.errorText.setVisibility(View.VISIBLE);
    } else if (log.isApproved()) {
      viewHolder.errorText.setTextColor(viewHolder.adapter.approvedColor);
      viewHolder.errorText.setText("Approved");
      viewHolder.errorText.setVisibility(View.VISIBLE);
    } else {
      viewHolder.errorText.setVisibility(View.GONE);
    }
    // A new click listener is set on each bind, replacing the one left from the item this row
    // showed before.
    viewHolder.itemView.setOnClickListener(new ItemClickListener(viewHolder));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(
        AppHelpers.inflateView(parent, R.layout.item_time_log, parent, false));
  }

  /**
   * Receives the log after each row tap and after each checkbox change, including taps on rows
   * that cannot be selected.
   */
  public interface OnTimeLogSelectedListener {

    void onTimeLogSelected(TimeLogModel timeLog);
  }
}
