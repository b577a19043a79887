/*
 * RecyclerView adapter that shows collection names on the collection select screen. Each row's
 * holder keeps a link back to its adapter. Binding attaches a CollectionItemClickListener, which
 * uses that link to reach the shared list and the listener, and that listener is cast to the
 * select activity. The list passed in is stored as given, so removals by the click handler act on
 * it directly.
 */
package app.customfields2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CollectionModel;

import app.helpers.AppHelpers;

import java.util.List;

public class CollectionsAdapter extends RecyclerView.Adapter {
    public List<CollectionModel> collections;
    public SelectionListener listener;

    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView titleView;
        // The adapter this holder belongs to
        public final CollectionsAdapter adapter = CollectionsAdapter.this;

        public CollectionViewHolder(View view) {
            super(view);
            this.parentLayout = (ConstraintLayout) view.findViewById(R.id.result_parent);
            this.titleView = (TextView) view.findViewById(R.id.result_title);
        }
    }

    /**
     * Declares no methods; it only types the object passed as listener, which the click handler
     * later casts to CollectionSelectActivity.
     */
    public interface SelectionListener {
    }

    public CollectionsAdapter(List<CollectionModel> collections, SelectionListener listener) {
        this.collections = collections;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.collections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionViewHolder(AppHelpers.inflateView(parent,
                R.layout.collection_cf_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder hold = (CollectionViewHolder) holder;
        CollectionModel model = collections.get(position);
        // With a null name the title is cleared.
        if (model.getName() != null) {
            hold.titleView.setText(model.getName());
        } else {
            hold.titleView.setText("");
        }
        // A new listener is attached on every bind so that it captures the model now at this
        // position, which keeps clicks correct after the holder is recycled for another row.
        hold.parentLayout.setOnClickListener(new CollectionItemClickListener(hold, model));
    }
}
