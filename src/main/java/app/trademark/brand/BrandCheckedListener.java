/*
 * Keeps a brand row's checkbox and the adapter's shared selectedIds list in step, so the ids that
 * MergeApplyListener later sends are those of the ticked rows.
 */
package app.trademark.brand;

import android.widget.CompoundButton;

import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;

public class BrandCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TrademarkBrandAdapter.TrademarkBrandViewHolder holder;
    public final TrademarkBrandDetailResponse brand;

    public BrandCheckedListener(TrademarkBrandAdapter.TrademarkBrandViewHolder holder,
                                TrademarkBrandDetailResponse brand) {
        this.holder = holder;
        this.brand = brand;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Binding detaches this listener before calling setChecked, so only user taps and
            // toggles from BrandDetailClickListener reach here.
            holder.getAdapter().selectedIds.add(brand.getId());
        } else {
            holder.getAdapter().selectedIds.remove(brand.getId());
        }
    }
}
