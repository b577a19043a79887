/*
 * Runs when a preceding request on the add/edit screen reports back. On success it chains a second
 * request that sets the trademark's brand, and that request's AddEditCloseCallback dismisses the
 * dialog and closes the screen. On failure it only toasts the error.
 */
package app.trademarks.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.EditTrademarkBrandRequest;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import com.google.gson.JsonObject;
import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class BrandEditCallback extends RequestCallback<JsonObject> {
    public final AddEditTrademarkActivity activity;

    public BrandEditCallback(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (error == null) {
            // Built from the selected brand id, the trademark's current brand and the trademark
            // id, so selectedBrand must be set before this runs.
            EditTrademarkBrandRequest r = new EditTrademarkBrandRequest(activity.selectedBrand.getId(), activity.trademark.getBrand(), activity.trademarkId);
            ApiClient.getInstance(activity).clientV2.editTrademarkBrand(r).compose(ApiClient::applySchedulers).doOnSubscribe(new AddEditTrademarkSubscriber(activity)).subscribe(new AddEditCloseCallback(activity));
            // RESULT_OK is set as soon as the chained request starts, before its reply arrives.
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
