/*
 * Binds Realm Task objects to RecyclerView rows. Each row shows the task text, the query date and
 * the due date as relative times, with the due date colored by urgency. It also shows a mark-done
 * control for the assignee or creator only, the assignee's name from assignedUserNames, and case
 * or project details looked up in the same Realm. Row taps and mark-done taps are passed to a
 * TaskActionListener with the Task at the tapped position. The rows come from an
 * OrderedRealmCollection that the adapter follows for changes.
 */
package app.tasks.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import io.realm.OrderedRealmCollection;

import java.util.HashMap;

import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.ISODateTimeFormat;

public class TaskRecyclerAdapter extends RealmRecyclerViewAdapter<Task, TaskRecyclerAdapter.TaskViewHolder> {

    public Context context;
    public TaskActionListener listener;
    /**
     * Maps a user id in assigned_to to the name shown after "for ". The constructor replaces this
     * empty map with the caller's map.
     */
    public HashMap<String, String> assignedUserNames = new HashMap<>();
    /**
     * Used during binding for the team preference, case and project lookups, so it must stay open
     * while rows are bound.
     */
    public io.realm.Realm realm;
    /**
     * Compared with a task's assigned_to and created_by to decide whether the mark-done control is
     * shown.
     */
    public String currentUser;

    public TaskRecyclerAdapter(io.realm.Realm realm, OrderedRealmCollection<Task> data, Context context,
                        HashMap<String, String> assignedUserNames, String currentuser, TaskActionListener listener) {
        // autoUpdate true makes the adapter refresh itself when the Realm collection changes, so
        // rows follow later writes to the tasks.
        super(data, true);
        this.assignedUserNames = assignedUserNames;
        this.currentUser = currentuser;
        AppUtils.logMethodStarts("TaskRecyclerAdapter", "TaskRecyclerAdapter");
        this.context = context;
        this.listener = listener;
        this.realm = realm;
        AppUtils.logMethodEnds("TaskRecyclerAdapter", "TaskRecyclerAdapter");
    }

    /**
     * Receives the Task behind a tapped row or a tapped mark-done control.
     */
    public interface TaskActionListener {
        void onTaskClick(Task task);
        void onMarkDoneClick(Task task);
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView assignedToView, contentView,
                queryDateView, dueDateView, markDoneView, courtView, partiesView,
                criticalityView, stageView;

        public TaskViewHolder(View view) {
            super(view);
            // The font asset is loaded again for each holder created and is applied only to the
            // task text.
            Typeface medium = Typeface.createFromAsset(context.getAssets(), "fonts/nunito_bold.ttf");
            assignedToView = (TextView) view.findViewById(R.id.task_assigned_to);
            contentView = (TextView) view.findViewById(R.id.task_content);
            contentView.setTypeface(medium);
            queryDateView = (TextView) view.findViewById(R.id.task_query_date);
            dueDateView = (TextView) view.findViewById(R.id.task_due_date);
            markDoneView = (TextView) view.findViewById(R.id.task_mark_done);
            courtView = (TextView) view.findViewById(R.id.case_court);
            partiesView = (TextView) view.findViewById(R.id.pet_res);
            criticalityView = (TextView) view.findViewById(R.id.task_criticality);
            stageView = (TextView) view.findViewById(R.id.task_stage);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 (RecyclerView.NO_POSITION) means the row is not bound to an item, for
                    // example while it is being removed, so no item is looked up.
                    if (getAdapterPosition() != -1)
                        listener.onTaskClick(TaskRecyclerAdapter.this.getItem(getAdapterPosition()));
                }
            });
            markDoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same position guard as the row tap, for the mark-done control.
                    if (getAdapterPosition() != -1)
                        listener.onMarkDoneClick(TaskRecyclerAdapter.this.getItem(getAdapterPosition()));

                }
            });
        }
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_tasks_list, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        // Case-sensitive matching used for the case and project id lookups below.
        io.realm.Case sensitive = io.realm.Case.SENSITIVE;
        Task task = getItem(position);
        holder.contentView.setText(task.getTask());
        // The ISO parser accepts both date-only and date-time text for due.
        DateTime dueDateTime = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(task.getDue()));

        if (task.getQuery_date() != null) {
            DateTime queryDateTime = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(task.getQuery_date()));
            // With DAY_IN_MILLIS as the smallest unit, the span reads in whole days, e.g.
            // "Yesterday" or "In 3 days", and times further off read as a date with an abbreviated
            // month.
            String queryDateStr = DateUtils.getRelativeTimeSpanString(queryDateTime.getMillis(),
                    System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_MONTH).toString();
            holder.queryDateView.setVisibility(View.VISIBLE);
            // A team preference can rename the label. If there is no preference or it has no
            // query-date entry, the default "Query Date" label is used.
            TeamPreferenceResponse prefs = (TeamPreferenceResponse) AppHelpers.findFirstOfClass(realm, realm,
                    TeamPreferenceResponse.class);
            if (prefs == null || prefs.getTask_query_date() == null) {
                AppHelpers.setConcatenatedText("Query Date: ", queryDateStr,  holder.queryDateView);
            } else
                holder.queryDateView.setText(prefs.getTask_query_date().getName() + ": " + queryDateStr);
        } else {
            holder.queryDateView.setVisibility(View.GONE);
        }
        DateTime currentDateTime = new DateTime(System.currentTimeMillis());
        String dueDateStr = DateUtils.getRelativeTimeSpanString(dueDateTime.getMillis(),
                System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_MONTH).toString();
        // Anything due before this instant counts as overdue and turns red, including a time
        // earlier today.
        if (dueDateTime.getMillis() < currentDateTime.getMillis()) {
            AppHelpers.setConcatenatedText("Overdue: ", dueDateStr, holder.dueDateView);
            AppHelpers.setTextColorCompat(holder.itemView, R.color.red, holder.dueDateView);
        }
        else {
            holder.dueDateView.setText("Due: " + dueDateStr);
            // daysBetween counts whole days. Due 6 days 3 hours ahead gives 6, which is blue; due
            // 5 days 20 hours ahead gives 5, which is yellow.
            if (Days.daysBetween(currentDateTime, dueDateTime).getDays() > 5)
                AppHelpers.setTextColorCompat(holder.itemView, R.color.blue, holder.dueDateView);
            else
                AppHelpers.setTextColorCompat(holder.itemView, R.color.material_yellow, holder.dueDateView);
        }

        // ------------------------- Mark Done and Action Field ------------------------- //
        if (task.getAssigned_to().equals(currentUser) || task.getCreated_by().equals(currentUser))
            holder.markDoneView.setVisibility(View.VISIBLE);
        else
            holder.markDoneView.setVisibility(View.GONE);
        // Any status other than "pending" counts as done: the label offers to mark the task
        // incomplete and the row turns grey.
        if (task.getStatus().equals("pending")) {
            holder.markDoneView.setText("MARK DONE");
            AppHelpers.setBackgroundColorRes(holder.itemView, R.color.white);
        }
        else {
            holder.markDoneView.setText("MARK INCOMPLETE");
            AppHelpers.setBackgroundColorRes(holder.itemView, R.color.grey2);
        }
        String assignedToName = assignedUserNames.get(task.getAssigned_to());
        holder.assignedToView.setText(AppHelpers.newStringBuilder("for ").append(assignedToName).toString());
        // Both detail views start hidden because holders are reused. They are shown only when a
        // linked case or project is found.
        holder.courtView.setVisibility(View.GONE);
        holder.partiesView.setVisibility(View.GONE);
        // A case id takes priority over a project. If the linked record is not in Realm, the
        // details stay hidden.
        if (task.getCase_id() != null) {
            RealmQuery caseQuery = AppHelpers.newQuery(realm, realm, Case.class);
            Case mCase = (Case) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "id", task.getCase_id(), sensitive);
            if (mCase != null) {
                holder.courtView.setVisibility(View.VISIBLE);
                holder.partiesView.setVisibility(View.VISIBLE);
                // Forum names under 30 characters are shown in full, longer ones use the short
                // forum, and a missing forum shows " - ".
                String of = mCase.getForum() != null ? (mCase.getForum().length() < 30 ? mCase.getForum() :
                        mCase.getShort_forum()) : " - ";
                holder.courtView.setText(of);

                String petName = mCase.getPetitioner();
                String resName = mCase.getRespondent();
                // Names longer than 25 characters are shortened through appendSubstring with
                // bounds 0 and 24 and a "..." suffix.
                if (resName != null)
                    if (resName.length() > 25)
                        resName = AppHelpers.appendSubstring(resName, 0 ,24, new StringBuilder(), "...");
                if (petName != null)
                    if (petName.length() > 25)
                        petName = AppHelpers.appendSubstring(petName, 0 ,24 , new StringBuilder(), "...");
                String petResName;
                // If one name is missing, only the other is shown. If both are present they read
                // "petitioner Vs respondent".
                if (petName != null && resName == null) {
                    petResName = petName;
                } else if (petName == null && resName != null) {
                    petResName = resName;
                } else if (petName == null) {
                    petResName = "";
                } else {
                    petResName = AppHelpers.concatThreeStrings(petName, " Vs ", resName);
                }
                // An empty result, such as when both names are null, shows a placeholder instead
                // of a blank line.
                if (petResName.equals("")) {
                    holder.partiesView.setText("(Case details not found)");
                }
                else {
                    holder.partiesView.setText(petResName);
                }
            }
        } else if (task.getProject() != null) {
            RealmQuery projectQuery = AppHelpers.newQuery(realm, realm, ProjectModel.class);
            ProjectModel project = (ProjectModel) AppHelpers.findFirstEqualTo(projectQuery.realm, projectQuery, "id",
                    task.getProject(), sensitive);
            if (project != null) {
                holder.courtView.setVisibility(View.VISIBLE);
                holder.partiesView.setVisibility(View.VISIBLE);
                // For a project, the court line shows the project's category name and the parties
                // line shows the project's name.
                holder.courtView.setText(project.getProject_category().getName());
                holder.partiesView.setText(project.getName());
            }
        } else {
            holder.courtView.setVisibility(View.GONE);
            holder.partiesView.setVisibility(View.GONE);
        }

        // The criticality and progress-stage lines appear only when the task has those names.
        if (task.getCriticality_stage_name() != null) {
            holder.criticalityView.setVisibility(View.VISIBLE);
            holder.criticalityView.setText(AppHelpers.newStringBuilder("Criticality: ").append(task.getCriticality_stage_name()).toString());
        }
        else
            holder.criticalityView.setVisibility(View.GONE);

        if (task.getProgress_stage_name() != null) {
            holder.stageView.setVisibility(View.VISIBLE);
            holder.stageView.setText(AppHelpers.newStringBuilder("Status: ").append(task.getProgress_stage_name()).toString());
        }
        else
            holder.stageView.setVisibility(View.GONE);
    }
}
