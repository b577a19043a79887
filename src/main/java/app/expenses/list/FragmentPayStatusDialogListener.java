/*
 * Sends a pay status change for one expense when the dialog button is pressed. The flag picks the
 * request: false sends "paidup" with the paid callback, and true sends "unpaid" with the unpaid
 * callback.
 */
package app.expenses.list;

import android.content.DialogInterface;

import app.network.ApiClient;

public class FragmentPayStatusDialogListener implements DialogInterface.OnClickListener
{

    public final ExpenseListFragment fragment;
    public final boolean unpaid;
    public final int position;

    public FragmentPayStatusDialogListener(ExpenseListFragment fragment, boolean unpaid, int position)
    {
        this.fragment = fragment;
        this.unpaid = unpaid;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ExpenseListFragment fragment = this.fragment;
        boolean unpaid = this.unpaid;
        int position = this.position;
        // The id is read from the adapter at click time, so the position must still be within the
        // adapter's list, or get throws.
        String id = fragment.adapter.expenses.get(position).getId();
        if (!unpaid) {
            // The id is sent as a one-element list, the subscribe hook shows the refresh state
            // before the reply arrives, and the callback receives the same position so it updates
            // that row.
            ApiClient.getInstance(fragment.getContext()).apiService.updatePayStatus("paidup", new FragmentEntryList(fragment, id))
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new FragmentPayRequestConsumer(fragment))
                    .subscribe(new FragmentExpensePaidCallback(fragment, position));
        } else {
            ApiClient.getInstance(fragment.getContext()).apiService.updatePayStatus("unpaid", new FragmentItemList(fragment, id))
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new FragmentRequestConsumer(fragment))
                    .subscribe(new FragmentExpenseUnpaidCallback(fragment, position));
        }
    }
}
