/*
 * Lists brands on a picking screen. Each row shows the brand's display name, and a tap goes to
 * LinkBrandClickListener, which hands the brand's id and name back to the calling
 * LinkResourceActivity as its result and closes it. Later pages are appended through addBrands.
 */
package app.trademark.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;

import java.util.List;

public class LinkBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is the caller's own list, assigned as is, so addBrands also grows the list that
     * was passed in.
     */
    public List<TrademarkBrandDetailResponse> brands;
    public LinkBrandListener listener;

    public LinkBrandAdapter(List<TrademarkBrandDetailResponse> brands,
                            LinkBrandListener linkBrandListener){
        this.brands = brands;
        listener = linkBrandListener;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LinkBrandViewHolder viewHolder = (LinkBrandViewHolder) holder;

        TrademarkBrandDetailResponse tmBrand = brands.get(i);

        viewHolder.nameText.setText(tmBrand.getDisplayName());

        // A fresh listener on each bind ties the click to the brand now at this position, because
        // holders are recycled.
        viewHolder.contentLayout.setOnClickListener(new LinkBrandClickListener(viewHolder, tmBrand));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LinkBrandViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.client_resource_item, viewGroup, false));
    }

    public void addBrands(List<TrademarkBrandDetailResponse> results) {
        brands.addAll(results);
        // The new items sit at the end: with 25 rows and 10 added, size becomes 35 and the
        // inserted range starts at 35 - 10 = 25 for 10 items.
        notifyItemRangeInserted(brands.size() - results.size(), results.size());
    }

    public class LinkBrandViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public LinearLayout contentLayout;

        public LinkBrandViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.resource_name);
            contentLayout = itemView.findViewById(R.id.resource_content);
        }

        // Adapter that owns this holder
        public LinkBrandAdapter getAdapter() {
            return LinkBrandAdapter.this;
        }
    }

    /**
     * Declares no methods, but LinkBrandClickListener casts the listener to LinkResourceActivity,
     * so the listener must be one.
     */
    public interface LinkBrandListener {
        //A host activity for result is required
    }
}
