package app.mellera;

import android.view.View;

import com.belvinia.belvinia.data.api.CaseActionItem;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Opens the paper view for one case and day. The adapter's actionCallback must be a
 * MelleRaHost, or the cast throws ClassCastException.
 */
public class PaperOrderClickListener implements View.OnClickListener {

    public final MelleRaAdapter.CaseActionHolder holder;
    public final CaseActionItem item;

    public PaperOrderClickListener(MelleRaAdapter.CaseActionHolder holder, CaseActionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MelleRaAdapter.ActionCallback actionCallback = holder.adapter.actionCallback;
        // The date is printed as full ISO 8601 with milliseconds and offset
        // (yyyy-MM-dd'T'HH:mm:ss.SSSZZ).
        CaseActionFragment.ActionArgs args = new CaseActionFragment.ActionArgs("paper", item.getCaseDoc().getId(), ISODateTimeFormat.dateTime().print(new DateTime(item.getCurrentDate())));
        ((CaseActionFragment) actionCallback).openZallaTro(args);
    }

}
