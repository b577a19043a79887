/*
 * Binds Realm ProjectModel results to project rows. Each row shows the name, category, an optional
 * file number, a stepper for stage progress, colored label chips and, if enabled, up to three
 * pending tasks fetched from Realm. filterProjects swaps the adapter's data for a fresh query
 * result: either all projects sorted by name, or a case-insensitive match on name, category name
 * or status. Row taps go to the ProjectClickListener with the item at the holder's current
 * position. The holder is an inner class because it reads the adapter's showPendingTasks and
 * listener.
 */
package app.cabinet.projects;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.badoualy.stepperindicator.StepperIndicator;
import com.google.android.flexbox.FlexboxLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.List;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import org.joda.time.format.DateTimeFormat;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

public class ProjectListAdapter extends RealmRecyclerViewAdapter {

  public final ProjectClickListener listener;
  public final Realm realm;
  /**
   * When false, each holder hides its pending-tasks view and onBindViewHolder skips the task
   * lookup.
   */
  public final boolean showPendingTasks;

  /**
   * One instance is shared by every label chip this adapter creates. The constructor sets its
   * margins once, to 4 px on each side.
   */
  public LinearLayout.LayoutParams chipLayoutParams = new LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
  );

  public ProjectListAdapter(
    OrderedRealmCollection<ProjectModel> data,
    boolean autoUpdate,
    ProjectClickListener listener,
    Realm realm,
    boolean showPendingTasks
  ) {
    super(data, autoUpdate);
    this.listener = listener;
    this.realm = realm;
    this.showPendingTasks = showPendingTasks;
    chipLayoutParams.setMargins(4, 4, 4, 4);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = AppHelpers.inflateView(parent, R.layout.item_project_list, parent, false);
    return new ProjectViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ProjectViewHolder viewHolder = (ProjectViewHolder) holder;
    ProjectModel project = (ProjectModel) getItem(position);

    viewHolder.projectNameView.setText(project.getName());
    viewHolder.projectTypeView.setText(project.getProject_category().getName());

    // The stepper only displays progress, so it is kept from handling taps itself.
    viewHolder.stepperIndicator.setClickable(false);

    // A task counts as pending only if its status equals "pending" exactly. The text "Pending
    // tasks (0)" appears when there are no tasks or none of them is pending.
    if (showPendingTasks) {
      List<Task> taskList = project.getTasks();
      if (taskList == null || taskList.size() == 0) {
        viewHolder.pendingTasksView.setText("Pending tasks (0)");
      } else {
        ArrayList<Task> pendingTasks = new ArrayList<Task>();
        for (Task t : taskList) {
          if (t.getStatus().equals("pending")) pendingTasks.add(t);
        }

        if (pendingTasks.size() != 0) {
          ArrayList<String> taskIds = new ArrayList<String>();
          // Only the first three pending tasks in list order are used. Five pending tasks give the
          // ids at indexes 0 to 2, and two give both ids.
          if (pendingTasks.size() > 2) {
            for (int i = 0; i < 3; i++) {
              taskIds.add(pendingTasks.get(i).getId());
            }
          } else {
            for (Task t : pendingTasks) {
              taskIds.add(t.getId());
            }
          }
          // Tasks are fetched again by id with an "in" query, so the printed lines follow the
          // order of the results, which need not match the order of taskIds.
          RealmQuery<Task> query = AppHelpers.createQuery(realm, realm, Task.class);
          query.in("id", taskIds.toArray(new String[0]));
          RealmResults<Task> results = query.findAll();
          StringBuilder sb = new StringBuilder();

          for (Task task : results) {
            // Each line holds the task text, then " - due on ", then the ISO due string printed as
            // a two-digit day and short month name. Every line ends with a newline, the last one
            // included.
            sb.append(task.getTask()).append(" - due on ").append(DateTimeFormat.forPattern("dd MMM").print(DateFormatUtils.parseIsoDateTime(task.getDue()))).append("\n");
          }
          viewHolder.pendingTasksView.setText(sb.toString());
        } else viewHolder.pendingTasksView.setText("Pending tasks (0)");
      }
    }

    // GONE rather than INVISIBLE, so the row takes no space when the project has no file number.
    if (project.getFile_number() != null) {
      viewHolder.fileNumberView.setVisibility(View.VISIBLE);
      viewHolder.fileNumberView.setText(project.getFile_number());
    } else {
      viewHolder.fileNumberView.setVisibility(View.GONE);
    }

    // Reset on every bind because a recycled holder may have been hidden by the no-stages branch
    // below.
    viewHolder.statusLayout.setVisibility(View.VISIBLE);

    // With a status set, the current step is status_index + 1, and the step count is never below
    // 2. With 5 stages and status_index 2, the stepper shows 5 steps at step 3; a one-stage
    // category still shows 2 steps.
    if (project.getStatus() != null && project.getStatus().length() != 0) {
      viewHolder.currentStatusView.setText(project.getStatus());
      if (project.getProject_category().getStages().size() >= 2) {
        viewHolder.stepperIndicator.setStepCount(project.getProject_category().getStages().size());
      } else viewHolder.stepperIndicator.setStepCount(2);
      viewHolder.stepperIndicator.setCurrentStep(project.getStatus_index() + 1);
    } else {
      // Without a status, the first stage is labelled "(in progress)" and the stepper sits at step
      // 0. If the category has no stages, the whole status block is hidden.
      if (project.getProject_category().getStages() != null && project.getProject_category().getStages().size() != 0) {
        viewHolder.currentStatusView.setText(project.getProject_category().getStages().get(0).getName() + " (in progress)");
        if (project.getProject_category().getStages().size() >= 2) {
          viewHolder.stepperIndicator.setStepCount(project.getProject_category().getStages().size());
        } else viewHolder.stepperIndicator.setStepCount(2);
        viewHolder.stepperIndicator.setCurrentStep(0);
      } else {
        viewHolder.statusLayout.setVisibility(View.GONE);
      }
    }

    // Hidden first so a recycled row for a project without labels shows no chips left from an
    // earlier bind.
    viewHolder.labelsLayout.setVisibility(View.GONE);

    if (project.getLabels() != null && project.getLabels().size() != 0) {

      viewHolder.labelsLayout.setVisibility(View.VISIBLE);
      // Removes chips from the previous bind before this project's chips are added.
      viewHolder.labelsLayout.removeAllViews();
      for (LabelModel model : project.getLabels()) {
        TextView labelView = new TextView(viewHolder.itemView.getContext());
        labelView.setPadding(18, 2, 18, 2);
        // mutate() gives this chip its own drawable state, so setting its color does not recolor
        // other chips built from the same resource.
        labelView.setBackground(viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
        GradientDrawable shape = (GradientDrawable) labelView.getBackground();
        // The label color must be a string that Color.parseColor accepts, such as #RRGGBB;
        // otherwise it throws.
        shape.setColor(Color.parseColor(model.getColor()));
        labelView.setLayoutParams(chipLayoutParams);
        labelView.setText(model.getName());
        labelView.setTextSize(12f);

        // Light text on dark chips, dark text on light chips (by luminance)
        int chipColor = Color.parseColor(model.getColor());
        // Pure red (255,0,0) gives 1 - 0.299 = 0.701, so the text is white. Yellow (255,255,0)
        // gives 1 - 0.886 = 0.114, so the text is dark.
        double darkness = 1.0 - (Color.red(chipColor) * 0.299 + Color.green(chipColor) * 0.587 + Color.blue(chipColor) * 0.114) / 255.0;
        if (darkness >= 0.5) {
          AppHelpers.setTextColorFromContext(viewHolder.itemView, R.color.white, labelView);
        } else {
          AppHelpers.setTextColorFromContext(viewHolder.itemView, R.color.text, labelView);
        }

        // Each chip goes in at index 0, ahead of the earlier ones, so chips appear in the reverse
        // order of the label list.
        viewHolder.labelsLayout.addView(labelView, 0);
      }
    }
  }

  /**
   * An empty query shows all projects sorted by name, ascending. A non-empty query matches the
   * text as a substring, ignoring case, and applies no sort. In both cases updateData replaces the
   * adapter's whole collection.
   */
  public void filterProjects(String query) {
    final Case caseSensitivity = Case.INSENSITIVE;
    if (query.length() == 0) {
      RealmQuery<ProjectModel> q = AppHelpers.createQuery(realm, realm, ProjectModel.class);
      q.realm.checkIfValid();
      q.sort("name", Sort.ASCENDING);
      updateData(q.findAll());
    } else {
      realm.checkIfValid();
      RealmQuery<ProjectModel> actualQuery = new RealmQuery<>(realm, ProjectModel.class);
      // The three contains conditions are grouped and joined by or, so a project matches if any
      // one of the fields contains the text.
      actualQuery.beginGroup();
      actualQuery.contains("name", query, caseSensitivity);
      actualQuery.or();
      actualQuery.contains("project_category.name", query, caseSensitivity);
      actualQuery.or();
      actualQuery.contains("status", query, caseSensitivity);
      actualQuery.endGroup();

      updateData(actualQuery.findAll());
    }
  }

  public class ProjectViewHolder extends RecyclerView.ViewHolder {
    public TextView projectNameView, projectTypeView, currentStatusView, pendingTasksView, fileNumberView;
    public StepperIndicator stepperIndicator;
    public ConstraintLayout statusLayout;
    public FlexboxLayout labelsLayout;

    public ProjectViewHolder(View itemView) {
      super(itemView);
      fileNumberView = itemView.findViewById(R.id.file_number);
      projectNameView = itemView.findViewById(R.id.project_name);
      projectTypeView = itemView.findViewById(R.id.project_type);
      currentStatusView = itemView.findViewById(R.id.project_current_status);
      stepperIndicator = itemView.findViewById(R.id.project_steps);
      pendingTasksView = itemView.findViewById(R.id.pending_tasks);
      if (!showPendingTasks) pendingTasksView.setVisibility(View.GONE);
      statusLayout = itemView.findViewById(R.id.project_status_layout);
      labelsLayout = itemView.findViewById(R.id.linked_labels);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // getAdapterPosition returns NO_POSITION while the item is being removed or the data is
          // changing; clicks at that moment are ignored.
          int position = getAdapterPosition();
          if (position != RecyclerView.NO_POSITION) {
            listener.onProjectClick((ProjectModel) ProjectListAdapter.this.getItem(position));
          }
        }
      });
    }
  }

  /**
   * Receives the ProjectModel of the tapped row.
   */
  public interface ProjectClickListener {
    void onProjectClick(ProjectModel project);
  }
}
