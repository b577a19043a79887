/*
 * doOnSubscribe hook for ViewTimeSheetActivity requests. When a request is subscribed, it shows
 * the progress bar and adds the subscription, cast to Disposable, to the activity's disposables.
 */
package app.calendar.logs;

import android.view.View;

import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

public class ProgressSubscriber implements io.reactivex.functions.Consumer {
    public final ViewTimeSheetActivity activity;

    public ProgressSubscriber(ViewTimeSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object s) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.disposables.add((io.reactivex.disposables.Disposable) s);
    }
}
