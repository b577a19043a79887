/*
 * Starts the add-watch-item activity from the owning fragment for a result under request code 199,
 * so the outcome is delivered back to that fragment.
 */
package app.trademark.watch.adapter;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.trademarks.watch.AddWatchItemActivity;

public class AddWatchClickListener implements View.OnClickListener {
    private final TrademarkWatchFragment owner;

    public AddWatchClickListener(TrademarkWatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startActivityForResult(new Intent(owner.getContext(), AddWatchItemActivity.class), 199);
    }
}
