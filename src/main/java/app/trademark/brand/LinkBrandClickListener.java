package app.trademark.brand;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import androidx.recyclerview.widget.RecyclerView;

public class LinkBrandClickListener implements View.OnClickListener {

    public final LinkBrandAdapter.LinkBrandViewHolder holder;
    public final TrademarkBrandDetailResponse brand;

    public LinkBrandClickListener(LinkBrandAdapter.LinkBrandViewHolder holder,
                                  TrademarkBrandDetailResponse brand) {
        this.holder = holder;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION: taps on a holder that is being removed or is not yet
        // laid out are ignored.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

            // The adapter's listener must be a LinkResourceActivity, or this cast throws
            // ClassCastException.
            Activity activity = (LinkResourceActivity) holder.getAdapter().listener;
            // Return the selected brand to the calling screen
            Intent intent = new Intent();
            intent.putExtra("brand_id", brand.getId());
            intent.putExtra("brand_name", brand.getDisplayName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
