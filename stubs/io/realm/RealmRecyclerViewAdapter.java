// Stand-in for Realm's io.realm.RealmRecyclerViewAdapter (realm-android-adapters; the project's own copy, moved here).
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    /**
     * These fields are public here, while the library keeps the adapter's listener, data and flags
     * private.
     */
    @Nullable
    public final OrderedRealmCollectionChangeListener changeListener;

    public OrderedRealmCollection<T> collection;

    public final boolean automaticUpdate;

    public final boolean hasStableIds;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        if(data != null && !data.isManaged()) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, " +
                    "for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }
        collection = data;
        automaticUpdate = autoUpdate;
        changeListener = automaticUpdate ? new AdapterUpdateDispatcher(this) : null;
        hasStableIds = true;
    }

    @Override
    public int getItemCount() {
        return hasCollection() ? collection.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        if (automaticUpdate) {
            if (hasCollection()) {
                addListener(collection);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

        if (automaticUpdate) {
            if (hasCollection()) {
                removeListener(collection);
            }
        }
    }

    public final void addListener(@NonNull OrderedRealmCollection<T> data) {
        // Only RealmResults and RealmList are supported. Other collection types throw.
        if (data instanceof RealmResults) {
            ((RealmResults<T>) data).addChangeListener(changeListener);
        } else if (data instanceof RealmList) {
            ((RealmList<T>) data).addChangeListener(changeListener);
        } else {
            throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
        }
    }

    /**
     * Returns the item associated with the specified position.
     *
     * @param position index of the item whose data we want.
     * @return the item at the specified position.
     */
    public T getItem(int position) {
        // The library's getItem rejects a negative position with IllegalArgumentException and
        // returns null for a position at or past the end of the data; here any position goes
        // straight to collection.get.
        return hasCollection() ? collection.get(position) : null;
    }

    public final boolean hasCollection() {
        return collection != null && collection.isValid();
    }

    public final void removeListener(@NonNull OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults<T>) data).removeChangeListener(changeListener);
        } else if (data instanceof RealmList) {
            ((RealmList<T>) data).removeChangeListener(changeListener);
        } else {
            throw new IllegalArgumentException("RealmCollection not supported: " + data.getClass());
        }
    }

    /**
     * Call this method with a new collection to update it.
     * @param data the new collection.
     */
    public void updateData(OrderedRealmCollection<T> data) {
        if (automaticUpdate) {
            if (hasCollection()) {
                removeListener(collection);
            }
            if (data != null) {
                addListener(data);
            }
        }

        this.collection = data;
        notifyDataSetChanged();
    }
}
