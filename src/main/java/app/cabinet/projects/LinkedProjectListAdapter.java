/*
 * Binds a list of projects to RecyclerView rows that show the name, category, an optional file
 * number, a status line with a step indicator, and coloured label chips. Each bind resets the row
 * state it changes, because holders are recycled between projects. Clicks go to a
 * ProjectItemClickListener created on each bind, which reaches back through the holder to this
 * adapter's project list and listener.
 */
package app.cabinet.projects;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;

import com.badoualy.stepperindicator.StepperIndicator;
import com.google.android.flexbox.FlexboxLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.ProjectStage;

import java.util.Iterator;
import java.util.List;

public class LinkedProjectListAdapter
extends RecyclerView.Adapter<LinkedProjectListAdapter.ProjectViewHolder> {
  /**
   * ProjectItemClickListener casts this to LinkedResourceListActivity, so the object passed in
   * must be one.
   */
  public final ProjectAdapterListener listener;
  public List<ProjectModel> projects;
  public LinearLayout.LayoutParams labelParams;

  public LinkedProjectListAdapter(List<ProjectModel> list, ProjectAdapterListener projectAdapterListener) {
    projects = list;
    listener = projectAdapterListener;
    // This single params object, with 4 px margins, is shared by every label
    // chip in every row.
    labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    labelParams.setMargins(4, 4, 4, 4);
  }

  @Override
  public ProjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    return new ProjectViewHolder(AppHelpers.inflateView(viewGroup, R.layout.item_project_list, viewGroup, false));
  }

  @Override
  public int getItemCount() {
    return projects.size();
  }

  @Override
  public void onBindViewHolder(ProjectViewHolder projectViewHolder, int n) {
    ProjectViewHolder projectViewHolder2 = projectViewHolder;
    ProjectModel projectModel = projects.get(n);
    projectViewHolder2.projectName.setText(projectModel.getName());
    projectViewHolder2.projectType.setText(projectModel.getProject_category().getName());
    projectViewHolder2.stepper.setClickable(false);
    // A null file number hides the view and clears its text, so a recycled row does not keep the
    // previous project's number.
    if (projectModel.getFile_number() != null) {
      projectViewHolder2.fileNumber.setVisibility(View.VISIBLE);
      projectViewHolder2.fileNumber.setText(projectModel.getFile_number());
    } else {
      projectViewHolder2.fileNumber.setVisibility(View.GONE);
      projectViewHolder2.fileNumber.setText(null);
    }
    // Archived projects get a flat grey background; others get back the background captured when
    // the holder was built, undoing any grey left from an earlier bind.
    if (projectModel.getIsArchived()) {
      projectViewHolder2.itemView.setBackground(new ColorDrawable(Color.parseColor("#E6E8EB")));
    } else {
      projectViewHolder2.itemView.setBackground(projectViewHolder2.defaultBackground);
    }
    // Made visible first because an earlier bind may have hidden it for a category with no stages.
    projectViewHolder2.statusLayout.setVisibility(View.VISIBLE);
    // With no status, the first stage is shown as in progress at step 0; with no stages at all,
    // the whole status block is hidden.
    if (projectModel.getStatus() == null || projectModel.getStatus().length() == 0) {
      if (projectModel.getProject_category().getStages() != null && projectModel.getProject_category().getStages().size() != 0) {
        projectViewHolder2.statusText.setText(((ProjectStage) projectModel.getProject_category().getStages().get(0)).getName() + " (in progress)");
        // The step count never drops below 2, so a category with one stage still gets a two-step
        // indicator.
        if (projectModel.getProject_category().getStages().size() >= 2) {
          projectViewHolder2.stepper.setStepCount(projectModel.getProject_category().getStages().size());
        } else {
          projectViewHolder2.stepper.setStepCount(2);
        }
        projectViewHolder2.stepper.setCurrentStep(0);
      } else {
        projectViewHolder2.statusLayout.setVisibility(View.GONE);
      }
    } else {
      projectViewHolder2.statusText.setText(projectModel.getStatus());
      if (projectModel.getProject_category().getStages().size() >= 2) {
        projectViewHolder2.stepper.setStepCount(projectModel.getProject_category().getStages().size());
      } else {
        projectViewHolder2.stepper.setStepCount(2);
      }
      // The current step is status_index plus one, so index 0 places the indicator on its second
      // step.
      projectViewHolder2.stepper.setCurrentStep(projectModel.getStatus_index() + 1);
    }
    // Hidden by default. Chips are cleared only when new labels are added, so a row without labels
    // keeps its old chips, but out of sight.
    projectViewHolder2.labelsLayout.setVisibility(View.GONE);
    if (projectModel.getLabels() != null && projectModel.getLabels().size() != 0) {
      projectViewHolder2.labelsLayout.setVisibility(View.VISIBLE);
      projectViewHolder2.labelsLayout.removeAllViews();
      Iterator<LabelModel> iterator = projectModel.getLabels().iterator();
      while (iterator.hasNext()) {
        LabelModel labelModel = iterator.next();
        TextView textView = new TextView(projectViewHolder2.itemView.getContext());
        textView.setPadding(18, 2, 18, 2);
        // mutate() gives this chip its own drawable state, so setting its colour does not recolour
        // other chips loaded from the same resource.
        textView.setBackground(projectViewHolder2.itemView.getContext().getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
        ((GradientDrawable) textView.getBackground()).setColor(Color.parseColor(labelModel.getColor()));
        textView.setLayoutParams(projectViewHolder2.adapter.labelParams);
        textView.setText(labelModel.getName());
        textView.setTextSize(12.0f);
        // weighted luminance of the label colour; dark labels get white text
        int parsedColor = Color.parseColor(labelModel.getColor());
        double weightedRed = Color.red(parsedColor) * 0.299;
        double weightedRedGreen = Color.green(parsedColor) * 0.587 + weightedRed;
        // Darkness, one minus luminance, is tested against 0.5. Black gives 1 and gets white text,
        // pure white gives 0 and gets the normal text colour, and exactly 0.5 also gets white.
        if (!(1.0 - (Color.blue(parsedColor) * 0.114 + weightedRedGreen) / 255.0 < 0.5)) {
          AppHelpers.setTextColorFromContext(projectViewHolder2.itemView, R.color.white, textView);
        } else {
          AppHelpers.setTextColorFromContext(projectViewHolder2.itemView, R.color.text, textView);
        }
        // Each chip is inserted at index 0, so chips appear in reverse order of the label list.
        projectViewHolder2.labelsLayout.addView(textView, 0);
      }
    }
    // The listener holds the holder, not the position, so the position is looked up when the click
    // happens.
    projectViewHolder2.itemView.setOnClickListener(new ProjectItemClickListener(projectViewHolder2));
  }

  public class ProjectViewHolder
  extends RecyclerView.ViewHolder {
    public TextView fileNumber;
    public TextView projectName;
    public TextView projectType;
    public TextView statusText;
    public StepperIndicator stepper;
    public TextView pendingTasks;
    public ConstraintLayout statusLayout;
    public FlexboxLayout labelsLayout;
    // the adapter that created this holder, reachable from outside the adapter
    public final LinkedProjectListAdapter adapter = LinkedProjectListAdapter.this;
    private final Drawable defaultBackground;

    public ProjectViewHolder(View view) {
      super(view);
      // Captured before any bind, so later binds can restore it after showing an archived
      // project's grey.
      defaultBackground = view.getBackground();
      fileNumber = (TextView)view.findViewById(R.id.file_number);
      projectName = (TextView)view.findViewById(R.id.project_name);
      projectType = (TextView)view.findViewById(R.id.project_type);
      statusText = (TextView)view.findViewById(R.id.project_current_status);
      stepper = (StepperIndicator)view.findViewById(R.id.project_steps);
      pendingTasks = (TextView)view.findViewById(R.id.pending_tasks);
      // Pending-task counts are not shown in this list; the view is hidden for every row.
      pendingTasks.setVisibility(View.GONE);
      statusLayout = (ConstraintLayout)view.findViewById(R.id.project_status_layout);
      labelsLayout = (FlexboxLayout)view.findViewById(R.id.linked_labels);
    }
  }

  /**
   * It declares no methods and only types the object that the click listener casts to an activity.
   */
  public static interface ProjectAdapterListener {
  }
}
