/*
 * RecyclerView adapter for task rows. Each bind shows the task text, a relative due date marked
 * red when overdue, a mark-done label and background chosen by status, and optional case, project,
 * criticality and stage lines. Case and project details come from the given Realm, looked up by
 * the task's case_id or project id, so binding queries the database for each row that has one. Row
 * taps and the mark-done button both report the task at the current adapter position to the
 * TaskActionListener.
 */
package app.approvals.ui;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.tasks.list.TaskRecyclerAdapter;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;

import java.util.List;

import io.realm.RealmQuery;
import io.realm.Realm;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.ISODateTimeFormat;

public class TaskAdapter extends RecyclerView.Adapter {
	
	public List<Task> tasks;
	public Typeface typeface;
	public TaskRecyclerAdapter.TaskActionListener listener;
	/**
	 * Realm used for the per-row Case and ProjectModel lookups; it must stay open while rows are
	 * bound.
	 */
	public Realm realm;
	
	public TaskAdapter(final List<Task> tasks, final Typeface typeface, final TaskRecyclerAdapter.TaskActionListener listener, Realm realm) {
		this.tasks = tasks;
		this.typeface = typeface;
		this.listener = listener;
		this.realm = realm;
	}
	
	@Override
	public int getItemCount() {
		return tasks.size();
	}
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		
		final TaskViewHolder viewHolder = (TaskViewHolder) holder;
		final Task task = tasks.get(position);
		
		viewHolder.content.setText(task.getTask());
		
		// The due string is parsed as ISO 8601 with Joda; a malformed value throws
		// IllegalArgumentException here.
		final DateTime dueDate = new DateTime(ISODateTimeFormat.dateTimeParser().parseDateTime(task.getDue()));
		final DateTime currentDate = new DateTime(System.currentTimeMillis());
		// Text such as "2 days ago" or "in 3 days", with whole days as the smallest unit because
		// DAY_IN_MILLIS is passed as the minimum resolution.
		final String relativeDate = DateUtils.getRelativeTimeSpanString(dueDate.getMillis(),
			System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
		// Overdue only when the due time is past by more than one full day, so a task due 10 hours
		// ago still takes the "Due:" branch.
		if ((dueDate.getMillis() < currentDate.getMillis()) && (Math.abs(dueDate.getMillis() - currentDate.getMillis()) > DateUtils.DAY_IN_MILLIS)) {
			AppHelpers.setConcatenatedText("Overdue: ", relativeDate, viewHolder.dueDate);
			AppHelpers.setTextColorCompat(viewHolder.itemView, R.color.red, viewHolder.dueDate);
		} else {
			viewHolder.dueDate.setText("Due: " + relativeDate);
			if (Days.daysBetween(currentDate, dueDate).getDays() > 5) {
				AppHelpers.setTextColorCompat(viewHolder.itemView, R.color.blue, viewHolder.dueDate);
			} else {
				AppHelpers.setTextColorCompat(viewHolder.itemView, R.color.blue, viewHolder.dueDate);
			}
		}
		
		// Only the exact status "pending" gets the white MARK DONE style; every other status is
		// shown as completed on a grey background.
		if (task.getStatus().equals("pending")) {
			viewHolder.markDone.setText("MARK DONE");
			AppHelpers.setBackgroundColorRes(viewHolder.itemView, R.color.white);
		} else {
			viewHolder.markDone.setText("MARK INCOMPLETE");
			AppHelpers.setBackgroundColorRes(viewHolder.itemView, R.color.grey2);
		}
		
		// A case takes priority over a project: a task with both case_id and project shows only
		// the case line.
		if (task.getCase_id() != null) {
			final RealmQuery caseQuery = AppHelpers.createQuery(realm, realm, Case.class);
			final Case aCase = (Case) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "id", task.getCase_id(), io.realm.Case.SENSITIVE);
			
			if (aCase != null) {
				
				viewHolder.petitionerRespondent.setVisibility(View.VISIBLE);
				
				String petitioner = aCase.getPetitioner();
				String respondent = aCase.getRespondent();
				
				// Names over 25 characters are shortened through appendSubstring with bounds 0 and
				// 24 and a "..." suffix.
				if (respondent != null && respondent.length() > 25) {
					respondent = AppHelpers.appendSubstring(respondent, 0, 24, new StringBuilder(), "...");
				}
				
				if (petitioner != null && petitioner.length() > 25) {
					petitioner = AppHelpers.appendSubstring(petitioner, 0, 24, new StringBuilder(), "...");
				}
				
				// Joins the two parties: petitioner only is shown alone, respondent only is kept,
				// neither gives an empty string, and both are joined with " Vs ".
				if (petitioner != null && respondent == null) {
					respondent = petitioner;
				} else if (petitioner == null && respondent != null) {
					//nothing is needed to be done for this
				} else if (petitioner == null && respondent == null) {
					respondent = "";
				} else {
					respondent = AppHelpers.concatThreeStrings(petitioner, " Vs ", respondent);
				}
				
				// An empty result means neither party was recorded, so a placeholder is shown
				// rather than an empty Case line.
				if (respondent.equals("")) {
					viewHolder.petitionerRespondent.setText("(Case details not found)");
				} else {
					AppHelpers.setConcatenatedText("Case: ", respondent, viewHolder.petitionerRespondent);
				}
				
			} else {
				// No matching case in Realm hides the line; visibility is set on every branch
				// because a recycled holder keeps the previous row's state.
				viewHolder.petitionerRespondent.setVisibility(View.GONE);
			}
			
		} else if (task.getProject() != null) {
			
			final RealmQuery projectQuery = AppHelpers.createQuery(realm, realm, ProjectModel.class);
			// Same lookup pattern as for cases, matching the project id case-sensitively against
			// ProjectModel's id field.
			final ProjectModel projectModel = (ProjectModel) AppHelpers.findFirstEqualTo(projectQuery.realm, projectQuery, "id", task.getProject(), io.realm.Case.SENSITIVE);
			if (projectModel != null) {
				viewHolder.petitionerRespondent.setVisibility(View.VISIBLE);
				viewHolder.petitionerRespondent.setText(AppHelpers.newBuilderWith("Project: ")
					.append(projectModel.getName())
					.toString());
			} else {
				viewHolder.petitionerRespondent.setVisibility(View.GONE);
			}
		} else {
			viewHolder.petitionerRespondent.setVisibility(View.GONE);
		}
		
		// Criticality and stage visibility are reset on both branches for the same recycling
		// reason.
		if (task.getCriticality_stage_name() != null) {
			viewHolder.criticality.setVisibility(View.VISIBLE);
			viewHolder.criticality.setText(AppHelpers.newBuilderWith("Criticality: ")
				.append(task.getCriticality_stage_name())
				.toString());
		} else {
			viewHolder.criticality.setVisibility(View.GONE);
		}
		
		if (task.getProgress_stage_name() != null) {
			viewHolder.stage.setVisibility(View.VISIBLE);
			viewHolder.stage.setText(AppHelpers.newBuilderWith("Status: ")
				.append(task.getProgress_stage_name())
				.toString());
		} else {
			viewHolder.stage.setVisibility(View.GONE);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
		return new TaskViewHolder(AppHelpers.inflateView(viewGroup, R.layout.item_tasks_list, viewGroup, false));
	}
	
	/**
	 * View holder class that holds task item view and performs action on the view elements
	 * <p>
	 * Each task item will be bound to this class
	 */
	public class TaskViewHolder extends RecyclerView.ViewHolder {
		
		public TextView assignedTo;
		public TextView content;
		public TextView dueDate;
		public TextView markDone;
		public TextView petitionerRespondent;
		public TextView criticality;
		public TextView stage;
		
		public TaskViewHolder(final View itemView) {
			super(itemView);
			
			assignedTo = itemView.findViewById(R.id.task_assigned_to);
			// The assignee line is hidden for every row of this list.
			assignedTo.setVisibility(View.GONE);
			
			content = itemView.findViewById(R.id.task_content);
			content.setTypeface(typeface);
			dueDate = itemView.findViewById(R.id.task_due_date);
			markDone = itemView.findViewById(R.id.task_mark_done);
			petitionerRespondent = itemView.findViewById(R.id.pet_res);
			criticality = itemView.findViewById(R.id.task_criticality);
			stage = itemView.findViewById(R.id.task_stage);
			
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// Skips taps while the row has no adapter position (-1), so the task lookup
					// never uses an invalid index.
					if (getAdapterPosition() != -1) {
						listener.onTaskClick(tasks.get(getAdapterPosition()));
					}
				}
			});
			
			markDone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					if (getAdapterPosition() != -1) {
						listener.onMarkDoneClick(tasks.get(getAdapterPosition()));
					}
				}
			});
			
			// Adds 8 pixels of top padding to each row; setPadding takes raw pixels, not dp.
			itemView.setPadding(0, 8, 0, 0);
		}
	}
}
