package app.mellera;

import android.view.View;

import com.belvinia.belvinia.data.api.CaseActionItem;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Opens the listing view for one case and day. The adapter's actionCallback must be a
 * MelleRaHost, or the cast throws ClassCastException.
 */
public class ListingClickListener implements View.OnClickListener {

    public final MelleRaAdapter.CaseActionHolder holder;
    public final CaseActionItem item;

    public ListingClickListener(MelleRaAdapter.CaseActionHolder holder, CaseActionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MelleRaAdapter.ActionCallback actionCallback = holder.adapter.actionCallback;
        // The date is printed as full ISO 8601 with milliseconds and offset
        // (yyyy-MM-dd'T'HH:mm:ss.SSSZZ).
        CaseActionFragment.ActionArgs args = new CaseActionFragment.ActionArgs("listing", item.getCaseDoc().getId(), ISODateTimeFormat.dateTime().print(new DateTime(item.getCurrentDate())));
        ((CaseActionFragment) actionCallback).openZallaTro(args);
    }

}
