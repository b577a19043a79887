package app.displayboard;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;

import app.helpers.AppHelpers;
import app.db.proxy.f_2;
import app.db.proxy.l0;

/**
 * Opens the orders screen for a case only when an order paper for it exists in adapter.realm.
 */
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
        f_2 sensitive = f_2.SENSITIVE;

        // Matches Paper records whose cases field holds this case id and whose type is "order".
        l0 query = AppHelpers.createQuery(adapter.realm, adapter.realm, Paper.class);
        query.b.c();
        query.f("cases", caseDoc.getId(), sensitive);
        query.b.c();
        query.f("type", "order", sensitive);

        // No matching paper gives a short toast instead of an empty orders screen.
        if (query.g().size() == 0)
        {
            Toast.makeText(adapter.context, "Unable to view order", Toast.LENGTH_SHORT).show();
        } else
        {
            // Load ViewOrdersActivity
            Intent ordersIntent = new Intent(adapter.context, ViewOrdersActivity.class);
            ordersIntent.putExtra("index", 0);
            // caseId and paper_case_id both carry the same case id.
            ordersIntent.putExtra("caseId", caseDoc.getId());
            ordersIntent.putExtra("paper_case_id", caseDoc.getId());
            ordersIntent.putExtra("paper_type", "order");
            adapter.context.startActivity(ordersIntent);
        }
    }
}
