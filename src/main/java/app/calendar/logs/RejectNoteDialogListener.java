/*
 * Sends the rejection for the chosen time logs, with the typed note, through rejectTimeLogs on the
 * v2 client. The subscription is stored in the activity's disposables. On any result the buttons
 * layout is hidden; success sets RESULT_OK and reloads the logs, and failure toasts the error.
 */
package app.calendar.logs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

import java.util.List;

import app.network.ApiClient;
import app.notification.text.RequestCallback;

public class RejectNoteDialogListener implements DialogInterface.OnClickListener {

    public final ViewTimeSheetActivity activity;
    public final List items;
    public final TextInputEditText noteText;

    public RejectNoteDialogListener(ViewTimeSheetActivity activity, List items, TextInputEditText noteText) {
        this.activity = activity;
        this.items = items;
        this.noteText = noteText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The note text is read when Done is pressed, so it holds whatever was typed at that
        // moment.
        ApiClient.getInstance(this.activity)
            .clientV2.rejectTimeLogs(this.items, this.noteText.getText().toString())
            .compose(ApiClient::applySchedulers)
            .doOnSubscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object disposable) {
                    // Adding the subscription to the activity's disposables ties this request to
                    // the activity's own subscription list.
                    RejectNoteDialogListener.this.activity.disposables.add((io.reactivex.disposables.Disposable) disposable);
                }
            })
            .subscribe(new RequestCallback() {
                @Override
                public void onResult(Object result, String error) {
                    // This runs before the error check, so the buttons layout is hidden after a
                    // failure too.
                    activity.buttonsLayout.setVisibility(View.GONE);
                    if (error == null) {
                        // RESULT_OK is set for the screen that started this activity before the
                        // logs are reloaded here.
                        activity.setResult(Activity.RESULT_OK);
                        activity.loadTimeLogs();
                    } else {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }
}
