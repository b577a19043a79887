/*
 * Binds the brand rows of the brands screen. Each row has the display name, a trademark count, up
 * to three trademark images in a nested list, and a checkbox that is visible only in merge mode.
 * Row taps go to BrandDetailClickListener and checkbox changes go to BrandCheckedListener, which
 * keeps selectedIds in step. The hosting fragment flips mergeMode and rebinds the rows, and
 * MergeApplyListener reads selectedIds.
 */
package app.trademark.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkImage;

import java.util.ArrayList;
import java.util.List;

public class TrademarkBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TrademarkBrandDetailResponse> brands;
    /**
     * The hosting fragment, which BrandDetailClickListener casts to TrademarkBrandsFragment.
     */
    public BrandSelectionListener listener;
    public boolean mergeMode = false;

    /**
     * Ids of the checked brands. They survive scrolling because binding restores each checkbox
     * from this list, and the fragment empties it whenever merge mode is entered or left.
     */
    public List<String> selectedIds = new ArrayList<>();

    public TrademarkBrandAdapter(List<TrademarkBrandDetailResponse> brands, BrandSelectionListener listener) {
        this.brands = brands;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrademarkBrandViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trademark_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TrademarkBrandViewHolder holder = (TrademarkBrandViewHolder) viewHolder;

        TrademarkBrandDetailResponse brandDetail = brands.get(position);

        // A null name or count hides its view instead of showing empty text; VISIBLE is set back
        // because a recycled holder may have been hidden for another brand.
        if (brandDetail.getDisplayName() == null) {
            holder.nameText.setVisibility(View.GONE);
        } else {
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(brandDetail.getDisplayName());
        }

        if (brandDetail.getTotalCount() == null) {
            holder.countText.setVisibility(View.GONE);
        } else {
            holder.countText.setVisibility(View.VISIBLE);
            // For example, a count of 12 reads "Trademarks: 12".
            String text = new StringBuilder("Trademarks: ")
                    .append(brandDetail.getTotalCount()).toString();
            holder.countText.setText(text);
        }

        if (brandDetail.getImages() == null || brandDetail.getImages().isEmpty()) {
            holder.imagesList.setVisibility(View.GONE);
        } else {
            holder.imagesList.setVisibility(View.VISIBLE);
            //Get the max of 3 items from the list
            List<TrademarkImage> images = brandDetail.getImages().size() > 3 ?
                    brandDetail.getImages().subList(0,3) :
                    brandDetail.getImages();
            // images holds at most 3: subList(0,3) keeps indices 0 to 2, so a brand with 5 images
            // shows its first 3, and a list of 3 or fewer is used whole.
            TrademarkImageAdapter adapter = new TrademarkImageAdapter(images);
            holder.imagesList.setAdapter(adapter);
            // Freezing makes the nested list ignore scrolling and touch events, so it acts as a
            // fixed strip of thumbnails inside the row.
            holder.imagesList.setLayoutFrozen(true);
            adapter.notifyDataSetChanged();
        }

        if (mergeMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // The old listener is detached first, because otherwise setChecked on a recycled holder
        // would fire the listener bound to a previous brand and add or remove that brand's id.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedIds.contains(brandDetail.getId()));
        holder.checkBox.setOnCheckedChangeListener(new BrandCheckedListener(holder, brandDetail));

        holder.itemView.setOnClickListener(new BrandDetailClickListener(holder, brandDetail));
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public void addBrands(List<TrademarkBrandDetailResponse> results) {
        // When the list is empty, as after a fresh load clears it, every row is redrawn. Otherwise
        // only the appended range is announced: 25 rows plus 25 new gives an insert at 25 of 25
        // items.
        if (brands.isEmpty()) {
            brands.addAll(results);
            notifyDataSetChanged();
        } else {
            brands.addAll(results);
            notifyItemRangeInserted(brands.size() - results.size(), results.size());
        }
    }

    public class TrademarkBrandViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView countText;

        public RecyclerView imagesList;
        public CheckBox checkBox;

        public TrademarkBrandViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tm_brand_name);
            countText = itemView.findViewById(R.id.tm_brand_tm_count);

            imagesList = itemView.findViewById(R.id.rv_tm_brand_images);

            checkBox = itemView.findViewById(R.id.cb_selection);
        }

        // Adapter that owns this holder
        public TrademarkBrandAdapter getAdapter() {
            return TrademarkBrandAdapter.this;
        }
    }

    public interface BrandSelectionListener {
        // Implemented by the fragment that hosts the list
    }
}
