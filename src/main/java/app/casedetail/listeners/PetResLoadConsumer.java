/*
 * Runs as the petitioner update subscribes. It hides the keyboard for the petitioner input, adds
 * the Disposable to the activity's disposables, hides the reload spinner view and shows the
 * petitioner progress indicator.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.PetResDetailsActivity;

import app.util.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PetResLoadConsumer implements Consumer<Disposable> {

    public final PetResDetailsActivity activity;

    public PetResLoadConsumer(PetResDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) {
        AppUtils.hideKeyboardFor(activity, activity.petitionerInput);
        activity.disposables.add(d);
        activity.reload_spinner_pet_res.setVisibility(View.GONE);
        activity.petitionerProgress.setVisibility(View.VISIBLE);
        activity.petitionerProgress.show();
    }
}
