/*
 * Handles the reply for one extra page of brands. The spinner is stopped, a non-empty page is
 * appended to the brand adapter, and an error message is shown as a toast with the list left as it
 * is.
 */
package app.trademark.brand;

import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.data.api.TrademarkBrandResponse;

import java.util.List;

public class BrandPageCallback extends RequestCallback<TrademarkBrandResponse> {

    public final TrademarkBrandsFragment fragment;

    public BrandPageCallback(TrademarkBrandsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(TrademarkBrandResponse response, String error) {
        fragment.refreshLayout.setRefreshing(false);
        if (error == null) {
            List<TrademarkBrandDetailResponse> brands = response.getResults();
            if (brands != null) {
                // A null or empty page appends nothing, so once the data runs out the list simply
                // stops growing.
                if(!brands.isEmpty()) {
                    fragment.brandAdapter.addBrands(brands);
                }
            }
        } else {
            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
