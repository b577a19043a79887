/*
 * Lists Realm Task records in a RecyclerView, reusing the simple project row layout with only the
 * task text shown. Each bind attaches a TaskClickListener, which reaches this adapter's listener
 * through the holder, casts it to LinkResourceActivity and returns the picked task's id. The
 * realm, label, queryText and extra fields are only stored here.
 */
package app.linkresource;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Task;

import io.realm.OrderedRealmCollection;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.Realm;

public class TaskListAdapter extends RealmRecyclerViewAdapter {

    public final TaskListener listener;
    public final Realm realm;
    public final String label;
    public final String queryText;
    public final String extra;

    public TaskListAdapter(
            OrderedRealmCollection<Task> data,
            boolean autoUpdate,
            TaskListener listener,
            Realm realm, String label, String queryText, String extra) {
        super(data, autoUpdate);

        this.listener = listener;
        this.realm = realm;
        this.label = label;
        this.queryText = queryText;
        this.extra = extra;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppHelpers.inflateView(parent, R.layout.item_project_list_simple, parent, false);
        return new TaskViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder pHolder = (TaskViewHolder) holder;
        Task task = (Task) this.getItem(position);

        pHolder.nameView.setText(task.getTask());

        // A fresh listener is attached on every bind; it finds the row from the holder's position
        // at click time, not from this position argument.
        pHolder.itemView.setOnClickListener(new TaskClickListener(pHolder));
    }


    public class TaskViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by TaskClickListener
        public final TaskListAdapter adapter = TaskListAdapter.this;
        public TextView nameView;
        public TextView typeView;

        public TaskViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.project_name);
            typeView = (TextView) itemView.findViewById(R.id.project_type);
            // The type line is hidden for tasks, so each row shows the task text alone.
            typeView.setVisibility(View.GONE);
        }
    }

    /**
     * TaskListener declares no methods; TaskClickListener casts it to LinkResourceActivity to set
     * the result.
     */
    public interface TaskListener {

    }
}
