/*
 * Handles the response to an invoice list request. On success it stores the invoices, writes six
 * totals with bold amounts, and either installs a new adapter with endless paging or shows the
 * empty text; on error it shows a toast. Each extra page moves the fragment's page offset forward
 * by 50, reuses this callback's mode, and appends results to the adapter's items.
 */
package app.invoice.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoicesResponse;

import java.text.DecimalFormat;
import java.util.List;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.team.lists.InvoiceListAdapter;
import app.belvinia.papers.EndlessScrollListener;
import retrofit2.Response;

public class InvoicesResultCallback implements ApiCallback.ResultCallback<InvoicesResponse> {

    public final InvoiceListFragment fragment;
    /**
     * Passed unchanged to every paging request, so later pages use the same mode as the first
     * load.
     */
    public final String mode;

    public InvoicesResultCallback(InvoiceListFragment fragment, String mode) {
        this.fragment = fragment;
        this.mode = mode;
    }
    @Override
    public void onResult(String error, Response<InvoicesResponse> response) {
        // Hidden before the error check, so loading ends on both success and failure.
        InvoiceListFragment.hideLoading(fragment);
        if(error == null) {

            InvoicesResponse invoicesInfo = response.body();
            fragment.invoices = invoicesInfo.getInvoices();

            //bold the values
            DecimalFormat decimalFormat = new DecimalFormat("##,##,###.##");
            SpannableString raisedText = new SpannableString(AppHelpers.newBuilderWith("Raised: ₹")
                    .append(decimalFormat.format(invoicesInfo.getRaised())).toString());
            // The span starts at 7, the length of "Raised:", so the space, rupee sign and amount
            // are bold while the label stays plain; each line below uses its own label's length
            // the same way, e.g. 12 for "Credit Note:".
            raisedText.setSpan(new StyleSpan(Typeface.BOLD), 7, raisedText.length(), 0);
            fragment.totalRaisedText.setText(raisedText);

            SpannableString paidText = new SpannableString(AppHelpers.newBuilderWith("Paid: ₹")
                    .append(decimalFormat.format(invoicesInfo.getPaid())).toString());
            paidText.setSpan(new StyleSpan(Typeface.BOLD), 5, paidText.length(), 0);
            fragment.totalPaidText.setText(paidText);

            SpannableString pendingText = new SpannableString(AppHelpers.newBuilderWith("Pending: ₹")
                    .append(decimalFormat.format(invoicesInfo.getPending())).toString());
            pendingText.setSpan(new StyleSpan(Typeface.BOLD), 8, pendingText.length(), 0);
            fragment.totalPendingText.setText(pendingText);

            SpannableString requestedText = new SpannableString(AppHelpers.newBuilderWith("Requested: ₹")
                    .append(decimalFormat.format(invoicesInfo.getRequested())).toString());
            requestedText.setSpan(new StyleSpan(Typeface.BOLD), 10, requestedText.length(), 0);
            fragment.totalRequestedText.setText(requestedText);

            SpannableString scheduledText = new SpannableString(AppHelpers.newBuilderWith("Scheduled: ₹")
                    .append(decimalFormat.format(invoicesInfo.getScheduled())).toString());
            scheduledText.setSpan(new StyleSpan(Typeface.BOLD), 10, scheduledText.length(), 0);
            fragment.totalScheduledText.setText(scheduledText);

            SpannableString creditNoteText = new SpannableString(AppHelpers.newBuilderWith("Credit Note: ₹")
                    .append(decimalFormat.format(invoicesInfo.getCredited())).toString());
            creditNoteText.setSpan(new StyleSpan(Typeface.BOLD), 12, creditNoteText.length(), 0);
            fragment.totalCreditNoteText.setText(creditNoteText);

            // A null or empty list hides the swipe layout and shows the no-invoices text instead.
            if (fragment.invoices != null && fragment.invoices.size() != 0) {

                // True only when the user's project permission object exists and
                // AppHelpers.hasProjectPermission also holds; the adapter receives it as a flag.
                boolean isTeamOrAdmin =  fragment.user.getPermissions().getProject() != null && AppHelpers.hasProjectPermission(fragment.user);
                // A fresh adapter is built on each successful load, replacing the list and any
                // appended pages shown before.
                fragment.presenter = new InvoiceListAdapter(fragment.invoices,fragment,fragment.typeface, isTeamOrAdmin);
                fragment.invoiceList.setAdapter(fragment.presenter);
                fragment.swipeRefresh.setVisibility(View.VISIBLE);
                fragment.noInvoicesText.setVisibility(View.GONE);

                //paging
                fragment.invoiceList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) fragment.invoiceList.getLayoutManager()) {
                    @Override
                    public void onLoadMore() {
                        InvoiceListFragment.startLoading(fragment);
                        // The page value is an offset growing in steps of 50: the first extra load
                        // sends the starting value plus 50, the next plus 100.
                        fragment.page+=50;
                        ApiClient.getInstance(fragment.getContext()).clientV2.fetchInvoices(mode,fragment.page).enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<InvoicesResponse>() {
                            @Override
                            public void onResult(String error, Response<InvoicesResponse> response) {
                                InvoiceListFragment.hideLoading(fragment);
                                if(error == null) {
                                    // Pages only add rows; the totals stay as the first load set
                                    // them.
                                    List<InvoiceModel> results = response.body().getInvoices();
                                    if(results != null && results.size() != 0) {

                                        fragment.presenter.items.addAll(results);
                                        // Computed after addAll, so it equals the old size: with
                                        // 50 rows shown and 50 received, rows 50 to 99 are
                                        // announced as inserted.
                                        int startIndex = fragment.presenter.items.size() - results.size();
                                        fragment.presenter.notifyItemRangeInserted(startIndex,results.size());
                                    }


                                } else if(fragment.getContext() != null) {

                                    // Shown only while the fragment still has a context; an empty
                                    // page shows nothing at all.
                                    Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
                    }
                });
            } else {
                fragment.swipeRefresh.setVisibility(View.GONE);
                fragment.noInvoicesText.setVisibility(View.VISIBLE);
            }

        } else if(fragment.getContext() != null) {

            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
