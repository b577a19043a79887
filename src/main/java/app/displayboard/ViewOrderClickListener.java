/*
 * Opens the orders screen for a listing's case when the Realm holds at least one order paper for
 * it. The Paper query matches papers whose "cases" equals the case id and whose "type" is "order",
 * both compared case-sensitively. No match gives a toast; otherwise ViewOrdersActivity starts at
 * index 0 with the case id and the paper filters as extras.
 */
package app.displayboard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;

import app.helpers.AppHelpers;
import io.realm.RealmQuery;

public class ViewOrderClickListener implements View.OnClickListener
{
    public final DisplayBoardAdapter adapter;
    public final Case caseDoc;

    public ViewOrderClickListener(DisplayBoardAdapter adapter, Case caseDoc)
    {
        this.adapter = adapter;
        this.caseDoc = caseDoc;
    }

    @Override
    public void onClick(View view)
    {
        io.realm.Case sensitive = io.realm.Case.SENSITIVE;

        RealmQuery query = AppHelpers.createQuery(adapter.realm, adapter.realm, Paper.class);
        // Realm validity is checked before each condition is added to the query.
        query.realm.checkIfValid();
        query.equalTo("cases", caseDoc.getId(), sensitive);
        query.realm.checkIfValid();
        query.equalTo("type", "order", sensitive);

        // The results are only counted; the activity is given ids and the type, not the results.
        if (query.findAll().size() == 0)
        {
            Toast.makeText(adapter.context, "Unable to view order", Toast.LENGTH_SHORT).show();
        } else
        {
            // Load ViewOrdersActivity
            Intent ordersIntent = new Intent(adapter.context, ViewOrdersActivity.class);
            ordersIntent.putExtra("index", 0);
            // The same case id is passed under both "caseId" and "paper_case_id".
            ordersIntent.putExtra("caseId", caseDoc.getId());
            ordersIntent.putExtra("paper_case_id", caseDoc.getId());
            ordersIntent.putExtra("paper_type", "order");
            adapter.context.startActivity(ordersIntent);
        }
    }
}
