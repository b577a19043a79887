/*
 * Opens the add/edit trademark screen when the add button is tapped. It passes the fragment's
 * party name under "party" and uses request code 99, which the fragment's result handler answers
 * by reloading the list.
 */
package app.trademark.list;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

public class AddTrademarkClickListener implements View.OnClickListener {

    public final TrademarkListFragment fragment;

    public AddTrademarkClickListener(TrademarkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult((new Intent(fragment.getContext(), AddEditTrademarkActivity.class))
                .putExtra("party", fragment.partyName), 99
        );
    }
}
