/*
 * Handles the result of a hearing-list request for the invoice screen. On success it stores the
 * returned listings on the activity, shows the hearing section and fills its spinner with a
 * leading "None" entry, then one "type - date" label for each listing. Choosing a spinner entry
 * copies that listing's date into the activity's due date and date text, and choosing "None"
 * clears both. Spinner positions stay one ahead of activity.causeListings, so the labels and the
 * stored listings must keep the same order.
 */
package app.invoices.addinvoice.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.common.ApiCallback;

import app.common.DateFormatUtils;

import app.util.AppUtils;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

public class HearingListCallback implements ApiCallback.ResultCallback<List<Listing>> {

    public final RaiseEditInvoiceActivity activity;

    public HearingListCallback(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<List<Listing>> response) {

        // The dialog is dismissed before the branch so that it closes on both success and error.
        AppUtils.dismissDialog(activity.progressDialog);

        if (errMsg == null) {

            fireListingsCallback(response);

        } else {

            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    private void fireListingsCallback(Response<List<Listing>> response) {

        // The stored list is what the selection handler below indexes into, so it must not be
        // replaced while this spinner is in use.
        activity.causeListings = response.body();
        activity.hearingLayout.setVisibility(View.VISIBLE);
        activity.hearingContainer.setVisibility(View.VISIBLE);

        final ArrayList<String> list = new ArrayList<>();
        // Index 0 is the "None" placeholder, so listing i appears at spinner position i + 1.
        list.add("None");

        for (final Listing listing : activity.causeListings) {

            final String causelistType = listing.getCauselist_type();
            final String date = listing.getDated();

            final DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/YYYY");
            // The listing's date string is parsed as an ISO date-time and reprinted with the
            // day/month/year pattern above, only for the label.
            final String dateString = formatter.print(DateFormatUtils.parseIsoDateTime(date));

            list.add(causelistType + " - " + dateString);
        }

        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, R.layout.custeom_spinner_textview, list);

        activity.hearingSpinner.setAdapter(adapter);
        activity.hearingSpinner.setTitle("Select hearing");
        activity.hearingSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                        // Position 0 clears the due date. Any other position maps back to listing
                        // pos - 1; for example, position 3 reads causeListings.get(2). The same
                        // raw date feeds both the stored due date and the shown text, through
                        // different DateFormatUtils formatters.
                        if (pos == 0) {
                            activity.dueDate = null;
                            activity.dateText.setText("Not Selected");

                        } else {
                            activity.dueDate = DateFormatUtils.formatIsoDateString(activity.causeListings.get(pos - 1).getDated());
                            activity.dateText.setText(DateFormatUtils.formatDashedDateString(activity.causeListings.get(pos - 1).getDated()));
                        }
                    }

                    // When nothing is selected the previous due date and text are left as they
                    // were.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
    }

}
