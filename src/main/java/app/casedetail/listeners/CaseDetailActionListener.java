/*
 * Click listener that opens the colour picker by passing its held CaseDetailActivity to the static
 * openColorPicker helper.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailActionListener implements View.OnClickListener {

    public final CaseDetailActivity activity;

    public CaseDetailActionListener(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CaseDetailActivity.openColorPicker(activity);
    }
}
