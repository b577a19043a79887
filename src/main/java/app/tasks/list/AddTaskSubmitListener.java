/*
 * Validates the task form and sends it to the server, choosing update or create by
 * activity.isEditMode. Edit mode builds an EditTaskPOST body and calls updateTask for
 * activity.taskId, and AddTaskEditCallback handles the reply. Create mode turns each field into
 * its own multipart form part and calls createTask, and AddTaskSaveCallback handles the reply.
 * Each path calls showLoading only after its checks pass, just before the asynchronous request is
 * enqueued.
 */
package app.tasks.list;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.EditTaskPOST;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddTaskSubmitListener implements View.OnClickListener {
    public final AddTaskActivity activity;

    public AddTaskSubmitListener(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isEditMode) {
            // Edit mode checks only the task text; the due date and query date are sent as they
            // stand, even if they are null.
            if (activity.taskText.getText().length() == 0) {
                Toast.makeText(activity, "Please enter a task", Toast.LENGTH_SHORT).show();
            } else {
                // With an adapter, the selected position indexes categoryIds directly, so position
                // 0 sends categoryIds.get(0); create mode instead treats 0 as no category. Without
                // an adapter the id is null, and the type id follows the same rule.
                final Integer categoryId = activity.categorySpinner.getAdapter() != null ?
                        activity.categoryIds.get(activity.categorySpinner.getSelectedItemPosition()) :
                        null;

                final Integer typeId = activity.typeSpinner.getAdapter() != null ?
                        activity.typeIds.get(activity.typeSpinner.getSelectedItemPosition()) :
                        null;

                EditTaskPOST task;
                // An assigned user or a team adds a sixth argument, "true", which matches the
                // notify flag that create mode sends in the same cases.
                if (activity.hasAssignedUser || activity.hasTeam) {
                    task = new EditTaskPOST(
                            activity.queryDate,
                            activity.dueDate,
                            AppHelpers.getTrimmedText(activity.taskText),
                            categoryId,
                            typeId,
                            "true"
                    );
                } else {
                    task = new EditTaskPOST(
                            activity.queryDate,
                            activity.dueDate,
                            AppHelpers.getTrimmedText(activity.taskText),
                            categoryId,
                            typeId
                    );
                }
                activity.showLoading();

                final ApiClient client = ApiClient.getInstance(activity);
                ApiCallback<Task> callback = new ApiCallback<>(new AddTaskEditCallback(activity));
                client.clientV2.updateTask(activity.taskId, task)
                        .enqueue(callback);
            }
        } else {
            // Create mode needs both task text and a due date, checked in that order so only the
            // first gap is reported.
            if (activity.taskText.getText().length() == 0) {
                Toast.makeText(activity, "Please enter a task", Toast.LENGTH_SHORT).show();
            } else if (activity.dueDate == null) {
                Toast.makeText(activity, "Please pick a due date", Toast.LENGTH_SHORT).show();
            } else {

                // A query date is required only when the team preference has a task query date.
                // Otherwise queryDate is set to an empty string, so the form part built from it
                // below always has a value.
                if (activity.teamPreference == null || activity.teamPreference.getTask_query_date() == null) {
                    activity.queryDate = "";
                } else if (activity.queryDate == null) {
                    Toast.makeText(activity, "Please pick a query date", Toast.LENGTH_SHORT).show();
                    // Returning before showLoading means no loading state is left behind the
                    // toast.
                    return;
                }

                activity.showLoading();
                RequestBody taskText = RequestBody.create(MultipartBody.FORM, activity.taskText.getText().toString().trim());
                // Any case position except -1 (AdapterView.INVALID_POSITION) is sent, including 0,
                // whereas category and type treat 0 as no choice; for example, category position 3
                // sends categoryIds.get(3) as text.
                RequestBody caseId = activity.caseSpinner.getAdapter() != null && activity.caseSpinner.getSelectedItemPosition() != -1 ?
                        RequestBody.create(MultipartBody.FORM, activity.caseIds.get(activity.caseSpinner.getSelectedItemPosition())) :
                        null;
                RequestBody categoryId = activity.categorySpinner.getAdapter() != null && activity.categorySpinner.getSelectedItemPosition() != 0 ?
                        RequestBody.create(MultipartBody.FORM, activity.categoryIds.get(activity.categorySpinner.getSelectedItemPosition()).toString()) :
                        null;
                RequestBody typeId = activity.typeSpinner.getAdapter() != null && activity.typeSpinner.getSelectedItemPosition() != 0 ?
                        RequestBody.create(MultipartBody.FORM, activity.typeIds.get(activity.typeSpinner.getSelectedItemPosition()).toString()) :
                        null;
                RequestBody dueDate = RequestBody.create(MultipartBody.FORM, activity.dueDate);
                RequestBody queryDateBody = RequestBody.create(MultipartBody.FORM, activity.queryDate);
                // An attached file is sent as the part named "document" under its own file name;
                // with no file, the part is null.
                MultipartBody.Part documentPart = activity.selectedFile != null ?
                        MultipartBody.Part.createFormData("document", activity.selectedFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), activity.selectedFile)) :
                        null;

                // These ids come from the activity's hasCase/caseId and hasProject/projectId
                // fields, not from the case spinner above, and each is null unless its flag is
                // set.
                RequestBody realCaseId = activity.hasCase ?
                        RequestBody.create(MultipartBody.FORM, activity.caseId) :
                        null;

                RequestBody realProjectId = activity.hasProject ?
                        RequestBody.create(MultipartBody.FORM, activity.projectId) :
                        null;

                // The notify flag is sent whenever the task goes to a user or a team
                RequestBody assignedUserId = null;
                RequestBody noti = null;
                if (activity.hasAssignedUser) {
                    assignedUserId = RequestBody.create(MultipartBody.FORM, activity.assignedUserId);
                    noti = RequestBody.create(MultipartBody.FORM, "true");
                }

                RequestBody teamId = null;
                // When both a user and a team are set, both ids are sent and noti is rebuilt with
                // the same value.
                if (activity.hasTeam) {
                    teamId = RequestBody.create(MultipartBody.FORM, activity.teamId);
                    noti = RequestBody.create(MultipartBody.FORM, "true");
                }

                ApiClient client = ApiClient.getInstance(activity);
                // Most arguments share the type RequestBody, so their order must match the
                // createTask declaration exactly; a swapped pair would still compile.
                client.clientV2.createTask(
                        taskText,
                        queryDateBody,
                        dueDate,
                        typeId,
                        caseId,
                        categoryId,
                        realCaseId,
                        realProjectId,
                        assignedUserId,
                        teamId,
                        noti,
                        documentPart
                ).enqueue(new ApiCallback<>(new AddTaskSaveCallback(activity)));
            }
        }
    }
}
