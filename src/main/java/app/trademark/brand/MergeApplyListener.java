/*
 * Handles the merge button. It checks that a new name was typed, that at least one brand is
 * selected and that a network is connected. It then posts the selected brand ids with the new name
 * to the merge endpoint. Each failed check shows a toast and sends nothing. LoadingStartConsumer
 * starts the spinner for the request, and the reply goes to MergeCallback.
 */
package app.trademark.brand;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import app.network.ApiClient;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.data.api.TrademarkBrandMergeRequest;

import java.util.List;

public class MergeApplyListener implements View.OnClickListener {

    public final TrademarkBrandsFragment fragment;
    public final TextInputEditText nameInput;

    public MergeApplyListener(TrademarkBrandsFragment fragment,
                              TextInputEditText nameInput) {
        this.fragment = fragment;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View v) {
        String mergedName = nameInput.getText().toString();
        List<String> selectedIds = this.fragment.brandAdapter.selectedIds;

        // Only the exact empty string is rejected. The name is checked first, so with no name and
        // no selection the user sees the name message.
        if (mergedName.equals("")) {
            TrademarkBrandsFragment.showToast(fragment, "Enter new brand name");
        } else if (selectedIds.isEmpty()) {
            TrademarkBrandsFragment.showToast(fragment, "Select brands to merge");
        } else {
            // Check for an active network connection
            Context activity = fragment.getActivity();
            boolean connected;
            // getActivity returns null when the fragment is not attached, and that case counts as
            // offline.
            if (activity != null) {
                try {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    connected = connectivityManager != null
                            && connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected();
                } catch (Exception e) {
                    // Any failure here is passed to Crashlytics and counted as offline, so the
                    // click does not crash.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    connected = false;
                }
            } else {
                connected = false;
            }
            // Returning here leaves merge mode and the ticked brands as they were, so the user can
            // try again.
            if (!connected) {
                Toast.makeText(fragment.getContext(), "No internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request is built from the adapter's selection list, which MergeCallback empties
            // through exitMergeMode after a successful merge.
            TrademarkBrandMergeRequest mergeRequest =
                    new TrademarkBrandMergeRequest(selectedIds, mergedName);
            //Call merge api
            ApiClient.getInstance(fragment.getContext())
                    .clientV2
                    .mergeTrademarkBrands(mergeRequest)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new LoadingStartConsumer(fragment))
                    .subscribe(new MergeCallback(fragment));
        }
    }
}
