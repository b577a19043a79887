/*
 * Supplies the nested image strip of one brand row: each item is an image view that Picasso fills
 * from the image's link. TrademarkBrandAdapter creates a new instance on every bind, with at most
 * three images.
 */
package app.trademark.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkImage;

import com.squareup.picasso.Picasso;

import java.util.List;

public class TrademarkImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as given, which may be a subList view over the brand's own image list.
     */
    public List<TrademarkImage> images;

    public TrademarkImageAdapter(List<TrademarkImage> images){
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrademarkImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trademark_brand_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TrademarkImageViewHolder holder = (TrademarkImageViewHolder) viewHolder;

        // Picasso's shared instance loads the image; loading into a recycled holder's view
        // replaces any earlier request for that view, and the null callback leaves success and
        // failure unhandled.
        TrademarkImage image = images.get(position);

        //Load image on imageView;
        Picasso.get()
                .load(image.getLink())
                .into(holder.imageView, null);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class TrademarkImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TrademarkImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.tm_brand_image);
        }
    }
}
