package app.main.core.ui.workspace.addcase;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.addcase.AddCaseCnrActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when the CNR lookup starts: the Go button gives way to the progress spinner until the
 * result arrives.
 */
public class CnrLookupHandler implements Consumer<Disposable> {

    public final AddCaseCnrActivity activity;

    public CnrLookupHandler(AddCaseCnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        activity.goButton.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
