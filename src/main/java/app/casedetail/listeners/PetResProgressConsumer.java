/*
 * Prepares the respondent section when a save request subscribes. It hides the keyboard for the
 * respondent input, adds the Disposable to the activity's disposables, and swaps the save button
 * for the progress indicator, which is the state RespondentUpdateCallback undoes.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import app.util.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PetResProgressConsumer implements Consumer<Disposable> {

    public final PetResDetailsActivity activity;

    public PetResProgressConsumer(PetResDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) {
        AppUtils.hideKeyboardFor(activity, activity.respondentInput);
        activity.disposables.add(d);
        activity.respondentSaveButton.setVisibility(View.GONE);
        activity.respondentProgress.setVisibility(View.VISIBLE);
        activity.respondentProgress.show();
    }
}
