package app.main.core.ui.workspace.addcase;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.addcase.AddCaseCnrActivity;

/**
 * Looks up the CNR number typed in the manual entry field.
 */
public class GoButtonClickListener implements View.OnClickListener {

    public final AddCaseCnrActivity activity;

    public GoButtonClickListener(AddCaseCnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddCaseCnrActivity.submitCnrNumber(activity, activity.numberInput.getText().toString());
    }
}
