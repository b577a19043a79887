/*
 * Each stepper click is first checked, then confirmed in a dialog titled with the stage name.
 * "Yes" shows loading and enqueues updateProjectStatus with the project id and that name. A reply
 * without an error reloads the project, and a failure hides loading and shows the error. "No" uses
 * ProjectDetailCancelListener, which only dismisses.
 */
package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.badoualy.stepperindicator.StepperIndicator;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;
import com.google.gson.JsonObject;

import app.common.ApiCallback;
import app.network.ApiClient;
import retrofit2.Response;

/**
 * Stage stepper click: asks for confirmation, then sets the project's status to the clicked stage's
 * name and reloads the project. It gets the same label array that was set on the indicator; a
 * blank label (the padding step of a single-stage category) is not a stage and is ignored.
 */
public class ProjectStepSelectListener implements StepperIndicator.OnStepClickListener {

    private final ProjectDetailActivity activity;
    /**
     * The array set on the indicator, not copied, so indexes line up with the step numbers.
     */
    private final CharSequence[] labels;

    public ProjectStepSelectListener(ProjectDetailActivity activity, CharSequence[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void onStepClicked(int step) {
        // Guard: a step below 0, at or past the array length, or one with a null or zero-length
        // label returns at once. For example, step 2 of a two-label array does nothing.
        if (step < 0 || step >= labels.length || labels[step] == null || labels[step].length() == 0)
            return;
        // The CharSequence is turned into a final String so the dialog title and the request can
        // both use it later.
        final String stage = labels[step].toString();
        new AlertDialog.Builder(activity)
                .setTitle("Move this project to " + stage + "?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Loading starts before the enqueue; on success it is not hidden here,
                        // only on error.
                        ProjectDetailActivity.showLoadingFromStatic(activity);
                        ApiClient.getInstance(activity).api
                                .updateProjectStatus(activity.projectId, stage)
                                .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<JsonObject>() {
                                    @Override
                                    public void onResult(String errorMessage, Response<JsonObject> response) {
                                        if (errorMessage == null) {
                                            // Reloads the project so the stepper and status show
                                            // the new stage.
                                            activity.reloadProject();
                                        } else {
                                            ProjectDetailActivity.hideLoadingFromStatic(activity);
                                            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }));
                    }
                })
                .setNegativeButton("No", new ProjectDetailCancelListener(activity))
                .show();
    }
}
