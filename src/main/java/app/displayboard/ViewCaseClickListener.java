/*
 * Opens the detail screen for the tapped listing's case. It looks the case up again in the
 * adapter's Realm by id, case-sensitively, and starts CaseDetailActivity with that record's
 * usercase id. If the record or its usercase id is missing, a short toast is shown instead.
 */
package app.displayboard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import app.helpers.AppHelpers;
import io.realm.RealmQuery;

public class ViewCaseClickListener implements View.OnClickListener
{
    public final DisplayBoardAdapter adapter;
    public final Case caseDoc;

    public ViewCaseClickListener(DisplayBoardAdapter adapter, Case caseDoc)
    {
        this.adapter = adapter;
        this.caseDoc = caseDoc;
    }

    @Override
    public void onClick(View view)
    {
        RealmQuery query = AppHelpers.createQuery(adapter.realm, adapter.realm, Case.class);
        // Reads the stored record by id rather than using the held object, so the usercase id
        // comes from the Realm.
        Case caseDoc = (Case) AppHelpers.queryValue(query.realm, query, "id", this.caseDoc.getId(), io.realm.Case.SENSITIVE);

        if (caseDoc != null)
        {
            String usercaseId = caseDoc.getUsercase_id();

            if (usercaseId != null)
            {
                // Load CaseDetailActivity
                Intent caseDetailIntent = new Intent(adapter.context, CaseDetailActivity.class);
                // The detail screen receives only the usercase id, under the key "usercase_id".
                caseDetailIntent.putExtra("usercase_id", usercaseId);
                adapter.context.startActivity(caseDetailIntent);
            } else
            {
                Toast.makeText(adapter.context, "Unable to view case", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(adapter.context, "Unable to view case", Toast.LENGTH_SHORT).show();
        }
    }
}
