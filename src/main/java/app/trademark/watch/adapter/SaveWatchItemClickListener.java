/*
 * Checks the add-watch-item form and sends it to the server. A trademark must already be chosen
 * and the conflicting mark field must not be blank; the checked radio button then decides the mark
 * type. The request subscribes with WatchItemSaveConsumer, which runs on subscribe, and
 * WatchItemSaveCallback, which handles the reply.
 */
package app.trademark.watch.adapter;

import android.view.View;
import android.widget.Toast;

import app.network.ApiClient;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;

public class SaveWatchItemClickListener implements View.OnClickListener {

    public final AddWatchItemActivity activity;

    public SaveWatchItemClickListener(AddWatchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tmId == null) {
            Toast.makeText(activity, "Please Select a Trademark", Toast.LENGTH_SHORT).show();
            return;
        }

        String conflictNumber = activity.conflictNumberInput.getText().toString();
        // Input made only of whitespace counts as empty, but the untrimmed text is what gets sent.
        if (conflictNumber.trim().length() == 0) {
            Toast.makeText(activity, "Please Enter Conflicting Mark", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The type stays null when neither radio button is checked, and that null is passed to
            // addWatchItem as it is.
            String tmType = null;
            if (activity.tmTypeGroup.getCheckedRadioButtonId() == R.id.tm_type_word) {
                tmType = "word";
            } else if (activity.tmTypeGroup.getCheckedRadioButtonId() == R.id.tm_type_device) {
                tmType = "image";
            }
            ApiClient.getInstance(activity).apiService
                    .addWatchItem(activity.tmId, conflictNumber, tmType)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new WatchItemSaveConsumer(activity))
                    .subscribe(new WatchItemSaveCallback(activity));
        }
    }
}
