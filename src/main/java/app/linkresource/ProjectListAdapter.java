/*
 * Shows a Realm-backed list of ProjectModel rows in a RecyclerView, each with the project name and
 * its category's name. A tapped row is reported to the ProjectClickListener type taken from the
 * cabinet projects adapter. RealmRecyclerViewAdapter holds the collection and, when autoUpdate is
 * true, refreshes the list as that collection changes. The Realm passed in is only stored.
 */
package app.linkresource;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cabinet.projects.ProjectListAdapter.ProjectClickListener;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ProjectModel;

import io.realm.OrderedRealmCollection;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.Realm;

public class ProjectListAdapter extends RealmRecyclerViewAdapter {


    public final ProjectClickListener listener;
    public final Realm realm;

    public ProjectListAdapter(
            OrderedRealmCollection<ProjectModel> data,
            boolean autoUpdate,
            ProjectClickListener projectClickListener,
            Realm realm) {
        super(data, autoUpdate);

        listener = projectClickListener;
        this.realm = realm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the item_project_list_simple row layout, which TaskListAdapter also uses.
        View v = AppHelpers.inflateView(parent, R.layout.item_project_list_simple, parent, false);
        return new ProjectViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder pHolder = (ProjectViewHolder) holder;

        // The cast is needed because the adapter extends the raw RealmRecyclerViewAdapter type.
        ProjectModel projectModel = (ProjectModel) this.getItem(position);
        pHolder.nameView.setText(projectModel.getName());
        // getProject_category() must return a non-null category, or binding this row throws.
        pHolder.typeView.setText(projectModel.getProject_category().getName());
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView typeView;

        public ProjectViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.project_name);
            typeView = (TextView) itemView.findViewById(R.id.project_type);

            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // A click on a row that is being removed or is not yet laid out reports
                    // NO_POSITION and is ignored.
                    if (pos != RecyclerView.NO_POSITION) {
                        ProjectModel project = (ProjectModel) ProjectListAdapter.this.getItem(pos);
                        listener.onProjectClick(project);
                    }
                }
            });
        }
    }
}
