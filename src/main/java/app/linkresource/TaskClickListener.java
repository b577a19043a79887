/*
 * Returns a picked task to the screen that started the activity. On click, it reads the holder's
 * current position, ignores negative positions, puts the task's id under "task_id" in a result
 * Intent, sets RESULT_OK and finishes. The adapter's listener must be the LinkResourceActivity
 * itself, because it is cast to that type.
 */
package app.linkresource;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

public class TaskClickListener implements View.OnClickListener {
    public final TaskListAdapter.TaskViewHolder holder;

    public TaskClickListener(TaskListAdapter.TaskViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        TaskListAdapter.TaskListener listener = holder.adapter.listener;
        int pos = holder.getAdapterPosition();
        // RecyclerView.NO_POSITION is -1, so clicks on rows being removed or not yet laid out stop
        // here.
        if (pos < 0) {
            return;
        }
        Task task = (Task) holder.adapter.getItem(pos);
        // Hand the picked task back to the calling screen
        LinkResourceActivity activity = (LinkResourceActivity) listener;
        Intent i = new Intent();
        i.putExtra("task_id", task.getId());
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }
}
